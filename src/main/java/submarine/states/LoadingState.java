/*
 * On update, after the parent's update, registers state-name and tile-effect codes through Binding
 * and sets the main menu and tiled-map IDs, creature factory and draw agent on Detonator. It then
 * adds the eight other states. It loads the map if the catalogue holds exactly one, hands the
 * current map to the tiled-map state and sets the eye position. Finally it initialises the other
 * states by hand and enters the main menu with a fade-in.
 */
package submarine.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.GameState;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.state.transition.EmptyTransition;
import org.newdawn.slick.state.transition.FadeInTransition;
import org.newdawn.slick.util.Log;

import submarine.Submarine;
import submarine.SubmarineCreatureFactory;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Maps;
import fenviren.preui.agents.Detonator;
import fenviren.preui.agents.FrameGuard;
import fenviren.preui.agents.PrehistoricDrawAgent;
import fenviren.preui.grid.Tile;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.CreditsState;
import fenviren.preui.objects.states.GenericLoadingState;
import fenviren.preui.objects.states.QuitState;
import fenviren.preui.objects.states.StoryState;

public class LoadingState extends GenericLoadingState {
		

	
	public LoadingState(GameContainer gameContainer, int setStateID) throws SlickException {
		super(gameContainer, setStateID);
	}
	
	@Override
	public void update(GameContainer gameContainer, StateBasedGame game, int delta) throws SlickException {
		super.update(gameContainer, game, delta);
		
		//state IDs: 1 main menu, 3 story, 4 quit, 5 credits, 6 tiled map, 7 options, 8 tutorial
    	Binding.bindingCodes[19].put("map", 6);
    	Binding.bindingCodes[19].put("story", 3);
    	Binding.bindingCodes[19].put("mainmenu", 1);
    	
    	// Tile effect codes are looked up by name in binding table 34.
    	Tile.fireCode = Binding.readBinding(34, "fire");
		Tile.leakCode = Binding.readBinding(34, "leak");
		Tile.fixCode = Binding.readBinding(34, "broken");
		Tile.dangerCode = Binding.readBinding(34, "danger");
    	
		Log.info("Finished loading data. Initializing states.");
		
    	Detonator.INSTANCE.StoredMainMenuStateID = 1;
    	Detonator.INSTANCE.StoredTiledMapStateID = 6;
    	
    	Detonator.INSTANCE.creatureFactory = new SubmarineCreatureFactory();
    	
    	// FrameGuard is the draw agent, with PrehistoricDrawAgent as its processor.
    	Detonator.INSTANCE.drawAgent = new FrameGuard();
		Detonator.INSTANCE.drawAgent.processor = new PrehistoricDrawAgent();
		
		game.addState(new MainMenuState(gameContainer, 1));
		game.addState(new CreditsState(gameContainer, 5));
		game.addState(new TutorialState(gameContainer, 8));
		game.addState(new TiledMapState(gameContainer, 6));
		game.addState(new StoryState(gameContainer, 3));
		game.addState(new QuitState(gameContainer, 4));
		game.addState(new LossState(gameContainer, Submarine.LossStateID));
		game.addState(new OptionsState(gameContainer, 7));
		
		//bind map markers
	    
		if (Maps.mapCatalogue.size() == 1 ) Maps.loadMap(Maps.mapCatalogue.get(0).filePath);
	    Detonator.INSTANCE.currentGame.getTiledMapState().passMarkerNoHover(Maps.currentMap);
	    Detonator.INSTANCE.currentGame.getTiledMapState().passMapTiles(Maps.currentMap);
	    
	    // The eye is placed at 1,1 before recounting, so the on-screen tiles match that position.
	    Maps.currentMap.eyePosition.x = 1.0d;
        Maps.currentMap.eyePosition.y = 1.0d;
	    Maps.currentMap.recountOnScreenTiles();
	    
	    // States added after startup are not initialised by Slick, so init() is called here. With
	    // the nine states present, getStateCount() is 9, so IDs 1 to 9 are initialised, except
	    // ID 2, this state, which Slick initialised.
	    for (int x=1;x<=game.getStateCount();x++){
	    	GameState s = game.getState(x);
	    	if (s != this) s.init(gameContainer, game);
	    }
		
		// Main menu, ID 1, entered with an empty leave transition and a fade-in.
		game.enterState(1, new EmptyTransition(), new FadeInTransition());
		Log.info("State count: " + Integer.toString(game.getStateCount()) + " current state: " + game.getCurrentState().toString());	
	}
	
	@Override
	public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
		super.init(gc, sbg);		
		Log.info("first init!");
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame Game) {

	}
}
