/*
 * An AppGameContainer for the given game, with nothing added to it.
 */
package fenviren.preui.objects.states;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Game;
import org.newdawn.slick.SlickException;

public class SlickGameContainer extends AppGameContainer {
	public SlickGameContainer(Game game) throws SlickException {
		super(game);
	}
}
