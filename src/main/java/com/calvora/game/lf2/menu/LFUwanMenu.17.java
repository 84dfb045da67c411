package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;
import java.net.URLEncoder;
import java.util.StringTokenizer;

public class LFUwanMenu extends AbstractUwanMenu {
	// === Menu ===// --- 状态 ---//
	
	// for GAE
	private boolean isConnectingResultHandled;
	private boolean isReconnectDialogPop;
	private boolean isFromIABVerification;
	private int lastMenuStatusBeforeVerifyIAB;
	private String gaeUserName;
	private String gaePassword;
	// account data returned when the Google+ ID is bound elsewhere
	private String anotherGooglePlusUserName;
	private String anotherGAEUserName;
	private String anotherGAEPassword;
	private int anotherFighterNumber;
	private int anotherGoldenCoinsNumber;
	private int anotherGemNumber;
	// only for daily reward
	private int dailyRewardCoins;
	private int dailyRewardGems;
	private String dailyRewardInfoString;
	private int lastMenuStatusBeforeDailyReward;
	

	// --- 控制 ---//
	
	private String googlePlusID;
	// all menu sceneUNG information
	// Scene, SpriteList, UNG[]
	private short[][][] sceneUNGDatas;
	private UwanUtility uu;
	private SystemUtility su;
	private UwanGraphics ug;
	private short[] reference;
	private String iabPackageName;
	private String iabPurchaseToken;
	private String iabProductID;

	private int menuStatus;
	private int frameCounter;
	private int lastMenuStatus;
	private LFUwanGame lfUwanGame;
	private int[][] fingerDemoXY;//手指演示的位置
	public LFStore lfStore;

	private int nextMenuStatusAfterGAEFinishEquipment;
	private int errorCode;
	
