/*
 * Playable map screen where the player's wizard moves and reshapes terrain. The constructor shows
 * the whole current map and its tiles, a unit info panel, and Raise, Lower and Burn buttons; init
 * places the wizard. Spells reach tiles in two ways. Pressing R or L applies raise or lower to the
 * hovered tile at once. Clicking a spell button arms select mode, and the next clicked tile is
 * then transformed. transformTile moves a tile's terrain one step along the chain C, G, H, M.
 */
package wizard.states;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Animations;
import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Maps;
import fenviren.bindedobjects.MusicTrack;
import fenviren.bindedobjects.Terrain;
import fenviren.preui.agents.Detonator;
import fenviren.preui.grid.Tile;
import fenviren.preui.grid.Unit;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickStateTemplate;

import wizard.PCWizard;

public class TiledMapState extends SlickStateTemplate{

	/**
	 * These spell codes are also the spell buttons' option IDs, so a clicked button's ID is the
	 * spell to cast.
	 */
	public final int burnSpell = 1;
	public final int raiseSpell = 2;
	public final int lowerSpell = 3;
	
	public InfoGroup unitInfo;
	
	public ButtonGroup spellButtons;
	
	public boolean inSelectMode = false;
	public int activeSpell;
	public Animation fire;
	
	public TiledMapState(GameContainer gc, int setStateID)
			throws SlickException
	{
		super(gc, setStateID);
		stateID = setStateID;
		infoFont = Fonts.Droid_Sans_16_No_Outline;
		textFont = Fonts.Droid_Sans_16_No_Outline;
		// The view size is set to the full map size. The map is registered without hover before
		// its tiles are passed.
		Maps.currentMap.eyeSizeX = Maps.currentMap.sizeX;
		Maps.currentMap.eyeSizeY = Maps.currentMap.sizeY;
		passMarkerNoHover(Maps.currentMap);
		passMapTiles(Maps.currentMap);
		unitInfo = addInfoGroup(500, 400);
		spellButtons = addGroup(500, 200);
		spellButtons.addOption("Raise", raiseSpell);
		spellButtons.addOption("Lower", lowerSpell);
		spellButtons.addOption("Burn", burnSpell);
		fire = Animations.getAnimationByCode("fire").animation;
	}
	
	@Override
	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException
	{
		super.init(gc, sbg);
		// Creates the wizard on side 1 with ID 1 at grid (2, 2). It becomes the current unit, is
		// bound to its tile, and supplies the info panel's contents.
		PCWizard.pc = PCWizard.createNew(1, 1, 2, 2, Maps.currentMap, this);
		Unit.currentUnit = PCWizard.pc;
		Unit.currentUnit.bindToTile();
		Unit.currentUnit.fillInfo(unitInfo);
		
		unitInfo.setAll(true);
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx)
			throws SlickException
	{
		drawAllActive();
		// Debug overlay showing the number of stored hovers, with the fire animation drawn at
		// (600, 150).
		systemFont.drawString(600,100, "Hovers: "+hoverStorage.size());
		
		fire.draw(600,150);
	}

	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException
	{
		super.update(gc, sbg, delta);
	}

	@Override
	public void processPressedKey(Input input, StateBasedGame game)
	{
		// The key sets activeSpell in every case, but only a hovered tile marker is transformed.
		// Hovering any other marker, or nothing, changes no terrain.
		if (pressedKey(Input.KEY_R))
		{ activeSpell = raiseSpell;
		if (hoveredMarker != null) 
			if (hoveredMarker.markerID() == Marker.MarkerType.TileMarker)
				transformTile((Tile)hoveredMarker, activeSpell);
		}
		if (pressedKey(Input.KEY_L))
		{ activeSpell = lowerSpell;
		if (hoveredMarker != null) 
			if (hoveredMarker.markerID() == Marker.MarkerType.TileMarker)
				transformTile((Tile)hoveredMarker, activeSpell);
		}
		// Movement input for the player's wizard is processed on every call, after any spell key.
		Detonator.INSTANCE.unitMovementProcessor.processMovementInput(input, PCWizard.pc);
		
	}
	
	public void transformTile(Tile theTile, int transformEffect){
		
		// Raise steps C to G, G to H and H to M; M is the top and stays as it is. Only the first
		// matching branch runs, so one call moves one level: a G tile becomes H, then M on the
		// next call, and then stays M.
		if (transformEffect == raiseSpell)
		if (theTile.terrain.charCode == 'C'){
			theTile.changeTerrain(Terrain.charToTerrain('G'));
		} else
			if (theTile.terrain.charCode == 'G'){
				theTile.changeTerrain(Terrain.charToTerrain('H'));
			} else
			if (theTile.terrain.charCode == 'H'){
			theTile.changeTerrain(Terrain.charToTerrain('M'));
		} 
		
		// Lower reverses the chain: M to H, H to G, G to C, and C stays. Terrain with any other
		// code is left unchanged, and so is every tile when burnSpell is passed.
		if (transformEffect == lowerSpell)
			if (theTile.terrain.charCode == 'G'){
				theTile.changeTerrain(Terrain.charToTerrain('C'));
			} else
				if (theTile.terrain.charCode == 'H'){
					theTile.changeTerrain(Terrain.charToTerrain('G'));
				} else
				if (theTile.terrain.charCode == 'M'){
				theTile.changeTerrain(Terrain.charToTerrain('H'));
			}
	}
	
	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame Game)
	{
		Log.info("process clicked");
		// A spell button click takes the spell from the button's ID; for example, Lower gives 3.
		if (clickedMarker.inGroup == spellButtons){
			Log.info("time to select stuff!");
			inSelectMode = true;
			activeSpell = clickedMarker.ID;
		}
		// In select mode only a tile click uses the spell and leaves the mode. Clicks on other
		// markers keep the mode armed, and clicking another spell button first replaces
		// activeSpell.
		if (inSelectMode)
		if (clickedMarker.markerID() == Marker.MarkerType.TileMarker) {
			inSelectMode = false;
			transformTile((Tile)clickedMarker, activeSpell);
		}
	}
	
	@Override
	public void enter(GameContainer container, StateBasedGame game) throws SlickException {
		super.enter(container, game);
		// Music stops on entering the map, and the main menu restarts lastMusic when it is entered
		// again.
		MusicTrack.stop();
	}
}
