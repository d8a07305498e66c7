/*
 * Loads items.dat through Catalogue.load into list, keyed by each row's group-33 binding ID.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

/** items.dat, bound in group 33. */
public class Items {
	public static HashMap<Integer, Catalogue> list = new HashMap<Integer, Catalogue>();

	public static void loadItems() {
		Catalogue.load("items.dat", 33, list);
	}
}
