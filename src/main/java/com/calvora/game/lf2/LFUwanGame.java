package com.calvora.game.lf2;

import com.calvora.game.AbstractUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.MultipleWavs;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UIFImage;
import com.calvora.system.GameCenter;

/**
 * Holds shared static game state and the index and id tables the game code reads. Every field here
 * is global, so a change is seen by all callers at once.
 */
public final class LFUwanGame extends AbstractUwanGame{
	private static LFUwanGame instance = null;
	public static GameCenter gameCenter = null;
	public static boolean isRunByLFDesigner = false;
	/**
	 * isCongratulations and isBigBang have no initializer, so they start false like the others.
	 */
	public static boolean isCheatCodeUnbeatable = false, isCheatCodeQuickPass = false, isCheatCodeBossMode = false, isCongratulations, isBigBang, isCheatCodeRecordingScreen = false;
	public static boolean isDesigningWeapons = false;
	public static int chapterIndex = 0;
	public static int currentFighterIndex = 0;
	public static int globalVY = 0;
	public static int enemyDataCounter = 0;
	public static int fighterSpeedScale = 2;
	/**
	 * Starts at DIFFICULTY_NORMAL (1). This forward reference compiles because that constant is a
	 * compile-time value.
	 */
	public static int difficulty = LFUwanGame.DIFFICULTY_NORMAL;
	public static int isCosmosPack = 0;
	public static int blockDDD;
	public static float fighterLastX, fighterLastY, fighterRelativeX, fighterRelativeY;
	public static boolean isBossLifeBarIncreasing = false, isBossDead = false;
	public static float bossLifeBarRatio = 0;
	public static Enemy demoEnemy = null;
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
    
    private static int score, bestScore; 
	public static boolean isSavedScore = false; 
	public static final int MAX_NUMBER_OF_ENEMIES = 200;
	public static final int MAX_NUMBER_OF_ENEMY_BULLETS = 1024;
	public static final int NUMBER_OF_ENEMY_BUFFER = 99;
	public static final int NUMBER_OF_HITS = 2;
	public static final int FPS = 30;
	public static final int NUMBER_OF_GAME_M4AS = 2;	
	
	/**
	 * Field slots of a per-object array: X 0, Y 1, STATUS 2 (declared below), VX 3, VY 4, LAST_X
	 * 6, LAST_Y 7. A new slot must not reuse any of these.
	 */
	public static final int X = 0;
	public static final int Y = 1;
	public static final int VX = 3;
	public static final int VY = 4;
	public static final int NUMBER_OF_LAST_XY = 10;
	public static final int LAST_X = 6;
	public static final int LAST_Y = 7;
	
	
	/**
	 * Slot 2 of the per-object array, between Y and VX.
	 */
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
	 * Counts only ids 0 to 8, which is 9. The laser and diamond ids 97 to 99 lie outside this
	 * range and cannot index arrays sized by this count.
	 */
	public static final int NUMBER_OF_FIGHTERS = FIGHTER_CRIMSON+1;
	
	public static final int DIFFICULTY_EASY = 0;
	public static final int DIFFICULTY_NORMAL = 1;
	public static final int DIFFICULTY_HARD = 2;

	public static final int LAYOUT_RIGHT = 0;
	public static final int LAYOUT_LEFT = 1;
	
	/**
	 * M4A_GAME and M4A_MENU share slot 0. NUMBER_OF_GAME_M4AS covers only slots 0 and 1.
	 */
	public static final int M4A_GAME = 0;
	public static final int M4A_MENU = 0;
	public static final int M4A_BOSS = 1;
	
	
	public static final int SET_NUMBER = 2;
	public static final int LAYER_BG0_RENDER_TO_TEXTURE = 0;
	public static final int LAYER_BG1 = 1;
	public static final int LAYER_BG2 = 2;
	public static final int LAYER_BG3 = 3;
	public static final int LAYER_BG4 = 4;
	public static final int LAYER_BG5 = 5;
	public static final int LAYER_GROUND = 7;
	public static final int LAYER_MEDIUM = 8;
	public static final int LAYER_UPPER_AIR = 9;
	/**
	 * Underground is -1, below every other layer. Layer 6 is not assigned here.
	 */
	public static final int LAYER_UNDERGROUND = -1;
	
	/**
	 * 25 + 6 = 31 body frames.
	 */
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
	
	public static final int FIGHTER_ABILITY_WEAPON_POWER_PERCENTAGE	= 0;
	public static final int FIGHTER_ABILITY_PRICE = 1;
	public static final int FIGHTER_ABILITY_MIN_ATTACK = 2;
	public static final int FIGHTER_ABILITY_MAX_ATTACK = 3;
	public static final int FIGHTER_ABILITY_COINS_BONUS = 4;
	public static final int FIGHTER_ABILITY_CHARGE_SPEED_PERCENTAGE = 5;
	public static final int FIGHTER_ABILITY_SHIELD_ENHANCED_SECOND = 6;
	
	/**
	 * The numeric suffix in each name is not its value. Values run 0 to 54 in declaration order
	 * with no gaps.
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
	 * Derived from the last type, giving 55. A new type must take the next number after
	 * EXPLODE_TYPE_BOSS9 and this line must follow it, or arrays sized here come up short.
	 */
	public static final int NUMBER_OF_EXPLODES = EXPLODE_TYPE_BOSS9+1;
	
	
	
