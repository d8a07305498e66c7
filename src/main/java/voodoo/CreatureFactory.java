/*
 * Builds map units by creature ID. The ID bound to the player's creature yields the miner, and any
 * other ID yields a monster driven by a SimpleHunterBrain. Only the ID-based produceUnit works;
 * the other two methods throw UnsupportedOperationException.
 */
package voodoo;

import fenviren.bindedobjects.Binding;
import fenviren.objects.creatures.AbstractCreatureFactory;
import fenviren.objects.creatures.ai.SimpleHunterBrain;
import fenviren.preui.grid.Bullet;
import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Unit;

public class CreatureFactory extends AbstractCreatureFactory {
    /**
     * Read through Binding once, when the factory is constructed; produceUnit compares every
     * incoming ID against it.
     */
    public int PCCreatureID = Binding.getBinding(11, "miner");

    @Override
    public Unit produceUnit(int creatureID, int onX, int onY, GenericMap onMap) {
        if(creatureID == PCCreatureID){
            // createNew stores the new miner in Miner.PCMiner, which is what gets returned; -1 is
            // passed as the side.
            Miner.createNew(-1, creatureID, onX, onY, onMap);
            return Miner.PCMiner;
        }
        else{
            Monster.createNew(-1, creatureID, onX, onY, onMap);
            // The brain is built around Monster.lastMonster, so it must be attached after
            // createNew has set that field.
            Monster.lastMonster.AIBrain = new SimpleHunterBrain(Monster.lastMonster);
            return Monster.lastMonster;
        }
    }

    @Override
    public Bullet produceBullet(int setDamage, int setType, int toX, int toY, double vectorX, double vectorY, int onSide, GenericMap onMap) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Unit produceUnit(String creatureCode, int onX, int onY, GenericMap onMap) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
