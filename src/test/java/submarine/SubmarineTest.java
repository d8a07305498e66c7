/*
 * Plays Red Submarine through TestContainer in name order: the main menu's images and music, the
 * intro story leading to the tiled map, the text screens that lead back to the menu, and exit. The
 * t tests then check map loading from text rows, the eye's on-screen window with frame-guarded
 * drawing, and the creature factory. The helpers read the current state's last button group and
 * check a state's exact class and its first text.
 */
package submarine;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.runners.MethodSorters;
import fenviren.TestContainer;
import fenviren.bindedobjects.*;
import fenviren.preui.agents.*;
import fenviren.preui.grid.*;
import fenviren.preui.grid.Map;
import fenviren.preui.objects.gui.*;
import fenviren.preui.objects.states.*;
import fenviren.tex.StoryPoint;
import submarine.states.*;

/** Red Submarine as a player meets it, then the rules it rests on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SubmarineTest {
	static TestContainer app;

	@BeforeClass
	public static void open() throws Exception {
		// The game is made current in Detonator before the container opens it.
		Detonator.INSTANCE.currentGame = new Submarine();
		app = TestContainer.open(Detonator.INSTANCE.currentGame);
	}

	/**
	 * Buttons are taken by position in the current state's last group: 0 start, 1 options, 2
	 * about, 3 exit.
	 */
	static TextMarker menu(int i) {
		return app.state().lastGroup.buttons.get(i);
	}

	static void is(Class<?> c, String h) {
		assertSame(c, app.state().getClass());
		assertEquals(h, ((TextInfo) app.state().drawList.get(0)).text);
	}

	@Test
	public void s1MainMenu() {
		is(MainMenuState.class, "Submarine:  (v. 1.1.0.0)");
		assertSame(Images.getImageByCode("title"), Detonator.INSTANCE.interfaceElements.get("titleimage").image);
		assertSame(Images.getImageByCode("background"), app.state().lastGroup.image);
		// The button group sits at x 775 and carries the background image.
		assertEquals(775, app.state().lastGroup.screenCoords.getIntX());
		String[] codes = { "start", "options", "about", "exit" };
		for (int i = 0; i < 4; i++) {
			// Each button uses button_<code> as its image and button_<code>_hover as its hover
			// image.
			assertSame(Images.getImageByCode("button_" + codes[i]), menu(i).image);
			assertSame(Images.getImageByCode("button_" + codes[i] + "_hover"), menu(i).hoverImage);
		}
		assertEquals("Test text", ((MainMenuState) app.state()).grad.text);
		assertSame(MusicTrack.getMusicByCode("opening"), MusicTrack.lastMusic);
		assertTrue(MusicTrack.lastMusic.music.playing());
	}

	@Test
	public void s2StartStoryMap() throws Exception {
		app.click(menu(0));
		assertTrue(app.state() instanceof StoryState);
		// Story names are codes in binding table 3, and "intro" is the current point once Start is
		// clicked.
		assertEquals(Binding.readBinding(3, "intro"), StoryPoint.currentPoint.ID);
		app.click(app.option("Take the helm"));
		assertTrue(app.state() instanceof TiledMapState);
		Map m = Maps.currentMap;
		assertTrue(app.state().drawList.contains(m));
		// Tile (1,1) is on screen while (0,1) is not.
		assertTrue(m.tiles[1][1].onScreen && !m.tiles[0][1].onScreen);
		// Creature codes live in binding table 11, and crew units stand at (3,1) and (9,5).
		int crew = Binding.readBinding(11, "crew");
		assertEquals(crew, m.tiles[3][1].units.get(0).creatureID);
		assertEquals(crew, m.tiles[9][5].units.get(0).creatureID);
		// The draw agent is a FrameGuard that hands work to a PrehistoricDrawAgent.
		assertSame(FrameGuard.class, Detonator.INSTANCE.drawAgent.getClass());
		assertSame(PrehistoricDrawAgent.class, Detonator.INSTANCE.drawAgent.processor.getClass());
		// The four tile effect codes are 0 to 3 in the order fire, leak, fix, danger.
		assertEquals("[0, 1, 2, 3]", Arrays.asList(Tile.fireCode, Tile.leakCode, Tile.fixCode, Tile.dangerCode).toString());
	}

	static void back() throws Exception {
		app.click(app.option("Back"));
		assertTrue(app.state() instanceof MainMenuState);
	}

	@Test
	public void s3TextScreensLeadBack() throws Exception {
		// State 1 is the main menu, and five frames run before its buttons are clicked.
		app.game.enterState(1);
		app.frames(5);
		app.click(menu(1));
		is(OptionsState.class, "Options");
		back();
		app.click(menu(2));
		is(TutorialState.class, "How to play");
		back();
		// The loss screen is reached by its id and leads back to the menu like the others.
		app.game.enterState(Submarine.LossStateID);
		app.frames(5);
		is(LossState.class, "The submarine is lost");
		back();
	}

	@Test
	public void s4ExitEnds() throws Exception {
		app.click(menu(3));
		// Exit stops the container.
		assertFalse(app.isRunning());
	}

	@Test
	public void t1LoadMap() throws Exception {
		File f = File.createTempFile("sub", ".map");
		// Rows "H.H", an empty row and ".x" give a map 3 wide and 2 high: the blank row is
		// skipped, H is hull and blocks, '.' does not block, and both 'x' and the short row's
		// missing third cell get no terrain.
		Files.write(f.toPath(), "H.H\n\n.x\n".getBytes());
		Maps.loadMap(f.getPath());
		Map m = Maps.currentMap;
		assertEquals("3x2", m.sizeX + "x" + m.sizeY);
		assertEquals("hull", m.tiles[2][0].terrain.code);
		assertTrue(m.isBlocked(0, 0) && !m.isBlocked(1, 0) && !m.isBlocked(0, 1));
		assertNull(m.tiles[1][1].terrain);
		assertNull(m.tiles[2][1].terrain);
	}

	@Test
	public void t2EyeAndFrameGuard() {
		// A 3x3 eye at (2,1) on a 6x4 map covers columns 2 to 4 and rows 1 to 3.
		Map m = new Map(6, 4);
		m.eyeSizeX = m.eyeSizeY = 3;
		m.eyePosition.x = 2;
		m.eyePosition.y = 1;
		m.recountOnScreenTiles();
		// After recounting, the eye's first column is drawn at x 10 and the tile at (3,2) at y 42.
		assertEquals(10, m.tiles[2][1].screenCoords.getIntX());
		assertEquals(42, m.tiles[3][2].screenCoords.getIntY());
		List<String> drawn = new ArrayList<>();
		FrameGuard guard = new FrameGuard();
		guard.processor = new PrehistoricDrawAgent() {
			public void drawTile(Tile t, int size) {
				drawn.add(t.x + "," + t.y);
			}
		};
		// drawMap passes each of the eye's nine tiles to the processor, column by column with x
		// outer and y inner.
		guard.drawMap(m);
		assertEquals("[2,1, 2,2, 2,3, 3,1, 3,2, 3,3, 4,1, 4,2, 4,3]", drawn.toString());
	}

	@Test
	public void t3FactoryByIdAndCode() {
		Map m = new Map(5, 5);
		var f = new SubmarineCreatureFactory();
		// produceUnit accepts either the creature code or its id from table 11 and builds the same
		// kind of unit.
		Unit byCode = f.produceUnit("crew", 2, 3, m);
		Unit byID = f.produceUnit(Binding.readBinding(11, "crew"), 4, 0, m);
		assertEquals(byID.creatureID, byCode.creatureID);
		assertSame(Images.getImageByCode("crew"), byCode.image);
		// A crew unit is on side 1, stands on its tile and shares that tile's screen coords.
		assertEquals(1, byCode.side.value);
		assertSame(m.tiles[2][3], byCode.onTile);
		assertSame(m.tiles[4][0].screenCoords, byID.screenCoords);
		// Each new unit is appended to the map's units in creation order.
		assertEquals(Arrays.asList(byCode, byID), m.units);
	}
}
