package com.calvora.game.lf2;

import com.calvora.android.LightningFighterActivity;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.lf2.menu.LFStore;
import com.calvora.game.lf2.menu.LFUwanMenu;
import com.calvora.stubs.StubGL10;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemUtility;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * Sets the game up as the program does, on the test's thread, with the shipped assets:
 * LightningFighter.onCreate's engine wiring (the activity, the screen, the GL stand-in as the
 * surface), the LFUwanMenu constructor (which takes LFUwanGame.getInstance() and hands it
 * LFStore.getInstance() and itself), the menu's loading steps for the permanent resources (menu
 * status 3), then those of a stage (menu status 5: loadResource until true, initializeGame), and
 * the game's first frame (status 0 sets the stage up and goes to status 2). The loading thread's
 * work is menu.loading(), called here between the steps instead of from a thread.
 */
final class GameRig {
	static final int SCREEN_WIDTH = 320;
	static final int SCREEN_HEIGHT = 480;

	final LFUwanMenu menu;
	final LFUwanGame game;
	final LFStore store;
	final AttackDataTable fighter;

	private GameRig() {
		endEarlierGame();
		// The activity's constructor only: its onCreate would start the game loop and loading
		// threads. The menu sends its statistics events to its handler.
		LightningFighterActivity activity = Robolectric.buildActivity(LightningFighterActivity.class).get();
		LightningFighterActivity.mInstance = activity;
		SystemUtility su = SystemUtility.getInstance();
		su.setContext(activity, SCREEN_WIDTH, SCREEN_HEIGHT);
		StubGL10 gl = new StubGL10();
		SystemGraphics.getInstance().setGL(gl);
		su.setGL(gl);
		menu = new LFUwanMenu(SCREEN_WIDTH, SCREEN_HEIGHT);
		game = LFUwanGame.getInstance();
		store = LFStore.getInstance();
		fighter = game.getFighter();
		// menu status 3
		game.loadPermanentResourcePartA();
		menu.loading();
		game.loadPermanentResourcePartB();
		game.initializeFighter();
	}

	/**
	 * A test that started the program's launcher activity earlier in this JVM may have left its
	 * game loop and loading threads running on the same engine objects: end them as the
	 * activity's destroy does (LightningFighter.onDestroy), and wait for them.
	 */
	private static void endEarlierGame() {
		List<Thread> threads = new ArrayList<>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.isAlive() && thread.getContextClassLoader() == GameRig.class.getClassLoader()
					&& (thread.getName().equals("loading") || thread.getName().equals("game loop"))) {
				threads.add(thread);
			}
		}
		if (threads.isEmpty() || LightningFighterActivity.lightningFighter == null) {
			return;
		}
		LightningFighterActivity.lightningFighter.onDestroy();
		for (Thread thread : threads) {
			try {
				thread.join(10000);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			if (thread.isAlive()) {
				throw new AssertionError("an earlier game's " + thread.getName() + " thread goes on");
			}
		}
	}

	/**
	 * The game of the given fighter on the given stage of chapter 0, as the menu starts it (status
	 * 5), after its first frame.
	 */
	static GameRig stage(int fighterIndex, int stage, int difficulty) {
		return stage(fighterIndex, stage, difficulty, null);
	}

	/** The same, with the wing plane the equipment screen puts on (null: the menu's default). */
	static GameRig stage(int fighterIndex, int stage, int difficulty, WingPlaneInfo wingPlane) {
		GameRig rig = new GameRig();
		if (wingPlane != null) {
			rig.game.setCurrentWingPlaneInfo(wingPlane);
		}
		LFUwanGame.currentFighterIndex = fighterIndex;
		LFUwanGame.chapterIndex = 0;
		LFUwanGame.difficulty = difficulty;
		LFUwanGame.stages[0] = stage;
		LFUwanGame.isMenu = false;
		rig.game.isTutorialStage = false;
		int frame = 2;
		while (!rig.game.loadResource(frame++)) {
			rig.menu.loading();
			if (frame > 20) {
				throw new AssertionError("stage resources not loaded");
			}
		}
		rig.game.initializeGame();
		rig.game.update();
		return rig;
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.update();
		}
	}

	/** The game's enemy slots (read only: the game keeps them private). */
	Enemy[] enemies() {
		try {
			java.lang.reflect.Field f = LFUwanGame.class.getDeclaredField("enemies");
			f.setAccessible(true);
			return (Enemy[]) f.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
