package fenviren.objects.creatures.ai;

import fenviren.preui.grid.Unit;

/** A unit's AI: process() runs its turn. */
public abstract class AbstractBrain {
	public Unit unit;

	public AbstractBrain(Unit setUnit) {
		unit = setUnit;
	}

	public abstract void process();
}
