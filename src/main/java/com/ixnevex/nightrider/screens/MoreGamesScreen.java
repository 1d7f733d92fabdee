/*
 * Shows three game icons in rows 160 apart, at y 580, 420 and 260, above the back button. Touching
 * an icon only prints its name, taken from the parallel NAMES array, to standard output.
 */
package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;

public class MoreGamesScreen extends BaseScreen {

	static final String[] NAMES = { "TRR", "T3DR", "GUUULP" };
	final TextureRegion[] games = { Assets.trr, Assets.t3dr, Assets.guuulp };

	public MoreGamesScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
	}

	private float rowY(int i) {
		return 580 - i * 160;
	}

	@Override
	public void render(float delta) {
		MusicHandler.update(delta);
		begin();
		for (int i = 0; i < games.length; i++)
			batch.draw(games[i], 176, rowY(i));
		drawBack();
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		toVirtual(screenX, screenY);
		if (hitBack())
			back();
		// The icons are tested whatever the back test found.
		for (int i = 0; i < games.length; i++)
			if (hit(176, rowY(i), games[i]))
				System.out.println("MORE GAMES: " + NAMES[i]);
		return true;
	}
}
