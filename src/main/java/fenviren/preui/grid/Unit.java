/*
 * A creature placed on a map by creature ID. setupNew sets its side and ID and registers it in the
 * map's unit list and on its tile; after that, moveTo shifts it between tiles. Its screen position
 * is the tile's own Coords object, so it follows the tile whenever the map is laid out again.
 */
package fenviren.preui.grid;

import fenviren.bindedobjects.Catalogue;
import fenviren.bindedobjects.Creatures;
import fenviren.objects.creatures.ai.AbstractBrain;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.general.Coords;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;

/** A creature on a map; it is drawn by its tile and shares the tile's screen position. */
public class Unit extends Marker {
	public static Unit currentUnit = null;

	public int ID;
	public int creatureID;
	/**
	 * A shared holder rather than an int, so code keeping a reference sees later side changes.
	 */
	public Detonator.BindedValue side = new Detonator.BindedValue();
	public Unit target;
	public AbstractBrain AIBrain;
	public float mapSizeX = 1;
	public float mapSizeY = 1;
	public Object currentAction;
	public Coords mapCoords;
	public GenericMap map;
	public Tile onTile;

	public Unit(int onX, int onY, int setCreatureID, GenericMap setMap) {
		super(null, 0, 0);
		// A missing creature entry leaves the unit with no image.
		Catalogue creature = Creatures.list.get(setCreatureID);
		if (creature != null) {
			setImage(creature.image);
		}
		creatureID = setCreatureID;
		// The constructor registers the unit neither on the map nor on a tile; moveTo needs
		// onTile, which bindToTile sets.
		mapCoords = new Coords(onX, onY);
		map = setMap;
	}

	public void setupNew(int onSide, int ofID, int setX, int setY, GenericMap setMap) {
		side.value = onSide;
		ID = ofID;
		map = setMap;
		mapCoords = new Coords(setX, setY);
		bindToMap();
		bindToTile();
	}

	public void bindToMap() {
		map.units.add(this);
	}

	public void bindToTile() {
		// Coordinates are used as array indices without checks, so they must lie inside the map.
		onTile = map.tiles[mapCoords.getIntX()][mapCoords.getIntY()];
		onTile.units.add(this);
		screenCoords = onTile.screenCoords;
		imageWidth = map.tileSize;
		imageHeight = map.tileSize;
	}

	public void moveTo(int x, int y) {
		// The unit leaves the old tile's list first, so after the move it is listed only on the
		// new tile.
		onTile.units.remove(this);
		mapCoords = new Coords(x, y);
		bindToTile();
	}

	public void fillInfo(InfoGroup info) {
		Catalogue creature = Creatures.list.get(creatureID);
		info.restartFilling();
		// Falls back to the numeric creature ID when the catalogue has no entry.
		info.addLine("Creature: " + (creature == null ? creatureID : creature.code));
		info.addLine("Position: " + mapCoords.getIntX() + ", " + mapCoords.getIntY());
		info.addLine("Side: " + side.value);
		info.complete();
	}

	public void processTurn() {
	}
}
