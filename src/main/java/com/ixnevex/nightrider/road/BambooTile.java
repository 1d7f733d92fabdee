/*
 * Defines a 120-unit bamboo road segment with its own sky colour. The opaque pass draws the road
 * model and the alpha pass draws the forest model, each at the tile's position with its texture
 * set to repeat wrapping and linear filtering.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

public class BambooTile extends RoadTile{

	static final int LENGTH = 120;
	static final float skyColor[] = {0.4745f, 0.5607f, 0.6431f, 1};
	
	public BambooTile() {
		
		super(new Vector3(), Const.BAMBOO,  LENGTH, skyColor);

	}

	@Override
	public void reset() {

		// Pool.free calls reset, so a recycled tile starts at the origin until the handler places
		// it.
		setPos(0,0,0);

	}
	
	@Override
	public void render(GL10 gl)
	{
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.bamboo_roadTex.bind();
		// Wrap and filter settings apply to whichever texture is bound, so they must come after
		// bind().
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);

		
		Assets.bamboo_road.render();
		gl.glPopMatrix();
	}
	
	public void renderAlpha(GL10 gl)
	{
		gl.glColor4f(1, 1, 1, 1);
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		Assets.bamboo_forestTex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		Assets.bamboo_forest.render();
		gl.glPopMatrix();
		
	}

}
