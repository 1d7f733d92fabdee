/*
 * Defines a 120-unit bridge segment. The opaque pass draws the bridge model with a repeat-wrapped,
 * linearly filtered texture, and the alpha pass draws the tree model at the same position.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

import java.util.Random;

public class BridgeTile extends RoadTile {

	static final float LENGTH = 120;
	static final float skyColor[] = {0.9330f, 0.5330f, 0.3410f, 1};
	int sid;
	static Random rdm = new Random();
	
	public BridgeTile() {
		
		super(new Vector3(), Const.BRIDGE, LENGTH, skyColor);
		sid = rdm.nextInt(2);

	}

	@Override
	public void render(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.bridgeTex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

		
		Assets.bridgeMod.render();
		gl.glPopMatrix();
	}

	@Override
	public void renderAlpha(GL10 gl) {
		// Opaque white keeps colour left by earlier draws from tinting the trees.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPushMatrix();
			gl.glTranslatef(pos.x, pos.y, pos.z);
			Assets.bridgeTreeTex.bind();
			Assets.bridgeTreeMod.render();
			
		gl.glPopMatrix();	
	}

	@Override
	public void reset() {
		// Pool.free calls this, returning the tile to the origin for reuse and re-rolling sid to 0
		// or 1.
		pos.set(0,0,0);
		sid = rdm.nextInt(2);
		
	}

	
	
}
