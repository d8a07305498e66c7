/*
 * Plays the Mercenaries combat state through TestContainer: the state shares its target with
 * Detonator, and the tex processor points back at the state. Strike, Heal and a poison row then
 * change the target's hit points and the animation list. Tests run in name order, so b_rules
 * starts from the 20 hit points a_ leaves.
 */
package mercenaries;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.*;
import org.junit.runners.MethodSorters;

import fenviren.TestContainer;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.AnimationMarker;
import mercenaries.states.MercenariesCombatState;

/** Strike and Heal through Mercenaries, then the processor's rules. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MercenariesTest {
	static TestContainer app;
	static MercenariesCombatState s;

	@BeforeClass
	public static void open() throws Exception {
		app = TestContainer.open(new Mercenaries());
		s = (MercenariesCombatState) app.state();
	}

	@Test
	public void a_strikeStrikeHeal() throws Exception {
		assertSame(s.target, Detonator.INSTANCE.bindedBUTarget);
		assertSame(s, ((MercenaryTexProcessor) Detonator.INSTANCE.texProcessor).combatState);
		app.click(app.option("Strike"));
		// A Strike takes 7 hit points (to 23, then 16) and starts an animation at 316,266 that
		// draws 8 frames.
		assertEquals(23, s.target.hitPoints);
		AnimationMarker a = s.animations.get(0);
		assertEquals("316,266,8", a.screenCoords.getIntX() + "," + a.screenCoords.getIntY() + "," + a.framesToDraw);
		app.click(app.option("Strike"));
		assertEquals(16, s.target.hitPoints);
		// A second Strike replaces the animation instead of adding one.
		assertEquals(1, s.animations.size());
		assertNotSame(a, s.animations.get(0));
		app.click(app.option("Heal"));
		// Heal raises the target by 4, from 16 to 20, and clears the animations.
		assertEquals(20, s.target.hitPoints);
		assertTrue(s.animations.isEmpty());
	}

	@Test
	public void b_rules() throws Exception {
		s.processClickedMarker(app.option("Strike"), app.game);
		// Called directly, the strike's animation is still there after 47 frames and is gone after
		// one more.
		app.frames(47);
		assertEquals(1, s.animations.size());
		app.frames(1);
		assertTrue(s.animations.isEmpty());
		// The tokens go in as a mutable list; after them the target stands at 13 hit points and no
		// animation is started.
		s.processor.getTexTokens(new ArrayList<>(List.of("poison", "player", "strike_damage")));
		assertEquals(13, s.target.hitPoints);
		assertTrue(s.animations.isEmpty());
	}
}
