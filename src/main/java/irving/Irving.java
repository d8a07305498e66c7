/*
 * Launches a second game module on the same framework. main stores one instance in both the static
 * TheGame and Detonator, then starts logging and texture setup before the container is built.
 * Screen size goes to Marker and Detonator, and the window opens at 1024x768, windowed, targeting
 * 100 frames per second with the FPS counter shown. Only loading state 2 is added at start; a new
 * game begins at story state 3.
 */
package irving;

import irving.states.IrvingLoadingState;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Initializer;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGame;
import fenviren.preui.objects.states.SlickGameContainer;

public class Irving extends SlickGame{


    public static final int width = 1024;
    public static final int height = 768;

    public static final int CityStateID = 9;
    public static final int CombatStateID = 10;
    public static final int EcosystemStateID = 11;
    public static final int ResearchStateID = 12;
    public static final int WorkshopStateID = 13;

    public static Irving TheGame;

    public String story = "intro";


    public static void main(String[] args)
		throws SlickException{
                // TheGame is assigned first, so Detonator's copy refers to the same instance.
                Irving.TheGame = new Irving();
                Detonator.INSTANCE.currentGame = TheGame;

                // Unlike Consult, logging starts in main, before the container and its state list
                // exist.
                Initializer.logName = "game.log";
                Initializer.start();

        	Tex.runGlobalInit();

		SlickGameContainer app = new SlickGameContainer(Detonator.INSTANCE.currentGame);
                Marker.ScreenHeight = height;
                // Detonator gets the width and height along with Marker's screen height, and all
                // of this happens before setDisplayMode.
                Detonator.INSTANCE.ScreenSizeX = width;
                Detonator.INSTANCE.ScreenSizeY = height;
		app.setDisplayMode(width,height,false);
                app.setTargetFrameRate(100);
                app.setShowFPS(true);
		app.start();

	}//end main

    public Irving() {

		super("Ages of Irving");

                Detonator.INSTANCE.currentModuleID = "irving";
	}//end constructor

    @Override
    public int getNewGameStateID() {
        // 3 is the ID IrvingLoadingState gives to StoryState.
        return 3; //story state
    }

    @Override
	public void keyPressed(int key, char c){

		super.keyPressed(key, c);

	}

        @Override
	 public void initStatesList(GameContainer gameContainer)
			 throws SlickException{

                 // The ID given here must match enterState(2).
                 addState(new IrvingLoadingState(gameContainer, 2));
                 Log.info("enter loading state");
                 enterState(2);
	}// end init

}
