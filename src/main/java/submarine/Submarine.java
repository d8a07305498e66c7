/*
 * Entry point of the game. main registers a Submarine as Detonator's current game, runs global Tex
 * initialisation and starts a 1024 by 768 windowed container targeting 100 frames per second. When
 * the state list is built, the logging initializer starts, the loading state is added under ID 2
 * and entered, and that state creates the rest.
 */
package submarine;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import submarine.states.LoadingState;

import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Initializer;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGame;
import fenviren.preui.objects.states.SlickGameContainer;

public class Submarine extends SlickGame {

	public static final String version = " (v. 1.1.0.0)";
	
    public static final int width = 1024;
    public static final int height = 768;	
	
	public static void main(String[] args) throws SlickException {
		Detonator.INSTANCE.currentGame = new Submarine();
		
		Tex.runGlobalInit();
		
		SlickGameContainer app = new SlickGameContainer(Detonator.INSTANCE.currentGame);
		
		// Marker.ScreenHeight is set to the same height as the display mode.
		Marker.ScreenHeight = height;
        app.setDisplayMode(width, height, false);
        
        app.setTargetFrameRate(100);
               
        app.start();
	}
	
    public Submarine() { 
    	super("Red Submarine");
    	Detonator.INSTANCE.currentModuleID = "submarine";    	
    }
	
	public void initStatesList(GameContainer gameContainer) throws SlickException {
		Initializer.logName = "submarine.log"; 
		Initializer.start();
		
		//2 is the loading state ID
		addState(new LoadingState(gameContainer, 2));
		
		Log.info("Enter loading state");
		enterState(2);		
	}
	
    /**
     * LoadingState passes this ID when it adds the loss state.
     */
    public static final int LossStateID = 9;
    
}
