/*
 * Player-controlled map unit. createNew builds one at a grid position, sets its side value and ID,
 * registers it with the given state as a hover-only marker, and keeps it in lastWizard before
 * returning it.
 */
package wizard;

import fenviren.bindedobjects.Binding;
import fenviren.preui.grid.Map;
import fenviren.preui.grid.Unit;
import fenviren.preui.objects.states.SlickStateTemplate;

public class PCWizard extends Unit {
	public static PCWizard pc;
	public static PCWizard lastWizard = null;
	
	
	public PCWizard(int onX, int onY, Map setMap) {
		super(onX, onY, Binding.getBinding(11, "wizard"), setMap);
	}
	
	
	public static PCWizard createNew(final int onSide, final int ofID, int setX, int setY, Map setMap, SlickStateTemplate inState){
		lastWizard = new PCWizard(setX, setY, setMap);
		lastWizard.side.value = onSide;
		lastWizard.ID = ofID;
		inState.passMarkerHoverOnly(lastWizard);
		return lastWizard;
	}
	
}
