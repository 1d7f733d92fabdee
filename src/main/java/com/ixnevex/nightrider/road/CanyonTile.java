/*
 * Defines a 120-unit canyon segment. The opaque pass draws the mountain model and the alpha pass
 * draws the road model, each translated to the tile's position with its texture set to repeat
 * wrapping and linear filtering.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

public class CanyonTile extends RoadTile{

	static final int LENGTH = 120;
	static final float skyColor[] = {1,0.9843f, 0.3921f, 1};
	
	public CanyonTile() {
		
		super(new Vector3(), Const.CANYON,  LENGTH, skyColor);

	}

	@Override
	public void reset() {

		// Pool.free calls this, so a recycled tile starts at the origin before the handler
		// positions it.
		setPos(0,0,0);

	}
	
	@Override
	public void render(GL10 gl)
	{
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.canyon_mtnTex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

		
		Assets.canyon_mtn.render();
		gl.glPopMatrix();
	}
	
	public void renderAlpha(GL10 gl)
	{
		// Opaque white keeps colour set by earlier draws from tinting the road under modulate
		// texturing.
		gl.glColor4f(1, 1, 1, 1);
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.canyon_roadTex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		Assets.canyon_road.render();
		gl.glPopMatrix();
		
	}

}
