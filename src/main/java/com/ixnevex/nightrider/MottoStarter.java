/*
 * Top-level libGDX game object that owns every screen and the link to the ad host. create shows
 * the loading screen first, then loads settings, high scores and the purse. constructScreens
 * builds the other screens and only afterwards installs the shared InputMultiplexer as the input
 * processor. dispose saves the same three stores that create loads.
 */
package com.ixnevex.nightrider;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.ixnevex.ads.ActivityRequestHandler;
import com.ixnevex.nightrider.menu.HighScores;
import com.ixnevex.nightrider.purse.Purse;
import com.ixnevex.nightrider.screens.DailyScreen;
import com.ixnevex.nightrider.screens.GameScreen;
import com.ixnevex.nightrider.screens.HighScoreScreen;
import com.ixnevex.nightrider.screens.LoadingScreen;
import com.ixnevex.nightrider.screens.MainMenuScreen;
import com.ixnevex.nightrider.screens.MoreGamesScreen;
import com.ixnevex.nightrider.screens.OfferScreen;
import com.ixnevex.nightrider.screens.VehicleSelcectionScreen;

public class MottoStarter extends Game implements InputProcessor{

	public LoadingScreen loadingScreen;
	
	public GameScreen gameScreen;
	
	public MainMenuScreen mainMenuScreen;
	
	public HighScoreScreen scoreScreen;

	public VehicleSelcectionScreen selectScreen;

	public DailyScreen dailyScreen;
	
	public OfferScreen offerScreen;

	public MoreGamesScreen moreGames;

	
	public ActivityRequestHandler adHandler;
	
	/**
	 * Starts with this object as its first processor. Every handler below returns false, so each
	 * event passes on to any processors added later.
	 */
	InputMultiplexer inputMultiplexer = new InputMultiplexer(this);
	
	public MottoStarter(ActivityRequestHandler adHandler) {
		super();
		this.adHandler = adHandler;
	}

	@Override
	public void create() {
	
		loadingScreen = new LoadingScreen(this);
		// Catching the back and menu keys stops Android from acting on them itself, so the game
		// can react to them.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		setScreen(loadingScreen);
		Settings.load();	
		HighScores.load();
		Purse.load();

	}

	public void constructScreens()
	{
		
		
		mainMenuScreen = new MainMenuScreen(this,inputMultiplexer);
		gameScreen = new GameScreen(this, inputMultiplexer);
		selectScreen = new VehicleSelcectionScreen(this,inputMultiplexer);
		scoreScreen = new HighScoreScreen(this, inputMultiplexer);
		dailyScreen = new DailyScreen(this, inputMultiplexer);
		offerScreen = new OfferScreen(this, inputMultiplexer);
		moreGames = new MoreGamesScreen(this, inputMultiplexer);
		
		Gdx.input.setInputProcessor(inputMultiplexer);
	}
	
	public void dispose(){
		
		// Runs Game.dispose before Assets are released and data is saved.
		super.dispose();	
		System.out.println("DISPOSE");
		Assets.dispose();
		HighScores.saveScores();
		Settings.saveSettingsFile();
		Purse.save();
	
	}
	
	
	public void pause()
	{
		// Overrides Game.pause without calling super, so only the world's sound is stopped.
		// gameScreen stays null until constructScreens runs.
		if (gameScreen != null)
			gameScreen.world.stopSound();
	}
	
	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}
}
