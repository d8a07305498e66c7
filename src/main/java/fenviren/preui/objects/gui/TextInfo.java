/*
 * A left-aligned text line with no image, sized from its text. isUnder is false unless
 * canBeClicked is set, so plain lines are never hovered or clicked.
 */
package fenviren.preui.objects.gui;

import org.newdawn.slick.Font;

import fenviren.preui.utils.layout.HorizontalAlign;

/** A line of text; only clickable when canBeClicked. */
public class TextInfo extends TextMarker {
	public boolean canBeClicked = false;

	public TextInfo(int x, int y, String setText, int setID, Font setFont) {
		super(null, null, x, y, setID);
		font = setFont;
		textHAlign = HorizontalAlign.left;
		setText(setText);
	}

	@Override
	public boolean isUnder(int mouseX, int mouseY) {
		return canBeClicked && super.isUnder(mouseX, mouseY);
	}
}
