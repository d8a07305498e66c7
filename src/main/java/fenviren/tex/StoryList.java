package fenviren.tex;

import java.util.ArrayList;

public class StoryList {
	public static StoryList globalStoryList = new StoryList();
	public static StoryList lastStoryList = globalStoryList;
	public static Story lastStory = null;

	public ArrayList<Story> stories = new ArrayList<Story>();

	/** Adds a story and makes it, and its branch list, the target of the rows that follow. */
	public void addStory(int ID) {
		lastStory = new Story(ID);
		stories.add(lastStory);
		BranchList.lastBranchList = lastStory.branches;
	}

	public Story returnStory(int ID) {
		for (Story story : stories) {
			if (story.ID == ID) {
				return story;
			}
		}
		return null;
	}
}
