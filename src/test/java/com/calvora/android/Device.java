package com.calvora.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.menu.LFStore;
import com.calvora.game.lf2.menu.LFUwanMenu;
import com.calvora.lf.R;
import com.calvora.stubs.StubGL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * Plays the device's part around the program under Robolectric, and no more: the logo video ends,
 * the started intent is followed to LightningFighterActivity, the GL view's renderer gets the GL
 * stand-in as its surface and draws the frames that the game loop asks for, and touches reach the
 * view as a finger would give them.
 */
public class Device {
	public ActivityController<LightningFighterActivity> controller;
	public LightningFighterActivity activity;
	public GLSurfaceView view;
	private final StubGL10 gl = new StubGL10();
	private int lastStatus = -1;
	/** Each menu status in the order the frames showed them. */
	public final java.util.List<Integer> statuses = new java.util.ArrayList<>();
	private int printedLogs;
	public boolean verbose;

	public Device start() {
		// The store and the game are the program's singletons: a fresh start gets fresh ones.
		setStatic(LFStore.class, "instance", null);
		setStatic(LFUwanGame.class, "instance", null);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<COCOLogoActivity> logo = Robolectric.buildActivity(COCOLogoActivity.class).setup();
		VideoView video = logo.get().findViewById(R.id.v_logo);
		shadowOf(video).getOnCompletionListener().onCompletion(null);
		Intent next = shadowOf(logo.get()).getNextStartedActivity();
		controller = Robolectric.buildActivity(LightningFighterActivity.class, next).setup();
		activity = controller.get();
		view = (GLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view.getRenderer().onSurfaceCreated(gl, new GLSurfaceView.EglConfigInfo(null));
		view.getRenderer().onSurfaceChanged(gl, view.getWidth(), view.getHeight());
		return this;
	}

	private static void setStatic(Class<?> type, String name, Object value) {
		try {
			java.lang.reflect.Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The SIM's subscriber id, which the shell reads to pick the carrier's billing. */
	public static void setCarrier(LightningFighterActivity activity, String imsi) {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId(imsi);
	}

	public LFUwanMenu menu() {
		return LightningFighter.lfUwanMenu;
	}

	/** One frame on the "GL thread", then the main thread's messages. */
	public void frame() {
		shadowOf(Looper.getMainLooper()).idle();
		view.getRenderer().onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
		int status = menu().getMenuStatus();
		if (status != lastStatus) statuses.add(status);
		if (verbose) {
			if (status != lastStatus) System.out.println("menu status " + status);
			java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
			for (; printedLogs < logs.size(); printedLogs++) {
				ShadowLog.LogItem item = logs.get(printedLogs);
				System.out.println(item.type + "/" + item.tag + ": " + item.msg);
			}
		}
		lastStatus = status;
	}

	/** Draws frames about 33 ms apart until the condition holds; false after the given seconds. */
	public boolean runUntil(BooleanSupplier condition, double seconds) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) return false;
			frame();
			try {
				Thread.sleep(33);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return true;
	}

	public boolean untilStatus(int status, double seconds) {
		return runUntil(() -> menu().getMenuStatus() == status, seconds);
	}

	/**
	 * A player's first touches after the start: the flash sale's close button (region 60), then
	 * the title screen. True once the main menu (status 4) shows.
	 */
	public boolean toMainMenu(double seconds) {
		if (!untilStatus(38, seconds)) return false;
		tap(297, 37);
		if (!untilStatus(3, 15)) return false;
		frames(12);
		tap(160, 300);
		return untilStatus(4, 15);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** A finger down and up at a point of the view, with frames between. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(2);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(2);
	}

	public void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.onTouch(view, event);
		event.recycle();
	}

	// ------------------------------------------------------------------ screens

	/** A table of the menu's (sceneUNGDatas[n], activationUNGData ...) by its field name. */
	public Object menuField(String name) {
		try {
			java.lang.reflect.Field field = LFUwanMenu.class.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(menu());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public short[][] scene(int status) {
		return ((short[][][]) menuField("sceneUNGDatas"))[status];
	}

	/** The centre of reference rectangle ref of a UNG table, where a finger touches it. */
	public int[] rowCentre(short[][] data, int ref) {
		for (short[] row : data) {
			if (row[0] == ref) {
				return new int[] { 160 + row[6] + row[3] / 2, 240 + row[7] + row[4] / 2 };
			}
		}
		throw new AssertionError("no row " + ref);
	}

	public void tapRow(short[][] data, int ref) {
		int[] centre = rowCentre(data, ref);
		tap(centre[0], centre[1]);
	}

	public void tapRegion(int region) {
		tap(menu().getRegionCenterX(region), menu().getRegionCenterY(region));
	}

	/** A finger down, moved in ten steps with a frame each, and up; then frames to settle. */
	public void drag(int x0, int y0, int x1, int y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		frame();
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
			frame();
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
		frames(2);
	}
}
