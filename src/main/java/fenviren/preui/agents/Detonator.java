/*
 * A single enum instance holds the engine's shared settings and objects: screen size, stored state
 * IDs, the current game and module, and interface elements. It also holds the factory and tex
 * processor a game installs, and the drawing and movement agents. bindedValues is a store keyed by
 * name that acts, tasks and landmarks write through getBindedValue.
 */
package fenviren.preui.agents;

import java.util.ArrayList;
import java.util.HashMap;

import fenviren.bindedobjects.Module;
import fenviren.objects.creatures.AbstractCreatureFactory;
import fenviren.preui.board.BoardUnit;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGame;

/** The engine's shared state. */
public enum Detonator {
	INSTANCE;

	/**
	 * A mutable holder, so several objects can share one int by reference, as Unit.side does.
	 */
	public static class BindedValue {
		public int value;
	}

	public static class BindedFlag {
		public boolean value;
	}

	public int ScreenSizeX = 1024;
	public int ScreenSizeY = 768;
	public int StoredMainMenuStateID = 1;
	public int StoredTiledMapStateID = 6;
	public SlickGame currentGame;
	public Module currentModule;
	public String currentModuleID;
	public String gameDataDir = "";
	public boolean runningText = true;
	public int runningTextDelay = 30;
	public BindedFlag regenerateImageList = new BindedFlag();
	public HashMap<String, Marker> interfaceElements = new HashMap<String, Marker>();
	public ArrayList<Marker> interfaceElementList = new ArrayList<Marker>();
	public HashMap<String, BindedValue> bindedValues = new HashMap<String, BindedValue>();
	public AbstractCreatureFactory creatureFactory;
	public AbstractTexProcessor texProcessor;
	public BoardUnit bindedBUTarget;
	public UnitMovementProcessor unitMovementProcessor = new UnitMovementProcessor();
	public FrameGuard drawAgent = new FrameGuard();

	public BindedValue getBindedValue(String name) {
		BindedValue found = bindedValues.get(name);
		// A name is created at 0 on first use, so reading an unset name gives 0 rather than null,
		// and later calls return the same holder.
		if (found == null) {
			found = new BindedValue();
			bindedValues.put(name, found);
		}
		return found;
	}
}
