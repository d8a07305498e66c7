package fenviren;

import org.newdawn.slick.Game;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Tex;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickGameContainer;
import fenviren.preui.objects.states.SlickStateTemplate;

/** Opens a game as its main does and runs frames by hand instead of the blocking loop. */
public class TestContainer extends SlickGameContainer {
	public StateBasedGame game;

	public TestContainer(StateBasedGame setGame) throws SlickException {
		super(setGame);
		game = setGame;
	}

	public static TestContainer open(StateBasedGame game) throws SlickException {
		Tex.runGlobalInit();
		TestContainer container = new TestContainer(game);
		Marker.ScreenHeight = 768;
		container.setDisplayMode(1024, 768, false);
		container.setAlwaysRender(true);
		container.setup();
		container.frames(40);
		return container;
	}

	public void frames(int count) throws SlickException {
		for (int x = 0; x < count; x++) {
			updateAndRender(20);
		}
	}

	public boolean isRunning() {
		return running();
	}

	public SlickStateTemplate state() {
		return (SlickStateTemplate) game.getCurrentState();
	}

	/** Clicks the marker through the current state, then lets the game run on. */
	public void click(Marker marker) throws SlickException {
		state().processClickedMarker(marker, game);
		frames(40);
	}

	public void key(final int key) throws SlickException {
		Input pressed = new Input(768) {
			@Override
			public boolean isKeyPressed(int code) {
				return code == key;
			}
		};
		state().input = pressed;
		state().processPressedKey(pressed, game);
	}

	/** The button of that text in any group of the current state. */
	public TextMarker option(String text) {
		for (Marker marker : state().hoverStorage) {
			if (marker instanceof ButtonGroup) {
				for (TextMarker button : ((ButtonGroup) marker).buttons) {
					if (text.equals(button.text)) {
						return button;
					}
				}
			}
		}
		throw new AssertionError("No option " + text);
	}
}
