/*
 * Lists the ten HighScores in rows 50 apart, from y 650 down to 200, with the newest kept score on
 * a highlighted backer. The back button is the only touch target.
 */
package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.menu.HighScores;

public class HighScoreScreen extends BaseScreen {

	public HighScoreScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
	}

	@Override
	public void render(float delta) {
		MusicHandler.update(delta);
		begin();
		batch.draw(Assets.topScore, 89, 710);
		for (int i = 0; i < HighScores.scores.length; i++) {
			float y = 650 - i * 50;
			// newest is -1 when the last score was not kept, so then no row is highlighted.
			batch.draw(i == HighScores.newest ? Assets.scoreBackerHighlight : Assets.scoreBacker, 40, y);
			text((i + 1) + ".  " + HighScores.scores[i], WIDTH / 2, y + 22);
		}
		drawBack();
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		toVirtual(screenX, screenY);
		if (hitBack())
			back();
		return true;
	}
}
