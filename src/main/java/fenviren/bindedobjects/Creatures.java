/*
 * Loads creatures.dat through Catalogue.load. Unit and BoardUnit read a creature's image, code and
 * value from list.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

/** creatures.dat, bound in group 11. */
public class Creatures {
	public static HashMap<Integer, Catalogue> list = new HashMap<Integer, Catalogue>();

	public static void loadCreatures() {
		Catalogue.load("creatures.dat", 11, list);
	}
}
