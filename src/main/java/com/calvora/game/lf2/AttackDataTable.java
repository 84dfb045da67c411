package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.lf2.character.EnemyKind5;
import com.calvora.game.lf2.weapon.AimGauge;
import com.calvora.game.lf2.weapon.Cannon;
import com.calvora.game.lf2.weapon.FlameBurstEffect;
import com.calvora.game.lf2.weapon.FlamethrowerEffect;
import com.calvora.game.lf2.weapon.LaserWeapon;
import com.calvora.game.lf2.weapon.MissileLauncher;
import com.calvora.game.lf2.weapon.SpecialEffects;
import com.calvora.game.lf2.weapon.TempestLaser;
import com.calvora.game.lf2.weapon.WhipLaser;
import com.calvora.game.lf2.weapon.WhipLaserEffect;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;

public final class AttackDataTable
{
    private static UwanGraphics graphics;
    private static SystemUtility soundPlayer;
    private static UwanUtility utility;
    private static AttackDataTable instance;
    public static int sharedCounter;

    private static final int[][] comboKeyTable;

    /**
     * activeThresholds is assigned this same array in the constructor, not a copy, so writes
     * through either name change both. Nine entries.
     */
    private static final int[] angleTable = { 150000, 150000, 175000, 175000, 200000, 225000,
                                              175000, 200000, 210000 };

    /**
     * Thirty-one entries, running from -36 up to 36 with 0 at index 15, and mirrored around that
     * middle entry. So index 15 - k holds the negative of index 15 + k.
     */
    private static final int[] angleTable2 = { -36, -36, -35, -34, -33, -31, -29, -26, -23, -20, -17,
                                               -14, -11, -7, -4, 0, 4, 7, 11, 14, 17, 20, 23, 26, 29,
                                               31, 33, 34, 35, 36, 36 };

    private static final int[] angleOffsets = { 80, 85, 95, 100 };

    /**
     * Not final, unlike the other tables, so the reference can be replaced at run time.
     * Twenty-five entries, nine of them -1.
     */
    private static int[] abilityTable = { -1, -1, 10, 2, 0, 5, 9, 11, 20, 8, 7, -1, -1, -1, -1, 19,
                                          22, 23, -1, 14, -1, -1, 26, 24, 15 };

    private static final int[][] animationFrames;

    private int frameTick;
    private int stageTimer;
    private int moveTimer;
    private int idleTimer;
    private int comboTimer;
    private int velocityX;
    private int velocityY;
    private int targetX;
    private int targetY;
    private int hitTimer;
    private int flashTimer;
    private int scrollOffset;
    private int launchTimer;
    private int shotCount;
    private int chargeLevel;
    private int powerLevel;
    private int fighterState;
    private int invulnerableTime;
    private int respawnTimer;
    private int lifeCount;
    private int bonusCount;
    private int scoreValue;
    private int weaponLevel;

    private int[] bulletXs;
    private int[] bulletYs;
    private int[] bulletSpeedXs;
    private int[] bulletSpeedYs;
    private int[] bulletTypes;
    private int[] bulletTimers;
    private int[] optionXs;
    private int[] optionYs;
    private int[] optionStates;
    private int[] optionTimers;
    private int[] trailXs;
    private int[] trailYs;
    private int[][] pathPoints;
    private LFUwanGame game;
    private int[] weaponLevels;
    private int[] weaponTimers;
    private int[] lockTargets;
    private int[] lockTimers;
    private int[] hitCounts;
    private int[] killCounts;
    private int[] itemCounts;
    private int[] bonusValues;
    private int[] frameOrder;
    private int[] frameDelays;
    private int[] effectXs;
    private int[] effectYs;

    public boolean visible;
    public boolean controllable;
    public int score;
    public int comboCount;
    public int killCount;
    public int[][][] hitBoxes;
    private Enemy[] enemies;
    private AbstractStore store;
    private boolean paused;
    private boolean firing;
    private boolean blinking;
    private boolean landing;

    /**
     * Starts at 2 for every new instance.
     */
    private int difficulty = 2;
    private int deathCount2 = 0;

    private int[] counters = new int[50];
    private short[][] spriteBuffer = new short[1][8];
    private int[] activeThresholds;

    private float chargeAmount;
    private int[][][] attackFrames;
    private AimGauge aimer;
    private WhipLaserEffect dashSkill;
    private TempestLaser effectsC;
    private Cannon chargeSkill;
    private FlamethrowerEffect effectsE;
    private FlameBurstEffect aimPanel;
    public MissileLauncher burstEffect;
    private SpecialEffects actionSequencer;
    private LaserWeapon effectsH;
    private WhipLaser effectsI;
    private int lastAttackTime;

