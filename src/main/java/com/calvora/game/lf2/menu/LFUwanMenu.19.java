package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;
import java.util.Date;

public class LFUwanMenu extends AbstractUwanMenu {
	private SystemUtility su;
	private UwanUtility uu;
	private UwanGraphics ug;
	private LFUwanGame lfUwanGame;

	private Date currentDate;
	private boolean[] isRegionDragged = new boolean[100], isRegionUsed = new boolean[100];
	private int[] regionPressedCounter = new int[100];
	private int[][] regionInfo;

	public LFStore lfStore;

	private int menuStatus, startGameTextX, startGameTextY,
			serviceTextX, serviceTextY, aboutTextX, aboutTextY,
			moreGamesTextX, moreGamesTextY, exitTextX, exitTextY,
			settingTextX, settingTextY, activityTextX,
			activityTextY, vHelpTextX, vHelpTextY,
			frameCounter, stage789NewCounter, lastMenuStatusBeforeReloadImages,
			loadingThreadSleepMilliseconds;
	private double uwanLogoStartTime, gameStartTime;

	private short[][] uwanLogoUNGData;
	private short[][][] sceneUNGDatas;

	private SystemImage[] menuImages, menuLogoImages;
	private UIFImage loginBarUIFImage, settingsButtonUIFImage, 
	bigWhiteNumberUIFImage, 
	gemPlusIconUIFImage, equipCurrencyUIFImage;

	private SlidingX rechargeSlidingX;

	private int punchboxPaymentPrice;

	private short[][] nextTextUNGData,
	backToMainMenuTextUNGData, backToMainMenuRedTextUNGData, goldGotThisTimeTextUNGData,
	goldDoubleTextUNGData, allGoldUNGData, textScoreUNGData,
	textCountScoreTitleUNGData, nextStageUNGData;

	private int benchmarkScore;

	public String activityInfoString;
	private Date activityStartDate, activityEndDate;
	private boolean isActivityOn;
	private String gotBonusActivityInfoString;
	private int activityStage, activityDifficulty;

	private int savedChecksum;
	private String completedActivityInfoString;

	private boolean isKeyUpPressed, isKeyDownPressed, isKeyLeftPressed,
			isKeyRightPressed;

	public int promotionalInfo;
	
	private boolean isGamePausing;
	private boolean isADOn, isLastADOn;
	private boolean isCoinsNotEnoughDialogPop, isBlueGemsNotEnoughDialogPop, isNeedToFinishPreviousDifficultyDialogPop;
	private int lastMenuStatusBeforeLoadingLanguageTexts;
	
	private void updateLoadingMenu() {
		if (frameCounter == 1) {
			LFUwanGame.isMenu = true;
			
			String[] urls = {"/menu/" + "0a" + ".png", "/menu/" + 2 + ".png", "/menu/" + 3 + ".png",
					"/menu/" + "z8" + ".png", "/menu/" + "z81" + ".png", "/menu/" + "z82" + ".png", 
					"/menu/" + "main_menu" + UwanUtility.getAudioFormat()};
			uu.setupLoading(3, urls);
		} else if (frameCounter > 1 && uu.isLoaded(3)) {
			// Images are decoded only once. A null or zero-width slot 3 means they are not loaded
			// yet.
			if (menuImages[3] == null || menuImages[3].getWidth() == 0) {
				String[] imageNames = uu.getLoadedResourceStrings();
				byte[][] imageData = uu.loadedB2D;
				// Loaded entries follow the urls order. Entries 0-5 go to slots 0, 2, 3, 10, 11
				// and 12, and entry 6 is the music track.
				menuImages[0] = su.loadImage(imageNames[0], imageData[0]);
				menuImages[2] = su.loadImage(imageNames[1], imageData[1]);
				menuImages[3] = su.loadImage(imageNames[2], imageData[2]);
				menuImages[10] = su.loadImage(imageNames[3], imageData[3]);
				menuImages[11] = su.loadImage(imageNames[4], imageData[4]);
				menuImages[12] = su.loadImage(imageNames[5], imageData[5]);
				su.m4aLoad(imageData[6], 0, -1);
				// Drops the raw bytes once decoded so the collector can reclaim them before
				// playback starts.
				uu.loadedB2D = null;
				su.gc();
				su.m4aPlay(0);
			}
			switch (menuStatus) {
			
			case 2:
				// Waits more than 3 units of su.currentTime() on the logo. The designer flag is
				// checked last, so it overrides every choice above.
				if (su.currentTime() - uwanLogoStartTime > 3) {
					if(promotionalInfo != -1)
						changeMenuStatus(38);
					else if(benchmarkScore == 0)
						changeMenuStatus(50);
					else
						changeMenuStatus(3);
					if (LFUwanGame.isRunByLFDesigner)
						changeMenuStatus(5);
				}
				break;

			case 9:
				changeMenuStatus(3);
				break;
				
			case 14:
				changeFromBackToMainMenuToMainMenu();
				break;

			default:
				changeMenuStatus(4);
				break;
			}
		}
	}

