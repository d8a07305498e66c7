/*
 * Keeps the next story to show in one static slot; queueStory turns a story code into its bound ID
 * and stores it with branch -1.
 */
package fenviren.tex;

import fenviren.bindedobjects.Binding;

/** The story, and its branch, that the story state shows next. */
public class StoryPoint {
	public static final int Story_Type = 0;
	public static StoryPoint currentPoint = new StoryPoint(-1, -1, Story_Type);

	public int ID;
	public int branch;
	public int type;

	public StoryPoint(int setID, int setBranch, int setType) {
		ID = setID;
		branch = setBranch;
		type = setType;
	}

	public static void storeNewStory(int ID, int branch, int type) {
		currentPoint = new StoryPoint(ID, branch, type);
	}

	public static void queueStory(String code) {
		// Branch -1 matches no branch ID set by addBranch, so BranchList.getBranch falls back to
		// the first branch.
		storeNewStory(Binding.safeReadBinding(3, code), -1, Story_Type);
	}
}
