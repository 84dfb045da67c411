/*
 * Checks resource loading and parsing in UwanUtility, the reference points and touch regions
 * UwanGraphics reads from UNG rows, and enemy layout decoding in LFUwanGame, running under
 * Robolectric so Android classes exist. Test data comes either from a queued loading batch or from
 * classpath files beside this class, and each parsed array is checked against hand-worked values.
 */
package com.calvora.game.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemUtility;

@RunWith(RobolectricTestRunner.class)
public class UwanUtilityTest {
	private final UwanUtility uu = UwanUtility.getInstance();
	private final UwanGraphics ug = UwanGraphics.getInstance();

	@Before
	public void setUp() {
		// Runs before every test, so SystemUtility holds a live Activity and a 320 x 480 screen
		// before any loader is called.
		SystemUtility.getInstance().setContext(Robolectric.buildActivity(Activity.class).setup().get(), 320, 480);
	}

	/**
	 * A name without a leading slash resolves against this class's package; a missing file leaves
	 * in null, so readAllBytes throws NullPointerException and the test fails.
	 */
	private byte[] testData(String name) throws IOException {
		try (InputStream in = getClass().getResourceAsStream(name)) {
			return in.readAllBytes();
		}
	}

	@Test
	public void menuBatchFromAssetsGivesReferencePointsInsideTheirTouchRegions() {
		// The second path names no file, to show what a failed slot in a batch looks like.
		String[] paths = { "/menu/scene_pause.ung", "/menu/no_such_scene.ung" };
		uu.setupLoading(1, paths);
		assertFalse(uu.isLoaded(1));
		// the menu's loading thread (LFUwanMenu.loading): a file batch below id 100
		assertTrue(uu.isLoadingResource());
		uu.startLoading();
		assertFalse("loaded before the step ended", uu.isLoaded(1));
		uu.finishLoading();
		assertTrue(uu.isLoaded(1));
		assertArrayEquals(paths, uu.getLoadedResourceStrings());
		// loadedB2D holds one byte array per path, in path order, and the missing file leaves null
		// in its slot; each loader below answers null for that null input.
		byte[] missing = uu.loadedB2D[1];
		assertNull(missing);
		assertNull(uu.loadUNGImage(missing));
		assertNull(uu.loadUIFImage(paths[1], missing));
		assertNull(uu.loadRanges(missing));
		assertNull(uu.loadShortArray(paths[1], missing));

		short[][] pause = uu.loadUNGImage(uu.loadedB2D[0]);
		// each button, the pause button (-29) among them, is drawn at its reference point and
		// pressed in its region: the point must lie in the region
		assertNotNull(ug.getReferenceUNGData(pause, -29));
		for (short[] row : pause) {
			// Negative first values mark reference rows; -88 is left out of the check.
			if (row[0] < 0 && row[0] != -88) {
				short[] ref = ug.getReferenceUNGData(pause, row[0]);
				int x = ug.getReferenceX(ref);
				int y = ug.getReferenceY(ref);
				assertTrue("ref " + row[0], ug.isInsideRegion(pause, row[0], x, y));
			}
		}

		uu.setupLoading(2, new String[] { "/menu/scene_sound.ung" });
		// Setting up batch 2 makes isLoaded(1) false, so isLoaded answers for the current batch
		// only.
		assertFalse("the next batch is queued", uu.isLoaded(1));
		uu.startLoading();
		uu.finishLoading();
		assertTrue(uu.isLoaded(2));
	}

	@Test
	public void ungRowsGiveReferenceCentresAndInclusiveRegions() throws IOException {
		short[][] data = uu.loadUNGImage(testData("buttons.ung"));
		assertEquals(4, data.length);
		assertArrayEquals(new short[] { -7, 0, 0, 20, 0, 0, 0, 0 }, data[3]);
		short[] ref = ug.getReferenceUNGData(data, -5);
		assertEquals(160, ug.getReferenceX(ref));
		assertEquals(360, ug.getReferenceY(ref));
		// Bounds are inclusive: x runs from 110 to 210 and y from 340 to 380, the centre (160,
		// 360) plus or minus 50 and 20; 211 and 339 fall just outside.
		assertTrue(ug.isInsideRegion(data, -5, 110, 340));
		assertTrue(ug.isInsideRegion(data, -5, 210, 380));
		assertFalse(ug.isInsideRegion(data, -5, 211, 360));
		assertFalse(ug.isInsideRegion(data, -5, 160, 339));
		// An id with no row gives no region and null reference data rather than an exception.
		assertFalse(ug.isInsideRegion(data, -6, 160, 360));
		assertNull(ug.getReferenceUNGData(data, -6));
	}

	@Test
	public void uifFramesPathAndFlags() throws IOException {
		UIFImage uif = uu.loadUIFImage("two_frames.uif", testData("two_frames.uif"));
		assertEquals(2, uif.getLength());
		assertEquals(2, uif.data[1].length);
		assertEquals(20, uif.data[1][1][UwanGraphics.DATA_SRC_X]);
		assertEquals(14, ug.getUIFWidth(uif, 1));
		// Frame index 2 is past the last of the two frames and gives width 0 rather than throwing.
		assertEquals(0, ug.getUIFWidth(uif, 2));
		assertEquals(2, uif.getPathLength());
		assertEquals(900, uif.path[0][3]);
		assertTrue(uif.isQuarterMapping);
		assertFalse(uif.isQuarterRotating);
		assertTrue(uif.isMirrorRightHalf);
	}

	@Test
	public void enemyLayoutRecordsAndTrailer() throws Exception {
		// a game of its own, leaving the program's LFUwanGame.getInstance() alone
		Constructor<LFUwanGame> create = LFUwanGame.class.getDeclaredConstructor();
		create.setAccessible(true);
		LFUwanGame game = create.newInstance();
		// two records of 5 big-endian shorts, then tag 3, a skipped value and start Y 42
		short[][] layout = game.loadEnemyData(new byte[] { 0, (byte) 130, 0, (byte) 160, (byte) 0xFF, 56, 0, 3, 0, 0,
				1, 0, 0, 20, 0, 30, 0, 4, (byte) 0x80, 0, 3, 0, 0, 0, 42 });
		// Each value is two bytes, high byte first: 0xFF,56 is 0xFF38 = -200, and in the next
		// record 1,0 is 256 and 0x80,0 is Short.MIN_VALUE; the start Y of 42 is kept times 100, as
		// 4200.
		assertArrayEquals(new short[] { 130, 160, -200, 3, 0 }, layout[0]);
		assertArrayEquals(new short[] { 256, 20, 30, 4, Short.MIN_VALUE }, layout[1]);
		assertEquals(4200, game.startGlobalY);
		// the shipped trailer (tag 1 and a skipped value): read from the start again, no start Y
		layout = game.loadEnemyData(new byte[] { 0, 7, 0, 1, 0, 2, 0, 3, 0, 4, 1, 0, 0 });
		assertArrayEquals(new short[] { 7, 1, 2, 3, 4 }, layout[0]);
		assertEquals(1, layout.length);
		// startGlobalY is reset on each call, not kept from the 4200 of the previous one.
		assertEquals(0, game.startGlobalY);
	}
}
