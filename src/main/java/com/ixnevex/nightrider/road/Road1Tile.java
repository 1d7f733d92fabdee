/*
 * Night level 1's tile. The constructor hands RoadTile a fresh origin, the ROAD1 id, a 120-unit
 * length and its sky colour; render draws the l1r1 road and renderAlpha the l1b6 buildings.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Night level 1, id 0, 120 units long: the road, then buildings in the alpha pass.
 */
public class Road1Tile extends RoadTile {

	static final int LENGTH = 120;
	static final float skyColor[] = {0.05f, 0.07f, 0.2f, 1};

	public Road1Tile() {
		super(new Vector3(), Const.ROAD1, LENGTH, skyColor);
	}

	@Override
	public void reset() {
		setPos(0, 0, 0);
	}

	@Override
	public void render(GL10 gl) {
		draw(gl, Assets.r1Tex, Assets.l1r1);
	}

	@Override
	public void renderAlpha(GL10 gl) {
		// The colour is set to white first, so the building texture is drawn untinted.
		gl.glColor4f(1, 1, 1, 1);
		draw(gl, Assets.build6Tex, Assets.l1b6);
	}
}
