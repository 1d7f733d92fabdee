/*
 * Simulates and draws one race. reset must come before update: it sets lives from the vehicle's
 * fourth stat, centres the lane, clears the three item lists and the power-up timer, and restarts
 * the engine sound. Each update derives the speed and this frame's distance, which the road,
 * traffic, coins and power-ups read through dist, then moves the camera. render draws the opaque
 * scene under fog and then the road's alpha pass.
 */
package com.ixnevex.nightrider.simulation;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.cam.CameraHandler;
import com.ixnevex.nightrider.effects.ColorTween;
import com.ixnevex.nightrider.road.RoadTileHandler;

/**
 * One race: the player's vehicle stays at z 0 and steers between lanes while the road, traffic,
 * coins and power-ups scroll toward it (+z) at its speed.
 */
public class World {

	public ColorTween sky = new ColorTween();
	public CameraHandler camHandler = new CameraHandler();
	public RoadTileHandler roadHandler = new RoadTileHandler(Const.ROAD1, sky, camHandler);
	public PowerUps powerUps = new PowerUps(this);
	final Traffic traffic = new Traffic(this);
	final Coins coins = new Coins(this);
	public int lives;

	int vehicle, lane;
	final Vector3 pos = new Vector3();
	/** Speed, this frame's distance and the whole run's distance. */
	float speed, dist, distance, stateTime;
	boolean engineOn;

	public void reset(int vehicle) {
		stopSound();
		this.vehicle = vehicle;
		lives = (int) Settings.bikeStats[vehicle][3];
		lane = Const.C_LANE;
		pos.set(Const.LANES[lane], 0, 0);
		speed = distance = 0;
		roadHandler.reset();
		traffic.clear();
		coins.clear();
		powerUps.clear();
		powerUps.time = 0;
		camHandler.follow(pos);
		startSound();
	}

	public void update(float delta) {
		// stats: speed, turn, accel in 0..1
		float[] s = Settings.bikeStats[vehicle];
		stateTime += delta;
		// Speed gains 5 + 10 × accel per second, up to 20 + 20 × the speed stat: with both stats
		// at 0.5 that is +10 per second, capped at 30.
		speed = Math.min(speed + (5 + 10 * s[2]) * delta, 20 + 20 * s[0]);
		dist = speed * delta;
		distance += dist;
		// Eases x toward the lane centre by a share of the gap that grows with the turn stat. With
		// turn 0.5 at 1/60 s, each frame closes 8/60 of the gap; a long frame is capped at closing
		// all of it.
		pos.x += (Const.LANES[lane] - pos.x) * Math.min(1, (4 + 8 * s[1]) * delta);
		roadHandler.update(dist);
		sky.update(delta);
		traffic.update(delta, stateTime);
		coins.update(delta, stateTime);
		powerUps.update(delta, stateTime);
		// The camera follows only after pos.x has moved, so it shows this frame's position.
		camHandler.follow(pos);
	}

	public void steer(int dir) {
		// Steering past an edge lane leaves the lane unchanged.
		lane = MathUtils.clamp(lane + dir, 0, Const.LANES.length - 1);
	}

	public boolean isOver() {
		return lives <= 0;
	}

	public int getScore() {
		// The score is the whole distance driven, truncated, so 123.9 gives 123.
		return (int) distance;
	}

	public void render(GL10 gl) {
		float[] c = sky.color;
		gl.glClearColor(c[0], c[1], c[2], c[3]);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// fog fades the last FOG_RANGE before the far plane into the sky, hiding pop-in
		gl.glEnable(GL10.GL_FOG);
		gl.glFogfv(GL10.GL_FOG_COLOR, c, 0);
		gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_LINEAR);
		gl.glFogf(GL10.GL_FOG_START, Const.CAM_CLIP - Const.FOG_RANGE);
		gl.glFogf(GL10.GL_FOG_END, Const.CAM_CLIP);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glColor4f(1, 1, 1, 1);
		camHandler.apply(gl);
		roadHandler.render(gl, camHandler.cam);
		draw(gl, Assets.bikeMods[vehicle], Assets.bikeTexs[vehicle], pos.x, 0);
		draw(gl, Assets.carBottoms[vehicle], Assets.carBottom, pos.x, 0);
		traffic.render(gl);
		coins.render(gl);
		powerUps.render(gl);
		// Blending is turned on only after the opaque models, so the road's alpha pass draws over
		// them with the depth test still on.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		roadHandler.renderAlpha(gl, camHandler.cam);
		gl.glDisable(GL10.GL_FOG);
		gl.glDisable(GL10.GL_DEPTH_TEST);
	}

	static void draw(GL10 gl, StillModel mod, Texture tex, float x, float z) {
		gl.glPushMatrix();
		gl.glTranslatef(x, 0, z);
		tex.bind();
		mod.render();
		gl.glPopMatrix();
	}

	static void play(Sound s) {
		if (Settings.sfxEnabled)
			s.play();
	}

	/** Starts the looping engine sound of a run. */
	public void startSound() {
		if (Settings.sfxEnabled) {
			Assets.engineSound.loop();
			engineOn = true;
		}
	}

	public void stopSound() {
		// engineOn makes this a no-op when startSound skipped the loop because sound effects were
		// off.
		if (engineOn)
			Assets.engineSound.stop();
		engineOn = false;
	}
}
