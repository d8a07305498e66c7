/*
 * Loads every file in the module's music folder as a Slick Music, keyed by its name without
 * extension. lastMusic starts as the first track in name order and then follows each play, so
 * stop() acts on the latest track played.
 */
package fenviren.bindedobjects;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;

import fenviren.preui.agents.Detonator;

/** Every file in the module's music/ folder, its code the name without extension. */
public class MusicTrack {
	public static HashMap<String, MusicTrack> tracks = new HashMap<String, MusicTrack>();
	public static MusicTrack lastMusic = null;

	public Music music;

	public static void loadMusic() throws SlickException {
		String[] files = new File(Detonator.INSTANCE.gameDataDir + "music").list();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (String file : files) {
			MusicTrack track = new MusicTrack();
			track.music = new Music(Detonator.INSTANCE.gameDataDir + "music/" + file);
			// Files differing only in extension share a code; the later one in name order wins.
			tracks.put(file.substring(0, file.lastIndexOf('.')), track);
			if (lastMusic == null) {
				lastMusic = track;
			}
		}
	}

	public static MusicTrack getMusicByCode(String code) {
		return tracks.get(code);
	}

	public static void play(MusicTrack track) {
		if (track != null) {
			// loop() starts the track repeating; the track played before is not stopped here.
			track.music.loop();
			lastMusic = track;
		}
	}

	public static void play(String code) {
		// An unknown code gives null, and nothing plays.
		play(getMusicByCode(code));
	}

	public static void stop() {
		if (lastMusic != null) {
			// Only lastMusic is stopped; any other track started earlier keeps playing.
			lastMusic.music.stop();
		}
	}
}
