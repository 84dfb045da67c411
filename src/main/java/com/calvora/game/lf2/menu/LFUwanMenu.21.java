package com.calvora.game.lf2.menu;

import android.os.Message;

import com.flurry.android.FlurryAgent;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.system.SystemUtility;
import java.util.HashMap;

/**
 * Menu state machine: menuStatus selects the current screen, and onBackPressed and onOKPressed
 * move between statuses through changeMenuStatus.
 */
public class LFUwanMenu extends AbstractUwanMenu {	

	private static final int[] fighterOrders;

	/** class variables */
	private SlidingButtons fighterSlidingButtons;
	private int frameCounter;
	private boolean isGamePausing;
	private boolean isReadyToBindGoogleToGameData;
	/**
	 * These three hold the status to return to when Back leaves the about (11), help (16) or
	 * recharge (24) screen.
	 */
	private int lastMenuStatusBeforeAbout;
	private int lastMenuStatusBeforeHelp0;
	private int lastMenuStatusBeforeRecharge;
	private int menuStatus;
	HashMap<String, String> parameters;
	private short[][] sceneContinueInGameUNGData;
	private SystemUtility su;
	public LFStore lfStore;
	private LFUwanGame lfUwanGame;
	private String googlePlusID;

	private boolean isPunchboxPaymentDialogPop = false;
	private boolean isCoinsNotEnoughDialogPop = false;
	private boolean isBlueGemsNotEnoughDialogPop = false;
	private boolean isNeedToFinishPreviousDifficultyDialogPop = false;

	/** cheat key */
	private int[] cheatKeyBuffer = new int[30];
	/**
	 * Next slot of cheatKeyBuffer to fill; reset to 0 whenever Back leaves the about screen.
	 */
	private int cheatKeyBufferIndex;

