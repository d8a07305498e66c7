package fenviren.gameobjects;

import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Coords;
import omega.Minion;

/** A job on the map: where it is done, where its worker stands, and who does it. */
public abstract class GenericTask {
	public Coords targetCoords = new Coords();
	public Coords movementCoords = new Coords();
	public Minion assignedMinion = null;

	/** Makes the target readable as the binded values PREFIX_x and PREFIX_y. */
	public void bindValues(String prefix) {
		Detonator.INSTANCE.getBindedValue(prefix + "_x").value = targetCoords.getIntX();
		Detonator.INSTANCE.getBindedValue(prefix + "_y").value = targetCoords.getIntY();
	}

	public abstract void finishTask();

	public abstract void killTask();
}
