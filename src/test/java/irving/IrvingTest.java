/*
 * Drives the Ages of Irving game through TestContainer in test-name order, so each test starts
 * where the last one stopped: loading rewrites the image list, New game starts the intro story,
 * choices change the text and the portrait, and credits and Quit end the run. The r tests then
 * build small stories from Tex rows to check requirements, silent branch runs, choices with
 * running text off, and the road screen. The helpers read the story text box and the "portrait"
 * element's image, and feed rows to Tex with fresh analysts.
 */
package irving;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.junit.*;
import org.junit.runners.MethodSorters;

import fenviren.TestContainer;
import fenviren.bindedobjects.*;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.*;
import fenviren.preui.objects.states.StoryState;
import fenviren.tex.*;
import irving.states.IrvingMainMenuState;
import irving.ui.IrvingRoadScreen;

/** Ages of Irving as a player meets it, then the story rules it rests on. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IrvingTest {
	static TestContainer app;
	static Detonator d = Detonator.INSTANCE;
	/**
	 * images.dat is overwritten with a stale row before loading, so i1 can see that the game
	 * writes a fresh list.
	 */
	static Path dat = Paths.get("data/irving/images.dat");

	@BeforeClass
	public static void open() throws Exception {
		Files.write(dat, "stale x.png".getBytes());
		// The game is made current in Detonator before the container opens it.
		d.currentGame = Irving.TheGame = new Irving();
		app = TestContainer.open(Irving.TheGame);
	}

	static String text() { return ((StoryState) app.state()).textBox.text; }

	static Object portrait() { return d.interfaceElements.get("portrait").image; }

	static void tex(String... rows) { for (String r : rows) Tex.analyzeStringForTex(r, new StringAnalyst(), false); }

	@Test
	public void i1LoadingOpensMenu() throws Exception {
		// The stale row is gone, and the file lists one image code and file name per line.
		assertEquals("forest forest.png\nirving_face irving_face.png\n", new String(Files.readAllBytes(dat)));
		assertFalse(d.regenerateImageList.value);
		assertTrue(d.texProcessor instanceof IrvingTexProcessor);
		assertTrue(MusicTrack.getMusicByCode("title_screen").music.playing());
		app.click(app.option("New game"));
		// Story names are codes in binding table 3: New game makes "intro" the current point, and
		// the story runs in state 3.
		assertEquals(Binding.readBinding(3, "intro"), StoryPoint.currentPoint.ID);
		assertEquals(3, app.state().getID());
	}

	@Test
	public void i2IntroStory() throws Exception {
		String all = "   Irving wakes at the edge of an old forest.\n   Two paths lead on from here.\n";
		// Running text reveals the story in steps, with 40 characters shown at first and both
		// lines complete after 40 more frames.
		assertEquals(all.substring(0, 40), text());
		app.frames(40);
		assertEquals(all, text());
		app.click(app.option("Take the left path"));
		// The left path sets the portrait to the irving_face image.
		assertSame(Images.getImageByCode("irving_face"), portrait());
		app.click(app.option("Walk on"));
		app.frames(80);
		assertTrue(text().endsWith("stay the night.\n"));
		app.click(app.option("Back"));
		assertTrue(app.state() instanceof IrvingMainMenuState);
		// A new game carries neither the courage nor the picture of the last one.
		app.click(app.option("New game"));
		assertNull(portrait());
		app.click(app.option("Take the right path"));
		// The right path sets the forest image instead.
		assertSame(Images.getImageByCode("forest"), portrait());
		app.click(app.option("Follow the river"));
		app.frames(40);
		assertEquals("   Irving reaches a clearing.\n", text());
		app.click(app.option("Back"));
	}

	@Test
	public void i3CreditsAndQuit() throws Exception {
		app.click(app.option("Credits"));
		// The credits screen puts the game's title in its first drawn element.
		assertEquals("Ages of Irving", ((TextInfo) app.state().drawList.get(0)).text);
		app.click(app.option("Back"));
		app.click(app.option("Quit"));
		assertFalse(app.isRunning());
	}

	@Test
	public void r1ReqsBlocksAndSilentRuns() {
		// "set rx 1" sits in the branch itself, while the braces open a sub-block that holds "text
		// hidden" and "set ry 1" behind the requirement rv ≥ 2.
		tex("story rules", "text a", "branch rb", "set rx 1", "{ req rv 2", "text hidden", "set ry 1", "}", "text shown");
		Branch b = StoryList.lastStory.branches.getBranch(Binding.readBinding(4, "rb"));
		TexBlock main = b.blocks.get(0), sub = b.blocks.get(1);
		// Text after "}" goes back to the branch's first block, so "shown" is main's first line
		// and "hidden" the sub-block's.
		assertEquals("   shown   hidden", main.lines.get(0).text + sub.lines.get(0).text);
		// The sub-block keeps its requirement names and minimums as parallel lists and stores its
		// set row as an act instead of running it.
		assertEquals("[rv][2][set ry 1]", "" + sub.reqNames + sub.reqMinimums + sub.acts);
		b.processSilently();
		// A silent run applies rx = 1 but skips the sub-block while rv is below 2, leaving ry at
		// 0.
		assertEquals("1 0", d.getBindedValue("rx").value + " " + d.getBindedValue("ry").value);
		d.getBindedValue("rv").value = 2;
		assertTrue(sub.reqsHold());
		// Once rv reaches 2 the sub-block's requirement holds, and a second silent run sets ry to
		// 1.
		b.processSilently();
		assertEquals(1, d.getBindedValue("ry").value);
		// A req row without its minimum is rejected.
		assertFalse(Req.analyzeStringForReqs("req rv", null));
		BranchList list = new BranchList();
		// An unknown id yields a branch whose ID is -1 rather than null.
		assertEquals(-1, list.getBranch(5).ID);
		// checkNotEmpty gives an empty list one branch.
		list.checkNotEmpty();
		assertEquals(1, list.branches.size());
	}

	@Test
	public void r2ChoicesAndRunningTextOff() throws Exception {
		// runningtext 0 turns off the stepwise reveal, and the choice points at a branch name that
		// is never defined.
		tex("story rt", "text first", "choice nowhere Lost", "runningtext 0");
		StoryState s = (StoryState) app.game.getState(3);
		s.story = StoryList.lastStory;
		// Id -1 reaches the branch that holds the rows given before any branch row.
		s.showBranch(s.story.branches.getBranch(-1));
		assertEquals("   first\n", s.textBox.text);
		TextMarker lost = s.choices.buttons.get(0);
		// Clicking a choice whose target is unknown rebuilds the buttons but leaves the text as it
		// was.
		s.processClickedMarker(lost, app.game);
		assertNotSame(lost, s.choices.buttons.get(0));
		assertEquals("   first\n", s.textBox.text);
	}

	@Test
	public void r3RoadScreenShowsAndHides() throws Exception {
		StoryState s = (StoryState) app.game.getState(3);
		IrvingRoadScreen road = new IrvingRoadScreen();
		// init registers the "road" marker with the forest image in the state's hover storage,
		// starting hidden and disabled.
		road.init(s);
		Marker m = d.interfaceElements.get("road");
		assertSame(Images.getImageByCode("forest"), m.image);
		assertTrue(s.hoverStorage.contains(m));
		assertFalse(m.visible || road.isEnabled);
		road.enable();
		assertTrue(m.visible && road.isEnabled);
		road.disable();
		// A second disable keeps the marker hidden and the screen disabled.
		road.disable();
		assertFalse(m.visible || road.isEnabled);
	}
}
