package com.calvora.game.lf2.menu;

import android.os.Message;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;

public class LFUwanMenu extends AbstractUwanMenu {

	private static final int[][] DAILY_REWARDS;
	public static int	dailyRewardCounter;
	public static String		dailyRewardLastDateString;

	public String activityInfoString;
	private String		activityTimeString;
	private String completedActivityInfoString;
	private Date		activityStartDate;
	private Date		activityEndDate;
	private int		activityDifficulty;
	private int		activityStage;
	private int		activityBonusCoins;
	private Date		currentDate;
	private String		gotBonusActivityInfoString;
	private String		activityContentString1;
	private String		activityContentString2;
	private String	lastActivityFlashDateString;
	private int	lastActivityFlashCounter;

	private SystemImage[] menuImages;

	private int[]				menuAnimationCounter;

	private int menuStatus;
	public LFStore lfStore;

	private String	dailyRewardInfoString;
	private int	dailyRewardCoins;
	private int	dailyRewardGems;

	private boolean isGameDataLoaded;

	private boolean isNeededToLoadParse;
	private boolean isReconnectDialogPop;
	private boolean isCoinsNotEnoughDialogPop;
	private boolean isBlueGemsNotEnoughDialogPop;
	private boolean isNeedToFinishPreviousDifficultyDialogPop;
	private boolean isRearmBombsDialogOn;
	private boolean isAddMoreWingPlaneSlotDialogOn;
	private boolean isRearmSAttackDialogOn;
	private boolean isActivatingDialogOn;
	private boolean isActivityNotDoneDialogOn;
	private boolean isSellingWingPlaneDialogOn;

	private short[][]	activationUNGData;
	private short[][]	sceneSellingConfirmUNGData;
	private short[][]	sceneContinueInGameUNGData;
	private short[][][] sceneUNGDatas;
	private boolean[] isRegionDragged = new boolean[100];
	private int[][] regionInfo;
	public int promotionalInfo;

	private int	capsuleType				= 20;
	private int	lotteryWingPlaneWeapon;
	private int	lotteryWingPlaneType;
	private int[]		wingPlanePickedTimes;
	private int[] regionPressedCounter = new int[100];


	private UwanGraphics				ug;

	private LFUwanGame					lfUwanGame;

	private SystemUtility				su;
	private UwanUtility				uu;

	private int[]									iCadeCommands;

	/**
	 * Counts wrap through 0 to 7, and an index past the array end is ignored.
	 */
	private void changeiCadeCommand(int index) {
		if (index < iCadeCommands.length) {
			iCadeCommands[index]++;
			iCadeCommands[index] %= 8;
		}
	}

	private void checkNetworkInfo() {
		su.checkIfAppleReachable();
		su.checkIfUwanReachable();
		su.loadServerEpochFromUwan();
		isNeededToLoadParse = true;
		// Marks local and cloud data as differing after the reachability and server time checks
		// above.
		CloudData.getInstance().setLocalCloudTheSame(false);
	}


