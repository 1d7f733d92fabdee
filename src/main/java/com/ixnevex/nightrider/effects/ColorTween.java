package com.ixnevex.nightrider.effects;

import com.badlogic.gdx.math.Interpolation;

/**
 * Eases color from where it is towards the last colour set, over DURATION seconds.
 */
public class ColorTween {

	static final float DURATION = 1.5f;
	public final float[] color = {0, 0, 0, 1};
	final float[] from = new float[4], to = {0, 0, 0, 1};
	float time = DURATION;

	public void setColor(float[] rgba) {
		System.arraycopy(color, 0, from, 0, 4);
		System.arraycopy(rgba, 0, to, 0, 4);
		time = 0;
	}

	public void update(float delta) {
		time = Math.min(time + delta, DURATION);
		float a = Interpolation.sine.apply(time / DURATION);
		for (int i = 0; i < 4; i++)
			color[i] = from[i] + (to[i] - from[i]) * a;
	}
}
