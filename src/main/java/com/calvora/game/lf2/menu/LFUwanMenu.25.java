package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Menu that turns store purchase identifiers into rewards, sets the price shown in the payment
 * dialog, and tracks which dialogs and menu state are active.
 */
public class LFUwanMenu extends AbstractUwanMenu
	{
	private boolean isActivatingDialogOn;
	private boolean isRearmBombsDialogOn;
	private boolean isRearmSAttackDialogOn;
	private boolean isTurnDownVolume;
	private double uwanLogoStartTime;
	public LFStore lfStore;
	private LFUwanGame lfUwanGame;
	private SystemImage[] menuImages;
	private SystemUtility su;
	//////////////////////////////////////////////////////////////////////////
	private int upDownSensor, leftRightSensor;
	//////////////////////////////////////////////////////////////////////////
	private int punchboxPaymentPrice;
	private String punchboxPayProductIdentifier;
	private boolean isPunchboxPaymentDialogPop;
	//////////////////////////////////////////////////////////////////////////
	private int menuStatus, lastMenuStatusBeforeReloadImages;
	//////////////////////////////////////////////////////////////////////////
	
	@Override
	public void provideIAPContent(String iapName, boolean isHistoryPurchase)
		{
		// Identifiers matching no branch grant nothing, but the settings are still synchronized at
		// the end.
		if (iapName.equals("lf2.smallgemspack"))
			{
			lfStore.buyGemsWithUSD(1000);
			}
		else if (iapName.equals("lf2.mediumgemspack"))
			{
			lfStore.buyGemsWithUSD(1001);
			}
		else if (iapName.equals("lf2.largegemspack"))
			{
			lfStore.buyGemsWithUSD(1002);
			}
		else if (iapName.equals("lf2.xlargegemspack"))
			{
			lfStore.buyGemsWithUSD(1003);
			}
		else if (iapName.equals("lf2.smallcoinspack"))
			{
			lfStore.buyCoinsWithUSD(2000);
			}
		else if (iapName.equals("lf2.mediumcoinspack"))
			{
			lfStore.buyCoinsWithUSD(2001);
			}
		else if (iapName.equals("lf2.largecoinspack"))
			{
			lfStore.buyCoinsWithUSD(2002);
			}
		else if (iapName.equals("lf2.xlargecoinspack"))
			{
			lfStore.buyCoinsWithUSD(2003);
			}
		else if (iapName.equals("lf2.cosmospack"))
			{
			lfStore.buyPack(3001, isHistoryPurchase);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.Activ"))
			{
			isActivatingDialogOn = false;
			// Activation sets every entry of both stage groups to that group's final stage, so
			// each stage in them counts as reached.
			LFUwanGame.isActivated = 1;
			for (int i = 0; i < 2; ++i)
				{
				for (int j = 0; j < LFUwanGame.lastStages[i].length; ++j)
					{
					LFUwanGame.lastStages[i][j] = this.lfUwanGame.getFinalStage(i);
					}
				}
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.RearmBombs"))
			{
			isRearmBombsDialogOn = false;
			lfStore.addItemNumber(3, 3);
			// The logged price is whatever the last showPayMethod call stored, so it only matches
			// this product if showPayMethod ran for it first.
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Bomb", "Item Count", 3,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.RearmSAttack"))
			{
			isRearmSAttackDialogOn = false;
			lfStore.addItemNumber(1, 3);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"S Attack Item", "Item Count", 3,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.FighterDesert"))
			{
			this.lfStore.unlockFighter(6);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Desert", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.FighterTempest"))
			{
			this.lfStore.unlockFighter(7);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Tempest", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.FighterCrimson"))
			{
			this.lfStore.unlockFighter(8);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Crimson", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.SaleFighterDesert"))
			{
			this.lfStore.unlockFighter(6);
			// Sale variants unlock the same fighter as the regular product and also move the menu
			// to status 15.
			this.changeMenuStatus(15);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Desert(Promotion)", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.SaleFighterTempest"))
			{
			this.lfStore.unlockFighter(7);
			this.changeMenuStatus(15);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Tempest(Promotion)", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.SaleFighterCrimson"))
			{
			this.lfStore.unlockFighter(8);
			this.changeMenuStatus(15);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Crimson(Promotion)", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.ReviveRightNow"))
			{
			this.lfUwanGame.provideIAPRightNowRevive();
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"RightNow Revive", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("20001"))
			{
			// Numeric identifiers are passed to the store unchanged as the product code.
			lfStore.buyGemsWithUSD(20001);
			}
		else if (iapName.equals("20002"))
			{
			lfStore.buyGemsWithUSD(20002);
			}
		else if (iapName.equals("20003"))
			{
			lfStore.buyGemsWithUSD(20003);
			}
		else if (iapName.equals("20004"))
			{
			lfStore.buyCoinsWithUSD(20004);
			}
		else if (iapName.equals("20005"))
			{
			lfStore.buyCoinsWithUSD(20005);
			}
		else if (iapName.equals("20006"))
			{
			lfStore.buyCoinsWithUSD(20006);
			}
		else if (iapName.equals("30001"))
			{
			lfStore.buyGemsWithUSD(30001);
			}
		else if (iapName.equals("30002"))
			{
			lfStore.buyGemsWithUSD(30002);
			}
		else if (iapName.equals("30003"))
			{
			lfStore.buyGemsWithUSD(30003);
			}
		else if (iapName.equals("30004"))
			{
			lfStore.buyCoinsWithUSD(30004);
			}
		else if (iapName.equals("30005"))
			{
			lfStore.buyCoinsWithUSD(30005);
			}
		else if (iapName.equals("30006"))
			{
			lfStore.buyCoinsWithUSD(30006);
			}
		// Runs after every branch, including restores and unmatched identifiers.
		synchronizeSettings(1);
		}
	
	@Override
	public void releaseAllImagesInAndroidTest()
		{
		for (int i = 0; i < this.menuImages.length; i++)
			{
			su.releaseImageWithoutImageDestroy(this.menuImages[i]);
			}
		}
	
	@Override
	public void reloadImages()
		{
		// Only a status other than 29 is saved, so a second reload while already in 29 keeps the
		// status that was active before the first reload.
		if (menuStatus != 29)
			this.lastMenuStatusBeforeReloadImages = menuStatus;
		changeMenuStatus(29);
		}
	
	@Override
	public void restoreNonConsumableIAP()
		{
		// Only this pack is restored, with the history flag set so the store can tell a restore
		// from a new purchase.
		provideIAPContent("lf2.cosmospack", true);
		}
	
	public void setGameBikeSportData(double value, int RPM, int leftRightSensor, int upDownSensor)
		{
		lfUwanGame.setGameBikeRPM(RPM);
		this.leftRightSensor = leftRightSensor;
		this.upDownSensor = upDownSensor;
		}
	
	public void setPunchboxPaymentDialogHid()
		{
		this.isPunchboxPaymentDialogPop = false;
		}
	
	@Override
	public void setUwanLogoStartTime(double startTime)
		{
		 uwanLogoStartTime = startTime;
		}
	
	@Override
	public void showActivationDialog()
		{
		isActivatingDialogOn = true;
		}
	
	@Override
	public void showPayMethod(String iapIdentifierFromGame)
		{
		// The identifier is stored before the price lookup, so it is updated even if the lookup
		// below throws.
		punchboxPayProductIdentifier = iapIdentifierFromGame;

		/** 在这里根据名字定义价格 */

		if (iapIdentifierFromGame.equals("LF2.Activ"))
			punchboxPaymentPrice = 4;
		else if (iapIdentifierFromGame.equals("LF2.ReviveRightNow"))
			punchboxPaymentPrice =2;
		else if (iapIdentifierFromGame.equals("LF2.RearmBombs"))
			punchboxPaymentPrice = 2;
		else if (iapIdentifierFromGame.equals("LF2.RearmSAttack"))
			punchboxPaymentPrice = 2;
		else if (iapIdentifierFromGame.equals("LF2.FighterDesert")
				|| iapIdentifierFromGame.equals("LF2.SaleFighterDesert"))
			punchboxPaymentPrice = lfStore.getFighterPrice(6);
		else if (iapIdentifierFromGame.equals("LF2.FighterTempest")
				|| iapIdentifierFromGame.equals("LF2.SaleFighterTempest"))
			punchboxPaymentPrice = lfStore.getFighterPrice(7);
		else if (iapIdentifierFromGame.equals("LF2.FighterCrimson")
				|| iapIdentifierFromGame.equals("LF2.SaleFighterCrimson"))
			punchboxPaymentPrice = lfStore.getFighterPrice(8);
		else
			{
			// Any identifier not named above must be a decimal number; anything else makes
			// parseInt throw NumberFormatException, and the dialog flag is then left unset.
			int IAPCode = Integer.parseInt(iapIdentifierFromGame);
			punchboxPaymentPrice = lfStore.getRechargePayCount(lfStore.getIndexByIAPCode(IAPCode));
			}
		// Set last, so the dialog only opens once a price has been assigned.
		isPunchboxPaymentDialogPop = true;
		}
	
	@Override
	public void showRearmBombsDialog()
		{
		// The volume flag and status 55 are set before the dialog flag; provideIAPContent clears
		// the dialog flag once the rearm purchase is delivered.
		isTurnDownVolume = true;
		changeMenuStatus(55);
		isRearmBombsDialogOn = true;
		}
	
	@Override
	public void showRearmSAttackDialog()
		{
		isTurnDownVolume = true;
		changeMenuStatus(55);
		isRearmSAttackDialogOn = true;
		}
	
	}
