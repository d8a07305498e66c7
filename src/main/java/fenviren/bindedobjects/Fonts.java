/*
 * Builds the two global fonts as Slick UnicodeFonts from the JVM's SansSerif family. Each is bound
 * by code in group 28 and kept both in a named field and in fontList for lookup by ID.
 * loadGlobalFonts must run before either field or getFontByID is used.
 */
package fenviren.bindedobjects;

import java.util.HashMap;

import org.newdawn.slick.Font;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.UnicodeFont;
import org.newdawn.slick.font.effects.ColorEffect;
import org.newdawn.slick.font.effects.OutlineEffect;

public class Fonts {
	public static Fonts Droid_Sans_20_Outline;
	public static Fonts Droid_Sans_16_No_Outline;
	public static HashMap<Integer, Fonts> fontList = new HashMap<Integer, Fonts>();

	public Font font;

	@SuppressWarnings("unchecked")
	private static Fonts makeFont(String code, int size, boolean outline) throws SlickException {
		UnicodeFont unicodeFont = new UnicodeFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, size));
		if (outline) {
			// Effects are applied in the order they are added: the outline when asked for, then
			// the white colour.
			unicodeFont.getEffects().add(new OutlineEffect(2, java.awt.Color.black));
		}
		unicodeFont.getEffects().add(new ColorEffect(java.awt.Color.white));
		// Only ASCII glyphs are added and loaded here; other characters get no glyphs from this
		// call.
		unicodeFont.addAsciiGlyphs();
		unicodeFont.loadGlyphs();
		Fonts fonts = new Fonts();
		fonts.font = unicodeFont;
		// IDs follow call order: when group 28 starts empty, the 20-point font gets 0 and the
		// 16-point font gets 1.
		fontList.put(Binding.getBinding(28, code), fonts);
		return fonts;
	}

	public static void loadGlobalFonts() throws SlickException {
		Droid_Sans_20_Outline = makeFont("Droid_Sans_20_Outline", 20, true);
		Droid_Sans_16_No_Outline = makeFont("Droid_Sans_16_No_Outline", 16, false);
	}

	public static Fonts getFontByID(int ID) {
		return fontList.get(ID);
	}
}
