package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractStore;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UwanUtility;

/**
 * The store of the game: golden coins, gems, blue gems, the five items, the fighters and their
 * levels, wing plane slots, capsule lotteries and recharge packs. One instance is shared by the
 * menu and the game (LFUwanMenu hands it to LFUwanGame.addStore). Every change asks the menu to
 * save, and LFUwanMenu.synchronizeSettings writes the counts to SystemUtility's storage.
 */
public class LFStore extends AbstractStore
{
	// currencies
	private static final int CURRENCY_GOLDEN_COINS			= 0;
	private static final int CURRENCY_GEMS					= 1;
	private static final int CURRENCY_RMB					= 2;
	private static final int CURRENCY_IAP					= 4;

	// item indexes, as the menu and the game use them
	private static final int ITEM_SHIELD					= 0;
	private static final int ITEM_S_ATTACK					= 1;
	private static final int ITEM_COINS_MULTIPLIER			= 2;
	private static final int ITEM_BOMB						= 3;
	private static final int ITEM_MAGNET					= 4;

	private static final int ITEM_CURRENCY					= 0;
	private static final int ITEM_PRICE						= 1;
	private static final int ITEM_MAX_NUMBER				= 2;
	/**
	 * { currency, price, max number } per item. The counts follow the largest grants of the
	 * code (DAILY_REWARDS and the rearm packs give at most 3 of an item, and 1 magnet); the first
	 * commit gives no item price, so each costs a third of the 4000 coins that 20 gems (the price
	 * of a 3-item rearm) stand for in the recharge table below.
	 */
	private static final int[][] ITEMS = {
		{ CURRENCY_GOLDEN_COINS, 1300, 3 },	// shield
		{ CURRENCY_GOLDEN_COINS, 1300, 3 },	// S attack
		{ CURRENCY_GOLDEN_COINS, 1300, 3 },	// coins multiplier
		{ CURRENCY_GOLDEN_COINS, 1300, 3 },	// bomb
		{ CURRENCY_GOLDEN_COINS, 1300, 1 }	// magnet
	};

	private static final int RECHARGE_IAP_CODE				= 0;
	private static final int RECHARGE_GET_CURRENCY			= 1;
	private static final int RECHARGE_GET_COUNT				= 2;
	private static final int RECHARGE_PAY_CURRENCY			= 3;
	private static final int RECHARGE_PAY_COUNT				= 4;
	private static final int RECHARGE_UIF_INDEX				= 5;
	/**
	 * { IAP code, get currency, get count, pay currency, pay count, UIF frame } per recharge entry,
	 * gems first (the store opens at slider 0 for gems and at -466, six entries on, for coins).
	 * Gem packs and their RMB prices are the products of LightningFighterActivity.getProductInfo;
	 * the coin packs are its IAP_INDEX_*_COINS products, sold for as many gems as the gem pack of
	 * the same rank gives.
	 */
	private static final int[][] RECHARGES = {
		{ 20001, CURRENCY_GEMS, 20, CURRENCY_RMB, 2, 0 },
		{ 20002, CURRENCY_GEMS, 45, CURRENCY_RMB, 4, 1 },
		{ 20003, CURRENCY_GEMS, 70, CURRENCY_RMB, 6, 2 },
		{ 30001, CURRENCY_GEMS, 120, CURRENCY_RMB, 10, 3 },
		{ 30002, CURRENCY_GEMS, 200, CURRENCY_RMB, 15, 4 },
		{ 30003, CURRENCY_GEMS, 500, CURRENCY_RMB, 30, 5 },
		{ 20004, CURRENCY_GOLDEN_COINS, 4000, CURRENCY_GEMS, 20, 0 },
		{ 20005, CURRENCY_GOLDEN_COINS, 9000, CURRENCY_GEMS, 45, 1 },
		{ 20006, CURRENCY_GOLDEN_COINS, 15000, CURRENCY_GEMS, 70, 2 },
		{ 30004, CURRENCY_GOLDEN_COINS, 26000, CURRENCY_GEMS, 120, 3 },
		{ 30005, CURRENCY_GOLDEN_COINS, 55000, CURRENCY_GEMS, 200, 4 },
		{ 30006, CURRENCY_GOLDEN_COINS, 100000, CURRENCY_GEMS, 500, 5 }
	};

