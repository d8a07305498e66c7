/*
 * The text screen for a loss: a heading, one line of text and the Back button to the main menu.
 */
package submarine.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;

public class LossState extends TextScreenState {

	public LossState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID, "The submarine is lost", "The sea has taken the Red Submarine and her crew.");
	}
}
