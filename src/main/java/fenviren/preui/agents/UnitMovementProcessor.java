/*
 * Reads at most one arrow key per call, checking left, right, up, then down, and moves the unit
 * one tile unless the target is blocked.
 */
package fenviren.preui.agents;

import org.newdawn.slick.Input;

import fenviren.preui.grid.Unit;

/** Moves a unit one free tile for an arrow key. */
public class UnitMovementProcessor {
	public void processMovementInput(Input input, Unit unit) {
		int x = unit.mapCoords.getIntX();
		int y = unit.mapCoords.getIntY();
		if (input.isKeyPressed(Input.KEY_LEFT)) {
			x--;
		} else if (input.isKeyPressed(Input.KEY_RIGHT)) {
			x++;
		} else if (input.isKeyPressed(Input.KEY_UP)) {
			y--;
		} else if (input.isKeyPressed(Input.KEY_DOWN)) {
			y++;
		} else {
			return;
		}
		// Only the bounds and terrain are checked; another unit already on the tile does not stop
		// the move.
		if (!unit.map.isBlocked(x, y)) {
			unit.moveTo(x, y);
		}
	}
}
