package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Menu layer drawn on top of the game. menuStatus picks the screen, the flags pick which modal
 * dialog is shown, and per-region arrays hold the touch feedback for buttons.
 */
public class LFUwanMenu extends AbstractUwanMenu {

	private SystemImage[] menuImages;
	public int screenOffsetX;
	public int screenOffsetY;
	private int screenWidth;
	private int screenHeight;
	public float screenRatio;
	private short[][][] sceneUNGDatas;
	private int[] iCadeCommands;
	private boolean isiCadePrompt;
	private int menuStatus;
	private int lastMenuStatusBeforeLoadingLanguageTexts;
	private boolean isCoinsNotEnoughDialogPop;

	private boolean isBlueGemsNotEnoughDialogPop;
	private boolean isNeedToFinishPreviousDifficultyDialogPop;
	private boolean isPunchboxPaymentDialogPop;
	private boolean isRearmBombsDialogOn;
	private boolean isRearmSAttackDialogOn;
	private boolean isActivatingDialogOn;

	private int lastUsingGemsGameTime;

	private SystemUtility su;
	private UwanGraphics ug;
	private UwanUtility uu;
	private LFUwanGame lfUwanGame;
	private int frameCounter;
	private boolean isCheatCodePerformanceShown;
	private UIFImage[] fighterBigPicturesUIFImages;
	private UIFImage loadingCycleUIFImage;
	private UIFImage pauseUIFImage;

	private UIFImage playUIFImage;
	private UIFImage iCadeUIFImage;
	private UIFImage whiteNumberUIFImage;
	private UIFImage closeButtonUIFImage;
	private short[][] noTextUNGData;
	private short[][] noticeTextUNGData;
	private short[][] yesTextUNGData;
	private short[][] askbackToMainMenuTextUNGData;
	private short[][] activationUNGData;
	private short[][] coinsNotEnoughTextUNGData;
	private short[][] blueGemsNotEnoughTextUNGData;
	private short[][] gemsNotEnoughTextUNGData;
	private UIFImage reviveGreenBarUIFImage;
	private short[][] textSureUNGData;
	private short[][] rechargeTextUNGData;
	private short[][] sceneBlack;
	private short[][] congratulationSpeechUNGData;
	private short[][] sceneCongratulations2UNGData;
	private short[] reference;
	private short[] reference2;
	private short[][] resumeGameTextUNGData;
	private short[][] settingTextUNGData;

	/**
	 * Indexed by region id, so ids must stay below 100. This frame uses ids 2 to 6, 29 and 88.
	 */
	private boolean[] isRegionDragged = new boolean[100];
	private int[] regionPressedCounter = new int[100];

