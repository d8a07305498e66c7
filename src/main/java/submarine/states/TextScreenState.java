/*
 * Builds a centred text page: the heading at y 100, lines stacked from y 180, then a one-button
 * group sixty pixels below the last line, whose Back option enters the stored main menu state.
 */
package submarine.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.preui.utils.layout.HorizontalAlign;

/** A heading, lines of text and a button back to the main menu. */
public class TextScreenState extends SlickStateTemplate {

	public TextScreenState(GameContainer gc, int setStateID, String heading, String... lines) throws SlickException {
		super(gc, setStateID);
		infoFont = Fonts.Droid_Sans_20_Outline;
		textFont = Fonts.Droid_Sans_20_Outline;
		addInfo(HorizontalAlign.center, 100, heading);
		int y = 180;
		for (String line : lines) {
			y += addInfo(HorizontalAlign.center, y, line).imageHeight + 6;
		}
		loadButton(Images.Button1_Blue, Images.Button1_Black);
		// Centres the group across the screen width for a button as wide as the blue button image.
		addGroup(HorizontalAlign.center.place(0, Detonator.INSTANCE.ScreenSizeX, Images.Button1_Blue.getWidth()), y + 60);
		addStateOption("Back", Detonator.INSTANCE.StoredMainMenuStateID);
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		checkClickEffect(clickedMarker);
	}
}
