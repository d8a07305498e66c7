/*
 * Each update runs the generic loading, then builds the combat state, attaches it to the game and
 * enters it, so loading passes straight on to combat.
 */
package mercenaries.states;

import mercenaries.Mercenaries;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.preui.objects.states.GenericLoadingState;
import fenviren.preui.objects.states.SlickGame;

public class LoadingState extends GenericLoadingState {

	public LoadingState(GameContainer gameContainer, int setStateID) throws SlickException {
		super(gameContainer, setStateID);
	}

	@Override
	public void update(GameContainer gameContainer, StateBasedGame game, int delta) throws SlickException {
		// The generic loading runs first, so the combat state is built after whatever it loads.
		super.update(gameContainer, game, delta);
		((SlickGame) game).attachState(gameContainer,
				new MercenariesCombatState(gameContainer, Mercenaries.CombatStateID));
		game.enterState(Mercenaries.CombatStateID);
	}
}
