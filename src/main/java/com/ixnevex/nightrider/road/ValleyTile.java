/*
 * Defines a 120-unit valley segment drawn in two variants. sid is rolled to 0 or 1 at construction
 * and on each reset. It picks a hill model in the opaque pass and the matching road model in the
 * alpha pass, so both passes of one tile use the same variant.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

import java.util.Random;

public class ValleyTile extends RoadTile {

	
	static final int LENGTH = 120;
	static final float skyColor[] = {0.3020f,  0.576f, 0.9090f, 1};
	int sid;
	/**
	 * One generator shared by every ValleyTile; nextInt(2) gives only the two values the switches
	 * handle.
	 */
	static Random rdm = new Random();
	
	public ValleyTile() {
		
		super(new Vector3(), Const.VALLEY,  LENGTH, skyColor);
		sid = rdm.nextInt(2);
	}

	@Override
	public void reset() { 
		
		setPos(0,0,0);
		// Re-rolling here lets a tile recycled from the pool switch variant.
		sid = rdm.nextInt(2);

	}
	
	@Override
	public void render(GL10 gl)
	{
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.valley_hillTex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		
		switch(sid)
		{
		case 0:
			Assets.valley_hilla.render();
			break;
		case 1:
			Assets.valley_hillb.render();
			break;
		}
		gl.glPopMatrix();
	}
	
	public void renderAlpha(GL10 gl)
	{
		// Opaque white keeps colour left by earlier draws from tinting the road under modulate
		// texturing.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.valley_roadTex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		
		switch(sid)
		{
		case 0:
			Assets.valley_roada.render();
			break;
		case 1:
			Assets.valley_roadb.render();
			break;
		}
		gl.glPopMatrix();
		
		
	}

}
