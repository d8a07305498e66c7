/*
 * Reads terrain.dat into terrains, keyed by each row's first character, which Maps.loadMap uses to
 * turn map characters into terrain. The image is resolved through group 27, so images must be
 * loaded first.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

import org.newdawn.slick.Image;

import fenviren.tex.StringAnalyst;

/** terrain.dat rows "CHAR CODE IMAGE BLOCKS", BLOCKS being 1 or 0. */
public class Terrain {
	public static HashMap<Character, Terrain> terrains = new HashMap<Character, Terrain>();

	public char charCode;
	public String code;
	public Image image;
	public boolean blocks;

	public static void loadTerrain() {
		StringAnalyst reader = new StringAnalyst();
		reader.openFile("terrain.dat");
		while (!reader.eof) {
			reader.readRow();
			String charString = reader.getNextString();
			if (charString.isEmpty()) {
				continue;
			}
			Terrain terrain = new Terrain();
			// Only the first character counts: a field "ab" is keyed by 'a'.
			terrain.charCode = charString.charAt(0);
			terrain.code = reader.getNextString();
			terrain.image = Images.getImageByCode(reader.getNextString());
			// Any nonzero number, not only 1, makes the terrain blocking.
			terrain.blocks = reader.getNextNumber() != 0;
			// A repeated character replaces the earlier terrain.
			terrains.put(terrain.charCode, terrain);
		}
		reader.closeFile();
	}

	public static Terrain charToTerrain(char c) {
		return terrains.get(c);
	}
}
