/*
 * Starts a Slick game window at 1024x768, windowed, with a target of 100 frames per second, and
 * hands control to a loading state. main stores the game in the shared Detonator before running
 * texture setup and building the container from that game. When the framework asks for the state
 * list, logging is started and only loading state 2 is added and entered; that state registers the
 * other screens.
 */
package consult;

import consult.states.LoadingState;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Initializer;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGame;
import fenviren.preui.objects.states.SlickGameContainer;

public class Consult extends SlickGame{

    /**
     * Returned by getNewGameStateID, so a new game opens on the overview; personnelStateID is also
     * the upper bound of LoadingState's init loop.
     */
    public static final int overviewStateID = 9;
        public static final int personnelStateID = 10;

    public static final int width = 1024;
    public static final int height = 768;


    @Override
    public int getNewGameStateID() {
        return overviewStateID;
    }

    public static void main(String[] args)
		throws SlickException{
            	// The game is stored in Detonator before Tex.runGlobalInit and before the
            	// container is built from Detonator.INSTANCE.currentGame.
            	Detonator.INSTANCE.currentGame = new Consult();
            	Tex.runGlobalInit();

		SlickGameContainer app = new SlickGameContainer(Detonator.INSTANCE.currentGame);
                Marker.ScreenHeight = height;
		app.setDisplayMode(width,height,false);
                app.setTargetFrameRate(100);
		app.start();

	}//end main

    public Consult() {

		super("That consult Game");

                Detonator.INSTANCE.currentModuleID = "consult";
	}//end constructor

	 @Override
	 public void initStatesList(GameContainer gameContainer)
			 throws SlickException{

                 // The log name is set before Initializer.start() runs.
                 Initializer.logName = "game.log";
                 Initializer.start();

                 // The ID given here must match the one passed to enterState below.
                 addState(new LoadingState(gameContainer, 2));
                 Log.info("enter loading state");
                 enterState(2);
	}// end init

}
