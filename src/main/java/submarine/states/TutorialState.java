/*
 * A text screen on how to play: Start begins the story, whose choices send the crew to map
 * stations; Back returns to the menu.
 */
package submarine.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;

public class TutorialState extends TextScreenState {

	public TutorialState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID, "How to play", "Start takes you into the story of the Red Submarine.",
				"Your choices there lead the crew to their stations on the map.");
	}
}
