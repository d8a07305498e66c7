package voodoo;

import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Unit;

/**
 * Represents the miner - the main character - in the game.
 */
public class Miner extends Unit {

    /**
     * The most recently created miner. Each createNew call replaces it, and new monsters read it
     * as their target.
     */
    public static Miner PCMiner;

    /**
     * Creates a new miner unit.
     *
     * @param onX position of the miner at creation
     * @param onY position of the miner at creation
     * @param setID the creature ID of the miner in the game data
     * @param setMap the game map on which the miner is created
     */
    public Miner(int onX, int onY, int setID, GenericMap setMap) {
        super(onX, onY, setID, setMap);
    }

    /**
     * Builds and sets up a miner, then records it as PCMiner. CreatureFactory passes -1 as onSide.
     */
    public static Miner createNew(int onSide, int ofID, int setX, int setY, GenericMap setMap) {
        Miner newMiner = new Miner(setX, setY, ofID, setMap);
        newMiner.setupNew(onSide, ofID, setX, setY, setMap);
        PCMiner = newMiner;
        return newMiner;
    }
}
