/*
 * Builds the main menu once, in its constructor: a centred title from the current game, then a
 * centred background group with three buttons that enter the new-game, credits and quit states. A
 * click runs the clicked button's effect.
 */
package fenviren.preui.objects.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.preui.utils.layout.VerticalAlign;

/** The game's title over New game, Credits and Quit; the fixed IDs are 4 quit and 5 credits. */
public class GenericMainMenuState extends SlickStateTemplate {
	public static final int QuitStateID = 4;
	public static final int CreditsStateID = 5;

	public ButtonGroup actionButtons;
	public TextMarker newGame;

	public GenericMainMenuState(GameContainer gc, int setStateID) throws SlickException {
		super(gc, setStateID);
		// These fonts are set before addInfo and addGroup, which read them when they run.
		infoFont = Fonts.Droid_Sans_20_Outline;
		textFont = Fonts.Droid_Sans_20_Outline;
		addInfo(HorizontalAlign.center, 100, Detonator.INSTANCE.currentGame.getTitle());
		// The button images have to be loaded before addGroup, which copies them into the group.
		loadButton(Images.Button1_Blue, Images.Button1_Black);
		actionButtons = addGroup(HorizontalAlign.center, VerticalAlign.center, Images.Menu1_Sandy_400_300);
		// The new-game target comes from the game; SlickGame returns the stored tiled map state.
		newGame = addStateOption("New game", Detonator.INSTANCE.currentGame.getNewGameStateID());
		addStateOption("Credits", CreditsStateID);
		addStateOption("Quit", QuitStateID);
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
		checkClickEffect(clickedMarker);
	}
}
