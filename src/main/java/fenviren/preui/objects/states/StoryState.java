/*
 * On entering, looks up the story of StoryPoint.currentPoint and shows one branch of it.
 * showBranch runs the branch's acts, collects text and choices from the blocks whose requirements
 * hold, and resets the typing counter. update then reveals fullText one character per
 * runningTextDelay milliseconds. Clicking a choice with no state transition shows the branch that
 * its ID names.
 */
package fenviren.preui.objects.states;

import java.util.ArrayList;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextBox;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.tex.Branch;
import fenviren.tex.Story;
import fenviren.tex.StoryList;
import fenviren.tex.StoryPoint;
import fenviren.tex.TexBlock;
import fenviren.tex.TextChunk;

/**
 * Shows the story of StoryPoint.currentPoint: the lines of the branch's blocks whose reqs hold,
 * typed out when running text is on, and its choices as buttons.
 */
public class StoryState extends SlickStateTemplate {
	/**
	 * Shared by every StoryState and drawn beneath the state's own markers.
	 */
	public static ArrayList<Marker> imagePoints = new ArrayList<Marker>();

	public Story story;
	public String fullText = "";
	/**
	 * A float so that fractions of a character carry over between frames.
	 */
	public float shownChars = 0;
	public TextBox textBox;
	public ButtonGroup choices;

	public StoryState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		textBox = new TextBox(60, 80, null, "", textFont.font);
		// Wraps at 560 pixels; the box has no image, so its height follows the text.
		textBox.maxWidth = 560;
		textBox.textHAlign = HorizontalAlign.left;
		passMarkerNoHover(textBox);
		loadButton(Images.Button1_Blue, Images.Button1_Black);
		// Choices stack downward from 680,400 using the button images loaded just before.
		choices = addGroup(680, 400);
	}

	@Override
	public void enter(GameContainer container, StateBasedGame game) throws SlickException {
		super.enter(container, game);
		story = StoryList.globalStoryList.returnStory(StoryPoint.currentPoint.ID);
		// When the story is missing, only a Back button to the main menu is left.
		if (story == null) {
			Log.error("No story of ID " + StoryPoint.currentPoint.ID);
			fullText = "";
			choices.restartFilling();
			addStateOption("Back", Detonator.INSTANCE.StoredMainMenuStateID);
			return;
		}
		showBranch(story.branches.getBranch(StoryPoint.currentPoint.branch));
	}

	/** Runs the branch's acts, then shows what of it holds. */
	public void showBranch(Branch branch) {
		branch.processSilently();
		StringBuilder text = new StringBuilder();
		// Cleared first so that the previous branch's choices do not remain.
		choices.restartFilling();
		for (TexBlock block : branch.blocks) {
			if (!block.reqsHold()) {
				continue;
			}
			for (TextChunk line : block.lines) {
				text.append(line.text).append("\n");
			}
			for (TextChunk choice : block.choices) {
				// The choice's branchID becomes the button's ID, which processClickedMarker reads
				// back.
				choices.addOption(choice.text, choice.branchID);
			}
		}
		// Adds a way out when no block that holds offers a choice.
		if (choices.buttons.isEmpty()) {
			addStateOption("Back", Detonator.INSTANCE.StoredMainMenuStateID);
		}
		fullText = text.toString();
		// With running text off, the whole text is shown at once.
		shownChars = Detonator.INSTANCE.runningText ? 0 : fullText.length();
		textBox.setText(fullText.substring(0, (int) shownChars));
	}

	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
		super.update(gc, sbg, delta);
		if (shownChars < fullText.length()) {
			// For example, a delay of 20 and a 50 ms frame add 2.5 characters; the count stops at
			// the text's length.
			shownChars = Math.min(fullText.length(), shownChars + delta / (float) Detonator.INSTANCE.runningTextDelay);
			textBox.setText(fullText.substring(0, (int) shownChars));
		}
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
		for (Marker point : imagePoints) {
			point.draw();
		}
		drawAllActive();
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		// Choice buttons carry no state transition, so their ID picks the next branch; a Back
		// button has one and runs its effect instead.
		if (clickedMarker.inGroup == choices && ((TextMarker) clickedMarker).acts.stateID == -1) {
			showBranch(story.branches.getBranch(clickedMarker.ID));
		} else {
			checkClickEffect(clickedMarker);
		}
	}
}
