/*
 * Reads line-oriented script files and turns each row into game state, with the first word of a
 * row choosing the action: opening or closing text blocks, adding branches, stories, text lines
 * and choices, placing creatures and landmarks, defining aliases or building interface elements.
 * The loaders open a file through StringAnalyst, read rows until eof and pass each to
 * analyzeStringForTex. Rows no keyword handles go to Req and then to Activator, and an error is
 * logged only if both decline. Rows are linked through shared static state: the latest branch
 * list, story list and text block, and the element type numbers cached by runInit.
 */
package fenviren.bindedobjects;

import java.io.File;

import org.newdawn.slick.util.Log;

import fenviren.preui.agents.Detonator;
import fenviren.preui.grid.Landmark;
import fenviren.preui.objects.gui.AnimationMarker;
import fenviren.preui.objects.gui.ButtonGroup;
import fenviren.preui.objects.gui.ElementFactory;
import fenviren.preui.objects.gui.InfoGroup;
import fenviren.preui.objects.gui.Marker;
import fenviren.preui.objects.gui.TextBox;
import fenviren.preui.objects.gui.TextInfo;
import fenviren.preui.objects.gui.TextMarker;
import fenviren.preui.objects.states.StoryState;
import fenviren.tex.Branch;
import fenviren.tex.BranchList;
import fenviren.tex.StoryList;
import fenviren.tex.StringAnalyst;
import fenviren.tex.TexBlock;
import fenviren.tex.TextChunk;

public class Tex {
	/**
	 * Set by continousAnalysisForTex and cleared by an "endtex" row, which ends that loop.
	 */
	public static boolean texBlockActive = false;
	/**
	 * Holds the branch's current block when "{" opens a new one, so the matching "}" can make it
	 * the last block again; a nested "{" overwrites it, so only one level is restored.
	 */
	public static TexBlock mainTexBlock = null;
	/**
	 * Element type numbers from binding group 30, filled by runInit; "element" rows compare
	 * against them, so runInit must run before any such row or every field still holds 0.
	 */
	public static int MarkerType;
	public static int TextMarkerType;
	public static int AnimationMarkerType;
	public static int InfoGroupType;
	public static int ButtonGroupType;
	public static int TextBoxType;
	public static int TextInfoType;

	public static void runGlobalInit() {
		Log.info("Working directory: " + System.getProperty("user.dir"));
		// The branch is processed only after the whole file has been analysed.
		Branch initBranch = new Branch();
		// Opened with openGlobalFile, unlike the module-relative files read by loadText.
		loadGlobalText("data/init/config.dat");
		initBranch.processSilently();
	}

	public static void runGameInit(String fromFolder) {
		Branch initBranch = new Branch();
		Log.info("Load init data from: " + Detonator.INSTANCE.gameDataDir + "gameinit.dat");
		loadText(fromFolder + "/gameinit.dat");
		initBranch.processSilently();
	}

	public static void runInit() {
		// Cached before init.dat is read, because element rows in that file compare their type
		// against these fields.
		MarkerType = Binding.getBinding(30, "marker");
		TextMarkerType = Binding.getBinding(30, "textmarker");
		AnimationMarkerType = Binding.getBinding(30, "animationmarker");
		InfoGroupType = Binding.getBinding(30, "infogroup");
		ButtonGroupType = Binding.getBinding(30, "buttongroup");
		TextBoxType = Binding.getBinding(30, "textbox");
		TextInfoType = Binding.getBinding(30, "textinfo");
		Branch initBranch = new Branch();
		Log.info("Load init data from: " + Detonator.INSTANCE.gameDataDir + "init.dat");
		loadText("init.dat");
		initBranch.processSilently();
	}

	public static void loadTexts() {
		// dirName is joined to "tex" directly, so it must already end with a separator.
		File dir = new File(
				Detonator.INSTANCE.currentModule.dirName + "tex");
		String[] fileList = dir.list();
		// File.list returns null when the path is missing, not a directory, or unreadable.
		if (fileList == null) {
			Log.error(Detonator.INSTANCE.currentModule.dirName + "tex");
			Log.error("Specified directory does not exist!");
			return;
		}
		for (int x = 0; x < fileList.length; x++) {
			// Version-control folders are skipped, and so is any name not ending in ".tex";
			// File.list gives no guaranteed order, so file load order is not fixed.
			if (fileList[x].equals(".svn")) {
				continue;
			}
			if (fileList[x].endsWith(".tex")) {
				Log.info(fileList[x]);
				loadText("tex/" + fileList[x]);
			}
		}

	}