	/**
	 * The cosmos pack is not in the recharge table; buyPack delivers it when the platform reports
	 * it bought or restored.
	 */
	private static final int COSMOS_PACK_IAP_CODE			= 3001;

	private static final int NUMBER_OF_FIGHTERS				= 9;
	/**
	 * Fighters 6 (Desert), 7 (Tempest) and 8 (Crimson) are sold by in-app payment
	 * ("LF2.Fighter*"); the others for the golden coins of their level-0 row of
	 * LFUwanGame.FIGHTER_ABILITIES.
	 */
	private static final int[] FIGHTER_CURRENCIES = { 0, 0, 0, 0, 0, 0, 4, 4, 4 };
	/**
	 * RMB prices of the in-app fighters, from LightningFighterActivity.getProductInfo.
	 */
	private static final int[] FIGHTER_IAP_PRICES = { 0, 0, 0, 0, 0, 0, 5, 10, 15 };
	private static final int MAX_FIGHTER_LEVEL				= 4;

	/**
	 * Golden coins paid for a sold wing plane, by its star count (WingPlaneInfo gives 0 to 5). The
	 * first commit gives no sale price; these double with each star.
	 */
	private static final int[] WING_PLANE_PRICES = { 0, 500, 1000, 2000, 4000, 8000 };
	private static final int WING_PLANE_SLOTS_GEMS			= 50;

	private static final int CAPSULE_LOTTERY_SILVER_BLUE_GEMS	= 20;
	private static final int CAPSULE_LOTTERY_GOLD_GEMS		= 50;

	/**
	 * A revive costs the gems of the ¥2 revive ("LF2.ReviveRightNow"), 20 gems being sold for ¥2.
	 */
	private static final int SAVE_ME_GEMS					= 20;
	/**
	 * Continue screens offered in one game; the first commit gives no count.
	 */
	private static final int MAX_SAVE_ME_TIMES				= 3;

	/**
	 * The stages are activated by the "LF2.Activ" purchase, and the bombs and S attacks are
	 * rearmed by "LF2.RearmBombs" and "LF2.RearmSAttack" (LightningFighterActivity.getProductInfo).
	 */
	private static final boolean IS_ACTIVATION_NEEDED		= true;
	private static final boolean IS_USING_GEMS_TO_REARM		= false;

	private static LFStore instance;

	// records of the purchases, sent with the GAE actions
	public String itemList = " ";
	public String buyFighterInfo = " ";
	public String upgradeFighterInfo = " ";

	private LFUwanMenu uwanMenu;

	private int goldenCoins;
	private int gems;
	private int blueGems;
	private int displayGoldenCoins;
	private int displayGems;
	private int displayBlueGems;
	private int[] itemNumbers = new int[ITEMS.length];
	private boolean[] fighterAvailabilities = new boolean[NUMBER_OF_FIGHTERS];
	private boolean isCosmosPackUnlocked;

	private LFStore()
	{
		// the first fighter costs nothing and is owned from the start
		fighterAvailabilities[0] = true;
	}

	public static LFStore getInstance()
	{
		if (instance == null)
		{
			instance = new LFStore();
		}
		return instance;
	}

	public void addUwanMenu(LFUwanMenu uwanMenu)
	{
		this.uwanMenu = uwanMenu;
	}

	public void addToChecksum()
	{
		UwanUtility.addToChecksum(ITEMS);
		UwanUtility.addToChecksum(RECHARGES);
		UwanUtility.addToChecksum(FIGHTER_CURRENCIES);
		UwanUtility.addToChecksum(FIGHTER_IAP_PRICES);
		UwanUtility.addToChecksum(WING_PLANE_PRICES);
		UwanUtility.addToChecksum(BLUE_GEMS_BY_STAGE);
	}

	/**
	 * Moves the displayed counts a step towards the real ones, once a frame.
	 */
	public void update()
	{
		displayGoldenCoins = approach(displayGoldenCoins, goldenCoins);
		displayGems = approach(displayGems, gems);
		displayBlueGems = approach(displayBlueGems, blueGems);
	}

	private static int approach(int display, int value)
	{
		int step = (value - display) / 8;
		if (step == 0)
		{
			return value;
		}
		return display + step;
	}

	private void save()
	{
		if (uwanMenu != null)
		{
			uwanMenu.isSaveNeeded = true;
		}
	}

