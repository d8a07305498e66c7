/*
 * A marker with wrapped text drawn over its image and a ButtonEffect that runs when a state passes
 * a click on to it. Without an image, setText sizes the box from the wrapped text. draw wraps the
 * text again on every frame and places the lines using the two alignments.
 */
package fenviren.preui.objects.gui;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

import fenviren.bindedobjects.Fonts;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.preui.utils.layout.VerticalAlign;

/** A marker with text over its image, wrapped to maxWidth; acts run when it is clicked. */
public class TextMarker extends Marker {
	/**
	 * Every constructor call stores itself here, so this field holds the most recently built
	 * TextMarker.
	 */
	public static TextMarker lastTextMarker = null;

	public String text = "";
	public Font font;
	public Fonts fontReference;
	public Color colour = Color.white;
	public Color highlightedColour = Color.lightGray;
	public HorizontalAlign textHAlign = HorizontalAlign.center;
	public VerticalAlign textVAlign = VerticalAlign.center;
	public ButtonEffect acts = new ButtonEffect();

	public TextMarker(Image setImage, Image setHoverImage, int x, int y, int setID) {
		super(setImage, setHoverImage, x, y);
		ID = setID;
		lastTextMarker = this;
	}

	public Font getFont() {
		// An explicit font wins; otherwise the referenced Fonts entry is read on every call, so it
		// can be loaded later.
		return font != null ? font : fontReference != null ? fontReference.font : null;
	}

	public void setText(String setText) {
		text = setText;
		// With an image, the box keeps the image's size and the text is not measured.
		if (image == null && getFont() != null) {
			ArrayList<String> lines = wrap();
			// For example, three wrapped lines at a 20-pixel line height give a 60-pixel box, as
			// wide as the widest line.
			imageHeight = lines.size() * getFont().getLineHeight();
			imageWidth = 0;
			for (String line : lines) {
				imageWidth = Math.max(imageWidth, getFont().getWidth(line));
			}
		}
	}

	/**
	 * The text split into lines no wider than maxWidth (when set) and at line breaks; the first
	 * line of each paragraph keeps its indent.
	 */
	public ArrayList<String> wrap() {
		ArrayList<String> lines = new ArrayList<String>();
		for (String paragraph : text.split("\n")) {
			String words = paragraph.stripLeading();
			// The leading whitespace that was stripped becomes the start of the line, so the
			// paragraph's first line keeps its indent.
			String line = paragraph.substring(0, paragraph.length() - words.length());
			for (String word : words.split(" ")) {
				String longer = line.isBlank() ? line + word : line + " " + word;
				// Words are never split. A line holding only its indent always takes the next
				// word, so a word wider than maxWidth stands alone on its own line.
				if (maxWidth > 0 && !line.isBlank() && getFont().getWidth(longer) > maxWidth) {
					lines.add(line);
					line = word;
				} else {
					line = longer;
				}
			}
			lines.add(line);
		}
		return lines;
	}

	@Override
	public void draw() {
		super.draw();
		Font shownFont = getFont();
		if (!visible || shownFont == null) {
			return;
		}
		ArrayList<String> lines = wrap();
		int lineHeight = shownFont.getLineHeight();
		// The vertical alignment places the whole block of lines within the box height.
		int y = textVAlign.place(screenCoords.getIntY(), imageHeight, lines.size() * lineHeight);
		for (String line : lines) {
			// Left-aligned text over an image is inset 8 pixels from the image's edge.
			int x = textHAlign.place(screenCoords.getIntX() + (textHAlign == HorizontalAlign.left && image != null ? 8 : 0),
					imageWidth, shownFont.getWidth(line));
			shownFont.drawString(x, y, line, hovered ? highlightedColour : colour);
			y += lineHeight;
		}
	}
}
