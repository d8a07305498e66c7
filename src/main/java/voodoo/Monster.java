/*
 * Monster units that chase the miner. createNew builds one, records it in lastMonster and sets its
 * target to Miner.PCMiner at that moment, which is null if no miner exists yet. Each turn runs the
 * base unit logic, then the AI brain.
 */
package voodoo;

import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Unit;

/**
 * Represents the monster - the opponent - in the game.
 */
public class Monster extends Unit {
    
    /**
     * Overwritten by every createNew call, so it holds only the newest monster.
     */
    public static Monster lastMonster;
    
    public Monster(int onX, int onY, int setID, GenericMap setMap){
        super(onX, onY, setID, setMap);
    }

    public static Monster createNew(int onSide, int ofID, int setX, int setY, GenericMap setMap) {
        lastMonster = new Monster(setX, setY, ofID, setMap);
        lastMonster.setupNew(onSide, ofID, setX, setY, setMap);
        lastMonster.target = Miner.PCMiner;
        return lastMonster;
    }
    
    @Override
    public void processTurn() {
        super.processTurn();
        AIBrain.process();
    }
}
