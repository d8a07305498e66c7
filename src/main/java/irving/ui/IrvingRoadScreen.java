/*
 * A UI hub screen that loads a layout through its parent's init, fills an element list and then
 * starts disabled. Enabling and disabling the hub also switches its RenderList on or off. The
 * binding, render, list-filling and click-processing bodies are empty.
 */
package irving.ui;

import org.newdawn.slick.Graphics;

import fenviren.preui.agents.ClickProcessor;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.RenderList;
import fenviren.preui.objects.gui.TextInfo;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.gui.UIHub;
import fenviren.preui.objects.states.SlickStateTemplate;

public class IrvingRoadScreen extends UIHub {

	//interface
	public TextMarker back;
	public TextInfo textTag;
	public RenderList elementList = new RenderList();
	public ButtonGroup buttons;
	
	@Override
	public void init(SlickStateTemplate toState) {
		// Set before super.init so the value is in place when the parent initialises.
		GUIFile = "FILENAME.gui";
		super.init(toState);

		fillElementList();
		disable();
	}

	@Override
	public void bindElements() {

	}

	public void render(Graphics transparent) {
		
	}
	
	public void fillElementList() {

	}

	@Override
	public void disable() {
		// The isEnabled guard makes a repeated disable do nothing, so the list is not disabled
		// twice; enable has no such guard.
		if (isEnabled) {
			super.disable();
			elementList.disableList();
		}
	}

	@Override
	public void enable() {
		super.enable();
		elementList.enableList();
	}
	
	public class FocusClickedElement implements ClickProcessor {

		@Override
		public void process() {

		}
		
	}

}
