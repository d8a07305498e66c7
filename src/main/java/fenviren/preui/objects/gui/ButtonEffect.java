package fenviren.preui.objects.gui;

import org.newdawn.slick.state.StateBasedGame;

import fenviren.tex.StoryPoint;

/** What a clicked button does: store a story as the current story point, then enter a state. */
public class ButtonEffect {
	public static StateBasedGame sbg;

	public int storyID = -1;
	public int stateID = -1;

	public void addStateTransition(int setStateID) {
		stateID = setStateID;
	}

	public void addStoryDetonator(int setStoryID) {
		storyID = setStoryID;
	}

	public void run() {
		if (storyID != -1) {
			StoryPoint.storeNewStory(storyID, -1, StoryPoint.Story_Type);
		}
		if (stateID != -1) {
			sbg.enterState(stateID);
		}
	}
}
