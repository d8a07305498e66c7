/*
 * A list of markers whose visible flags are switched all at once; the markers stay in the list
 * either way.
 */
package fenviren.preui.objects.gui;

import java.util.ArrayList;

/** Markers shown and hidden together. */
public class RenderList extends ArrayList<Marker> {
	private static final long serialVersionUID = 1L;

	public void enableList() {
		for (Marker marker : this) {
			marker.visible = true;
		}
	}

	public void disableList() {
		for (Marker marker : this) {
			marker.visible = false;
		}
	}
}
