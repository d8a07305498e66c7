/*
 * A combat unit that takes its image, code and hit points from its creature's catalogue entry.
 * Healing and damage keep hit points between 0 and that starting value.
 */
package fenviren.preui.board;

import fenviren.bindedobjects.Catalogue;
import fenviren.bindedobjects.Creatures;
import fenviren.preui.objects.gui.Marker;

/** A combat unit made from creatures.dat, its hit points the row's number. */
public class BoardUnit extends Marker {
	public String code;
	public int hitPoints;
	public int maxHitPoints;

	public BoardUnit(int creatureID, int x, int y) {
		super(null, x, y);
		// creatureID must have an entry in Creatures.list; the entry is read without a null check.
		Catalogue creature = Creatures.list.get(creatureID);
		setImage(creature.image);
		code = creature.code;
		hitPoints = creature.value;
		maxHitPoints = creature.value;
	}

	public void getHealing(int amount) {
		hitPoints = Math.min(maxHitPoints, hitPoints + amount);
	}

	public void getDamage(int source, int amount) {
		// Example: 5 hit points taking 8 damage become 0.
		hitPoints = Math.max(0, hitPoints - amount);
	}

	public int getImageMiddleX() {
		// The screen position plus half the image size, using integer division.
		return screenCoords.getIntX() + imageWidth / 2;
	}

	public int getImageMiddleY() {
		return screenCoords.getIntY() + imageHeight / 2;
	}
}
