/*
 * Builds the personnel screen: action buttons on the right, an info panel, and a five-entry list
 * on the left that shows three entries at a time. Prev and Next text markers serve as the list's
 * scroll controls. Each click is first offered to the list's scroll check and then to the
 * template's checkClickEffect. The Back option returns to overview state 9.
 */
package consult.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import consult.Consult;

import fenviren.bindedobjects.Fonts;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickStateTemplate;

public class PersonnelState extends SlickStateTemplate{

    public final int upCoord = 500;
    /**
     * As in OverviewState, leftCoord is 400, giving x 810 for the buttons and x 600 for the
     * coordinate readout.
     */
    public final int leftCoord = upCoord - 100;

    public ButtonGroup actionButtons;
    public ButtonGroup personnelList;
    public InfoGroup infoWindow;

    public PersonnelState(GameContainer gc, int setStateID)
		throws SlickException {

		super(gc, setStateID);
                super.stateID = setStateID;


                infoFont = Fonts.Droid_Sans_16_No_Outline;
                textFont = Fonts.Droid_Sans_16_No_Outline;

                actionButtons = addGroup( leftCoord + 410, 100 );
            	infoWindow = addInfoGroup(300,  50);
                // The list starts at x 210, left of the action buttons at x 810.
                personnelList = addGroup( 210, 100 );

                // "Hire new" uses 12 (personnelStateID + 2) and "Review current" uses 11; both use
                // plain addOption.
                actionButtons.addOption("Hire new", Consult.personnelStateID+2);
                actionButtons.addOption("Review current", Consult.personnelStateID+1);
                // Back is the only state option here and targets overview ID 9.
                actionButtons.addStateOption("Back", Consult.overviewStateID);
                actionButtons.complete();

                personnelList.addOption("One.");
                personnelList.addOption("Two.");
                personnelList.addOption("Three.");
                personnelList.addOption("Four.");
                personnelList.addOption("Five.");
                personnelList.complete();
                // The limit of three is set after complete() and before hideUnseenButtons(), so
                // five entries with three visible leave two to reach by scrolling.
                personnelList.maxShownPositions = 3;
                personnelList.hideUnseenButtons();

                // Scroll markers are assigned only after the list is complete: Prev at (100, 300)
                // and Next at (100, 400).
                personnelList.scrollUpButton = addTextMarker(
                            100,300,"Prev");
                personnelList.scrollDownButton = addTextMarker(
                            100,400,"Next");
	}

    @Override
	public void init(GameContainer gc, StateBasedGame game)
			throws SlickException {

		super.init(gc, game);
	}

    @Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx)
			throws SlickException {

                drawAllActive();
                drawCoords(   leftCoord + 200 ,    30  );
	}

    @Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {

		super.update(gc, sbg, delta);

	}

    @Override
	public void processPressedKey(Input input, StateBasedGame game) {


	}

    @Override
        public void processClickedMarker(Marker clickedMarker, StateBasedGame Game){

                // The scroll check runs before checkClickEffect, so a Prev or Next click moves the
                // list before the template handles the same marker.
                personnelList.checkWasScrolled(clickedMarker);
                checkClickEffect(clickedMarker);
        }

    @Override
	public void enter(	GameContainer container, StateBasedGame game)
		throws SlickException{

		super.enter(container, game);

	}

}
