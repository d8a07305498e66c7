package fenviren.preui.utils.layout;

public enum VerticalAlign {
	top, center;

	/** Where something this high starts inside [start, start + space). */
	public int place(int start, int space, int height) {
		return this == center ? start + (space - height) / 2 : start;
	}
}
