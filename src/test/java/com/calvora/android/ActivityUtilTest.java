/*
 * Checks how ActivityUtil.getXmlData reads a reward XML file into an ActivityDetail: the start and
 * end dates and detail text pass through as written, gems and coins amounts go into an int array,
 * and a malformed file fails. Each test writes its XML through write() into a JUnit temporary
 * folder.
 */
package com.calvora.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.dom4j.DocumentException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ActivityUtilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the XML as UTF-8 to a new file in the temporary folder, so getXmlData reads from a
	 * real file that is removed after the test.
	 */
	private File write(String xml) throws IOException {
		File file = folder.newFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(xml.getBytes(StandardCharsets.UTF_8));
		}
		return file;
	}

	@Test
	public void rewardXmlGivesDatesDetailGemsAndCoins() throws Exception {
		ActivityDetail ad = ActivityUtil.getXmlData(write("<root><startTime>2026-12-01</startTime>"
				+ "<endTime>2026-12-31</endTime><detail>Winter gift</detail><activitys>"
				+ "<a><type>gems</type><number>50</number></a>"
				+ "<b><type>coins</type><number>3000</number></b></activitys></root>"));
		assertEquals("2026-12-01", ad.getStartTime());
		assertEquals("2026-12-31", ad.getEndTime());
		assertEquals("Winter gift", ad.getDetail());
		// the reward dialog strips the leading 1 (gems) and 2 (coins) again
		assertArrayEquals(new int[] { 150, 23000 }, ad.getLists());
	}

	@Test
	public void rewardXmlWithOnlyCoinsReadsNoGems() throws Exception {
		ActivityDetail ad = ActivityUtil.getXmlData(write("<root><startTime>2026-12-01</startTime>"
				+ "<endTime>2026-12-31</endTime><detail>Coins</detail><activitys>"
				+ "<b><type>coins</type><number>3000</number></b></activitys></root>"));
		// With no gems entry, the gems slot still carries its leading 1, followed by 0, giving 10.
		// The coins slot is 2 followed by 3000, giving 23000.
		assertArrayEquals(new int[] { 10, 23000 }, ad.getLists());
	}

	/**
	 * The root element is never closed, so parsing has to throw dom4j's DocumentException.
	 */
	@Test(expected = DocumentException.class)
	public void malformedRewardXmlFails() throws Exception {
		ActivityUtil.getXmlData(write("<root><startTime>2026-12-01</root>"));
	}
}
