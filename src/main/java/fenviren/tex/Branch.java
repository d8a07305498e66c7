package fenviren.tex;

import java.util.ArrayList;

/** A branch of a story: its main block and the "{ ... }" blocks added to it. */
public class Branch {
	public static Branch lastBranch = null;

	public int ID = -1;
	public ArrayList<TexBlock> blocks = new ArrayList<TexBlock>();
	public TexBlock currentBlock;

	public Branch() {
		lastBranch = this;
		addBlock();
		currentBlock = TexBlock.lastTexBlock;
	}

	public void addBlock() {
		TexBlock newBlock = new TexBlock();
		blocks.add(newBlock);
		TexBlock.setAsLast(newBlock);
	}

	/** Runs the acts of every block whose reqs hold. */
	public void processSilently() {
		for (TexBlock block : blocks) {
			if (block.reqsHold()) {
				block.runActs();
			}
		}
	}
}