	private void updateMainMenu() {
		// Positions are reset every frame, but regions are registered only on frame 0. Because of
		// first-wins assignment, later changes to these values do not move the touch areas.
		startGameTextX = 253;
		startGameTextY = 320;
		serviceTextX = ug.getiPadOffsetX(true) + 6;
		serviceTextY = 200;
		aboutTextX = 253;
		aboutTextY = 365;
		moreGamesTextX = 253;
		moreGamesTextY = 1210;
		exitTextX = 253;
		exitTextY = 410;
		activityTextX = ug.getiPadOffsetX(true) + 6;
		activityTextY = 110;
		vHelpTextX = ug.getiPadOffsetX(true) + 6;
		vHelpTextY = 290;
		settingTextX = ug.getiPadOffsetX(false) / 2 + 44;
		settingTextY = 457;
		
		if (frameCounter == 0) { /* Set button regions */
			su.releaseImage(menuLogoImages[0]);

			int regionWidth = ug.getUIFWidth(loginBarUIFImage, 0);
			int regionHeight = ug.getUIFHeight(loginBarUIFImage, 0);
			// Each region is centred on its text position: x minus half the width, y minus half
			// the height.
			assignRegion(21, startGameTextX - regionWidth / 2,
					startGameTextY - regionHeight / 2, regionWidth, regionHeight);
			assignRegion(22, aboutTextX - regionWidth / 2, aboutTextY
					- regionHeight / 2, regionWidth, regionHeight);
			assignRegion(23, moreGamesTextX - regionWidth / 2,
					moreGamesTextY - regionHeight / 2, regionWidth, regionHeight);
			assignRegion(24, exitTextX - regionWidth / 2, exitTextY
					- regionHeight / 2, regionWidth, regionHeight);
			assignRegion(51, 
					294, 13, 
					30, 30, true);
			assignRegion(52, 
					196, 13,
					30, 30, true);
			regionWidth = ug.getUIFWidth(settingsButtonUIFImage, 0);
			regionHeight = ug.getUIFHeight(settingsButtonUIFImage, 0);
			assignRegion(25, settingTextX - regionWidth / 2,
					settingTextY - regionHeight / 2, regionWidth, regionHeight);
			// The side buttons use 80% of the login bar size, e.g. a 200-wide bar gives 160.
			int serviceTextUIFH = ug.getUIFHeight(loginBarUIFImage, 0) * 80 / 100;
			int serviceTextUIFW = ug.getUIFWidth(loginBarUIFImage, 0) * 80 / 100;
			assignRegion(26, serviceTextX - serviceTextUIFH
					/ 2, serviceTextY - serviceTextUIFW / 2, serviceTextUIFH,
					serviceTextUIFW);
			assignRegion(27, vHelpTextX - serviceTextUIFH / 2,
					vHelpTextY - serviceTextUIFW / 2, serviceTextUIFH,
					serviceTextUIFW);
			assignRegion(28, activityTextX - serviceTextUIFH / 2,
					activityTextY - serviceTextUIFW / 2, serviceTextUIFH,
					serviceTextUIFW);
		}
	}
	
