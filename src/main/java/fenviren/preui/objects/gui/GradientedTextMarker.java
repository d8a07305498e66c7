package fenviren.preui.objects.gui;

import org.newdawn.slick.Color;
import org.newdawn.slick.Image;

import fenviren.bindedobjects.Fonts;

/** Text over a copy of its image shaded from the given ARGB colour at the top to clear at the bottom. */
public class GradientedTextMarker extends TextMarker {
	public GradientedTextMarker(Image setImage, Image setHoverImage, int x, int y, int ARGB) {
		super(setImage == null ? null : setImage.copy(), setHoverImage, x, y, -1);
		font = Fonts.Droid_Sans_20_Outline.font;
		Color top = new Color(ARGB);
		if (image != null) {
			image.setColor(Image.TOP_LEFT, top.r, top.g, top.b, top.a);
			image.setColor(Image.TOP_RIGHT, top.r, top.g, top.b, top.a);
			image.setColor(Image.BOTTOM_LEFT, top.r, top.g, top.b, 0f);
			image.setColor(Image.BOTTOM_RIGHT, top.r, top.g, top.b, 0f);
		}
	}
}
