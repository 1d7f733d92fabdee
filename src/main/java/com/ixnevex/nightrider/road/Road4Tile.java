/*
 * Night level 4's tile. The constructor hands RoadTile a fresh origin, the ROAD4 id, a 120-unit
 * length and its sky colour; render draws the l4r3 road and renderAlpha the l4b6 buildings.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Night level 4, id 3, 120 units long: the road, then buildings in the alpha pass.
 */
public class Road4Tile extends RoadTile {

	static final int LENGTH = 120;
	static final float skyColor[] = {0.2f, 0.05f, 0.22f, 1};

	public Road4Tile() {
		super(new Vector3(), Const.ROAD4, LENGTH, skyColor);
	}

	@Override
	public void reset() {
		setPos(0, 0, 0);
	}

	@Override
	public void render(GL10 gl) {
		draw(gl, Assets.r3Tex, Assets.l4r3);
	}

	@Override
	public void renderAlpha(GL10 gl) {
		// The colour is set to white first, so the building texture is drawn untinted.
		gl.glColor4f(1, 1, 1, 1);
		draw(gl, Assets.build6Tex, Assets.l4b6);
	}
}
