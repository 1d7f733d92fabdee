/*
 * Spawns a random car every 30 units of road, moving toward the player at half the road's speed.
 * Touching a car plays the explosion, and costs a life only when no power-up is running.
 */
package com.ixnevex.nightrider.simulation;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Cars driving ahead, slower than the player; a touch costs a life unless a power-up runs.
 */
class Traffic extends LaneItems {

	static final int[] CARS = {Const.BRONCO, Const.CHALLENGER, Const.SALEEN,
			Const.PICKUP, Const.VAN, Const.TRUCK};
	/**
	 * Parallel to CARS: x is a car's width and z its length, used as its hit box.
	 */
	static final Vector3[] DIMS = {Const.broncoDim, Const.challengerDim,
			Const.saleenDim, Const.pickupDim, Const.vanDim, Const.truckDim};

	Traffic(World world) {
		super(world, 30, 0.5f);
	}

	@Override
	void spawn() {
		int k = MathUtils.random(CARS.length - 1);
		add(DIMS[k].x, DIMS[k].z, Assets.carMods[CARS[k]], Assets.carTexs[CARS[k]]);
	}

	@Override
	void hit(Item it) {
		if (world.powerUps.isDone())
			world.lives--;
		World.play(Assets.explosionSound);
	}
}
