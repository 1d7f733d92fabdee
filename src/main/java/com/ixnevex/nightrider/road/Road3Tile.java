package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Night level 3, id 2, 120 units long: the road, then plants and tiles in the alpha pass.
 */
public class Road3Tile extends RoadTile {

	static final int LENGTH = 120;
	static final float skyColor[] = {0.03f, 0.12f, 0.22f, 1};

	public Road3Tile() {
		super(new Vector3(), Const.ROAD3, LENGTH, skyColor);
	}

	@Override
	public void reset() {
		setPos(0, 0, 0);
	}

	@Override
	public void render(GL10 gl) {
		draw(gl, Assets.r2Tex, Assets.l3r2);
	}

	@Override
	public void renderAlpha(GL10 gl) {
		gl.glColor4f(1, 1, 1, 1);
		draw(gl, Assets.plantsTex, Assets.l3p);
		draw(gl, Assets.tileTex, Assets.l3t);
	}
}
