package com.ixnevex.nightrider.simulation;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.ixnevex.nightrider.Const;
import com.ixnevex.nightrider.Handler;

/**
 * Items in lanes that appear at the far end of the road, scroll toward the player at rel times the
 * road's speed, call hit() when the player touches them and are freed once behind.
 */
abstract class LaneItems extends Handler {

	static final float SPAWN = -60, DEAD = 10;

	static class Item {
		float x, z, w, l;
		int kind;
		StillModel mod;
		Texture tex;
	}

	final World world;
	final Array<Item> items = new Array<Item>();
	/** Road distance between two spawns. */
	final float gap, rel;
	float toSpawn;

	LaneItems(World world, float gap, float rel) {
		this.world = world;
		this.gap = gap;
		this.rel = rel;
	}

	abstract void spawn();

	abstract void hit(Item it);

	/** Adds an item of size w x l in a random lane at the far end. */
	Item add(float w, float l, StillModel mod, Texture tex) {
		Item it = Pools.obtain(Item.class);
		it.x = Const.LANES[MathUtils.random(Const.LANES.length - 1)];
		it.z = SPAWN;
		it.w = w;
		it.l = l;
		it.mod = mod;
		it.tex = tex;
		items.add(it);
		return it;
	}

	@Override
	public void update(float delta, float stateTime) {
		toSpawn += world.dist;
		if (toSpawn >= gap) {
			toSpawn = 0;
			spawn();
		}
		updateItems(delta, stateTime);
		removeDead();
	}

	@Override
	public void updateItems(float delta, float stateTime) {
		for (int i = items.size - 1; i >= 0; i--) {
			Item it = items.get(i);
			it.z += world.dist * rel;
			// the player is about 1 wide and 2 long at z 0
			if (Math.abs(it.x - world.pos.x) < (it.w + 1) / 2
					&& Math.abs(it.z) < (it.l + 2) / 2) {
				hit(it);
				freeItem(i);
			}
		}
	}

	@Override
	public void freeItem(int id) {
		Pools.free(items.removeIndex(id));
	}

	@Override
	public void removeDead() {
		for (int i = items.size - 1; i >= 0; i--)
			if (items.get(i).z > DEAD)
				freeItem(i);
	}

	void clear() {
		Pools.freeAll(items);
		items.clear();
		toSpawn = 0;
	}

	@Override
	public void render(GL10 gl) {
		for (Item it : items)
			World.draw(gl, it.mod, it.tex, it.x, it.z);
	}
}