	private void checkPromotionalInfo() {
		// Any value other than 6 or 7 is forced to 7.
		if (promotionalInfo == 7 || promotionalInfo == 6) {
		} else {
			promotionalInfo = 7;
		}
		// With no activity info yet, message 61000 goes to the activity handler, and the thread
		// waits 500 ms for a reply before parsing.
		if (activityInfoString == null || activityInfoString.length() < 1) {
			Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(61000);
			LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}
		// Any failure here clears both activity dates: null info, a bad date, a bad number, too
		// few tokens, or an out-of-range difficulty or stage.
		try {
			if (activityInfoString.length() != 0) {
				// Activity info: start date, end date, difficulty, stage and bonus coins, separated by "<br>"
				SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				// StringTokenizer splits on each of the characters '<', 'b', 'r' and '>', and
				// skips runs of them, so "<br>" between fields gives no empty tokens.
				StringTokenizer st = new StringTokenizer(activityInfoString, "<br>");
				activityStartDate = sd.parse(st.nextToken());
				activityEndDate = sd.parse(st.nextToken());
				// Difficulty and stage arrive 1-based and are stored 0-based; difficulty must be 1
				// to 3 and stage 1 to 10 to index the name arrays below.
				activityDifficulty = Integer.parseInt(st.nextToken()) - 1;
				activityStage = Integer.parseInt(st.nextToken()) - 1;
				activityBonusCoins = Integer.parseInt(st.nextToken());

				currentDate = new Date();

				Calendar c = Calendar.getInstance();
				c.setTime(activityStartDate);
				// Month is shown 1-based: Calendar.MONTH of 0 becomes "1月".
				activityTimeString = "" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + "—";
				c.setTime(activityEndDate);
				activityTimeString += (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);

				String tempString = "";
				String[] a = { "青铜", "白银", "黄金" };
				String[] b = { "第一", "第二", "第三", "第四", "第五", "第六", "第七", "上海", "台北", "东京" };
				tempString = "活动期间，凡通关" + a[activityDifficulty] + "级别" + b[activityStage] + "关卡的";
				activityContentString1 = tempString;
				tempString = "玩家，可以获得" + activityBonusCoins + "金";
				activityContentString2 = tempString;

				SimpleDateFormat sdd = new SimpleDateFormat("yyyy/MM/dd");
				// A new calendar day resets the flash counter to 0; every further call on the same
				// day adds one.
				if (!lastActivityFlashDateString.equals(sdd.format(currentDate))) {
					lastActivityFlashDateString = sdd.format(currentDate);
					lastActivityFlashCounter = 0;
				} else {
					lastActivityFlashCounter++;
				}
			} else {
				activityStartDate = activityEndDate = null;
			}
		} catch (Exception e) {
			activityStartDate = activityEndDate = null;
		}
	}

	private void clearParametersAndReadGameData() {
		isGameDataLoaded = true;

		lfStore.itemList = " ";
		dailyRewardInfoString = " ";
		lfStore.buyFighterInfo = " ";
		lfStore.upgradeFighterInfo = " ";
		dailyRewardCoins = 0;
		dailyRewardGems = 0;

		lfStore.setGoldenCoins(su.getGameDataInt("GoldenCoins"));
		lfStore.setGems(su.getGameDataInt("Gems"));
		lfStore.setBlueGems(su.getGameDataInt("BlueGems"));
		// Store item slots: 0 shield, 1 special attack, 2 coin multiplier, 3 bomb, 4 magnet.
		int num = su.getGameDataInt("ItemBomb");
		lfStore.setItemNumber(3, num);
		num = su.getGameDataInt("ItemSAttack");
		lfStore.setItemNumber(1, num);
		num = su.getGameDataInt("ItemCoinsMultiplier");
		lfStore.setItemNumber(2, num);
		num = su.getGameDataInt("ItemMagnet");
		lfStore.setItemNumber(4, num);
		num = su.getGameDataInt("ItemShield");
		lfStore.setItemNumber(0, num);

		for (int i = 0; i < 9; i++) {
			int fighterAvalibility = su.getGameDataInt("F" + i);
			// A stored value of exactly 1 marks a fighter as available; anything else means not
			// available.
			lfStore.setFighterAvailability(i, fighterAvalibility == 1);
			LFUwanGame.fighterLevels[i] = su.getGameDataInt("FLV" + i);
		}

		LFUwanGame.isCosmosPack = su.getGameDataInt("CosmosPack");

		// Only the value 101 unlocks the pack.
		if(LFUwanGame.isCosmosPack == 101) {
			LFStore.getInstance().unlockCosmosPack();
		}

		// First index: 0 regular stages, 1 city stages; second index: 0 easy, 1 normal, 2 hard.
		LFUwanGame.lastStages[0][0] = su.getGameDataInt("LastStageEasy");
		LFUwanGame.lastStages[0][1] = su.getGameDataInt("LastStageNormal");
		LFUwanGame.lastStages[0][2] = su.getGameDataInt("LastStageHard");
		LFUwanGame.lastStages[1][0] = su.getGameDataInt("LastCityStageEasy");
		LFUwanGame.lastStages[1][1] = su.getGameDataInt("LastCityStageNormal");
		LFUwanGame.lastStages[1][2] = su.getGameDataInt("LastCityStageHard");

		dailyRewardCounter = su.getGameDataInt("DailyRewardCounter");
		// The literal string "null" means no date is stored, so a fixed placeholder date is used.
		if (su.getGameDataString("DailyRewardDate").equals("null")) {
			dailyRewardLastDateString = "1999.11.11";
		} else {
			dailyRewardLastDateString = su.getGameDataString("DailyRewardDate");
		}

		// This throws NumberFormatException if the stored epoch is not a plain integer; nothing
		// here catches it.
		su.setServerEpochSec(Long.parseLong(su.getGameDataString("UnixEpoch")));
		// Only the exact string "true" turns ads on.
		if (su.getGameDataString("IsAD").equals("true")) {
			su.setADByServer(true);
		} else {
			su.setADByServer(false);
		}
	}

