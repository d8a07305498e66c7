/*
 * Turns a Tex element type code into a new marker at x,y that uses the image and font of the given
 * IDs. Unknown codes give a plain Marker.
 */
package fenviren.preui.objects.gui;

import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.bindedobjects.Tex;

/** Builds the interface element of each Tex element type. */
public class ElementFactory {
	public static ElementFactory GenericFactory = new ElementFactory();

	public Marker generateMarker(int type, int x, int y, Fonts fonts, int imageID) {
		Image image = Images.getImageByID(imageID);
		// A null Fonts gives a null font. A TextMarker instead keeps the Fonts reference and looks
		// its font up whenever it needs it.
		Font font = fonts == null ? null : fonts.font;
		Marker marker;
		if (type == Tex.TextMarkerType) {
			marker = new TextMarker(image, image, x, y, -1);
			((TextMarker) marker).fontReference = fonts;
		} else if (type == Tex.AnimationMarkerType) {
			marker = new AnimationMarker(x, y);
		} else if (type == Tex.InfoGroupType) {
			marker = new InfoGroup(x, y, font, image);
		} else if (type == Tex.ButtonGroupType) {
			marker = new ButtonGroup(x, y, font, image);
		} else if (type == Tex.TextBoxType) {
			marker = new TextBox(x, y, image, " ", font);
		} else if (type == Tex.TextInfoType) {
			marker = new TextInfo(x, y, " ", -1, font);
			((TextInfo) marker).canBeClicked = true;
		} else {
			marker = new Marker(image, image, x, y);
		}
		// Set on every branch, so the Images entry is kept next to the image resolved from it.
		marker.originalImage = Images.getImagesByID(imageID);
		return marker;
	}
}
