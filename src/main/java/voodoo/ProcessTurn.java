/*
 * Advances one turn: logs it, then calls processTurn on each unit of the current map in list
 * order.
 */
package voodoo;

import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Maps;
import fenviren.preui.grid.Unit;

public class ProcessTurn {
    public static void process(){
        Log.info("Next turn");
        for (Unit u : Maps.currentMap.units) {
            u.processTurn();
        }
    }
}
