package irving.states;

import irving.Irving;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Binding;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.GenericMainMenuState;
import fenviren.preui.objects.states.StoryState;

/**
 * The generic menu whose New game first stores the story Irving.TheGame.story, and starts it afresh:
 * no value set by an earlier game, no picture left on an image point.
 */
public class IrvingMainMenuState extends GenericMainMenuState {

	public IrvingMainMenuState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		newGame.acts.addStoryDetonator(Binding.getBinding(3, Irving.TheGame.story));
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		if (clickedMarker == newGame) {
			Detonator.INSTANCE.bindedValues.clear();
			for (Marker point : StoryState.imagePoints) {
				point.setImage(null);
			}
		}
		super.processClickedMarker(clickedMarker, game);
	}
}
