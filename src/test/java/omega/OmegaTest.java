/*
 * Runs Omega through TestContainer: clicking tiles queues tunnel tasks, Next turn lets the three
 * minions dig them, and the later tests check movement targets, task queue order, path finding and
 * direction numbering on the same current map. Tasks and minions live in the static lists
 * Task.tasks and Minion.minions, which carry over between tests, so a_ clears the tasks it leaves.
 */
package omega;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runners.MethodSorters;

import fenviren.TestContainer;
import fenviren.bindedobjects.Maps;
import fenviren.preui.grid.PathFinder;
import fenviren.preui.grid.Tile;
import fenviren.preui.objects.general.Coords;
import omega.Task.TaskType;

/** Digging through Omega, then the rules it rests on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OmegaTest {
	static TestContainer app;

	@BeforeClass
	public static void open() throws Exception {
		app = TestContainer.open(new Omega());
	}

	static Tile t(int x, int y) {
		return Maps.currentMap.tiles[x][y];
	}

	static Task task(int x, int y) {
		return new Task(new Coords(x, y), TaskType.tunnel, t(x, y));
	}

	@Test
	public void a_minionsDigMarkedRock() throws Exception {
		assertEquals(3, Minion.minions.size());
		// Four clicks but only three tasks: one of these tiles does not take a tunnel task, and
		// each marked tile carries effect 0.
		app.click(t(10, 4));
		app.click(t(5, 2));
		app.click(t(5, 3));
		app.click(t(1, 1));
		assertEquals(3, Task.tasks.size());
		assertEquals("[0]", t(5, 2).effects.toString());
		// Eight turns are enough for the two tiles at (5,2) and (5,3) to become floor and lose
		// their marks.
		for (int i = 0; i < 8; i++)
			app.click(app.option("Next turn"));
		assertEquals('.', t(5, 2).terrain.charCode);
		assertEquals('.', t(5, 3).terrain.charCode);
		assertTrue(t(5, 2).effects.isEmpty() && t(5, 3).effects.isEmpty());
		// The task at (10,4) stays queued, unassigned and marked, and every minion ends up without
		// a task.
		assertEquals(1, Task.tasks.size());
		assertNull(Task.tasks.get(0).assignedMinion);
		assertEquals("[0]", t(10, 4).effects.toString());
		for (Minion m : Minion.minions)
			assertNull(m.assignedTask);
		Task.tasks.clear();
	}

	/**
	 * Compares both movement coordinates as one string, so a wrong x or y shows in a single
	 * message.
	 */
	void movesTo(int fx, int fy, Task t, double x, double y) {
		t.calculateMovementCoords(new Coords(fx, fy));
		assertEquals(x + "," + y, t.movementCoords.x + "," + t.movementCoords.y);
	}

	@Test
	public void b_movementCoords() {
		// From (1,3) the target for rock (6,3) is (5,3), the tile beside it on the minion's side.
		movesTo(1, 3, task(6, 3), 5, 3);
		movesTo(4, 1, task(5, 1), 4, 1);
		// For (10,4) the movement target is the task tile itself.
		movesTo(1, 1, task(10, 4), 10, 4);
	}

	@Test
	public void c_queue() {
		Task a = task(6, 1), b = task(6, 2), c = task(6, 3);
		Task.tasks.add(a);
		Task.tasks.add(b);
		Task.tasks.add(c);
		Minion m = Minion.minions.get(0);
		a.assignedMinion = m;
		m.assignedTask = a;
		// findFreeTask skips a, which has a minion, and returns the first unassigned task in list
		// order.
		assertSame(b, Task.findFreeTask());
		// decreaseTaskPriority moves a to the end and clears the link on both sides, so a is free
		// again and m has no task.
		Task.decreaseTaskPriority(a);
		assertEquals(java.util.List.of(b, c, a), Task.tasks);
		assertNull(m.assignedTask);
		b.assignedMinion = c.assignedMinion = m;
		assertSame(a, Task.findFreeTask());
		a.assignedMinion = m;
		// Once every task has a minion, findFreeTask returns null.
		assertNull(Task.findFreeTask());
	}

	@Test
	public void d_pathFinderAndDirections() {
		PathFinder p = new PathFinder(new Coords(1, 1));
		p.goalX = 10;
		p.goalY = 4;
		Maps.currentMap.pathfindingGoalX = 10;
		Maps.currentMap.pathfindingGoalY = 4;
		p.updatePath();
		// No path is found from (1,1) to (10,4), and a goal of x -1 also leaves path null.
		assertNull(p.path);
		p.goalX = -1;
		p.updatePath();
		assertNull(p.path);
		String s = "";
		// Directions 1 to 9 follow a numeric keypad with y growing downward: 1 is (x-1,y+1), 5 is
		// the same tile and 9 is (x+1,y-1).
		for (int d = 1; d < 10; d++) {
			Coords c = new Coords(5, 5).returnAdjustedCoords(d);
			s += c.getIntX() + "," + c.getIntY() + " ";
		}
		assertEquals("4,6 5,6 6,6 4,5 5,5 6,5 4,4 5,4 6,4 ", s);
	}
}
