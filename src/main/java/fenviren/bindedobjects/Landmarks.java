/*
 * Loads landmarks.dat through Catalogue.load; Landmark reads its code and image from list by
 * landmark ID.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

/** landmarks.dat, bound in group 31. */
public class Landmarks {
	public static HashMap<Integer, Catalogue> list = new HashMap<Integer, Catalogue>();

	public static void loadLandmarks() {
		Catalogue.load("landmarks.dat", 31, list);
	}
}
