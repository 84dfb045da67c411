package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.util.UwanUtility;

public final class LFUwanGame extends AbstractUwanGame {
    public static int chapterIndex;
    public static int[][][] enemyBulletRanges;
    public static int globalVY;
    public static boolean isCheatCodeBossMode;
    public static boolean isCheatCodeQuickPass;
    public static boolean isCheatCodeRecordingScreen;
    public static boolean isCheatCodeUnbeatable;
    public static boolean isRunByLFDesigner;
    public static int[][] upgradeBox;
    public static int[] weaponTypes;
    private static final int[] defaultCounts = {
            7, 3
    };
    public static final int[][] FIGHTER_ABILITIES;
    public static int isActivated;
    public static int[] stages;
    private static final int[] bossModeCheatCode;
    private static final int[] quickPassCheatCode;
    private static final int[] recordingScreenCheatCode;
    // Offsets (in pixels) tried around an upgrade box when checking whether the fighter picks it up
    private static final int[][] directionOffsets;
    private int killCount;
    private int blueGems;
    private int previousGameStatus;
    private int bossIndex;
    private int bombTimer;
    private AbstractStore store;
    private AbstractUwanMenu menu;
    public int[][] enemyBullet;
    private boolean demoSwayReversed;
    private boolean isBenchmarkRunning;
    private Fighter fighter;

