/*
 * Draws the splash image centred in the window, while update does all of the loading. update picks
 * the module, sets gameDataDir from it and gives ButtonEffect the game, then runs the font, image,
 * text, world data, sound and map loaders in a fixed sequence.
 */
package fenviren.preui.objects.states;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Animations;
import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Creatures;
import fenviren.bindedobjects.Effects;
import fenviren.bindedobjects.Fonts;
import fenviren.bindedobjects.Images;
import fenviren.bindedobjects.Items;
import fenviren.bindedobjects.Landmarks;
import fenviren.bindedobjects.Maps;
import fenviren.bindedobjects.Module;
import fenviren.bindedobjects.MusicTrack;
import fenviren.bindedobjects.Sounds;
import fenviren.bindedobjects.Terrain;
import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonEffect;
import fenviren.preui.objects.gui.Marker;

/** Shows the splash and, in its first update, loads the module named by currentModuleID. */
public class GenericLoadingState extends SlickStateTemplate {
	private Image loadingScreen;

	public GenericLoadingState(GameContainer gameContainer, int setStateID) throws SlickException {
		super(gameContainer, setStateID);
		loadingScreen = new Image("splash128x128.png");
	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics gx) throws SlickException {
		// Half the window size minus half the image size centres the splash; a 128-pixel image in
		// an 800-pixel-wide window is drawn at x 336.
		loadingScreen.draw(gc.getWidth() / 2 - loadingScreen.getWidth() / 2,
				gc.getHeight() / 2 - loadingScreen.getHeight() / 2);
	}

	@Override
	public void update(GameContainer gameContainer, StateBasedGame game, int delta) throws SlickException {
		Fonts.loadGlobalFonts();
		Module.loadModules();
		// The module list is indexed by the value that Binding.readBinding returns for
		// currentModuleID.
		Detonator.INSTANCE.currentModule = Module.modules.get(
				Binding.readBinding(25, Detonator.INSTANCE.currentModuleID));
		// Set before any image or data loader runs.
		Detonator.INSTANCE.gameDataDir = Detonator.INSTANCE.currentModule.dirName;
		// ButtonEffect needs the game so that clicked buttons can switch states.
		ButtonEffect.sbg = game;
		Images.loadUIImages();
		Images.loadImages();
		Tex.runInit();
		Terrain.loadTerrain();
		Landmarks.loadLandmarks();
		Creatures.loadCreatures();
		Items.loadItems();
		MusicTrack.loadMusic();
		Sounds.loadSounds();
		Animations.loadAnimations();
		Effects.loadEffects();
		Maps.loadAllMaps();
		Tex.loadTexts();
		Log.info("Finished loading " + Detonator.INSTANCE.gameDataDir);
	}

	@Override
	public void processClickedMarker(Marker clickedMarker, StateBasedGame game) {
	}
}
