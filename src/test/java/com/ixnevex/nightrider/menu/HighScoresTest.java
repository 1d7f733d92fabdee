/*
 * Checks the high-score table from a first launch: an all-zero file is written, each added score
 * gets its rank in the descending list, and the list survives a save and a reload.
 */
package com.ixnevex.nightrider.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Gdx;
import com.ixnevex.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {

	@Test
	public void firstRunWritesTheFileAndScoresStayInOrderAcrossSaveAndLoad() throws Exception {
		HighScores.scores = new int[10];
		Device.launch();
		assertEquals("0 0 0 0 0 0 0 0 0 0 ", Gdx.files.local("nrScores.txt").readString());
		// Each rank is the insert point in a descending list: 50 goes to 0, 90 above it to 0, 70
		// between them to 1, 20 to 3, 30 above 20 to 3, and so on until the table is full.
		int[] ranks = { 0, 0, 1, 3, 3, 5, 6, 7, 8, 9 };
		int[] adds = { 50, 90, 70, 20, 30, 15, 14, 13, 12, 11 };
		for (int i = 0; i < adds.length; i++)
			assertEquals(ranks[i], HighScores.addScore(adds[i]));
		// A score equal to the lowest stays out and sets newest to -1. A 12 beats the last 11 and
		// lands after the existing 12 at rank 9, so a tie ranks below the older score.
		assertEquals(-1, HighScores.addScore(11));
		assertEquals(-1, HighScores.newest);
		assertEquals(9, HighScores.addScore(12));
		assertEquals(9, HighScores.newest);
		HighScores.saveScores();
		HighScores.scores = new int[10];
		HighScores.load();
		assertArrayEquals(new int[] { 90, 70, 50, 30, 20, 15, 14, 13, 12, 12 }, HighScores.scores);
	}
}