	@Override
	public void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, double param2Value, String param3Key, String param3Value, String param4Key, int param4Value, String param5Key, String param5Value, String param6Key, int param6Value) {
		// Each call replaces the shared map, so an earlier event's parameters are never sent
		// again.
		this.parameters = new HashMap<String, String>(); 
		this.parameters.put(param1Key, "" + param1Value); 
		this.parameters.put(param2Key, "" + param2Value);
		this.parameters.put(param3Key, "" + param3Value);
		this.parameters.put(param4Key, "" + param4Value);
		this.parameters.put(param5Key, "" + param5Value);
		this.parameters.put(param6Key, "" + param6Value);
		FlurryAgent.logEvent(eventID, this.parameters);

		Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80001);
		// Only params 1, 3, 4 and 5 are forwarded, comma-joined in that order; param2 and param6
		// go to Flurry only.
		msg.obj = param1Value + "," + param3Value + "," + param4Value + "," + param5Value;
		LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
	}

	@Override
	public void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, double param2Value, String param3Key, String param3Value) {
		this.parameters = new HashMap<String, String>(); 
		this.parameters.put(param1Key, "" + param1Value); 
		this.parameters.put(param2Key, "" + param2Value);
		this.parameters.put(param3Key, "" + param3Value);
		FlurryAgent.logEvent(eventID, this.parameters);

		Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		// Message 80000 carries the event name, then "『", then key|value pairs joined by commas.
		msg.obj = eventID + "『" + param1Key + "|" + param1Value + "," + param2Key + "|" + param2Value + "," + param3Key + "|" + param3Value;
		LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
	}
	
	@Override
	public void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, String param2Value, String param3Key, int param3Value) {
		this.parameters = new HashMap<String, String>(); 
		this.parameters.put(param1Key, "" + param1Value); 
		this.parameters.put(param2Key, "" + param2Value);
		this.parameters.put(param3Key, "" + param3Value);

		FlurryAgent.logEvent(eventID, this.parameters);

		// Purchases use the 80001 format instead, with the IMEI first and param3 placed before
		// param2.
		if ("Buy Item".equals(eventID)) {
			Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80001);
			msg.obj = this.su.getIMEI() + "," + param1Value + "," + param3Value + "," + param2Value;
			LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
		} else {
			Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
			msg.obj = eventID + "『" + param1Key + "|" + param1Value + "," + param2Key + "|" + param2Value + "," + param3Key + "|" + param3Value;
			LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
		}
	}
	
	public void onBackPressed() {
		// Back closes at most one open dialog and does nothing else; the order of these checks
		// decides which dialog closes first.
		if (this.isPunchboxPaymentDialogPop) {
			this.isPunchboxPaymentDialogPop = false;
			return;
		} else if (this.isGemsNotEnoughDialogPop) {
			this.isGemsNotEnoughDialogPop = false;
			return;
		} else if (this.isBlueGemsNotEnoughDialogPop) {
			this.isBlueGemsNotEnoughDialogPop = false;
			return;
		} else if (this.isCoinsNotEnoughDialogPop) {
			this.isCoinsNotEnoughDialogPop = false;
			return;
		} else if (this.isCongratsNextDifficultyIsUnlockDialogPop) {
			this.isCongratsNextDifficultyIsUnlockDialogPop = false;
			return;
		} else if (this.isNeedToFinishPreviousDifficultyDialogPop) {
			this.isNeedToFinishPreviousDifficultyDialogPop = false;
			return;
		}
		
		// Saved before the switch so the check after it can tell whether this press changed the
		// screen.
		int menuStatus = this.menuStatus;
		
		switch (this.menuStatus) {
		case 6:
			this.su.playWav(18);
			this.changeMenuStatus(55);
			break;

		case 7:
		case 51:
			this.su.playWav(18);
			this.changeMenuStatus(25);
			break;

		case 8:
			this.su.playWav(18);
			// From a paused game, Back returns to status 55; otherwise it goes to fighter
			// selection (25).
			if (this.isGamePausing) {
				this.changeMenuStatus(55);
			} else {
				this.changeMenuStatus(25);
			}
			break;

		case 11:
			// reset cheat key.
			this.cheatKeyBufferIndex = 0;
			// Every slot is set to -1 so a partial sequence never carries over into the next visit
			// to the about screen.
			for(int i=0; i<30; i++) {
				this.cheatKeyBuffer[i] = -1;
			}
			
			this.su.playWav(18);
			this.changeMenuStatus(this.lastMenuStatusBeforeAbout);			
			break;

		case 12:
			this.changeMenuStatus(15);
			break;

		case 15:
			this.changeMenuStatus(25);
			break;

		case 16:
			this.changeMenuStatus(this.lastMenuStatusBeforeHelp0);
			break;

		case 24:
			this.su.playWav(18);
			this.changeMenuStatus(this.lastMenuStatusBeforeRecharge);
			break;

		case 25:
			this.su.playWav(18);
			this.changeMenuStatus(4);
			break;

		case 27:
			this.su.playWav(18);
			// Game status 4 goes back to screen 6; any other game status goes to 55.
			if (this.lfUwanGame.getGameStatus() == 4) {
				this.changeMenuStatus(6);
			} else {
				this.changeMenuStatus(55);
			}
			break;

		case 28:
			this.su.playWav(18);
			this.changeMenuStatus(4);
			break;

		case 30:
			this.su.playWav(18);
			this.changeMenuStatus(8);
			break;

		case 38:
			this.changeMenuStatus(3);
			break;

		case 52:
			this.su.playWav(18);
			this.changeMenuStatus(51);
			break;

		case 54:
			this.changeMenuStatus(51);
			break;

		case 55:
			this.su.playWav(17);
			this.changeMenuStatus(6);
			break;
			
		default:
			break;
		}
		
		if (menuStatus != this.menuStatus) {
			this.su.playWav(18);
		}
	}

	@Override
	public void onGooglePlusSignedIn() {
		this.isReadyToBindGoogleToGameData = true;

	}

	@Override
	public void onGooglePlusSignedOut() {
		this.googlePlusID = "";
	}

	
	public void onOKPressed(int x) {
		switch (this.menuStatus) {
		case 3:
			// OK is ignored for the first 10 frames of this screen, and for 30 frames in status 26
			// below.
			if (this.frameCounter > 10) {
				this.su.playWav(17);
				this.changeMenuStatus(4);
			}
			break;

		case 4:
			this.su.playWav(17);
			this.changeMenuStatus(25);
			break;

		case 6:
			if (this.lfUwanGame.getGameStatus() == 4) {
				if (this.lfUwanGame.isGoldFinal()) {
					this.su.playWav(17);
					this.su.flurryLogEvent("Count Score Action(no next stage)", "Congratulations", "Action");
					LFUwanGame.isCongratulations = true;
					this.changeMenuStatus(14);
				} else {
					// forward a tap at (242, 365) to the game
					this.lfUwanGame.pointerPressed(0, 1, 1, 242, 365);
					// The same point is used for press and release so the game registers a
					// complete tap.
					this.lfUwanGame.pointerReleased(0, 1, 1, 242, 365, this.sceneContinueInGameUNGData);
				}
			}
			break;
				
		case 12:
			this.su.playWav(17);
			this.changeMenuStatus(5);
			break;

		case 15:
			// Continues only while the chapter's first stage does not exceed the last stage for
			// the chosen difficulty.
			if (LFUwanGame.firstStage[LFUwanGame.chapterIndex] <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]) {
				this.su.playWav(17);
				this.changeMenuStatus(12);
			}
			break;

		case 25:
			int index = this.fighterSlidingButtons.getIndex();
			// -1 means no fighter is selected, so OK does nothing.
			if (index == -1) {
				break;
			}
			
			// Maps the slot shown on screen to the fighter id that the store uses.
			int p = fighterOrders[index];
			
			if (this.lfStore.isFighterAvailable(p)) {
				this.su.playWav(17);
				this.lfUwanGame.setDemoUpgrade(1, false);
				this.changeMenuStatus(15);				
			} else {
				// currency 0: coins, 1: gems, 4: in-app payment
				if (this.lfStore.getFighterCurrency(p) == 0) {
					if (!this.lfStore.buyFighter(p)) {
						this.isCoinsNotEnoughDialogPop = true;
					}
				} else if (this.lfStore.getFighterCurrency(p) == 1) {
					if (!this.lfStore.buyFighterWithGems(p)) {
						this.isGemsNotEnoughDialogPop = true;
					} 
				} else if (this.lfStore.getFighterCurrency(p) == 4) {
					// Only fighters 6, 7 and 8 have a payment product; any other fighter priced in
					// currency 4 is left unchanged.
					if (p == 6) {
						this.su.iapAddPayment("LF2.FighterDesert", null);
					} else if (p == 7) {
						this.su.iapAddPayment("LF2.FighterTempest", null);
					} else if (p == 8) {
						this.su.iapAddPayment("LF2.FighterCrimson", null);
					}				
				}
			}			
			break;

		case 26:
			if (this.frameCounter > 30) {
				this.su.playWav(17);
				this.changeMenuStatus(4);
			}
			break;

		case 27:
			this.lfUwanGame.recordStagePlayTime();
			this.su.playWav(17);
			this.changeMenuStatus(14);
			break;
		
		default:
			break;
		}
	}
}
