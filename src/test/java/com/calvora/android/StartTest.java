/*
 * Checks that the launcher activity, driven by Device on a 320x480 screen under Robolectric,
 * reaches the main menu within 60 seconds through the expected menu statuses.
 */
package com.calvora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class StartTest {
	@Test
	public void launcherReachesTheMainMenu() {
		Device device = new Device().start();
		try {
			assertTrue(device.toMainMenu(60));
			// logo, language texts, first loading, menu loading, flash sale, title, main menu
			assertEquals(Arrays.asList(1, 10, 13, 2, 38, 3, 4), device.statuses);
		} finally {
			// In the finally block, so the activity is paused, stopped and destroyed even when an
			// assertion fails.
			device.controller.pause().stop().destroy();
		}
	}
}
