package com.calvora.android;

import com.calvora.stubs.WebServerStandIn;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The program's start: the launcher activity under Robolectric, with Device playing the device's
 * part for the seconds given as -Dseconds (default 20), printing each menu status change and each
 * log line, and touching as a player does to reach the main menu (the flash sale's close button,
 * then the title screen). The game's web servers are the stand-in, serving the files of src/test/resources/web.
 * Not a test: surefire runs it only when named (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class Start {
	@Test
	public void start() throws Exception {
		WebServerStandIn server = new WebServerStandIn().serve("config.example/bydr/", web("config.json"))
				.serve("config.example/bydr/LF2_1.xml", web("reward.xml"))
				.serve("config.example/bydr/?shandian/getConfig", web("sale.json"))
				.serve("events.example/game_event.php", web("event.txt")).start();
		try {
			Device device = new Device();
			device.verbose = true;
			double seconds = Double.parseDouble(System.getProperty("seconds", "20"));
			long end = System.currentTimeMillis() + (long) (seconds * 1000);
			device.start();
			// the player's first touches: close the flash sale, tap the title
			device.toMainMenu(seconds);
			device.runUntil(() -> false, Math.max(0, end - System.currentTimeMillis()) / 1000.0);
		} finally {
			server.stop();
		}
	}

	private static Path web(String name) throws Exception {
		return Paths.get(Start.class.getResource("/web/" + name).toURI());
	}
}