	// ========================================================================
	// golden coins, gems and blue gems

	public int getGoldenCoins()
	{
		return goldenCoins;
	}

	/**
	 * A loaded count is shown at once; the save pass sets the same count again and leaves the
	 * displayed one counting.
	 */
	public void setGoldenCoins(int goldenCoins)
	{
		if (this.goldenCoins != goldenCoins)
		{
			this.goldenCoins = goldenCoins;
			displayGoldenCoins = goldenCoins;
		}
	}

	public void addGoldenCoins(int number)
	{
		goldenCoins += number;
		save();
	}

	public int getDisplayGoldenCoins()
	{
		return displayGoldenCoins;
	}

	public boolean isGoldenCoinsEqualsDisplayGoldenCoins()
	{
		return goldenCoins == displayGoldenCoins;
	}

	public int getGems()
	{
		return gems;
	}

	/**
	 * A loaded count is shown at once; the save pass sets the same count again and leaves the
	 * displayed one counting.
	 */
	public void setGems(int gems)
	{
		if (this.gems != gems)
		{
			this.gems = gems;
			displayGems = gems;
		}
	}

	public void addGems(int number)
	{
		gems += number;
		save();
	}

	public int getDisplayGems()
	{
		return displayGems;
	}

	public int getBlueGems()
	{
		return blueGems;
	}

	/**
	 * A loaded count is shown at once; the save pass sets the same count again and leaves the
	 * displayed one counting.
	 */
	public void setBlueGems(int blueGems)
	{
		if (this.blueGems != blueGems)
		{
			this.blueGems = blueGems;
			displayBlueGems = blueGems;
		}
	}

	public void addBlueGems(int number)
	{
		blueGems += number;
		save();
	}

	public int getDisplayBlueGems()
	{
		return displayBlueGems;
	}

	/**
	 * Takes the price in the given currency if there is enough of it.
	 */
	private boolean pay(int currency, int price)
	{
		if (currency == CURRENCY_GOLDEN_COINS && goldenCoins >= price)
		{
			goldenCoins -= price;
		}
		else if (currency == CURRENCY_GEMS && gems >= price)
		{
			gems -= price;
		}
		else
		{
			return false;
		}
		save();
		return true;
	}

	// ========================================================================
	// items

	public int getTotalItemNumber()
	{
		return ITEMS.length;
	}

	public int getItemNumber(int item)
	{
		return itemNumbers[item];
	}

	public void setItemNumber(int item, int number)
	{
		itemNumbers[item] = number;
	}

	public void addItemNumber(int item, int number)
	{
		itemNumbers[item] += number;
		save();
	}

	public int getItemMaxNumber(int item)
	{
		return ITEMS[item][ITEM_MAX_NUMBER];
	}

	public int getItemPrice(int item)
	{
		return ITEMS[item][ITEM_PRICE];
	}

	public int getItemCurrency(int item)
	{
		return ITEMS[item][ITEM_CURRENCY];
	}

	public boolean isItemFull(int item)
	{
		return itemNumbers[item] >= ITEMS[item][ITEM_MAX_NUMBER];
	}

	public boolean isMoneyEnoughToBuyItem(int item)
	{
		if (getItemCurrency(item) == CURRENCY_GEMS)
		{
			return gems >= getItemPrice(item);
		}
		return goldenCoins >= getItemPrice(item);
	}

	/**
	 * Buys one of the item; a full item or too little money is refused.
	 */
	public boolean buyItem(int item)
	{
		if (isItemFull(item) || !pay(getItemCurrency(item), getItemPrice(item)))
		{
			return false;
		}
		itemNumbers[item]++;
		itemList = itemList + item + ",";
		return true;
	}

	/**
	 * In game: three of the item for the given gems (the rearm dialogs).
	 */
	public boolean buy3ItemWithGemsInGame(int item, int price)
	{
		if (!pay(CURRENCY_GEMS, price))
		{
			return false;
		}
		itemNumbers[item] += 3;
		return true;
	}

	public boolean isUsingGemsToRearm()
	{
		return IS_USING_GEMS_TO_REARM;
	}

	public int getItemShieldNumber()
	{
		return itemNumbers[ITEM_SHIELD];
	}

	public int getItemSAttackNumber()
	{
		return itemNumbers[ITEM_S_ATTACK];
	}

