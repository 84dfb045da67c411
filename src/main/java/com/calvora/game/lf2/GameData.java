/*
 * Holds string key constants naming player values: account and ad flags, a time value, currencies,
 * items, last stage reached per difficulty for two stage sets, daily reward state, and fighter
 * entries. It also sets a fighter limit of 20.
 */
package com.calvora.game.lf2;

public class GameData
{
    public final static int MAX_NUMBER_OF_FIGHTERS = 20;
    public final static String GOOGLE_PLUS_ID = "GPlus";
    public final static String GOOGLE_PLUS_NAME = "GName";
    public final static String IS_AD = "IsAD";
    public final static String UNIX_EPOCH = "UnixEpoch";
    public final static String MONEY = "Money";
    public final static String GOLDEN_COINS = "GoldenCoins";
    public final static String BLUE_GEMS = "BlueGems";
    public final static String GEMS = "Gems";
    public final static String COSMOS_PACK = "CosmosPack";
    public final static String ITEM_SHIELD = "ItemShield";
    public final static String ITEM_MAGNET = "ItemMagnet";
    public final static String ITEM_S_ATTACK = "ItemSAttack";
    public final static String ITEM_BOMB = "ItemBomb";
    public final static String ITEM_COINS_MULTIPLIER = "ItemCoinsMultiplier";
    /**
     * City stages and plain stages each get a separate key for easy, normal and hard, six keys in
     * all.
     */
    public final static String LAST_CITY_STAGE_EASY = "LastCityStageEasy";
    public final static String LAST_CITY_STAGE_NORMAL = "LastCityStageNormal";
    public final static String LAST_CITY_STAGE_HARD = "LastCityStageHard";
    public final static String LAST_STAGE_EASY = "LastStageEasy";
    public final static String LAST_STAGE_NORMAL = "LastStageNormal";
    public final static String LAST_STAGE_HARD = "LastStageHard";
    /**
     * The daily reward uses two keys, a date and a counter.
     */
    public final static String DAILY_REWARD_DATE = "DailyRewardDate";
    public final static String DAILY_REWARD_COUNTER = "DailyRewardCounter";
    public final static String FIGHTER = "F";
    public final static String FIGHTER_LEVEL = "FLV";

    public GameData() {
        super();
    }
}
