package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class LFUwanGame extends AbstractUwanGame {

	/* 是否是靠LF关卡设计师启动游戏 */
	public static boolean isRunByLFDesigner;

	/** UNG Scene UI File Data */
	public static short[][] sceneCountUNGData;

	private short[] iconReferenceUNGData;

	/** 位图字体UIF */
	public UIFImage iconNumberUIFImage;

	private int goldenCoinCount;

	private AbstractUwanMenu menu;

	private boolean isBenchmarkRowMode;

	private int benchmarkSeed;

	public static boolean isBossLifeBarIncreasing;

	private AttackDataTable fighter;

	/** 是否是无敌模式 */
	public static boolean isCheatCodeUnbeatable;

	public static int layoutIndex;

	public short[][] sceneGameUNGData;

	public static boolean isBigBang;

	public static boolean isBossDead;

	private static final int[] bonusTable = { 7, 3 };

	private static final int[] stageValues;

	private static final int[][] stageValuePairs;

	public static int enemyDataCounter;

	private boolean isBenchmarkRunning;

	public int startGlobalY;

	public static int globalVY;

	public String weaponPowerBenchmarkMessage;

	private int benchmarkFrames;

	private int benchmarkCount;

	private static LFUwanGame instance;

	private static int sharedIndex;

	public static int currentFighterIndex;

	public static int fighterSpeedScale;

	/** 手指按下的时候, 飞机的潜在位置 */
	public static float fighterLastX, fighterLastY;

	public static float fighterRelativeX, fighterRelativeY;

	private int lastPointerX;

	private int lastPointerY;

	private int pointerX;

	private int pointerY;

	private short[] quickReferenceUNG;

	/** 飞机子弹相关信息 */
	public static UIFImage fighterBulletUIFImage;

	public static int isActivated;

	/** 飞机翱翔的时候相关信息 */
	public static UIFImage fighterFlyUIFImage;

	public static UIFImage[] jewelUIFImages;

	/** 逐渐充能的UIF */
	public static UIFImage[] chargeUIFImages;

	public UIFImage[] itemUIFImages;

	private UIFImage countBarRedUIFImage;

	public UIFImage countBarGreenUIFImage;

	private AbstractStore store;

	private int benchmarkStartTime;

	/** 游戏中敌人存储的数据(可读取) **/
	public short[][] enemyData;

	public short[][] mapUNGData;

	private boolean stageFlag;

	public static boolean isCheatCodeQuickPass;

	private int bossLifeBarState;

	public SystemImage[] images;

	public final void paintBackToMainMenu(short[][] menuPointData) {
		// 160, 240 is the center of the 320 by 480 layout.
		ug.drawUNGImage(images, menuPointData, 160.0F, 240.0F);

		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -5);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG),
				ug.getReferenceY(quickReferenceUNG), 5);
		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -6);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG),
				ug.getReferenceY(quickReferenceUNG), 6);
	}

	public final void paintDemoFighterJet() {
		fighter.drawJets(images);
	}

	public final void paintDemo(boolean firedFlag) {
		// Error messages are switched back on after the demo draw whatever their state was before.
		ug.isErrorMessageShown = false;
		fighter.draw(images, false, firedFlag);
		ug.isErrorMessageShown = true;
	}

	public final void paintDemoJewel(int centerX, int centerY, int alpha) {
		// Each fighter owns three jewel frames picked by stage; fighter 2 at stage 4 uses 2 * 3 +
		// 1 = 7. When that is past the last frame, the first three frames are used.
		int jewelIndex = currentFighterIndex * 3 + fighter.getCurrentStage() % 3;
		if (jewelIndex >= jewelUIFImages[0].getLength()) {
			jewelIndex = fighter.getCurrentStage() % 3;
		}
		// The jewel circles at radius 24, turning 2 degrees per game tick in the negative
		// direction, one turn per 180 ticks.
		ug.drawUIFImageWithAlpha(images, jewelUIFImages[0],
				(float) (centerX + Math.cos((-(getGameTime() << 1)) * Math.PI / 180) * 24),
				(float) (centerY + Math.sin((-(getGameTime() << 1)) * Math.PI / 180) * 24), jewelIndex, alpha);
	}

	public final void paintBenchmark() {
		// Each call draws 1000 images at random spots in 320 by 480, with angle x * 5 + y * 10 and
		// scale x * y % 100, from 0 to 99.
		for (int i = 0; i < 500; ++i) {
			int targetX = uu.getPositiveRandomNumber() % 320;
			int targetY = uu.getPositiveRandomNumber() % 480;
			int jewelIndex = uu.getPositiveRandomNumber() % jewelUIFImages[0].getLength();
			ug.drawUIFImageWithAngleScale(images, jewelUIFImages[0], targetX, targetY, jewelIndex,
					targetX * 5 + targetY * 10, targetX * targetY % 100);
			targetX = uu.getPositiveRandomNumber() % 320;
			targetY = uu.getPositiveRandomNumber() % 480;
			// The bullet frame is taken modulo 88.
			int bullets = uu.getPositiveRandomNumber() % 88;
			ug.drawUIFImageWithAngleScale(images, fighterBulletUIFImage, targetX, targetY, bullets,
					targetX * 5 + targetY * 10, targetX * targetY % 100);
		}

	}

	public final void paintLifes() {
		if (fighterFlyUIFImage != null) {
			int frame = 15;
			// The scale percent makes the life icon 25.8 units tall; a height of 43 gives ratio
			// 60, and a width of 30 then gives a spacing of 18. A height above 2580 gives ratio 0,
			// and a height of 0 throws.
			int ratio = 2580 / ug.getUIFHeight(fighterFlyUIFImage, frame);
			int spaceWidth = ug.getUIFWidth(fighterFlyUIFImage, frame) * ratio / 100;
			// Lives are drawn leftward from the reference X, one spacing plus 1 apart.
			for (int i = 0; i < fighter.getLives(); ++i) {
				quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData, -62);
				// The icons slide down with the boss life bar, by up to the reference height minus
				// 3 when the state reaches 255.
				int deltaY = (quickReferenceUNG[4] - 3) * bossLifeBarState / 255;
				if (ug.isiPhone5Rario()) {
					ug.drawUIFImageWithAngleScale(images, fighterFlyUIFImage, ug
							.getReferenceX(quickReferenceUNG)
							- i * (spaceWidth + 1), ug.getReferenceY(quickReferenceUNG)
							+ quickReferenceUNG[4] + 3 + deltaY, frame, 0, ratio);
				} else {
					ug.drawUIFImageWithAngleScale(images, fighterFlyUIFImage, ug
							.getReferenceX(quickReferenceUNG)
							- i
							* (spaceWidth + 1)
							+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG)),
							ug.getReferenceY(quickReferenceUNG) + quickReferenceUNG[4] + 3 + deltaY,
							frame, 0, ratio);
				}
			}
		}
	}

	public final void paintChargingBar(SystemImage[] systemImages) {
		if (fighter.comboKey != -1) {
			quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData, layoutIndex == 1
					|| isFixedForLeftLayout ? -51 : -1);
			// smaller scale on high-resolution screens
			int angleScaleRatio = UwanUtility.is2x() || UwanUtility.is4x() ? 50 : 100;
			// A time left of exactly 9000 selects the full charge image, drawn at frame
			// chargeLevel; 4x screens shrink it further to 25 percent.
			if (fighter.getTimeLeft() == 9000.0F) {
				if (UwanUtility.is4x()) {
					angleScaleRatio = 25;
				}
				ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[1],
						ug.getReferenceX(quickReferenceUNG)
								+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
						ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), fighter.chargeLevel, 0,
						angleScaleRatio);
			} else {
				// The frame grows with the time left; with 11 frames and 4500 left it is 10 * 4500
				// / 9000 = 5. The time is cast to int before the multiply.
				int deltaY = (chargeUIFImages[0].getLength() - 1) * (int) fighter.getTimeLeft() / 9000;
				// getGameTime() % 4 / 2 is 0 for two ticks out of four, so with kills the bar
				// blinks between both branches.
				if (fighter.getKills() > 0 && getGameTime() % 4 / 2 == 0) {
					ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[0],
							ug.getReferenceX(quickReferenceUNG)
									+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
							ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), 0, 0, angleScaleRatio);
					ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[0],
							ug.getReferenceX(quickReferenceUNG)
									+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
							ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), deltaY, 0,
							angleScaleRatio);
				} else {
					ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[0],
							ug.getReferenceX(quickReferenceUNG)
									+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
							ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), 0, 0, angleScaleRatio);

					if (deltaY > 0) {
						ug.drawUIFImage(systemImages, LFUwanGame.chargeUIFImages[0],
								ug.getReferenceX(quickReferenceUNG)
										+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
								ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), deltaY, 255, 255,
								255, 255, 1, 1, 0, angleScaleRatio);
					}
				}
			}
		}
	}

	public final void paintGems(SystemImage[] systemImages) {
		/** 根据广告调整位置 */
		int deltaY = 0;
		// With ads shown, the counters move up by an amount that depends on the screen ratio.
		if (su.isAD()) {
			if (ug.isiPhone5Rario()) {
				deltaY = -11;
			} else if (ug.isiPadRario()) {
				deltaY = -30;
			} else {
				deltaY = -50;
			}
		}
		quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData,
				ug.isiPhone5Rario() ? -24 : -14);
		int fixedUIFWidth = ug.getUIFWidth(menu.getEquipCurrencyUIFImage(), 1);
		ug.drawUIFImage(systemImages, menu.getEquipCurrencyUIFImage(), ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG))
				+ quickReferenceUNG[3]
				/ 2 - fixedUIFWidth / 2, ug.getReferenceY(quickReferenceUNG) + deltaY, 1);
		ug.drawNumber(systemImages, menu.getWhiteNumberUIFImage(), store.getDisplayGems(), ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG))
				+ quickReferenceUNG[3] / 2 - fixedUIFWidth, ug.getReferenceY(quickReferenceUNG)
				+ deltaY, 34);
	}

	public final void paintCoins(SystemImage[] systemImages) {
		int deltaY = 0;
		if (su.isAD()) {
			if (ug.isiPhone5Rario()) {
				deltaY = -12;
			} else if (ug.isiPadRario()) {
				deltaY = -30;
			} else {
				deltaY = -51;
			}
		}
		quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData,
				ug.isiPhone5Rario() ? -23 : -13);
		int uifIndex = 0;
		int fixedUIFWidth = ug.getUIFWidth(menu.getEquipCurrencyUIFImage(), uifIndex);
		ug.drawUIFImage(systemImages, menu.getEquipCurrencyUIFImage(), ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG)) - quickReferenceUNG[3]
				/ 2 + fixedUIFWidth / 2, ug.getReferenceY(quickReferenceUNG) + deltaY, uifIndex);
		// The shown coin count is reduced by goldenCoinCount.
		ug.drawNumber(systemImages, menu.getWhiteNumberUIFImage(), store.getDisplayGoldenCoins() - goldenCoinCount, ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG)) - quickReferenceUNG[3]
				/ 2 + fixedUIFWidth, ug.getReferenceY(quickReferenceUNG) + deltaY, 18);
	}

	public final void paintContinue(short[][] mainGameData, SystemImage[] systemImages) {
		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -5);
		AttackDataTable.drawLaunchIcon(images, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), false);
		// The side items sit 85 percent of an item width left and right of the center item, all at
		// 80 percent scale.
		int distance = ug.getUIFWidth(itemUIFImages[3], 0) * 85 / 100;

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -7);
		ug.drawUIFImageWithAngleScale(images, itemUIFImages[3], ug
				.getReferenceX(quickReferenceUNG), ug.getReferenceY(quickReferenceUNG) - 6, 0, 0, 80.0F);
		// The count is placed by reference -1 of the item 4 data.
		iconReferenceUNGData = ug.getReferenceUNGData(itemUIFImages[4].data[0], -1);
		ug.drawNumber(images, iconNumberUIFImage, 1, ug.getReferenceX(quickReferenceUNG)
				+ ug.getOffsetX(iconReferenceUNGData), ug.getReferenceY(quickReferenceUNG) - 6
				+ ug.getOffsetY(iconReferenceUNGData), 3);

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -7);
		ug.drawUIFImageWithAngleScale(images, itemUIFImages[0], ug
				.getReferenceX(quickReferenceUNG)
				+ distance, ug.getReferenceY(quickReferenceUNG) - 6, 0, 0, 80.0F);
		iconReferenceUNGData = ug.getReferenceUNGData(itemUIFImages[4].data[0], -1);
		ug.drawNumber(images, iconNumberUIFImage, 1, ug.getReferenceX(quickReferenceUNG)
				+ distance + ug.getOffsetX(iconReferenceUNGData), ug
				.getReferenceY(quickReferenceUNG)
				- 6 + ug.getOffsetY(iconReferenceUNGData), 3);

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -7);
		ug.drawUIFImageWithAngleScale(images, itemUIFImages[1], ug
				.getReferenceX(quickReferenceUNG)
				- distance, ug.getReferenceY(quickReferenceUNG) - 6, 0, 0, 80.0F);
		iconReferenceUNGData = ug.getReferenceUNGData(itemUIFImages[4].data[0], -1);
		ug.drawNumber(images, iconNumberUIFImage, 1, ug.getReferenceX(quickReferenceUNG)
				- distance + ug.getOffsetX(iconReferenceUNGData), ug
				.getReferenceY(quickReferenceUNG)
				- 6 + ug.getOffsetY(iconReferenceUNGData), 3);

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -6);
		AttackDataTable.drawLaunchIcon(images, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), false);

		paintGems(systemImages);
	}

	public final void paintGamePause(SystemImage[] systemImages, short[][] menuPointData) {
		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -3);
		menu.drawUIFButton(images, countBarRedUIFImage, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), 3);
		menu.drawUNGButton(systemImages, menu.getBackToMainMenuRedTextUNGData(), ug
				.getReferenceX(quickReferenceUNG), ug.getReferenceY(quickReferenceUNG), 3);

		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -2);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), 2);

		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -4);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), 4);
	}

	public final short[][] pcGetMapUNGData() {
		return mapUNGData;
	}

	/**
	 * Acts only when run by the designer. globalY is set after initializeGame, so the requested
	 * start position is the one that holds.
	 */
	public final void pcResetStage(int startGlobalY) {
		if (isRunByLFDesigner) {
			stageFlag = false;
			isBigBang = false;
			isBossDead = false;
			bossLifeBarState = 0;
			isBossLifeBarIncreasing = false;
			setMapScaleForStage();
			resetParticles();
			enemyDataCounter = 0;
			initializeGame();
			this.startGlobalY = startGlobalY;
			globalY = this.startGlobalY;
			removeAllEnemies();
			int startY = globalY / 100;
			// skip the enemy entries that lie beyond the start position
			while (enemyDataCounter < enemyData.length
					&& enemyData[enemyDataCounter][1] + enemyData[enemyDataCounter][4] / 2 + 10 > startY) {
				enemyDataCounter++;
			}
			fighter.reset(0, false);
			return;
		}
	}

	public final void pcResetWeaponPowerBenchmark() {
		removeAllEnemies();
		// Row mode puts count enemies of type 651 in one column 160 right of globalX, 50 apart
		// from 50 down; otherwise a 6 by 4 grid of type 650 fills x 30 to 280 and y 50 to 260.
		if (isBenchmarkRowMode) {
			int deltaDistance = 50;
			for (int i = 0; i < benchmarkCount; ++i) {
				spawnEnemy(globalX / 100 + 160, globalY / 100 + deltaDistance * (i + 1), 651, -1);
			}
		} else {

			final int columns = 6;
			final int rows = 4;
			final int deltaWidth = 50;
			final int startX = 30;
			final int deltaHeight = 70;
			final int startY = 50;
			for (int x = 0; x < columns; ++x) {
				for (int y = 0; y < rows; ++y) {
					spawnEnemy(globalX / 100 + x * deltaWidth + startX, globalY / 100 + y * deltaHeight + startY, 650,
							-1);
				}
			}
		}
		benchmarkStartTime = getGameTime();

		// The total enemy HP right after spawning is the baseline for the benchmark.
		benchmarkSeed = sumEnemyHp();
	}

	public final void pcRunWeaponPowerBenchmark(boolean isRunning, boolean isRowMode, int count) {
		// Mode and count are stored even when stopping, so the next start uses them.
		isBenchmarkRowMode = isRowMode;
		benchmarkCount = count;
		if (isRunning) {
			isBenchmarkRunning = true;
			// Vertical scrolling is stopped so the spawned enemies stay in place during the
			// benchmark.
			globalVY = 0;
			benchmarkFrames = 0;
			weaponPowerBenchmarkMessage = "";
			pcResetWeaponPowerBenchmark();
		} else {
			removeAllEnemies();
			isBenchmarkRunning = false;
		}
	}

	/** 是否是无敌 */
	public final void pcSetUnbeatable(boolean isToggleSelected) {
		isCheatCodeUnbeatable = isToggleSelected;
	}

	public final void pcSupplyBombs() {
	}

	public final void pcSupplyShields() {
	}

	@Override
	public final void pointerDragged(int pointerIndex, int rawX, int rawY, int x, int y) {
		if (pointerIndex == 0) {
			// Only y is clamped at 0; x may be negative.
			int clampedY = y < 0 ? 0 : y;
			pointerX = x;
			pointerY = clampedY;
			// The fighter follows the drag relatively, scaled by fighterSpeedScale percent in
			// integer math; with scale 150 a 10 pixel drag moves 15, but a 1 pixel drag moves only
			// 1.
			fighterRelativeX = fighterLastX + (pointerX - lastPointerX) * fighterSpeedScale / 100;
			fighterRelativeY = fighterLastY + (pointerY - lastPointerY) * fighterSpeedScale / 100;
			// keep the fighter inside the visible screen
			if (fighterRelativeX < 21.0 - Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio())) {
				fighterRelativeX = (int) (21.0 - Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()));
			} else if (fighterRelativeX > Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()) + 299.0) {
				fighterRelativeX = (int) (Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()) + 299.0);
			}
			if (fighterRelativeY < 27.0F) {
				fighterRelativeY = 27.0F;
			} else if (fighterRelativeY > ug.getExtraScreenHeight() + 480 - 27) {
				fighterRelativeY = ug.getExtraScreenHeight() + 480 - 27;
			}
			// The anchors move on every drag event, so each delta is measured from the previous
			// event, not from the press.
			lastPointerX = pointerX;
			lastPointerY = pointerY;
			fighterLastX = fighterRelativeX;
			fighterLastY = fighterRelativeY;
		}
	}

	@Override
	public final void pointerPressed(int pointerIndex, int rawX, int rawY, int x, int y) {
		if (pointerIndex == 0) {
			pointerX = x;
			pointerY = y;
			// The press stores the fighter's current screen position as the drag anchor, so the
			// fighter does not jump to the finger.
			fighterRelativeX = getAbsoluteX(fighter.getX());
			fighterRelativeY = getAbsoluteY(fighter.getY());
			lastPointerX = pointerX;
			lastPointerY = pointerY;
			fighterLastX = fighterRelativeX;
			fighterLastY = fighterRelativeY;
		}
		boolean isLeftLayout = layoutIndex == 1;
		// In status 2 the regions are tried in order bomb, charge, special attack, mode switch,
		// speed up; a successful action breaks out, while an empty stock shows a dialog and lets
		// later regions still be tested.
		switch (getGameStatus()) {
		case 2:
			if (ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -52 : -2, x - ug.getiPadOffsetX(layoutIndex == 1),
					getiPhone4OffsetY() + y)) {
				if (store.getItemBombNumber() == 0) {
					menu.showRearmBombsDialog();
				} else if (fighter.launchBomb(fighter.getX(), fighter.getY() - (ug.getExtraScreenHeight() + 480) / 2 * 100)) {
					break;
				}
			}
			if (ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -51 : -1, x - ug.getiPadOffsetX(layoutIndex == 1),
					getiPhone4OffsetY() + y) && fighter.releaseCharge()) {
				break;
			}
			if (ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -71 : -61, x - ug.getiPadOffsetX(layoutIndex == 1),
					getiPhone4OffsetY() + y)) {
				if (store.getItemSAttackNumber() == 0) {
					menu.showRearmSAttackDialog();
				} else if (fighter.launchSpecialAttack()) {
					break;
				}
			}
			if (fighter.canSwitchMode() && (currentFighterIndex == 1 || currentFighterIndex == 4)
					&& ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -61 : -71,
							x - ug.getiPadOffsetX(layoutIndex == 0), getiPhone4OffsetY() + y)) {
				if (currentFighterIndex == 1) {
					if (fighter.getShotMode() == 0) {
						fighter.setShotMode(1);
					} else {
						fighter.setShotMode(0);
					}
				} else if (currentFighterIndex == 4) {
					if (fighter.getFormMode() == 0) {
						fighter.setFormMode(2);
					} else {
						fighter.setFormMode(0);
					}
				}
			}
			// This region is tested with unshifted x and y, unlike the others.
			if (isCheatCodeQuickPass && ug.isInsideRegion(sceneGameUNGData, -17, x, y)) {
				su.switchSpeedUp();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void pointerReleased(int pointerIndex, int rawX, int rawY, int x, int y, short[][] menuPointData) {
		if (pointerIndex == 0) {
			// -1 is below the minimum Y of 27 that dragging allows.
			fighterRelativeX = -1.0F;
			fighterRelativeY = -1.0F;
		}
		switch (getGameStatus()) {
		case 4:
			if (menu.isInsideRegionWithPressedXY(sceneCountUNGData, -8, x, y)) {
				// A result state other than 4 advances only if there is a next stage and the game
				// is activated; with no next stage nothing happens. State 4 restarts the game.
				if (fighter.getResultState() != 4) {
					if (hasNextStage()) {
						if (isActivated == 0) {
							menu.showActivationDialog();
							break;
						}
						su.playWav(17);
						changeGameStatus(1);
					}
					break;
				}
				su.flurryLogEvent("Count Score Action(no next stage)", "Try Again", "Action");
				initializeGame();
			}
			break;
		case 6:
			if (menu.isInsideRegionWithPressedXY(menuPointData, -1, x, y)) {
				// Only the gem revive resumes audio here; a failed purchase only raises the not
				// enough gems flag.
				if (store.buySaveMeWithGems()) {
					fighter.revive(true);
					su.m4aResume(false);
					changeGameStatus(2);
					su.flurryLogEvent("Revive Action", "Normal Revive", "Action");
					menu.logEventForPunchbox("Revive Action", "Action", "Revive by Gems");
					menu.logEventForPunchbox("Revive by Gems", "Gems", store.getSaveMeGems());
					break;
				}
				menu.isGemsNotEnoughDialogPop = true;
				break;
			}
			if (menu.isInsideRegionWithPressedXY(menuPointData, -2, x, y)) {
				// Revival is not done on this path.
				su.iapAddPayment("LF2.ReviveRightNow", null);
				menu.logEventForPunchbox("Revive Action", "Action", "Revive by RMB");
				break;
			}
			if (menu.isInsideRegionWithPressedXY(menuPointData, -9, x, y)) {
				changeGameStatus(4);
				su.flurryLogEvent("Revive Action", "Cancel", "Action");
				menu.logEventForPunchbox("Revive Action", "Action", "Cancel");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Unlike the gem revive, this path does not resume audio.
	 */
	public final void provideIAPFastRevive() {
		fighter.revive(true);
		changeGameStatus(2);
		su.flurryLogEvent("Revive Action", "Advanced Revive", "Action");
	}

}
