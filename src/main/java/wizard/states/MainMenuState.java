/*
 * Main menu screen. The constructor assembles the title image, a heading line, an info window and
 * a centred button group whose options switch to the map, credits and quit states, and it also
 * registers the intro story. Rendering draws every active marker, clicks are handed to the
 * template's click-effect check, and entering the state replays the last music track. Everything
 * the constructor reads, such as interface elements, fonts and images, must already be loaded,
 * which LoadingState ensures by building this state only after its loaders run.
 */
package wizard.states;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.bindedobjects.MusicTrack;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.preui.utils.layout.VerticalAlign;
import fenviren.tex.StoryPoint;

import wizard.Wizard;

public class MainMenuState extends SlickStateTemplate
{

	public final int upCoord = 500;
	public final int leftCoord = 400;// TODO: read from config
	
	ButtonGroup actionButtons;
	
	InfoGroup infoWindow;
	
	TextMarker newGame;
	
	Marker titleImage;
	
	public MainMenuState(GameContainer gc, int setStateID)
			throws SlickException
	{
		super(gc, setStateID);
		stateID = setStateID;
		infoFont = Fonts.Droid_Sans_20_Outline;
		textFont = Fonts.Droid_Sans_20_Outline;
		
		// The title image comes from the already loaded interface elements under the key
		// titleimage, and is then registered as a marker of this state.
		titleImage = Detonator.INSTANCE.interfaceElements.get("titleimage");
		passMarker(titleImage);
		
		addInfo(HorizontalAlign.center, 100, "Wizard: Burn The World "+Wizard.version);
		
		
		
		//TODO: create background scrolls
		setColour(Color.lightGray);
		loadButton(Images.Button1_Blue, Images.Button1_Black);
		
		infoWindow = addInfoGroup(300, 50);
		actionButtons = addGroup(HorizontalAlign.center,VerticalAlign.center, Images.Menu1_Sandy_400_300 );
		
		// Filling of the button group restarts here, before the three state options below are
		// added to it.
		actionButtons.restartFilling();
		newGame = addStateOption(HorizontalAlign.center, VerticalAlign.top, "New game", Wizard.TiledMapStateID);
			// safeReadBinding gives -1 when no intro story is bound. That case is logged, and the
			// same value is still passed to storeNewStory.
			if (Binding.safeReadBinding(3, "intro") == -1) {
				Log.error("No Story 'intro' defined!");
			}
			StoryPoint.storeNewStory(Binding.safeReadBinding(3, "intro"), -1, StoryPoint.Story_Type);
			
			// with group, the order is important
		addStateOption(HorizontalAlign.center, VerticalAlign.top, "About us", Wizard.CreditsStateID);
		addStateOption("Quit", Wizard.QuitStateID);
		
		infoWindow.restartFilling();
		infoWindow.complete();
	}
	
	@Override
	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException
	{
		super.init(gc, sbg);
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx)
			throws SlickException
	{
		drawAllActive();
	}

	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException
	{
		super.update(gc, sbg, delta);
	}

	@Override
	public void processPressedKey(Input input, StateBasedGame game)
	{
	}
	
	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame Game)
	{
		// All click handling is delegated to checkClickEffect.
		checkClickEffect(clickedMarker);
	}
	
	@Override
	public void enter(GameContainer container, StateBasedGame game) throws SlickException {
		super.enter(container, game);
		// lastMusic is replayed on every entry. Coming back from the map, whose enter stops the
		// music, therefore starts lastMusic again.
		MusicTrack.play(MusicTrack.lastMusic);
	}
}
