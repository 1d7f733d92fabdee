/*
 * Night level 5's tile. The constructor hands RoadTile a fresh origin, the ROAD5 id, a 120-unit
 * length and its sky colour; render draws the l5r2 road and renderAlpha the l5g girders.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Night level 5, id 4, 120 units long: the road, then girders in the alpha pass.
 */
public class Road5Tile extends RoadTile {

	static final int LENGTH = 120;
	static final float skyColor[] = {0.08f, 0.1f, 0.3f, 1};

	public Road5Tile() {
		super(new Vector3(), Const.ROAD5, LENGTH, skyColor);
	}

	@Override
	public void reset() {
		setPos(0, 0, 0);
	}

	@Override
	public void render(GL10 gl) {
		draw(gl, Assets.r2Tex, Assets.l5r2);
	}

	@Override
	public void renderAlpha(GL10 gl) {
		// The colour is set to white first, so the girder texture is drawn untinted.
		gl.glColor4f(1, 1, 1, 1);
		draw(gl, Assets.girderTex, Assets.l5g);
	}
}
