/*
 * Plays Consult through TestContainer. The tests run in name order and share one open game, so
 * each starts in the state the one before left. The c tests walk the menus as a player would,
 * checking shown buttons, positions and state changes; d1 checks ButtonGroup layout, scrolling and
 * hit testing on a group of its own, then a ButtonEffect state switch.
 */
package consult;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import org.junit.*;
import org.junit.runners.MethodSorters;
import org.newdawn.slick.Font;
import consult.states.*;
import fenviren.TestContainer;
import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.*;
import fenviren.preui.objects.states.*;

/** Consult as a player meets it, then the ButtonGroup and ButtonEffect rules. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ConsultTest {
	static TestContainer app;

	@BeforeClass
	public static void open() throws Exception {
		Detonator.INSTANCE.currentGame = new Consult();
		app = TestContainer.open(Detonator.INSTANCE.currentGame);
	}

	/**
	 * Visible button texts, each followed by a comma; hidden buttons add nothing, so "A,B," means
	 * only the first two show.
	 */
	static String shown(ButtonGroup g) {
		String s = "";
		for (TextMarker b : g.buttons) s += b.visible ? b.text + "," : "";
		return s;
	}

	/**
	 * Checks the option's ID, then that clicking it leaves the very same state current.
	 */
	static void noAction(String text, int id) throws Exception {
		Object s = app.state();
		assertEquals(id, app.option(text).ID);
		app.click(app.option(text));
		assertSame(s, app.state());
	}

	@Test
	public void c1MainMenu() {
		GenericMainMenuState m = (GenericMainMenuState) app.state();
		assertEquals("That consult Game", ((TextInfo) m.drawList.get(0)).text);
		assertEquals("New game,Credits,Quit,", shown(m.actionButtons));
	}

	@Test
	public void c2NewGameOpensOverview() throws Exception {
		app.click(app.option("New game"));
		OverviewState o = (OverviewState) app.state();
		assertEquals("Personnel,Contracts,Next turn,", shown(o.actionButtons));
		for (TextMarker b : o.actionButtons.buttons) assertEquals(810, b.screenCoords.x, 0);
		String[] at = {""};
		// The proxy Font records the first two arguments of each call on it, so after one rendered
		// frame the last draw position is expected at 600,30.
		o.systemFont = (Font) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Font.class},
				(p, m, a) -> { at[0] = a[0] + "," + a[1]; return null; });
		app.frames(1);
		assertEquals("600.0,30.0", at[0]);
		noAction("Contracts", 11);
		noAction("Next turn", 11);
	}

	@Test
	public void c3PersonnelListScrolls() throws Exception {
		app.click(app.option("Personnel"));
		PersonnelState p = (PersonnelState) app.state();
		assertEquals("Hire new,Review current,Back,", shown(p.actionButtons));
		String top = "";
		// p clicks scroll up and n scroll down, reading the text under 211,101 after each: up at
		// the top stays on One, two downs reach Three, a third stays there, and up returns to Two.
		for (char c : "pnnnp".toCharArray()) {
			app.click(c == 'n' ? p.personnelList.scrollDownButton : p.personnelList.scrollUpButton);
			top += ((TextMarker) p.markerAt(211, 101)).text;
		}
		assertEquals("One.Two.Three.Three.Two.", top);
		assertEquals("Two.,Three.,Four.,", shown(p.personnelList));
		noAction("Hire new", 12);
		noAction("Review current", 11);
		app.click(app.option("Back"));
		assertTrue(app.state() instanceof OverviewState);
	}

	@Test
	public void c4CreditsAndQuit() throws Exception {
		// The frames let the switch to state 1 finish, so option() searches the new state.
		app.game.enterState(1);
		app.frames(5);
		app.click(app.option("Credits"));
		assertEquals("Made with the fenviren engine.", ((TextInfo) app.state().drawList.get(2)).text);
		app.click(app.option("Back"));
		app.click(app.option("Quit"));
		assertFalse(app.isRunning());
	}

	@Test
	public void d1ButtonGroupAndEffectRules() throws Exception {
		ButtonGroup g = new ButtonGroup(50, 60, null, Images.Menu1_Sandy_400_300);
		g.buttonImage = Images.Button1_Blue;
		for (String s : "ABCD".split("")) g.addOption(s);
		// The fourth button is expected at y 80 + 3 * 46 = 218, three 46-pixel steps below the
		// first, and at x 150.
		assertEquals(80 + 3 * 46, g.returnLastButton().screenCoords.y, 0);
		assertEquals(150, g.buttons.get(0).screenCoords.x, 0);
		g.maxShownPositions = 2;
		g.hideUnseenButtons();
		assertEquals("A,B,", shown(g));
		TextMarker up = g.scrollUpButton = g.buttons.get(0), down = g.scrollDownButton = g.buttons.get(1);
		assertFalse(g.checkWasScrolled(null) || g.checkWasScrolled(g.buttons.get(2)) || g.checkWasScrolled(up));
		// With two positions shown over four buttons, down scrolls twice and then returns false;
		// null, a plain button and up at the top also return false.
		assertTrue(g.checkWasScrolled(down) && g.checkWasScrolled(down) && !g.checkWasScrolled(down));
		assertEquals("C,D,", shown(g));
		// After scrolling, a point in the first button's slot hits the third button.
		assertSame(g.buttons.get(2), g.markerAt(151, 81));
		ButtonEffect e = new ButtonEffect();
		e.addStateTransition(Consult.personnelStateID);
		e.run();
		app.frames(5);
		assertTrue(app.state() instanceof PersonnelState);
	}
}
