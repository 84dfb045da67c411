package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.MultipleWavs;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

import java.util.ArrayList;

public final class LFUwanGame extends AbstractUwanGame {
    public static MultipleWavs bulletMultipleWavs;
    public static BurningTargetTracker catchingFireSystem;
    public static int chapterIndex;
    public static MultipleWavs coinMultipleWavs;
    public static MultipleWavs desertMissileMultipleWavs;
    public static MultipleWavs desertSpreadshotMultipleWavs;
    public static int difficulty;
    public static MultipleWavs eballMultipleWavs;
    public static MultipleWavs explodeMediumMultipleWavs;
    public static MultipleWavs explodeSmallMultipleWavs;
    public static int fighterSpeedScale;
    public static MultipleWavs funnelMultipleWavs;
    public static MultipleWavs funnelSMultipleWavs;
    public static MultipleWavs gnMissileMultipleWavs;
    public static boolean isCheatCodeUnbeatable;
    public static boolean isCongratulations;
    public static boolean isRunByLFDesigner;
    public static boolean isWhipLaserWavNeedToPlay;
    public static UIFImage jetUIFImage;
    public static int lastJewelTime;
    public static int lastMediumExplodeTime;
    public static int lastSmallExplodeTime;
    public static int layoutIndex;
    public static UIFImage lineUIFImage;
    public static MultipleWavs lockFireBallMultipleWavs;
    public static MultipleWavs lockLaserMultipleWavs;
    public static UIFImage lockLaserUIFImage;
    public static MultipleWavs lockMissileMultipleWavs;
    public static float mapScale;
    public static int[] mediumExplodePattern;
    public static UIFImage missileHitUIFImage;
    public static MultipleWavs missileMultipleWavs;
    public static UIFImage multiplesUIFImage;
    public static UIFImage particlesUIFImage;
    public static short[][] rearmBombUNGData;
    public static short[][] rearmSAtkUNGData;
    public static short[][] sceneCountUNGData;
    public static short[][] shieldCircleUNGData;
    public static int[][] shieldRange;
    public static UIFImage shieldUIFImage;
    public static int[] smallExplodePattern;
    public static float subBossLifeBarRatio;
    public static UIFImage tankRuinUIFImage;
    public static MultipleWavs tempestMissileMultipleWavs;
    public static MultipleWavs tempestPowerShotMultipleWavs;
    public static UIFImage teslaHeadUIFImage;
    public static UIFImage teslaUIFImage;
    public static short[][] touchToContinueUNGData;
    public static int[][] upgradeBox;
    public static int[] weaponTypes;
    public static UIFImage whipLaserHitUIFImage;
    public static UIFImage whipLaserSparkUIFImage;
    public static UIFImage whipLaserUIFImage;
    /**
     * Rows have different lengths, so each row must be iterated by its own length.
     */
    public static int[][] WING_PLANE_BOOK = {{6, 21, 23}, {4, 9, 17, 19, 20}, {2, 7, 12, 13, 16}, {5, 8, 10, 11, 15},
            {1, 3}};
    private static final int[] pairTable = {7, 3};
    /**
     * Every row holds seven ints; code indexing these columns relies on that width.
     */
    public static final int[][] FIGHTER_ABILITIES = {
            {0, 0, 80, 104, 0, 0, 0},
            {5, 3000, 90, 110, 5, 5, 0},
            {10, 4000, 95, 120, 10, 10, 1},
            {20, 12000, 110, 160, 10, 15, 2},
            {40, 60000, 192, 268, 15, 25, 2},
            {15, 15000, 100, 130, 0, 0, 0},
            {20, 7000, 110, 160, 5, 5, 1},
            {25, 9000, 145, 200, 10, 10, 1},
            {35, 25000, 165, 235, 10, 15, 2},
            {45, 40000, 200, 300, 15, 15, 2},
            {35, 100000, 170, 238, 5, 0, 1},
            {40, 16000, 195, 270, 10, 5, 1},
            {45, 20000, 210, 300, 10, 10, 2},
            {55, 46000, 240, 340, 15, 10, 3},
            {65, 55000, 255, 355, 20, 15, 3},
            {20, 30000, 120, 168, 5, 0, 0},
            {25, 8000, 145, 200, 10, 5, 1},
            {30, 10000, 160, 220, 10, 5, 1},
            {40, 32000, 195, 270, 15, 10, 2},
            {60, 100000, 245, 350, 15, 10, 2},
            {54, 220000, 240, 336, 10, 0, 1},
            {59, 24000, 245, 345, 15, 5, 2},
            {64, 26000, 250, 355, 20, 10, 2},
            {74, 60000, 270, 380, 25, 15, 3},
            {84, 70000, 320, 440, 25, 15, 4},
            {80, 500000, 300, 420, 10, 0, 1},
            {85, 40000, 320, 440, 15, 5, 2},
            {90, 50000, 340, 460, 20, 10, 3},
            {100, 120000, 350, 480, 20, 15, 4},
            {110, 150000, 380, 500, 25, 20, 5},
            {24, 40000, 140, 196, 5, 0, 0},
            {29, 10000, 150, 210, 10, 5, 1},
            {34, 12000, 165, 230, 15, 10, 1},
            {44, 35000, 200, 290, 20, 10, 2},
            {54, 45000, 240, 336, 30, 15, 2},
            {39, 120000, 190, 266, 5, 0, 1},
            {44, 18000, 200, 290, 10, 5, 2},
            {49, 20000, 220, 320, 10, 5, 2},
            {59, 50000, 245, 345, 15, 10, 3},
            {79, 130000, 280, 400, 20, 10, 3},
            {70, 350000, 260, 360, 10, 5, 1},
            {75, 30000, 270, 380, 15, 10, 2},
            {80, 33000, 310, 420, 20, 15, 2},
            {90, 100000, 340, 460, 20, 20, 3},
            {100, 130000, 350, 480, 20, 25, 4}};
    public static UIFImage[] explodeUIFImages = new UIFImage[55];
    public static int isActivated = 0;
    public static int gameDifficultyByLFDesigner = 0;
    public static int[] firstStage = new int[2];
    public static int[] stages = new int[2];
    public static int[][] lastStages = new int[2][3];
    public static int[][] highScores = new int[2][3];
    public static int[] gemCounter = new int[9];
    public static int[][] enemyBuffer = new int[99][4];
    public static UIFImage[] enemyBulletUIFImages = new UIFImage[27];
    public static UIFImage[] jewelUIFImages = new UIFImage[9];
    public static UIFImage[] chargeUIFImages = new UIFImage[2];
    public static UIFImage[] glowUIFImages = new UIFImage[2];
    public static UIFImage[] hitUIFImages = new UIFImage[2];
    public static UIFImage[] sparkUIFImages = new UIFImage[35];
    public static UIFImage[] lockLaserHitUIFImages = new UIFImage[1];
    public static int globalEnemyIDCounter = 1;
    public static UIFImage[] troopEnemyUIFImages = new UIFImage[70];
    public static int[][][] backgroundEnemyRanges = new int[4][][];
    public static UIFImage[] fortEnemyUIFImages = new UIFImage[41];
    public static UIFImage[] cannonUIFImages = new UIFImage[3];
    public static UIFImage[] shipEnemyUIFImages = new UIFImage[3];
    public static UIFImage[] boss0UIFImages = new UIFImage[9];
    public static int[][][] boss0Ranges = new int[3][][];
    public static UIFImage[] boss1UIFImages = new UIFImage[9];
    public static int[][][] boss1Range = new int[1][][];
    public static UIFImage[] boss2UIFImages = new UIFImage[11];
    public static int[][][] boss2Ranges = new int[4][][];
    public static UIFImage[] boss3UIFImages = new UIFImage[9];
    public static int[][][] boss3Ranges = new int[3][][];
    public static UIFImage[] boss4UIFImages = new UIFImage[13];
    public static int[][][] boss4Ranges = new int[3][][];
    public static UIFImage[] boss5UIFImages = new UIFImage[8];
    public static int[][][] boss5Ranges = new int[2][][];
    public static UIFImage[] boss6UIFImages = new UIFImage[18];
    public static int[][][] boss6Ranges = new int[4][][];
    public static UIFImage[] boss7UIFImages = new UIFImage[9];
    public static int[][][] boss7Ranges = new int[3][][];
    public static UIFImage[] boss8UIFImages = new UIFImage[6];
    public static int[][][] boss8Ranges = new int[3][][];
    public static UIFImage[] boss9UIFImages = new UIFImage[8];
    public static int[][][] boss9Ranges = new int[3][][];
    private static final int[] bonusTable;
    private static final int[] enemyLimitTable;
    private static final int[] colorTable;
    private static final int[][] directionOffsets;
    /**
     * Nine entries, the same count as fighterNames.
     */
    public static int[] fighterLevels = new int[9];
    private int reviveTick;
    private int gaugeIndex;
    private int frameCounter;
    private int goldGotThisTime;
    private int lastFighterTime;
    private int lastItemTime;
    private int lastSparkTime;
    private int bossLifeBarX;
    private int bossLifeBarState;
    private int idleTimer;
    private int benchmarkSeed;
    private int benchmarkTimer;
    private int benchmarkStartTime;
    private int benchmarkRowIndex;
    private int flickerIndex;
    private int coinsMultiplier;
    private int stageTimer;
    private int bossTimer;
    private int warningTimer;
    private int shakeOffsetX;
    private int shakeOffsetY;
    private int shakeTimer;
    private int messageTimer;
    private short[] laserPoints;
    private short[] iconReferenceUNGData;
    private short[][] gaugeUNGData;
    private short[][] flashUNGData;
    private short[][] hitData;
    private UIFImage bossLifeBarImage;
    private UIFImage countBarRedUIFImage;
    private UIFImage chargeIconUIFImage;
    private UIFImage lifeIconUIFImage;
    public UIFImage bombButtonUIFImage;
    public UIFImage countBarGreenUIFImage;
    public short[][] enemyData;
    public int freeBombNumber;
    public UIFImage iconNumberUIFImage;
    public boolean isActivityJustCompleted;
    public boolean isNeverEatingPowerup;
    public boolean isNeverUsingSAttack;
    public boolean isNoDeath;
    public boolean isTutorialStage;
    public UIFImage[] itemUIFImages;
    private AbstractStore store;
    private AbstractUwanMenu menu;
    public double lastSAttackItemTime;
    public short[][] mapUNGData;
    private boolean bossWarningShown;
    private boolean gaugeIncreasing;
    private double stageStartTime;
    private int menuCursor;
    public short[][] reviveFrameUNGData;
    private int pauseTimer;
    public short[][] sceneAskBackToMainMenuUNGData;
    public short[][] sceneGameUNGData;
    private int continueCountdown;
    public int totalBossGoldenCoinsNumber;
    public int totalGoldenCoinsNumber;
    private int tutorialStep;
    private int resultTimer;
    private int bombTimer;
    private int sAttackTimer;
    private int powerupTimer;
    private int scoreDisplay;
    public ArrayList wingPlaneArrayList = new ArrayList();
    public int[][] enemyBullet = new int[1024][9];
    public String weaponPowerBenchmarkMessage = "";
    public UIFImage[] stageTexts = new UIFImage[3];
    public WingPlaneComparator wingPlaneInfoComparator = new WingPlaneComparator();
    private int[] enemyHealthList = new int[200];
    private final String[] fighterNames = {"Lightning", "Thunderbolt", "Fire Storm", "Fire Tornado",
                                               "Aurora", "Void", "Desert", "Tempest", "Crimson"};
    public boolean isStopShooting = false;
    private boolean demoSwayReversed = true;
    private boolean isBenchmarkRunning = false;
    public int startGlobalY = 0;
    private int demoSwayOffset = 0;
    /**
     * This capacity of 200 bounds spawnEnemy. enemyHealthList has the same size.
     */
    private final Enemy[] enemies = new Enemy[200];
    private AttackDataTable fighter = null;
    public SystemImage[] images = new SystemImage[44];
    private WingPlaneInfo wingPlaneInfo = new WingPlaneInfo(0, 0, 0);

