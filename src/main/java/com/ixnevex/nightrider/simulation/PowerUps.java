package com.ixnevex.nightrider.simulation;

import com.badlogic.gdx.math.MathUtils;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;

/**
 * Hoops on the road; driving through one runs a power-up (Const.FIRE, BOULDER or LIGHTNING) for
 * TIME seconds, during which cars that are hit are destroyed without a life lost.
 */
public class PowerUps extends LaneItems {

	static final float TIME = 5;

	public int kind;
	/** Seconds left of the running power-up. */
	public float time;

	PowerUps(World world) {
		super(world, 200, 1);
	}

	public boolean isDone() {
		return time <= 0;
	}

	@Override
	public void update(float delta, float stateTime) {
		time -= delta;
		super.update(delta, stateTime);
	}

	@Override
	void spawn() {
		add(1, 1, Assets.hoopMesh, Assets.hoopTex).kind = MathUtils
				.random(Const.NUM_POW - 1);
	}

	@Override
	void hit(Item it) {
		kind = it.kind;
		time = TIME;
	}
}
