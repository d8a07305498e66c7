/*
 * Draw order sets the layering: terrain first, then each effect in list order, the landmark, and
 * units last. Each is scaled to a size-by-size square at the tile's screen position.
 */
package fenviren.preui.agents;

import fenviren.bindedobjects.Catalogue;
import fenviren.bindedobjects.Effects;
import fenviren.preui.grid.Tile;
import fenviren.preui.grid.Unit;

/** Draws one tile: terrain, effects, landmark, units. */
public class PrehistoricDrawAgent {
	public void drawTile(Tile tile, int size) {
		int x = tile.screenCoords.getIntX();
		int y = tile.screenCoords.getIntY();
		if (tile.terrain != null && tile.terrain.image != null) {
			tile.terrain.image.draw(x, y, size, size);
		}
		// Effect IDs with no entry in Effects.list, or with a null image, are skipped.
		for (int effect : tile.effects) {
			Catalogue entry = Effects.list.get(effect);
			if (entry != null && entry.image != null) {
				entry.image.draw(x, y, size, size);
			}
		}
		if (tile.landmark != null && tile.landmark.getImage() != null) {
			tile.landmark.getImage().draw(x, y, size, size);
		}
		for (Unit unit : tile.units) {
			if (unit.getImage() != null) {
				unit.getImage().draw(x, y, size, size);
			}
		}
	}
}