    /**
     * Any value other than 1 or 2, including out-of-range ones, is named "easy".
     */
    private static String difficultyName() {
        return difficulty == 1 ? "normal" : difficulty == 2 ? "hard" : "easy";
    }

    static {
        // These three tables have six entries each, and index 3 is never assigned, so it stays 0
        // in all of them.
        bonusTable = new int[6];
        bonusTable[0] = 7;
        bonusTable[1] = 3;
        bonusTable[2] = 7;
        bonusTable[4] = 2;
        bonusTable[5] = 2;

        enemyLimitTable = new int[6];
        enemyLimitTable[0] = 6;
        enemyLimitTable[1] = 6;
        enemyLimitTable[2] = 8;
        enemyLimitTable[4] = 3;
        enemyLimitTable[5] = 3;

        colorTable = new int[6];
        colorTable[0] = 6;
        colorTable[1] = 2;
        colorTable[2] = 3;
        colorTable[4] = 9;
        colorTable[5] = 9;

        // Indices 0..3 are steps of 10 along one axis each. Index 4 is a zero offset.
        directionOffsets = new int[][]{{0, 10}, {10, 0}, {0, -10}, {-10, 0}, {0, 0}};
    }

    private LFUwanGame() {
        // these statics are reset each time a game is created
        isCongratulations = false;
        // These statics are reassigned here, so values left by a previous game do not carry over.
        fighterSpeedScale = 140;
        catchingFireSystem = new BurningTargetTracker();
        // upgradeBox is reallocated as 300 rows of 13 ints for each game.
        upgradeBox = new int[300][13];
        weaponTypes = new int[3];
        weaponTypes[0] = 0;
        weaponTypes[1] = 1;
        weaponTypes[2] = 2;
        boolean useLowResAssets;
        // On these two device model indices, the second MultipleWavs argument is reduced, for
        // example 10 instead of 30 for bullets.
        if (UwanUtility.getDeviceModelIndex() == 30001 || UwanUtility.getDeviceModelIndex() == 20003) {
            useLowResAssets = true;
        } else {
            useLowResAssets = false;
        }
        // When run by LFDesigner, chapterIndex is left as set beforehand instead of being reset to
        // 0.
        if (!isRunByLFDesigner) {
            chapterIndex = 0;
        }

        explodeSmallMultipleWavs = new MultipleWavs(60000, 4);
        explodeMediumMultipleWavs = new MultipleWavs(70000, 4);
        coinMultipleWavs = new MultipleWavs(90000, useLowResAssets ? 4 : 12);
        bulletMultipleWavs = new MultipleWavs(140000, useLowResAssets ? 10 : 30);
        lockLaserMultipleWavs = new MultipleWavs(130000, useLowResAssets ? 8 : 22);
        missileMultipleWavs = new MultipleWavs(30000, useLowResAssets ? 6 : 12);
        lockMissileMultipleWavs = new MultipleWavs(40000, useLowResAssets ? 8 : 20);
        lockFireBallMultipleWavs = new MultipleWavs(50000, useLowResAssets ? 6 : 12);
        gnMissileMultipleWavs = new MultipleWavs(80000, useLowResAssets ? 4 : 8);
        eballMultipleWavs = new MultipleWavs(120000, useLowResAssets ? 6 : 14);
        // The explosion and funnel pools use the same count on every device.
        funnelMultipleWavs = new MultipleWavs(110000, 3);
        funnelSMultipleWavs = new MultipleWavs(110000, useLowResAssets ? 6 : 16);
        desertMissileMultipleWavs = new MultipleWavs(150000, useLowResAssets ? 4 : 10);
        desertSpreadshotMultipleWavs = new MultipleWavs(180000, useLowResAssets ? 4 : 8);
        tempestMissileMultipleWavs = new MultipleWavs(160000, useLowResAssets ? 6 : 15);
        tempestPowerShotMultipleWavs = new MultipleWavs(170000, useLowResAssets ? 6 : 12);

        // The attack table is a shared instance and is bound to this game on each construction, so
        // the most recently created game is the one it refers to.
        fighter = AttackDataTable.getInstance();
        fighter.setGame(this);

        // The particle pool is rebuilt with 2500 preallocated objects and the active count is
        // reset, so every slot is non-null and no particle carries over from a previous game.
        ParticleEmitter.activeCount = 0;
        ParticleEmitter.particles = new com.calvora.game.util.Particle[2500];

        for (int i = 0; i < ParticleEmitter.particles.length; i++) {
            ParticleEmitter.particles[i] = new com.calvora.game.util.Particle();
        }

    }

