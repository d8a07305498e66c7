/*
 * Main menu state built in its constructor. It sets fonts, takes the title image from Detonator's
 * interface elements, adds a version line and fills a button group with four image buttons, each
 * bound to a state transition. It also makes a test gradient text marker. Rendering draws the
 * title image, the active elements and that marker. Clicks go to checkClickEffect, and entering
 * the state plays the opening track.
 */
package submarine.states;

import org.newdawn.slick.Color;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

import submarine.Submarine;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.bindedobjects.MusicTrack;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.GradientedTextMarker;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.SlickStateTemplate;
import fenviren.preui.utils.layout.HorizontalAlign;

public class MainMenuState extends SlickStateTemplate {

	public final int upCoord = 500;
	public final int leftCoord = 400;

	ButtonGroup actionButtons;
	InfoGroup infoWindow;
	TextMarker newGame;
	Marker titleImage = null;
	public GradientedTextMarker grad;
	
	public MainMenuState(GameContainer gc, int setStateID)
			throws SlickException {
		super(gc, setStateID);
		
		stateID = setStateID;
		
		infoFont = Fonts.Droid_Sans_20_Outline;
		textFont = Fonts.Droid_Sans_20_Outline;
		
		// Fetched in the constructor, so the interface elements must be loaded before this state
		// is built; render dereferences it.
		titleImage = Detonator.INSTANCE.interfaceElements.get("titleimage");
		
		addInfo(HorizontalAlign.center, 0, "Submarine: " + Submarine.version);
		setColour(Color.lightGray);
		loadButton(Images.Button1_Blue, Images.Button1_Black);
				
		infoWindow = addInfoGroup(300, 50);
		
		//state IDs: 3 story, 4 quit, 7 options, 8 tutorial
		actionButtons = addGroup(775, 250, Images.getImageByCode("background"));	
		actionButtons.restartFilling();
		actionButtons.addOption(getImage("button_start"), getImage("button_start_hover"));		
		// The start button gets the intro binding from table 3 as a story detonator, plus a
		// transition to story state 3.
		TextMarker.lastTextMarker.acts.addStoryDetonator(Binding.getBinding(3, "intro"));
		TextMarker.lastTextMarker.acts.addStateTransition(3);
		
		actionButtons.addOption(getImage("button_options"), getImage("button_options_hover"));
		TextMarker.lastTextMarker.acts.addStateTransition(7);
		
		actionButtons.addOption(getImage("button_about"), getImage("button_about_hover"));
		TextMarker.lastTextMarker.acts.addStateTransition(8);
		
		actionButtons.addOption(getImage("button_exit"), getImage("button_exit_hover"));
		TextMarker.lastTextMarker.acts.addStateTransition(4);
		
		// Opened and completed with no entries added in between.
		infoWindow.restartFilling();
		infoWindow.complete();
		
		grad = new GradientedTextMarker(Images.Button1_Black, Images.Button1_Black, 50, 50, 0xFFFFFFFF);
		grad.setText("Test text");
	}

	@Override
	public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
		super.init(gc, sbg);		
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {

		// The title image is drawn first at scale 1.0, so the active markers and gradient text
		// appear over it.
		titleImage.getImage().draw(titleImage.screenCoords.getIntX(), titleImage.screenCoords.getIntY(), 1.0F);
		drawAllActive();	
		grad.draw();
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
	public void enter(GameContainer container, StateBasedGame game) throws SlickException
	{
		super.enter(container, game);
		// The opening track is started on each entry, after the parent's enter.
		MusicTrack.play(MusicTrack.getMusicByCode("opening"));
		
	}

}
