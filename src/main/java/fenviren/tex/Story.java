/*
 * A story with its ID, name and branch list; silent processing runs only the first branch.
 */
package fenviren.tex;

public class Story {
	public int ID;
	public String LName = "";
	public BranchList branches = new BranchList();

	public Story(int setID) {
		ID = setID;
	}

	public void processSilently() {
		branches.checkNotEmpty();
		branches.branches.get(0).processSilently();
	}
}
