/*
 * Loads effects.dat through Catalogue.load; PrehistoricDrawAgent looks up the IDs held in
 * Tile.effects here.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

/** effects.dat, bound in group 34. */
public class Effects {
	public static HashMap<Integer, Catalogue> list = new HashMap<Integer, Catalogue>();

	public static void loadEffects() {
		Catalogue.load("effects.dat", 34, list);
	}
}
