/*
 * Builds the overview screen in its constructor: a right-hand group of three action buttons and an
 * info panel, both using the same 16-point font. Each frame, render draws every active element
 * plus a coordinate readout. Clicked markers go straight to the template's checkClickEffect; key
 * presses are ignored.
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

public class OverviewState extends SlickStateTemplate{

    public final int upCoord = 500;
    /**
     * leftCoord is 500 - 100 = 400, so the button group sits at x 810 and the coordinate readout
     * at x 600.
     */
    public final int leftCoord = upCoord - 100;

    public ButtonGroup actionButtons;
    public InfoGroup infoWindow;

    public OverviewState(GameContainer gc, int setStateID)
		throws SlickException {

		super(gc, setStateID);
                super.stateID = setStateID;


                infoFont = Fonts.Droid_Sans_16_No_Outline;
                textFont = Fonts.Droid_Sans_16_No_Outline;

                actionButtons = addGroup( leftCoord + 410, 100 );
            	infoWindow = addInfoGroup(300,  50);

                // Only "Personnel" is bound as a state option (ID 10); "Contracts" and "Next turn"
                // use plain addOption, both with 11.
                actionButtons.addStateOption("Personnel", Consult.personnelStateID);
                actionButtons.addOption("Contracts", Consult.personnelStateID+1);
                actionButtons.addOption("Next turn", Consult.personnelStateID+1);
                // complete() is called only after every option has been added.
                actionButtons.complete();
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

                // Every clicked marker, including the Personnel button, is handled by the
                // template's checkClickEffect.
                checkClickEffect(clickedMarker);
        }

    @Override
	public void enter(	GameContainer container, StateBasedGame game)
		throws SlickException{

		super.enter(container, game);

	}

}