	private void updatePromotionalInfo() {
		if(frameCounter == 0){
			assignRegion(60, 272, 
					12, 50, 50, true);
			// A promoted fighter that is already available skips straight to status 3. Otherwise
			// it becomes the selected fighter. Only values 6, 7 and 8 are handled.
			if(promotionalInfo == 6)
				if(lfStore.isFighterAvailable(6))
					changeMenuStatus(3);
				else
					LFUwanGame.currentFighterIndex = 6;
			else if(promotionalInfo == 7)
				if(lfStore.isFighterAvailable(7))
					changeMenuStatus(3);
				else
					LFUwanGame.currentFighterIndex = 7;
			else if(promotionalInfo == 8)
				if(lfStore.isFighterAvailable(8))
					changeMenuStatus(3);
				else
					LFUwanGame.currentFighterIndex = 8;
		}
		// Fighter selection runs unless the block above already left for status 3.
		if(menuStatus != 3)
			updateFighterSelection();
	}

	private void updateRecharge() {
		if (frameCounter == 0) {
			// Each two extra recharge items widen the slide range by 152, e.g. 5-6 items give 156
			// and 7-8 give 308. Counts below 5 or above 10 fall to the widest value, 612.
			switch (lfStore.getTotalRechargeNumber()) {
			case 5:
			case 6:
				rechargeSlidingX.setMaxX(156);
				break;
			case 7:
			case 8:
				rechargeSlidingX.setMaxX(308);
				break;
			case 9:
			case 10:
				rechargeSlidingX.setMaxX(460);
				break;
			default:
				rechargeSlidingX.setMaxX(612);
				break;
			}
		}
		rechargeSlidingX.update();
	}

	private void updateReloadImages() {
		String[] imageNames;
		byte[][] imageData;
		int j;

		if (frameCounter == 0) {
			ug.resetOpenGLStatus();
			isCoinsNotEnoughDialogPop = false;
			isGemsNotEnoughDialogPop = false;
			isBlueGemsNotEnoughDialogPop = false;
			isNeedToFinishPreviousDifficultyDialogPop = false;
			isCongratsNextDifficultyIsUnlockDialogPop = false;
			loadLoadingResource();
		} else if (frameCounter == 1) {
			loadPunchBoxImages();

			j = 0;
			for (int i = 0; i < menuImages.length; i++)
				if (menuImages[i] != null && !menuImages[i].getFileName().equals(""))
					j++;
			imageNames = new String[j];
			j = 0;
			for (int i = 0; i < menuImages.length; i++)
				if (menuImages[i] != null && !menuImages[i].getFileName().equals(""))
					imageNames[j++] = menuImages[i].getFileName();
			uu.setupLoading(4,
					imageNames);
		} else if (frameCounter > 1
				&& uu
						.isLoaded(4)) {
			imageNames = uu.getLoadedResourceStrings();
			imageData = uu.loadedB2D;
			j = 0;
			// Same filter as the two passes above, so the j-th loaded name and data land back in
			// the slot they came from. imageNames[j++] is evaluated before imageData[j - 1], so
			// both use the same index.
			for (int i = 0; i < menuImages.length; i++)
				if (menuImages[i] != null && !menuImages[i].getFileName().equals(""))
					menuImages[i] = su.loadImage(imageNames[j++],
							imageData[j - 1]);
			uu.loadedB2D = null;
			su.gc();
			lfUwanGame.reloadImagesPartA();
		} else if (frameCounter > 1
				&& uu
						.isLoaded(5)) {
			lfUwanGame.reloadImagesPartB();
			changeMenuStatus(lastMenuStatusBeforeReloadImages);
		}
	}

