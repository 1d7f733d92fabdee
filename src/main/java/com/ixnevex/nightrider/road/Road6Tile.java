package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Night level 6, id 5, 120 units long: the road, then plants and vines in the alpha pass.
 */
public class Road6Tile extends RoadTile {

	static final int LENGTH = 120;
	static final float skyColor[] = {0.15f, 0.1f, 0.32f, 1};

	public Road6Tile() {
		super(new Vector3(), Const.ROAD6, LENGTH, skyColor);
	}

	@Override
	public void reset() {
		setPos(0, 0, 0);
	}

	@Override
	public void render(GL10 gl) {
		draw(gl, Assets.r3Tex, Assets.l6r3);
	}

	@Override
	public void renderAlpha(GL10 gl) {
		gl.glColor4f(1, 1, 1, 1);
		draw(gl, Assets.plantsTex, Assets.l6p);
		draw(gl, Assets.plantsTex, Assets.l6v);
	}
}