	public static void loadText(String fromFile) {
		StringAnalyst reader = new StringAnalyst();
		reader.openFile(fromFile);
		// eof is tested before every readRow, so each row that is read is analysed exactly once.
		while (!reader.eof) {
			reader.readRow();
			analyzeStringForTex(reader);
		}
		reader.closeFile();
	}

	public static void loadGlobalText(String fromFile) {
		StringAnalyst reader = new StringAnalyst();
		reader.openGlobalFile(fromFile);
		while (!reader.eof) {
			reader.readRow();
			analyzeStringForTex(reader);
		}
		reader.closeFile();
	}

	public static void analyzeStringForTex(StringAnalyst analyst) {
		// The "-NO-" marker tells the full overload to keep the row already held by the analyst.
		analyzeStringForTex("-NO-", analyst, false);
	}

	public static void continousAnalysisForTex(StringAnalyst analyst) {
		texBlockActive = true;
		// Clears the last story so the block's rows do not attach to one from an earlier block.
		StoryList.lastStory = null;
		while (!analyst.eof && texBlockActive) {
			analyst.readRow();
			analyzeStringForTex(analyst);
		}
	}

	public static boolean analyzeStringForTex(String getString,
			StringAnalyst analyst, boolean keepAnalyzing) {
		if (!"-NO-".equals(getString)) {
			analyst.fullStr = getString;
		}
		// Aliases are expanded before the first word is read, so names registered by "define" rows
		// can stand for keywords too.
		analyst.checkForAliases();
		boolean withResult = false;
		analyst.getNextString();
		String nowStr = analyst.lastStr;
		Log.debug("Tex analysis string: " + nowStr);
		// withResult stays false, so the row still goes to Req and Activator; at one character it
		// is never reported as unknown.
		if (nowStr.equals("{")) {
			mainTexBlock = Branch.lastBranch.currentBlock;
			Branch.lastBranch.addBlock();
		}
		if (nowStr.equals("}")) {
			TexBlock.setAsLast(mainTexBlock);
			withResult = true;
		}
		if (nowStr.equals("branch") || nowStr.equals("br")) {
			// When no branch list exists yet, this row creates one before it adds the branch.
			if (BranchList.lastBranchList == null) {
				BranchList.lastBranchList = new BranchList();
			}
			BranchList.lastBranchList.addBranch(analyst.getBinding(4));
			withResult = true;
		}
		
		// A delay of zero turns running text off; a nonzero value sets the delay but leaves the
		// on/off flag unchanged.
		if (nowStr.equals("runningtext")) {
			Detonator.INSTANCE.runningTextDelay = analyst.getNextNumber();
			if (Detonator.INSTANCE.runningTextDelay == 0) {
				Detonator.INSTANCE.runningText = false;
			}
			withResult = true;
		}
		
		if (nowStr.equals("imagepoint")) {
			// Row layout is code x y; the code is both resolved in binding group 30 for the ID and
			// used as the key in the element map.
			String markerCode = analyst.getNextString();
			int setID = Binding.getBinding(30, markerCode);
			int setX = analyst.getNextNumber();
			int setY = analyst.getNextNumber();
			Marker marker = new Marker(null, setX, setY);
			marker.ID = setID;
			StoryState.imagePoints.add(marker);
			Detonator.INSTANCE.interfaceElements.put(markerCode, marker);
			Detonator.INSTANCE.interfaceElementList.add(marker);
			withResult = true;
		}
		
		if (nowStr.equals("setelementtext")) {
			String toElement = analyst.getNextString();
			// Everything after the element code becomes the text, and the named element must be a
			// TextMarker or the cast throws.
			String setString = analyst.restOfRow();
			((TextMarker) Detonator.INSTANCE.interfaceElements.get(toElement)).setText(setString);
			withResult = true;
		}

		if (nowStr.equals("loadlayer")) {
			String fromFile = analyst.getNextString();
			// Recursive: "loadlayer main" reads gui/main.gui through loadText, so its rows go
			// through this same method before the current row returns.
			loadText("gui/" + fromFile + ".gui");
			withResult = true;
		}
		
		if (nowStr.equals("element")) {
			// Layout is type code x y image, then font and width unless the type is a plain
			// marker; e.g. "element textbox log 10 20 - small 200" gives no image, a font from
			// group 28 and width 200.
			int setType = Binding.readBinding(30,
					analyst.getNextString());
			String markerCode = analyst.getNextString();
			Binding.getBinding(29, markerCode);
			int CoordsX = analyst.getNextNumber();
			int CoordsY = analyst.getNextNumber();
			int fontID = -1;
			int SizeX = -1;
			analyst.getNextString();
			int setImage = -1;
			// "-" means no image is attached
			if (!"-".equals(analyst.lastStr)) {
				setImage = Binding.readBinding(27,
						analyst.lastStr);
				Log.info("attached image " + analyst.lastStr);
			}
			if (setType != MarkerType) {
				fontID = Binding.readBinding(28,
						analyst.getNextString());
				SizeX = analyst.getNextNumber();
			}
			// The factory's marker is the one registered and named below.
			Marker newMarker = ElementFactory.GenericFactory.generateMarker(setType, CoordsX, CoordsY,
					Fonts.getFontByID(fontID), setImage);
					Marker setMarker;
					if (setType == TextBoxType) {
						setMarker = new TextBox(CoordsX, CoordsY, null, " ",
								Fonts.getFontByID(fontID).font);
					} else if (setType == ButtonGroupType) {
						setMarker = new ButtonGroup(CoordsX, CoordsY,
								Fonts.getFontByID(fontID).font, null);
								if (setImage != -1) {
									setMarker.setImage(Images.getImageByID(setImage));
								}
					} else if (setType == InfoGroupType) {
						setMarker = new InfoGroup(CoordsX, CoordsY,
								Fonts.getFontByID(fontID).font, null);
								if (setImage != -1) {
									setMarker.setImage(Images.getImageByID(setImage));
								}
					} else if (setType == TextInfoType) {
						setMarker = new TextInfo(CoordsX, CoordsY, " ", -1,
								Fonts.getFontByID(fontID).font);
								((TextInfo) setMarker).fontReference = Fonts
								.getFontByID(setType);
								((TextInfo) setMarker).canBeClicked = true;
					} else if (setType == MarkerType) {
						setMarker = new Marker(Images.getImageByID(setImage),
								Images.getImageByID(setImage), CoordsX, CoordsY);
						setMarker.originalImage = Images.getImagesByID(setImage);
					} else if (setType == TextMarkerType) {
						setMarker = new TextMarker(Images.getImageByID(setImage),
								Images.getImageByID(setImage), CoordsX, CoordsY, -1);
						setMarker.originalImage = Images.getImagesByID(setImage);
						((TextMarker) setMarker).fontReference = Fonts
								.getFontByID(setType);
					} else if (setType == AnimationMarkerType) {
						setMarker = new AnimationMarker(CoordsX, CoordsY);
					} else {
						setMarker = null;
					}
					// Without an image the width comes from the row; with one, maxWidth follows
					// the image width.
					if (setImage == -1) {
						setMarker.imageWidth = SizeX;
						setMarker.maxWidth = SizeX;
					} else {
						setMarker.maxWidth = setMarker.imageWidth;
					}
					Detonator.INSTANCE.interfaceElements.put(markerCode, newMarker);
					Detonator.INSTANCE.interfaceElementList.add(newMarker);
					newMarker.stringID = markerCode;
					Log.info("Element " + markerCode + " was added.");
					// The registered marker also takes the row's width when no image is attached.
					if (setImage == -1) {
						newMarker.imageWidth = SizeX;
						newMarker.maxWidth = SizeX;
					}
					withResult = true;
		}

		if (nowStr.equals("screensize")) {
			Log.info("SCREEN IS NOW SET");
			Detonator.INSTANCE.ScreenSizeX = analyst.getNextNumber();
			Detonator.INSTANCE.ScreenSizeY = analyst.getNextNumber();
			withResult = true;
		}

		// "define gold 100" registers alias "::gold" with replacement "100", which checkForAliases
		// applies to later rows.
		if (nowStr.equals("define")) {
			Log.info("define alias");
			String aliasName = analyst.getNextString();
			String replacement = analyst.restOfRow();
			Binding.newAlias("::" + aliasName, replacement);
			withResult = true;
		}
		if (nowStr.equals("story")) {
			// getBinding(3) leaves the word it read in lastStr, which becomes the story's label.
			StoryList.lastStoryList.addStory(analyst.getBinding(3));
			StoryList.lastStory.LName = analyst.lastStr;
			withResult = true;
		}
		if (nowStr.equals("endtex")) {
			texBlockActive = false;
			withResult = true;
		}

		if (nowStr.equals("+")) {
			analyst.checkForBadChars(analyst.fullStr);
			BranchList.lastBranchList.checkNotEmpty();
			// Lines get a three-space indent; checkNotEmpty on the current branch list runs before
			// the text block is touched.
			TexBlock.lastTexBlock.addLine("   " + analyst.restOfRow(),
					TextChunk.ChunkType.textParagraph);
		}
		if (nowStr.equals("text") || nowStr.equals("t")) {
			analyst.checkForBadChars(analyst.fullStr);
			BranchList.lastBranchList.checkNotEmpty();
			TexBlock.lastTexBlock.addLine("   " + analyst.restOfRow(),
					TextChunk.ChunkType.mainText);
			withResult = true;
		}
		if (nowStr.equals("choice") || nowStr.equals("c")) {
			analyst.checkForBadChars(analyst.fullStr);
			BranchList.lastBranchList.checkNotEmpty();
			// The target comes from binding group 4, and the rest of the row is the visible label.
			int value = analyst.getBinding(4);
			TexBlock.lastTexBlock.addChoice(value, analyst.restOfRow());
			withResult = true;
		}

		if (nowStr.equals("creature")) {
			// Order here is ID x y, whereas "landmark" and "placecreature" rows read x y first and
			// the ID last.
			int ID = analyst.getBinding(11);
			int coordX = analyst.getNextNumber();
			int coordY = analyst.getNextNumber();
			// A missing map is only logged; the unit is still produced with a null map.
			if (Maps.currentMap == null) {
				Log.error("Map not set!");
			}
			Detonator.INSTANCE.creatureFactory.produceUnit(ID, coordX, coordY, Maps.currentMap);
			Log.info("finished placing unit");
			withResult = true;
		}

		if (nowStr.equals("landmark") || nowStr.equals("placelandmark")) {
			int coordX = analyst.getNextNumber();
			int coordY = analyst.getNextNumber();
			int ID = analyst.getBinding(31);
			Landmark newLandmark = Detonator.INSTANCE.creatureFactory.produceLandmark(ID, coordX, coordY, Maps.currentMap);
			// Values are bound right after the landmark is produced on the current map.
			newLandmark.bindValues();
			withResult = true;
		}

		if (nowStr.equals("placecreature")) {
			int setX = analyst.getNextNumber();
			int setY = analyst.getNextNumber();
			int setID = analyst.getBinding(11);
			Detonator.INSTANCE.creatureFactory.produceUnit(setID, setX, setY, Maps.currentMap);
			withResult = true;
		}

		// Fallback order is Req first, then Activator; the first that accepts the row ends the
		// chain.
		if (!withResult) {
			withResult = Req.analyzeStringForReqs(analyst.fullStr, analyst);
		}
		if (!withResult) {
			withResult = Activator.analyzeStringForActs(analyst.fullStr,
					analyst);
		}

		if (!withResult) {
			// Words of two characters or fewer, and rows starting with "//" or "#", are never
			// reported, so those stay silent as comments.
			if (nowStr.length() > 2 && nowStr.startsWith("//")==false
					&& nowStr.startsWith("#")==false) {
				Log.error("Unknown string: " + nowStr);
			}
		}
		// True when any handler consumed the row.
		return withResult;
	}
}