	private void updateStageSelection() {
		int j;

		if (frameCounter == 0) {
			assignRegion(51, 
					294, 13, 
					30, 30, true);
			assignRegion(52,
					196, 13,
					30, 30, true);
			assignRegion(53, 
					10, 208, 
					30, 30, false);
			assignRegion(54,
					280, 208,
					30, 30, false);
			assignRegion(7, -20, 
					70, 360, 290, false);
			// Raises each stored last stage to at least that chapter's first stage. The second
			// column is adjusted only when isActivated is 1.
			for (j = 0; j < 2; j++) {
				if (LFUwanGame.lastStages[j][0] < LFUwanGame.getInstance()
						.getFirstStage(j))
					LFUwanGame.lastStages[j][0] = LFUwanGame.getInstance()
							.getFirstStage(j);
				if (LFUwanGame.isActivated == 1 && LFUwanGame.lastStages[j][1] < 
						LFUwanGame.getInstance().getFirstStage(j))
					LFUwanGame.lastStages[j][1] = LFUwanGame.getInstance()
							.getFirstStage(j);
			}
			// Date.before(null) throws, so activityEndDate must be set whenever activityStartDate
			// is. Both bounds are exclusive, and an activity already recorded as completed stays
			// off.
			if (activityStartDate != null)
				isActivityOn = currentDate.after(activityStartDate)
						&& currentDate.before(activityEndDate)
						&& activityInfoString != null
						&& !activityInfoString.equals(completedActivityInfoString);
		}
	}

	private void updateUwanLogo() {
		// Logo sequence over three frames: load the logo and data, start the timer, then log and
		// move to status 10. Status 13 is recorded as the status to return to.
		if (frameCounter == 0) {
			loadingThreadSleepMilliseconds = 50;
			/* Load logo image and publisher data */
			String[] urls = {
					"/menu/" + 0 + ".png",
					"/menu/" + "publisher" + ".ung"};
			 byte[][] imageData = uu.getResourceByUwan2(
			 urls, false);
			menuLogoImages[0] = su.loadImage(urls[0], imageData[0]);
			uwanLogoUNGData = uu.loadUNGImage(imageData[1]);
			stage789NewCounter++;
		} else if (frameCounter == 1) {
			loadLoadingResource();
			uwanLogoStartTime = su.currentTime();
			checkPromotionalInfo();
		} else if (frameCounter == 2) {
			uu.logDeviceInfo();
			lastMenuStatusBeforeLoadingLanguageTexts = 13;
			changeMenuStatus(10);
		}
	}

	@Override
	public void assignRegion(int regionIndex, int x, int y, int width,
			int height) {
		assignRegion(regionIndex, x, y, width, height, false);
	}

	@Override
	public void assignRegion(int regionIndex, int x, int y, int width,
			int height, boolean isANSRegion) {
		int j = 0;
		
		// Indices outside the 100-entry region tables are ignored silently.
		if (regionIndex < 0 || regionIndex >= isRegionUsed.length)
			return;
		
		/* The current scene data may exclude this region */
		short[][] sceneUNGData = sceneUNGDatas[(menuStatus)];
		// A scene entry whose first value is -regionIndex suppresses that region in the current
		// menu status. Region 0 can never be suppressed this way, since -0 is not negative.
		if (sceneUNGData != null)
			for (int i = 0; i < sceneUNGData.length; i++)
				if (sceneUNGData[i][0] < 0)
					if (sceneUNGData[i][0] == -regionIndex)
						return;
		// The first assignment wins. Later calls for an index already in use are ignored, even
		// with new coordinates.
		if (isRegionUsed[regionIndex])
			return;
		// Layout of a region row: x, y, width, height, then 1 if it is an ANS region and 0
		// otherwise.
		regionInfo[regionIndex][j++] = x;
		regionInfo[regionIndex][j++] = y;
		regionInfo[regionIndex][j++] = width;
		regionInfo[regionIndex][j++] = height;
		regionInfo[regionIndex][j++] = isANSRegion ? 1 : 0;
		isRegionUsed[regionIndex] = true;
	}

	@Override
	public void changeADStatus(int caller) {
		isLastADOn = isADOn;
		
		// Ads show while paused, except in statuses 16-19 and 24, or whenever caller is 4. setAD
		// is only called on a transition. Showing also requires isCosmosPack == 0, while hiding
		// does not.
		if ((isGamePausing && menuStatus != 16
				&& menuStatus != 17
				&& menuStatus != 18
				&& menuStatus != 19
				&& menuStatus != 24) || caller == 4)
			isADOn = true;
		else
			isADOn = false;
		if (isLastADOn == false && isADOn == true) {
			if(LFUwanGame.isCosmosPack == 0)
				su.setAD(true);
		} else if (isLastADOn == true && isADOn == false) {
			su.setAD(false);
		}
	}

