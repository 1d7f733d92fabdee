package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Night level 2, id 1, 120 units long: the road, then two rows of buildings in the alpha pass.
 */
public class Road2Tile extends RoadTile {

	static final int LENGTH = 120;
	static final float skyColor[] = {0.12f, 0.06f, 0.25f, 1};

	public Road2Tile() {
		super(new Vector3(), Const.ROAD2, LENGTH, skyColor);
	}

	@Override
	public void reset() {
		setPos(0, 0, 0);
	}

	@Override
	public void render(GL10 gl) {
		draw(gl, Assets.r1Tex, Assets.l2r1);
	}

	@Override
	public void renderAlpha(GL10 gl) {
		gl.glColor4f(1, 1, 1, 1);
		draw(gl, Assets.build1Tex, Assets.l2b1);
		draw(gl, Assets.build2Tex, Assets.l2b2);
	}
}
