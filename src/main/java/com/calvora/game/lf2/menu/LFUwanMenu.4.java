package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

public class LFUwanMenu extends AbstractUwanMenu {
	private LFUwanGame lfUwanGame;
	public LFStore lfStore;

	private SystemUtility su;
	private UwanGraphics ug;
	private UwanUtility uu;

	private SystemImage[] menuImages;
	private short[][][] sceneUNGDatas;
	private short[] reference;
	private short[] reference2;

	private int menuStatus;
	private int creditsY, creditsHeight;
	private boolean isKeysShown;

	/**
	 * 30 slots, shown as three rows of ten when the keys panel is open.
	 */
	private int[] cheatKeyBuffer = new int[30];

	private SystemImage punchboxSystemImage;

	private short[][] sceneBlack;
	private short[][] loadingCycleUNGData;

	private short[][] textAboutContentUNGData;
	private short[][] keysUNGData;
	private UIFImage backUIFImage;
	private UIFImage whiteNumberUIFImage;

	private short[][] sceneGameCenterErrorUNGData;
	private short[][] textAccountConflictionUNGData;
	private short[][] textCloudDataUNGData;
	private short[][] textLocalDataUNGData;
	private short[][] textOwnedFightersUNGData;
	private short[][] textStageProgressUNGData;
	private short[][] textSwitchToThisAccountUNGData;
	private short[][] textKeepThisUNGData;
	private short[][] textReplaceWithNewAccountUNGData;
	private short[][] textSureUNGData;
	private short[][] textCancelUNGData;
	private short[][] textFailedToUseAccount1UNGData;
	private short[][] textFailedToUseAccount2UNGData;
	private boolean isUseCloudData;
	private boolean isUseLocalData;

	private UIFImage blueNumberUIFImage;
	private UIFImage equipCurrencyUIFImage;

	private UIFImage reviveGreenBarUIFImage;
	/**
	 * Indexed directly by region number. The highest region used here is 73, so region ids must
	 * stay below 100.
	 */
	private boolean[] isRegionDragged = new boolean[100];
	private int[] regionPressedCounter = new int[100];

	private short[][] activationUNGData;

	private short[][] textUnlockUNGData;
	private short[][] textUnlockAllStagesUNGData;
	private UIFImage closeButtonUIFImage;

	private UIFImage loadingUIFImage;

