package com.calvora.game.lf2.menu;

import android.os.Message;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;

public class LFUwanMenu extends AbstractUwanMenu {

	private static final int[] ICADE_DEFAULT_COMMANDS;

	public int promotionalInfo;

	public String activityInfoString;

	private int[] iCadeCommands;
	private boolean isKeysShown;
	private double pressedStartTime;

	private boolean isBlueGemsNotEnoughDialogPop;

	private boolean[] isRegionDragged = new boolean[100];
	private boolean[] isRegionPressed = new boolean[100];

	private short[][] sceneContinueInGameUNGData;
	private short[][] activationUNGData;

	private UwanUtility uu;
	private UwanGraphics ug;

	public LFStore lfStore;
	public float screenRatio;
	public int screenOffsetX;
	public int screenOffsetY;

	private int regionPressedCounter[] = new int[100];
	private int regionPressedTrackID[] = new int[100];

	private boolean isRegionUsed[] = new boolean[100];

	private final int[] supportedLanguages;

	private String gaeUserName;
	private String gaePassword;

	private boolean isUseCloudData;
	private boolean isUseLocalData;

	private boolean isCoinsNotEnoughDialogPop;
	private boolean isReconnectDialogPop;
	private int tutorialPlayedTimes;
	private boolean isHelpFromFirstTutorial;
	private int menuStatus;

	private UIFImage silverCapsuleOpenUIFImage;

	private boolean isMusicPressed;
	private boolean isSFXPressed;

	private boolean isActivityNotDoneDialogOn;
	private UIFImage reviveGreenBarUIFImage;
	private boolean isPunchboxPaymentDialogPop;
	private SlidingX rechargeSlidingX;
	private int frameCounter;
	private int guideBombPlayedTimes;
	private int guideSAttackPlayedTimes;
	private int guideSAttackItemPlayedTimes;
	private int guideShieldPlayedTimes;
	private int guideMagnetPlayedTimes;
	private boolean isNeedToFinishPreviousDifficultyDialogPop;
	private boolean isRearmSAttackDialogOn;
	private boolean isRearmBombsDialogOn;
	private int lastUsingGemsGameTime;
	private String anotherGAEUserName;
	private String anotherGAEPassword;
	private int lastMenuStatusBeforeHelp0;
	private int lastMenuStatusBeforeAbout;
	private int lastMenuStatusBeforeLoadingLanguageTexts;
	private int lastMenuStatusBeforeLocalCloudConfliction;
	private int lastMenuStatusBeforeAccountConfliction;
	private int lastMenuStatusBeforeRecharge;
	private int benchmarkScore;

	private int lastActivityFlashCounter;
	private SystemUtility su;
	private LFUwanGame lfUwanGame;

	private int minShaderScore;

	private boolean isGamePausing;

	private boolean isActivatingDialogOn;

	private SlidingButtons charpterSlidingButtons;

	private short[][][] sceneUNGDatas;

