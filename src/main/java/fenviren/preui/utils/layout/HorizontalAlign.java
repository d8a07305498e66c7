package fenviren.preui.utils.layout;

public enum HorizontalAlign {
	left, center;

	/** Where something this wide starts inside [start, start + space). */
	public int place(int start, int space, int width) {
		return this == center ? start + (space - width) / 2 : start;
	}
}
