package fenviren.bindedobjects;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.newdawn.slick.util.Log;

/**
 * Maps codes to numeric IDs, one map per group (3 story, 4 branch, 11 creature, 19 state,
 * 25 module, 27 image, 28 font, 29 interface element, 30 element type, 31 landmark, 33 item,
 * 34 tile effect, 35 animation).
 */
public class Binding {
	@SuppressWarnings("unchecked")
	public static HashMap<String, Integer>[] bindingCodes = new HashMap[40];
	public static LinkedHashMap<String, String> aliases = new LinkedHashMap<String, String>();

	static {
		for (int x = 0; x < bindingCodes.length; x++) {
			bindingCodes[x] = new HashMap<String, Integer>();
		}
	}

	/** Returns the code's ID, adding the lowest ID not yet used in the group when absent. */
	public static int getBinding(int group, String code) {
		Integer found = bindingCodes[group].get(code);
		if (found != null) {
			return found;
		}
		int newID = 0;
		while (bindingCodes[group].containsValue(newID)) {
			newID++;
		}
		bindingCodes[group].put(code, newID);
		return newID;
	}

	public static int readBinding(int group, String code) {
		int found = safeReadBinding(group, code);
		if (found == -1) {
			Log.error("No binding for '" + code + "' in group " + group);
		}
		return found;
	}

	public static int safeReadBinding(int group, String code) {
		Integer found = bindingCodes[group].get(code);
		return found == null ? -1 : found;
	}

	public static void newAlias(String key, String value) {
		aliases.put(key, value);
	}
}