	// Routes a pointer release to the open dialog or the current menu screen,
	// then clears the tracked touch regions.
	public void pointerReleased(int id, int pointerIndex, int action, int rawX, int rawY) {
		// The whole release, including the region reset at the end, is ignored while an in-app
		// purchase transaction is in progress, so press state held at that moment is kept.
		if(!su.iapDuringTransaction())
		{
		// Maps raw screen pixels to layout coordinates by removing the letterbox offset and
		// dividing by the scale. For example, rawX 300, screenOffsetX 60 and screenRatio 1.5 give
		// x = 160.
		int x = Math.round((rawX - screenOffsetX) / screenRatio);
		int y;
		if (LFUwanGame.isMenu || menuStatus==8|| menuStatus==24) {
			y = Math.round((rawY - screenOffsetY) / screenRatio);
		} else {
			y = Math.round(rawY / screenRatio);
		}

		// Open dialogs are checked in this fixed order. Only the first one that is open gets the
		// release, and the screen underneath gets nothing until it closes.
		if (isCoinsNotEnoughDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isCoinsNotEnoughDialogPop = false;
			} else if (isInsideRegionForPointerReleased(x, y, 88)) {
				// The coins dialog opens the recharge screen at slider offset -466, and the gems
				// dialog opens it at 0. Regions 52 and 51 on status 12 use the same two offsets.
				rechargeSlidingX.setX(-466);
				isCoinsNotEnoughDialogPop = false;
				su.playWav(17);
				// This must be stored before changeMenuStatus replaces menuStatus, or the recharge
				// screen cannot return to where it was opened.
				lastMenuStatusBeforeRecharge = menuStatus;
				changeMenuStatus(24);
			}
		} else if (isGemsNotEnoughDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isGemsNotEnoughDialogPop = false;
			} else if (isInsideRegionForPointerReleased(x, y, 88) && AbstractUwanGame.isMenu) {
				rechargeSlidingX.setX(0);
				isGemsNotEnoughDialogPop = false;
				su.playWav(17);
				lastMenuStatusBeforeRecharge = menuStatus;
				changeMenuStatus(24);
			}
		} else if (isBlueGemsNotEnoughDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isBlueGemsNotEnoughDialogPop = false;
			} else if (isInsideRegionForPointerReleased(x, y, 88)) {
				isBlueGemsNotEnoughDialogPop = false;
				su.playWav(17);
				lastMenuStatusBeforeRecharge = menuStatus;
				changeMenuStatus(15);
			}
		} else if (isReconnectDialogPop) {
			// The server response prefix decides the buttons. A replace-data response offers
			// cancel (sign out, status 8) or accept (adopt the other account's credentials, status
			// 39). Any other response has one button.
			if (su.getHTTPSResponse().startsWith("GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS")){
				if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
					su.signOutFromGPlus();
					su.playWav(18);
					changeMenuStatus(8);
					isReconnectDialogPop = false;
				} else if (isInsideRegionForPointerReleased(x, y, 88)) {
					gaeUserName = anotherGAEUserName;
					gaePassword = anotherGAEPassword;
					changeMenuStatus(39);
					isReconnectDialogPop = false;
				}
			} else {
				if (isInsideRegionForPointerReleased(x, y, 88)) {
					if (su.getHTTPSResponse().startsWith("GOOGLE_PLUS_BIND_FAIL")) {
						su.signOutFromGPlus();
						changeMenuStatus(8);
					} else {
						su.playWav(17);
						// Re-enters the current status instead of moving to another one.
						changeMenuStatus(menuStatus);
					}
					isReconnectDialogPop = false;
				}
			}

		} else if (isPunchboxPaymentDialogPop) {
			pointerReleasedPunchboxPaymentDialog(x, y);
		} else if (isNeedToFinishPreviousDifficultyDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isNeedToFinishPreviousDifficultyDialogPop = false;
			}
		} else if (isCongratsNextDifficultyIsUnlockDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {

				isCongratsNextDifficultyIsUnlockDialogPop = false;
			}
		} else {
			// Statuses not listed fall to default and ignore the release.
			switch (menuStatus) {
				case 3:
					// Releases in the first 10 frames of this status are ignored. Status 26 waits
					// 30 frames instead.
					if (frameCounter > 10) {
						su.playWav(17);
						changeMenuStatus(4);
					}
					break;

				case 4:

					if (isInsideRegionForPointerReleased(x, y, 21)) {
						onOKPressed(0);
					} else if (isInsideRegionForPointerReleased(x, y, 22)) {
						su.playWav(17);
						lastMenuStatusBeforeAbout = menuStatus;
						changeMenuStatus(11);
					} else if (isInsideRegionForPointerReleased(x, y, 23)) {
						su.playWav(17);
					} else if (isInsideRegionForPointerReleased(x, y, 24)) {
						su.playWav(17);
						su.askExitGame();
					} else if (isInsideRegionForPointerReleased(x, y, 26)) {
						su.playWav(17);
						Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(30000);
						LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
					} else if (isInsideRegionForPointerReleased(x, y, 27)) {
						su.playWav(17);
						lastMenuStatusBeforeHelp0 = menuStatus;
						changeMenuStatus(16);
					} else if (isInsideRegionForPointerReleased(x, y, 28)) {
						// With an empty activity string this button does nothing.
						if (activityInfoString.length()!=0){
							lastActivityFlashCounter++;
							su.playWav(17);
							changeMenuStatus(28);
						}
					}
					break;
				case 6:
					// The pause button wins only when the game allows pausing. Next comes the
					// completed-activity reward panel. Otherwise the release goes to the game
					// itself.
					if (isInsideRegionWithPressedXY(sceneUNGDatas[55], -29, x, y) && !lfUwanGame.isPausingForbidden()) {
						su.playWav(17);
						changeMenuStatus(55);
					} else if (lfUwanGame.isActivityJustCompleted) {
						// Region 76 is set up on first use, before it is hit-tested.
						if(!isRegionUsed[76])
							initialActivityRegions();
						if(isInsideRegionForPointerReleased(x, y, 76))
						{
							getActivityReward();
							lfUwanGame.isActivityJustCompleted = false;
						}
					} else {
						lfUwanGame.pointerReleased(id, pointerIndex, action, x, y, sceneContinueInGameUNGData);
					}

					// This runs after the game has handled the release, so a game status change
					// made by that call is seen here in the same release.
					if (lfUwanGame.getGameStatus() == 4 && !lfUwanGame.isActivityJustCompleted) {
						if (isActivatingDialogOn) {
							if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
								isActivatingDialogOn = false;
							} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
								activateAllStages();
							}
						} else {
							if (isInsideRegionWithPressedXY(LFUwanGame.sceneCountUNGData, -7, x, y)) {
								su.playWav(17);
								if (lfUwanGame.hasNextStage()) {
									changeMenuStatus(27);
								} else {
									su.flurryLogEvent("Count Score Action(no next stage)", "Main Menu","Action");
									changeMenuStatus(14);
								}
							} else if (lfUwanGame.isGoldFinal() && isInsideRegionWithPressedXY(LFUwanGame.sceneCountUNGData, -8, x, y)) {
								su.playWav(17);
								LFUwanGame.isCongratulations = true;
								su.flurryLogEvent("Count Score Action(no next stage)", "Congratulations","Action");
								changeMenuStatus(14);
							}
						}
					} else if (lfUwanGame.getGameStatus() == 6) {
						if (su.isAD()) {
							if (!ug.isiPhone5Rario()) {
								if (ug.isiPadRario()) {
								}
							}
						}

					}

					break;

				case 7:
					if (isInsideRegionForPointerReleased(x, y, 75)) {
						onBackPressed();
					} else if (isInsideRegionForPointerReleased(x, y, 76)) {
						su.playWav(17);
						if (lfStore.upgradeFighter(LFUwanGame.currentFighterIndex))
							changeMenuStatus(25);
						else {
							isCoinsNotEnoughDialogPop = true;
						}
					}
					break;
				case 8:
					// On status 8, y always has the offset removed, but the pause button lives in
					// game-scene coordinates, so the offset is added back when not in the menu.
					// For example, screenOffsetY 90 at ratio 1.5 adds 60.
					int yOffset = LFUwanGame.isMenu ? 0
							: (int) (screenOffsetY / screenRatio);
					if (isGamePausing && isInsideRegionWithPressedXY(sceneUNGDatas[55], -29, x, y + yOffset)) {
						changeMenuStatus(6);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -14, x, y)) {
						su.playWav(17);
						lastMenuStatusBeforeAbout = menuStatus;
						changeMenuStatus(11);
						su.flurryLogEvent("View About");
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -13, x, y)) {
						su.playWav(17);
						lastMenuStatusBeforeHelp0 = menuStatus;
						changeMenuStatus(16);
						su.flurryLogEvent("View Help");
					} else if (!pointerReleasedForRecharge(x, y)) {

						if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -20, x, y)) {
							su.playWav(17);
							LFUwanGame.layoutIndex = 0;
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -19, x, y)) {
							su.playWav(17);
							LFUwanGame.layoutIndex = 1;
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -21, x, y)) {
							su.playWav(17);
							if (LFUwanGame.layoutIndex == 1) {
								LFUwanGame.layoutIndex = 0;
							} else
								LFUwanGame.layoutIndex = 1;
						} else if (isInsideRegion(x, y, 62) && benchmarkScore>minShaderScore) {
								GameEffect.highQualityRendering = 0;
						} else if (isInsideRegion(x, y, 63) && benchmarkScore>minShaderScore) {
							GameEffect.highQualityRendering = 1;
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -15, x, y)) {

							// Finds the current language's index. If it is not in the list, the
							// index stays 0. The list must not be empty, because the modulo below
							// would divide by zero.
							int oldLanguage = uu.getLanguage();
							int currentLanguageIndex = 0;
							for (int i = 0; i < uu.getSupportedLanguages().length; i++) {
								if (uu.getLanguage() == uu.getSupportedLanguages()[i]) {
									currentLanguageIndex = i;
									break;
								}
							}

							// Steps back one language with wraparound. Adding the length keeps the
							// operand non-negative: index 0 of 5 gives (0+5-1)%5 = 4.
							uu
									.setLanguage(uu
											.getSupportedLanguages()[(currentLanguageIndex
											+ uu.getSupportedLanguages().length - 1)
											% uu.getSupportedLanguages().length]);

							// Texts are reloaded (status 10) only when the language really
							// changed. With a single supported language nothing happens.
							if (oldLanguage != uu.getLanguage()) {
								su.playWav(17);
								lastMenuStatusBeforeLoadingLanguageTexts = menuStatus;
								changeMenuStatus(10);
							}

						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -16, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -18, x, y)) {
							int oldLanguage = uu.getLanguage();
							int currentLanguageIndex = 0;
							for (int i = 0; i < uu.getSupportedLanguages().length; i++) {
								if (uu.getLanguage() == uu.getSupportedLanguages()[i]) {
									currentLanguageIndex = i;
									break;
								}
							}
							// Steps forward one language with wraparound: index 4 of 5 gives 0.
							uu
									.setLanguage(uu
											.getSupportedLanguages()[(currentLanguageIndex + 1)
											% uu.getSupportedLanguages().length]);

							if (oldLanguage != uu.getLanguage()) {
								su.playWav(17);
								lastMenuStatusBeforeLoadingLanguageTexts = menuStatus;
								changeMenuStatus(10);
							}
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y)) {
							onBackPressed();
						}
					}

					break;
				case 11:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -9, x, y)) {
						onBackPressed();
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -40, x, y)) {
						// The keys are shown only when the press lasted more than 5.0 in the units
						// of su.currentTime(), measured from pressedStartTime.
						if (su.currentTime()-pressedStartTime>5.0)
						{
							isKeysShown=true;
						}
					}
					break;
				case 12:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -10, x, y)) {
						onOKPressed(0);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -50, x, y)) {
						onBackPressed();
					} else if (isInsideRegionForPointerReleased(x, y, 51)) {
						rechargeSlidingX.setX(0);
						su.playWav(17);
						lastMenuStatusBeforeRecharge = menuStatus;
						changeMenuStatus(24);
					} else if (isInsideRegionForPointerReleased(x, y, 52)) {
						rechargeSlidingX.setX(-466);
						su.playWav(17);
						lastMenuStatusBeforeRecharge = menuStatus;
						changeMenuStatus(24);
					}
					break;
				case 15:
					if (isActivatingDialogOn) {
						if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
							isActivatingDialogOn = false;
						} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
							activateAllStages();
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -21, x, y)) {
						su.playWav(17);
						// Difficulty is kept within 0..2.
						if (LFUwanGame.difficulty < 2) {
							LFUwanGame.difficulty++;
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -22, x, y)) {
						su.playWav(17);
						if (LFUwanGame.difficulty > 0) {
							LFUwanGame.difficulty--;
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -64, x, y)) {
						onBackPressed();
					} else if (!pointerReleasedForRecharge(x, y)) {

						// Scans both chapters. Each stage button has region id -35 - stageID
						// (stage 3 is -38). x is shifted by the slider offset so scrolled buttons
						// still match.
						for (int i = 0; i < 2; i++) {
							int currentStageID = lfUwanGame.getFirstStage(i);
							while (currentStageID < lfUwanGame.getFinalStage(i)) {

								if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -35 - currentStageID, x + charpterSlidingButtons.getOffsetX(), y)) {
									LFUwanGame.chapterIndex = i;
									// A stage up to the last one reached at this difficulty is
									// started. Otherwise an unactivated game shows the activation
									// dialog, and a last stage of -1 asks to finish the previous
									// difficulty. Any other case does nothing.
									if (currentStageID <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]) {
										LFUwanGame.firstStage[LFUwanGame.chapterIndex] = (currentStageID);
										su.playWav(17);
										changeMenuStatus(12);
									} else if (LFUwanGame.isActivated == 0) {
										isActivatingDialogOn = true;
									} else if (LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty] == -1) {
										isNeedToFinishPreviousDifficultyDialogPop = true;
									}
									// Ends only this chapter's stage scan. The outer chapter loop
									// continues.
									break;
								}
								currentStageID++;
							}
						}
					}
					break;
				case 16:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -1, x, y)) {
						su.playWav(17);

						// Help opened from the first tutorial returns to the game and counts a
						// tutorial play. Otherwise it returns to the status saved when help was
						// opened.
						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
							logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Move");
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);

						// From the menu the pages go 16, 17, 18, 19. In game, page 16 jumps
						// straight to 19.
						if (LFUwanGame.isMenu) {
							changeMenuStatus(17);
						} else {
							logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Move");
							logEventForPunchbox("Newbie Guide", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Info");
							changeMenuStatus(19);
						}
					}
					break;
				case 17:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -1, x, y)) {
						su.playWav(17);

						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);
						changeMenuStatus(18);
					}
					break;

				case 18:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -1, x, y)) {
						su.playWav(17);

						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);
						changeMenuStatus(19);
					}
					break;
				case 19:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);

						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
							logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Info");
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					}
					break;
				case 20:
				case 21:
				case 22:
				case 23:
					// Statuses 20 to 23 share the button layout of scene 20.
					if (isInsideRegionWithPressedXY(sceneUNGDatas[20], -3, x, y)) {
						su.playWav(18);
						changeMenuStatus(4);
					}
					break;
				case 24:
					if (uu.isConnectedToUwan()) {
						// A release counts as a tap only if the slider moved less than 50 since
						// the press, so a drag does not buy anything.
						if (Math.abs(rechargeSlidingX.getLastX() - rechargeSlidingX.getX()) < 50) {
							for (int i = 0; i < lfStore.getTotalRechargeNumber(); i++) {
								// In game, only offers whose recharge currency is 1 respond.
								if (LFUwanGame.isMenu || lfStore.getRechargeGetCurrency(i) == 1) {
									// Buy buttons use region -(51 + i) and restore buttons use
									// -(81 + i), both shifted by the slider offset.
									if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -(51 + i), x - rechargeSlidingX.getX(), y)) {
										// Item 3001 cannot be bought while isCosmosPack is 101.
										// Its restore button stays active.
										if(lfStore.getRechargeIAPCode(i) != 3001 || LFUwanGame.isCosmosPack != 101){
										// A gem payment needs at least the pay count in gems. With
										// too few gems nothing happens and no dialog opens.
										// Currency 2 goes through the platform payment.
										if (lfStore.getRechargePayCurrency(i) == 1
												&& lfStore.getGems() >= lfStore
												.getRechargePayCount(i)) {
											lfStore.buyCoinsWithGems(lfStore
													.getRechargeIAPCode(i));
										} else if (lfStore.getRechargePayCurrency(i) == 2) {
											su.iapAddPayment(getProductIdentifier(lfStore.getRechargeIAPCode(i)),
													null);
										}}
									} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -(81 + i),x - rechargeSlidingX.getX(), y)) {
										if (lfStore.getRechargeIAPCode(i) == 3001){
											su.iapRestoreAll();
										}
									}
								}
							}
						}
					}
					// The slider always receives the release, even when offline, so its drag state
					// ends.
					rechargeSlidingX.pointerReleased();
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -40, x, y)) {
						onBackPressed();
					}
					break;
				case 25:
					pointerReleasedFighterSelection(x, y);
					break;
				case 26:
					if (frameCounter > 30) {
						su.playWav(17);
						changeMenuStatus(4);
					}
					break;
				case 27:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -5, x, y)) {
						onOKPressed(0);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -6, x, y)) {
						onBackPressed();
					}
					break;

				case 28:
					if (isActivityNotDoneDialogOn) {
						if (isInsideRegionForPointerReleased(x, y, 77)) {
							isActivityNotDoneDialogOn = false;
						}
					} else {
						if (isInsideRegionForPointerReleased(x, y, 75))
						{
							onBackPressed();
						}else if (isInsideRegionForPointerReleased(x, y, 76))
						{
							getActivityReward();
						}
					}

					break;

				case 30:
					if (ug.isInsideRegion(x, y, 160, 350,
							ug.getUIFWidth(reviveGreenBarUIFImage, 0),
							ug.getUIFHeight(reviveGreenBarUIFImage,0))) {
										// iCadeCommands must be at least as long as the default
										// table.
										for (int i = 0; i < ICADE_DEFAULT_COMMANDS.length; i++) {
								iCadeCommands[i] = ICADE_DEFAULT_COMMANDS[i];
							}
					} else if (isInsideRegionForPointerReleased(x, y, 41)) {
						onBackPressed();
					}
					break;
				case 31:
				case 32:
					// Choosing is two-step. Region 45 or 65 picks cloud or local, then 72 confirms
					// and 73 cancels. Status 32 returns to the status saved before the account
					// conflict, and 31 to the one saved before the local/cloud conflict.
					if (isUseCloudData) {
						if (isInsideRegionForPointerReleased(x, y, 73)) {
							isUseCloudData = false;
						} else if (isInsideRegionForPointerReleased(x, y, 72)) {
							isUseCloudData = false;
							CloudData.getInstance().useCloudData();
							CloudData.getInstance().clearConfliction();
							CloudData.getInstance().setLocalCloudTheSame(true);
							if (menuStatus == 32) {
								changeMenuStatus(lastMenuStatusBeforeAccountConfliction);
							} else {
								changeMenuStatus(lastMenuStatusBeforeLocalCloudConfliction);
							}
						}
					} else if (isUseLocalData) {
						if (isInsideRegionForPointerReleased(x, y, 73)) {
							isUseLocalData = false;
						} else if (isInsideRegionForPointerReleased(x, y, 72)) {
							isUseCloudData = false;
							CloudData.getInstance().useLocalData();
							CloudData.getInstance().clearConfliction();
							if (menuStatus == 32) {
								changeMenuStatus(lastMenuStatusBeforeAccountConfliction);
							} else {
								CloudData.getInstance().setLocalCloudTheSame(true);
								changeMenuStatus(lastMenuStatusBeforeLocalCloudConfliction);
							}

						}
					} else {
						if (isInsideRegionForPointerReleased(x, y, 45)) {
							isUseCloudData = true;
						} else if (isInsideRegionForPointerReleased(x, y, 65)) {
							isUseLocalData = true;
						}
					}
					break;

				case 33:
					// Guide buttons are tested against the game scene, so x and y get the same
					// device offsets the game uses.
					if (ug.isInsideRegion(lfUwanGame.sceneGameUNGData,
							-52,
							x-ug.getiPadOffsetX(true), y+lfUwanGame.getiPhone4OffsetY())
							) {
						lfUwanGame.throwBomb();
						guideBombPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Bomb");
					}
					break;
				case 34:
					if (ug.isInsideRegion(lfUwanGame.sceneGameUNGData,
							-51,
							x-ug.getiPadOffsetX(true), y+lfUwanGame.getiPhone4OffsetY())) {
						lfUwanGame.launchSAttack();
						guideSAttackPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "S Attack");
					}
					break;
				case 35:
					if (ug.isInsideRegion(lfUwanGame.sceneGameUNGData,
							-71,
							x-ug.getiPadOffsetX(true), y+lfUwanGame.getiPhone4OffsetY())) {
						lfUwanGame.launchSAttackItem();
						guideSAttackItemPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "S Attack Item");
					}
					break;
				case 36:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[16], -2, x, y)) {
						guideShieldPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Shield");
					}
					break;
				case 37:
					if (isInsideRegionWithPressedXY(activationUNGData, -1, x,
							y)) {
						guideMagnetPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(), "Guide Name", "Magnet");
					}
					break;
				case 38:
					if (isInsideRegion(x, y, 60)) {
						onBackPressed();
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -3, x, y)) {
						if (promotionalInfo == 6) {
							if (lfStore.getFighterCurrency(6) == 1) {
								if (lfStore.buyFighterWithGems(6)) {
									changeMenuStatus(15);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.SaleFighterDesert", null);
							}
						} else if (promotionalInfo == 7) {
							if (lfStore.getFighterCurrency(7) == 1) {
								if (lfStore.buyFighterWithGems(7)) {
									changeMenuStatus(15);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.SaleFighterTempest", null);
							}
						} else if (promotionalInfo == 8) {
							if (lfStore.getFighterCurrency(8) == 1) {
								if (lfStore.buyFighterWithGems(8)) {
									changeMenuStatus(15);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.SaleFighterCrimson", null);
							}
						}
					}
					break;
				case 51:
					pointerReleasedWingPlaneSelection(x, y);
					break;
				case 52:
					pointerReleasedCapsuleLottery(x, y);
					break;
				case 53:
					if (frameCounter >= silverCapsuleOpenUIFImage.getLength() + 3
							&& isInsideRegion(x, y, 10)) {
						changeMenuStatus(52);
					}
					break;
				case 54:
					if (ug.isInsideRegion(sceneUNGDatas[25], -46, x, y)) {
						onBackPressed();
					}
					break;
				case 55:
					if (su.isAD() && !ug.isiPhone5Rario() && ug.isiPadRario()) {
					}
					if (isRearmBombsDialogOn) {
						if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
							// The pressed counter of region 3 is reset before resuming the game.
							regionPressedCounter[3] = 0;
							changeMenuStatus(6);
						} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
							if (lfStore.isUsingGemsToRearm()) {
								// On success the game time of the gem purchase is recorded. On
								// failure the gems dialog opens and takes the following releases.
								if (lfStore.buy3ItemWithGemsInGame(3, 20)) {
									lastUsingGemsGameTime = LFUwanGame.getGameTime();
									changeMenuStatus(6);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.RearmBombs", null);
							}
						}
					} else if (isRearmSAttackDialogOn) {
						if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
							regionPressedCounter[3] = 0;
							changeMenuStatus(6);
						} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
							if (lfStore.isUsingGemsToRearm()) {
								if (lfStore.buy3ItemWithGemsInGame(1, 20)) {
									lastUsingGemsGameTime = LFUwanGame.getGameTime();
									changeMenuStatus(6);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.RearmSAttack", null);
							}
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);
						changeMenuStatus(8);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -3, x, y)) {
						su.playWav(17);
						changeMenuStatus(27);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[55], -29, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y)) {
						su.playWav(17);
						changeMenuStatus(6);
					}
					break;
				default:
					break;
			}
		}

		// The click sound plays after dispatch. Both toggle flags are cleared on every release.
		if (isSFXPressed) {
			su.playWav(17);
		}
		isMusicPressed = false;
		isSFXPressed = false;

		// Action 0 clears every region. Any other action clears only the regions held by this
		// pointer id, so other fingers keep their presses. A track id of -1 marks a region with no
		// owner.
		for (int i = 0; i < 100; i++) {
			if(action==0||(isRegionPressed[i]&&regionPressedTrackID[i]==id))
			{
				isRegionPressed[i] = false;
				isRegionDragged[i] = false;
				regionPressedTrackID[i]=-1;
			}
		}
		}
	}


}
