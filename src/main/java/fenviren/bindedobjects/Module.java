/*
 * Finds module folders under data/, skipping init, ui and plain files. Each folder is placed at
 * the index of its group-25 binding ID, and the list is padded with nulls so that index equals the
 * ID.
 */
package fenviren.bindedobjects;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** A game's data folder under data/; modules is indexed by the folder's binding-25 ID. */
public class Module {
	public static ArrayList<Module> modules = new ArrayList<Module>();

	public String dirName;

	public static void loadModules() {
		String[] folders = new File("data").list();
		if (folders == null) {
			return;
		}
		// Sorting ties IDs to folder names: when group 25 starts empty, folders "a" and "b" get 0
		// and 1.
		Arrays.sort(folders);
		for (String folder : folders) {
			if (folder.equals("init") || folder.equals("ui") || !new File("data", folder).isDirectory()) {
				continue;
			}
			Module module = new Module();
			module.dirName = "data/" + folder + "/";
			int ID = Binding.getBinding(25, folder);
			while (modules.size() <= ID) {
				modules.add(null);
			}
			modules.set(ID, module);
		}
	}
}
