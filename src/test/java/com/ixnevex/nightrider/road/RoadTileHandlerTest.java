/*
 * Drives RoadTileHandler directly. The farthest tile stays within one tile length of SPAWN while
 * near tiles are recycled past DEAD_ZONE. The environment id moves on every 40 updates of 10 units
 * and wraps into a lap. The sky eases only when the farthest tile's id changes, and both passes
 * draw a tile that straddles the camera.
 */
package com.ixnevex.nightrider.road;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector3;
import com.ixnevex.nightrider.cam.CameraHandler;
import com.ixnevex.nightrider.effects.ColorTween;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Under Robolectric for the camera's matrices, which the device stand-in gives on any machine. */
@RunWith(RobolectricTestRunner.class)
public class RoadTileHandlerTest {

	RoadTileHandler road = new RoadTileHandler(0, new ColorTween(), new CameraHandler());

	RoadTile far() {
		return road.tiles.get(road.tiles.size() - 1);
	}

	/** One 1/60 s frame at 30 units a second, stepped as the race steps it. */
	void frame() {
		// The argument is distance: 0.5 units a frame times 60 frames gives 30 units a second.
		road.update(0.5f);
		road.skyColor.update(1 / 60f);
	}

	@Test
	public void stripReachesSpawnAndRecyclesTilesPastDeadZone() {
		Set<RoadTile> seen = new HashSet<RoadTile>();
		// 20000 frames of 0.5 units each is 10000 units of road.
		for (int i = 0; i < 20000; i++) {
			frame();
			RoadTile near = road.tiles.get(0);
			assertTrue(far().getFarEdge() <= road.SPAWN);
			// With the line above, the far edge lies in (SPAWN - length, SPAWN], so the strip
			// neither overshoots nor leaves a gap at the horizon.
			assertTrue(far().getFarEdge() > road.SPAWN - far().length);
			assertFalse(near.isDead(road.DEAD_ZONE + near.length / 2));
			seen.addAll(road.tiles);
		}
		// 10000 units is over 80 tiles; taken back from their pools, each kind needs only three.
		assertTrue(seen.size() <= 15);
	}

	@Test
	public void environmentChangesEveryDistPerEnviAndTheWrapCountsALap() {
		for (int envi = 1; envi <= 5; envi++) {
			// 39 updates of 10 units stay in environment envi - 1, and the 40th moves on. After
			// the fifth environment the id wraps to 0 and lap becomes 5 / 5 = 1, while envi 1 to 4
			// give a lap of 0.
			for (int i = 0; i < 39; i++)
				road.update(10);
			assertEquals(envi - 1, road.currentId);
			road.update(10);
			assertEquals(envi % 5, road.currentId);
			assertEquals(envi / 5, road.lap);
		}
	}

	@Test
	public void skyEasesToTheFarthestTilesColourOnlyWhenItsIdChanges() {
		for (int i = 0; i < 120; i++)
			frame();
		assertArrayEquals(Road1Tile.skyColor, road.skyColor.color, 1e-3f);
		while (far().id == 0) {
			assertArrayEquals(Road1Tile.skyColor, road.skyColor.color, 1e-3f);
			frame();
		}
		for (int i = 0; i < 120; i++)
			frame();
		assertArrayEquals(Road2Tile.skyColor, road.skyColor.color, 1e-3f);
	}

	@Test
	public void theAlphaPassDrawsANearTileWhoseCentreIsBehindTheCameraButWhoseEndIsInView() {
		CameraHandler camera = new CameraHandler();
		camera.follow(new Vector3());
		final boolean[] drawn = new boolean[2];
		road.tiles.clear();
		road.tiles.add(new Road1Tile() {
			{
				setPos(0, 0, 50);
			}

			@Override
			public void render(GL10 gl) {
				drawn[0] = true;
			}

			@Override
			public void renderAlpha(GL10 gl) {
				drawn[1] = true;
			}
		});
		// A null gl is enough here, since the overridden render methods never use it.
		road.render(null, camera.cam);
		road.renderAlpha(null, camera.cam);
		assertTrue(drawn[0]);
		assertTrue(drawn[1]);
	}
}
