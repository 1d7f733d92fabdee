package com.ixnevex.nightrider.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * The best scores, highest first, kept as space-separated numbers in nrScores.txt.
 */
public class HighScores {

	public static int[] scores = new int[10];
	/** Rank of the last score added, or -1 when it was not kept. */
	public static int newest = -1;
	static String filename = "nrScores.txt";

	/**
	 * Inserts score in order and returns its rank, or -1 when it is too low to be kept.
	 */
	public static int addScore(int score) {
		for (int i = 0; i < scores.length; i++) {
			if (score > scores[i]) {
				System.arraycopy(scores, i, scores, i + 1, scores.length - i - 1);
				scores[i] = score;
				return newest = i;
			}
		}
		return newest = -1;
	}

	public static void saveScores() {
		String saveData = "";
		for (int i = 0; i < scores.length; i++)
			saveData += scores[i] + " ";
		Gdx.files.local(filename).writeString(saveData, false);
	}

	/**
	 * On first run this creates the file from the current scores; afterwards the stored ones
	 * replace them.
	 */
	public static void load() {
		FileHandle fHandle = Gdx.files.local(filename);
		if (!fHandle.exists()) {
			saveScores();
		} else {
			String[] split = fHandle.readString().split(" ");
			for (int i = 0; i < scores.length; i++)
				scores[i] = Integer.parseInt(split[i]);
		}
	}
}
