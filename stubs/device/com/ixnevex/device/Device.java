package com.ixnevex.device;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.core.turbonightracer.MainActivity;
import com.ixnevex.nightrider.Assets;
import com.ixnevex.nightrider.MottoStarter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone, for the start and the tests under Robolectric: a GL10/GL11 renderer that
 * draws nothing, the frame loop at about 60 frames a second, a 480x800 touchscreen and the back key,
 * and media info for the music player. Robolectric gives GLSurfaceView no EGL, so this device makes
 * the game's surface and drives its frames itself.
 */
public class Device {

	public static final int WIDTH = 480, HEIGHT = 800;
	static final long FRAME_MS = 16;

	public ActivityController<MainActivity> controller;
	public MainActivity activity;
	public MottoStarter game;
	public View view;
	AndroidGraphics graphics;
	int names;
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class, GL11.class }, (proxy, method, args) -> gl(method, args));

	/**
	 * Starts MainActivity and runs its first frame, in which the game is created.
	 */
	public static Device launch() throws Exception {
		GdxNativesLoader.disableNativesLoading = true;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
		// A new process starts loading from the first phase.
		Assets.loadPhase = 0;
		Device device = new Device();
		device.controller = Robolectric.buildActivity(MainActivity.class).setup();
		device.activity = device.controller.get();
		device.graphics = (AndroidGraphics) device.activity.getGraphics();
		device.view = device.graphics.getView();
		Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
		setupGL.setAccessible(true);
		setupGL.invoke(device.graphics, device.gl);
		device.graphics.onSurfaceChanged(device.gl, WIDTH, HEIGHT);
		device.frames(1);
		device.game = (MottoStarter) device.activity.getApplicationListener();
		return device;
	}

	/** The GL stand-in: names for glGen*, a version string, and nothing drawn. */
	Object gl(Method method, Object[] args) {
		if (method.getName().startsWith("glGen") && args.length > 1) {
			if (args[1] instanceof IntBuffer) {
				IntBuffer ids = (IntBuffer) args[1];
				for (int i = 0; i < (Integer) args[0]; i++)
					ids.put(ids.position() + i, ++names);
			} else
				for (int i = 0; i < (Integer) args[0]; i++)
					((int[]) args[1])[(Integer) args[2] + i] = ++names;
		}
		Class<?> type = method.getReturnType();
		if (type == String.class)
			return "GL stand-in";
		if (type == boolean.class)
			return false;
		if (type == int.class)
			return 0;
		if (type == float.class)
			return 0f;
		return null;
	}

	/** Runs n frames about 1/60 s apart, with the UI thread's messages in between. */
	public void frames(int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			graphics.onDrawFrame(gl);
			Thread.sleep(FRAME_MS);
		}
	}

	public void seconds(float seconds) throws InterruptedException {
		frames(Math.max(1, Math.round(seconds * 1000 / FRAME_MS)));
	}

	/** A tap at x, y in screen pixels (y down), seen by the game in the next frame. */
	public void tap(float x, float y) throws InterruptedException {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		frames(2);
	}

	public void back() throws InterruptedException {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(2);
	}

	/** The app goes to the background and comes back. */
	public void pauseAndResume() throws Exception {
		lifecycle(() -> controller.pause());
		controller.resume();
		frames(1);
	}

	/**
	 * Runs the game's exit as Android would after Gdx.app.exit(): finish, then pause and destroy,
	 * in which the game pauses and is disposed.
	 */
	public void exit() throws Exception {
		if (!activity.isFinishing())
			activity.finish();
		lifecycle(() -> controller.pause().stop().destroy());
	}

	/**
	 * AndroidGraphics waits for a frame to pause or end the game, so frames go on from another
	 * thread while the activity's lifecycle runs.
	 */
	void lifecycle(Runnable step) throws Exception {
		Thread renderer = new Thread(() -> {
			try {
				while (!Thread.interrupted()) {
					graphics.onDrawFrame(gl);
					Thread.sleep(FRAME_MS);
				}
			} catch (InterruptedException e) {
			}
		});
		renderer.start();
		try {
			step.run();
		} finally {
			renderer.interrupt();
			renderer.join();
		}
	}
}