	@Override
	public void paint() {
		ug.clearScreen(0, 0, 0, 0);
		// turn on screen offset
		if (isScreenOffsetYUsed()) {
			ug.setupScreen(screenWidth, screenHeight, screenRatio,
					screenOffsetX, screenOffsetY);
		} else {
			ug.setupScreen(screenWidth, screenHeight, screenRatio,
					screenOffsetX, 0);
		}
		// reset
		ug.resetGlobalClip();
		ug.resetGlobalAlpha();
		ug.resetMaxUNGNumber();
		ug.setGlobalScale(1.0f);

		switch (menuStatus) {
		case 1:
			paintUwanLogo();
			break;
		case 2:
		case 5:
		case 9:
		case 13:
		case 14:
		case 29:
			paintLoading();
			break;
		case 3:
			paintGameLogo();
			break;
		case 4:
			paintMainMenu();
			break;
		case 6:
		case 55:
			// While the game is loading, only the loading screen is drawn, including the rearm
			// dialogs and the pause controls.
			if (lfUwanGame.isLoading()) {
				paintLoading();
			} else {
				lfUwanGame.paint(menuImages);
				if (lfUwanGame.getGameStatus() == 6) {
					paintContinue();
				} else if (lfUwanGame.getGameStatus() == 4) {
					if(isActivatingDialogOn){
						paintActivation();
					}
					if (lfUwanGame.isActivityJustCompleted) {
						paintActivity();
					}
				}
				if (isRearmBombsDialogOn) {
					paintRearmBombs();
				} else if (isRearmSAttackDialogOn) {
					paintRearmSAttack();
				}
				// gems counter fades out after gems were last used
				int alpha = 0;
				// Gems counter stays opaque for 30 game ticks after gems were used, then fades at
				// 5 per tick. Elapsed 30 gives 105, 50 gives 5, and 51 or more gives 0, which
				// skips drawing.
				int elapsedTime = LFUwanGame.getGameTime()
						- lastUsingGemsGameTime;
				if (elapsedTime < 30) {
					alpha = 255;
				} else {
					if ((255 - elapsedTime * 5) > 0) {
						alpha = 255 - elapsedTime * 5;
					} else {
						alpha = 0;
					}
				}
				if (alpha > 0) {
					ug.setGlobalAlpha(alpha);
					lfUwanGame.paintGems(menuImages);
					ug.resetGlobalAlpha();
				}
				// The pause button appears only in state 6 and not while pausing is forbidden.
				// State 55 shows the play button instead.
				if (menuStatus == 6) {
					if (!lfUwanGame.isPausingForbidden()) {
						reference = ug.getReferenceUNGData(
								sceneUNGDatas[55], -29);
						// Frame 1 while region 29 is dragged. The last argument drops as the press
						// counter rises, so a counter of 10 passes 90.
						ug.drawUIFImage(menuImages, pauseUIFImage,
								ug.getReferenceX(reference),
								ug.getReferenceY(reference),
								isRegionDragged[29] ? 1 : 0,
								255, 255, 255, 255, 1, 769, 0,
								100 - regionPressedCounter[29]);
					}
				}
			}

			// The iCade prompt is drawn only while the game frame counter equals 55. It reads
			// iCadeCommands[0..7], so the array needs at least 8 entries.
			if (isiCadePrompt && lfUwanGame.getFrameCounter() == 55) {
				ug.drawUNGImage(menuImages, sceneUNGDatas[55], 160f, 240f);
				ug.drawUIFImage(menuImages, iCadeUIFImage, 64, 240, 0);
				paintiCadeCommand(140, 217, iCadeCommands[0], 1);
				paintiCadeCommand(140, 262, iCadeCommands[1], 1);
				paintiCadeCommand(188, 210, iCadeCommands[2], 2);
				paintiCadeCommand(188, 256, iCadeCommands[3], 2);
				paintiCadeCommand(233, 210, iCadeCommands[4], 2);
				paintiCadeCommand(233, 256, iCadeCommands[5], 2);
				paintiCadeCommand(279, 217, iCadeCommands[6], 3);
				paintiCadeCommand(279, 262, iCadeCommands[7], 3);
				ug.drawUIFImage(menuImages, closeButtonUIFImage,
						295f, 162f, 0);
			}

			// The cheat-code recording screen always shows the pause button, even in state 55, and
			// then no pause overlay is drawn.
			if (LFUwanGame.isCheatCodeRecordingScreen) {
				reference = ug.getReferenceUNGData(sceneUNGDatas[55], -29);
				ug.drawUIFImage(
						menuImages,
						pauseUIFImage,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference),
						isRegionDragged[29] ? 1 : 0,
						255, 255, 255, 255, 1, 769, 0,
						100 - regionPressedCounter[29]);
			} else if (menuStatus == 55){
				// The pause overlay is hidden while a rearm dialog is open.
				if(!isRearmBombsDialogOn && !isRearmSAttackDialogOn){
					ug.drawUNGImage(menuImages,
							sceneUNGDatas[menuStatus], 160f, 240f);
					reference = ug.getReferenceUNGData(
							sceneUNGDatas[55], -29);
					ug.drawUIFImage(
							menuImages,
							playUIFImage,
							ug.getReferenceX(reference),
							ug.getReferenceY(reference),
							isRegionDragged[29] ? 1 : 0,
							255, 255, 255, 255, 1, 769, 0,
							100 - regionPressedCounter[29]);
					lfUwanGame.paintGamePause(menuImages,
							sceneUNGDatas[menuStatus]);
					reference = ug.getReferenceUNGData(
							sceneUNGDatas[menuStatus], -2);
					drawUNGButton(settingTextUNGData,
							ug.getReferenceX(reference),
							ug.getReferenceY(reference), 2);
					reference = ug.getReferenceUNGData(
							sceneUNGDatas[menuStatus], -4);
					drawUNGButton(resumeGameTextUNGData,
							ug.getReferenceX(reference),
							ug.getReferenceY(reference), 4);
					lfUwanGame.paintCoins(menuImages);
					lfUwanGame.paintGems(menuImages);
				}
			}
			break;
		case 10:
			// Coming from state 13, the language-loading state shows only the loading screen, not
			// the sound panel.
			if (lastMenuStatusBeforeLoadingLanguageTexts == 13) {
				paintLoading();
			} else {
				paintSound();
				ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
				ug.drawUIFImage(
						menuImages,
						loadingCycleUIFImage,
						160f,
						240f,
						(frameCounter / 2) % loadingCycleUIFImage.getLength());
			}

			break;
		case 11:
			paintAbout();
			break;
		case 16:
			paintHelp0();
			break;
		case 17:
			paintHelp1();
			break;
		case 18:
			paintHelp2();
			break;
		case 19:
			paintHelp3();
			break;
		case 26:
			if (LFUwanGame.chapterIndex == 1) {
				ug.drawUNGImage(menuImages,
						sceneCongratulations2UNGData, 160f, 240f);
			} else {
				ug.drawUNGImage(menuImages,
						sceneUNGDatas[menuStatus], 160f, 240f);
			}
			ug.drawUNGImage(menuImages, congratulationSpeechUNGData,
					160f, 240f);

			// mirrored big picture of the current fighter
			ug.setMirror(true);
			// Only the draw position depends on the fighter. The fighter's level picks the
			// picture, and its index picks the frame.
			switch (LFUwanGame.currentFighterIndex) {
			case 0:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 300f, LFUwanGame.currentFighterIndex);
				break;
			case 1:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 2:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 3:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 4:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 5:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 300f, LFUwanGame.currentFighterIndex);
				break;
			case 6:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						193f, 300f, LFUwanGame.currentFighterIndex);
				break;
			default:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						173f, 305f, LFUwanGame.currentFighterIndex);
				break;
			}

			// Mirroring is global, so it must be switched off before later draws.
			ug.setMirror(false);
			// The touch-to-continue prompt waits until frameCounter passes 30, then pulses.
			if (frameCounter > 30) {
				ug.drawUNGImage(
						menuImages,
						LFUwanGame.touchToContinueUNGData,
						160f,
						432f,
						255,
						255,
						255,
						uu.getRepeatedAlpha(frameCounter),
						770,
						771,
						0,
						100f,
						100f,
						false);
			}
			break;
		case 27:
			lfUwanGame.paint(menuImages);
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			lfUwanGame.paintBackToMainMenu(sceneUNGDatas[menuStatus]);
			if (lfUwanGame.getNumberOfMagnet() == 0
					&& lfUwanGame.getNumberOfCoinsMultiplier() == 0) {
				// no items: center the question between both text lines
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -8);
				reference2 = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -7);
				ug.drawUNGImage(menuImages,
						askbackToMainMenuTextUNGData,
						ug.getReferenceX(reference),
						(ug.getReferenceY(reference) + ug
								.getReferenceY(reference2)) / 2);
			} else {
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -8);
				ug.drawUNGImage(menuImages,
						askbackToMainMenuTextUNGData,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference));
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -7);
				ug.drawUNGImage(menuImages, noticeTextUNGData,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference));

				int offsetY;
				// Language 9 pushes the item icons down by 13.
				if (uu.getLanguage() == 9) {
					offsetY = 13;
				} else {
					offsetY = 0;
				}
				reference2 = ug.getReferenceUNGData(noticeTextUNGData, -1);
				// With no multiplier, frame 3 is drawn at alpha 125. Counts 1 to 3 use frame count
				// - 1, and counts above 3 draw no icon.
				if(lfUwanGame.getNumberOfCoinsMultiplier() == 0){
					ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							3, 255, 255, 255, 125, 770, 771, 0, 66f);
				} else if (lfUwanGame.getNumberOfCoinsMultiplier() <= 3){
					ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							lfUwanGame.getNumberOfCoinsMultiplier() - 1, 0, 66f);
				}
				
				reference2 = ug.getReferenceUNGData(noticeTextUNGData, -2);
				// With no magnet, frame 1 is drawn at alpha 125; otherwise frame 0 is drawn.
				if(lfUwanGame.getNumberOfMagnet() == 0){
					ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[4],
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							1, 255, 255, 255, 125, 770, 771, 0, 66f);
				} else {
					ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[4], 
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							0, 0, 66f);
				}
			}

			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -5);
			drawUNGButton(yesTextUNGData, ug.getReferenceX(reference),
					ug.getReferenceY(reference), 5);
			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -6);
			drawUNGButton(noTextUNGData, ug.getReferenceX(reference),
					ug.getReferenceY(reference), 6);
			break;
		case 28:
			paintActivity();
			break;
		case 30:
			paintiCade();
			break;
		case 31:
			paintLocalCloudConfliction();
			break;
		case 32:
			paintAccountConfliction();
			break;
		case 33:
			paintGuideBomb();
			break;
		case 34:
			paintGuideSAttack();
			break;
		case 35:
			paintGuideSAttackItem();
			break;
		case 36:
			paintGuideShield();
			break;
		case 37:
			paintGuideMagnet();
			break;
		case 38:
			paintPromotionalInfo();
			break;
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
			paintConnecting();
			break;
		case 50:
			paintBenchmark();
			break;
		case 52:
			paintCapsuleLottery();
			break;
		case 53:
			paintCapsuleLotteryGoing();
			break;
		default:
			break;
		}

		// Sliding panels are skipped in state 5. Each is drawn while its animation counter is
		// positive, so it also shows while sliding out.
		if (menuStatus != 5) {
			if (getMenuAnimationCounter(25) > 0
					|| getMenuAnimationCounter(7) > 0
					|| getMenuAnimationCounter(51) > 0) {
				paintFighterSelection();
				paintWingPlaneSelection();
				// The upgrade panel shows only in state 7, on top of the selection panels.
				if (menuStatus == 7) {
					paintFighterUpgrading();
				}
			}
			if (getMenuAnimationCounter(54) > 0) {
				paintWingPlaneBook();
			}
			if (getMenuAnimationCounter(15) > 0) {
				paintStageSelection();
			}
			if (getMenuAnimationCounter(12) > 0) {
				paintEquip();
			}
			if (getMenuAnimationCounter(8) > 0) {
				paintSound();
				if (menuStatus == 10) {
					ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
					ug.drawUIFImage(
							menuImages,
							loadingCycleUIFImage,
							160f,
							240f,
							(frameCounter / 2)
									% loadingCycleUIFImage.getLength());
				}
			}
		}
		// The recharge panel is outside the state-5 check, so it can show in every state.
		if (getMenuAnimationCounter(24) > 0) {
			paintRecharge();
		}
		// This is an else-if chain, so at most one dialog is drawn per frame. Coins win over gems,
		// then blue gems, payment, unfinished difficulty and the difficulty-unlocked notice.
		if (isCoinsNotEnoughDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			drawUIFButton(reviveGreenBarUIFImage,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			drawUNGButton(rechargeTextUNGData,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			ug.drawUNGImage(menuImages, coinsNotEnoughTextUNGData,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		} else if (isGemsNotEnoughDialogPop) {
			// Inside a game, the gems dialog uses the scene 55 backdrop without a recharge button.
			// In the menu it uses the full activation layout.
			if (!AbstractUwanGame.isMenu) {
				ug.drawUNGImage(menuImages,
						sceneUNGDatas[55], 160f, 240f);
				ug.drawUNGImage(menuImages, gemsNotEnoughTextUNGData,
						160f, 240f);
				reference = ug.getReferenceUNGData(activationUNGData, -3);
				drawUIFButton(closeButtonUIFImage,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference),
						3);
			} else {
				ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
				ug.drawUNGImage(menuImages, activationUNGData, 160f,
						240f);
				drawUIFButton(
						reviveGreenBarUIFImage,
						getRegionCenterX(88),
						getRegionCenterY(88),
						88);
				drawUNGButton(
						rechargeTextUNGData,
						getRegionCenterX(88),
						getRegionCenterY(88),
						88);
				reference = ug.getReferenceUNGData(activationUNGData, -2);
				ug.drawUNGImage(menuImages, gemsNotEnoughTextUNGData,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference));
				reference = ug.getReferenceUNGData(activationUNGData, -3);
				drawUIFButton(closeButtonUIFImage,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference),
						3);
			}
		} else if (isBlueGemsNotEnoughDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			drawUIFButton(reviveGreenBarUIFImage,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			drawUNGButton(textSureUNGData,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			ug.drawUNGImage(menuImages, blueGemsNotEnoughTextUNGData,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		} else if (isPunchboxPaymentDialogPop) {
			paintPunchboxPaymentDialog();
		} else if (isNeedToFinishPreviousDifficultyDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			// The frame is difficulty - 1, so difficulty must be at least 1. The unlock notice
			// below uses difficulty itself.
			ug.drawUIFImage(menuImages,
					needToFinishPreviousDifficultyUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference) + 15,
					LFUwanGame.difficulty - 1);
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		} else if (isCongratsNextDifficultyIsUnlockDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			ug.drawUIFImage(menuImages,
					congratsNextDifficultyIsUnlockUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference) + 15,
					LFUwanGame.difficulty);
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		}
		paintDailyReward();
		// The spinner is drawn while an in-app purchase is pending, over everything except the
		// touch regions and the performance overlay.
		if (su.iapDuringTransaction()) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUIFImage(menuImages, loadingCycleUIFImage, 160f,
					240f,
					(frameCounter / 2) % loadingCycleUIFImage.getLength());
		}
		paintRegion();
		// The performance overlay needs the menu images and number font loaded, and it is hidden
		// while cheat codes are being recorded.
		if (isCheatCodePerformanceShown && !LFUwanGame.isCheatCodeRecordingScreen
				&& menuImages != null && whiteNumberUIFImage != null) {
			paintPerformance();
		}
	}

}
