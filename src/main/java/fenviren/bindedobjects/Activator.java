/*
 * Recognises act rows while a tex block is being read and appends them, keyword included, to
 * TexBlock.lastTexBlock. Later runAct parses one stored act again from its first word and sends it
 * on: to the game's state switch, to a binded value, to the game's tex processor, or back through
 * tex analysis.
 */
package fenviren.bindedobjects;

import java.util.ArrayList;
import java.util.Arrays;

import org.newdawn.slick.util.Log;

import fenviren.preui.agents.Detonator;
import fenviren.preui.objects.gui.ButtonEffect;
import fenviren.tex.StringAnalyst;
import fenviren.tex.TexBlock;

/**
 * Act rows are stored in the block being filled and run when the block is processed:
 * "goto STATE", "set NAME N", "tag TOKEN...", "do ROW...".
 */
public class Activator {
	public static boolean analyzeStringForActs(String row, StringAnalyst analyst) {
		String act = row.trim();
		// Only the first whitespace-separated word decides; the whole trimmed row is stored so
		// runAct can parse it again from the start.
		String keyword = act.split("\\s+")[0];
		if (!Arrays.asList("goto", "set", "tag", "do").contains(keyword)) {
			return false;
		}
		// A block must already be current in TexBlock.lastTexBlock; acts are kept in the order
		// they are read.
		TexBlock.lastTexBlock.acts.add(act);
		return true;
	}

	public static void runAct(String act) {
		StringAnalyst analyst = new StringAnalyst();
		analyst.fullStr = act;
		String keyword = analyst.getNextString();
		if (keyword.equals("goto")) {
			// The state code is looked up in binding group 19; an unknown code is logged by
			// readBinding and gives -1.
			ButtonEffect.sbg.enterState(Binding.readBinding(19, analyst.getNextString()));
		} else if (keyword.equals("set")) {
			String name = analyst.getNextString();
			// getBindedValue creates a missing name at 0, so a set on a new name still succeeds.
			Detonator.INSTANCE.getBindedValue(name).value = analyst.getNextNumber();
		} else if (keyword.equals("tag")) {
			if (Detonator.INSTANCE.texProcessor == null) {
				Log.error("No tex processor for: " + act);
				return;
			}
			// The rest of the row is split on whitespace; by AbstractTexProcessor's rule the first
			// token is the tag ID.
			ArrayList<String> tokens = new ArrayList<String>(Arrays.asList(analyst.restOfRow().split("\\s+")));
			Detonator.INSTANCE.texProcessor.getTexTokens(tokens);
		} else if (keyword.equals("do")) {
			String rest = analyst.restOfRow();
			// A fresh StringAnalyst is used so this act's reader position is not shared with the
			// tex analysis.
			Tex.analyzeStringForTex(rest, new StringAnalyst(), false);
		}
	}
}
