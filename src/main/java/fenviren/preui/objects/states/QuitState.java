/*
 * Closes the game container as soon as the state is entered, so entering it from the menu ends the
 * program.
 */
package fenviren.preui.objects.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.preui.objects.gui.Marker;

/** Ends the program when entered. */
public class QuitState extends SlickStateTemplate {

	public QuitState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
	}

	@Override
	public void enter(GameContainer container, StateBasedGame game) throws SlickException {
		container.exit();
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
	}
}
