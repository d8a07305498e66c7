/*
 * Loads the catalogue files of creatures, effects, items and landmarks through one shared reader.
 * Each row becomes an entry whose code is bound in the given group and stored in the caller's map
 * under that ID.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

import org.newdawn.slick.Image;

import fenviren.tex.StringAnalyst;

/** A row "CODE IMAGE [NUMBER]" of a module's catalogue file, kept under its binding ID. */
public class Catalogue {
	public String code;
	/**
	 * Null when the image code is not bound in group 27.
	 */
	public Image image;
	public int value;

	public static void load(String fileName, int group, HashMap<Integer, Catalogue> into) {
		StringAnalyst reader = new StringAnalyst();
		reader.openFile(fileName);
		while (!reader.eof) {
			reader.readRow();
			Catalogue entry = new Catalogue();
			entry.code = reader.getNextString();
			if (entry.code.isEmpty()) {
				continue;
			}
			entry.image = Images.getImageByCode(reader.getNextString());
			String number = reader.getNextString();
			// Example: "wolf WolfImg 12" gives 12, while "wolf WolfImg" gives 0. BoardUnit uses
			// this value as a creature's hit points.
			entry.value = number.isEmpty() ? 0 : Integer.parseInt(number);
			// A repeated code keeps its ID, and the later row replaces the earlier entry.
			into.put(Binding.getBinding(group, entry.code), entry);
		}
		reader.closeFile();
	}
}
