package fenviren.preui.grid;

import fenviren.bindedobjects.Catalogue;
import fenviren.bindedobjects.Landmarks;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Coords;
import fenviren.preui.objects.gui.Marker;

/** A landmark of landmarks.dat standing on a tile. */
public class Landmark extends Marker {
	public String code;
	public Coords mapCoords;

	public Landmark(int onX, int onY, int landmarkID, GenericMap onMap) {
		super(null, 0, 0);
		Catalogue entry = Landmarks.list.get(landmarkID);
		code = entry == null ? "landmark" + landmarkID : entry.code;
		if (entry != null) {
			setImage(entry.image);
		}
		mapCoords = new Coords(onX, onY);
		onMap.tiles[onX][onY].landmark = this;
		screenCoords = onMap.tiles[onX][onY].screenCoords;
	}

	/** Makes the landmark's position readable as the binded values CODE_x and CODE_y. */
	public void bindValues() {
		Detonator.INSTANCE.getBindedValue(code + "_x").value = mapCoords.getIntX();
		Detonator.INSTANCE.getBindedValue(code + "_y").value = mapCoords.getIntY();
	}
}
