/*
 * Runs the generic loading update once the framework calls it, then registers the main menu (1),
 * credits, story (3), quit, overview and personnel screens. It then initialises every registered
 * state except itself, enters the main menu with a fade-in, and logs how many states exist.
 */
package consult.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.GameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.util.Log;

import consult.Consult;

import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.states.CreditsState;
import fenviren.preui.objects.states.GenericLoadingState;
import fenviren.preui.objects.states.GenericMainMenuState;
import fenviren.preui.objects.states.QuitState;
import fenviren.preui.objects.states.StoryState;

public class LoadingState extends GenericLoadingState{

    public LoadingState(GameContainer gameContainer, int setStateID)
		throws SlickException{

        super(gameContainer, setStateID);
	}

    @Override
    public void update(GameContainer gameContainer,
            StateBasedGame game, int delta)
            throws SlickException{
        // The generic loading work runs before any screen is built.
        super.update(gameContainer, game, delta);


        game.addState(new GenericMainMenuState(
        gameContainer, 1));

        game.addState(new CreditsState(
        gameContainer, GenericMainMenuState.CreditsStateID));

        game.addState(new StoryState(
        gameContainer, 3));

        game.addState(new QuitState(
        gameContainer, GenericMainMenuState.QuitStateID));

        // The overview's ID comes from the current game's getNewGameStateID, which for Consult is
        // overviewStateID (9), the same ID PersonnelState's Back button targets.
        game.addState(new OverviewState(gameContainer,
               Detonator.INSTANCE.currentGame.getNewGameStateID()));
        game.addState(new PersonnelState(gameContainer,
                Consult.personnelStateID));

        // getState looks states up by ID, so this walks IDs 1 to 10. The seven states added here
        // (2, 1, 5, 3, 4, 9, 10) leave gaps, and this one Slick initialised.
        for(int x = 1 ; x <= Consult.personnelStateID ; x++){

                GameState s = game.getState(x);
                // Slick initialises states during its own init pass, so states added afterwards,
                // as here, need an explicit init call; the null check skips the unused IDs.
                if (s != null && s != this) s.init(gameContainer, game);
        }

        // EmptyTransition leaves the loading screen at once, and FadeInTransition reveals the
        // menu.
        game.enterState(1,
                new EmptyTransition(), new FadeInTransition());

        Log.info("State count: "+
                Integer.toString(game.getStateCount()) +
                " current state: " +
                game.getCurrentState().toString());
    }

}
