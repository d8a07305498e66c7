/*
 * Loads the three fixed UI images from data/ui, and the module's images listed in images.dat, each
 * bound in group 27 into imageList. When the regenerateImageList flag is raised and the images
 * folder exists, images.dat is first rewritten from that folder. The flag is then cleared.
 * Catalogue, Terrain and Animations look images up by code, so this must run before them.
 */
package fenviren.bindedobjects;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashMap;

import org.newdawn.slick.Image;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.util.Log;

import fenviren.preui.agents.Detonator;
import fenviren.tex.StringAnalyst;

/** The module's images, bound in group 27, and the three UI images of data/ui. */
public class Images {
	public static Image Button1_Blue;
	public static Image Button1_Black;
	public static Image Menu1_Sandy_400_300;
	public static HashMap<Integer, Images> imageList = new HashMap<Integer, Images>();

	public Image image;

	public static void loadUIImages() throws SlickException {
		Button1_Blue = new Image("data/ui/Button1_Blue.png");
		Button1_Black = new Image("data/ui/Button1_Black.png");
		Menu1_Sandy_400_300 = new Image("data/ui/Menu1_Sandy_400_300.png");
	}

	public static void loadImages() throws SlickException {
		// list() gives null when the folder is missing or unreadable; then no rewrite happens and
		// images.dat is read as it stands.
		String[] files = new File(Detonator.INSTANCE.gameDataDir + "images").list();
		// When raised, images.dat is first rewritten from the image files in images/, of the kinds
		// Slick's Image loads; other files there are left out.
		if (Detonator.INSTANCE.regenerateImageList.value && files != null) {
			// Sorting writes the list in name order, which also sets the order in which new
			// group-27 IDs are handed out below.
			Arrays.sort(files);
			try (PrintWriter out = new PrintWriter(Detonator.INSTANCE.gameDataDir + "images.dat")) {
				for (String file : files) {
					// The name is lowercased before matching, so "Hero.PNG" matches and is written
					// as "Hero Hero.PNG". The code is everything before the last dot, so "a.b.png"
					// gets code "a.b".
					if (file.toLowerCase().matches(".+\\.(png|tga|jpe?g|gif|bmp)")) {
						out.println(file.substring(0, file.lastIndexOf('.')) + " " + file);
					}
				}
			} catch (IOException e) {
				Log.error("Cannot write images.dat: " + e.getMessage());
			}
			// Cleared even if writing failed, so each raise of the flag triggers at most one
			// rewrite.
			Detonator.INSTANCE.regenerateImageList.value = false;
		}
		StringAnalyst reader = new StringAnalyst();
		reader.openFile("images.dat");
		while (!reader.eof) {
			reader.readRow();
			String code = reader.getNextString();
			String file = reader.getNextString();
			if (code.isEmpty()) {
				continue;
			}
			Images entry = new Images();
			// File names in images.dat are relative to the module's images folder.
			entry.image = new Image(Detonator.INSTANCE.gameDataDir + "images/" + file);
			// A repeated code replaces the earlier image under the same ID.
			imageList.put(Binding.getBinding(27, code), entry);
		}
		reader.closeFile();
	}

	public static Images getImagesByID(int ID) {
		return imageList.get(ID);
	}

	public static Image getImageByID(int ID) {
		Images entry = imageList.get(ID);
		// Null for any ID with no entry, including the -1 that getImageByCode gets for an unbound
		// code.
		return entry == null ? null : entry.image;
	}

	public static Image getImageByCode(String code) {
		return getImageByID(Binding.safeReadBinding(27, code));
	}
}
