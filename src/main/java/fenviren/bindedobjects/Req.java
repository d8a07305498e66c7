package fenviren.bindedobjects;

import fenviren.tex.StringAnalyst;
import fenviren.tex.TexBlock;

/** "req NAME MIN" (also after a block's "{"): the block counts only while NAME >= MIN. */
public class Req {
	public static boolean analyzeStringForReqs(String row, StringAnalyst analyst) {
		String[] tokens = row.trim().replaceFirst("^\\{\\s*", "").split("\\s+");
		if (tokens.length < 3 || !tokens[0].equals("req")) {
			return false;
		}
		TexBlock.lastTexBlock.reqNames.add(tokens[1]);
		TexBlock.lastTexBlock.reqMinimums.add(Integer.parseInt(tokens[2]));
		return true;
	}
}
