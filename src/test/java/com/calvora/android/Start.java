package com.calvora.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The program's start: the launcher activity under Robolectric, with Device playing the device's
 * part for the seconds given as -Dseconds (default 20), printing each menu status change and each
 * log line. Not a test: surefire runs it only when named (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class Start {
	@Test
	public void start() {
		Device device = new Device();
		device.verbose = true;
		device.start();
		device.runUntil(() -> false, Double.parseDouble(System.getProperty("seconds", "20")));
	}
}
