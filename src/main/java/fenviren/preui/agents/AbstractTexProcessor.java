package fenviren.preui.agents;

import java.util.ArrayList;

/** Receives the tokens of "tag" acts; the first token is the tag ID. */
public abstract class AbstractTexProcessor {
	public abstract void getTexTokens(ArrayList<String> tokens);
}
