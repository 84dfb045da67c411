package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.character.BackgroundEnemy;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class LFUwanGame extends AbstractUwanGame {
    public static short[][][] boss0AttackSeries;
    public static short[][][] boss1AttackSeries;
    public static short[][][] boss2AttackSeries;
    public static short[][][] boss3AttackSeries;
    public static short[][][] boss4AttackSeries;
    public static short[][][] boss5AttackSeries;
    public static short[][][] boss6AttackSeries;
    public static short[][][] boss7AttackSeries;
    public static short[][][] boss8AttackSeries;
    public static short[][][] boss9AttackSeries;
    public static CatchingFireSystem catchingFireSystem;
    public static int chapterIndex;
    public static int currentFighterIndex;
    public static Enemy demoEnemy;
    public static int difficulty;
    private static int usedContinues;
    public static int enemyDataCounter;
    private static LFUwanGame instance;
    private static int stateValue;
    public static boolean isBossLifeBarIncreasing;
    public static boolean isCheatCodeBossMode;
    public static int lastJewelTime;
    public static float mapScale;
    public static UIFImage tankRuinUIFImage;
    private static final int[] defaultValues = {7, 3};
    public static final int[][] FIGHTER_ABILITIES;
    public static UIFImage[] explodeUIFImages;
    public static int[] stages;
    public static int[][] enemyBuffer;
    public static UIFImage[] troopEnemyUIFImages;
    public static UIFImage[] fortEnemyUIFImages;
    public static UIFImage[] cannonUIFImages;
    public static UIFImage[] shipEnemyUIFImages;
    public static UIFImage[] boss0UIFImages;
    public static UIFImage[] boss1UIFImages;
    public static UIFImage[] boss2UIFImages;
    public static UIFImage[] boss3UIFImages;
    public static UIFImage[] boss4UIFImages;
    public static UIFImage[] boss5UIFImages;
    public static UIFImage[] boss6UIFImages;
    public static UIFImage[] boss7UIFImages;
    public static UIFImage[] boss8UIFImages;
    public static UIFImage[] boss9UIFImages;
    private static final int[] lookupValues;
    private static final int[] offsetValues;
    private static final int[][] valueGrid;
    public static int[] fighterLevels;
    private int bossIndex;
    private int cameraY;
    private int bossSpawnTime;
    private int idleTimer;
    private short[][] mapLayerData;
    private UIFImage bossLifeBarImage;
    public short[][] enemyData;
    private AbstractStore store;
    private AbstractUwanMenu menu;
    public short[][] mapUNGData;
    private boolean isBossBattle;
    private double stageStartTime;
    private int benchmarkStartTime;
    private int goldGotThisTime;
    private int bossLifeBarX;
    private int bossLifeBarState;
    private int[] enemyHealthList;
    private final Enemy[] enemies;
    private Fighter fighter;
    public SystemImage[] images;

    private void spawnEnemies() {
        int spawnY = globalY / 100;
        while (enemyDataCounter < enemyData.length) {
            // Entries are consumed in array order, and the loop stops at the first one not yet in
            // range. The data must therefore be ordered by when each entry comes into range, since
            // one late entry holds back every entry after it.
            int mapY = enemyData[enemyDataCounter][1] + enemyData[enemyDataCounter][4] / 2 + 10;
            int enemyType = enemyData[enemyDataCounter][2] & 4095;
            // A boss is near: switch to the boss music, then check the same entry again
            if (!isBossBattle && Enemy.isBossType(enemyType) && spawnY < mapY + 30) {
                su.m4aStopAndClearTrackIndex();
                su.m4aPrepareAndPlay(1);
                isBossBattle = true;
                idleTimer = getGameTime();
                continue;
            }
            if (mapY <= spawnY) {
                break;
            }
            // While globalY is negative, entries that come into range are consumed without
            // spawning anything.
            if (globalY >= 0) {
                if (Enemy.isBossType(enemyType)) {
                    bossSpawnTime = cameraY;
                    // isBossBattle only marks the stretch between the music change and the boss
                    // spawn, so it is cleared as soon as the boss appears.
                    isBossBattle = false;
                    isBossLifeBarIncreasing = true;
                    bossLifeBarState = 1;
                    bossLifeBarX = -ug.getUIFWidth(bossLifeBarImage, 1);
                }
                if (isCheatCodeBossMode) {
                    // In this mode only these seven types, 3200 to 3584 in steps of 64, are
                    // spawned.
                    if (enemyType == 3200 || enemyType == 3264 || enemyType == 3328 || enemyType == 3392 || enemyType == 3456 || enemyType == 3520 || enemyType == 3584) {
                        spawnEnemy(enemyData[enemyDataCounter][0] * 320 / 176, enemyData[enemyDataCounter][1], enemyData[enemyDataCounter][2] & 4095, enemyData[enemyDataCounter][2] & 28672);
                    } else {
                        // Skip ordinary enemies by moving the map straight to the next entry
                        spawnY = enemyData[enemyDataCounter + 1][1] + enemyData[enemyDataCounter + 1][4] / 2;
                        // Shifting the fighter by the same amount as the map keeps it at the same
                        // place on screen. Because mapY adds 10 to an entry's centre, the next
                        // entry is now past spawnY and is handled on the next pass of this loop.
                        fighter.setPosY(fighter.getPosY() - (globalY - spawnY * 100));
                        globalY = spawnY * 100;
                    }
                } else {
                    // Map x is stored in a 176-wide space and scaled to 320, so 88 becomes 160.
                    // The low 12 bits of entry 2 give the type, and bits 12 to 14 are passed on as
                    // flags.
                    spawnEnemy(enemyData[enemyDataCounter][0] * 320 / 176, enemyData[enemyDataCounter][1], enemyData[enemyDataCounter][2] & 4095, enemyData[enemyDataCounter][2] & 28672);
                }
            }
            enemyDataCounter++;
        }
        // In stage 4, between map rows 740 and 1450, each call has a 4 in 100 chance of spawning a
        // type 649 enemy at x 0.
        if (stages[chapterIndex] == 4 && globalY / 100 < 1450 && globalY / 100 > 740
                && uu.getPositiveRandomNumber() % 100 < 4) {
            spawnEnemy(0, globalY / 100, 649, 0);
        }
        // Buffered spawns are flushed after the map entries. The scan stops at the first slot
        // whose type is -1, so filled slots must start at index 0 and be contiguous. Each flushed
        // slot is set back to -1.
        for (int bufferIdx = 0; bufferIdx < 99 && enemyBuffer[bufferIdx][2] != -1; bufferIdx++) {
            spawnEnemy(enemyBuffer[bufferIdx][0], enemyBuffer[bufferIdx][1], enemyBuffer[bufferIdx][2], enemyBuffer[bufferIdx][3]);
            enemyBuffer[bufferIdx][2] = -1;
        }
    }

    private void endStage() {
        menu.logEventForPunchbox("Stage End", "IMEI", su.getIMEI(),
                "TimeStamp", su.currentTime(),
                "Total Time", su.currentTime() - stageStartTime,
                "Difficulty", difficulty,
                "Stage", stages[chapterIndex]);
        for (int i = 6; i <= 16; ++i) {
            su.releaseImage(images[i]);
        }

        for (int i = 0; i < AttackImages.uifImages.length; ++i) {
            UwanUtility.releaseUIFImage(AttackImages.uifImages[i]);
        }

        for (int i = 0; i < troopEnemyUIFImages.length; ++i) {
            UwanUtility.releaseUIFImage(troopEnemyUIFImages[i]);
        }

        for (int i = 0; i < fortEnemyUIFImages.length; ++i) {
            UwanUtility.releaseUIFImage(fortEnemyUIFImages[i]);
        }

        for (int i = 0; i < cannonUIFImages.length; ++i) {
            UwanUtility.releaseUIFImage(cannonUIFImages[i]);
        }

        for (int i = 0; i < shipEnemyUIFImages.length; ++i) {
            UwanUtility.releaseUIFImage(shipEnemyUIFImages[i]);
        }

        switch (bossIndex) {
            case 0:
                for (int i = 0; i < boss0UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss0UIFImages[i]);
                }
                boss0AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[34]);
                break;
            case 1:
                for (int i = 0; i < boss1UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss1UIFImages[i]);
                }
                boss1AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[35]);
                break;
            case 2:
                for (int i = 0; i < boss2UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss2UIFImages[i]);
                }
                boss2AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[36]);
                break;
            case 3:
                for (int i = 0; i < boss3UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss3UIFImages[i]);
                }
                boss3AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[37]);
                break;
            case 4:
                for (int i = 0; i < boss4UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss4UIFImages[i]);
                }
                boss4AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[38]);
                UwanUtility.releaseUIFImage(explodeUIFImages[39]);
                UwanUtility.releaseUIFImage(explodeUIFImages[40]);
                UwanUtility.releaseUIFImage(explodeUIFImages[41]);
                break;
            case 5:
                for (int i = 0; i < boss5UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss5UIFImages[i]);
                }
                boss5AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[42]);
                UwanUtility.releaseUIFImage(explodeUIFImages[43]);
                break;
            case 6:
                for (int i = 0; i < boss6UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss6UIFImages[i]);
                }
                boss6AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[44]);
                UwanUtility.releaseUIFImage(explodeUIFImages[45]);
                UwanUtility.releaseUIFImage(explodeUIFImages[46]);
                UwanUtility.releaseUIFImage(explodeUIFImages[47]);
                break;
            case 7:
                for (int i = 0; i < boss7UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss7UIFImages[i]);
                }
                boss7AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[51]);
                break;
            case 8:
                for (int i = 0; i < boss8UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss8UIFImages[i]);
                }
                boss8AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[52]);
                UwanUtility.releaseUIFImage(explodeUIFImages[53]);
                break;
            case 9:
                for (int i = 0; i < boss9UIFImages.length; ++i) {
                    UwanUtility.releaseUIFImage(boss9UIFImages[i]);
                }
                boss9AttackSeries = null;
                UwanUtility.releaseUIFImage(explodeUIFImages[54]);
                break;
            default:
                break;
        }
        enemyData = null;
        mapUNGData = null;
        mapLayerData = null;

        UwanUtility.releaseUIFImage(tankRuinUIFImage);

        su.releaseWav(7);
        su.m4aRelease(0);

        for (int i = 0; i < BackgroundEnemy.sprites.length; ++i) {
            UwanUtility.releaseUIFImage(BackgroundEnemy.sprites[i]);
        }
        removeAllEnemies();
    }

    public static int getCurrentFighterAbilityIndex() {
        // FIGHTER_ABILITIES holds five rows per fighter, one per level, so levels must stay within
        // 0 to 4. Fighter 2 at level 3 reads row 13.
        return currentFighterIndex * 5 + fighterLevels[currentFighterIndex];
    }

    /**
     * Returns the enemy with this id in state 1, also searching every parent's children even when
     * the parent doesn't match. In menus any id returns demoEnemy. A null list or no match gives
     * null, and the list must have at least 200 slots.
     */
    public static Enemy getEnemy(Enemy[] enemyList, int id) {
        Enemy enemy;
        if (enemyList == null) {
            enemy = null;
        } else {
            if (!isMenu) {
                for (int idx = 0; idx < 200; idx++) {
                    if (enemyList[idx] != null) {
                        if (enemyList[idx].id == id && enemyList[idx].state == 1) {
                            return enemyList[idx];
                        }
                        if (enemyList[idx].children != null) {
                            for (int child = 0; child < enemyList[idx].childCount; child++) {
                                if (enemyList[idx].children[child] != null && enemyList[idx].children[child].id == id
                                        && enemyList[idx].children[child].state == 1) {
                                    return enemyList[idx].children[child];
                                }
                            }
                        }
                    }
                }
                return null;
            }
            enemy = demoEnemy;
        }
        return enemy;
    }

    /**
     * The instance is created lazily without synchronization, so the first call must come from a
     * single thread.
     */
    public static LFUwanGame getInstance() {
        if (instance == null) {
            instance = new LFUwanGame();
        }
        return instance;
    }

    public static int getUsedContinues() {
        return usedContinues;
    }

    /**
     * Stages 3, 4 and 9 get scale 0, stage 7 gets 50, stage 8 gets 75, and all others get 100.
     */
    private static void setMapScaleForStage() {
        switch (stages[chapterIndex]) {
            case 3:
            case 4:
            case 9:
                mapScale = 0.0f;
                break;
            case 7:
                mapScale = 50.0f;
                break;
            case 8:
                mapScale = 75.0F;
                break;
            default:
                mapScale = 100.0f;
        }
    }

    private void updateEnemies() {
        // enemyHealthList is reused as a y key per slot. Empty slots get Integer.MIN_VALUE so they
        // sort to the end, and enemies update in order of decreasing y.
        int[] originalIndices = new int[200];
        for (int idx = 0; idx < 200; ++idx) {
            originalIndices[idx] = idx;
            if (enemies[idx] == null) {
                enemyHealthList[idx] = Integer.MIN_VALUE;
            } else {
                enemyHealthList[idx] = enemies[idx].y;
            }
        }

        // Sort by y, largest first, keeping track of the original slots
        for (int first = 1; first < 200; ++first) {
            // This insertion sort never stops early, so each call makes about 19,900 comparisons
            // over the 200 slots.
            for (int viewIndex = first; viewIndex > 0; --viewIndex) {
                if (this.enemyHealthList[viewIndex] > this.enemyHealthList[viewIndex - 1]) {
                    int swapValue = this.enemyHealthList[viewIndex];
                    this.enemyHealthList[viewIndex] = this.enemyHealthList[viewIndex - 1];
                    this.enemyHealthList[viewIndex - 1] = swapValue;
                    int swapIndex = originalIndices[viewIndex];
                    originalIndices[viewIndex] = originalIndices[viewIndex - 1];
                    originalIndices[viewIndex - 1] = swapIndex;
                }
            }
        }

        for (int order = 0; order < 200; ++order) {
            int enemyIdx = originalIndices[order];
            if (enemies[enemyIdx] != null) {
                enemies[enemyIdx].update();
                updateEnemy(enemies[enemyIdx]);
                // Only enemies without children are removed here: those in state 4, or moving
                // enemies that are leaving the stage and fully outside the map. Their fire is put
                // out first so no fire keeps an id with no enemy behind it.
                if (enemies[enemyIdx].children == null
                        && (enemies[enemyIdx].state == 4 || !enemies[enemyIdx].isStationary() && enemies[enemyIdx].isLeavingStage()
                        && !isInsideMap(enemies[enemyIdx].x, enemies[enemyIdx].y, enemies[enemyIdx].width, enemies[enemyIdx].height))) {
                    if (GameEffect.isEnemyCatchingFire() && enemies[enemyIdx].isBurnable()) {
                        catchingFireSystem.extinguish(enemies[enemyIdx].id);
                    }
                    enemies[enemyIdx] = null;
                }
            }
        }

        if (GameEffect.isEnemyCatchingFire()) {
            // Put out fires whose target enemy no longer exists
            for (int fireIdx = 0; fireIdx < 6; ++fireIdx) {
                if (catchingFireSystem.isActive(fireIdx)) {
                    int found = 0;

                    // Children are searched only under burnable parents. A break in the child loop
                    // leaves only that loop, but found is already nonzero, so the fire is kept.
                    for (int enemyIdx = 0; enemyIdx < 200; ++enemyIdx) {
                        if (enemies[enemyIdx] != null && enemies[enemyIdx].isBurnable()) {
                            if (enemies[enemyIdx].id == catchingFireSystem.getTargetId(fireIdx)) {
                                ++found;
                                break;
                            }

                            if (enemies[enemyIdx].children != null) {
                                for (int child = enemies[enemyIdx].childCount - 1; child >= 0; --child) {
                                    if (enemies[enemyIdx].children[child] != null
                                            && enemies[enemyIdx].children[child].id == catchingFireSystem.getTargetId(fireIdx)) {
                                        ++found;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    if (found == 0) {
                        catchingFireSystem.extinguish(catchingFireSystem.getTargetId(fireIdx));
                    }
                }
            }
        }
    }

    public static boolean isCityStages() {
        return stages[chapterIndex] >= 7;
    }

    public static boolean isEnemyHit(int x, int y, Enemy enemy, int damage, int damageType) {
        boolean hit = true;
        if (!isPointInsidePolygon(x, y, enemy.x, enemy.y, enemy.getHitPolygon())) {
            hit = false;
        } else {
            // Damage is scaled by the current level's first ability value against level 0 of the
            // same fighter, each plus 100, using integer division. With 0 at level 0 and 50 now,
            // 200 damage becomes 200 * 150 / 100 = 300.
            enemy.hp -= (FIGHTER_ABILITIES[getCurrentFighterAbilityIndex()][0] + 100) * damage
                    / (FIGHTER_ABILITIES[currentFighterIndex * 5][0] + 100);
            if (enemy.hp <= 0) {
                // A stationary enemy at zero hp enters state 3 only while a 10 by 10 box at its
                // position is on screen. Off screen it keeps its state with hp at or below zero
                // until a later hit lands on screen.
                if (enemy.isStationary()) {
                    if (isInsideScreen(enemy.x, enemy.y, 10, 10)) {
                        enemy.state = 3;
                    }
                } else {
                    enemy.state = 3;
                }
            } else if (GameEffect.isEnemyCatchingFire() && damageType == 1 && enemy.isBurnable() && uu.randomChance(50)) {
                int fireType = 0;
                boolean ignite = false;
                if (currentFighterIndex == 3 && uu.getPositiveRandomNumber() % 4 == 0) {
                    fireType = 4;
                    ignite = true;
                } else if (currentFighterIndex == 2 && uu.getPositiveRandomNumber() % 100 < 80) {
                    fireType = 3;
                    ignite = true;
                }

                if (ignite) {
                    // Size is 1 below 5000 max hp, 2 below 20000, 3 below 100000, and 4 otherwise.
                    // The hit point is passed relative to the enemy's position.
                    int fireSize = enemy.maxHp < 100000 ? (enemy.maxHp < 20000 ? (enemy.maxHp < 5000 ? 1 : 2) : 3) : 4;
                    catchingFireSystem.ignite(x - enemy.x, y - enemy.y, enemy.id, 1, fireSize, fireType);
                }
            }

            // Stationary enemies sometimes drop a jewel when hit
            if (enemy.hp > 0 && enemy.isStationary() && uu.getPositiveRandomNumber() % (enemy.hp * 50 / enemy.maxHp + 3) == 0
                    && getGameTime() - lastJewelTime > 600) {
                // The chance is 1 in (hp * 50 / maxHp + 3): 1 in 53 at full hp and 1 in 3 near
                // zero, at most once per 600 units of game time. The jewel is queued in
                // enemyBuffer and appears on the next spawnEnemies pass.
                int jewelX = x / 100;
                int jewelY = enemy.y / 100;
                addToEnemyBuffer(jewelX, jewelY + UwanUtility.nextRandomInt() % (enemy.height / 3), 2692, 24576);
                lastJewelTime = getGameTime();
            }

            // This runs on every hit inside the polygon, killing hits included. A miss leaves hp
            // and state untouched and returns false.
            enemy.refreshHitState();
        }
        return hit;
    }

    public static boolean isInsideMap(int x, int y, int width, int height) {
        // Positions are in hundredths of a map unit while sizes are in map units. The map is 400
        // wide, the visible band runs from globalY over 480 plus the extra screen height, and
        // boxes touching an edge count as inside.
        return y / 100 + height / 2 >= globalY / 100 && x / 100 + width / 2 >= 0 && x / 100 - width / 2 <= 400 && y / 100 - height / 2 <= globalY / 100 + (ug.getExtraScreenHeight() + 480);
    }

    public static boolean isInsideScreen(int x, int y, int width, int height) {
        // Screen offsets and sizes are divided by the screen ratio to get map units and rounded
        // up, so the visible area errs on the large side.
        return !(y / 100 + height / 2 < globalY / 100 - Math.ceil(ug.getScreenOffsetY() / ug.getScreenRatio()))
                && !(x / 100 + width / 2 < globalX / 100 - Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()))
                && !(x / 100 - width / 2 > globalX / 100 + Math.ceil((-ug.getScreenOffsetX() + ug.getScreenWidth()) / ug.getScreenRatio()))
                && !(y / 100 - height / 2 > globalY / 100 + Math.ceil((-ug.getScreenOffsetY() + ug.getScreenHeight()) / ug.getScreenRatio()));
    }

    /**
     * This is an even-odd test that counts edges crossed by a ray from the point toward larger x.
     * Vertices are in map units, scaled by 100 and moved by polyX and polyY to match the point. A
     * null or empty polygon gives false; an empty one leaves min above max, so the box test fails.
     */
    public static boolean isPointInsidePolygon(int pointX, int pointY, int polyX, int polyY, int[][] polygon) {
        if (polygon != null) {
            int crossings = 0;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxX = Integer.MIN_VALUE;
            int maxY = Integer.MIN_VALUE;

            for (int idx = 0; idx < polygon.length; ++idx) {
                int nextIdx = (idx + 1) % polygon.length;
                int x1 = polygon[idx][0] * 100 + polyX;
                int y1 = polyY + polygon[idx][1] * 100;
                int x2 = polygon[nextIdx][0] * 100 + polyX;
                int y2 = polyY + polygon[nextIdx][1] * 100;
                int higherY;
                int lowerY;

                if (minX > x1) {
                    minX = x1;
                }

                if (maxX < x1) {
                    maxX = x1;
                }

                if (minY > y1) {
                    minY = y1;
                }

                if (maxY < y1) {
                    maxY = y1;
                }

                if (y1 > y2) {
                    higherY = y1;
                    lowerY = y2;
                } else {
                    higherY = y2;
                    lowerY = y1;
                }

                // The strict bounds skip horizontal edges and keep y2 - y1 nonzero in the division
                // below.
                if (pointY > lowerY && pointY < higherY) {
                    int rightX = x1 > x2 ? x1 : x2;
                    if (pointX < rightX) {
                        boolean isVertical = x1 == x2;
                        if (isVertical || pointX <= (pointY - y1) * (x2 - x1) / (y2 - y1) + x1) {
                            ++crossings;
                        }
                    }
                }
            }

            // Points outside the vertex bounding box are rejected whatever the crossing count.
            if (pointY >= minY && pointY <= maxY && pointX >= minX && pointX <= maxX) {
                return crossings % 2 != 0;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
