package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;

/**
 * 
 * This class implements the UI, menu for the game and the game itself
 * 
 */
public class LFUwanMenu extends AbstractUwanMenu {

	private SlidingButtons charpterSlidingButtons;
	private int dragVX;
	private int dragVY;
	private SlidingButtons fighterSlidingButtons;
	private int guideMagnetPlayedTimes;
	private UIFImage iCadeUIFImage;
	private boolean isActivatingDialogOn;
	private boolean isAddMoreWingPlaneSlotDialogOn;
	private boolean isKeysShown;
	private boolean isMusicPressed;
	private boolean isRearmBombsDialogOn;
	private boolean isRearmSAttackDialogOn;
	private boolean isReconnectDialogPop;
	private boolean isSFXPressed;
	private boolean isSellingWingPlaneDialogOn;
	private boolean isSliderMoved;
	private int menuStatus;
	private double pressedStartTime;
	private int pressedX;
	private short[] reference;
	private UIFImage reviveGreenBarUIFImage;
	private UIFImage volumeButtonUIFImage;
	private UIFImage volumeUIFImage;
	private boolean isRegionDragged[] = new boolean[100];
	private boolean isRegionPressed[] = new boolean[100];
	private double dragTime[] = new double[10];
	private int[] cheatKeyBuffer = new int[30];
	private int dragX[] = new int[10];
	private int dragY[] = new int[10];
	private int regionPressedCounter[] = new int[100];
	private int regionPressedTrackID[] = new int[100];
	private SlidingX rechargeSlidingX;
	private SlidingX wingPlaneSlidingX;
	private SystemUtility su;
	private UwanGraphics ug;
	private UwanUtility uu;
	public LFStore lfStore;
	private LFUwanGame lfUwanGame;
	private boolean isiCadePrompt;
	private boolean isCoinsNotEnoughDialogPop;
	private boolean isBlueGemsNotEnoughDialogPop;
	private boolean isNeedToFinishPreviousDifficultyDialogPop;
	private boolean isDailyRewardPop;
	private boolean isPunchboxPaymentDialogPop;
	private int cheatKeyBufferIndex;
	private short[][][] sceneUNGDatas;
	public int screenOffsetX;
	public int screenOffsetY;
	public float screenRatio;

