/*
 * Launches the game. main creates it, runs Tex.runGlobalInit, opens a 1024x768 windowed container
 * with a 100 fps target and starts it. The container then calls initStatesList, which starts
 * logging and enters the loading state; that state registers the other states under the IDs
 * declared here.
 */
package voodoo;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Tex;
import fenviren.preui.objects.general.Initializer;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.states.SlickGame;

import voodoo.states.LoadingState;

public class Voodoo extends SlickGame {

    public static final int width = 1024;
    public static final int height = 768;
    public final static int MainMenuStateID = 1;
    public final static int LoadingStateID = 2;
    public final static int StoryStateID = 3;
    public final static int CreditsStateID = 4;
    public final static int QuitStateID = 5;
    public final static int TiledMapStateID = 6;
    /**
     * Assigned in main before the container is created.
     */
    public static Voodoo TheGame;

    public static void main(String[] args) throws SlickException {
        TheGame = new Voodoo();
        Tex.runGlobalInit();
        AppGameContainer app = new AppGameContainer(TheGame);
        // Uses the same height constant as the display mode below, so the two stay equal.
        Marker.ScreenHeight = height;
        app.setDisplayMode(width, height, false);
        app.setTargetFrameRate(100);
        app.start();
    }

    public Voodoo() {
        super("Game Title");
    }

    public void initStatesList(GameContainer gameContainer) throws SlickException {
        Initializer.logName = "submarine.log";
        Initializer.start();
        // Only the loading state is registered here; it adds the menu, credits, map, story and
        // quit states itself once the data is loaded.
        addState(new LoadingState(gameContainer, LoadingStateID));
        Log.info("enter loading state");
        enterState(LoadingStateID);
    }
}
