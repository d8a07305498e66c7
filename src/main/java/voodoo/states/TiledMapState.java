/*
 * Shows the current map and its tiles, plus a "Next turn" button whose click runs ProcessTurn to
 * advance every unit on the map. On entry it queues the "phase_1" story and processes the current
 * story silently unless its ID is -1. The constructor reads Maps.currentMap, so maps must be
 * loaded before this state is built, and it binds to whichever map is current at that moment.
 */
package voodoo.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Maps;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.tex.Story;
import fenviren.tex.StoryList;
import fenviren.tex.StoryPoint;

import voodoo.ProcessTurn;

/** The main game window */
public class TiledMapState extends SlickStateTemplate {

    public final int upCoord = 500;
    public final int leftCoord = 400;
    ButtonGroup actionButtons;
    ButtonGroup gameButtons;
    InfoGroup infoWindow;
    TextMarker endTurnButton;

    /** Create the window
     * @param gc The game container state is using
     * @param setStateID The ID of this state
     * @throws SlickException
     */
    public TiledMapState(GameContainer gc, int setStateID) throws SlickException {
        super(gc, setStateID);
        stateID = setStateID;
        infoFont = Fonts.Droid_Sans_16_No_Outline;
        textFont = Fonts.Droid_Sans_16_No_Outline;
        actionButtons = addGroup(810, 100);
        infoWindow = addInfoGroup(300, 50);
        // The eye size is set to the map's full size before the map and its tiles are passed to
        // the state.
        Maps.currentMap.eyeSizeX = Maps.currentMap.sizeX;
        Maps.currentMap.eyeSizeY = Maps.currentMap.sizeY;
        passMarkerNoHover(Maps.currentMap);
        passMapTiles(Maps.currentMap);
        // actionButtons is completed with no options added.
        actionButtons.complete();
        gameButtons = addGroup(660, 670);
        gameButtons.addOption("Next turn");
        // Kept so processClickedMarker can recognise this button by reference.
        endTurnButton = gameButtons.returnLastButton();
    }

    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
        super.init(gc, sbg);
    }

    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
        drawAllActive();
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
        // Click effects run for every marker; only the end-turn button also advances the turn.
        checkClickEffect(clickedMarker);
        if(clickedMarker == endTurnButton){
            ProcessTurn.process();
        }
    }

    @Override
    public void enter(GameContainer container, StateBasedGame game) throws SlickException {
        super.enter(container, game);
        Log.info("Time to setup the phase!");
        StoryPoint.queueStory("phase_1");
        // currentPoint is read right after queuing; an ID of -1 means no story is processed.
        int storyID = StoryPoint.currentPoint.ID;
            if (storyID != -1) {
                Story nowStory = StoryList.globalStoryList.returnStory(storyID);
                nowStory.processSilently();
            }
    }
}