	/**
	 * Status 29 counts as loading but is not in isScreenOffsetYUsed.
	 */
	private boolean isLoadingStatus() {
		switch (menuStatus) {
		case 2:
		case 5:
		case 9:
		case 13:
		case 14:
		case 29:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Inside the menu the offset is always used. Outside it, only the loading statuses other than
	 * 29 use it.
	 */
	private boolean isScreenOffsetYUsed() {
		if (!LFUwanGame.isMenu) {
			switch (menuStatus) {
			case 2:
			case 5:
			case 9:
			case 13:
			case 14:
				return true;
			default:
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * The old image in slot 1 is released before it is replaced, so repeated calls don't keep the
	 * previous one. The datas indices follow the order of ungFileNames.
	 */
	private void loadLoadingResource() {
		su.releaseImage(menuImages[1]);
		String[] ungFileNames = new String[] { "/menu/1_0.png", "/menu/loading.uif", "/menu/loading_cycle.ung" };
		byte[][] datas = uu.getResourceByUwan2(ungFileNames, false);
		menuImages[1] = su.loadImage(ungFileNames[0], datas[0]);
		loadingUIFImage = uu.loadUIFImage(ungFileNames[1], datas[1]);
		loadingCycleUNGData = uu.loadUNGImage(datas[2]);
	}

	private void loadPunchBoxImages() {
		punchboxSystemImage = su.loadImageDirectly("punchbox_pay_p16.png");
	}

	private void paintAbout() {
		if (LFUwanGame.isMenu) {
			// In the menu the about scene is drawn on its own. Otherwise the game frame is painted
			// first and sceneBlack is laid over it.
			ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160, 240);
		} else {
			lfUwanGame.paint(menuImages);
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
		}

		// The credits are drawn twice, one content height apart, so the scrolling text wraps around
		ug.setGlobalClip(sceneUNGDatas[menuStatus], -1, 0);
		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		int creditsContentUNGDataHeight = ug.getUNGHeight(textAboutContentUNGData);
		// creditsY is kept in hundredths of a pixel, so creditsY = 1250 moves the text down 12 px.
		// The first copy sits creditsHeight above the second.
		ug.drawUNGImage(menuImages, textAboutContentUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + creditsContentUNGDataHeight / 2 - reference[4] / 2 + creditsY / 100 - creditsHeight);
		ug.drawUNGImage(menuImages, textAboutContentUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + creditsContentUNGDataHeight / 2 - reference[4] / 2 + creditsY / 100);
		ug.resetGlobalClip();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -9);
		drawUIFButton(backUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 9);

		if (isKeysShown) {
			ug.drawUNGImage(menuImages, keysUNGData, 160, 240);

			// Show the entered digit keys in rows of ten
			for (int i = 0; i < 30; i++) {
				// Only slots holding 0 to 9 are drawn, so any other value leaves the slot blank.
				// Slot i goes to x = 50 + (i % 10) × 20, y = 350 + (i / 10) × 20, so slot 23 lands
				// at (110, 390).
				if (cheatKeyBuffer[i] >= 0 && cheatKeyBuffer[i] <= 9) {
					ug.drawNumber(menuImages, whiteNumberUIFImage, cheatKeyBuffer[i], 50 + (i % 10) * 20, 350 + (i / 10) * 20, 3);
				}
			}

			// The device group and model indices are shown only while the keys panel is open.
			ug.drawNumber(menuImages, whiteNumberUIFImage, uu.getDeviceGroupIndex(), 30, 50, 18, false, 0, 0, 255, 255, 255, 80);
			ug.drawNumber(menuImages, whiteNumberUIFImage, UwanUtility.getDeviceModelIndex(), 30, 70, 18, false, 0, 0, 255, 255, 255, 80);
		}
	}

	private void paintAccountConfliction() {
		// Scene 11 is drawn as the backdrop under the current status scene.
		ug.drawUNGImage(menuImages, sceneUNGDatas[11], 160, 240);
		ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160, 240);

		ug.drawUNGImage(menuImages, textAccountConflictionUNGData, getRegionCenterX(21), getRegionCenterY(21));

		// Cloud data summary
		ug.drawUNGImage(menuImages, textCloudDataUNGData, getRegionCenterX(22), getRegionCenterY(22));
		ug.drawString(getRegionCenterX(50), getRegionCenterY(50), CloudData.getInstance().playerName, 3);

		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(41), getRegionCenterY(41), 0);
		ug.drawNumber(menuImages, blueNumberUIFImage, CloudData.getInstance().goldenCoins, getRegionRightX(46), getRegionCenterY(46), 34);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(42), getRegionCenterY(42), 1);
		ug.drawNumber(menuImages, blueNumberUIFImage, CloudData.getInstance().gems, getRegionRightX(47), getRegionCenterY(47), 34);

		ug.drawUNGImage(menuImages, textOwnedFightersUNGData, getRegionLeftX(43) + ug.getUNGWidth(textOwnedFightersUNGData) / 2.0F, getRegionCenterY(43));
		// The total 9 is drawn first against the right edge. Its return value then serves as the x
		// for glyph 10, and the owned count is right-aligned just left of that glyph.
		int numberDrawnWidth = ug.drawNumber(menuImages, blueNumberUIFImage, 9, getRegionRightX(48), getRegionCenterY(48), 34);
		ug.drawUIFImage(menuImages, blueNumberUIFImage, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10) / 2, getRegionCenterY(48), 10);
		int numberOfFightersOwned = 0;
		for (int i = 0; i < CloudData.getInstance().isFighterAvailables.length; i++) {
			// Entries are added as numbers, so each entry counts its own value toward the owned
			// total.
			numberOfFightersOwned += CloudData.getInstance().isFighterAvailables[i];
		}
		ug.drawNumber(menuImages, blueNumberUIFImage, numberOfFightersOwned, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10), getRegionCenterY(48), 34);

		ug.drawUNGImage(menuImages, textStageProgressUNGData, getRegionLeftX(44) + ug.getUNGWidth(textStageProgressUNGData) / 2.0F, getRegionCenterY(44));
		int cloudDataTotalStages = 0;
		int cloudDataFinishedStages = 0;
		for (int i = 0; i < 2; i++) {
			for (int stage = lfUwanGame.getFirstStage(i); stage < lfUwanGame.getFinalStage(i); stage++) {
				for (int j = 0; j < CloudData.getInstance().lastStages[i].length; j++) {
					cloudDataTotalStages++;
					// Every stage from first to final (exclusive) is checked against every
					// lastStages entry of that group. Per group this adds (final - first) ×
					// entries to the total, and counts a pair as finished when the stage is at
					// most that entry.
					cloudDataFinishedStages = (stage <= CloudData.getInstance().lastStages[i][j]) ? cloudDataFinishedStages + 1 : cloudDataFinishedStages;
				}
			}
		}
		ug.drawUIFImage(menuImages, blueNumberUIFImage, getRegionRightX(49) - ug.getUIFWidth(blueNumberUIFImage, 11) / 2 + 3, getRegionCenterY(49), 11);
		// Integer percentage, rounded down: 7 of 10 gives 70, 2 of 3 gives 66. The total must be
		// above zero, or the division throws ArithmeticException.
		ug.drawNumber(menuImages, blueNumberUIFImage, cloudDataFinishedStages * 100 / cloudDataTotalStages, getRegionRightX(49) - ug.getUIFWidth(blueNumberUIFImage, 11), getRegionCenterY(49), 34);

		// The pressed counter shrinks the button: a counter of 10 draws it at 100 - 10 = 90. Frame
		// 1 is used while the region is dragged.
		ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(45), getRegionCenterY(45), isRegionDragged[45] ? 1 : 0, 0, 100 - regionPressedCounter[45]);
		ug.drawUNGImageWithAngleScale(menuImages, textSwitchToThisAccountUNGData, getRegionCenterX(45), getRegionCenterY(45), 0, 100 - regionPressedCounter[45]);

		// Local data summary
		ug.drawUNGImage(menuImages, textLocalDataUNGData, getRegionCenterX(23), getRegionCenterY(23));
		ug.drawString(getRegionCenterX(70), getRegionCenterY(70), LFUwanGame.gameCenter.getLocalPlayerAlias(), 3);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(61), getRegionCenterY(61), 0);
		ug.drawNumber(menuImages, blueNumberUIFImage, lfStore.getDisplayGoldenCoins(), getRegionRightX(66), getRegionCenterY(66), 34);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(62), getRegionCenterY(62), 1);
		ug.drawNumber(menuImages, blueNumberUIFImage, lfStore.getDisplayGems(), getRegionRightX(67), getRegionCenterY(67), 34);
		ug.drawUNGImage(menuImages, textOwnedFightersUNGData, getRegionLeftX(63) + ug.getUNGWidth(textOwnedFightersUNGData) / 2.0F, getRegionCenterY(63));
		numberDrawnWidth = ug.drawNumber(menuImages, blueNumberUIFImage, 9, getRegionRightX(68), getRegionCenterY(68), 34);
		ug.drawUIFImage(menuImages, blueNumberUIFImage, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10) / 2, getRegionCenterY(68), 10);
		numberOfFightersOwned = 0;
		// The local count checks fighters 0 to 8 only. This matches the 9 drawn as the total.
		for (int i = 0; i < 9; i++) {
			if (lfStore.isFighterAvailable(i)) {
				numberOfFightersOwned++;
			}
		}
		ug.drawNumber(menuImages, blueNumberUIFImage, numberOfFightersOwned, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10), getRegionCenterY(68), 34);
		ug.drawUNGImage(menuImages, textStageProgressUNGData, getRegionLeftX(64) + ug.getUNGWidth(textStageProgressUNGData) / 2.0F, getRegionCenterY(64));
		int localInformationTotalStages = 0;
		int localInformationFinishedStages = 0;
		for (int i = 0; i < 2; i++) {
			for (int stage = lfUwanGame.getFirstStage(i); stage < lfUwanGame.getFinalStage(i); stage++) {
				for (int j = 0; j < LFUwanGame.lastStages[i].length; j++) {
					localInformationTotalStages++;
					localInformationFinishedStages = (stage <= LFUwanGame.lastStages[i][j]) ? localInformationFinishedStages + 1 : localInformationFinishedStages;
				}
			}
		}
		ug.drawUIFImage(menuImages, blueNumberUIFImage, getRegionRightX(69) - ug.getUIFWidth(blueNumberUIFImage, 11) / 2 + 3, getRegionCenterY(69), 11);
		ug.drawNumber(menuImages, blueNumberUIFImage, localInformationFinishedStages * 100 / localInformationTotalStages, getRegionRightX(69) - ug.getUIFWidth(blueNumberUIFImage, 11), getRegionCenterY(69), 34);

		ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(65), getRegionCenterY(65), isRegionDragged[65] ? 1 : 0, 0, 100 - regionPressedCounter[65]);
		ug.drawUNGImageWithAngleScale(menuImages, textKeepThisUNGData, getRegionCenterX(65), getRegionCenterY(65), 0, 100 - regionPressedCounter[65]);

		// If both flags are set, only the cloud confirmation is shown.
		if (isUseCloudData) {
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
			ug.drawUNGImage(menuImages, sceneGameCenterErrorUNGData, 160, 240);

			ug.drawUNGImage(menuImages, textReplaceWithNewAccountUNGData, getRegionCenterX(71), getRegionCenterY(71));
			reference2 = ug.getReferenceUNGData(textReplaceWithNewAccountUNGData, -1);
			// The cloud player name is placed from reference -1 of the text image and that
			// reference's field 3. Language 4 uses the mirrored offsets.
			if (uu.getLanguage() == 4) {
				ug.drawString(getRegionCenterX(71) + ug.getOffsetX(reference2) + reference2[3] / 2 - ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			} else {
				ug.drawString(getRegionCenterX(71) + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			}

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(72), getRegionCenterY(72), isRegionDragged[72] ? 1 : 0, 0, 100 - regionPressedCounter[72]);
			ug.drawUNGImageWithAngleScale(menuImages, textSureUNGData, getRegionCenterX(72), getRegionCenterY(72), 0, 100 - regionPressedCounter[72]);

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(73), getRegionCenterY(73), isRegionDragged[73] ? 1 : 0, 0, 100 - regionPressedCounter[73]);
			ug.drawUNGImageWithAngleScale(menuImages, textCancelUNGData, getRegionCenterX(73), getRegionCenterY(73), 0, 100 - regionPressedCounter[73]);
		} else if (isUseLocalData) {
			// Horizontal shift that centres the message together with the player name, per language
			int textFailedToUseAccountEliminatedWidth = ((-(ug.getUNGWidth(textFailedToUseAccount1UNGData) + ug.getStringWidth(CloudData.getInstance().playerName)) / 2) - ug.getDestX(textFailedToUseAccount1UNGData));
			if (uu.getLanguage() == 4) {
				textFailedToUseAccountEliminatedWidth = 0;
			} else if (uu.getLanguage() == 3 || uu.getLanguage() == 5) {
				textFailedToUseAccountEliminatedWidth -= ug.getUNGWidth(textFailedToUseAccount2UNGData) / 2;
			} else if (uu.getLanguage() == 6) {
				textFailedToUseAccountEliminatedWidth = -20;
			}
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
			ug.drawUNGImage(menuImages, sceneGameCenterErrorUNGData, 160, 240);

			ug.drawUNGImage(menuImages, textFailedToUseAccount1UNGData, getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth, getRegionCenterY(71));
			reference2 = ug.getReferenceUNGData(textFailedToUseAccount1UNGData, -1);
			if (uu.getLanguage() == 4) {
				ug.drawString(getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) + reference2[3] / 2 - ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			} else if (uu.getLanguage() == 6) {
				ug.drawString(getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) + reference2[3] / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 34);
			} else {
				ug.drawString(getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			}

			if (uu.getLanguage() == 3 || uu.getLanguage() == 5) {
				ug.drawUNGImage(menuImages, textFailedToUseAccount2UNGData, getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(CloudData.getInstance().playerName) + ug.getUNGWidth(textFailedToUseAccount2UNGData) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2));
			}

			// Reference -2 of the same text image positions the local alias, and reference -1
			// positions the cloud name.
			reference2 = ug.getReferenceUNGData(textFailedToUseAccount1UNGData, -2);

			if (uu.getLanguage() == 6) {
				ug.drawString(textFailedToUseAccountEliminatedWidth + getRegionCenterX(71) + ug.getOffsetX(reference2) + reference2[3] / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), LFUwanGame.gameCenter.getLocalPlayerAlias(), 34);
			} else {
				ug.drawString(textFailedToUseAccountEliminatedWidth + getRegionCenterX(71) + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(LFUwanGame.gameCenter.getLocalPlayerAlias()) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), LFUwanGame.gameCenter.getLocalPlayerAlias(), 3);
			}

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(72), getRegionCenterY(72), isRegionDragged[72] ? 1 : 0, 0, 100 - regionPressedCounter[72]);
			ug.drawUNGImageWithAngleScale(menuImages, textSureUNGData, getRegionCenterX(72), getRegionCenterY(72), 0, 100 - regionPressedCounter[72]);

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(73), getRegionCenterY(73), isRegionDragged[73] ? 1 : 0, 0, 100 - regionPressedCounter[73]);
			ug.drawUNGImageWithAngleScale(menuImages, textCancelUNGData, getRegionCenterX(73), getRegionCenterY(73), 0, 100 - regionPressedCounter[73]);
		}
	}

	private void paintActivation() {
		ug.drawUNGImage(menuImages, sceneBlack, 160, 240);

		ug.drawUNGImage(menuImages, activationUNGData, 160, 240);

		reference = ug.getReferenceUNGData(activationUNGData, -1);
		// The bar and its label share button id 1 so they react to the same press together.
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
		drawUNGButton(textUnlockUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(activationUNGData, -2);
		ug.drawUNGImage(menuImages, textUnlockAllStagesUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(activationUNGData, -3);
		drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
	}
}
