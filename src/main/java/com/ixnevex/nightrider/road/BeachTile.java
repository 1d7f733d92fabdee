/*
 * Defines a 120-unit beach segment. The opaque pass draws the sand, road and water models in turn,
 * binding each one's texture with repeat wrapping and linear filtering. The alpha pass draws one
 * of two tree models chosen by sid, which is rolled at construction and again on each reset, so
 * recycled tiles vary.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

import java.util.Random;

public class BeachTile extends RoadTile {

	static final float LENGTH = 120;
	static final float skyColor[] = {0.996f,0.3921f, 0.8313f, 1};
	int sid;
	/**
	 * One generator shared by every BeachTile; nextInt(2) yields 0 or 1, the two cases renderAlpha
	 * handles.
	 */
	static Random rdm = new Random();
	
	public BeachTile() {
		
		super(new Vector3(), Const.BEACH, LENGTH, skyColor);
		sid = rdm.nextInt(2);

	}

	@Override
	public void render(GL10 gl) {
		
		gl.glPushMatrix();
			gl.glTranslatef(pos.x, pos.y, pos.z);
			
			Assets.beachSandTex.bind();
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
			
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			
			Assets.beachSandA.render();
			// The parameters are set again after each bind because they belong to the texture now
			// bound, not to the previous one.
			Assets.beachRdTex.bind();
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
			
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			
			Assets.beachRoad.render();
			Assets.tw_waterTex.bind();
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
			
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			
			Assets.tw_waterMesh.render();
		gl.glPopMatrix();
		
	}

	@Override
	public void renderAlpha(GL10 gl) {
		
		// Opaque white keeps colour left by earlier draws from tinting the trees under the default
		// modulate texture mode.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPushMatrix();
			gl.glTranslatef(pos.x, pos.y, pos.z);
			Assets.beachTreeTex.bind();
			switch(sid)
			{
			case 0:
				Assets.beachTreeA.render();
				break;
			case 1:
				Assets.beachTreeB.render();
				break;
			}
			
		gl.glPopMatrix();
	}

	@Override
	public void reset() {
		pos.set(0,0,0);
		sid = rdm.nextInt(2);
	}

}
