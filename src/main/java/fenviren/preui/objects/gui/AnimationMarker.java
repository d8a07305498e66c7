package fenviren.preui.objects.gui;

import org.newdawn.slick.Animation;

/** Plays its animation where it stands; framesToDraw counts down one a draw. */
public class AnimationMarker extends Marker {
	public Animation animation;
	public int framesToDraw = -1;

	public AnimationMarker(double x, double y) {
		super(null, (int) x, (int) y);
	}

	@Override
	public void draw() {
		if (visible && animation != null) {
			animation.draw(screenCoords.getIntX(), screenCoords.getIntY());
			framesToDraw--;
		}
	}
}