	@Override
	public boolean checkIfActivityCompleted() {
		boolean gotBonus = false;

		// The bonus is granted at most once per activity string. It stops once the completed
		// string matches gotBonusActivityInfoString.
		if (completedActivityInfoString == null
				|| completedActivityInfoString.length() <= 0
				|| !completedActivityInfoString.equals(gotBonusActivityInfoString)) {
			// This empty branch covers times outside the activity window, or no activity at all.
			// Nothing is granted there.
			if (activityStartDate == null
					|| !currentDate.after(activityStartDate)
					|| !currentDate.before(activityEndDate));
			else {
				if (LFUwanGame.stages[LFUwanGame.chapterIndex] == activityStage
						&& LFUwanGame.difficulty == activityDifficulty) {
					initialActivityRegions();
					completedActivityInfoString = activityInfoString;
					gotBonus = true;
				}
			}
		}
		return gotBonus;
	}

	@Override
	public void drawUIFButton(SystemImage[] images, UIFImage uifImage, int x,
			int y, int regionNumber) {
		// Pressing shrinks the button. A counter of 10 draws it at 90% scale. Frame 1 is used
		// while the region is dragged.
		ug.drawUIFImageWithAngleScale(images, uifImage, x, y,
				isRegionDragged[regionNumber] ? 1 : 0, 0,
				100 - regionPressedCounter[regionNumber]);
	}

	@Override
	public void drawUNGButton(SystemImage[] images, short[][] ungData, int x,
			int y, int regionNumber) {
		ug.drawUNGImageWithAngleScale(images, ungData, x, y, 0, 100 -
				regionPressedCounter[regionNumber]);
	}

	public void enterBackground() {
		if (!su.iapDuringTransaction()) {
			// Gameplay switches to status 55 on backgrounding. Menus, status 27 and loading
			// screens keep their status.
			if (!LFUwanGame.isMenu && menuStatus != 27
				&& !isLoadingStatus()) {
				changeMenuStatus(55);
			}

			// Audio stop failures are swallowed so the background save and checksum below still
			// run.
			try {
				su.m4aStop();
			} catch (Exception e) { }
			su.enterBackground();
			logEventForPunchbox("Game End", "IMEI",
					su.getIMEI(), "TimeStamp",
					su.currentTime(), "Total Time",
					su.currentTime() - gameStartTime);
			synchronizeSettings(1);
			doChecksum();
			// The checksum is captured after the settings sync, so enterForeground compares
			// against the state that was just saved.
			savedChecksum = UwanUtility.getChecksum();
		}
	}

	public void enterForeground() {
		if (!su.iapDuringTransaction()
				&& !su.isIAPJustCanceled()) {
			doChecksum();
			// A saved checksum of 0 means nothing was saved yet, so resume proceeds. On a mismatch
			// nothing resumes, and only the event and the ad status change.
			if(savedChecksum == UwanUtility.getChecksum() || savedChecksum == 0) {
				logEventForPunchbox("Game Start", "IMEI",
						su.getIMEI(), "TimeStamp",
						su.currentTime(), "Gold",
						lfStore.getGoldenCoins(), "Gems", lfStore.getGems());
				gameStartTime = su.currentTime();
				isKeyUpPressed = isKeyDownPressed = isKeyLeftPressed = isKeyRightPressed = false;
				if (LFUwanGame.isMenu)
					su.m4aResume(false);
				else
					su.m4aPrepare();
				su.enterForeground();
			} else {
				su.flurryLogEvent("8da");
				changeADStatus(0);
			}
		}
	}

	public void exit() {
		synchronizeSettings(1);
		su.m4aReleaseAll();
	}

	@Override
	public short[][] getActivityBackgroundUNGData() {
		// Scene data is indexed by menu status. This returns the entry for status 28.
		return sceneUNGDatas[(28)];
	}

	@Override
	public short[][] getAllGoldUNGData() {
		return allGoldUNGData;
	}

	@Override
	public short[][] getBackToMainMenuRedTextUNGData() {
		return backToMainMenuRedTextUNGData;
	}

	@Override
	public short[][] getBackToMainMenuTextUNGData() {
		return backToMainMenuTextUNGData;
	}

