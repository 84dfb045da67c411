package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.GameCenter;
import com.calvora.system.SystemUtility;

// The per-frame game update: advances the stage state machine, moves the camera and boss
// life bar, drives the fighter, and handles stage results and score reporting.
public final class LFUwanGame extends AbstractUwanGame {

    public static float bossLifeBarRatio;

    public static CatchingFireSystem catchingFireSystem;

    public static int chapterIndex;

    public static int currentFighterIndex;

    public static int difficulty;

    private static int bestScore;

    public static int enemyDataCounter;

    private static LFUwanGame instance;

    public static float fighterRelativeX;

    public static float fighterRelativeY;

    private static int score;

    public static GameCenter gameCenter;

    public static int globalVY;

    public static boolean isBigBang;

    public static boolean isBossDead;

    public static boolean isBossLifeBarIncreasing;

    public static boolean isDesigningWeapons;

    public static float mapScale;

    public static float subBossLifeBarRatio;

    public static int[][] upgradeBox;

    private static final int[] defaultCounts = {7, 3};

    public static final int[][] FIGHTER_ABILITIES;

    public static UIFImage[] explodeUIFImages;

    public static int isActivated;

    public static int[] stages;

    public static int[][] lastStages;

    public static int[][] highScores;

    public static int[] gemCounter;

    public static int[][] enemyBuffer;

    private static final int[] stageParams;

    private static final int[] bonusParams;

    private static final int[] rankParams;

    private static final int[][] stageTable;

    private int stageCoins;

    private int killCount;

    private int countedCoins;

    private int stateTimer;

    private int coinCount;

    private int comboCount;

    private int hitCount;

    private int loadedDifficulty;

    private int equipSlot;

    private int numberOfCoinsMultiplier;

    private int rewardAmount;

    private int cameraX;

    private int cameraY;

    private int stageMarker;

    private int spawnCounter;

    private int lastCheckpoint;

    private short[] laserPoints;

    public boolean isActivityJustCompleted;

    public boolean isNeverEatingPowerup;

    public boolean isNoDeath;

    private AbstractStore store;

    private AbstractUwanMenu menu;

    public short[][] mapUNGData;

    private boolean stageEventFlag;

    private double stageStartTime;

    private int benchmarkTimer;

    public short[][] sceneGameUNGData;

    private int benchmarkStartTime;

    public int totalBossGoldenCoinsNumber;

    public int totalGoldenCoinsNumber;

    private int earnedCoins;

    private int lastFighterTime;

    private int lastItemTime;

    private int bossLifeBarX;

    private int lastSparkTime;

    private int bossLifeBarState;

    public String weaponPowerBenchmarkMessage;

    public boolean isStopShooting;

    private boolean isStageReady;

    public int startGlobalY;

    private int extraCounter;

    private final Enemy[] enemies;

    private Fighter fighter;

