/*
 * Program entry point and root of the state-based game. main creates the single game instance,
 * runs the global text setup, opens a 1024 by 768 window and starts the container. Slick then
 * calls initStatesList, which registers only the loading state. That state adds the other states
 * once the game data is loaded.
 */
package wizard;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Tex;
import fenviren.preui.objects.general.Initializer;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGameContainer;

import wizard.states.LoadingState;

public class Wizard extends StateBasedGame {
	public static final String version = " (v. 0.4.0.0)";

	public static final int width = 1024;
	public static final int height = 768;

	public static final int MainMenuStateID = 1;
	public static final int LoadingStateID = 2;
	public static final int TiledMapStateID = 3;
	public static final int StoryStateID = 4;
	public static final int CreditsStateID = 5;
	public static final int QuitStateID = 6;
	
	public static Wizard TheGame;

	/**
	 * Tex.runGlobalInit runs before the container is built. Marker.ScreenHeight is set before
	 * start, so it already holds 768 when the states are constructed.
	 */
	public static void main(String[] args) throws SlickException {

		TheGame = new Wizard();
		Tex.runGlobalInit();
		SlickGameContainer app = new SlickGameContainer(TheGame);
		Marker.ScreenHeight = height;
		app.setDisplayMode(width, height, false);// width and height of window,
													// and whether fullscreen
		app.setTargetFrameRate(100);

		app.start();

	}

	public Wizard() {
		super("Wizard: Burn The World");
	}

	@Override
	public void initStatesList(GameContainer gameContainer)
			throws SlickException {
		
		Initializer.logName = "submarine.log";
		Initializer.start();
		
		// Only the loading state is registered here. The other five IDs are added by
		// LoadingState.update, because their constructors read loaded data such as
		// Maps.currentMap.
		addState(new LoadingState(gameContainer, LoadingStateID));
		Log.info("enter loading state");
		enterState(LoadingStateID);
	}


}
