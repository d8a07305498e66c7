/*
 * Base state that gives each subclass a draw list, a hover list to hit-test, and helpers that
 * build info lines, groups and buttons with the state's current fonts, button images and colour.
 * Each update finds the marker under the mouse, moves the hovered flag to it, passes a left click
 * to processClickedMarker, then calls processPressedKey. Option helpers work on lastGroup, so
 * loadButton and addGroup must run before addStateOption.
 */
package fenviren.preui.objects.states;

import java.util.ArrayList;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.grid.GenericMap;
import fenviren.preui.grid.Tile;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextInfo;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.preui.utils.layout.VerticalAlign;

/**
 * A state of markers: drawList is drawn in order, hoverStorage is searched from the newest for
 * the marker under the mouse, which a click hands to processClickedMarker.
 */
public abstract class SlickStateTemplate extends BasicGameState {
	public int stateID;
	/**
	 * addInfo, addInfoGroup and addGroup read these when they run, so a change affects only
	 * elements built afterwards.
	 */
	public Fonts infoFont = Fonts.Droid_Sans_16_No_Outline;
	public Fonts textFont = Fonts.Droid_Sans_16_No_Outline;
	public Font systemFont;
	public Input input;
	public ArrayList<Marker> drawList = new ArrayList<Marker>();
	/**
	 * Entries added later win where markers overlap, because the search runs from the end of the
	 * list.
	 */
	public ArrayList<Marker> hoverStorage = new ArrayList<Marker>();
	/**
	 * Kept so that the hovered flag can be cleared on the old marker when the mouse moves off it.
	 */
	public Marker hoveredMarker = null;
	public Color colour = Color.lightGray;
	public Image buttonImage;
	public Image buttonHoverImage;
	public ButtonGroup lastGroup;

	public SlickStateTemplate(GameContainer gc, int setStateID) throws SlickException {
		stateID = setStateID;
		systemFont = gc.getDefaultFont();
		input = gc.getInput();
	}

	@Override
	public int getID() {
		return stateID;
	}

