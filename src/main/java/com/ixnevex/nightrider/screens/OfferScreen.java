/*
 * Lists one button per reward in Const.offerRewards, in rows 150 apart from y 560, and crosses out
 * the taken ones. A touch on an untaken button marks it, pays its coins and saves both the purse
 * and the settings.
 */
package com.ixnevex.nightrider.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.ixnevex.music.MusicHandler;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.Const;
import com.ixnevex.nightrider.MottoStarter;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.purse.Purse;

/**
 * Each offer pays Const.offerRewards[i] once; Settings.offersAcepted remembers the taken ones.
 */
public class OfferScreen extends BaseScreen {

	public OfferScreen(MottoStarter game, InputMultiplexer multiplexer) {
		super(game, multiplexer);
	}

	private float rowY(int i) {
		return 560 - i * 150;
	}

	@Override
	public void render(float delta) {
		MusicHandler.update(delta);
		begin();
		text("OFFERS", WIDTH / 2, 740);
		for (int i = 0; i < Const.offerRewards.length; i++) {
			button(Assets.bigPressButton, 165, rowY(i), "+" + Const.offerRewards[i] + " COINS");
			if (Settings.offersAcepted[i])
				batch.draw(Assets.xOut, 208, rowY(i) + 20);
		}
		drawBack();
		batch.end();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		toVirtual(screenX, screenY);
		if (hitBack())
			back();
		for (int i = 0; i < Const.offerRewards.length; i++) {
			// Taken offers ignore touches, so each one pays only once even when tapped again.
			if (!Settings.offersAcepted[i] && hit(165, rowY(i), Assets.bigPressButton)) {
				Settings.offersAcepted[i] = true;
				Purse.addCoins(Const.offerRewards[i]);
				Purse.save();
				Settings.saveSettingsFile();
			}
		}
		return true;
	}
}
