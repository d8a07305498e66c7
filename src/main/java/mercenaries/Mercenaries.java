/*
 * Launches Mercenaries: main makes it Detonator's current game, runs the global tex init, then
 * opens a 1024 by 768 window aiming at 100 frames a second. On start the state list names the log,
 * starts the initializer and holds only the loading state, ID 2, which later attaches the combat
 * state under CombatStateID.
 */
package mercenaries;

import mercenaries.states.LoadingState;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Initializer;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGame;
import fenviren.preui.objects.states.SlickGameContainer;

/** A combat: Strike and Heal run the stories whose tags reach MercenaryTexProcessor. */
public class Mercenaries extends SlickGame {
	public static final int width = 1024;
	public static final int height = 768;
	public static final int CombatStateID = 6;

	public static void main(String[] args) throws SlickException {
		// Set first because the container on the next lines is built from this field.
		Detonator.INSTANCE.currentGame = new Mercenaries();
		Tex.runGlobalInit();
		SlickGameContainer app = new SlickGameContainer(Detonator.INSTANCE.currentGame);
		Marker.ScreenHeight = height;
		app.setDisplayMode(width, height, false);
		app.setTargetFrameRate(100);
		app.start();
	}

	public Mercenaries() {
		super("Mercenaries");
		Detonator.INSTANCE.currentModuleID = "mercenaries";
	}

	@Override
	public void initStatesList(GameContainer gameContainer) throws SlickException {
		Initializer.logName = "mercenaries.log";
		Initializer.start();
		addState(new LoadingState(gameContainer, 2));
		Log.info("enter loading state");
		enterState(2);
	}
}