	/**
	 * when pointer dragged
	 * 
	 * @param id
	 *            pointer id
	 * @param pointerX
	 *            X position on screen
	 * @param pointerY
	 *            Y position on screen
	 */
	public void pointerDragged(int id, int act, int param, int pointerX, int pointerY) {
		uu.setOriginalDragXY(pointerX, pointerY);
		if (su.iapDuringTransaction()) {
			return;
		}
		// Screen points are mapped to layout units by removing the offset and dividing by
		// screenRatio. In game (except statuses 8 and 24) the Y offset is left in, so in-game Y
		// includes it.
		int x = Math.round((pointerX - screenOffsetX) / screenRatio);
		int y;
		if (LFUwanGame.isMenu || menuStatus == 8 || menuStatus == 24) {
			y = Math.round((pointerY - screenOffsetY) / screenRatio);
		} else {
			y = Math.round(pointerY / screenRatio);
		}
		// Drag history holds 10 samples, newest at index 0. Coordinates are stored times 100.
		for (int i = 9; i > 0; i--) {
			dragX[i] = dragX[i - 1];
			dragY[i] = dragY[i - 1];
			dragTime[i] = dragTime[i - 1];
		}
		dragX[0] = x * 100;
		dragY[0] = y * 100;
		dragTime[0] = su.currentTime();
		int temp = -1;

		// find the last sample of the recent continuous drag
		for (int i = 0; i < 9; i++) {
			// Samples count as one continuous drag while neighbours are less than 1 time unit
			// apart. Velocity is updated only when at least two gaps qualify (temp > 0); otherwise
			// the previous velocity is kept.
			if (dragTime[i] - dragTime[i + 1] < 1) {
				temp = i;
			} else {
				break;
			}
		}
		if (temp > 0) {
			// Velocity is hundredths of a pixel per time unit, divided by 30. Moving 60 px (6000)
			// over 0.5 units gives 6000 / 0.5 / 30 = 400.
			dragVX = (int) ((dragX[0] - dragX[temp])
					/ (dragTime[0] - dragTime[temp]) / 30);
			dragVY = (int) ((dragY[0] - dragY[temp])
					/ (dragTime[0] - dragTime[temp]) / 30);
		}
		// This latches once the pointer has moved more than 10 units horizontally from the press.
		// Only pointerPressed resets it.
		if (!isSliderMoved && Math.abs(x - pressedX) > 10) {
			isSliderMoved = true;
		}
		short[][] sceneUNGData = getSceneUNGDataForTouch();
		// Regions 1 to 99 are tracked; index 0 is never used. Only regions already pressed get
		// their dragged flag recomputed.
		for (int i = 1; i < 100; i++) {
			if (isRegionPressed[i]) {
				// On the recharge screen, every region except 40 moves with the slider, so its X
				// is subtracted. On the chapter screen, regions 35 to 50 scroll, so the slider
				// offset is added.
				if (menuStatus == 24 && i != 40) {
					isRegionDragged[i] = ug.isInsideRegion(
							sceneUNGData, -i, x - rechargeSlidingX.getX(), y)
							|| isInsideRegion(
									x - rechargeSlidingX.getX(), y, i);
				} else if (menuStatus == 15
						&& (i >= 35 && i <= 50)) {
					isRegionDragged[i] = ug.isInsideRegion(
							sceneUNGData,
							-i,
							x + charpterSlidingButtons.getOffsetX(), y)
							|| isInsideRegion(
									x + charpterSlidingButtons.getOffsetX(), y,
									i);
				} else {
					isRegionDragged[i] = ug.isInsideRegion(
							sceneUNGData, -i, x, y)
							|| isInsideRegion(x, y, i);
				}
			}
		}
		// While any of these dialogs is open, screen-specific handling is skipped, but the region
		// flags above are still updated.
		if (isGemsNotEnoughDialogPop || isCoinsNotEnoughDialogPop
				|| isBlueGemsNotEnoughDialogPop || isReconnectDialogPop
				|| isPunchboxPaymentDialogPop 
				|| isDailyRewardPop 
				|| isNeedToFinishPreviousDifficultyDialogPop
				|| isCongratsNextDifficultyIsUnlockDialogPop) {
			return;
		}
		switch (menuStatus) {
		case 6:
			if ((lfUwanGame.getGameStatus() == 4 && isActivatingDialogOn)
					|| isRearmBombsDialogOn || isRearmSAttackDialogOn) {
				return;
			}
			lfUwanGame.pointerDragged(id, act, param, x, y);
			break;
		case 8:
			if (isSFXPressed) {
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -5);
				int volWidth = ug.getUIFWidth(volumeUIFImage, 0);
				int offsetX = ug.getReferenceX(reference) - volWidth
						+ su.getSFXVolume() * volWidth / 100
						+ volWidth / 2;
				if (x != offsetX) {
					// New volume is (x - refX - volWidth/2 + volWidth) * 100 / volWidth. With refX
					// 100 and width 80, x = 60 gives 0, x = 100 gives 50 and x = 140 gives 100.
					// The raw value is stored first and then clamped to 0..100.
					offsetX = x
							- (ug.getReferenceX(reference) + volWidth
									/ 2) + volWidth;
					offsetX = offsetX * 100 / volWidth;
					su.setSFXVolume(offsetX);
					if (su.getSFXVolume() < 0) {
						su.setSFXVolume(0);
					} else if (su.getSFXVolume() > 100) {
						su.setSFXVolume(100);
					}
				}
			}
			if (isMusicPressed) {
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -6);
				int volWidth = ug.getUIFWidth(volumeUIFImage, 0);
				int offsetX = ug.getReferenceX(reference) - volWidth
						+ su.getMusicVolume() * volWidth / 100
						+ volWidth / 2;
				if (x != offsetX) {
					offsetX = x
							- (ug.getReferenceX(reference) + volWidth
									/ 2) + volWidth;
					offsetX = offsetX * 100 / volWidth;
					su.m4aSetVolume(offsetX);
					if (su.getMusicVolume() < 0) {
						su.m4aSetVolume(0);
					} else if (su.getMusicVolume() > 100) {
						su.m4aSetVolume(100);
					}
				}
			}
			break;
		case 15:
			isInsideRegion(x, y, 7);
			for (int chapter = 0; chapter < 2; chapter++) {
				// Stages run from the chapter's first stage up to lastStages for the current
				// difficulty, stopping before the final stage. When several match, the last one
				// wins.
				for (int stage = lfUwanGame.getFirstStage(chapter); stage <= LFUwanGame.lastStages[chapter][LFUwanGame.difficulty]
						&& stage < lfUwanGame.getFinalStage(chapter); stage++) {
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus],
							-35 - stage, x + charpterSlidingButtons.getOffsetX(), y)) {
						LFUwanGame.chapterIndex = chapter;
						LFUwanGame.firstStage[LFUwanGame.chapterIndex] = stage;
					}
				}
			}

			break;
		case 24:
			if(LFUwanGame.isMenu)
				rechargeSlidingX.pointerDragged(pointerX, x, getMenuTime());
			break;
		case 25:
			if (!isInsideRegion(x, y, 60)) {
				if (isInsideRegionWithPressedXY(sceneUNGDatas[25],
						-44, x, y)) {
					fighterSlidingButtons.pointerDragged(x);
				}
			}
			break;
		case 51:
			// The slider stays frozen while either wing plane dialog is open.
			if (!isAddMoreWingPlaneSlotDialogOn && !isSellingWingPlaneDialogOn)
				wingPlaneSlidingX.pointerDragged(pointerX, x, getMenuTime());
		}
	}

	/**
	 * when pointer pressed
	 * 
	 * @param id
	 *            pointer id
	 * @param pointerX
	 *            X position on screen
	 * @param pointerY
	 *            Y position on screen
	 */

	public void pointerPressed(int id, int act, int param, int pointerX, int pointerY) {

		if (su.iapDuringTransaction()) {
			return;
		}
		int x = Math.round((pointerX - screenOffsetX) / screenRatio);
		int y;
		if (LFUwanGame.isMenu || menuStatus == 8 || menuStatus == 24) {
			y = Math.round((pointerY - screenOffsetY) / screenRatio);
		} else {
			y = Math.round(pointerY / screenRatio);
		}
		// Only the newest sample is reset. Older history keeps its old times, so a long pause
		// before this press breaks the continuity check on the next drag.
		dragX[0] = x * 100;
		dragY[0] = y * 100;
		dragTime[0] = su.currentTime();
		pressedStartTime = su.currentTime();
		dragVX = 0;
		dragVY = 0;
		pressedX = x;
		isSliderMoved = false;
		short[][] sceneUNGData = getSceneUNGDataForTouch();
		// Press flags are only set here, never cleared. Each hit records the pointer id and starts
		// the counter at 1.
		for (int i = 1; i < 100; i++) {


			if (menuStatus == 24 && i != 40) {
				if (ug.isInsideRegion(sceneUNGData, -i, x
						- rechargeSlidingX.getX(), y)
						|| isInsideRegion(x - rechargeSlidingX.getX(), y, i)) {
					isRegionPressed[i] = true;
					isRegionDragged[i] = true;
					regionPressedTrackID[i] = id;
					regionPressedCounter[i] = 1;
				}
			} else if (menuStatus == 15
					&& (i >= 35 && i <= 50)) {

				if (ug.isInsideRegion(sceneUNGData, -i, x
						+ charpterSlidingButtons.getOffsetX(), y)
						|| isInsideRegion(x + charpterSlidingButtons.getOffsetX(), y, i)) {
					isRegionPressed[i] = true;
					isRegionDragged[i] = true;
					regionPressedTrackID[i] = id;
					regionPressedCounter[i] = 1;
				}
			} else {
				if (ug.isInsideRegion(sceneUNGData, -i, x, y)
						|| isInsideRegion(x, y, i)) {
					isRegionPressed[i] = true;
					isRegionDragged[i] = true;
					regionPressedTrackID[i] = id;
					regionPressedCounter[i] = 1;
				}
			}
		}
		if (isGemsNotEnoughDialogPop || isCoinsNotEnoughDialogPop
				|| isBlueGemsNotEnoughDialogPop || isReconnectDialogPop
				|| isPunchboxPaymentDialogPop 
				|| isDailyRewardPop 
				|| isNeedToFinishPreviousDifficultyDialogPop
				|| isCongratsNextDifficultyIsUnlockDialogPop) {
			return;
		}
		
		switch (menuStatus) {
		case 6:
			if (isiCadePrompt) {
				if (ug.isInsideRegion(x, y, 807 - 512, 162, 60, 60)) {
					isiCadePrompt = false;
				}
				// While the prompt is shown, every press is consumed, whether or not it hits the
				// close area.
				return;
			}
			if ((lfUwanGame.getGameStatus() == 4 && isActivatingDialogOn)
					|| isRearmBombsDialogOn || isRearmSAttackDialogOn) {
				return;
			}
			lfUwanGame.pointerPressed(id, act, param, x, y);
			break;
		case 8:
			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -5);
			int nSFXUIWidth = ug.getUIFWidth(volumeUIFImage, 1);
			// The knob edge runs from -width at volume 0 to 0 at volume 100. With width 80 and
			// volume 50, the knob centre lands at refX (-40 + refX + 40).
			int nSFXedgeX = -nSFXUIWidth + su.getSFXVolume()
					* nSFXUIWidth / 100;

			if (ug.isInsideRegionForSFXMusic(
					volumeButtonUIFImage.data[0], -1, x, y, nSFXedgeX
							+ ug.getReferenceX(reference)
							+ nSFXUIWidth / 2,
					ug.getReferenceY(reference))) {
				isSFXPressed = true;
			}
			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -6);
			int nMusicUIWidth = ug.getUIFWidth(volumeUIFImage, 0);
			int nMusicEdgeX = -nMusicUIWidth + su.getMusicVolume()
					* nMusicUIWidth / 100;
			if (ug.isInsideRegionForSFXMusic(
					volumeButtonUIFImage.data[0], -1, x, y, nMusicEdgeX
							+ ug.getReferenceX(reference)
							+ nMusicUIWidth / 2,
					ug.getReferenceY(reference))) {
				isMusicPressed = true;
			}
			break;
		case 11:
			if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -22, x,
					y) && act == 5) {
				isKeysShown = true;
			} else if (isKeysShown) {
				for (int i = 0; i < 10; i++) {
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus],
							-30 - i, x, y)) {
						cheatKeyBuffer[cheatKeyBufferIndex] = i;
						// This is a circular buffer of 30 entries; once full, the oldest key is
						// overwritten.
						cheatKeyBufferIndex = (cheatKeyBufferIndex + 1)
								% cheatKeyBuffer.length;
						break;
					}
				}
			}
			break;
		case 12:
			int selectedButton = -1;
			// Item regions start at -21. When several match, the last one wins.
			for (int i = 0; i < lfStore.getTotalItemNumber(); i++) {
				if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -(i + 21), x, y)) {
					selectedButton = i;
				}
			}
			// item 4 is not bought here while the magnet guide has not been
			// played on the first stage of chapter 0
			if (selectedButton == -1
					|| (selectedButton == 4
							&& guideMagnetPlayedTimes == 0
							&& LFUwanGame.chapterIndex == 0 && LFUwanGame.firstStage[0] == 0)
					|| lfStore.buyItem(selectedButton)) {
				return;
			}
			// A failed purchase opens a dialog only for currency 1 (gems) or 0 (coins). Any other
			// currency shows nothing.
			if (lfStore.getItemCurrency(selectedButton) == 1
					&& lfStore.getGems() < lfStore
							.getItemPrice(selectedButton)) {
				isGemsNotEnoughDialogPop = true;
			} else {
				if ((lfStore.getItemCurrency(selectedButton) == 0)
						&& lfStore.getGoldenCoins() < lfStore
								.getItemPrice(selectedButton)) {
					isCoinsNotEnoughDialogPop = true;
				}
			}
			break;
		case 25:
			if (!isInsideRegion(x, y, 60)) {
				if (isInsideRegionWithPressedXY(sceneUNGDatas[25],
						-44, x, y)) {
					fighterSlidingButtons.pointerPressed(x);
				}
			}
			break;
		case 30:
			// The checks are exclusive, so only the first matching button applies.
			if (ug.isInsideRegion(x, y, 140, 217, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(0);
			} else if (ug.isInsideRegion(x, y, 140, 262, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(1);
			} else if (ug.isInsideRegion(x, y, 188, 210, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(2);
			} else if (ug.isInsideRegion(x, y, 188, 256, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(3);
			} else if (ug.isInsideRegion(x, y, 233, 210, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(4);
			} else if (ug.isInsideRegion(x, y, 233, 256, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(5);
			} else if (ug.isInsideRegion(x, y, 279, 217, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(6);
			} else if (ug.isInsideRegion(x, y, 279, 262, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(7);
			} else if (ug.isInsideRegion(x, y, 160, 350, ug.getUIFWidth(
					reviveGreenBarUIFImage, 0), ug.getUIFHeight(
					reviveGreenBarUIFImage, 0))) {
				regionPressedTrackID[71] = id;
				isRegionPressed[71] = true;
			}
			// In game, y was not offset-corrected, so the reference Y of region -4 in scene 8 is
			// shifted by the same offset to line up.
			int techOfsetY = LFUwanGame.isMenu ? 0 : (int) (screenOffsetY / screenRatio);

			reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
			if (ug.isInsideRegion(
					x,
					y,
					ug.getReferenceX(reference),
					techOfsetY + ug.getReferenceY(reference), reference[3],
					reference[4])) {
				regionPressedTrackID[41] = id;
				isRegionPressed[41] = true;
			}

			break;
		case 24:
			rechargeSlidingX.pointerPressed(x);
			break;
		case 15:
			isInsideRegion(x, y, 7);
			for (int chapter = 0; chapter < 2; chapter++) {
				for (int stage = lfUwanGame.getFirstStage(chapter); stage <= LFUwanGame.lastStages[chapter][LFUwanGame.difficulty]
						&& stage < lfUwanGame.getFinalStage(chapter); stage++) {
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus],
							-35 - stage, x + charpterSlidingButtons.getOffsetX(), y)) {
						LFUwanGame.chapterIndex = chapter;
						LFUwanGame.firstStage[LFUwanGame.chapterIndex] = stage;
					}
				}
			}

			break;
		case 51:
			if (!isAddMoreWingPlaneSlotDialogOn && !isSellingWingPlaneDialogOn)
				wingPlaneSlidingX.pointerPressed(x);
			break;
		}
	}
	
}
