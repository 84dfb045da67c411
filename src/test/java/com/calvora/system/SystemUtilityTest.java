package com.calvora.system;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilityTest {

	/**
	 * A new start: a new SystemUtility (the program's singleton left alone) on a new activity, with
	 * the preferences read again from the device.
	 */
	private static SystemUtility restart() throws Exception {
		Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
		cache.setAccessible(true);
		cache.set(null, null);
		Constructor<SystemUtility> create = SystemUtility.class.getDeclaredConstructor();
		create.setAccessible(true);
		SystemUtility su = create.newInstance();
		su.setContext(Robolectric.buildActivity(Activity.class).setup().get(), 320, 480);
		return su;
	}

	@Test
	public void storageAnswersAbsentKeysAndGivesSavedOnesBackAfterARestart() throws Exception {
		SystemUtility su = restart();
		assertEquals(Integer.MIN_VALUE, su.storageGetSavedData("Data"));
		assertEquals(Integer.MIN_VALUE, su.storageGetSecureSavedData("ITEM_BO"));
		assertEquals("", su.storageGetSecureSavedDataInString("dailyRewardDate"));

		su.storageSetSavedData("Data", 77);
		su.storageSetSavedData("MusicVolume", 0);
		su.storageSetSecureSavedData("ITEM_BO", 3);
		su.storageSetSecureSavedData("dailyRewardDate", "2026.12.17");
		su.storageSynchronizeSavedData();
		su.destroy();

		su = restart();
		assertEquals(77, su.storageGetSavedData("Data"));
		assertEquals(0, su.storageGetSavedData("MusicVolume"));
		assertEquals(3, su.storageGetSecureSavedData("ITEM_BO"));
		assertEquals("2026.12.17", su.storageGetSecureSavedDataInString("dailyRewardDate"));
		assertEquals(Integer.MIN_VALUE, su.storageGetSavedData("SoundVolume"));
		su.destroy();
	}
}