	public int getItemCoinsMultiplierNumber()
	{
		return itemNumbers[ITEM_COINS_MULTIPLIER];
	}

	public int getItemCoinsMultiplierMaxNumber()
	{
		return ITEMS[ITEM_COINS_MULTIPLIER][ITEM_MAX_NUMBER];
	}

	public int getItemBombNumber()
	{
		return itemNumbers[ITEM_BOMB];
	}

	public int getItemMagnetNumber()
	{
		return itemNumbers[ITEM_MAGNET];
	}

	private boolean consumeItem(int item)
	{
		if (itemNumbers[item] <= 0)
		{
			return false;
		}
		itemNumbers[item]--;
		save();
		return true;
	}

	public boolean consumeItemShield()
	{
		return consumeItem(ITEM_SHIELD);
	}

	public boolean consumeItemChargedAttack()
	{
		return consumeItem(ITEM_S_ATTACK);
	}

	public boolean consumeItemCoinsMultiplier()
	{
		return consumeItem(ITEM_COINS_MULTIPLIER);
	}

	public boolean consumeItemBomb()
	{
		return consumeItem(ITEM_BOMB);
	}

	public boolean consumeItemMagnet()
	{
		return consumeItem(ITEM_MAGNET);
	}

	// ========================================================================
	// revive

	public int getSaveMeGems()
	{
		return SAVE_ME_GEMS;
	}

	public int getMaxSavemeTimes()
	{
		return MAX_SAVE_ME_TIMES;
	}

	public boolean buySaveMeWithGems()
	{
		return pay(CURRENCY_GEMS, SAVE_ME_GEMS);
	}

	/**
	 * The paid revive right now comes with a bomb, a shield and an S attack (the three items with
	 * count 1 that LFUwanGame.paintContinue shows).
	 */
	public void provideReviveRightNowItems()
	{
		itemNumbers[ITEM_BOMB]++;
		itemNumbers[ITEM_SHIELD]++;
		itemNumbers[ITEM_S_ATTACK]++;
		save();
	}

	public boolean isActivationNeeded()
	{
		return IS_ACTIVATION_NEEDED;
	}

	// ========================================================================
	// fighters

	public boolean isFighterAvailable(int fighter)
	{
		return fighterAvailabilities[fighter];
	}

	public void setFighterAvailability(int fighter, boolean isAvailable)
	{
		fighterAvailabilities[fighter] = isAvailable;
	}

	public void unlockFighter(int fighter)
	{
		fighterAvailabilities[fighter] = true;
		save();
	}

	/**
	 * 0 golden coins, 1 gems, 4 in-app payment.
	 */
	public int getFighterCurrency(int fighter)
	{
		return FIGHTER_CURRENCIES[fighter];
	}

	/**
	 * Golden coins or gems, or RMB for an in-app fighter.
	 */
	public int getFighterPrice(int fighter)
	{
		if (FIGHTER_CURRENCIES[fighter] == CURRENCY_IAP)
		{
			return FIGHTER_IAP_PRICES[fighter];
		}
		return LFUwanGame.FIGHTER_ABILITIES[fighter * 5][LFUwanGame.FIGHTER_ABILITY_PRICE];
	}

	private boolean buyFighter(int fighter, int currency)
	{
		if (fighterAvailabilities[fighter] || !pay(currency, getFighterPrice(fighter)))
		{
			return false;
		}
		fighterAvailabilities[fighter] = true;
		buyFighterInfo = String.valueOf(fighter);
		return true;
	}

	public boolean buyFighter(int fighter)
	{
		return buyFighter(fighter, CURRENCY_GOLDEN_COINS);
	}

	public boolean buyFighterWithGems(int fighter)
	{
		return buyFighter(fighter, CURRENCY_GEMS);
	}

	/**
	 * Raises an owned fighter one level for the golden coins of the next level's row of
	 * LFUwanGame.FIGHTER_ABILITIES (the fee the upgrade screen shows).
	 */
	public boolean upgradeFighter(int fighter)
	{
		int level = LFUwanGame.fighterLevels[fighter];
		if (!fighterAvailabilities[fighter] || level >= MAX_FIGHTER_LEVEL
				|| !pay(CURRENCY_GOLDEN_COINS, LFUwanGame.FIGHTER_ABILITIES[fighter * 5 + level + 1][LFUwanGame.FIGHTER_ABILITY_PRICE]))
		{
			return false;
		}
		LFUwanGame.fighterLevels[fighter]++;
		upgradeFighterInfo = fighter + "," + LFUwanGame.fighterLevels[fighter];
		return true;
	}