	private void doChecksum() {
		// Cleared first so the checksum covers only the values added below.
		UwanUtility.clearChecksum();
		lfStore.addToChecksum();
		lfUwanGame.addToChecksum();
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_1");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_2");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_3");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_4");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_5");
		UwanUtility.addToChecksum(DAILY_REWARDS);
	}


	// Weighted random pick of a wing plane weapon, then a random type out of four
	private void doLottery() {
		// Capsule type 20 reads weight column 0; every other capsule type reads column 1.
		int chooseWhich = capsuleType == 20 ? 0 : 1;
		int totalPossibility = 0;
		for (int t = 0; t < WingPlaneInfo.WING_PLANE_POSSIBILITIES.length; t++) {
			totalPossibility += WingPlaneInfo.WING_PLANE_POSSIBILITIES[t][chooseWhich];
		}

		// Cumulative-weight pick: with weights 50, 30, 20 the total is 100; a draw of 65 passes 50
		// and stops at 80, giving weapon 1. A zero total throws ArithmeticException.
		int random = uu.getPositiveRandomNumber() % totalPossibility;
		totalPossibility = 0;
		for (int p = 0; p < WingPlaneInfo.WING_PLANE_POSSIBILITIES.length; p++) {
			totalPossibility += WingPlaneInfo.WING_PLANE_POSSIBILITIES[p][chooseWhich];
			if (random < totalPossibility) {
				lotteryWingPlaneWeapon = p;
				// Type is uniform over 0 to 3.
				lotteryWingPlaneType = uu.getPositiveRandomNumber() % 4;
				break;
			}
		}

		if (lotteryWingPlaneWeapon < wingPlanePickedTimes.length) {
			wingPlanePickedTimes[lotteryWingPlaneWeapon]++;
		}
	}

	private void doPCLotteryStats() {
		capsuleType = 20;
		int[] wingPlanes = new int[WingPlaneInfo.WING_PLANE_POSSIBILITIES.length];
		int[] types = new int[4];
		// Runs 1000 draws per capsule type and logs how often each weapon and type came up. Every
		// draw also adds to wingPlanePickedTimes, and capsuleType is left at 50.
		int test = 1000;
		for (int t = 0; t < test; t++) {
			doLottery();
			wingPlanes[lotteryWingPlaneWeapon]++;
			types[lotteryWingPlaneType]++;
		}
		for (int p = 0; p < wingPlanes.length; p++) {
			SystemUtility.log("wingPlanes[" + p + "]: " + wingPlanes[p]);
		}
		for (int t = 0; t < types.length; t++) {
			SystemUtility.log("types[" + t + "]: " + types[t]);
		}
	
		capsuleType = 50;
		wingPlanes = new int[WingPlaneInfo.WING_PLANE_POSSIBILITIES.length];
		types = new int[4];
		for (int t = 0; t < test; t++) {
			doLottery();
			wingPlanes[lotteryWingPlaneWeapon]++;
			types[lotteryWingPlaneType]++;
		}
		for (int p = 0; p < wingPlanes.length; p++) {
			SystemUtility.log("wingPlanes[" + p + "]: " + wingPlanes[p]);
		}
		for (int t = 0; t < types.length; t++) {
			SystemUtility.log("types[" + t + "]: " + types[t]);
		}
	}

	private void drawUIFButton(UIFImage uifImage, int x, int y, int regionIndex) {
		// The pressed counter shrinks the button: a counter of 5 draws it at scale 95. A dragged
		// region draws frame 1 instead of 0.
		ug.drawUIFImageWithAngleScale(menuImages, uifImage, x, y, isRegionDragged[regionIndex] ? 1 : 0, 0, 100 - regionPressedCounter[regionIndex]);
	}

	private void drawUNGButton(short[][] imageUNGData, int x, int y, int regionIndex) {
		ug.drawUNGImageWithAngleScale(menuImages, imageUNGData, x, y, 0, 100 - regionPressedCounter[regionIndex]);
	}

	private void getActivityReward() {
		// The bonus is paid only when the completed activity matches the current one, and only
		// once per activity string, because gotBonusActivityInfoString records the payout.
		if (completedActivityInfoString != null && activityInfoString.equals(completedActivityInfoString)) {
			if (!completedActivityInfoString.equals(gotBonusActivityInfoString)) {
				gotBonusActivityInfoString = completedActivityInfoString;
				lfStore.addGoldenCoins(activityBonusCoins);
				lastActivityFlashCounter++;
			}
		} else {
			isActivityNotDoneDialogOn = true;
		}
	}

	private String getLocalizedText(String key) {
		return getLocalizedText(key, null);
	}

	private String getLocalizedText(String key, String value1) {
		return getLocalizedText(key, value1, null, null);
	}

	private String getLocalizedText(String key, String value1, String value2, String value3) {
		// The key doubles as the English text; language codes 3, 4 and 5 get translations, and any
		// other key or language returns the key unchanged.
		String returnString = key;
		if (key.equals("Error Code")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "错误代码";
						break;
					case 4:
						returnString = "エラーコード";
						break;
					case 5:
						returnString = "錯誤代碼";
						break;
				}
		} else if (key.equals("Network not available!")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "当前网络不可用";
						break;
					case 4:
						returnString = "通信エラーが発生しました。";
						break;
					case 5:
						returnString = "通信不良";
						break;
				}
		} else if (key.equals("Reconnect?")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "要重新连接吗?";
						break;
					case 4:
						returnString = "再通信しますか?";
						break;
					case 5:
						returnString = "要重新連線嗎?";
						break;
				}
		} else if (key.equals("Fail to bind to G+ account!")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "绑定失败!";
						break;
					case 4:
						returnString = "バインド失敗です";
						break;
					case 5:
						returnString = "綁定失敗!";
						break;
				}
		} else if (key.equals("The game account is bound to another G+ account.")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "此游戏账号已经绑定过G+";
						break;
					case 4:
						returnString = "このアカウントは既にG+と結ばれています";
						break;
					case 5:
						returnString = "此遊戲帳號已經綁定過G+";
						break;
				}
		} else if (key.equals("Please login with ")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "请以" + value1 + "登录";
						break;
					case 4:
						returnString = value1 + "を使って、";
						break;
					case 5:
						returnString = "請以" + value1 + "登入";
						break;
					default:
						// This key ends with a space, so other languages get the built string
						// instead of the key.
						returnString = "Please login with " + value1 + ".";
						break;
				}
		} else if (key.equals("Loading data:")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "加载游戏数据";
						break;
					case 4:
						returnString = "ゲームデータをロードします";
						break;
					case 5:
						returnString = "載入遊戲資料";
						break;
				}
		} else if (key.equals("Coin: 1234 Gem: 123 Fighters: 1")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "金币: " + value1 + " 钻石: " + value2 + " 飞机数: " + value3;
						break;
					case 4:
						returnString = "コイン: " + value1 + " ダイヤモンド: " + value2 + " 機体数: " + value3;
						break;
					case 5:
						returnString = "金幣: " + value1 + " 鑽石: " + value2 + " 飛機數: " + value3;
						break;
					default:
						returnString = "Coin: " + value1 + " Gem: " + value2 + " Fighters: " + value3;
						break;
				}
		} else if (key.equals("Current data will be replaced!")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "目前的游戏数据将被取代!";
						break;
					case 4:
						returnString = "現在のゲームデータは置き換えされます。";
						break;
					case 5:
						returnString = "目前的遊戲資料將被取代!";
						break;
				}
		} else {
			returnString = key;
		}
		return returnString;
	}

	private int getMenuAnimationCounter(int i) {
		// Indices outside 0 to 55 read as 0 instead of throwing.
		if (i >= 0 && i < 56) {
			return menuAnimationCounter[i];
		} else {
			return 0;
		}
	}

	private String getProductIdentifier(int productID) {
		// Unknown IDs fall through as their decimal text, for example 4000 gives "4000".
		String productIDString = new StringBuilder(String.valueOf(productID)).toString();
			switch (productID) {
				case 1000:
					productIDString = "lf2.smallgemspack";
					break;
				case 1001:
					productIDString = "lf2.mediumgemspack";
					break;
				case 1002:
					productIDString = "lf2.largegemspack";
					break;
				case 1003:
					productIDString = "lf2.xlargegemspack";
					break;
				case 2000:
					productIDString = "lf2.smallcoinspack";
					break;
				case 2001:
					productIDString = "lf2.mediumcoinspack";
					break;
				case 2002:
					productIDString = "lf2.largecoinspack";
					break;
				case 2003:
					productIDString = "lf2.xlargecoinspack";
					break;
				case 3001:
					productIDString = "lf2.cosmospack";
					break;
				default:
					break;
			}
		return productIDString;
	}

	private int getRegionLeftX(int regionIndex) {
		int leftX = regionInfo[regionIndex][0];
		return leftX;
	}

	private int getRegionRightX(int regionIndex) {
		// Column 0 holds the left x and column 2 the width: left 180 and width 110 give 290.
		int leftX = regionInfo[regionIndex][0] + regionInfo[regionIndex][2];
		return leftX;
	}

	private short[][] getSceneUNGDataForTouch() {
		short[][] imageUNGData = null;
		// Checked in priority order: any popup dialog first, then the selling confirmation, then
		// the scene for menuStatus. The result is null when nothing matches.
		if (isGemsNotEnoughDialogPop || isCoinsNotEnoughDialogPop || isBlueGemsNotEnoughDialogPop || isReconnectDialogPop || isRearmBombsDialogOn || isAddMoreWingPlaneSlotDialogOn || isRearmSAttackDialogOn || isNeedToFinishPreviousDifficultyDialogPop || isCongratsNextDifficultyIsUnlockDialogPop) {
			imageUNGData = activationUNGData;
		} else {
			if (isSellingWingPlaneDialogOn) {
				imageUNGData = sceneSellingConfirmUNGData;
			} else {
				if (sceneUNGDatas[menuStatus] != null && sceneUNGDatas[menuStatus].length > 0) {
					imageUNGData = sceneUNGDatas[menuStatus];

					// Menu status 6 switches its touch data by game status: 6 uses the continue
					// scene, and 4 uses the countdown scene unless the activation dialog is
					// showing.
					if (menuStatus == 6 && lfUwanGame.getGameStatus() == 6) {
						imageUNGData = sceneContinueInGameUNGData;
					} else if (menuStatus == 6 && lfUwanGame.getGameStatus() == 4) {
						imageUNGData = isActivatingDialogOn ? activationUNGData : LFUwanGame.sceneCountUNGData;
					} else if (menuStatus == 15 && isActivatingDialogOn) {
						imageUNGData = activationUNGData;
					}
				} else {
					if (menuStatus == 36) {
						// Status 36 has no touch data of its own and reuses the data of status 16.
						imageUNGData = sceneUNGDatas[16];
					} else if (menuStatus == 37){
						imageUNGData = activationUNGData;
					} else if (menuStatus == 7) {
						imageUNGData = activationUNGData;
					}
				}
			}
		}
		return imageUNGData;
	}

	private void initialActivityRegions() {
		assignRegion(75, 250, 50, 50, 50);

		assignRegion(76, 180, 165, 110, 38);

		assignRegion(77, 250, 140, 50, 50);
	}

}
