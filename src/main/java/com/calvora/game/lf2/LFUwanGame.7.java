package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class LFUwanGame extends AbstractUwanGame {
    /**
     * Static, so it is shared by every instance. It indexes stages and must stay 0 or 1 for the
     * stage range helpers.
     */
    public static int chapterIndex;

    public static int difficulty;

    private static int bestScore;

    private static int score;

    public int freeBombNumber;

    public boolean isNeverUsingSAttack;

    public static int[] stages;

    public ArrayList wingPlaneArrayList;

    private WingPlaneInfo wingPlaneInfo;

    /**
     * Stage count per chapter. Stages are numbered globally across chapters, so chapter 0 owns 0
     * to 6 and chapter 1 owns 7 to 9. Changing a count shifts every later chapter's indices.
     */
    private final static int[] DEFAULT_STAGE_COUNT	= { 7, 3 };

    private boolean isBenchmarkRunning;

    private AbstractStore store;

    private int bikeRpm;

    private int blueGems;

    private AttackDataTable fighter;

    private int bombCount;

    public int startGlobalY;

    private int coinsDisplayOffset;

    private int numberOfCoinsMultiplier;

    private int numberOfMagnet;

    private int cameraY;

    private int bossSpawnTime;

    private int spawnCounter;

    /**
     * bombCount holds the golden coin total captured in initializeGame. The difference is coins
     * gained since then. For example, 150 now against 120 at start gives 30.
     */
    public int getCoinsGotInThisGame() {
        return store.getGoldenCoins() - bombCount;
    }

    /**
     * Caches the first entry on the first call. Later changes to the list are not reflected, and
     * the result stays null while the list is empty.
     */
    public WingPlaneInfo getCurrentWingPlaneInfo() {
        if (wingPlaneInfo == null && wingPlaneArrayList.size() > 0) {
            wingPlaneInfo = (WingPlaneInfo) wingPlaneArrayList.get(0);
        }
        return wingPlaneInfo;
    }

    public float getDemoFighterX() {
        return fighter.getPlayerX();
    }

    public float getDemoFighterY() {
        return fighter.getPlayerY();
    }

    public AttackDataTable getFighter() {
        return fighter;
    }

    private final String[] fighterNames;

    /**
     * Only IDs 0 to 8 index fighterNames, so the array needs at least 9 entries. Out-of-range IDs
     * return "N/A" instead of throwing.
     */
    public String getFighterName(int playerID) {
        if (playerID < 0 || playerID >= 9) {
            return "N/A";
        } else {
            return fighterNames[playerID];
        }
    }

    public int getFighterX() {
        // In state mode 4 the reported position is pinned to a fixed point relative to the global
        // origin, 160 * 100 = 16000 across, instead of the fighter's own position.
        if (fighter.getStateMode() == 4) {
            return globalX + 160 * 100;
        }
        return fighter.getPosX();
    }

    public int getFighterY() {
        // Same pinning as getFighterX, 384 * 100 = 38400 below globalY.
        if (fighter.getStateMode() == 4) {
            return globalY + 384 * 100;
        }
        return fighter.getPosY();
    }

    /**
     * Returns the exclusive end of the chapter's global stage range, the sum of counts for
     * chapters 0 through chapter. Chapter 0 gives 7 and chapter 1 gives 10. Any chapter above 1
     * runs off DEFAULT_STAGE_COUNT and throws, and a negative chapter gives 0.
     */
    public int getFinalStage(int chapter) {
        int offset = 0;
        for (int i = 0; i < chapter + 1; i++) {
            offset += DEFAULT_STAGE_COUNT[i];
        }
        return offset;
    }

    /**
     * Returns the global index of the chapter's first stage, the sum of counts before it. Chapter
     * 0 gives 0 and chapter 1 gives 7, so chapter 1 covers stages 7 to 9. Chapter 2 gives 10,
     * chapter 3 throws, and a negative chapter gives 0.
     */
    public int getFirstStage(int chapter) {
        int offset = 0;
        for (int i = 0; i < chapter; i++) {
            offset += DEFAULT_STAGE_COUNT[i];
        }
        return offset;
    }

    public int getGameBikeRPM() {
        return bikeRpm;
    }

    public int getLastSAttackItemGameTime() {
        return fighter.getSpawnDelay();
    }

    public int getMultipleImageIndexByWeapon(int weapon) {
        return fighter.getStageLayout().getMultipleImageIndex(EffectTimer.fromWeapon(weapon));
    }

    public int getNumberOfCoinsMultiplier() {
        return numberOfCoinsMultiplier;
    }

    public int getNumberOfMagnet() {
        return numberOfMagnet;
    }

    /**
     * Unlike getFinalStage and getFirstStage, this bounds-checks the chapter and returns 0 outside
     * 0 to 1.
     */
    public int getNumberOfStages(int chapter) {
        if (chapter >= 0 && chapter < 2) {
            return DEFAULT_STAGE_COUNT[chapter];
        } else {
            return 0;
        }
    }

    public String getParseApplicationID() {
        return "";
    }

    public String getParseClientKey() {
        return "";
    }

    public String getParseRestApiKey() {
        return "";
    }

    public String getParseWindowsKey() {
        return "";
    }

    public int getScore() {
        return score;
    }

    /**
     * Falls back to cameraY when no boss spawn time is recorded. Both values are divided by 30
     * with truncation, so 905 gives 30.
     */
    public int getStageMeetBossTime() {
        if (bossSpawnTime == 0) {
            return cameraY / 30;
        }
        return bossSpawnTime / 30;
    }

    /**
     * Same fallback to cameraY as getStageMeetBossTime when spawnCounter is still 0.
     */
    public int getStageTotalTime() {
        if (spawnCounter == 0) {
            return cameraY / 30;
        }
        return spawnCounter / 30;
    }

    public int getThunderboltLaserMode() {
        return fighter.getPowerLevel();
    }

    public int getWhipLaserPowerPercentage() {
        return fighter.getCounterX();
    }

    public int getiPhone4OffsetY() {
        // Returns 40 when the display is not the taller ratio and 0 when it is.
        return uwanGraphics.isiPhone5Rario() ? 0 : 40;
    }

    public void giveAMagnetForFirstPass() {
        // Sets the magnet count to exactly 1, overwriting the number read from the store.
        numberOfMagnet = 1;
    }

    /**
     * Commands are acted on only while the game status is 2. Any other status or command number is
     * ignored, and the results of the fighter's try methods are discarded.
     */
    public void handleCommand(int command) {
        switch (getGameStatus()) {
            case 2:
                switch (command) {
                    case 2:
                        if (fighter.tryChargedAttack()) {
                        }
                        break;
                    case 3:
                        if (fighter.tryStartSpecial()) {
                        }
                        break;
                    case 4:
                        // The bomb target is half the visible height above the fighter, scaled by
                        // 100. With no extra screen height that is (0 + 480) / 2 * 100 = 24000.
                        // The halving is integer division before scaling, so an odd extra height
                        // loses half a unit.
                        if (fighter.tryUseBomb(fighter.getPosX(), fighter.getPosY() - ((uwanGraphics.getExtraScreenHeight() + 480) / 2)
                                * 100)) {
                        }
                        break;
                }
                break;
        }
    }

    public boolean hasNextStage() {
        // False while the fighter is in state mode 4. Otherwise the only stage without a next one
        // is the last stage of the chapter on difficulty 2. On other difficulties the final stage
        // still reports a next stage. Outside mode 4 this is exactly the negation of isGoldFinal,
        // so both must change together.
        return fighter.getStateMode() != 4 && (stages[chapterIndex] != getFinalStage(chapterIndex) - 1 || difficulty != 2);
    }

    public void initializeFighter() {
        fighter.reset(false);
    }

    /**
     * Item counts are copied from the store before the items are consumed, so this game keeps what
     * the player held. Golden coins are saved twice as baselines for the coin total and its
     * display. score and bestScore are static, so resetting them affects every instance.
     */
    @Override
    public void initializeGame() {
        isNeverUsingSAttack = true;
        score = bestScore = 0;
        freeBombNumber = 1;

        bombCount = store.getGoldenCoins();
        coinsDisplayOffset = store.getGoldenCoins();
        blueGems = store.getBlueGems();
        numberOfCoinsMultiplier = store.getItemCoinsMultiplierNumber();
        numberOfMagnet = store.getItemMagnetNumber();
        // Only one magnet is consumed, but every coins multiplier up to the store's maximum is
        // consumed.
        store.consumeItemMagnet();
        for (int i = 0; i < store.getItemCoinsMultiplierMaxNumber(); i++) {
            store.consumeItemCoinsMultiplier();
        }

        fighter.reset(false);
        fighter.setDamageBudget(0.0F);
        // Status 0 counts as loading and forbids pausing, so the game starts unpausable until the
        // status changes.
        changeGameStatus(0);
    }

    public boolean isBombExploding() {
        // A locked target of -1 means no bomb explosion is in progress.
        return fighter.getLockedTarget() != -1;
    }

    public boolean isCountingScoreAndDontHaveNextStage() {
        // Requires status 4, no next stage, the displayed golden coins having caught up with the
        // real count, and frameCounter past 30.
        return gameStatus == 4 && !hasNextStage() && store.isGoldenCoinsEqualsDisplayGoldenCoins() && frameCounter > 30;
    }

    public boolean isFullCharged() {
        // Uses exact equality, so a value past 9000 does not count as fully charged.
        return fighter.getTimeLeft() == 9000;
    }

    public boolean isGoldFinal() {
        // True only on the chapter's last stage, getFinalStage - 1 (6 for chapter 0, 9 for chapter
        // 1), on difficulty 2 and outside state mode 4.
        return fighter.getStateMode() != 4 && stages[chapterIndex] == getFinalStage(chapterIndex) - 1 && difficulty == 2;
    }

    @Override
    public boolean isLoading() {
        // Statuses 0 and 1 both count as loading.
        return (getGameStatus() == 1 || getGameStatus() == 0);
    }

    @Override
    public boolean isPausingForbidden() {
        return (getGameStatus() == 0);
    }

    public boolean isRunningWeaponBenchmark() {
        return isBenchmarkRunning;
    }

    public boolean isShieldLaunched() {
        return fighter.isHidden();
    }

    /**
     * Same fighter call as command 3 in handleCommand.
     */
    public void launchSAttack() {
        fighter.tryStartSpecial();
    }

    /**
     * Same fighter call as command 2 in handleCommand.
     */
    public void launchSAttackItem() {
        fighter.tryChargedAttack();
    }

    /**
     * Splits the buffer into 10-byte records of five shorts each, then reads a trailer after the
     * last record. A 25-byte buffer gives 2 records, and bytes 20 onward are read as the trailer.
     * A buffer shorter than 10 bytes gives an empty table. Null input returns null without
     * touching the read position.
     */
    public short[][] loadEnemyData(byte[] enemyData) {
        if (enemyData == null) {
            return null;
        }

        // each enemy record is 5 shorts (10 bytes)
        int enemyCount = enemyData.length / 10;
        int[] size = { enemyCount, 5 };
        short[][] enemyDataTable = (short[][]) Array.newInstance(short.class, size);
        // The utility keeps its own read position, so it must be rewound before the first record
        // or reading continues from wherever the last caller stopped.
        uwanUtility.resetReadPosition();

        for (int i = 0; i < enemyDataTable.length; i++) {
            for (int j = 0; j < enemyDataTable[i].length; j++) {
                enemyDataTable[i][j] = uwanUtility.readShort(enemyData);
            }
        }

        // A trailer byte of 3 means one value is skipped and the next short is a start Y. That
        // short is scaled by 100 into the same units as the other positions.
        if (uwanUtility.readByte(enemyData) == 3) {
            uwanUtility.skipValue(enemyData);
            startGlobalY = uwanUtility.readShort(enemyData) * 100;
        } else if (uwanUtility.readByte(enemyData) == 1) {
            uwanUtility.skipValue(enemyData);
        }
        return enemyDataTable;
    }

    @Override
    public void loadPermanentResourcePartA() {
        // Passed with the list to setupLoading. The list's order is the order handed over.
        final int tillReloadCount = 6;

        String[] extraLoadingArray = new String[] {
                "/0.png",
                "/3.png",
                "/5.png",
                "/scene_game.ung",
                "/revive_frame.ung",
                "/bullet.uif",
                "/particles.uif",
                "/hit.uif",
                "/fire_hit.uif",
                "/fire_ball.uif",
                "/fire_laser.uif",
                "/fire_laser_hit.uif",
                "/fire_laser_spark.uif",
                "/multiples.uif",
                "/gradient.uif",
                "/plasma.uif",
                "/plasma_hit.uif",
                "/plasma_spark.uif",
                "/lock_missile.uif",
                "/lock_missile_ready.uif",
                "/lock_hit.uif",
                "/lock_laser.uif",
                "/icon_number.uif",
                "/bomb_button.uif",
                "/equip_item0.uif",
                "/equip_item1.uif",
                "/equip_item2.uif",
                "/equip_item3.uif",
                "/equip_item4.uif",
                "/gage_bar.uif",
                "/glow0.uif",
                "/glow1.uif",
                "/jet.uif",
                "/powerup.uif",
                "/line.uif",
                "/tesla.uif",
                "/tesla_head.uif",
                "/spark0.uif",
                "/spark1.uif",
                "/spark2.uif",
                "/spark3.uif",
                "/spark4.uif",
                "/spark5.uif",
                "/spark6.uif",
                "/spark7.uif",
                "/spark8.uif",
                "/spark9.uif",
                "/spark10.uif",
                "/spark11.uif",
                "/spark12.uif",
                "/spark13.uif",
                "/spark14.uif",
                "/spark15.uif",
                "/spark16.uif",
                "/spark17.uif",
                "/spark18.uif",
                "/spark19.uif",
                "/spark20.uif",
                "/spark21.uif",
                "/spark22.uif",
                "/spark23.uif",
                "/spark24.uif",
                "/spark25.uif",
                "/spark26.uif",
                "/spark27.uif",
                "/spark28.uif",
                "/spark29.uif",
                "/spark30.uif",
                "/spark31.uif",
                "/spark32.uif",
                "/spark33.uif",
                "/spark34.uif",
                "/fighter.rang",
                "/shield.rang",
                "/missile.rang",
                "/fighter_eat.rang",
                "/bullet0.rang",
                "/bullet1.rang",
                "/bullet2.rang",
                "/bullet3.rang",
                "/bullet4.rang",
                "/bullet5.rang",
                "/bullet6.rang",
                "/bullet7.rang",
                "/bullet8.rang",
                "/bullet9.rang",
                "/bullet10.rang",
                "/bullet11.rang",
                "/bullet12.rang",
                "/bullet13.rang",
                "/bullet14.rang",
                "/bullet15.rang",
                "/bullet16.rang",
                "/bullet17.rang",
                "/bullet18.rang",
                "/bullet19.rang",
                "/bullet20.rang",
                "/bullet21.rang",
                "/bullet22.rang",
                "/bullet23.rang",
                "/bullet24.rang",
                "/bullet25.rang",
                "/bullet26.rang",
                "/bullet27.rang",
                "/bullet28.rang",
                "/bullet29.rang",
                "/bullet30.rang",
                "/bullet31.rang",
                "/bullet32.rang",
                "/bullet33.rang",
                "/bullet34.rang",
                "/bullet35.rang",
                "/bullet36.rang",
                "/bullet37.rang",
                "/bullet38.rang",
                "/bullet39.rang",
                "/bullet40.rang",
                "/bullet41.rang",
                "/bullet42.rang",
                "/bullet43.rang",
                "/bullet44.rang",
                "/bullet45.rang",
                "/bullet46.rang",
                "/bullet47.rang",
                "/bullet48.rang",
                "/bullet49.rang",
                "/bullet50.rang",
                "/bullet51.rang",
                "/bullet52.rang",
                "/bullet53.rang",
                "/bullet54.rang",
                "/bullet55.rang",
                "/bullet56.rang",
                "/bullet57.rang",
                "/bullet58.rang",
                "/bullet59.rang",
                "/bullet60.rang",
                "/bullet61.rang",
                "/bullet62.rang",
                "/bullet63.rang",
                "/bullet64.rang",
                "/bullet65.rang",
                "/bullet66.rang",
                "/bullet67.rang",
                "/bullet68.rang",
                "/bullet69.rang",
                "/bullet70.rang",
                "/bullet71.rang",
                "/bullet72.rang",
                "/bullet73.rang",
                "/bullet74.rang",
                "/bullet75.rang",
                "/bullet76.rang",
                "/bullet77.rang",
                "/bullet78.rang",
                "/bullet79.rang",
                "/bullet80.rang",
                "/bullet81.rang",
                "/bullet82.rang",
                "/bullet83.rang",
                "/bullet84.rang",
                "/bullet85.rang",
                "/bullet86.rang",
                "/bullet87.rang",
                "/bullet88.rang",
                "/bullet89.rang",
                "/bullet90.rang",
                "/bullet91.rang",
                "/bullet92.rang",
                "/bullet93.rang",
                "/bullet94.rang",
                "/bullet95.rang",
                "/bullet96.rang",
                "/bullet97.rang",
                "/bullet98.rang",
                "/bullet99.rang",
                "/bullet100.rang",
                "/bullet101.rang",
                "/bullet102.rang",
                "/bullet103.rang",
                "/bullet104.rang",
                "/bullet105.rang",
                "/bullet106.rang",
                "/bullet107.rang",
                "/bullet108.rang",
                "/bullet109.rang",
                "/bullet110.rang",
                "/bullet111.rang",
                "/bullet112.rang",
                "/bullet113.rang",
                "/bullet114.rang",
                "/bullet115.rang",
                "/bullet116.rang",
                "/bullet117.rang",
                "/bullet118.rang",
                "/bullet119.rang",
                "/bullet120.rang",
                "/bullet121.rang",
                "/bullet122.rang",
                "/bullet123.rang",
                "/bullet124.rang",
                "/bullet125.rang",
                "/bullet126.rang",
                "/bullet127.rang",
                "/128.rang",
                "/129.rang",
                "/130.rang",
                "/131.rang",
                "/132.rang",
                "/133.rang",
                "/134.rang",
                "/135.rang",
                "/136.rang",
                "/137.rang",
                "/138.rang",
                "/139.rang",
                "/140.rang",
                "/141.rang",
                "/142.rang",
                "/143.rang",
                "/144.rang",
                "/145.rang",
                "/146.rang",
                "/147.rang",
                "/148.rang",
                "/149.rang",
                "/150.rang",
                "/151.rang",
                "/152.rang",
                "/153.rang",
                "/154.rang",
                "/155.rang",
                "/156.rang",
                "/157.rang",
                "/158.rang",
                "/159.rang",
                "/160.rang",
                "/161.rang",
                "/162.rang",
                "/163.rang",
                "/164.rang",
                "/165.rang",
                "/166.rang",
                "/167.rang",
                "/168.rang",
                "/169.rang",
                "/170.rang",
                "/171.rang",
                "/172.rang",
                "/173.rang",
                "/174.rang",
                "/175.rang",
                "/176.rang",
                "/192.rang",
                "/193.rang",
                "/194.rang",
                "/195.rang",
                "/196.rang",
                "/197.rang",
                "/198.rang",
                "/199.rang",
                "/200.rang",
                "/201.rang",
                "/202.rang",
                "/203.rang",
                "/204.rang",
                "/205.rang",
                "/206.rang",
                "/207.rang",
                "/208.rang",
                "/209.rang",
                "/210.rang",
                "/211.rang",
                "/212.rang",
                "/213.rang",
                "/214.rang",
                "/215.rang",
                "/216.rang",
                "/217.rang",
                "/218.rang",
                "/219.rang",
                "/220.rang",
                "/221.rang",
                "/222.rang",
                "/223.rang",
                "/224.rang",
                "/225.rang",
                "/226.rang",
                "/227.rang",
                "/228.rang",
                "/229.rang",
                "/230.rang",
                "/231.rang",
                "/232.rang",
                "/233.rang",
                "/234.rang",
                "/235.rang",
                "/236.rang",
                "/237.rang",
                "/238.rang",
                "/239.rang",
                "/240.rang",
                "/241.rang",
                "/242.rang",
                "/243.rang",
                "/244.rang",
                "/245.rang",
                "/246.rang",
                "/247.rang",
                "/248.rang",
                "/249.rang",
                "/250.rang",
                "/251.rang",
                "/252.rang",
                "/253.rang",
                "/254.rang",
                "/255.rang",
                "/256.rang",
                "/257.rang",
                "/258.rang",
                "/259.rang",
                "/260.rang",
                "/261.rang",
                "/320.rang",
                "/321.rang",
                "/322.rang",
                "/323.rang",
                "/350.rang",
                "/351.rang",
                "/360.rang",
                "/650.rang",
                "/651.rang",
                "/653.rang",
                "/658.rang",
                "/boss0a.rang",
                "/boss0b.rang",
                "/boss0c.rang",
                "/boss1a.rang",
                "/boss2a.rang",
                "/boss2b.rang",
                "/boss2c.rang",
                "/boss2d.rang",
                "/boss3a.rang",
                "/boss3b.rang",
                "/boss3c.rang",
                "/boss4a.rang",
                "/boss4b.rang",
                "/boss4c.rang",
                "/boss5a.rang",
                "/boss5b.rang",
                "/boss6a.rang",
                "/boss6b.rang",
                "/boss6c.rang",
                "/boss6d.rang",
                "/boss7a.rang",
                "/boss7b.rang",
                "/boss7c.rang",
                "/boss8a.rang",
                "/boss8b.rang",
                "/boss8c.rang",
                "/boss9a.rang",
                "/boss9b.rang",
                "/boss9c.rang",
                "/enemy_bullet0.rang",
                "/enemy_bullet1.rang",
                "/enemy_bullet2.rang",
                "/enemy_bullet3.rang",
                "/enemy_bullet4.rang",
                "/enemy_bullet5.rang",
                "/enemy_bullet6.rang",
                "/enemy_bullet7.rang",
                "/enemy_bullet8.rang",
                "/enemy_bullet9.rang",
                "/enemy_bullet10.rang",
                "/enemy_bullet11.rang",
                "/enemy_bullet12.rang",
                "/enemy_bullet13.rang",
                "/enemy_bullet14.rang",
                "/enemy_bullet15.rang",
                "/enemy_bullet16.rang",
                "/enemy_bullet17.rang",
                "/enemy_bullet18.rang",
                "/enemy_bullet19.rang",
                "/enemy_bullet20.rang",
                "/enemy_bullet21.rang",
                "/enemy_bullet22.rang",
                "/enemy_bullet23.rang",
                "/enemy_bullet24.rang",
                "/enemy_bullet25.rang",
                "/enemy_bullet26.rang",
                "/scene_back_to_main_menu.ung",
                "/scene_count.ung",
                "/boss_blood.uif",
                "/chargebar0.uif",
                "/chargebar1.uif",
                "/control_panel.ung",
                "/countbar.uif",
                "/countbar1.uif",
                "/lock.ung",
                "/lock_missile_hit.uif",
                "/shield.uif",
                "/shield_circle.ung",
                "/add_bomb.ung",
                "/add_s.ung",
                "/warning.uif",
                "/plasma_switch.uif",
                "/jewel0.uif",
                "/jewel1.uif",
                "/jewel2.uif",
                "/bomb.uif",
                "/enemy_bullet0.uif",
                "/enemy_bullet1.uif",
                "/enemy_bullet2.uif",
                "/enemy_bullet3.uif",
                "/enemy_bullet4.uif",
                "/enemy_bullet5.uif",
                "/enemy_bullet6.uif",
                "/enemy_bullet7.uif",
                "/enemy_bullet8.uif",
                "/enemy_bullet9.uif",
                "/enemy_bullet10.uif",
                "/enemy_bullet11.uif",
                "/enemy_bullet12.uif",
                "/enemy_bullet13.uif",
                "/enemy_bullet14.uif",
                "/enemy_bullet15.uif",
                "/enemy_bullet16.uif",
                "/enemy_bullet17.uif",
                "/enemy_bullet18.uif",
                "/enemy_bullet19.uif",
                "/enemy_bullet20.uif",
                "/enemy_bullet21.uif",
                "/enemy_bullet22.uif",
                "/enemy_bullet23.uif",
                "/enemy_bullet24.uif",
                "/enemy_bullet25.uif",
                "/enemy_bullet26.uif",
                "/exp128.uif",
                "/exp129.uif",
                "/exp130.uif",
                "/exp131.uif",
                "/exp132.uif",
                "/exp133.uif",
                "/exp134.uif",
                "/exp139.uif",
                "/exp140.uif",
                "/exp142.uif",
                "/exp146.uif",
                "/exp152.uif",
                "/exp192.uif",
                "/exp194.uif",
                "/exp196.uif",
                "/exp198.uif",
                "/exp200.uif",
                "/exp202.uif",
                "/exp204.uif",
                "/exp216.uif",
                "/exp228.uif",
                "/exp229.uif",
                "/exp236.uif",
                "/exp320.uif",
                "/exp321.uif",
                "/exp322.uif",
                "/exp323.uif",
                "/exp351.uif",
                "/exp384.uif",
                "/exp385.uif",
                "/exp650.uif",
                "/exp651.uif",
                "/exp653.uif",
                "/expfighter_explode.uif",
                "/expbig.uif"
        };
        uwanUtility.setupLoading(tillReloadCount, extraLoadingArray);
    }

}
