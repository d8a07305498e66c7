package voodoo.states;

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

import voodoo.CreatureFactory;
import voodoo.Voodoo;

/** Loads the game and initializes the state list
 */
public class LoadingState extends SlickStateTemplate {

    /** The loading screen */
    private Image loadingScreen = null;
    /** The path to the loading screen */
    public String loadingScreenPath = "splash128x128.png";
    /**
     * Top-left corner that centres the splash image. With a 1024x768 screen, x = 512 - 64 = 448
     * and y = 384 - 64 = 320.
     */
    private int HorizontalMid = 0;
    private int VerticalMid = 0;

    /** Create a state manager that initializes the other states
     * @param gameContainer
     * @param setStateID The ID of this state
     * @throws SlickException
     */
    public LoadingState(GameContainer gameContainer, int setStateID) throws SlickException {
        super(gameContainer, setStateID);
        loadingScreen = new Image(loadingScreenPath);
        //We have to calculate the values to place it on the screen correctly
        VerticalMid = gameContainer.getHeight() / 2 - 64;
        // The 64-pixel offset centres an image 128 pixels across.
        HorizontalMid = gameContainer.getWidth() / 2 - 64;
    }

    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
        loadingScreen.draw(HorizontalMid, VerticalMid, 1f);
    }

//Initializing from here
    @Override
    public void update(GameContainer gameContainer, StateBasedGame game, int delta) throws SlickException {
        // All loading happens in the first update call, which then leaves this state, so it does
        // not repeat.
        Fonts.loadGlobalFonts();
        Module.loadModules();
        // Modules must be loaded first. The chosen module's directory becomes the data directory
        // for every loader below.
        Detonator.INSTANCE.currentModule = Module.modules.get(Binding.readBinding(25, "mine"));
        Log.info(Detonator.INSTANCE.currentModule.dirName);
        Detonator.INSTANCE.gameDataDir = Detonator.INSTANCE.currentModule.dirName;

        //To make the button effect functions accessible
        ButtonEffect.sbg = game;
        // Images, terrain, creatures and texts come from the module directory set above, so these
        // calls must follow it.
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
        Maps.loadAllMaps();
        Tex.loadTexts();
        Log.info("Finished loading data. Initializing states.");
        // States are constructed only after loading, because their constructors read fonts,
        // interface elements and Maps.currentMap.
        game.addState(new MainMenuState(gameContainer, Voodoo.MainMenuStateID));
        game.addState(new CreditsState(gameContainer, Voodoo.CreditsStateID));
        game.addState(new TiledMapState(gameContainer, Voodoo.TiledMapStateID));
        game.addState(new StoryState(gameContainer, Voodoo.StoryStateID));
        game.addState(new QuitState(gameContainer, Voodoo.QuitStateID));
        // Set before any state can produce units through the factory.
        Detonator.INSTANCE.creatureFactory = new CreatureFactory();

        // getState takes a state ID. With six states registered, getStateCount() is 6, so x runs 1
        // to 6 and init is called for every state but this one, which Slick initialised.
        for (int x = 1; x <= game.getStateCount(); x++) {
            GameState s = game.getState(x);
            if (s != this) s.init(gameContainer, game);
        }
        // The main menu fades in, and this state leaves with no transition.
        game.enterState(Voodoo.MainMenuStateID, new EmptyTransition(), new FadeInTransition());
        Log.info("State count: " + Integer.toString(game.getStateCount())
                + " current state: " + game.getCurrentState().toString());
    }

    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
        super.init(gc, sbg);
        Log.info("first init!");
    }

    @Override
    public void processClickedMarker(Marker clickedMarker, StateBasedGame Game) {
    }
}
