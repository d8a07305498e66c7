/*
 * Lets each game supply its own units and bullets on a map, by creature ID or by code. Landmarks
 * default to a plain Landmark, which a game may override.
 */
package fenviren.objects.creatures;

import fenviren.preui.grid.Bullet;
import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Landmark;
import fenviren.preui.grid.Unit;

/** A game's factory for what the "creature", "placecreature" and "landmark" rows place. */
public abstract class AbstractCreatureFactory {
	public abstract Unit produceUnit(int creatureID, int onX, int onY, GenericMap onMap);

	public abstract Unit produceUnit(String creatureCode, int onX, int onY, GenericMap onMap);

	public abstract Bullet produceBullet(int setDamage, int setType, int toX, int toY, double vectorX,
			double vectorY, int onSide, GenericMap onMap);

	public Landmark produceLandmark(int landmarkID, int onX, int onY, GenericMap onMap) {
		// Landmark's constructor registers itself on tile (onX, onY) of onMap, so the coordinates
		// must lie inside the map.
		return new Landmark(onX, onY, landmarkID, onMap);
	}
}
