package fenviren.tex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.newdawn.slick.util.Log;

import fenviren.bindedobjects.Binding;
import fenviren.preui.agents.Detonator;

/** Reads a text file row by row and splits the current row into whitespace-separated tokens. */
public class StringAnalyst {
	public boolean eof = true;
	public String fullStr = "";
	public String lastStr = "";
	private List<String> rows = new ArrayList<String>();
	private int rowIndex = 0;
	private int position = 0;
	private String tokenized = "";

	public void openFile(String path) {
		openGlobalFile(Detonator.INSTANCE.gameDataDir + path);
	}

	public void openGlobalFile(String path) {
		try {
			rows = Files.readAllLines(Paths.get(path));
		} catch (IOException e) {
			Log.error("Cannot read file " + path);
			rows = new ArrayList<String>();
		}
		rowIndex = 0;
		eof = rows.isEmpty();
	}

	public void closeFile() {
		rows = new ArrayList<String>();
		eof = true;
	}

	public void readRow() {
		fullStr = rowIndex < rows.size() ? rows.get(rowIndex++) : "";
		eof = rowIndex >= rows.size();
		position = 0;
		lastStr = "";
	}

	/** Returns the next token of fullStr, or "" when the row has no more. */
	/** A new fullStr, set by a caller or by alias expansion, is read from its start. */
	private void followRow() {
		if (fullStr != tokenized) {
			tokenized = fullStr;
			position = 0;
		}
	}

	public String getNextString() {
		followRow();
		while (position < fullStr.length() && Character.isWhitespace(fullStr.charAt(position))) {
			position++;
		}
		int start = position;
		while (position < fullStr.length() && !Character.isWhitespace(fullStr.charAt(position))) {
			position++;
		}
		lastStr = fullStr.substring(start, position);
		return lastStr;
	}

	public int getNextNumber() {
		String token = getNextString();
		try {
			return Integer.parseInt(token);
		} catch (NumberFormatException e) {
			Log.error("Not a number: '" + token + "' in row: " + fullStr);
			return 0;
		}
	}

	public String restOfRow() {
		followRow();
		String rest = fullStr.substring(Math.min(position, fullStr.length())).trim();
		position = fullStr.length();
		return rest;
	}

	public int getBinding(int group) {
		return Binding.getBinding(group, getNextString());
	}

	public void checkForAliases() {
		for (Map.Entry<String, String> alias : Binding.aliases.entrySet()) {
			fullStr = fullStr.replace(alias.getKey(), alias.getValue());
		}
	}

	/** The fonts hold the printable ASCII glyphs only. */
	public void checkForBadChars(String text) {
		for (char c : text.toCharArray()) {
			if (c < 32 || c > 126) {
				Log.error("Character '" + c + "' cannot be drawn, in: " + text);
			}
		}
	}
}
