package com.calvora.game.lf2.menu;

import android.os.Message;

import com.flurry.android.FlurryAgent;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;
import java.util.HashMap;

public class LFUwanMenu extends AbstractUwanMenu {
	private short[][] tryAgainTextUNGData;
	private short[][] sceneContinueInGameUNGData;
	private UIFImage whiteNumberUIFImage;
	
	/**
	 * Per-region flags, indexed by region: dragged, pressed and used.
	 */
	private boolean[] isRegionDragged = new boolean[100];
	private boolean[] isRegionPressed = new boolean[100];
	private boolean[] isRegionUsed = new boolean[100];
	/**
	 * Each row is read as {x, y, width, height}, with x and y at the top-left corner.
	 */
	private int[][] regionInfo;
	
	private SystemUtility su;
	private UwanGraphics ug;
	private UwanUtility uu;
	private LFUwanGame lfUwanGame;
	/**
	 * Reassigned by each logEventForPunchbox call.
	 */
	HashMap<String, String> parameters;
	
	private SlidingButtons fighterSlidingButtons;
	
	private boolean isActivatingDialogOn;

	private int menuStatus;

	private boolean isKeyUpPressed, isKeyDownPressed, isKeyLeftPressed, isKeyRightPressed;
	
	private int pxByKey;
	private int joystickX, joystickY;
	private int joystickVelocity = 3;
	private int loadingThreadSleepMilliseconds;
	
	// iCade supporting
	private boolean isiCade;
	private boolean isiCadePrompt;
	private int[] iCadeCommands;
	/**
	 * This is a ring of the last 30 keys. cheatKeyBufferIndex points to the slot after the newest
	 * key.
	 */
	private int[] cheatKeyBuffer = new int[30];
	private int cheatKeyBufferIndex;
	
	@Override
	public short[][] getTryAgainTextUNGData() {
		return tryAgainTextUNGData;
	}
	
	@Override
	public UIFImage getWhiteNumberUIFImage() {
		return whiteNumberUIFImage;
	}

	@Override
	public boolean isActivatingDialogShown() {
		return isActivatingDialogOn;
	}

	@Override
	public boolean isCCMatched(int[] cheatCode, int cheatCodeLength) {
		boolean result = false;
		// Compare the last cheatCodeLength keys of the ring buffer with the code
		for (int i = 0; i < cheatCodeLength; i++) {
			// Adding 30 keeps the index non-negative before the modulo. With cheatKeyBufferIndex 2
			// and a 5-key code, i = 0 reads slot (2 - 5 + 0 + 30) % 30 = 27 and i = 4 reads slot
			// 1. This holds only while cheatCodeLength is at most 30.
			int bufferIndex = (this.cheatKeyBufferIndex - cheatCodeLength + i + 30) % 30;
			if (cheatKeyBuffer[bufferIndex] != cheatCode[i]) {
				return result;
			}
		}
		// Sound slot 3 ("win" in loading()) plays only on a full match, so every caller that
		// matches gets the sound.
		su.playWav(3);
		result = true;
		return result;
	}
	
	public boolean isInMainMenu() {
		return menuStatus == 4;
	}
	
	/**
	 * Returns false for an index outside 0 to 99 or for an unused region.
	 */
	public boolean isInsideRegion(int screenCoordinateX, int screenCoordinateY, int regionIndex) {
		if (regionIndex < 0 || regionIndex >= isRegionUsed.length) {
			return false;
		}
		boolean result = false;
		if (isRegionUsed[regionIndex]) {
			// Converts the top-left corner to a centre point. A region at x 10 with width 40 has
			// its centre at x 30.
			result = ug.isInsideRegion(screenCoordinateX, screenCoordinateY,
					regionInfo[regionIndex][0] + regionInfo[regionIndex][2] / 2,
					regionInfo[regionIndex][1] + regionInfo[regionIndex][3] / 2,
					regionInfo[regionIndex][2], regionInfo[regionIndex][3]);
		}
		return result;
	}
	
