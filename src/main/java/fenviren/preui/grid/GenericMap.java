/*
 * Holds a sizeX by sizeY grid of tiles and an eye (viewport) over it. recountOnScreenTiles marks
 * which tiles fall inside the eye and lays them out from the map's own screen position. draw hands
 * the on-screen tiles to the shared FrameGuard. isBlocked is the passability test used by
 * movement, AI and path finding.
 */
package fenviren.preui.grid;

import java.util.ArrayList;

import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Coords;
import fenviren.preui.objects.gui.Marker;

/** A grid of tiles, drawn from eyePosition over eyeSizeX by eyeSizeY tiles. */
public class GenericMap extends Marker {
	public int sizeX;
	public int sizeY;
	public int tileSize = 32;
	public int eyeSizeX;
	public int eyeSizeY;
	public Coords eyePosition = new Coords(0, 0);
	public Tile[][] tiles;
	public ArrayList<Unit> units = new ArrayList<Unit>();

	public GenericMap(int setSizeX, int setSizeY) {
		// The map's own screen position starts at (10, 10), and tiles are laid out from it.
		super(null, 10, 10);
		sizeX = setSizeX;
		sizeY = setSizeY;
		// The eye starts as the whole map; changes to eyeSizeX, eyeSizeY or eyePosition take
		// effect only after recountOnScreenTiles runs again.
		eyeSizeX = sizeX;
		eyeSizeY = sizeY;
		tiles = new Tile[sizeX][sizeY];
		for (int x = 0; x < sizeX; x++) {
			for (int y = 0; y < sizeY; y++) {
				tiles[x][y] = new Tile(x, y, tileSize);
			}
		}
		recountOnScreenTiles();
	}

	/** Marks the tiles inside the eye as on screen and places them relative to the map. */
	public void recountOnScreenTiles() {
		int eyeX = eyePosition.getIntX();
		int eyeY = eyePosition.getIntY();
		imageWidth = eyeSizeX * tileSize;
		imageHeight = eyeSizeY * tileSize;
		for (int x = 0; x < sizeX; x++) {
			for (int y = 0; y < sizeY; y++) {
				Tile tile = tiles[x][y];
				tile.onScreen = x >= eyeX && x < eyeX + eyeSizeX && y >= eyeY && y < eyeY + eyeSizeY;
				// Example: with the map at (10,10), the eye at (2,0) and a tile size of 32, tile
				// (3,1) is placed at (42, 42).
				tile.screenCoords.x = screenCoords.x + (x - eyeX) * tileSize;
				tile.screenCoords.y = screenCoords.y + (y - eyeY) * tileSize;
			}
		}
	}

	public boolean isBlocked(int x, int y) {
		// Coordinates off the map and tiles with no terrain count as blocked, so callers may pass
		// neighbours past the edge.
		return x < 0 || y < 0 || x >= sizeX || y >= sizeY || tiles[x][y].terrain == null
				|| tiles[x][y].terrain.blocks;
	}

	@Override
	public void draw() {
		Detonator.INSTANCE.drawAgent.drawMap(this);
	}
}
