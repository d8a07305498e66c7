/*
 * Plays Wizard: Burn The World through TestContainer in name order: the main menu, New game
 * opening the tiled map with the wizard at (2,2), spells that step a tile's terrain by click and
 * by key, arrow-key movement, the About us credits and quitting. Each test starts from the state
 * and map the previous one left.
 */
package wizard;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.newdawn.slick.Input;

import fenviren.TestContainer;
import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Maps;
import fenviren.bindedobjects.MusicTrack;
import fenviren.preui.agents.Detonator;
import fenviren.preui.grid.Tile;
import fenviren.preui.objects.states.CreditsState;
import fenviren.preui.objects.gui.TextInfo;
import wizard.states.MainMenuState;
import wizard.states.TiledMapState;

/** Wizard: Burn The World, in the order a player meets it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WizardTest {
	static TestContainer app;

	@BeforeClass
	public static void open() throws Exception {
		// The game is stored in Wizard.TheGame before the container opens it.
		Wizard.TheGame = new Wizard();
		app = TestContainer.open(Wizard.TheGame);
	}

	@Test
	public void w1MainMenu() {
		assertTrue(app.state() instanceof MainMenuState);
		assertSame(Detonator.INSTANCE.interfaceElements.get("titleimage"), app.state().drawList.get(0));
		// The second drawn element carries the title and version.
		assertEquals("Wizard: Burn The World  (v. 0.4.0.0)", ((TextInfo) app.state().drawList.get(1)).text);
		// The "intro" story must be bound in table 3 once the game has loaded.
		assertNotEquals(-1, Binding.safeReadBinding(3, "intro"));
		assertTrue(MusicTrack.lastMusic.music.playing());
		assertNotNull(app.option("About us"));
	}

	@Test
	public void w2NewGameOpensMap() throws Exception {
		// A Left pressed on the menu must not move the wizard on the map. The frame runs unpolled,
		// as a poll of the unfocused test window would clear the record itself.
		Field pressed = Input.class.getDeclaredField("pressed");
		pressed.setAccessible(true);
		((boolean[]) pressed.get(app.getInput()))[Input.KEY_LEFT] = true;
		app.state().processClickedMarker(app.option("New game"), app.game);
		// A single update with delta 20 runs one frame of game logic outside the container's loop.
		app.game.update(app, 20);
		TiledMapState map = (TiledMapState) app.state();
		// The wizard starts at (2,2), and the unit info's second line reports that position.
		assertSame(PCWizard.pc, Maps.currentMap.tiles[2][2].units.get(0));
		assertEquals("Position: 2, 2", map.unitInfo.lines.get(1).text);
		// The map's right edge stays within x 500.
		assertTrue(Maps.currentMap.imageWidth + Maps.currentMap.screenCoords.x <= 500);
		// Leaving the menu stops its music.
		assertFalse(MusicTrack.lastMusic.music.playing());
	}

	@Test
	public void w3SpellsStepTheTerrain() throws Exception {
		TiledMapState map = (TiledMapState) app.state();
		Tile tile = Maps.currentMap.tiles[0][0];
		String steps = "";
		// Each Raise then click on (0,0) steps the terrain one stage: G, H, M, then M again.
		for (int x = 0; x < 4; x++) {
			app.click(app.option("Raise"));
			app.click(tile);
			steps += tile.terrain.charCode;
		}
		assertEquals("GHMM", steps);
		// Burn on a mountain tile leaves it as M.
		app.click(app.option("Burn"));
		app.click(tile);
		assertEquals('M', tile.terrain.charCode);
		// With the tile hovered, four L presses take it from M to C.
		map.hoveredMarker = tile;
		app.key(Input.KEY_L);
		app.key(Input.KEY_L);
		app.key(Input.KEY_L);
		app.key(Input.KEY_L);
		assertEquals('C', tile.terrain.charCode);
	}

	@Test
	public void w4ArrowsMoveTheWizard() throws Exception {
		// Making (2,3) a mountain blocks the wizard's step down from (2,2).
		Maps.currentMap.tiles[2][3].changeTerrain(fenviren.bindedobjects.Terrain.charToTerrain('M'));
		app.key(Input.KEY_LEFT);
		assertEquals(1, PCWizard.pc.mapCoords.getIntX());
		app.key(Input.KEY_RIGHT);
		app.key(Input.KEY_DOWN);
		// Down is refused, so y stays 2 after Left and Right bring x back to 2.
		assertEquals(2, PCWizard.pc.mapCoords.getIntY());
		app.key(Input.KEY_RIGHT);
		app.key(Input.KEY_UP);
		app.key(Input.KEY_UP);
		app.key(Input.KEY_UP);
		// After one more Right, three Ups from y 2 stop at the map's top edge, so the wizard ends
		// at (3,0).
		assertEquals(3, PCWizard.pc.mapCoords.getIntX());
		assertEquals(0, PCWizard.pc.mapCoords.getIntY());
		// The target tile's unit list follows the wizard.
		assertTrue(Maps.currentMap.tiles[3][0].units.contains(PCWizard.pc));
	}

	@Test
	public void w5AboutUsShowsCredits() throws Exception {
		// Entering the menu by id returns from the map before About us is clicked.
		app.game.enterState(Wizard.MainMenuStateID);
		app.frames(5);
		app.click(app.option("About us"));
		assertTrue(app.state() instanceof CreditsState);
		assertEquals("Wizard: Burn The World", ((TextInfo) app.state().drawList.get(0)).text);
		app.click(app.option("Back"));
		assertTrue(app.state() instanceof MainMenuState);
	}

	@Test
	public void w6QuitEnds() throws Exception {
		app.click(app.option("Quit"));
		// Quit stops the container.
		assertFalse(app.isRunning());
	}
}
