/*
 * Keeps a list of TextMarker options that copy this group's font, button images, hover colour and
 * alignment. Each add places the option and reruns complete, which stacks the visible options
 * downward from the group's corner. When maxShownPositions is positive, complete shows only the
 * window that starts at firstShown, and checkWasScrolled moves that window when a scroll button is
 * clicked. draw and markerAt pass on to the options, so a state can register the group as a single
 * marker.
 */
package fenviren.preui.objects.gui;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.preui.utils.layout.VerticalAlign;

/**
 * Options stacked downward over an optional background. With maxShownPositions above 0 only
 * that many, from firstShown on, are shown; the scroll buttons move that window by one.
 */
public class ButtonGroup extends Marker {
	public ArrayList<TextMarker> buttons = new ArrayList<TextMarker>();
	public Font font;
	public Image buttonImage;
	public Image buttonHoverImage;
	public Color highlightedColour = Color.lightGray;
	public HorizontalAlign textHAlign = HorizontalAlign.center;
	public VerticalAlign textVAlign = VerticalAlign.center;
	/**
	 * At zero or below every option is shown and firstShown has no effect on visibility.
	 */
	public int maxShownPositions = 0;
	public int firstShown = 0;
	public TextMarker scrollUpButton;
	public TextMarker scrollDownButton;

	public ButtonGroup(int x, int y, Font setFont, Image background) {
		super(background, x, y);
		font = setFont;
	}

	public TextMarker addOption(String text) {
		return addOption(text, -1);
	}

	public TextMarker addOption(String text, int setID) {
		// The option is built at 0,0; place moves it to its slot by running complete.
		TextMarker button = new TextMarker(buttonImage, buttonHoverImage, 0, 0, setID);
		button.font = font;
		button.highlightedColour = highlightedColour;
		button.textHAlign = textHAlign;
		button.textVAlign = textVAlign;
		button.setText(text);
		return place(button);
	}

	public TextMarker addOption(Image optionImage, Image optionHoverImage) {
		return place(new TextMarker(optionImage, optionHoverImage, 0, 0, -1));
	}

	public TextMarker addStateOption(String text, int stateID) {
		TextMarker button = addOption(text);
		button.acts.addStateTransition(stateID);
		return button;
	}

	private TextMarker place(TextMarker button) {
		// inGroup lets a state tell that a clicked marker came from this group.
		button.inGroup = this;
		buttons.add(button);
		complete();
		return button;
	}

	/**
	 * Nothing is laid out here; the next addOption runs complete again.
	 */
	public void restartFilling() {
		buttons.clear();
		firstShown = 0;
	}

	/** Lays the shown options out downward and hides the rest. */
	public void complete() {
		// With a background the first option starts 20 pixels down. Each later one goes below the
		// one before plus a 6-pixel gap, so 40-pixel buttons starting at y 100 land at 120, 166
		// and 212.
		int y = screenCoords.getIntY() + (image != null ? 20 : 0);
		for (int x = 0; x < buttons.size(); x++) {
			TextMarker button = buttons.get(x);
			button.visible = maxShownPositions <= 0 || (x >= firstShown && x < firstShown + maxShownPositions);
			if (button.visible) {
				// With a background, HorizontalAlign.center places the option within the
				// background's width; without one, the option sits at the group's left edge.
				int left = image != null ? HorizontalAlign.center.place(screenCoords.getIntX(), imageWidth,
						button.imageWidth) : screenCoords.getIntX();
				button.moveMarker(left, y);
				y += button.imageHeight + 6;
			}
		}
	}

	public void hideUnseenButtons() {
		complete();
	}

	public TextMarker returnLastButton() {
		return buttons.get(buttons.size() - 1);
	}

	/** Moves the shown window by one when the marker is a scroll button and an end is not reached. */
	public boolean checkWasScrolled(Marker clicked) {
		if (clicked == null) {
			return false;
		}
		if (clicked == scrollUpButton && firstShown > 0) {
			firstShown--;
		} else if (clicked == scrollDownButton && firstShown + maxShownPositions < buttons.size()) {
			firstShown++;
		} else {
			return false;
		}
		complete();
		return true;
	}

	@Override
	public void draw() {
		super.draw();
		if (visible) {
			for (TextMarker button : buttons) {
				button.draw();
			}
		}
	}

	@Override
	public Marker markerAt(int mouseX, int mouseY) {
		for (TextMarker button : buttons) {
			// A hidden group offers no option, and options outside the window fail isUnder because
			// they are not visible.
			if (visible && button.isUnder(mouseX, mouseY)) {
				return button;
			}
		}
		// The group's own background is never returned, so a click on it between options goes on
		// to older markers in the state's search.
		return null;
	}
}
