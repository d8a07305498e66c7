package fenviren.preui.agents;

import fenviren.preui.grid.GenericMap;

/** Hands the on-screen tiles of a map to its processor. */
public class FrameGuard {
	public PrehistoricDrawAgent processor = new PrehistoricDrawAgent();

	public void drawMap(GenericMap map) {
		for (int x = 0; x < map.sizeX; x++) {
			for (int y = 0; y < map.sizeY; y++) {
				if (map.tiles[x][y].onScreen) {
					processor.drawTile(map.tiles[x][y], map.tileSize);
				}
			}
		}
	}
}
