/*
 * Loading screen that draws a centred splash image while its update does all data loading in one
 * pass: it chooses the module, then runs the image, terrain, creature, item, sound, animation,
 * effect and map loaders, then loads the texts. It then builds and registers the remaining game
 * states, initialises each one except itself, and switches to the main menu with a fade-in. The
 * steps are ordered so that any data a state's constructor reads already exists before that state
 * is built.
 */
package wizard.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.GameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Animations;
import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Creatures;
import fenviren.bindedobjects.Effects;
import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.bindedobjects.Items;
import fenviren.bindedobjects.Landmarks;
import fenviren.bindedobjects.Maps;
import fenviren.bindedobjects.Module;
import fenviren.bindedobjects.MusicTrack;
import fenviren.bindedobjects.Sounds;
import fenviren.bindedobjects.Terrain;
import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonEffect;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.CreditsState;
import fenviren.preui.objects.states.QuitState;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.preui.objects.states.StoryState;

import wizard.Wizard;

public class LoadingState extends SlickStateTemplate{

	private Image loadingScreen = null;
	public String loadingScreenPath = "splash128x128.png";

	private int HorizontalMid = 0;
	private int VerticalMid = 0;

	public LoadingState(GameContainer gameContainer, int setStateID)
			throws SlickException
	{
		super(gameContainer, setStateID);

		loadingScreen = new Image(loadingScreenPath);
		
		// In the 1024 by 768 window the 128-pixel splash lands with its top-left corner at (448,
		// 320), which is half the image size left of and above the screen centre.
		VerticalMid = gameContainer.getHeight() / 2 - 64;// TODO: replace magic number
		HorizontalMid = gameContainer.getWidth() / 2 - 64;// with real image size
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx)
			throws SlickException
	{	
			loadingScreen.draw(HorizontalMid, VerticalMid, 1f);
	}

	@Override
	public void update(GameContainer gameContainer, StateBasedGame game, int delta)
			throws SlickException
	{
		Fonts.loadGlobalFonts();
		
		Module.loadModules();
		
		// A binding value picks the module, and that module becomes the current one. Its directory
		// name becomes the game data directory before any resource loader below runs.
		Detonator.INSTANCE.currentModule = Module.modules.get(Binding.readBinding(25, "wizard"));
		Log.info(Detonator.INSTANCE.currentModule.dirName);
		Detonator.INSTANCE.gameDataDir =Detonator.INSTANCE.currentModule.dirName;
		
		ButtonEffect.sbg = game; 

		Images.loadUIImages();
		Images.loadImages();
		Tex.runInit();
		Terrain.loadTerrain();
		Landmarks.loadLandmarks();
		Creatures.loadCreatures();
		Items.loadItems();
		MusicTrack.loadMusic();
		Sounds.loadSounds();
		Animations.loadAnimations();
		Effects.loadEffects();
		
		// Maps must be loaded before the states are built, because the TiledMapState constructor
		// reads Maps.currentMap.
		Maps.loadAllMaps();

		Tex.loadTexts();

		Log.info("Finished loading data. Initializing states.");
		// The loop below only reaches every state because the IDs from Wizard run consecutively
		// from 1 up to the state count: 1 and 3 to 6 are added here, and 2 is this state.
		game.addState(new MainMenuState(gameContainer, Wizard.MainMenuStateID));
		game.addState(new CreditsState(gameContainer, Wizard.CreditsStateID));
		game.addState(new TiledMapState(gameContainer, Wizard.TiledMapStateID));
		game.addState(new StoryState(gameContainer, Wizard.StoryStateID));
		game.addState(new QuitState(gameContainer, Wizard.QuitStateID));

		// IDs 1 to 6, but this state, which Slick initialised at start-up.
		for (int x = Wizard.MainMenuStateID; x <= game.getStateCount(); x++)
		{
			GameState s = game.getState(x);
			if (s != this) s.init(gameContainer, game);
		}

		// Leaves this state with no effect and fades the menu in. The main menu's enter then plays
		// the last music track.
		game.enterState(Wizard.MainMenuStateID, new EmptyTransition(),
				new FadeInTransition());
		Log.info("State count: " + Integer.toString(game.getStateCount())
				+ " current state: " + game.getCurrentState().toString());

	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame Game)
	{
	} // nothing to do here

	@Override
	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException
	{
		// Slick calls this once at start-up because this state was added in initStatesList. That
		// is why the loop in update skips it.
		super.init(gc, sbg);
		Log.info("first init!");
	}

}
