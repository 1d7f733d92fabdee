/*
 * Base for pooled track segments, each centred at pos and spanning length along z, so its far edge
 * lies at pos.z - length/2. The handler moves tiles toward positive z with update, chains each new
 * tile behind getFarEdge, and retires a tile once isDead reports its far edge past a threshold.
 * Subclasses supply the two drawing passes and reset.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Pool;

public abstract class RoadTile implements Pool.Poolable{

	/**
	 * The constructor copies the vector it is given, so the caller's vector is never shared with
	 * the tile.
	 */
	Vector3 pos;
	int id;
	float length;
	/**
	 * Holds the array passed in, not a copy; getColor hands back that same array.
	 */
	final float[] skyColor;

	public RoadTile(Vector3 pos, int id,  float length, float[] color)
	{
		this.pos = new Vector3(pos);
		this.id = id;
		this.length = length;
		skyColor = color;

	}
	
	public void update(float dist)
	{
		pos.z += dist;
	}

	public boolean isDead(float threshold)
	{
		// For example, with length 120 and threshold 120, a centre at z 180 gives 180 - 60 = 120,
		// so the tile is dead.
		return pos.z - length / 2 >= threshold;
	}

	public void setPos(float x, float y, float z)
	{
		pos.set(x, y, z);
	}
	
	public void setPos(Vector3 newPos)
	{
		pos.set(newPos);
	}
	
	public float getFarEdge()
	{
		return pos.z - length/2;
	}

	public float halfLength()
	{
		return length/2;
	}
	
	public float[] getColor()
	{
		return skyColor;
	}

	/**
	 * Binds tex with repeat wrap and linear filter, which belong to the bound texture, then renders
	 * model at the tile's position.
	 */
	protected void draw(GL10 gl, Texture tex, StillModel model)
	{
		gl.glPushMatrix();
		gl.glTranslatef(pos.x, pos.y, pos.z);
		tex.bind();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		model.render();
		gl.glPopMatrix();
	}

	public abstract void render(GL10 gl);
	public abstract void renderAlpha(GL10 gl);

}
