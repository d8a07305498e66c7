/*
 * One piece of story text typed as main text, paragraph or choice; TexBlock gives lines branch -1.
 */
package fenviren.tex;

public class TextChunk {
	public enum ChunkType { mainText, textParagraph, choice }

	public String text;
	public ChunkType type;
	public int branchID;

	public TextChunk(String setText, ChunkType setType, int setBranchID) {
		text = setText;
		type = setType;
		branchID = setBranchID;
	}
}