	public boolean isInsideRegionForPointerReleased(int screenCoordinateX, int screenCoordinateY, int regionIndex) {
		// A release counts only if the region was also dragged.
		return isInsideRegion(screenCoordinateX, screenCoordinateY, regionIndex) && isRegionDragged[regionIndex];
	}

	@Override
	public boolean isInsideRegionWithPressedXY(short[][] screenCoordinates, int regionIndex, int xIndex, int yIndex) {
		return ug.isInsideRegion(screenCoordinates, regionIndex, xIndex, yIndex) && isRegionDragged[-regionIndex];
	}

	@Override
	public boolean isNonConsumableIAP(String inAppId) {
		// A null id is never non-consumable. Only "lf2.cosmospack" is.
		return inAppId == null ? false : inAppId.equals("lf2.cosmospack");
	}
	
	@Override
	public boolean isRegionPressed(int regionIndex) {
		// Returns false instead of throwing for an index outside 0 to 99.
		if (regionIndex < 0 || regionIndex >= isRegionPressed.length) {
			return false;
		}
		return isRegionPressed[regionIndex];
	}
	
	@Override
	public void keyPressed(int keyCode) {
		// Any key press switches input to iCade mode.
		isiCade = true;
		switch (menuStatus) {
		case 6:
			// The direction flags are updated after this switch, so this test sees the state
			// before the current key. Only the first key of a hold starts the simulated press at
			// the fixed point (160, 240).
			if (!(isKeyUpPressed || isKeyDownPressed ||
					isKeyLeftPressed || isKeyRightPressed)) {
				joystickX = 160; 
				joystickY = 240; 
				lfUwanGame.pointerPressed(0, 1, 1, joystickX, joystickY);
			}
			switch (keyCode) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				// Keys 5 to 12 map to iCadeCommands[0] to [7], so that array needs at least 8
				// entries.
				int command = iCadeCommands[keyCode - 5];
				if (command == 1) {
					if (isiCadePrompt) {
						isiCadePrompt = false;
						// Command 1 first dismisses the iCade prompt if it is showing. It returns
						// before the direction flags and onOKPressed, so this key does nothing
						// else.
						return;
					}
					su.playWav(17);
					changeMenuStatus(55);
					return;
				} else if (command == 5) {
					// Commands 5, 6 and 7 set joystickVelocity to 3, 6 and 9.
					joystickVelocity = 3;
				} else if (command == 6) {
					joystickVelocity = 6;
				} else if (command == 7) {
					joystickVelocity = 9;
				} else {
					lfUwanGame.handleCommand(command);
				}
				break;
			}
			break;
		case 25:
			switch (keyCode) {
			case 3:
			case 4:
				// The press always starts at x = 160. keyReleased then lets go at 240 for key 3
				// and at 80 for key 4, so each key becomes a drag of 80 px.
				pxByKey = 160;
				fighterSlidingButtons.pointerPressed(pxByKey);
				break;
			}
			break;
		case 15:
			switch (keyCode) {
			case 4:
				// Difficulty stays within 0 to 2.
				if (LFUwanGame.difficulty < 2) {
					LFUwanGame.difficulty++;
				}
				break;
			case 3:
				if (LFUwanGame.difficulty > 0) {
					LFUwanGame.difficulty--;
				}
				break;
			case 2:
				if (LFUwanGame.firstStage[LFUwanGame.chapterIndex] > lfUwanGame.getFirstStage(LFUwanGame.chapterIndex)) {
					LFUwanGame.firstStage[LFUwanGame.chapterIndex]--;
				}
				break;
			case 1:
				// The stage can rise only while it is below getFinalStage - 1 and the next stage
				// is within lastStages for this chapter and difficulty.
				if (LFUwanGame.firstStage[LFUwanGame.chapterIndex] != lfUwanGame.getFinalStage(LFUwanGame.chapterIndex) - 1 &&
						LFUwanGame.firstStage[LFUwanGame.chapterIndex] + 1 <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]) {
					LFUwanGame.firstStage[LFUwanGame.chapterIndex]++;
				}
				break;
			}
			break;
		case 30:
			switch (keyCode) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				// In status 30 the key reassigns a command slot instead of running it. The back
				// check at the end is skipped for this status.
				changeiCadeCommand(keyCode - 5);
				break;
			}
			break;
		}
		switch (keyCode) {
		case 1:
			isKeyUpPressed = true;
			break;
		case 2:
			isKeyDownPressed = true;
			break;
		case 3:
			isKeyLeftPressed = true;
			break;
		case 4:
			isKeyRightPressed = true;
			break;
		// Keys 5 and 6 return here. The back check below never runs for them, even when their
		// command is 1.
		case 5:
		case 6:
			onOKPressed(keyCode);
			return;
		}
		// This bound check guards the lookup, because keys outside 5 to 12 are also routed here.
		if (keyCode - 5 > -1 && keyCode - 5 < iCadeCommands.length) {
			if (iCadeCommands[keyCode - 5] == 1) {
				if (menuStatus != 30) {
					// Command 1 acts as back from any status except 30, where keys are being
					// reassigned.
					onBackPressed();
				}
			}
		}
	}
	
	@Override
	public void keyReleased(int keyCode) {
		// Flags are cleared before the status switch, so the status-6 check sees the state after
		// this release.
		switch (keyCode) {
		case 1:
			isKeyUpPressed = false;
			break;
		case 2:
			isKeyDownPressed = false;
			break;
		case 3:
			isKeyLeftPressed = false;
			break;
		case 4:
			isKeyRightPressed = false;
			break;
		}
		switch (menuStatus) {
		case 25:
			switch (keyCode) {
			case 3:
				// Releasing to the right of the press point at 160 for key 3, and to the left for
				// key 4, sets the slide direction.
				fighterSlidingButtons.pointerReleased(240, 350);
				break;
			case 4:
				fighterSlidingButtons.pointerReleased(80, 350);
				break;
			}
			break;
		case 6:
			// The simulated release is sent only once all four direction keys are up, matching the
			// single press in keyPressed.
			if (!(isKeyUpPressed || isKeyDownPressed ||
					isKeyLeftPressed || isKeyRightPressed)) {
				lfUwanGame.pointerReleased(0, 1, 1, joystickX, joystickY, sceneContinueInGameUNGData);
			}
			break;
		}
	}
	
	public void loading() {
		if (uu.isLoadingResource()) {
			// The loop sleeps 50 ms while a resource step runs and 150 ms after it finishes.
			loadingThreadSleepMilliseconds = 50;
			// Indices below 100 are local resource steps. Higher indices load HTTPS content.
			if (uu.getLoadingIndex() < 100) {
				uu.startLoading();
			} else {
				uu.startLoadingHTTPSContent();
			}
			// Sounds load in stages keyed by the step just finished. The second argument of
			// loadWav is the slot number that playWav uses later, such as 3 for "win" and 17 for
			// "button".
			switch (uu.getLastLoadingIndex()) {
			case 1:
				su.loadWav("explosion_boss", 1);
				su.loadWav("explosion_fighter", 2);
				su.loadWav("explosion_ship", 6);
				su.loadWav("power_full", 0);
				su.loadWav("power_up", 4);
				su.loadWav("button", 17);
				su.loadWav("button_back", 18);
				su.loadWav("win", 3);
				su.loadWav("coin", 8);
				su.loadWav("gashapon", 22);
				LFUwanGame.bulletMultipleWavs.loadAllWavs("bullet");
				LFUwanGame.explodeSmallMultipleWavs.loadAllWavs("explosion_small");
				LFUwanGame.explodeMediumMultipleWavs.loadAllWavs("explosion_medium");
				break;
			case 3:
				su.loadWav("thunderbolt_laser", 14, true);
				LFUwanGame.lockLaserMultipleWavs.loadAllWavs("lightning_lock_laser");
				LFUwanGame.missileMultipleWavs.loadAllWavs("lightning_missile");
				LFUwanGame.lockMissileMultipleWavs.loadAllWavs("thunderbolt_lock_missile");
				su.loadWav("firestorm_laser", 13, true);
				LFUwanGame.lockFireBallMultipleWavs.loadAllWavs("firestorm_fire_ball");
				su.loadWav("fire_tornado_flamethrower", 16, true);
				LFUwanGame.gnMissileMultipleWavs.loadAllWavs("fire_tornado_gn_missile");
				LFUwanGame.eballMultipleWavs.loadAllWavs("aurora_eball");
				LFUwanGame.funnelMultipleWavs.loadAllWavs("void_funnel");
				LFUwanGame.desertMissileMultipleWavs.loadAllWavs("desert_missile");
				LFUwanGame.desertSpreadshotMultipleWavs.loadAllWavs("desert_spreadshot");
				su.loadWav("desert_laser", 20, true);
				su.loadWav("desert_laser_s", 21, false);
				LFUwanGame.tempestMissileMultipleWavs.loadAllWavs("tempest_missile");
				LFUwanGame.tempestPowerShotMultipleWavs.loadAllWavs("tempest_power_shoot");
				su.loadWav("tempest_laser", 19, true);
				break;
			case 7:
				lfUwanGame.loadWavResource();
				break;
			}
			// finishLoading runs after every step, including steps with no sounds.
			uu.finishLoading();
			loadingThreadSleepMilliseconds = 150;
		}
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey, int parameterValue) {
		// The map is rebuilt on every call and kept in the field. Each call replaces the previous
		// event's parameters.
		parameters = new HashMap<String, String>();
		// The prefix "" + turns numbers into strings, for example 7 into "7" and 1.5 into "1.5". A
		// null String value becomes "null".
		parameters.put(parameterKey, "" + parameterValue);
		// If two keys are equal, the HashMap keeps only the last value. The handler string still
		// lists both pairs.
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		// Handler message 80000 carries "eventId『key|value". Multiple pairs are joined with
		// commas, for example "Win『stage|3".
		m.obj = eventId + "『" + parameterKey + "|" + parameterValue;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, int parameterValue1, String parameterKey2, int parameterValue2) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, int parameterValue1, String parameterKey2,
			int parameterValue2, String parameterKey3, int parameterValue3) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		FlurryAgent.logEvent(eventId, parameters);
		// "Buy Fighter" is sent as message 80001 instead. Its payload is
		// "IMEI,Fighter<value1>,1,Coin", and keys 2 and 3 and their values are left out.
		if ("Buy Fighter".equals(eventId)) {
			Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80001);
			m.obj = su.getIMEI() + "," + "Fighter" + parameterValue1 + "," + 1 + "," + "Coin";
			LightningFighterActivity.mInstance.mHandler.sendMessage(m);
		} else {
			Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
			m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3;
			LightningFighterActivity.mInstance.mHandler.sendMessage(m);
		}
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, double parameterValue3) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		// Double values use Java's default formatting, so 2.0 is sent as "2.0", not "2".
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, double parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5,
			String parameterKey6, int parameterValue6) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		parameters.put(parameterKey6, "" + parameterValue6);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5 + "," + parameterKey6 + "|" + parameterValue6;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, String parameterValue5) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, String parameterValue5,
			String parameterKey6, int parameterValue6, String parameterKey7, int parameterValue7, String parameterKey8, int parameterValue8,
			String parameterKey9, int parameterValue9, String parameterKey10, int parameterValue10) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		parameters.put(parameterKey6, "" + parameterValue6);
		parameters.put(parameterKey7, "" + parameterValue7);
		parameters.put(parameterKey8, "" + parameterValue8);
		parameters.put(parameterKey9, "" + parameterValue9);
		parameters.put(parameterKey10, "" + parameterValue10);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5 + "," + parameterKey6 + "|" + parameterValue6
				+ "," + parameterKey7 + "|" + parameterValue7 + "," + parameterKey8 + "|" + parameterValue8 + "," + parameterKey9 + "|" + parameterValue9
				+ "," + parameterKey10 + "|" + parameterValue10;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, String parameterValue4) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, String parameterValue4, String parameterKey5, String parameterValue5,
			String parameterKey6, int parameterValue6) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		parameters.put(parameterKey6, "" + parameterValue6);
		// This overload reports only to Flurry and sends no handler message.
		FlurryAgent.logEvent(eventId, parameters);
	}
}
