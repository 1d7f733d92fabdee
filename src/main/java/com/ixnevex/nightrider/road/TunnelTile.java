/*
 * Defines a 60-unit tunnel segment with a black sky colour. render draws the tunnel mesh and, when
 * the handler has flagged the tile, a portal mesh at its near or far edge. The alpha pass draws
 * nothing.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

public class TunnelTile extends RoadTile{

	static final float LENGTH = 60;
	static final float skyColor[] = {0, 0, 0, 1};
	boolean  entrance = false, exit = false;
	

	public TunnelTile() {
		
		super(new Vector3(), Const.TUNNEL, LENGTH, skyColor);

	}

	@Override
	public void render(GL10 gl) {

		gl.glPushMatrix();
			gl.glTranslatef(pos.x, pos.y, pos.z);
			Assets.tunnelTex.bind();
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
			
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			
			Assets.tunnelMesh.render();
			if(entrance)
			{
				gl.glPushMatrix();
				// 30 is half of LENGTH, which puts the portal at the near (larger z) edge where
				// the tunnel starts.
				gl.glTranslatef(0, 0, 30);
					Assets.tunnelEntMesh.render();
				gl.glPopMatrix();
			}
			if(exit)
			{
				gl.glPushMatrix();
				// -30 is the far edge, where the last section of the tunnel ends.
				gl.glTranslatef(0, 0, -30);
					Assets.tunnelEntMesh.render();
				gl.glPopMatrix();
			}
		gl.glPopMatrix();
		
	}

	@Override
	public void renderAlpha(GL10 gl) {

	}

	@Override
	public void reset() {
		pos.set(0,0,0);
		// Clearing the flags keeps a pooled tile from carrying portals into its next use.
		entrance = false;
		exit = false;
		
	}
	
	public void setEntrance()
	{
		entrance = true;
	}
	
	public void setExit()
	{
		exit = true;
	}

}
