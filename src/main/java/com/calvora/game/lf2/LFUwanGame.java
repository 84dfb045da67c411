/*
 * Runs a stage-based vertical shooter scene and keeps the global tables that its enemies, weapons
 * and menus read. The one instance from getInstance owns 200 enemy slots, a 1024-row enemy bullet
 * table and the fighter's AttackDataTable, while score, stage progress, spawn and upgrade-box
 * tables, images and sounds are static. Each frame updateGame scrolls globalY, spawns from
 * enemyData and enemyBuffer, updates enemies, boxes, bullets and fires, then steps a status
 * machine (0 start, 2 play, 3 boss beaten, 5 fly out, 4 score count, 6 revive offer, 1 next
 * stage). Asset readers walk uu.loadedB2D in the exact order their path lists were built, so each
 * list and its reader must change together.
 */
package com.calvora.game.lf2;

import com.calvora.game.AbstractUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.MultipleWavs;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UIFImage;
import com.calvora.system.GameCenter;
import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import java.util.ArrayList;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.character.BackgroundEnemy;
import com.calvora.game.lf2.character.Boss0;
import com.calvora.game.lf2.character.Boss1;
import com.calvora.game.lf2.character.Boss2;
import com.calvora.game.lf2.character.Boss3;
import com.calvora.game.lf2.character.EnemyKind3Or4;
import com.calvora.game.lf2.character.EnemyKind42;
import com.calvora.game.lf2.character.EnemyKind5;
import com.calvora.game.lf2.character.EnemyKind54;
import com.calvora.game.lf2.character.EnemyKind55;
import com.calvora.game.lf2.character.EnemyKind56;
import com.calvora.game.lf2.character.EnemyKind57;
import com.calvora.game.lf2.character.EnemyKind58;
import com.calvora.game.lf2.character.EnemyKind59;
import com.calvora.game.lf2.character.EnemyKind6;
import java.lang.reflect.Array;
import com.calvora.game.lf2.weapon.SpecialEffects;
import com.calvora.game.util.UwanGraphics;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemUtility;


/**
 * Holds shared static game state and the index and id tables the game code reads. Every field here
 * is global, so a change is seen by all callers at once.
 * <p>
 * Chapter, score, spawn buffers and particle systems are static so that the static createEnemy,
 * addScore and spawnUpgradeBox can reach them. The enemies array belongs to the instance.
 * <p>
 * Game class that loads and holds the shared images, UNG data and hit ranges; most are static so
 * other classes read them directly.
 * <p>
 * Game scene. paint draws the background, enemies, fighter, bullets and HUD in that order, then
 * the result panel on top while the game status is 4.
 * <p>
 * The per-frame game update: advances the stage state machine, moves the camera and boss
 * life bar, drives the fighter, and handles stage results and score reporting.
 */
public final class LFUwanGame extends AbstractUwanGame{
	/**
	 * The one object getInstance returns. Only getInstance calls the private constructor, so the
	 * resets done there run once per process, and every stage reuses the same enemies array,
	 * enemyBullet table and fighter.
	 */
	private static LFUwanGame instance = null;
	/**
	 * Read only on the first frame of the score count (status 4), to report a new high score. It
	 * must be set before any stage ends, because that code calls isAuthenticated on it directly.
	 */
	public static GameCenter gameCenter = null;
	/* 是否是靠LF关卡设计师启动游戏 */
	public static boolean isRunByLFDesigner = false;
	/** 是否是无敌模式 */
	public static boolean isCheatCodeUnbeatable = false, isCheatCodeQuickPass = false, isCheatCodeBossMode = false, isCongratulations, isBigBang, isCheatCodeRecordingScreen = false;
	/**
	 * When true, updateGame holds globalVY at 0 so the map stops, and on frame 10 of each status
	 * spawns three enemies of id 650 at x 100, 324 and 344 px and map y 5600 to 5800 px.
	 */
	public static boolean isDesigningWeapons = false;
	/**
	 * Row index into stages, lastStages and highScores, whose outer length is 2, so only 0 and 1
	 * are valid. The constructor sets it to 0 unless isRunByLFDesigner is already true. Chapter 1
	 * also takes its stage music from the stage 7 folder in loadStageAssets.
	 */
	public static int chapterIndex = 0;
	/**
	 * Fighter 0-8. It indexes fighterNames and fighterLevels, picks images[17 + 3 * index] to
	 * images[19 + 3 * index], selects the block of FIGHTER_ABILITIES rows, and decides which
	 * sounds loadResource keeps and loadWavResource loads.
	 */
	public static int currentFighterIndex = 0;
	/**
	 * Scroll step per frame in hundredths of a pixel. Status 0 sets 100, or 50 on stage 4.
	 * updateGame subtracts it from both globalY and the fighter's y, so the fighter keeps its
	 * screen place while the map scrolls, and sets it to 0 once certain stages reach globalY 0.
	 */
	public static int globalVY = 0;
	/**
	 * Index of the next enemyData row not yet consumed. spawnEnemies only moves it forward; status
	 * 0 and pcResetStage put it back to 0.
	 */
	public static int enemyDataCounter = 0;
	/**
	 * Percentage applied to finger movement in pointerDragged. The constructor replaces the
	 * initial 2 with 140, so a 10 px drag moves the fighter 14 px.
	 */
	public static int fighterSpeedScale = 2;
	/**
	 * 0 easy, 1 normal, 2 hard. It picks the attack data folder through difficultyName, the score
	 * colour, the leaderboard, the stageTexts entry and the unlock rules; after a chapter's last
	 * stage, status 1 moves easy to normal and normal to hard.
	 */
	public static int difficulty = LFUwanGame.DIFFICULTY_NORMAL;
	public static int isCosmosPack = 0;
	public static int blockDDD;
	/** 手指按下的时候, 飞机的潜在位置 */
	public static float fighterLastX, fighterLastY, fighterRelativeX, fighterRelativeY;
	/**
	 * spawnEnemies sets isBossLifeBarIncreasing when a boss row spawns, which makes updateGame
	 * slide the bar in from the left. Status 2 switches to status 3 as soon as isBossDead is set
	 * and clears it again.
	 */
	public static boolean isBossLifeBarIncreasing = false, isBossDead = false;
	/**
	 * Filled share of the boss bar, 0 to 1. updateGame turns it into lastSparkTime = -width * (1 -
	 * ratio): 0.25 on a 200 px bar gives -150, so the fill frame is drawn 150 px to the left under
	 * the clip.
	 */
	public static float bossLifeBarRatio = 0;
	/**
	 * getEnemy returns this for any id while isMenu is true, and updateDemo passes it to
	 * updateEnemy, so it must be non-null before updateDemo runs.
	 */
	public static Enemy demoEnemy = null;
	/**
	 * Attack series of the current stage's boss only. loadStageResources fills the one matching
	 * stages[chapterIndex] and endStage sets it back to null, so the other nine stay null while a
	 * different stage is loaded.
	 */
	public static short [][][] boss0AttackSeries;
    public static short [][][] boss1AttackSeries;
    public static short [][][] boss2AttackSeries;
    public static short [][][] boss3AttackSeries;
    public static short [][][] boss4AttackSeries;
    public static short [][][] boss5AttackSeries;
    public static short [][][] boss6AttackSeries;
    public static short [][][] boss7AttackSeries;
    public static short [][][] boss8AttackSeries;
     public static short [][][] boss9AttackSeries;
    
    /**
     * score changes only through addScore, decreaseScore10Percent, initializeGame and the reset to
     * 0 when status 1 moves to a new difficulty. bestScore counts the revives taken this game:
     * status 2 compares it with store.getMaxSavemeTimes, raises it before offering status 6, and
     * getUsedContinues returns it.
     */
    private static int score, bestScore; 
	public static boolean isSavedScore = false; 
	/**
	 * Slot count of enemies and enemyHealthList. The loops in this class use the literal 200, so a
	 * change here must also change them.
	 */
	public static final int MAX_NUMBER_OF_ENEMIES = 200;
	/**
	 * Row count of enemyBullet; its loops use the literal 1024.
	 */
	public static final int MAX_NUMBER_OF_ENEMY_BULLETS = 1024;
	/**
	 * Row count of enemyBuffer; addToEnemyBuffer, spawnEnemies and status 0 use the literal 99.
	 */
	public static final int NUMBER_OF_ENEMY_BUFFER = 99;
	public static final int NUMBER_OF_HITS = 2;
	/**
	 * getStageTotalTime and getStageMeetBossTime divide frame counts by the literal 30 to get
	 * seconds, so 900 frames report 30.
	 */
	public static final int FPS = 30;
	public static final int NUMBER_OF_GAME_M4AS = 2;	
	
	public static final int X = 0;
	public static final int Y = 1;
	public static final int VX = 3;
	public static final int VY = 4;
	public static final int NUMBER_OF_LAST_XY = 10;
	public static final int LAST_X = 6;
	public static final int LAST_Y = 7;
	
	
	public static final int STATUS = 2;
	public static final int FIGHTER_LIGHTNING = 0;
	public static final int FIGHTER_THUNDERBOLT = 1;
	public static final int FIGHTER_FIRESTORM = 2;
	public static final int FIGHTER_FIRE_TORNADO = 3;
	public static final int FIGHTER_AURORA = 4;
	public static final int FIGHTER_VOID = 5;
	public static final int FIGHTER_DESERT = 6;
	public static final int FIGHTER_TEMPEST = 7;
	public static final int FIGHTER_CRIMSON = 8;
	public static final int FIGHTER_PLASMA_LASER = 97;
	public static final int FIGHTER_GREEN_WHIP_LASER = 98;
	public static final int FIGHTER_DIAMOND_DUST = 99;
	/**
	 * Nine fighters, 0 to 8, matching fighterNames, fighterLevels and getFighterName's bound of 9.
	 * The laser ids 97 to 99 lie outside this range.
	 */
	public static final int NUMBER_OF_FIGHTERS = FIGHTER_CRIMSON+1;
	
	public static final int DIFFICULTY_EASY = 0;
	public static final int DIFFICULTY_NORMAL = 1;
	public static final int DIFFICULTY_HARD = 2;

	public static final int LAYOUT_RIGHT = 0;
	public static final int LAYOUT_LEFT = 1;
	
	public static final int M4A_GAME = 0;
	public static final int M4A_MENU = 0;
	public static final int M4A_BOSS = 1;
	
	
	public static final int SET_NUMBER = 2;
	/**
	 * Enemy layer values as paint and paintEnemies use them: -1 is drawn before the map, 0 and 1-5
	 * before the ground layer 7, and 8 and 9 after the fighter. While mapScale is above 0, layers
	 * 7, 8 and 9 and the fighter also get an extra offset pass drawn before their normal one.
	 */
	public static final int LAYER_BG0_RENDER_TO_TEXTURE = 0;
	public static final int LAYER_BG1 = 1;
	public static final int LAYER_BG2 = 2;
	public static final int LAYER_BG3 = 3;
	public static final int LAYER_BG4 = 4;
	public static final int LAYER_BG5 = 5;
	public static final int LAYER_GROUND = 7;
	public static final int LAYER_MEDIUM = 8;
	public static final int LAYER_UPPER_AIR = 9;
	public static final int LAYER_UNDERGROUND = -1;
	
	public static final int NUMBER_OF_FIGHTER_BODYS = 25+6;
	public static final int IMAGE_INDEX = 5;
	public static final int IMAGE_1 = 1;
	public static final int IMAGE_2 = 2;
	public static final int IMAGE_3 = 3;
	public static final int IMAGE_4 = 4;
	public static final int IMAGE_5 = 5;
	
	public static final int IMAGE_A0 = 6;
	public static final int IMAGE_A1 = 7;
	public static final int IMAGE_A2 = 8;
	public static final int IMAGE_A3 = 9;
	public static final int IMAGE_A4 = 10;
	public static final int IMAGE_A5 = 11;
	public static final int IMAGE_B0 = 12;
	public static final int IMAGE_B1 = 13;
	public static final int IMAGE_B2 = 14;
	public static final int IMAGE_B3 = 15;
	public static final int IMAGE_B4 = 16;
	public static final int IMAGE_F0A = 17;
	public static final int IMAGE_F0B = 18;
	public static final int IMAGE_F0C = 19;

	public static final boolean IS_LAUNCHING_S_ATK_AFTER_COLLECTED_THE_SAME_COLOR = true;
	
	/**
	 * Column indices into a FIGHTER_ABILITIES row. This class reads column 0 for damage scaling in
	 * isEnemyHit and column 4 for the coin bonus in status 4.
	 */
	public static final int FIGHTER_ABILITY_WEAPON_POWER_PERCENTAGE	= 0;
	public static final int FIGHTER_ABILITY_PRICE = 1;
	public static final int FIGHTER_ABILITY_MIN_ATTACK = 2;
	public static final int FIGHTER_ABILITY_MAX_ATTACK = 3;
	public static final int FIGHTER_ABILITY_COINS_BONUS = 4;
	public static final int FIGHTER_ABILITY_CHARGE_SPEED_PERCENTAGE = 5;
	public static final int FIGHTER_ABILITY_SHIELD_ENHANCED_SECOND = 6;
	
	/**
	 * Indices into explodeUIFImages. Entries 0-33 and BIG_BANG come from
	 * loadPermanentResourcePartB, the boss entries from loadStageResources for the current stage
	 * only, FIGHTER_BOMB_BIG from the per-fighter bomb file, and FIGHTER_COLLISION_EXPLODE shares
	 * the image of FIGHTER_EXPLODE.
	 */
	public static final int EXPLODE_TYPE_128 = 0;
	public static final int EXPLODE_TYPE_129 = 1;
	public static final int EXPLODE_TYPE_130 = 2;
	public static final int EXPLODE_TYPE_131 = 3;
	public static final int EXPLODE_TYPE_132 = 4;
	public static final int EXPLODE_TYPE_133 = 5;
	public static final int EXPLODE_TYPE_134 = 6;
	public static final int EXPLODE_TYPE_139 = 7;
	public static final int EXPLODE_TYPE_140 = 8;
	public static final int EXPLODE_TYPE_142 = 9;
	public static final int EXPLODE_TYPE_146 = 10;
	public static final int EXPLODE_TYPE_152 = 11;
	public static final int EXPLODE_TYPE_192 = 12;
	public static final int EXPLODE_TYPE_194 = 13;
	public static final int EXPLODE_TYPE_196 = 14;
	public static final int EXPLODE_TYPE_198 = 15;
	public static final int EXPLODE_TYPE_200 = 16;
	public static final int EXPLODE_TYPE_202 = 17;
	public static final int EXPLODE_TYPE_204 = 18;
	public static final int EXPLODE_TYPE_216 = 19;
	public static final int EXPLODE_TYPE_228 = 20;
	public static final int EXPLODE_TYPE_229 = 21;
	public static final int EXPLODE_TYPE_236 = 22;
	public static final int EXPLODE_TYPE_320 = 23;
	public static final int EXPLODE_TYPE_321 = 24;
	public static final int EXPLODE_TYPE_322 = 25;
	public static final int EXPLODE_TYPE_323 = 26;
	public static final int EXPLODE_TYPE_351 = 27;
	public static final int EXPLODE_TYPE_384 = 28;
	public static final int EXPLODE_TYPE_385 = 29;
	public static final int EXPLODE_TYPE_650 = 30;
	public static final int EXPLODE_TYPE_651 = 31;
	public static final int EXPLODE_TYPE_653 = 32;
	public static final int EXPLODE_TYPE_FIGHTER_EXPLODE = 33;
	public static final int EXPLODE_TYPE_BOSS0 = 34;
	public static final int EXPLODE_TYPE_BOSS1 = 35;
	public static final int EXPLODE_TYPE_BOSS2 = 36;
	public static final int EXPLODE_TYPE_BOSS3 = 37;
	public static final int EXPLODE_TYPE_BOSS4_3456 = 38;
	public static final int EXPLODE_TYPE_BOSS4_3457 = 39;
	public static final int EXPLODE_TYPE_BOSS4_3458 = 40;
	public static final int EXPLODE_TYPE_BOSS4_3459 = 41;
	public static final int EXPLODE_TYPE_BOSS5_3520 = 42;
	public static final int EXPLODE_TYPE_BOSS5_3521 = 43;
	public static final int EXPLODE_TYPE_BOSS6_4OUT = 44;
	public static final int EXPLODE_TYPE_BOSS6_3584 = 45;
	public static final int EXPLODE_TYPE_BOSS6_3585 = 46;
	public static final int EXPLODE_TYPE_BOSS6_3586 = 47;
	public static final int EXPLODE_TYPE_BIG_BANG = 48;
	public static final int EXPLODE_TYPE_FIGHTER_BOMB_BIG = 49;
	public static final int EXPLODE_TYPE_FIGHTER_COLLISION_EXPLODE = 50;
	public static final int EXPLODE_TYPE_BOSS7 = 51;
	public static final int EXPLODE_TYPE_BOSS8 = 52;
	public static final int EXPLODE_TYPE_BOSS8_3713 = 53;
	public static final int EXPLODE_TYPE_BOSS9 = 54;

	
	/**
	 * Equals 55, the length of explodeUIFImages.
	 */
	public static final int NUMBER_OF_EXPLODES = EXPLODE_TYPE_BOSS9+1;
	
	
	
	/**
	 * Small WAV_ values are slot numbers passed to su.loadWav, su.playWav and su.releaseWav: slot
	 * 9 holds the current fighter's bomb sound, slot 7 the stage 1 boat explosion, slot 17 the
	 * button click.
	 */
	public static final int WAV_POWER_FULL =0;
	public static final int WAV_EXPLODE_BOSS =1;
	public static final int WAV_EXPLODE_FIGHTER =2;
	
	public static final int WAV_WIN =3;
	public static final int WAV_POWER_UP =4;	
	public static final int WAV_EXPLODE_SHIP =6;	
	public static final int WAV_EXPLODE_BOAT = 7;
	public static final int WAV_DAILY_REWARD = 8;
	public static final int WAV_BOMB = 9;
	public static final int WAV_VOID_SPREAD_FEVER_INIT = 10;
	public static final int WAV_VOID_LASER_FEVER_INIT = 11;
	
	public static final int WAV_WEAPON_FIRE_LASER = 13;
	public static final int WAV_WEAPON_WHIP_LASER = 14;
	public static final int WAV_WEAPON_FIRESTORM_SPREADSHOT_FEVER = 15;
	public static final int WAV_WEAPON_DESERT_LASER = 20;
	public static final int WAV_WEAPON_DESERT_LASER_FEVER = 21;
	
	public static final int WAV_GASHAPON = 22;
	
