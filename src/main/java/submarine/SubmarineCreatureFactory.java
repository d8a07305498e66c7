/*
 * Builds units for the submarine game: the code form looks up the bound creature ID and hands it
 * to the ID form, which creates the unit and sets it up on side 1 at the given tile of the map.
 */
package submarine;

import fenviren.bindedobjects.Binding;
import fenviren.objects.creatures.AbstractCreatureFactory;
import fenviren.preui.grid.Bullet;
import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Unit;

/** Makes the crew: a side-1 unit of the creature, on the map and its tile. */
public class SubmarineCreatureFactory extends AbstractCreatureFactory {

	@Override
	public Unit produceUnit(int creatureID, int onX, int onY, GenericMap onMap) {
		Unit crew = new Unit(onX, onY, creatureID, onMap);
		// setupNew gets the same creature, tile and map as the constructor, plus side 1.
		crew.setupNew(1, creatureID, onX, onY, onMap);
		return crew;
	}

	@Override
	public Unit produceUnit(String creatureCode, int onX, int onY, GenericMap onMap) {
		return produceUnit(Binding.getBinding(11, creatureCode), onX, onY, onMap);
	}

	@Override
	public Bullet produceBullet(int setDamage, int setType, int toX, int toY, double vectorX, double vectorY,
			int onSide, GenericMap onMap) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
}
