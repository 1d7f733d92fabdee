package com.ixnevex.start;

import com.ixnevex.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the game on the device stand-in and plays the script named by -Dscript, a command a
 * line: "tap X Y" (screen pixels of the 480x800 screen, y down), "back", "wait SECONDS", "exit",
 * "relaunch"; '#' starts a comment. Prints each screen the game shows as it changes, and ends by
 * exiting the game so that it saves.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	Device device;
	Object shown;

	@Test
	public void run() throws Exception {
		device = Device.launch();
		show();
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			String[] word = line.replaceAll("#.*", "").trim().split("\\s+");
			System.out.println("> " + line);
			switch (word[0]) {
			case "tap":
				device.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
				break;
			case "back":
				device.back();
				break;
			case "wait":
				for (float t = 0; t < Float.parseFloat(word[1]) && !finishing(); t += 1 / 60f) {
					device.frames(1);
					show();
				}
				break;
			case "exit":
				exit();
				break;
			case "relaunch":
				exit();
				device = Device.launch();
				break;
			}
			// The game itself asked to exit (Gdx.app.exit).
			if (finishing())
				exit();
			show();
		}
		if (device != null)
			exit();
	}

	void exit() throws Exception {
		if (device == null)
			return;
		device.exit();
		System.out.println("game exited");
		device = null;
		shown = null;
	}

	boolean finishing() {
		return device != null && device.activity.isFinishing();
	}

	void show() {
		if (device != null && device.game.getScreen() != shown) {
			shown = device.game.getScreen();
			System.out.println("screen: " + shown.getClass().getSimpleName());
		}
	}
}
