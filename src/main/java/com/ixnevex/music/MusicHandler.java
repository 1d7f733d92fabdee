/*
 * Plays background music through a static state machine of fade-in, fade-out and playing states.
 * update adds delta to stateTime each frame and runs the step for the current state. The
 * world-aware overload also lowers the volume while world.powerUps is not done. setMusic queues a
 * new track and fades out the current one; fadeOut then stops it, swaps in the queued track and
 * fades that in. loadMusic must run before pause, checkSettings or dispose, because those use
 * currentMusic or gameMusic without a null check.
 */
package com.ixnevex.music;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.ixnevex.nightrider.Settings;
import com.ixnevex.nightrider.simulation.World;

public class MusicHandler {
	
	public static Music currentMusic;
	public static Music gameMusic;
	public static Music menuMusic;
	static float volume;
	static float stateTime;
	static Music nextMusic;
	
	static boolean hasNext=false;
	
	static final int FADE_IN = 0;
	static final int FADE_OUT = 1;
	static final int PLAYING = 2;
	static final int PAUSED = 3;

	static int state;
	static float fadeTime=0.5f;
	
	/**
	 * Runs only the fade steps; PLAYING and PAUSED do nothing here.
	 */
	public static void update(float delta)
	{
		stateTime += delta;
		
		switch(state)
		{
		case FADE_IN:
			fadeIn(delta);
			break;
		case FADE_OUT:
			fadeOut(delta);
			break;
		}
		
	}
	
	public static void loadMusic()
	{
		gameMusic = Gdx.audio.newMusic(Gdx.files.internal("music/music.mp3"));
		gameMusic.setVolume(0.125f);
		gameMusic.setLooping(true);
		currentMusic = gameMusic;
		
	}
	
	
	public static void update(float delta, World world)
	{
		
		stateTime += delta;
		
		switch(state)
		{
		case FADE_IN:
			fadeIn(delta);
			break;
		case FADE_OUT:
			fadeOut(delta);
			break;
		case PLAYING:
			updatePlaying(delta,world);
		}
		
	}
	
	private static void updatePlaying(float delta, World world)
	{
		// Ducks the track toward a floor of 0.25 while power-ups run, and raises it back to
		// Settings.musicVolume afterwards, each at one volume unit per second. For example, from
		// 0.5 at delta 0.1 it takes three frames to reach the 0.25 floor.
		if(!world.powerUps.isDone())
		{
			volume -=delta;
			if(volume<0.25f)
				volume = 0.25f;
		}else{
			volume+=delta;
			if(volume>Settings.musicVolume)
				volume = Settings.musicVolume;
		}
		
		currentMusic.setVolume(volume);
	}
	
	private static void fadeIn(float delta)
	{
		// Uses the time since setState rather than delta. With fadeTime 0.5 and musicVolume 0.5,
		// full volume is reached after 0.25 seconds and the state switches to PLAYING.
		volume = stateTime/fadeTime;
		if(volume >= Settings.musicVolume)
		{
			volume = Settings.musicVolume;
			setState(PLAYING);
		}
		
		currentMusic.setVolume(volume);
	}
	
	private static void fadeOut(float delta)
	{
		// Falls linearly from the current volume to 0, at the rate fadeIn rises. With nothing
		// queued, the track keeps playing at volume 0.
		volume -= delta/fadeTime;
		if(volume<=0)
		{
			volume = 0;
			
			if(hasNext){
				stopMusic();
				hasNext = false;
				swapMusic();
				startMusic();
				setState(FADE_IN);
			}
		}

		currentMusic.setVolume(volume);
			
	}
	
	public static void pause()
	{
		currentMusic.pause();
	}
	
	
	public static void resume(Music music)
	{
		
		// Both branches restart the track from silence and fade it in; the argument is adopted
		// only when no track is current.
		if(Settings.musicEnabled && currentMusic!=null)
		{
			volume = 0;
			currentMusic.setVolume(0);
			currentMusic.play();
			setState(FADE_IN);
			
		}else if(Settings.musicEnabled && currentMusic==null)
		{
			currentMusic = music;
			volume = 0;
			currentMusic.setVolume(0);
			currentMusic.play();
			setState(FADE_IN);
		}
			
		
	}
	
	
	public static void setMusic(Music music)
	{
		if(music!=currentMusic){
			hasNext = true;
			nextMusic = music;
			
			setState(FADE_OUT);
		}
			
	}
	
	
	private static void setState(int newState)
	{
		state = newState;
		stateTime = 0;
	}
	
	private static void stopMusic()
	{
		if(currentMusic!=null)
			currentMusic.stop();
	}
	
	private static void startMusic()
	{
		if(Settings.musicEnabled && currentMusic!=null){
			currentMusic.setVolume(volume);
			currentMusic.play();
		}
	}

	private static void swapMusic()
	{
		currentMusic = nextMusic;
	}
	
	
	public static boolean isRunning()
	{
		if(currentMusic!=null)
			return currentMusic.isPlaying();
		else
			return false;
	}
	
	public static void checkSettings()
	{
		
		if(!Settings.musicEnabled)
		{
			if(currentMusic.isPlaying())
				setState(FADE_OUT);
		}else{
			currentMusic.setVolume(0);
			currentMusic.play();
			setState(FADE_IN);
		}
	}
	
	
	public static void dispose()
	{
		currentMusic = null;
		nextMusic = null;
		gameMusic.dispose();
	}
				
}
