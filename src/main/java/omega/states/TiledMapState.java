/*
 * Shows the current map, its tiles as clickable markers and a Next turn button. The constructor
 * places minions on the first open tiles in row order until three exist. A click on a blocking
 * tile marks it once and queues a tunnel task there; Next turn runs each minion's brain once.
 */
package omega.states;

import omega.Minion;
import omega.Task;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Maps;
import fenviren.preui.grid.Map;
import fenviren.preui.grid.Tile;
import fenviren.preui.objects.general.Coords;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickStateTemplate;

/** The map with three minions; a click on rock marks it for digging, Next turn runs the minions. */
public class TiledMapState extends SlickStateTemplate {
	public ButtonGroup gameButtons;
	public TextMarker endTurnButton;

	public TiledMapState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		Map map = Maps.currentMap;
		passMarkerNoHover(map);
		passMapTiles(map);
		gameButtons = addGroup(700, 600);
		endTurnButton = gameButtons.addOption("Next turn");
		int minionID = Binding.getBinding(11, "minion");
		// Rows go top to bottom, each left to right: with open tiles (2,0), (5,0), (1,1) and
		// (3,1), minions take the first three. Both loops stop at three minions, counting any
		// already in the static list.
		for (int y = 0; y < map.sizeY && Minion.minions.size() < 3; y++) {
			for (int x = 0; x < map.sizeX && Minion.minions.size() < 3; x++) {
				if (!map.isBlocked(x, y)) {
					Minion.minions.add(new Minion(minionID, x, y, map));
				}
			}
		}
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		if (clickedMarker == endTurnButton) {
			for (Minion minion : Minion.minions) {
				minion.AIBrain.process();
			}
		} else if (clickedMarker instanceof Tile) {
			Tile tile = (Tile) clickedMarker;
			int marked = Binding.readBinding(34, "marked");
			// The effect check keeps a second click on the same tile from queueing a duplicate
			// task; tiles with no terrain or with terrain that doesn't block are ignored.
			if (tile.terrain != null && tile.terrain.blocks && !tile.effects.contains(marked)) {
				tile.effects.add(marked);
				Task.tasks.add(new Task(new Coords(tile.x, tile.y), Task.TaskType.tunnel, tile));
			}
		}
	}
}