	private void updateGAEBindGooglePlusToGameData() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			String tempGooglePlusID = su.getGooglePlusID();
			String tempName = su.getGooglePlusName();
			try {
				tempGooglePlusID = URLEncoder.encode(su.getGooglePlusID(),"UTF-8");
				tempName = URLEncoder.encode(su.getGooglePlusName(),"UTF-8");
			} catch (Exception e) {
			}//中文编码
			uu.setupLoadingHTTPS(110, 1, 
					"gpluslogin","gplus="+tempGooglePlusID+
					"&gname="+tempName);
		} else if (frameCounter > 1 && uu.isLoaded(110)) {
			if (isConnectingResultHandled == false) {//没有处理网络成功的响应
				if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_BIND_TWO")) {
					
					// google plus已经绑定过那个游戏账号
					changeMenuStatus(8);
					
				} else if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_BIND_FAIL")) {
					// googleplus绑定失败
					anotherGooglePlusUserName = su.getHTTPSResponse()
							.substring("GOOGLE_PLUS_BIND_FAIL".length());
					
					isReconnectDialogPop = true;
					
				} else if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_DO_NOTHING")) {
					// 无事发生
					changeMenuStatus(8);
					
				} else if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS"
								)) {
					// googleplus rebind游戏账号 
					StringTokenizer stringTokenizer = new StringTokenizer(
							su.getHTTPSResponse().substring(
									"GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS"
											.length()), "\t");
					anotherGAEUserName = stringTokenizer.nextToken();
					anotherGAEPassword = stringTokenizer.nextToken();
					anotherFighterNumber = Integer.parseInt(stringTokenizer
							.nextToken());
					anotherGoldenCoinsNumber = Integer.parseInt(stringTokenizer
							.nextToken());
					anotherGemNumber = Integer
							.parseInt(stringTokenizer.nextToken());
					isReconnectDialogPop = true;
					
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEBuyFighter() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(106, 2, "action", "buyfighter="
					+ lfStore.buyFighterInfo);
		} else if (frameCounter > 1 && uu.isLoaded(106)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					clearParametersAndReadGameData();
					changeMenuStatus(25);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEDailyReward() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(107, 2, "action", "itemlist="
					+ lfStore.itemList + "&dailyReward=" + dailyRewardInfoString
					+ "&coins=" + dailyRewardCoins
					+ "&gems="+ dailyRewardGems);
			
		} else if (frameCounter > 1 && uu.isLoaded(107)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					clearParametersAndReadGameData();
					changeMenuStatus(lastMenuStatusBeforeDailyReward);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEFinishEquipment() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(104, 2, "action", "itemlist="
					+ lfStore.itemList);
			
		} else if (frameCounter > 1 && uu.isLoaded(104)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					lfStore.itemList = " ";
					clearParametersAndReadGameData();
					changeMenuStatus(nextMenuStatusAfterGAEFinishEquipment);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}else if ( frameCounter > 600 && isConnectingResultHandled == false) {//网络没连接
				isReconnectDialogPop = true;
				isConnectingResultHandled = true;
		} 
	}

	private void updateGAELoadGameData() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(102, 1, "load-game-data","");
		} else if (frameCounter > 1 && uu.isLoaded(102)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals(
						"LOAD_GAME_DATA_ERROR_NOT_LOGIN_YET")) {
					
					if (lastMenuStatus == 39) {
						errorCode = 103;
						isReconnectDialogPop = true;
					} else {
						changeMenuStatus(39);
					}
				} else if (su.getHTTPSResponse()
						.equals("Network not available")) {
					isReconnectDialogPop = true;
				} else {
					
					clearParametersAndReadGameData();
					if(isFromIABVerification)
						changeMenuStatus(lastMenuStatusBeforeVerifyIAB);
					else changeMenuStatus(4);
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAELogin() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(100, 1, "login", "name="+gaeUserName+"&pwd="+gaePassword);
			
		} else if (frameCounter > 1 && uu.isLoaded(100)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals("LOGIN_OK")) {
					changeMenuStatus(41);
				} else if (su.getHTTPSResponse().equals(
						"LOGIN_ERROR_NO_SUCH_USER")) {
					changeMenuStatus(40);
				} else if (su.getHTTPSResponse().equals(
						"LOGIN_ERROR_PASSWORD_INCORRECT")) {
					// the password is not sent to analytics
					su.flurryLogEvent("GAE Login Error: incorrect pwd!", gaeUserName,"");
					errorCode = 100;
					isReconnectDialogPop = true;
					
				} else {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAESaveCoinsInCounting() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			String stageInfo = "";
			for (int i = 0; i < 2; i++) {
				stageInfo += LFUwanGame.lastStages[i][0] + "yy";
				stageInfo += LFUwanGame.lastStages[i][1] + "yy";
				stageInfo += LFUwanGame.lastStages[i][2] + "zzz";
			}
			uu.setupLoadingHTTPS(
					108,
					2,
					"action",
					"itemlist=" + lfStore.itemList
							+ "&coins="+ lfUwanGame.getCoinsGotInThisGame() + "&blueGemsGot=" 
							+lfUwanGame.getBlueGemsGotInThisGame()+ "&stageProgress=" + stageInfo);
			return;
		} else if (frameCounter > 1 && uu.isLoaded(108)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					lfUwanGame.resetInitialGoldenCoinsThisGame();
					clearParametersAndReadGameData();
					changeMenuStatus(6);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAESaveCoinsWhenBackToMainMenu() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			String stageInfo = "";
			for (int i = 0; i < 2; i++) {
				stageInfo += LFUwanGame.lastStages[i][0] + "yy";
				stageInfo += LFUwanGame.lastStages[i][1] + "yy";
				stageInfo += LFUwanGame.lastStages[i][2] + "zzz";
			}
			uu.setupLoadingHTTPS(
					105,
					2,
					"action",
					"itemlist=" + lfStore.itemList
							+ "&coins=" + lfUwanGame.getCoinsGotInThisGame() 
							+ "&stageProgress=" + stageInfo);
		} else if (frameCounter > 1 && uu.isLoaded(105)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					lfUwanGame.resetInitialGoldenCoinsThisGame();
					clearParametersAndReadGameData();
					changeFromBackToMainMenuToMainMenu();
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAESignup() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(101, 2, "signup", "name="+gaeUserName+"&pwd="+gaePassword);
		} else if (frameCounter > 1 && uu.isLoaded(101)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals("SIGN_UP_OK")) {
					changeMenuStatus(41);
				} else if (su.getHTTPSResponse().equals(
						"SIGN_UP_ERROR_USER_NAME_IS_USED")) {
					// the password is not sent to analytics
					su.flurryLogEvent("GAE Signup Error: user name is used!", gaeUserName,"");
					errorCode = 101;
					isReconnectDialogPop = true;
				} else {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEUpgradeFighter() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(109, 2, "action", "upgradefighter="
					+ lfStore.upgradeFighterInfo);
		} else if (frameCounter > 1 && uu.isLoaded(109)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					clearParametersAndReadGameData();
					changeMenuStatus(25);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEVerifyIAB() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(103, 1, "verifyiab",
					"package_name=" + iabPackageName + "&product_id="
							+ iabProductID + "&purchase_token="
							+ iabPurchaseToken + "&uid="
							+ gaeUserName);
		} else if (frameCounter > 1 && uu.isLoaded(103)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals("VERIFY_IAB_OK")) {
					isFromIABVerification = true;
					changeMenuStatus(41);
				} else if (su.getHTTPSResponse().equals(
						"VERIFY_IAB_ERROR_DUPLICATED_IAP")
						|| su.getHTTPSResponse().equals(
								"VERIFY_IAB_ERROR_ENTITY_NOT_FOUND")
						|| su.getHTTPSResponse().equals(
								"VERIFY_IAB_ERROR_UNKNOWN")) {
					// 算作成功购买
					isFromIABVerification = true;
					changeMenuStatus(41);
				} else {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}

		}
	}

	private void updateHelp0() {
		if (LFUwanGame.isMenu) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus],
					-4);
			if (frameCounter == 0) {
				lfUwanGame.setDemoFighterXY(ug.getReferenceX(reference)
						, ug.getReferenceY(reference));
				lfUwanGame.setDemoFighterFever(false);
			} else {
				int j = (frameCounter)%fingerDemoXY.length;
				if(j!=fingerDemoXY.length-1)
					{
					lfUwanGame.setDemoFighterXY(
							ug.getReferenceX(reference)+fingerDemoXY[j][0]
							, ug.getReferenceY(reference)+fingerDemoXY[j][1]);
				}else{
					lfUwanGame.setDemoFighterXY(
							ug.getReferenceX(reference)+fingerDemoXY[j][0]
							, ug.getReferenceY(reference)+fingerDemoXY[j][1]);
				}
			}
			lfUwanGame.updateFighterJet();
		}

	}

}
