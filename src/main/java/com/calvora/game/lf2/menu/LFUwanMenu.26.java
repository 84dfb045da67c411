package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;

public class LFUwanMenu extends AbstractUwanMenu {

	private UIFImage equipCurrencyUIFImage;
	private int frameCounter;
	private UIFImage gemPlusIconUIFImage;
	private int guideBombPlayedTimes;
	private int guideMagnetPlayedTimes;
	private int guideSAttackItemPlayedTimes;
	private int guideSAttackPlayedTimes;
	private int guideShieldPlayedTimes;
	private boolean isGamePausing;
	private boolean isGooglePlusSigning;
	private boolean isKeyDownPressed;
	private boolean isKeyLeftPressed;
	private boolean isKeyRightPressed;
	private boolean isKeyUpPressed;
	private boolean isLastAllFadeOut;
	private boolean isReadyToBindGoogleToGameData;
	private boolean isUseCloudData;
	private boolean isUseLocalData;
	private int joystickX;
	private int joystickY;
	private int lastFadeOutMenuTime;
	private int lastMenuStatusBeforeHelp0;
	private int lastMenuStatusBeforeLoadingLanguageTexts;
	private int menuStatus;
	private short[] reference;
	private UIFImage reviveGreenBarUIFImage;
	private int tutorialPlayedTimes;
	private UIFImage whiteNumberUIFImage;
	private boolean[] isRegionDragged = new boolean[100];
	private boolean[] isRegionPressed = new boolean[100];
	private int joystickVelocity = 3;
	private int[] regionPressedCounter = new int[100];
	private SlidingX wingPlaneSlidingX;
	private SystemUtility su;
	private UwanGraphics ug;
	private UwanUtility uu;
	public LFStore lfStore;
	private LFUwanGame lfUwanGame;
	private boolean isiCade;
	private boolean isiCadePrompt;
	private boolean isHelpFromFirstTutorial;
	private String googlePlusID;
	private short[][][] sceneUNGDatas;
	private int[] menuAnimationCounter;
	public int screenOffsetY;
	public float screenRatio;

