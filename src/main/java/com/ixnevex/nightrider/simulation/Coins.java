package com.ixnevex.nightrider.simulation;

import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.purse.Purse;

/**
 * Coins lying on the road, paid into the Purse when driven through.
 */
class Coins extends LaneItems {

	Coins(World world) {
		super(world, 8, 1);
	}

	@Override
	void spawn() {
		add(0.5f, 0.5f, Assets.hoopMesh, Assets.coinTexa);
	}

	@Override
	void hit(Item it) {
		Purse.addCoins(1);
		World.play(Assets.coinSound);
	}
}
