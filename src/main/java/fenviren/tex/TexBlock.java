/*
 * Gathers one block's lines, choices, requirements and acts; reqNames and reqMinimums are parallel
 * lists, so index x of each forms one requirement.
 */
package fenviren.tex;

import java.util.ArrayList;

import fenviren.bindedobjects.Activator;
import fenviren.preui.agents.Detonator;

/** Lines, choices and acts that count only while all the block's reqs hold. */
public class TexBlock {
	/**
	 * Branch.addBlock points this at each new block, and Branch's constructor reads it back as its
	 * current block.
	 */
	public static TexBlock lastTexBlock = null;

	public ArrayList<TextChunk> lines = new ArrayList<TextChunk>();
	public ArrayList<TextChunk> choices = new ArrayList<TextChunk>();
	public ArrayList<String> reqNames = new ArrayList<String>();
	public ArrayList<Integer> reqMinimums = new ArrayList<Integer>();
	public ArrayList<String> acts = new ArrayList<String>();

	public static void setAsLast(TexBlock block) {
		lastTexBlock = block;
	}

	public void addLine(String text, TextChunk.ChunkType type) {
		// Lines get branch ID -1; only choices name the branch they lead to.
		lines.add(new TextChunk(text, type, -1));
	}

	public void addChoice(int branchID, String text) {
		choices.add(new TextChunk(text, TextChunk.ChunkType.choice, branchID));
	}

	public boolean reqsHold() {
		for (int x = 0; x < reqNames.size(); x++) {
			// Each requirement needs the named bound value at or above its minimum: a minimum of 3
			// fails on 2 and holds on 3. With no requirements the block always holds.
			if (Detonator.INSTANCE.getBindedValue(reqNames.get(x)).value < reqMinimums.get(x)) {
				return false;
			}
		}
		return true;
	}

	public void runActs() {
		for (String act : acts) {
			Activator.runAct(act);
		}
	}
}