    @Override
    public final void updateGame() {
        // Weapon-design mode forces the scroll step to 0 every frame, overriding the value set
        // when the stage starts. It spawns its three test enemies only on frame 10.
        if (LFUwanGame.isDesigningWeapons) {
            LFUwanGame.globalVY = 0;
            if (frameCounter == 10) {
                this.spawnEnemy(100, 5650, 650, 0);
                this.spawnEnemy(324, 5600, 650, 0);
                this.spawnEnemy(344, 5800, 650, 0);
            }
        }
        switch (getGameStatus()) {

            case 0: {
                this.menu.logEventForPunchbox("Start Stage", "Stage", LFUwanGame.stages[LFUwanGame.chapterIndex],
                        "Rank", LFUwanGame.difficulty);
                this.menu.logEventForPunchbox("Start Stage 1.1.6",
                        "IMEI", SystemUtility.getInstance().getIMEI(),
                        "TimeStamp", SystemUtility.getInstance().currentTime(),
                        "Difficulty", LFUwanGame.difficulty,
                        "Stage", LFUwanGame.stages[LFUwanGame.chapterIndex],
                        "Fighter", getInstance().getFighterName(LFUwanGame.currentFighterIndex),
                        "Coin Multiplier", this.store.getItemNumber(2),
                        "Magnet", this.store.getItemNumber(4),
                        "Shield", this.store.getItemNumber(0),
                        "Charged Attack", this.store.getItemNumber(1),
                        "Bomb", this.store.getItemNumber(3));
                this.stageEventFlag = false;
                LFUwanGame.isBigBang = false;
                LFUwanGame.isBossDead = false;
                this.bossLifeBarState = 0;
                LFUwanGame.isBossLifeBarIncreasing = false;
                this.isActivityJustCompleted = false;
                this.isNeverEatingPowerup = true;
                this.isNoDeath = true;
                int currentScore = LFUwanGame.score;
                setMapScaleForStage();
                LFUwanGame.enemyDataCounter = 0;
                LFUwanGame.fighterRelativeX = -1.0F;
                LFUwanGame.fighterRelativeY = -1.0F;
                this.cameraY = 0;
                this.spawnCounter = 0;
                this.stageMarker = 0;
                this.removeAllEnemies();
                this.resetParticles();
                if (GameEffect.isEnemyCatchingFire()) {
                    LFUwanGame.catchingFireSystem.reset();
                }
                // Column 2 of -1 marks a buffered enemy slot as unused. This loop clears the first
                // 99 rows.
                for (int index = 0; index < 99; index++) {
                    LFUwanGame.enemyBuffer[index][2] = -1;
                }
                for (int index = 0; index < LFUwanGame.upgradeBox.length; index++) {
                    LFUwanGame.upgradeBox[index][5] = -1;
                }
                this.earnedCoins = 0;
                this.coinCount = this.store.getGoldenCoins();
                // Scroll step per frame in hundredths: stage 4 scrolls at half speed.
                if (LFUwanGame.stages[LFUwanGame.chapterIndex] == 4) {
                    LFUwanGame.globalVY = 50;
                } else {
                    LFUwanGame.globalVY = 100;
                }
                // Start below every possible value, so the first checkpoint compared against it
                // always counts as newer.
                this.lastCheckpoint = Integer.MIN_VALUE;
                globalX = 4000;
                // The start position is computed only while it is still 0, so a non-zero value set
                // earlier is reused.
                if (this.startGlobalY == 0) {
                    // Start near the bottom of the map, whose height is capped at 9990
                    this.startGlobalY = ((ug.getUNGHeight(this.mapUNGData) > 10000
                            ? 9990 : ug.getUNGHeight(this.mapUNGData))
                            - (ug.getExtraScreenHeight() + 480) - 10) * 100;
                }
                globalY = this.startGlobalY;
                this.fighter.bombBlocked = false;
                this.fighter.resetForStage();
                this.fighter.setAction(13);
                if (LFUwanGame.currentFighterIndex == 5 || LFUwanGame.currentFighterIndex == 4) {
                    this.fighter.prepareSpecial();
                }
                this.totalGoldenCoinsNumber = 0;
                this.totalBossGoldenCoinsNumber = 0;
                for (int index = 0; index < 9; index++) {
                    LFUwanGame.gemCounter[index] = 0;
                }
                this.clearEnemyBullets();
                su.m4aStopAndClearTrackIndex();
                su.m4aPrepareAndPlay(0);
                // Taken after the music starts, so the stage time counts from playback.
                this.stageStartTime = su.currentTime();
                // Stage setup takes a single frame; play begins on the next update.
                this.changeGameStatus(2);
                break;
            }

            case 1:
                if (getFrameCounter() == 1) {
                    this.menu.isCongratsNextDifficultyIsUnlockDialogPop = false;
                    // Advance to the next stage, or start the next difficulty after the last stage
                    switch (LFUwanGame.difficulty) {
                        case 0:
                            if (LFUwanGame.stages[LFUwanGame.chapterIndex] < getFinalStage(LFUwanGame.chapterIndex) - 1) {
                                LFUwanGame.stages[LFUwanGame.chapterIndex]++;
                            } else {
                                LFUwanGame.score = 0;
                                LFUwanGame.stages[LFUwanGame.chapterIndex] = getFirstStage(LFUwanGame.chapterIndex);
                                LFUwanGame.difficulty = 1;
                            }
                            break;

                        case 1:
                            if (LFUwanGame.stages[LFUwanGame.chapterIndex] < getFinalStage(LFUwanGame.chapterIndex) - 1) {
                                LFUwanGame.stages[LFUwanGame.chapterIndex]++;
                            } else {
                                LFUwanGame.score = 0;
                                LFUwanGame.stages[LFUwanGame.chapterIndex] = getFirstStage(LFUwanGame.chapterIndex);
                                LFUwanGame.difficulty = 2;
                            }
                            break;

                        case 2:
                            if (LFUwanGame.stages[LFUwanGame.chapterIndex] < getFinalStage(LFUwanGame.chapterIndex) - 1) {
                                LFUwanGame.stages[LFUwanGame.chapterIndex]++;
                            }
                            break;

                        default:
                            break;
                    }
                    this.endStage();
                    this.loadStageAssets();
                } else if ((getFrameCounter() > 1) && (LFUwanGame.uu.isLoaded(8))) {
                    this.loadStageResources();
                    if (LFUwanGame.difficulty != this.loadedDifficulty) {
                        // Old stage fighter attack image clear
                        for (int index = 0; index < 3; index++) {
                            for (int j = 0; j < AttackImages.images[index].length; j++) {
                                AttackImages.images[index][j] = null;
                            }
                        }

                        String[] PATH_FIGHTER_ATTACK_IMAGE = {
                                "/128a.atk", "/129a.atk", "/130a.atk", "/131a.atk",
                                "/132a.atk", "/133a.atk", "/134a.atk", "/135a.atk",
                                "/136a.atk", "/137a.atk", "/138a.atk", "/139a.atk",
                                "/140a.atk", "/141a.atk", "/142a.atk", "/143a.atk",
                                "/144a.atk", "/145a.atk", "/146a.atk", "/147a.atk",
                                "/148a.atk", "/149a.atk", "/150a.atk", "/151a.atk",
                                "/152a.atk", "/153a.atk", "/154a.atk", "/155a.atk",
                                "/156a.atk", "/157a.atk", "/158a.atk", "/159a.atk",
                                "/160a.atk", "/161a.atk", "/162a.atk", "/163a.atk",
                                "/164a.atk", "/165a.atk", "/166a.atk", "/167a.atk",
                                "/168a.atk", "/169a.atk", "/170a.atk", "/171a.atk",
                                "/172a.atk", "/173a.atk", "/174a.atk", "/175a.atk",
                                "/176a.atk", "/128b.atk", "/129b.atk", "/130b.atk",
                                "/131b.atk", "/132b.atk", "/133b.atk", "/134b.atk",
                                "/135b.atk", "/136b.atk", "/137b.atk", "/138b.atk",
                                "/139b.atk", "/140b.atk", "/141b.atk", "/142b.atk",
                                "/143b.atk", "/144b.atk", "/145b.atk", "/146b.atk",
                                "/147b.atk", "/148b.atk", "/149b.atk", "/150b.atk",
                                "/151b.atk", "/152b.atk", "/153b.atk", "/154b.atk",
                                "/155b.atk", "/156b.atk", "/157b.atk", "/158b.atk",
                                "/159b.atk", "/160b.atk", "/161b.atk", "/162b.atk",
                                "/163b.atk", "/164b.atk", "/165b.atk", "/166b.atk",
                                "/167b.atk", "/168b.atk", "/169b.atk", "/170b.atk",
                                "/171b.atk", "/172b.atk", "/173b.atk", "/174b.atk",
                                "/175b.atk", "/176b.atk", "/128c.atk", "/129c.atk",
                                "/130c.atk", "/131c.atk", "/132c.atk", "/133c.atk",
                                "/134c.atk", "/135c.atk", "/136c.atk", "/137c.atk",
                                "/138c.atk", "/139c.atk", "/140c.atk", "/141c.atk",
                                "/142c.atk", "/143c.atk", "/144c.atk", "/145c.atk",
                                "/146c.atk", "/147c.atk", "/148c.atk", "/149c.atk",
                                "/150c.atk", "/151c.atk", "/152c.atk", "/153c.atk",
                                "/154c.atk", "/155c.atk", "/156c.atk", "/157c.atk",
                                "/158c.atk", "/159c.atk", "/160c.atk", "/161c.atk",
                                "/162c.atk", "/163c.atk", "/164c.atk", "/165c.atk",
                                "/166c.atk", "/167c.atk", "/168c.atk", "/169c.atk",
                                "/170c.atk", "/171c.atk", "/172c.atk", "/173c.atk",
                                "/174c.atk", "/175c.atk", "/176c.atk"
                        };
                        // Prefix every path with the current difficulty's folder, so "/128a.atk"
                        // becomes "/" + difficultyName() + "/128a.atk". The 147 entries are 49
                        // numbers (128 to 176) for each of the suffixes a, b and c.
                        for (int index = 0; index < 147; index++) {
                            if (PATH_FIGHTER_ATTACK_IMAGE[index].endsWith(".atk")) {
                                PATH_FIGHTER_ATTACK_IMAGE[index] =
                                        "/" + difficultyName()
                                                + PATH_FIGHTER_ATTACK_IMAGE[index];
                            }
                        }
                        byte[][] fighterattackImageCompressed =
                                LFUwanGame.uu.getResourceByUwan2(
                                        PATH_FIGHTER_ATTACK_IMAGE, false);
                        // Paths are consumed in array order across images[0], images[1] and
                        // images[2]. The three rows together must hold no more than 147 slots, and
                        // each row gets the next run of paths.
                        int fighterAttackIndex = 0;
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < AttackImages.images[i].length; j++) {
                                AttackImages.images[i][j] =
                                        LFUwanGame.uu.loadImage(
                                                PATH_FIGHTER_ATTACK_IMAGE[fighterAttackIndex],
                                                fighterattackImageCompressed[fighterAttackIndex]);
                                fighterAttackIndex++;
                            }
                        }
                        su.gc();
                    }
                    this.changeGameStatus(0);
                }
                break;

