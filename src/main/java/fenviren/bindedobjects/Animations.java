/*
 * Reads animations.dat into animationList, keyed by each row's group-35 binding ID. The image code
 * is resolved through Images, so images must be loaded first or the sheet gets a null image.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

import org.newdawn.slick.Animation;
import org.newdawn.slick.SpriteSheet;

import fenviren.tex.StringAnalyst;

/** animations.dat rows "CODE IMAGE FRAMEW FRAMEH MILLIS": a sprite sheet played as frames. */
public class Animations {
	public static HashMap<Integer, Animations> animationList = new HashMap<Integer, Animations>();

	public Animation animation;

	public static void loadAnimations() {
		StringAnalyst reader = new StringAnalyst();
		reader.openFile("animations.dat");
		while (!reader.eof) {
			reader.readRow();
			String code = reader.getNextString();
			// Blank rows give an empty code and are skipped.
			if (code.isEmpty()) {
				continue;
			}
			// Arguments are read left to right, matching the row: image, frame width, frame
			// height, then MILLIS for the Animation below.
			SpriteSheet sheet = new SpriteSheet(Images.getImageByCode(reader.getNextString()),
					reader.getNextNumber(), reader.getNextNumber());
			Animations entry = new Animations();
			entry.animation = new Animation(sheet, reader.getNextNumber());
			// getBinding adds a new code; a repeated code replaces the earlier entry.
			animationList.put(Binding.getBinding(35, code), entry);
		}
		reader.closeFile();
	}

	public static Animations getAnimationByCode(String code) {
		// An unbound code gives -1, which has no entry, so null is returned.
		return animationList.get(Binding.safeReadBinding(35, code));
	}
}
