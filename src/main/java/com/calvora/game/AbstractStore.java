package com.calvora.game;

/**
 * Base of the store that the game and the fighter spend from and pay into: coins, gems, blue
 * gems and items.
 */
public abstract class AbstractStore {

	/**
	 * Blue gems a cleared stage gives, by stage (0 to 9) and difficulty (0 easy, 1 normal, 2 hard).
	 */
	public static final int[][] BLUE_GEMS_BY_STAGE = {
			{ 1, 2, 3 }, { 1, 2, 3 }, { 1, 2, 3 }, { 2, 3, 4 }, { 2, 3, 4 },
			{ 2, 3, 4 }, { 3, 4, 5 }, { 3, 4, 5 }, { 3, 4, 5 }, { 4, 5, 6 } };

	public abstract int getGoldenCoins();

	public abstract int getDisplayGoldenCoins();

	public abstract void addGoldenCoins(int coins);

	public abstract boolean isGoldenCoinsEqualsDisplayGoldenCoins();

	public abstract int getBlueGems();

	public abstract void addBlueGems(int blueGems);

	public abstract int getDisplayGems();

	/**
	 * Items by slot: 0 shield, 1 special attack, 2 coin multiplier, 3 bomb, 4 magnet.
	 */
	public abstract int getItemNumber(int slot);

	public abstract int getItemBombNumber();

	public abstract int getItemSAttackNumber();

	public abstract int getItemShieldNumber();

	public abstract int getItemMagnetNumber();

	public abstract int getItemCoinsMultiplierNumber();

	public abstract int getItemCoinsMultiplierMaxNumber();

	public abstract boolean consumeItemBomb();

	public abstract boolean consumeItemShield();

	public abstract boolean consumeItemChargedAttack();

	public abstract boolean consumeItemMagnet();

	public abstract boolean consumeItemCoinsMultiplier();

	public abstract boolean buySaveMeWithGems();

	public abstract int getSaveMeGems();

	public abstract int getMaxSavemeTimes();

	public abstract void provideReviveRightNowItems();

	public abstract boolean isActivationNeeded();
}
