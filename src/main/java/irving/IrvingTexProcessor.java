/*
 * Handles tex token rows for this game: an image row sets the picture of the interface marker
 * named by the second token; an unknown point is logged and skipped, and other rows are ignored.
 */
package irving;

import java.util.ArrayList;

import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Images;
import fenviren.preui.agents.AbstractTexProcessor;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.Marker;

public class IrvingTexProcessor extends AbstractTexProcessor {

	/** "image POINT IMAGE" puts the image on the image point of that code. */
	@Override
	public void getTexTokens(ArrayList<String> tokens) {
		if (tokens.get(0).equals("image")) {
			Marker point = Detonator.INSTANCE.interfaceElements.get(tokens.get(1));
			if (point == null) {
				Log.error("No image point " + tokens.get(1));
				return;
			}
			point.setImage(Images.getImageByCode(tokens.get(2)));
		}
	}
}
