/*
 * Base game class that can add states after start-up. It gives the stored tiled map state ID as
 * the default new-game target and returns that state through getTiledMapState.
 */
package fenviren.preui.objects.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.GameState;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.preui.agents.Detonator;

public abstract class SlickGame extends StateBasedGame {

	public SlickGame(String title) {
		super(title);
	}

	public int getNewGameStateID() {
		return Detonator.INSTANCE.StoredTiledMapStateID;
	}

	/** Adds a state after start-up and initialises it, which Slick does only at start-up. */
	public void attachState(GameContainer gc, GameState state) throws SlickException {
		addState(state);
		state.init(gc, this);
	}

	public SlickStateTemplate getTiledMapState() {
		// The cast fails if the state under that ID is not a SlickStateTemplate.
		return (SlickStateTemplate) getState(Detonator.INSTANCE.StoredTiledMapStateID);
	}
}
