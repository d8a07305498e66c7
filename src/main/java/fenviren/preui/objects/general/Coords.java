package fenviren.preui.objects.general;

public class Coords {
	public double x;
	public double y;

	public Coords() {
	}

	public Coords(double setX, double setY) {
		x = setX;
		y = setY;
	}

	public int getIntX() {
		return (int) Math.round(x);
	}

	public int getIntY() {
		return (int) Math.round(y);
	}

	/** The point next to this one in numpad direction 1..9 (5 is the point itself, y grows down). */
	public Coords returnAdjustedCoords(int direction) {
		int column = (direction - 1) % 3;
		int row = (direction - 1) / 3;
		return new Coords(x + column - 1, y + 1 - row);
	}
}