	@Override
	public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
	}

	/** Keys pressed before this state was entered are not its to read. */
	@Override
	public void enter(GameContainer gc, StateBasedGame sbg) throws SlickException {
		gc.getInput().clearKeyPressedRecord();
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
		drawAllActive();
	}

	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
		input = gc.getInput();
		// The marker found can be an option inside a group rather than the group that was
		// registered.
		Marker found = markerAt(input.getMouseX(), input.getMouseY());
		// When another marker or none is found, the old marker loses hovered and the new one gains
		// it.
		if (found != hoveredMarker) {
			if (hoveredMarker != null) {
				hoveredMarker.hovered = false;
			}
			if (found != null) {
				found.hovered = true;
			}
			hoveredMarker = found;
		}
		// isMousePressed reports a press once, so holding the button down does not click on every
		// frame.
		if (input.isMousePressed(Input.MOUSE_LEFT_BUTTON) && found != null) {
			processClickedMarker(found, sbg);
		}
		// Runs on every update, after any click, whether or not a marker was found.
		processPressedKey(input, sbg);
	}

	public Marker markerAt(int x, int y) {
		// If a group is added after a text marker at the same spot, the group's option is
		// returned.
		for (int i = hoverStorage.size() - 1; i >= 0; i--) {
			Marker found = hoverStorage.get(i).markerAt(x, y);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	public abstract void processClickedMarker(Marker clickedMarker, StateBasedGame game);

	public void processPressedKey(Input pressedInput, StateBasedGame game) {
	}

	public boolean pressedKey(int key) {
		return input.isKeyPressed(key);
	}

	public void checkClickEffect(Marker clickedMarker) {
		// Only TextMarkers carry effects; a click on any other marker does nothing here.
		if (clickedMarker instanceof TextMarker) {
			((TextMarker) clickedMarker).acts.run();
		}
	}

	public void passMarker(Marker marker) {
		drawList.add(marker);
		hoverStorage.add(marker);
	}

	/**
	 * The marker is drawn but never hovered or clicked, as with titles.
	 */
	public void passMarkerNoHover(Marker marker) {
		drawList.add(marker);
	}

	/**
	 * The marker can be hovered and clicked but is not drawn by this state.
	 */
	public void passMarkerHoverOnly(Marker marker) {
		hoverStorage.add(marker);
	}

	/** The tiles are drawn by their map; here they become hoverable. */
	public void passMapTiles(GenericMap map) {
		// recountOnScreenTiles runs first, then every tile of every column is appended; calling
		// this twice adds each tile twice.
		map.recountOnScreenTiles();
		for (Tile[] column : map.tiles) {
			for (Tile tile : column) {
				hoverStorage.add(tile);
			}
		}
	}

	public void passGroup(Marker group) {
		passMarker(group);
	}

	public TextInfo addInfo(HorizontalAlign align, int y, String text) {
		TextInfo info = new TextInfo(0, y, text, -1, infoFont.font);
		// The line is built at x 0 so that its width is known, then moved to its aligned x across
		// the screen width.
		info.moveMarker(align.place(0, Detonator.INSTANCE.ScreenSizeX, info.imageWidth), y);
		passMarkerNoHover(info);
		return info;
	}

	public void setColour(Color setColour) {
		colour = setColour;
	}

	/**
	 * Only groups added after this call take these images.
	 */
	public void loadButton(Image normal, Image hover) {
		buttonImage = normal;
		buttonHoverImage = hover;
	}

	public InfoGroup addInfoGroup(int x, int y) {
		InfoGroup group = new InfoGroup(x, y, infoFont.font, null);
		passGroup(group);
		return group;
	}

	public ButtonGroup addGroup(int x, int y) {
		return addGroup(x, y, null);
	}

	public ButtonGroup addGroup(int x, int y, Image background) {
		ButtonGroup group = new ButtonGroup(x, y, textFont.font, background);
		group.buttonImage = buttonImage;
		group.buttonHoverImage = buttonHoverImage;
		// The group's options use the state's colour for hovered text.
		group.highlightedColour = colour;
		passGroup(group);
		// Later addStateOption calls add to this group until addGroup is called again.
		lastGroup = group;
		return group;
	}

	public ButtonGroup addGroup(HorizontalAlign horizontal, VerticalAlign vertical, Image background) {
		// The background must not be null, because its size places the group across the screen
		// width and Marker.ScreenHeight.
		return addGroup(horizontal.place(0, Detonator.INSTANCE.ScreenSizeX, background.getWidth()),
				vertical.place(0, Marker.ScreenHeight, background.getHeight()), background);
	}

	public TextMarker addStateOption(HorizontalAlign horizontal, VerticalAlign vertical, String text, int toStateID) {
		TextMarker option = addStateOption(text, toStateID);
		option.textHAlign = horizontal;
		option.textVAlign = vertical;
		return option;
	}

	public TextMarker addStateOption(String text, int toStateID) {
		// lastGroup is null until addGroup has run.
		return lastGroup.addStateOption(text, toStateID);
	}

	public TextMarker addTextMarker(int x, int y, String text) {
		// With no image, setText sizes the marker from its wrapped text.
		TextMarker marker = new TextMarker(null, null, x, y, -1);
		marker.font = textFont.font;
		marker.highlightedColour = colour;
		marker.setText(text);
		passMarker(marker);
		return marker;
	}

	public Image getImage(String code) {
		return Images.getImageByCode(code);
	}

	public void drawAllActive() {
		// Markers are drawn in the order they were added, so later ones paint over earlier ones.
		for (Marker marker : drawList) {
			marker.draw();
		}
	}

	public void drawCoords(int x, int y) {
		// Draws the current mouse position at x,y in the container's default font.
		systemFont.drawString(x, y, "X: " + input.getMouseX() + " Y: " + input.getMouseY());
	}
}