	public static final int WAV_BUTTON = 17;
	public static final int WAV_BUTTON_BACK = 18;
	public static final int WAV_WEAPON_FLAME_THROWER = 16;
	public static final int WAV_WEAPON_TEMPEST_LASER = 19;
	
	/**
	 * Values of 30000 and up are the base ids given as first argument to the MultipleWavs pools
	 * built in the constructor; explodeSmallMultipleWavs, for example, is created with 60000.
	 */
	public static final int WAV_EXPLODE_SMALL = 60000;
	public static final int WAV_EXPLODE_MEDIUM = 70000;	
	public static final int WAV_WEAPON_MISSILE = 30000;
	public static final int WAV_WEAPON_LOCK_MISSILE = 40000;
	public static final int WAV_WEAPON_LOCK_FIRE_BALL = 50000;
	public static final int WAV_WEAPON_GN_MISSILE = 80000;
	public static final int WAV_LOCK_LASER = 130000;
	public static final int WAV_COIN = 90000;
	public static final int WAV_WEAPON_FUNNELS = 110000;
	public static final int WAV_WEAPON_EBALL = 120000;
	public static final int WAV_WEAPON_BULLET = 140000;
	
	public static final int WAV_WEAPON_DESERT_MISSILE = 150000;
	public static final int WAV_WEAPON_TEMPEST_MISSILE = 160000;
	public static final int WAV_WEAPON_DESERT_SPREADSHOT = 180000;
	public static final int WAV_WEAPON_TEMPEST_POWER_SHOT = 170000;
	 
	
	
	
    
    /**
     * Size of jewelUIFImages and gemCounter.
     */
    public static final int NUMBER_OF_JEWELS  = 9;
	public static final int JEWEL_NULL = -1;
	public static final int JEWEL_POWER0 = 0;
	public static final int JEWEL_POWER1 = 1;
	public static final int JEWEL_POWER2 = 2;
	/**
	 * Upgrade box types kept in column 5 of upgradeBox: 0-2 weapon boxes, 4 and 5 coins
	 * (isJewelKind), 7 the bomb item, 99 a box just eaten and -1 a free row; JEWEL_NULL and
	 * JEWEL_EATEN match those two markers.
	 */
	public static final int JEWEL_GOLDEN_COIN = 4;
	public static final int JEWEL_BIG_GOLDEN_COIN = 5;
	public static final int JEWEL_BOMB = 7;
	public static final int JEWEL_EATEN = 99;
	//0 = x, 1 = y, 
    public static final int JEWEL_INDEX_X = 0;
    public static final int JEWEL_INDEX_Y = 1;
    public static final int JEWEL_INDEX_V = 2;
    public static final int JEWEL_INDEX_THETA = 3;
	public static final int JEWEL_INDEX_OMEGA = 4;
    public static final int JEWEL_INDEX_TYPE = 5;
    public static final int JEWEL_INDEX_INIT_ANGLE = 6;
	public static final int JEWEL_INDEX_COUNTER = 7;
    public static final int JEWEL_INDEX_TOTAL_OMEGA = 8;
    public static final int JEWEL_INDEX_JET_VX = 9;
    public static final int JEWEL_INDEX_JET_VY = 10;
    public static final int JEWEL_INDEX_TARGET_X = 11;
    public static final int JEWEL_INDEX_TARGET_Y = 12;


	/**
	 * Default hit boxes per fighter; loadPermanentResourcePartB replaces the whole array with the
	 * loaded fighter ranges.
	 */
	public static int[][] fighterRange = {		
		//X              Y               Width           Height
		{-30, 0, 60, 50},//lightning //0		
		{-25, 0, 50, 50},//thunderbolt	//1	
		{-15, 1, 30, 48}, //firestorm //2
		{-45, 0, 85, 50},//firetornado //3	
		{-25, 0, 50, 50},//gale force //4
		{-20, 0, 40, 50},//void //5
		{-45, 0, 85, 50},//desert //6
		{-25, 0, 50, 50}, //tempest //7
		{-10, 0, 20, 50}, //crimson //8
	};
	/**
	 * Default pickup boxes; loadPermanentResourcePartB replaces the array with the loaded eat
	 * ranges.
	 */
	public static int[][] fighterEatRange = {		//0 = x, 1 = y, 2 = width, 3 = height
		{-20,-20,40,40},//98 green whip
		{-20,-20,40,40},//97 plasma laser
		{-75,-20,130,40},//lightning //0		
		{-100, -20, 180, 40},//thunderbolt	//1	
		{-100, -20, 180, 40}, //firestorm //2
		{-100, -20, 180, 40},//firetornado //3	
		{-100, -20, 180, 40},//gale force //4
		{-90, -20, 190, 40},//void //5
		{-100, -20, 200, 40},//desert //6
		{-80, -20, 160, 40}, //tempest //7
		{-110, -20, 240, 50}, //crimson //8
	};
	/** 飞机子弹相关信息 */
	/** 飞机翱翔的时候相关信息 */
	public static UIFImage fighterLaunchUIFImage = null, fighterFlyUIFImage = null, fighterBulletUIFImage = null,fireLaserUIFImage = null, fireLaserHitUIFImage = null, fireLaserSparkUIFImage = null, fireBallUIFImage = null, gradientLineUIFImage = null;
	// particle system
	public static ParticleEmitter flameSparkParticleSystem = null, flameSmokeParticleSystem = null,flameBlackSmokeParticleSystem = null;
	/**
	 * Sound pools built in the constructor with a size that depends on the device model;
	 * loadResource releases the pools the chosen fighter and wing plane do not use.
	 */
	public static MultipleWavs bulletMultipleWavs = null, gnMissileMultipleWavs = null, desertMissileMultipleWavs = null, desertSpreadshotMultipleWavs = null, eballMultipleWavs = null, funnelMultipleWavs = null, funnelSMultipleWavs = null, coinMultipleWavs = null, explodeSmallMultipleWavs = null, explodeMediumMultipleWavs = null;
	/**
	 * Created in the constructor and used only while GameEffect.isEnemyCatchingFire() is true.
	 * updateEnemies and updateEffects treat it as six fire slots, 0 to 5, each tied to a target
	 * enemy id.
	 */
	public static BurningTargetTracker catchingFireSystem =null;
	
	public static boolean isFireWavNeedToPlay = true, isTempestLaserWavNeedToPlay = true,isDesertLaserWavNeedToPlay = true,isFlameThrowerWavNeedToPlay = true;
	
	
	
	public static final int ENEMY_DATA_Y = 1;
	public static final int ENEMY_DATA_HEIGHT = 4;
	public static final int ENEMY_TYPE_INDEX_JEWEL_0 = 16*16*16;
	public static final int ENEMY_TYPE_INDEX_JEWEL_1 = 16*16*16*2;
	public static final int ENEMY_TYPE_INDEX_JEWEL_2 = 16*16*16*3;
	public static final int ENEMY_TYPE_INDEX_JEWEL_012 = 16*16*16*4;
	public static final int ENEMY_TYPE_INDEX_JEWEL_POWER = 16*16*16*6;
	public static final int ENEMY_TYPE_INDEX_JEWEL_BOMB = 16*16*16*5;
	public static final int ENEMY_TYPE_INDEX_JEWEL_LIFE = 16*16*16*7;
	public static final int ENEMY_BULLET_X = 0;
	public static final int ENEMY_BULLET_Y = 1;
	public static final int ENEMY_BULLET_VELOCITY = 2;
	public static final int ENEMY_BULLET_ACCELERATION = 5;
	public static final int ENEMY_BULLET_TYPE = 4;
	public static final int ENEMY_BULLET_TIME1 = 6;
	public static final int ENEMY_BULLET_ANGLE = 8;
	public static final int ENEMY_BULLET_COUNTER = 7;
	public static final int ENEMY_BULLET_TYPE_NULL = -1;
	public static final int ENEMY_BULLET_TYPE0_MEDIUM = 0;
	public static final int ENEMY_BULLET_TYPE4_RED_LINE = 4;
	public static final int ENEMY_BULLET_TYPE6 = 6;
	public static final int ENEMY_BULLET_TYPE9_SMALL = 9;
	public static final int LOCKED = 0;
	public static final int UNLOCKED = 1;
	public static final int MAP_WIDTH = 400;
	
	public static final int TOTAL_WING_PLANE_NUMBER = 25;

	public static final int WING_PLANE_NULL = 0;
	public static final int WING_PLANE_TYPE_2_SIDES = 0;
	public static final int WING_PLANE_TYPE_BUG2_RECO = 1;
	public static final int WING_PLANE_TYPE_REVOLVING = 2;
	public static final int WING_PLANE_TYPE_FRONT = 3;
	public static final int WING_PLANE_MORE_SLOT = 999;
	public static final int WING_PLANE_WEAPON_LIGHTNING_FRONT_SHOOT = 1;
	public static final int WING_PLANE_WEAPON_LIGHTNING_FRONT_SHOOT2 = 11;
	public static final int WING_PLANE_WEAPON_LIGHTNING_MISSILE = 3;
	public static final int WING_PLANE_WEAPON_LIGHTNING_LOCK_LASER = 4;
	public static final int WING_PLANE_WEAPON_THUNDERBOLT_LOCK_MISSILE = 5;
	public static final int WING_PLANE_WEAPON_FIRE_TORNADO_FLAMETHROWER = 6;
	public static final int WING_PLANE_WEAPON_FIRE_TORNADO_GN_LOCK_MISSILE = 7;
	public static final int WING_PLANE_WEAPON_FIRE_TORNADO_SPREAD_SHOT = 2;
	public static final int WING_PLANE_WEAPON_FIRE_TORNADO_GN_MISSILE_FRONT_SHOOT = 12;
	public static final int WING_PLANE_WEAPON_FIRESTORM_FIRE_LASER = 14;
	public static final int WING_PLANE_WEAPON_FIRESTORM_SPREAD_SHOT = 10;
	public static final int WING_PLANE_WEAPON_FIRESTORM_LOCK_FIRE = 9;
	public static final int WING_PLANE_WEAPON_FIRESTORM_LOCK_FIRE_FRONT_SHOOT = 13;
	public static final int WING_PLANE_WEAPON_AURORA_WHIP_LASER = 18;
	public static final int WING_PLANE_WEAPON_AURORA_ELECTRIC_BALL = 19;
	public static final int WING_PLANE_WEAPON_TEMPEST_MISSILE = 17;
	public static final int WING_PLANE_WEAPON_TEMPEST_FRONT_SHOOT = 16;
	public static final int WING_PLANE_WEAPON_DESERT_FRONT_SHOOT = 15;
	public static final int WING_PLANE_WEAPON_DESERT_MISSILES = 8;
	public static final int WING_PLANE_WEAPON_CRIMSON_BLUE_FRONT_SHOOT = 20;
	public static final int WING_PLANE_WEAPON_CRIMSON_RED_FRONT_SHOOT = 21;
	public static final int WING_PLANE_WEAPON_CRIMSON_TESLA = 22;
	public static final int WING_PLANE_WEAPON_CRIMSON_SINE_MORA_LOCK_LASER = 23;
	public static final int WING_PLANE_WEAPON_VOID_FUNNEL = 24;
	
	
	public static final boolean IS_TILT_CONTROL_FOR_THUNDERBOLT = true;
	
	public static final String ADMOB_ANDROID_ID= "YOUR_ADMOB_ANDROID_ID";
	public static final String ADMOB_IPHONE_ID= "YOUR_ADMOB_IPHONE_ID";
	public static final String ADMOB_IPAD_ID= "YOUR_ADMOB_IPAD_ID";
	
	public static final boolean IS_PARSE_ENABLED = false;
	public static final boolean IS_DAILY_REWARD = false;
	
	public static int [][][] fortEnemyRanges = null;
	public static int [][][] formationEnemyRanges = null;
	public static int [][][] enemyBulletRanges = null;
	public static final int POWERUP_APPEAR_RATE = 80;

	public static final int SHADOW_OFFSET_X = -20, SHADOW_OFFSET_Y = 20;
	public static final String GAME_CENTER_NORMAL_LEADERBOARD_ID = "YOUR_GAME_CENTER_NORMAL_LEADERBOARD_ID";
	public static final String GAME_CENTER_NORMAL2_LEADERBOARD_ID = "YOUR_GAME_CENTER_NORMAL2_LEADERBOARD_ID";
	public static final String GAME_CENTER_EASY_LEADERBOARD_ID = "YOUR_GAME_CENTER_EASY_LEADERBOARD_ID";
	public static final String GAME_CENTER_HARD_LEADERBOARD_ID = "YOUR_GAME_CENTER_HARD_LEADERBOARD_ID";
	public static final String GAME_CENTER_EASY2_LEADERBOARD_ID = "YOUR_GAME_CENTER_EASY2_LEADERBOARD_ID";
	public static final String GAME_CENTER_HARD2_LEADERBOARD_ID = "YOUR_GAME_CENTER_HARD2_LEADERBOARD_ID";
	public static final int GAME_STATUS_INIT_STAGE = 0;
	public static final int GAME_STATUS_LOADING_NEXT_STAGE = 1;
	public static final int GAME_STATUS_NORMAL = 2;
	public static final int GAME_STATUS_BEAT_BOSS = 3;
	public static final int GAME_STATUS_COUNT_SCORE = 4;
	public static final int GAME_STATUS_FLY_OUT = 5;
	public static final int GAME_STATUS_CONTINUE = 6;
	
	
	public static final int STATUS_INACTIVE = 0;
	public static final int STATUS_NORMAL = 1;
	public static final int STATUS_ACTIVE = 10;
	public static final int STATUS_DEAD = 4;
	public static final int STATUS_EXPLODE = 3;
	public static final int STATUS_READY = 11;
	public static final int STATUS_RELIVE_IN_MAIN_MENU = 8;
	public static final int STATUS_FEVER = 6;
	public static final int STATUS_REST_AFTER_FEVER = 7;
	public static final int STATUS_RUIN = 5;
	public static final int STATUS_START = 12;
	public static final int STATUS_LAUNCH_AGAIN = 13;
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
    /** UNG Scene UI File Data */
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
    public static int[][] WING_PLANE_BOOK = {{6, 21, 23}, {4, 9, 17, 19, 20}, {2, 7, 12, 13, 16}, {5, 8, 10, 11, 15},
            {1, 3}};
    private static final int[] pairTable = {7, 3};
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
    /** 逐渐充能的UIF */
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
    // Offsets (in pixels) tried around an upgrade box when checking whether the fighter picks it up
    private static final int[][] directionOffsets;
    public static int[] fighterLevels = new int[9];
    private int reviveTick;
    private int gaugeIndex;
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
    private UIFImage bossLifeBarImage;
    private UIFImage countBarRedUIFImage;
    private UIFImage chargeIconUIFImage;
    private UIFImage lifeIconUIFImage;
    public UIFImage bombButtonUIFImage;
    public UIFImage countBarGreenUIFImage;
    /** 游戏中敌人存储的数据(可读取) **/
    public short[][] enemyData;
    public int freeBombNumber;
    /** 位图字体UIF */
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
    private final Enemy[] enemies = new Enemy[200];
    private AttackDataTable fighter = null;
    // image
    public SystemImage[] images = new SystemImage[44];
    private WingPlaneInfo wingPlaneInfo = new WingPlaneInfo(0, 0, 0);

    private static String difficultyName() {
        return difficulty == 1 ? "normal" : difficulty == 2 ? "hard" : "easy";
    }

    static {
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

        directionOffsets = new int[][]{{0, 10}, {10, 0}, {0, -10}, {-10, 0}, {0, 0}};
    }

    private LFUwanGame() {
        // these statics are reset each time a game is created
        isCongratulations = false;
        fighterSpeedScale = 140;
        catchingFireSystem = new BurningTargetTracker();
        upgradeBox = new int[300][13];
        weaponTypes = new int[3];
        weaponTypes[0] = 0;
        weaponTypes[1] = 1;
        weaponTypes[2] = 2;
        boolean useLowResAssets;
        if (UwanUtility.getDeviceModelIndex() == 30001 || UwanUtility.getDeviceModelIndex() == 20003) {
            useLowResAssets = true;
        } else {
            useLowResAssets = false;
        }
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
        funnelMultipleWavs = new MultipleWavs(110000, 3);
        funnelSMultipleWavs = new MultipleWavs(110000, useLowResAssets ? 6 : 16);
        desertMissileMultipleWavs = new MultipleWavs(150000, useLowResAssets ? 4 : 10);
        desertSpreadshotMultipleWavs = new MultipleWavs(180000, useLowResAssets ? 4 : 8);
        tempestMissileMultipleWavs = new MultipleWavs(160000, useLowResAssets ? 6 : 15);
        tempestPowerShotMultipleWavs = new MultipleWavs(170000, useLowResAssets ? 6 : 12);

        fighter = AttackDataTable.getInstance();
        fighter.setGame(this);

        ParticleEmitter.activeCount = 0;
        ParticleEmitter.particles = new com.calvora.game.util.Particle[2500];

        for (int i = 0; i < ParticleEmitter.particles.length; i++) {
            ParticleEmitter.particles[i] = new com.calvora.game.util.Particle();
        }

    }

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
        if (enemy.children != null) {
            for (sub = 0; sub < enemy.childCount; sub++) {
                if (enemy.children[sub] != null) {
                    this.updateEnemy(enemy.children[sub]);
                }
            }
        }

