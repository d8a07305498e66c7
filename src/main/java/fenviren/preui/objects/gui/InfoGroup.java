/*
 * Holds TextInfo lines that share one font. addLine only appends, so complete must be called
 * afterwards to stack the lines from the group's corner, each placed one line height below the
 * last. markerAt offers the lines, which answer only when they are clickable.
 */
package fenviren.preui.objects.gui;

import java.util.ArrayList;

import org.newdawn.slick.Font;
import org.newdawn.slick.Image;

/** Lines of information stacked downward over an optional background. */
public class InfoGroup extends Marker {
	public ArrayList<TextInfo> lines = new ArrayList<TextInfo>();
	public Font font;

	public InfoGroup(int x, int y, Font setFont, Image background) {
		super(background, x, y);
		font = setFont;
	}

	public TextInfo addLine(String text) {
		// Each line's ID is its index in the group, so a click handler can tell which line was
		// picked.
		TextInfo line = new TextInfo(0, 0, text, lines.size(), font);
		line.inGroup = this;
		lines.add(line);
		return line;
	}

	public void restartFilling() {
		lines.clear();
	}

	public void complete() {
		int y = screenCoords.getIntY() + (image != null ? 10 : 0);
		for (TextInfo line : lines) {
			line.moveMarker(screenCoords.getIntX() + (image != null ? 10 : 0), y);
			y += line.imageHeight;
		}
	}

	/**
	 * Sets the group and every line it holds, so hidden lines stop drawing and cannot be hit.
	 */
	public void setAll(boolean shown) {
		visible = shown;
		for (TextInfo line : lines) {
			line.visible = shown;
		}
	}

	@Override
	public void draw() {
		super.draw();
		for (TextInfo line : lines) {
			line.draw();
		}
	}

	@Override
	public Marker markerAt(int mouseX, int mouseY) {
		for (TextInfo line : lines) {
			if (line.isUnder(mouseX, mouseY)) {
				return line;
			}
		}
		return null;
	}
}
