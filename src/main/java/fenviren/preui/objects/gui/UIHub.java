/*
 * Builds its layout by running Tex.loadText on gui/GUIFile, takes the markers that this load
 * appended to Detonator's interface list as its own, and registers each one with the state.
 * bindElements runs last, once the elements exist.
 */
package fenviren.preui.objects.gui;

import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.states.SlickStateTemplate;

/** A screen part built from gui/GUIFile: its elements go to the state and show or hide together. */
public abstract class UIHub {
	public String GUIFile;
	public boolean isEnabled = true;
	public RenderList elements = new RenderList();

	public void init(SlickStateTemplate toState) {
		// Only the entries added after this count belong to this hub.
		int before = Detonator.INSTANCE.interfaceElementList.size();
		Tex.loadText("gui/" + GUIFile);
		elements.addAll(Detonator.INSTANCE.interfaceElementList.subList(before,
				Detonator.INSTANCE.interfaceElementList.size()));
		for (Marker element : elements) {
			toState.passMarker(element);
		}
		bindElements();
	}

	public abstract void bindElements();

	public void enable() {
		isEnabled = true;
		elements.enableList();
	}

	public void disable() {
		isEnabled = false;
		elements.disableList();
	}
}
