/*
 * Builds the main menu in its constructor. It shows the title image from Detonator's interface
 * elements when one is present. It then takes the main menu button group from the same map and
 * adds "New game" and "Quit" options, which transition to the tiled map and quit states. Rendering
 * draws the active elements and a coordinate readout, and clicks go to checkClickEffect. Because
 * the constructor reads interfaceElements, the loading code must fill that map before this state
 * is built.
 */
package voodoo.states;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Fonts;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.preui.utils.layout.HorizontalAlign;
import fenviren.preui.utils.layout.VerticalAlign;

import voodoo.Voodoo;

/** The main menu */
public class MainMenuState extends SlickStateTemplate {

    public final int upCoord = 500;
    public final int leftCoord = 400;
    ButtonGroup actionButtons;
    InfoGroup infoWindow;
    Marker titleImage;

    /** Initialize the menu
     * @param gc The game container state is using
     * @param setStateID The ID of this state
     * @throws SlickException
     */
    public MainMenuState(GameContainer gc, int setStateID) throws SlickException {
        super(gc, setStateID);
        stateID = setStateID;
        infoFont = Fonts.Droid_Sans_20_Outline;
        textFont = Fonts.Droid_Sans_20_Outline;
        // actionButtons is reassigned from interfaceElements further down, so the options added
        // later go to that loaded group, not to this one.
        actionButtons = addGroup(810, 100);
        infoWindow = addInfoGroup(300, 50);
        titleImage = Detonator.INSTANCE.interfaceElements.get("titleimage");
        // A missing title image is only logged; the rest of the menu is still built.
        if(titleImage != null){
            passMarkerNoHover(titleImage);
        }
        else{
            Log.info("No title image");
        }
        
        // The cast requires the element stored under "mainmenubuttons" to be a ButtonGroup.
        actionButtons = (ButtonGroup) Detonator.INSTANCE.interfaceElements.get("mainmenubuttons");
        passGroup(actionButtons);
        actionButtons.highlightedColour = Color.lightGray;
        actionButtons.textHAlign = HorizontalAlign.left;
        actionButtons.textVAlign = VerticalAlign.top;
        actionButtons.addOption("New game");
        // lastTextMarker is the button that addOption just created. Each transition must therefore
        // be attached right after its option and before the next addOption call.
        TextMarker.lastTextMarker.acts.addStateTransition(Voodoo.TiledMapStateID);
        actionButtons.addOption("Quit");
        TextMarker.lastTextMarker.acts.addStateTransition(Voodoo.QuitStateID);
        // Called only after both options and their transitions are in place.
        actionButtons.complete();
    }

    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
        super.init(gc, sbg);
    }

    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
        drawAllActive();
        // Draws the coordinate readout at (600, 30), beside the active elements.
        drawCoords(600, 30);
    }

    @Override
    public void update(GameContainer gc, StateBasedGame sbg, int delta) throws SlickException {
        super.update(gc, sbg, delta);
    }

    @Override
    public void processPressedKey(Input input, StateBasedGame game) {
    }

    @Override
    public void processClickedMarker(Marker clickedMarker, StateBasedGame Game) {
        checkClickEffect(clickedMarker);
    }

    @Override
    public void enter(GameContainer container, StateBasedGame game) throws SlickException {
        super.enter(container, game);
        Log.info("Entered main menu");
    }
}
