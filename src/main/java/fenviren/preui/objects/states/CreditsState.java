/*
 * Reads credits.txt row by row into centred info lines, each 4 pixels below the one before. A
 * group with a single Back button to the main menu goes 40 pixels under the last line. Clicks run
 * the clicked button's effect.
 */
package fenviren.preui.objects.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.tex.StringAnalyst;

/** The module's credits.txt, centred, with a button back to the main menu. */
public class CreditsState extends SlickStateTemplate {

	public CreditsState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		int y = 100;
		StringAnalyst reader = new StringAnalyst();
		reader.openFile("credits.txt");
		while (!reader.eof) {
			reader.readRow();
			// addInfo returns the line, so its measured height is what moves y down.
			y += addInfo(HorizontalAlign.center, y, reader.fullStr).imageHeight + 4;
		}
		reader.closeFile();
		loadButton(Images.Button1_Blue, Images.Button1_Black);
		// The group's x centres one button's width across the screen, using the same image that
		// loadButton set for the option.
		addGroup(HorizontalAlign.center.place(0, Detonator.INSTANCE.ScreenSizeX, Images.Button1_Blue.getWidth()),
				y + 40);
		addStateOption("Back", Detonator.INSTANCE.StoredMainMenuStateID);
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		checkClickEffect(clickedMarker);
	}
}
