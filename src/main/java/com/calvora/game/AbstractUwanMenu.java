/*
 * Defines the base every menu extends: a frame clock shared by all instances, three public flags,
 * and the abstract operations a concrete menu must supply. The clock is static, so getMenuTime
 * reads it without a menu object, and one counter serves every instance. Being protected, it can
 * be changed only by subclasses or code in this package. The flags are plain public fields, read
 * and written directly without accessors. The abstract methods cover touch regions, button
 * drawing, the image data for screens, dialogs, key input, purchases, sign-in callbacks and event
 * logging.
 */
package com.calvora.game;

import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;

/**
 * Base of the menu: the menu clock, the flags the game sets on the menu, and what the game, the
 * shell and SystemUtility ask of the menu.
 */
public abstract class AbstractUwanMenu {

	/**
	 * Menu frames; the menu advances it each update.
	 */
	protected static int menuTime = 0;

	/**
	 * Starts false; this class never reads or clears it, so resetting it after a save falls to the
	 * code that acts on it.
	 */
	public boolean isSaveNeeded = false;

	/**
	 * Public and mutable like the flag above, so any holder of the menu can raise or drop this
	 * dialog request at any time.
	 */
	public boolean isGemsNotEnoughDialogPop = false;

	public boolean isCongratsNextDifficultyIsUnlockDialogPop = false;

	/**
	 * Returns the shared counter, which is 0 until something advances it, so a read before the
	 * first menu update gives 0.
	 */
	public static int getMenuTime() {
		return menuTime;
	}

	public abstract void assignRegion(int regionIndex, int x, int y, int width, int height);

	/**
	 * The five-argument overload has no isANSRegion flag; which value it stands for is decided by
	 * the subclass, not here.
	 */
	public abstract void assignRegion(int regionIndex, int x, int y, int width, int height, boolean isANSRegion);

	public abstract void changeADStatus(int caller);

	public abstract boolean checkIfActivityCompleted();

	/**
	 * The two button draws differ only in their image source, a UIFImage or raw short[][] image
	 * data, and both take the same position and region number.
	 */
	public abstract void drawUIFButton(SystemImage[] images, UIFImage uifImage, int x, int y, int regionNumber);

	public abstract void drawUNGButton(SystemImage[] images, short[][] ungData, int x, int y, int regionNumber);

	public abstract short[][] getActivityBackgroundUNGData();

	public abstract short[][] getAllGoldUNGData();

	public abstract short[][] getBackToMainMenuRedTextUNGData();

	public abstract short[][] getBackToMainMenuTextUNGData();

	public abstract UIFImage getBigWhiteNumberUIFImage();

	public abstract short[][] getCountScoreTitleUNGData();

	public abstract UIFImage getEquipCurrencyUIFImage();

	public abstract UIFImage getGemPlusIconUIFImage();

	public abstract short[][] getGoldDoubleTextUNGData();

	public abstract short[][] getGoldGotThisTimeTextUNGData();

	public abstract short[][] getNextStageUNGData();

	public abstract short[][] getNextTextUNGData();

	/**
	 * Paired with getRegionCenterY; together they give a region's centre, in the coordinates the
	 * subclass used when it assigned that region.
	 */
	public abstract int getRegionCenterX(int regionNumber);

	public abstract int getRegionCenterY(int regionNumber);

	public abstract short[][] getScoreTextUNGData();

	public abstract short[][] getTryAgainTextUNGData();

	public abstract UIFImage getWhiteNumberUIFImage();

	public abstract boolean isActivatingDialogShown();

	/**
	 * The length is passed separately from the array, so the array itself need not be exactly as
	 * long as the code it holds.
	 */
	public abstract boolean isCCMatched(int[] cheatCode, int cheatCodeLength);

	public abstract boolean isInsideRegionWithPressedXY(short[][] screenCoordinates, int regionIndex, int xIndex, int yIndex);

	public abstract boolean isNonConsumableIAP(String inAppId);

	public abstract boolean isRegionPressed(int regionIndex);

	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	/**
	 * These overloads differ only in how many key and value pairs they take and whether each value
	 * is an int, double or String. Java picks one when the caller is compiled, and an int argument
	 * widens to double, so adding an overload that differs only in int versus double can change
	 * which method existing calls bind to.
	 */
	public abstract void logEventForPunchbox(String eventId, String parameterKey, int parameterValue);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, int parameterValue1, String parameterKey2, int parameterValue2);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, int parameterValue1, String parameterKey2, int parameterValue2, String parameterKey3, int parameterValue3);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, double parameterValue3);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, double parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5, String parameterKey6, int parameterValue6);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, String parameterValue5);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, String parameterValue5, String parameterKey6, int parameterValue6, String parameterKey7, int parameterValue7, String parameterKey8, int parameterValue8, String parameterKey9, int parameterValue9, String parameterKey10, int parameterValue10);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, String parameterValue4);

	public abstract void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2, String parameterKey3, int parameterValue3, String parameterKey4, String parameterValue4, String parameterKey5, String parameterValue5, String parameterKey6, int parameterValue6);

	/**
	 * Only the parameter types tell this overload apart from the others; its differently spelled
	 * parameter names have no effect on which overload a call selects.
	 */
	public abstract void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, double param2Value, String param3Key, String param3Value, String param4Key, int param4Value, String param5Key, String param5Value, String param6Key, int param6Value);

	public abstract void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, double param2Value, String param3Key, String param3Value);

	public abstract void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, String param2Value, String param3Key, int param3Value);

	/**
	 * Sign-in and sign-out arrive as two separate callbacks with no arguments, so the menu has to
	 * keep its own record of the current state.
	 */
	public abstract void onGooglePlusSignedIn();

	public abstract void onGooglePlusSignedOut();

	public abstract void paint();

	/**
	 * One method serves both a fresh purchase and one replayed from history; the subclass decides
	 * what the flag changes.
	 */
	public abstract void provideIAPContent(String iapName, boolean isHistoryPurchase);

	public abstract void releaseAllImagesInAndroidTest();

	public abstract void reloadImages();

	public abstract void restoreNonConsumableIAP();

	public abstract void setUwanLogoStartTime(double startTime);

	public abstract void showActivationDialog();

	public abstract void showPayMethod(String iapIdentifierFromGame);

	public abstract void showRearmBombsDialog();

	public abstract void showRearmSAttackDialog();

	/**
	 * Product id, receipt and signature are passed as three separate strings, so the subclass must
	 * keep them matched for each purchase it checks.
	 */
	public abstract void verifyGooglePlayIAB(String productID, String receipt, String signature);
}
