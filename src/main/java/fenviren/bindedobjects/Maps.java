/*
 * Collects the module's .map files in name order and loads the first into currentMap. loadMap
 * reads the non-blank rows, sizes a Map from the longest row and the row count, and sets each
 * tile's terrain from its character. Terrain.loadTerrain must therefore run first.
 */
package fenviren.bindedobjects;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.newdawn.slick.util.Log;

import fenviren.preui.agents.Detonator;
import fenviren.preui.grid.Map;
import fenviren.tex.StringAnalyst;

/** The module's maps/*.map files: rows of terrain characters. */
public class Maps {
	public static Map currentMap = null;
	public static ArrayList<Maps> mapCatalogue = new ArrayList<Maps>();

	public String filePath;

	public static void loadAllMaps() {
		String[] files = new File(Detonator.INSTANCE.gameDataDir + "maps").list();
		// A missing maps folder leaves the catalogue empty and currentMap unchanged.
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (String file : files) {
			if (file.endsWith(".map")) {
				Maps entry = new Maps();
				entry.filePath = Detonator.INSTANCE.gameDataDir + "maps/" + file;
				mapCatalogue.add(entry);
			}
		}
		if (!mapCatalogue.isEmpty()) {
			loadMap(mapCatalogue.get(0).filePath);
		}
	}

	public static void loadMap(String filePath) {
		ArrayList<String> rows = new ArrayList<String>();
		StringAnalyst reader = new StringAnalyst();
		// The path already includes gameDataDir, as built in loadAllMaps.
		reader.openGlobalFile(filePath);
		while (!reader.eof) {
			reader.readRow();
			if (!reader.fullStr.trim().isEmpty()) {
				// Each row is trimmed, so leading and trailing spaces are dropped and blank rows
				// do not count.
				rows.add(reader.fullStr.trim());
			}
		}
		reader.closeFile();
		int sizeX = 0;
		for (String row : rows) {
			// Example: rows "###" and "#." give a 3 by 2 map. Tile (2,1) gets no character and
			// keeps a null terrain, which GenericMap.isBlocked treats as blocked.
			sizeX = Math.max(sizeX, row.length());
		}
		currentMap = new Map(sizeX, rows.size());
		for (int y = 0; y < rows.size(); y++) {
			for (int x = 0; x < rows.get(y).length(); x++) {
				Terrain terrain = Terrain.charToTerrain(rows.get(y).charAt(x));
				if (terrain == null) {
					// After logging, the tile still receives the null terrain.
					Log.error("Unknown terrain '" + rows.get(y).charAt(x) + "' in " + filePath);
				}
				currentMap.tiles[x][y].terrain = terrain;
			}
		}
	}
}