    /**
     * The enemy goes into the first free slot. If all 200 slots are taken, the spawn is silently
     * dropped and createEnemy is never called.
     */
    private void spawnEnemy(int type, int x, int y, int flag) {
        for (int i = 0; i < enemies.length; i++) {
            if (enemies[i] == null) {
                enemies[i] = createEnemy(type, x, y, flag);
                return;
            }
        }
    }

    private void updateEnemy(Enemy enemy) {
        int sub;
        // Children are updated before the parent's own checks. A parent that is retired and
        // returns early below has still had all its children processed this call. Only slots below
        // childCount are visited, and null slots are skipped.
        if (enemy.children != null) {
            for (sub = 0; sub < enemy.childCount; sub++) {
                if (enemy.children[sub] != null) {
                    this.updateEnemy(enemy.children[sub]);
                }
            }
        }

        // Enemies tagged 1234567 are only processed while isInsideMap accepts them. All other tags
        // are processed whenever they have a sprite. Positions are in hundredths of a pixel, which
        // is why they are divided by 100 or sizes multiplied by 100 below.
        if (enemy.getSprite() != null && (enemy.tag != 1234567 || isInsideMap(enemy.posX, enemy.posY, enemy.width, enemy.height))) {
            if (enemy.getLaneCount() <= 0) {
                // An enemy without lanes is retired (status 4) only once it has fully left the
                // side it is heading toward. For example, with width 40 at angle 180 that means
                // posX/100 below -20, and at angle 0 it means posX/100 above 420. Other angles
                // never retire here.
                if (enemy.posX / 100 < -enemy.width / 2 && enemy.angle == 180.0 || enemy.posX / 100 > enemy.width / 2 + 400 && enemy.angle == 0.0) {
                    enemy.status = 4;
                    return;
                }
            } else if (enemy.tag == 1234563) {
                // Enemies with lanes and tag 1234563 use a fixed margin instead of their width:
                // they are retired outside -160..560 in pixel units.
                if (enemy.posX / 100 < -160 || enemy.posX / 100 > 560) {
                    enemy.status = 4;
                    return;
                }
            }

            // Hit tests run only for living enemies whose absolute Y is below -height/2, so
            // nothing is hit while still off the top. The box is in the same hundredths units:
            // posY 5000 with height 30 gives top 3500 and bottom 6500.
            if (enemy.health > 0 && getAbsoluteY(enemy.posY) > -enemy.height / 2) {
                int top = enemy.posY - enemy.height * 100 / 2;
                int bottom = enemy.posY + enemy.height * 100 / 2;
                int left = enemy.posX - enemy.width * 100 / 2;
                int right = enemy.posX + enemy.width * 100 / 2;
                // Bullet hits are applied before the fighter hit and the collision check, all
                // against the same box computed once above.
                fighter.applyBulletHits(enemy, top, bottom, left, right);
                fighter.processFighterHit(enemy, top, bottom, left, right, enemies);
                // The unbeatable cheat skips collision entirely. Type 7 enemies collide only while
                // their frame is within 653..659, both ends included.
                if (!isCheatCodeUnbeatable && (enemy.type != 7 || enemy.getFrame() >= 653 && enemy.getFrame() <= 659)) {
                    // Collision with the enemy is checked only while the fighter is charging.
                    if (fighter.isCharging()) {
                        fighter.checkEnemyCollision(enemy, top, bottom, left, right);
                    }
                }
            }
        }
    }

}
