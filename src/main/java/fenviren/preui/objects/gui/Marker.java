/*
 * Base screen element: an image, an optional hover image, a position and a size, with draw and
 * hit-testing that subclasses and groups override. The size comes from the image when one is set;
 * text subclasses fill it from their text.
 */
package fenviren.preui.objects.gui;

import org.newdawn.slick.Image;

import fenviren.bindedobjects.Images;
import fenviren.preui.objects.general.Coords;

/** Something drawn at a screen position that the mouse can hover and click. */
public class Marker {
	public enum MarkerType { Marker, TileMarker }

	/**
	 * States use this height for vertical placement; the width comes from Detonator instead.
	 */
	public static int ScreenHeight = 768;

	public Image image;
	public Image hoverImage;
	public Images originalImage;
	public Coords screenCoords;
	public int ID = -1;
	public String stringID;
	public int imageWidth;
	public int imageHeight;
	public int maxWidth;
	public Marker inGroup;
	public boolean visible = true;
	public boolean hovered = false;

	public Marker(Image setImage, int x, int y) {
		this(setImage, null, x, y);
	}

	public Marker(Image setImage, Image setHoverImage, int x, int y) {
		screenCoords = new Coords(x, y);
		setImage(setImage);
		hoverImage = setHoverImage;
	}

	public MarkerType markerID() {
		return MarkerType.Marker;
	}

	/**
	 * A null image leaves the previous width and height as they were.
	 */
	public void setImage(Image setImage) {
		image = setImage;
		if (image != null) {
			imageWidth = image.getWidth();
			imageHeight = image.getHeight();
		}
	}

	public Image getImage() {
		return image;
	}

	public void moveMarker(int x, int y) {
		screenCoords.x = x;
		screenCoords.y = y;
	}

	public void draw() {
		// The hover image is used only while the owning state has set hovered.
		Image shown = hovered && hoverImage != null ? hoverImage : image;
		if (visible && shown != null) {
			shown.draw(screenCoords.getIntX(), screenCoords.getIntY());
		}
	}

	public boolean isUnder(int mouseX, int mouseY) {
		// The box is half-open, so the pixel at x + imageWidth lies outside it; a hidden marker is
		// never under the mouse.
		return visible && mouseX >= screenCoords.x && mouseX < screenCoords.x + imageWidth
				&& mouseY >= screenCoords.y && mouseY < screenCoords.y + imageHeight;
	}

	/** The marker under the mouse: this one, or for a group one of its parts. */
	public Marker markerAt(int mouseX, int mouseY) {
		return isUnder(mouseX, mouseY) ? this : null;
	}
}
