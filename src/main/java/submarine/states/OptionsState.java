/*
 * A text screen saying that screen size and running text are set in the config file, with a Back
 * button.
 */
package submarine.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;

public class OptionsState extends TextScreenState {

	public OptionsState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID, "Options", "The screen size and the story's running text",
				"are set in data/init/config.dat.");
	}
}
