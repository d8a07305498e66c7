/*
 * A map unit with a 0.1 by 0.1 map footprint that gets a MinionAI brain and binds itself to its
 * map and tile when constructed; it may hold one assigned Task.
 */
package omega;

import java.util.ArrayList;

import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Map;
import fenviren.preui.grid.Unit;

public class Minion extends Unit {

	public Task assignedTask = null;
	public static ArrayList<Minion> minions = new ArrayList<Minion>();

	public Minion(int setID, int onX, int onY, GenericMap setMap) {
		super(onX, onY, setID, setMap);

		mapSizeX = 0.1f;
		mapSizeY = 0.1f;

		AIBrain = new MinionAI(this, (Map) setMap);
		bindToMap();
		bindToTile();
	}

}
