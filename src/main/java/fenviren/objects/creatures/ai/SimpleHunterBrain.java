/*
 * Chases a target greedily. Each process() call checks the neighbours given by
 * returnAdjustedCoords and moves to the free, unoccupied one closest to the target.
 */
package fenviren.objects.creatures.ai;

import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Unit;

/** Steps one free tile toward unit.target; stays once next to it. */
public class SimpleHunterBrain extends AbstractBrain {

	public SimpleHunterBrain(Unit setUnit) {
		super(setUnit);
	}

	private int distance(int x, int y) {
		// Chebyshev distance: diagonal steps count as 1, so (0,0) to (3,1) is 3.
		return Math.max(Math.abs(unit.target.mapCoords.getIntX() - x),
				Math.abs(unit.target.mapCoords.getIntY() - y));
	}

	@Override
	public void process() {
		if (unit.target == null) {
			return;
		}
		GenericMap map = unit.map;
		int bestX = unit.mapCoords.getIntX();
		int bestY = unit.mapCoords.getIntY();
		int best = distance(bestX, bestY);
		// A distance of 1 means adjacent and 0 means on the same tile; in both cases the unit does
		// not move.
		if (best <= 1) {
			return;
		}
		// Directions 1 to 9 are tried in order, and only a strictly smaller distance replaces the
		// best, so on a tie the earlier direction wins.
		for (int direction = 1; direction < 10; direction++) {
			int x = (int) unit.mapCoords.returnAdjustedCoords(direction).x;
			int y = (int) unit.mapCoords.returnAdjustedCoords(direction).y;
			// isBlocked is tested first, so coordinates off the map never reach the tiles array.
			if (!map.isBlocked(x, y) && map.tiles[x][y].units.isEmpty() && distance(x, y) < best) {
				best = distance(x, y);
				bestX = x;
				bestY = y;
			}
		}
		// If no neighbour is closer, the unit is moved to its own position and bound to the same
		// tile again.
		unit.moveTo(bestX, bestY);
	}
}
