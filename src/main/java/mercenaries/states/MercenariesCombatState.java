/*
 * Shows one board unit, bound to the code "bandit", with its hit points and Strike and Heal
 * buttons. The constructor makes itself the combat state of a new MercenaryTexProcessor and
 * installs that processor and the unit as Detonator's tex processor and target, so stories run by
 * the buttons reach this unit. Each render draws the markers, the HP line and the queued
 * animations, then drops animations with no frames left.
 */
package mercenaries.states;

import java.util.ArrayList;

import mercenaries.MercenaryTexProcessor;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.board.BoardUnit;
import fenviren.preui.objects.gui.AnimationMarker;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.tex.StoryList;

/** The target "bandit" with its hit points; Strike and Heal process the stories strike and heal. */
public class MercenariesCombatState extends SlickStateTemplate {
	public ArrayList<AnimationMarker> animations = new ArrayList<AnimationMarker>();
	public BoardUnit target;
	public MercenaryTexProcessor processor;
	public ButtonGroup actionButtons;
	public TextMarker strikeButton;
	public TextMarker healButton;

	public MercenariesCombatState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		infoFont = Fonts.Droid_Sans_20_Outline;
		textFont = Fonts.Droid_Sans_20_Outline;
		// The unit stands at 300,250, and render prints its HP line just above, at 300,200.
		target = new BoardUnit(Binding.readBinding(11, "bandit"), 300, 250);
		passMarkerNoHover(target);
		Detonator.INSTANCE.bindedBUTarget = target;
		processor = new MercenaryTexProcessor();
		processor.combatState = this;
		Detonator.INSTANCE.texProcessor = processor;
		loadButton(Images.Button1_Blue, Images.Button1_Black);
		actionButtons = addGroup(700, 300);
		strikeButton = actionButtons.addOption("Strike");
		healButton = actionButtons.addOption("Heal");
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
		drawAllActive();
		textFont.font.drawString(300, 200, target.code + ": " + target.hitPoints + " / " + target.maxHitPoints + " HP");
		for (AnimationMarker animation : animations) {
			animation.draw();
		}
		// Removing after the draw loop lets an animation show its last frame, and removeIf keeps
		// the list unchanged during the for-each.
		animations.removeIf(animation -> animation.framesToDraw <= 0);
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		if (clickedMarker == strikeButton) {
			// The story ID bound to "strike" is looked up in the global story list;
			// processSilently runs the acts of the first branch's blocks whose requirements hold.
			StoryList.globalStoryList.returnStory(Binding.readBinding(3, "strike")).processSilently();
		} else if (clickedMarker == healButton) {
			StoryList.globalStoryList.returnStory(Binding.readBinding(3, "heal")).processSilently();
		}
	}
}
