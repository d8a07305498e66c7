package fenviren.preui.objects.gui;

import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

import fenviren.preui.utils.layout.VerticalAlign;

/** Text wrapped inside its image, or inside the width an element row gives it. */
public class TextBox extends TextMarker {
	public TextBox(int x, int y, Image setImage, String setText, Font setFont) {
		super(setImage, setImage, x, y, -1);
		font = setFont;
		maxWidth = imageWidth;
		textVAlign = VerticalAlign.top;
		setText(setText);
	}
}
