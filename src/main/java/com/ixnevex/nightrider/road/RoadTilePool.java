/*
 * A Pool subclass for RoadTile whose overrides delegate to the base Pool's obtain and free.
 */
package com.ixnevex.nightrider.road;

import com.badlogic.gdx.utils.Pool;

public class RoadTilePool extends Pool<RoadTile>{

	@Override
	protected RoadTile newObject() {
		return super.obtain();
	}

	@Override
	public void free(RoadTile rt)
	{
		super.free(rt);
	}
	
}
