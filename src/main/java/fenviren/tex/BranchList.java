package fenviren.tex;

import java.util.ArrayList;

public class BranchList {
	public static BranchList lastBranchList = null;

	public ArrayList<Branch> branches = new ArrayList<Branch>();

	public void addBranch(int ID) {
		Branch newBranch = new Branch();
		newBranch.ID = ID;
		branches.add(newBranch);
	}

	public void checkNotEmpty() {
		if (branches.isEmpty()) {
			addBranch(-1);
		}
	}

	/** The branch of that ID; -1 or an unknown ID gives the first branch. */
	public Branch getBranch(int ID) {
		checkNotEmpty();
		for (Branch branch : branches) {
			if (branch.ID == ID) {
				return branch;
			}
		}
		return branches.get(0);
	}
}