	/**
	 * Sound ids fall in two ranges: single slots 0 to 22 (5 and 12 are not assigned here) and ids
	 * in steps of 10000 from 30000 to 180000. The two ranges must not collide, and the large ids
	 * cannot be used as array indices.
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
	
	/**
	 * These are numbered out of declaration order (16 is below 17 and 18). Check every existing
	 * value before adding an id.
	 */
	public static final int WAV_BUTTON = 17;
	public static final int WAV_BUTTON_BACK = 18;
	public static final int WAV_WEAPON_FLAME_THROWER = 16;
	public static final int WAV_WEAPON_TEMPEST_LASER = 19;
	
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
     * Counts jewel type slots 0 to 8. JEWEL_NULL (-1) and JEWEL_EATEN (99) are markers outside
     * that range and must never be used as indices.
     */
    public static final int NUMBER_OF_JEWELS  = 9;
	public static final int JEWEL_NULL = -1;
	public static final int JEWEL_POWER0 = 0;
	public static final int JEWEL_POWER1 = 1;
	public static final int JEWEL_POWER2 = 2;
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
	 * One row per fighter id 0 to 8, so the row count must stay equal to NUMBER_OF_FIGHTERS. The x
	 * offset is about minus half the width so the box sits around the fighter: -30 with width 60
	 * spans -30 to 30.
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
	 * Rows here are shifted by two against fighterRange: two leading rows come before fighters 0
	 * to 8, so fighter f is found at row f+2 (11 rows for 9 fighters). Each pickup box is wider
	 * than the body box, e.g. lightning's 130 against its 60.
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
	public static UIFImage fighterLaunchUIFImage = null, fighterFlyUIFImage = null, fighterBulletUIFImage = null,fireLaserUIFImage = null, fireLaserHitUIFImage = null, fireLaserSparkUIFImage = null, fireBallUIFImage = null, gradientLineUIFImage = null;
	public static ParticleEmitter flameSparkParticleSystem = null, flameSmokeParticleSystem = null,flameBlackSmokeParticleSystem = null;
	public static MultipleWavs bulletMultipleWavs = null, gnMissileMultipleWavs = null, desertMissileMultipleWavs = null, desertSpreadshotMultipleWavs = null, eballMultipleWavs = null, funnelMultipleWavs = null, funnelSMultipleWavs = null, coinMultipleWavs = null, explodeSmallMultipleWavs = null, explodeMediumMultipleWavs = null;
	public static BurningTargetTracker catchingFireSystem =null;
	
	public static boolean isFireWavNeedToPlay = true, isTempestLaserWavNeedToPlay = true,isDesertLaserWavNeedToPlay = true,isFlameThrowerWavNeedToPlay = true;
	
	
	
	public static final int ENEMY_DATA_Y = 1;
	public static final int ENEMY_DATA_HEIGHT = 4;
	/**
	 * Each drop kind is a multiple of 16*16*16 = 4096, so it sits in the fourth hex digit: JEWEL_0
	 * is 0x1000, JEWEL_1 0x2000, BOMB 0x5000, POWER 0x6000. Declaration order differs from value
	 * order, so check the multiplier, not the position, before adding one.
	 */
	public static final int ENEMY_TYPE_INDEX_JEWEL_0 = 16*16*16;
	public static final int ENEMY_TYPE_INDEX_JEWEL_1 = 16*16*16*2;
	public static final int ENEMY_TYPE_INDEX_JEWEL_2 = 16*16*16*3;
	public static final int ENEMY_TYPE_INDEX_JEWEL_012 = 16*16*16*4;
	public static final int ENEMY_TYPE_INDEX_JEWEL_POWER = 16*16*16*6;
	public static final int ENEMY_TYPE_INDEX_JEWEL_BOMB = 16*16*16*5;
	public static final int ENEMY_TYPE_INDEX_JEWEL_LIFE = 16*16*16*7;
	/**
	 * Bullet row slots are 0,1,2,4,5,6,7,8. Values are not in declaration order, so read the
	 * numbers when adding a field.
	 */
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

	/**
	 * WING_PLANE_NULL and WING_PLANE_TYPE_2_SIDES share the value 0, so a slot holding 0 matches
	 * both.
	 */
	public static final int WING_PLANE_NULL = 0;
	public static final int WING_PLANE_TYPE_2_SIDES = 0;
	public static final int WING_PLANE_TYPE_BUG2_RECO = 1;
	public static final int WING_PLANE_TYPE_REVOLVING = 2;
	public static final int WING_PLANE_TYPE_FRONT = 3;
	public static final int WING_PLANE_MORE_SLOT = 999;
	/**
	 * Weapon ids use each value from 1 to 24 exactly once. An array of TOTAL_WING_PLANE_NUMBER
	 * (25) entries can therefore be indexed by any of them directly.
	 */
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

	/**
	 * Shadows are drawn at an offset of (-20, 20) from the object.
	 */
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
	
	
	/**
	 * Values are distinct but not sequential (2 and 9 are not assigned here). Compare statuses
	 * only by these names.
	 */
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

}
