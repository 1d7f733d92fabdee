/*
 * Abstract contract for subclasses that render, update themselves and their items, free an item by
 * id and remove dead entries.
 */
package com.ixnevex.nightrider;

import com.badlogic.gdx.graphics.GL10;

public abstract class Handler {

	public abstract void render(GL10 gl);
	
	public abstract void update(float delta, float stateTime);
	
	public abstract void updateItems(float delta, float stateTime);
	
	public abstract void freeItem(int id);
	
	public abstract void removeDead();
	
}
