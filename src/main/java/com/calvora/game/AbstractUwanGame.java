package com.calvora.game;

import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Base of a game: the shared engine objects, the game time, the camera and world-to-screen
 * positions, the status and frame counters, and the steps a game carries out.
 */
public abstract class AbstractUwanGame {

	public static UwanUtility uu = UwanUtility.getInstance();

	public static UwanGraphics ug = UwanGraphics.getInstance();

	public static SystemUtility su = SystemUtility.getInstance();

	/**
	 * Camera position in 1/100 px.
	 */
	public static int globalX;

	public static int globalY;

	/**
	 * Screen shake in px, added to every absolute position.
	 */
	public static int bombShakingX;

	public static int bombShakingY;

	public static boolean isMenu;

	public static boolean isFixedForLeftLayout;

	private static int gameTime = 0;

	protected int gameStatus;

	protected int frameCounter;

	/**
	 * Game frames counted by updateGameTime() (update() and the game's demo call it).
	 */
	public static int getGameTime() {
		return gameTime;
	}

	public static void updateGameTime() {
		gameTime++;
	}

	/**
	 * World x (1/100 px) to screen x (px).
	 */
	public static int getAbsoluteX(int x) {
		return x / 100 - globalX / 100 + bombShakingX;
	}

	/**
	 * World y (1/100 px) to screen y (px).
	 */
	public static int getAbsoluteY(int y) {
		return y / 100 - globalY / 100 + bombShakingY;
	}

	public int getGameStatus() {
		return gameStatus;
	}

	public int getFrameCounter() {
		return frameCounter;
	}

	/**
	 * One game frame: advances the game time and the frame counter, then runs updateGame().
	 */
	public void update() {
		updateGameTime();
		frameCounter++;
		updateGame();
	}

	public abstract boolean isLoading();

	public abstract boolean isPausingForbidden();

	public abstract boolean loadResource(int type);

	public abstract void initializeGame();

	public abstract void loadPermanentResourcePartA();

	public abstract void loadPermanentResourcePartB();

	public abstract void paint(SystemImage[] images);

	public abstract void pointerPressed(int pointerIndex, int rawX, int rawY, int x, int y);

	public abstract void pointerDragged(int pointerIndex, int rawX, int rawY, int x, int y);

	public abstract void pointerReleased(int pointerIndex, int rawX, int rawY, int x, int y, short[][] menuPointData);

	public abstract void releaseResource();

	public abstract void updateGame();
}
