/*
 * One map cell: its grid position, whether it lies in the map's eye, its terrain, its effect IDs,
 * the units on it and at most one landmark. GenericMap.recountOnScreenTiles sets its screen
 * position, and units and landmarks on it share that same Coords object.
 */
package fenviren.preui.grid;

import java.util.ArrayList;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Terrain;
import fenviren.preui.objects.gui.Marker;

public class Tile extends Marker {
	/**
	 * Effect IDs, -1 until something assigns them.
	 */
	public static int fireCode = -1;
	public static int leakCode = -1;
	public static int fixCode = -1;
	public static int dangerCode = -1;

	public int x;
	public int y;
	public boolean onScreen = false;
	public Terrain terrain;
	/** Tile effect IDs of binding group 34. */
	public ArrayList<Integer> effects = new ArrayList<Integer>();
	public ArrayList<Unit> units = new ArrayList<Unit>();
	public Landmark landmark;

	public Tile(int setX, int setY, int size) {
		super(null, 0, 0);
		x = setX;
		y = setY;
		imageWidth = size;
		imageHeight = size;
	}

	public void changeTerrain(Terrain newTerrain) {
		terrain = newTerrain;
	}

	public void removeEffectByCode(String code) {
		// An unknown code is logged and gives -1. Boxing makes this remove(Object), which drops
		// only the first occurrence of the ID rather than the element at that index.
		effects.remove(Integer.valueOf(Binding.readBinding(34, code)));
	}

	@Override
	public MarkerType markerID() {
		return MarkerType.TileMarker;
	}

	@Override
	public boolean isUnder(int mouseX, int mouseY) {
		// Tiles outside the eye never report a hit, even if their screen coordinates overlap
		// visible tiles.
		return onScreen && super.isUnder(mouseX, mouseY);
	}
}
