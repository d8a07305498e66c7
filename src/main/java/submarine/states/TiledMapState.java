/*
 * A map state with 16-point unoutlined fonts whose clicks only go through the generic click
 * effect; it builds no markers of its own.
 */
package submarine.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Fonts;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickStateTemplate;

/** The submarine's map; LoadingState passes the map and its tiles to it. */
public class TiledMapState extends SlickStateTemplate {

	public TiledMapState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		infoFont = Fonts.Droid_Sans_16_No_Outline;
		textFont = Fonts.Droid_Sans_16_No_Outline;
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		checkClickEffect(clickedMarker);
	}
}
