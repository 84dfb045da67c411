package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public class LFUwanMenu extends AbstractUwanMenu {

	private SystemImage[] menuImages;
	private int menuStatus;
	private int frameCounter;

	private short[][] sceneBlack;
	private short[][] sceneUNGDatas[];
	private short[][] activationUNGData;
	private short[][] goldGemBarUNGData;

	private short[][] textUpgradeFeeUNGData;
	private short[][] textAbilityPowerUNGData;
	private short[][] textAbilityPlusUNGData;
	private short[][] textAbilityChargeSpeedUNGData;
	private short[][] textAbilityShieldUNGData;
	private short[][] textAbilitySecondUNGData;
	private short[][] textAbilityCoinXUNGData;
	private short[][] textAbilityPercentageUNGData;
	private short[][] textUpgradeRedUNGData;
	private short[][] textFighterUpgradeTitleUNGData;
	private short[][] textGuideSAttackUNGData;
	private short[][] textGuideSAttackItemUNGData;
	private short[][] textGuideBombUNGData;
	private short[][] textGuideMagnetUNGData;
	private short[][] textTakeUNGData;

	private short[][] guideArrowUNGData;
	private short[][] upgradeArrowUNGData;

	private UIFImage whiteNumberUIFImage;
	private UIFImage redNumberUIFImage;
	private UIFImage powerNumberUIFImage;
	private UIFImage helpBarUIFImage;
	private UIFImage closeButtonUIFImage;
	private UIFImage fighterBigPicturesUIFImages[];
	private UIFImage fighterLevelUIFImage;
	private UIFImage equipCurrencyUIFImage;
	private UIFImage gemPlusIconUIFImage;
	private UIFImage coinPlusIconUIFImage;
	private UIFImage reviveYellowBarUIFImage;
	private UIFImage reviveGreenBarUIFImage;
	private UIFImage powerBarUIFImage;

	public LFStore lfStore;
	private LFUwanGame lfUwanGame;
	private UwanGraphics ug;
	private UwanUtility uu;
	private short reference[];
	private short reference2[];
	private void paintFighterUpgrading() {
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景
		ug.drawUNGImage(menuImages, sceneUNGDatas[28], 160.0F, 240.0F);
		// Region ids 75 and 76 tie the close and upgrade buttons to their touch regions. Image and
		// text use the same id so they line up.
		drawUIFButton(closeButtonUIFImage, getRegionCenterX(75), getRegionCenterY(75), 75); // 升级关闭按钮
		ug.drawUNGImage(menuImages, textFighterUpgradeTitleUNGData, 157.0F, 98.0F);
		// Both portraits index by level and level + 1, and the price and stat rows read row index
		// + 1, so this screen needs the fighter to be below its top level or the arrays are read
		// past their end.
		ug.drawUIFImage(
				menuImages,
				fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
				91.0F,
				186.0F,
				LFUwanGame.currentFighterIndex,
				255,
				255,
				255,
				255,
				770,
				771,
				0,
				50.0F);
		// The next-level portrait uses the same call with the color channels at 0 instead of 255.
		ug.drawUIFImage(
				menuImages,
				fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex] + 1],
				240.0F,
				186.0F,
				LFUwanGame.currentFighterIndex,
				0,
				0,
				0,
				255,
				770,
				771,
				0,
				50.0F);
		ug.drawUIFImage(menuImages, fighterLevelUIFImage, 48.0F, 148.0F, LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]);
		ug.drawUIFImage(menuImages, fighterLevelUIFImage, 189.0F, 148.0F, LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex] + 1);
		ug.drawUNGImage(menuImages, upgradeArrowUNGData, 160.0F, 183.0F);
		int extendOffSetY = 0;
		// Languages 3 and 5 keep the fee label and the price on one row. All others move the label
		// right and push the price and coin down 18 pixels.
		if (uu.getLanguage() == 3 || uu.getLanguage() == 5) {
			ug.drawUNGImage(menuImages, textUpgradeFeeUNGData, 167.0F, 283.0F);
		} else {
			ug.drawUNGImage(menuImages, textUpgradeFeeUNGData, 217.0F, 283.0F);
			extendOffSetY = 18;
		}

		int pirce = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][1];
		// The color check uses the real coin count, while paintGoldCoins checks the display count.
		if (lfStore.getGoldenCoins() < pirce) {
			ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, pirce, 200, 283 + extendOffSetY, 18);
		} else {
			ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, pirce, 200, 283 + extendOffSetY, 18);
		}
		int definedNumberWidth = ug.getNumberWidth(whiteNumberUIFImage, pirce, true);
		int definedCoinWidth = ug.getUIFWidth(equipCurrencyUIFImage, 0);
		// The coin icon is drawn at 80% scale, so its half width is coinWidth * 8 / 10 / 2. With a
		// number 30 wide and an icon 20 wide it lands at 200 + 30 + 8 + 2 = 240.
		ug.drawUIFImageWithAngleScale(
				menuImages,
				equipCurrencyUIFImage,
				200 + definedNumberWidth + definedCoinWidth * 8 / 10 / 2 + 2,
				283 + extendOffSetY,
				0,
				0,
				80.0F);
		drawUIFButton(reviveYellowBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 76); // 升级按钮
		drawUNGButton(textUpgradeRedUNGData, getRegionCenterX(76), getRegionCenterY(76), 76); // 升级按钮
		int currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][3];
		int upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][3];
		// Both power values are capped at 500 so the bar width, value * 100 / 500, stays at or
		// under 100. The shown "+" gain uses the capped values, so once the current power reaches
		// 500 the gain reads 0.
		if (upgradeFighterPower > 500) {
			upgradeFighterPower = 500;
		}
		if (currentFighterPower > 500) {
			currentFighterPower = 500;
		}
		ug.drawUIFImage(menuImages, powerBarUIFImage, 18, 279, 0);
		// The upgrade bar (data[1]) is drawn before the current bar (data[2]), so the current bar
		// covers it and only the gain shows past it. Swapping the order hides the gain.
		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[1],
				20,
				281,
				255,
				255,
				255,
				255,
				770,
				771,
				0,
				upgradeFighterPower * 100 / 500,
				100.0F,
				false);
		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[2],
				20,
				281,
				255,
				255,
				255,
				255,
				770,
				771,
				0,
				currentFighterPower * 100 / 500,
				100.0F,
				false);
		// Labels are drawn centered, so each one starts at half its width past the left margin of
		// 18, and every later piece advances by half the label width plus a small gap.
		int xOffset = ug.getUNGWidth(textAbilityPowerUNGData) / 2 + 18;
		ug.drawUNGImage(menuImages, textAbilityPowerUNGData, xOffset, 271);
		xOffset += ug.getUNGWidth(textAbilityPowerUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, currentFighterPower, -1, xOffset, 271, 18);
		xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false) + 3;
		ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 271);
		xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 271, 18);

		// Charge speed is column 5 plus 100, scaled against 125 with no cap. A column value of 10
		// gives 110 and a bar of 110 * 100 / 125 = 88. Column values above 25 overfill the bar.
		currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][5]
				+ 100;
		upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][5]
				+ 100;
		ug.drawUIFImage(menuImages, powerBarUIFImage, 18, 304, 0);

		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[1],
				20,
				306,
				255,
				255,
				255,
				255,
				770,
				771,
				0,
				upgradeFighterPower * 100 / 125,
				100.0F,
				false);
		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[2],
				20,
				306,
				255,
				255,
				255,
				255,
				770,
				771,
				0,
				currentFighterPower * 100 / 125,
				100.0F,
				false);
		xOffset = ug.getUNGWidth(textAbilityChargeSpeedUNGData) / 2 + 18;

		ug.drawUNGImage(menuImages, textAbilityChargeSpeedUNGData, xOffset, 296);
		xOffset += ug.getUNGWidth(textAbilityChargeSpeedUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, currentFighterPower, -1, xOffset, 296, 18);
		xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false) + 3;
		ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 296);
		xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 296, 18);

		// Shield time is column 6 plus 5, scaled against 10. A column value of 0 gives 5 and a
		// half-full bar. Only the current bar is drawn on this row.
		currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5;
		upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][6]
				+ 5;
		ug.drawUIFImage(menuImages, powerBarUIFImage, 18, 329, 0); // 背景

		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[2],
				20,
				331,
				255,
				255,
				255,
				255,
				770,
				771,
				0,
				currentFighterPower * 100 / 10,
				100.0F,
				false);
		xOffset = ug.getUNGWidth(textAbilityShieldUNGData) / 2 + 18;

		ug.drawUNGImage(menuImages, textAbilityShieldUNGData, xOffset, 321);
		xOffset += ug.getUNGWidth(textAbilityShieldUNGData) / 2 + 2;
		ug.drawNumber(menuImages, powerNumberUIFImage, currentFighterPower, xOffset, 321, 18);
		xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false) + ug.getUNGWidth(textAbilitySecondUNGData)
				/ 2 + 1;
		ug.drawUNGImage(menuImages, textAbilitySecondUNGData, xOffset, 321);
		xOffset += ug.getUNGWidth(textAbilitySecondUNGData) / 2 + 2 + 2;
		ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 321);
		xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 321, 18);

		currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][4];
		upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][4];
		xOffset = ug.getUNGWidth(textAbilityCoinXUNGData) / 2 + 18;
		ug.drawUNGImage(menuImages, textAbilityCoinXUNGData, xOffset, 351);
		xOffset += ug.getUNGWidth(textAbilityCoinXUNGData) / 2 + 3;
		// A current coin bonus of 0 shows only "+upgrade%". Otherwise it shows "current%", and
		// adds "+difference%" only when the upgrade is higher, so an equal or lower value adds
		// nothing.
		if (currentFighterPower == 0) {
			ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 351);
			xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
			ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower, -1, xOffset, 351, 18);
			xOffset += ug.getNumberWidth(powerNumberUIFImage, upgradeFighterPower, false);
			xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2;
			ug.drawUNGImage(menuImages, textAbilityPercentageUNGData, xOffset, 351);
		} else {
			ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, currentFighterPower, -1, xOffset, 351, 18);
			xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false);
			xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2;
			ug.drawUNGImage(menuImages, textAbilityPercentageUNGData, xOffset, 351);
			xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2 + 5;
			if (upgradeFighterPower > currentFighterPower) {
				ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 351);
				xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
				ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 351, 18);
				xOffset += ug.getNumberWidth(powerNumberUIFImage, upgradeFighterPower - currentFighterPower, false);
				xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2;
				ug.drawUNGImage(menuImages, textAbilityPercentageUNGData, xOffset, 351);
			}
		}
	}

	private void paintGameLogo() {
		ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160.0F, 240.0F);
		// The touch prompt appears only after frame 10 and pulses in alpha with the frame count.
		if (frameCounter > 10) {
			ug.drawUNGImage(
					menuImages,
					LFUwanGame.touchToContinueUNGData,
					160.0F,
					384.0F,
					255,
					255,
					255,
					uu.getRepeatedAlpha(frameCounter),
					770,
					771,
					0,
					100.0F,
					100.0F,
					false);
		}
	}

	/**
	 * When canDirectlyUseGems is false the price is always white, whatever the balance.
	 */
	private void paintGem(int deltaX, int deltaY, int itemPrice, boolean canDirectlyUseGems) {
		int currentDeltaX;
		if (!canDirectlyUseGems || lfStore.getDisplayGems() >= itemPrice) { // 宝石够，白色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		} else { // 否则红色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		}
		// This gives deltaX = 2 * deltaX - returned value. Start 100 and return 70 give 130,
		// before the half icon width plus 4 is added.
		deltaX += deltaX - currentDeltaX;
		deltaX += ug.getUIFWidth(equipCurrencyUIFImage, 1) / 2 + 4;
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, deltaX, deltaY, 1);
	}

	/**
	 * Same layout as paintGem, but with the coin balance and icon frame 0 instead of frame 1.
	 */
	private void paintGoldCoins(int deltaX, int deltaY, int itemPrice, boolean canDirectlyUseCoins) {
		int currentDeltaX;
		if (!canDirectlyUseCoins || lfStore.getDisplayGoldenCoins() >= itemPrice) { // 金币够，白色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		} else { // 否则红色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		}
		deltaX += deltaX - currentDeltaX;
		deltaX += ug.getUIFWidth(equipCurrencyUIFImage, 0) / 2 + 4;
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, deltaX, deltaY, 0);
	}

	private void paintGoldGemBar() {
		// The shared reference field is overwritten by every lookup, so each draw must come right
		// after the lookup it depends on.
		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -77);
		ug.drawUNGImage(menuImages, goldGemBarUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -17);
		ug.drawNumber(
				menuImages,
				whiteNumberUIFImage,
				lfStore.getDisplayBlueGems(),
				ug.getReferenceX(reference) - reference[3] / 2,
				ug.getReferenceY(reference),
				18);

		// The gem and coin plus buttons are not drawn in menu states 24, 52, 53 and 54.
		if (menuStatus != 24 && menuStatus != 52 && menuStatus != 53 && menuStatus != 54) {
			drawUIFButton(gemPlusIconUIFImage, getRegionCenterX(51), getRegionCenterY(51), 51);
			drawUIFButton(coinPlusIconUIFImage, getRegionCenterX(52), getRegionCenterY(52), 52);
		}

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -13);
		ug.drawNumber(
				menuImages,
				whiteNumberUIFImage,
				lfStore.getDisplayGoldenCoins(),
				ug.getReferenceX(reference) - reference[3] / 2,
				ug.getReferenceY(reference),
				18);

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -14);
		ug.drawNumber(
				menuImages,
				whiteNumberUIFImage,
				lfStore.getDisplayGems(),
				ug.getReferenceX(reference) + reference[3] / 2,
				ug.getReferenceY(reference),
				34);
	}
	private void paintGuideBomb() {
		paintHelpBackground();
		// The guide item is drawn after this overlay, so it appears above the covered background.
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference) + 40, 1);
		ug.drawUNGImage(menuImages, textGuideBombUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + 40);

		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -52);
		// Game-scene reference points get the same iPad and iPhone 4 offsets as in play, so the
		// highlighted button lines up with its in-game spot.
		ug.drawUIFImage(lfUwanGame.images, lfUwanGame.bombButtonUIFImage, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(), lfUwanGame.getBombNumber());

		// The arrow bobs by sin(frame * 12 degrees) * 5, that is up to 5 pixels each way,
		// repeating every 30 frames. It sits 50 pixels above the target.
		ug.drawUNGImage(menuImages, guideArrowUNGData, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY() - 50 + (int) (Math.sin(frameCounter * 12 * Math.PI / 180) * 5));
	}
	private void paintGuideMagnet() {
		paintHelpBackground();
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F); // 数据

		// The take button and its text share region 1 and the position of reference -1 in the
		// activation data.
		reference = ug.getReferenceUNGData(activationUNGData, -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1); // 买按钮
		drawUNGButton(textTakeUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 1); // 条带文本

		reference = ug.getReferenceUNGData(activationUNGData, -2);
		ug.drawUNGImage(menuImages, textGuideMagnetUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)); // 文本
	}
	private void paintGuideSAttack() {
		paintHelpBackground();
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference) + 5, 1);
		ug.drawUNGImage(menuImages, textGuideSAttackUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + 5);

		// The charging bar is drawn by the game on its own images, then the arrow points at
		// reference -51 of the game scene.
		lfUwanGame.paintChargingBar(lfUwanGame.images);
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -51);
		ug.drawUNGImage(menuImages, guideArrowUNGData, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY() - 50 + (int) (Math.sin(frameCounter * 12 * Math.PI / 180) * 5));
	}
	private void paintGuideSAttackItem() {
		paintHelpBackground();
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference) - 30, 1);
		ug.drawUNGImage(menuImages, textGuideSAttackItemUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) - 30);

		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -71);
		ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1], ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(), 0);

		// A second reference array is used here because reference still holds the item position
		// needed for the number and arrow below.
		reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[1].data[0], -1);
		ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfStore.getItemSAttackNumber(), ug.getReferenceX(reference) + ug.getiPadOffsetX(true) + ug.getOffsetX(reference2), ug.getReferenceY(reference) + ug.getOffsetY(reference2) - lfUwanGame.getiPhone4OffsetY(), 3);
		ug.drawUNGImage(menuImages, guideArrowUNGData, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY() - 50 + (int) (Math.sin(frameCounter * 12 * Math.PI / 180) * 5));
	}
}
