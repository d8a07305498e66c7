package fenviren.bindedobjects;

import java.io.File;
import java.util.HashMap;

import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

import fenviren.preui.agents.Detonator;

/** Every file in the module's sounds/ folder, its code the name without extension. */
public class Sounds {
	public static HashMap<String, Sound> sounds = new HashMap<String, Sound>();

	public static void loadSounds() throws SlickException {
		String[] files = new File(Detonator.INSTANCE.gameDataDir + "sounds").list();
		if (files == null) {
			return;
		}
		for (String file : files) {
			sounds.put(file.substring(0, file.lastIndexOf('.')),
					new Sound(Detonator.INSTANCE.gameDataDir + "sounds/" + file));
		}
	}
}
