/*
 * Runs the player's fighter: steering toward a touch point, the launch, death and relaunch states,
 * the charge gauge and super mode, bombs, and a pooled set of the fighter's own bullets. Powerups
 * go through updateKeyCombo into counters and comboKey. updateSkills reads those to pick a row of
 * animationFrames, and applyAttack launches free copies of the attackData bullets that row lists.
 * Each update moves the fighter and every flying copy, ages timers and hit animations, and steps
 * the weapon helpers and the 76-slot EffectTimer. checkHits, processFighterHit,
 * checkEnemyCollision and checkHit settle damage in both directions. One instance comes from
 * getInstance, and loadTables must run before updateBulletSizes or play.
 */
package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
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
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * A single shared instance, built by the private constructor through getInstance. Every weapon
 * helper object receives this instance when it is constructed. Much of the state this class drives
 * lives in static fields of LFUwanGame, such as globalX, globalY, the images and the cheat flags,
 * so those must be loaded before the drawing and update methods run.
 */
public final class AttackDataTable
{
    /**
     * Utility singletons, cached by the first constructor call and shared by every method.
     * drawLaunchIcon is static but reads graphics, so an instance must exist before it is called,
     * or graphics is still null.
     */
    private static UwanGraphics graphics;
    /**
     * Plays the numbered wavs used here for pickups, the full gauge, the bomb, the super start and
     * one weapon group (wav 15 at volume 70). The multi-channel sounds come from LFUwanGame
     * statics instead.
     */
    private static SystemUtility soundPlayer;
    private static UwanUtility utility;
    /**
     * Set once by getInstance and never cleared in this class, so every caller shares one fighter
     * and its pools.
     */
    private static AttackDataTable instance;
    public static int sharedCounter;

    /**
     * Built in the static block with 27 rows, each repeating its own index six times.
     * updateKeyCombo adds one to counters[row value] for each of the first animFrame2 entries, so
     * row k at level 4 leaves counters[k] at 4 and every other counter at 0. Because all entries
     * of a row match, the table never spreads a level over two counters.
     */
    private static final int[][] comboKeyTable;

    /**
     * Per-fighter bomb damage budgets, used through activeThresholds in processFighterHit. Fighter
     * 0 may deal 150000 in total to all enemies during one explosion, fighter 8 gets 210000, and
     * fighter indexes of 9 or more fall back to entry 0.
     */
    private static final int[] angleTable = { 150000, 150000, 175000, 175000, 200000, 225000,
                                              175000, 200000, 210000 };

    /**
     * Bank angle in degrees for each angleIndex from 0 to 30, with index 15, the level pose, at 0.
     * renderEffects and drawJets multiply their side offsets by its cosine, so the outermost index
     * 0 or 30 (36 degrees) shrinks a gap of 5 to 4 after truncation.
     */
    private static final int[] angleTable2 = { -36, -36, -35, -34, -33, -31, -29, -26, -23, -20, -17,
                                               -14, -11, -7, -4, 0, 4, 7, 11, 14, 17, 20, 23, 26, 29,
                                               31, 33, 34, 35, 36, 36 };

    /**
     * Fixed trail angles for EffectTimer slots 0 to 3 in update's trail loop. They replace the
     * heading-based angle for those four slots only, and slots 0 to 2 also get a 100-unit shift.
     */
    private static final int[] angleOffsets = { 80, 85, 95, 100 };

    /**
     * No method here reads its values; loadTables only passes it to UwanUtility.addToChecksum.
     */
    private static int[] abilityTable = { -1, -1, 10, 2, 0, 5, 9, 11, 20, 8, 7, -1, -1, -1, -1, 19,
                                          22, 23, -1, 14, -1, -1, 26, 24, 15 };

    /**
     * Indexed by the weaponId given to applyAttack, 0 to 119. Each row lists attackData row
     * numbers, the bullets that weapon launches together. Values reach 204, the last row built by
     * initAttackData, so both tables must keep that size.
     */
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
    /**
     * Counts down once per update, and reaching 0 clears hitFlash and blinking together.
     * drawFighter uses it with invulnerableTime to fade the shield.
     */
    private int flashTimer;
    private int scrollOffset;
    private int launchTimer;
    private int shotCount;
    /**
     * Frame of the full-charge animation. Update steps it once per frame while chargeAmount is at
     * 9000 and the fighter charges, caps it at the length of chargeUIFImages[1] minus one, and
     * sets it back to 0 when the gauge is below full.
     */
    public int chargeLevel;
    /**
     * Index, 0 to 6, into effectX, effectY, hitboxW, hitboxY, effectTimers and effectIds in
     * applyAttack. resetState sets 5 in the menu and 2 otherwise, and entry 2 of each of those six
     * tables is 100.
     */
    private int powerLevel;
    /**
     * States read in this class: 1 flying, 3 after death, 4 when no relaunch is left, 6 super, 7
     * super running out, 8 the menu start and 13 the launch. setState is the only writer, and it
     * also zeros animFrame.
     */
    private int fighterState;
    /**
     * Length of the current protection span, set together with flashTimer, so invulnerableTime
     * minus flashTimer is the number of frames since protection began. drawFighter fades the
     * shield from that difference.
     */
    private int invulnerableTime;
    private int respawnTimer;
    private int lifeCount;
    public int bonusCount;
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
    /**
     * Set by tryConsumeShield when a shield item absorbs a hit, cleared with hitFlash when
     * flashTimer runs out, and reported by isHidden.
     */
    private boolean blinking;
    private boolean landing;

    /**
     * Stored by setDifficulty and returned by getDifficulty. applyAttack's parameter of the same
     * name is a different value, a spark image index.
     */
    private int difficulty = 2;
    private int deathCount2 = 0;

    /**
     * Weapon level per combo key, indexed by key, which is the fighter index times 3 plus the
     * powerup slot. Only updateKeyCombo raises entries and it leaves at most one nonzero, at
     * activeKey. resetState, reset and updateKeyCombo zero all 50.
     */
    private int[] counters = new int[50];
    /**
     * One 8-element sprite record. draw rebuilds it for the stretched beam of flag 170 bullets
     * before each drawUNGImage call, so it is never read between frames.
     */
    private short[][] spriteBuffer = new short[1][8];
    /**
     * Points at angleTable from the constructor on; processFighterHit reads the fighter's bomb
     * budget from it.
     */
    private int[] activeThresholds;

    /**
     * Charge gauge from 0 to 9000. State 1 fills it while a combo key is held, state 6 drains 50
     * per frame, a body hit above 3000 costs 3000, and tryStartSpecial needs exactly 9000. update
     * passes chargeAmount / 50, 0 to 180, to the EffectTimer.
     */
    private float chargeAmount;
    /**
     * Bullet pool. attackFrames[row][copy] holds 7 ints: [0] state (0 free, 10 flying, 3 hit
     * animation), [1] and [2] position, [3] and [4] hit spot, [5] heading in degrees, and [6] hit
     * animation frame. initAttackData allocates attackData[row][3] copies per row.
     */
    private int[][][] attackFrames;
    /**
     * Weapon helpers, each given this instance. updateSkills fires them, processFighterHit passes
     * each enemy to them, update steps them, draw renders them, and resetAll and the death path
     * reset them.
     */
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
    /**
     * Game time of the latest launch by any bullet. checkHits skips all work once it is more than
     * 150 ticks old. The constructor's -150 keeps that skip on from game time 1 until the first
     * launch.
     */
    private int lastAttackTime;

    /**
     * Game time of the last charged attack. tryChargedAttack needs more than 90 ticks since it,
     * and the initial -1000 lets the first try pass at once. getSpawnDelay returns it.
     */
    private int lastSpecialTime;

    /**
     * Frames of super left after a repeat pickup at level 6. update counts it down, adds 50 charge
     * per frame and enters state 7 when it reaches 0. updateKeyCombo cuts it to 1 on a key change,
     * so super ends on the next update.
     */
    private int attackTimer;
    /**
     * Frames since the fighter went down. State 3 relaunches or ends after 28, and draw still
     * shows the fighter while it is below 2.
     */
    private int ascentTimer;
    /**
     * Frame of fighterFlyUIFImage, 0 to 30 with 15 level. update derives it from bankAngle, and it
     * also indexes angleTable2 for the trail and jet spacing.
     */
    private int angleIndex;
    /**
     * World position at 100 units per pixel, as the /100 and *100 conversions throughout show;
     * setPosX and setPosY write it directly.
     */
    private int posX;
    private int posY;
    private int energyCharge;
    /**
     * Counts calls to updateSkills since the last reset; getBombTimer exposes it.
     */
    private int bombTimer;
    /**
     * Frames spent in the current state. setState zeros it and update adds one after the state
     * handlers, so a state entered from outside update is seen at 0 and one entered inside a
     * handler is seen at 1 on the next update.
     */
    private int animFrame;

    /**
     * The 76-slot EffectTimer for options and helper shots. handleFighterDeath, draw and update's
     * trail loop all walk its 76 slots, and updateItemFlags sets a count for each.
     */
    private EffectTimer bulletManager;
    /**
     * Rows for continuous hits, reached from checkHits with attack - 30, so rows 30 to 38; each
     * has one slot. A slot holds the enemy id, a hit frame, the largest shot y, the hit image and
     * a hit-this-frame flag, and update frees it unless checkHits flagged it since the last
     * update.
     */
    private int[][] enemyIds;
    private int[][] enemyHitFrames;
    private int[][] enemyHitY;
    private int[][] enemyHitImages;
    private int[][] enemyHitFlags;

    /**
     * Engine trail emitter used by renderEffects and drawJets. blackSmokeEmitter and backBatch
     * take the EffectTimer trails, split between them by EffectTimer.isBackLayer.
     */
    private ParticleEmitter smokeEmitter;
    private ParticleEmitter blackSmokeEmitter;
    private ParticleEmitter backBatch;

    /**
     * Position at the start of the current update. renderEffects interpolates its trail between it
     * and posX, then overwrites it with the current position.
     */
    private int prevPosX;
    /**
     * Per attackData row, the game time of its last launch. Rows launched 150 or more ticks ago
     * are skipped by the move loop in update, by draw and by checkHits.
     */
    private int[] lastHitTimes;

    /**
     * Bullet definitions built by initAttackData, 205 rows of 13 columns. applyAttack rewrites
     * column 8, the damage, at each launch and checkHits may cut it, so the row is mutable state
     * shared by every copy of that bullet.
     */
    private int[][] attackData;

    /**
     * Per row animation step. applyAttack tests bit (30 minus this step) of column 7 to decide
     * whether a launch happens, then advances the step modulo column 6.
     */
    private int[] attackFrame;
    public static int stageIndex;
    /**
     * Frame of the bomb explosion image, -1 when none plays. While it is 0 or more,
     * checkEnemyCollision ignores body contact and tryUseBomb refuses.
     */
    private int explodeFrame;
    /**
     * Bomb damage already dealt in the current explosion, summed over all enemies and compared
     * against the fighter's activeThresholds budget.
     */
    private int bulletSpawnCountY;
    /**
     * Centre of the current explosion, used for the distance falloff in processFighterHit.
     */
    private int explodeOriginX;
    private int explodeOriginY;
    /**
     * Frames spent in state 7; once it passes 15 the fighter returns to state 1.
     */
    private int attackTimerA;
    private int hitCount;
    private int stateTimer;
    private int globalAttackActive;
    private int[] damageC;
    /**
     * Per-level damage tables filled by loadTables, 7 entries each. applyAttack picks one by
     * weapon id and indexes it with a counters value or with powerLevel.
     */
    private int[] durationB;
    private int[] durationA;
    private int[] hitboxY;
    private int[] hitboxW;
    private int[] cooldownA;
    private int[] attackDamage;
    private int[] attackStun;
    private int[] attackKnockback;
    private int[] attackSound;
    private int[] attackEffect;
    private int prevPosY;
    private int sparkRotation;
    private int keyCombo;
    private int cameraY;
    private int[] damageA;
    private int[] damageB;
    private int[] specialMeter;
    private int[] specialCharges;
    private int[] effectIds;
    private int[] effectTimers;
    private int[] effectY;
    private int[] effectX;
    private int[] effectAlpha;
    private int[] effectScale;
    private int[] effectFrames;
    /**
     * True while hit protection runs. It swaps fighterRange for shieldRange in checkHit, draws the
     * shield, and makes checkEnemyCollision ignore contact.
     */
    public boolean hitFlash;
    /**
     * Set from outside. While true, tryUseBomb refuses, and tryStartSpecial refuses unless
     * LFUwanGame.isMenu is set.
     */
    public boolean bombBlocked;
    public int extraCount;
    /**
     * Read only in applyAttack, where 15 together with super mode makes emitter bullets wrap at
     * the EffectTimer cycle length.
     */
    public int attackMode;
    /**
     * Enemy array last given to updateSkills; applyAttack's target lock and the actionSequencer
     * calls read it.
     */
    private Enemy[] attackers;
    private boolean hidden;
    private int bombCount = 2;
    /**
     * Lean in steps of 5. update moves it toward the steering direction and back to 0 when idle,
     * and angleIndex comes from it.
     */
    private int bankAngle     = 0;
    /**
     * Frame of the spark animation drawn at the fighter, -1 when none plays. applyAttack starts it
     * on a fighter-origin launch, and update advances it and stops it at the end of
     * sparkUIFImages[lives].
     */
    private int bossHp           = 0;
    /**
     * Index into LFUwanGame.sparkUIFImages for that spark, taken from applyAttack's second
     * argument. At 32, drawFighter spins the spark.
     */
    private int lives            = 0;
    /**
     * Current weapon level. updateKeyCombo raises it by one per call up to 6, tryEat drops it to 2
     * on a colour change, and it chooses the super weapon and the gauge row.
     */
    private int animFrame2        = 0;
    /**
     * Combo key of the current weapon, the fighter index times 3 plus the powerup slot.
     */
    private int activeKey        = 0;
    /**
     * Set with cameraY through setCamera. updateSkills fires an extra weapon for several values,
     * updateItemFlags reserves two EffectTimer slots for any nonzero value, and 6 drives
     * comboAnimCounter.
     */
    private int cameraX           = 0;
    /**
     * activeKey once its counter reaches 3, otherwise -1. It gates charging in state 1 and picks
     * the super weapon.
     */
    public int comboKey       = 0;
    /**
     * Game time of the last body hit that the charge absorbed; checkEnemyCollision ignores contact
     * for 60 ticks after it.
     */
    private int lastHitTime;
    /**
     * Launches left in the stage. reset sets 3, and each death spends one in state 3, so the
     * fighter relaunches twice and the third death leads to state 4. getLives returns it.
     */
    private int comboLimit;
    private int enemyCount;
    public static int activeCount;
    /**
     * Skill gauge. It rises toward gaugeLimit while a fighter skill is active and hits land, falls
     * otherwise, and is zeroed when the button is released. For most fighters any value above 0
     * also keeps the skill branch in updateSkills firing.
     */
    private int chargeUiCounter;
    /**
     * Rises by 1 up to 46 while cameraX is 6 and falls by 6 otherwise; zeroed on button release
     * and returned by getCounterY.
     */
    private int comboAnimCounter;
    /**
     * When true, update leaves posY alone while x still steers.
     */
    public boolean lockVertical;
    /**
     * Hit shapes indexed by attackData column 12, each a list of points in pixels. checkHits
     * treats point 0 as the topmost, 1 the bottommost, 2 the leftmost and 3 the rightmost for its
     * coarse test.
     */
    public int[][][] comboHitTable;
    /**
     * Set in update when the steering target lies left of the fighter. isLocked returns it and
     * bankAngle follows it; movingRight is its mirror.
     */
    private boolean movingLeft;
    private boolean movingRight;
    /**
     * Set at the end of updateSkills and cleared at the end of update, so update's gauge code sees
     * true only when updateSkills ran since the previous update.
     */
    private boolean chargeHit;
    private int dashTimer        = 0;
	private static SystemUtility systemUtility;
	public static int sharedState;
	private int specialState;
	private int shotPower;
	private int maxCombo;
	private int[] attackEffectB;
	private int bonusScore;
	public boolean specialActive;
	public int bonus;
	public int timer;
	private boolean invincible;
	private boolean charging;
	private int selectedOption = 0;
	private int enemyKills;