    private int lastSpecialTime;

    private int attackTimer;
    private int ascentTimer;
    private int angleIndex;
    private int posX;
    private int posY;
    private int energyCharge;
    private int bombTimer;
    private int animFrame;

    private EffectTimer bulletManager;
    private int[][] enemyIds;
    private int[][] enemyFlags;
    private int[][] enemyDamage;
    private int[][] enemyTimes;
    private int[][] enemyHitFlags;

    private ParticleEmitter smokeEmitter;
    private ParticleEmitter blackSmokeEmitter;
    private ParticleEmitter backBatch;

    /**
     * Returns false and changes nothing when the store refuses the shield. Blinking and
     * invulnerability are set only after a shield is actually consumed.
     */
    private boolean tryConsumeShield() {
        if (!store.consumeItemShield())
            return false;
        blinking = true;
        // The invulnerable time is the ability's column 6 plus 5, times 30. For example, a column
        // value of 2 gives (2 + 5) * 30 = 210.
        setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);
        return true;
    }

    /**
     * The state switches to 3 before anything is torn down. Timers, bullet slots and every skill
     * are then cleared before drops are spawned and the death is logged last.
     */
    private void handleFighterDeath() {
        setState(3);
        attackTimer = 0;
        ascentTimer = 0;
        // Forces slots 0 to 75 into state 2, whatever state each slot held before.
        for (int i = 0; i < 76; i++)
            bulletManager.setSlotState(i, 2);
        aimer.reset();
        dashSkill.reset();
        effectsC.resetTempest();
        chargeSkill.reset();
        // The sequencer's slots are cleared only for fighter index 8. Other fighters keep whatever
        // it holds.
        if (LFUwanGame.currentFighterIndex == 8)
            actionSequencer.clearSlots();
        // posX and posY are kept at 100 times the buffer's scale, so integer division converts
        // them. For example, posX 12345 gives 123.
        LFUwanGame.addToEnemyBuffer(posX / 100, posY / 100, 2688, -1);
        // drop 2 to 4 upgrade boxes where the fighter went down
        for (int i = utility.getPositiveRandomNumber() % 3 + 2, j = 0; j < i; j++)
            LFUwanGame.getInstance().addUpgradeBox(posX, posY, utility.getPositiveRandomNumber() % 3 + 0);
        game.logFighterDead();
    }

    /**
     * Always true while charging. Otherwise it needs state 13 and a loaded launch image, and the
     * null check keeps getLength from running on a missing image. For example, with a 40-frame
     * image, animFrame must exceed 30.
     */
    private boolean isLaunchFinished() {
        return isCharging() ? true : fighterState == 13 && LFUwanGame.fighterLaunchUIFImage != null && animFrame > LFUwanGame.fighterLaunchUIFImage.getLength() - 10 ? true : false;
    }

    static {
        // unused
        int[] lowThresholds = { 15000, 17000, 25000, 20000, 30000, 40000, 20000, 25000, 35000 };

        // Twenty-seven rows, and row i holds i in all six columns. So comboKeyTable[i][k] yields i
        // for any k from 0 to 5.
        comboKeyTable = new int[][] { { 0, 0, 0, 0, 0, 0 }, { 1, 1, 1, 1, 1, 1 },
                                      { 2, 2, 2, 2, 2, 2 }, { 3, 3, 3, 3, 3, 3 }, { 4, 4, 4, 4, 4, 4 },
                                      { 5, 5, 5, 5, 5, 5 }, { 6, 6, 6, 6, 6, 6 }, { 7, 7, 7, 7, 7, 7 }, { 8, 8, 8, 8, 8, 8 },
                                      { 9, 9, 9, 9, 9, 9 }, { 10, 10, 10, 10, 10, 10 }, { 11, 11, 11, 11, 11, 11 },
                                      { 12, 12, 12, 12, 12, 12 }, { 13, 13, 13, 13, 13, 13 }, { 14, 14, 14, 14, 14, 14 },
                                      { 15, 15, 15, 15, 15, 15 }, { 16, 16, 16, 16, 16, 16 }, { 17, 17, 17, 17, 17, 17 },
                                      { 18, 18, 18, 18, 18, 18 }, { 19, 19, 19, 19, 19, 19 }, { 20, 20, 20, 20, 20, 20 },
                                      { 21, 21, 21, 21, 21, 21 }, { 22, 22, 22, 22, 22, 22 }, { 23, 23, 23, 23, 23, 23 },
                                      { 24, 24, 24, 24, 24, 24 }, { 25, 25, 25, 25, 25, 25 }, { 26, 26, 26, 26, 26, 26 } };

        // All 120 slots, 0 to 119, are filled below, so any index in that range gives a non-null
        // row. Rows in a group mostly grow by appending ids to the previous row. Some rows repeat
        // another's contents (17 and 18, 32 and 33, 34 and 35, 79 and 80, 83 and 84, 87 and 88),
        // but each is its own array.
        animationFrames = new int[120][];
        animationFrames[ 0] = new int[] { 9 };
        animationFrames[ 1] = new int[] { 9, 0, 1 };
        animationFrames[ 2] = new int[] { 9, 7, 8 };
        animationFrames[ 3] = new int[] { 9, 2, 7, 8, 0, 1 };
        animationFrames[ 4] = new int[] { 9, 2, 7, 8, 0, 1, 3, 4 };
        animationFrames[ 5] = new int[] { 9, 2, 7, 8, 0, 1, 5, 6 };
        animationFrames[ 6] = new int[] { 9, 2, 7, 8, 0, 1, 3, 4, 5, 6 };
        animationFrames[ 7] = new int[] { 36, 37, 38 };
        animationFrames[ 8] = new int[] { 10 };
        animationFrames[ 9] = new int[] { 11, 12 };
        animationFrames[10] = new int[] { 13 };
        animationFrames[11] = new int[] { 14, 15 };
        animationFrames[12] = new int[] { 16, 17 };
        animationFrames[13] = new int[] { 34, 35, 36, 37, 38 };
        animationFrames[14] = new int[] { 32, 33, 34, 35, 36, 37, 38 };
        animationFrames[15] = new int[] { 30, 31, 32, 33, 34, 35, 36, 37, 38 };
        animationFrames[16] = new int[] { 18 };
        animationFrames[17] = new int[] { 39 };
        animationFrames[18] = new int[] { 39 };
        animationFrames[19] = new int[] { 39, 40, 41 };
        animationFrames[20] = new int[] { 39, 40, 41, 42, 43 };
        animationFrames[21] = new int[] { 39, 40, 41, 42, 43, 44, 45 };
        animationFrames[22] = new int[] { 39, 40, 41, 42, 43, 44, 45, 46, 47 };
        animationFrames[23] = new int[] { 55 };
        animationFrames[24] = new int[] { 55, 53, 54 };
        animationFrames[25] = new int[] { 55, 53, 54, 51, 52 };
        animationFrames[26] = new int[] { 55, 53, 54, 51, 52, 49, 50 };
        animationFrames[27] = new int[] { 19 };
        animationFrames[28] = new int[] { 19, 20, 21 };
        animationFrames[29] = new int[] { 19, 24, 25 };
        animationFrames[30] = new int[] { 19, 24, 25, 22, 23 };
        animationFrames[31] = new int[] { 19, 24, 25, 26, 27 };
        animationFrames[32] = new int[] { 58, 59, 60 };
        animationFrames[33] = new int[] { 58, 59, 60 };
        animationFrames[34] = new int[] { 58, 59, 60, 61, 62 };
        animationFrames[35] = new int[] { 58, 59, 60, 61, 62 };
        animationFrames[36] = new int[] { 29, 56, 57 };
        animationFrames[37] = new int[] { 63 };
        animationFrames[38] = new int[] { 64 };
        animationFrames[39] = new int[] { 64, 66, 69 };
        animationFrames[40] = new int[] { 64, 66, 69, 67, 68 };
        animationFrames[41] = new int[] { 64, 65, 66, 69, 67, 68, 70 };
        animationFrames[42] = new int[] { 64, 65, 66, 67, 68, 69, 70, 71, 72 };
        animationFrames[43] = new int[] { 73, 75, 78 };
        animationFrames[44] = new int[] { 74, 75, 76, 78 };
        animationFrames[45] = new int[] { 73, 75, 77, 78, 79 };
        animationFrames[46] = new int[] { 73, 74, 75, 76, 77, 78, 79 };
        animationFrames[47] = new int[] { 64 };
        animationFrames[48] = new int[] { 64, 80 };
        animationFrames[49] = new int[] { 64, 80, 81 };
        animationFrames[50] = new int[] { 64, 80, 81, 82 };
        animationFrames[51] = new int[] { 64, 80, 81, 82, 83 };
        animationFrames[52] = new int[] { 73, 84 };
        animationFrames[53] = new int[] { 73, 84, 85 };
        animationFrames[54] = new int[] { 73, 84, 85, 86 };
        animationFrames[55] = new int[] { 73, 84, 85, 86, 87 };
        animationFrames[56] = new int[] { 110 };
        animationFrames[57] = new int[] { 110, 88 };
        animationFrames[58] = new int[] { 110, 88, 89 };
        animationFrames[59] = new int[] { 110, 88, 89, 90, 91 };
        animationFrames[60] = new int[] { 110, 88, 89, 90, 91, 92, 93 };
        animationFrames[61] = new int[] { 111 };
        animationFrames[62] = new int[] { 111, 112 };
        animationFrames[63] = new int[] { 111, 112, 113, 114 };
        animationFrames[64] = new int[] { 111, 112, 113, 114, 115, 116 };
        animationFrames[65] = new int[] { 94 };
        animationFrames[66] = new int[] { 95, 96, 97 };
        animationFrames[67] = new int[] { 95, 96, 97, 98, 99 };
        animationFrames[68] = new int[] { 94, 96, 97, 98, 99 };
        animationFrames[69] = new int[] { 100 };
        animationFrames[70] = new int[] { 100, 101, 102 };
        animationFrames[71] = new int[] { 100, 101, 102, 103, 104 };
        animationFrames[72] = new int[] { 100, 101, 102, 103, 104, 105, 106 };
        animationFrames[73] = new int[] { 107, 108, 109 };
        animationFrames[74] = new int[] { 123 };
        animationFrames[75] = new int[] { 121, 122, 123 };
        animationFrames[76] = new int[] { 119, 120, 121, 122, 123 };
        animationFrames[77] = new int[] { 117, 118, 119, 120, 121, 122, 123 };
        animationFrames[78] = new int[] { 128 };
        animationFrames[79] = new int[] { 126, 127, 128 };
        animationFrames[80] = new int[] { 126, 127, 128 };
        animationFrames[81] = new int[] { 124, 125, 126, 127, 128 };
        animationFrames[82] = new int[] { 129, 130 };
        animationFrames[83] = new int[] { 131, 132 };
        animationFrames[84] = new int[] { 131, 132 };
        animationFrames[85] = new int[] { 131, 132, 135, 136 };
        animationFrames[86] = new int[] { 131, 132, 135, 136, 133, 134 };
        animationFrames[87] = new int[] { 137, 138 };
        animationFrames[88] = new int[] { 137, 138 };
        animationFrames[89] = new int[] { 137, 138, 141, 142 };
        animationFrames[90] = new int[] { 137, 138, 141, 142, 139, 140 };
        animationFrames[91] = new int[] { 143, 146, 147 };
        animationFrames[92] = new int[] { 143, 146, 147, 148, 149 };
        animationFrames[93] = new int[] { 143, 146, 147, 148, 149, 144, 145 };
        animationFrames[94] = new int[] { 143, 146, 147, 148, 149, 144, 145, 150 };
        animationFrames[95] = new int[] { 155, 156, 157, 158 };
        animationFrames[96] = new int[] { 155, 156, 157, 158, 153, 154 };
        animationFrames[97] = new int[] { 155, 156, 157, 158, 153, 154, 151, 152 };
        animationFrames[98] = new int[] { 155, 156, 157, 158, 153, 154, 151, 152, 159 };
        animationFrames[99] = new int[] { 160 };
        animationFrames[100] = new int[] { 161, 162 };
        animationFrames[101] = new int[] { 161, 162, 163, 164 };
        animationFrames[102] = new int[] { 161, 162, 163, 164, 165, 166 };
        animationFrames[103] = new int[] { 161, 162, 163, 164, 165, 166, 167 };
        animationFrames[104] = new int[] { 168, 169 };
        animationFrames[105] = new int[] { 168, 169, 170, 171 };
        animationFrames[106] = new int[] { 168, 169, 170, 171, 172, 173 };
        animationFrames[107] = new int[] { 175, 176, 170, 171, 172, 173, 174 };
        animationFrames[108] = new int[] { 177 };
        animationFrames[109] = new int[] { 178 };
        animationFrames[110] = new int[] { 179, 180 };
        animationFrames[111] = new int[] { 181, 182, 183, 184, 185, 186 };
        animationFrames[112] = new int[] { 187, 188 };
        animationFrames[113] = new int[] { 189, 190 };
        animationFrames[114] = new int[] { 191, 192 };
        animationFrames[115] = new int[] { 193, 194, 195, 196 };
        animationFrames[116] = new int[] { 197, 198 };
        animationFrames[117] = new int[] { 199, 200 };
        animationFrames[118] = new int[] { 201, 202 };
        animationFrames[119] = new int[] { 203, 204 };

        // Static init leaves sharedCounter at 0 after the tables above are built.
        sharedCounter = 0;
    }

    /**
     * Private, so instances are created only from inside this class. The three shared services are
     * fetched only while still null, so every later instance reuses the first ones.
     */
    private AttackDataTable() {
        if (AttackDataTable.soundPlayer == null) AttackDataTable.soundPlayer = SystemUtility.getInstance();
        if (AttackDataTable.graphics == null) AttackDataTable.graphics = UwanGraphics.getInstance();
        if (AttackDataTable.utility == null) AttackDataTable.utility = UwanUtility.getInstance();
        // The reference is aliased here, not copied.
        activeThresholds = angleTable;
        chargeAmount = 0;
        attackFrames = (int[][][])null;
        // Each effect object receives this before bulletManager and the enemy arrays are assigned
        // further down. Any effect constructor reading those fields would see null.
        aimer = new AimGauge(this);
        dashSkill = new WhipLaserEffect(this);
        effectsC = new TempestLaser(this);
        chargeSkill = new Cannon(this);
        effectsE = new FlamethrowerEffect(this);
        aimPanel = new FlameBurstEffect(this);
        burstEffect = new MissileLauncher(this);
        actionSequencer = new SpecialEffects(this);
        effectsH = new LaserWeapon(this);
        effectsI = new WhipLaser(this);
        // Both timestamps start below zero rather than at the default 0.
        lastAttackTime = -150;
        lastSpecialTime = -1000;
        bulletManager = new EffectTimer(this);
        // Nine rows of one element each. The five enemy arrays share this shape.
        enemyIds = new int[9][1];
        enemyFlags = new int[9][1];
        enemyDamage = new int[9][1];
        enemyTimes = new int[9][1];
        enemyHitFlags = new int[9][1];
        // The demo enemy is static on LFUwanGame and is replaced each time an instance is built.
        LFUwanGame.demoEnemy = new EnemyKind5(350, 0, 0, 0);
        smokeEmitter = new ParticleEmitter(0, 1, 6, 6, 255, 255, 255, 0, 255, 255, 255, 33, 255, 255, 255, 66, 255, 255, 255, 100);
        blackSmokeEmitter = new ParticleEmitter(0, 1, 6, 6, 40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
        // Same arguments as blackSmokeEmitter, but a separate emitter.
        backBatch = new ParticleEmitter(0, 1, 6, 6, 40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
        // The three flame particle systems are static on LFUwanGame and are rebuilt on every
        // construction. The GameEffect flags at that moment decide which variant is built.
        if (GameEffect.isBlackSmokeBurning()) {
            LFUwanGame.flameSmokeParticleSystem = new ParticleEmitter(100, 2, 20, 20, 255, 0, 0, 64, 255, 169, 28, 64, 255, 74, 0, 40, 0, 0, 0, 0);
            LFUwanGame.flameBlackSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 0, 0, 0, 0, 0, 0, 0, 102, 40, 40, 40, 130, 122, 122, 122, 0);
            LFUwanGame.flameSparkParticleSystem = new ParticleEmitter(100, 2, 20, 20, 255, 121, 122, 0, 255, 118, 109, 255, 255, 102, 70, 255, 0, 0, 0, 0);
        } else {
            // Only the smoke system depends on the hit-effect flag. The black-smoke and spark
            // systems below are the same either way.
            if (GameEffect.isFlamethrowerHitEffect())
                LFUwanGame.flameSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 255, 0, 0, 64, 255, 169, 28, 64, 255, 74, 0, 40, 0, 0, 0, 0);
            else
                LFUwanGame.flameSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 110, 10, 10, 0, 70, 30, 30, 102, 70, 30, 30, 130, 70, 30, 30, 0);
            // Same arguments as the smoke system's non-hit variant just above.
            LFUwanGame.flameBlackSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 110, 10, 10, 0, 70, 30, 30, 102, 70, 30, 30, 130, 70, 30, 30, 0);
            LFUwanGame.flameSparkParticleSystem = new ParticleEmitter(100, 3, 20, 20, 255, 245, 0, 0, 255, 225, 0, 255, 255, 205, 0, 255, 0, 0, 0, 0);
        }
    }
}
