package fenviren.preui.grid;

import org.newdawn.slick.util.pathfinding.AStarPathFinder;
import org.newdawn.slick.util.pathfinding.Path;

import fenviren.bindedobjects.Maps;
import fenviren.preui.objects.general.Coords;

/** A* over Maps.currentMap from a start point to (goalX, goalY); path is null when none. */
public class PathFinder {
	public Coords from;
	public int goalX;
	public int goalY;
	public Path path;

	public PathFinder(Coords setFrom) {
		from = setFrom;
	}

	public void updatePath() {
		Map map = Maps.currentMap;
		// Slick's A* finds no path from a tile to itself; standing on the goal is a path of one step.
		if (from.getIntX() == goalX && from.getIntY() == goalY) {
			path = new Path();
			path.appendStep(goalX, goalY);
			return;
		}
		path = new AStarPathFinder(map, map.sizeX * map.sizeY, false)
				.findPath(null, from.getIntX(), from.getIntY(), goalX, goalY);
	}
}