    private void updateEnemyBullets() {
        for (int i = 0; i < 1024; i++) {
            if (enemyBullet[i][4] != -1) {
                // Positions and speeds are in hundredths of a pixel. Slot 8 is the heading in
                // degrees, slot 2 the speed and slot 4 the bullet type, with -1 marking a free
                // slot.
                enemyBullet[i][0] += (int) (enemyBullet[i][2] * Math.cos(enemyBullet[i][8] * Math.PI / 180));
                enemyBullet[i][1] += (int) (enemyBullet[i][2] * Math.sin(enemyBullet[i][8] * Math.PI / 180));
                // Slot 5 is added to the speed each frame until the age in slot 7 reaches the
                // limit in slot 6; after that the speed stays fixed.
                if (enemyBullet[i][7] < enemyBullet[i][6]) {
                    enemyBullet[i][2] += enemyBullet[i][5];
                }
                enemyBullet[i][7]++;
                // Bullets are freed 27 px beyond the field: x outside -27..427 px, or y more than
                // 27 px above globalY or below the visible height.
                if (enemyBullet[i][0] > 42700
                        || enemyBullet[i][0] < -2700
                        || enemyBullet[i][1] > globalY + (ug.getExtraHeight() + 480 + 27) * 100
                        || enemyBullet[i][1] < globalY - 2700) {
                    enemyBullet[i][4] = -1;
                } else {
                    // The fighter's rough hit box is larger while it cannot be hurt
                    if (fighter.isAlive() && (!isCheatCodeUnbeatable && !fighter.hitFlash
                            ? enemyBullet[i][1] + 27 >= fighter.getPosY() - 2700
                            && enemyBullet[i][0] + 27 >= fighter.getPosX() - 2100
                            && enemyBullet[i][0] - 27 <= fighter.getPosX() + 2100
                            && enemyBullet[i][1] - 27 <= fighter.getPosY() + 2700
                            : enemyBullet[i][1] + 27 >= fighter.getPosY() - 4400
                            && enemyBullet[i][0] + 27 >= fighter.getPosX() - 3800
                            && enemyBullet[i][0] - 27 <= fighter.getPosX() + 3800
                            && enemyBullet[i][1] - 27 <= fighter.getPosY() + 3600)) {
                        int nType = enemyBullet[i][4];
                        // The shape offsets are stored for a bullet heading 90 degrees, so they
                        // are rotated by the heading minus 90 before being tested.
                        int nAngle = enemyBullet[i][8] - 90;
                        // Bullet types with no entry in enemyBulletRanges never reach the fine
                        // test, so they cannot hit.
                        if (nType < enemyBulletRanges.length) {
                            for (int k = 0; k < enemyBulletRanges[nType].length; k++) {
                                // Each offset is in whole pixels and is scaled by 100 to match
                                // bullet coordinates. For a heading of 90 the rotation is zero, so
                                // offset (3, 5) becomes (300, 500).
                                int nSpecX = (int) (enemyBulletRanges[nType][k][0] * 100 * Math.cos(nAngle * Math.PI / 180) - enemyBulletRanges[nType][k][1] * 100 * Math.sin(nAngle * Math.PI / 180));
                                int nSpecY = (int) (enemyBulletRanges[nType][k][0] * 100 * Math.sin(nAngle * Math.PI / 180) + enemyBulletRanges[nType][k][1] * 100 * Math.cos(nAngle * Math.PI / 180));
                                if (fighter.checkHit(nSpecX + enemyBullet[i][0], nSpecY + enemyBullet[i][1])) {
                                    enemyBullet[i][4] = -1;
                                    // Only the first matching point counts, so one bullet hits the
                                    // fighter at most once.
                                    break;
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    private void updateUpgradeBoxes() {
        for (int i = 0; i < upgradeBox.length; i++) {
            // Slot 7 counts frames for every slot, free ones included. The weapon cycle, the
            // homing start and the pickup fade all read it.
            upgradeBox[i][7]++;
            // Kind 99 marks a box that was just picked up. It stays for 15 frames after pickup and
            // then becomes free (-1).
            if (upgradeBox[i][5] == 99) {
                if (upgradeBox[i][7] == 15
                        && upgradeBox[i][5] == 99) {
                    upgradeBox[i][5] = -1;
                }
            } else if (upgradeBox[i][5] != -1) {
                if (isJewelKind(upgradeBox[i][5]) && upgradeBox[i][4] != 9999) {
                    upgradeBox[i][0] += upgradeBox[i][9];
                    upgradeBox[i][1] += upgradeBox[i][10];
                    // This pulls jewels down: the vertical speed grows by 30 per frame until it
                    // reaches 550, so it can end at up to 579.
                    if (upgradeBox[i][10] < 550) {
                        upgradeBox[i][10] += 30;
                    }
                } else {
                    upgradeBox[i][0] += upgradeBox[i][2]
                            * Math.cos(upgradeBox[i][3] % 360 * Math.PI
                            / 180);
                    // Subtracting globalVY cancels the scroll, so these boxes move on screen only
                    // by their own speed and angle.
                    upgradeBox[i][1] = (int) (upgradeBox[i][1] + upgradeBox[i][2]
                            * Math.sin(upgradeBox[i][3] % 360 * Math.PI
                            / 180) - globalVY);
                }
                // Weapon boxes cycle through the weapon types
                if (upgradeBox[i][7] % 120 == 119) {
                    for (int j = 0; j < weaponTypes.length; j++) {
                        if (upgradeBox[i][5] == weaponTypes[j]) {
                            upgradeBox[i][5] =
                                    weaponTypes[(j + 1)
                                            % weaponTypes.length];
                            break;
                        }
                    }
                }
                // Slot 4 is a mode. 10000 means flying off with speed rising to 2000. 9999 means
                // homing in on the fighter. Any other value is the turn rate used below.
                if (upgradeBox[i][4] == 10000) {
                    if (upgradeBox[i][2] < 2000) {
                        upgradeBox[i][2] += 100;
                    }
                } else if (upgradeBox[i][4] == 9999 && upgradeBox[i][7] >= 0) {
                    // Fly towards the fighter
                    upgradeBox[i][3] = (int)
                            UwanUtility
                                    .getAngle(upgradeBox[i][0],
                                            upgradeBox[i][1],
                                            fighter.getPosX(),
                                            fighter.getPosY());
                    // Homing speed grows by 300 per frame until it reaches 4000, so it can end at
                    // up to 4200.
                    if (upgradeBox[i][2] < 4000) {
                        upgradeBox[i][2] += 300;
                    }
                    // If the fighter dies while a jewel homes in, the jewel flies off instead.
                    if (!fighter.isAlive()) {
                        upgradeBox[i][4] = 10000;
                    }
                } else {
                    if (fighter.isAlive() && isJewelKind(upgradeBox[i][5])) {
                        // Distance is measured in whole pixels.
                        int dist_x = (upgradeBox[i][0] - fighter.getPosX()) / 100;
                        int dist_y = (upgradeBox[i][1] - fighter.getPosY()) / 100;
                        double distance = Math.sqrt(dist_x * dist_x + dist_y * dist_y);
                        // Normally a jewel is drawn in only within 80 px, starting at its current
                        // vertical speed. While a bomb is timed or exploding, the range grows to
                        // 1000 px, which covers the whole field. A kind 5 jewel still moving
                        // upward keeps the 80 px rule.
                        if (bombTimer <= 0 && !isBombExploding()
                                || upgradeBox[i][5] == 5 && upgradeBox[i][10] < 0) {
                            if (distance < 80.0) {
                                upgradeBox[i][2] = upgradeBox[i][10];
                                upgradeBox[i][4] = 9999;
                            }
                        } else if (distance < 1000.0) {
                            upgradeBox[i][4] = 9999;
                        }
                    }
                    if (!isJewelKind(upgradeBox[i][5])
                            && upgradeBox[i][5] != 7) {

                        // In mode 0 the box flies straight until it comes within 20 px of its
                        // target point (slot 11 for x, slot 12 for absolute y). It then picks a
                        // random turn of +3 or -3 degrees per frame.
                        if (upgradeBox[i][4] == 0) {
                            if (UwanUtility.abs(upgradeBox[i][0] / 100
                                    - upgradeBox[i][11]) < 20
                                    && UwanUtility.abs(getAbsoluteY(upgradeBox[i][1])
                                    - upgradeBox[i][12]) < 20.0F) {
                                if (uu.getPositiveRandomNumber() % 2 == 0) {
                                    upgradeBox[i][4] = 3;
                                } else {
                                    upgradeBox[i][4] = -3;
                                }
                            }
                        } else if (upgradeBox[i][3] < 1600) {
                            upgradeBox[i][3] += upgradeBox[i][4];
                        }
                    }
                }
                // Once the angle has turned past the limit in slot 8, the box speeds up by 5 per
                // frame.
                if (UwanUtility.abs(upgradeBox[i][3]) > upgradeBox[i][8]) {
                    upgradeBox[i][2] += 5;
                }
                // Boxes are freed 10 px beyond the field: x outside -10..410 px, or y outside the
                // visible height.
                if (upgradeBox[i][0] > 41000
                        || upgradeBox[i][0] < -1000
                        || upgradeBox[i][1] > globalY + (ug.getExtraHeight() + 480 + 10) * 100
                        || upgradeBox[i][1] < globalY - 1000) {
                    upgradeBox[i][5] = -1;
                } else {
                    if (fighter.isAlive()
                            && upgradeBox[i][1] + 10 >= fighter.getPosY() - 2700
                            && upgradeBox[i][0] + 10 >= fighter.getPosX() - 2100
                            && upgradeBox[i][0] - 10 <= fighter.getPosX() + 2100
                            && upgradeBox[i][1] - 10 <= fighter.getPosY() + 2700) {
                        // The fighter tries to take the box at five points around its centre. The
                        // first success marks the box as taken and restarts its age, so the
                        // 15-frame fade starts from the pickup.
                        for (int j = 0; j < 5; j++)
                            if (fighter.tryEat(upgradeBox[i][0] + directionOffsets[j][0]
                                            * 100,
                                    upgradeBox[i][1] + directionOffsets[j][1]
                                            * 100,
                                    upgradeBox[i][5])) {
                                upgradeBox[i][5] = 99;
                                upgradeBox[i][7] = 0;
                                break;
                            }
                    }
                }
            }
        }
    }

    public final void addStore(AbstractStore s) {
        store = s;
        // This needs the fighter to exist already. The store is also handed to the fighter.
        fighter.setStore(store);
        // isActivated is 0 when the store needs activation and 1 otherwise.
        if (store.isActivationNeeded()) {
            isActivated = 0;
        } else {
            isActivated = 1;
        }
    }

    public final void addToChecksum() {
        // Besides the fighter's own data, the ability table and the fixed values below all go into
        // the checksum.
        fighter.addToChecksum();
        UwanUtility.addToChecksum(FIGHTER_ABILITIES);
        UwanUtility.addToChecksum("a151c654f719322");
        UwanUtility.addToChecksum("a151c6557e42a4c");
        UwanUtility.addToChecksum("a1509b98ba3728f");
        UwanUtility.addToChecksum(1000);
        UwanUtility.addToChecksum(300);
        UwanUtility.addToChecksum(500);
        UwanUtility.addToChecksum(1000);
        UwanUtility.addToChecksum(160);
        UwanUtility.addToChecksum(108);
        UwanUtility.addToChecksum(250);
        UwanUtility.addToChecksum(125);
    }

    public final void addUpgradeBox(int nPosX, int nPosY, int nType) {
        spawnUpgradeBox(nPosX, nPosY, nType, 0);
    }

    public final void addUwanMenu(AbstractUwanMenu m) {
        menu = m;
    }

    public final void ccc() {
        // Each flag, once set, stays set. Codes are matched over 6 entries.
        if (!isCheatCodeRecordingScreen) {
            isCheatCodeRecordingScreen = menu.isCCMatched(recordingScreenCheatCode, 6);
        }
        // A matched quick-pass code also turns on unbeatable. Unbeatable is never turned off here.
        if (!isCheatCodeQuickPass && (isCheatCodeQuickPass = menu.isCCMatched(quickPassCheatCode, 6))) {
            isCheatCodeUnbeatable = true;
        }
        if (!isCheatCodeBossMode) {
            isCheatCodeBossMode = menu.isCCMatched(bossModeCheatCode, 6);
        }
    }

    public final void changeGameStatus(int nStatus) {
        previousGameStatus = gameStatus;
        gameStatus = nStatus;
        // Restarting frameCounter makes every status begin counting from frame 0.
        frameCounter = 0;
        // Entering status 4 records the stage play time.
        if (nStatus == 4) {
            recordStagePlayTime();
        }
        // The menu is told only after both status fields are updated.
        menu.changeADStatus(gameStatus);
    }

    public final void clearEnemyBullets() {
        for (int i = 0; i < 1024; i++) {
            enemyBullet[i][4] = -1;
        }
    }

    public final void convertEnemyBulletsToGoldenCoins() {
        for (int i = 0; i < 1024; i++) {
            if (enemyBullet[i][4] != -1) {
                // Each live bullet becomes a kind 4 box at the bullet's position, spawned with -10
                // as the last argument. All slots are then cleared.
                spawnUpgradeBox(enemyBullet[i][0], enemyBullet[i][1], 4, -10);
            }
        }
        clearEnemyBullets();
    }

    public final int getAuroraLaserMode() {
        return fighter.getAuroraLaserMode();
    }

    public final int getBlueGemsGotInThisGame() {
        // This is the difference from the count held in blueGems, so it stays correct only if
        // blueGems holds the count from the start of this game.
        return store.getBlueGems() - blueGems;
    }

    public final int getBombNumber() {
        int b = fighter.getBombCount();
        // The count returned is capped at 3, even when the fighter holds more bombs.
        if (b > 3) {
            b = 3;
        }
        return b;
    }

    public final String[] getBossResourceStrings() {
        String co = "/stage" + stages[chapterIndex];
        // Device model 30001 uses a separate folder for stages 7 to 9, for example "/stage7iPad".
        if (UwanUtility.getDeviceModelIndex() == 30001 && (stages[chapterIndex] == 7 || stages[chapterIndex] == 8 || stages[chapterIndex] == 9)) {
            co = String.valueOf(co) + "iPad";
        }
        if (isRunByLFDesigner) {
            // Under the designer, the images come from /stage999, but bossIndex still gets the
            // real stage.
            co = "/stage999";
        }
        bossIndex = stages[chapterIndex];
        String[] resources = null;
        // Stages outside 0 to 9 fall through with no match and return null.
        switch (stages[chapterIndex]) {
            case 0:
                resources = new String[]{"/boss0_in.uif", "/boss0_attack1.uif", "/boss0_attack2.uif", "/boss0_attack3.uif", "/boss0_attack4.uif", "/boss0_transform0.uif", "/boss0_transform0_back.uif", "/boss0_transform1.uif", "/boss0_transform1_back.uif", "/boss0_atk1_1.atk", "/boss0_atk2_1.atk", "/boss0_atk3_1.atk", "/boss0_atk4_1.atk", "/expboss0.uif"};
                for (int i = 0; i < resources.length; i++) {
                    // .atk files go in a folder named by difficulty, and all other files go in the
                    // stage folder. For stage 2 the first file becomes "/stage2/boss2_in.uif", and
                    // the first .atk file becomes "/" + difficultyName() + "/boss2_atk1_1.atk".
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 1:
                resources = new String[]{"/boss1_1_body.uif", "/boss1_2_body.uif", "/boss1_1_sidegun.uif", "/boss1_1_sidegun_transform.uif", "/boss1_2_sidegun.uif", "/boss1_1_cannon.uif", "/boss1_1_cannon_transform.uif", "/boss1_2_cannon.uif", "/boss1_0_boss.uif", "/boss1_atk1_1.atk", "/boss1_atk2_1.atk", "/expboss1.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 2:
                resources = new String[]{"/boss2_in.uif", "/boss2_attack1.uif", "/boss2_attack2.uif", "/boss2_attack3.uif", "/boss2_attack4.uif", "/boss2_attack5.uif", "/boss2_transform0.uif", "/boss2_transform0_back.uif", "/boss2_transform1.uif", "/boss2_transform1_back.uif", "/boss2_transform2.uif", "/boss2_atk1_1.atk", "/boss2_atk2_1.atk", "/boss2_atk3_1.atk", "/boss2_atk4_1.atk", "/boss2_atk5_1.atk", "/expboss2.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 3:
                resources = new String[]{"/boss3_in.uif", "/boss3_attack1.uif", "/boss3_attack2.uif", "/boss3_attack3.uif", "/boss3_attack4.uif", "/boss3_transform0.uif", "/boss3_transform0_back.uif", "/boss3_transform1.uif", "/boss3_transform1_back.uif", "/boss3_atk1_1.atk", "/boss3_atk2_1.atk", "/boss3_atk3_1.atk", "/boss3_atk4_1.atk", "/boss3_atk1_2.atk", "/expboss3.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 4:
                resources = new String[]{"/boss4_child_in.uif", "/boss4_mother_in1.uif", "/boss4_child_attack1.uif", "/boss4_child_attack2.uif", "/boss4_mother_in2.uif", "/boss4_mother_attack1.uif", "/boss4_mother_attack2.uif", "/boss4_mother_in3.uif", "/boss4_mother_left.uif", "/boss4_mother_right.uif", "/boss4_mother_attack3.uif", "/boss4_mother_attack4.uif", "/boss4_mother_attack5.uif", "/boss4_catk1_1.atk", "/boss4_catk2_1.atk", "/boss4_atk1_1.atk", "/boss4_atk2_1.atk", "/boss4_atk3_1a.atk", "/boss4_atk4_1.atk", "/boss4_atk5_1.atk", "/boss4_atk3_1b.atk", "/boss4_atk3_2.atk", "/expboss4_3456.uif", "/expboss4_3457.uif", "/expboss4_3458.uif", "/expboss4_3459.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 5:
                resources = new String[]{"/boss5_attack1.uif", "/boss5_attack2.uif", "/boss5_attack3.uif", "/boss5_attack4.uif", "/boss5_in.uif", "/boss5_shell_out.uif", "/boss5_transform0.uif", "/boss5_wing.uif", "/boss5_atk1_1.atk", "/boss5_atk2_1.atk", "/boss5_atk3_1.atk", "/boss5_atk4_1.atk", "/boss5_atk2_2.atk", "/boss5_atk3_2.atk", "/expboss5_3520.uif", "/expboss5_3521.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 6:
                resources = new String[]{"/boss6_1_in.uif", "/boss6_1_attack.uif", "/boss6_2_in.uif", "/boss6_2_out.uif", "/boss6_3_attack.uif", "/boss6_4_out_transform.uif", "/boss6_5_attack.uif", "/boss6_6_in.uif", "/boss6_6_out.uif", "/boss6_7_transform.uif", "/boss6_7_shell_in.uif", "/boss6_8.uif", "/boss6_9.uif", "/boss6_9_eye.uif", "/boss6_9b_attack.uif", "/boss6_9c_attack.uif", "/boss6_9d_attack.uif", "/boss6_9e_attack.uif", "/boss6_atk1_1.atk", "/boss6_atk3_1.atk", "/boss6_atk5_1.atk", "/boss6_atk9_1.atk", "/boss6_atk9_2.atk", "/boss6_atk9_3.atk", "/boss6_atk9_4.atk", "/boss6_atk5_2.atk", "/expboss6_4out.uif", "/expboss6_3584.uif", "/expboss6_3585.uif", "/expboss6_3586.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 7:
                // Here the difficulty name is part of the .atk file name and is also added as the
                // folder by the loop below.
                resources = new String[]{"/boss7_in_1.uif", "/boss7_1_attack1.uif", "/boss7_3_attack2.uif", "/boss7_5_attack3.uif", "/boss7_2_transform.uif", "/boss7_2_transform_back.uif", "/boss7_4_transform2.uif", "/boss7_4_transform2_back.uif", "/boss7_in_2.uif", "/boss7_atk1_" + difficultyName() + ".atk", "/boss7_atk2_" + difficultyName() + ".atk", "/boss7_atk3_" + difficultyName() + ".atk", "/expboss7.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 8:
                resources = new String[]{"/boss8_0_in.uif", "/boss8_1_attack1.uif", "/boss8_3_attack2.uif", "/boss8_5_attack3.uif", "/boss8_1_transform1.uif", "/boss8_2_transform2.uif", "/boss8_atk1_" + difficultyName() + ".atk", "/boss8_atk2_" + difficultyName() + ".atk", "/boss8_atk3_" + difficultyName() + ".atk", "/expboss8.uif", "/expboss8_3713.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
                break;
            case 9:
                resources = new String[]{"/boss9_0_in.uif", "/boss9_1_attack1.uif", "/boss9_3_attack2.uif", "/boss9_5_attack3.uif", "/boss9_2_transform1.uif", "/boss9_2_transform1_back.uif", "/boss9_4_transform2.uif", "/boss9_4_transform2_back.uif", "/boss9_atk1_" + difficultyName() + ".atk", "/boss9_atk2_" + difficultyName() + ".atk", "/boss9_atk3_" + difficultyName() + ".atk", "/expboss9.uif"};
                for (int i = 0; i < resources.length; i++) {
                    if (resources[i].endsWith(".atk")) {
                        resources[i] = "/" + difficultyName() + resources[i];
                    } else {
                        resources[i] = String.valueOf(co) + resources[i];
                    }
                }
        }
        return resources;
    }

}