            case 2:
            case 3:
            case 4:
            case 5:
                globalY -= LFUwanGame.globalVY;
                if ((LFUwanGame.stages[LFUwanGame.chapterIndex] == 8)
                        && (LFUwanGame.mapScale > 0)) {
                    // Stage 8 shrinks the map scale by 0.5 per frame once globalY drops below
                    // 105100, but only while the scale is still positive.
                    if (globalY < 105100) {
                        LFUwanGame.mapScale -= 0.5;
                    }
                }
                // These stages stop scrolling only when globalY lands exactly on 0. startGlobalY
                // is a multiple of 100, so steps of 50 or 100 hit 0; a step that does not divide
                // it would scroll past and never stop.
                if ((LFUwanGame.stages[LFUwanGame.chapterIndex] == 4
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 6
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 7
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 8
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 9)
                        && (globalY == 0)) {
                    LFUwanGame.globalVY = 0;
                }
                // Move the fighter with the scroll so it keeps its place on screen.
                this.fighter.setPosY(this.fighter.getPosY() - LFUwanGame.globalVY);
                this.cameraY++;
                // bossLifeBarState is a 0 to 255 fade level changed by 8 per frame, so a full fade
                // takes about 32 frames. It fades out in state 3. It fades in only after something
                // else makes it non-zero, because 0 is left unchanged here.
                if (getGameStatus() == 3) {
                    this.bossLifeBarState -= 8;
                    if (this.bossLifeBarState < 0) {
                        this.bossLifeBarState = 0;
                    }
                } else if ((this.bossLifeBarState > 0)
                        && (this.bossLifeBarState < 255)) {
                    this.bossLifeBarState += 8;
                    if (this.bossLifeBarState >= 255) {
                        this.bossLifeBarState = 255;
                    }
                } else if ((this.bossLifeBarState == 255)
                        && isBossLifeBarIncreasing) {
                    this.bossLifeBarX += 5;
                    this.laserPoints = ug.getReferenceUNGData(
                            this.sceneGameUNGData, -5);
                    if ((LFUwanGame.stages[LFUwanGame.chapterIndex] == 4)
                            && (LFUwanGame.subBossLifeBarRatio != 0)
                            && (this.bossLifeBarX > -this.laserPoints[3]
                                    * (1 - LFUwanGame.subBossLifeBarRatio))) {
                        this.lastItemTime = this.bossLifeBarX;
                        isBossLifeBarIncreasing = false;
                    } else if (this.bossLifeBarX > 0) {
                        this.bossLifeBarX = 0;
                        this.lastItemTime = 0;
                        isBossLifeBarIncreasing = false;
                    }
                } else {
                    laserPoints = ug.getReferenceUNGData(
                            sceneGameUNGData, -5);
                    // The target offset follows the boss's remaining life. The displayed offset
                    // moves one step per frame toward it, but only after lastFighterTime passes 20
                    // frames. The delay restarts when the target is reached or when the locked
                    // target is 0.
                    lastSparkTime = (int) (-laserPoints[3]
                            * (1 - LFUwanGame.bossLifeBarRatio));
                    if (lastFighterTime > 20) {
                        if (lastItemTime > lastSparkTime) {
                            lastItemTime--;
                        } else if (lastItemTime < lastSparkTime) {
                            lastItemTime++;
                        }
                        if (lastItemTime == lastSparkTime) {
                            lastFighterTime = 0;
                        }
                    }
                    if (this.fighter.getLockedTarget() == 0) {
                        lastFighterTime = 0;
                    }
                    lastFighterTime++;
                }
                // Shake the screen while the locked target is a valid frame index of the current
                // explosion image. The offsets are remainders of nextRandom() by 4.
                if ((this.fighter.getLockedTarget() != -1) && (this.fighter.getLockedTarget()
                        < explodeUIFImages[this.fighter.bonusCount].getLength())) {
                    LFUwanGame.bombShakingX = UwanUtility.nextRandom() % 4;
                    LFUwanGame.bombShakingY = UwanUtility.nextRandom() % 4;
                } else {
                    LFUwanGame.bombShakingX = 0;
                    LFUwanGame.bombShakingY = 0;
                }
                // The last argument is true only while playing (state 2) or during the boss-death
                // pause (state 3).
                this.fighter.update(this.enemies,
                        LFUwanGame.fighterRelativeX, LFUwanGame.fighterRelativeY,
                        (getGameStatus() == 2)
                                || (getGameStatus() == 3));
                // Clamp to 0 to 255. It rises 15 per frame with a maxed skill (17 frames to full)
                // and falls 25 per frame otherwise (11 frames to empty).
                if (this.fighter.hasMaxSkill()) {
                    this.cameraX += 15;
                    if (this.cameraX > 255) {
                        this.cameraX = 255;
                    }
                } else {
                    this.cameraX -= 25;
                    if (this.cameraX < 0) {
                        this.cameraX = 0;
                    }
                }
                if (((getGameStatus() == 2)
                        || (getGameStatus() == 3)) && !this.isStopShooting) {
                    // Fighter 5 does not fire skills while dashing, only while charging.
                    if (this.fighter.isCharging()
                            || ((this.fighter.isDashing()) && (this.fighter.getCounterX() > 0)
                                    && (LFUwanGame.currentFighterIndex != 5))) {
                        this.fighter.updateSkills(this.enemies);
                    }
                }
                // Freeze the stage coin total once the result screen starts, because the reward
                // added on its first frame also raises getGoldenCoins(). Without the freeze, the
                // reward would be counted back into stageCoins.
                if (getGameStatus() != 4) {
                    this.stageCoins = this.store.getGoldenCoins() - this.coinCount;
                }
                this.updateEnemies();
                this.updateItems();
                this.updateBullets();
                this.updateEffects();
                if (isRunningWeaponBenchmark()) {
                    // In the benchmark, configuration n uses key combo n / 4 and stage n % 4 + 3.
                    // For example, 5 gives combo 1 and stage 4. Twelve configurations (3 combos
                    // times 4 stages) are run, and every fourth rate ends a message line.
                    if ((benchmarkTimer == 0)
                            && (getGameTime() - benchmarkStartTime == 5)) {
                        this.fighter.updateKeyCombo(benchmarkTimer / 4, false);
                        this.fighter.setStage(benchmarkTimer % 4 + 3);
                    }
                    if (getGameTime() - benchmarkStartTime == 10000) {
                        benchmarkTimer++;
                        if (benchmarkTimer < 3 * 4) {
                            this.fighter.updateKeyCombo(benchmarkTimer / 4, false);
                            this.fighter.setStage(benchmarkTimer % 4 + 3);
                        }
                        if (benchmarkTimer < 3 * 4 + 1) {
                            if (benchmarkTimer % 4 == 0) {
                                weaponPowerBenchmarkMessage += computeBonusRate() + "       \n";
                            } else {
                                weaponPowerBenchmarkMessage += computeBonusRate() + "  \t";
                            }
                            // The full table is logged once, after the twelfth configuration.
                            if (benchmarkTimer == 3 * 4) {
                                SystemUtility.log(weaponPowerBenchmarkMessage);
                            }
                        } else {
                            weaponPowerBenchmarkMessage = "" + computeBonusRate();
                        }
                        pcResetWeaponPowerBenchmark();
                    }
                }
                switch (getGameStatus()) {
                    case 2:
                        // Consume the boss-death flag once, and record the frame count at which
                        // the boss died.
                        if (LFUwanGame.isBossDead) {
                            this.spawnCounter = this.cameraY;
                            LFUwanGame.isBossDead = false;
                            this.changeGameStatus(3);
                        } else if (this.fighter.getStateMode() == 4) {
                            this.killCount++;
                            if (killCount == 20) {
                                if (bestScore < store.getMaxSavemeTimes()) {
                                    bestScore++;
                                    this.changeGameStatus(6);
                                } else {
                                    this.changeGameStatus(4);
                                }
                            }
                        } else {
                            this.killCount = 0;
                        }
                        break;

                    // After the boss dies, stop the music at frame 90. After frame 150, block
                    // bombs and start the fly-out.
                    case 3:
                        if (getFrameCounter() == 90) {
                            su.m4aStopAndClearTrackIndex();
                        } else if (getFrameCounter() > 150) {
                            su.playWav(3);
                            this.fighter.bombBlocked = true;
                            this.changeGameStatus(5);
                        }
                        break;

                    case 4:
                        this.fighter.setPosY(this.fighter.getPosY() - 1000);
                        // Everything below runs once, on the first frame of the result screen.
                        if (getFrameCounter() == 1) {
                            this.countedCoins = this.coinCount;
                            // The reward percentage is the multiplier times 50, plus the fighter's
                            // ability column 4, and the division truncates. For example, 120 coins
                            // with multiplier 1 and ability 100 give 120 * 150 / 100 = 180 extra
                            // coins.
                            this.earnedCoins = this.stageCoins
                                    * (this.numberOfCoinsMultiplier
                                            * 50
                                            + FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][4]) / 100;
                            this.store.addGoldenCoins(this.earnedCoins);
                            // Blue gems are given only with equip slot 5, and only when both table
                            // indexes are in range.
                            if ((this.equipSlot == 5)
                                    && (LFUwanGame.difficulty
                                            < AbstractStore.BLUE_GEMS_BY_STAGE[0].length)
                                    && (LFUwanGame.stages[LFUwanGame.chapterIndex]
                                            < AbstractStore.BLUE_GEMS_BY_STAGE.length)) {
                                this.store.addBlueGems(AbstractStore.BLUE_GEMS_BY_STAGE[LFUwanGame.stages[LFUwanGame.chapterIndex]][LFUwanGame.difficulty]);
                            }
                            isActivityJustCompleted = menu.checkIfActivityCompleted();
                            // ==========================
                            // Unlock
                            // ==========================
                            if ((this.fighter.getStateMode() != 4)
                                    && this.hasNextStage()
                                    && (LFUwanGame.isActivated == 1)) {
                                switch (LFUwanGame.difficulty) {
                                    case 0:
                                        if (LFUwanGame.stages[LFUwanGame.chapterIndex]
                                                < this.getFinalStage(LFUwanGame.chapterIndex) - 1) {
                                            int nextStage = LFUwanGame.stages[LFUwanGame.chapterIndex]
                                                    + 1;
                                            if (LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]
                                                    < nextStage) {
                                                LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty] = nextStage;
                                            }
                                        }
                                        break;

                                    case 1:
                                        if (LFUwanGame.stages[LFUwanGame.chapterIndex]
                                                < this.getFinalStage(LFUwanGame.chapterIndex) - 1) {
                                            int nextStage = LFUwanGame.stages[LFUwanGame.chapterIndex]
                                                    + 1;
                                            if (LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]
                                                    < nextStage) {
                                                LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty] = nextStage;
                                            }
                                        } else {
                                            if (LFUwanGame.lastStages[LFUwanGame.chapterIndex][2]
                                                    < this.getFirstStage(LFUwanGame.chapterIndex)) {
                                                LFUwanGame.lastStages[LFUwanGame.chapterIndex][2] = this.getFirstStage(LFUwanGame.chapterIndex);
                                            }
                                        }
                                        break;

                                    case 2:
                                        if (LFUwanGame.stages[LFUwanGame.chapterIndex]
                                                < this.getFinalStage(LFUwanGame.chapterIndex) - 1) {
                                            int nextStage = LFUwanGame.stages[LFUwanGame.chapterIndex]
                                                    + 1;
                                            if (LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]
                                                    < nextStage) {
                                                LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty] = nextStage;
                                            }
                                        }
                                        break;

                                    default:
                                        break;
                                }
                            }
                            // ==========================
                            // GameCenter report high scores
                            // ==========================
                            if (gameCenter.isAuthenticated()
                                    && LFUwanGame.uu.isConnectedToApple()
                                    && (LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty]
                                            < LFUwanGame.score)) {
                                LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty] = LFUwanGame.score;
                                switch (LFUwanGame.difficulty) {
                                    case 0:
                                        if (LFUwanGame.chapterIndex == 1) {
                                            gameCenter.reportScore(
                                                    LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty],
                                                    "grp.com.uwan.lf2.easy2",
                                                    gameCenter.getMyContext());
                                        } else {
                                            gameCenter.reportScore(
                                                    LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty],
                                                    "grp.com.uwan.lf2.easy",
                                                    gameCenter.getMyContext());
                                        }
                                        break;

                                    case 1:
                                        if (LFUwanGame.chapterIndex == 1) {
                                            gameCenter.reportScore(
                                                    LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty],
                                                    "grp.com.uwan.lf2.normal2",
                                                    gameCenter.getMyContext());
                                        } else {
                                            gameCenter.reportScore(
                                                    LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty],
                                                    "grp.com.uwan.lf2.normal",
                                                    gameCenter.getMyContext());
                                        }
                                        break;

                                    case 2:
                                        if (LFUwanGame.chapterIndex == 1) {
                                            gameCenter.reportScore(
                                                    LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty],
                                                    "grp.com.uwan.lf2.hard2",
                                                    gameCenter.getMyContext());
                                        } else {
                                            gameCenter.reportScore(
                                                    LFUwanGame.highScores[LFUwanGame.chapterIndex][LFUwanGame.difficulty],
                                                    "grp.com.uwan.lf2.hard",
                                                    gameCenter.getMyContext());
                                        }
                                        break;

                                    default:
                                        break;
                                }
                            }
                            // ==========================
                            // Flurry count score
                            // ==========================
                            if (spawnCounter == 0) {
                                this.spawnCounter = this.cameraY;
                            }
                            su.flurryLogEvent("Count Score - Score",
                                    LFUwanGame.score + "",
                                    "Score", LFUwanGame.stages[LFUwanGame.chapterIndex] + "",
                                    "Stage", LFUwanGame.currentFighterIndex + "",
                                    "Fighter", this.getStageTotalTime() + "", "Total Time");
                            su.flurryLogEvent("Count Score - Coins",
                                    (this.store.getGoldenCoins() - this.coinCount) + "",
                                    "Coins", LFUwanGame.stages[LFUwanGame.chapterIndex] + "",
                                    "Stage", LFUwanGame.currentFighterIndex + "", "Fighter",
                                    this.numberOfCoinsMultiplier + "", "Coins Multiplier");
                            // ==========================
                            // Punchbox report
                            // ==========================
                            if (this.fighter.getStateMode() != 4) {
                                this.menu.logEventForPunchbox("Stage Pass 1.1.6",
                                        "IMEI",
                                        SystemUtility.getInstance().getIMEI(),
                                        "TimeStamp",
                                        SystemUtility.getInstance().currentTime(),
                                        "Difficulty", LFUwanGame.difficulty,
                                        "Stage", LFUwanGame.stages[LFUwanGame.chapterIndex],
                                        "Coins Got", this.store.getGoldenCoins() - coinCount,
                                        "Total Time(Sec)",
                                        this.getStageTotalTime());
                            } else {
                                this.menu.logEventForPunchbox("Stage Fail 1.1.6",
                                        "IMEI",
                                        SystemUtility.getInstance().getIMEI(),
                                        "TimeStamp",
                                        SystemUtility.getInstance().currentTime(),
                                        "Difficulty", LFUwanGame.difficulty,
                                        "Stage", LFUwanGame.stages[LFUwanGame.chapterIndex],
                                        "Coins Got", this.store.getGoldenCoins() - coinCount,
                                        "Total Time(Sec)", this.getStageTotalTime());
                            }
                            // save
                            this.menu.isSaveNeeded = true;
                        }
                        break;

                    case 5:
                        this.fighter.setPosY(this.fighter.getPosY() - 1000);
                        // The fighter climbs 1000 units a frame until it is more than half a
                        // screen height above the top. The dialog check must run here, before the
                        // result screen's first frame raises lastStages[chapter][2]. After that
                        // the comparison below can no longer see that difficulty 2 was still
                        // locked.
                        if (getAbsoluteY(this.fighter.getPosY())
                                < -((ug.getExtraScreenHeight() + 480) / 2)) {
                            this.changeGameStatus(4);
                            if ((LFUwanGame.difficulty == 1)
                                    && (LFUwanGame.stages[LFUwanGame.chapterIndex]
                                            == this.getFinalStage(LFUwanGame.chapterIndex) - 1)
                                    && (LFUwanGame.lastStages[LFUwanGame.chapterIndex][2]
                                            < this.getFirstStage(LFUwanGame.chapterIndex))) {
                                this.menu.isCongratsNextDifficultyIsUnlockDialogPop = true;
                            }
                        }
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }
}
