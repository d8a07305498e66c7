/*
 * Prepares this module's screens. The constructor adds a "map" entry with value 6 to binding table
 * 19. On update, it raises the image-regeneration flag before the generic load, loads images and
 * installs IrvingTexProcessor. It then attaches the main menu, story, credits and quit screens,
 * starts the title music and fades into menu state 1.
 */
package irving.states;

import irving.IrvingTexProcessor;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Images;
import fenviren.bindedobjects.MusicTrack;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.states.CreditsState;
import fenviren.preui.objects.states.GenericLoadingState;
import fenviren.preui.objects.states.GenericMainMenuState;
import fenviren.preui.objects.states.QuitState;
import fenviren.preui.objects.states.SlickGame;
import fenviren.preui.objects.states.StoryState;

public class IrvingLoadingState extends GenericLoadingState{

    public IrvingLoadingState(GameContainer gameContainer, int setStateID)
		throws SlickException{

        super(gameContainer, setStateID);
        Binding.bindingCodes[19].put("map", 6);
	}

    @Override
    public void update(GameContainer gameContainer,
            StateBasedGame game, int delta)
            throws SlickException{

        // The flag is raised before super.update, so the generic loading step runs with it already
        // set.
        Detonator.INSTANCE.regenerateImageList.value = true;
        super.update(gameContainer, game, delta);
        Images.loadImages();
        // The texture processor is installed only after Images.loadImages() has run.
        Detonator.INSTANCE.texProcessor = new IrvingTexProcessor();

        // This cast holds for the Irving game, which extends SlickGame.
        SlickGame dgame = (SlickGame) game;

        // attachState also receives the container; unlike the consult loader, no separate init
        // loop follows.
        dgame.attachState(gameContainer, new IrvingMainMenuState(
        gameContainer, 1));

        dgame.attachState(gameContainer, new StoryState(
        gameContainer, 3));

        dgame.attachState(gameContainer, new CreditsState(
        gameContainer, GenericMainMenuState.CreditsStateID));

        dgame.attachState(gameContainer, new QuitState(
        gameContainer, GenericMainMenuState.QuitStateID));

        // The music starts before the state switch, so it is already playing as the menu fades in.
        MusicTrack.play("title_screen");

        game.enterState(1,
                new EmptyTransition(), new FadeInTransition());

        Log.info("State count: "+
                Integer.toString(game.getStateCount()) +
                " current state: " +
                game.getCurrentState().toString());
    }

}