        if (enemy.getRanges() != null && (enemy.tag != 1234567 || isInsideMap(enemy.x, enemy.y, enemy.width, enemy.height))) {
            if (enemy.getLaneCount() <= 0) {
                if (enemy.x / 100 < -enemy.width / 2 && enemy.angle == 180.0 || enemy.x / 100 > enemy.width / 2 + 400 && enemy.angle == 0.0) {
                    enemy.step = 4;
                    return;
                }
            } else if (enemy.tag == 1234563) {
                if (enemy.x / 100 < -160 || enemy.x / 100 > 560) {
                    enemy.step = 4;
                    return;
                }
            }

            if (enemy.hp > 0 && getAbsoluteY(enemy.y) > -enemy.height / 2) {
                int top = enemy.y - enemy.height * 100 / 2;
                int bottom = enemy.y + enemy.height * 100 / 2;
                int left = enemy.x - enemy.width * 100 / 2;
                int right = enemy.x + enemy.width * 100 / 2;
                fighter.checkHits(enemy, top, bottom, left, right);
                fighter.processFighterHit(enemy, top, bottom, left, right, enemies);
                if (!isCheatCodeUnbeatable && (enemy.layer != 7 || enemy.enemyId >= 653 && enemy.enemyId <= 659)) {
                    // Collision with the enemy is checked only while the fighter is flying.
                    if (fighter.isFlying()) {
                        fighter.checkEnemyCollision(enemy, top, bottom, left, right);
                    }
                }
            }
        }
    }
  private static final int[] defaultCounts = new int[] {
    7, 3
  };

  private void paintEnemies(SystemImage[] systemImages) {
    // visible enemy
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null && enemies[j].layer == 0 && (isInsideScreen(enemies[j].x, enemies[j].y, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].isVisible())) {
        enemies[j].draw(systemImages, false);
      }
    }
    for (int layer = 1; layer <= 5; ++layer) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == layer && (isInsideScreen(enemies[j].x, enemies[j].y, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].isVisible())) {
          enemies[j].draw(systemImages, false);
        }
      }
    }
    // map scaling effect
    if (mapScale > 0) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == 7 && (isInsideScreen(enemies[j].x - 2000, enemies[j].y + 2000, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
          enemies[j].draw(systemImages, true);
        }
      }
    }
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null && enemies[j].layer == 7 && (isInsideScreen(enemies[j].x, enemies[j].y, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].isVisible())) {
        enemies[j].draw(systemImages, false);
      }
    }
    // map scaling effect
    if (mapScale > 0) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == 8 && (isInsideScreen(enemies[j].x - 2000, enemies[j].y + 2000, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
          enemies[j].draw(systemImages, true);
        }
      }
    }
    if (mapScale > 0) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == 9 && (isInsideScreen(enemies[j].x - 2000, enemies[j].y + 2000, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
          enemies[j].draw(systemImages, true);
        }
      }
    }
    if (mapScale > 0) {
      // fighter
      fighter.draw(systemImages, true, false);
    }
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null && enemies[j].layer == 8 && (isInsideScreen(enemies[j].x, enemies[j].y, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
        enemies[j].draw(systemImages, false);
      }
    }
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null && enemies[j].layer == 9 && (isInsideScreen(enemies[j].x, enemies[j].y, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].getType() == 49)) {
        enemies[j].draw(systemImages, false);
      }
    }
    // particle effect
    if (GameEffect.isEnemyCatchingFire()) {
      if (!GameEffect.isBlackSmokeBurning()) {
        ug.setupBatchRendering();
      }
      flameSmokeParticleSystem.render(systemImages, particlesUIFImage, flameBlackSmokeParticleSystem, flameSparkParticleSystem, -1);
      if (!GameEffect.isBlackSmokeBurning()) {
        ug.flushBatchRendering();
      }
    }
    // after burst effect
    for (int i = 0; i < fighter.burstEffect.slots.length; i++) {
      if (fighter.burstEffect.slots[i][1] != 0) {
        boolean isFinish = false;
        for (int j = 0; j < 200; ++j) {
          if (enemies[j] != null) {
            if (fighter.burstEffect.slots[i][0] == enemies[j].kind) {
              isFinish = true;
              int alpha = -100 * 255 * (fighter.burstEffect.slots[i][1] - 10) / 90 / 100 + 255;
              // draw 3 times
              for (int k = 0; k < 3; k++) {
                ug.drawUNGImage(systemImages, flashUNGData, getAbsoluteX(enemies[j].x + fighter.burstEffect.offsets[i][9]), getAbsoluteY(enemies[j].y + fighter.burstEffect.offsets[i][10]), 255, 255, 255, alpha, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, fighter.burstEffect.slots[i][2] + k * 1200 + 1800, fighter.burstEffect.slots[i][1], fighter.burstEffect.slots[i][1], false);
              }
              break;
            }
            else if (enemies[j].children != null) {
              isFinish = false;
              for (int k = 0; k < enemies[j].childCount; k++) {
                if (enemies[j].children[k] == null) {
                  continue;
                }
                if (fighter.burstEffect.slots[i][0] == enemies[j].children[k].kind) {
                  isFinish = true;
                  int alpha = -100 * 255 * (fighter.burstEffect.slots[i][1] - 10) / 90 / 100 + 255;
                  // draw 3 times
                  for (int k1 = 0; k1 < 3; k1++) {
                    ug.drawUNGImage(systemImages, flashUNGData, getAbsoluteX(enemies[j].children[k].x + fighter.burstEffect.offsets[i][9]), getAbsoluteY(enemies[j].children[k].y + fighter.burstEffect.offsets[i][10]), 255, 255, 255, alpha, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, fighter.burstEffect.slots[i][2] + k1 * 1200 + 1800, fighter.burstEffect.slots[i][1], fighter.burstEffect.slots[i][1], false);
                  }
                  break;
                }
              }
              if (isFinish) {
                break;
              }
            }
          }
        }
      }
    }
  }

  /**
   * 判斷是否為寶石類型
   */
  private static boolean isJewelKind(int kind) {
    return kind == 4 || kind == 5;
  }

  public static void addScore(int add) {
    int d = isCheatCodeQuickPass ? (add / 13 - ((add / 13) % 100)) : add;
    score += d;
  }

  public static void addToEnemyBuffer(int type, int hp, int delay, int param) {
    for (int i = 0; i < 99; i++) {
      if (enemyBuffer[i][2] != -1) {
        continue;
      }
      enemyBuffer[i][0] = type;
      enemyBuffer[i][1] = hp;
      enemyBuffer[i][2] = delay;
      enemyBuffer[i][3] = param;
      break;
    }
  }

  private int sumEnemyHp() {
    int n = 0;
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null) {
        n += enemies[j].hp;
      }
    }
    return n;
  }

  /**
   * Puts a new upgrade box into the first free slot; types 0-2 only appear with a chance of about 81%.
   */
  private static void spawnUpgradeBox(int x, int y, int type, int param) {
    if (uu.getPositiveRandomNumber() % 100 > 80 && (type == 0 || type == 1 || type == 2)) {
      return;
    }
    for (int i = 0; i < upgradeBox.length; i++) {
      if (upgradeBox[i][5] != -1) {
        continue;
      }
      upgradeBox[i][0] = x;
      upgradeBox[i][1] = y;
      upgradeBox[i][5] = type;
      upgradeBox[i][6] = uu.getPositiveRandomNumber() % 360;
      upgradeBox[i][4] = 0;
      upgradeBox[i][7] = param;
      if (type == 0 || type == 1 || type == 2) {
        upgradeBox[i][8] = uu.getPositiveRandomNumber() % 720 + 1440;
        upgradeBox[i][12] = (ug.getScreenWidth() + 480) * 3 / 5 + UwanUtility.getRandomNumber() % ((ug.getScreenWidth() + 480) / 10);
      }
      else {
        upgradeBox[i][8] = uu.getPositiveRandomNumber() % 720 + 360;
        upgradeBox[i][12] = (ug.getScreenWidth() + 480) / 2 + UwanUtility.getRandomNumber() % ((ug.getScreenWidth() + 480) / 10);
      }
      if (isJewelKind(type) || type == 7) {
        upgradeBox[i][9] = UwanUtility.getRandomNumber() % 100;
        upgradeBox[i][10] = -(uu.getPositiveRandomNumber() % 50 + 550);
        upgradeBox[i][2] = 0;
        upgradeBox[i][11] = 200 + UwanUtility.getRandomNumber() % (640 / 2) / 4;
        upgradeBox[i][3] = 90;
        if (type == 7) {
          upgradeBox[i][2] = 300;
        }
      }
      else {
        upgradeBox[i][2] = 150 + uu.getPositiveRandomNumber() % 100;
        upgradeBox[i][11] = 200 + UwanUtility.getRandomNumber() % (640 / 2) / 4;
        upgradeBox[i][3] = (int) UwanUtility.getDistance(x, y, upgradeBox[i][11] * 100, upgradeBox[i][12] * 100 + globalY);
      }
      return;
    }
  }

  private void paintUpgradeBoxes(SystemImage[] systemImages) {
    // jewel
    ug.setupBatchRendering();
    for (int i = 0; i < upgradeBox.length; i++) {
      if (upgradeBox[i][5] == -1 || upgradeBox[i][5] == 99) {
        continue;
      }
      switch (upgradeBox[i][5]) {
        case 4:
        case 5: {
          ug.drawUIFImage(systemImages, jewelUIFImages[upgradeBox[i][5]], getAbsoluteX(upgradeBox[i][0]), getAbsoluteY(upgradeBox[i][1]), (upgradeBox[i][7] + upgradeBox[i][6]) % jewelUIFImages[upgradeBox[i][5]].getLength());
          break;
        }
        default: {
          break;
        }
      }
    }
    ug.flushBatchRendering();
    // upgrade
    ug.setupBatchRendering();
    for (int i = 0; i < upgradeBox.length; i++) {
      if (upgradeBox[i][5] == -1 || upgradeBox[i][5] == 99) {
        continue;
      }
      switch (upgradeBox[i][5]) {
        case 0:
        case 1:
        case 2: {
          int index = currentFighterIndex * 3 + upgradeBox[i][5];
          if (index >= jewelUIFImages[0].getLength()) {
            index = fighter.getActiveKey() % 3;
          }
          ug.drawUIFImage(systemImages, jewelUIFImages[0], getAbsoluteX(upgradeBox[i][0]), getAbsoluteY(upgradeBox[i][1]), index);
          break;
        }
        case 7: {
          ug.drawUIFImage(systemImages, itemUIFImages[3], getAbsoluteX(upgradeBox[i][0]), getAbsoluteY(upgradeBox[i][1]), 0);
          break;
        }
      }
    }
    ug.flushBatchRendering();
  }

  private void loadStageAssets() {
    String stagePath = "/stage" + stages[chapterIndex];
    // iPad stages 7-9 have their own folder
    if (UwanUtility.getDeviceModelIndex() == 30001 && (stages[chapterIndex] == 7 || stages[chapterIndex] == 8 || stages[chapterIndex] == 9)) {
      stagePath += "iPad";
    }
    // custom stage
    else if (isRunByLFDesigner) {
      stagePath = "/stage999";
    }
    String enemyLayout;
    String difficulty = "";
    difficulty += "/android";
    if (isTutorialStage) {
      isTutorialStage = false;
      enemyLayout = difficulty + "/" + "enemy_layout_newbie" + ".dat";
    }
    else {
      enemyLayout = difficulty + "/" + LFUwanGame.difficultyName() + "/" + "enemy_layout" + stages[chapterIndex] + ".dat";
    }
    String resources[] = new String[] {
        "/stage2" + UwanUtility.getAudioFormat(),
        "/a0.png", "/a1.png", "/a2.png", "/a3.png", "/a4.png", "/a5.png", "/b0.png", "/b1.png", "/b2.png", "/b3.png", "/b4.png", enemyLayout, "/map" + stages[chapterIndex] + ".ung",
        "/map" + stages[chapterIndex] + "_repeated.ung",
        "/128.uif", "/129.uif", "/130.uif", "/131.uif", "/132.uif", "/133.uif", "/134.uif", "/135.uif", "/136.uif", "/137.uif", "/138.uif", "/139.uif", "/140.uif", "/141.uif", "/142.uif",
        "/143.uif", "/144.uif", "/145.uif", "/146.uif", "/147.uif", "/148.uif", "/149.uif", "/150.uif", "/151.uif", "/152.uif", "/153.uif", "/154.uif", "/155.uif", "/156.uif",
        "/157.uif", "/158.uif", "/159.uif", "/160.uif", "/161.uif", "/162.uif", "/163.uif", "/164.uif", "/165.uif", "/166.uif", "/167.uif", "/168.uif", "/169.uif", "/170.uif",
        "/171.uif", "/172.uif", "/173.uif", "/174.uif", "/175.uif", "/176.uif",
        "/192.uif", "/193.uif", "/194.uif", "/195.uif", "/196.uif", "/197.uif", "/198.uif", "/199.uif", "/200.uif", "/201.uif", "/202.uif", "/203.uif", "/204.uif", "/205.uif",
        "/206.uif", "/207.uif", "/208.uif", "/209.uif", "/210.uif", "/211.uif", "/212.uif", "/213.uif", "/214.uif", "/215.uif", "/216.uif", "/217.uif", "/218.uif", "/219.uif",
        "/220.uif", "/221.uif", "/222.uif", "/223.uif", "/224.uif", "/225.uif", "/226.uif", "/227.uif", "/228.uif", "/229.uif", "/230.uif", "/231.uif", "/232.uif", "/233.uif",
        "/234.uif", "/235.uif", "/236.uif", "/237.uif", "/238.uif", "/239.uif", "/240.uif", "/241.uif", "/242.uif", "/243.uif", "/244.uif", "/245.uif", "/246.uif", "/247.uif",
        "/248.uif", "/249.uif", "/250.uif", "/251.uif", "/252.uif", "/253.uif", "/254.uif", "/255.uif", "/256.uif", "/257.uif", "/258.uif", "/259.uif", "/260.uif", "/261.uif",
        "/320.uif", "/321.uif", "/322.uif", "/323.uif", "/324.uif", "/325.uif", "/326.uif", "/327.uif", "/328.uif", "/329.uif", "/330.uif", "/331.uif", "/332.uif", "/333.uif",
        "/334.uif", "/335.uif", "/336.uif", "/337.uif", "/338.uif", "/339.uif", "/340.uif", "/341.uif", "/342.uif", "/343.uif", "/344.uif", "/345.uif", "/346.uif", "/347.uif",
        "/348.uif", "/349.uif", "/350.uif", "/351.uif", "/352.uif", "/353.uif", "/354.uif", "/355.uif", "/356.uif", "/357.uif", "/358.uif", "/359.uif", "/360.uif",
        // cannon
        "/cannon0.uif", "/cannon1.uif", "/cannon2.uif", "/tank_ruin.uif",
        "/384.uif", "/385.uif", "/386.uif",
        "/640.uif", "/641.uif", "/642.uif", "/643.uif", "/644.uif", "/645.uif", "/646.uif", "/647.uif", "/648.uif", "/649.uif", "/650.uif", "/651.uif", "/652.uif", "/653.uif",
        "/654.uif", "/655.uif", "/656.uif", "/657.uif", "/658.uif", "/659.uif",
    };
    boolean isAddDifficulty = false;
    for (int j = 0; j < resources.length; ++j) {
      if (resources[j].endsWith(".dat")) {
        if (isRunByLFDesigner) {
          resources[j] = stagePath + resources[j];
        }
      }
      else {
        if (stages[chapterIndex] == 8 || stages[chapterIndex] == 9) {
          // b2-b4 and everything from /128.uif on come from the stage 7 folder
          if (isAddDifficulty || (resources[j].equals("/b2.png") || resources[j].equals("/b3.png") || resources[j].equals("/b4.png") || resources[j].equals("/128.uif"))) {
            if (resources[j].equals("/128.uif")) {
              isAddDifficulty = true;
            }
            // ipad
            if (UwanUtility.getDeviceModelIndex() == 30001 && (stages[chapterIndex] == 7 || stages[chapterIndex] == 8 || stages[chapterIndex] == 9)) {
              resources[j] = "/stage7iPad" + resources[j];
            }
            else {
              resources[j] = "/stage7" + resources[j];
            }
          }
          else {
            resources[j] = stagePath + resources[j];
          }
        }
        else {
          resources[j] = stagePath + resources[j];
        }
      }
    }
    if (chapterIndex == 1) {
      resources[0] = "/stage7" + UwanUtility.getAudioFormat();
    }
    else {
      resources[0] = "/stage2" + UwanUtility.getAudioFormat();
    }
    String[] bossResources = getBossResourceStrings();
    String[] temporaryResources = new String[resources.length + bossResources.length];
    for (int j = 0; j < resources.length; ++j) {
      temporaryResources[j] = resources[j];
    }
    for (int j = 0; j < bossResources.length; ++j) {
      temporaryResources[j + resources.length] = bossResources[j];
    }
    uu.setupLoading(8, temporaryResources);
  }

  public static Enemy createEnemy(int x, int y, int id, int type) {
    Enemy e = null;
    if (id == 350) {
      // skip
      return null;
    }
    try {
      switch (id / 64) {
        case 3:
        case 4: {
          e = new EnemyKind3Or4(id, x * 100, y * 100, type);
          break;
        }
        case 5: {
          e = new EnemyKind5(id, x * 100, y * 100, type);
          break;
        }
        case 6: {
          e = new EnemyKind6(id, x * 100, y * 100, type);
          break;
        }
        case 50: {
          // boss
          e = new Boss0(id, x * 100, y * 100, type);
          break;
        }
        case 51: {
          e = new Boss1(id, x * 100, y * 100, type);
          break;
        }
        case 2: {
          e = new AttackImages(id, x * 100, y * 100, type);
          break;
        }
        case 52: {
          e = new Boss2(id, x * 100, y * 100, type);
          break;
        }
        case 53: {
          e = new Boss3(id, x * 100, y * 100, type);
          break;
        }
        case 54: {
          e = new EnemyKind54(id, x * 100, y * 100, type);
          break;
        }
        case 55: {
          e = new EnemyKind55(id, x * 100, y * 100, type);
          break;
        }
        case 56: {
          e = new EnemyKind56(id, x * 100, y * 100, type);
          break;
        }
        case 57: {
          e = new EnemyKind57(id, x * 100, y * 100, type);
          break;
        }
        case 58: {
          e = new EnemyKind58(id, x * 100, y * 100, type);
          break;
        }
        case 59: {
          e = new EnemyKind59(id, x * 100, y * 100, type);
          break;
        }
        case 42: {
          e = new EnemyKind42(id, x * 100, y * 100, type);
          break;
        }
        case 10: {
          if (id == 642 || id == 643 || id == 644 || id == 645 || id == 646 || id == 647 || id == 648 || id == 653 || id == 654 || id == 655 || id == 656 || id == 657 || id == 658 || id == 659 || id == 652) {
            break;
          }
          e = new BackgroundEnemy(id, x * 100, y * 100, type);
          break;
        }
      }
    }
    catch (Exception ex) {
      e = null;
    }
    return e;
  }
	private static int stageCounter;
	private static final int[] presetValues = {7, 3};
	private int pendingState;
	private short[][] overlayUNGData;
	private int savedValue;

	private void loadStageResources()
	{
		int seriesIndex = 0;
		String[] loadedResourceStrings = LFUwanGame.uu.getLoadedResourceStrings();
		byte[][] loadedB2D = LFUwanGame.uu.loadedB2D;
		su.m4aLoad( loadedB2D[0], 0, -1);
		int imageIndex = 6;
		int resIndex = 1;
		while ( imageIndex <= 16)
		{
			images[imageIndex] = su.loadImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			imageIndex++;
			resIndex++;
		}
		enemyData = loadEnemyData( loadedB2D[resIndex]);
		resIndex++;
		mapUNGData = LFUwanGame.uu.loadUNGImage( loadedB2D[resIndex]);
		resIndex++;
		overlayUNGData = LFUwanGame.uu.loadUNGImage( loadedB2D[resIndex]);
		resIndex++;

		// Each row is split into three rows (start piece, middle run, end piece)
		// unless the data already holds a row of type 400.
		int[] dimensions = {mapUNGData.length * 3, 8};
		short[][] expanded = (short[][]) Array.newInstance( short.class, dimensions);
		boolean hasMarker = false;
		for ( int row = 0; row < mapUNGData.length; row++)
		{
			if ( mapUNGData[row][5] == 400)
			{
				hasMarker = true;
				break;
			}
			expanded[row * 3][0] = mapUNGData[row][0];
			expanded[row * 3][1] = mapUNGData[row][1];
			expanded[row * 3][2] = (short) ( mapUNGData[row][2] + 1);
			expanded[row * 3][3] = mapUNGData[row][3];
			expanded[row * 3][4] = 1;
			expanded[row * 3][5] = mapUNGData[row][5];
			expanded[row * 3][6] = mapUNGData[row][6];
			expanded[row * 3][7] = mapUNGData[row][7];
			expanded[row * 3 + 1][0] = mapUNGData[row][0];
			expanded[row * 3 + 1][1] = mapUNGData[row][1];
			expanded[row * 3 + 1][2] = (short) ( mapUNGData[row][2] + 1);
			expanded[row * 3 + 1][3] = mapUNGData[row][3];
			expanded[row * 3 + 1][4] = (short) ( mapUNGData[row][4] - 2);
			expanded[row * 3 + 1][5] = mapUNGData[row][5];
			expanded[row * 3 + 1][6] = mapUNGData[row][6];
			expanded[row * 3 + 1][7] = (short) ( mapUNGData[row][7] + 1);
			expanded[row * 3 + 2][0] = mapUNGData[row][0];
			expanded[row * 3 + 2][1] = mapUNGData[row][1];
			expanded[row * 3 + 2][2] = (short) ( mapUNGData[row][4] - 2);
			expanded[row * 3 + 2][3] = mapUNGData[row][3];
			expanded[row * 3 + 2][4] = 1;
			expanded[row * 3 + 2][5] = mapUNGData[row][5];
			expanded[row * 3 + 2][6] = mapUNGData[row][6];
			expanded[row * 3 + 2][7] = (short) ( mapUNGData[row][7] + mapUNGData[row][4] - 1);
		}
		if ( !hasMarker)
		{
			mapUNGData = expanded;
		}

		int[] overlayDimensions = {overlayUNGData.length * 3, 8};
		short[][] overlayExpanded = (short[][]) Array.newInstance( short.class, overlayDimensions);
		boolean overlayHasMarker = false;
		for ( int row = 0; row < overlayUNGData.length; row++)
		{
			if ( overlayUNGData[row][5] == 400)
			{
				overlayHasMarker = true;
				break;
			}
			overlayExpanded[row * 3][0] = overlayUNGData[row][0];
			overlayExpanded[row * 3][1] = overlayUNGData[row][1];
			overlayExpanded[row * 3][2] = (short) ( overlayUNGData[row][2] + 1);
			overlayExpanded[row * 3][3] = overlayUNGData[row][3];
			overlayExpanded[row * 3][4] = 1;
			overlayExpanded[row * 3][5] = overlayUNGData[row][5];
			overlayExpanded[row * 3][6] = overlayUNGData[row][6];
			overlayExpanded[row * 3][7] = overlayUNGData[row][7];
			overlayExpanded[row * 3 + 1][0] = overlayUNGData[row][0];
			overlayExpanded[row * 3 + 1][1] = overlayUNGData[row][1];
			overlayExpanded[row * 3 + 1][2] = (short) ( overlayUNGData[row][2] + 1);
			overlayExpanded[row * 3 + 1][3] = overlayUNGData[row][3];
			overlayExpanded[row * 3 + 1][4] = (short) ( overlayUNGData[row][4] - 2);
			overlayExpanded[row * 3 + 1][5] = overlayUNGData[row][5];
			overlayExpanded[row * 3 + 1][6] = overlayUNGData[row][6];
			overlayExpanded[row * 3 + 1][7] = (short) ( overlayUNGData[row][7] + 1);
			overlayExpanded[row * 3 + 2][0] = overlayUNGData[row][0];
			overlayExpanded[row * 3 + 2][1] = overlayUNGData[row][1];
			overlayExpanded[row * 3 + 2][2] = (short) ( overlayUNGData[row][4] - 2);
			overlayExpanded[row * 3 + 2][3] = overlayUNGData[row][3];
			overlayExpanded[row * 3 + 2][4] = 1;
			overlayExpanded[row * 3 + 2][5] = overlayUNGData[row][5];
			overlayExpanded[row * 3 + 2][6] = overlayUNGData[row][6];
			overlayExpanded[row * 3 + 2][7] = (short) ( overlayUNGData[row][7] + overlayUNGData[row][4] - 1);
		}
		if ( !overlayHasMarker)
		{
			overlayUNGData = overlayExpanded;
		}

		for ( int i = 0; i < AttackImages.uifImages.length; i++, resIndex++)
		{
			AttackImages.uifImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < troopEnemyUIFImages.length; i++, resIndex++)
		{
			troopEnemyUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < fortEnemyUIFImages.length; i++, resIndex++)
		{
			fortEnemyUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < cannonUIFImages.length; i++, resIndex++)
		{
			cannonUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		tankRuinUIFImage = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		resIndex++;
		for ( int i = 0; i < shipEnemyUIFImages.length; i++, resIndex++)
		{
			shipEnemyUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < BackgroundEnemy.sprites.length; i++, resIndex++)
		{
			BackgroundEnemy.sprites[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}

		// Only the boss of the current stage is loaded.
		switch ( stages[chapterIndex])
		{
		case 0:
			for ( int i = 0; i < boss0UIFImages.length; i++, resIndex++)
			{
				boss0UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss0AttackSeries = new short[4][][];
			while ( seriesIndex < boss0AttackSeries.length)
			{
				boss0AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[34] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 1:
			for ( int i = 0; i < boss1UIFImages.length; i++, resIndex++)
			{
				boss1UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss1AttackSeries = new short[2][][];
			while ( seriesIndex < boss1AttackSeries.length)
			{
				boss1AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[35] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 2:
			for ( int i = 0; i < boss2UIFImages.length; i++, resIndex++)
			{
				boss2UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss2AttackSeries = new short[5][][];
			while ( seriesIndex < boss2AttackSeries.length)
			{
				boss2AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[36] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 3:
			for ( int i = 0; i < boss3UIFImages.length; i++, resIndex++)
			{
				boss3UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss3AttackSeries = new short[5][][];
			while ( seriesIndex < boss3AttackSeries.length)
			{
				boss3AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[37] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 4:
			for ( int i = 0; i < boss4UIFImages.length; i++, resIndex++)
			{
				boss4UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss4AttackSeries = new short[9][][];
			while ( seriesIndex < boss4AttackSeries.length)
			{
				boss4AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[38] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[39] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[40] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[41] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 5:
			for ( int i = 0; i < boss5UIFImages.length; i++, resIndex++)
			{
				boss5UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss5AttackSeries = new short[6][][];
			while ( seriesIndex < boss5AttackSeries.length)
			{
				boss5AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[42] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[43] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 6:
			for ( int i = 0; i < boss6UIFImages.length; i++, resIndex++)
			{
				boss6UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss6AttackSeries = new short[8][][];
			while ( seriesIndex < boss6AttackSeries.length)
			{
				boss6AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[44] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[45] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[46] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[47] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 7:
			for ( int i = 0; i < boss7UIFImages.length; i++, resIndex++)
			{
				boss7UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss7AttackSeries = new short[3][][];
			while ( seriesIndex < boss7AttackSeries.length)
			{
				boss7AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[51] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 8:
			for ( int i = 0; i < boss8UIFImages.length; i++, resIndex++)
			{
				boss8UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss8AttackSeries = new short[3][][];
			while ( seriesIndex < boss8AttackSeries.length)
			{
				boss8AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[52] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[53] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 9:
			for ( int i = 0; i < boss9UIFImages.length; i++, resIndex++)
			{
				boss9UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss9AttackSeries = new short[3][][];
			while ( seriesIndex < boss9AttackSeries.length)
			{
				boss9AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[54] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		default:
			break;
		}
		LFUwanGame.uu.loadedB2D = null;
		su.gc();
		if ( stages[chapterIndex] == 1)
		{
			su.loadWav( "explosion_boat", 7);
		}
		menu.logEventForPunchbox( "Stage Start", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Difficulty",
				difficulty, "Stage", stages[chapterIndex], "Fighter", fighterNames[currentFighterIndex]);
	}

	public static void decreaseScore10Percent()
	{
		score = score * 90 / 100;
	}

	private int computeRate()
	{
		// Count change scaled by 30 over elapsed game time: base 100, count 40 and 600 elapsed
		// give 60 * 30 / 600 = 3. Integer division truncates. The call throws ArithmeticException
		// when getGameTime() equals benchmarkStartTime.
		return ( benchmarkSeed - sumEnemyHp()) * 30 / ( getGameTime() - benchmarkStartTime);
	}
    private static int stateValue;
    private static final int[] defaultValues = {7, 3};
    private int bossIndex;
    private int cameraY;
    private int bossSpawnTime;
    private boolean isBossBattle;

    private void spawnEnemies() {
        int spawnY = globalY / 100;
        while (enemyDataCounter < enemyData.length) {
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
            if (globalY >= 0) {
                if (Enemy.isBossType(enemyType)) {
                    bossSpawnTime = cameraY;
                    isBossBattle = false;
                    isBossLifeBarIncreasing = true;
                    bossLifeBarState = 1;
                    bossLifeBarX = -ug.getUIFWidth(bossLifeBarImage, 1);
                }
                if (isCheatCodeBossMode) {
                    if (enemyType == 3200 || enemyType == 3264 || enemyType == 3328 || enemyType == 3392 || enemyType == 3456 || enemyType == 3520 || enemyType == 3584) {
                        spawnEnemy(enemyData[enemyDataCounter][0] * 320 / 176, enemyData[enemyDataCounter][1], enemyData[enemyDataCounter][2] & 4095, enemyData[enemyDataCounter][2] & 28672);
                    } else {
                        // Skip ordinary enemies by moving the map straight to the next entry
                        spawnY = enemyData[enemyDataCounter + 1][1] + enemyData[enemyDataCounter + 1][4] / 2;
                        fighter.setPosY(fighter.getPosY() - (globalY - spawnY * 100));
                        globalY = spawnY * 100;
                    }
                } else {
                    spawnEnemy(enemyData[enemyDataCounter][0] * 320 / 176, enemyData[enemyDataCounter][1], enemyData[enemyDataCounter][2] & 4095, enemyData[enemyDataCounter][2] & 28672);
                }
            }
            enemyDataCounter++;
        }
        if (stages[chapterIndex] == 4 && globalY / 100 < 1450 && globalY / 100 > 740
                && uu.getPositiveRandomNumber() % 100 < 4) {
            spawnEnemy(0, globalY / 100, 649, 0);
        }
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
        overlayUNGData = null;

        UwanUtility.releaseUIFImage(tankRuinUIFImage);

        su.releaseWav(7);
        su.m4aRelease(0);

        for (int i = 0; i < BackgroundEnemy.sprites.length; ++i) {
            UwanUtility.releaseUIFImage(BackgroundEnemy.sprites[i]);
        }
        removeAllEnemies();
    }

    public static int getCurrentFighterAbilityIndex() {
        return currentFighterIndex * 5 + fighterLevels[currentFighterIndex];
    }

    public static Enemy getEnemy(Enemy[] enemyList, int id) {
        Enemy enemy;
        if (enemyList == null) {
            enemy = null;
        } else {
            if (!isMenu) {
                for (int idx = 0; idx < 200; idx++) {
                    if (enemyList[idx] != null) {
                        if (enemyList[idx].id == id && enemyList[idx].step == 1) {
                            return enemyList[idx];
                        }
                        if (enemyList[idx].children != null) {
                            for (int child = 0; child < enemyList[idx].childCount; child++) {
                                if (enemyList[idx].children[child] != null && enemyList[idx].children[child].id == id
                                        && enemyList[idx].children[child].step == 1) {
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

    public static LFUwanGame getInstance() {
        if (instance == null) {
            instance = new LFUwanGame();
        }
        return instance;
    }

    public static int getUsedContinues() {
        return bestScore;
    }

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
                if (enemies[enemyIdx].children == null
                        && (enemies[enemyIdx].step == 4 || !enemies[enemyIdx].isStationary() && enemies[enemyIdx].isLeavingStage()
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

    /**
     * Burning enemies: every active fire gives off a flame and a smoke particle at its hit point
     * on the target (the offsets that ignite keeps), rising; extinguish stops them.
     */
    private void updateEffects() {
        for (int fireIdx = 0; GameEffect.isEnemyCatchingFire() && fireIdx < 6; ++fireIdx) {
            Enemy target = catchingFireSystem.isActive(fireIdx) ? getEnemy(enemies, catchingFireSystem.getTargetId(fireIdx)) : null;
            if (target != null) {
                int fireX = target.x + catchingFireSystem.getSourceId(fireIdx);
                int fireY = target.y + catchingFireSystem.getSourceType(fireIdx);
                flameSmokeParticleSystem.emit(13, 1, fireX, fireY, 100, 100, 300, 0, 0, 20, 10, 50, 50, 115, 24, 26, 266, 274, 0, 0, 100, uu.getPositiveRandomNumber() % 360);
                flameBlackSmokeParticleSystem.emit(11, 1, fireX, fireY, 100, 100, 300, 0, 0, 40, 20, 30, 28, 155, 26, 30, 266, 274, 0, 0, 100, uu.getPositiveRandomNumber() % 360);
            }
        }
    }

    public static boolean isCityStages() {
        return stages[chapterIndex] >= 7;
    }

    public static boolean isEnemyHit(int x, int y, Enemy enemy, int damage, int damageType) {
        boolean hit = true;
        if (!isPointInsidePolygon(x, y, enemy.x, enemy.y, enemy.getRanges())) {
            hit = false;
        } else {
            enemy.hp -= (FIGHTER_ABILITIES[getCurrentFighterAbilityIndex()][0] + 100) * damage
                    / (FIGHTER_ABILITIES[currentFighterIndex * 5][0] + 100);
            if (enemy.hp <= 0) {
                if (enemy.isStationary()) {
                    if (isInsideScreen(enemy.x, enemy.y, 10, 10)) {
                        enemy.step = 3;
                    }
                } else {
                    enemy.step = 3;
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
                    int fireSize = enemy.maxHp < 100000 ? (enemy.maxHp < 20000 ? (enemy.maxHp < 5000 ? 1 : 2) : 3) : 4;
                    catchingFireSystem.ignite(x - enemy.x, y - enemy.y, enemy.id, 1, fireSize, fireType);
                }
            }

            // Stationary enemies sometimes drop a jewel when hit
            if (enemy.hp > 0 && enemy.isStationary() && uu.getPositiveRandomNumber() % (enemy.hp * 50 / enemy.maxHp + 3) == 0
                    && getGameTime() - lastJewelTime > 600) {
                int jewelX = x / 100;
                int jewelY = enemy.y / 100;
                addToEnemyBuffer(jewelX, jewelY + UwanUtility.getRandomNumber() % (enemy.height / 3), 2692, 24576);
                lastJewelTime = getGameTime();
            }

            enemy.refreshHitState();
        }
        return hit;
    }

    public static boolean isInsideMap(int x, int y, int width, int height) {
        return y / 100 + height / 2 >= globalY / 100 && x / 100 + width / 2 >= 0 && x / 100 - width / 2 <= 400 && y / 100 - height / 2 <= globalY / 100 + (ug.getAdditionalHeight() + 480);
    }

    public static boolean isInsideScreen(int x, int y, int width, int height) {
        return !(y / 100 + height / 2 < globalY / 100 - Math.ceil(ug.getScreenOffsetY() / ug.getScreenRatio()))
                && !(x / 100 + width / 2 < globalX / 100 - Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()))
                && !(x / 100 - width / 2 > globalX / 100 + Math.ceil((-ug.getScreenOffsetX() + ug.getScreenWidth()) / ug.getScreenRatio()))
                && !(y / 100 - height / 2 > globalY / 100 + Math.ceil((-ug.getScreenOffsetY() + ug.getScreenHeight()) / ug.getScreenRatio()));
    }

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

            if (pointY >= minY && pointY <= maxY && pointX >= minX && pointX <= maxX) {
                return crossings % 2 != 0;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    // The codes' keys are not in the first commit: no key pad key gives -2, so these never match.
    private static final int[] bossModeCheatCode = {-2, -2, -2, -2, -2, -2};
    private static final int[] quickPassCheatCode = {-2, -2, -2, -2, -2, -2};
    private static final int[] recordingScreenCheatCode = {-2, -2, -2, -2, -2, -2};
    private int killCount;
    private int blueGems;
    private int previousGameStatus;

    private void updateEnemyBullets() {
        for (int i = 0; i < 1024; i++) {
            if (enemyBullet[i][4] != -1) {
                enemyBullet[i][0] += (int) (enemyBullet[i][2] * Math.cos(enemyBullet[i][8] * Math.PI / 180));
                enemyBullet[i][1] += (int) (enemyBullet[i][2] * Math.sin(enemyBullet[i][8] * Math.PI / 180));
                if (enemyBullet[i][7] < enemyBullet[i][6]) {
                    enemyBullet[i][2] += enemyBullet[i][5];
                }
                enemyBullet[i][7]++;
                if (enemyBullet[i][0] > 42700
                        || enemyBullet[i][0] < -2700
                        || enemyBullet[i][1] > globalY + (ug.getAdditionalHeight() + 480 + 27) * 100
                        || enemyBullet[i][1] < globalY - 2700) {
                    enemyBullet[i][4] = -1;
                } else {
                    // The fighter's rough hit box is larger while it cannot be hurt
                    if (fighter.isFlying() && (!isCheatCodeUnbeatable && !fighter.hitFlash
                            ? enemyBullet[i][1] + 27 >= fighter.getPosY() - 2700
                            && enemyBullet[i][0] + 27 >= fighter.getPosX() - 2100
                            && enemyBullet[i][0] - 27 <= fighter.getPosX() + 2100
                            && enemyBullet[i][1] - 27 <= fighter.getPosY() + 2700
                            : enemyBullet[i][1] + 27 >= fighter.getPosY() - 4400
                            && enemyBullet[i][0] + 27 >= fighter.getPosX() - 3800
                            && enemyBullet[i][0] - 27 <= fighter.getPosX() + 3800
                            && enemyBullet[i][1] - 27 <= fighter.getPosY() + 3600)) {
                        int nType = enemyBullet[i][4];
                        int nAngle = enemyBullet[i][8] - 90;
                        if (nType < enemyBulletRanges.length) {
                            for (int k = 0; k < enemyBulletRanges[nType].length; k++) {
                                int nSpecX = (int) (enemyBulletRanges[nType][k][0] * 100 * Math.cos(nAngle * Math.PI / 180) - enemyBulletRanges[nType][k][1] * 100 * Math.sin(nAngle * Math.PI / 180));
                                int nSpecY = (int) (enemyBulletRanges[nType][k][0] * 100 * Math.sin(nAngle * Math.PI / 180) + enemyBulletRanges[nType][k][1] * 100 * Math.cos(nAngle * Math.PI / 180));
                                if (fighter.checkHit(nSpecX + enemyBullet[i][0], nSpecY + enemyBullet[i][1])) {
                                    enemyBullet[i][4] = -1;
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
            upgradeBox[i][7]++;
            if (upgradeBox[i][5] == 99) {
                if (upgradeBox[i][7] == 15
                        && upgradeBox[i][5] == 99) {
                    upgradeBox[i][5] = -1;
                }
            } else if (upgradeBox[i][5] != -1) {
                if (isJewelKind(upgradeBox[i][5]) && upgradeBox[i][4] != 9999) {
                    upgradeBox[i][0] += upgradeBox[i][9];
                    upgradeBox[i][1] += upgradeBox[i][10];
                    if (upgradeBox[i][10] < 550) {
                        upgradeBox[i][10] += 30;
                    }
                } else {
                    upgradeBox[i][0] += upgradeBox[i][2]
                            * Math.cos(upgradeBox[i][3] % 360 * Math.PI
                            / 180);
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
                    if (upgradeBox[i][2] < 4000) {
                        upgradeBox[i][2] += 300;
                    }
                    if (!fighter.isFlying()) {
                        upgradeBox[i][4] = 10000;
                    }
                } else {
                    if (fighter.isFlying() && isJewelKind(upgradeBox[i][5])) {
                        int dist_x = (upgradeBox[i][0] - fighter.getPosX()) / 100;
                        int dist_y = (upgradeBox[i][1] - fighter.getPosY()) / 100;
                        double distance = Math.sqrt(dist_x * dist_x + dist_y * dist_y);
                        // Normally a jewel is drawn in only within 80 px, starting at its current
                        // vertical speed. While a magnet is held or a bomb is exploding, the range
                        // grows to 1000 px, which covers the whole field. A kind 5 jewel still
                        // moving upward keeps the 80 px rule.
                        if (numberOfMagnet <= 0 && !isBombExploding()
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
                if (UwanUtility.abs(upgradeBox[i][3]) > upgradeBox[i][8]) {
                    upgradeBox[i][2] += 5;
                }
                if (upgradeBox[i][0] > 41000
                        || upgradeBox[i][0] < -1000
                        || upgradeBox[i][1] > globalY + (ug.getAdditionalHeight() + 480 + 10) * 100
                        || upgradeBox[i][1] < globalY - 1000) {
                    upgradeBox[i][5] = -1;
                } else {
                    if (fighter.isFlying()
                            && upgradeBox[i][1] + 10 >= fighter.getPosY() - 2700
                            && upgradeBox[i][0] + 10 >= fighter.getPosX() - 2100
                            && upgradeBox[i][0] - 10 <= fighter.getPosX() + 2100
                            && upgradeBox[i][1] - 10 <= fighter.getPosY() + 2700) {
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
        fighter.setStore(store);
        if (store.isActivationNeeded()) {
            isActivated = 0;
        } else {
            isActivated = 1;
        }
    }

    public final void addToChecksum() {
        fighter.loadTables();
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
        if (!isCheatCodeRecordingScreen) {
            isCheatCodeRecordingScreen = menu.isCCMatched(recordingScreenCheatCode, 6);
        }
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
        frameCounter = 0;
        if (nStatus == 4) {
            recordStagePlayTime();
        }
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
                spawnUpgradeBox(enemyBullet[i][0], enemyBullet[i][1], 4, -10);
            }
        }
        clearEnemyBullets();
    }

    public final int getAuroraLaserMode() {
        return fighter.getDifficulty();
    }

    public final int getBlueGemsGotInThisGame() {
        return store.getBlueGems() - blueGems;
    }

    public final int getBombNumber() {
        int b = fighter.getBombCount();
        if (b > 3) {
            b = 3;
        }
        return b;
    }

    public final String[] getBossResourceStrings() {
        String co = "/stage" + stages[chapterIndex];
        if (UwanUtility.getDeviceModelIndex() == 30001 && (stages[chapterIndex] == 7 || stages[chapterIndex] == 8 || stages[chapterIndex] == 9)) {
            co = String.valueOf(co) + "iPad";
        }
        if (isRunByLFDesigner) {
            co = "/stage999";
        }
        bossIndex = stages[chapterIndex];
        String[] resources = null;
        switch (stages[chapterIndex]) {
            case 0:
                resources = new String[]{"/boss0_in.uif", "/boss0_attack1.uif", "/boss0_attack2.uif", "/boss0_attack3.uif", "/boss0_attack4.uif", "/boss0_transform0.uif", "/boss0_transform0_back.uif", "/boss0_transform1.uif", "/boss0_transform1_back.uif", "/boss0_atk1_1.atk", "/boss0_atk2_1.atk", "/boss0_atk3_1.atk", "/boss0_atk4_1.atk", "/expboss0.uif"};
                for (int i = 0; i < resources.length; i++) {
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

    private final static int[] DEFAULT_STAGE_COUNT	= { 7, 3 };

    private int bikeRpm;

    private int bombCount;

    private int coinsDisplayOffset;

    private int numberOfCoinsMultiplier;

    private int numberOfMagnet;

    private int spawnCounter;

    public int getCoinsGotInThisGame() {
        return store.getGoldenCoins() - bombCount;
    }

    public WingPlaneInfo getCurrentWingPlaneInfo() {
        if (wingPlaneInfo == null && wingPlaneArrayList.size() > 0) {
            wingPlaneInfo = (WingPlaneInfo) wingPlaneArrayList.get(0);
        }
        return wingPlaneInfo;
    }

    public float getDemoFighterX() {
        return fighter.getAbsolutePosX();
    }

    public float getDemoFighterY() {
        return fighter.getAbsolutePosY();
    }

    public AttackDataTable getFighter() {
        return fighter;
    }

    public String getFighterName(int playerID) {
        if (playerID < 0 || playerID >= 9) {
            return "N/A";
        } else {
            return fighterNames[playerID];
        }
    }

    public int getFighterX() {
        if (fighter.getFighterState() == 4) {
            return globalX + 160 * 100;
        }
        return fighter.getPosX();
    }

    public int getFighterY() {
        if (fighter.getFighterState() == 4) {
            return globalY + 384 * 100;
        }
        return fighter.getPosY();
    }

    public int getFinalStage(int chapter) {
        int offset = 0;
        for (int i = 0; i < chapter + 1; i++) {
            offset += DEFAULT_STAGE_COUNT[i];
        }
        return offset;
    }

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
        return fighter.getBulletManager().getFrame(EffectTimer.getSlotBase(weapon));
    }

    public int getNumberOfCoinsMultiplier() {
        return numberOfCoinsMultiplier;
    }

    public int getNumberOfMagnet() {
        return numberOfMagnet;
    }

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

    public int getStageMeetBossTime() {
        if (bossSpawnTime == 0) {
            return cameraY / 30;
        }
        return bossSpawnTime / 30;
    }

    public int getStageTotalTime() {
        if (spawnCounter == 0) {
            return cameraY / 30;
        }
        return spawnCounter / 30;
    }

    public int getThunderboltLaserMode() {
        return fighter.getSelectedOption();
    }

    public int getWhipLaserPowerPercentage() {
        return fighter.getCounterX();
    }

    public int getiPhone4OffsetY() {
        return ug.isiPhone5Rario() ? 0 : 40;
    }

    public void giveAMagnetForFirstPass() {
        numberOfMagnet = 1;
    }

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
                        if (fighter.tryUseBomb(fighter.getPosX(), fighter.getPosY() - ((ug.getAdditionalHeight() + 480) / 2)
                                * 100)) {
                        }
                        break;
                }
                break;
        }
    }

    public boolean hasNextStage() {
        return fighter.getFighterState() != 4 && (stages[chapterIndex] != getFinalStage(chapterIndex) - 1 || difficulty != 2);
    }

    public void initializeFighter() {
        fighter.reset(false);
    }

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
        store.consumeItemMagnet();
        for (int i = 0; i < store.getItemCoinsMultiplierMaxNumber(); i++) {
            store.consumeItemCoinsMultiplier();
        }

        fighter.reset(false);
        fighter.setDamageBudget(0.0F);
        changeGameStatus(0);
    }

    public boolean isBombExploding() {
        return fighter.getExplodeFrame() != -1;
    }

    public boolean isCountingScoreAndDontHaveNextStage() {
        return gameStatus == 4 && !hasNextStage() && store.isGoldenCoinsEqualsDisplayGoldenCoins() && frameCounter > 30;
    }

    public boolean isFullCharged() {
        return fighter.getChargeAmount() == 9000;
    }

    public boolean isGoldFinal() {
        return fighter.getFighterState() != 4 && stages[chapterIndex] == getFinalStage(chapterIndex) - 1 && difficulty == 2;
    }

    @Override
    public boolean isLoading() {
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

    public void launchSAttack() {
        fighter.tryStartSpecial();
    }

    public void launchSAttackItem() {
        fighter.tryChargedAttack();
    }

    public short[][] loadEnemyData(byte[] enemyData) {
        if (enemyData == null) {
            return null;
        }

        // each enemy record is 5 shorts (10 bytes)
        int enemyCount = enemyData.length / 10;
        int[] size = { enemyCount, 5 };
        short[][] enemyDataTable = (short[][]) Array.newInstance(short.class, size);
        uu.resetReadPosition();

        for (int i = 0; i < enemyDataTable.length; i++) {
            for (int j = 0; j < enemyDataTable[i].length; j++) {
                enemyDataTable[i][j] = uu.readShort(enemyData);
            }
        }

        // A trailer byte of 3 means one value is skipped and the next short is a start Y. That
        // short is scaled by 100 into the same units as the other positions. Without it the
        // start Y is 0, so status 0 computes it from this stage's map.
        startGlobalY = 0;
        int trailer = uu.readByte(enemyData);
        if (trailer == 3) {
            uu.skipValue(enemyData);
            startGlobalY = uu.readShort(enemyData) * 100;
        } else if (trailer == 1) {
            uu.skipValue(enemyData);
        }
        return enemyDataTable;
    }

    @Override
    public void loadPermanentResourcePartA() {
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
        uu.setupLoading(tillReloadCount, extraLoadingArray);
    }
	private UIFImage activityEffectUIFImage;
	private int gemCount;
	
	@Override
	public final void loadPermanentResourcePartB() {
		String loadedResourceStrings[] = uu.getLoadedResourceStrings();
		byte loadedB2D[][] = uu.loadedB2D;
		images[0] = su.loadImage(loadedResourceStrings[0], loadedB2D[0]);
		images[3] = su.loadImage(loadedResourceStrings[1], loadedB2D[1]);
		images[5] = su.loadImage(loadedResourceStrings[2], loadedB2D[2]);
		int i = 3;
		sceneGameUNGData = uu.loadUNGImage(loadedB2D[i++]);
		reviveFrameUNGData = uu.loadUNGImage(loadedB2D[i++]);
		fighterBulletUIFImage = uu.loadUIFImage(loadedResourceStrings[5], loadedB2D[i++]);
		particlesUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		for(int j = 0; j < 2; i++, j++) hitUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		fireBallUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		fireLaserUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		fireLaserHitUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		fireLaserSparkUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		multiplesUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		gradientLineUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		whipLaserUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		whipLaserHitUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		whipLaserSparkUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		SpecialEffects.effectImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		SpecialEffects.shotImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		for(int j = 0; j < lockLaserHitUIFImages.length; i++, j++) lockLaserHitUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		lockLaserUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		iconNumberUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		bombButtonUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		itemUIFImages = new UIFImage[5];
		for(int j = 0; j < itemUIFImages.length; i++, j++) itemUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]); // loaded but not kept
		glowUIFImages[0] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		glowUIFImages[1] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		jetUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		jewelUIFImages[0] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		lineUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		teslaUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		teslaHeadUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		for(int j = 0; j < sparkUIFImages.length; i++, j++) sparkUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		fighterRange = uu.loadRanges(loadedB2D[i++]);
		shieldRange = uu.loadRanges(loadedB2D[i++]);
		SpecialEffects.enemyHitOffsets = uu.loadRanges(loadedB2D[i++]);
		fighterEatRange = uu.loadRanges(loadedB2D[i++]);
		fighter.comboHitTable = new int[fighterBulletUIFImage.getLength()][][];
		for(int j = 0; j < fighter.comboHitTable.length; i++, j++) fighter.comboHitTable[j] = uu.loadRanges(loadedB2D[i]);
		AttackImages.ranges = new int[AttackImages.uifImages.length][][];
		for(int j = 0; j < AttackImages.ranges.length; i++, j++) AttackImages.ranges[j] = uu.loadRanges(loadedB2D[i]);
		formationEnemyRanges = new int[troopEnemyUIFImages.length][][];
		for(int j = 0; j < formationEnemyRanges.length; i++, j++) formationEnemyRanges[j] = uu.loadRanges(loadedB2D[i]);
		fortEnemyRanges = new int[7][][];
		for(int j = 0; j < fortEnemyRanges.length; i++, j++) fortEnemyRanges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < backgroundEnemyRanges.length; i++, j++) backgroundEnemyRanges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss0Ranges.length; i++, j++) boss0Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss1Range.length; i++, j++) boss1Range[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss2Ranges.length; i++, j++) boss2Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss3Ranges.length; i++, j++) boss3Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss4Ranges.length; i++, j++) boss4Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss5Ranges.length; i++, j++) boss5Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss6Ranges.length; i++, j++) boss6Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss7Ranges.length; i++, j++) boss7Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss8Ranges.length; i++, j++) boss8Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss9Ranges.length; i++, j++) boss9Ranges[j] = uu.loadRanges(loadedB2D[i]);
		enemyBulletRanges = new int[enemyBulletUIFImages.length][][];
		for(int j = 0; j < enemyBulletRanges.length; i++, j++) enemyBulletRanges[j] = uu.loadRanges(loadedB2D[i]);
		sceneAskBackToMainMenuUNGData = uu.loadUNGImage(loadedB2D[i++]);
		sceneCountUNGData = uu.loadUNGImage(loadedB2D[i++]);
		bossLifeBarImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		chargeUIFImages[0] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		chargeUIFImages[1] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		gaugeUNGData = uu.loadUNGImage(loadedB2D[i++]);
		countBarGreenUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		countBarRedUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		flashUNGData = uu.loadUNGImage(loadedB2D[i++]);
		missileHitUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		shieldUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		shieldCircleUNGData = uu.loadUNGImage(loadedB2D[i++]);
		rearmBombUNGData = uu.loadUNGImage(loadedB2D[i++]);
		rearmSAtkUNGData = uu.loadUNGImage(loadedB2D[i++]);
		activityEffectUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		chargeIconUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		for(int j = 4; j < 8; i++, j++) jewelUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		for(int j = 0; j < enemyBulletUIFImages.length; i++, j++) enemyBulletUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		for(int j = 0; j <= 33; i++, j++) explodeUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		explodeUIFImages[50] = explodeUIFImages[33];
		explodeUIFImages[48] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		// each pattern entry packs the first three values of a frame (after frame 0) into one int
		smallExplodePattern = new int[explodeUIFImages[12].getLength() - 1];
		for(int j = 0; j < smallExplodePattern.length; j++) smallExplodePattern[j] = (explodeUIFImages[12].data[j + 1][0][1] << 16) + (explodeUIFImages[12].data[j + 1][0][2] << 8) + explodeUIFImages[12].data[j + 1][0][0];
		mediumExplodePattern = new int[explodeUIFImages[1].getLength() - 1];
		for(int j = 0; j < mediumExplodePattern.length; j++) mediumExplodePattern[j] = (explodeUIFImages[1].data[j + 1][0][1] << 16) + (explodeUIFImages[1].data[j + 1][0][2] << 8) + explodeUIFImages[1].data[j + 1][0][0];
		uu.loadedB2D = null;
		su.gc();
		fighter.updateBulletSizes();
	}
	
	private int loadedDifficulty;
	private int counter;
	
	@Override
	public final boolean loadResource(int type) {
		if (type == 2) {
			
			// release stuffs if needed
			if (currentFighterIndex != 1 && currentFighterIndex != 98 && currentFighterIndex != 4 && currentFighterIndex != 5) {
				su.releaseWav(14);
			}
			
			if (currentFighterIndex != 0 && wingPlaneInfo.getWeaponIndex() != 3) {
				missileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 0 && currentFighterIndex != 8 && wingPlaneInfo.getWeaponIndex() != 4 && wingPlaneInfo.getWeaponIndex() != 23) {
				lockLaserMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 1 && wingPlaneInfo.getWeaponIndex() != 5) {
				lockMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 2) {
				su.releaseWav(13);
			}
			
			if (currentFighterIndex != 2 && wingPlaneInfo.getWeaponIndex() != 9) {
				lockFireBallMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 3 && wingPlaneInfo.getWeaponIndex() != 6) {
				su.releaseWav(16);
			}
			
			if (currentFighterIndex != 3 && wingPlaneInfo.getWeaponIndex() != 7) {
				gnMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 4 && wingPlaneInfo.getWeaponIndex() != 19) {
				eballMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 5) {
				funnelMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 6 && wingPlaneInfo.getWeaponIndex() != 8) {
				desertMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 6) {
				desertSpreadshotMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 6) {
				su.releaseWav(20);
			}
			
			if (currentFighterIndex != 6) {
				su.releaseWav(21);
			}
			
			if (currentFighterIndex != 7 && wingPlaneInfo.getWeaponIndex() != 17) {
				tempestMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 7) {
				tempestPowerShotMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 7) {
				su.releaseWav(19);
			}
			
			
			
			// prepare loading paths
			String[] paths = {"/1.png", "/2.png", "/4.png", "/boss" + chapterIndex + UwanUtility.getAudioFormat(),
					"/128a.atk", "/129a.atk", "/130a.atk", "/131a.atk", "/132a.atk", "/133a.atk", 
					"/134a.atk", "/135a.atk", "/136a.atk", "/137a.atk", "/138a.atk", "/139a.atk", 
					"/140a.atk", "/141a.atk", "/142a.atk", "/143a.atk", "/144a.atk", "/145a.atk", 
					"/146a.atk", "/147a.atk", "/148a.atk", "/149a.atk", "/150a.atk", "/151a.atk", 
					"/152a.atk", "/153a.atk", "/154a.atk", "/155a.atk", "/156a.atk", "/157a.atk", 
					"/158a.atk", "/159a.atk", "/160a.atk", "/161a.atk", "/162a.atk", "/163a.atk", 
					"/164a.atk", "/165a.atk", "/166a.atk", "/167a.atk", "/168a.atk", "/169a.atk", 
					"/170a.atk", "/171a.atk", "/172a.atk", "/173a.atk", "/174a.atk", "/175a.atk",
					"/176a.atk", "/128b.atk", "/129b.atk", "/130b.atk", "/131b.atk", "/132b.atk", 
					"/133b.atk", "/134b.atk", "/135b.atk", "/136b.atk", "/137b.atk", "/138b.atk", 
					"/139b.atk", "/140b.atk", "/141b.atk", "/142b.atk", "/143b.atk", "/144b.atk", 
					"/145b.atk", "/146b.atk", "/147b.atk", "/148b.atk", "/149b.atk", "/150b.atk", 
					"/151b.atk", "/152b.atk", "/153b.atk", "/154b.atk", "/155b.atk", "/156b.atk", 
					"/157b.atk", "/158b.atk", "/159b.atk", "/160b.atk", "/161b.atk", "/162b.atk", 
					"/163b.atk", "/164b.atk", "/165b.atk", "/166b.atk", "/167b.atk", "/168b.atk", 
					"/169b.atk", "/170b.atk", "/171b.atk", "/172b.atk", "/173b.atk", "/174b.atk",
					"/175b.atk", "/176b.atk", "/128c.atk", "/129c.atk", "/130c.atk", "/131c.atk", 
					"/132c.atk", "/133c.atk", "/134c.atk", "/135c.atk", "/136c.atk", "/137c.atk", 
					"/138c.atk", "/139c.atk", "/140c.atk", "/141c.atk", "/142c.atk", "/143c.atk", 
					"/144c.atk", "/145c.atk", "/146c.atk", "/147c.atk", "/148c.atk", "/149c.atk", 
					"/150c.atk", "/151c.atk", "/152c.atk", "/153c.atk", "/154c.atk", "/155c.atk", 
					"/156c.atk", "/157c.atk", "/158c.atk", "/159c.atk", "/160c.atk", "/161c.atk", 
					"/162c.atk", "/163c.atk", "/164c.atk", "/165c.atk", "/166c.atk", "/167c.atk", 
					"/168c.atk", "/169c.atk", "/170c.atk", "/171c.atk", "/172c.atk", "/173c.atk", 
					"/174c.atk", "/175c.atk", "/176c.atk"
			};
			
			// prefix the attack data paths with their folder
			for (int i = 0; i < paths.length; i++) {
				if (paths[i].endsWith(".atk")) {
					paths[i] = "/" + difficultyName() + paths[i];
				}
			}
			
			// do it
			uu.setupLoading(7, paths);
		} else if (type > 2 && uu.isLoaded(7)) {
			String[] paths = uu.getLoadedResourceStrings();
			
			// get byte storages
			byte[][] b2d = uu.loadedB2D;
			
			// load images
			images[1] = su.loadImage(paths[0], b2d[0]);
			images[2] = su.loadImage(paths[1], b2d[1]);
			images[4] = su.loadImage(paths[2], b2d[2]);
			
			// load BGM
			su.m4aLoad(b2d[3], 1, -1);
			
			// load attack images
			AttackImages.attackImageSets = new short[3][AttackImages.attackTable.length][][];
			for (int i = 4, j = 0; j < 3; j++) {
				for (int k = 0; k < AttackImages.attackImageSets[j].length; k++, i++) {
					AttackImages.attackImageSets[j][k] = uu.loadShortArray(paths[i], b2d[i]);
				}
			}
			
			loadedDifficulty = difficulty;
			
			uu.loadedB2D = null;
			su.gc();
			
			loadStageAssets();
		} else if (type > 2 && uu.isLoaded(8)) {
			// load stage stuffs
			loadStageResources();
			
			// prepare loading paths
			String aSpecifier = "/f" + currentFighterIndex + "a.png";
			String bSpecifier = fighterLevels[currentFighterIndex] > 0 ? "/lv" + (fighterLevels[currentFighterIndex] + 1) + "/f" + currentFighterIndex + "b.png" : "/f" + currentFighterIndex + "b.png";
			String cSpecifier = "/f" + currentFighterIndex + "c.png";
			String wingLaunchSpecifier = fighterLevels[currentFighterIndex] > 0 ? "/lv" + (fighterLevels[currentFighterIndex] + 1) + "/fighter" + currentFighterIndex + "_launch.uif" : "/fighter" + currentFighterIndex + "_launch.uif";
			String wingFlySpecifier = fighterLevels[currentFighterIndex] > 0 ? "/lv" + (fighterLevels[currentFighterIndex] + 1) + "/fighter" + currentFighterIndex + "_jet.uif" : "/fighter" + currentFighterIndex + "_jet.uif";
			String bombExpandSpecifier = "/bomb" + currentFighterIndex + "_expand.uif";
			
			// do it
			uu.setupLoading(9, new String[] {aSpecifier, bSpecifier, cSpecifier, wingLaunchSpecifier, wingFlySpecifier, bombExpandSpecifier});
		} else if (type > 2 && uu.isLoaded(9)) {
			String[] paths = uu.getLoadedResourceStrings();
			
			// get byte storages
			byte[][] b2d = uu.loadedB2D;
			
			// load images
			images[17+(currentFighterIndex*3)] = su.loadImage(paths[0], b2d[0]);
			images[18+(currentFighterIndex*3)] = su.loadImage(paths[1], b2d[1]);
			images[19+(currentFighterIndex*3)] = su.loadImage(paths[2], b2d[2]);
			
			fighterLaunchUIFImage = uu.loadUIFImage(paths[3], b2d[3]);
			fighterFlyUIFImage = uu.loadUIFImage(paths[4], b2d[4]);
			explodeUIFImages[49] = uu.loadUIFImage(paths[5], b2d[5]);
			
			uu.loadedB2D = null;
			su.gc();
			
			return true;
		}
		return false;
	}

	public final void loadWavResource() {
		coinMultipleWavs.loadAllWavs("coin");
		
		switch (currentFighterIndex) {
		case 2:
			su.loadWav("bomb_firestorm", 9);
			su.loadWav("firestorm_spread_s", 15);
			break;
		case 6:
			su.loadWav("bomb_desert", 9);
			break;
		case 8:
			su.loadWav("bomb_crimson", 9);
			break;
		case 7:
			su.loadWav("bomb_tempest", 9);
			break;
		case 5:
			su.loadWav("bomb_void", 9);
			
			su.loadWav("void_laser_s", 11);
			su.loadWav("void_spread_s", 10);
			
			funnelSMultipleWavs.loadAllWavs("void_funnel_s");
			break;
		case 4:
			su.loadWav("bomb_aurora", 9);
			break;
		case 1:
			su.loadWav("bomb_thunderbolt", 9);
			break;
		case 3:
			su.loadWav("bomb_firetornado", 9);
			break;
		case 0:
			su.loadWav("bomb_lightning", 9);
		default:
			break;
		}
	}
	
	public final void logFighterDead() {
		menu.logEventForPunchbox("Fighter Dead", "Fighter Index", currentFighterIndex, "Stage", stages[chapterIndex]);
	}
  
  private static final int[] ITEM_COUNT_TABLE = { 7, 3 };
  private int cameraX;
  private int equipSlot;
  private int activityEffectStartTime;
@Override
  public final void paint(SystemImage[] images) {
    this.getGameStatus();
    for (int i2 = 0; i2 < 200; ++i2) {
      // An enemy slot is drawn only when it is filled, its layer is -1 (under the map), and it is
      // either on screen, has children or is visible. The loop covers 200 slots, so the enemies
      // array must hold at least 200 entries.
      if (this.enemies[i2] == null || this.enemies[i2].layer != -1 || !LFUwanGame.isInsideScreen(this.enemies[i2].x, this.enemies[i2].y, this.enemies[i2].width, this.enemies[i2].height) && this.enemies[i2].children == null && !this.enemies[i2].isVisible()) {
        continue;
      }
      this.enemies[i2].draw(this.images, false);
    }
    SystemGraphics.getInstance().setNearestFilter();
    int baseX;
    int offsetY;
    // Scroll positions are kept in hundredths of a pixel, so globalX 12345 shifts the map by 123
    // pixels. Below zero, integer division truncates toward zero. If globalY is not positive and
    // overlayUNGData is null, no background is drawn.
    if (globalY > 0) {
      LFUwanGame.ug.updateClipBounds();
      LFUwanGame.ug.drawUNGImage(this.images, this.mapUNGData, -globalX / 100 + bombShakingX, -globalY / 100 + bombShakingY);
      LFUwanGame.ug.resetGlobalClip();
    } else if (this.overlayUNGData != null) {
      // The background tiles vertically once the map has scrolled above its top edge.
      baseX = LFUwanGame.ug.getUNGHeight(this.overlayUNGData);
      offsetY = ((globalY / 100 % baseX) + baseX) % baseX;
      if (globalY / 100 > -baseX) {
        LFUwanGame.ug.updateClipBounds();
        LFUwanGame.ug.drawUNGImage(this.images, this.mapUNGData, -globalX / 100 + bombShakingX, -globalY / 100 + bombShakingY);
        LFUwanGame.ug.resetGlobalClip();
        LFUwanGame.ug.drawUNGImage(this.images, this.overlayUNGData, -globalX / 100 + bombShakingX, -offsetY + bombShakingY);
      } else {
        LFUwanGame.ug.drawUNGImage(this.images, this.overlayUNGData, -globalX / 100 + bombShakingX, -offsetY + bombShakingY);
        LFUwanGame.ug.drawUNGImage(this.images, this.overlayUNGData, -globalX / 100 + bombShakingX, baseX + (-offsetY + bombShakingY));
      }
    }
    SystemGraphics.getInstance().setLinearFilter();
    if (LFUwanGame.isBigBang) {
      this.paintUpgradeBoxes(this.images);
      this.paintEnemies(this.images);
      this.fighter.draw(this.images, false, false);
    } else {
      this.paintEnemies(this.images);
      this.fighter.draw(this.images, false, false);
      this.paintUpgradeBoxes(this.images);
    }
    LFUwanGame.ug.setupBatchRendering();
    for (offsetY = 0; offsetY < 1024; ++offsetY) {
      if (this.enemyBullet[offsetY][4] == -1 || !LFUwanGame.isInsideScreen(this.enemyBullet[offsetY][0], this.enemyBullet[offsetY][1], 54, 54)) {
        continue;
      }
      int imageIndex = this.enemyBullet[offsetY][4];
      int angle = this.enemyBullet[offsetY][8] - 90;
      if (this.enemyBullet[offsetY][4] < LFUwanGame.enemyBulletUIFImages.length) {
        int frameIndex = this.enemyBullet[offsetY][7] / 2 % LFUwanGame.enemyBulletUIFImages[imageIndex].getLength();
        LFUwanGame.ug.drawUNGImageWithAngleScale(this.images, LFUwanGame.enemyBulletUIFImages[this.enemyBullet[offsetY][4]].data[frameIndex], this.getAbsoluteX(this.enemyBullet[offsetY][0]), this.getAbsoluteY(this.enemyBullet[offsetY][1]), angle * 10, 100.0f);
      }
    }
    LFUwanGame.ug.flushBatchRendering();
    if (LFUwanGame.ug.getScreenRatioType() == 2) {
      LFUwanGame.ug.drawUNGImage(this.images, this.gaugeUNGData, 160.0f, 480 + LFUwanGame.ug.getAdditionalHeight(), 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f, 100.0f, true);
    }
    SystemImage[] images2 = this.images;
    LFUwanGame.ug.drawUNGImage(images2, this.sceneGameUNGData, 160.0f, 240.0f);
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -63);
    if (this.numberOfCoinsMultiplier == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[2], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 3, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66.0f);
    } else if (this.numberOfCoinsMultiplier <= 3) {
      LFUwanGame.ug.drawUIFImageWithAngleScale(images2, this.itemUIFImages[2], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), this.numberOfCoinsMultiplier - 1, 0, 66.0f);
    }
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -60);
    if (this.store.getItemShieldNumber() == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[0], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66.0f);
    } else {
      LFUwanGame.ug.drawUIFImageWithAngleScale(images2, this.itemUIFImages[0], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 0, 0, 66.0f);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(this.itemUIFImages[0].data[0], -1);
      LFUwanGame.ug.drawNumber(images2, this.iconNumberUIFImage, this.store.getItemShieldNumber(), LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)) + LFUwanGame.ug.getOffsetX(this.iconReferenceUNGData), LFUwanGame.ug.getReferenceY(this.laserPoints) + LFUwanGame.ug.getOffsetY(this.iconReferenceUNGData), 3);
    }
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -62);
    // Same layout as the shield icon, driven by numberOfMagnet.
    if (this.numberOfMagnet == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[4], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66.0f);
    } else {
      LFUwanGame.ug.drawUIFImageWithAngleScale(images2, this.itemUIFImages[4], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 0, 0, 66.0f);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(this.itemUIFImages[4].data[0], -1);
      LFUwanGame.ug.drawNumber(images2, this.iconNumberUIFImage, this.numberOfMagnet, LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)) + LFUwanGame.ug.getOffsetX(this.iconReferenceUNGData), LFUwanGame.ug.getReferenceY(this.laserPoints) + LFUwanGame.ug.getOffsetY(this.iconReferenceUNGData), 3);
    }
    // bossLifeBarState is the alpha of the boss life bar, so the bar fades out as it drops and
    // vanishes at zero.
    if (this.bossLifeBarState > 0) {
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -5);
      LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 0, 255, 255, 255, this.bossLifeBarState, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
      LFUwanGame.ug.setGlobalClip(this.sceneGameUNGData, -5, 0);
      if (LFUwanGame.isBossLifeBarIncreasing) {
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.bossLifeBarX, LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, this.bossLifeBarState, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.bossLifeBarX, LFUwanGame.ug.getReferenceY(this.laserPoints), 2, 255, 255, 255, this.bossLifeBarState, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
      } else {
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.bossLifeBarX, LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, this.bossLifeBarState, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.lastItemTime, LFUwanGame.ug.getReferenceY(this.laserPoints), 3, 255, 255, 255, this.bossLifeBarState, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.lastSparkTime, LFUwanGame.ug.getReferenceY(this.laserPoints), 2, 255, 255, 255, this.bossLifeBarState, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
      }
      LFUwanGame.ug.resetGlobalClip();
    }
    this.paintLifes();
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout ? -71 : -61);
    if (this.store.getItemSAttackNumber() == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[1], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), 1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
      LFUwanGame.ug.drawUNGImage(images2, LFUwanGame.rearmSAtkUNGData, LFUwanGame.ug.getReferenceX(this.laserPoints) - 0.5f + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - 0.5f - (float)this.getiPhone4OffsetY());
    } else {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[1], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), 0);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(this.itemUIFImages[1].data[0], -1);
      LFUwanGame.ug.drawNumber(images2, this.iconNumberUIFImage, this.store.getItemSAttackNumber(), LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout) + LFUwanGame.ug.getOffsetX(this.iconReferenceUNGData), LFUwanGame.ug.getReferenceY(this.laserPoints) + LFUwanGame.ug.getOffsetY(this.iconReferenceUNGData) - this.getiPhone4OffsetY(), 3);
    }
    this.paintChargingBar(images2);
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout ? -52 : -2);
    LFUwanGame.ug.drawUIFImage(images2, this.bombButtonUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), this.getBombNumber());
    if (this.getBombNumber() == 0) {
      LFUwanGame.ug.drawUNGImage(images2, LFUwanGame.rearmBombUNGData, 1.5f + LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY());
    }
    if (this.cameraX > 0 && (LFUwanGame.currentFighterIndex == 1 || LFUwanGame.currentFighterIndex == 4)) {
      offsetY = 0;
      if (LFUwanGame.currentFighterIndex == 1) {
        offsetY = this.fighter.getSelectedOption() == 0 ? 0 : 1;
      } else if (LFUwanGame.currentFighterIndex == 4) {
        offsetY = this.fighter.getDifficulty() == 0 ? 2 : 3;
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout ? -61 : -71);
      LFUwanGame.ug.drawUIFImage(images2, this.chargeIconUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(!(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout)), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), offsetY, 255, 255, 255, this.cameraX, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0f);
    }
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -4);
    // The score colour depends on the difficulty.
    switch (LFUwanGame.difficulty) {
         case 0:
             LFUwanGame.ug.drawNumber(images, this.menu.getWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints) + 7, 34, false, 0, 91, 255, 0, 255, 100);
             break;
         case 1:
             LFUwanGame.ug.drawNumber(images, this.menu.getWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints) + 7, 34, false, 0, 255, 255, 255, 255, 100);
             break;
         case 2:
             LFUwanGame.ug.drawNumber(images, this.menu.getWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints) + 7, 34, false, 0, 255, 240, 0, 255, 100);
             break;
    }
    this.paintCoins(images);
    // The warning's frame is the game time elapsed since the boss came near (idleTimer, set in
    // spawnEnemies). It is shown only while that value is inside the animation, and a negative
    // value means the effect has not started.
    offsetY = this.getGameTime() - this.idleTimer;
    if (offsetY < this.activityEffectUIFImage.getLength() && offsetY >= 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.activityEffectUIFImage, 160.0f, (480 + LFUwanGame.ug.getAdditionalHeight() << 1) / 5, offsetY, 255, 255, 255, 255, 1, 1, 0, 100.0f);
    }
    if (this.getGameStatus() == 4) {
      LFUwanGame.ug.drawUNGImage(images, this.menu.getActivityBackgroundUNGData(), 160.0f, 240.0f);
      LFUwanGame.ug.drawUNGImage(this.images, LFUwanGame.sceneCountUNGData, 160.0f, 240.0f);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -1);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getCountScoreTitleUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints) + 3);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -20);
      LFUwanGame.ug.drawUIFImage(images, this.stageTexts[LFUwanGame.difficulty], LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), LFUwanGame.stages[LFUwanGame.chapterIndex]);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -2);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getScoreTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints));
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -9);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -11);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.iconReferenceUNGData) + this.iconReferenceUNGData[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 3, 255, 255, 255, 255, 100);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -3);
      LFUwanGame.ug.drawUIFImage(this.images, LFUwanGame.jewelUIFImages[5], LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), this.getGameTime() % LFUwanGame.jewelUIFImages[5].getLength());
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -13);
      int number10width = LFUwanGame.ug.getUIFWidth(this.menu.getBigWhiteNumberUIFImage(), 0) * 80 / 100;
      int offsetWidth = LFUwanGame.ug.getUIFWidth(this.menu.getBigWhiteNumberUIFImage(), 10) * 80 / 100;
      int posX = LFUwanGame.ug.getReferenceX(this.laserPoints) + (offsetWidth + number10width * (2 + LFUwanGame.ug.getNumberDigit(LFUwanGame.gemCounter[5])) + 10) / 2;
      posX = LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), LFUwanGame.gemCounter[5], posX, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      LFUwanGame.ug.drawUIFImageWithAngleScale(images, this.menu.getBigWhiteNumberUIFImage(), posX - 5 - offsetWidth / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 10, 0, 80.0f);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), 10, posX - 10 - offsetWidth, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -4);
      LFUwanGame.ug.drawUIFImage(this.images, LFUwanGame.jewelUIFImages[4], LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), this.getGameTime() % LFUwanGame.jewelUIFImages[4].getLength());
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -14);
      posX = LFUwanGame.ug.getReferenceX(this.laserPoints) + (offsetWidth + number10width * (1 + LFUwanGame.ug.getNumberDigit(LFUwanGame.gemCounter[4])) + 10) / 2;
      posX = LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), LFUwanGame.gemCounter[4], posX, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      LFUwanGame.ug.drawUIFImageWithAngleScale(images, this.menu.getBigWhiteNumberUIFImage(), posX - 5 - offsetWidth / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 10, 0, 80.0f);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), 1, posX - 10 - offsetWidth, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      if (this.equipSlot == 5) {
        this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -21);
        LFUwanGame.ug.drawUIFImageWithAngleScale(images, this.menu.getEquipCurrencyUIFImage(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 5, 0, 120.0f);
        this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -22);
        if (LFUwanGame.difficulty < AbstractStore.BLUE_GEMS_BY_STAGE[0].length && LFUwanGame.stages[LFUwanGame.chapterIndex] < AbstractStore.BLUE_GEMS_BY_STAGE.length) {
          LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), AbstractStore.BLUE_GEMS_BY_STAGE[LFUwanGame.stages[LFUwanGame.chapterIndex]][LFUwanGame.difficulty], LFUwanGame.ug.getReferenceX(this.laserPoints) - this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 18, false, 4, 255, 255, 255, 255, 80);
        }
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -10);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getGoldDoubleTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints) - this.laserPoints[3] / 2 + LFUwanGame.ug.getUNGWidth(this.menu.getGoldDoubleTextUNGData()) / 2, LFUwanGame.ug.getReferenceY(this.laserPoints));
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -11);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), this.earnedCoins, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      this.laserPoints =LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -5);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getGoldGotThisTimeTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints) - this.laserPoints[3] / 2 + LFUwanGame.ug.getUNGWidth(this.menu.getGoldGotThisTimeTextUNGData()) / 2, LFUwanGame.ug.getReferenceY(this.laserPoints));
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -15);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), this.store.getDisplayGoldenCoins() - this.coinCount, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      int persuasionWidth = 0;
      int persuasionScale = 100;
      if (uu.getLanguage() == 0) {
        persuasionWidth = LFUwanGame.ug.getUNGWidth(this.menu.getAllGoldUNGData()) * 10 / 100 / 2;
        persuasionScale = 90;
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -6);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getAllGoldUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints) - persuasionWidth - this.laserPoints[3] / 2 + LFUwanGame.ug.getUNGWidth(this.menu.getAllGoldUNGData()) / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, persuasionScale, persuasionScale,false);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -16);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), this.store.getDisplayGoldenCoins(), LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 90);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -7);
      if (this.hasNextStage()) {
        this.menu.drawUIFButton(this.images, this.countBarRedUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
        this.menu.drawUNGButton(images, this.menu.getBackToMainMenuRedTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
      } else if (!this.isGoldFinal()) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
        this.menu.drawUNGButton(images, this.menu.getBackToMainMenuTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -8);
      if (this.isGoldFinal()) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
        this.menu.drawUNGButton(images, this.menu.getNextTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
      } else if (this.hasNextStage()) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
        this.menu.drawUNGButton(images, this.menu.getNextStageUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
      } else if (this.fighter.getFighterState() == 4) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
        this.menu.drawUNGButton(images, this.menu.getTryAgainTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
      }
      if (this.isActivityJustCompleted) {
        LFUwanGame.ug.drawUNGImage(this.images, LFUwanGame.sceneCountUNGData, 160.0f, 240.0f);
      }
    }
  }


	private boolean isBenchmarkRowMode;


	private int benchmarkCount;

	private static int sharedIndex;

	private int lastPointerX;

	private int lastPointerY;

	private int pointerX;

	private int pointerY;

	private short[] quickReferenceUNG;

	private boolean stageFlag;

	public final void paintBackToMainMenu(short[][] menuPointData) {
		ug.drawUNGImage(images, menuPointData, 160.0F, 240.0F);

		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -5);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG),
				ug.getReferenceY(quickReferenceUNG), 5);
		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -6);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG),
				ug.getReferenceY(quickReferenceUNG), 6);
	}

	public final void paintDemoFighterJet() {
		fighter.drawJets(images);
	}

	public final void paintDemo(boolean firedFlag) {
		ug.isErrorMessageShown = false;
		fighter.draw(images, false, firedFlag);
		ug.isErrorMessageShown = true;
	}

	public final void paintDemoJewel(int centerX, int centerY, int alpha) {
		int jewelIndex = currentFighterIndex * 3 + fighter.getActiveKey() % 3;
		if (jewelIndex >= jewelUIFImages[0].getLength()) {
			jewelIndex = fighter.getActiveKey() % 3;
		}
		ug.drawUIFImageWithAlpha(images, jewelUIFImages[0],
				(float) (centerX + Math.cos((-(getGameTime() << 1)) * Math.PI / 180) * 24),
				(float) (centerY + Math.sin((-(getGameTime() << 1)) * Math.PI / 180) * 24), jewelIndex, alpha);
	}

	public final void paintBenchmark() {
		for (int i = 0; i < 500; ++i) {
			int targetX = uu.getPositiveRandomNumber() % 320;
			int targetY = uu.getPositiveRandomNumber() % 480;
			int jewelIndex = uu.getPositiveRandomNumber() % jewelUIFImages[0].getLength();
			ug.drawUIFImageWithAngleScale(images, jewelUIFImages[0], targetX, targetY, jewelIndex,
					targetX * 5 + targetY * 10, targetX * targetY % 100);
			targetX = uu.getPositiveRandomNumber() % 320;
			targetY = uu.getPositiveRandomNumber() % 480;
			int bullets = uu.getPositiveRandomNumber() % 88;
			ug.drawUIFImageWithAngleScale(images, fighterBulletUIFImage, targetX, targetY, bullets,
					targetX * 5 + targetY * 10, targetX * targetY % 100);
		}

	}

	public final void paintLifes() {
		if (fighterFlyUIFImage != null) {
			int frame = 15;
			int ratio = 2580 / ug.getUIFHeight(fighterFlyUIFImage, frame);
			int spaceWidth = ug.getUIFWidth(fighterFlyUIFImage, frame) * ratio / 100;
			for (int i = 0; i < fighter.getLives(); ++i) {
				quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData, -62);
				int deltaY = (quickReferenceUNG[4] - 3) * bossLifeBarState / 255;
				if (ug.isiPhone5Rario()) {
					ug.drawUIFImageWithAngleScale(images, fighterFlyUIFImage, ug
							.getReferenceX(quickReferenceUNG)
							- i * (spaceWidth + 1), ug.getReferenceY(quickReferenceUNG)
							+ quickReferenceUNG[4] + 3 + deltaY, frame, 0, ratio);
				} else {
					ug.drawUIFImageWithAngleScale(images, fighterFlyUIFImage, ug
							.getReferenceX(quickReferenceUNG)
							- i
							* (spaceWidth + 1)
							+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG)),
							ug.getReferenceY(quickReferenceUNG) + quickReferenceUNG[4] + 3 + deltaY,
							frame, 0, ratio);
				}
			}
		}
	}

	public final void paintChargingBar(SystemImage[] systemImages) {
		if (fighter.comboKey != -1) {
			quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData, layoutIndex == 1
					|| isFixedForLeftLayout ? -51 : -1);
			// smaller scale on high-resolution screens
			int angleScaleRatio = UwanUtility.is2x() || UwanUtility.is4x() ? 50 : 100;
			if (fighter.getChargeAmount() == 9000.0F) {
				if (UwanUtility.is4x()) {
					angleScaleRatio = 25;
				}
				ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[1],
						ug.getReferenceX(quickReferenceUNG)
								+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
						ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), fighter.chargeLevel, 0,
						angleScaleRatio);
			} else {
				int deltaY = (chargeUIFImages[0].getLength() - 1) * (int) fighter.getChargeAmount() / 9000;
				if (fighter.getEnemyKills() > 0 && getGameTime() % 4 / 2 == 0) {
					ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[0],
							ug.getReferenceX(quickReferenceUNG)
									+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
							ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), 0, 0, angleScaleRatio);
					ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[0],
							ug.getReferenceX(quickReferenceUNG)
									+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
							ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), deltaY, 0,
							angleScaleRatio);
				} else {
					ug.drawUIFImageWithAngleScale(systemImages, LFUwanGame.chargeUIFImages[0],
							ug.getReferenceX(quickReferenceUNG)
									+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
							ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), 0, 0, angleScaleRatio);

					if (deltaY > 0) {
						ug.drawUIFImage(systemImages, LFUwanGame.chargeUIFImages[0],
								ug.getReferenceX(quickReferenceUNG)
										+ ug.getiPadOffsetX(layoutIndex == 1 || isFixedForLeftLayout),
								ug.getReferenceY(quickReferenceUNG) - getiPhone4OffsetY(), deltaY, 255, 255,
								255, 255, 1, 1, 0, angleScaleRatio);
					}
				}
			}
		}
	}

	public final void paintGems(SystemImage[] systemImages) {
		/** 根据广告调整位置 */
		int deltaY = 0;
		if (su.isAD()) {
			if (ug.isiPhone5Rario()) {
				deltaY = -11;
			} else if (ug.isiPadRario()) {
				deltaY = -30;
			} else {
				deltaY = -50;
			}
		}
		quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData,
				ug.isiPhone5Rario() ? -24 : -14);
		int fixedUIFWidth = ug.getUIFWidth(menu.getEquipCurrencyUIFImage(), 1);
		ug.drawUIFImage(systemImages, menu.getEquipCurrencyUIFImage(), ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG))
				+ quickReferenceUNG[3]
				/ 2 - fixedUIFWidth / 2, ug.getReferenceY(quickReferenceUNG) + deltaY, 1);
		ug.drawNumber(systemImages, menu.getWhiteNumberUIFImage(), store.getDisplayGems(), ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG))
				+ quickReferenceUNG[3] / 2 - fixedUIFWidth, ug.getReferenceY(quickReferenceUNG)
				+ deltaY, 34);
	}

	public final void paintCoins(SystemImage[] systemImages) {
		int deltaY = 0;
		if (su.isAD()) {
			if (ug.isiPhone5Rario()) {
				deltaY = -12;
			} else if (ug.isiPadRario()) {
				deltaY = -30;
			} else {
				deltaY = -51;
			}
		}
		quickReferenceUNG = ug.getReferenceUNGData(sceneGameUNGData,
				ug.isiPhone5Rario() ? -23 : -13);
		int uifIndex = 0;
		int fixedUIFWidth = ug.getUIFWidth(menu.getEquipCurrencyUIFImage(), uifIndex);
		ug.drawUIFImage(systemImages, menu.getEquipCurrencyUIFImage(), ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG)) - quickReferenceUNG[3]
				/ 2 + fixedUIFWidth / 2, ug.getReferenceY(quickReferenceUNG) + deltaY, uifIndex);
		// The shown coin count is reduced by coinsDisplayOffset.
		ug.drawNumber(systemImages, menu.getWhiteNumberUIFImage(), store.getDisplayGoldenCoins() - coinsDisplayOffset, ug
				.getReferenceX(quickReferenceUNG)
				+ ug.getiPadOffsetX(ug.getReferenceX(quickReferenceUNG)) - quickReferenceUNG[3]
				/ 2 + fixedUIFWidth, ug.getReferenceY(quickReferenceUNG) + deltaY, 18);
	}

	public final void paintContinue(short[][] mainGameData, SystemImage[] systemImages) {
		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -5);
		AttackDataTable.drawLaunchIcon(images, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), false);
		int distance = ug.getUIFWidth(itemUIFImages[3], 0) * 85 / 100;

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -7);
		ug.drawUIFImageWithAngleScale(images, itemUIFImages[3], ug
				.getReferenceX(quickReferenceUNG), ug.getReferenceY(quickReferenceUNG) - 6, 0, 0, 80.0F);
		iconReferenceUNGData = ug.getReferenceUNGData(itemUIFImages[4].data[0], -1);
		ug.drawNumber(images, iconNumberUIFImage, 1, ug.getReferenceX(quickReferenceUNG)
				+ ug.getOffsetX(iconReferenceUNGData), ug.getReferenceY(quickReferenceUNG) - 6
				+ ug.getOffsetY(iconReferenceUNGData), 3);

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -7);
		ug.drawUIFImageWithAngleScale(images, itemUIFImages[0], ug
				.getReferenceX(quickReferenceUNG)
				+ distance, ug.getReferenceY(quickReferenceUNG) - 6, 0, 0, 80.0F);
		iconReferenceUNGData = ug.getReferenceUNGData(itemUIFImages[4].data[0], -1);
		ug.drawNumber(images, iconNumberUIFImage, 1, ug.getReferenceX(quickReferenceUNG)
				+ distance + ug.getOffsetX(iconReferenceUNGData), ug
				.getReferenceY(quickReferenceUNG)
				- 6 + ug.getOffsetY(iconReferenceUNGData), 3);

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -7);
		ug.drawUIFImageWithAngleScale(images, itemUIFImages[1], ug
				.getReferenceX(quickReferenceUNG)
				- distance, ug.getReferenceY(quickReferenceUNG) - 6, 0, 0, 80.0F);
		iconReferenceUNGData = ug.getReferenceUNGData(itemUIFImages[4].data[0], -1);
		ug.drawNumber(images, iconNumberUIFImage, 1, ug.getReferenceX(quickReferenceUNG)
				- distance + ug.getOffsetX(iconReferenceUNGData), ug
				.getReferenceY(quickReferenceUNG)
				- 6 + ug.getOffsetY(iconReferenceUNGData), 3);

		quickReferenceUNG = ug.getReferenceUNGData(mainGameData, -6);
		AttackDataTable.drawLaunchIcon(images, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), false);

		paintGems(systemImages);
	}

	public final void paintGamePause(SystemImage[] systemImages, short[][] menuPointData) {
		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -3);
		menu.drawUIFButton(images, countBarRedUIFImage, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), 3);
		menu.drawUNGButton(systemImages, menu.getBackToMainMenuRedTextUNGData(), ug
				.getReferenceX(quickReferenceUNG), ug.getReferenceY(quickReferenceUNG), 3);

		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -2);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), 2);

		quickReferenceUNG = ug.getReferenceUNGData(menuPointData, -4);
		menu.drawUIFButton(images, countBarGreenUIFImage, ug.getReferenceX(quickReferenceUNG), ug
				.getReferenceY(quickReferenceUNG), 4);
	}

	public final short[][] pcGetMapUNGData() {
		return mapUNGData;
	}

	public final void pcResetStage(int startGlobalY) {
		if (isRunByLFDesigner) {
			stageFlag = false;
			isBigBang = false;
			isBossDead = false;
			bossLifeBarState = 0;
			isBossLifeBarIncreasing = false;
			setMapScaleForStage();
			resetParticles();
			enemyDataCounter = 0;
			initializeGame();
			this.startGlobalY = startGlobalY;
			globalY = this.startGlobalY;
			removeAllEnemies();
			int startY = globalY / 100;
			// skip the enemy entries that lie beyond the start position
			while (enemyDataCounter < enemyData.length
					&& enemyData[enemyDataCounter][1] + enemyData[enemyDataCounter][4] / 2 + 10 > startY) {
				enemyDataCounter++;
			}
			fighter.reset(false);
			return;
		}
	}

	public final void pcResetWeaponPowerBenchmark() {
		removeAllEnemies();
		if (isBenchmarkRowMode) {
			int deltaDistance = 50;
			for (int i = 0; i < benchmarkCount; ++i) {
				spawnEnemy(globalX / 100 + 160, globalY / 100 + deltaDistance * (i + 1), 651, -1);
			}
		} else {

			final int columns = 6;
			final int rows = 4;
			final int deltaWidth = 50;
			final int startX = 30;
			final int deltaHeight = 70;
			final int startY = 50;
			for (int x = 0; x < columns; ++x) {
				for (int y = 0; y < rows; ++y) {
					spawnEnemy(globalX / 100 + x * deltaWidth + startX, globalY / 100 + y * deltaHeight + startY, 650,
							-1);
				}
			}
		}
		benchmarkStartTime = getGameTime();

		benchmarkSeed = sumEnemyHp();
	}

	public final void pcRunWeaponPowerBenchmark(boolean isRunning, boolean isRowMode, int count) {
		isBenchmarkRowMode = isRowMode;
		benchmarkCount = count;
		if (isRunning) {
			isBenchmarkRunning = true;
			globalVY = 0;
			benchmarkTimer = 0;
			weaponPowerBenchmarkMessage = "";
			pcResetWeaponPowerBenchmark();
		} else {
			removeAllEnemies();
			isBenchmarkRunning = false;
		}
	}

	/** 是否是无敌 */
	public final void pcSetUnbeatable(boolean isToggleSelected) {
		isCheatCodeUnbeatable = isToggleSelected;
	}

	public final void pcSupplyBombs() {
	}

	public final void pcSupplyShields() {
	}

	@Override
	public final void pointerDragged(int pointerIndex, int rawX, int rawY, int x, int y) {
		if (pointerIndex == 0) {
			int clampedY = y < 0 ? 0 : y;
			pointerX = x;
			pointerY = clampedY;
			fighterRelativeX = fighterLastX + (pointerX - lastPointerX) * fighterSpeedScale / 100;
			fighterRelativeY = fighterLastY + (pointerY - lastPointerY) * fighterSpeedScale / 100;
			// keep the fighter inside the visible screen
			if (fighterRelativeX < 21.0 - Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio())) {
				fighterRelativeX = (int) (21.0 - Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()));
			} else if (fighterRelativeX > Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()) + 299.0) {
				fighterRelativeX = (int) (Math.ceil(ug.getScreenOffsetX() / ug.getScreenRatio()) + 299.0);
			}
			if (fighterRelativeY < 27.0F) {
				fighterRelativeY = 27.0F;
			} else if (fighterRelativeY > ug.getAdditionalHeight() + 480 - 27) {
				fighterRelativeY = ug.getAdditionalHeight() + 480 - 27;
			}
			lastPointerX = pointerX;
			lastPointerY = pointerY;
			fighterLastX = fighterRelativeX;
			fighterLastY = fighterRelativeY;
		}
	}

	@Override
	public final void pointerPressed(int pointerIndex, int rawX, int rawY, int x, int y) {
		if (pointerIndex == 0) {
			pointerX = x;
			pointerY = y;
			fighterRelativeX = getAbsoluteX(fighter.getPosX());
			fighterRelativeY = getAbsoluteY(fighter.getPosY());
			lastPointerX = pointerX;
			lastPointerY = pointerY;
			fighterLastX = fighterRelativeX;
			fighterLastY = fighterRelativeY;
		}
		boolean isLeftLayout = layoutIndex == 1 || isFixedForLeftLayout;
		switch (getGameStatus()) {
		case 2:
			if (ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -52 : -2, x - ug.getiPadOffsetX(isLeftLayout),
					getiPhone4OffsetY() + y)) {
				if (store.getItemBombNumber() == 0) {
					menu.showRearmBombsDialog();
				} else if (fighter.tryUseBomb(fighter.getPosX(), fighter.getPosY() - (ug.getAdditionalHeight() + 480) / 2 * 100)) {
					break;
				}
			}
			if (ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -51 : -1, x - ug.getiPadOffsetX(isLeftLayout),
					getiPhone4OffsetY() + y) && fighter.tryStartSpecial()) {
				break;
			}
			if (ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -71 : -61, x - ug.getiPadOffsetX(isLeftLayout),
					getiPhone4OffsetY() + y)) {
				if (store.getItemSAttackNumber() == 0) {
					menu.showRearmSAttackDialog();
				} else if (fighter.tryChargedAttack()) {
					break;
				}
			}
			if (fighter.isFlying() && (currentFighterIndex == 1 || currentFighterIndex == 4)
					&& ug.isInsideRegion(sceneGameUNGData, isLeftLayout ? -61 : -71,
							x - ug.getiPadOffsetX(!isLeftLayout), getiPhone4OffsetY() + y)) {
				if (currentFighterIndex == 1) {
					if (fighter.getSelectedOption() == 0) {
						fighter.setSelectedOption(1);
					} else {
						fighter.setSelectedOption(0);
					}
				} else if (currentFighterIndex == 4) {
					if (fighter.getDifficulty() == 0) {
						fighter.setDifficulty(2);
					} else {
						fighter.setDifficulty(0);
					}
				}
			}
			if (isCheatCodeQuickPass && ug.isInsideRegion(sceneGameUNGData, -17, x, y)) {
				su.switchSpeedUp();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void pointerReleased(int pointerIndex, int rawX, int rawY, int x, int y, short[][] menuPointData) {
		if (pointerIndex == 0) {
			fighterRelativeX = -1.0F;
			fighterRelativeY = -1.0F;
		}
		switch (getGameStatus()) {
		case 4:
			if (menu.isInsideRegionWithPressedXY(sceneCountUNGData, -8, x, y)) {
				if (fighter.getFighterState() != 4) {
					if (hasNextStage()) {
						if (isActivated == 0) {
							menu.showActivationDialog();
							break;
						}
						su.playWav(17);
						changeGameStatus(1);
					}
					break;
				}
				su.flurryLogEvent("Count Score Action(no next stage)", "Try Again", "Action");
				initializeGame();
			}
			break;
		case 6:
			if (menu.isInsideRegionWithPressedXY(menuPointData, -1, x, y)) {
				if (store.buySaveMeWithGems()) {
					fighter.reset(true);
					su.m4aResume(false);
					changeGameStatus(2);
					su.flurryLogEvent("Revive Action", "Normal Revive", "Action");
					menu.logEventForPunchbox("Revive Action", "Action", "Revive by Gems");
					menu.logEventForPunchbox("Revive by Gems", "Gems", store.getSaveMeGems());
					break;
				}
				menu.isGemsNotEnoughDialogPop = true;
				break;
			}
			if (menu.isInsideRegionWithPressedXY(menuPointData, -2, x, y)) {
				su.iapAddPayment("LF2.ReviveRightNow", null);
				menu.logEventForPunchbox("Revive Action", "Action", "Revive by RMB");
				break;
			}
			if (menu.isInsideRegionWithPressedXY(menuPointData, -9, x, y)) {
				changeGameStatus(4);
				su.flurryLogEvent("Revive Action", "Cancel", "Action");
				menu.logEventForPunchbox("Revive Action", "Action", "Cancel");
			}
			break;
		default:
			break;
		}
	}

	public final void provideIAPFastRevive() {
		fighter.reset(true);
		changeGameStatus(2);
		su.flurryLogEvent("Revive Action", "Advanced Revive", "Action");
	}
	private static int					staticState;
	private static final int[]			PRESET_VALUES			= {7, 3};


	public final void provideIAPRightNowRevive () {
		fighter.reset(true);
		changeGameStatus (2);
		su.flurryLogEvent ("Revive Action", "RightNow Revive" , "Action");
		store.provideReviveRightNowItems();
	}

	public final void recordStagePlayTime ()  {
		menu.logEventForPunchbox ("Stage Play Time", "Stage",  stages[chapterIndex],
									"Total Time", (int)(su.currentTime() - stageStartTime));
	}

	/** Only used in Android tests. */
	public final void releaseAllImagesInAndroidTest () {
		for (int i = 0; i < images.length; i++)  su.releaseImageWithoutImageDestroy(images[i]);
	}

	@Override
	public final void releaseResource() {

		endStage ();

		for (int i = 17; i < 44; i++)   su.releaseImage (images[i]);

		su.m4aReleaseAll();

		// *** RESET ALL ***
		changeGameStatus (0);

		su.releaseImage (images[1]);
		su.releaseImage (images[2]);
		su.releaseImage (images[4]);
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < AttackImages.attackImageSets[i].length; j++) {
				AttackImages.attackImageSets[i][j] = null;
			}
		}
		// After this, AttackImages.attackImageSets is null, so nothing may read it after
		// releaseResource.
		AttackImages.attackImageSets = null;
		coinMultipleWavs.releaseAllWavs();
		su.releaseWav(9);
		su.releaseWav(15);
		su.releaseWav(10);
		su.releaseWav(11);
		funnelSMultipleWavs.releaseAllWavs();
	}


	public final void reloadImagesPartA () {
		int hasCount = 0;
		for (int i = 0; i < images.length; i++) {
			if (images[i]!=null && !images[i].getFileName().equals ("")) hasCount++;
		}
		String  images_locate[] = new String [hasCount];
		int hasIndex = 0;
		for (int i = 0; i < images.length; i++) {
			if (images[i]!=null && !images[i].getFileName().equals ("")) {
				images_locate[hasIndex] = images[i].getFileName ();
				hasIndex++;
			}
		}
		uu.setupLoading (5, images_locate);
	}

	public final void reloadImagesPartB () {
		String images_str[] = uu.getLoadedResourceStrings();
		byte[][] images_byte = uu.loadedB2D;
		int imageByteID = 0;
		for (int i = 0; i < images.length; i++) {
			if (images[i]!=null && !images[i].getFileName().equals ("")) {
				images[i] = su.loadImage (images_str[imageByteID], images_byte[imageByteID]);
				imageByteID++;
			}
		}
		uu.loadedB2D = null;
		su.gc ();
	}

	public final void removeAllEnemies(){
		for (int i = 0; i < 200; i++) {
			if (enemies[i] != null) {
				if (enemies[i].children != null) {
					for (int l = 0; l < enemies[i].childCount; l++) {
						if (enemies[i].children[l] != null) {
							enemies[i].children[l] = null;
						}
					}
					enemies[i].children = null;
				}
				enemies[i] = null;
			}
		}
	}

	public final void resetFighterWeapons() {
		fighter.resetAll();
		fighter.resetCounters();
	}

	public final void resetInitialGoldenCoinsThisGame () {
		bombCount = store.getGoldenCoins();
		blueGems = store.getBlueGems();
	}


	public final void resetParticles () {
		for (int j=0; j<2500; j++) {
			ParticleEmitter.particles[j].alive = false;
		}
	}


	public final void setAuroraLaserMode (int level) {
		fighter.setDifficulty(level);
	}
	public final void setCurrentWingPlaneInfo (WingPlaneInfo info) {

		wingPlaneInfo = info;

		fighter.setCamera(wingPlaneInfo.getWeaponIndex(), wingPlaneInfo.getType ());
		fighter.resetAll();
		fighter.updateItemFlags ();
	}

	public final void setDemoFever () {
		fighter.tryStartSpecial();
	}

	public final void setDemoFighterFever (boolean b) {
		fighter.setActive(b);
	}

	/** positions are given in units of 100 and the global offset is reset to 0. */
	public final void setDemoFighterXY (int x, int y) {
		globalX=0;
		globalY=0;
		fighter.setPosX(globalX + x * 100);
		fighter.setPosY(globalY + y * 100);
		fighter.setItem (fighter.getPosX (), fighter.getPosY ());
	}

	public final void setDemoFullEnergy () {
		fighter.setDamageBudget(9000.0F);
	}

	public final void setDemoUpgrade (int id, boolean resetFirst) {
		if (fighter !=null) {
			if (resetFirst)  fighter.resetAll();
			fighter.updateKeyCombo (id, false);
			fighter.updateItemFlags ();
			fighter.syncDemoEnemy ();
		}
	}

	/** maps the bike RPM to a stage index from 2 to 6. */
	public final void setGameBikeRPM (int rpm) {
		bikeRpm = rpm;
		int stageIndex = 3;
		if (bikeRpm>=70) {     stageIndex=6;}
		else if (bikeRpm>=60) {stageIndex=5;}
		else if (bikeRpm>=50) {stageIndex=4;}
		else if (bikeRpm>=40) {stageIndex=3;}
		else if (bikeRpm>=30) {stageIndex=2;}

		if (stageIndex != fighter.getAnimFrame2 ())  fighter.setStage (stageIndex);
	}

	public final void setThunderboltLaserMode (int id) {
		fighter.setSelectedOption(id);
	}


	public final void throwBomb () {
		int ax = fighter.getPosX();
		int ay = fighter.getPosY() - (ug.getAdditionalHeight() + 480) / 2 * 100;
		fighter.tryUseBomb(ax, ay);
	}

	/** while the combo key is 3 or 42 the fighter sways between -700 and 700, otherwise it returns to 0. */
	public final void updateDemo(boolean b, int x, int y) {
		updateGameTime();
		if (fighter.comboKey == 3 || fighter.comboKey==42)  {
			if (demoSwayReversed) {
				demoSwayOffset += 100;
				if (demoSwayOffset > 700)  demoSwayReversed = !demoSwayReversed;
			} else {
				demoSwayOffset -= 100;
				if (demoSwayOffset < -700)    demoSwayReversed = !demoSwayReversed;
			}
		} else {
			demoSwayReversed = true;
			if (demoSwayOffset > 0) demoSwayOffset -= 100;
			else if (demoSwayOffset < 0) demoSwayOffset += 100;
		}
		fighter.update (enemies,  x + demoSwayOffset/100, y, true);
		if (!b)  fighter.updateSkills (enemies);
		updateEnemy (demoEnemy);
	}

	public final void updateFighterJet ()  {
		fighter.renderEffects ();
	}

    private int stageCoins;

    private int countedCoins;

    private int stateTimer;

    private int coinCount;

    private int comboCount;

    private int hitCount;

    private int rewardAmount;

    private int stageMarker;

    private int lastCheckpoint;

    private boolean stageEventFlag;

    private int earnedCoins;

    private boolean isStageReady;

    private int extraCounter;

    @Override
    public final void updateGame() {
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
                for (int index = 0; index < 99; index++) {
                    LFUwanGame.enemyBuffer[index][2] = -1;
                }
                for (int index = 0; index < LFUwanGame.upgradeBox.length; index++) {
                    LFUwanGame.upgradeBox[index][5] = -1;
                }
                this.earnedCoins = 0;
                this.coinCount = this.store.getGoldenCoins();
                if (LFUwanGame.stages[LFUwanGame.chapterIndex] == 4) {
                    LFUwanGame.globalVY = 50;
                } else {
                    LFUwanGame.globalVY = 100;
                }
                this.lastCheckpoint = Integer.MIN_VALUE;
                globalX = 4000;
                if (this.startGlobalY == 0) {
                    // Start near the bottom of the map, whose height is capped at 9990
                    this.startGlobalY = ((ug.getUNGHeight(this.mapUNGData) > 10000
                            ? 9990 : ug.getUNGHeight(this.mapUNGData))
                            - (ug.getAdditionalHeight() + 480) - 10) * 100;
                }
                globalY = this.startGlobalY;
                this.fighter.bombBlocked = false;
                this.fighter.resetAll();
                this.fighter.setState(13);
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
                this.stageStartTime = su.currentTime();
                this.changeGameStatus(2);
                break;
            }

            case 1:
                if (getFrameCounter() == 1) {
                    this.menu.isCongratsNextDifficultyIsUnlockDialogPop = false;
                    this.endStage();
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
                    this.loadStageAssets();
                } else if ((getFrameCounter() > 1) && (LFUwanGame.uu.isLoaded(8))) {
                    this.loadStageResources();
                    if (LFUwanGame.difficulty != this.loadedDifficulty) {
                        // Old stage fighter attack image clear
                        for (int index = 0; index < 3; index++) {
                            for (int j = 0; j < AttackImages.attackImageSets[index].length; j++) {
                                AttackImages.attackImageSets[index][j] = null;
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
                        int fighterAttackIndex = 0;
                        for (int i = 0; i < 3; i++) {
                            for (int j = 0; j < AttackImages.attackImageSets[i].length; j++) {
                                AttackImages.attackImageSets[i][j] =
                                        LFUwanGame.uu.loadShortArray(
                                                PATH_FIGHTER_ATTACK_IMAGE[fighterAttackIndex],
                                                fighterattackImageCompressed[fighterAttackIndex]);
                                fighterAttackIndex++;
                            }
                        }
                        this.loadedDifficulty = LFUwanGame.difficulty;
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
                    if (globalY < 105100) {
                        LFUwanGame.mapScale -= 0.5;
                    }
                }
                if ((LFUwanGame.stages[LFUwanGame.chapterIndex] == 4
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 6
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 7
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 8
                        || LFUwanGame.stages[LFUwanGame.chapterIndex] == 9)
                        && (globalY == 0)) {
                    LFUwanGame.globalVY = 0;
                }
                this.fighter.setPosY(this.fighter.getPosY() - LFUwanGame.globalVY);
                this.cameraY++;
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
                    if (this.fighter.getExplodeFrame() == 0) {
                        lastFighterTime = 0;
                    }
                    lastFighterTime++;
                }
                if ((this.fighter.getExplodeFrame() != -1) && (this.fighter.getExplodeFrame()
                        < explodeUIFImages[this.fighter.bonusCount].getLength())) {
                    LFUwanGame.bombShakingX = UwanUtility.getRandomNumber() % 4;
                    LFUwanGame.bombShakingY = UwanUtility.getRandomNumber() % 4;
                } else {
                    LFUwanGame.bombShakingX = 0;
                    LFUwanGame.bombShakingY = 0;
                }
                this.fighter.update(this.enemies,
                        LFUwanGame.fighterRelativeX, LFUwanGame.fighterRelativeY,
                        (getGameStatus() == 2)
                                || (getGameStatus() == 3));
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
                    // Fighter 5 does not fire skills while dashing, only while flying.
                    if (this.fighter.isFlying()
                            || ((this.fighter.isDashing()) && (this.fighter.getCounterX() > 0)
                                    && (LFUwanGame.currentFighterIndex != 5))) {
                        this.fighter.updateSkills(this.enemies);
                    }
                }
                if (getGameStatus() != 4) {
                    this.stageCoins = this.store.getGoldenCoins() - this.coinCount;
                }
                this.spawnEnemies();
                this.updateEnemies();
                this.updateUpgradeBoxes();
                this.updateEnemyBullets();
                this.updateEffects();
                if (isRunningWeaponBenchmark()) {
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
                                weaponPowerBenchmarkMessage += computeRate() + "       \n";
                            } else {
                                weaponPowerBenchmarkMessage += computeRate() + "  \t";
                            }
                            if (benchmarkTimer == 3 * 4) {
                                SystemUtility.log(weaponPowerBenchmarkMessage);
                            }
                        } else {
                            weaponPowerBenchmarkMessage = "" + computeRate();
                        }
                        pcResetWeaponPowerBenchmark();
                    }
                }
                switch (getGameStatus()) {
                    case 2:
                        if (LFUwanGame.isBossDead) {
                            this.spawnCounter = this.cameraY;
                            LFUwanGame.isBossDead = false;
                            this.changeGameStatus(3);
                        } else if (this.fighter.getFighterState() == 4) {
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
                        if (getFrameCounter() == 1) {
                            this.countedCoins = this.coinCount;
                            this.earnedCoins = this.stageCoins
                                    * (this.numberOfCoinsMultiplier
                                            * 50
                                            + FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][4]) / 100;
                            this.store.addGoldenCoins(this.earnedCoins);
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
                            if ((this.fighter.getFighterState() != 4)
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
                            if (this.fighter.getFighterState() != 4) {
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
                        if (getAbsoluteY(this.fighter.getPosY())
                                < -((ug.getAdditionalHeight() + 480) / 2)) {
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
