/*
 * Plays Voodoo through TestContainer in name order: the main menu layout and its coordinate
 * readout, a new game's map with the player miner and two hunting monsters, turns in which the
 * monsters close in, and quitting. The w tests then run act rows, story queueing, the hunter
 * brain, and the creature and landmark rows. dist is the Chebyshev distance from (6,6), where the
 * new game puts the miner.
 */
package voodoo;

import static org.junit.Assert.*;
import static fenviren.preui.agents.Detonator.INSTANCE;

import org.junit.*;
import org.junit.runners.MethodSorters;
import org.newdawn.slick.*;

import fenviren.TestContainer;
import fenviren.bindedobjects.*;
import fenviren.objects.creatures.ai.SimpleHunterBrain;
import fenviren.preui.grid.*;
import fenviren.tex.*;
import voodoo.states.MainMenuState;

/** Voodoo as a player meets it, then the rules it rests on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VoodooTest {
	static TestContainer app;

	@BeforeClass
	public static void open() throws Exception {
		app = TestContainer.open(Voodoo.TheGame = new Voodoo());
	}
	static int dist(Unit u) {
		return Math.max(Math.abs(u.mapCoords.getIntX() - 6), Math.abs(u.mapCoords.getIntY() - 6));
	}
	/**
	 * Each row gets a fresh analyst and is parsed outside any drawing.
	 */
	static boolean row(String r) {
		return Tex.analyzeStringForTex(r, new StringAnalyst(), false);
	}
	@Test
	public void v1Menu() throws Exception {
		MainMenuState s = (MainMenuState) app.state();
		assertTrue(s.drawList.contains(INSTANCE.interfaceElements.get("titleimage")));
		var quit = app.option("Quit");
		// The menu buttons belong to the "mainmenubuttons" group.
		assertSame(INSTANCE.interfaceElements.get("mainmenubuttons"), app.option("New game").inGroup);
		// Quit sits at x 100, highlights in light gray and is left aligned.
		assertEquals(100, quit.screenCoords.x, 0);
		assertSame(Color.lightGray, quit.highlightedColour);
		assertEquals("left", quit.textHAlign.name());
		String[] at = {""};
		// The system font is replaced by one that records its last draw, so one frame reveals that
		// the readout is drawn at 600,30 starting with "X: ".
		s.systemFont = new UnicodeFont(new java.awt.Font("Serif", 0, 9)) {
			public void drawString(float x, float y, String t) {
				at[0] = x + "," + y + t;
			}
		};
		app.frames(1);
		assertTrue(at[0].startsWith("600.0,30.0X: "));
	}
	@Test
	public void v2NewGame() throws Exception {
		app.click(app.option("New game"));
		Map m = Maps.currentMap;
		assertTrue(app.state().drawList.contains(m));
		// The player miner is the map's first unit and stands at (6,6).
		assertSame(m.units.get(0), m.tiles[6][6].units.get(0));
		assertSame(Miner.PCMiner, m.units.get(0));
		assertEquals(3, m.units.size());
		// The other two units are Monsters with a SimpleHunterBrain aimed at the miner, and each
		// is first on its tile.
		for (Unit u : m.units.subList(1, 3)) {
			assertTrue(u instanceof Monster && u.AIBrain instanceof SimpleHunterBrain);
			assertSame(Miner.PCMiner, u.target);
			assertSame(u, u.onTile.units.get(0));
		}
		// A shrine landmark stands at (10,2).
		assertEquals("shrine", m.tiles[10][2].landmark.code);
	}
	@Test
	public void v3NextTurn() throws Exception {
		for (int x = 0; x < 5; x++) {
			Map m = Maps.currentMap;
			// Both distances are taken before the turn so each monster's step can be checked
			// against its own start.
			int[] d = {dist(m.units.get(1)), dist(m.units.get(2))};
			app.click(app.option("Next turn"));
			for (int i = 0; i < 2; i++) {
				Unit u = m.units.get(i + 1);
				// Each turn a monster comes one step closer until it is adjacent at distance 1, so
				// 4 becomes 3 while 1 stays 1, and it never lands on a blocked tile.
				assertEquals(Math.max(1, d[i] - 1), dist(u));
				assertFalse(m.isBlocked(u.mapCoords.getIntX(), u.mapCoords.getIntY()));
			}
		}
	}
	@Test
	public void v4Quit() throws Exception {
		// The menu is re-entered by id first, since v3 leaves the game on the map.
		app.game.enterState(Voodoo.MainMenuStateID);
		app.frames(5);
		app.click(app.option("Quit"));
		assertFalse(app.isRunning());
	}
	@Test
	public void w1Acts() throws Exception {
		Branch b = new Branch();
		// The act rows are accepted but not run, so gold is still 0, no landmark is placed and the
		// state does not change.
		assertTrue(row("set gold 5") && row("do landmark 1 1 shrine") && row("goto menu"));
		assertEquals(0, INSTANCE.getBindedValue("gold").value);
		assertNull(Maps.currentMap.tiles[1][1].landmark);
		// goto looks its target up in binding table 19, so "menu" is bound to the main menu's id
		// before the run.
		Binding.bindingCodes[19].put("menu", Voodoo.MainMenuStateID);
		// processSilently on b runs the stored acts, and five frames let the state change show.
		b.processSilently();
		app.frames(5);
		assertEquals(5, INSTANCE.getBindedValue("gold").value);
		assertNotNull(Maps.currentMap.tiles[1][1].landmark);
		assertTrue(app.state() instanceof MainMenuState);
	}
	@Test
	public void w2Stories() {
		StoryPoint.queueStory("phase_1");
		assertNotNull(StoryList.globalStoryList.returnStory(StoryPoint.currentPoint.ID));
		// An unknown story name sets the current point's id to -1 without adding the name to table
		// 3.
		StoryPoint.queueStory("nosuch");
		assertEquals(-1, StoryPoint.currentPoint.ID);
		assertEquals(-1, Binding.safeReadBinding(3, "nosuch"));
	}
	@Test
	public void w3Hunter() {
		Map m = Maps.currentMap;
		// The miner stands at (4,4) and the monster at (2,2).
		Miner.createNew(-1, 0, 4, 4, m);
		Monster u = Monster.createNew(-1, 1, 2, 2, m);
		u.AIBrain = new SimpleHunterBrain(u);
		// The first turn leaves the monster at (2,2).
		u.processTurn();
		assertSame(u, m.tiles[2][2].units.get(0));
		// With (3,3) turned to floor, two more turns bring the monster onto it.
		m.tiles[3][3].changeTerrain(Terrain.charToTerrain('.'));
		u.processTurn();
		u.processTurn();
		assertSame(u, m.tiles[3][3].units.get(0));
	}
	@Test
	public void w4TexRows() {
		Map m = Maps.currentMap = new Map(3, 3);
		// A creature row places a Monster by code, placecreature with "miner" places the player
		// miner, and a landmark row both places the shrine and sets shrine_x to 1.
		assertTrue(row("creature monster 0 1") && row("placecreature 2 1 miner") && row("landmark 1 0 shrine"));
		assertTrue(m.tiles[0][1].units.get(0) instanceof Monster);
		assertSame(Miner.PCMiner, m.tiles[2][1].units.get(0));
		assertEquals("shrine", m.tiles[1][0].landmark.code);
		assertEquals(1, INSTANCE.getBindedValue("shrine_x").value);
	}
}