	@Override
	public UIFImage getBigWhiteNumberUIFImage() {
		return bigWhiteNumberUIFImage;
	}

	@Override
	public short[][] getCountScoreTitleUNGData() {
		return textCountScoreTitleUNGData;
	}

	@Override
	public UIFImage getEquipCurrencyUIFImage() {
		return equipCurrencyUIFImage;
	}

	@Override
	public UIFImage getGemPlusIconUIFImage() {
		return gemPlusIconUIFImage;
	}

	@Override
	public short[][] getGoldDoubleTextUNGData() {
		return goldDoubleTextUNGData;
	}

	@Override
	public short[][] getGoldGotThisTimeTextUNGData() {
		return goldGotThisTimeTextUNGData;
	}


	public int getIAPCount(String productId) {
		int count = 1;
		if (productId.equals("LF2.ReviveRightNow")) {
			count = 1;
		} else if (productId.equals("LF2.Activ")) {
			count = 1;
		} else if (productId.equals("LF2.RearmBombs")) {
			count = 3;
		} else if (productId.equals("LF2.RearmSAttack")) {
			count = 3;
		} else if (productId.equals("LF2.FighterDesert")) {
		} else if (productId.equals("LF2.SaleFighterDesert")) {
		} else if (productId.equals("LF2.FighterTempest")) {
		} else if (productId.equals("LF2.SaleFighterTempest")) {
		} else if (productId.equals("LF2.FighterCrimson")) {
		} else {
			// Any other product id is parsed as a numeric IAP code, so a non-numeric id throws
			// NumberFormatException. As a side effect this also sets punchboxPaymentPrice.
			punchboxPaymentPrice = lfStore.getRechargePayCount(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId)));
			count = lfStore.getRechargeGetCount(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId)));
		}
		return count;
	}

	public String getIAPName(String productId) {
		String name;

		if (productId.equals("LF2.ReviveRightNow")) {
			name = "LF2.ReviveRightNow";
		} else if (productId.equals("LF2.Activ")) {
			name = "LF2.Activ";
		} else if (productId.equals("LF2.RearmBombs")) {
			name = "Rearm Bombs";
		} else if (productId.equals("LF2.RearmSAttack")) {
			name = "Rearm S Attack";
		} else if (productId.equals("LF2.FighterDesert")) {
			name = "Fighter Desert";
		} else if (productId.equals("LF2.SaleFighterDesert")) {
			name = "Fighter Desert(Promotion)";
		} else if (productId.equals("LF2.FighterTempest")) {
			name = "Fighter Tempest";
		} else if (productId.equals("LF2.SaleFighterTempest")) {
			name = "Fighter Tempest(Promotion)";
		} else if (productId.equals("LF2.FighterCrimson")) {
			name = "LF2.FighterCrimson";
		} else {
			punchboxPaymentPrice = lfStore.getRechargePayCount(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId)));
			// Currency 0 is reported as Gold and 1 as Gems.
			if(lfStore.getRechargeGetCurrency(
				lfStore.getIndexByIAPCode(Integer.parseInt(productId))) == 0)
			name = "Gold";
			else if(lfStore.getRechargeGetCurrency(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId))) == 1)
				name = "Gems";
			else
				name = "Unknown";
		}
		return name;
	}

	public int getLoadingThreadSleepMilliseconds() {
		return loadingThreadSleepMilliseconds;
	}

	public int getMenuStatus() {
		return menuStatus;
	}

	@Override
	public short[][] getNextStageUNGData() {
		return nextStageUNGData;
	}

	@Override
	public short[][] getNextTextUNGData() {
		return nextTextUNGData;
	}

	@Override
	public int getRegionCenterX(int regionNumber) {
		// Centre is x plus half the width, rounded down, e.g. x 200 and width 51 give 225.
		return regionInfo[regionNumber][0] + regionInfo[regionNumber][2] / 2;
	}

	@Override
	public int getRegionCenterY(int regionNumber) {
		return regionInfo[regionNumber][1] + regionInfo[regionNumber][3] / 2;
	}

	@Override
	public short[][] getScoreTextUNGData() {
		return textScoreUNGData;
	}
}