	// ========================================================================
	// wing planes and capsule lotteries

	/**
	 * Golden coins for selling a wing plane of the given stars.
	 */
	public int getWingPlanePrice(int star)
	{
		return WING_PLANE_PRICES[star];
	}

	/**
	 * Takes the gems of five more wing plane slots; the menu adds the slots.
	 */
	public boolean buy5MoreWingPlaneSlot()
	{
		return pay(CURRENCY_GEMS, WING_PLANE_SLOTS_GEMS);
	}

	public boolean buyCapsuleLotterySilver()
	{
		if (blueGems < CAPSULE_LOTTERY_SILVER_BLUE_GEMS)
		{
			return false;
		}
		blueGems -= CAPSULE_LOTTERY_SILVER_BLUE_GEMS;
		save();
		return true;
	}

	public boolean buyCapsuleLotteryGold()
	{
		return pay(CURRENCY_GEMS, CAPSULE_LOTTERY_GOLD_GEMS);
	}

	// ========================================================================
	// recharge

	public int getTotalRechargeNumber()
	{
		return RECHARGES.length;
	}

	public int getRechargeIAPCode(int index)
	{
		return RECHARGES[index][RECHARGE_IAP_CODE];
	}

	public int getRechargeGetCurrency(int index)
	{
		return RECHARGES[index][RECHARGE_GET_CURRENCY];
	}

	public int getRechargeGetCount(int index)
	{
		return RECHARGES[index][RECHARGE_GET_COUNT];
	}

	public int getRechargePayCurrency(int index)
	{
		return RECHARGES[index][RECHARGE_PAY_CURRENCY];
	}

	public int getRechargePayCount(int index)
	{
		return RECHARGES[index][RECHARGE_PAY_COUNT];
	}

	public int getRechargeUIFIndex(int index)
	{
		return RECHARGES[index][RECHARGE_UIF_INDEX];
	}

	/**
	 * The recharge entry of an IAP code, or -1 when none has it.
	 */
	public int getIndexByIAPCode(int iapCode)
	{
		for (int i = 0; i < RECHARGES.length; i++)
		{
			if (RECHARGES[i][RECHARGE_IAP_CODE] == iapCode)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * The coins of a recharge entry paid with its gems.
	 */
	public void buyCoinsWithGems(int iapCode)
	{
		int index = getIndexByIAPCode(iapCode);
		if (index >= 0 && pay(CURRENCY_GEMS, getRechargePayCount(index)))
		{
			goldenCoins += getRechargeGetCount(index);
		}
	}

	/**
	 * Delivers the gems of a recharge entry bought by in-app payment.
	 */
	public void buyGemsWithUSD(int iapCode)
	{
		int index = getIndexByIAPCode(iapCode);
		if (index >= 0)
		{
			addGems(getRechargeGetCount(index));
		}
	}

	/**
	 * Delivers the golden coins of a recharge entry bought by in-app payment.
	 */
	public void buyCoinsWithUSD(int iapCode)
	{
		int index = getIndexByIAPCode(iapCode);
		if (index >= 0)
		{
			addGoldenCoins(getRechargeGetCount(index));
		}
	}

	/**
	 * Delivers a bought or restored pack; the cosmos pack is kept as LFUwanGame.isCosmosPack =
	 * 101, the value the menu saves and tests.
	 */
	public void buyPack(int iapCode, boolean isHistoryPurchase)
	{
		if (iapCode == COSMOS_PACK_IAP_CODE && !isCosmosPackUnlocked)
		{
			LFUwanGame.isCosmosPack = 101;
			unlockCosmosPack();
			save();
		}
	}

	/**
	 * The cosmos pack holds the fighters sold by in-app payment.
	 */
	public void unlockCosmosPack()
	{
		isCosmosPackUnlocked = true;
		for (int i = 0; i < NUMBER_OF_FIGHTERS; i++)
		{
			if (FIGHTER_CURRENCIES[i] == CURRENCY_IAP)
			{
				fighterAvailabilities[i] = true;
			}
		}
	}
}
