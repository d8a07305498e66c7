/*
 * Exercises the text-row layer against a container opened once with a Wizard game: Binding's
 * name-to-code tables, StringAnalyst's row reading and aliases, and Tex.analyzeStringForTex as it
 * turns rows into interface elements, screen size and stories. The tests share global registries
 * (Binding.bindingCodes, Detonator.INSTANCE.interfaceElements, StoryList.globalStoryList,
 * BranchList.lastBranchList), so rows parsed in one step are read back through them in the next.
 */
package fenviren;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import fenviren.bindedobjects.Binding;
import fenviren.bindedobjects.Tex;
import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.*;
import fenviren.tex.*;
import wizard.Wizard;

/** Binding, StringAnalyst and the Tex rows the modules' data use. */
public class TexRulesTest {
	@BeforeClass
	public static void open() throws Exception {
		TestContainer.open(new Wizard());
	}

	@Test
	public void bindingGetReadAndSafeRead() {
		// With "taken" already at 0 in table 5, a new name is expected to get 1, and the repeated
		// getBinding must return that same code instead of handing out another.
		Binding.bindingCodes[5].put("taken", 0);
		assertEquals(1, Binding.getBinding(5, "new"));
		assertEquals(1, Binding.getBinding(5, "new"));
		assertEquals(1, Binding.readBinding(5, "new"));
		// readBinding answers -1 for an unknown name rather than adding it, and safeReadBinding
		// does the same.
		assertEquals(-1, Binding.readBinding(5, "absent"));
		assertEquals(-1, Binding.safeReadBinding(5, "absent"));
	}

	@Test
	public void stringAnalystTokensNumbersRestAliasesAndFiles() throws Exception {
		Path file = Files.createTempFile("rows", ".dat");
		// The rows are a define that sets up the alias "hero", a row of tokens with doubled
		// spaces, and a row that uses the alias through "::hero".
		Files.write(file, Arrays.asList("define hero Irving the Bold", "a  12 x  rest of  row", "::hero waves"));
		StringAnalyst reader = new StringAnalyst();
		reader.openGlobalFile(file.toString());
		reader.readRow();
		// Tex is expected to accept the define row and record the alias the third row relies on.
		assertTrue(Tex.analyzeStringForTex(reader.fullStr, reader, false));
		reader.readRow();
		assertEquals("a", reader.getNextString());
		assertEquals(12, reader.getNextNumber());
		// The next token "x" is not a number, so getNextNumber yields 0 and moves past it.
		assertEquals(0, reader.getNextNumber());
		// restOfRow drops the spaces before the remaining text but keeps the doubled space inside
		// it.
		assertEquals("rest of  row", reader.restOfRow());
		assertEquals("", reader.getNextString());
		reader.readRow();
		// Reading the last row sets eof while its text stays in fullStr for the alias step.
		assertTrue(reader.eof);
		reader.checkForAliases();
		// The "::hero" token is replaced by the defined text and the rest of the row is kept.
		assertEquals("Irving the Bold waves", reader.fullStr);
		// A path that cannot be opened leaves the reader at end of file instead of throwing.
		reader.openGlobalFile("no/such/file");
		assertTrue(reader.eof);
	}

	@Test
	public void texRows() {
		StringAnalyst analyst = new StringAnalyst();
		// The two arrays run in step: types[x] is the row keyword and classes[x] the class that
		// row must build.
		String[] types = { "marker", "textmarker", "animationmarker", "infogroup", "buttongroup", "textbox", "textinfo" };
		Class<?>[] classes = { Marker.class, TextMarker.class, AnimationMarker.class, InfoGroup.class, ButtonGroup.class,
				TextBox.class, TextInfo.class };
		for (int x = 0; x < types.length; x++) {
			// Rows read element, type, name, x, y, text, font and width, and each element is
			// stored by its name in interfaceElements.
			assertTrue(Tex.analyzeStringForTex("element " + types[x] + " e" + x + " 5 6 title Droid_Sans_16_No_Outline 90", analyst, false));
			Marker made = Detonator.INSTANCE.interfaceElements.get("e" + x);
			assertSame(classes[x], made.getClass());
			assertEquals(5, made.screenCoords.getIntX());
		}
		// A "-" in the text slot is still accepted, and the last number, 90, becomes maxWidth.
		Tex.analyzeStringForTex("element textinfo plain 1 2 - Droid_Sans_16_No_Outline 90", analyst, false);
		assertEquals(90, Detonator.INSTANCE.interfaceElements.get("plain").maxWidth);
		// screensize takes width then height, so 600 lands in ScreenSizeY.
		Tex.analyzeStringForTex("screensize 800 600", analyst, false);
		assertEquals(600, Detonator.INSTANCE.ScreenSizeY);
		// The rows open story "tale", give its first branch the text "Once" and a choice pointing
		// at "on", then open branch "on" with the text "Then".
		for (String row : new String[] { "story tale", "text Once", "choice on Go on", "branch on", "text Then" }) {
			assertTrue(Tex.analyzeStringForTex(row, new StringAnalyst(), false));
		}
		Story tale = StoryList.globalStoryList.returnStory(Binding.readBinding(3, "tale"));
		// Stored text lines carry three leading spaces, as "   Once" shows.
		assertEquals("   Once", tale.branches.branches.get(0).currentBlock.lines.get(0).text);
		TextChunk choice = tale.branches.branches.get(0).currentBlock.choices.get(0);
		assertEquals("   Then", tale.branches.getBranch(choice.branchID).currentBlock.lines.get(0).text);
		// An unknown keyword makes analyzeStringForTex return false.
		assertFalse(Tex.analyzeStringForTex("nonsense row", analyst, false));
		BranchList.lastBranchList = null;
		// With no current branch list, a branch row is expected to create one that holds just that
		// branch.
		Tex.analyzeStringForTex("branch first", analyst, false);
		assertEquals(1, BranchList.lastBranchList.branches.size());
	}
}
