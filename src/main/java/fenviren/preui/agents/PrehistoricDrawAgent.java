package fenviren.preui.agents;

import org.newdawn.slick.Image;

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
		for (int effect : tile.effects) {
			Image image = Effects.list.containsKey(effect) ? Effects.list.get(effect).image : null;
			if (image != null) {
				image.draw(x, y, size, size);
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
