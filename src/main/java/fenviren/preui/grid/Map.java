/*
 * Adapts GenericMap to Slick's TileBasedMap so AStarPathFinder can search it, with a cost of 1 per
 * step and no visit tracking.
 */
package fenviren.preui.grid;

import org.newdawn.slick.util.pathfinding.PathFindingContext;
import org.newdawn.slick.util.pathfinding.TileBasedMap;

/** A map that Slick's path finder can search; the pathfinding goal tile is never blocked. */
public class Map extends GenericMap implements TileBasedMap {
	public int pathfindingGoalX = -1;
	public int pathfindingGoalY = -1;

	public Map(int setSizeX, int setSizeY) {
		super(setSizeX, setSizeY);
	}

	public int getWidthInTiles() {
		return sizeX;
	}

	public int getHeightInTiles() {
		return sizeY;
	}

	public void pathFinderVisited(int x, int y) {
	}

	public boolean blocked(PathFindingContext context, int x, int y) {
		// Lets a path end on a goal tile that isBlocked would refuse. The bounds test keeps a goal
		// off the map blocked, and the -1 defaults keep this off until a goal is set.
		if (x == pathfindingGoalX && y == pathfindingGoalY && x >= 0 && y >= 0 && x < sizeX && y < sizeY) {
			return false;
		}
		return isBlocked(x, y);
	}

	public float getCost(PathFindingContext context, int x, int y) {
		return 1;
	}
}
