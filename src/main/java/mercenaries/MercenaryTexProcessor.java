/*
 * Acts on tag tokens whose first token names the effect. "heal" calls getHealing on the
 * Detonator's bound target with the value bound to the second token. "damage" applies the value
 * bound to the third token as damage to that target and queues a blood-splatter animation, centred
 * on it, in the combat state.
 */
package mercenaries;

import java.util.ArrayList;

import mercenaries.states.MercenariesCombatState;

import fenviren.bindedobjects.Animations;
import fenviren.preui.agents.AbstractTexProcessor;
import fenviren.preui.agents.Detonator;
import fenviren.preui.board.CombatBoard;
import fenviren.preui.objects.gui.AnimationMarker;

public class MercenaryTexProcessor extends AbstractTexProcessor {

	public CombatBoard board;
	public MercenariesCombatState combatState;
	
	@Override
	//input: ArrayList with tag tokens, the first one is the tag ID
	public void getTexTokens(ArrayList<String> tokens) {

		String ID = tokens.get(0);
		if (ID.equals("heal")) {
    		int amount = Detonator.INSTANCE.getBindedValue(tokens.get(1)).value;
    		Detonator.INSTANCE.bindedBUTarget.getHealing(amount);
  		}
		if (ID.equals("damage")) {
    		// For damage the amount comes from tokens.get(2), not get(1); the -1 first argument is
    		// passed as it stands.
    		int amount = Detonator.INSTANCE.getBindedValue(tokens.get(2)).value;
    		Detonator.INSTANCE.bindedBUTarget.getDamage(-1, amount);
    		
    		AnimationMarker anima = new AnimationMarker(1D, 1D);
    		anima.animation = Animations.getAnimationByCode("blood_splatter").animation;
    		
    		// Subtracting half the animation size from the image middle centres it; a middle X of
    		// 200 with a 64-wide animation puts it at 168.
    		int setX = Detonator.INSTANCE.bindedBUTarget.getImageMiddleX() - anima.animation.getWidth() / 2;
    		int setY = Detonator.INSTANCE.bindedBUTarget.getImageMiddleY() - anima.animation.getHeight() / 2;
    		anima.moveMarker(setX, setY);
    		
    		// Eight draws per frame: a 6-frame animation gets 48.
    		anima.framesToDraw = anima.animation.getFrameCount() * 8;
    		// combatState has to be assigned before a damage tag is processed.
    		combatState.animations.add(anima);
  		}
	}

}