	public void update() {
		lfStore.update();
		su.update();
		menuTime++;
		// Each of the 100 regions has a press counter from 0 to 6. It rises by 2 per update while
		// the region is both pressed and dragged, and otherwise falls by 2, so it takes 3 updates
		// to go 0, 2, 4, 6. Region ids must stay below 100.
		for (int i = 0; i < isRegionPressed.length; i++) {
			if (isRegionPressed[i] && isRegionDragged[i]) {
				if (regionPressedCounter[i] < 6) {
					regionPressedCounter[i] += 2;
					if (regionPressedCounter[i] > 6) {
						regionPressedCounter[i] = 6;
					}
				}
			} else {
				if (regionPressedCounter[i] > 0) {
					regionPressedCounter[i] -= 2;
					if (regionPressedCounter[i] < 0) {
						regionPressedCounter[i] = 0;
					}
				}
			}
		}

		// some menus share the fade animation of another menu
		int currentMenuAnimationStatus = menuStatus;
		if (menuStatus == 7) {
			currentMenuAnimationStatus = 25;
		} else if (menuStatus == 10) {
			if (lastMenuStatusBeforeLoadingLanguageTexts != 13) {
				currentMenuAnimationStatus = 8;
			}
		}
		boolean isAllFadeOut = true;
		// menuAnimationCounter needs at least 56 entries, because statuses reach 55. Every counter
		// except the current one fades by 25 per update, so a counter at 100 reaches 0 after 4
		// updates.
		for (int i = 0; i < 56; ++i) {
			if (i != currentMenuAnimationStatus && menuAnimationCounter[i] != 0) {
				menuAnimationCounter[i] -= 25;
				if (menuAnimationCounter[i] < 0) {
					menuAnimationCounter[i] = 0;
				}
				if (menuAnimationCounter[i] > 0) {
					isAllFadeOut = false;
				}
			}
		}
		// On the first update where everything has faded out, the current counter is set to 1.
		// This marks the start time so the fade-in begins from a known point.
		if (isAllFadeOut == true && isLastAllFadeOut == false) {
			lastFadeOutMenuTime = menuTime;
			menuAnimationCounter[currentMenuAnimationStatus] = 1;
		}
		// The fade-in starts on the third update after all others reached 0. It then adds 15 per
		// update and caps at 100, giving 1, 16, 31, ..., 91, 100.
		if (isAllFadeOut == true && menuTime - lastFadeOutMenuTime > 2) {
			menuAnimationCounter[currentMenuAnimationStatus] += 15;
			if (menuAnimationCounter[currentMenuAnimationStatus] > 100) {
				menuAnimationCounter[currentMenuAnimationStatus] = 100;
			}
		}
		isLastAllFadeOut = isAllFadeOut;

		// reset a purchase transaction that has been pending too long
		if (su.iapDuringTransaction()) {
			// A purchase that is still pending more than 50 time units after it started has its
			// start time set to -1.
			if (su.currentTime() - su.iapGetTransactionStartTime() > 50.0d) {
				su.iapSetTransactionStartTime(-1.0);
			}
		}

		// The flag is cleared only after the settings have been synchronized.
		if (isSaveNeeded) {
			synchronizeSettings(1);
			isSaveNeeded = false;
		}

		processLaserWavs();

		int lastMenuStatus; // for entering menu successively
		// If a case changes menuStatus, the switch runs again in the same update so the new status
		// is handled at once. The loop ends when a pass leaves the status unchanged.
		do {
			lastMenuStatus = menuStatus;
			switch (menuStatus) {
			case 1:
				updateUwanLogo();
				break;
			case 2:
			case 9:
				updateLoadingMenu();
				break;
			case 3:
				if (frameCounter == 0) {
					reference = ug.getReferenceUNGData(sceneUNGDatas[3], -5);
					int uifWidth = ug.getUIFWidth(reviveGreenBarUIFImage, 0);
					int uifHeight = ug.getUIFHeight(reviveGreenBarUIFImage, 0);
					assignRegion(21, 250 - uifWidth / 2, 430 - uifHeight / 2, uifWidth, uifHeight);
				}
				break;
			case 4:
				updateMainMenu();
				break;
			case 5:
				// Logging, resource release and the stage reset happen on frame 1 only. On every
				// other frame the counter goes to loadResource, and the game starts once that
				// returns true.
				if (frameCounter == 1) {
					su.flurryLogEvent("Start Game",
							String.valueOf(LFUwanGame.firstStage[LFUwanGame.chapterIndex]), "Stage",
							String.valueOf(LFUwanGame.difficulty), "Difficulty",
							String.valueOf(LFUwanGame.currentFighterIndex), "Fighter");
					su.flurryLogEvent("Start Game - Settings",
							String.valueOf(LFUwanGame.layoutIndex), "Layout",
							String.valueOf(uu.getLanguage()), "Language",
							String.valueOf(SystemUtility.getInstance().isJB()), "isJB",
							String.valueOf(isiCade), "iCade");
					su.flurryLogEvent("Start Game - Items",
							String.valueOf(lfStore.getItemNumber(2)), "Coin Multiplier",
							String.valueOf(lfStore.getItemNumber(4)), "Magnet",
							String.valueOf(lfStore.getItemNumber(0)), "Shield",
							String.valueOf(lfStore.getItemNumber(1)), "Charged Attack",
							String.valueOf(lfStore.getItemNumber(3)), "Bomb");
					releaseResource();
					// When the game is run by the designer, the current stage is kept as it is
					// instead of reset to the chapter's first stage.
					if (!LFUwanGame.isRunByLFDesigner) {
						LFUwanGame.stages[LFUwanGame.chapterIndex] = LFUwanGame.firstStage[LFUwanGame.chapterIndex];
					}
					LFUwanGame.isMenu = false;
					// Only stage 0, played before the bomb guide has ever been shown, counts as
					// the tutorial stage.
					if (guideBombPlayedTimes == 0 && LFUwanGame.stages[LFUwanGame.chapterIndex] == 0) {
						lfUwanGame.isTutorialStage = true;
					} else {
						lfUwanGame.isTutorialStage = false;
					}
				} else if (lfUwanGame.loadResource(frameCounter)) {
					LFUwanGame.isSavedScore = false;
					lfUwanGame.initializeGame();
					changeMenuStatus(6);
				}
				break;
			case 6:
				// in game: show the newbie guides when their conditions are met, otherwise run the game
				if (isiCadePrompt && lfUwanGame.getFrameCounter() == 55) {
					// wait for the iCade prompt
				} else if (tutorialPlayedTimes == 0 && lfUwanGame.getFrameCounter() == 55) {
					isHelpFromFirstTutorial = true;
					// Help 0 returns to status 55, which sets up the gem region again without
					// running the game update.
					lastMenuStatusBeforeHelp0 = 55;
					changeMenuStatus(16);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Move");
				} else if (guideBombPlayedTimes == 0 && lfUwanGame.getFrameCounter() == 650
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0 && lfUwanGame.getBombNumber() > 0) {
					changeMenuStatus(33);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Bomb");
				} else if (guideSAttackPlayedTimes == 0 && lfUwanGame.isFullCharged()
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0
						&& AbstractUwanGame.getGameTime() - lfUwanGame.getLastSAttackItemGameTime() > 3) {
					changeMenuStatus(34);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "S Attack");
				} else if (guideSAttackItemPlayedTimes == 0 && lfUwanGame.getFrameCounter() >= 3344
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0
						&& lfStore.getItemSAttackNumber() > 0) {
					changeMenuStatus(35);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "S Attack Item");
				} else if (guideShieldPlayedTimes == 0 && lfUwanGame.isShieldLaunched()
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0) {
					changeMenuStatus(36);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Shield");
				} else if (guideMagnetPlayedTimes == 0 && lfUwanGame.getGameStatus() == 5
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0) {
					// The magnet is given before switching status, so the guide has a magnet to
					// show.
					lfUwanGame.giveAMagnetForFirstPass();
					changeMenuStatus(37);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Magnet");
				} else {
					lfUwanGame.update();
					// move the joystick with the direction keys
					boolean isJoystickMoved = false;
					if (isKeyUpPressed) {
						joystickY -= joystickVelocity;
						isJoystickMoved = true;
					}
					if (isKeyDownPressed) {
						joystickY += joystickVelocity;
						isJoystickMoved = true;
					}
					if (isKeyLeftPressed) {
						joystickX -= joystickVelocity;
						isJoystickMoved = true;
					}
					if (isKeyRightPressed) {
						joystickX += joystickVelocity;
						isJoystickMoved = true;
					}
					if (isJoystickMoved) {
						lfUwanGame.pointerDragged(0, 1, 1, joystickX, joystickY);
					}
				}
				// no break
			case 55:
				if (frameCounter == 0) {
					// region of the gem plus icon beside the gem number
					reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, ug.isiPhone5Rario() ? -24 : -14);
					// The 30x30 hit box sits left of the gem number, so its x position depends on
					// the digit count. Each extra digit moves it left by one digit width. The -15
					// on both axes is half the box.
					assignRegion(77,
							ug.getReferenceX(reference) + ug.getiPadOffsetX(ug.getReferenceX(reference))
							+ reference[3] / 2 - ug.getUIFWidth(equipCurrencyUIFImage, 1)
							- ug.getUIFWidth(whiteNumberUIFImage, 0) * ug.getNumberDigit(lfStore.getDisplayGems())
							- ug.getUIFWidth(gemPlusIconUIFImage, 0) / 2 - 5 - 15, ug.getReferenceY(reference) - 15, 30,
							30);
				}
				break;
			case 7:
			case 25:
			case 51:
				updateFighterSelection();
				if (menuStatus == 51) {
					// Integer division is used here. For example, 10 wing planes give (5 - 3) * 69
					// - 30 = 108, and 6 give -30.
					wingPlaneSlidingX.setMaxX((lfUwanGame.wingPlaneArrayList.size() / 2 - 3) * 69 - 30);
					wingPlaneSlidingX.update();
				}
				break;
			case 8:
				if (frameCounter == 0) {
					assignRegion(51, 294, 13, 30, 30, true);
					assignRegion(52, 196, 13, 30, 30, true);
					assignRegion(61, 40, 350, 180, 50, true);
					assignRegion(62, 40, 355, 40, 40, true);
					assignRegion(63, 180, 355, 40, 40, true);
					reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
					assignRegion(44, reference[6] + 160, reference[7] + 240 - 44, reference[3], reference[4], true);
				} else if (isReadyToBindGoogleToGameData && isGooglePlusSigning) {
					// Both flags are cleared before switching to status 49, so the binding starts
					// only once for each sign-in.
					isReadyToBindGoogleToGameData = false;
					isGooglePlusSigning = false;
					googlePlusID = su.getGooglePlusID();
					changeMenuStatus(49);
				}
				break;
			case 10:
				updateLoadingLanguageTexts();
				break;
			case 11:
				updateAbout();
				break;
			case 12:
				if (frameCounter == 0) {
					assignRegion(51, 294, 13, 30, 30, true);
					assignRegion(52, 196, 13, 30, 30, true);
				}
				break;
			case 13:
				updateFirstLoading();
				break;
			case 14:
				if (frameCounter == 0) {
					isGamePausing = false;
					// Game resources are released on the first frame only, while the loading menu
					// updates every frame.
					lfUwanGame.releaseResource();
				}
				updateLoadingMenu();
				break;
			case 15:
				updateStageSelection();
				break;
			case 16:
				updateHelp0();
				break;
			case 24:
				updateRecharge();
				break;
			case 28:
				if (frameCounter == 0) {
					initialActivityRegions();
				}
				break;
			case 29:
				updateReloadImages();
				break;
			case 30:
				if (frameCounter == 0) {
					assignRegion(71, 110, 335, 100, 30);
					reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
					// In game, the screen offset is divided by screenRatio to turn it into layout
					// units. For example, 40 / 2.0 gives 20. In the menu the offset is 0.
					int offsetY = LFUwanGame.isMenu ? 0 : (int) (screenOffsetY / screenRatio);
					assignRegion(41, reference[6] + 160, reference[7] + 240 + offsetY, reference[3], reference[4]);
				}
				break;
			case 31:
			case 32:
				if (frameCounter == 0) {
					// Both data-source choices are reset each time status 31 or 32 is entered.
					isUseCloudData = false;
					isUseLocalData = false;
					assignRegion(21, 40, 90, 240, 20);
					assignRegion(22, 38, 180, 74, 20);
					assignRegion(50, 38, 200, 74, 20);
					assignRegion(41, 10, 228, 20, 20);
					assignRegion(42, 10, 258, 20, 20);
					assignRegion(43, 4, 288, 62, 20);
					assignRegion(44, 4, 318, 62, 20);
					assignRegion(45, 16, 343, 120, 40, true);
					assignRegion(46, 90, 228, 58, 20);
					assignRegion(47, 90, 258, 58, 20);
					assignRegion(48, 90, 288, 58, 20);
					assignRegion(49, 90, 318, 58, 20);
					assignRegion(23, 208, 180, 74, 20);
					assignRegion(61, 173, 228, 20, 20);
					assignRegion(62, 173, 258, 20, 20);
					assignRegion(63, 167, 288, 62, 20);
					assignRegion(64, 167, 318, 62, 20);
					assignRegion(65, 179, 343, 120, 40, true);
					assignRegion(66, 253, 228, 58, 20);
					assignRegion(67, 253, 258, 58, 20);
					assignRegion(68, 253, 288, 58, 20);
					assignRegion(69, 253, 318, 58, 20);
					assignRegion(70, 201, 200, 74, 20);
					assignRegion(71, 60, 196, 200, 41);
					assignRegion(72, 15, 248, 120, 40, true);
					assignRegion(73, 181, 248, 120, 40, true);
				}
				break;
			case 38:
				updatePromotionalInfo();
				break;
			case 39:
				updateGAELogin();
				break;
			case 40:
				updateGAESignup();
				break;
			case 41:
				updateGAELoadGameData();
				break;
			case 42:
				updateGAEVerifyIAB();
				break;
			case 43:
				updateGAEFinishEquipment();
				break;
			case 44:
				updateGAESaveCoinsWhenBackToMainMenu();
				break;
			case 45:
				updateGAEBuyFighter();
				break;
			case 46:
				updateGAEDailyReward();
				break;
			case 47:
				updateGAESaveCoinsInCounting();
				break;
			case 48:
				updateGAEUpgradeFighter();
				break;
			case 49:
				updateGAEBindGooglePlusToGameData();
				break;
			case 50:
				updateBenchmark();
				break;
			case 53:
				updateCapsuleLotteryGoing();
				break;
			}
		} while (lastMenuStatus != menuStatus);
		// This runs once per update, after the status loop has settled.
		++frameCounter;
	}

	@Override
	public void verifyGooglePlayIAB(String productID, String receipt, String signature) {}
}