    /**
     * Spends a shield item from the store instead of a life. On success it sets blinking and
     * starts protection of (FIGHTER_ABILITIES[ability][6] + 5) * 30 frames, so an ability value of
     * 1 gives 180. When the store has none it returns false with nothing changed.
     */
    private boolean tryConsumeShield() {
        if (!store.consumeItemShield())
            return false;
        blinking = true;
        setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);
        return true;
    }

    /**
     * Puts the fighter into state 3 and clears what it was doing: the two timers, all 76
     * EffectTimer slots set to state 2, four weapon helpers, and for fighter 8 the actionSequencer
     * slots. It then queues effect 2688 at the fighter's pixel position, scatters upgrade boxes
     * and logs the death, and state 3 counts ascentTimer toward the relaunch.
     */
    private void handleFighterDeath() {
        setState(3);
        attackTimer = 0;
        ascentTimer = 0;
        // State 2 goes to every slot, live or not.
        for (int i = 0; i < 76; i++)
            bulletManager.setState(i, 2);
        aimer.reset();
        dashSkill.reset();
        effectsC.reset();
        chargeSkill.reset();
        if (LFUwanGame.currentFighterIndex == 8)
            actionSequencer.clearSlots();
        // posX / 100 and posY / 100 turn world units into pixels for the effect buffer.
        LFUwanGame.addToEnemyBuffer(posX / 100, posY / 100, 2688, -1);
        // drop 2 to 4 upgrade boxes where the fighter went down
        for (int i = utility.getPositiveRandomNumber() % 3 + 2, j = 0; j < i; j++)
            LFUwanGame.getInstance().addUpgradeBox(posX, posY, utility.getPositiveRandomNumber() % 3 + 0);
        game.logFighterDead();
    }

    /**
     * Always true while flying. Otherwise it needs state 13 and a loaded launch image, and the
     * null check keeps getLength from running on a missing image. For example, with a 40-frame
     * image, animFrame must exceed 30.
     */
    private boolean isLaunchFinished() {
        return isFlying() ? true : fighterState == 13 && LFUwanGame.fighterLaunchUIFImage != null && animFrame > LFUwanGame.fighterLaunchUIFImage.getLength() - 10 ? true : false;
    }

    static {
        // unused
        int[] lowThresholds = { 15000, 17000, 25000, 20000, 30000, 40000, 20000, 25000, 35000 };

        // Rows 0 to 26 cover the keys of fighters 0 to 8, three slots each.
        comboKeyTable = new int[][] { { 0, 0, 0, 0, 0, 0 }, { 1, 1, 1, 1, 1, 1 },
                                      { 2, 2, 2, 2, 2, 2 }, { 3, 3, 3, 3, 3, 3 }, { 4, 4, 4, 4, 4, 4 },
                                      { 5, 5, 5, 5, 5, 5 }, { 6, 6, 6, 6, 6, 6 }, { 7, 7, 7, 7, 7, 7 }, { 8, 8, 8, 8, 8, 8 },
                                      { 9, 9, 9, 9, 9, 9 }, { 10, 10, 10, 10, 10, 10 }, { 11, 11, 11, 11, 11, 11 },
                                      { 12, 12, 12, 12, 12, 12 }, { 13, 13, 13, 13, 13, 13 }, { 14, 14, 14, 14, 14, 14 },
                                      { 15, 15, 15, 15, 15, 15 }, { 16, 16, 16, 16, 16, 16 }, { 17, 17, 17, 17, 17, 17 },
                                      { 18, 18, 18, 18, 18, 18 }, { 19, 19, 19, 19, 19, 19 }, { 20, 20, 20, 20, 20, 20 },
                                      { 21, 21, 21, 21, 21, 21 }, { 22, 22, 22, 22, 22, 22 }, { 23, 23, 23, 23, 23, 23 },
                                      { 24, 24, 24, 24, 24, 24 }, { 25, 25, 25, 25, 25, 25 }, { 26, 26, 26, 26, 26, 26 } };

        // The row index is a weapon id, not a bullet id. Rows for one key grow with level: rows 3
        // to 6 all begin with {9, 2, 7, 8, 0, 1} and later ones add bullets 3 to 6.
        animationFrames = new int[120][];
        // Weapon 0, the fallback at the end of updateSkills' chain, fires bullet 9 only.
        animationFrames[ 0] = new int[] { 9 };
        animationFrames[ 1] = new int[] { 9, 0, 1 };
        animationFrames[ 2] = new int[] { 9, 7, 8 };
        animationFrames[ 3] = new int[] { 9, 2, 7, 8, 0, 1 };
        animationFrames[ 4] = new int[] { 9, 2, 7, 8, 0, 1, 3, 4 };
        animationFrames[ 5] = new int[] { 9, 2, 7, 8, 0, 1, 5, 6 };
        animationFrames[ 6] = new int[] { 9, 2, 7, 8, 0, 1, 3, 4, 5, 6 };
        // Weapon 7 is the super weapon for comboKey 1 at level 3.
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
        // Weapons 56 to 60 start with bullet 110, whose damage applyAttack leaves alone while it
        // rewrites the others in the row.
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
        // Weapon 81 fires the five-way fan of bullets 124 to 128, whose headings applyAttack
        // fixes.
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
        // Weapon 94 alone in this group adds bullet 150, which applyAttack triples and plays with
        // its own sound.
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
        // Rows 108 and 109 serve key 24, and rows 110 to 119 are the extra weapons updateSkills
        // fires by cameraX.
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

        sharedCounter = 0;
    }

    /**
     * Private, reached only through getInstance. It caches the utility singletons, builds every
     * weapon helper with this instance and sets up the particle emitters. attackData stays null
     * until loadTables runs initAttackData.
     */
    private AttackDataTable() {
        if (AttackDataTable.soundPlayer == null) AttackDataTable.soundPlayer = SystemUtility.getInstance();
        if (AttackDataTable.graphics == null) AttackDataTable.graphics = UwanGraphics.getInstance();
        if (AttackDataTable.utility == null) AttackDataTable.utility = UwanUtility.getInstance();
        activeThresholds = angleTable;
        chargeAmount = 0;
        // Left null so the pool allocation in initAttackData runs on its first call.
        attackFrames = (int[][][])null;
        // The helpers are built here, but their tables come later from loadTables.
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
        lastAttackTime = -150;
        lastSpecialTime = -1000;
        // The EffectTimer is built here, and bulletManager.init in loadTables fills it.
        bulletManager = new EffectTimer(this);
        // Nine rows of one slot each, matching attackData rows 30 to 38, which checkHits maps with
        // attack - 30.
        enemyIds = new int[9][1];
        enemyHitFrames = new int[9][1];
        enemyHitY = new int[9][1];
        enemyHitImages = new int[9][1];
        enemyHitFlags = new int[9][1];
        // Replaces LFUwanGame.demoEnemy whenever an instance is built; syncDemoEnemy later moves
        // it and refills its hp.
        LFUwanGame.demoEnemy = new EnemyKind5(350, 0, 0, 0);
        // renderEffects and update call setColors on these emitters before emitting, so the
        // colours given here hold only until then.
        smokeEmitter = new ParticleEmitter(0, 1, 6, 6, 255, 255, 255, 0, 255, 255, 255, 33, 255, 255, 255, 66, 255, 255, 255, 100);
        blackSmokeEmitter = new ParticleEmitter(0, 1, 6, 6, 40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
        backBatch = new ParticleEmitter(0, 1, 6, 6, 40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
        // The GameEffect checks choose the colour sets of the three shared flame emitters, and
        // update's last line steps those three together.
        if (GameEffect.isBlackSmokeBurning()) {
            LFUwanGame.flameSmokeParticleSystem = new ParticleEmitter(100, 2, 20, 20, 255, 0, 0, 64, 255, 169, 28, 64, 255, 74, 0, 40, 0, 0, 0, 0);
            LFUwanGame.flameBlackSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 0, 0, 0, 0, 0, 0, 0, 102, 40, 40, 40, 130, 122, 122, 122, 0);
            LFUwanGame.flameSparkParticleSystem = new ParticleEmitter(100, 2, 20, 20, 255, 121, 122, 0, 255, 118, 109, 255, 255, 102, 70, 255, 0, 0, 0, 0);
        } else {
            if (GameEffect.isFlamethrowerHitEffect())
                LFUwanGame.flameSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 255, 0, 0, 64, 255, 169, 28, 64, 255, 74, 0, 40, 0, 0, 0, 0);
            else
                LFUwanGame.flameSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 110, 10, 10, 0, 70, 30, 30, 102, 70, 30, 30, 130, 70, 30, 30, 0);
            LFUwanGame.flameBlackSmokeParticleSystem = new ParticleEmitter(100, 3, 20, 20, 110, 10, 10, 0, 70, 30, 30, 102, 70, 30, 30, 130, 70, 30, 30, 0);
            LFUwanGame.flameSparkParticleSystem = new ParticleEmitter(100, 3, 20, 20, 255, 245, 0, 0, 255, 225, 0, 255, 255, 205, 0, 255, 0, 0, 0, 0);
        }
    }


    // Fills the table of 205 entries of 13 values each, then allocates the per-entry buffers once.
    private void initAttackData() {
        // Built in a local and published to this.attackData only after the checksum call.
        int[][] attackData = new int[205][];

        // Columns as this class reads them: 0 and 1 are the launch offset from the fighter (for
        // flag 0xEE rows, column 0 modulo 100 also names the EffectTimer emitter), 2 the launch
        // interval in ticks, 3 the pool copies, 4 and 5 the velocity, 6 the animation cycle
        // length, 7 the launch bits plus flags, 8 damage, 9 and 10 size, 11 the hit image, and 12
        // the sprite frame and hit shape.
        int[] additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        // Column 7: applyAttack tests bit (30 minus the animation step) to decide each launch. The
        // low byte and bits 8 to 11 carry flags that other methods test.
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        // Columns 9 and 10 are replaced by the sprite's real size in updateBulletSizes.
        additionalValues[ 9] =     20;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =      0;
        attackData[  0] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        // Column 12 picks both the sprite frame in fighterBulletUIFImage and the shape in
        // comboHitTable.
        additionalValues[12] =      1;
        attackData[  1] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =      6;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =      2;
        attackData[  2] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =      3;
        attackData[  3] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =      4;
        attackData[  4] = additionalValues;

        // Bullets 5 to 9 get double damage when weapons 1 to 6 launch them.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     39;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =      5;
        attackData[  5] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     39;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =      6;
        attackData[  6] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =      7;
        attackData[  7] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =      8;
        attackData[  8] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     15;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =      9;
        attackData[  9] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    161;
        additionalValues[ 9] =     28;
        additionalValues[10] =     46;
        additionalValues[11] =      0;
        additionalValues[12] =     10;
        attackData[ 10] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -800;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111168;
        additionalValues[ 8] =    117;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     11;
        attackData[ 11] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    800;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111168;
        additionalValues[ 8] =    117;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     12;
        attackData[ 12] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2100;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     30;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     17;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     13;
        attackData[ 13] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -800;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    115;
        additionalValues[ 9] =     12;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     14;
        attackData[ 14] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    115;
        additionalValues[ 9] =     12;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     15;
        attackData[ 15] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    167;
        additionalValues[ 9] =     14;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     16;
        attackData[ 16] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    167;
        additionalValues[ 9] =     14;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     17;
        attackData[ 17] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2013298560;
        additionalValues[ 8] =     90;
        additionalValues[ 9] =     29;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     18;
        attackData[ 18] = additionalValues;

        // Bullet 19 gets double damage when weapons 27 to 31 launch it.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     34;
        additionalValues[10] =     70;
        additionalValues[11] =      0;
        additionalValues[12] =     19;
        attackData[ 19] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -201;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     20;
        attackData[ 20] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    202;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     21;
        attackData[ 21] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -700;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     22;
        attackData[ 22] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    703;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     23;
        attackData[ 23] = additionalValues;

        // Bullet 24 gets double damage when weapons 32 to 35 launch it.
        additionalValues = new int[13];
        additionalValues[ 0] =   -201;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     20;
        attackData[ 24] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    202;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     21;
        attackData[ 25] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -700;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     22;
        attackData[ 26] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    703;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     23;
        attackData[ 27] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     30;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 8388862;
        additionalValues[ 8] =      0;
        additionalValues[ 9] =     42;
        additionalValues[10] =     12;
        additionalValues[11] =      0;
        additionalValues[12] =     28;
        attackData[ 28] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645376;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     25;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =     29;
        attackData[ 29] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -3220;
        additionalValues[ 5] =  -1680;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     59;
        additionalValues[10] =     46;
        additionalValues[11] =      0;
        additionalValues[12] =     30;
        attackData[ 30] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   3220;
        additionalValues[ 5] =  -1680;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     59;
        additionalValues[10] =     46;
        additionalValues[11] =      0;
        additionalValues[12] =     31;
        attackData[ 31] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -2730;
        additionalValues[ 5] =  -2450;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     52;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     32;
        attackData[ 32] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   2730;
        additionalValues[ 5] =  -2450;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     53;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     33;
        attackData[ 33] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1890;
        additionalValues[ 5] =  -3010;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     47;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     34;
        attackData[ 34] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1890;
        additionalValues[ 5] =  -3010;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     47;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     35;
        attackData[ 35] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -980;
        additionalValues[ 5] =  -3220;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     39;
        additionalValues[10] =     62;
        additionalValues[11] =      0;
        additionalValues[12] =     36;
        attackData[ 36] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    980;
        additionalValues[ 5] =  -3220;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     39;
        additionalValues[10] =     62;
        additionalValues[11] =      0;
        additionalValues[12] =     37;
        attackData[ 37] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3500;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     33;
        additionalValues[10] =     62;
        additionalValues[11] =      0;
        additionalValues[12] =     38;
        attackData[ 38] = additionalValues;

        // Bullet 39 gets double damage when weapons 17 to 22 launch it.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     21;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     39;
        attackData[ 39] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -800;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     24;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     40;
        attackData[ 40] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    900;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     24;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     41;
        attackData[ 41] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     23;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     42;
        attackData[ 42] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1800;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     23;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     43;
        attackData[ 43] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1400;
        additionalValues[ 1] =  -1300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     42;
        additionalValues[10] =     45;
        additionalValues[11] =      0;
        additionalValues[12] =     44;
        attackData[ 44] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1400;
        additionalValues[ 1] =  -1300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     42;
        additionalValues[10] =     45;
        additionalValues[11] =      0;
        additionalValues[12] =     45;
        attackData[ 45] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2000;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     40;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     46;
        attackData[ 46] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2000;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     40;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     47;
        attackData[ 47] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     30;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 234913664;
        additionalValues[ 8] =    198;
        additionalValues[ 9] =     15;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     48;
        attackData[ 48] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -2300;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    131;
        additionalValues[10] =     91;
        additionalValues[11] =      0;
        additionalValues[12] =     49;
        attackData[ 49] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   2300;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    131;
        additionalValues[10] =     92;
        additionalValues[11] =      0;
        additionalValues[12] =     50;
        attackData[ 50] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -2500;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     87;
        additionalValues[10] =     97;
        additionalValues[11] =      0;
        additionalValues[12] =     51;
        attackData[ 51] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   2500;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     87;
        additionalValues[10] =     97;
        additionalValues[11] =      0;
        additionalValues[12] =     52;
        attackData[ 52] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1500;
        additionalValues[ 5] =  -3800;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     77;
        additionalValues[10] =    110;
        additionalValues[11] =      0;
        additionalValues[12] =     53;
        attackData[ 53] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1500;
        additionalValues[ 5] =  -3800;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     75;
        additionalValues[10] =    110;
        additionalValues[11] =      0;
        additionalValues[12] =     54;
        attackData[ 54] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4200;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1610612608;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     65;
        additionalValues[10] =    116;
        additionalValues[11] =      0;
        additionalValues[12] =     55;
        attackData[ 55] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1200;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645376;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     56;
        attackData[ 56] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1200;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645376;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     57;
        attackData[ 57] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2013298560;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     48;
        additionalValues[10] =    143;
        // Rows 58 to 62 use hit image 1; every other row uses hit image 0.
        additionalValues[11] =      1;
        additionalValues[12] =     24;
        attackData[ 58] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -201;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -100;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     35;
        additionalValues[10] =    142;
        additionalValues[11] =      1;
        additionalValues[12] =     25;
        attackData[ 59] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    202;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    100;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     35;
        additionalValues[10] =    142;
        additionalValues[11] =      1;
        additionalValues[12] =     26;
        attackData[ 60] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -700;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -400;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1962967022;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     53;
        additionalValues[10] =    138;
        additionalValues[11] =      1;
        additionalValues[12] =     27;
        attackData[ 61] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    703;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    400;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1962967022;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     53;
        additionalValues[10] =    138;
        additionalValues[11] =      1;
        additionalValues[12] =     28;
        attackData[ 62] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1912602496;
        additionalValues[ 8] =    266;
        additionalValues[ 9] =     29;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     58;
        attackData[ 63] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 64] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -704;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[ 65] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      4;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 66] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    604;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[ 67] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -605;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[ 68] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      5;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 69] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    705;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[ 70] = additionalValues;

        // Bullets 71 and 72 get 150 percent of the attackEffectB damage, and weapons 39 to 46 play
        // no fallback sound for them.
        additionalValues = new int[13];
        additionalValues[ 0] =   1500;
        additionalValues[ 1] =  -1400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1650;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 671121280;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     27;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[ 71] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1500;
        additionalValues[ 1] =  -1400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1650;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 671121280;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     27;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[ 72] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 73] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2300;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     66;
        attackData[ 74] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -4100;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 75] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2300;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     64;
        attackData[ 76] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -6000;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     64;
        attackData[ 77] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   4100;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 78] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   6000;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     66;
        attackData[ 79] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      6;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 80] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      7;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 81] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      8;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 82] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      9;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 83] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      6;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 84] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      7;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 85] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      8;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 86] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      9;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 87] = additionalValues;

        // Bullet 88 plays the funnel sound at step 1 of its 24-step cycle from column 6.
        additionalValues = new int[13];
        additionalValues[ 0] =     10;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 88] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     11;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 89] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     12;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 90] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     13;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 91] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     14;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 92] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     15;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 93] = additionalValues;

        // Bullet 94 gets double damage when weapons 65 to 68 launch it.
        additionalValues = new int[13];
        additionalValues[ 0] =    100;
        additionalValues[ 1] =  -3600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     46;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     67;
        attackData[ 94] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     68;
        attackData[ 95] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2000;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     68;
        attackData[ 96] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     68;
        attackData[ 97] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -742;
        additionalValues[ 5] =  -1856;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     69;
        attackData[ 98] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    742;
        additionalValues[ 5] =  -1856;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     70;
        attackData[ 99] = additionalValues;

        // Bullet 100 gets double damage when weapons 69 to 72 launch it.
        additionalValues = new int[13];
        additionalValues[ 0] =    100;
        additionalValues[ 1] =  -3600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     46;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     73;
        attackData[100] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2000;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     74;
        attackData[101] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     74;
        attackData[102] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     75;
        attackData[103] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     76;
        attackData[104] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -1100;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1100;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     92;
        additionalValues[10] =    105;
        additionalValues[11] =      0;
        additionalValues[12] =     71;
        attackData[105] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -1100;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1100;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     92;
        additionalValues[10] =    106;
        additionalValues[11] =      0;
        additionalValues[12] =     72;
        attackData[106] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -500;
        additionalValues[ 1] =  -2000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -400;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     30;
        additionalValues[10] =     66;
        additionalValues[11] =      0;
        additionalValues[12] =     77;
        attackData[107] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    500;
        additionalValues[ 1] =  -2000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    400;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     31;
        additionalValues[10] =     65;
        additionalValues[11] =      0;
        additionalValues[12] =     78;
        attackData[108] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     29;
        additionalValues[10] =     66;
        additionalValues[11] =      0;
        additionalValues[12] =     79;
        attackData[109] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1880653696;
        // applyAttack never rewrites bullet 110's damage, so this 390 is what it always deals.
        additionalValues[ 8] =    390;
        additionalValues[ 9] =     28;
        additionalValues[10] =     76;
        additionalValues[11] =      0;
        additionalValues[12] =     81;
        attackData[110] = additionalValues;

        // Bullets 111 to 116 share an 18-step cycle and play the charge-dependent sound in
        // applyAttack.
        additionalValues = new int[13];
        additionalValues[ 0] =     10;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[111] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     11;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[112] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     12;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[113] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     13;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[114] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     14;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[115] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     15;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[116] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1743;
        additionalValues[ 5] =   -980;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     58;
        additionalValues[10] =     34;
        additionalValues[11] =      0;
        additionalValues[12] =     82;
        attackData[117] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1743;
        additionalValues[ 5] =   -980;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     58;
        additionalValues[10] =     34;
        additionalValues[11] =      0;
        additionalValues[12] =     83;
        attackData[118] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1000;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     45;
        additionalValues[10] =     43;
        additionalValues[11] =      0;
        additionalValues[12] =     84;
        attackData[119] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1000;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     45;
        additionalValues[10] =     43;
        additionalValues[11] =      0;
        additionalValues[12] =     85;
        attackData[120] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -550;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     32;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     86;
        attackData[121] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    550;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     32;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     87;
        attackData[122] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     48;
        additionalValues[11] =      0;
        additionalValues[12] =     88;
        attackData[123] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -900;
        additionalValues[ 1] =  -2200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        // These velocities equal 6000 along 230 degrees (6000 times cos 230 is about -3857, times
        // sin 230 about -4596), the heading applyAttack gives bullet 124. Once the heading is not
        // 270, update moves by the absolute value of column 5 along it, and applyAttack sets
        // column 5 to -6000.
        additionalValues[ 4] =  -3857;
        additionalValues[ 5] =  -4596;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     70;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =     89;
        attackData[124] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    900;
        additionalValues[ 1] =  -2200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   3857;
        additionalValues[ 5] =  -4596;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     70;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =     90;
        attackData[125] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1553;
        additionalValues[ 5] =  -5796;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     70;
        additionalValues[11] =      0;
        additionalValues[12] =     91;
        attackData[126] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1800;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1553;
        additionalValues[ 5] =  -5796;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     70;
        additionalValues[11] =      0;
        additionalValues[12] =     92;
        attackData[127] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        // Bullet 128 keeps heading 270, so update adds columns 4 and 5 directly, and column 5
        // minus globalVY moves it 60 px per tick before scroll.
        additionalValues[ 5] =  -6000;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     42;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     93;
        attackData[128] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =    133;
        additionalValues[ 9] =     32;
        additionalValues[10] =     79;
        additionalValues[11] =      0;
        additionalValues[12] =     94;
        attackData[129] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1800;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =    133;
        additionalValues[ 9] =     32;
        additionalValues[10] =     79;
        additionalValues[11] =      0;
        additionalValues[12] =     94;
        attackData[130] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[131] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[132] = additionalValues;

        // Bullets 133 and 134 get half the effectX damage.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     57;
        additionalValues[10] =     50;
        additionalValues[11] =      0;
        additionalValues[12] =     96;
        attackData[133] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     57;
        additionalValues[10] =     50;
        additionalValues[11] =      0;
        additionalValues[12] =     97;
        attackData[134] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 672694144;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     50;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     98;
        attackData[135] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 672694144;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     50;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     99;
        attackData[136] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =    100;
        attackData[137] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =    100;
        attackData[138] = additionalValues;

        // Bullets 139 and 140 get half the effectY damage.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     73;
        additionalValues[10] =     63;
        additionalValues[11] =      0;
        additionalValues[12] =    101;
        attackData[139] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     73;
        additionalValues[10] =     63;
        additionalValues[11] =      0;
        additionalValues[12] =    102;
        attackData[140] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     62;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    103;
        attackData[141] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     62;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    104;
        attackData[142] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4100;
        additionalValues[ 2] =      5;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     40;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    105;
        attackData[143] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =    106;
        attackData[144] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =    107;
        attackData[145] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    108;
        attackData[146] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    109;
        attackData[147] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    110;
        attackData[148] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    111;
        attackData[149] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1612218240;
        // Bullet 150's damage is replaced at launch by three times hitboxW[powerLevel].
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    104;
        additionalValues[10] =    199;
        additionalValues[11] =      0;
        additionalValues[12] =    112;
        attackData[150] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =    800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1550;
        additionalValues[ 5] =   -450;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    195;
        additionalValues[10] =    102;
        additionalValues[11] =      0;
        additionalValues[12] =    113;
        attackData[151] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =    800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1550;
        additionalValues[ 5] =   -450;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    192;
        additionalValues[10] =    102;
        additionalValues[11] =      0;
        additionalValues[12] =    114;
        attackData[152] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    164;
        additionalValues[10] =    164;
        additionalValues[11] =      0;
        additionalValues[12] =    115;
        attackData[153] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    164;
        additionalValues[10] =    164;
        additionalValues[11] =      0;
        additionalValues[12] =    116;
        attackData[154] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    101;
        additionalValues[10] =    196;
        additionalValues[11] =      0;
        additionalValues[12] =    117;
        attackData[155] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    101;
        additionalValues[10] =    196;
        additionalValues[11] =      0;
        additionalValues[12] =    118;
        attackData[156] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     81;
        additionalValues[10] =    194;
        additionalValues[11] =      0;
        additionalValues[12] =    119;
        attackData[157] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     81;
        additionalValues[10] =    194;
        additionalValues[11] =      0;
        additionalValues[12] =    120;
        attackData[158] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    104;
        additionalValues[10] =    199;
        additionalValues[11] =      0;
        additionalValues[12] =    121;
        attackData[159] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      5;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    333;
        additionalValues[ 9] =     55;
        additionalValues[10] =     92;
        additionalValues[11] =      0;
        additionalValues[12] =    122;
        attackData[160] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[161] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[162] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     24;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[163] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     25;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[164] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     26;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[165] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     27;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[166] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2200;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[167] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[168] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[169] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     24;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[170] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     25;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[171] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     26;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[172] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     27;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[173] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    125;
        attackData[174] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[175] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[176] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    266;
        additionalValues[ 9] =     38;
        additionalValues[10] =     77;
        additionalValues[11] =      0;
        additionalValues[12] =    126;
        attackData[177] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1912635264;
        additionalValues[ 8] =    400;
        additionalValues[ 9] =     38;
        additionalValues[10] =     89;
        additionalValues[11] =      0;
        additionalValues[12] =    127;
        attackData[178] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     28;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        // Damage in rows 179 to 204 scales a WingPlaneInfo power read once, when initAttackData
        // runs: a getPower(1) of 3332 would give 3332 * 100 / 1666 = 200. These rows are fired
        // only by weapons 110 to 119, beyond applyAttack's damage ranges, so the computed value
        // stays.
        additionalValues[ 8] =    WingPlaneInfo.getPower(1) * 100 / 1666;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[179] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     29;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(1) * 100 / 1666;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[180] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -730;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[181] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     30;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[182] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    630;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[183] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -631;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[184] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     31;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[185] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    731;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[186] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -746;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    WingPlaneInfo.getPower(10) * 100 / 1999;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     22;
        attackData[187] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    747;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    WingPlaneInfo.getPower(10) * 100 / 1999;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     23;
        attackData[188] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     48;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111278;
        additionalValues[ 8] =    WingPlaneInfo.getPower(11) * 100 / 1500;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     12;
        attackData[189] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     49;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111278;
        additionalValues[ 8] =    WingPlaneInfo.getPower(11) * 100 / 1500;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     12;
        attackData[190] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     50;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1912602606;
        additionalValues[ 8] =    WingPlaneInfo.getPower(12) * 100 / 1500;
        additionalValues[ 9] =     29;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     58;
        attackData[191] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     51;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1912602606;
        additionalValues[ 8] =    WingPlaneInfo.getPower(12) * 100 / 1500;
        additionalValues[ 9] =     29;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     58;
        attackData[192] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -252;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     56;
        attackData[193] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    252;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     57;
        attackData[194] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -253;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     56;
        attackData[195] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    253;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     57;
        attackData[196] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     56;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782894;
        additionalValues[ 8] =    WingPlaneInfo.getPower(15) * 100 / 1000;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[197] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     57;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782894;
        additionalValues[ 8] =    WingPlaneInfo.getPower(15) * 100 / 1000;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[198] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     58;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218350;
        additionalValues[ 8] =    WingPlaneInfo.getPower(16) * 100 / 1500;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    110;
        attackData[199] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     59;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218350;
        additionalValues[ 8] =    WingPlaneInfo.getPower(16) * 100 / 1500;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    110;
        attackData[200] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     66;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    WingPlaneInfo.getPower(20) * 100 / 2250;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[201] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     67;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    WingPlaneInfo.getPower(20) * 100 / 2250;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[202] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     68;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2200;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    WingPlaneInfo.getPower(21) * 100 / 1999;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[203] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     69;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2200;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    WingPlaneInfo.getPower(21) * 100 / 1999;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[204] = additionalValues;

        // The finished table goes to UwanUtility.addToChecksum, as loadTables does for its other
        // tables.
        UwanUtility.addToChecksum(attackData);
        this.attackData = attackData;
        
        // Pools are sized from column 3 only on the first call. Later calls replace the table but
        // keep the pools, so copy counts must stay the same between calls.
        if (attackFrames == null) {
            attackFrames = new int[this.attackData.length][][];
            lastHitTimes = new int[this.attackData.length];
            for (int i=0; i<attackFrames.length; i++) {
                // Example: row 0 has 50 copies, so attackFrames[0] is 50 arrays of 7 ints.
                attackFrames[i] = new int[this.attackData[i][3]][7];
            }
            
            // attackFrame, without the s, holds the per-row animation step, not pool entries.
            attackFrame = new int[this.attackData.length];
        }
    }

    /**
     * Returns the combo to level 1 for the current fighter. It clears counters, angle and timers
     * and sets powerLevel, then rebuilds through updateKeyCombo with key 0, which maps to the
     * fighter's first slot and raises animFrame2 by one.
     */
    private void resetState() {
        globalAttackActive--;
        attackTimer = 0;
        attackTimerA = 0;
        angleIndex = 15;
        comboCount = 0;
        for (int i = 0; i < 50; i++) {
            counters[i] = 0;
        }
        keyCombo = 0;
        if (LFUwanGame.isRunByLFDesigner)
            keyCombo = 0;
        // Menu fighters shoot with the level-5 entries of the powerLevel tables.
        powerLevel = LFUwanGame.isMenu ? 5 : 2;
        updateKeyCombo(keyCombo, false);
    }

    /**
     * Creates the instance on first use. The constructor also replaces LFUwanGame.demoEnemy, so
     * the first call has that side effect.
     */
    public static AttackDataTable getInstance() {
        if (instance == null)
            instance = new AttackDataTable();
        return instance;
    }

    // --- Launch icon ---

    public static void drawLaunchIcon(SystemImage[] imgs, int x, int y, boolean selected) {
        // Draws the last launch frame, lifted by 4 px, by element 7 of that frame's first part,
        // and by half the frame's height.
        short[] lastFrame = LFUwanGame.fighterLaunchUIFImage.data[LFUwanGame.fighterLaunchUIFImage.getLength() - 1][0];
        graphics.drawUIFImage(imgs, LFUwanGame.fighterLaunchUIFImage, x,
                y - 4 - lastFrame[7] - graphics.getUIFHeight(LFUwanGame.fighterLaunchUIFImage, LFUwanGame.fighterLaunchUIFImage.getLength() - 1) / 2,
                LFUwanGame.fighterLaunchUIFImage.getLength() - 1);
    }

    // --- Drawing ---

    private void drawFighter(SystemImage[] imgs, boolean slowTime) {
        // bossHp is the spark frame, -1 when none plays, and lives picks the spark image.
        if (bossHp != -1) {
            int offsetY;
            // Only spark 32 spins, 20 per frame, and is lifted 4 px. The rotation wraps at 3600,
            // ten times 360, matching the times-10 angles passed to drawUIFImage elsewhere here.
            if (lives == 32) {
                sparkRotation = (sparkRotation + 20) % 3600;
                offsetY = -4;
            } else {
                sparkRotation = 0;
                offsetY = 0;
            }
            graphics.drawUIFImage(imgs, LFUwanGame.sparkUIFImages[lives], LFUwanGame.getAbsoluteX(posX),
                LFUwanGame.getAbsoluteY(posY) + offsetY, bossHp, 255, 255, 255, 255, 1, 1, sparkRotation, 100.0f);
        }
        // slowTime is draw's isMapDraw flag: the map pass draws a black, scaled copy of the fly
        // frame offset by -20 and +20 times scale. At mapScale 100, ratio is 1 and scale 1.667, so
        // the copy sits about 33 px left and 33 px lower in y with alpha 120.
        if (slowTime) {
            float ratio = LFUwanGame.mapScale / 100.0f;
            float mapRatio = 1.6666666f;
            // Below mapScale 37.5 the factor is fixed at the square root of 8/3, which is what
            // sqrt(1 / ratio) gives at exactly 37.5, so the size changes smoothly there.
            float scale = mapRatio * (float)(LFUwanGame.mapScale < 37.5
                ? Math.sqrt(2.6666666666666665)
                : Math.sqrt(1.0f / ratio));
            graphics.drawUIFImage(imgs, LFUwanGame.fighterFlyUIFImage,
                (int)((float)LFUwanGame.getAbsoluteX(posX) + -20.0f * scale),
                (int)(20.0f * scale + (float)LFUwanGame.getAbsoluteY(posY)),
                angleIndex, 0, 0, 0, (int)(120.0f * ratio), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 60.0f * ratio);
        } else {
            graphics.drawUIFImage(imgs, LFUwanGame.fighterFlyUIFImage, LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY), angleIndex);
            // The shield shows while the unbeatable cheat is on or while hitFlash protection runs.
            if (LFUwanGame.isCheatCodeUnbeatable || hitFlash) {
                int shieldAlpha = 255;
                // Alpha ramps up while flashTimer is below 45, so 9 gives 51. Otherwise it scales
                // down once invulnerableTime - flashTimer drops below 10.
                if (flashTimer < 45)
                    shieldAlpha = 255 * flashTimer / 45;
                else if (invulnerableTime - flashTimer < 10)
                    shieldAlpha = 255 * (invulnerableTime - flashTimer) / 10;
                // Red and blue follow the alpha, while green is cut to 134/255 of it.
                int shieldColorB = shieldAlpha;
                graphics.drawUIFImage(imgs, LFUwanGame.shieldUIFImage, LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY) - 4.0f,
                    LFUwanGame.getGameTime() % LFUwanGame.shieldUIFImage.getLength(), shieldAlpha, shieldAlpha * 134 / 255, shieldColorB, shieldAlpha, 1, 1, 0, 100.0f);
                graphics.drawUNGImage(imgs, LFUwanGame.shieldCircleUNGData,
                    LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY) - 4.0f,
                    shieldAlpha, shieldAlpha, shieldAlpha, shieldAlpha, 1, 1, 0, 100.0f, 100.0f, false);
            }
        }
        // Fighter 3 uses the second glow image, and the glow frame advances every 3 ticks.
        int glowSet = (LFUwanGame.currentFighterIndex == 3) ? 1 : 0;
        graphics.drawUIFImage(imgs, LFUwanGame.glowUIFImages[glowSet],
            LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY),
            LFUwanGame.getGameTime() / 3 % LFUwanGame.glowUIFImages[glowSet].getLength(), 255, 255, 255, 255, 1, 1, 0, 110.0f);
    }

    // --- Attack mechanics ---

    private void applyAttack(int weaponId, int difficulty) {
        // playedSound is shared by every bullet of this call, so the fallback sound below plays at
        // most once per call, however many bullets launch.
        boolean playedSound = false;
        // Weapon ids outside 0 to 119, the rows of animationFrames, do nothing.
        if (weaponId < 120) {
            for (int slot = 0; slot < animationFrames[weaponId].length; slot++) {
                int bulletId = animationFrames[weaponId][slot];
                if (bulletId == -1) continue;

                // Only act on this bullet's fire interval
                if (LFUwanGame.getGameTime() % attackData[bulletId][2] != 0) continue;

                // Use the first free copy of this bullet
                for (int copy = 0; copy < attackData[bulletId][3]; copy++) {
                    // Reached only on ticks that are a multiple of column 2, and only the first
                    // free copy, in state 0, is handled. The shift applies after the subtraction,
                    // so step 0 tests bit 30 and step 5 tests bit 25 of column 7. A clear bit
                    // skips the launch, but the step still advances below.
                    int[] attackFrame = attackFrames[bulletId][copy];
                    if (attackFrame[0] != 0) continue;

                    // Check if this frame in the animation should fire
                    if ((attackData[bulletId][7] >> 30 - this.attackFrame[bulletId] & 1) != 0) {
                        // Activate bullet state: [0]=lifeTimer, [1]=worldX, [2]=worldY, [5]=angle
                        attackFrame[0] = 10;
                        // lastHitTimes is kept per bullet, while lastAttackTime records a launch by
                        // any bullet.
                        lastHitTimes[bulletId] = LFUwanGame.getGameTime();
                        lastAttackTime = LFUwanGame.getGameTime();

                        // Set damage from different tables based on weapon ID
                        if (weaponId > 0 && weaponId <= 6) {
                            // Damage comes from the level tables. With counters[1] = 3, weapon 3
                            // gives its bullets durationA[3] = 144, and bullets 9, 7 and 8 get
                            // 288. The value is written into the shared row, so copies already
                            // flying use it too.
                            attackData[bulletId][8] = durationA[counters[1]];
                            if (bulletId >= 5 && bulletId <= 9) attackData[bulletId][8] <<= 1;
                        } else if (weaponId == 7 || weaponId == 13 || weaponId == 14 || weaponId == 15) {
                            attackData[bulletId][8] = durationB[counters[1]];
                        } else if (weaponId >= 17 && weaponId <= 22) {
                            attackData[bulletId][8] = attackDamage[counters[4]];
                            if (bulletId == 39) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 23 && weaponId <= 26) {
                            attackData[bulletId][8] = cooldownA[counters[4]];
                        } else if (weaponId >= 27 && weaponId <= 31) {
                            attackData[bulletId][8] = effectScale[counters[7]];
                            if (bulletId == 19) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 32 && weaponId <= 35) {
                            attackData[bulletId][8] = effectAlpha[counters[7]];
                            if (bulletId == 24) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 38 && weaponId <= 42) {
                            attackData[bulletId][8] = attackEffectB[counters[10]];
                            // At level 6 (weapon 42), attackEffectB[6] = 200 becomes 300 for
                            // bullets 71 and 72.
                            if (bulletId == 71 || bulletId == 72)
                                attackData[bulletId][8] = attackData[bulletId][8] * 150 / 100;
                        } else if (weaponId >= 43 && weaponId <= 46) {
                            attackData[bulletId][8] = effectFrames[counters[10]];
                        } else if (weaponId >= 47 && weaponId <= 51) {
                            attackData[bulletId][8] = specialCharges[counters[40]];
                        } else if (weaponId >= 52 && weaponId <= 55) {
                            attackData[bulletId][8] = specialMeter[counters[40]];
                        } else if (weaponId >= 56 && weaponId <= 60) {
                            // Bullet 110 keeps the 390 set in initAttackData.
                            if (bulletId != 110) attackData[bulletId][8] = attackKnockback[counters[15]];
                        } else if (weaponId >= 61 && weaponId <= 64) {
                            attackData[bulletId][8] = attackStun[counters[15]];
                        } else if (weaponId >= 65 && weaponId <= 68) {
                            attackData[bulletId][8] = damageB[counters[13]];
                            if (bulletId == 94) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 69 && weaponId <= 72) {
                            attackData[bulletId][8] = damageA[counters[13]];
                            if (bulletId == 100) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 74 && weaponId <= 77) {
                            attackData[bulletId][8] = attackEffect[counters[16]];
                        } else if (weaponId >= 78 && weaponId <= 81) {
                            attackData[bulletId][8] = attackSound[counters[16]];
                        } else if (weaponId >= 83 && weaponId <= 86) {
                            // These weapons index by powerLevel, not by a counter. At powerLevel 2
                            // each table gives 100; at 5, effectX gives 759, halved to 379 for
                            // bullets 133 and 134.
                            attackData[bulletId][8] = effectX[powerLevel];
                            if (bulletId == 133 || bulletId == 134) attackData[bulletId][8] /= 2;
                        } else if (weaponId >= 87 && weaponId <= 90) {
                            attackData[bulletId][8] = effectY[powerLevel];
                            if (bulletId == 139 || bulletId == 140) attackData[bulletId][8] /= 2;
                        } else if (weaponId >= 91 && weaponId <= 94) {
                            attackData[bulletId][8] = hitboxW[powerLevel];
                            // Example: at powerLevel 5, hitboxW gives 185, and bullet 150 gets
                            // 555.
                            if (bulletId == 150) attackData[bulletId][8] *= 3;
                        } else if (weaponId >= 95 && weaponId <= 98) {
                            attackData[bulletId][8] = hitboxY[powerLevel];
                        } else if (weaponId >= 100 && weaponId <= 103) {
                            attackData[bulletId][8] = effectTimers[powerLevel];
                        } else if (weaponId >= 104 && weaponId <= 107) {
                            attackData[bulletId][8] = effectIds[powerLevel];
                        }

                        // Flag 238 launches from a tracked emitter, the rest from the fighter
                        if ((attackData[bulletId][7] & 0xFF) == 0xEE) {
                            // Offset is rotated by the emitter's angle
                            int targetId = UwanUtility.abs(attackData[bulletId][0]) % 100;
                            // Emitter launch: targetId is the absolute value of column 0 modulo
                            // 100, and the bullet takes that EffectTimer slot's heading. Its
                            // offset, columns 0 and 1, is rotated by the heading minus 270, so a
                            // slot facing 270 leaves the offset unchanged.
                            attackFrame[5] = bulletManager.getAngle(targetId);
                            int angle = attackFrame[5] - 270;
                            int dx = attackData[bulletId][0], dy = attackData[bulletId][1];
                            // A plain 2D rotation of (dx, dy): at angle 90, (0, -1800) becomes
                            // (1800, 0).
                            int rx = (int)(dx * Math.cos(angle * Math.PI / 180.0) - dy * Math.sin(angle * Math.PI / 180.0));
                            int ry = (int)(dx * Math.sin(angle * Math.PI / 180.0) + dy * Math.cos(angle * Math.PI / 180.0));
                            attackFrame[1] = rx + bulletManager.getX(targetId);
                            attackFrame[2] = ry + bulletManager.getY(targetId);
                            // A slot reporting -1 is switched to 0 when one of its bullets
                            // launches, and its fire time is stamped either way.
                            if (bulletManager.getState(targetId) == -1) {
                                bulletManager.setState(targetId, 0);
                            }
                            bulletManager.setFireTime(targetId, LFUwanGame.getGameTime());
                        } else {
                            // Fighter launch: the offset is added to posX and posY, and heading
                            // 270 makes update move the copy by columns 4 and 5 directly.
                            attackFrame[1] = posX + attackData[bulletId][0];
                            attackFrame[2] = posY + attackData[bulletId][1];
                            attackFrame[5] = 270;
                            // A spark starts only when none is playing, so a spark already running
                            // keeps its image.
                            if (bossHp == -1) {
                                bossHp = 0;
                                lives = difficulty;
                            }
                            // Flag 170: fixed fan of angles
                            if ((attackData[bulletId][7] & 0xFF) == 0xAA) {
                                // Fan rows: these headings spread bullets 124 to 128 from 230 to
                                // 310 degrees. Column 5 is forced to -6000, so update moves each
                                // tilted bullet 6000 units per tick along its heading.
                                if (bulletId == 124)      attackFrame[5] = 230;
                                else if (bulletId == 125) attackFrame[5] = 310;
                                else if (bulletId == 126) attackFrame[5] = 255;
                                else if (bulletId == 127) attackFrame[5] = 285;
                                else if (bulletId == 128) attackFrame[5] = 270;
                                attackData[bulletId][5] = -6000;
                            }
                        }
                        // Bullet 88 plays the funnel sound only on step 1 of its cycle.
                        if (this.attackFrame[bulletId] == 1 && bulletId == 88) {
                            LFUwanGame.funnelMultipleWavs.playWavWithVolume(50, 1);
                            playedSound = true;
                        }
                        // Charged sound for ID 111-116
                        if (bulletId >= 111 && bulletId <= 116) {
                            // Below 1100 charge, every launch of bullets 111 to 116 plays sound 4;
                            // from 1100 up, only step 1 plays sound 1.
                            if (chargeAmount < 1100) {
                                LFUwanGame.funnelSMultipleWavs.playWavWithVolume(100, 4);
                                playedSound = true;
                            } else if (this.attackFrame[bulletId] == 1) {
                                LFUwanGame.funnelSMultipleWavs.playWavWithVolume(100, 1);
                                playedSound = true;
                            }
                        }
                        // Bullet 150 and weapons 95 to 98 share one sound, at volumes 50 and 100.
                        if (bulletId == 150) {
                            LFUwanGame.tempestPowerShotMultipleWavs.playWavWithVolume(50, 3);
                            playedSound = true;
                        } else if (weaponId >= 95 && weaponId <= 98) {
                            LFUwanGame.tempestPowerShotMultipleWavs.playWavWithVolume(100, 3);
                            playedSound = true;
                        }
                        // Fallback sound by weapon group. Weapons 32 to 35 use soundPlayer wav 15.
                        // For weapons 39 to 46 and bullets 71 or 72 no sound plays, yet
                        // playedSound is still set, so later bullets of this call stay silent too.
                        if (!playedSound) {
                            switch (weaponId) {
                                case 7:
                                case 13:
                                case 14:
                                case 15:
                                case 23:
                                case 24:
                                case 25:
                                case 26:
                                    LFUwanGame.bulletMultipleWavs.playWavWithVolume(100, 2);
                                    break;
                                default:
                                    switch (weaponId) {
                                        case 16:
                                            LFUwanGame.bulletMultipleWavs.playWavWithVolume(40, 3);
                                            break;
                                        case 28:
                                        case 29:
                                        case 30:
                                        case 31:
                                            LFUwanGame.bulletMultipleWavs.playWavWithVolume(30, 3);
                                            break;
                                        case 32:
                                        case 33:
                                        case 34:
                                        case 35:
                                            soundPlayer.playWavWithVolume(15, 70);
                                            break;
                                        case 39:
                                        case 40:
                                        case 41:
                                        case 42:
                                        case 43:
                                        case 44:
                                        case 45:
                                        case 46:
                                            if (bulletId != 71 && bulletId != 72)
                                                LFUwanGame.bulletMultipleWavs.playWavWithVolume(30, 3);
                                            break;
                                        case 83:
                                        case 84:
                                        case 85:
                                        case 86:
                                        case 87:
                                        case 88:
                                        case 89:
                                        case 90:
                                            LFUwanGame.desertSpreadshotMultipleWavs.playWavWithVolume(30, 4);
                                            break;
                                        default:
                                            LFUwanGame.bulletMultipleWavs.playWavWithVolume(30, 1);
                                            break;
                                    }
                                    break;
                            }
                            playedSound = true;
                        }
                    }

                    // Advance the animation frame and update the emitter
                    if ((attackData[bulletId][7] & 0xFF) == 0xEE) {
                        // The emitter slot receives this row's current step and interval before
                        // the step advances.
                        int targetId = UwanUtility.abs(attackData[bulletId][0]) % 100;
                        bulletManager.syncFrame(targetId, this.attackFrame[bulletId], attackData[bulletId][2]);
                    }
                    // fmt is computed for every row, emitter or not; only the super-mode cycle
                    // test and the target lock use it.
                    int fmt = UwanUtility.abs(attackData[bulletId][0]) % 100;
                    // In super mode with attackMode 15, slots for which EffectTimer.hasOwnCycle
                    // holds wrap at the EffectTimer cycle length instead of column 6. For example,
                    // a column 6 of 6 makes the step run 0 to 5 and repeat.
                    if (isSuper() && attackMode == 15 && EffectTimer.hasOwnCycle(fmt)) {
                        this.attackFrame[bulletId] = (this.attackFrame[bulletId] + 1) % bulletManager.getCycleLength(fmt);
                    } else {
                        this.attackFrame[bulletId] = (this.attackFrame[bulletId] + 1) % attackData[bulletId][6];
                    }
                    if ((attackData[bulletId][7] & 0xFF) == 0xEE) {
                        // Emitters 10 to 15 pick a target on step 10 in super mode and on step 3
                        // otherwise. A missing target, or one at x 0 or less, sends -1.
                        byte fireFrame = (byte) (isSuper() ? 10 : 3);
                        if (this.attackFrame[bulletId] == fireFrame
                                && fmt >= 10 && fmt <= 15) {
                            Enemy target = actionSequencer.findTarget(attackers, 0);
                            int tid = (target != null && target.x > 0) ? target.id : -1;
                            bulletManager.setTarget(fmt, tid);
                        }
                    }
                    // Only one free copy is handled per bullet per call, whether it launched or
                    // not. If every copy is busy the loop ends without reaching this point, and
                    // the step does not advance.
                    break;
                }
            }
        }
    }

    /**
     * Starts a bomb. It resets the explosion frame and the damage spent, stores the centre, turns
     * enemy bullets into coins, picks explosion image 49 through bonusCount, queues effect 2689 at
     * the pixel position, plays wav 9 and requests 60 frames of protection. processFighterHit
     * deals the damage frame by frame, and update ends the animation.
     */
    private void explodeAt(int x, int y) {
        explodeFrame = 0;
        bulletSpawnCountY = 0;
        explodeOriginX = x;
        explodeOriginY = y;
        LFUwanGame.getInstance().convertEnemyBulletsToGoldenCoins();
        // bonusCount indexes LFUwanGame.explodeUIFImages in processFighterHit and update.
        bonusCount = 49;
        LFUwanGame.addToEnemyBuffer(explodeOriginX / 100, explodeOriginY / 100, 2689, -1);
        soundPlayer.playWav(9);
        setInvulnerableTime(60);
    }

    /**
     * Called by tryConsumeShield, explodeAt, checkHit, tryStartSpecial, state 6 and the launch
     * paths. hitFlash drives the shield drawing and shieldRange, and update counts flashTimer down
     * to end it.
     */
    private void setInvulnerableTime(int time) {
        // A shorter request never cuts running invulnerability short. While hitFlash is set, time
        // must be at least flashTimer, so 60 is ignored while flashTimer is 100. A time of 0 sets
        // both timers without raising hitFlash.
        if (!hitFlash || time >= flashTimer) {
            if (time > 0) hitFlash = true;
            invulnerableTime = time;
            flashTimer = time;
        }
    }

    /**
     * Returns cameraY, the second value given to setCamera.
     */
    public final int getLevelCounter() {
        return cameraY;
    }

    public final boolean isFlying() {
        // Flying covers states 6 and 7, the S-attack and its end, as well as 1.
        return fighterState == 1 || fighterState == 6 || fighterState == 7;
    }

    /**
     * State 3 is the state handleFighterDeath enters, and update's state 3 handler counts
     * ascentTimer toward a relaunch.
     */
    public final boolean isDashing() {
        return fighterState == 3;
    }

    /**
     * Only state 6 counts; state 7, the run-out, does not.
     */
    public final boolean isSuper() {
        return fighterState == 6;
    }

    /**
     * Reports movingLeft, which update sets when the steering target is left of the fighter;
     * isFrozen likewise reports movingRight.
     */
    public final boolean isLocked() { return movingLeft; }
    public final boolean isFrozen() { return movingRight; }
    // The shield is out (LFUwanGame.isShieldLaunched) while blinking, which tryConsumeShield sets.
    public final boolean isHidden() { return blinking; }

    /**
     * True when key 12 or key 3 is at level 3 or more.
     */
    public final boolean hasMaxSkill() {
        return counters[12] >= 3 || counters[3] >= 3;
    }

    /**
     * Starts super, and being in state 6 already counts as success. Otherwise it needs a full
     * gauge (exactly 9000, the cap update applies), state 1, and bombBlocked clear unless in the
     * menu. It then clears game.isNeverUsingSAttack, enters state 6 with 180 frames of protection,
     * and plays a wav for fighters 5 and 6 at high key levels.
     */
    public final boolean tryStartSpecial() {
        if (fighterState == 6) return true;
        if ((bombBlocked && !LFUwanGame.isMenu) || chargeAmount != 9000 || fighterState != 1)
            return false;
        game.isNeverUsingSAttack = false;
        setState(6);
        setInvulnerableTime(180);
        if (LFUwanGame.currentFighterIndex == 5 && counters[17] >= 3)
            soundPlayer.playWav(11);
        else if (LFUwanGame.currentFighterIndex == 5 && counters[16] >= 3)
            soundPlayer.playWav(10);
        else if (LFUwanGame.currentFighterIndex == 6 && counters[18] >= 3)
            soundPlayer.playWav(21);
        return true;
    }

    /**
     * Uses a charged-attack item. It needs more than 90 ticks since the last one, state 1 and an
     * item from the store. The gauge is filled and tryStartSpecial called, and true is returned
     * once the item is spent, whether or not super started.
     */
    public final boolean tryChargedAttack() {
        if (AbstractUwanGame.getGameTime() - lastSpecialTime > 90 && fighterState == 1 && store.consumeItemChargedAttack()) {
            chargeAmount = 9000;
            tryStartSpecial();
            lastSpecialTime = AbstractUwanGame.getGameTime();
            return true;
        }
        return false;
    }

    /**
     * Must follow loadTables and the loading of fighterBulletUIFImage. It copies each row's sprite
     * width and height into columns 9 and 10, which update uses for off-screen release and draw
     * and checkHits' callers use for visibility.
     */
    public final void updateBulletSizes() {
        for (int slot = 0; slot < attackData.length; slot++) {
            attackData[slot][9] = graphics.getUIFWidth(LFUwanGame.fighterBulletUIFImage, attackData[slot][12]);
            attackData[slot][10] = graphics.getUIFHeight(LFUwanGame.fighterBulletUIFImage, attackData[slot][12]);
        }
    }

    /**
     * Clears only the EffectTimer; the pooled bullets stay as they are.
     */
    public final void clearBullets() {
        bulletManager.clear();
    }

    /**
     * Frees every pooled copy, rewinds every row's step, clears the EffectTimer and the
     * continuous-hit rows, and resets all weapon helpers. The two flame effects use init rather
     * than reset.
     */
    public final void resetAll() {
        // Reset bullet pool: animation frames and active copies
        for (int bulletId = 0; bulletId < attackData.length; bulletId++) {
            attackFrame[bulletId] = 0;
            for (int copy = 0; copy < attackData[bulletId][3]; copy++) {
                attackFrames[bulletId][copy][0] = 0;
            }
        }
        bulletManager.clear();
        for (int enemySlot = 0; enemySlot < enemyHitY.length; enemySlot++) {
            for (int bulletSlot = 0; bulletSlot < enemyHitY[enemySlot].length; bulletSlot++) {
                // -1 marks a free slot for checkHits' search.
                enemyIds[enemySlot][bulletSlot] = -1;
                enemyHitFrames[enemySlot][bulletSlot] = -1;
                enemyHitY[enemySlot][bulletSlot] = -1;
                enemyHitImages[enemySlot][bulletSlot] = -1;
                enemyHitFlags[enemySlot][bulletSlot] = 0;
            }
        }
        aimer.reset();
        dashSkill.reset();
        effectsC.reset();
        FlamethrowerEffect flamethrower = effectsE;
        flamethrower.init();
        FlameBurstEffect flameBurst = aimPanel;
        flameBurst.init();
        chargeSkill.reset();
        burstEffect.reset();
        actionSequencer.clearSlots();
        effectsH.reset();
        effectsI.reset();
    }

    /**
     * Keeps the demo enemy 23000 units (230 px) less in y than the fighter, with 10,000,000 hp.
     */
    public final void syncDemoEnemy() {
        int enemyX = posX;
        int enemyY = posY - 23000;
        Enemy demoEnemy = LFUwanGame.demoEnemy;
        demoEnemy.hp = 10000000;
        demoEnemy.x = enemyX;
        demoEnemy.y = enemyY;
    }

    /**
     * Spawns engine trail particles, and steps smokeEmitter, only when the GameEffect check in the
     * first if passes. prevPosX and prevPosY are set to the current position whatever that check
     * returns.
     */
    public final void renderEffects() {
        // diffX and diffY are this frame's movement, because update saves prevPosX before moving
        // and calls this afterwards.
        int diffX = posX - prevPosX;
        int diffY = posY - prevPosY;
        if (GameEffect.isiPhone4S()) {
            smokeEmitter.update();
            // No trail during the launch until animFrame passes the launch length minus 10, as
            // isLaunchFinished decides.
            if (isLaunchFinished()) {
                int horizontalDir2;
                int w;
                int lifeTime;
                int forwardOffset;
                int horizontalDir;

                // Per-fighter colours and placement. horizontalDir shifts the right point and
                // horizontalDir2 the left one by whole pixels, forwardOffset sets the spacing, w
                // is the y offset from posY in pixels, and lifeTime goes to emit.
                switch (LFUwanGame.currentFighterIndex) {
                    case 0:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = -1;
                        horizontalDir2 = 0;
                        forwardOffset = 5;
                        w = 11;
                        lifeTime = 18;
                        break;
                    case 1:
                        smokeEmitter.setColors(30, 255, 30, 0, 100, 220, 100, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                        horizontalDir = -1;
                        horizontalDir2 = 0;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 16;
                        break;
                    case 2:
                        smokeEmitter.setColors(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 20;
                        break;
                    case 3:
                        smokeEmitter.setColors(187, 91, 50, 0, 255, 246, 20, 98, 255, 246, 20, 99, 255, 246, 20, 100);
                        horizontalDir = 0;
                        horizontalDir2 = 0;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 20;
                        break;
                    case 4:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 19;
                        break;
                    // Fighter 5 is not listed and takes the default.
                    case 6:
                        smokeEmitter.setColors(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 20;
                        break;
                    case 7:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = 0;
                        forwardOffset = 8;
                        w = 12;
                        lifeTime = 19;
                        break;
                    case 8:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = 0;
                        forwardOffset = 6;
                        w = 10;
                        lifeTime = 17;
                        break;
                    default:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 19;
                        break;
                }
                if (!LFUwanGame.isMenu) {
                    int index = angleIndex;
                    if (index < 31) {
                        // narrow the trail while the fighter banks
                        forwardOffset = (int) (double) (((double) forwardOffset)
                                * Math.cos(Math.PI * angleTable2[index] / 180.0));
                    }
                }
                // trail particles on both sides, interpolated along the movement since the last frame
                for (int i = 0; i < 4; i++) {
                    // Worked numbers for fighter 0 when level (index 15, cosine 1, forwardOffset
                    // 5): the left point is posX - 500 and the right posX - 100 + 600 = posX +
                    // 500, both 1100 units from posY. The four passes place them at 1/4, 2/4, 3/4
                    // and all of this frame's move.
                    smokeEmitter.emit(10, 1, posX + horizontalDir2 * 100 - UwanUtility.abs(forwardOffset) * 100
                            + (i + 1) * diffX / 4, posY + w * 100 + (i + 1) * diffY / 4, 300, 0, 0, 0, 0, lifeTime, 4, 0, 255, 0, 6, 11, 90, 90, 0, 0, 100, 0);
                    smokeEmitter.emit(10, 1, posX + horizontalDir * 100 + (UwanUtility.abs(forwardOffset) + 1) * 100
                            + (i + 1) * diffX / 4, posY + w * 100 + (i + 1) * diffY / 4, 300, 0, 0, 0, 0, lifeTime, 4, 0, 255, 0, 6, 11, 90, 90, 0, 0, 100, 0);
                }
            }
        }
        // Always runs, so a second call in the same frame sees zero movement.
        prevPosX = posX;
        prevPosY = posY;
    }

    /**
     * Sets the charge gauge directly. tryStartSpecial only accepts exactly 9000.
     */
    public final void setDamageBudget(float amount) {
        chargeAmount = amount;
    }

    /**
     * Every state change goes through here, so animFrame always counts frames in the current
     * state.
     */
    public final void setState(int state) {
        fighterState = state;
        animFrame = 0;
    }

    /**
     * Turns a powerup into the weapon level. key is reduced to a slot, key % 3, and rebuilt as
     * fighter index * 3 + slot. The same key at level 6 with repeat set starts 90 frames of super.
     * Otherwise the level rises by one up to 6, and a new key cancels super, clears missile slots
     * and rewinds all bullet steps. Finally counters and comboKey are rebuilt from activeKey and
     * animFrame2.
     */
    public final void updateKeyCombo(int key, boolean repeat) {
        int slot = key % 3;
        key = (LFUwanGame.currentFighterIndex * 3) + slot;

        // On entering a skill key whose counter is still 0, meaning the previous weapon used
        // another key, that key's helper is reset first so it starts clean.
        if (((key == 3) && (counters[3] == 0)) || (((key == 42) && (counters[42] == 0)) || ((key == 6) && (counters[6] == 0)))) {
            effectsH.reset();
        } else {
            if ((key == 18) && (counters[18] == 0)) {
                dashSkill.reset();
            } else {
                if ((key == 21) && (counters[21] == 0)) {
                    effectsC.reset();
                } else {
                    if ((key == 12) && (counters[12] == 0)) {
                        aimer.reset();
                    } else {
                        if ((key == 17) && (counters[17] == 0)) {
                            chargeSkill.reset();
                        } else {
                            if ((key == 44) && (counters[44] == 0)) {
                                effectsI.reset();
                            }
                        }
                    }
                }
            }
        }

        int repeated = 0;
        // Level 6 is the cap and every call below it adds one, so tryEat's reset to 2 followed by
        // this call lands on 3.
        if (animFrame2 >= 6) {
            if (activeKey == key) {
                if (repeat) {
                    // A repeat pickup at the cap gives 90 frames of attackTimer, and state 6 if
                    // not already there; no charge check applies here.
                    attackTimer = 90;
                    if (fighterState != 6) {
                        setState(6);
                    }
                }
                repeated = 1;
            }
        } else {
            animFrame2++;
        }
        if (repeated == 0) {
            if (activeKey != key) {
                // A key change trims running super to one frame, so update enters state 7 next.
                if (attackTimer > 1) {
                    attackTimer = 1;
                }
                MissileLauncher bombWeapon = burstEffect;
                int i = 0;
                while (true) {
                    if (i >= bombWeapon.slots.length) {
                        break;
                    } else {
                        // Clears column 1 of every MissileLauncher slot.
                        bombWeapon.slots[i][1] = 0;
                        i++;
                    }
                }
            }
            // Every bullet step returns to 0 on any call that is not a repeat, even with the same
            // key.
            for (int i = 0; i < attackFrame.length; i++) {
                attackFrame[i] = 0;
            }
        }
        activeKey = key;
        // key is reused as a loop index from here; activeKey already holds the new value.
        for (key = 0; key < 50; key++) {
            counters[key] = 0;
        }
        comboKey = -1;
        // Example: activeKey 3 at animFrame2 4 leaves counters[3] = 4, every other counter 0, and
        // comboKey 3, since 4 is at least 3. At animFrame2 2, comboKey stays -1.
        for (key = 0; key < animFrame2; key++) {
            counters[comboKeyTable[activeKey][key]]++;
            if (counters[comboKeyTable[activeKey][key]] >= 3) {
                comboKey = comboKeyTable[activeKey][key];
            }
        }
    }

    /**
     * Must be called before play: tryConsumeShield, tryChargedAttack, tryEat and the bomb methods
     * call store without a null test.
     */
    public final void setStore(AbstractStore abstractStore) {
        store = abstractStore;
    }

    /**
     * handleFighterDeath, tryStartSpecial, reset and tryEat write flags on game, so it must be set
     * first.
     */
    public final void setGame(LFUwanGame lfUwanGame) {
        game = lfUwanGame;
    }

    /**
     * Body contact with an enemy given by its bounds. It is skipped within 60 ticks of the last
     * absorbed hit, under the unbeatable cheat, during hitFlash and while a bomb explodes. A
     * coarse test against a box 2100 units either side and 2700 above and below the fighter runs
     * before the per-point test over LFUwanGame.fighterRange.
     */
    public final void checkEnemyCollision(Enemy enemy, int top, int bottom, int left, int right) {
        if (LFUwanGame.getGameTime() - lastHitTime >= 60 && !LFUwanGame.isCheatCodeUnbeatable) {
            int j = 0;
            if (!hitFlash) {
                if (explodeFrame >= 0) return;
                if (bottom >= posY - 2700 && left <= posX + 2100 && right >= posX - 2100 && top <= posY + 2700) {

                    while (j < LFUwanGame.fighterRange.length) {
                        if (LFUwanGame.isEnemyHit(posX + LFUwanGame.fighterRange[j][0] * 100,
                                posY + LFUwanGame.fighterRange[j][1] * 100, enemy, 3000, 0)) {
                            // Above 3000 the charge absorbs the hit: 4500 drops to 1500, and
                            // lastHitTime starts the 60-tick grace. At exactly 3000 or less, a
                            // shield item is tried, and without one the fighter dies.
                            if (chargeAmount > 3000.0f) {
                                chargeAmount -= 3000.0f;
                                lastHitTime = LFUwanGame.getGameTime();
                                LFUwanGame.addToEnemyBuffer(posX / 100, posY / 100, 2690, -1);
                                return;
                            } else {
                                if (!tryConsumeShield()) {
                                    handleFighterDeath();
                                }
                                return;
                            }
                        }
                        j++;
                    }

                }
            }
        }
    }

    /**
     * Gives one enemy to every weapon helper for hit tests, then applies this call's share of bomb
     * damage to it.
     */
    public final void processFighterHit(Enemy enemy, int top, int bottom, int left, int right, Enemy[] enemies) {
        if (enemy.getRanges() != null) {
            aimer.checkHit(enemy, top, bottom, left, right);
            dashSkill.applyDamage(enemy, top, bottom, left, right);
            effectsC.checkHits(enemy, top, bottom, left, right);
            effectsE.applyDamage(enemy, top, bottom, left, right);
            aimPanel.applyDamage(enemy, top, bottom, left, right);
            chargeSkill.checkHit(enemy, top, bottom, left, right);
            effectsH.checkHit(enemy, top, bottom, left, right);
            effectsI.checkHits(enemy, top, bottom, left, right);
            burstEffect.checkHits(enemy, top, bottom, left, right);
            actionSequencer.checkHits(enemy, top, bottom, left, right);
            int fighterIdx = LFUwanGame.currentFighterIndex;
            // Fighter indexes beyond the table, such as 97 to 99 tested elsewhere here, use entry
            // 0.
            if (fighterIdx >= activeThresholds.length) {
                fighterIdx = 0;
            }
            // Bomb budget: each call takes the fighter's budget divided by a third of the
            // explosion image length, so 150000 with a 30-frame image gives 15000, trimmed to what
            // is left. bulletSpawnCountY is one total for the whole explosion, so every enemy
            // processed draws on the same budget, and the full share counts even when the falloff
            // below lowers the damage.
            if (explodeFrame != -1 && bulletSpawnCountY < activeThresholds[fighterIdx]) {
                int dx = (explodeOriginX - enemy.x) / 100;
                int dy = (explodeOriginY - enemy.y) / 100;
                int distance = (int) Math.sqrt((double) ((dx * dx) + (dy * dy)));
                int damage = activeThresholds[fighterIdx] / (LFUwanGame.explodeUIFImages[bonusCount].getLength() / 3);
                if (bulletSpawnCountY + damage > activeThresholds[fighterIdx]) {
                    damage = activeThresholds[fighterIdx] - bulletSpawnCountY;
                }
                bulletSpawnCountY += damage;
                int frameW = graphics.getUNGWidth(LFUwanGame.explodeUIFImages[bonusCount].data[explodeFrame]);
                // Falloff by pixel distance against the current frame's width W: within W full
                // damage, beyond 3W half, and a linear cut in between. With W 100 and a share of
                // 15000, distance 200 gives 15000 - 3750 = 11250, and 300 gives 7500, meeting the
                // halving.
                if (distance > frameW * 3) {
                    // Too far: halve damage
                    damage /= 2;
                } else if (distance > frameW) {
                    damage -= ((distance - frameW) * damage) / (frameW << 1) / 2;
                }
                enemy.hp -= damage;
            }
        }
    }

    /**
     * This runs one attack step. A fighter skill whose key count reached 3 replaces the normal
     * attack, while chargeUiCounter alone fires the skill alongside it. Fighters 4 and 5 call their
     * skills on every step.
     */
    public final void updateSkills(Enemy[] enemies) {
        // Stored for applyAttack's target lock and the actionSequencer calls.
        attackers = enemies;
        int usedSkill = 0;
        // Fighters 1, 2 and 98 share effectsH, keyed by counters 3, 42 and 6.
        if ((LFUwanGame.currentFighterIndex == 1
                || LFUwanGame.currentFighterIndex == 98
                || LFUwanGame.currentFighterIndex == 2)
                && (counters[3] >= 3
                || counters[42] >= 3
                || counters[6] >= 3
                || chargeUiCounter > 0)) {
            effectsH.activate();
            if (counters[3] >= 3
                    || counters[42] >= 3
                    || counters[6] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 97
                && (counters[44] >= 3
                || chargeUiCounter > 0)) {
            effectsI.start();
            if (counters[44] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 4) {
            aimer.activate();
            if (counters[12] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 6
                && (counters[18] >= 3
                || chargeUiCounter > 0)) {
            dashSkill.activate();
            if (counters[18] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 7
                && (counters[21] >= 3
                || chargeUiCounter > 0)) {
            effectsC.start();
            if (counters[21] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 5) {
            chargeSkill.activate(counters[17]);
            if (counters[17] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 3
                && (counters[9] >= 3
                || chargeUiCounter > 0)) {
            effectsE.fire(false);
            if (counters[9] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 99
                && (counters[43] >= 3
                || chargeUiCounter > 0)) {
            aimPanel.activate();
            if (counters[43] >= 3) {
                usedSkill = 1;
            }
        }
        // With no skill replacing the shot, super mode picks a weapon by comboKey and level, and
        // other modes walk the counter chain below.
        if (usedSkill == 0) {
            if (isSuper()) {
                MissileLauncher bombWeapon = burstEffect;
                // The MissileLauncher and actionSequencer fire alongside the chosen weapon in
                // super.
                bombWeapon.fireWeapon(comboKey, animFrame2);
                actionSequencer.fire(comboKey, animFrame2, attackers);
                // comboKey is fighter * 3 + slot, so 1 is fighter 0's slot 1. Levels 3 to 6 map to
                // weapons 7, 13, 14 and 15, and the second argument picks the spark image.
                if (comboKey == 1) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(7, 3);
                            break;
                        case 4:
                            applyAttack(13, 2);
                            break;
                        case 5:
                            applyAttack(14, 1);
                            break;
                        case 6:
                            applyAttack(15, 0);
                            break;
                    }
                } else if (comboKey == 4) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(23, 17);
                            break;
                        case 4:
                            applyAttack(24, 16);
                            break;
                        case 5:
                            applyAttack(25, 14);
                            break;
                        case 6:
                            applyAttack(26, 13);
                            break;
                    }
                } else if (comboKey == 7) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(32, 21);
                            break;
                        case 4:
                            applyAttack(33, 21);
                            break;
                        case 5:
                            applyAttack(34, 21);
                            break;
                        case 6:
                            applyAttack(35, 21);
                            break;
                    }
                } else if (comboKey == 10) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(43, 27);
                            break;
                        case 4:
                            applyAttack(44, 27);
                            break;
                        case 5:
                            applyAttack(45, 27);
                            break;
                        case 6:
                            applyAttack(46, 27);
                            break;
                    }
                } else if (comboKey == 13) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(69, 30);
                            break;
                        case 4:
                            applyAttack(70, 29);
                            break;
                        case 5:
                            applyAttack(71, 29);
                            break;
                        case 6:
                            applyAttack(72, 29);
                            break;
                    }
                } else if (comboKey == 16) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(78, 32);
                            break;
                        case 4:
                            applyAttack(79, 32);
                            break;
                        case 5:
                            applyAttack(80, 32);
                            break;
                        case 6:
                            applyAttack(81, 32);
                            break;
                    }
                } else if (comboKey == 15) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(61, 15);
                            break;
                        case 4:
                            applyAttack(62, 14);
                            break;
                        case 5:
                            applyAttack(63, 13);
                            break;
                        case 6:
                            applyAttack(64, 12);
                            break;
                    }
                } else if (comboKey == 19) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(87, 34);
                            break;
                        case 4:
                            applyAttack(88, 34);
                            break;
                        case 5:
                            applyAttack(89, 34);
                            break;
                        case 6:
                            applyAttack(90, 33);
                            break;
                    }
                } else if (comboKey == 22) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(95, 3);
                            break;
                        case 4:
                            applyAttack(96, 2);
                            break;
                        case 5:
                            applyAttack(97, 1);
                            break;
                        case 6:
                            applyAttack(98, 0);
                            break;
                    }
                } else if (comboKey == 25) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(104, 3);
                            break;
                        case 4:
                            applyAttack(105, 2);
                            break;
                        case 5:
                            applyAttack(106, 1);
                            break;
                        case 6:
                            applyAttack(107, 0);
                            break;
                    }
                } else if (comboKey == 40) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(52, 27);
                            break;
                        case 4:
                            applyAttack(53, 27);
                            break;
                        case 5:
                            applyAttack(54, 27);
                            break;
                        case 6:
                            applyAttack(55, 27);
                            break;
                    }
                }
            } else {
                // Normal mode. updateKeyCombo leaves only counters[activeKey] nonzero, so this
                // chain in effect switches on activeKey and tests its level. With no counter set,
                // or a key missing from the chain, counters[26] is 0 and weapon 0 fires.
                MissileLauncher bombWeapon = burstEffect;
                bombWeapon.autoFire(false);
                actionSequencer.updateSpawns(animFrame2, attackers, false);
                // Example: activeKey 1 at level 4 passes the counters[0] tests and fires weapon 4
                // with spark image 2.
                if (counters[0] >= 5) {
                    applyAttack(9, 6);
                } else if (counters[0] > 0) {
                    applyAttack(8, 7);
                } else if (counters[1] == 6) {
                    applyAttack(6, 0);
                } else if (counters[1] == 5) {
                    applyAttack(5, 1);
                } else if (counters[1] == 4) {
                    applyAttack(4, 2);
                } else if (counters[1] == 3) {
                    applyAttack(3, 3);
                } else if (counters[1] == 2) {
                    applyAttack(2, 4);
                } else if (counters[1] == 1) {
                    applyAttack(1, 5);
                } else if (counters[2] >= 5) {
                    applyAttack(12, 8);
                } else if (counters[2] >= 3) {
                    applyAttack(11, 9);
                } else if (counters[2] > 0) {
                    applyAttack(10, 10);
                } else if (counters[4] == 6) {
                    applyAttack(22, 12);
                } else if (counters[4] == 5) {
                    applyAttack(21, 13);
                } else if (counters[4] == 4) {
                    applyAttack(20, 14);
                } else if (counters[4] == 3) {
                    applyAttack(19, 15);
                } else if (counters[4] == 2) {
                    applyAttack(18, 17);
                } else if (counters[4] == 1) {
                    applyAttack(17, 17);
                } else if (counters[5] > 0) {
                    applyAttack(16, 11);
                } else if (counters[7] == 6) {
                    applyAttack(31, 21);
                } else if (counters[7] == 5) {
                    applyAttack(30, 21);
                } else if (counters[7] == 4) {
                    applyAttack(29, 21);
                } else if (counters[7] == 3) {
                    applyAttack(28, 21);
                } else if (counters[7] == 2) {
                    applyAttack(27, 21);
                } else if (counters[8] > 0) {
                    applyAttack(36, 10);
                } else if (counters[10] == 6) {
                    applyAttack(42, 1);
                } else if (counters[10] == 5) {
                    applyAttack(41, 25);
                } else if (counters[10] == 4) {
                    applyAttack(40, 25);
                } else if (counters[10] == 3) {
                    applyAttack(39, 25);
                } else if (counters[10] == 2) {
                    applyAttack(38, 25);
                } else if (counters[11] > 0) {
                    applyAttack(37, 16);
                } else if (counters[13] == 6) {
                    applyAttack(68, 29);
                } else if (counters[13] == 5) {
                    applyAttack(67, 29);
                } else if (counters[13] == 4) {
                    applyAttack(66, 29);
                } else if (counters[13] == 3) {
                    applyAttack(65, 30);
                } else if (counters[14] >= 3 && counters[14] <= 6) {
                    applyAttack(73, 27);
                } else if (counters[16] == 6) {
                    applyAttack(77, 0);
                } else if (counters[16] == 5) {
                    applyAttack(76, 1);
                } else if (counters[16] == 4) {
                    applyAttack(75, 3);
                } else if (counters[16] == 3) {
                    applyAttack(74, 5);
                } else if (counters[15] == 6) {
                    applyAttack(60, 6);
                } else if (counters[15] == 5) {
                    applyAttack(59, 6);
                } else if (counters[15] == 4) {
                    applyAttack(58, 6);
                } else if (counters[15] == 3) {
                    applyAttack(57, 6);
                } else if (counters[15] == 2) {
                    applyAttack(56, 6);
                } else if (counters[19] == 6) {
                    applyAttack(86, 33);
                } else if (counters[19] == 5) {
                    applyAttack(85, 34);
                } else if (counters[19] == 4) {
                    applyAttack(84, 34);
                } else if (counters[19] == 3) {
                    applyAttack(83, 34);
                } else if (counters[22] == 6) {
                    applyAttack(94, 0);
                } else if (counters[22] == 5) {
                    applyAttack(93, 1);
                } else if (counters[22] == 4) {
                    applyAttack(92, 2);
                } else if (counters[22] == 3) {
                    applyAttack(91, 3);
                } else if (counters[25] == 6) {
                    applyAttack(103, 1);
                } else if (counters[25] == 5) {
                    applyAttack(102, 3);
                } else if (counters[25] == 4) {
                    applyAttack(101, 3);
                } else if (counters[25] == 3) {
                    applyAttack(100, 3);
                } else if (counters[24] == 6) {
                    applyAttack(109, 15);
                } else if (counters[24] >= 3) {
                    applyAttack(108, 17);
                } else if (counters[40] == 6) {
                    applyAttack(51, 24);
                } else if (counters[40] == 5) {
                    applyAttack(50, 25);
                } else if (counters[40] == 4) {
                    applyAttack(49, 25);
                } else if (counters[40] == 3) {
                    applyAttack(48, 25);
                } else if (counters[40] == 2) {
                    applyAttack(47, 25);
                } else if (counters[20] >= 3) {
                    applyAttack(82, 31);
                } else if (counters[23] >= 3) {
                    applyAttack(99, 4);
                } else if (counters[26] < 3) {
                    applyAttack(0, 11);
                }
            }
        }
        // cameraX adds one more weapon on top of whatever fired above; values not listed add
        // nothing.
        switch (cameraX) {
            case 1:
                applyAttack(110, 11);
                break;
            case 2:
                applyAttack(111, 11);
                break;
            case 4:
            case 9:
            case 17:
            case 23: {
                MissileLauncher bombWeapon = burstEffect;
                bombWeapon.autoFire(true);
                break;
            }
            case 6:
                effectsE.fire(true);
                break;
            case 10:
                applyAttack(112, 21);
                break;
            case 11:
                applyAttack(113, 11);
                break;
            case 12:
                applyAttack(114, 11);
                break;
            case 13:
                applyAttack(115, 11);
                break;
            case 15:
                applyAttack(116, 11);
                break;
            case 16:
                applyAttack(117, 11);
                break;
            case 20:
                applyAttack(118, 11);
                break;
            case 21:
                applyAttack(119, 11);
                break;
            case 3:
            case 5:
            case 7:
            case 8:
            case 19:
                actionSequencer.updateSpawns(animFrame2, attackers, true);
                break;

        }
        // bombTimer counts calls here, and chargeHit tells the next update that a skill step ran.
        bombTimer++;
        chargeHit = true;
    }

    /**
     * Full reset for a new stage or a respawn. In the menu the fighter goes to state 8. Otherwise
     * it gets level 1 through resetState, or level 6 when respawning or when the current chapter's
     * stage value is above 0 and not 7, and then enters launch state 13. A respawn also clears
     * game.isNoDeath and cuts the score by 10 percent.
     */
    public final void reset(boolean respawn) {
        int i = 0;
        chargeHit = false;
        hitFlash = false;
        explodeFrame = -1;
        comboKey = -1;
        attackTimer = 0;
        bankAngle = 0;
        angleIndex = 15;
        LFUwanGame.lastJewelTime = LFUwanGame.getGameTime();
        animFrame2 = 0;
        // Three launches per stage; the state 3 handler spends one per death.
        comboLimit = 3;
        // No spark is running after a reset.
        bossHp = -1;
        bombTimer = 0;
        activeKey = 0;
        chargeUiCounter = 0;
        comboAnimCounter = 0;
        enemyCount = 0;
        lastHitTime = 0;
        while (i < 50) {
            counters[i] = 0;
            i++;
        }
        if (LFUwanGame.isRunByLFDesigner) {
            activeKey = 0;
        }
        if (respawn) {
            game.isNoDeath = false;
        }
        if (LFUwanGame.isMenu) {
            setState(8);
        } else {
            bulletManager.reset();
            resetState();
            if (respawn || (LFUwanGame.stages[LFUwanGame.chapterIndex] > 0 && LFUwanGame.stages[LFUwanGame.chapterIndex] != 7)) {
                // Set to 5 so the following updateKeyCombo raises it to 6, the full level.
                animFrame2 = 5;
                updateKeyCombo(activeKey, false);
            }
            setState(13);
        }
        if (respawn) {
            LFUwanGame.decreaseScore10Percent();
        }
        // Pools and helpers are cleared last, after any combo rebuild.
        resetAll();
    }

    /**
     * One frame for the fighter: steering, banking, super and charge timers, the state handlers,
     * trail particles, movement and release of every flying copy, spark and explosion frames, the
     * EffectTimer, helper weapons and the skill gauge. absX and absY are the steering target in
     * the same terms as getAbsoluteX, with -1 meaning none on that axis. btnPressed drives
     * charging and keeps the skill gauges.
     */
    public final void update(Enemy[] enemies, float absX, float absY, boolean btnPressed) {
        // Saved before any move, so moveX, moveY and renderEffects see this frame's movement.
        prevPosX = posX;
        prevPosY = posY;

        movingLeft = false;
        movingRight = false;

        if (flashTimer > 0) {
            if (--flashTimer <= 0) {
                hitFlash = blinking = false;
            }
        }

        // Only the flying states 1, 6 and 7 steer and bank.
        if (fighterState == 1 || fighterState == 7 || fighterState == 6) {
            float dx = absX - LFUwanGame.getAbsoluteX(posX);
            float dy = absY - LFUwanGame.getAbsoluteY(posY);
            double d = Math.sqrt(dx*dx + dy*dy);

            if (d > 0.0) {
                // absX of -1 means no horizontal target, and x stays put.
                if (absX != -1f) {
                    movingRight = absX > LFUwanGame.getAbsoluteX(posX);
                    movingLeft = LFUwanGame.getAbsoluteX(posX) > absX;

                    // a full step would overshoot the target, so move by the remaining distance
                    if (dx > 0f && absX - LFUwanGame.getAbsoluteX((int)(posX + 4000f*dx/d)) < 0f || dx < 0f && absX - LFUwanGame.getAbsoluteX((int)(posX + 4000f*dx/d)) > 0f) {
                        // When a full step would pass the target, moving by dx * 100 lands exactly
                        // on it. The full step in the else branch is cut to a multiple of 100.
                        posX = (int)(posX + dx * 100f);
                    } else {
                        // Full step: 4000 units (40 px) toward the target, split between the axes
                        // by dx / d.
                        posX = (int) (4000f*dx/d + posX);
                        posX -= posX % 100;
                    }
                }

                if (!LFUwanGame.isMenu) {
                    // The camera follows the fighter at 80/358 of its offset from 2100: posX 20000
                    // gives 17900 * 80 / 358 = 4000. The result is clamped to 0 to 8000, narrowed
                    // by a screen margin for ratio type 3, and cut to a multiple of 100.
                    LFUwanGame.globalX = (posX - 2100) * 80 / 358;

                    int minGlobalX = 0;

                    if (graphics.getScreenRatioType() == 3) {
                        minGlobalX = (int)Math.ceil(graphics.getScreenOffsetX() / graphics.getScreenRatio()) * 100;
                    }

                    if (LFUwanGame.globalX < minGlobalX) {
                        LFUwanGame.globalX = minGlobalX;
                    } else if (LFUwanGame.globalX > 8000 - minGlobalX) {
                        LFUwanGame.globalX = 8000 - minGlobalX;
                    }

                    LFUwanGame.globalX -= LFUwanGame.globalX % 100;
                }

                // lockVertical freezes posY; y uses the same step and snapping rule as x.
                if (absY != -1f && !lockVertical) {
                    if ((dy > 0f && absY - LFUwanGame.getAbsoluteY((int)(posY + 4000f*dy/d)) < 0f || dy < 0f && absY - LFUwanGame.getAbsoluteY((int)(posY + 4000f*dy/d)) > 0f)) {
                        posY = (int)(posY + 100f * dy);
                    } else {
                        posY = (int)(posY + dy*4000f/d);
                        posY -= posY % 100;
                    }
                }
            }

            // bankAngle moves 5 per frame toward the steering side and back toward 0 when idle.
            // The < 36 test lets it reach 40 (35 + 5) on either side.
            if (movingLeft) {
                if (bankAngle > -36) {
                    bankAngle -= 5;
                }
            } else if (movingRight) {
                if (bankAngle < 36) {
                    bankAngle += 5;
                }
            } else if (bankAngle >= 5) {
                bankAngle -= 5;
            } else if (bankAngle <= -5) {
                bankAngle += 5;
            }

            // angleIndex is 15 plus half the lean, with the ±1 rounding away from 0: bankAngle 10
            // gives 15 + 5 = 20, -10 gives 15 + (-11 / 2) = 10, and 40 gives 35, clamped to 30.
            angleIndex = 15;
            if (bankAngle < 0) {
                angleIndex += (bankAngle - 1) / 2;

                if (angleIndex < 0) {
                    angleIndex = 0;
                }
            } else if (bankAngle > 0) {
                angleIndex += (bankAngle + 1) / 2;

                if (angleIndex > 30) {
                    angleIndex = 30;
                }
            }
        }

        // attackTimer frames, super from a repeat pickup, add 50 charge, balancing the 50 that
        // state 6 drains, and hand over to state 7 at 0.
        if (attackTimer > 0) {
            attackTimer--;
            chargeAmount += 50f;

            if (attackTimer == 0) {
                setState(7);
            }
        }

        switch (fighterState) {
            case 1:
                // Charging needs a combo key, meaning level 3 or more, and the button held. Each
                // frame adds (FIGHTER_ABILITIES[ability][5] + 100) * 5 / 100; with 0 that is 5, so
                // an empty gauge fills in 1800 frames, capped at 9000.
                if (comboKey != -1 && btnPressed) {
                    chargeAmount += (LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][5] + 100) * 5 / 100F;

                    if (chargeAmount > 9000f) {
                        chargeAmount = 9000f;
                    }

                    // At full charge, wav 0 plays on the first frame, and chargeLevel steps
                    // through the charge image to its last frame.
                    if (chargeAmount == 9000f) {
                        if (chargeLevel == 0) {
                            soundPlayer.playWav(0);
                        }

                        if (chargeLevel < LFUwanGame.chargeUIFImages[1].getLength() - 1) {
                            chargeLevel++;
                        }
                    } else {
                        chargeLevel = 0;
                    }
                }
                break;

            // While down, both skill gauges drain by 5 per frame and stop at 0.
            case 3:
                chargeUiCounter -= 5;
                if (chargeUiCounter < 0) {
                    chargeUiCounter = 0;
                }

                comboAnimCounter -= 5;
                if (comboAnimCounter < 0) {
                    comboAnimCounter = 0;
                }

                // After ascentTimer passes 28 a life is spent: the fighter relaunches through
                // state 13 while comboLimit stays above 0, otherwise it goes to state 4.
                if (++ascentTimer > 28) {
                    if (--comboLimit > 0) {
                        bulletManager.reset();
                        resetState();
                        setState(13);
                    } else {
                        setState(4);
                    }
                }
                break;

            // Holding in state 6 drains 50 per frame and, with a combo key, keeps invulnerability
            // topped up. When the charge runs out it is clamped to 0, and attackTimerA is zeroed so
            // state 7 lasts 16 frames before returning to state 1.
            case 6:
                chargeAmount -= 50f;
                if (comboKey != -1) {
                    setInvulnerableTime(30);
                }

                if (chargeAmount < 0f) {
                    chargeAmount = 0f;
                    setState(7);
                    attackTimerA = 0;
                }
                break;

            case 7:
                attackTimerA++;
                if (attackTimerA > 15) {
                    setState(1);
                }
                break;

            // Menu or start state 8. On the frame where animFrame is 1 it resets everything, sets
            // protection and, outside the menu, places the fighter at the last launch frame's
            // position. After frame 30 it becomes state 1 with fresh protection.
            case 8:
                if (animFrame == 1) {
                    bulletManager.reset();
                    resetAll();
                    resetState();

                    setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);

                    if (!LFUwanGame.isMenu) {
                        // 16000 is 160 px, the same x the launch image is drawn at in draw.
                        posX = LFUwanGame.globalX + 16000;
                        posY = LFUwanGame.globalY + (graphics.getAdditionalHeight() + 240 + UwanGraphics.getMinDestY(LFUwanGame.fighterLaunchUIFImage.data[LFUwanGame.fighterLaunchUIFImage.getLength() - 1])) * 100 - UwanGraphics.getMinDestY(LFUwanGame.fighterFlyUIFImage.data[LFUwanGame.fighterFlyUIFImage.getLength() / 2]);
                    }

                    // The relative and last positions are synced so code that reads them starts
                    // from the new spot.
                    LFUwanGame.fighterRelativeX = LFUwanGame.getAbsoluteX(posX);
                    LFUwanGame.fighterRelativeY = LFUwanGame.getAbsoluteY(posY);
                    LFUwanGame.fighterLastX = LFUwanGame.fighterRelativeX;
                    LFUwanGame.fighterLastY = LFUwanGame.fighterRelativeY;
                } else if (animFrame > 30) {
                    setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);
                    setState(1);
                }
                break;

            // Launch state 13: on the last launch frame, protection starts, EffectTimer slot
            // counts are rebuilt and started, and the fighter flies in state 1.
            case 13:
                if (animFrame == LFUwanGame.fighterLaunchUIFImage.getLength() - 1) {
                    setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);

                    updateItemFlags();
                    bulletManager.start();

                    setState(1);
                } else {
                    // follow the launch animation frame by frame
                    posX = LFUwanGame.globalX + (UwanGraphics.getMinDestX(LFUwanGame.fighterLaunchUIFImage.data[animFrame]) + 160 - UwanGraphics.getMinDestX(LFUwanGame.fighterFlyUIFImage.data[LFUwanGame.fighterFlyUIFImage.getLength() / 2])) * 100;
                    posY = LFUwanGame.globalY + (graphics.getAdditionalHeight() + 240 + UwanGraphics.getMinDestY(LFUwanGame.fighterLaunchUIFImage.data[animFrame]) - UwanGraphics.getMinDestY(LFUwanGame.fighterFlyUIFImage.data[LFUwanGame.fighterFlyUIFImage.getLength() / 2])) * 100;
                    LFUwanGame.fighterRelativeX = LFUwanGame.getAbsoluteX(posX);
                    LFUwanGame.fighterRelativeY = LFUwanGame.getAbsoluteY(posY);
                    LFUwanGame.fighterLastX    = LFUwanGame.fighterRelativeX;
                    LFUwanGame.fighterLastY = LFUwanGame.fighterRelativeY;
                }
                break;

            default:
                break;
        }

        // Counted after the handlers, so a state set in a handler this frame is seen with
        // animFrame 1 on the next update.
        animFrame++;

        // moveX and moveY are taken before renderEffects overwrites prevPosX.
        int moveX = posX - prevPosX;
        int moveY = posY - prevPosY;
        renderEffects();

        for (int ai = 0; ai < attackData.length; ai++) {
            if (LFUwanGame.getGameTime() - lastHitTimes[ai] >= 150) {
                continue;
            }

            for (int ai2 = 0; ai2 < attackData[ai][3]; ai2++) {
                if (attackFrames[ai][ai2][0] == 10) {
                    // Heading 270 uses columns 4 and 5 and subtracts globalVY. Any other heading
                    // moves the absolute value of column 5 along the cosine and sine of the
                    // heading, with no scroll correction.
                    if (attackFrames[ai][ai2][5] != 270) {
                        attackFrames[ai][ai2][1] += UwanUtility.abs(attackData[ai][5]) * Math.cos(attackFrames[ai][ai2][5] * Math.PI / 180D);
                        attackFrames[ai][ai2][2] += UwanUtility.abs(attackData[ai][5]) * Math.sin(attackFrames[ai][ai2][5] * Math.PI / 180D);
                    } else {
                        attackFrames[ai][ai2][1] += attackData[ai][4];
                        attackFrames[ai][ai2][2] += attackData[ai][5] - LFUwanGame.globalVY;
                    }

                    // Flag 170 rows follow the fighter's own move this frame.
                    if ((attackData[ai][7] & 0xFF) == 170) {
                        attackFrames[ai][ai2][1] += moveX;
                        attackFrames[ai][ai2][2] += moveY;
                    }

                    // A copy is freed once it is fully past the top or bottom of the view (globalY
                    // to globalY plus the screen height in world units) or outside x 0 to 40000,
                    // with half the bullet's size as margin on each test.
                    if (attackFrames[ai][ai2][2] + (attackData[ai][10] / 2) * 100 < LFUwanGame.globalY || attackFrames[ai][ai2][2] - (attackData[ai][10] / 2) * 100 > LFUwanGame.globalY + Math.ceil(graphics.getScreenHeight() / graphics.getScreenRatio()) * 100D
                            || attackFrames[ai][ai2][1] + (attackData[ai][9] / 2) * 100 < 0 || attackFrames[ai][ai2][1] - (attackData[ai][9] / 2) * 100 > 40000) {
                        attackFrames[ai][ai2][0] = 0;
                    }
                } else {
                    // Only hit-animation copies, state 3, go on.
                    if (attackFrames[ai][ai2][0] != 3) {
                        continue;
                    }
                    attackFrames[ai][ai2][6] += 1;
                    // The hit image comes from column 11, and the copy is freed when the frame
                    // count reaches that image's length.
                    if (attackFrames[ai][ai2][6] == LFUwanGame.hitUIFImages[attackData[ai][11]].getLength()) {
                        attackFrames[ai][ai2][0] = 0;
                    }
                }
            }
        }
        // The spark stops once its frame reaches the length of its image.
        if (bossHp != -1) {
            bossHp++;
            if (LFUwanGame.sparkUIFImages[lives] != null && bossHp >= LFUwanGame.sparkUIFImages[lives].getLength()) {
                bossHp = -1;
            }
        }
        // When EffectTimer.tick reports true, every row's step restarts. With key 15 at level 3 or
        // more, the bullets of weapon 64 in super or of weapon 60 otherwise start at step 7 or 4
        // instead.
        if (bulletManager.tick(isSuper())) {
            for (int i = 0; i < attackFrame.length; i++) {
                attackFrame[i] = 0;
            }
            if (counters[15] >= 3) {
                if (isSuper()) {
                    for (int i = 0; i < animationFrames[64].length; i++) {
                        int frame = animationFrames[64][i];
                        attackFrame[frame] = 7;
                    }
                } else {
                    for (int i = 0; i < animationFrames[60].length; i++) {
                        int frame = animationFrames[60][i];
                        attackFrame[frame] = 4;
                    }
                }
            }
        }
        // Below level 3 of key 17, the aimer's offset tilts the aim away from 270.
        int aimAngle = counters[17] < 3 ? aimer.getAngleOffset() + 270 : 270;
        // The last argument scales the gauge down to 0 to 180.
        bulletManager.update(LFUwanGame.sparkUIFImages, LFUwanGame.globalY, enemies, isSuper(), counters[15] >= 3, aimAngle, (int)(chargeAmount / 50F));
        if (GameEffect.isiPhone4S()) {
            blackSmokeEmitter.clear();
            backBatch.clear();
            // The trail emitters are cleared and refilled every frame, but only while flying.
            if (isFlying()) {
                int trailRadius;
                // Trail radius of 300 units, 600 for comboKey 7 and 200 for 25.
                switch (comboKey) {
                    case 7:
                        trailRadius = 600;
                        break;

                    case 25:
                        trailRadius = 200;
                        break;

                    default:
                        trailRadius = 300;
                        break;
                }
                for (int bullet = 0; bullet < 76; bullet++) {
                    int trailOffset = 0;
                    // Super with comboKey 15 uses 7 segments; otherwise there are 4.
                    int segments = isSuper() && comboKey == 15 ? 7 : 4;
                    // The offset points sideways from the reversed heading: at heading 270, angle
                    // is 90, so offsetX = -300 * sin 0 = 0 and offsetY = 300 * cos 0 = 300.
                    int angle = (bulletManager.getHeading(bullet) + 180) % 360;
                    int offsetX = -(int)(trailRadius * Math.sin((angle - 90) * Math.PI / 180D));
                    int offsetY = (int)(trailRadius * Math.cos((angle - 90) * Math.PI / 180D));
                    // stepX and stepY are one tick of the slot's motion, and the segments spread
                    // points back over it.
                    int stepX = (int)(bulletManager.getSpeed(bullet) * Math.cos(bulletManager.getHeading(bullet) * Math.PI / 180D));
                    int stepY = (int)(bulletManager.getSpeed(bullet) * Math.sin(bulletManager.getHeading(bullet) * Math.PI / 180D));
                    if (!bulletManager.isDead(bullet) && !bulletManager.isOffscreen(bullet)) {
                        // Types 6, 7, 10 and 11 recolour the emitter chosen by layer; other types
                        // keep the colours set before.
                        switch (bulletManager.getType(bullet)) {
                            case 6:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColors(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                                } else {
                                    blackSmokeEmitter.setColors(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                                }
                                break;

                            case 7:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColors(200, 50, 255, 0, 200, 50, 168, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                } else {
                                    blackSmokeEmitter.setColors(200, 50, 255, 0, 200, 50, 168, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                }
                                break;

                            case 10:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColors(187, 91, 50, 0, 255, 246, 20, 98, 255, 246, 20, 99, 255, 246, 20, 100);
                                } else {
                                    blackSmokeEmitter.setColors(187, 91, 50, 0, 255, 246, 20, 98, 255, 246, 20, 99, 255, 246, 20, 100);
                                }
                                break;

                            case 11:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                } else {
                                    blackSmokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                }
                                break;

                            default:
                                break;
                        }
                    }
                    // Slots 0 to 3 use fixed angles from angleOffsets, and slots 0 to 2 also shift
                    // 100 units in x.
                    if (bullet < 4) {
                        angle = angleOffsets[bullet];
                        if (bullet < 3) {
                            trailOffset = 100;
                        }
                    }
                    for (int segment = 0; segment < segments; segment++) {
                        if (!bulletManager.isDead(bullet) && !bulletManager.isOffscreen(bullet)) {
                            if (EffectTimer.isBackLayer(bullet)) {
                                backBatch.emit(10, 1, bulletManager.getX(bullet) + trailOffset + offsetX - stepX + (segment + 1) * stepX / segments, bulletManager.getY(bullet) + offsetY - stepY + (segment + 1) * stepY / segments, 300, 0, 0, 0, 0, 20, 1, 0, 255, 0, 7, 12, angle, angle, 0, 0, 100, 0);
                            } else {
                                blackSmokeEmitter.emit(10, 1, bulletManager.getX(bullet) + trailOffset + offsetX - stepX + (segment + 1) * stepX / segments, bulletManager.getY(bullet) + offsetY - stepY + (segment + 1) * stepY / segments, 300, 0, 0, 0, 0, 20, 1, 0, 255, 0, 7, 12, angle, angle, 0, 0, 100, 0);
                            }
                        }
                    }
                }
            }
        }
        // Continuous-hit upkeep: a slot not flagged by checkHits since the last update is freed,
        // and a flagged one advances its hit frame and follows the scroll. Then every flag is
        // cleared, so a slot survives only while it keeps being hit.
        for (int i7 = 0; i7 < enemyHitY.length; i7++) {
            for (int k4 = 0; k4 < enemyHitY[i7].length; k4++) {
                if (enemyHitFlags[i7][k4] == 0) {
                    enemyIds[i7][k4] = -1;
                    enemyHitFrames[i7][k4] = -1;
                    enemyHitY[i7][k4] = -1;
                    enemyHitImages[i7][k4] = -1;
                } else {
                    // enemyHitImages picks the hit image. Its frame index wraps at that image's
                    // length, and the Y value follows the vertical scroll.
                    enemyHitFrames[i7][k4] = (enemyHitFrames[i7][k4] + 1) % LFUwanGame.hitUIFImages[enemyHitImages[i7][k4]].getLength();
                    enemyHitY[i7][k4] -= LFUwanGame.globalVY;
                }
            }
            for (int l4 = 0; l4 < enemyHitY[i7].length; l4++) {
                enemyHitFlags[i7][l4] = 0;
            }
        }
        // Helpers step after the fighter and bullets; effectsC uses sweepBeams and effectsI uses
        // updatePath.
        aimer.update();
        dashSkill.update();
        effectsC.sweepBeams();
        effectsE.update();
        aimPanel.update();
        chargeSkill.update();
        burstEffect.update(enemies);
        actionSequencer.advance(enemies);

        effectsH.update();
        effectsI.updatePath(enemies);

        // The gauge limit comes from the current fighter's weapon table at animFrame2. Column 1
        // is used in super mode.
        int gaugeLimit;
        if (LFUwanGame.currentFighterIndex == 2) {
            gaugeLimit = effectsH.fireSpeeds[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 3) {
            gaugeLimit = effectsE.frameTable[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 99) {
            gaugeLimit = aimPanel.frameTable[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 5) {
            gaugeLimit = chargeSkill.gaugeLimits[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 4) {
            gaugeLimit = aimer.gaugeLimits[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 6) {
            gaugeLimit = dashSkill.hitBoxes[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 7) {
            gaugeLimit = effectsC.angleTable[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 98) {
            gaugeLimit = effectsH.whipSpeeds[animFrame2][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 97) {
            gaugeLimit = effectsI.angleTable[animFrame2][isSuper() ? 1 : 0];
        } else {
            // Fighters not listed above, such as 0, 1 and 8, use effectsH.laserSpeeds.
            gaugeLimit = effectsH.laserSpeeds[animFrame2][isSuper() ? 1 : 0];
        }

        if (cameraX == 6 && comboAnimCounter < 46) {
            comboAnimCounter++;
        } else if (comboAnimCounter > 0) {
            comboAnimCounter -= 6;
        }

        // When the current fighter's skill key is at level 0, the gauge drains, by 5 for fighter 3
        // and 6 for others, and on reaching 0 six skill helpers are reset. Fighters 0 and 8 are
        // not in this test and go on to the branches below.
        if ((counters[3] == 0 && LFUwanGame.currentFighterIndex == 1 || counters[42] == 0 && LFUwanGame.currentFighterIndex == 98 || counters[18] == 0 && LFUwanGame.currentFighterIndex == 6 || counters[21] == 0 && LFUwanGame.currentFighterIndex == 7 || counters[6] == 0 && LFUwanGame.currentFighterIndex == 2 || counters[9] == 0 && LFUwanGame.currentFighterIndex == 3 || counters[43] == 0 && LFUwanGame.currentFighterIndex == 99 || counters[12] == 0 && LFUwanGame.currentFighterIndex == 4 || counters[17] == 0 && LFUwanGame.currentFighterIndex == 5)) {
            if (chargeUiCounter > 0) {
                if (LFUwanGame.currentFighterIndex == 3) {
                    chargeUiCounter -= 5;
                } else {
                    chargeUiCounter -= 6;
                }

                if (chargeUiCounter <= 0) {
                    chargeUiCounter = 0;

                    effectsH.reset();
                    effectsI.reset();
                    aimer.reset();
                    dashSkill.reset();
                    effectsC.reset();
                    chargeSkill.reset();
                }
            }
        } else if (chargeUiCounter < gaugeLimit && (effectsH.isDropped() || chargeHit && counters[6] >= 3
                || chargeHit && counters[9] >= 3 || chargeHit && counters[43] >= 3
                || chargeHit && counters[44] >= 3 || chargeHit && counters[18] >= 3
                || chargeHit && counters[21] >= 3 || chargeHit && counters[12] >= 3
                || chargeHit && counters[17] >= 3)) {
            // Otherwise the gauge climbs while below gaugeLimit and either effectsH reports
            // isDropped or a skill key is at level 3 with a skill step this frame. It adds 12 per
            // frame in super (2 for fighter 5), capped at gaugeLimit, and 1 per frame outside
            // super unless the fighter is down in state 3.
            if (isSuper()) {
                if (LFUwanGame.currentFighterIndex == 5) {
                    chargeUiCounter += 2;
                } else {
                    chargeUiCounter += 12;
                }

                if (chargeUiCounter > gaugeLimit) {
                    chargeUiCounter = gaugeLimit;
                }
            } else if (fighterState != 3) {
                chargeUiCounter++;
            }
        } else if (chargeUiCounter > gaugeLimit) {
            // Above gaugeLimit the gauge settles back: 5 every other frame for fighter 5, 1 per
            // frame for fighter 3, and 2 for the others.
            if (LFUwanGame.currentFighterIndex == 5) {
                if (LFUwanGame.getGameTime() % 2 == 0) {
                    chargeUiCounter -= 5;
                }
            } else if (LFUwanGame.currentFighterIndex == 3) {
                chargeUiCounter--;
            } else {
                chargeUiCounter -= 2;
            }
        }

        // Releasing the button empties both gauges at once.
        if (!btnPressed) {
            chargeUiCounter = 0;
            comboAnimCounter = 0;
        }

        // explodeFrame and bossHp use -1 to mean no animation is playing.
        if (explodeFrame >= 0) {
            // One explosion frame per update; past the last frame of explodeUIFImages[bonusCount]
            // it stops at -1.
            explodeFrame++;

            if (explodeFrame > LFUwanGame.explodeUIFImages[bonusCount].getLength() - 1) {
                explodeFrame = -1;
            }
        }

        chargeHit = false;

        // Steps the three shared flame particle systems set up in the constructor.
        LFUwanGame.flameSmokeParticleSystem.update(LFUwanGame.flameBlackSmokeParticleSystem, LFUwanGame.flameSparkParticleSystem);
    }

    /**
     * Draws the two engine jets. Under the GameEffect check in the first if, it instead renders
     * the smoke trail particles and returns. Otherwise nothing shows until isLaunchFinished, and
     * then two tinted jet sprites sit gap pixels either side of the fighter, bobbing 1 px since
     * getGameTime() / 2 % 2 runs 0, 0, 1, 1.
     */
    public final void drawJets(SystemImage[] image)
    {
        if(GameEffect.isiPhone4S())
        {
            graphics.setupBatchRendering();
            smokeEmitter.render(image, LFUwanGame.particlesUIFImage);
            graphics.flushBatchRendering();

            return;
        }
        if(!isLaunchFinished())
            return;

        int gap;
        int offsetY;
        int red;
        int green;
        int blue;

        // gap is the horizontal spacing in pixels from the fighter's x, offsetY is the y offset in
        // pixels, and the colour tints the jet per fighter.
        switch(LFUwanGame.currentFighterIndex)
        {
        case 0:
            gap  =  5;
            offsetY = 22;
            red   = 102;
            green = 255;
            blue  = 255;
            break;

        case 1:
            gap  =  5;
            offsetY = 22;
            red   = 109;
            green = 255;
            blue  =  96;
            break;

        case 2:
        case 6:
            gap  =  5;
            offsetY = 22;
            red   = 255;
            green = 224;
            blue  =   8;
            break;

        case  3:
            gap  =  5;
            offsetY = 22;
            red   = 255;
            green = 230;
            blue  =  48;
            break;

        case  4:
        case  8:
            gap  =  5;
            offsetY = 22;
            red   = 102;
            green = 255;
            blue  = 255;
            break;

        case 7:
            gap  =  8;
            offsetY = 24;
            red   =  102;
            green = 255;
            blue  = 255;
            break;

        default:
            gap  =  5;
            offsetY = 22;
            red   = 102;
            green = 255;
            blue  = 255;
            break;

        }

        // narrow the jet gap while the fighter banks
        if(!LFUwanGame.isMenu)
            if(angleIndex < 31)
                gap = (int)(gap * Math.cos(angleTable2[angleIndex] * Math.PI / 180));

        graphics.drawUIFImage(image, LFUwanGame.jetUIFImage, LFUwanGame.getAbsoluteX(posX) - UwanUtility.abs(gap),
                              LFUwanGame.getAbsoluteY(posY) + offsetY + AbstractUwanGame.getGameTime() / 2 % 2, 0, red, green, blue, 255, 1, 1, 0, 100f);
        graphics.drawUIFImage(image, LFUwanGame.jetUIFImage, LFUwanGame.getAbsoluteX(posX)  + UwanUtility.abs(gap),
                              LFUwanGame.getAbsoluteY(posY) + offsetY + AbstractUwanGame.getGameTime() / 2 % 2, 0, red, green, blue, 255, 1, 1, 0, 100f);
    }

    /**
     * Draws everything the fighter owns, in order: pooled bullets and hit animations (batched),
     * the actionSequencer and MissileLauncher, the other helpers, trail particles, the 76
     * EffectTimer slots, jets, and then the fighter for its state. With isMapDraw set it skips
     * most layers and draws black offset copies instead; ispCultimate is only passed on to some
     * helpers.
     */
    public final void draw(SystemImage[] image, boolean isMapDraw, boolean ispCultimate)
    {
        if(!isMapDraw)
        {
            // Batching is skipped for fighter 5 in super with key 16 at level 3 or more, and the
            // flush below uses the same test, so the two stay paired.
            if(LFUwanGame.currentFighterIndex != 5 || counters[16] < 3 || !isSuper()) {
                graphics.setupBatchRendering();
            }

            for(int i = 0; i < attackData.length; i++)
            {
                if(LFUwanGame.getGameTime() - lastHitTimes[i] >= 150)
                    continue;

                // Flag 170 rows are drawn as one beam. The on-screen copy with the largest screen
                // y anchors it, and n counts those copies plus one.
                if((attackData[i][7] & 0xFF) == 170)
                {
                    float px = 0;
                    float py = -12345678;
                    float py2 = 12345678;
                    int angle3 = 270;
                    // n starts at 1, so n > 1 means at least one copy is on screen.
                    int n = 1;
                    for(int j = 0; j < attackData[i][3]; j++)
                    {
                        if(attackFrames[i][j][0] == 10 && LFUwanGame.isInsideScreen(attackFrames[i][j][1], attackFrames[i][j][2], attackData[i][9], attackData[i][10]))
                        {
                            n++;
                            if(py < LFUwanGame.getAbsoluteY(attackFrames[i][j][2]))
                            {
                                px = LFUwanGame.getAbsoluteX(attackFrames[i][j][1]);
                                py = LFUwanGame.getAbsoluteY(attackFrames[i][j][2]);
                                angle3 = (attackFrames[i][j][5] - 270) * 10;
                            }
                            if(py2 > LFUwanGame.getAbsoluteY(attackFrames[i][j][2]))
                                py2 = LFUwanGame.getAbsoluteY(attackFrames[i][j][2]);
                        }
                    }

                    if(n > 1)
                    {
                        int width;

                        // Frame 93 and then frame 92 are copied into spriteBuffer and stretched:
                        // element 4 becomes 60 * n, and element 7 moves by 60 per copy. Frame 92's
                        // element 2 also shifts by 20 each tick over a 10-tick cycle, scrolling
                        // that layer.
                        width = LFUwanGame.fighterBulletUIFImage.data[93][0][3];
                        spriteBuffer[0][0] = LFUwanGame.fighterBulletUIFImage.data[93][0][0];
                        spriteBuffer[0][1] = LFUwanGame.fighterBulletUIFImage.data[93][0][1];
                        spriteBuffer[0][2] = LFUwanGame.fighterBulletUIFImage.data[93][0][2];
                        spriteBuffer[0][3] = (short)width;
                        spriteBuffer[0][4] = (short)(60 * n);
                        spriteBuffer[0][5] = 1;
                        spriteBuffer[0][6] = (short)(-width / 2);
                        spriteBuffer[0][7] = (short)(-30 - 60 * (n - 1));
                        graphics.drawUNGImage(image, spriteBuffer, px, py, 255, 255, 255, 255, 1, 1, angle3, 100f, 100f, false);
                        width = LFUwanGame.fighterBulletUIFImage.data[92][0][3];
                        spriteBuffer[0][0] = LFUwanGame.fighterBulletUIFImage.data[92][0][0];
                        spriteBuffer[0][1] = LFUwanGame.fighterBulletUIFImage.data[92][0][1];
                        spriteBuffer[0][2] = (short)(LFUwanGame.fighterBulletUIFImage.data[92][0][2] + (LFUwanGame.getGameTime() % 10) * 20);
                        spriteBuffer[0][3] = (short)width;
                        spriteBuffer[0][4] = (short)(60 * n);
                        spriteBuffer[0][5] = 0;
                        spriteBuffer[0][6] = (short)(-width / 2);
                        spriteBuffer[0][7] = (short)(-30 - 60 * (n - 1));
                        graphics.drawUNGImage(image, spriteBuffer, px, py, 255, 255, 255, 255, 1, 1, angle3, 100f, 100f, false);
                    }
                }
                else
                {
                    // Other rows: each flying copy on screen is drawn at its sprite frame, rotated
                    // by (heading - 270) * 10, with sprite 0x51 tinted. Copies in state 3 show
                    // their hit image at the stored hit spot, 12 px less in y, unless column 7's
                    // low byte is 254.
                    for(int j = 0; j < attackData[i][3]; j++)
                        if(attackFrames[i][j][0] == 10)
                        {
                            if(LFUwanGame.isInsideScreen(attackFrames[i][j][1], attackFrames[i][j][2], attackData[i][9], attackData[i][10]))
                            {
                                if(attackData[i][12] == 0x51)
                                    graphics.drawUIFImage(image, LFUwanGame.fighterBulletUIFImage, LFUwanGame.getAbsoluteX(attackFrames[i][j][1]), LFUwanGame.getAbsoluteY(attackFrames[i][j][2]), attackData[i][12], 137, 255, 161, 255, 1, 1, (attackFrames[i][j][5] - 270) * 10, 100f);
                                else
                                    graphics.drawUIFImage(image, LFUwanGame.fighterBulletUIFImage, LFUwanGame.getAbsoluteX(attackFrames[i][j][1]), LFUwanGame.getAbsoluteY(attackFrames[i][j][2]), attackData[i][12], 255, 255, 255, 255, 1, 1, (attackFrames[i][j][5] - 270) * 10, 100f);
                            }
                        }
                        else if(attackFrames[i][j][0] == 3)
                            if((attackData[i][7] & 0xFF) != 254)
                                graphics.drawUIFImage(image, LFUwanGame.hitUIFImages[attackData[i][11]], LFUwanGame.getAbsoluteX(attackFrames[i][j][3]) , LFUwanGame.getAbsoluteY(attackFrames[i][j][4]) - 12, attackFrames[i][j][6], 255, 255, 255, 255, 1, 1, 0, 100f);
                }
            }
            if(LFUwanGame.currentFighterIndex != 5 || counters[16] < 3 || !isSuper()) {
                graphics.flushBatchRendering();
            }
        }
        // These two helpers also draw during the map pass.
        actionSequencer.render(graphics, image, isMapDraw);
        burstEffect.render(graphics, image, isMapDraw);

        if(!isMapDraw)
        {
            aimer.render(graphics, image, ispCultimate);
            dashSkill.render(graphics, image, ispCultimate);
            effectsC.render(graphics, image, ispCultimate);
            effectsE.render(graphics, image);
            aimPanel.render(graphics, image);
            chargeSkill.render(graphics, image, ispCultimate);
            effectsH.render(graphics, image, ispCultimate);
            effectsI.render(graphics, image, ispCultimate);
        }

        // Both EffectTimer trail emitters render in one batch.
        if(!isMapDraw && GameEffect.isiPhone4S())
        {
            graphics.setupBatchRendering();
            blackSmokeEmitter.render(image, LFUwanGame.particlesUIFImage);
            backBatch.render(image, LFUwanGame.particlesUIFImage);
            graphics.flushBatchRendering();
        }

        // Finished EffectTimer slots are skipped, and the others draw by kind.
        int bulletCount = 76;
        for(int i = 0; i < bulletCount; i++)
        {
            if(bulletManager.isFinished(i))
                continue;

            // The heading's offset from 270 is scaled by 10, as for the pooled bullets.
            int angle2 = (bulletManager.getAngle(i) - 270) * 10;

            if(bulletManager.isMultiple(i))
            {
                graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, LFUwanGame.getAbsoluteX(bulletManager.getX(i)), LFUwanGame.getAbsoluteY(bulletManager.getY(i)), bulletManager.getFrame(i), 255, 255, 255, bulletManager.getAlpha(i), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle2, 100f);
            }
            else
            {
                if(isMapDraw)
                {
                    float scale = (float)(LFUwanGame.mapScale) / 100;
                    float temp = 1.6666666f * (float)(LFUwanGame.mapScale < 37.5 ? Math.sqrt(8.0 / 3.0) : Math.sqrt(1.0f / scale));
                    graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, (int)(LFUwanGame.getAbsoluteX(bulletManager.getX(i)) + temp * -20), (int)(LFUwanGame.getAbsoluteY(bulletManager.getY(i)) + temp * 20), bulletManager.getFrame(i), 0, 0, 0, (int)(120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle2, scale * 60);
                }
                else
                {
                    if(bulletManager.getSparkFrame(i) != -1)
                    {
                        int sparkIndex = bulletManager.getSparkIndex(i);
                        // Spark 0x1A is swapped for 0x1B at level 5 and 0x1C at level 6.
                        if(sparkIndex == 0x1A)
                        {
                            if(animFrame2 == 5)
                                sparkIndex = 0x1B;
                            else if(animFrame2 == 6)
                                sparkIndex = 0x1C;
                        }

                        // Key 25 above level 3 passes 70 instead of 100 as the last argument.
                        int sparkAlpha = counters[25] > 3 ? 70 : 100;
                        graphics.drawUIFImage(image, LFUwanGame.sparkUIFImages[sparkIndex], LFUwanGame.getAbsoluteX(bulletManager.getX(i)), LFUwanGame.getAbsoluteY(bulletManager.getY(i)), bulletManager.getSparkFrame(i), 255, 255, 255, 255, 1, 1, angle2, sparkAlpha);
                    }

                    // An extra bobbing copy is drawn unless the second GameEffect check holds.
                    if(!GameEffect.isiPhone4SorAndroidHQ()) {
                        graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, (float)AbstractUwanGame.getAbsoluteX(bulletManager.getX(i)), (float)AbstractUwanGame.getAbsoluteY(bulletManager.getY(i)) + (float)(AbstractUwanGame.getGameTime() / 2 % 2), bulletManager.getFrame(i), 255, 255, 255, 255, 1, 1, angle2, 100f);
                    }
                    graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, LFUwanGame.getAbsoluteX(bulletManager.getX(i)), LFUwanGame.getAbsoluteY(bulletManager.getY(i)), bulletManager.getFrame(i), 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle2, 100f);
                }
            }
        }

        if(!isMapDraw)
            drawJets(image);

        // Outside the menu the fighter is drawn by state: always in 1, 6 and 7, after frame 30 in
        // state 8, only while ascentTimer is below 2 in state 3, and as the launch image at 160 px
        // in state 13. Other states draw nothing. In the menu only a running spark is drawn.
        if(!LFUwanGame.isMenu)
            switch(fighterState)
            {
            default:
                break;

            case 6:
            case 7:
            case 1:
                drawFighter(image, isMapDraw);
                break;

            case 8:
                if(animFrame > 30)
                    drawFighter(image, isMapDraw);
                break;

            case 3:
                if(ascentTimer < 2)
                    drawFighter(image, isMapDraw);
                break;

            case 13:
                if(isMapDraw)
                {
                    float scale = (float)(LFUwanGame.mapScale) / 100;
                    // Same scale rule as drawFighter; the shadow y also adds 138 px when mapScale
                    // is not 100, and 70 at 100.
                    float temp = 1.6666666f * (float)(LFUwanGame.mapScale < 37.5 ? Math.sqrt(2.6666667f) : Math.sqrt(1.0f / scale));
                    graphics.drawUIFImage(image, LFUwanGame.fighterLaunchUIFImage, (int)(160 + temp * -20), (int)(240 + graphics.getAdditionalHeight() + temp * 20 + (LFUwanGame.mapScale != 100 ? 138 : 70)), animFrame, 0, 0, 0, (int)(120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, scale * 60);
                }
                else
                {
                    graphics.drawUIFImage(image, LFUwanGame.fighterLaunchUIFImage, 160f, 240 + graphics.getAdditionalHeight(), animFrame);
                }
                break;
            }
        else if(bossHp != -1)
            graphics.drawUIFImage(image, LFUwanGame.sparkUIFImages[lives], LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY), bossHp, 255, 255, 255, 255, 1, 1, 0, 100f);
    }

    /**
     * Point hit test for an enemy shot at (hitX, hitY), in world units. While hitFlash runs,
     * shieldRange is used and a hit costs nothing. Otherwise a hit spends a shield item or kills
     * the fighter, and the unbeatable cheat only refreshes 60 frames of protection. Returns
     * whether the point was inside either way.
     */
    public final boolean checkHit(int hitX, int hitY)
    {
        boolean isSuccess = LFUwanGame.isPointInsidePolygon(hitX, hitY, posX, posY, hitFlash ? LFUwanGame.shieldRange : LFUwanGame.fighterRange);
        if(isSuccess)
        {
            if(LFUwanGame.isCheatCodeUnbeatable)
            {
                setInvulnerableTime(60);
            }
            else if(!hitFlash && !tryConsumeShield())
            {
                handleFighterDeath();
            }
        }
        return isSuccess;
    }

    /**
     * Picks up an item whose point (c1, c2) falls inside fighterEatRange, counting types 0 to 8 in
     * gemCounter. Types 0 to 2 are powerups: a colour other than the current key drops the level
     * to 2 before updateKeyCombo raises it, so a change lands on level 3. Types 4 and 5 add 1 and
     * 10 coins unless quick pass is on, and type 7 sets off a free bomb. Returns true only when
     * the item was inside.
     */
    public final boolean tryEat(int c1, int c2, int type)
    {
        boolean eaten = false;
        if(LFUwanGame.isPointInsidePolygon(c1, c2, posX, posY, LFUwanGame.fighterEatRange))
        {
            if(type >= 0 && type < 9)
                LFUwanGame.gemCounter[type]++;

            int key = activeKey;
            switch(type)
            {
            case 0:
            case 1:
            case 2:
                game.isNeverEatingPowerup = false;
                // Compares against activeKey; type is 0 to 2 here, so type % 3 is type itself.
                if(key != type % 3 + LFUwanGame.currentFighterIndex * 3)
                {
                    animFrame2  = 2;
                    soundPlayer.playWav(0);
                }
                else
                {
                    soundPlayer.playWav(4);
                }
                updateKeyCombo(type, true);
                break;

            case 4:
                LFUwanGame.coinMultipleWavs.playWavWithVolume(20, 1);
                if (!LFUwanGame.isCheatCodeQuickPass) store.addGoldenCoins(1);
                break;

            case 5:
                LFUwanGame.coinMultipleWavs.playWavWithVolume(20, 1);
                if (!LFUwanGame.isCheatCodeQuickPass) store.addGoldenCoins(10);
                break;

            case 7:
                // The bomb is centred 160 px past globalX and a third of (additional height + 480)
                // px past globalY; no bomb item is spent and bombBlocked is not checked.
                explodeAt(AbstractUwanGame.globalX + 16000, AbstractUwanGame.globalY + (graphics.getAdditionalHeight() + 480) / 3 * 100);
                break;

            default:
                break;
            }

            // Slot counts follow the new level.
            if(type == 0 || type == 1 || type == 2)
                updateItemFlags();

            eaten = true;
        }
        return eaten;
    }

    /**
     * Returns the level counter for a key; only counters[activeKey] is ever nonzero.
     */
    public final int getStat(int type)
    {
        return counters[type];
    }

    /**
     * Rebuilds the counts of the 76 EffectTimer slots. All start at 3, and the first key level
     * that matches in the chain sets some of them to 1; for example, key 15 at level 4 sets slots
     * 10 and 11. A nonzero cameraX also sets the two slots from EffectTimer.getSlotBase(cameraX).
     */
    public final void updateItemFlags()
    {
        int[] temp = new int[76];
        for(int i = 0; i < 76; i++)
            temp[i] = 3;

        // Key 7 at level 3 or 4 uses slots 1 and 2; above 4, slots 0 to 3.
        if(counters[7] == 3 || counters[7] == 4)
        {
            temp[1] = 1;
            temp[2] = 1;
        }
        else if(counters[7] > 4)
        {
            temp[0] = 1;
            temp[1] = 1;
            temp[2] = 1;
            temp[3] = 1;
        }
        else if(counters[10] > 2)
        {
            temp[4] = 1;
            temp[5] = 1;
        }
        else if(counters[40] == 6)
        {
            temp[6] = 1;
            temp[7] = 1;
            temp[8] = 1;
            temp[9] = 1;
        }
        else if(counters[40] == 5)
        {
            temp[6] = 1;
            temp[7] = 1;
            temp[8] = 1;
        }
        else if(counters[40] == 4)
        {
            temp[6] = 1;
            temp[7] = 1;
        }
        else if(counters[40] == 3)
        {
            temp[6] = 1;
        }
        else if(counters[15] == 6)
        {
            temp[10] = 1;
            temp[11] = 1;
            temp[12] = 1;
            temp[13] = 1;
            temp[14] = 1;
            temp[15] = 1;
        }
        else if(counters[15] == 5)
        {
            temp[10] = 1;
            temp[11] = 1;
            temp[12] = 1;
            temp[13] = 1;
        }
        else if(counters[15] == 4)
        {
            temp[10] = 1;
            temp[11] = 1;
        }
        else if(counters[15] == 3)
        {
            temp[10] = 1;
        }
        else if(counters[12] == 6)
        {
            temp[16] = 1;
            temp[17] = 1;
            temp[18] = 1;
            temp[19] = 1;
        }
        else if(counters[12] == 5)
        {
            temp[16] = 1;
            temp[17] = 1;
            temp[18] = 1;
        }
        else if(counters[12] == 4)
        {
            temp[16] = 1;
            temp[17] = 1;
        }
        else if(counters[12] == 3)
        {
            temp[16] = 1;
        }
        else if(counters[17] == 6)
        {
            temp[20] = 1;
            temp[21] = 1;
            temp[22] = 1;
            temp[23] = 1;
        }
        else if(counters[17] == 5)
        {
            temp[20] = 1;
            temp[21] = 1;
            temp[22] = 1;
        }
        else if(counters[17] == 4)
        {
            temp[20] = 1;
            temp[21] = 1;
        }
        else if(counters[17] == 3)
        {
            temp[20] = 1;
        }
        else if(counters[25] == 4)
        {
            // Level 4 of key 25 uses slots 24 and 25, levels 5 and 6 add 26 and 27, and level 3
            // uses none.
            temp[24] = 1;
            temp[25] = 1;
        }
        else if(counters[25] > 4)
        {
            temp[24] = 1;
            temp[25] = 1;
            temp[26] = 1;
            temp[27] = 1;
        }
        // Applied after the chain, so it adds to whatever the key chose.
        if(cameraX != 0)
        {
            int type = EffectTimer.getSlotBase(cameraX);
            temp[type] = 1;
            temp[type + 1] = 1;
        }

        for(int i = 0; i < 76; i++)
            bulletManager.setSlotCount(i, temp[i]);
    }

    /**
     * Forwards one slot value to EffectTimer.setSlot.
     */
    public final void setItem(int item, int flag)
    {
        bulletManager.setSlot(item, flag);
    }

	/**
	 * Tests the active shots against the given enemy whose bounds are
	 * top..bottom and left..right.
	 */
	public final void checkHits(Enemy enemy, int top, int bottom, int left, int right) {
		// Nothing is tested once no bullet launched within 150 ticks. Within that window, rows
		// whose own last launch is 150 or more ticks old are skipped too.
		if (LFUwanGame.getGameTime() - lastAttackTime <= 150) {
			for (int attack = 0; attack < attackData.length; attack++) {
				if (LFUwanGame.getGameTime() - lastHitTimes[attack] < 150) {
					for (int shot = 0; shot < attackData[attack][3]; shot++) {
						if (attackFrames[attack][shot][0] == 10) {
							int reduced;
							// Flag 170 rows hit for 90 percent of their stored damage and lose
							// more of it on every hit below.
							if ((attackData[attack][7] & 0xff) == 170) {
								reduced = 1;
							} else {
								reduced = 0;
							}
							int shape = attackData[attack][12];
							int shotX = attackFrames[attack][shot][1];
							int shotY = attackFrames[attack][shot][2];
							// Coarse test with the unrotated shape: point 0's y must not exceed
							// bottom, point 1's y must reach top, point 2's x must not exceed
							// right, and point 3's x must reach left.
							if (comboHitTable[shape][0][1] * 100 + shotY <= bottom
									&& comboHitTable[shape][2][0] * 100 + shotX <= right
									&& comboHitTable[shape][3][0] * 100 + shotX >= left
									&& comboHitTable[shape][1][1] * 100 + shotY >= top) {
								// Each shape point is rotated about the shot by (heading - 270)
								// and tested, and the first point that hits ends this copy's test.
								for (int point = 0; point < comboHitTable[attackData[attack][12]].length; point++) {
									int offsetX = comboHitTable[shape][point][0] * 100;
									int offsetY = comboHitTable[shape][point][1] * 100;
									int angle = attackFrames[attack][shot][5] - 270;
									// rotate the shape point around the shot position
									int hitX = (int) (shotX + offsetX * Math.cos(angle * Math.PI / 180.0)
											- offsetY * Math.sin(angle * Math.PI / 180.0));
									double partialY = shotY + offsetX * Math.sin(angle * Math.PI / 180.0);
									// With heading 270 the angle is 0, and the point is just the
									// shot position plus its offset.
									int hitY = (int) (Math.cos(angle * Math.PI / 180.0) * offsetY + partialY);
									// Damage is read fresh at each point, so a cut from an earlier
									// hit applies at once.
									int damage = attackData[attack][8];
									if (reduced != 0) {
										damage = damage * 90 / 100;
									}
									if (LFUwanGame.isEnemyHit(hitX, hitY, enemy, damage, 0)) {
										// Rows with bits 0x300 in column 7 are continuous hits:
										// the copy keeps flying and the enemy is tracked in row
										// attack - 30, so only rows 30 to 38 may carry these bits.
										if ((attackData[attack][7] & 0xf00) == 768) {
											int row = attack - 30;
											int slot = -1;
											for (int index = 0; index < enemyHitY[row].length; index++) {
												if (enemyIds[row][index] == enemy.id) {
													// The slot keeps the largest y the enemy was hit at.
													if (enemyHitY[row][index] < shotY) {
														enemyHitY[row][index] = shotY;
													}
													slot = index;
													break;
												}
											}
											// A new enemy takes the first free slot; with none
											// free, the hit still counts but is not tracked.
											if (slot == -1) {
												for (int index = 0; index < enemyHitY[row].length; index++) {
													if (enemyIds[row][index] == -1) {
														enemyIds[row][index] = enemy.id;
														enemyHitFrames[row][index] = 0;
														enemyHitY[row][index] = shotY;
														slot = index;
														break;
													}
												}
											}
											if (slot != -1) {
												// The hit image is refreshed from column 11 on every
												// hit, not only the first.
												enemyHitImages[row][slot] = attackData[attack][11];
												if (enemyHitFlags[row][slot] == 0) {
													enemyHitFlags[row][slot] = 1;
												}
											}
										} else if (reduced != 0) {
											// Flag 170 rows keep flying, but their stored damage
											// falls to 30 percent per hit, for example 1000, then
											// 300, then 90, until applyAttack rewrites column 8 on
											// a launch of a weapon in its damage ranges.
											attackData[attack][8] = attackData[attack][8] * 30 / 100;
										} else {
											// Other rows turn the copy into a hit animation (state
											// 3, frame 0) at a spot jittered by getRandomNumber()
											// % 500. For shapes 24 to 28 the spot starts halfway
											// out to the point that hit.
											if (shape >= 24 && shape <= 28) {
												int[] frame = attackFrames[attack][shot];
												int centerX = shotX + comboHitTable[shape][point][0] * 100 / 2;
												frame[3] = centerX + UwanUtility.getRandomNumber() % 500;
												int[] frame1 = attackFrames[attack][shot];
												int centerY = comboHitTable[shape][point][1] * 100 / 2 + shotY;
												frame1[4] = centerY + UwanUtility.getRandomNumber() % 500;
											} else {
												int[] frame = attackFrames[attack][shot];
												frame[3] = UwanUtility.getRandomNumber() % 500 + shotX;
												int[] frame1 = attackFrames[attack][shot];
												frame1[4] = UwanUtility.getRandomNumber() % 500 + shotY;
											}
											attackFrames[attack][shot][0] = 3;
											attackFrames[attack][shot][6] = 0;
										}
										// A dead enemy ends the whole call; a living one moves on
										// to the next copy after one hit.
										if (enemy.hp <= 0) {
											return;
										}
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * true fills the gauge to 9000 and tries to start super; false sets state 1 at once, from any
	 * state.
	 */
	public final void setActive(boolean active) {
		if (active) {
			chargeAmount = 9.0E3F;
			tryStartSpecial();
		} else {
			setState(1);
		}
	}

	/**
	 * Must run before play and before updateBulletSizes. It builds attackData and the pools, then
	 * the 22 damage tables of 7 entries, each passed to UwanUtility.addToChecksum. Entries 0 and 1
	 * are 100 in every table; entries 3 to 6 serve levels 3 to 6, or powerLevel, in applyAttack.
	 * Each helper and the EffectTimer then build their own tables.
	 */
	public final void loadTables() {
		initAttackData();
		UwanUtility.addToChecksum(specialMeter = (new int[] { 100, 100, 100,
				321, 264, 235, 237 }));
		// specialCharges is the only table whose entry 2 is not 100.
		UwanUtility.addToChecksum(specialCharges = (new int[] { 100, 100, 632,
				422, 334, 289, 264 }));
		UwanUtility.addToChecksum(durationA = (new int[] { 100, 100, 100, 144,
				107, 95, 89 }));
		UwanUtility.addToChecksum(durationB = (new int[] { 100, 100, 100, 61,
				64, 62, 64 }));
		UwanUtility.addToChecksum(cooldownA = (new int[] { 100, 100, 100, 452,
				187, 140, 119 }));
		UwanUtility.addToChecksum(attackDamage = (new int[] { 100, 100, 100,
				159, 136, 117, 112 }));
		UwanUtility.addToChecksum(effectAlpha = (new int[] { 100, 100, 100,
				547, 678, 508, 608 }));
		UwanUtility.addToChecksum(effectScale = (new int[] { 100, 100, 100,
				176, 185, 159, 169 }));
		UwanUtility.addToChecksum(effectFrames = (new int[] { 100, 100, 100,
				467, 438, 438, 374 }));
		UwanUtility.addToChecksum(attackStun = (new int[] { 100, 100, 100,
				201, 153, 125, 119 }));
		UwanUtility.addToChecksum(damageA = (new int[] { 100, 100, 100, 565,
				350, 291, 262 }));
		UwanUtility.addToChecksum(damageB = (new int[] { 100, 100, 100, 303,
				255, 176, 175 }));
		// attackSound sets damage for weapons 78 to 81. Super with comboKey 16 at level 6 fires
		// weapon 81, whose fan of bullets 124 to 128 gets attackSound[6] = 779.
		UwanUtility.addToChecksum(attackSound = (new int[] { 100, 100, 100,
				2267, 1378, 932, 779 }));
		UwanUtility.addToChecksum(attackKnockback = (new int[] { 100, 100, 100,
				450, 354, 222, 193 }));
		UwanUtility.addToChecksum(attackEffect = (new int[] { 100, 100, 100,
				598, 247, 308, 222 }));
		UwanUtility.addToChecksum(attackEffectB = (new int[] { 100, 100, 100,
				809, 341, 234, 200 }));
		UwanUtility.addToChecksum(effectX = (new int[] { 100, 100, 100, 966,
				1216, 759, 727 }));
		UwanUtility.addToChecksum(effectY = (new int[] { 100, 100, 100, 524,
				665, 381, 364 }));
		UwanUtility.addToChecksum(hitboxY = (new int[] { 100, 100, 100, 542,
				508, 507, 529 }));
		UwanUtility.addToChecksum(hitboxW = (new int[] { 100, 100, 100, 278,
				206, 185, 181 }));
		UwanUtility.addToChecksum(effectIds = (new int[] { 100, 100, 100, 614,
				386, 321, 329 }));
		UwanUtility.addToChecksum(effectTimers = (new int[] { 100, 100, 100,
				296, 225, 184, 185 }));
		// The helper tables are built after this class's own.
		aimer.initTables();
		dashSkill.initTables();
		effectsC.initTables();
		effectsE.initTables();
		aimPanel.initTables();
		chargeSkill.initTables();
		burstEffect.initPowerTables();
		actionSequencer.initPowerTables();
		effectsH.initTables();
		effectsI.initTables();
		bulletManager.init();
		UwanUtility.addToChecksum(abilityTable);
		UwanUtility.addToChecksum(WingPlaneInfo.WING_PLANE_ABILITIES);
		UwanUtility.addToChecksum(WingPlaneInfo.WING_PLANE_POSSIBILITIES);
		UwanUtility.addToChecksum(comboKeyTable);
	}

	/**
	 * Sets the level to i for i from 1 to 6: animFrame2 becomes i - 1 and updateKeyCombo adds one,
	 * so setStage(4) leaves counters[activeKey] at 4 and comboKey set. The slot counts are then
	 * rebuilt.
	 */
	public final void setStage(int i) {
		animFrame2 = i - 1;
		updateKeyCombo(activeKey, false);
		updateItemFlags();
	}

	/**
	 * cameraX picks extra weapons and slots; cameraY only comes back through getLevelCounter.
	 */
	public final void setCamera(int x, int y) {
		cameraX = x;
		cameraY = y;
	}

	/**
	 * Empties both skill gauges.
	 */
	public final void resetCounters() {
		chargeUiCounter = comboAnimCounter = 0;
	}

	public final void setDifficulty(int level) {
		difficulty = level;
	}

	/**
	 * Sets off a bomb at (x, y) when the fighter is in state 1, 6 or 8, the store has one, no
	 * explosion is playing and bombs are not blocked. The item is spent before the explosion
	 * starts. Otherwise it returns false with nothing changed.
	 */
	public final boolean tryUseBomb(int x, int y) {
		boolean result = true;
		int i = store.getItemBombNumber();
		if ((fighterState == 1 || fighterState == 6 || fighterState == 8)
				&& i > 0 && explodeFrame == -1 && !bombBlocked) {
			store.consumeItemBomb();
			explodeAt(x, y);
		} else {
			result = false;
		}
		return result;
	}

	public final int getDifficulty() {
		return difficulty;
	}

	public final void setPosX(int x) {
		posX = x;
	}

	public final int getExplodeFrame() {
		return explodeFrame;
	}

	public final void setPosY(int y) {
		posY = y;
	}

	/**
	 * Reads the store on every call, so setStore must come first.
	 */
	public final int getBombCount() {
		return store.getItemBombNumber();
	}

	public final void setSelectedOption(int selectedOption) {
		this.selectedOption = selectedOption;
	}

	public final float getAbsolutePosX() {
		return LFUwanGame.getAbsoluteX(posX);
	}

	public final float getAbsolutePosY() {
		return LFUwanGame.getAbsoluteY(posY);
	}

	public final float getChargeAmount() {
		return chargeAmount;
	}

	public final int getShotPower() {
		return shotPower;
	}

	public final int getPosX() {
		return posX;
	}

	public final int getPosY() {
		return posY;
	}

	public final int getEnemyKills() {
		return enemyKills;
	}

	public final int getComboCount() {
		return comboCount;
	}

	public final int getMaxCombo() {
		return maxCombo;
	}

	public final int getHitCount() {
		return hitCount;
	}

	public final EffectTimer getBulletManager() {
		return bulletManager;
	}

	public final int getBonusScore() {
		return bonusScore;
	}

	public final int getFighterState() {
		return fighterState;
	}

	public final int getSelectedOption() {
		return selectedOption;
	}

	public final int getAnimFrame2() {
		return animFrame2;
	}

	public final int getActiveKey() {
		return activeKey;
	}

	/**
	 * Returns chargeUiCounter, the skill gauge.
	 */
	public final int getCounterX() {
		return chargeUiCounter;
	}

	public final int getCounterY() {
		return comboAnimCounter;
	}

	public final int getCameraX() {
		return cameraX;
	}


	/**
	 * Returns comboLimit, the launches left. The field named lives is the spark image index.
	 */
	public final int getLives() {
		return comboLimit;
	}

	/**
	 * Returns lastSpecialTime, the game time of the last charged attack.
	 */
	public final int getSpawnDelay() {
		return lastSpecialTime;
	}

	public final int getBombTimer() {
		return bombTimer;
	}

	public final int getPrevX() {
		return prevPosX;
	}

	public final int getPrevY() {
		return prevPosY;
	}

	// The fighter's hit box in pixels, taken from the extent of fighterRange.
	public final int getHitWidth() {
		return getHitExtent(0);
	}

	public final int getHitHeight() {
		return getHitExtent(1);
	}

	/**
	 * Span of fighterRange along one column, 0 for x and 1 for y. min and max start at 0, so the
	 * origin is always inside the span: points from -10 to 12 give 22, and points all between 5
	 * and 12 give 12.
	 */
	private static int getHitExtent(int column) {
		int min = 0, max = 0;
		for (int i = 0; i < LFUwanGame.fighterRange.length; i++) {
			min = Math.min(min, LFUwanGame.fighterRange[i][column]);
			max = Math.max(max, LFUwanGame.fighterRange[i][column]);
		}
		return max - min;
	}

	// Fighters 4 and 5 fire their skill on every step, so it starts again from the launch point.
	public final void prepareSpecial() {
		// Every fighter other than 4 resets chargeSkill, not only fighter 5.
		if (LFUwanGame.currentFighterIndex == 4)
			aimer.reset();
		else
			chargeSkill.reset();
	}
}
