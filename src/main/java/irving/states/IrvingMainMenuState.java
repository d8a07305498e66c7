package irving.states;

import irving.Irving;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;

import fenviren.bindedobjects.Binding;
import fenviren.preui.objects.states.GenericMainMenuState;

/** The generic menu whose New game first stores the story Irving.omega.story. */
public class IrvingMainMenuState extends GenericMainMenuState {

	public IrvingMainMenuState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		newGame.acts.addStoryDetonator(Binding.getBinding(3, Irving.omega.story));
	}
}
