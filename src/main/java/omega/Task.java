/*
 * A map job with a tile and a type, kept in a static list that findFreeTask scans in order for the
 * first task with no assigned minion. calculateMovementCoords picks, among nine positions derived
 * from the target, the one with the shortest path from a start point. decreaseTaskPriority
 * unassigns a task and moves it to the back of the list. finishTask only adds the task to its own
 * killList, while killTask clears the tile mark and the minion's links and removes the task from
 * the list.
 */
package omega;

import java.util.ArrayList;

import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Maps;
import fenviren.gameobjects.GenericTask;
import fenviren.preui.grid.Map;
import fenviren.preui.grid.PathFinder;
import fenviren.preui.grid.Tile;
import fenviren.preui.objects.general.Coords;

public class Task extends GenericTask{

	public enum TaskType { tunnel }	
	public int ID;
	public Tile onTile;
	public static ArrayList<Task> tasks = new ArrayList<Task>();
	public ArrayList<Task> killList = new ArrayList<Task>();
	public TaskType ofType;

	public void calculateMovementCoords(Coords fromCoords) {
		PathFinder pathfinder = new PathFinder(fromCoords);

		// Starts high so the first path found becomes the best.
		int bestResult = 999999999;
		int bestDirection = -1;

		Map onMap = Maps.currentMap;

		// Counters 1 to 9 each give one candidate position from returnAdjustedCoords.
		for (int counter = 1; counter < 10;counter++) {
			Coords adjustedCoords = targetCoords.returnAdjustedCoords(counter);

			int setX = adjustedCoords.getIntX();
			int setY = adjustedCoords.getIntY();
			onMap.pathfindingGoalX = setX;
			onMap.pathfindingGoalY = setY;

			//calculate path
			pathfinder.goalX = setX;
			pathfinder.goalY = setY;
			pathfinder.updatePath();
			// A null path is skipped; the strict comparison keeps the earlier counter on ties.
			if (pathfinder.path != null) if (pathfinder.path.getLength() < bestResult) { 
				//keep the direction with the shortest path so far
				bestResult = pathfinder.path.getLength();
				bestDirection = counter;				
			}

		}	

		if (bestDirection != -1) {
			Coords adjustedCoords = targetCoords.returnAdjustedCoords(bestDirection);		
			movementCoords.x = adjustedCoords.x;
			movementCoords.y = adjustedCoords.y;
		} else {
			movementCoords.x = targetCoords.x;
			movementCoords.y = targetCoords.y;
		}
	}

	static Task findFreeTask() {
		for (Task t : tasks) if (t.assignedMinion == null) return t;
		return null;
	}

	public static void decreaseTaskPriority(Task t) {
		Log.info("task " + t.ID + " goes to the end");
		Log.info("queue size: " + tasks.size());
		// Requires an assigned minion.
		t.assignedMinion.assignedTask = null;
		t.assignedMinion = null;
		tasks.remove(t);
		tasks.add(tasks.size(), t);
	}


	public Task(Coords setCoords, TaskType setType, Tile setTile) {
		targetCoords.x = setCoords.x;
		targetCoords.y = setCoords.y;

		// ID is the list size plus one at construction, e.g. 4 with three tasks listed; the
		// constructor does not add the task to the list.
		ID = tasks.size() + 1;
		onTile = setTile;
		ofType = setType;

	}

	@Override
	public void bindValues(String prefix) {
		super.bindValues(prefix);
	}

	@Override
	public void finishTask() {
		killList.add(this);
	}

	@Override
	public void killTask() {
		onTile.removeEffectByCode("marked");
		// Like decreaseTaskPriority, this needs an assigned minion.
		assignedMinion.assignedTask = null;
		assignedMinion.currentAction = null;
		tasks.remove(this);		
	}




}
