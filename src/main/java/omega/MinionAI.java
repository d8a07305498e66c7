package omega;

import org.newdawn.slick.util.pathfinding.Path;

import fenviren.bindedobjects.Terrain;
import fenviren.objects.creatures.ai.AbstractBrain;
import fenviren.preui.grid.Map;
import fenviren.preui.grid.PathFinder;

/**
 * A free minion takes the first free task; a minion with a task walks one tile a turn toward the
 * task's movement point and digs the target tile to floor ('.') once there.
 */
public class MinionAI extends AbstractBrain {
	public Minion minion;
	public Map map;

	public MinionAI(Minion setMinion, Map setMap) {
		super(setMinion);
		minion = setMinion;
		map = setMap;
	}

	@Override
	public void process() {
		if (minion.assignedTask == null) {
			Task task = Task.findFreeTask();
			if (task == null) {
				return;
			}
			minion.assignedTask = task;
			task.assignedMinion = minion;
			task.calculateMovementCoords(minion.mapCoords);
			// The target itself comes back only when none of its sides can be reached.
			if (task.movementCoords.x == task.targetCoords.x && task.movementCoords.y == task.targetCoords.y) {
				Task.decreaseTaskPriority(task);
				return;
			}
		}
		Task task = minion.assignedTask;
		int goalX = task.movementCoords.getIntX();
		int goalY = task.movementCoords.getIntY();
		if (minion.mapCoords.getIntX() == goalX && minion.mapCoords.getIntY() == goalY) {
			task.onTile.changeTerrain(Terrain.charToTerrain('.'));
			task.finishTask();
			for (Task killed : task.killList) {
				killed.killTask();
			}
			return;
		}
		PathFinder pathFinder = new PathFinder(minion.mapCoords);
		pathFinder.goalX = goalX;
		pathFinder.goalY = goalY;
		map.pathfindingGoalX = goalX;
		map.pathfindingGoalY = goalY;
		pathFinder.updatePath();
		Path path = pathFinder.path;
		if (path != null && path.getLength() > 1) {
			minion.moveTo(path.getX(1), path.getY(1));
		}
	}
}
