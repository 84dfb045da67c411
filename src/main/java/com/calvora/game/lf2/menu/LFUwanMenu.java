package com.calvora.game.lf2.menu;

import android.os.Message;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.AchievementSystem;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.GameCenter;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;
import com.flurry.android.FlurryAgent;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Menu screen state for the game: status codes, layout and index constants, and the text and image
 * assets the menu draws. Every asset, string and flag field here starts as null, false or 0,
 * Java's default field values, so any of them may be unset until it is loaded or assigned.
 */
public class LFUwanMenu extends AbstractUwanMenu
{
	/**
	 * Frame rate that the frame-based timings are scaled by, so a count of N frames lasts N / 30
	 * seconds. This is a public compile-time constant, so its value is copied into other classes
	 * that read it, and changing it means recompiling those classes too.
	 */
	public static final int FPS = 30;
	/**
	 * Compile-time false, so the compiler leaves out code guarded by this flag. As with FPS, other
	 * classes inline the value.
	 */
	public static final boolean DEBUG_PUNCHBOX = false;
	
	private static final String PARSE_CLASS_NAME = "LF2_iOS";
	
	// image indexes
	public static final int IMAGE_0						= 0;
	public static final int IMAGE_1						= 1;
	public static final int IMAGE_2						= 2;
	public static final int IMAGE_3						= 3;
	public static final int IMAGE_4						= 4;
	public static final int IMAGE_5						= 5;
	public static final int IMAGE_TEXT					= 6;
	public static final int IMAGE_TEXT2					= 7;
	public static final int IMAGE_TEXT3					= 8;
	public static final int IMAGE_TEXT4					= 9;
	public static final int IMAGE_Z8					= 10;
	public static final int IMAGE_Z81					= 11;
	public static final int IMAGE_Z82					= 12;
	
	/**
	 * One more than the highest image index, IMAGE_Z82 = 12, so it works as a count. A new image
	 * index must raise it in step.
	 */
	private static final int NUMBER_OF_MENU_IMAGES		= 13;
	
	private static final int FIRST_ICADE_SHOW_TIME = 55;
		
	private final static int LOAD						= 0;
	private final static int SAVE						= 1;
	private static final int DAMPING = 100;
	
	private static final int NUMBER_OF_RECORDED_DRAGS	= 10;
	/**
	 * Four seconds expressed in frames: 30 * 4 = 120. It is derived from FPS, so a different frame
	 * rate keeps the period at four seconds.
	 */
	private static final int TIME_PERIOD_TO_CHANGE_WEAPON	= FPS * 4;
	
	// menu statuses
	private static final int MENU_STATUS_NULL							=  0;
	private static final int MENU_STATUS_UWAN_LOGO						=  1;
	private static final int MENU_STATUS_LOADING_MENU					=  2;
	private static final int MENU_STATUS_GAME_LOGO						=  3;
	private static final int MENU_STATUS_MAIN_MENU						=  4;
	private static final int MENU_STATUS_LOADING_GAME					=  5;
	/**
	 * The only menu status visible outside this class. Like the other public constants it is
	 * inlined where it is used, so its value must not change without recompiling the callers.
	 */
	public static final int MENU_STATUS_GAME							=  6;
	private static final int MENU_STATUS_FIGHTER_UPGRADING				=  7;
	private static final int MENU_STATUS_SOUND							=  8;
	private static final int MENU_STATUS_BACK_TO_GAME_LOGO				=  9;
	private static final int MENU_STATUS_LOADING_LANGUAGE_TEXTS			= 10;
	private static final int MENU_STATUS_ABOUT							= 11;
	private static final int MENU_STATUS_EQUIP							= 12;
	private static final int MENU_STATUS_FIRST_LOADING					= 13;
	private static final int MENU_STATUS_BACK_TO_MAIN_MENU				= 14;
	private static final int MENU_STATUS_STAGE_SELECTION				= 15;
	private static final int MENU_STATUS_HELP0							= 16;
	private static final int MENU_STATUS_HELP1							= 17;
	private static final int MENU_STATUS_HELP2							= 18;
	private static final int MENU_STATUS_HELP3							= 19;
	private static final int MENU_STATUS_GAME_CENTER_CONNECTING_TO_LEADERBOARD	
																		= 20;
	private static final int MENU_STATUS_GAME_CENTER_SHOW_LEADERBOARD	= 21;
	
	private static final int MENU_STATUS_GAME_CENTER_CONNECTING_TO_ACHIEVEMENT	=22;
	private static final int MENU_STATUS_GAME_CENTER_SHOW_ACHIEVEMENT	= 23;
	private static final int MENU_STATUS_RECHARGE						= 24;
	private static final int MENU_STATUS_FIGHTER_SELECTION				= 25;
	private static final int MENU_STATUS_CONGRATULATIONS				= 26;
	private static final int MENU_STATUS_ASK_BACK_TO_MAIN_MENU			= 27;
	private static final int MENU_STATUS_ACTIVITY						= 28;
	private static final int MENU_STATUS_RELOAD_IMAGES					= 29;
	private static final int MENU_STATUS_ICADE							= 30;
	private static final int MENU_STATUS_LOCAL_CLOUD_CONFLICTION		= 31;
	private static final int MENU_STATUS_ACCOUNT_CONFLICTION			= 32;
	private static final int MENU_STATUS_GUIDE_BOMB						= 33;
	private static final int MENU_STATUS_GUIDE_S_ATTACK					= 34;
	private static final int MENU_STATUS_GUIDE_S_ATTACK_ITEM			= 35;
	private static final int MENU_STATUS_GUIDE_SHIELD					= 36;
	private static final int MENU_STATUS_GUIDE_MAGNET					= 37;
	private static final int MENU_STATUS_PROMOTIONAL_INFO				= 38;
	private static final int MENU_STATUS_GAE_LOGIN						= 39;
	private static final int MENU_STATUS_GAE_SIGNUP						= 40;
	private static final int MENU_STATUS_GAE_LOAD_GAME_DATA				= 41;
	private static final int MENU_STATUS_GAE_VERIFY_IAB					= 42;
	private static final int MENU_STATUS_GAE_FINISH_EQUIPMENT			= 43;
	private static final int MENU_STATUS_GAE_SAVE_COINS_WHEN_BACK_TO_MAIN_MENU
																		= 44;
	private static final int MENU_STATUS_GAE_BUY_FIGHTER				= 45;
	private static final int MENU_STATUS_GAE_DAILY_REWARD				= 46;
	private static final int MENU_STATUS_GAE_SAVE_COINS_IN_COUNTING 	= 47;
	private static final int MENU_STATUS_GAE_UPGRADE_FIGHTER			= 48;
	private static final int MENU_STATUS_GAE_BIND_GOOGLE_PLUS_TO_GAME_DATA
																		= 49;
	
	private static final int MENU_STATUS_BENCHMARK						= 50;
	private static final int MENU_STATUS_WING_PLANE_SELECTION			= 51;
	private static final int MENU_STATUS_CAPSULE_LOTTERY				= 52;
	private static final int MENU_STATUS_CAPSULE_LOTTERY_GOING			= 53;
	private static final int MENU_STATUS_WING_PLANE_BOOK				= 54;
	private static final int MENU_STATUS_GAME_PAUSE						= 55;
	
	
	/**
	 * Equal to the highest status, MENU_STATUS_GAME_PAUSE = 55, plus one. Status codes run from 0
	 * without gaps, so a new status takes 56 and this count must become 57.
	 */
	private static final int NUMBER_OF_MENU_STATUSES	= 56;
		

	
	// iCade layout elements
	private static final int ICADE_LAYOUT_JOYSTICK	= 0;
	private static final int ICADE_LAYOUT_RED_BUTTON = 1;
	private static final int ICADE_LAYOUT_BLACK_BUTTON = 2;
	private static final int ICADE_LAYOUT_WHITE_BUTTON = 3;
	/**
	 * These values skip 4, so the layout constants are not a dense range from
	 * ICADE_LAYOUT_JOYSTICK. A count of elements cannot be taken from the highest value here.
	 */
	private static final int ICADE_LAYOUT_1X	= 5;
	private static final int ICADE_LAYOUT_2X	= 6;
	private static final int ICADE_LAYOUT_3X	= 7;
	
	
	private static final int DAILY_REWARD_INDEX_TYPE	= 0;
	private static final int DAILY_REWARD_INDEX_COUNT	= 1;
	
	/**
	 * Five index constants from 0 to 4. An array addressed by them needs at least five elements so
	 * that REGION_PRESSED (4) is in range.
	 */
	private static final int REGION_X = 0;
	private static final int REGION_Y = 1;
	private static final int REGION_WIDTH = 2;
	private static final int REGION_HEIGHT = 3;
	private static final int REGION_PRESSED = 4;
	
	
	// images
	private UIFImage settingsButtonUIFImage;

	private UIFImage bigWhiteNumberUIFImage;
	

	private short[][] aboutTextUNGData;
	/**
	 * Used for the credits height. It is not filled from the path list in this method.
	 */
	private short[][] textAboutContentUNGData;
	private short[][] serviceTextUNGData;
	private short[][] moreGamesTextUNGData;
	private short[][] exitTextUNGData;
	private short[][] startGameTextUNGData;
	
	
	private UIFImage redNumberUIFImage, blueNumberUIFImage;
	
	private short[][] noTextUNGData;
	private short[][] resetTextUNGData;
	private short[][] textStageProgressUNGData;
	private short[][] textNormalStageUNGData;
	private short[][] textEquipUNGData;
	private short[][] textEquipTitleUNGData;
	private short[][] textSaleBuyUNGData;
	private short[][] textSellUNGData;
	private short[][] textRearmUNGData;
	private short[][] textRearmSAttackUNGData;
	private short[][] textRearmBombUNGData;
	private short[][] textChallengeUNGData;
	private short[][] textDifficultyUNGData;
	private short[][] passTextUNGData;
	private short[][] textContinueUNGData;
	private short[][] textScoreUNGData;
	private short[][] textSalePriceDesertUNGData;
	private short[][] textSelectionUNGData;
	private short[][] textSalePriceTempestUNGData;  
	private short[][] textSalePriceCrimsonUNGData;
	private short[][] textSaleTitleTempestUNGData;
	private short[][] textSaleTitleDesertUNGData;
	private short[][] textSaleContentTempestUNGData;  
	private short[][] textSaleContentDesertUNGData;
	private short[][] textNewChallengeUNGData;
	private short[][] textComingSoonUNGData;
	private UIFImage congratsNextDifficultyIsUnlockUIFImage;
	private UIFImage needToFinishPreviousDifficultyUIFImage;
	private short[][] onePixelUNGData;
	private short[][] resumeGameTextUNGData;
	private short[][] backToMainMenuTextUNGData;
	private short[][] backToMainMenuRedTextUNGData;
	private short[][] sceneContinueInGameUNGData;
	private short[][] goTextUNGData;
	// scene
	private short[][] sceneBlack;
	
	private short[][] rechargeTextUNGData;
	private short[][] storeTitleUNGData;
	private short[][] sortByStarUNGData;
	private short[][] starUNGData;
	private short[][] noticeTextUNGData;
	private int nextMenuStatusAfterGAEFinishEquipment;
	private short[][] textCloudDataUNGData;
	private short[][] textLocalDataUNGData;
	private short[][] textUseLocalUNGData;
	private short[][] textUseLocalConfirmUNGData;
	private short[][] textUseCloudUNGData;
	private short[][] textUseCloudConfirmUNGData;
	private short[][] textSortByDateUNGData;
	private short[][] textSortByPowerUNGData;
	private short[][] textSortByTypeUNGData;
	private short[][] textOwnedFightersUNGData;
	private short[][] lfOSTTextUNGData;
	private short[][] lfOSTUNGData;
	private SlidingButtons charpterSlidingButtons;
	/**
	 * Built once batch 1 is decoded, from the current fighter index and chapter index.
	 */
	private SlidingButtons fighterSlidingButtons;
	private short[][] helpTextUNGData;
	private short[][] helpBackgroundUNGData;
	private short[][] help0TextUNGData;
	private short[][] help1TextUNGData;
	private short[][] help2TextUNGData;
	private short[][] help3aTextUNGData;
	private short[][] help3bTextUNGData;
	// texts
	private short[][] textSureUNGData;
	private short[][] textCancelUNGData;
	private short[][] tryAgainTextUNGData;
	private short[][] textKeepThisUNGData;
	private short[][] textTakeUNGData;
	private short[][] textUpgradeFeeUNGData;
	private short[][] textUpgradeRedUNGData;
	private short[][] textUpgradeBlueUNGData;
	private short[][] textFighterUpgradeTitleUNGData;
	private short[][] textAddMoreWingPlaneSlotUNGData;
	private short[][] addMoreWingPlaneSpaceUNGData;
	private short[][] textSellWingPlaneConfirmUNGData;
	private short[][] textWingPlaneBookTitleUNGData;
	private short[][] textWingPlaneSelectionTitleUNGData;
	private short[][] askbackToMainMenuTextUNGData;
	private short[][] textFighterSelectionUNGData;
	private short[][] textReviveUNGData;
	private short[][] textInstantReviveUNGData;
	private short[][] textAdvancedReviveUNGData;
	private short[][] congratulationSpeechUNGData;
	private short[][] textGooglePlusSignInUNGData;
	// other ung Datas.
	private short[][] capsuleSparkUNGData;
	private short[][] capsuleLotteryTitleTextUNGData;
	private short[][] goldDoubleTextUNGData;
	private short[][] goldGotThisTimeTextUNGData;
	private short[][] allGoldUNGData;
	private short[][] checkUNGData;
	private short[][] lockUNGData;
	private short[][] textYouGotUNGData;
	private short[][] fighterSelectionBGUNGData;
	private short[][] textFailedToUseAccount1UNGData;
	private short[][] textFailedToUseAccount2UNGData;
	private short[][] textSwitchToThisAccountUNGData;
	private short[][] textReplaceWithNewAccountUNGData;
	private short[][] textAccountConflictionUNGData;
	private short[][] textLocalCloudConflictionUNGData;
	private short[][] textMusicUNGData;
	private short[][] textSFXUNGData;
	private short[][] settingTitleUNGData;
	private short[][] textTodaysRewardUNGData;
	private short[][] textDailyRewardTitleUNGData;
	
	private short[][] textEggUNGData;
	private short[][] textActivityUNGData;
	private short[][] availableOniTunesUNGData;
	private short[][] textUnlockUNGData;
	private short[][] textLevelUNGData;
	private short[][] textNoSpaceUNGData;
	
	private short[][] textCountScoreTitleUNGData;
	private short[][] cosmosPackTextUNGData;
	private short[][] textUnlockAllStagesUNGData;
	private short[][] textBuyFullGameUNGData;

	private short[][] iapRestoreTextUNGData;
	// Used for displaying the add more wing plane slot dialog
	private short[][] activationUNGData;

	private short[][] settingTextUNGData;
	private short[][] nextStageUNGData;
  
	private short[][] cosmosPackTitleUNGData;
	private short[][] fbUNGData;
	private short[][] guideArrowUNGData;
	private short[][] sceneCongratulations2UNGData;
	// Used for displaying the confirmation dialog of selling wing planes
	private short[][] sceneSellingConfirmUNGData;
	private short[][] sceneGameCenterErrorUNGData;

	private short[][] chargeFullUNGData;
	private short[][] gemsNotEnoughTextUNGData;
	private short[][] blueGemsNotEnoughTextUNGData;
	private short[][] coinsNotEnoughTextUNGData;
	private short[][] nextTextUNGData;
	private short[][] textSalePriceWithGemsTempestUNGData;
	private short[][] textSalePriceWithGemsDesertUNGData;
	private short[][] textSaleContentWithGemsTempestUNGData;
	private short[][] textSaleContentWithGemsDesertUNGData;
  
  // attribute development text
	private short[][] textAbilityPowerUNGData;
	private short[][] textAbilityChargeSpeedUNGData;
	private short[][] textAbilityCoinXUNGData;
	private short[][] textAbilityShieldUNGData;
	private short[][] textAbilityPercentageUNGData;
	private short[][] textAbilityPlusUNGData;
	private short[][] textAbilitySecondUNGData;
  
	private UIFImage textFighterNamesUIFImage;
	
	private UIFImage loadingUIFImage;
  
	private UIFImage textLevelsUIFImage;
	private short[][] stageSelectionTextUNGData;
	private int dragVX;
	private int dragVY;
	private int aboutTextX;
	private int aboutTextY;
	private int serviceTextX;
	private int serviceTextY;
	private int moreGamesTextX;
	private int moreGamesTextY;
	private int exitTextX;
	private int exitTextY;
	private int startGameTextX;
	private int startGameTextY;
	private int settingTextX;
	private int settingTextY;
	private int creditsY;
	/**
	 * Set from the about scene's reference data; see updateFirstLoading.
	 */
	private int creditsHeight;
	private UIFImage textLayoutUIFImage;
	private UIFImage connectingUIFImage;
	private UIFImage textRenderUIFImage;
	private UIFImage renderBarUIFImage;

	private UIFImage closeButtonUIFImage;
	private UIFImage selectUIFImage;
	private UIFImage equipBarUIFImage;
	private short[][] rewardBarUNGData;
	private UIFImage loginBarUIFImage;
	private UIFImage loginHelpIconUIFImage;
	private short[][] goldGemBarUNGData;
	private UIFImage layoutMenuButtonUIFImage;
	private UIFImage helpBarUIFImage;
	private UIFImage rechargeBarUIFImage;
	private UIFImage backUIFImage;
	private UIFImage smallSelectUIFImage;
	private UIFImage sortButtonUIFImage;
	private UIFImage iCadeUIFImage;
	private UIFImage layoutButtonsUIFImage;
	private UIFImage gameBikeButtonUIFImage;
	private UIFImage powerBarUIFImage;
	private UIFImage powerNumberUIFImage;
	private UIFImage reviveGreenBarUIFImage;
	private UIFImage reviveYellowBarUIFImage;
	private UIFImage loadingCycleUIFImage;
	private short[][] loadingCycleUNGData;
	private UIFImage textWingPlaneTypesUIFImage;
	private UIFImage textWingPlaneNamesUIFImage;
	private UIFImage stageNewUIFImage;
	private UIFImage eggUIFImage;
	private UIFImage goldCapsuleOpenUIFImage;
	private UIFImage silverCapsuleOpenUIFImage;
	private UIFImage capsuleLotteryDescriptionUIFImage;
	private UIFImage homeUIFImage;
	private UIFImage levelUIFImage;
	private UIFImage fighterLevelUIFImage;
	private UIFImage equipCurrencyUIFImage;
	private UIFImage infoIconUIFImage;
	private UIFImage equipCurrencyGrayUIFImage;
	private UIFImage mailIconUIFImage;
	private UIFImage optionsItemBarUIFImage;
	private UIFImage languagesUIFImage;
	private UIFImage playUIFImage;
	private UIFImage pauseUIFImage;
	private UIFImage rankIconUIFImage;
	private UIFImage arrowDownUIFImage;
	private UIFImage arrowRightUIFImage;
	private UIFImage rechargeGoldenCoinsUIFImage;
	private UIFImage rechargePackUIFImage;
	private UIFImage rechargeGemsUIFImage;
	private short[][] rechargeInGameBackgroundUNGData;
	private UIFImage gemPlusIconUIFImage;
	private UIFImage blueGemPlusIconUIFImage;
	private UIFImage coinPlusIconUIFImage;
	/**
	 * Starts at 0, the value of MENU_STATUS_NULL, because Java zeroes int fields before any
	 * constructor code runs.
	 */
	private int menuStatus;
	
	/** transition animation */
	private int frameCounter;
	private int lastFadeOutMenuTime;
	
	private int errorCode;
	private int synchronizeStatus;
	private boolean isLastAllFadeOut;
	
	private boolean isTurnDownVolume;
	
	private SystemImage punchboxSystemImage;
	
	private UIFImage arrowLeftUIFImage;
	
	private boolean isNeededToLoadParse;
	private boolean isReadyToBindGoogleToGameData;
	private int anotherGoldenCoinsNumber;
	private int anotherGemNumber;
	private int anotherFighterNumber;
	
	// account data returned when the Google+ ID is bound elsewhere
	private String anotherGooglePlusUserName;
	private String anotherGAEUserName;
	private String anotherGAEPassword;
	
	private int lastMenuStatusBeforeHelp0;
	
	/**
	 * Public compile-time constants, so they are inlined into other classes just like FPS.
	 */
	public static final int PERFORMANCE_PROBE_UPDATE			= 0;
	public static final int PERFORMANCE_PROBE_PAINT				= 1;
	public static final int PERFORMANCE_PROBE_WHOLE_FRAME		= 2;
	
	/**
	 * Public static, so every instance shares it and it lasts as long as the class stays loaded.
	 * It is not reset when a new menu object is created.
	 */
	public static int dailyRewardCounter;
	public static int iapPaidTimes;
	
	/**
	 * Scratch holder for the most recent reference lookup. It is overwritten by every lookup, so
	 * it must be fetched again before each use.
	 */
	private short reference[];
	private short reference2[];

	private int todayRewardCounter;
	/**
	 * No access modifier, so the field is package-private: other classes in com.calvora.game.lf2.menu
	 * can read and replace it. It starts as null.
	 */
	HashMap<String, String> parameters;
	private String iabPurchaseToken;
	private String iabProductID;
	private String iabPackageName;
	private double gameStartTime;
  
	private int itemsForNewbieToken;
	/**
	 * Has the same static lifetime as dailyRewardCounter, and stays null until it is assigned.
	 */
	public static String dailyRewardLastDateString;
	private double pressedStartTime;
	private int pressedX;
	private int leftRightSensor;
	private int joystickX;
	private int joystickY;
	private boolean isSliderMoved;
	private boolean isGooglePlusSigning;
	private int activityDifficulty;
	private int activityBonusCoins;
	private String activityContentString1;
	private String activityContentString2;
	private String activityTimeString;
	private String punchboxPayProductIdentifier;
	//////////////////////////////////////////////////////////////////////////
	private int punchboxPaymentPrice;
	private int punchboxPaymentDialogIndex;
	private int activityTextX;
	private int activityTextY;
	private int lastActivityFlashCounter;
	private Date activityStartDate;
	private Date activityEndDate;
	private Date currentDate;
	private boolean isActivityOn;
	private boolean isAndroidOpenGLContextReleased;
	private boolean isRearmBombsDialogOn;
	private boolean isRearmSAttackDialogOn;
	private boolean isAddMoreWingPlaneSlotDialogOn;
	private boolean isActivatingDialogOn;
	private boolean isSellingWingPlaneDialogOn;
	private boolean isActivityNotDoneDialogOn;
	private int activityStage;
	private boolean isFromIABVerification;
	private int lastUsingGemsGameTime;
	private boolean isReconnectDialogPop;
	
	// only for daily reward
	private int dailyRewardCoins;
	private int dailyRewardGems;
	private int synchronizeCounter;
	
	private boolean isGameDataLoaded;
	private int lastMenuStatusBeforeDailyReward;
	private int lastMenuStatusBeforeVerifyIAB;
	private boolean isKeysShown;
	private short[][] keysUNGData;
	private int pxByKey;
	private int lastMenuStatusBeforeReloadImages;
	private boolean isKeyUpPressed;
	private boolean isKeyDownPressed;
	private boolean isKeyLeftPressed;
	private boolean isKeyRightPressed;
	private int lastMenuStatusBeforeAccountConfliction;
	private int lastMenuStatusBeforeLocalCloudConfliction;
	private boolean isUseCloudData;
	private boolean isUseLocalData;
	private boolean isFirstRun;
	// === Menu ===// --- 状态 ---//
	
	// for GAE
	private boolean isConnectingResultHandled;
	private int totalNumberOfWingPlaneSlots;
	/**
	 * Counts finished draw rounds across every paintBenchmark call, so a higher score means faster
	 * drawing within the same time budget.
	 */
	private int benchmarkScore;
	private double benchmarkTotalTime;
	private int lotteryWingPlaneType;
	private int lotteryWingPlaneWeapon;
	private int lastMenuStatus;
	private boolean isSFXPressed;
	private boolean isMusicPressed;
	private boolean isGamePausing;
	private short[][] fingerUNGData;
	private short[][] textGuideBombUNGData;
	private short[][] textGuideSAttackUNGData;
	private short[][] textGuideSAttackItemUNGData;
	private short[][] textGuideShieldUNGData;
	private short[][] textGuideMagnetUNGData;
	private int guideBombPlayedTimes;
	private int guideSAttackPlayedTimes;
	private int guideSAttackItemPlayedTimes;
	private int guideShieldPlayedTimes;
	private int guideMagnetPlayedTimes;
	/**
	 * These three hold the status to return to when Back leaves the about (11), help (16) or
	 * recharge (24) screen.
	 */
	private int lastMenuStatusBeforeAbout;
	private int lastMenuStatusBeforeRecharge;
	/**
	 * This is the status restored after the language texts are built. A value of 13 also keeps
	 * menuImages slots 6 to 9 from being released before the reload.
	 */
	private int lastMenuStatusBeforeLoadingLanguageTexts;


    /**
     * Twenty fixed pairs, read by index.
     */
    private static final int[][] DAILY_REWARDS = {
            {2, 2}, {2, 2}, {4, 1}, {2, 2}, {24, 3000},
            {0, 3}, {4, 1}, {25, 20}, {3, 3}, {24, 5000},
            {1, 3}, {4, 1}, {2, 3}, {2, 1}, {24, 8000},
            {4, 1}, {0, 3}, {25, 30}, {2, 3}, {24, 20000}};

    private static final int[] CHEAT_CODE_PERFORMANCE_SHOWN = {6, 6, 0, 0, 5, 5};

    private static final int[] CHEAT_CODE_ANDROID_RELEASE_OPENGL_CONTEXT = {9, 9, 9, 9, 5, 5};

    private static final int[] ICADE_DEFAULT_COMMANDS = {3, 4, 2, 1, 7, 0, 6, 5};

    /**
     * This is a permutation of 0 to 8, and each index must appear exactly once.
     */
    private static final int[] fighterOrders = {0, 1, 3, 6, 2, 7, 4, 8, 5};

    private SlidingX rechargeSlidingX = new SlidingX();

    private SlidingX wingPlaneSlidingX = new SlidingX();

    //////////////////////////////////////////////////////////////////////////
    private int upDownSensor;

    private double[] dragTime = new double[10];

    // activity menu
    public String activityInfoString = "";
    private String completedActivityInfoString = "";
    private String dailyRewardInfoString = "";
    private String gotBonusActivityInfoString = "";
    //normal
    private String lastActivityFlashDateString = "";
    private String[] dayStrings = new String[3];
    /**
     * Indexed directly by region number. The highest region used here is 73, so region ids must
     * stay below 100.
     */
    private boolean[] isRegionDragged = new boolean[100];
    /**
     * Pressed state per touch region. Index 29 is the pause button.
     */
    private boolean[] isRegionPressed = new boolean[100];
    private boolean[] isRegionUsed = new boolean[100];
    /**
     * 30 slots, shown as three rows of ten when the keys panel is open.
     */
    private int[] cheatKeyBuffer = new int[30];

    private int[] dragX = new int[10];
    private int[] dragY = new int[10];
    private int[] regionPressedCounter = new int[100];
    private int[] regionPressedTrackID = new int[100];
    /**
     * Caches up to 1024 synchronized ints by call order.
     */
    private int[] savedData = new int[1024];
    private final int[] supportedLanguages = {0, 4, 3, 5};
    private int[] wingPlanePickedTimes = new int[25];

    // Offsets of the finger demo animation, one {x, y} per frame
    private int[][] fingerDemoXY = {
            {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {-5, 0}, {-10, 0}, {-15, 1}, {-20, 2}, {-24, 3}, {-29, 4}, {-33, 6}, {-37, 8},
            {-40, 10}, {-43, 12}, {-45, 14}, {-47, 17}, {-48, 19}, {-49, 22}, {-50, 24},
            {-49, 27}, {-48, 30}, {-47, 32}, {-45, 35}, {-43, 37}, {-40, 39}, {-37, 41},
            {-33, 43}, {-29, 45}, {-25, 46}, {-20, 47}, {-15, 48}, {-10, 49}, {-5, 49},
            {0, 50}, {5, 49}, {10, 49}, {15, 48}, {20, 47}, {25, 46}, {29, 45}, {33, 43},
            {37, 41}, {40, 39}, {43, 37}, {45, 35}, {47, 32}, {48, 30}, {49, 27}, {50, 25},
            {49, 22}, {48, 19}, {47, 17}, {45, 14}, {43, 12}, {40, 10}, {37, 8}, {33, 6},
            {29, 4}, {24, 3}, {20, 2}, {15, 1},
            {12, 0}, {10, 0}, {7, 0}, {5, 0}, {2, 0},
            {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0}, {0, 0},
            {0, 0}};
    /**
     * Each row is read as {x, y, width, height}, with x and y at the top-left corner.
     */
    private int[][] regionInfo = new int[100][5];

    private int volumeBeforeTurnDown;

    private int weaponChangingCounter;

    private SystemUtility su;
    private UwanGraphics ug;
    private UwanUtility uu;

    private LFUwanGame lfUwanGame;
    public LFStore lfStore;

    private boolean isCheatCodePerformanceShown;

    private int savedChecksum;

    private int resourceProgressCounter;

    private int stage789NewCounter;

    private int minShaderScore;

    private int loadingThreadSleepMilliseconds;

    public int promotionalInfo = 7;

    private boolean isADOn;

    private boolean isNetworkStatusNeededToCheck;
    private boolean isLastADOn;

    // iCade supporting
    private boolean isiCade;

    //cheat
    private int[] iCadeCommands;

    private boolean isiCadePrompt;

    private boolean isHelpFromFirstTutorial;

    /**
     * Next slot of cheatKeyBuffer to fill; reset to 0 whenever Back leaves the about screen.
     */
    private int cheatKeyBufferIndex;

    private boolean isDailyRewardPop;

    private int tutorialPlayedTimes;

    // --- 控制 ---//
    private String googlePlusID = "";
    private String gaeUserName;
    private String gaePassword;

    private double systemStartTime;
    private short[][] twitterUNGData;
    private UIFImage unlockUIFImage;
    private short[][] upgradeArrowUNGData;
    private UIFImage upgradeButton2UIFImage;
    private UIFImage upgradeButtonUIFImage;
    private short[][] upgradeFighterUNGData;
    private short[][] upgradeWingPlaneUNGData;
    private double uwanLogoStartTime;
    private short[][] uwanLogoUNGData;
    private UwanParse uwanParse;
    private short[][] vHelpTextUNGData;
    private int vHelpTextX;
    private int vHelpTextY;
    private UIFImage volumeButtonUIFImage;
    private UIFImage volumeUIFImage;
    private short[][] weiboUNGData;
    private UIFImage whiteNumberUIFImage;
    private short[][] whitePointUNGData;
    private UIFImage wingPlaneBigPreviewUIFImage;
    private UIFImage wingPlaneBookUIFImage;
    private UIFImage wingPlaneBoxUIFImage;
    private UIFImage wingPlaneButtonUIFImage;
    private UIFImage wingPlaneCircleUIFImage;
    private UIFImage wingPlaneFrameUIFImage;
    private int wingPlaneOrderCounter;
    private short[][] wingPlaneSelectionBackgroundUNGData;
    private UIFImage wingPlaneTypesUIFImage;
    private short[][] yesTextUNGData;
    /**
     * 20 selects the silver capsule; any other value selects gold.
     */
    private int capsuleType = 20;
    private int joystickVelocity = 3;
    private UIFImage[] fighterBigPicturesUIFImages = new UIFImage[5];
    /**
     * Array length fixes how many consecutive list entries are read into it.
     */
    private UIFImage[] fighterUIFImages = new UIFImage[5];

    private short[][][] textEquipUNGDatas;
    private short[][][] stageDarkUNGDatas;
    private short[][][] stageLightUNGDatas;
    /** scene & UI material */
    private short[][][] sceneUNGDatas;
    private int[] menuAnimationCounter;
    private SystemImage[] menuImages;
    private SystemImage[] menuLogoImages;

    public int screenOffsetX;
    public int screenOffsetY;
    private int screenWidth;
    private int screenHeight;
    public float screenRatio;

    public LFUwanMenu(int screenWidth, int screenHeight) {
        su = SystemUtility.getInstance();

        su.jsessionid = "";
        su.setUwanMenu(this);
        ug = UwanGraphics.getInstance();

        uu = UwanUtility.getInstance();

        lfStore = LFStore.getInstance();
        lfStore.addUwanMenu(this);
        lfUwanGame = LFUwanGame.getInstance();
        lfUwanGame.addUwanMenu(this);
        lfUwanGame.addStore(lfStore);
        uu.setSupportedLanguages(supportedLanguages);

        doChecksum();

        LFUwanGame.isCheatCodeRecordingScreen = false;
        LFUwanGame.isCheatCodeQuickPass = false;
        LFUwanGame.isCheatCodeUnbeatable = false;
        LFUwanGame.isCheatCodeBossMode = false;
        isCheatCodePerformanceShown = false;

        LFUwanGame.currentFighterIndex = 0;
        savedChecksum = 0;
        resourceProgressCounter = 0;
        stage789NewCounter = 0;
        minShaderScore = 1200;
        loadingThreadSleepMilliseconds = 150;
        promotionalInfo = 7;
        isADOn = false;
        isNetworkStatusNeededToCheck = false;
        isLastADOn = false;
        isiCade = false;
        isiCadePrompt = false;
        isHelpFromFirstTutorial = false;
        isCoinsNotEnoughDialogPop = false;
        isBlueGemsNotEnoughDialogPop = false;
        isCongratsNextDifficultyIsUnlockDialogPop = false;
        isNeedToFinishPreviousDifficultyDialogPop = false;
        isDailyRewardPop = false;
        isGemsNotEnoughDialogPop = false;
        isPunchboxPaymentDialogPop = false;
        LFUwanGame.isMenu = true;
        LFUwanGame.isFireWavNeedToPlay = false;
        LFUwanGame.isFlameThrowerWavNeedToPlay = false;
        LFUwanGame.isWhipLaserWavNeedToPlay = false;
        LFUwanGame.isTempestLaserWavNeedToPlay = false;
        LFUwanGame.isDesertLaserWavNeedToPlay = false;
        // Resets the shared image count before this menu loads its own images.
        UIFImage.totalNumberOfUIFImages = 0;
        cheatKeyBufferIndex = 0;
        googlePlusID = "";
        gaeUserName = su.getGAEUserName();
        gaePassword = su.getGAEPassword();

        systemStartTime = su.currentTime();

        // These counters are static, so every new menu instance resets them for the whole class.
        dailyRewardCounter = 0;
        iapPaidTimes = 0;
        dailyRewardLastDateString = SystemUtility.getInstance().dailyRewardGetDateFormatString(0.0);

        LFUwanGame.difficulty = 0;

        // Index 2 is always -1 here. Index 1 is -1 only while activation is still needed.
        if (lfStore.isActivationNeeded()) {
            for (int i = 0; i < 2; i++) {
                LFUwanGame.lastStages[i][0] = lfUwanGame.getFirstStage(i);
                LFUwanGame.lastStages[i][1] = -1;
                LFUwanGame.lastStages[i][2] = -1;
            }
        } else {
            for (int i = 0; i < 2; i++) {
                LFUwanGame.lastStages[i][0] = lfUwanGame.getFirstStage(i);
                LFUwanGame.lastStages[i][1] = lfUwanGame.getFirstStage(i);
                LFUwanGame.lastStages[i][2] = -1;
            }
        }
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < LFUwanGame.highScores[i].length; j++) {
                LFUwanGame.highScores[i][j] = 0;
            }
        }

        LFUwanGame.layoutIndex = 1;

        for (int i = 0; i < 2; i++) {
            LFUwanGame.firstStage[i] = lfUwanGame.getFirstStage(i);
        }

        // Each slot gets a distinct descending value, from 2147483641 down to 2147482618 at index
        // 1023, so no subtraction overflows.
        for (int i = 0; i < savedData.length; i++) {
            savedData[i] = 2147483641 - i;
        }

        // This is a copy, so remapping iCade commands never alters the shared default table.
        iCadeCommands = new int[ICADE_DEFAULT_COMMANDS.length];
        for (int i = 0; i < ICADE_DEFAULT_COMMANDS.length; i++) {
            iCadeCommands[i] = ICADE_DEFAULT_COMMANDS[i];
        }

        textEquipUNGDatas = new short[lfStore.getTotalItemNumber()][][];
        // Both stage arrays have one slot per stage up to the final stage of mode 1.
        stageDarkUNGDatas = new short[lfUwanGame.getFinalStage(1)][][];
        stageLightUNGDatas = new short[lfUwanGame.getFinalStage(1)][][];
        sceneUNGDatas = new short[56][][];
        menuAnimationCounter = new int[56];
        menuImages = new SystemImage[13];
        menuLogoImages = new SystemImage[1];

        su.m4aInit(2);
        // -1 marks an empty cheat-key slot. The first real entry is written below, leaving
        // cheatKeyBufferIndex at 1.
        for (int i = 0; i < 30; i++) {
            cheatKeyBuffer[i] = -1;
        }
        for (int i = 0; i < 100; i++) {
            isRegionPressed[i] = false;
            // -1 means no touch track owns the region.
            regionPressedTrackID[i] = -1;
        }
        LFUwanGame.gameCenter = new GameCenter(true);
        cheatKeyBuffer[cheatKeyBufferIndex++] = uu.getDeviceGroupIndex();
        synchronizeSettings(0);
        screenOffsetX = 0;
        screenOffsetY = 0;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        // The layout is designed for a 320x480 screen. The smaller axis ratio scales it so it fits
        // whole. For example, 640x1136 gives 2.0 across and about 2.37 down, so screenRatio is
        // 2.0.
        float horizontalRatio = screenWidth / (320.0F * 1.0F);
        float verticalRatio = screenHeight / (480.0F * 1.0F);

        if (horizontalRatio < verticalRatio) {
            screenRatio = horizontalRatio;
            // The cast applies to the float difference, then integer division centres it
            // vertically. For 640x1136, (1136 - 960) / 2 = 88 pixels of top offset.
            screenOffsetY = (int) (this.screenHeight - 1.0F * 480.0F * horizontalRatio) / 2;

            ug.setScreenRatioType(2);
            // Integer arithmetic gives the screen height as seen at a width of 320. For 640x1136
            // this is 1136 * 320 / 640 = 568.
            int wrongAdditionalHeight = this.screenHeight * 320 / this.screenWidth;
            // Taller than 565 uses the excess over 540 (568 gives 28). Anything else gets a fixed
            // 25.
            if (wrongAdditionalHeight > 565) {
                wrongAdditionalHeight = wrongAdditionalHeight - 540;
                ug.setAdditionalHeight(wrongAdditionalHeight);
            } else {
                ug.setAdditionalHeight(25);
            }
        } else {
            screenRatio = verticalRatio;
            // Equal ratios fall through to type 1 with no offset on either axis.
            if (horizontalRatio > verticalRatio) {
                screenOffsetX = (int) (this.screenWidth - 1.0F * 320.0F * verticalRatio) / 2;
                ug.setScreenRatioType(3);
            } else {
                ug.setScreenRatioType(1);
            }
        }
        // This runs last because changeMenuStatus reads lfUwanGame, the sliding controls and the
        // region arrays set up above.
        changeMenuStatus(1);
    }

    private void activateAllStages() {
        su.iapAddPayment("LF2.Activ", null);
    }

    private void changeFromBackToMainMenuToMainMenu() {
        // The congratulations flag is consumed once. The next return to the main menu goes to
        // status 4.
        if (LFUwanGame.isCongratulations) {
            LFUwanGame.isCongratulations = false;
            changeMenuStatus(26);
        } else {
            changeMenuStatus(4);
        }
    }

    /**
     * Switches to a new menu status and clears per-screen state: frame counter, dialogs, drags and
     * region use. Asking for the current status again does nothing unless the reconnect dialog is
     * up. The one exception is status 29, whose frame counter is reset on every call.
     */
    private void changeMenuStatus(int menuStatus) {
        if (this.menuStatus == 29) {
            frameCounter = 0;
        }
        if (menuStatus != this.menuStatus || isReconnectDialogPop) {
            frameCounter = 0;
            isKeysShown = false;
            isActivatingDialogOn = false;

            // Volume that status 55 halved is restored on leaving it. Staying in 55 keeps it
            // halved.
            if (isTurnDownVolume && menuStatus != 55) {
                su.m4aSetVolume(volumeBeforeTurnDown);
                isTurnDownVolume = false;
            }
            isRearmBombsDialogOn = false;
            isRearmSAttackDialogOn = false;
            isAddMoreWingPlaneSlotDialogOn = false;
            isSellingWingPlaneDialogOn = false;
            isActivityNotDoneDialogOn = false;
            // The previous status is recorded before it is overwritten.
            lastMenuStatus = this.menuStatus;
            this.menuStatus = menuStatus;
            for (int i = 0; i < 10; i++) {
                // -1 marks a drag slot with no recorded position.
                dragX[i] = -1;
                dragY[i] = -1;
            }
            for (int i = 0; i < isRegionUsed.length; i++) {
                isRegionUsed[i] = false;
                regionPressedCounter[i] = 0;
            }
            // Region use was just cleared, so region 38 is registered afresh on every status
            // change.
            assignRegion(88, 105, 249, 110, 38);
            // Only these statuses force the left layout. Every other status clears the flag.
            if (this.menuStatus == 16
                    || this.menuStatus == 17
                    || this.menuStatus == 18
                    || this.menuStatus == 19
                    || this.menuStatus == 33
                    || this.menuStatus == 37
                    || this.menuStatus == 34
                    || this.menuStatus == 35
                    || this.menuStatus == 36) {
                LFUwanGame.isFixedForLeftLayout = true;
            } else {
                LFUwanGame.isFixedForLeftLayout = false;
            }
            switch (this.menuStatus) {
                case 4:
                    isGamePausing = false;
                    break;

                case 6:
                    // Music is resumed only if status 55 paused it, so a plain entry into 6 does
                    // not restart it.
                    if (isGamePausing) {
                        su.m4aResume(false);
                    }
                    isGamePausing = false;
                    break;

                case 24:
                    rechargeSlidingX.reset();
                    break;

                case 51:
                    wingPlaneSlidingX.reset();
                    break;

                case 55:
                    // Volume is saved and halved, or music paused, only on the first entry into
                    // 55. Re-entering while paused would otherwise save the already halved volume
                    // as the original.
                    if (!isGamePausing) {
                        if (isTurnDownVolume) {
                            volumeBeforeTurnDown = su.getMusicVolume();
                            su.m4aSetVolume(volumeBeforeTurnDown / 2);
                        } else {
                            su.m4aPause();
                        }
                    }

                    isGamePausing = true;
                    // Touches are dropped so a press that opened the pause does not carry into it.
                    su.resetTouches();
                    isRearmBombsDialogOn = false;
                    isRearmSAttackDialogOn = false;
                    break;

                default:
                    break;
            }
            // The ad state follows the game status after every real status change.
            changeADStatus(lfUwanGame.getGameStatus());
        }
    }


	/**
	 * Counts wrap through 0 to 7, and an index past the array end is ignored.
	 */
	private void changeiCadeCommand(int index) {
		if (index < iCadeCommands.length) {
			iCadeCommands[index]++;
			iCadeCommands[index] %= 8;
		}
	}

	private void checkNetworkInfo() {
		su.checkIfAppleReachable();
		su.checkIfUwanReachable();
		su.loadServerEpochFromUwan();
		isNeededToLoadParse = true;
		// Marks local and cloud data as differing after the reachability and server time checks
		// above.
		CloudData.getInstance().setLocalCloudTheSame(false);
	}


	private void checkPromotionalInfo() {
		// Any value other than 6 or 7 is forced to 7.
		if (promotionalInfo == 7 || promotionalInfo == 6) {
		} else {
			promotionalInfo = 7;
		}
		// With no activity info yet, message 61000 goes to the activity handler, and the thread
		// waits 500 ms for a reply before parsing.
		if (activityInfoString == null || activityInfoString.length() < 1) {
			Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(61000);
			LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}
		// Any failure here clears both activity dates: null info, a bad date, a bad number, too
		// few tokens, or an out-of-range difficulty or stage.
		try {
			if (activityInfoString.length() != 0) {
				// Activity info: start date, end date, difficulty, stage and bonus coins, separated by "<br>"
				SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd HH:mm");
				// StringTokenizer splits on each of the characters '<', 'b', 'r' and '>', and
				// skips runs of them, so "<br>" between fields gives no empty tokens.
				StringTokenizer st = new StringTokenizer(activityInfoString, "<br>");
				activityStartDate = sd.parse(st.nextToken());
				activityEndDate = sd.parse(st.nextToken());
				// Difficulty and stage arrive 1-based and are stored 0-based; difficulty must be 1
				// to 3 and stage 1 to 10 to index the name arrays below.
				activityDifficulty = Integer.parseInt(st.nextToken()) - 1;
				activityStage = Integer.parseInt(st.nextToken()) - 1;
				activityBonusCoins = Integer.parseInt(st.nextToken());

				currentDate = new Date();

				Calendar c = Calendar.getInstance();
				c.setTime(activityStartDate);
				// Month is shown 1-based: Calendar.MONTH of 0 becomes "1月".
				activityTimeString = "" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) + "—";
				c.setTime(activityEndDate);
				activityTimeString += (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日" + c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE);

				String tempString = "";
				String[] a = { "青铜", "白银", "黄金" };
				String[] b = { "第一", "第二", "第三", "第四", "第五", "第六", "第七", "上海", "台北", "东京" };
				tempString = "活动期间，凡通关" + a[activityDifficulty] + "级别" + b[activityStage] + "关卡的";
				activityContentString1 = tempString;
				tempString = "玩家，可以获得" + activityBonusCoins + "金";
				activityContentString2 = tempString;

				SimpleDateFormat sdd = new SimpleDateFormat("yyyy/MM/dd");
				// A new calendar day resets the flash counter to 0; every further call on the same
				// day adds one.
				if (!lastActivityFlashDateString.equals(sdd.format(currentDate))) {
					lastActivityFlashDateString = sdd.format(currentDate);
					lastActivityFlashCounter = 0;
				} else {
					lastActivityFlashCounter++;
				}
			} else {
				activityStartDate = activityEndDate = null;
			}
		} catch (Exception e) {
			activityStartDate = activityEndDate = null;
		}
	}

	private void clearParametersAndReadGameData() {
		isGameDataLoaded = true;

		lfStore.itemList = " ";
		dailyRewardInfoString = " ";
		lfStore.buyFighterInfo = " ";
		lfStore.upgradeFighterInfo = " ";
		dailyRewardCoins = 0;
		dailyRewardGems = 0;

		lfStore.setGoldenCoins(su.getGameDataInt("GoldenCoins"));
		lfStore.setGems(su.getGameDataInt("Gems"));
		lfStore.setBlueGems(su.getGameDataInt("BlueGems"));
		// Store item slots: 0 shield, 1 special attack, 2 coin multiplier, 3 bomb, 4 magnet.
		int num = su.getGameDataInt("ItemBomb");
		lfStore.setItemNumber(3, num);
		num = su.getGameDataInt("ItemSAttack");
		lfStore.setItemNumber(1, num);
		num = su.getGameDataInt("ItemCoinsMultiplier");
		lfStore.setItemNumber(2, num);
		num = su.getGameDataInt("ItemMagnet");
		lfStore.setItemNumber(4, num);
		num = su.getGameDataInt("ItemShield");
		lfStore.setItemNumber(0, num);

		for (int i = 0; i < 9; i++) {
			int fighterAvalibility = su.getGameDataInt("F" + i);
			// A stored value of exactly 1 marks a fighter as available; anything else means not
			// available.
			lfStore.setFighterAvailability(i, fighterAvalibility == 1);
			LFUwanGame.fighterLevels[i] = su.getGameDataInt("FLV" + i);
		}

		LFUwanGame.isCosmosPack = su.getGameDataInt("CosmosPack");

		// Only the value 101 unlocks the pack.
		if(LFUwanGame.isCosmosPack == 101) {
			LFStore.getInstance().unlockCosmosPack();
		}

		// First index: 0 regular stages, 1 city stages; second index: 0 easy, 1 normal, 2 hard.
		LFUwanGame.lastStages[0][0] = su.getGameDataInt("LastStageEasy");
		LFUwanGame.lastStages[0][1] = su.getGameDataInt("LastStageNormal");
		LFUwanGame.lastStages[0][2] = su.getGameDataInt("LastStageHard");
		LFUwanGame.lastStages[1][0] = su.getGameDataInt("LastCityStageEasy");
		LFUwanGame.lastStages[1][1] = su.getGameDataInt("LastCityStageNormal");
		LFUwanGame.lastStages[1][2] = su.getGameDataInt("LastCityStageHard");

		dailyRewardCounter = su.getGameDataInt("DailyRewardCounter");
		// The literal string "null" means no date is stored, so a fixed placeholder date is used.
		if (su.getGameDataString("DailyRewardDate").equals("null")) {
			dailyRewardLastDateString = "1999.11.11";
		} else {
			dailyRewardLastDateString = su.getGameDataString("DailyRewardDate");
		}

		// This throws NumberFormatException if the stored epoch is not a plain integer; nothing
		// here catches it.
		su.setServerEpochSec(Long.parseLong(su.getGameDataString("UnixEpoch")));
		// Only the exact string "true" turns ads on.
		if (su.getGameDataString("IsAD").equals("true")) {
			su.setADByServer(true);
		} else {
			su.setADByServer(false);
		}
	}

	private void doChecksum() {
		// Cleared first so the checksum covers only the values added below.
		UwanUtility.clearChecksum();
		lfStore.addToChecksum();
		lfUwanGame.addToChecksum();
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_1");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_2");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_3");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_4");
		UwanUtility.addToChecksum("APP_KEY_PLACEHOLDER_5");
		UwanUtility.addToChecksum(DAILY_REWARDS);
	}


	// Weighted random pick of a wing plane weapon, then a random type out of four
	private void doLottery() {
		// Capsule type 20 reads weight column 0; every other capsule type reads column 1.
		int chooseWhich = capsuleType == 20 ? 0 : 1;
		int totalPossibility = 0;
		for (int t = 0; t < WingPlaneInfo.WING_PLANE_POSSIBILITIES.length; t++) {
			totalPossibility += WingPlaneInfo.WING_PLANE_POSSIBILITIES[t][chooseWhich];
		}

		// Cumulative-weight pick: with weights 50, 30, 20 the total is 100; a draw of 65 passes 50
		// and stops at 80, giving weapon 1. A zero total throws ArithmeticException.
		int random = uu.getPositiveRandomNumber() % totalPossibility;
		totalPossibility = 0;
		for (int p = 0; p < WingPlaneInfo.WING_PLANE_POSSIBILITIES.length; p++) {
			totalPossibility += WingPlaneInfo.WING_PLANE_POSSIBILITIES[p][chooseWhich];
			if (random < totalPossibility) {
				lotteryWingPlaneWeapon = p;
				// Type is uniform over 0 to 3.
				lotteryWingPlaneType = uu.getPositiveRandomNumber() % 4;
				break;
			}
		}

		if (lotteryWingPlaneWeapon < wingPlanePickedTimes.length) {
			wingPlanePickedTimes[lotteryWingPlaneWeapon]++;
		}
	}

	private void doPCLotteryStats() {
		capsuleType = 20;
		int[] wingPlanes = new int[WingPlaneInfo.WING_PLANE_POSSIBILITIES.length];
		int[] types = new int[4];
		// Runs 1000 draws per capsule type and logs how often each weapon and type came up. Every
		// draw also adds to wingPlanePickedTimes, and capsuleType is left at 50.
		int test = 1000;
		for (int t = 0; t < test; t++) {
			doLottery();
			wingPlanes[lotteryWingPlaneWeapon]++;
			types[lotteryWingPlaneType]++;
		}
		for (int p = 0; p < wingPlanes.length; p++) {
			SystemUtility.log("wingPlanes[" + p + "]: " + wingPlanes[p]);
		}
		for (int t = 0; t < types.length; t++) {
			SystemUtility.log("types[" + t + "]: " + types[t]);
		}
	
		capsuleType = 50;
		wingPlanes = new int[WingPlaneInfo.WING_PLANE_POSSIBILITIES.length];
		types = new int[4];
		for (int t = 0; t < test; t++) {
			doLottery();
			wingPlanes[lotteryWingPlaneWeapon]++;
			types[lotteryWingPlaneType]++;
		}
		for (int p = 0; p < wingPlanes.length; p++) {
			SystemUtility.log("wingPlanes[" + p + "]: " + wingPlanes[p]);
		}
		for (int t = 0; t < types.length; t++) {
			SystemUtility.log("types[" + t + "]: " + types[t]);
		}
	}

	private void drawUIFButton(UIFImage uifImage, int x, int y, int regionIndex) {
		// The pressed counter shrinks the button: a counter of 5 draws it at scale 95. A dragged
		// region draws frame 1 instead of 0.
		ug.drawUIFImageWithAngleScale(menuImages, uifImage, x, y, isRegionDragged[regionIndex] ? 1 : 0, 0, 100 - regionPressedCounter[regionIndex]);
	}

	private void drawUNGButton(short[][] imageUNGData, int x, int y, int regionIndex) {
		ug.drawUNGImageWithAngleScale(menuImages, imageUNGData, x, y, 0, 100 - regionPressedCounter[regionIndex]);
	}

	private void getActivityReward() {
		// The bonus is paid only when the completed activity matches the current one, and only
		// once per activity string, because gotBonusActivityInfoString records the payout.
		if (completedActivityInfoString != null && activityInfoString.equals(completedActivityInfoString)) {
			if (!completedActivityInfoString.equals(gotBonusActivityInfoString)) {
				gotBonusActivityInfoString = completedActivityInfoString;
				lfStore.addGoldenCoins(activityBonusCoins);
				lastActivityFlashCounter++;
			}
		} else {
			isActivityNotDoneDialogOn = true;
		}
	}

	private String getLocalizedText(String key) {
		return getLocalizedText(key, null);
	}

	private String getLocalizedText(String key, String value1) {
		return getLocalizedText(key, value1, null, null);
	}

	private String getLocalizedText(String key, String value1, String value2, String value3) {
		// The key doubles as the English text; language codes 3, 4 and 5 get translations, and any
		// other key or language returns the key unchanged.
		String returnString = key;
		if (key.equals("Error Code")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "错误代码";
						break;
					case 4:
						returnString = "エラーコード";
						break;
					case 5:
						returnString = "錯誤代碼";
						break;
				}
		} else if (key.equals("Network not available!")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "当前网络不可用";
						break;
					case 4:
						returnString = "通信エラーが発生しました。";
						break;
					case 5:
						returnString = "通信不良";
						break;
				}
		} else if (key.equals("Reconnect?")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "要重新连接吗?";
						break;
					case 4:
						returnString = "再通信しますか?";
						break;
					case 5:
						returnString = "要重新連線嗎?";
						break;
				}
		} else if (key.equals("Fail to bind to G+ account!")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "绑定失败!";
						break;
					case 4:
						returnString = "バインド失敗です";
						break;
					case 5:
						returnString = "綁定失敗!";
						break;
				}
		} else if (key.equals("The game account is bound to another G+ account.")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "此游戏账号已经绑定过G+";
						break;
					case 4:
						returnString = "このアカウントは既にG+と結ばれています";
						break;
					case 5:
						returnString = "此遊戲帳號已經綁定過G+";
						break;
				}
		} else if (key.equals("Please login with ")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "请以" + value1 + "登录";
						break;
					case 4:
						returnString = value1 + "を使って、";
						break;
					case 5:
						returnString = "請以" + value1 + "登入";
						break;
					default:
						// This key ends with a space, so other languages get the built string
						// instead of the key.
						returnString = "Please login with " + value1 + ".";
						break;
				}
		} else if (key.equals("Loading data:")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "加载游戏数据";
						break;
					case 4:
						returnString = "ゲームデータをロードします";
						break;
					case 5:
						returnString = "載入遊戲資料";
						break;
				}
		} else if (key.equals("Coin: 1234 Gem: 123 Fighters: 1")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "金币: " + value1 + " 钻石: " + value2 + " 飞机数: " + value3;
						break;
					case 4:
						returnString = "コイン: " + value1 + " ダイヤモンド: " + value2 + " 機体数: " + value3;
						break;
					case 5:
						returnString = "金幣: " + value1 + " 鑽石: " + value2 + " 飛機數: " + value3;
						break;
					default:
						returnString = "Coin: " + value1 + " Gem: " + value2 + " Fighters: " + value3;
						break;
				}
		} else if (key.equals("Current data will be replaced!")) {
			int language = uu.getLanguage();
				switch (language) {
					case 3:
						returnString = "目前的游戏数据将被取代!";
						break;
					case 4:
						returnString = "現在のゲームデータは置き換えされます。";
						break;
					case 5:
						returnString = "目前的遊戲資料將被取代!";
						break;
				}
		} else {
			returnString = key;
		}
		return returnString;
	}

	private int getMenuAnimationCounter(int i) {
		// Indices outside 0 to 55 read as 0 instead of throwing.
		if (i >= 0 && i < 56) {
			return menuAnimationCounter[i];
		} else {
			return 0;
		}
	}

	private String getProductIdentifier(int productID) {
		// Unknown IDs fall through as their decimal text, for example 4000 gives "4000".
		String productIDString = new StringBuilder(String.valueOf(productID)).toString();
			switch (productID) {
				case 1000:
					productIDString = "lf2.smallgemspack";
					break;
				case 1001:
					productIDString = "lf2.mediumgemspack";
					break;
				case 1002:
					productIDString = "lf2.largegemspack";
					break;
				case 1003:
					productIDString = "lf2.xlargegemspack";
					break;
				case 2000:
					productIDString = "lf2.smallcoinspack";
					break;
				case 2001:
					productIDString = "lf2.mediumcoinspack";
					break;
				case 2002:
					productIDString = "lf2.largecoinspack";
					break;
				case 2003:
					productIDString = "lf2.xlargecoinspack";
					break;
				case 3001:
					productIDString = "lf2.cosmospack";
					break;
				default:
					break;
			}
		return productIDString;
	}

	private int getRegionLeftX(int regionIndex) {
		int leftX = regionInfo[regionIndex][0];
		return leftX;
	}

	private int getRegionRightX(int regionIndex) {
		// Column 0 holds the left x and column 2 the width: left 180 and width 110 give 290.
		int leftX = regionInfo[regionIndex][0] + regionInfo[regionIndex][2];
		return leftX;
	}

	private short[][] getSceneUNGDataForTouch() {
		short[][] imageUNGData = null;
		// Checked in priority order: any popup dialog first, then the selling confirmation, then
		// the scene for menuStatus. The result is null when nothing matches.
		if (isGemsNotEnoughDialogPop || isCoinsNotEnoughDialogPop || isBlueGemsNotEnoughDialogPop || isReconnectDialogPop || isRearmBombsDialogOn || isAddMoreWingPlaneSlotDialogOn || isRearmSAttackDialogOn || isNeedToFinishPreviousDifficultyDialogPop || isCongratsNextDifficultyIsUnlockDialogPop) {
			imageUNGData = activationUNGData;
		} else {
			if (isSellingWingPlaneDialogOn) {
				imageUNGData = sceneSellingConfirmUNGData;
			} else {
				if (sceneUNGDatas[menuStatus] != null && sceneUNGDatas[menuStatus].length > 0) {
					imageUNGData = sceneUNGDatas[menuStatus];

					// Menu status 6 switches its touch data by game status: 6 uses the continue
					// scene, and 4 uses the countdown scene unless the activation dialog is
					// showing.
					if (menuStatus == 6 && lfUwanGame.getGameStatus() == 6) {
						imageUNGData = sceneContinueInGameUNGData;
					} else if (menuStatus == 6 && lfUwanGame.getGameStatus() == 4) {
						imageUNGData = isActivatingDialogOn ? activationUNGData : LFUwanGame.sceneCountUNGData;
					} else if (menuStatus == 15 && isActivatingDialogOn) {
						imageUNGData = activationUNGData;
					}
				} else {
					if (menuStatus == 36) {
						// Status 36 has no touch data of its own and reuses the data of status 16.
						imageUNGData = sceneUNGDatas[16];
					} else if (menuStatus == 37){
						imageUNGData = activationUNGData;
					} else if (menuStatus == 7) {
						imageUNGData = activationUNGData;
					}
				}
			}
		}
		return imageUNGData;
	}

	private void initialActivityRegions() {
		assignRegion(75, 250, 50, 50, 50);

		assignRegion(76, 180, 165, 110, 38);

		assignRegion(77, 250, 140, 50, 50);
	}


	/**
	 * Status 29 counts as loading but is not in isScreenOffsetYUsed.
	 */
	private boolean isLoadingStatus() {
		switch (menuStatus) {
		case 2:
		case 5:
		case 9:
		case 13:
		case 14:
		case 29:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Inside the menu the offset is always used. Outside it, only the loading statuses other than
	 * 29 use it.
	 */
	private boolean isScreenOffsetYUsed() {
		if (!LFUwanGame.isMenu) {
			switch (menuStatus) {
			case 2:
			case 5:
			case 9:
			case 13:
			case 14:
				return true;
			default:
				return false;
			}
		} else {
			return true;
		}
	}

	/**
	 * The old image in slot 1 is released before it is replaced, so repeated calls don't keep the
	 * previous one. The datas indices follow the order of ungFileNames.
	 */
	private void loadLoadingResource() {
		su.releaseImage(menuImages[1]);
		String[] ungFileNames = new String[] { "/menu/1_0.png", "/menu/loading.uif", "/menu/loading_cycle.ung" };
		byte[][] datas = uu.getResourceByUwan2(ungFileNames, false);
		menuImages[1] = su.loadImage(ungFileNames[0], datas[0]);
		loadingUIFImage = uu.loadUIFImage(ungFileNames[1], datas[1]);
		loadingCycleUNGData = uu.loadUNGImage(datas[2]);
	}

	private void loadPunchBoxImages() {
		punchboxSystemImage = su.loadImageDirectly("punchbox_pay_p16.png");
	}

	private void paintAbout() {
		if (LFUwanGame.isMenu) {
			// In the menu the about scene is drawn on its own. Otherwise the game frame is painted
			// first and sceneBlack is laid over it.
			ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160, 240);
		} else {
			lfUwanGame.paint(menuImages);
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
		}

		// The credits are drawn twice, one content height apart, so the scrolling text wraps around
		ug.setGlobalClip(sceneUNGDatas[menuStatus], -1, 0);
		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		int creditsContentUNGDataHeight = ug.getUNGHeight(textAboutContentUNGData);
		// creditsY is kept in hundredths of a pixel, so creditsY = 1250 moves the text down 12 px.
		// The first copy sits creditsHeight above the second.
		ug.drawUNGImage(menuImages, textAboutContentUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + creditsContentUNGDataHeight / 2 - reference[4] / 2 + creditsY / 100 - creditsHeight);
		ug.drawUNGImage(menuImages, textAboutContentUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + creditsContentUNGDataHeight / 2 - reference[4] / 2 + creditsY / 100);
		ug.resetGlobalClip();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -9);
		drawUIFButton(backUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 9);

		if (isKeysShown) {
			ug.drawUNGImage(menuImages, keysUNGData, 160, 240);

			// Show the entered digit keys in rows of ten
			for (int i = 0; i < 30; i++) {
				// Only slots holding 0 to 9 are drawn, so any other value leaves the slot blank.
				// Slot i goes to x = 50 + (i % 10) × 20, y = 350 + (i / 10) × 20, so slot 23 lands
				// at (110, 390).
				if (cheatKeyBuffer[i] >= 0 && cheatKeyBuffer[i] <= 9) {
					ug.drawNumber(menuImages, whiteNumberUIFImage, cheatKeyBuffer[i], 50 + (i % 10) * 20, 350 + (i / 10) * 20, 3);
				}
			}

			// The device group and model indices are shown only while the keys panel is open.
			ug.drawNumber(menuImages, whiteNumberUIFImage, uu.getDeviceGroupIndex(), 30, 50, 18, false, 0, 0, 255, 255, 255, 80);
			ug.drawNumber(menuImages, whiteNumberUIFImage, UwanUtility.getDeviceModelIndex(), 30, 70, 18, false, 0, 0, 255, 255, 255, 80);
		}
	}

	private void paintAccountConfliction() {
		// Scene 11 is drawn as the backdrop under the current status scene.
		ug.drawUNGImage(menuImages, sceneUNGDatas[11], 160, 240);
		ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160, 240);

		ug.drawUNGImage(menuImages, textAccountConflictionUNGData, getRegionCenterX(21), getRegionCenterY(21));

		// Cloud data summary
		ug.drawUNGImage(menuImages, textCloudDataUNGData, getRegionCenterX(22), getRegionCenterY(22));
		ug.drawString(getRegionCenterX(50), getRegionCenterY(50), CloudData.getInstance().playerName, 3);

		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(41), getRegionCenterY(41), 0);
		ug.drawNumber(menuImages, blueNumberUIFImage, CloudData.getInstance().goldenCoins, getRegionRightX(46), getRegionCenterY(46), 34);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(42), getRegionCenterY(42), 1);
		ug.drawNumber(menuImages, blueNumberUIFImage, CloudData.getInstance().gems, getRegionRightX(47), getRegionCenterY(47), 34);

		ug.drawUNGImage(menuImages, textOwnedFightersUNGData, getRegionLeftX(43) + ug.getUNGWidth(textOwnedFightersUNGData) / 2.0F, getRegionCenterY(43));
		// The total 9 is drawn first against the right edge. Its return value then serves as the x
		// for glyph 10, and the owned count is right-aligned just left of that glyph.
		int numberDrawnWidth = ug.drawNumber(menuImages, blueNumberUIFImage, 9, getRegionRightX(48), getRegionCenterY(48), 34);
		ug.drawUIFImage(menuImages, blueNumberUIFImage, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10) / 2, getRegionCenterY(48), 10);
		int numberOfFightersOwned = 0;
		for (int i = 0; i < CloudData.getInstance().isFighterAvailables.length; i++) {
			// Entries are added as numbers, so each entry counts its own value toward the owned
			// total.
			numberOfFightersOwned += CloudData.getInstance().isFighterAvailables[i];
		}
		ug.drawNumber(menuImages, blueNumberUIFImage, numberOfFightersOwned, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10), getRegionCenterY(48), 34);

		ug.drawUNGImage(menuImages, textStageProgressUNGData, getRegionLeftX(44) + ug.getUNGWidth(textStageProgressUNGData) / 2.0F, getRegionCenterY(44));
		int cloudDataTotalStages = 0;
		int cloudDataFinishedStages = 0;
		for (int i = 0; i < 2; i++) {
			for (int stage = lfUwanGame.getFirstStage(i); stage < lfUwanGame.getFinalStage(i); stage++) {
				for (int j = 0; j < CloudData.getInstance().lastStages[i].length; j++) {
					cloudDataTotalStages++;
					// Every stage from first to final (exclusive) is checked against every
					// lastStages entry of that group. Per group this adds (final - first) ×
					// entries to the total, and counts a pair as finished when the stage is at
					// most that entry.
					cloudDataFinishedStages = (stage <= CloudData.getInstance().lastStages[i][j]) ? cloudDataFinishedStages + 1 : cloudDataFinishedStages;
				}
			}
		}
		ug.drawUIFImage(menuImages, blueNumberUIFImage, getRegionRightX(49) - ug.getUIFWidth(blueNumberUIFImage, 11) / 2 + 3, getRegionCenterY(49), 11);
		// Integer percentage, rounded down: 7 of 10 gives 70, 2 of 3 gives 66. The total must be
		// above zero, or the division throws ArithmeticException.
		ug.drawNumber(menuImages, blueNumberUIFImage, cloudDataFinishedStages * 100 / cloudDataTotalStages, getRegionRightX(49) - ug.getUIFWidth(blueNumberUIFImage, 11), getRegionCenterY(49), 34);

		// The pressed counter shrinks the button: a counter of 10 draws it at 100 - 10 = 90. Frame
		// 1 is used while the region is dragged.
		ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(45), getRegionCenterY(45), isRegionDragged[45] ? 1 : 0, 0, 100 - regionPressedCounter[45]);
		ug.drawUNGImageWithAngleScale(menuImages, textSwitchToThisAccountUNGData, getRegionCenterX(45), getRegionCenterY(45), 0, 100 - regionPressedCounter[45]);

		// Local data summary
		ug.drawUNGImage(menuImages, textLocalDataUNGData, getRegionCenterX(23), getRegionCenterY(23));
		ug.drawString(getRegionCenterX(70), getRegionCenterY(70), LFUwanGame.gameCenter.getLocalPlayerAlias(), 3);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(61), getRegionCenterY(61), 0);
		ug.drawNumber(menuImages, blueNumberUIFImage, lfStore.getDisplayGoldenCoins(), getRegionRightX(66), getRegionCenterY(66), 34);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(62), getRegionCenterY(62), 1);
		ug.drawNumber(menuImages, blueNumberUIFImage, lfStore.getDisplayGems(), getRegionRightX(67), getRegionCenterY(67), 34);
		ug.drawUNGImage(menuImages, textOwnedFightersUNGData, getRegionLeftX(63) + ug.getUNGWidth(textOwnedFightersUNGData) / 2.0F, getRegionCenterY(63));
		numberDrawnWidth = ug.drawNumber(menuImages, blueNumberUIFImage, 9, getRegionRightX(68), getRegionCenterY(68), 34);
		ug.drawUIFImage(menuImages, blueNumberUIFImage, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10) / 2, getRegionCenterY(68), 10);
		numberOfFightersOwned = 0;
		// The local count checks fighters 0 to 8 only. This matches the 9 drawn as the total.
		for (int i = 0; i < 9; i++) {
			if (lfStore.isFighterAvailable(i)) {
				numberOfFightersOwned++;
			}
		}
		ug.drawNumber(menuImages, blueNumberUIFImage, numberOfFightersOwned, numberDrawnWidth - ug.getUIFWidth(blueNumberUIFImage, 10), getRegionCenterY(68), 34);
		ug.drawUNGImage(menuImages, textStageProgressUNGData, getRegionLeftX(64) + ug.getUNGWidth(textStageProgressUNGData) / 2.0F, getRegionCenterY(64));
		int localInformationTotalStages = 0;
		int localInformationFinishedStages = 0;
		for (int i = 0; i < 2; i++) {
			for (int stage = lfUwanGame.getFirstStage(i); stage < lfUwanGame.getFinalStage(i); stage++) {
				for (int j = 0; j < LFUwanGame.lastStages[i].length; j++) {
					localInformationTotalStages++;
					localInformationFinishedStages = (stage <= LFUwanGame.lastStages[i][j]) ? localInformationFinishedStages + 1 : localInformationFinishedStages;
				}
			}
		}
		ug.drawUIFImage(menuImages, blueNumberUIFImage, getRegionRightX(69) - ug.getUIFWidth(blueNumberUIFImage, 11) / 2 + 3, getRegionCenterY(69), 11);
		ug.drawNumber(menuImages, blueNumberUIFImage, localInformationFinishedStages * 100 / localInformationTotalStages, getRegionRightX(69) - ug.getUIFWidth(blueNumberUIFImage, 11), getRegionCenterY(69), 34);

		ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(65), getRegionCenterY(65), isRegionDragged[65] ? 1 : 0, 0, 100 - regionPressedCounter[65]);
		ug.drawUNGImageWithAngleScale(menuImages, textKeepThisUNGData, getRegionCenterX(65), getRegionCenterY(65), 0, 100 - regionPressedCounter[65]);

		// If both flags are set, only the cloud confirmation is shown.
		if (isUseCloudData) {
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
			ug.drawUNGImage(menuImages, sceneGameCenterErrorUNGData, 160, 240);

			ug.drawUNGImage(menuImages, textReplaceWithNewAccountUNGData, getRegionCenterX(71), getRegionCenterY(71));
			reference2 = ug.getReferenceUNGData(textReplaceWithNewAccountUNGData, -1);
			// The cloud player name is placed from reference -1 of the text image and that
			// reference's field 3. Language 4 uses the mirrored offsets.
			if (uu.getLanguage() == 4) {
				ug.drawString(getRegionCenterX(71) + ug.getOffsetX(reference2) + reference2[3] / 2 - ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			} else {
				ug.drawString(getRegionCenterX(71) + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			}

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(72), getRegionCenterY(72), isRegionDragged[72] ? 1 : 0, 0, 100 - regionPressedCounter[72]);
			ug.drawUNGImageWithAngleScale(menuImages, textSureUNGData, getRegionCenterX(72), getRegionCenterY(72), 0, 100 - regionPressedCounter[72]);

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(73), getRegionCenterY(73), isRegionDragged[73] ? 1 : 0, 0, 100 - regionPressedCounter[73]);
			ug.drawUNGImageWithAngleScale(menuImages, textCancelUNGData, getRegionCenterX(73), getRegionCenterY(73), 0, 100 - regionPressedCounter[73]);
		} else if (isUseLocalData) {
			// Horizontal shift that centres the message together with the player name, per language
			int textFailedToUseAccountEliminatedWidth = ((-(ug.getUNGWidth(textFailedToUseAccount1UNGData) + ug.getStringWidth(CloudData.getInstance().playerName)) / 2) - ug.getDestX(textFailedToUseAccount1UNGData));
			if (uu.getLanguage() == 4) {
				textFailedToUseAccountEliminatedWidth = 0;
			} else if (uu.getLanguage() == 3 || uu.getLanguage() == 5) {
				textFailedToUseAccountEliminatedWidth -= ug.getUNGWidth(textFailedToUseAccount2UNGData) / 2;
			} else if (uu.getLanguage() == 6) {
				textFailedToUseAccountEliminatedWidth = -20;
			}
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
			ug.drawUNGImage(menuImages, sceneGameCenterErrorUNGData, 160, 240);

			ug.drawUNGImage(menuImages, textFailedToUseAccount1UNGData, getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth, getRegionCenterY(71));
			reference2 = ug.getReferenceUNGData(textFailedToUseAccount1UNGData, -1);
			if (uu.getLanguage() == 4) {
				ug.drawString(getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) + reference2[3] / 2 - ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			} else if (uu.getLanguage() == 6) {
				ug.drawString(getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) + reference2[3] / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 34);
			} else {
				ug.drawString(getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(CloudData.getInstance().playerName) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), CloudData.getInstance().playerName, 3);
			}

			if (uu.getLanguage() == 3 || uu.getLanguage() == 5) {
				ug.drawUNGImage(menuImages, textFailedToUseAccount2UNGData, getRegionCenterX(71) + textFailedToUseAccountEliminatedWidth + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(CloudData.getInstance().playerName) + ug.getUNGWidth(textFailedToUseAccount2UNGData) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2));
			}

			// Reference -2 of the same text image positions the local alias, and reference -1
			// positions the cloud name.
			reference2 = ug.getReferenceUNGData(textFailedToUseAccount1UNGData, -2);

			if (uu.getLanguage() == 6) {
				ug.drawString(textFailedToUseAccountEliminatedWidth + getRegionCenterX(71) + ug.getOffsetX(reference2) + reference2[3] / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), LFUwanGame.gameCenter.getLocalPlayerAlias(), 34);
			} else {
				ug.drawString(textFailedToUseAccountEliminatedWidth + getRegionCenterX(71) + ug.getOffsetX(reference2) - reference2[3] / 2 + ug.getStringWidth(LFUwanGame.gameCenter.getLocalPlayerAlias()) / 2, getRegionCenterY(71) + ug.getOffsetY(reference2), LFUwanGame.gameCenter.getLocalPlayerAlias(), 3);
			}

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(72), getRegionCenterY(72), isRegionDragged[72] ? 1 : 0, 0, 100 - regionPressedCounter[72]);
			ug.drawUNGImageWithAngleScale(menuImages, textSureUNGData, getRegionCenterX(72), getRegionCenterY(72), 0, 100 - regionPressedCounter[72]);

			ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(73), getRegionCenterY(73), isRegionDragged[73] ? 1 : 0, 0, 100 - regionPressedCounter[73]);
			ug.drawUNGImageWithAngleScale(menuImages, textCancelUNGData, getRegionCenterX(73), getRegionCenterY(73), 0, 100 - regionPressedCounter[73]);
		}
	}

	private void paintActivation() {
		ug.drawUNGImage(menuImages, sceneBlack, 160, 240);

		ug.drawUNGImage(menuImages, activationUNGData, 160, 240);

		reference = ug.getReferenceUNGData(activationUNGData, -1);
		// The bar and its label share button id 1 so they react to the same press together.
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
		drawUNGButton(textUnlockUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(activationUNGData, -2);
		ug.drawUNGImage(menuImages, textUnlockAllStagesUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(activationUNGData, -3);
		drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
	}


    private void paintActivity()
    {
        if (activityInfoString != null)
        {
            ug.drawString(-500, -500, "123", 18);
            if (LFUwanGame.isMenu)
            {
                paintMainMenu();
                ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);
                ug.drawUNGImage(menuImages, sceneUNGDatas[28], 160.0F, 240.0F);
                ug.drawUNGImage(menuImages, sceneUNGDatas[28], 160.0F, 240.0F);
            }
            else
            {
                ug.drawUNGImage(menuImages, sceneUNGDatas[28], 160.0F, 240.0F);
            }
            ug.drawUNGImage(menuImages, textChallengeUNGData, 160.0F, 99.0F);
            ug.setFontSize(35);
            ug.drawString(30, 180, "挑战活动", 18);
            ug.drawString(30, 225, "活动时间:", 18);
            ug.setFontSize(27);
            ug.drawString(30, 250, activityTimeString, 18);
            ug.drawString(30, 300, activityContentString1, 18);
            ug.drawString(30, 320, activityContentString2, 18);
            // The reward button is drawn faded (alpha 122 of 255) with no region when nothing is
            // completed, the completion belongs to another activity, or the bonus for it was
            // already taken. Only otherwise is region 76 live.
            if (completedActivityInfoString == null || !activityInfoString.equals(completedActivityInfoString) || completedActivityInfoString.equals(gotBonusActivityInfoString))
            {
                ug.drawUIFImage(menuImages, reviveYellowBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 0, 255, 255, 255, 122, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F);
                ug.drawUIFImage(menuImages, reviveGreenBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 0, 255, 255, 255, 122, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F);
            }
            else
            {
                drawUIFButton(reviveYellowBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 76);
            }

            paintGoldCoins(getRegionCenterX(76) - 12, getRegionCenterY(76), activityBonusCoins, false);
            if (LFUwanGame.isMenu)
            {
                // Close exists only in the menu; outside it the screen has no region 75.
                drawUIFButton(closeButtonUIFImage, getRegionCenterX(75), getRegionCenterY(75), 75);
            }
            // The not-done dialog is painted after the panel so its dark layer covers it.
            if (isActivityNotDoneDialogOn)
            {
                ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);
                ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F);
                drawUIFButton(closeButtonUIFImage, getRegionCenterX(77), getRegionCenterY(77), 77);
                ug.setFontSize(27);
                ug.drawString(160, 230, "伟大的战机操纵者，您还未完成", 3);
                ug.drawString(160, 250, "挑战任务，请您再接再厉！！！", 3);
            }

            reference = ug.getReferenceUNGData(sceneUNGDatas[12], -77);
            ug.drawUNGImage(menuImages, goldGemBarUNGData, ug.getReferenceX(reference) + 20, ug.getReferenceY(reference) - 180);
            reference = ug.getReferenceUNGData(sceneUNGDatas[12], -13);
            // Coins are offset left and gems right by half of reference[3], and both are raised
            // 180 px from their scene anchors.
            ug.drawNumber(menuImages, whiteNumberUIFImage, lfStore.getDisplayGoldenCoins(), ug.getReferenceX(reference) - reference[3] / 2 + 20, ug.getReferenceY(reference) - 180, 18);
            reference = ug.getReferenceUNGData(sceneUNGDatas[12], -14);
            ug.drawNumber(menuImages, whiteNumberUIFImage, lfStore.getDisplayGems(), ug.getReferenceX(reference) + reference[3] / 2 + 20, ug.getReferenceY(reference) - 180, 34);
        }
    }
    
    private void paintBenchmark()
    {
        ug.clearScreen(0, 0, 0, 255);
        final double startTime = su.currentTime();
        for (int i = 0; i < 100; i++)
        {
            // paint particles
            ug.setupBatchRendering();
            for (int j = 0; j < 100; j++)
            {
                // Positions are random within 320×480; frames cycle through the particle image.
                ug.drawUIFImage(lfUwanGame.images, LFUwanGame.particlesUIFImage, uu.getPositiveRandomNumber() % 320, uu.getPositiveRandomNumber() % 480, j % LFUwanGame.particlesUIFImage.getLength());
            }
            ug.flushBatchRendering();
            
            // paint fighter bullet
            ug.setupBatchRendering();
            for (int j = 0; j < 88; j++)
            {
                // j % 88 shows each bullet frame 0..87 once per round.
                ug.drawUIFImage(lfUwanGame.images, LFUwanGame.fighterBulletUIFImage, uu.getPositiveRandomNumber() % 320, uu.getPositiveRandomNumber() % 480, j % 88, 255, 255, 255, 255, 1, 1, 0, 100.0F);
            }
            ug.flushBatchRendering();
            
            // count one benchmark round
            benchmarkScore++;
            // One call stops after 0.30 of su.currentTime() units, even before 100 rounds. The
            // check runs after the increment, so the round that crosses the limit still counts.
            if (su.currentTime() - startTime > 0.30f)
            {
                break;
            }
            
            // Caps the run across calls: with 2.9 already stored, this call stops once 0.1 more
            // has passed. benchmarkTotalTime is never reset here.
            if (benchmarkTotalTime + (su.currentTime() - startTime) >= 3.0f)
            {
                break;
            }
        }
        benchmarkTotalTime += su.currentTime() - startTime;
        // Clears the benchmark drawing so the frame ends on the loading screen.
        ug.clearScreen(0, 0, 0, 255);
        paintLoading();
    }
    
    private void paintBlueGem(int x, int y, int numberToBeDrawn, boolean needTestShortage)
    {
        // Digits turn red only when the shortage test is asked for and the displayed blue gem
        // balance is below the price. The icon x is derived from the value the draw call returns:
        // x' = 2x − returned + iconWidth/2 + 4. For example, x=160, returned 140 and icon width 20
        // give 194.
        x = x - ((needTestShortage && lfStore.getDisplayBlueGems() < numberToBeDrawn) ?
                ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, numberToBeDrawn, x, y, 3) :
                    ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, numberToBeDrawn, x, y, 3))
                + x + ug.getUIFWidth(equipCurrencyUIFImage, 5) / 2 + 4;
        ug.drawUIFImage(menuImages, equipCurrencyUIFImage, x, y, 5);
    }
    
    /** capsule lottery screen: capsule, opening button and browsing arrows */
    private void paintCapsuleLottery()
    {
        // Counter 0..100 maps to alpha 0..255; 50 gives 127.
        int textAlpha = getMenuAnimationCounter(52) * 255 / 100;
        // background
        ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160.0F, 240.0F);
        ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160.0F, 240.0F);
        // golden coins and gem bar
        paintGoldGemBar();
        // title, home
        int offsetX = getMenuAnimationCounter(52) * 300 / 100 - 300;
        reference = ug.getReferenceUNGData(sceneUNGDatas[25], -46);
        // Frame 1 is shown while region 46 is being dragged.
        ug.drawUIFImage(menuImages, homeUIFImage, ug.getReferenceX(reference) + offsetX, ug.getReferenceY(reference), isRegionDragged[46] ? 1 : 0);
        reference = ug.getReferenceUNGData(sceneUNGDatas[25], -1);
        ug.drawUNGImage(menuImages, capsuleLotteryTitleTextUNGData, ug.getReferenceX(reference) + offsetX, ug.getReferenceY(reference));
        // capsule
        reference = ug.getReferenceUNGData(sceneUNGDatas[52], -2);
        // 20 selects the silver capsule; every other value selects gold.
        if (capsuleType == 20)
        {
            ug.drawUIFImage(menuImages, silverCapsuleOpenUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 0);
        }
        else
        {
            ug.drawUIFImage(menuImages, goldCapsuleOpenUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 0);
        }
        // capsule opening button
        reference = ug.getReferenceUNGData(sceneUNGDatas[52], -4);
        // Uses the actual balance (blue gems for silver, gems for gold), not the displayed one, to
        // decide whether region 4 is live.
        if (capsuleType == 20 ? lfStore.getBlueGems() >= 20 : lfStore.getGems() >= 50)
        {
            drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 4);
        }
        else
        {
            ug.drawUIFImage(menuImages, reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 0);
        }
        if (capsuleType == 20)
        {
            // Reads the button reference before it is overwritten by the next line; swapping these
            // lines would put the price on the description anchor.
            paintBlueGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 20, true);
            reference = ug.getReferenceUNGData(sceneUNGDatas[52], -3);
            ug.drawUIFImageWithAlpha(menuImages, capsuleLotteryDescriptionUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 0, textAlpha);
        }
        else
        {
            paintGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 50, true);
            reference = ug.getReferenceUNGData(sceneUNGDatas[52], -3);
            // Frame 1 of the description belongs to the gold capsule, frame 0 to silver.
            ug.drawUIFImageWithAlpha(menuImages, capsuleLotteryDescriptionUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1, textAlpha);
        }
        // left and right arrow
        int arrowOffsetX = 50 - getMenuAnimationCounter(52) * 50 / 100;
        reference = ug.getReferenceUNGData(sceneUNGDatas[52], -10);
        // Arrow frames loop with game time, modulo the frame count.
        drawUNGButton(arrowLeftUIFImage.data[LFUwanGame.getGameTime() % arrowLeftUIFImage.getLength()], ug.getReferenceX(reference) + arrowOffsetX, ug.getReferenceY(reference), 10);
        reference = ug.getReferenceUNGData(sceneUNGDatas[52], -11);
        drawUNGButton(arrowRightUIFImage.data[LFUwanGame.getGameTime() % arrowRightUIFImage.getLength()], ug.getReferenceX(reference) - arrowOffsetX, ug.getReferenceY(reference), 11);
        // add wing plane slot dialog
        if (isAddMoreWingPlaneSlotDialogOn)
        {
            // The dark layer goes first so the dialog sits above the lottery screen.
            ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);
            ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F);
            reference = ug.getReferenceUNGData(activationUNGData, -1);
            drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
            paintGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 50, true);
            lfUwanGame.paintGems(menuImages);
            reference = ug.getReferenceUNGData(activationUNGData, -2);
            ug.drawUNGImage(menuImages, textNoSpaceUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
            reference = ug.getReferenceUNGData(activationUNGData, -3);
            drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
        }
    }
    
    /** composing capsule opening frames and showing the won WingPlane */
    private void paintCapsuleLotteryGoing()
    {
        // background
        if (frameCounter < silverCapsuleOpenUIFImage.getLength())
        {
            ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160.0F, 240.0F);
        }
        else
        {
            ug.clearScreen(0, 0, 0, 255);
        }
        ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160.0F, 240.0F);
        // golden coins and gem bar
        paintGoldGemBar();
        // capsule
        if (frameCounter < silverCapsuleOpenUIFImage.getLength())
        {
            reference = ug.getReferenceUNGData(sceneUNGDatas[52], -2);
            if (capsuleType == 20)
            {
                ug.drawUIFImage(menuImages, silverCapsuleOpenUIFImage, ug.getReferenceX(reference) , ug.getReferenceY(reference) , frameCounter);
            }
            else
            {
                ug.drawUIFImage(menuImages, goldCapsuleOpenUIFImage, ug.getReferenceX(reference) , ug.getReferenceY(reference) , frameCounter);
            }
            // The spark starts at frame 12 and its value grows by 30 per frame.
            if (frameCounter >= 12)
            {
                ug.drawUNGImage(menuImages, capsuleSparkUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 255, 255, 255, 255, 1, 1, frameCounter * 30, 200f, 200f, false);
            }
        }
        else
        {
            reference = ug.getReferenceUNGData(sceneUNGDatas[52], -2);
            // The spark stays frozen at the value it reached on the capsule's final frame, so the
            // switch between phases does not jump.
            ug.drawUNGImage(menuImages, capsuleSparkUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 255, 255, 255, 255, 1, 1, silverCapsuleOpenUIFImage.getLength() * 30, 200f, 200f, false);
            int iAlpha           = 255;
            int amplifierScaling = 200;
            if (frameCounter < silverCapsuleOpenUIFImage.getLength() + 10)
            {
                // Over the first 10 frames after the capsule, alpha rises 55→235 and scaling falls
                // 600→240, then they snap to 255 and 200. With L frames, frame L+5 gives alpha 155
                // and scaling 400.
                iAlpha           = (frameCounter - silverCapsuleOpenUIFImage.getLength()) * 200 / 10 + 55;
                amplifierScaling = (300 - (frameCounter - silverCapsuleOpenUIFImage.getLength()) * 200 / 10) * 2;
            }
            // WingPlane previewing
            int index = lfUwanGame.getMultipleImageIndexByWeapon(lotteryWingPlaneWeapon);
            ug.drawUIFImageWithAlphaAngleScale(menuImages, wingPlaneBigPreviewUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), index, iAlpha, 0, amplifierScaling);
            // The confirm button appears only 3 frames into the preview, so it cannot be pressed
            // during the opening.
            if (frameCounter >= silverCapsuleOpenUIFImage.getLength() + 3)
            {
                drawUIFButton(reviveGreenBarUIFImage, getRegionCenterX(10), getRegionCenterY(10), 10);
                drawUNGButton(textSureUNGData, getRegionCenterX(10), getRegionCenterY(10), 10);
            }
            ug.drawUIFImage(menuImages, textWingPlaneNamesUIFImage, 160.0F, 310.0F, index);
            ug.drawUIFs(menuImages, 160.0F, 330.0F, wingPlaneTypesUIFImage, lotteryWingPlaneType, 5, textWingPlaneTypesUIFImage, lotteryWingPlaneType);
            // attack power
            int w1 = ug.getUNGWidth(textSortByPowerUNGData);
            // w2 is the full width of the label, a 5 px gap and the power number (power / 32,
            // integer division). The label is centered inside that span, and the number starts 5
            // px after it.
            int w2 = w1 + 5 + ug.getNumberWidth(whiteNumberUIFImage, WingPlaneInfo.getPower(lotteryWingPlaneWeapon) / 32, false);
            ug.drawUNGImage(menuImages, textSortByPowerUNGData, 160 - w2/2 + w1/2, 350.0F);
            ug.drawNumber(menuImages, whiteNumberUIFImage, WingPlaneInfo.getPower(lotteryWingPlaneWeapon) / 32, w1 + (160 - w2/2) + 5, 350, 18);
        }
    }
    
    private void paintConnecting()
    {
        ug.clearScreen(0, 0, 0, 255);
        // Centers the cycle plus label pair on x=160, then shifts both 9 px left.
        int startX = -(ug.getUIFWidth(connectingUIFImage, 0) + ug.getUNGWidth(loadingCycleUNGData)) / 2 + ug.getUNGWidth(loadingCycleUNGData) / 2 - 9;
        int angle = frameCounter * 300;
        // cycle
        ug.drawUNGImageWithAngleScale(menuImages, loadingCycleUNGData, 160 + startX + 5, 240.0F, angle, 80.0F);
        // connecting
        ug.drawUIFImage(menuImages, connectingUIFImage, 160 + startX + ug.getUIFWidth(connectingUIFImage, 0) / 2 + ug.getUNGWidth(loadingCycleUNGData) / 2, 240.0F, 0);
        // panel
        if (isReconnectDialogPop)
        {
            ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F);
            drawUIFButton(reviveGreenBarUIFImage, getRegionCenterX(88), getRegionCenterY(88), 88);
            reference = ug.getReferenceUNGData(activationUNGData, -2);
            // The response is checked in this order; a plain network failure takes priority over
            // the G+ codes.
            if (su.getHTTPSResponse().equals("Network not available"))
            {
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) - 10, getLocalizedText("Network not available!"), 3);
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 10, getLocalizedText("Reconnect?"), 3);
                drawUNGButton(textSureUNGData, getRegionCenterX(88), getRegionCenterY(88), 88);
            }
            else if (su.getHTTPSResponse().startsWith("GOOGLE_PLUS_BIND_FAIL"))
            {
                int offsetY = 0;
                // Language 4 moves the block up 18 px and adds a line below it with the other
                // account's name.
                if (uu.getLanguage() == 4)
                {
                    offsetY = -18;
                    ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 43 + offsetY, getLocalizedText("ログインしてください", anotherGooglePlusUserName), 3);
                }
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) - 17 + offsetY, getLocalizedText("Fail to bind to G+ account!"), 3);
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 3 + offsetY, getLocalizedText("The game account is bound to another G+ account."), 3);
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 23 + offsetY, getLocalizedText("Please login with ", anotherGooglePlusUserName), 3);
                drawUNGButton(textSureUNGData, getRegionCenterX(88), getRegionCenterY(88), 88);
            }
            else if (su.getHTTPSResponse().startsWith("GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS"))
            {
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) - 20, getLocalizedText("Loading data:"), 3);
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 0, getLocalizedText("Coin: 1234 Gem: 123 Fighters: 1", String.valueOf(anotherGoldenCoinsNumber), String.valueOf(anotherGemNumber), String.valueOf(anotherFighterNumber)), 3);
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 20, getLocalizedText("Current data will be replaced!"), 3);
                reference = ug.getReferenceUNGData(activationUNGData, -3);
                // Only the replace-data prompt offers close (region 3) next to confirm (region
                // 88).
                drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
                drawUNGButton(yesTextUNGData, getRegionCenterX(88), getRegionCenterY(88), 88);
            }
            else
            {
                // Any other response shows the stored errorCode and offers a reconnect through
                // region 88.
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) - 10, getLocalizedText("Error Code") + ": " + errorCode, 3);
                ug.drawString(ug.getReferenceX(reference), ug.getReferenceY(reference) + 10, getLocalizedText("Reconnect?"), 3);
                drawUNGButton(textSureUNGData, getRegionCenterX(88), getRegionCenterY(88), 88);
            }
        }
    }

    private void paintDailyReward()
    {
    }
    private void paintEquip()
    {
        // Slide-in offsets from an animation counter of 0-100. At 0, index2 = -320 and index =
        // 320; at 50 they are -160 and 160; at 100 both are 0. The header comes in from the left
        // and the bars from the right.
        int index2 = 320 * this.getMenuAnimationCounter(12) / 100 -320;
        int index = 320 - 320 * this.getMenuAnimationCounter(12) / 100;
        this.ug.drawUNGImage(this.menuImages, this.fighterSelectionBGUNGData, 160f, 240f);
        this.ug.drawUNGImage(this.menuImages, this.sceneUNGDatas[25], 160f, 240f);
        // The shared reference field is overwritten by every lookup, so each draw must fetch its
        // own reference first.
        this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -50);
        this.ug.drawUIFImage(this.menuImages, this.homeUIFImage, this.ug.getReferenceX(this.reference)+index2, this.ug.getReferenceY(this.reference), isRegionDragged[50] ? 1 : 0);
        this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -12);
        this.ug.drawUNGImage(this.menuImages, this.textEquipTitleUNGData, this.ug.getReferenceX(this.reference)+index2, this.ug.getReferenceY(this.reference));
        int index3;
        // Vertical nudge by language: 3 px for language 0, 1 px for language 4, otherwise none.
        if (this.uu.getLanguage()==0){
            index3 = 3;
        }else if (this.uu.getLanguage()==4){
            index3 = 1;
        }else{
            index3 = 0;
        }

        // Every item needs an entry in textEquipUNGDatas and itemUIFImages. Its press flag is
        // i+21, so at most 79 items fit in the flag arrays.
        for(int i=0;i<this.lfStore.getTotalItemNumber();++i){
            this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -(i+1));
            boolean itemFull = this.lfStore.isItemFull(i);
            // Bar frame: 1 when pressed or at max count, 2 when empty, otherwise 0. Frame 3 below
            // overrides all of these for the guided slot.
            int index4 = 0;
            if ((!isRegionPressed[i+21])&&(this.lfStore.getItemNumber(i)!=this.lfStore.getItemMaxNumber(i))){
                if (this.lfStore.getItemNumber(i)==0){
                    index4 = 2;
                }
            }else{
                index4 = 1;
            }
            // first chapter first stage, to guide player
            if (i==4 && this.guideMagnetPlayedTimes==0 && LFUwanGame.chapterIndex==0 && LFUwanGame.firstStage[0]==0){
                index4 = 3;
            }
            this.ug.drawUIFImage(this.menuImages, this.equipBarUIFImage, this.ug.getReferenceX(this.reference)+index, this.ug.getReferenceY(this.reference), index4);
            this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -(i+41));
            // Shifting by -reference[3]/2 and +half the text width keeps differently sized labels
            // starting at the same x.
            this.ug.drawUNGImage(this.menuImages, this.textEquipUNGDatas[i], this.ug.getReferenceX(this.reference)+index-this.reference[3]/2+this.ug.getUNGWidth(this.textEquipUNGDatas[i])/2, this.ug.getReferenceY(this.reference)+index3-1);
            this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -(i+1));
            // Offsets inside a bar come from the bar image's first frame and are added to the
            // bar's own point.
            this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -1);
            this.ug.drawUIFImage(LFUwanGame.getInstance().images, this.lfUwanGame.itemUIFImages[i], this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2), this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 0);
            // first chapter first stage, to guide player
            if (!(i==4 && this.guideMagnetPlayedTimes==0 && LFUwanGame.chapterIndex==0 && LFUwanGame.firstStage[0]==0)){
                this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -5);
                this.ug.drawUNGImage(this.menuImages, this.textEquipUNGData, this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)-1, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2));
                // Frame 10 of the blue digits is the separator. The count goes one separator width
                // to its left and the max one width to its right.
                int width = this.ug.getUIFWidth(this.blueNumberUIFImage, 10);
                // index2 is reused here as a language nudge (3 on 4x or 1 for languages 0 and 9,
                // else -1). The slide offset is not needed after the header, and nothing later may
                // rely on it.
                if ((this.uu.getLanguage()==0)||(this.uu.getLanguage()==9)){
                    if (UwanUtility.is4x()){
                        index2 = 3;
                    }else{
                        index2 = 1;
                    }
                }else{
                    index2 = -1;
                }
                this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -4);
                this.ug.drawNumber(this.menuImages, this.blueNumberUIFImage, this.lfStore.getItemNumber(i), this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)-width+1+index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 3);
                this.ug.drawUIFImage(this.menuImages, this.blueNumberUIFImage, this.ug.getReferenceX(this.reference)+this.ug.getOffsetX(this.reference2)+index+1+index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 10);
                this.ug.drawNumber(this.menuImages, this.blueNumberUIFImage, this.lfStore.getItemMaxNumber(i), this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)+width+index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 3);
            }
            this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -2);
            this.ug.drawUIFImageWithAngleScale(this.menuImages, itemFull?this.equipCurrencyGrayUIFImage:this.equipCurrencyUIFImage, this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2), this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2)+index3, this.lfStore.getItemCurrency(i), 0, 80f);
            this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -3);
            // index4 and index2 are reused as price and price x.
            index4 = this.lfStore.getItemPrice(i);
            index2 = this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)+this.reference2[3]/2;
            // The price is white when affordable or already full, and red otherwise.
            if (this.lfStore.isMoneyEnoughToBuyItem(i)||itemFull){
                this.ug.drawNumberWithKGAP(this.menuImages, this.whiteNumberUIFImage, index4, index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2)+index3, 34);
            }else{
                this.ug.drawNumberWithKGAP(this.menuImages, this.redNumberUIFImage, index4, index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2)+index3, 34);
            }
        }
        // Drawn after the loop so the gold and gem bar stays on top of the bars.
        this.paintGoldGemBar();

        this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -10);
        this.drawUIFButton(this.selectUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 10);
        // Language 9 moves the go text 3 px lower.
        if (this.uu.getLanguage()==9){
            this.drawUNGButton(this.goTextUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference)+3, 10);
        }else{
            this.drawUNGButton(this.goTextUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 10);
        }
    }
    private void paintContinue()
    {
        this.ug.drawUNGImage(this.menuImages, this.sceneContinueInGameUNGData, 160f, 240f);
        this.ug.drawUNGImage(this.lfUwanGame.images, this.lfUwanGame.reviveFrameUNGData, 160f, 240f, 255, 255, 255, 255, 1, 769, 0, 100f, 100f, false);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -3);
        this.paintGem(this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), this.lfStore.getSaveMeGems(), true);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -1);
        this.drawUIFButton(this.reviveGreenBarUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 1);
        this.drawUNGButton(this.textReviveUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 1);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -4);
        // The revive price is a fixed string, while the gem cost above comes from the store.
        this.ug.drawLocalizedPrice(this.menuImages, this.whiteNumberUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), "\u00a52", false, 100);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -2);
        this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 2);
        this.drawUNGButton(this.textInstantReviveUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 2);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -9);
        this.ug.drawUIFImage(this.menuImages, this.closeButtonUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), this.isRegionPressed[9] ? 1 : 0);

        // Called last so the game's continue overlay draws above the menu.
        this.lfUwanGame.paintContinue(this.sceneContinueInGameUNGData, this.menuImages);
    }

    private void paintFighterAbilities()
    {
        // Slide-in from x = -320 at counter 0 to 0 at counter 100.
        int width = 320 * this.getMenuAnimationCounter(25) / 100 - 320;
        int ms1 = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][2];
        int ms2 = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][3];
        // Capping at 500 keeps the bar scale at most 100 (250 gives 50). The capped value is also
        // the one printed.
        if (ms2>500)
        {
            ms2 = 500;
        }
        if (ms1>500)
        {
            ms1 = 500;
        }
        // The ms2 bar is drawn first and the ms1 bar over it.
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[1], width, 317, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, ms2*100/500, 100f, false);
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[2], width, 317, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, ms1*100/500, 100f, false);
        int x = width + this.ug.getUNGWidth(this.textAbilityPowerUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityPowerUNGData, x, 307);
        x = x + this.ug.getUNGWidth(this.textAbilityPowerUNGData)/2+2;
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, ms1, -1, x, 307, 18);
        x = x + this.ug.getNumberWidth(this.powerNumberUIFImage, ms1, false)+2;
        this.ug.drawUIFImage(this.menuImages, this.powerNumberUIFImage, x, 309, 10);
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, ms2, -1, x+4, 307, 18);

        // Full bar at 125. An ability value of 0 gives 100, which scales to 80. There is no cap,
        // so values above 25 scale past 100.
        int chargeSpeed = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][5]+100;
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[2], width, 342, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, chargeSpeed*100/125, 100f, false);
        x = width + this.ug.getUNGWidth(this.textAbilityChargeSpeedUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityChargeSpeedUNGData, x, 332);
        x = x + this.ug.getUNGWidth(this.textAbilityChargeSpeedUNGData)/2+2;
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, chargeSpeed, -1, x, 332, 18);

        // Full bar at 10. An ability value of 0 gives 5, which scales to 50.
        int shield = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6]+5;
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[2], width, 367, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, shield*100/10, 100f, false);
        x = width + this.ug.getUNGWidth(this.textAbilityShieldUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityShieldUNGData, x, 357);
        x = x + this.ug.getUNGWidth(this.textAbilityShieldUNGData)/2+2;
        this.ug.drawNumber(this.menuImages, this.powerNumberUIFImage, shield, x, 357, 18);
        // Moves past the number and half the suffix width so the suffix sits right after the
        // digits.
        x = this.ug.getNumberWidth(this.powerNumberUIFImage, shield, false) + this.ug.getUNGWidth(this.textAbilitySecondUNGData)/2+1 + x;
        this.ug.drawUNGImage(this.menuImages, this.textAbilitySecondUNGData, x, 357);

        int coin = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][4];
        x = width + this.ug.getUNGWidth(this.textAbilityCoinXUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityCoinXUNGData, x, 382);
        x = x + this.ug.getUNGWidth(this.textAbilityCoinXUNGData)/2+6;
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, coin, -1, x, 382, 18);
        x = this.ug.getNumberWidth(this.powerNumberUIFImage, coin, false) + this.ug.getUNGWidth(this.textAbilityPercentageUNGData)/2 + x;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityPercentageUNGData, x, 382);
    }


	/**
	 * Draws the background and the demo fighter, then the sliding fighter pictures with the
	 * centred one on top. After that come the selected fighter's name, stars and buy or select
	 * buttons, and last the bars, buttons and page dots.
	 */
	private void paintFighterSelection() {
		  // Scales the animation counter to an alpha and a slide offset. For example, a counter of
		  // 50 gives alpha 127 and offset -160, and a counter of 100 gives 255 and 0.
		  int n = this.getMenuAnimationCounter(25) * 255 / 100;
		  int n2 = this.getMenuAnimationCounter(25) * 320 / 100 - 320;
		  this.ug.drawUNGImage(this.menuImages, this.fighterSelectionBGUNGData, 160.0f, 240.0f);
		  this.lfUwanGame.paintDemo(this.fighterSlidingButtons.getIndex() == -1);
		  // The image is chosen by the current fighter's level, and the frame by its index.
		  this.ug.drawUIFImage(this.menuImages, this.fighterUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]], this.lfUwanGame.getDemoFighterX(), this.lfUwanGame.getDemoFighterY(), LFUwanGame.currentFighterIndex);
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -3);
		  // The jewel is drawn before the scene layer, so the scene image covers it.
		  this.lfUwanGame.paintDemoJewel(this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), n);
		  this.ug.drawUNGImage(this.menuImages, this.sceneUNGDatas[25], 160.0f, 240.0f);
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -46);
		  this.ug.drawUIFImage(this.menuImages, this.homeUIFImage, this.ug.getReferenceX(this.reference) + n2, this.ug.getReferenceY(this.reference), this.isRegionDragged[46] ? 1 : 0);
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -1);
		  // Languages 0 and 9 draw the title shifted 11 pixels and scaled down to 85% and 78%. All
		  // others draw it unscaled.
		  if (this.uu.getLanguage() == 0) {
		       this.ug.drawUNGImageWithAngleScale(this.menuImages, this.textFighterSelectionUNGData, this.ug.getReferenceX(this.reference) + 11 + n2, this.ug.getReferenceY(this.reference), 0, 85.0f);
		  } else if (this.uu.getLanguage() == 9) {
		       this.ug.drawUNGImageWithAngleScale(this.menuImages, this.textFighterSelectionUNGData, this.ug.getReferenceX(this.reference) + 11 + n2, this.ug.getReferenceY(this.reference), 0, 78.0f);
		  } else {
		       this.ug.drawUNGImage(this.menuImages, this.textFighterSelectionUNGData, this.ug.getReferenceX(this.reference) + n2, this.ug.getReferenceY(this.reference));
		  }
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -21);
		  int n3 = this.reference[3];
		  int n4 = -1;
		  int n5 = 9;
		  // Draw the side pictures; the one closest to the slider's offset is drawn last, on top.
		  for (int i = 0; i < n5; ++i) {
		       // Slot i sits n3 pixels apart, so the one within half a slot of the slider offset
		       // counts as centred. It is skipped here and drawn after the loop. Its index also
		       // caps the loop at i + 3, so slots more than two past the centre are never drawn.
		       if (Math.abs(this.fighterSlidingButtons.getOffsetX() - i * n3) < n3 / 2) {
		            if (i + 3 < 9) {
		                 n5 = i + 3;
		                 n4 = i;
		                 continue;
		            }
		            n4 = i;
		            continue;
		       }
		       int n6 = 120;
		       // Size shrinks 55 per 120 pixels of distance from the centre and never goes below
		       // 66. For example, a distance of 60 gives 120 - 27 = 93, and a distance of 120
		       // gives 65, which is raised to 66.
		       int n7 = 120 - Math.abs(this.fighterSlidingButtons.getOffsetX() - i * n3) * 55 / n6;
		       if (n7 < 66) {
		            n7 = 66;
		       }
		       // Brightness follows size, so a size of 120 gives 150 for an available fighter and
		       // only 125 for a locked one.
		       int n8 = this.lfStore.isFighterAvailable(fighterOrders[i]) ? n7 * 150 / n6 : n7 * 125 / n6;
		       this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -(i + 21));
		       this.ug.drawUIFImage(this.menuImages, this.fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[fighterOrders[i]]], this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference) + 15, fighterOrders[i], n8, n8, n8, n, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, n7 * 85 / 100);
		  }
		  if (n4 != -1) {
		       int n9 = 120;
		       // The centred slot shrinks more slowly (33 instead of 55 per 120 pixels) and is
		       // drawn at full 255 brightness. n5 is no longer a loop bound here and is reused as
		       // that colour value.
		       int n10 = 120 - Math.abs(this.fighterSlidingButtons.getOffsetX() - n4 * n3) * 33 / n9;
		       if (n10 < 66) {
		            n10 = 66;
		       }
		       // n5 is overwritten again as the slider index below, so this value only lives until
		       // the centred picture is drawn.
		       n5 = 255;
		       this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -(n4 + 21));
		       if (this.lfStore.isFighterAvailable(fighterOrders[n4])) {
		            this.ug.drawUIFImage(this.menuImages, this.fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[fighterOrders[n4]]], this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference) + 15, fighterOrders[n4], n5, n5, n5, n, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, n10 * 85 / 100);
		       } else {
		            // A locked fighter gets the same picture with the lock icon drawn over it.
		            this.ug.drawUIFImage(this.menuImages, this.fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[fighterOrders[n4]]], this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference) + 15, fighterOrders[n4], n5, n5, n5, n, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, n10 * 85 / 100);
		            this.ug.drawUNGImage(this.menuImages, this.lockUNGData, this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference));
		       }
		  }
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -4);
		  n5 = this.fighterSlidingButtons.getIndex();
		  // An index of -1 means no slot is selected, so the name, stars and buy or select buttons
		  // are all skipped.
		  if (n5 != -1) {
		       int n11 = fighterOrders[n5];
		       // The last frame of the name strip is drawn first, faded with the animation alpha,
		       // behind the fighter's own name frame.
		       this.ug.drawUIFImage(this.menuImages, this.textFighterNamesUIFImage, this.ug.getiPadOffsetX(0) + 160 + n2, 240.0f, this.textFighterNamesUIFImage.getLength() - 1, 255, 255, 255, n, 1, 1, 0, 100.0f, 100.0f);
		       this.ug.drawUIFImage(this.menuImages, this.textFighterNamesUIFImage, 160 + n2, 240.0f, n11);
		       this.reference2 = this.textFighterNamesUIFImage.data[n11][0];
		       // Star spacing uses 80% of the star width to match the 80 scale the stars are drawn
		       // at.
		       int n12 = this.ug.getUNGWidth(this.starUNGData) * 80 / 100;
		       // The name frame stores a percentage scale above its low three bits, and 0 means
		       // unscaled (100).
		       int n13 = this.reference2[5] >> 3;
		       if (n13 == 0) {
		            n13 = 100;
		       }
		       // Stars start just right of the scaled name. For example, offset 6, width 80 and
		       // scale 50 give 6 + 40 + 160, plus half a star width.
		       int n14 = this.reference2[6] + this.reference2[3] * n13 / 100 + 160 + n12 / 2;
		       int n15 = this.reference2[7] + 240 + n13 * this.reference2[4] / 100 / 2;
		       // Shows level + 1 stars, so level 0 still shows one star.
		       for (int j = 0; j < LFUwanGame.fighterLevels[n11] + 1; ++j) {
		            this.ug.drawUNGImageWithAngleScale(this.menuImages, this.starUNGData, j * n12 + n14 + n2, n15, 0, 80.0f);
		       }
		       if (this.lfStore.isFighterAvailable(fighterOrders[n5])) {
		            this.drawUIFButton(this.smallSelectUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		            if (this.uu.getLanguage() == 0 || this.uu.getLanguage() == 9) {
		                 // The label shrinks while pressed: counter 0 gives 110 and counter 10
		                 // gives 99.
		                 this.ug.drawUNGImageWithAngleScale(this.menuImages, this.textSelectionUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference) - 2, 0, (100 - this.regionPressedCounter[4]) * 110 / 100);
		            } else {
		                 this.drawUNGButton(this.textSelectionUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		            }
		            if (LFUwanGame.fighterLevels[fighterOrders[n5]] < 4) {
		                 // Subtracting n2 moves this button opposite to the elements that add n2
		                 // during the slide.
		                 this.drawUIFButton(this.upgradeButtonUIFImage, this.getRegionCenterX(60) - n2, this.getRegionCenterY(60), 60);
		                 this.drawUNGButton(this.upgradeFighterUNGData, this.getRegionCenterX(60) - n2, this.getRegionCenterY(60), 60);
		            }
		       } else {
		            this.reference2 = this.ug.getReferenceUNGData(this.unlockUIFImage.data[0], -3);
		            // The price is centred on the reference box of unlock frame 0.
		            int n16 = this.ug.getReferenceX(this.reference2) + this.reference2[3] / 2;
		            // With currency 0, the price turns red and the button uses frame 2 while the
		            // coins are below the price.
		            if (this.lfStore.getFighterCurrency(n11) == 0) {
		                 if (this.lfStore.getGoldenCoins() < this.lfStore.getFighterPrice(n11)) {
		                      this.drawUNGButton(this.unlockUIFImage.data[2], this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                      this.ug.drawNumberWithKGAP(this.menuImages, this.redNumberUIFImage, this.lfStore.getFighterPrice(n11), n16, this.ug.getReferenceY(this.reference), 34);
		                 } else {
		                      this.drawUIFButton(this.unlockUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                      this.ug.drawNumberWithKGAP(this.menuImages, this.whiteNumberUIFImage, this.lfStore.getFighterPrice(n11), n16, this.ug.getReferenceY(this.reference), 34);
		                 }
		            }
		            // Gem and other-currency labels exist only for these fighter ids. Other ids
		            // show the bars with no label, or nothing.
		            if (this.lfStore.getFighterCurrency(n11) == 1) {
		                 if (n11 == 6) {
		                      // The bar is drawn twice, offset left and right, each copy under its
		                      // own clip, so one bar image spans a wider label. The clip is reset
		                      // before the label so the text is not cut.
		                      this.ug.setGlobalClip(0, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) - 15, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.setGlobalClip(150, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) + 15, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.resetGlobalClip();
		                      this.drawUNGButton(this.textSalePriceWithGemsDesertUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                 } else if (n11 == 7) {
		                      this.ug.setGlobalClip(0, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) - 15, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.setGlobalClip(150, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) + 15, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.resetGlobalClip();
		                      this.drawUNGButton(this.textSalePriceWithGemsTempestUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                 }
		            } else if (this.lfStore.getFighterCurrency(n11) == 4) {
		                 if (n11 == 6) {
		                      this.ug.setGlobalClip(0, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) - 10, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.setGlobalClip(150, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) + 10, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.resetGlobalClip();
		                      this.drawUNGButton(this.textSalePriceDesertUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                 } else if (n11 == 7) {
		                      this.ug.setGlobalClip(0, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) - 10, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.setGlobalClip(150, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) + 10, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.resetGlobalClip();
		                      this.drawUNGButton(this.textSalePriceTempestUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                 } else if (n11 == 8) {
		                      this.ug.setGlobalClip(0, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) - 10, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.setGlobalClip(150, 0, 160, 480);
		                      this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference) + 10, this.ug.getReferenceY(this.reference), 4);
		                      this.ug.resetGlobalClip();
		                      this.drawUNGButton(this.textSalePriceCrimsonUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 4);
		                 }
		            }
		       }
		  }
		  this.paintFighterAbilities();
		  this.paintGoldGemBar();
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -8);
		  this.drawUIFButton(this.settingsButtonUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 8);
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -7);
		  this.drawUIFButton(this.wingPlaneButtonUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 7);
		  this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[25], -5);
		  // Page indicator: the current fighter's dot is drawn opaque, the rest dimmed.
		  for (int k = 0; k < 9; ++k) {
		       if (LFUwanGame.currentFighterIndex == fighterOrders[k]) {
		            // Nine dots 16 pixels apart span x 96 to 224, centred on 160.
		            this.ug.drawUNGImage(this.menuImages, this.whitePointUNGData, k * 16 + 96, this.ug.getReferenceY(this.reference) - 138);
		            continue;
		       }
		       this.ug.drawUNGImage(this.menuImages, this.whitePointUNGData, k * 16 + 96, this.ug.getReferenceY(this.reference) - 138, 76);
		  }
	}

	private void paintFighterUpgrading() {
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景
		ug.drawUNGImage(menuImages, sceneUNGDatas[28], 160.0F, 240.0F);
		// Region ids 75 and 76 tie the close and upgrade buttons to their touch regions. Image and
		// text use the same id so they line up.
		drawUIFButton(closeButtonUIFImage, getRegionCenterX(75), getRegionCenterY(75), 75); // 升级关闭按钮
		ug.drawUNGImage(menuImages, textFighterUpgradeTitleUNGData, 157.0F, 98.0F);
		// Both portraits index by level and level + 1, and the price and stat rows read row index
		// + 1, so this screen needs the fighter to be below its top level or the arrays are read
		// past their end.
		ug.drawUIFImage(
				menuImages,
				fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
				91.0F,
				186.0F,
				LFUwanGame.currentFighterIndex,
				255,
				255,
				255,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				50.0F);
		// The next-level portrait uses the same call with the color channels at 0 instead of 255.
		ug.drawUIFImage(
				menuImages,
				fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex] + 1],
				240.0F,
				186.0F,
				LFUwanGame.currentFighterIndex,
				0,
				0,
				0,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				50.0F);
		ug.drawUIFImage(menuImages, fighterLevelUIFImage, 48.0F, 148.0F, LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]);
		ug.drawUIFImage(menuImages, fighterLevelUIFImage, 189.0F, 148.0F, LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex] + 1);
		ug.drawUNGImage(menuImages, upgradeArrowUNGData, 160.0F, 183.0F);
		int extendOffSetY = 0;
		// Languages 3 and 5 keep the fee label and the price on one row. All others move the label
		// right and push the price and coin down 18 pixels.
		if (uu.getLanguage() == 3 || uu.getLanguage() == 5) {
			ug.drawUNGImage(menuImages, textUpgradeFeeUNGData, 167.0F, 283.0F);
		} else {
			ug.drawUNGImage(menuImages, textUpgradeFeeUNGData, 217.0F, 283.0F);
			extendOffSetY = 18;
		}

		int pirce = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][1];
		// The color check uses the real coin count, while paintGoldCoins checks the display count.
		if (lfStore.getGoldenCoins() < pirce) {
			ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, pirce, 200, 283 + extendOffSetY, 18);
		} else {
			ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, pirce, 200, 283 + extendOffSetY, 18);
		}
		int definedNumberWidth = ug.getNumberWidth(whiteNumberUIFImage, pirce, true);
		int definedCoinWidth = ug.getUIFWidth(equipCurrencyUIFImage, 0);
		// The coin icon is drawn at 80% scale, so its half width is coinWidth * 8 / 10 / 2. With a
		// number 30 wide and an icon 20 wide it lands at 200 + 30 + 8 + 2 = 240.
		ug.drawUIFImageWithAngleScale(
				menuImages,
				equipCurrencyUIFImage,
				200 + definedNumberWidth + definedCoinWidth * 8 / 10 / 2 + 2,
				283 + extendOffSetY,
				0,
				0,
				80.0F);
		drawUIFButton(reviveYellowBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 76); // 升级按钮
		drawUNGButton(textUpgradeRedUNGData, getRegionCenterX(76), getRegionCenterY(76), 76); // 升级按钮
		int currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][3];
		int upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][3];
		// Both power values are capped at 500 so the bar width, value * 100 / 500, stays at or
		// under 100. The shown "+" gain uses the capped values, so once the current power reaches
		// 500 the gain reads 0.
		if (upgradeFighterPower > 500) {
			upgradeFighterPower = 500;
		}
		if (currentFighterPower > 500) {
			currentFighterPower = 500;
		}
		ug.drawUIFImage(menuImages, powerBarUIFImage, 18, 279, 0);
		// The upgrade bar (data[1]) is drawn before the current bar (data[2]), so the current bar
		// covers it and only the gain shows past it. Swapping the order hides the gain.
		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[1],
				20,
				281,
				255,
				255,
				255,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				upgradeFighterPower * 100 / 500,
				100.0F,
				false);
		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[2],
				20,
				281,
				255,
				255,
				255,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				currentFighterPower * 100 / 500,
				100.0F,
				false);
		// Labels are drawn centered, so each one starts at half its width past the left margin of
		// 18, and every later piece advances by half the label width plus a small gap.
		int xOffset = ug.getUNGWidth(textAbilityPowerUNGData) / 2 + 18;
		ug.drawUNGImage(menuImages, textAbilityPowerUNGData, xOffset, 271);
		xOffset += ug.getUNGWidth(textAbilityPowerUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, currentFighterPower, -1, xOffset, 271, 18);
		xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false) + 3;
		ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 271);
		xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 271, 18);

		// Charge speed is column 5 plus 100, scaled against 125 with no cap. A column value of 10
		// gives 110 and a bar of 110 * 100 / 125 = 88. Column values above 25 overfill the bar.
		currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][5]
				+ 100;
		upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][5]
				+ 100;
		ug.drawUIFImage(menuImages, powerBarUIFImage, 18, 304, 0);

		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[1],
				20,
				306,
				255,
				255,
				255,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				upgradeFighterPower * 100 / 125,
				100.0F,
				false);
		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[2],
				20,
				306,
				255,
				255,
				255,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				currentFighterPower * 100 / 125,
				100.0F,
				false);
		xOffset = ug.getUNGWidth(textAbilityChargeSpeedUNGData) / 2 + 18;

		ug.drawUNGImage(menuImages, textAbilityChargeSpeedUNGData, xOffset, 296);
		xOffset += ug.getUNGWidth(textAbilityChargeSpeedUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, currentFighterPower, -1, xOffset, 296, 18);
		xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false) + 3;
		ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 296);
		xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 296, 18);

		// Shield time is column 6 plus 5, scaled against 10. A column value of 0 gives 5 and a
		// half-full bar. Only the current bar is drawn on this row.
		currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5;
		upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][6]
				+ 5;
		ug.drawUIFImage(menuImages, powerBarUIFImage, 18, 329, 0); // 背景

		ug.drawUNGImage(
				menuImages,
				powerBarUIFImage.data[2],
				20,
				331,
				255,
				255,
				255,
				255,
				SystemGraphics.SG_GL_SRC_ALPHA,
				SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
				0,
				currentFighterPower * 100 / 10,
				100.0F,
				false);
		xOffset = ug.getUNGWidth(textAbilityShieldUNGData) / 2 + 18;

		ug.drawUNGImage(menuImages, textAbilityShieldUNGData, xOffset, 321);
		xOffset += ug.getUNGWidth(textAbilityShieldUNGData) / 2 + 2;
		ug.drawNumber(menuImages, powerNumberUIFImage, currentFighterPower, xOffset, 321, 18);
		xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false) + ug.getUNGWidth(textAbilitySecondUNGData)
				/ 2 + 1;
		ug.drawUNGImage(menuImages, textAbilitySecondUNGData, xOffset, 321);
		xOffset += ug.getUNGWidth(textAbilitySecondUNGData) / 2 + 2 + 2;
		ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 321);
		xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
		ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 321, 18);

		currentFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][4];
		upgradeFighterPower = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex() + 1][4];
		xOffset = ug.getUNGWidth(textAbilityCoinXUNGData) / 2 + 18;
		ug.drawUNGImage(menuImages, textAbilityCoinXUNGData, xOffset, 351);
		xOffset += ug.getUNGWidth(textAbilityCoinXUNGData) / 2 + 3;
		// A current coin bonus of 0 shows only "+upgrade%". Otherwise it shows "current%", and
		// adds "+difference%" only when the upgrade is higher, so an equal or lower value adds
		// nothing.
		if (currentFighterPower == 0) {
			ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 351);
			xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
			ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower, -1, xOffset, 351, 18);
			xOffset += ug.getNumberWidth(powerNumberUIFImage, upgradeFighterPower, false);
			xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2;
			ug.drawUNGImage(menuImages, textAbilityPercentageUNGData, xOffset, 351);
		} else {
			ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, currentFighterPower, -1, xOffset, 351, 18);
			xOffset += ug.getNumberWidth(powerNumberUIFImage, currentFighterPower, false);
			xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2;
			ug.drawUNGImage(menuImages, textAbilityPercentageUNGData, xOffset, 351);
			xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2 + 5;
			if (upgradeFighterPower > currentFighterPower) {
				ug.drawUNGImage(menuImages, textAbilityPlusUNGData, xOffset, 351);
				xOffset += ug.getUNGWidth(textAbilityPlusUNGData) / 2 + 2;
				ug.drawNumberWithSpaceWidth(menuImages, powerNumberUIFImage, upgradeFighterPower - currentFighterPower, -1, xOffset, 351, 18);
				xOffset += ug.getNumberWidth(powerNumberUIFImage, upgradeFighterPower - currentFighterPower, false);
				xOffset += ug.getUNGWidth(textAbilityPercentageUNGData) / 2;
				ug.drawUNGImage(menuImages, textAbilityPercentageUNGData, xOffset, 351);
			}
		}
	}

	private void paintGameLogo() {
		ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160.0F, 240.0F);
		// The touch prompt appears only after frame 10 and pulses in alpha with the frame count.
		if (frameCounter > 10) {
			ug.drawUNGImage(
					menuImages,
					LFUwanGame.touchToContinueUNGData,
					160.0F,
					384.0F,
					255,
					255,
					255,
					uu.getRepeatedAlpha(frameCounter),
					SystemGraphics.SG_GL_SRC_ALPHA,
					SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
					0,
					100.0F,
					100.0F,
					false);
		}
	}

	/**
	 * When canDirectlyUseGems is false the price is always white, whatever the balance.
	 */
	private void paintGem(int deltaX, int deltaY, int itemPrice, boolean canDirectlyUseGems) {
		int currentDeltaX;
		if (!canDirectlyUseGems || lfStore.getDisplayGems() >= itemPrice) { // 宝石够，白色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		} else { // 否则红色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		}
		// This gives deltaX = 2 * deltaX - returned value. Start 100 and return 70 give 130,
		// before the half icon width plus 4 is added.
		deltaX += deltaX - currentDeltaX;
		deltaX += ug.getUIFWidth(equipCurrencyUIFImage, 1) / 2 + 4;
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, deltaX, deltaY, 1);
	}

	/**
	 * Same layout as paintGem, but with the coin balance and icon frame 0 instead of frame 1.
	 */
	private void paintGoldCoins(int deltaX, int deltaY, int itemPrice, boolean canDirectlyUseCoins) {
		int currentDeltaX;
		if (!canDirectlyUseCoins || lfStore.getDisplayGoldenCoins() >= itemPrice) { // 金币够，白色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, whiteNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		} else { // 否则红色字
			currentDeltaX = ug.drawNumberWithKGAP(menuImages, redNumberUIFImage, itemPrice, deltaX, deltaY, 3);
		}
		deltaX += deltaX - currentDeltaX;
		deltaX += ug.getUIFWidth(equipCurrencyUIFImage, 0) / 2 + 4;
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage, deltaX, deltaY, 0);
	}

	private void paintGoldGemBar() {
		// The shared reference field is overwritten by every lookup, so each draw must come right
		// after the lookup it depends on.
		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -77);
		ug.drawUNGImage(menuImages, goldGemBarUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -17);
		ug.drawNumber(
				menuImages,
				whiteNumberUIFImage,
				lfStore.getDisplayBlueGems(),
				ug.getReferenceX(reference) - reference[3] / 2,
				ug.getReferenceY(reference),
				18);

		// The gem and coin plus buttons are not drawn in menu states 24, 52, 53 and 54.
		if (menuStatus != 24 && menuStatus != 52 && menuStatus != 53 && menuStatus != 54) {
			drawUIFButton(gemPlusIconUIFImage, getRegionCenterX(51), getRegionCenterY(51), 51);
			drawUIFButton(coinPlusIconUIFImage, getRegionCenterX(52), getRegionCenterY(52), 52);
		}

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -13);
		ug.drawNumber(
				menuImages,
				whiteNumberUIFImage,
				lfStore.getDisplayGoldenCoins(),
				ug.getReferenceX(reference) - reference[3] / 2,
				ug.getReferenceY(reference),
				18);

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -14);
		ug.drawNumber(
				menuImages,
				whiteNumberUIFImage,
				lfStore.getDisplayGems(),
				ug.getReferenceX(reference) + reference[3] / 2,
				ug.getReferenceY(reference),
				34);
	}
	private void paintGuideBomb() {
		paintHelpBackground();
		// The guide item is drawn after this overlay, so it appears above the covered background.
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference) + 40, 1);
		ug.drawUNGImage(menuImages, textGuideBombUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + 40);

		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -52);
		// Game-scene reference points get the same iPad and iPhone 4 offsets as in play, so the
		// highlighted button lines up with its in-game spot.
		ug.drawUIFImage(lfUwanGame.images, lfUwanGame.bombButtonUIFImage, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(), lfUwanGame.getBombNumber());

		// The arrow bobs by sin(frame * 12 degrees) * 5, that is up to 5 pixels each way,
		// repeating every 30 frames. It sits 50 pixels above the target.
		ug.drawUNGImage(menuImages, guideArrowUNGData, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY() - 50 + (int) (Math.sin(frameCounter * 12 * Math.PI / 180) * 5));
	}
	private void paintGuideMagnet() {
		paintHelpBackground();
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F); // 数据

		// The take button and its text share region 1 and the position of reference -1 in the
		// activation data.
		reference = ug.getReferenceUNGData(activationUNGData, -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1); // 买按钮
		drawUNGButton(textTakeUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 1); // 条带文本

		reference = ug.getReferenceUNGData(activationUNGData, -2);
		ug.drawUNGImage(menuImages, textGuideMagnetUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)); // 文本
	}
	private void paintGuideSAttack() {
		paintHelpBackground();
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference) + 5, 1);
		ug.drawUNGImage(menuImages, textGuideSAttackUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) + 5);

		// The charging bar is drawn by the game on its own images, then the arrow points at
		// reference -51 of the game scene.
		lfUwanGame.paintChargingBar(lfUwanGame.images);
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -51);
		ug.drawUNGImage(menuImages, guideArrowUNGData, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY() - 50 + (int) (Math.sin(frameCounter * 12 * Math.PI / 180) * 5));
	}
	private void paintGuideSAttackItem() {
		paintHelpBackground();
		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F); // 模糊背景

		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference) - 30, 1);
		ug.drawUNGImage(menuImages, textGuideSAttackItemUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) - 30);

		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -71);
		ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1], ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(), 0);

		// A second reference array is used here because reference still holds the item position
		// needed for the number and arrow below.
		reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[1].data[0], -1);
		ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfStore.getItemSAttackNumber(), ug.getReferenceX(reference) + ug.getiPadOffsetX(true) + ug.getOffsetX(reference2), ug.getReferenceY(reference) + ug.getOffsetY(reference2) - lfUwanGame.getiPhone4OffsetY(), 3);
		ug.drawUNGImage(menuImages, guideArrowUNGData, ug.getReferenceX(reference) + ug.getiPadOffsetX(true), ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY() - 50 + (int) (Math.sin(frameCounter * 12 * Math.PI / 180) * 5));
	}


	private void paintGuideShield() {
		paintHelpBackground();

		// 引导盾牌图标界面
		ug.drawUNGImage(menuImages, this.sceneBlack, 160.0F, 240.0F);

		// Scene 17 is used here instead of menuStatus, and the bar and text are raised 170 above
		// anchor -3.
		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, this.helpBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference) - 170, 2);
		ug.drawUNGImage(menuImages, this.textGuideShieldUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference) - 170);

		// 护盾图标
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -60);
		ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[0],
				ug.getReferenceX(reference)
						+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
				ug.getReferenceY(reference), 0, 0, 66.0F);
		// 护盾数量
		if (lfStore.getItemShieldNumber() > 0) {
			// The count position comes from anchor -1 inside the icon's first frame data, so the
			// number follows the icon's layout.
			reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[0].data[0], -1);
			ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfStore.getItemShieldNumber(),
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference))
							+ ug.getOffsetX(reference2),
					ug.getReferenceY(reference) + ug.getOffsetY(reference2), 3);
		}

		reference = ug.getReferenceUNGData(sceneUNGDatas[16], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(textContinueUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp0() {
		paintHelpBackground();

		// isMenu means no live game is behind the page. Without it, the finger sits on its fixed
		// anchor.
		if (lfUwanGame.isMenu != false) {
			lfUwanGame.paintDemoFighterJet();
			ug.drawUIFImage(menuImages, fighterUIFImages[lfUwanGame.fighterLevels[lfUwanGame.currentFighterIndex]], lfUwanGame.getDemoFighterX(), lfUwanGame.getDemoFighterY(),
					lfUwanGame.currentFighterIndex);

			// The finger keeps the same offset from anchor -5 that the demo fighter has from
			// anchor -4, so it follows the moving fighter. With the fighter at (170,300) and
			// anchor -4 at (160,320), the offset is (10,-20). With anchor -5 at (200,400), the
			// finger lands at (210,380).
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -4);
			float fingerOffsetX = lfUwanGame.getDemoFighterX() - ug.getReferenceX(reference);
			float fingerOffsetY = lfUwanGame.getDemoFighterY() - ug.getReferenceY(reference);

			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -5);
			ug.drawUNGImage(menuImages, fingerUNGData,
					fingerOffsetX + ug.getReferenceX(reference),
					fingerOffsetY + ug.getReferenceY(reference));

		} else {
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -5);
			ug.drawUNGImage(menuImages, fingerUNGData,
					ug.getReferenceX(reference), ug.getReferenceY(reference));
		}

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference), 0);
		ug.drawUNGImage(menuImages, help0TextUNGData,
				ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);
		drawUNGButton(passTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(nextTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp1() {
		paintHelpBackground();
		paintHelp1Items();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
		ug.drawUNGImage(menuImages, help1TextUNGData,
				ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);
		drawUNGButton(passTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(nextTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	/**
	 * In the menu demo, items are placed on the fixed anchors of scene 17. In a live game, they
	 * use sceneGameUNGData anchors, so they sit on the real HUD positions.
	 */
	private void paintHelp1Items() {
		if (lfUwanGame.isMenu != false) {

			reference = ug.getReferenceUNGData(sceneUNGDatas[17], -4);
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(),
					0);
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -71);
			// A zero count draws frame 1 through the extended overload, with no number. Any other
			// count draws frame 0 plus the count.
			if (lfStore.getItemSAttackNumber()==0 ) {
				ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1],
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(true),
						ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(),
						1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA,
						SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F);
			} else {
				ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1],
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(true),
						ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(),
						0);
				reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[1].data[0], -1);
				ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage,
						lfStore.getItemSAttackNumber(),
						ug
								.getReferenceX(reference)
								+ ug.getiPadOffsetX(true)
								+ ug
										.getOffsetX(reference2),
						ug.getReferenceY(reference)
								+ ug.getOffsetY(reference2)
								- lfUwanGame.getiPhone4OffsetY(), 3);
			}
			
		}

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[17], -5);
			ug.drawUNGImage(menuImages, chargeFullUNGData,
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference)
							- lfUwanGame.getiPhone4OffsetY());
		} else {
			lfUwanGame.paintChargingBar(lfUwanGame.images);
		}

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[17], -6);
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.bombButtonUIFImage,
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference)
							- lfUwanGame.getiPhone4OffsetY(),
					3);
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -52);
			// The frame index is the current bomb count, so the bomb button image needs a frame
			// for every count the game can reach.
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.bombButtonUIFImage,
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference)
							- lfUwanGame.getiPhone4OffsetY(),
					lfUwanGame.getBombNumber());
		}
	}

	private void paintHelp2() {
		paintHelpBackground();
		paintHelp2Items();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference) - 10, 2);
		ug.drawUNGImage(menuImages, help2TextUNGData,
				ug.getReferenceX(reference), ug.getReferenceY(reference) - 10);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);
		drawUNGButton(passTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(nextTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp2Items() {
		// 金币
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -63);
		// With a multiplier of 0 in a live game, the icon is drawn with frame 3 through the
		// extended overload. For multipliers 1 to 3, the frame is the multiplier minus one, so 2
		// gives frame 1. Above 3, nothing is drawn. The menu demo always uses frame 0.
		if (lfUwanGame.getNumberOfCoinsMultiplier() == 0 && !lfUwanGame.isMenu) {
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					3, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA,
					SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66.0F);
		} else if (lfUwanGame.getNumberOfCoinsMultiplier() <= 3) {
			ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					(lfUwanGame.isMenu != false ? 1 : lfUwanGame.getNumberOfCoinsMultiplier()) - 1, 0, 66.0F);
		}

		// 护盾图标
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -60);
		// In the menu demo, the shield and magnet always show frame 0 with no count. A zero count
		// shows the greyed frame only in a live game.
		if (lfStore.getItemShieldNumber() == 0 && !lfUwanGame.isMenu) {
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[0],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA,
					SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66.0F);
		} else {
			ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[0],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference), 0, 0, 66.0F);

			// 护盾数量
			if (!lfUwanGame.isMenu) {
				reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[0].data[0], -1);
				ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfStore.getItemShieldNumber(),
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(ug.getReferenceX(reference))
								+ ug.getOffsetX(reference2),
						ug.getReferenceY(reference) + ug.getOffsetY(reference2), 3);
			}
		}

		// 磁铁
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -62);
		if (lfUwanGame.getNumberOfMagnet() == 0 && !lfUwanGame.isMenu) {
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[4],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA,
					SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66.0F);
		} else {
			ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[4],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					0, 0, 66.0F);
			// 磁铁数量
			if (!lfUwanGame.isMenu) {
				reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[4].data[0], -1);
				ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfUwanGame.getNumberOfMagnet(),
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(ug.getReferenceX(reference))
								+ ug.getOffsetX(reference2),
						ug.getReferenceY(reference) + ug.getOffsetY(reference2), 3);
			}
		}

		// 生命
		if (lfUwanGame.isMenu != false) {
			// This still uses the magnet anchor (-62) fetched above, offset down by reference[4].
			// Moving or removing the magnet block moves the life icon. The spacing is 60% of the
			// fighter width, so a width of 50 gives 30.
			int lifeSpacing = (ug.getUIFWidth(
					fighterUIFImages[lfUwanGame.fighterLevels[lfUwanGame.currentFighterIndex]],
					lfUwanGame.currentFighterIndex) * 60) / 100;
			for (int i = 0; i < 1; i++) {
				ug.drawUIFImageWithAngleScale(menuImages, fighterUIFImages[lfUwanGame.fighterLevels[lfUwanGame.currentFighterIndex]],
						ug.getReferenceX(reference) - (i * (lifeSpacing + 1)) + ug.getiPadOffsetX(ug.getReferenceX(reference)),
						ug.getReferenceY(reference)
								+ reference[4],
						lfUwanGame.currentFighterIndex, 0, 60.0F);
			}
		} else {
			lfUwanGame.paintLifes();
		}
	}

	private void paintHelp3() {
		paintHelpBackground();
		paintHelp3Items();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference) - 7, ug.getReferenceY(reference) - 10, 3);
		ug.drawUNGImage(menuImages, help3aTextUNGData,
				ug.getReferenceX(reference) - 7, ug.getReferenceY(reference) - 10);

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -4);
			ug.drawUIFImage(menuImages, helpBarUIFImage,
					ug.getReferenceX(reference), ug.getReferenceY(reference), 4);
			ug.drawUNGImage(menuImages, help3bTextUNGData,
					ug.getReferenceX(reference), ug.getReferenceY(reference));
		} else {
			// Both this anchor and the coin anchor in paintHelp3Items switch between -23 and -13
			// on isiPhone5Rario, so they must change together.
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData,
					ug.isiPhone5Rario() ? -23 : -13);
			ug.drawUIFImage(menuImages, helpBarUIFImage,
					ug.getReferenceX(reference) + 40,
					ug.getReferenceY(reference) - 55, 4);
			ug.drawUNGImage(menuImages, help3bTextUNGData,
					ug.getReferenceX(reference) + 40,
					ug.getReferenceY(reference) - 55);
		}

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[19], -7);
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -4);
		}
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference) + 7, 5);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(textContinueUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp3Items() {
		// 暂停
		reference = ug.getReferenceUNGData(sceneUNGDatas[55], -29);
		// The pause frame reflects the press state of region 29: 1 while pressed, 0 otherwise.
		ug.drawUIFImage(menuImages, pauseUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference),
				isRegionPressed[29] != false ? 1 : 0,
				255, 255, 255, 255, 1, 769, 0, 100.0F);

		int number;

		// 分数
		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[19], -7);
			// The menu demo shows the fixed sample values 99999 and 123 instead of live score and
			// coins.
			number = 99999;
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -4);
			number = lfUwanGame.getScore();
		}
		// The number is shifted right by half of reference[3]. The +7 matches the bar drawn behind
		// it in paintHelp3.
		ug.drawNumber(menuImages, whiteNumberUIFImage, number,
				ug.getReferenceX(reference)
						+ reference[3] / 2,
				ug.getReferenceY(reference) + 7, 34);

		// 金币
		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[19], -6);
			number = 123;
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData,
					ug.isiPhone5Rario() ? -23 : -13);
			number = lfUwanGame.getCoinsGotInThisGame();
		}
		// The currency icon is centred half its width right of the anchor's left edge, and the
		// number starts right after the icon. With anchor x 200, reference[3] of 100, picwidth 30
		// and no iPad offset, the icon centre is at 165 and the number starts at 180.
		int picwidth = ug.getUIFWidth(equipCurrencyUIFImage, 0);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage,
				ug.getReferenceX(reference)
						+ ug.getiPadOffsetX(ug.getReferenceX(reference))
						- reference[3] / 2 + picwidth/2,
				ug.getReferenceY(reference), 0);
		ug.drawNumber(menuImages, whiteNumberUIFImage, number,
				ug.getReferenceX(reference)
						+ ug.getiPadOffsetX(ug.getReferenceX(reference))
						- reference[3] / 2
						+ picwidth,
				ug.getReferenceY(reference), 18);
	}

	/**
	 * Draws every help item from all three pages and then the sceneBlack layer over them, so the
	 * items show dimmed behind each page. Each page then redraws its own items after this call,
	 * which puts them above the dark layer.
	 */
	private void paintHelpBackground() {
		if (lfUwanGame.isMenu != false) {
			// Full-screen layers are drawn at the 160,240 centre of the 320x480 layout.
			ug.drawUNGImage(menuImages, this.helpBackgroundUNGData, 160.0F, 240.0F);
		} else {
			lfUwanGame.paint(menuImages);
		}

		paintHelp1Items();
		paintHelp2Items();
		paintHelp3Items();

		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

		// A status with no scene data draws no page layer. Only the background and the dark
		// overlay remain.
		if (this.sceneUNGDatas[this.menuStatus] != null) {
			ug.drawUNGImage(menuImages, this.sceneUNGDatas[this.menuStatus], 160.0F, 240.0F);
		}
	}

	private void paintLoading() {
		// The angle advances 300 per call and is passed on unwrapped. The counter starts at 0, so
		// the first painted frame has angle 0.
		int angle = 300 * (this.resourceProgressCounter);

		// 转圈图标
		ug.drawUNGImageWithAngleScale(
				menuImages,
				this.loadingCycleUNGData,
				320
						- ug.getUIFWidth(this.loadingUIFImage, this.loadingUIFImage.getLength() - 1) - 25 + ug
						.getiPadOffsetX(false),
				480 - ug.getUIFHeight(this.loadingUIFImage, 0),
				angle, 80.0F);

		// “加载中”图标
		ug
				.drawUIFImage(
						menuImages,
						this.loadingUIFImage,
						320
								- ug.getUIFWidth(this.loadingUIFImage, this.loadingUIFImage.getLength() - 1) / 2 - 10 + ug
								.getiPadOffsetX(false), 480
								- ug.getUIFHeight(this.loadingUIFImage, 0), this.frameCounter
								% this.loadingUIFImage.getLength());

		resourceProgressCounter++;
		this.paintUwanLogo();
	}


    private void paintLocalCloudConfliction() {
        // The backdrop from scene 11 goes down first. The scene for menuStatus is drawn over it,
        // so menuStatus must be a valid index into sceneUNGDatas.
        ug.drawUNGImage(menuImages, sceneUNGDatas[11], 160.0F, 240.0F);
        ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160.0F, 240.0F);

        ug.drawUNGImage(menuImages, textLocalCloudConflictionUNGData, getRegionCenterX(21), getRegionCenterY(21));
        ug.drawUNGImage(menuImages, textCloudDataUNGData, getRegionCenterX(22), getRegionCenterY(22));

        // Cloud save summary
        ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(41), getRegionCenterY(41), 0);
        ug.drawNumber(menuImages, blueNumberUIFImage, CloudData.getInstance().goldenCoins, getRegionRightX(46), getRegionCenterY(46), 34);
        ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(42), getRegionCenterY(42), 1);
        ug.drawNumber(menuImages, blueNumberUIFImage, CloudData.getInstance().gems, getRegionRightX(47), getRegionCenterY(47), 34);
        ug.drawUNGImage(menuImages, textOwnedFightersUNGData, getRegionLeftX(43) + ug.getUNGWidth(textOwnedFightersUNGData) / 2.0F, getRegionCenterY(43));
        // The total of 9 is drawn first at the region's right edge. Its returned x (j) places
        // glyph 10 and then the owned count to its left.
        int j = ug.drawNumber(menuImages, blueNumberUIFImage, 9, getRegionRightX(48), getRegionCenterY(48), 34);
        ug.drawUIFImage(menuImages, blueNumberUIFImage, j - ug.getUIFWidth(blueNumberUIFImage, 10) / 2, getRegionCenterY(48), 10);
        int ownedFighters = 0;
        for (int i = 0; i < CloudData.getInstance().isFighterAvailables.length; i++) {
            // Entries are summed as ints, so the count is right only if each entry is 0 or 1.
            ownedFighters += CloudData.getInstance().isFighterAvailables[i];
        }
        ug.drawNumber(menuImages, blueNumberUIFImage, ownedFighters, j - ug.getUIFWidth(blueNumberUIFImage, 10), getRegionCenterY(48), 34);
        ug.drawUNGImage(menuImages, textStageProgressUNGData, getRegionLeftX(44) + ug.getUNGWidth(textStageProgressUNGData) / 2.0F, getRegionCenterY(44));
        int totalStages = 0;
        int clearedStages = 0;
        // Counts one slot per stage in [first, final) per fighter, cleared when the stage is at or
        // below that fighter's last stage. For example, 2 groups of 10 stages with 9 fighters
        // gives 180 slots; 45 cleared shows 25.
        for (int stageGroup = 0; stageGroup < 2; stageGroup++) {
            for (int stage = lfUwanGame.getFirstStage(stageGroup); stage < lfUwanGame.getFinalStage(stageGroup); stage++) {
                for (int fighter = 0; fighter < CloudData.getInstance().lastStages[stageGroup].length; fighter++) {
                    totalStages++;
                    clearedStages += stage <= CloudData.getInstance().lastStages[stageGroup][fighter] ? 1 : 0;
                }
            }
        }
        // Glyph 11 is drawn at the right edge, and the percentage is drawn ending just left of it.
        ug.drawUIFImage(menuImages, blueNumberUIFImage, getRegionRightX(49) - ug.getUIFWidth(blueNumberUIFImage, 11) / 2 + 3, getRegionCenterY(49), 11);
        // Integer percentage, truncated. If no group has stages or fighters, totalStages is 0 and
        // this division throws ArithmeticException.
        ug.drawNumber(menuImages, blueNumberUIFImage, clearedStages * 100 / totalStages, getRegionRightX(49) - ug.getUIFWidth(blueNumberUIFImage, 11), getRegionCenterY(49), 34);

        // The bar uses frame 1 while dragged. The scale is 100 minus the press counter, so a
        // pressed button shrinks.
        ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(45), getRegionCenterY(45), isRegionDragged[45] ? 1 : 0, 0, 100 - regionPressedCounter[45]);
        ug.drawUNGImageWithAngleScale(menuImages, textUseCloudUNGData, getRegionCenterX(45), getRegionCenterY(45), 0, 100 - regionPressedCounter[45]);

        ug.drawUNGImage(menuImages, textLocalDataUNGData, getRegionCenterX(23), getRegionCenterY(23));

        // Local save summary
        ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(61), getRegionCenterY(61), 0);
        ug.drawNumber(menuImages, blueNumberUIFImage, lfStore.getDisplayGoldenCoins(), getRegionRightX(66), getRegionCenterY(66), 34);
        ug.drawUIFImage(menuImages, equipCurrencyUIFImage, getRegionCenterX(62), getRegionCenterY(62), 1);
        ug.drawNumber(menuImages, blueNumberUIFImage, lfStore.getDisplayGems(), getRegionRightX(67), getRegionCenterY(67), 34);
        ug.drawUNGImage(menuImages, textOwnedFightersUNGData, getRegionLeftX(63) + ug.getUNGWidth(textOwnedFightersUNGData) / 2.0F, getRegionCenterY(63));
        j = ug.drawNumber(menuImages, blueNumberUIFImage, 9, getRegionRightX(68), getRegionCenterY(68), 34);
        ug.drawUIFImage(menuImages, blueNumberUIFImage, j - ug.getUIFWidth(blueNumberUIFImage, 10) / 2, getRegionCenterY(68), 10);
        ownedFighters = 0;
        // The local side checks a fixed 9 fighters, while the cloud side uses the array length.
        for (int i = 0; i < 9; i++) {
            ownedFighters += lfStore.isFighterAvailable(i) ? 1 : 0;
        }
        ug.drawNumber(menuImages, blueNumberUIFImage, ownedFighters, j - ug.getUIFWidth(blueNumberUIFImage, 10), getRegionCenterY(68), 34);
        ug.drawUNGImage(menuImages, textStageProgressUNGData, getRegionLeftX(64) + ug.getUNGWidth(textStageProgressUNGData) / 2.0F, getRegionCenterY(64));
        totalStages = 0;
        clearedStages = 0;
        for (int stageGroup = 0; stageGroup < 2; stageGroup++) {
            for (int stage = lfUwanGame.getFirstStage(stageGroup); stage < lfUwanGame.getFinalStage(stageGroup); stage++) {
                // Local progress comes from LFUwanGame.lastStages, not CloudData, with the same
                // counting and the same zero-total precondition.
                for (int fighter = 0; fighter < LFUwanGame.lastStages[stageGroup].length; fighter++) {
                    totalStages++;
                    clearedStages += stage <= LFUwanGame.lastStages[stageGroup][fighter] ? 1 : 0;
                }
            }
        }
        ug.drawUIFImage(menuImages, blueNumberUIFImage, getRegionRightX(69) - ug.getUIFWidth(blueNumberUIFImage, 11) / 2 + 3, getRegionCenterY(69), 11);
        ug.drawNumber(menuImages, blueNumberUIFImage, clearedStages * 100 / totalStages, getRegionRightX(69) - ug.getUIFWidth(blueNumberUIFImage, 11), getRegionCenterY(69), 34);

        ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(65), getRegionCenterY(65), isRegionDragged[65] ? 1 : 0, 0, 100 - regionPressedCounter[65]);
        ug.drawUNGImageWithAngleScale(menuImages, textUseLocalUNGData, getRegionCenterX(65), getRegionCenterY(65), 0, 100 - regionPressedCounter[65]);

        // The confirmation overlay appears only after one of the two choices is taken. It is drawn
        // last so it covers both summaries.
        if (!(isUseCloudData || isUseLocalData)) return;

        // Confirmation dialog
        ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);
        ug.drawUNGImage(menuImages, sceneGameCenterErrorUNGData, 160.0F, 240.0F);
        // If both flags are set, the cloud text wins.
        if (isUseCloudData) {
            ug.drawUNGImage(menuImages, textUseCloudConfirmUNGData, getRegionCenterX(71), getRegionCenterY(71));
        } else {
            ug.drawUNGImage(menuImages, textUseLocalConfirmUNGData, getRegionCenterX(71), getRegionCenterY(71));
        }
        ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(72), getRegionCenterY(72), isRegionDragged[72] ? 1 : 0, 0, 100 - regionPressedCounter[72]);
        ug.drawUNGImageWithAngleScale(menuImages, yesTextUNGData, getRegionCenterX(72), getRegionCenterY(72), 0, 100 - regionPressedCounter[72]);
        ug.drawUIFImageWithAngleScale(menuImages, reviveGreenBarUIFImage, getRegionCenterX(73), getRegionCenterY(73), isRegionDragged[73] ? 1 : 0, 0, 100 - regionPressedCounter[73]);
        ug.drawUNGImageWithAngleScale(menuImages, noTextUNGData, getRegionCenterX(73), getRegionCenterY(73), 0, 100 - regionPressedCounter[73]);
    }

    private void paintMainMenu() {
        ug.drawUNGImage(menuImages, sceneUNGDatas[4], 160.0F, 240.0F);

        drawUIFButton(loginBarUIFImage, startGameTextX, startGameTextY, 21);
        drawUNGButton(startGameTextUNGData, startGameTextX, startGameTextY, 21);
        drawUIFButton(loginBarUIFImage, aboutTextX, aboutTextY, 22);
        drawUNGButton(aboutTextUNGData, aboutTextX, aboutTextY, 22);
        drawUIFButton(loginBarUIFImage, moreGamesTextX, moreGamesTextY, 23);
        drawUNGButton(moreGamesTextUNGData, moreGamesTextX, moreGamesTextY, 23);
        drawUIFButton(loginBarUIFImage, exitTextX, exitTextY, 24);
        drawUNGButton(exitTextUNGData, exitTextX, exitTextY, 24);

        // Side buttons are scaled to 80% of the press scale. For example, a counter of 10 gives 90
        // * 80 / 100 = 72.
        ug.drawUIFImageWithAngleScale(menuImages, loginBarUIFImage, serviceTextX, serviceTextY, isRegionDragged[26] ? 1 : 0, 900, (100 - regionPressedCounter[26]) * 80 / 100);
        // The text sits 3 px right of its bar.
        drawUNGButton(serviceTextUNGData, serviceTextX + 3, serviceTextY, 26);
        ug.drawUIFImageWithAngleScale(menuImages, loginBarUIFImage, vHelpTextX, vHelpTextY, isRegionDragged[27] ? 1 : 0, 900, (100 - regionPressedCounter[27]) * 80 / 100);
        drawUNGButton(vHelpTextUNGData, vHelpTextX + 3, vHelpTextY, 27);
        if (activityInfoString.length() != 0) {
            // Flash pattern for the activity button, one step every 9 frames
            int[] flashPassed = new int[]{0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1};
            // The index runs 0..15 over a 144-frame cycle. For example, frame 100 gives 100 % 144
            // / 9 = 11, which is lit. Entries 9..15 give 63 lit frames in a row. Frame 2
            // highlights only while lastActivityFlashCounter is 0. A negative frameCounter would
            // give a negative index.
            if (flashPassed[frameCounter % (flashPassed.length * 9) / 9] == 1 && lastActivityFlashCounter == 0) {
                ug.drawUIFImageWithAngleScale(menuImages, loginBarUIFImage, activityTextX, activityTextY, 2, 900, (100 - regionPressedCounter[28]) * 80 / 100);
            } else {
                ug.drawUIFImageWithAngleScale(menuImages, loginBarUIFImage, activityTextX, activityTextY, isRegionDragged[28] ? 1 : 0, 900, (100 - regionPressedCounter[28]) * 80 / 100);
            }
            drawUNGButton(textActivityUNGData, activityTextX + 3, activityTextY, 28);
        }
    }

    private void paintPerformance() {
        ug.drawNumber(menuImages, whiteNumberUIFImage, ug.getLocalDrawCalls(), 30, 100, 3, false, 0, 255, 255, 0, 255, 80);
        ug.drawNumber(menuImages, whiteNumberUIFImage, ug.getAccumulatedLocalDrawCalls(), 30, 120, 3, false, 0, 45, 255, 255, 255, 80);
        ug.drawNumber(menuImages, whiteNumberUIFImage, ug.getGlobalDrawCalls(), 30, 150, 3, false, 0, 255, 255, 0, 255, 80);
        // A zero average gives an infinite value, which the int cast turns into Integer.MAX_VALUE.
        int fps = (int) (1.0 / uu.getAvgTotalTime(2));
        // The colour changes below 30 fps.
        if (fps < 30) {
            ug.drawNumber(menuImages, whiteNumberUIFImage, fps, 30, 20, 3, false, 0, 255, 0, 0, 255, 80);
        } else {
            ug.drawNumber(menuImages, whiteNumberUIFImage, fps, 30, 20, 3, false, 0, 0, 255, 0, 255, 80);
        }
        // Seconds to milliseconds.
        ug.drawNumber(menuImages, whiteNumberUIFImage, (int) (uu.getAvgTotalTime(0) * 1000.0), 30, 50, 3, false, 0, 255, 255, 0, 255, 80);
        ug.drawNumber(menuImages, whiteNumberUIFImage, (int) (uu.getAvgTotalTime(1) * 1000.0), 30, 70, 3, false, 0, 255, 255, 0, 255, 80);
        // All one-pixel graph draws must sit between setup and flush.
        ug.setupBatchRendering();
        // Grid lines of the FPS graph
        for (int i = 0; i < 80; i += 14) {
            // Columns every 28 px from x = 300 to 160. The rows at y 170, 140, 110 and 80 match 0,
            // 30, 60 and 90 fps under y = 140 - (fps - 30).
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140, 0, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - 30, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - 30 * 2, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 + 30, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
        }
        for (int i = 0; i < 80; i++) {
            double time = uu.getTotalTime(2, i);
            // A zero sample would divide by zero. About 0.001 s maps to 1000 fps, which the clamp
            // below then caps.
            if (time == 0.0) {
                time = 0.0010000000474974513;
            }
            int displayFPS = (int) (1.0 / time);
            // The cap keeps the highest dot at y = 70.
            if (displayFPS > 100) {
                displayFPS = 100;
            }
            // Sample i is plotted at x = 300 - 2i. For example, 60 fps lands at y = 110 and 0 fps
            // at y = 170.
            if (displayFPS > 30) {
                ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - (displayFPS - 30) * 1, 0, 255, 0, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
            } else {
                ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - (displayFPS - 30) * 1, 255, 0, 0, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
            }
        }
        ug.flushBatchRendering();
        ug.drawString(160, 20, "Benchmark: " + benchmarkScore, 3);
    }


    private void paintPromotionalInfo() {
        ug.drawUNGImage(menuImages, sceneUNGDatas[3], 160, 240);
        ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160, 267);
        // True when no fighter slide button is selected, since getIndex returns -1 then.
        lfUwanGame.paintDemo(fighterSlidingButtons.getIndex() == -1);
        ug.drawUIFImage(menuImages, fighterUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]], lfUwanGame.getDemoFighterX(), lfUwanGame.getDemoFighterY(), LFUwanGame.currentFighterIndex);
        // Redraws only the top strip of scene 3, x from -40 to 360 and y up to 50, over the demo
        // fighter so it sits behind that strip; the clip must be reset before anything else is
        // drawn.
        ug.setGlobalClip(-40, -100, 320 + 80, 150);
        ug.drawUNGImage(menuImages, sceneUNGDatas[3], 160, 240);
        ug.resetGlobalClip();
        reference = ug.getReferenceUNGData(sceneUNGDatas[25], -3);
        lfUwanGame.paintDemoJewel(ug.getReferenceX(reference), ug.getReferenceY(reference), 255);
        ug.drawUNGImage(menuImages, sceneUNGDatas[menuStatus], 160, 240);
        paintFighterAbilities();
        reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		// Values 7 and 8 share the tempest texts and 6 uses the desert ones; any other value draws
		// no sale text but still draws the buy button.
		if(promotionalInfo == 6){
			ug.drawUIFImageWithAngleScale(menuImages, fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]], 220, 340, LFUwanGame.currentFighterIndex, 0, 70);
			ug.drawUNGImage(menuImages, textSaleTitleDesertUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
			// Currency 1 selects the content variant that mentions gems.
			if(lfStore.getFighterCurrency(promotionalInfo) == 1)
				ug.drawUNGImage(menuImages, textSaleContentWithGemsDesertUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
			else
				ug.drawUNGImage(menuImages, textSaleContentDesertUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
		} else if(promotionalInfo == 7){
			ug.drawUIFImageWithAngleScale(menuImages, fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]], 240, 340, LFUwanGame.currentFighterIndex, 0, 70);
			ug.drawUNGImage(menuImages, textSaleTitleTempestUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
			if(lfStore.getFighterCurrency(promotionalInfo) == 1)
				ug.drawUNGImage(menuImages, textSaleContentWithGemsTempestUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
			else
				ug.drawUNGImage(menuImages, textSaleContentTempestUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
		}else if(promotionalInfo == 8){
			ug.drawUIFImageWithAngleScale(menuImages, fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]], 240, 340, LFUwanGame.currentFighterIndex, 0, 70);
			ug.drawUNGImage(menuImages, textSaleTitleTempestUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
			if(lfStore.getFighterCurrency(promotionalInfo) == 1)
				ug.drawUNGImage(menuImages, textSaleContentWithGemsTempestUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
			else
				ug.drawUNGImage(menuImages, textSaleContentTempestUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference));
		}
        reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
        drawUIFButton(reviveYellowBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
        drawUNGButton(textSaleBuyUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
    }

    private void paintRegion() {
    }

    private void paintPunchboxPaymentDialog() {
        ug.drawImageDirectly(punchboxSystemImage, 0, 64, 512, 395, 6.0F, 140.0F, 60.0F);
    }

    private void paintRearmBombs() {
        ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
        ug.drawUNGImage(menuImages, activationUNGData, 160, 240);
        reference = ug.getReferenceUNGData(activationUNGData, -1);
        drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
        // The rearm button shows a gem price when gems are used, otherwise the plain rearm text.
        if(lfStore.isUsingGemsToRearm()) {
            paintGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 20, true);
            lfUwanGame.paintGems(menuImages);
        } else
            drawUNGButton(textRearmUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);

        reference = ug.getReferenceUNGData(activationUNGData, -2);
        
        // Raised 17 pixels to make room for the item icon and numbers drawn below it.
        ug.drawUNGImage(menuImages, textRearmBombUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) - 17);

        reference = ug.getReferenceUNGData(activationUNGData, -3);
        drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
        reference = ug.getReferenceUNGData(activationUNGData, -2);

        
        // Item icon followed by two big number frames; the 27 and 47 offsets minus 17 keep them in
        // line with the raised text.
        ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[3], ug.getReferenceX(reference) - 17, ug.getReferenceY(reference) + 12, 0, 0, 80);
        ug.drawUIFImageWithAngleScale(menuImages, bigWhiteNumberUIFImage, ug.getReferenceX(reference) + 27 - 17, ug.getReferenceY(reference) + 12, 10, 0, 80);

        ug.drawUIFImage(menuImages, bigWhiteNumberUIFImage, ug.getReferenceX(reference) + 47 - 17, ug.getReferenceY(reference) + 12, 3);
    }

	/**
	 * Same layout as paintRearmBombs except for the text and item icon 1.
	 */
	private void paintRearmSAttack() {
		ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
		ug.drawUNGImage(menuImages, activationUNGData, 160, 240);
		reference = ug.getReferenceUNGData(activationUNGData, -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
		if (lfStore.isUsingGemsToRearm()) {
			paintGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 20, true);
			lfUwanGame.paintGems(menuImages);
		} else
			drawUNGButton(textRearmUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(activationUNGData, -2);

		ug.drawUNGImage(menuImages, textRearmSAttackUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference) - 17);

		reference = ug.getReferenceUNGData(activationUNGData, -3);
		drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference), 3);
		reference = ug.getReferenceUNGData(activationUNGData, -2);

		ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[1], ug.getReferenceX(reference) - 17, ug.getReferenceY(reference) + 12, 0, 0, 80);
		ug.drawUIFImageWithAngleScale(menuImages, bigWhiteNumberUIFImage, ug.getReferenceX(reference) + 27 - 17, ug.getReferenceY(reference) + 12, 10, 0, 80);

		ug.drawUIFImage(menuImages, bigWhiteNumberUIFImage, ug.getReferenceX(reference) + 47 - 17, ug.getReferenceY(reference) + 12, 3);
	}

	private void paintRecharge() {
		// Slides the home icon and title in from the left, for example a counter of 50 gives 50 *
		// 320 / 100 - 320 = -160; multiplying before dividing keeps integer precision.
		int x = getMenuAnimationCounter(24) * 320 / 100 - 320;
		int offsetY;
		if (LFUwanGame.isMenu) {
			ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160, 240);
			ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160, 240);
			offsetY = 0;
		} else {
			// Converts the screen offset into menu coordinates, truncated toward zero; a ratio of
			// 0 makes the float division infinite or NaN, and the cast then clamps or yields 0
			// instead of throwing.
			offsetY = (int) (screenOffsetY / screenRatio);
			lfUwanGame.paint(menuImages);
			// Status 6 paints the continue screen under the black overlay, so the store stays on
			// top of it.
			if (lfUwanGame.getGameStatus() == 6) paintContinue();
			ug.drawUNGImage(menuImages, sceneBlack, 160, 240);
		}
		reference = ug.getReferenceUNGData(sceneUNGDatas[24], -40);
		// Frame 1 shows the home icon while region 40 is dragged.
		ug.drawUIFImage(menuImages, homeUIFImage, ug.getReferenceX(reference) + x, ug.getReferenceY(reference) + offsetY, isRegionDragged[40] ? 1 : 0);
		reference = ug.getReferenceUNGData(sceneUNGDatas[24], -45);
		ug.drawUNGImage(menuImages, storeTitleUNGData, ug.getReferenceX(reference) + x, ug.getReferenceY(reference) + offsetY);
		for (int i = 0;i < lfStore.getTotalRechargeNumber(); i++) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[24], -1 - i);
			if (lfStore.getRechargeGetCurrency(i) == 1) {
				// Gem entries follow offsetY so they stay aligned with the shifted game screen.
				ug.drawUIFImage(menuImages, rechargeGemsUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + offsetY, lfStore.getRechargeUIFIndex(i));
				// Anchor -2 of the first frame marks where the gem count is placed inside the
				// entry.
				reference2 = ug.getReferenceUNGData(rechargeGemsUIFImage.data[0], -2);
				paintGem(ug.getReferenceX(reference) + ug.getOffsetX(reference2) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + ug.getOffsetY(reference2) + offsetY, lfStore.getRechargeGetCount(i), false);
			} else if (lfStore.getRechargeGetCurrency(i) == 0){
				// Only gem entries are listed outside the menu; this continue also skips the price
				// bar drawn below for the entry, so coin and pack offers are never buyable in
				// game.
				if (!LFUwanGame.isMenu) continue;
				// No offsetY here because this branch runs only in the menu, where offsetY is
				// always 0.
				ug.drawUIFImage(menuImages, rechargeGoldenCoinsUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), lfStore.getRechargeUIFIndex(i));
				reference2 = ug.getReferenceUNGData(rechargeGoldenCoinsUIFImage.data[0], -2);
				paintGoldCoins(ug.getReferenceX(reference) + ug.getOffsetX(reference2) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + ug.getOffsetY(reference2), lfStore.getRechargeGetCount(i), false);
			} else if (lfStore.getRechargeGetCurrency(i) == 3) {
				if (!LFUwanGame.isMenu) continue;
				
				boolean isCosmosPackOwned = false;
				if(LFUwanGame.isCosmosPack == 101 || SystemUtility.isNonConsumableProductPurchased(getProductIdentifier(lfStore.getRechargeIAPCode(i))))
					isCosmosPackOwned = true;
				if(isCosmosPackOwned)
					ug.drawUIFImage(menuImages, rechargePackUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), lfStore.getRechargeUIFIndex(i));
				else
					ug.drawUIFImage(menuImages, rechargePackUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), lfStore.getRechargeUIFIndex(i));
				
				// Language 4 uses smaller scales and a 1 pixel raise; other languages use larger
				// scales with their own small shifts.
				if (uu.getLanguage() == 4) {
					reference2 = ug.getReferenceUNGData(rechargePackUIFImage.data[0], -32);
					ug.drawUNGImageWithAngleScale(menuImages, cosmosPackTitleUNGData, ug.getReferenceX(reference) + ug.getOffsetX(reference2) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + ug.getOffsetY(reference2)-1, 0, 90);
					reference2 = ug.getReferenceUNGData(rechargePackUIFImage.data[0], -33);
					ug.drawUNGImageWithAngleScale(menuImages, cosmosPackTextUNGData, ug.getReferenceX(reference) + ug.getOffsetX(reference2) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + ug.getOffsetY(reference2)-1, 0, 65);
				} else if (rechargePackUIFImage != null) {
					reference2 = ug.getReferenceUNGData(rechargePackUIFImage.data[0], -32);
					ug.drawUNGImageWithAngleScale(menuImages, cosmosPackTitleUNGData, ug.getReferenceX(reference) + ug.getOffsetX(reference2) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + ug.getOffsetY(reference2)+3, 0, 100);
					reference2 = ug.getReferenceUNGData(rechargePackUIFImage.data[0], -33);
					ug.drawUNGImageWithAngleScale(menuImages, cosmosPackTextUNGData, ug.getReferenceX(reference) + ug.getOffsetX(reference2) + rechargeSlidingX.getX()+2, ug.getReferenceY(reference) + ug.getOffsetY(reference2) , 0, 70);
					
				}
				// Restore button for the pack uses the fixed id 81 rather than an index based one.
				reference = ug.getReferenceUNGData(sceneUNGDatas[24],-81);
				drawUIFButton(reviveYellowBarUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), 81);
				drawUNGButton(iapRestoreTextUNGData, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), 81);
			}
			reference = ug.getReferenceUNGData(sceneUNGDatas[24], -51 - i);
			
			
			// The button id 51 + i must match the -51 - i anchor and index regionPressedCounter,
			// whose 100 slots limit the store to 49 entries.
			drawUIFButton(rechargeBarUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + offsetY, 51 + i);
			if (lfStore.getRechargePayCurrency(i) == 1) {
				paintGem(ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + offsetY, lfStore.getRechargePayCount(i), true);
			} else if (lfStore.getRechargePayCurrency(i) == 2) {
				String price = "¥" + lfStore.getRechargePayCount(i);
				// The price shrinks as the region is held, for example a press counter of 20 draws
				// it at scale 80.
				ug.drawLocalizedPrice(menuImages, whiteNumberUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference) + offsetY, price, false, 100 - regionPressedCounter[51 + i]);
			}
		}
		// Drawn last so the gold and gem totals stay above every store entry.
		paintGoldGemBar();
	}


    private void paintSound() {
        int xOffset;
        int slideOffset;
        int x, y;

        // Header and panel slide in from opposite sides. A counter of 0 gives xOffset -320 and
        // slideOffset 320, 50 gives -160 and 160, and 100 gives 0 for both.
        xOffset = (320 * getMenuAnimationCounter(8)) / 100 - 320;
        slideOffset = 320 - (320 * getMenuAnimationCounter(8) / 100);

        if (LFUwanGame.isMenu) {
            // Background first, then scene 25 over it; later draws cover earlier ones.
            ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160.0F, 240.0F);
            ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160.0F, 240.0F);

            // Sound Back Home Button
            reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
            // Slides in with the header and shows frame 1 while region 4 is pressed.
            ug.drawUIFImage(menuImages, homeUIFImage,
                    ug.getReferenceX(reference) + xOffset,
                    ug.getReferenceY(reference),
                    isRegionDragged[4] ? 1 : 0);

            // Sound Setting Title
            reference = ug.getReferenceUNGData(sceneUNGDatas[8], -11);
            ug.drawUNGImage(menuImages, settingTitleUNGData,
                    ug.getReferenceX(reference) + xOffset,
                    ug.getReferenceY(reference));

            // The gold and gem bar is shown only on the menu path.
            paintGoldGemBar();
            // The shared drawing below always adds y, so the menu path zeroes it.
            y = 0;
        } else {
            // In-game the panel is shifted down by the screen offset converted to layout units;
            // screenOffsetY 40 with screenRatio 2.0 gives 20. The header gets no slide here, only
            // this shift.
            y = (int) (screenOffsetY / screenRatio);
            // The game frame is painted first so sceneBlack and the options panel lie over it.
            lfUwanGame.paint(menuImages);
            ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

            // Sound Back Home Button
            reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
            ug.drawUIFImage(menuImages, homeUIFImage,
                    ug.getReferenceX(reference),
                    ug.getReferenceY(reference) + y,
                    isRegionDragged[4] ? 1 : 0);

            // Sound Setting Title
            reference = ug.getReferenceUNGData(sceneUNGDatas[8], -11);
            ug.drawUNGImage(menuImages, settingTitleUNGData,
                    ug.getReferenceX(reference),
                    ug.getReferenceY(reference) + y);
        }

        // The panel sits at 160, 240 like the full-screen images, offset by the slide and y.
        ug.drawUNGImage(menuImages, sceneUNGDatas[8], slideOffset + 160, y + 240);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -12);
        ug.drawUIFImage(menuImages, optionsItemBarUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                0);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -18);
        ug.drawUIFImage(menuImages, languagesUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                uu.getLanguage());

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -15);
        // data[1] and data[3] are the pressed looks of data[0] and data[2]. Region ids match the
        // anchor ids, as 15 with -15.
        this.drawUNGButton(isRegionDragged[15] ? layoutMenuButtonUIFImage.data[1] : layoutMenuButtonUIFImage.data[0],
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y, 15);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -16);
        this.drawUNGButton(isRegionDragged[16] ? layoutMenuButtonUIFImage.data[3] : layoutMenuButtonUIFImage.data[2],
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y, 16);

        // Layout
        reference = ug.getReferenceUNGData(sceneUNGDatas[8], LFUwanGame.layoutIndex == 1 ? -22 : -23);
        ug.drawUIFImage(menuImages, layoutButtonsUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                0);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -21);
        ug.drawUIFImage(menuImages, textLayoutUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                LFUwanGame.layoutIndex == 1 ? 0 : 1);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -19);
        this.drawUNGButton(isRegionDragged[19] ? layoutMenuButtonUIFImage.data[1] : layoutMenuButtonUIFImage.data[0],
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y, 19);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -20);
        this.drawUNGButton(isRegionDragged[20] ? layoutMenuButtonUIFImage.data[3] : layoutMenuButtonUIFImage.data[2],
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y, 20);

        // Render quality option, only offered on fast enough devices
        if (benchmarkScore > minShaderScore) {
            // Regions 61 to 63 are placed by their region centres rather than by scene anchors.
            ug.drawUIFImage(menuImages, renderBarUIFImage, getRegionCenterX(61) + slideOffset, getRegionCenterY(61) + y, 0);
            ug.drawUIFImage(menuImages, textRenderUIFImage, getRegionCenterX(61) + slideOffset, getRegionCenterY(61) + y, GameEffect.highQualityRendering);
            this.drawUNGButton(isRegionDragged[62] ? layoutMenuButtonUIFImage.data[1] : layoutMenuButtonUIFImage.data[0],
                    getRegionCenterX(62) + slideOffset,
                    getRegionCenterY(62) + y, 62);
            this.drawUNGButton(isRegionDragged[63] ? layoutMenuButtonUIFImage.data[3] : layoutMenuButtonUIFImage.data[2],
                    getRegionCenterX(63) + slideOffset,
                    getRegionCenterY(63) + y, 63);
        }

        // Help
        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -13);

        this.drawUIFButton(optionsItemBarUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                13);

        this.drawUNGButton(helpTextUNGData,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                13);

        // About
        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -14);

        this.drawUIFButton(optionsItemBarUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                14);

        this.drawUNGButton(aboutTextUNGData,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                14);

        // SFX Volume
        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -5);
        ug.drawUIFImage(menuImages, volumeUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                0);
        final int sliderWidth = ug.getUIFWidth(volumeUIFImage, 1);
        // Fill offset from volume in 0..100: -w at 0, 0 at 100; with w = 120 and volume 50, x =
        // -60. Multiplying before dividing keeps small volumes from truncating to 0.
        x = -sliderWidth + (su.getSFXVolume() * sliderWidth / 100);
        // Clip the filled bar to the slider region so only the volume part shows
        ug.setGlobalClip(sceneUNGDatas[8], -50, slideOffset, y);
        ug.drawUIFImage(menuImages, volumeUIFImage,
                ug.getReferenceX(reference) + slideOffset + x,
                ug.getReferenceY(reference) + y,
                1);
        ug.resetGlobalClip();

        // The knob sits at x + w/2, so with w = 120 it moves from -60 (volume 0) to +60 (volume
        // 100) around the anchor; volume 50 puts it at 0.
        ug.drawUIFImage(menuImages, volumeButtonUIFImage,
                ug.getReferenceX(reference) + slideOffset + x + sliderWidth / 2,
                ug.getReferenceY(reference) + y,
                isSFXPressed ? 1 : 0);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -8);
        ug.drawUNGImage(menuImages, textSFXUNGData,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y);

        // Music Volume
        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -6);
        ug.drawUIFImage(menuImages, volumeUIFImage,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y,
                0);
        // Reuses sliderWidth, which is only valid because both sliders draw frame 1 of the same
        // volumeUIFImage.
        x = -sliderWidth + (su.getMusicVolume() * sliderWidth / 100);
        ug.setGlobalClip(sceneUNGDatas[8],
                -60, slideOffset, y);
        ug.drawUIFImage(menuImages, volumeUIFImage,
                ug.getReferenceX(reference) + slideOffset + x,
                ug.getReferenceY(reference) + y,
                1);
        ug.resetGlobalClip();

        ug.drawUIFImage(menuImages, volumeButtonUIFImage,
                ug.getReferenceX(reference) + slideOffset + x + sliderWidth / 2,
                ug.getReferenceY(reference) + y,
                isMusicPressed ? 1 : 0);

        reference = ug.getReferenceUNGData(sceneUNGDatas[8], -9);
        ug.drawUNGImage(menuImages, textMusicUNGData,
                ug.getReferenceX(reference) + slideOffset,
                ug.getReferenceY(reference) + y);
    }

    private void paintStageSelection() {
        int creditAlpha = getMenuAnimationCounter(15);
        int xOffset;

        // Scales the 0..100 counter to 0..255; 50 gives 127.
        creditAlpha = creditAlpha * 255 / 100;
        // Same slide as the sound screen, driven by counter 15.
        xOffset = (int) ((320 * getMenuAnimationCounter(15) / 100) - 320);
        int gxOffset = (int) (320 - (320 * getMenuAnimationCounter(15) / 100));

        ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160.0F, 240.0F);
        ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160.0F, 240.0F);

        // Difficult Level
        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -1);
        ug.drawUNGImage(menuImages, textDifficultyUNGData,
                ug.getReferenceX(reference),
                ug.getReferenceY(reference));
        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -64);
        ug.drawUIFImage(menuImages, homeUIFImage,
                ug.getReferenceX(reference) + xOffset,
                ug.getReferenceY(reference),
                isRegionDragged[64] ? 1 : 0);

        int languageOffset;
        // Language 0 shifts the stage text by 3 and adds a further nudge and scale below; language
        // 9 gets its own nudge and scale.
        if (uu.getLanguage() == 0) {
            languageOffset = 3;
        } else {
            languageOffset = 0;
        }

        //Difficult Level Stages
        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -16);
        if (uu.getLanguage() == 0) {
            ug.drawUNGImageWithAngleScale(menuImages, stageSelectionTextUNGData,
                    languageOffset + (ug.getReferenceX(reference) + xOffset) + 9,
                    ug.getReferenceY(reference),
                    0, 90.0F);
        } else if (uu.getLanguage() == 9) {
            ug.drawUNGImageWithAngleScale(menuImages, stageSelectionTextUNGData,
                    languageOffset + (ug.getReferenceX(reference) + xOffset) + 11,
                    ug.getReferenceY(reference),
                    0, 76.0F);
        } else {
            ug.drawUNGImage(menuImages, stageSelectionTextUNGData,
                    languageOffset + (ug.getReferenceX(reference) + xOffset),
                    ug.getReferenceY(reference));
        }

        // Stage Title
        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -66);

        ug.drawUIFImage(menuImages, textLevelsUIFImage,
                ug.getReferenceX(reference),
                ug.getReferenceY(reference),
                LFUwanGame.difficulty);

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -65);
        // Language 9 moves the level label 9 units left.
        int levelTextOffset = uu.getLanguage() == 9 ? -9 : 0;
        ug.drawUNGImage(menuImages, textLevelUNGData,
                levelTextOffset + ug.getReferenceX(reference),
                ug.getReferenceY(reference));

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -22);
        // The two buttons are pushed 5 units apart from their anchors.
        this.drawUNGButton(isRegionDragged[22] ? layoutMenuButtonUIFImage.data[1] : layoutMenuButtonUIFImage.data[0],
                ug.getReferenceX(reference) - 5,
                ug.getReferenceY(reference), 22);

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -21);
        this.drawUNGButton(isRegionDragged[21] ? layoutMenuButtonUIFImage.data[3] : layoutMenuButtonUIFImage.data[2],
                ug.getReferenceX(reference) + 5,
                ug.getReferenceY(reference), 21);

        // Read once so every stage button scrolls by the same amount within this frame.
        final int slidingOffsetX = charpterSlidingButtons.getOffsetX();

        // Two chapters. Stage j runs from the first stage up to but not including the final one,
        // and uses anchor -(j + 35) and region j + 35.
        for (int i = 0; i < 2; i++) {
            for (int j = lfUwanGame.getFirstStage(i); j < lfUwanGame.getFinalStage(i); j++) {
                reference = ug.getReferenceUNGData(sceneUNGDatas[15], -(j + 35));
                boolean stageSelected = false;
                // Inclusive bound: a stage equal to lastStages is unlocked, and every later stage
                // gets the locked frame data[3].
                if (j <= LFUwanGame.lastStages[i][LFUwanGame.difficulty]) {
                    drawUNGButton(j == LFUwanGame.firstStage[LFUwanGame.chapterIndex] ? stageLightUNGDatas[j] : stageDarkUNGDatas[j],
                            ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                            ug.getReferenceY(reference),
                            j + 35);
                } else {
                    drawUNGButton(levelUIFImage.data[3],
                            ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                            ug.getReferenceY(reference),
                            j + 35);
                }

                // The stage matching firstStage of the current chapter counts as selected and
                // skips the difficulty badge below.
                if (j == LFUwanGame.firstStage[LFUwanGame.chapterIndex] && (j <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty])) {
                    // The new badge appears only on stages 7 to 9 and only while
                    // stage789NewCounter is below 10.
                    if (stage789NewCounter < 10 && j >= 7 && j <= 9) {
                        drawUIFButton(stageNewUIFImage,
                                ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                                ug.getReferenceY(reference),
                                j + 35);
                    }
                    stageSelected = true;
                }

                if (!stageSelected) {
                    // Badge frame equals the difficulty; any value outside 0..2 draws no badge.
                    switch (LFUwanGame.difficulty) {
                        case 0:
                            drawUNGButton(levelUIFImage.data[0],
                                    ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                                    ug.getReferenceY(reference) + 1,
                                    j + 35);
                            break;
                        case 1:
                            drawUNGButton(levelUIFImage.data[1],
                                    ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                                    ug.getReferenceY(reference) + 1,
                                    j + 35);
                            break;
                        case 2:
                            drawUNGButton(levelUIFImage.data[2],
                                    ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                                    ug.getReferenceY(reference) + 1,
                                    j + 35);
                            break;
                    }
                }

                // Bonus coins of the current activity, followed by the currency icon
                if (isActivityOn && (LFUwanGame.difficulty == activityDifficulty) && j == activityStage) {
                    // The bonus number ignores gxOffset, so it does not slide in with the stage
                    // buttons.
                    int numberX = ug.getReferenceX(reference) - slidingOffsetX;
                    int numberY = ug.getReferenceY(reference) + 17;
                    // The icon position comes from drawNumber's return and half the icon width.
                    // With numberX 100, a return of 60 and an icon 20 wide, currencyX is 150.
                    int currencyX = numberX - ug.drawNumber(menuImages, whiteNumberUIFImage,
                            activityBonusCoins, numberX, numberY, 3, true, 0, 0xff, 0xff, 0xff, 0xff, 0x50)
                            + numberX + ug.getUIFWidth(equipCurrencyUIFImage, 0) / 2;

                    ug.drawUIFImage(menuImages, equipCurrencyUIFImage, currencyX, numberY, 0, 0xff,
                            0xff, 0xff, 0xff, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 80.0F);
                }

                if (stage789NewCounter < 10 && j >= 7 && j <= 9) {
                    drawUIFButton(stageNewUIFImage,
                            ug.getReferenceX(reference) + gxOffset - slidingOffsetX,
                            ug.getReferenceY(reference),
                            j + 35);
                }
            }
        }

        // Coming Soon
        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -80);
        ug.drawUNGImage(menuImages, textComingSoonUNGData,
                ug.getReferenceX(reference) + gxOffset,
                ug.getReferenceY(reference));

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -81);
        ug.drawUNGImage(menuImages, textComingSoonUNGData,
                ug.getReferenceX(reference) + gxOffset,
                ug.getReferenceY(reference));

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -9);
        // Last frame of the names image. The three values after the frame follow creditAlpha, so
        // it fades in with the counter while the fourth stays 0xff.
        ug.drawUIFImage(menuImages, textFighterNamesUIFImage,
                ug.getReferenceX(reference),
                ug.getReferenceY(reference) - 45,
                textFighterNamesUIFImage.getLength() - 1, creditAlpha, creditAlpha, creditAlpha, 0xff,
                1, 1, 0, 100.0F);

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -8);
        // If centring on the anchor would push the text past the left edge, it is placed at half
        // its width so its left edge meets 0. With width 200 and anchor x 80, 80 - 100 < 0, so it
        // is drawn at 100.
        if (ug.getReferenceX(reference) - ug.getUNGWidth(textNewChallengeUNGData) / 2 < 0) {
            ug.drawUNGImage(menuImages, textNewChallengeUNGData,
                    ug.getUNGWidth(textNewChallengeUNGData) / 2 + gxOffset,
                    ug.getReferenceY(reference));
        } else {
            ug.drawUNGImage(menuImages, textNewChallengeUNGData,
                    ug.getReferenceX(reference) + gxOffset + reference[3] / 2 - ug.getUNGWidth(textNewChallengeUNGData) / 2,
                    ug.getReferenceY(reference));
        }

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -7);
        ug.drawUIFImage(menuImages, textFighterNamesUIFImage,
                ug.getReferenceX(reference),
                ug.getReferenceY(reference) - 45,
                textFighterNamesUIFImage.getLength() - 1, creditAlpha, creditAlpha, creditAlpha, 0xff,
                1, 1, 0, 100.0F);

        reference = ug.getReferenceUNGData(sceneUNGDatas[15], -6);
        // Same left-edge clamp as the new-challenge text above.
        if (ug.getReferenceX(reference) - ug.getUNGWidth(textNormalStageUNGData) / 2 < 0) {
            ug.drawUNGImage(menuImages, textNormalStageUNGData,
                    ug.getUNGWidth(textNormalStageUNGData) / 2 + gxOffset,
                    ug.getReferenceY(reference));
        } else {
            ug.drawUNGImage(menuImages, textNormalStageUNGData,
                    ug.getReferenceX(reference) + gxOffset + reference[3] / 2 - ug.getUNGWidth(textNormalStageUNGData) / 2,
                    ug.getReferenceY(reference));
        }

        paintGoldGemBar();

        // Painted last so the dialog lies over the whole selection screen.
        if (isActivatingDialogOn) {
            paintActivation();
        }

    }

    private void paintUwanLogo() {
        // Paints only for the first 1.5 units of su.currentTime() after uwanLogoStartTime; after
        // that this method draws nothing.
        if (su.currentTime() - uwanLogoStartTime < 1.5) {
            // White is cleared first so the logo is drawn over a white screen rather than the
            // previous frame.
            ug.clearScreen(0xff, 0xff, 0xff, 0xff);
            ug.drawUNGImage(menuLogoImages, uwanLogoUNGData, 160.0F, 240.0F);
        }
    }


	private void paintWingPlaneBook()
	{
		ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160.0F, 240.0F);

		ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160.0F, 240.0F);

		paintGoldGemBar();

		// Slides the page in from the left. Counter 0 puts everything 350 px off to the left, 100
		// puts it in place, and 50 gives -175. The background and gold/gem bar do not move.
		int xOffset = (getMenuAnimationCounter(54) * 350 / 100 - 350);

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -46);
		ug.drawUIFImage(menuImages, homeUIFImage, ug.getReferenceX(reference) + xOffset,
				ug.getReferenceY(reference), isRegionDragged[46] ? 1 : (0));

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -1);
		ug.drawUNGImage(menuImages, textWingPlaneBookTitleUNGData, ug.getReferenceX(reference)
				+ xOffset, ug.getReferenceY(reference));

		for (int i = 0; i < LFUwanGame.WING_PLANE_BOOK.length; i++)
		{
			// Row i is labelled with 5 - i stars, so row 0 gets 5 and row 4 gets 1. Any row from
			// index 5 on gets none.
			for (int j = 0; j < 5 - i; j++)
			{
				ug.drawUNGImageWithAngleScale(menuImages, starUNGData, j * 15 + 15 + xOffset, i * 70 + 107, 0, 80);
			}
			for (int j = 0; j < LFUwanGame.WING_PLANE_BOOK[i].length; j++)
			{
				ug.drawUIFImageWithAngleScale(menuImages, wingPlaneBoxUIFImage, j % 5 * 60 + 40 + xOffset, i * 70 + 140
						+ j / 5 * 50, 0, 0, 80);

				int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(LFUwanGame.WING_PLANE_BOOK[i][j]);

				// planes never picked are drawn darkened
				int transRGB;
				// A weapon index beyond wingPlanePickedTimes is drawn at full brightness instead
				// of throwing; only an in-range count of zero darkens the plane.
				if (LFUwanGame.WING_PLANE_BOOK[i][j] < wingPlanePickedTimes.length && wingPlanePickedTimes[LFUwanGame.WING_PLANE_BOOK[i][j]] == 0)
				{
					transRGB = 60;
				}
				else
				{
					transRGB = 255;
				}
				ug.drawUIFImage(menuImages, wingPlaneBigPreviewUIFImage, j % 5 * 60 + 40 + xOffset, i * 70 + 140 + j
						/ 5 * 50, multipleImageIndex, transRGB, transRGB, transRGB, 255, SystemGraphics.SG_GL_SRC_ALPHA,
						SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 80);
			}
		}
	}

	private void paintWingPlaneSelection()
	{
		// Nothing is drawn while this screen's animation counter is 0.
		if (getMenuAnimationCounter(51) != 0)
		{
			// Header slides 300 px in from the left. Counter 50 gives -150.
			int xOffset = (getMenuAnimationCounter(51) * 300 / 100 - 300);

			reference = ug.getReferenceUNGData(sceneUNGDatas[25], -46);
			ug.drawUIFImage(menuImages, homeUIFImage, ug.getReferenceX(reference) + xOffset,
					ug.getReferenceY(reference), isRegionDragged[46] ? 1 : (0));

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -1);
			ug.drawUNGImage(menuImages, textWingPlaneSelectionTitleUNGData, ug.getReferenceX(reference)
					+ xOffset, ug.getReferenceY(reference));

			// The bottom panel rises from 240 px below (counter 0) to its place (counter 100).
			int yOffset = 240 - getMenuAnimationCounter(51) * 240 / 100;

			ug.drawUNGImage(menuImages, wingPlaneSelectionBackgroundUNGData, 160.0F, yOffset + 404);

			// Weapon index 0 shows no name.
			if (lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() != 0)
			{
				int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex());
				ug.drawUIFImage(menuImages, textWingPlaneNamesUIFImage, 160.0F, yOffset + 270, multipleImageIndex);
			}

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -33);
			// Each sort button uses frame 1 when it is the active sortMethod: 0 star, 1 power, 2
			// type, 3 date. The button and its label share region ids 33–36.
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 0 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					33);
			drawUNGButton(sortByStarUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 33);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -34);
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 1 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					34);
			drawUNGButton(textSortByPowerUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 34);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -35);
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 2 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					35);
			drawUNGButton(textSortByTypeUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 35);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -36);
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 3 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					36);
			drawUNGButton(textSortByDateUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 36);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51],
					-17);

			// Slots fill columns of two at a 69 px pitch and scroll with wingPlaneSlidingX. For
			// example, i = 5 is column 2 (x + 138), lower row (y + 69).
			for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
			{
				WingPlaneInfo one = (WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i);

				// the current wing plane blinks
				int transRGB;
				if (one == lfUwanGame.getCurrentWingPlaneInfo())
				{
					// Blinks the current plane: a 0–255 repeated alpha is scaled into 125–255, so
					// it never fades below about half brightness (alpha 255 gives 255, alpha 0
					// gives 125).
					transRGB = uu.getRepeatedAlpha(frameCounter, 5) * 130 / 255 + 125;
				}
				else
				{
					transRGB = 255;
				}

				ug.drawUIFImage(menuImages, wingPlaneBoxUIFImage, ug.getReferenceX(reference)
						+ wingPlaneSlidingX.getX() + i / 2 * 69, ug.getReferenceY(reference) + yOffset + i % 2
						* 69, one == lfUwanGame.getCurrentWingPlaneInfo() ? 1 : 0);

				// Weapon index 999 is drawn as the add-more-space tile. Index 0 gets only the
				// empty box, with no preview, stars or frame.
				if (one.getWeaponIndex() == 999)
				{
					ug.drawUNGImage(menuImages, addMoreWingPlaneSpaceUNGData, ug
							.getReferenceX(reference)
							+ i / 2 * 69 + wingPlaneSlidingX.getX(), ug.getReferenceY(reference) + yOffset
							+ i % 2 * 69, transRGB, transRGB, transRGB, 0xff, SystemGraphics.SG_GL_SRC_ALPHA,
							SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 100.0F, 100.0F, false);
				}
				else if (one.getWeaponIndex() != 0)
				{
					int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(one.getWeaponIndex());

					ug.drawUIFImage(menuImages, wingPlaneBigPreviewUIFImage, ug.getReferenceX(reference)
							+ i / 2 * 69 + wingPlaneSlidingX.getX(),
							ug.getReferenceY(reference) + yOffset + i % 2 * 69, multipleImageIndex, transRGB,
							transRGB, transRGB, 0xff);

					// Sort method 1 shows power / 32 (power 320 shows 10); methods 0, 2 and 3 show
					// stars. Other values show neither.
					switch (WingPlaneInfo.sortMethod)
					{
					case 0:
					case 2:
					case 3:
						// Stars are centred on the slot 12 px apart. For example, 3 stars sit at
						// -12, 0 and +12.
						for (int k = 0; k < one.getStar(); k++)
						{
							ug
									.drawUNGImageWithAngleScale(
											menuImages,
											starUNGData,
											ug.getReferenceX(reference) + wingPlaneSlidingX.getX() + i / 2 * 69 + k
													* 12 - (one.getStar() - 1) * 12 / 2, ug
													.getReferenceY(reference) + yOffset + i % 2 * 69 + 25, 0, 50.0F);
						}
						break;
					case 1:
						ug.drawNumber(menuImages, whiteNumberUIFImage, one.getPower() / 32, ug
								.getReferenceX(reference)
								+ wingPlaneSlidingX.getX() + i / 2 * 69, ug.getReferenceY(reference) + yOffset
								+ i % 2 * 69 + 25, 3, false, 0, 0xff, 0xff, 0xff, 0xff, 70);
						break;
					default:
						break;
					}

					ug.drawUIFImage(menuImages, wingPlaneFrameUIFImage,
							ug.getReferenceX(reference) + wingPlaneSlidingX.getX() + i / 2 * 69,
							ug.getReferenceY(reference) + yOffset + i % 2 * 69, one.getType());
				}
			}

			// Side buttons start 50 px outward and close in as the counter reaches 100. The left
			// ones add the offset and the right one subtracts it.
			int xOffsetMenuAnimationCounter = 50 - getMenuAnimationCounter(51) * 50 / 100;

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -12);
			// The frame cycles with game time; the modulo keeps the index inside each image's
			// frame count.
			drawUNGButton(
					arrowDownUIFImage.data[LFUwanGame.getGameTime() % arrowDownUIFImage.getLength()],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset, 12);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -10);
			drawUNGButton(
					arrowLeftUIFImage.data[LFUwanGame.getGameTime() % arrowLeftUIFImage.getLength()],
					ug.getReferenceX(reference) + xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 10);
			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -11);
			drawUNGButton(
					arrowRightUIFImage.data[LFUwanGame.getGameTime() % arrowRightUIFImage.getLength()],
					ug.getReferenceX(reference) - xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 11);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51],
					-6);
			drawUIFButton(upgradeButtonUIFImage, ug.getReferenceX(reference) + xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 6);
			drawUNGButton(textSellUNGData, ug.getReferenceX(reference) + xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 6);

			reference = ug
					.getReferenceUNGData(sceneUNGDatas[51], -4);
			drawUIFButton(eggUIFImage, ug.getReferenceX(reference) + xOffsetMenuAnimationCounter, ug
					.getReferenceY(reference), 4);
			drawUNGButton(textEggUNGData, xOffsetMenuAnimationCounter + ug.getReferenceX(reference),
					ug.getReferenceY(reference) + 17, 4);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51],
					-27);
			drawUIFButton(wingPlaneBookUIFImage, ug.getReferenceX(reference), ug
					.getReferenceY(reference), 27);

			// Dialogs are painted last so they cover the screen. The add-slot dialog wins if both
			// flags are set.
			if (isAddMoreWingPlaneSlotDialogOn)
			{
				ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

				ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F);

				reference = ug.getReferenceUNGData(activationUNGData, -1);
				drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 1);
				paintGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 50, true);
				lfUwanGame.paintGems(menuImages);

				reference = ug.getReferenceUNGData(activationUNGData, -2);
				ug.drawUNGImage(menuImages, textAddMoreWingPlaneSlotUNGData, ug
						.getReferenceX(reference), ug.getReferenceY(reference));

				reference = ug.getReferenceUNGData(activationUNGData, -3);
				drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 3);
			}
			else if (isSellingWingPlaneDialogOn)
			{
				ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

				ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 235.0F);

				int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(lfUwanGame.getCurrentWingPlaneInfo()
						.getWeaponIndex());

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -1);
				ug.drawUIFImage(menuImages, wingPlaneBigPreviewUIFImage, ug.getReferenceX(reference),
						ug.getReferenceY(reference), multipleImageIndex);

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -7);
				for (int k = 0; k < lfUwanGame.getCurrentWingPlaneInfo().getStar(); k++)
				{
					ug.drawUNGImageWithAngleScale(menuImages, starUNGData, ug
							.getReferenceX(reference)
							+ k * 12 - (lfUwanGame.getCurrentWingPlaneInfo().getStar() - 1) * 12 / 2, ug
							.getReferenceY(reference), 0, 50.0F);
				}

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -2);
				// The sell price depends only on the plane's star count.
				paintGoldCoins(ug.getReferenceX(reference), ug.getReferenceY(reference),
						lfStore.getWingPlanePrice(lfUwanGame.getCurrentWingPlaneInfo().getStar()), false);

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -4);
				ug.drawUNGImage(menuImages, textSellWingPlaneConfirmUNGData, ug
						.getReferenceX(reference), ug.getReferenceY(reference));

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -5);
				drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 5);
				drawUNGButton(yesTextUNGData, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 5);

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -6);
				drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 6);
				drawUNGButton(noTextUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference),
						6);
			}
		}
	}

	private void paintiCade()
	{
		paintSound();

		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

		ug.drawUNGImage(menuImages, sceneUNGDatas[55], 160.0F, 240.0F);
		ug.drawUIFImage(menuImages, iCadeUIFImage, 64, 240, 0);

		// Eight bound keys in three columns: type 1 on the left, 2 in the middle and 3 on the
		// right. iCadeCommands needs at least 8 entries.
		paintiCadeCommand(140, 217, iCadeCommands[0], 1);
		paintiCadeCommand(140, 262, iCadeCommands[1], 1);
		paintiCadeCommand(188, 210, iCadeCommands[2], 2);
		paintiCadeCommand(188, 256, iCadeCommands[3], 2);
		paintiCadeCommand(233, 210, iCadeCommands[4], 2);
		paintiCadeCommand(233, 256, iCadeCommands[5], 2);
		paintiCadeCommand(279, 217, iCadeCommands[6], 3);
		paintiCadeCommand(279, 262, iCadeCommands[7], 3);

		drawUIFButton(reviveGreenBarUIFImage, getRegionCenterX(71), getRegionCenterY(71),
				71);
		drawUNGButton(resetTextUNGData, getRegionCenterX(71), getRegionCenterY(71), 71);

		int yOffset = 0;
		// Outside the menu the back button is shifted by the screen offset, converted to menu
		// units through screenRatio.
		if (!LFUwanGame.isMenu) yOffset = (int) (screenOffsetY / screenRatio);
		reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
		drawUIFButton(backUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference)
				+ yOffset, 41);
	}

	private void paintiCadeCommand(int x, int y, int key, int type)
	{
		int spriteLevel;
		// Keys 3 and 4 always use sprite level 2, whatever column they sit in.
		if (key == 4 || key == 3)
		{
			spriteLevel = 2;
		}
		else
		{
			spriteLevel = type;
		}
		ug.drawUIFImage(menuImages, iCadeUIFImage, x, y, spriteLevel);

		// icon of the command bound to this key
		switch (key)
		{
		case 1:
			ug.drawUIFImage(menuImages, backUIFImage, x + 0.5f, y + 0.5f, 0);
			break;
		case 2:
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1], x + 0.5f, y + 0.5f, 0);
			break;
		case 3:
			ug.drawUNGImageWithAngleScale(menuImages, chargeFullUNGData, x + 0.5f, y + 0.5f, 0, 80.0F);
			break;
		case 4:
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[3], x + 0.5f, y + 0.5f, 0);
			break;
		case 5:
			ug.drawUIFImage(menuImages, iCadeUIFImage, x + 1.0F, y + 1.0F, 5);
			break;
		case 6:
			ug.drawUIFImage(menuImages, iCadeUIFImage, x + 1.0F, y + 1.0F, 6);
			break;
		case 7:
			ug.drawUIFImage(menuImages, iCadeUIFImage, x + 1.0F, y + 1.0F, 7);
			break;
		default:
			break;
		}
	}


	private void pointerReleasedCapsuleLottery(int x, int y)
	{
		boolean ifHasMagnetWeapon = false;

		if (isAddMoreWingPlaneSlotDialogOn)
		{
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y))
			{
				// To cancel the add more wing plane slot dialog.
				isAddMoreWingPlaneSlotDialogOn = false;
			}
			else if (isInsideRegionForPointerReleased(x, y, 88))
			{
				// The dialog closes whether or not the purchase succeeds.
				isAddMoreWingPlaneSlotDialogOn = false;

				if(lfStore.buy5MoreWingPlaneSlot())
				{
					for(int i=0; i<5; i++)
					{
						lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));
					}

					// Sorting puts the five new slots where the comparator ranks them, so the last
					// slot stays the add-slot button.
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
				}
				else
					isGemsNotEnoughDialogPop = true;
			}
		}
		else
		{
			if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -46, x, y))
				onBackPressed();
			else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y))
			{
				su.playWav(17);

				for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
				{
					if (((WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i)).getWeaponIndex() == 0)
					{
						ifHasMagnetWeapon = true;
						break;
					}
				}

				// The lottery only proceeds when some slot has weapon index 0. Otherwise the
				// add-slot dialog is offered instead.
				if (ifHasMagnetWeapon)
				{
					// Type 20 uses the silver purchase and the blue-gem shortage dialog; any other
					// type uses gold.
					if (capsuleType == 20)
					{
						if (lfStore.buyCapsuleLotterySilver())
							changeMenuStatus(53);
						else
							isBlueGemsNotEnoughDialogPop = true;
					}
					else if(lfStore.buyCapsuleLotteryGold())
						changeMenuStatus(53);
					else
						isGemsNotEnoughDialogPop = true;
				}
				else
				{
					// To add more wing plane slot
					isAddMoreWingPlaneSlotDialogOn = true;
				}
			}
			else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -10, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -11, x, y))
			{
				// Switch between the two capsule types
				su.playWav(17);
				if(capsuleType == 20)
					capsuleType = 50;
				else
					capsuleType = 20;
			}
		}
	}

	private void pointerReleasedFighterSelection(int x, int y)
	{
		int tempIndex = 0;

		// To check whether user has switched to a new fighter.
		fighterSlidingButtons.pointerReleased(x, y);

		if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y))
			onOKPressed(0);
		else if (isInsideRegionForPointerReleased(x, y, 60))
		{
			// Check if the fighter has been unlocked and its level is within the upgrade range
			tempIndex = fighterSlidingButtons.getIndex();
			// An index of -1 means no fighter is selected. Returning here avoids indexing
			// fighterOrders with it.
			if (tempIndex == -1)
				return;
			tempIndex = fighterOrders[tempIndex];
			// Only unlocked fighters below level 4 can open the upgrade screen.
			if (lfStore.isFighterAvailable(tempIndex) && LFUwanGame.fighterLevels[tempIndex] < 4)
			{
				su.playWav(17);
				changeMenuStatus(7);
			}
		}
		else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -7, x, y))
		{
			su.playWav(17);
			changeMenuStatus(51);
		}
		else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -8, x, y))
		{
			su.playWav(17);
			changeMenuStatus(8);
		}
		else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -46, x, y))
			// Back button
			onBackPressed();
		else
			// Recharge buttons
			pointerReleasedForRecharge(x, y);
	}

	/**
	 * Returns true when a recharge button consumed the tap, so callers skip their other buttons.
	 */
	private boolean pointerReleasedForRecharge(int x, int y)
	{
		boolean ifSuccess = true;

		if (isInsideRegionForPointerReleased(x, y, 51) && LFUwanGame.isMenu)
		{
			// The slider offset, 0 or -466, picks which recharge panel is shown.
			rechargeSlidingX.setX(0);
			su.playWav(17);
			// Saved before the status changes so the recharge screen knows where to return.
			lastMenuStatusBeforeRecharge = menuStatus;
			changeMenuStatus(24);
		}
		else if (isInsideRegionForPointerReleased(x, y, 52) && LFUwanGame.isMenu)
		{
			rechargeSlidingX.setX(-466);
			su.playWav(17);
			lastMenuStatusBeforeRecharge = menuStatus;
			changeMenuStatus(24);
		}
		else
			ifSuccess = false;

		return ifSuccess;
	}

	private void pointerReleasedPunchboxPaymentDialog(int x, int y)
	{
		// This dialog uses fixed screen coordinates rather than scene data.
		if (ug.isInsideRegion(x, y, 284, 156, 30, 30))
		{
			// To cancel payment
			SystemUtility.log("Cancel payment");
			isPunchboxPaymentDialogPop = false;
		}
		else if (ug.isInsideRegion(x, y, 102, 216, 80, 50))
		{
			// 支付宝支付
			SystemUtility.log("支付宝支付" + punchboxPayProductIdentifier);
			// Each payment button sends the same product identifier with its own channel code, and
			// the dialog stays open.
			LightningFighterActivity.mInstance.doBilling(punchboxPayProductIdentifier, 3);
		}
		else if (ug.isInsideRegion(x, y, 228, 216, 80, 50))
		{
			// 银行卡支付
			SystemUtility.log("银行卡支付" + punchboxPayProductIdentifier);
			LightningFighterActivity.mInstance.doBilling(punchboxPayProductIdentifier, 4);
		}
		else if (ug.isInsideRegion(x, y, 102, 300, 80, 50))
		{
			// 神州付支付
			SystemUtility.log("神州付支付" + punchboxPayProductIdentifier);
			LightningFighterActivity.mInstance.doBilling(punchboxPayProductIdentifier, 5);
		}
	}

	private void pointerReleasedWingPlaneSelection(int x, int y)
	{
		int tempIndex = 0;

		if (isAddMoreWingPlaneSlotDialogOn)
		{
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y))
			{
				// To cancel the add more wing plane slot dialog.
				isAddMoreWingPlaneSlotDialogOn = false;
			}
			else if (isInsideRegionForPointerReleased(x, y, 88))
			{
				isAddMoreWingPlaneSlotDialogOn = false;

				if(lfStore.buy5MoreWingPlaneSlot())
				{
					for(int i=0; i<5; i++)
					{
						lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));
					}

					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
				}
				else
					isGemsNotEnoughDialogPop = true;
			}
		}
		else if (isSellingWingPlaneDialogOn)
		{
			if (isInsideRegionWithPressedXY(sceneSellingConfirmUNGData, -5, x, y))
			{
				for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
				{
					// Matched by identity, not equals, so the exact equipped object is found. If
					// it is missing, tempIndex stays 0 and the first slot becomes current after
					// the sort.
					if (lfUwanGame.wingPlaneArrayList.get(i) == lfUwanGame.getCurrentWingPlaneInfo())
					{
						tempIndex = i;
						break;
					}
				}

				// Add golden coins
				lfStore.addGoldenCoins(lfStore.getWingPlanePrice(lfUwanGame.getCurrentWingPlaneInfo().getStar()));

				// Remove the wing plane
				lfUwanGame.wingPlaneArrayList.remove(lfUwanGame.getCurrentWingPlaneInfo());

				// Add the new empty wing plane
				lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));

				// Sort the array list
				Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);

				// Update the info pointer
				lfUwanGame.setCurrentWingPlaneInfo((WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(tempIndex));

				isSellingWingPlaneDialogOn = false;
			}
			else if (isInsideRegionWithPressedXY(sceneSellingConfirmUNGData, -6, x, y))
				isSellingWingPlaneDialogOn = false;
		}
		else
		{
			if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -46, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -12, x, y))
				onBackPressed();
			else if (!pointerReleasedForRecharge(x, y))
			{
				if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y))
				{
					su.playWav(17);
					changeMenuStatus(52);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -27, x, y))
				{
					su.playWav(17);
					changeMenuStatus(54);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -6, x, y))
				{
					// Slots with weapon index 0 or 999 cannot be sold.
					if (lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() != 0 && lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() != 999)
						isSellingWingPlaneDialogOn = true;
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -10, x, y))
				{
					// Move to the following fighter in the order
					if (fighterSlidingButtons.getIndex() < fighterOrders.length - 1)
					{
						// The bounds check keeps the index inside fighterOrders.
						fighterSlidingButtons.init(fighterSlidingButtons.getIndex() + 1);
						LFUwanGame.currentFighterIndex = fighterOrders[fighterSlidingButtons.getIndex()];
						weaponChangingCounter = 0;
						// With the counter reset, 0 % 360 / 120 = 0, which shows the first of the
						// three demo stages.
						lfUwanGame.setDemoUpgrade(weaponChangingCounter % 360 / 120, true);
						su.playWav(17);
					}
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -11, x, y))
				{
					// Move to the preceding fighter in the order
					if (fighterSlidingButtons.getIndex() > 0)
					{
						fighterSlidingButtons.init(fighterSlidingButtons.getIndex() - 1);
						LFUwanGame.currentFighterIndex = fighterOrders[fighterSlidingButtons.getIndex()];
						weaponChangingCounter = 0;
						lfUwanGame.setDemoUpgrade(weaponChangingCounter % 360 / 120, true);
						su.playWav(17);
					}
				}
				// Sort the wing planes with the selected sort method
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -33, x, y))
				{
					WingPlaneInfo.sortMethod = 0;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -34, x, y))
				{
					WingPlaneInfo.sortMethod = 1;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -35, x, y))
				{
					WingPlaneInfo.sortMethod = 2;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -36, x, y))
				{
					WingPlaneInfo.sortMethod = 3;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (!isSliderMoved)
				{
					// The slot origin always comes from scene 51, whatever menuStatus is.
					reference = ug.getReferenceUNGData(sceneUNGDatas[51], -17);
					// Find the wing plane slot that has been tapped
					for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
					{
						// Slots form two rows of 69-pixel squares that fill column by column. For
						// example, i = 5 sits in column 2 and row 1, so the tap is tested at x -
						// 138 and y - 69, shifted by the slider's x.
						if (ug.isInsideRegion(x - i / 2 * 69, y - (i % 2) * 69, ug.getReferenceX(reference) + wingPlaneSlidingX.getX(),
								ug.getReferenceY(reference), 69, 69))
						{
							// The last slot opens the add more wing plane slot dialog
							if (i == lfUwanGame.wingPlaneArrayList.size() - 1)
							{
								// The last entry in the sorted list always acts as the add-slot
								// button, not a selectable wing plane.
								isAddMoreWingPlaneSlotDialogOn = true;
								break;
							}

							// To check if the user has pressed the same wing plane which is already equipped
							if (lfUwanGame.getCurrentWingPlaneInfo() != lfUwanGame.wingPlaneArrayList.get(i))
							{
								// Update the wing plane info pointer
								lfUwanGame.setCurrentWingPlaneInfo((WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i));
								// Tapping the already-equipped plane does not break, but slot
								// regions do not overlap, so nothing else matches.
								break;
							}
						}
					}
				}
			}

			// Runs after every tap in this branch, so the slider is released even when a button
			// handled the tap.
			wingPlaneSlidingX.pointerReleased();
		}
	}

	private void processLaserWavs()
	{
		if (LFUwanGame.isFireWavNeedToPlay)
		{
			if (!su.isWavPlaying(13))
				su.playWavWithVolume(13, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
			else
				su.setLoopWavVolume(13, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
		}
		else if (!su.isLoopWavStopped(13))
			su.stopLoopWav(13);

		// The flag is cleared on every call, so the game must set it again each frame or the loop
		// stops on the next call.
		LFUwanGame.isFireWavNeedToPlay = false;

		if (LFUwanGame.isFlameThrowerWavNeedToPlay)
		{
			// A power of 70 gives 70 * 100 / 140 = 50.
			int volumePercentage = 100 * lfUwanGame.getWhipLaserPowerPercentage() / 140;

			// Weapon index 6 at zero power still plays at 50 instead of falling silent.
			if (lfUwanGame.getWhipLaserPowerPercentage() == 0 && lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() == 6)
				volumePercentage = 50;

			if (!su.isWavPlaying(16))
				su.playWavWithVolume(16, volumePercentage);
			else
				su.setLoopWavVolume(16, volumePercentage);
		}
		else if (!su.isLoopWavStopped(16))
			su.stopLoopWav(16);

		LFUwanGame.isFlameThrowerWavNeedToPlay = false;

		if (LFUwanGame.isWhipLaserWavNeedToPlay)
		{
			// Fighters 1 and 98 use the scaled volume; all others play at the raw power value.
			if (LFUwanGame.currentFighterIndex != 1 && LFUwanGame.currentFighterIndex != 98)
			{
				if (!su.isWavPlaying(14))
					su.playWavWithVolume(14, lfUwanGame.getWhipLaserPowerPercentage());
				else
					su.setLoopWavVolume(14, lfUwanGame.getWhipLaserPowerPercentage());
			}
			else
			{
				if (!su.isWavPlaying(14))
					su.playWavWithVolume(14, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
				else
					su.setLoopWavVolume(14, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
			}
		}
		else if (!su.isLoopWavStopped(14))
			su.stopLoopWav(14);

		LFUwanGame.isWhipLaserWavNeedToPlay = false;

		if (LFUwanGame.isTempestLaserWavNeedToPlay)
		{
			// If the flag is set for a fighter other than 7, the loop is neither started nor
			// stopped.
			if (LFUwanGame.currentFighterIndex == 7)
			{
				if (!su.isWavPlaying(19))
					su.playWavWithVolume(19, lfUwanGame.getWhipLaserPowerPercentage());
				else
					su.setLoopWavVolume(19, lfUwanGame.getWhipLaserPowerPercentage());
			}
		}
		else if (!su.isLoopWavStopped(19))
			su.stopLoopWav(19);

		LFUwanGame.isTempestLaserWavNeedToPlay = false;

		if (LFUwanGame.isDesertLaserWavNeedToPlay)
		{
			// If the flag is set for a fighter other than 6, the loop is neither started nor
			// stopped.
			if (LFUwanGame.currentFighterIndex == 6)
			{
				if (!su.isWavPlaying(20))
					su.playWavWithVolume(20, lfUwanGame.getWhipLaserPowerPercentage());
				else
					su.setLoopWavVolume(20, lfUwanGame.getWhipLaserPowerPercentage());
			}
		}
		else if (!su.isLoopWavStopped(20))
			su.stopLoopWav(20);

		LFUwanGame.isDesertLaserWavNeedToPlay = false;
	}

	private void releaseResource()
	{
		// Release the images used in the menu.
		su.releaseImage(menuImages[0]);
		su.releaseImage(menuImages[2]);
		su.releaseImage(menuImages[3]);
		su.releaseImage(menuImages[10]);
		su.releaseImage(menuImages[11]);
		su.releaseImage(menuImages[12]);

		// Release resources used in the audio library
		su.m4aReleaseAll();
	}

	private int synchronizeInt(String name, int var)
	{
		// Status 0 loads, except on first run, and status 1 saves. savedData is indexed by call
		// order, so every pass must call these methods in the same order. The counter advances in
		// every status, including when nothing is loaded or saved.
		if (synchronizeStatus == 0 && !isFirstRun)
		{
			int storedValue = su.storageGetSavedData(name);

			// Integer.MIN_VALUE means nothing is stored, so the caller's default is kept.
			if (storedValue != Integer.MIN_VALUE)
				var = storedValue;

			if (synchronizeCounter < savedData.length)
				// Remember the loaded value
				savedData[synchronizeCounter] = var;
		}
		else if (synchronizeStatus == 1)
		{
			// Only values that differ from the cached copy are written. Entries past the 1024-slot
			// cache are written on every save pass.
			if (synchronizeCounter < savedData.length)
			{
				if (var != savedData[synchronizeCounter])
				{
					// Update OS Storage
					su.storageSetSavedData(name, var);
					savedData[synchronizeCounter] = var;
				}
			}
			else
				su.storageSetSavedData(name, var);
		}

		synchronizeCounter++;

		return var;
	}

	private int synchronizeSecureInt(String name, int var)
	{
		if (synchronizeStatus == 0 && !isFirstRun)
		{
			int storedValue = su.storageGetSecureSavedData(name);

			if (storedValue != Integer.MIN_VALUE)
				var = storedValue;

			if (synchronizeCounter < savedData.length)
				// Remember the loaded value
				savedData[synchronizeCounter] = var;
		}
		else if (synchronizeStatus == 1)
		{
			if (synchronizeCounter < savedData.length)
			{
				if (var != savedData[synchronizeCounter])
				{
					// Update OS Storage
					su.storageSetSecureSavedData(name, var);
					savedData[synchronizeCounter] = var;
				}
			}
			else
				su.storageSetSecureSavedData(name, var);
		}

		synchronizeCounter++;

		return var;
	}

	private String synchronizeSecureString(String name, String str)
	{
		if (synchronizeStatus == 0 && !isFirstRun)
		{
			String tempStr = su.storageGetSecureSavedDataInString(name);
			// An empty stored string counts as absent and keeps the default. This method neither
			// caches nor advances synchronizeCounter.
			if (!tempStr.equals(""))
				str = tempStr;
		}
		else if (synchronizeStatus == 1)
		{
			// A null string is never written.
			if (str != null)
				su.storageSetSecureSavedData(name, str);
		}

		return str;
	}


    
    // Status 0 loads the wing planes from storage; any other status writes them back.
    private void synchronizeSettings(int status) {
        synchronizeStatus = status;
        synchronizeCounter = 0;
        // A first run is any state where the saved "Data" marker is not 77.
        isFirstRun = su.storageGetSavedData("Data") != 77;
        su.m4aSetVolume(synchronizeInt("MusicVolume", su.getMusicVolume()));
        su.setSFXVolume(synchronizeInt("SoundVolume", su.getSFXVolume()));
        uu.setLanguage(synchronizeInt("Language", uu.getLanguage()));
        LFUwanGame.layoutIndex = synchronizeInt("layout", LFUwanGame.layoutIndex);
        LFUwanGame.difficulty = synchronizeInt("Difficulty", LFUwanGame.difficulty);
        LFUwanGame.currentFighterIndex = synchronizeInt("FighterIndex", LFUwanGame.currentFighterIndex);
        lfUwanGame.setThunderboltLaserMode(synchronizeInt("ThunderboltLaserMode", lfUwanGame.getThunderboltLaserMode()));
        lfUwanGame.setAuroraLaserMode(synchronizeInt("AuroraLaserMode", lfUwanGame.getAuroraLaserMode()));
        lastActivityFlashDateString = synchronizeSecureString("lastActivityFlashDateString", lastActivityFlashDateString);
        lastActivityFlashCounter = synchronizeInt("lastActivityFlashCounter", lastActivityFlashCounter);
        GameEffect.highQualityRendering = synchronizeInt("highQualityRendering", GameEffect.highQualityRendering); //Shader
        benchmarkScore = synchronizeInt("benchmarkScore", benchmarkScore); //Shader
        WingPlaneInfo.sortMethod = synchronizeInt("WingPlaneSortM", WingPlaneInfo.sortMethod);
        stage789NewCounter = synchronizeInt("stage789NewCounter", stage789NewCounter);
        tutorialPlayedTimes = synchronizeInt("Tutorial", tutorialPlayedTimes);
        guideBombPlayedTimes = synchronizeInt("GuideBomb", guideBombPlayedTimes);
        guideMagnetPlayedTimes = synchronizeInt("GuideMagnet", guideMagnetPlayedTimes);
        guideSAttackPlayedTimes = synchronizeInt("GuideSAttack", guideSAttackPlayedTimes);
        guideSAttackItemPlayedTimes = synchronizeInt("GuideSAttackItem", guideSAttackItemPlayedTimes);
        guideShieldPlayedTimes = synchronizeInt("GuideShield", guideShieldPlayedTimes);
        activityInfoString = synchronizeSecureString("activityInfo", activityInfoString);
        completedActivityInfoString = synchronizeSecureString("completedActivityInfo", completedActivityInfoString);
        gotBonusActivityInfoString = synchronizeSecureString("gotBonusActivityInfo", gotBonusActivityInfoString);
        
        //Starter items, given only once
        if(itemsForNewbieToken==0) {
            lfStore.addItemNumber(0, 1);
			lfStore.addItemNumber(3, 3);
            lfStore.addItemNumber(1, 3);
            itemsForNewbieToken++;
        }
        //Game controller
        for(int i=0;i<iCadeCommands.length;i++) {
            iCadeCommands[i] = synchronizeInt("iCadeCommands"+i, iCadeCommands[i]);
        }
        
        //normal
        for(int i=0;i<AchievementSystem.achievementDone.length;i++) {
            AchievementSystem.achievementDone[i] = synchronizeInt("Achievement"+i, AchievementSystem.achievementDone[i]);
        }
        for(int i=0;i<dayStrings.length;i++) {
            dayStrings[i] = synchronizeSecureString("dayStrings"+i, dayStrings[i]);
        }
        if (!LFUwanGame.isRunByLFDesigner) {
            LFUwanGame.chapterIndex = synchronizeSecureInt("chapter", LFUwanGame.chapterIndex);
        }
        for(int i=0;i<wingPlanePickedTimes.length;i++) {
            wingPlanePickedTimes[i] = synchronizeSecureInt("wing"+i, wingPlanePickedTimes[i]);
        }
        LFStore.getInstance().setBlueGems(synchronizeSecureInt("LFBG", LFStore.getInstance().getBlueGems()));
        wingPlaneOrderCounter = synchronizeSecureInt("wpoc", wingPlaneOrderCounter);
        // A slot count other than the last pass's moves every later entry of the call-order cache
        // onto another name's value, so from here on the cache starts again as the constructor sets it.
        if (synchronizeStatus == 1 && totalNumberOfWingPlaneSlots != lfUwanGame.wingPlaneArrayList.size()) {
            for (int i = synchronizeCounter; i < savedData.length; i++) {
                savedData[i] = 2147483641 - i;
            }
        }
        // On save this writes the live list size; on load a stored 0 means no wing planes were
        // ever saved, which triggers the default set below.
        totalNumberOfWingPlaneSlots = synchronizeSecureInt("wnum", lfUwanGame.wingPlaneArrayList.size());
        if (synchronizeStatus == 0) {
            if (totalNumberOfWingPlaneSlots == 0) {
                // Default layout is 13 slots: one plane with weapon 1, eleven empty slots with
                // weapon 0, and a final slot with weapon 999. The picked count for weapon 1 is set
                // to match.
                WingPlaneInfo wingPlaneInfo = new WingPlaneInfo(1, 0, 0);
                wingPlanePickedTimes[1] = 1;
                lfUwanGame.setCurrentWingPlaneInfo(wingPlaneInfo);
                lfUwanGame.wingPlaneArrayList.add(wingPlaneInfo);
                for (int i = 1; i < 12; i++) {
                    lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));
                }
                lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(999, 0, 0));
            } else {
                // Defaults to slot 0. If no loaded slot has this index, the current wing plane is
                // left as it was.
                int currentWingPlaneIndex = synchronizeSecureInt("currentW", 0);
                lfUwanGame.wingPlaneArrayList.clear();
                for (int i = 0; i < totalNumberOfWingPlaneSlots; i++) {
                    int weaponIndex = synchronizeSecureInt("wi"+i, 0);
                    int type = synchronizeSecureInt("wt"+i, 0);
                    int date = synchronizeSecureInt("wd"+i, 0);
                    WingPlaneInfo wingPlaneInfo = new WingPlaneInfo(weaponIndex, type, date);
                    lfUwanGame.wingPlaneArrayList.add(wingPlaneInfo);
                    if (i == currentWingPlaneIndex) {
                        lfUwanGame.setCurrentWingPlaneInfo(wingPlaneInfo);
                    }
                }
            }
            // Sorting after the current plane is chosen is fine because the current plane is held
            // by reference, not by position.
            Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
        } else {
            for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++) {
                WingPlaneInfo wingPlaneInfo = (WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i);
                synchronizeSecureInt("wi"+i, wingPlaneInfo.getWeaponIndex());
                synchronizeSecureInt("wt"+i, wingPlaneInfo.getType());
                synchronizeSecureInt("wd"+i, wingPlaneInfo.getDate());
                // Compared by identity, so currentW is written only if the current plane is the
                // same object as one in the list.
                if (wingPlaneInfo == lfUwanGame.getCurrentWingPlaneInfo()) {
                    synchronizeSecureInt("currentW", i);
                }
            }
        }
        googlePlusID = synchronizeSecureString("gid", googlePlusID);
        gaeUserName = synchronizeSecureString("gaen", gaeUserName);
        gaePassword = synchronizeSecureString("gaep", gaePassword);
        su.jsessionid = synchronizeSecureString("JSESSIONID", su.jsessionid);
		// Keep this after the starter-item grant so a loaded token of 1 or more stops the grant on
		// the next synchronization.
		itemsForNewbieToken = synchronizeSecureInt("itemsForNewbieToken", itemsForNewbieToken);
        LFUwanGame.highScores[0][0] = synchronizeSecureInt("HS0", LFUwanGame.highScores[0][0]);
        LFUwanGame.highScores[0][1] = synchronizeSecureInt("HS1", LFUwanGame.highScores[0][1]);
        LFUwanGame.highScores[0][2] = synchronizeSecureInt("HS2", LFUwanGame.highScores[0][2]);
        // Only set 1 is handled here. Set 0 uses the unsuffixed keys above.
        for(int i=1;i<2;i++) {
            LFUwanGame.highScores[i][0] = synchronizeSecureInt("HS0SET"+i, LFUwanGame.highScores[i][0]);
            LFUwanGame.highScores[i][1] = synchronizeSecureInt("HS1SET"+i, LFUwanGame.highScores[i][1]);
            LFUwanGame.highScores[i][2] = synchronizeSecureInt("HS2SET"+i, LFUwanGame.highScores[i][2]);
        }
        LFStore.getInstance().setGoldenCoins(synchronizeSecureInt("LFD", LFStore.getInstance().getGoldenCoins()));
        LFStore.getInstance().setGems(synchronizeSecureInt("LFG", LFStore.getInstance().getGems()));
        su.iapFree = synchronizeSecureInt("IFree", su.iapFree);
        LFUwanGame.isCosmosPack = synchronizeSecureInt("CosmosPack", LFUwanGame.isCosmosPack);
        for (int i = 0; i < 9; i++) {
            // Only bit 0 of the stored value decides whether fighter i is available. For example,
            // 3 counts as available and 2 does not.
            if ((synchronizeSecureInt("F"+i, LFStore.getInstance().isFighterAvailable(i) ? 1 : 0)&1)==1) {
                LFStore.getInstance().setFighterAvailability(i, true);
            } else {
                LFStore.getInstance().setFighterAvailability(i, false);
            }
        }
        for (int i = 0; i < 9; i++) {
            LFUwanGame.fighterLevels[i] = synchronizeSecureInt("FLV"+i, LFUwanGame.fighterLevels[i]);
        }
        // The pack unlocks only on the exact value 101.
        if(LFUwanGame.isCosmosPack==101) {
            LFStore.getInstance().unlockCosmosPack();
        }
        if(lfStore.isActivationNeeded()) { //Activation required
            LFUwanGame.isActivated = synchronizeSecureInt("S0", LFUwanGame.isActivated);
        } else { //Activation NOT required
            // Without activation, the stored S0 value is never read or written.
            LFUwanGame.isActivated = 1;
        }
        LFUwanGame.lastStages[0][0] = synchronizeSecureInt("S1", LFUwanGame.lastStages[0][0]);
        LFUwanGame.lastStages[0][1] = synchronizeSecureInt("S2", LFUwanGame.lastStages[0][1]);
        LFUwanGame.lastStages[0][2] = synchronizeSecureInt("S3", LFUwanGame.lastStages[0][2]);
        for(int i=1;i<2;i++) {
            LFUwanGame.lastStages[i][0] = synchronizeSecureInt("S1SET"+i, LFUwanGame.lastStages[i][0]);
            LFUwanGame.lastStages[i][1] = synchronizeSecureInt("S2SET"+i, LFUwanGame.lastStages[i][1]);
            LFUwanGame.lastStages[i][2] = synchronizeSecureInt("S3SET"+i, LFUwanGame.lastStages[i][2]);
        }
        //normal
        lfStore.setItemNumber(3, synchronizeSecureInt("ITEM_BO", lfStore.getItemNumber(3)));
        lfStore.setItemNumber(1, synchronizeSecureInt("ITEM_CA", lfStore.getItemNumber(1)));
        lfStore.setItemNumber(2, synchronizeSecureInt("ITEM_CM", lfStore.getItemNumber(2)));
        lfStore.setItemNumber(4, synchronizeSecureInt("ITEM_MA", lfStore.getItemNumber(4)));
        lfStore.setItemNumber(0, synchronizeSecureInt("ITEM_SH", lfStore.getItemNumber(0)));
        dailyRewardCounter = synchronizeSecureInt("dailyRewardCounter", dailyRewardCounter);
        dailyRewardLastDateString = synchronizeSecureString("dailyRewardDate", dailyRewardLastDateString);
        iapPaidTimes = synchronizeSecureInt("PT", iapPaidTimes); //normal
        // Cloud identity fields are synchronized only when already non-null in memory. A null
        // field keeps its null and nothing is stored for it.
        if (CloudData.getInstance().playerID != null) {
            CloudData.getInstance().playerID = synchronizeSecureString("playerID", CloudData.getInstance().playerID);
        }
        if (CloudData.getInstance().playerName != null) {
            CloudData.getInstance().playerName = synchronizeSecureString("playerName", CloudData.getInstance().playerName);
        }
        // In the designer, its chosen difficulty overrides the stored one. This runs last so
        // nothing above can replace it.
        if (LFUwanGame.isRunByLFDesigner) {
            LFUwanGame.difficulty = LFUwanGame.gameDifficultyByLFDesigner;
        } 
        // Only status 1 writes the first-run marker and flushes storage. After that, isFirstRun is
        // false on every later synchronization.
        if (synchronizeStatus == 1) {
            su.storageSetSavedData("Data", 77);
            su.storageSynchronizeSavedData();
        }
    }
    
    private void updateAbout() {
        //Roll credits
        if(!isRegionPressed[1]) {
            if (dragVY != 0) {
                // Positions are in hundredths, matching the creditsHeight * 100 bound below.
                creditsY += dragVY;
                if (dragVY > 0) {
                    // Fast drags lose a fifteenth per frame, e.g. 3000 becomes 2800. Below 1000
                    // the speed drops by a flat 100, clamped so it never changes sign.
                    if (dragVY > 1000) {
                        dragVY -= dragVY / 15;
                    } else {
                        dragVY -= 100;
                    }
                    if (dragVY < 0) {
                        dragVY = 0;
                    }
                } else {
                    if (dragVY < -1000) {
                        dragVY += UwanUtility.abs(dragVY) / 15;
                    } else {
                        dragVY += 100;
                    }
                    if (dragVY > 0) {
                        dragVY = 0;
                    }
                }
            } else {
                // With no drag speed left, the credits scroll on their own by 80 per frame.
                creditsY -= 80;
            }
            // Scrolling past the top jumps to the end and past the end wraps, so the credits loop
            // both ways.
            if (creditsY < 0) {
                creditsY = creditsHeight * 100;
            } else if(creditsY >= creditsHeight * 100) {
                creditsY %= creditsHeight * 100;
            }
        }
        if(LFUwanGame.isMenu) { //Cheat code
            // Frame 1 of the about screen clears every cheat flag, so each visit starts with none
            // active.
            if(frameCounter == 1) {
                LFUwanGame.isCheatCodeRecordingScreen = false; //reset recording screen flag
                LFUwanGame.isCheatCodeQuickPass = false;
                LFUwanGame.isCheatCodeUnbeatable = false;
                LFUwanGame.isCheatCodeBossMode = false;
                isCheatCodePerformanceShown = false;
                isAndroidOpenGLContextReleased = false;
            }
            if(isKeysShown) {
                lfUwanGame.ccc();
                // Each code is checked only until it matches once per visit.
                if(!isCheatCodePerformanceShown) {
                    isCheatCodePerformanceShown = isCCMatched(CHEAT_CODE_PERFORMANCE_SHOWN, CHEAT_CODE_PERFORMANCE_SHOWN.length);
                }
                if(!isAndroidOpenGLContextReleased) {
                    isAndroidOpenGLContextReleased = isCCMatched(CHEAT_CODE_ANDROID_RELEASE_OPENGL_CONTEXT, CHEAT_CODE_ANDROID_RELEASE_OPENGL_CONTEXT.length);
                    if(isAndroidOpenGLContextReleased) {
                        // Both image sets are released before anything is reloaded.
                        releaseAllImagesInAndroidTest();
                        lfUwanGame.releaseAllImagesInAndroidTest();
                        reloadImages();
                    }
                }
            }
        }
    }
    
    private void updateBenchmark() {
        // Frame 0 starts a fresh run, so scores from an earlier benchmark never carry over.
        if (frameCounter == 0) {
            benchmarkScore = 0;
            benchmarkTotalTime = 0;
        } else {
            if (benchmarkTotalTime >= 3) {
                // Strictly above the minimum enables high quality. Fighter selection turns it off
                // at or below the same minimum, so the two checks never overlap.
                if (benchmarkScore > minShaderScore) {
                    GameEffect.highQualityRendering = 1;
                } 
                su.flurryLogEvent("Benchmark", su.getModelName(), "Model", new StringBuilder(String.valueOf(benchmarkScore)).toString(), "score");
                // The benchmark ends once the accumulated time reaches 3, then moves to status 3.
                changeMenuStatus(3);
            } 
        }
    }
    
    private void updateCapsuleLotteryGoing() {
        if (frameCounter == 0) {
            // -1 marks that no lottery result exists yet for this opening.
            lotteryWingPlaneWeapon = -1;
            su.playWav(22);
        } else if(frameCounter == silverCapsuleOpenUIFImage.getLength() - 1) {
            doLottery();
            assignRegion(10, 110, 380, 100, 40, true);
            wingPlaneOrderCounter++;
            lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(lotteryWingPlaneWeapon, lotteryWingPlaneType, (int) su.currentTime()));
            // The new wing plane takes the place of the first empty slot
            for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++) {
                WingPlaneInfo wingPlaneInfo = (WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i);
                if (wingPlaneInfo.getWeaponIndex() == 0) {
                    lfUwanGame.wingPlaneArrayList.remove(wingPlaneInfo);
                    break;
                }
            }
            Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
        }
    }
    
    private void updateFighterSelection() {
        if(frameCounter == 0) {
            assignRegion(51, 294, 13, 30, 30, true);
            assignRegion(52, 196, 13, 30, 30, true);
            assignRegion(60, 205, 275, 110, 30, true);
            weaponChangingCounter = 0;
            if (menuStatus == 7) {
                // Status 7 gets two extra regions.
                assignRegion(75, 264, 43, 50, 50);
                assignRegion(76, 166, 315, 100, 40);
            } 
            if (benchmarkScore <= minShaderScore) {
                GameEffect.highQualityRendering = 0;
            }
            int currentComboIndex = 0;
            // If the current fighter is not in fighterOrders, the sliding buttons start at index
            // 0.
            for(int i=0;i<fighterOrders.length;i++) {
                if(fighterOrders[i] == LFUwanGame.currentFighterIndex) {
                    currentComboIndex = i;
                    break;
                }
            }
            fighterSlidingButtons.init(currentComboIndex);
            lfUwanGame.resetParticles();
            lfUwanGame.setDemoFighterFever(false);
            reference = ug.getReferenceUNGData(sceneUNGDatas[25], -2);
            // Status 38 places the demo fighter 40 below the reference point; every other status
            // uses 13.
            if (menuStatus == 38) {
                lfUwanGame.setDemoFighterXY(ug.getReferenceX(reference), ug.getReferenceY(reference) + 40);
            } else {
                lfUwanGame.setDemoFighterXY(ug.getReferenceX(reference), ug.getReferenceY(reference) + 13);
            }
            for (int i = 0; i < 6; i++) {
                // weaponChangingCounter is 0 here, so every call sets stage 0.
                lfUwanGame.setDemoUpgrade(weaponChangingCounter%360/120, false);
            }
            lfUwanGame.resetFighterWeapons();
        } else {
            boolean isChanged = false;
            fighterSlidingButtons.update();
            // -1 means no index is settled, and the demo is told so.
            if(fighterSlidingButtons.getIndex() != -1) {
                if(LFUwanGame.currentFighterIndex != fighterOrders[fighterSlidingButtons.getIndex()]) {
                    isChanged = true;
                } else {
                    isChanged = false;
                }
                LFUwanGame.currentFighterIndex = fighterOrders[fighterSlidingButtons.getIndex()];
                // Switching fighters restarts the demo at stage 0.
                if(isChanged) {
                    weaponChangingCounter = 0;
                }
            } 
            reference = ug.getReferenceUNGData(sceneUNGDatas[25], -2);
            if (menuStatus == 38) {
                lfUwanGame.updateDemo(fighterSlidingButtons.getIndex() == -1, ug.getReferenceX(reference), ug.getReferenceY(reference) + 40);
            } else {
                lfUwanGame.updateDemo(fighterSlidingButtons.getIndex() == -1, ug.getReferenceX(reference), ug.getReferenceY(reference) + 13);
            }
            // The stage is counter % 360 / 120, cycling 0, 1, 2 every 120 frames. For example, 250
            // gives 2 and 370 gives 0.
            if(weaponChangingCounter % 120 == 0 || isChanged) { //Demo changing stages
                lfUwanGame.setDemoUpgrade(weaponChangingCounter%360/120, isChanged);
            } 
            weaponChangingCounter++;
            //Game controller
            if(isKeyRightPressed) {
                // Key input moves the drag position by 10 per frame within 0 to 320. Right moves
                // it down and left moves it up.
                if (pxByKey > 0) {
                    pxByKey -= 10;
                    fighterSlidingButtons.pointerDragged(pxByKey);
                } 
            } else if(isKeyLeftPressed) {
                if (pxByKey < 320) {
                    pxByKey += 10;
                    fighterSlidingButtons.pointerDragged(pxByKey);
                } 
            } 
        } 
    }


	/**
	 * Runs once per frame while the menu first loads. Frame 1 queues batch 1 of menu resources,
	 * and later frames poll for it. Once batch 1 is decoded, part A of the game's permanent
	 * resources is started. When batch 6 reports loaded, the menu is finished and switched to
	 * status 2.
	 */
	private void updateFirstLoading() {
		int menuI = 0;
		switch(frameCounter){
		case 1:
			String[] loadedStrings = {
					"/menu/4.png",
					"/menu/5.png",
					"/menu/recharge_bg_in_game.ung",
					"/menu/help_background.ung",
					"/menu/finger.ung",

					"/menu/chargbar_full.ung",
					"/menu/help_text_bar.uif",

					"/menu/gold_gem_bar.ung",
					"/menu/capsule_open.uif",
					"/menu/capsule_gold_open.uif",
					
					"/menu/capsule_spark.ung",
					
					// scenes.
					"/menu/scene_black.ung",
					"/menu/scene_about.ung",
					"/menu/scene_activity.ung",
					"/menu/scene_game_logo.ung",
					"/menu/scene_main_menu.ung",
					"/menu/scene_pause.ung",
					"/menu/scene_sound.ung",
					"/menu/scene_stage_select.ung",
					"/menu/scene_equip.ung",
					"/menu/scene_recharge.ung",
					"/menu/scence_help0.ung",

					"/menu/scence_help1.ung",
					"/menu/scence_help2.ung",
					"/menu/scence_help3.ung",
					"/menu/scene_game_center_connect.ung",
					"/menu/scene_game_center_show_leaderboard.ung",
					"/menu/scene_fighter_selection.ung",
					"/menu/scene_congratulations.ung",
					"/menu/scene_congratulations2.ung",
					"/menu/scene_flash_sale.ung",
					
					"/menu/scene_revive.ung",
					"/menu/scene_game_center_error.ung",
					"/menu/scene_account_confliction.ung",
					"/menu/scene_wingman_selection.ung",
					"/menu/scene_open_capsule.ung",
					
					"/menu/scene_sell_confirm.ung",
					
					"/menu/power_bar.uif",
					"/menu/power_number.uif",
					"/menu/check.ung",
					"/menu/one_pixel.ung",
					"/menu/icade.uif",
					
					"/menu/text_languages.uif",
					"/menu/back_to_login.uif",

					"/menu/revive_bar_a.uif",
					"/menu/revive_bar_b.uif",
					"/menu/revive_back_close.uif",
					
					"/menu/unlock_stage.ung",
					
					"/menu/level.uif",
					"/menu/fighter.uif",
					"/menu/fighter_lv2.uif",
					"/menu/fighter_lv3.uif",
					"/menu/fighter_lv4.uif",
					"/menu/fighter_lv5.uif",
					"/menu/fighter_selection.uif",
					"/menu/fighter_selection_lv2.uif",
					"/menu/fighter_selection_lv3.uif",
					"/menu/fighter_selection_lv4.uif",
					"/menu/fighter_selection_lv5.uif",
					
					"/menu/scene_fighter_selection_bg.ung",
					"/menu/unlock.uif",
					"/menu/loadingCycle.uif",
					
					"/menu/layout_buttons.uif",
					"/menu/layout_menu_button.uif",
					
					"/menu/blue_number.uif",
					"/menu/red_number.uif",
					"/menu/white_number.uif",
					"/menu/big_white_number.uif",
					
					"/menu/select.uif",
					"/menu/select_bar.uif",
					"/menu/white_point.ung",
					"/menu/equip_bar.uif",
					"/menu/equip_currency.uif",
					
					"/menu/equip_currency_gray.uif",
					"/menu/buy_diamond.uif",
					"/menu/buy_gold.uif",
					"/menu/buy_pack.uif",
					"/menu/recharge_bar.uif",
					
					"/menu/login_bar.uif",
					"/menu/icon_help.uif",
					"/menu/icon_lf_ost.ung",
					"/menu/availiable_on_itunes.ung",
					
					"/menu/icon_plus_coin.uif",
					"/menu/icon_plus_gem.uif",
					"/menu/icon_plus_blue_gem.uif",
					
					"/menu/guide_arrow.ung",
					"/menu/stage_new.uif",
					
					"/menu/connecting.uif",
					"/menu/reward_bar.ung",
					
					"/menu/volume.uif",
					"/menu/volume_button.uif",
					"/menu/back.uif",
					"/menu/play.uif",
					
					"/menu/pause.uif",
					"/menu/options_item_bar.uif",
					"/menu/menu_item_setting.uif",
					
					"/menu/wingman_button.uif",
					"/menu/info_icon.uif",
					
					"/menu/lock.ung",
					"/menu/keys.ung",
					"/menu/facebook.ung",
					"/menu/twitter.ung",
					"/menu/weibo.ung",
					
					"/menu/icon_mail.uif",
					"/menu/icon_rank.uif",
					"/menu/fighter_level.uif",
					
					"/menu/upgrade_button.uif",
					"/menu/upgrade_arrow.ung",
					"/menu/star.ung",
					
					"/menu/render_bar.uif",
					"/menu/gamebike_button.uif",
					
					"/menu/arrow_down.uif",
					"/menu/arrow_left.uif",
					"/menu/arrow_right.uif",
					"/menu/egg.uif",
					
					"/menu/upgrade_button1.uif",
					
					"/menu/wingman_arrange_bar.uif",
					"/menu/wingman_box.uif",
					"/menu/wingman_cercle.uif",
					"/menu/wingman_frame.uif",
					"/menu/wingmans_logo.uif",
					"/menu/upgrade_fighter.ung",
					"/menu/upgrade_wingman.ung",
					"/menu/white_star.ung",
					"/menu/wingman_back.ung",
					"/menu/lock_icon.ung",
					"/menu/type_icon.uif",
					"/menu/wingmans_info_icon.uif"
					};
			uu.setupLoading(1, loadedStrings);
			break;

		default:
			// The batch is queued on frame 1, so polling starts on frame 2. A counter of 0 falls
			// through here and does nothing.
			if (frameCounter > 1 && uu.isLoaded(1)) {
				String[] loadedString = uu.getLoadedResourceStrings();
				byte[][] loadedByte = uu.loadedB2D;
				// menuI is a cursor into the loaded arrays, and every load below takes the next
				// entry. The statements must follow the path list exactly, one per path. Adding,
				// removing or moving a path without the matching change here shifts every later
				// asset into the wrong field. Example: scene_about is the 13th path (cursor 12)
				// but goes into sceneUNGDatas[11].
				menuImages[4] = su.loadImage(loadedString[menuI], loadedByte[menuI++]);
				menuImages[5] = su.loadImage(loadedString[menuI], loadedByte[menuI++]);
				rechargeInGameBackgroundUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				helpBackgroundUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				fingerUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				chargeFullUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				// .uif entries go through loadUIFImage, which also takes the path, while .ung
				// entries take only bytes and .png entries use su.loadImage. Changing a path's
				// extension means changing its loader too.
				helpBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				goldGemBarUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				silverCapsuleOpenUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				goldCapsuleOpenUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				capsuleSparkUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneBlack = uu.loadUNGImage(loadedByte[menuI++]);
				// Scene slots are chosen per line and do not follow list order, so check the index
				// as well as the position when editing.
				sceneUNGDatas[11] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[28] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[3] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[4] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[55] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[8] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[15] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[12] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[24] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[16] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[17] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[18] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[19] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[20] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[21] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[25] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[26] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneCongratulations2UNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[38] = uu.loadUNGImage(loadedByte[menuI++]);
				
				sceneContinueInGameUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneGameCenterErrorUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[31] = uu.loadUNGImage(loadedByte[menuI++]);
				// Slot 32 holds the same array object as slot 31, so an in-place change to one
				// shows in both.
				sceneUNGDatas[32] = sceneUNGDatas[31];
				sceneUNGDatas[51] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[52] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneSellingConfirmUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				powerBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				powerNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				checkUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				onePixelUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				iCadeUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				languagesUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				homeUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				reviveGreenBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				reviveYellowBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				closeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				activationUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				levelUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				// Each of these loops takes as many entries as its array has slots. The list holds
				// five fighter paths and then five fighter_selection paths, so both arrays need
				// five slots or every later entry is misread.
				for (int i = 0; i < fighterUIFImages.length; i ++) {
					fighterUIFImages[i] = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				}
				for (int i = 0; i < fighterBigPicturesUIFImages.length; i ++) {
					fighterBigPicturesUIFImages[i] = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				}
				
				fighterSelectionBGUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				unlockUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				loadingCycleUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				layoutButtonsUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				layoutMenuButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				blueNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				redNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				whiteNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				bigWhiteNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				selectUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				smallSelectUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				whitePointUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				equipBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				equipCurrencyUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				equipCurrencyGrayUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rechargeGemsUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rechargeGoldenCoinsUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rechargePackUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				rechargeBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				loginBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				loginHelpIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				lfOSTUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				availableOniTunesUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				coinPlusIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				gemPlusIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				blueGemPlusIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				guideArrowUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				stageNewUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				connectingUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rewardBarUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				volumeUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				volumeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);				
				backUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				playUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				pauseUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				optionsItemBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				settingsButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				wingPlaneButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				infoIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				lockUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				keysUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				fbUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				twitterUNGData = uu.loadUNGImage(loadedByte[menuI++]);				
				weiboUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				mailIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rankIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				fighterLevelUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
								
				upgradeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				upgradeArrowUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				starUNGData = uu.loadUNGImage(loadedByte[menuI++]);

				renderBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				gameBikeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				arrowDownUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				arrowLeftUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				arrowRightUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				eggUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				upgradeButton2UIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				sortButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneBoxUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneCircleUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneFrameUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneBigPreviewUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				upgradeFighterUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				upgradeWingPlaneUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sortByStarUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				wingPlaneSelectionBackgroundUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				addMoreWingPlaneSpaceUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				wingPlaneTypesUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneBookUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				// Drops the raw bytes so they can be collected once decoding is done. Every read
				// of loadedByte has to come before this line.
				uu.loadedB2D = null;
				su.gc();
				
				loadPunchBoxImages();
				
				// reference is reused as scratch and holds only the last lookup. Here it is
				// element -1 of scene 11.
				reference = ug.getReferenceUNGData(sceneUNGDatas[11], -1);

				// Credits start half of reference[4] plus 20 down, and the scroll height adds the
				// same amount. Example: reference[4] = 100 gives creditsY = 70 and creditsHeight =
				// text height + 70.
				creditsHeight = ug.getUNGHeight(textAboutContentUNGData)+ (reference[4] / 2 + 20);			
				creditsY = reference[4] / 2 + 20;

				// Now element -21 of scene 25. Its reference[3] is passed to the fighter sliding
				// buttons.
				reference = ug.getReferenceUNGData(sceneUNGDatas[25], -21);
				
				fighterSlidingButtons = new SlidingButtons(
						9, 
						reference[3], 
						LFUwanGame.currentFighterIndex);
							
				charpterSlidingButtons = new SlidingButtons(1, 184, LFUwanGame.chapterIndex);

				lfUwanGame.loadPermanentResourcePartA();
			} else if (frameCounter > 1 && uu.isLoaded(6)) {
				lfUwanGame.loadPermanentResourcePartB();

				// Scenes 6 and 27 are taken from the game object after part B rather than loaded
				// from the list above.
				sceneUNGDatas[6] = lfUwanGame.sceneGameUNGData;
				sceneUNGDatas[27] = lfUwanGame.sceneAskBackToMainMenuUNGData;
				
				lfUwanGame.initializeFighter();
								
				// per scene: the scene index, then pairs of (element id, x offset to add).
				int[][][] textAlignDatas = {
						{
							{25}, 
							{-8, ug.getiPadOffsetX(false) / 2}, 
							{-46, ug.getiPadOffsetX(false) / 2}
						},
						{
							{8},
							{-4, ug.getiPadOffsetX(false) / 2}
						},
						{
							{24}, 
							{-40, ug.getiPadOffsetX(false) / 2}
						},
						{
							{15},
							{-64, ug.getiPadOffsetX(false) / 2}
						},
						{
							{12},
							{-50, ug.getiPadOffsetX(false) / 2}
						},
						{
							{55},
							{-29, ug.getiPadOffsetX(true)}
						},
						{
							{11}, 
							{-40, ug.getiPadOffsetX(false) / 2},
							{-41, ug.getiPadOffsetX(false) / 2},
							{-42, ug.getiPadOffsetX(false) / 2},
							{-9, ug.getiPadOffsetX(false) / 2}
						},
				};
				
				// For every element of each listed scene whose id (field 0) matches a listed id,
				// the offset is added to field 6. It adds rather than sets, so it must run only
				// once or the shift doubles. Example: with getiPadOffsetX(false) = 64, element -8
				// of scene 25 moves by 32. Scene 55 uses getiPadOffsetX(true) unhalved. Every
				// listed scene must already be loaded; all seven are filled from batch 1.
				for (int i = 0; i < textAlignDatas.length; i ++) {
					for (int j = 0; j < sceneUNGDatas[textAlignDatas[i][0][0]].length; j ++) {
						for (int k = 1; k < textAlignDatas[i].length; k ++) {
							if (sceneUNGDatas[textAlignDatas[i][0][0]][j][0] == 
								textAlignDatas[i][k][0]) {
								sceneUNGDatas[textAlignDatas[i][0][0]][j][6] += 
									textAlignDatas[i][k][1];
								
							}
						}
					}
				}
				
				// Leaves loading only after both batches and the fighter are set up.
				changeMenuStatus(2);
				su.startiRate();
			}
			break;
		}
	}

	
	private void updateGAEBindGooglePlusToGameData() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			String tempGooglePlusID = su.getGooglePlusID();
			String tempName = su.getGooglePlusName();
			try {
				tempGooglePlusID = URLEncoder.encode(su.getGooglePlusID(),"UTF-8");
				tempName = URLEncoder.encode(su.getGooglePlusName(),"UTF-8");
			} catch (Exception e) {
			}//中文编码
			uu.setupLoadingHTTPS(110, 1, 
					"gpluslogin","gplus="+tempGooglePlusID+
					"&gname="+tempName);
		} else if (frameCounter > 1 && uu.isLoaded(110)) {
			if (isConnectingResultHandled == false) {//没有处理网络成功的响应
				if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_BIND_TWO")) {
					
					// google plus已经绑定过那个游戏账号
					changeMenuStatus(8);
					
				} else if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_BIND_FAIL")) {
					// googleplus绑定失败
					anotherGooglePlusUserName = su.getHTTPSResponse()
							.substring("GOOGLE_PLUS_BIND_FAIL".length());
					
					isReconnectDialogPop = true;
					
				} else if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_DO_NOTHING")) {
					// 无事发生
					changeMenuStatus(8);
					
				} else if (su.getHTTPSResponse().startsWith(
						"GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS"
								)) {
					// googleplus rebind游戏账号 
					StringTokenizer stringTokenizer = new StringTokenizer(
							su.getHTTPSResponse().substring(
									"GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS"
											.length()), "\t");
					anotherGAEUserName = stringTokenizer.nextToken();
					anotherGAEPassword = stringTokenizer.nextToken();
					anotherFighterNumber = Integer.parseInt(stringTokenizer
							.nextToken());
					anotherGoldenCoinsNumber = Integer.parseInt(stringTokenizer
							.nextToken());
					anotherGemNumber = Integer
							.parseInt(stringTokenizer.nextToken());
					isReconnectDialogPop = true;
					
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEBuyFighter() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(106, 2, "action", "buyfighter="
					+ lfStore.buyFighterInfo);
		} else if (frameCounter > 1 && uu.isLoaded(106)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					clearParametersAndReadGameData();
					changeMenuStatus(25);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEDailyReward() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(107, 2, "action", "itemlist="
					+ lfStore.itemList + "&dailyReward=" + dailyRewardInfoString
					+ "&coins=" + dailyRewardCoins
					+ "&gems="+ dailyRewardGems);
			
		} else if (frameCounter > 1 && uu.isLoaded(107)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					clearParametersAndReadGameData();
					changeMenuStatus(lastMenuStatusBeforeDailyReward);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEFinishEquipment() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(104, 2, "action", "itemlist="
					+ lfStore.itemList);
			
		} else if (frameCounter > 1 && uu.isLoaded(104)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					lfStore.itemList = " ";
					clearParametersAndReadGameData();
					changeMenuStatus(nextMenuStatusAfterGAEFinishEquipment);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}else if ( frameCounter > 600 && isConnectingResultHandled == false) {//网络没连接
				isReconnectDialogPop = true;
				isConnectingResultHandled = true;
		} 
	}

	private void updateGAELoadGameData() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(102, 1, "load-game-data","");
		} else if (frameCounter > 1 && uu.isLoaded(102)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals(
						"LOAD_GAME_DATA_ERROR_NOT_LOGIN_YET")) {
					
					if (lastMenuStatus == 39) {
						errorCode = 103;
						isReconnectDialogPop = true;
					} else {
						changeMenuStatus(39);
					}
				} else if (su.getHTTPSResponse()
						.equals("Network not available")) {
					isReconnectDialogPop = true;
				} else {
					
					clearParametersAndReadGameData();
					if(isFromIABVerification)
						changeMenuStatus(lastMenuStatusBeforeVerifyIAB);
					else changeMenuStatus(4);
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAELogin() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(100, 1, "login", "name="+gaeUserName+"&pwd="+gaePassword);
			
		} else if (frameCounter > 1 && uu.isLoaded(100)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals("LOGIN_OK")) {
					changeMenuStatus(41);
				} else if (su.getHTTPSResponse().equals(
						"LOGIN_ERROR_NO_SUCH_USER")) {
					changeMenuStatus(40);
				} else if (su.getHTTPSResponse().equals(
						"LOGIN_ERROR_PASSWORD_INCORRECT")) {
					// the password is not sent to analytics
					su.flurryLogEvent("GAE Login Error: incorrect pwd!", gaeUserName,"");
					errorCode = 100;
					isReconnectDialogPop = true;
					
				} else {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAESaveCoinsInCounting() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			String stageInfo = "";
			for (int i = 0; i < 2; i++) {
				stageInfo += LFUwanGame.lastStages[i][0] + "yy";
				stageInfo += LFUwanGame.lastStages[i][1] + "yy";
				stageInfo += LFUwanGame.lastStages[i][2] + "zzz";
			}
			uu.setupLoadingHTTPS(
					108,
					2,
					"action",
					"itemlist=" + lfStore.itemList
							+ "&coins="+ lfUwanGame.getCoinsGotInThisGame() + "&blueGemsGot=" 
							+lfUwanGame.getBlueGemsGotInThisGame()+ "&stageProgress=" + stageInfo);
			return;
		} else if (frameCounter > 1 && uu.isLoaded(108)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					lfUwanGame.resetInitialGoldenCoinsThisGame();
					clearParametersAndReadGameData();
					changeMenuStatus(6);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAESaveCoinsWhenBackToMainMenu() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			String stageInfo = "";
			for (int i = 0; i < 2; i++) {
				stageInfo += LFUwanGame.lastStages[i][0] + "yy";
				stageInfo += LFUwanGame.lastStages[i][1] + "yy";
				stageInfo += LFUwanGame.lastStages[i][2] + "zzz";
			}
			uu.setupLoadingHTTPS(
					105,
					2,
					"action",
					"itemlist=" + lfStore.itemList
							+ "&coins=" + lfUwanGame.getCoinsGotInThisGame() 
							+ "&stageProgress=" + stageInfo);
		} else if (frameCounter > 1 && uu.isLoaded(105)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					lfUwanGame.resetInitialGoldenCoinsThisGame();
					clearParametersAndReadGameData();
					changeFromBackToMainMenuToMainMenu();
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAESignup() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(101, 2, "signup", "name="+gaeUserName+"&pwd="+gaePassword);
		} else if (frameCounter > 1 && uu.isLoaded(101)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals("SIGN_UP_OK")) {
					changeMenuStatus(41);
				} else if (su.getHTTPSResponse().equals(
						"SIGN_UP_ERROR_USER_NAME_IS_USED")) {
					// the password is not sent to analytics
					su.flurryLogEvent("GAE Signup Error: user name is used!", gaeUserName,"");
					errorCode = 101;
					isReconnectDialogPop = true;
				} else {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEUpgradeFighter() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(109, 2, "action", "upgradefighter="
					+ lfStore.upgradeFighterInfo);
		} else if (frameCounter > 1 && uu.isLoaded(109)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().startsWith("ACTION_OK")) {
					clearParametersAndReadGameData();
					changeMenuStatus(25);
				} else if (su.getHTTPSResponse().equals(
						"ACTION_ERROR")) {
					isReconnectDialogPop = true;
				} else if (su.getHTTPSResponse().equals(
						"Network not available")) {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}
		}
	}

	private void updateGAEVerifyIAB() {
		if (frameCounter == 1) {
			isConnectingResultHandled = false;
			isReconnectDialogPop = false;
			uu.setupLoadingHTTPS(103, 1, "verifyiab",
					"package_name=" + iabPackageName + "&product_id="
							+ iabProductID + "&purchase_token="
							+ iabPurchaseToken + "&uid="
							+ gaeUserName);
		} else if (frameCounter > 1 && uu.isLoaded(103)) {
			if (isConnectingResultHandled == false) {
				if (su.getHTTPSResponse().equals("VERIFY_IAB_OK")) {
					isFromIABVerification = true;
					changeMenuStatus(41);
				} else if (su.getHTTPSResponse().equals(
						"VERIFY_IAB_ERROR_DUPLICATED_IAP")
						|| su.getHTTPSResponse().equals(
								"VERIFY_IAB_ERROR_ENTITY_NOT_FOUND")
						|| su.getHTTPSResponse().equals(
								"VERIFY_IAB_ERROR_UNKNOWN")) {
					// 算作成功购买
					isFromIABVerification = true;
					changeMenuStatus(41);
				} else {
					isReconnectDialogPop = true;
				}
				isConnectingResultHandled = true;
			}

		}
	}

	private void updateHelp0() {
		if (LFUwanGame.isMenu) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus],
					-4);
			if (frameCounter == 0) {
				lfUwanGame.setDemoFighterXY(ug.getReferenceX(reference)
						, ug.getReferenceY(reference));
				lfUwanGame.setDemoFighterFever(false);
			} else {
				int j = (frameCounter)%fingerDemoXY.length;
				if(j!=fingerDemoXY.length-1)
					{
					lfUwanGame.setDemoFighterXY(
							ug.getReferenceX(reference)+fingerDemoXY[j][0]
							, ug.getReferenceY(reference)+fingerDemoXY[j][1]);
				}else{
					lfUwanGame.setDemoFighterXY(
							ug.getReferenceX(reference)+fingerDemoXY[j][0]
							, ug.getReferenceY(reference)+fingerDemoXY[j][1]);
				}
			}
			lfUwanGame.updateFighterJet();
		}

	}


    // First frame: queue the language files for loading; later frames: build the texts once they are loaded.
    private void updateLoadingLanguageTexts() {

        // On the first frame only the batch is queued. Nothing is built until a later frame finds
        // it loaded, so this method must be called again on following frames.
        if (frameCounter == 1) {

            // When the previous status is 13, menuImages slots 6 to 9 are not released here. They
            // are still overwritten once the batch is built.
            if (lastMenuStatusBeforeLoadingLanguageTexts != 13) {
                su.releaseImage(menuImages[6]);
                su.releaseImage(menuImages[7]);
                su.releaseImage(menuImages[8]);
                su.releaseImage(menuImages[9]);
            }
            // The collection runs after the release so the memory of the old text images can be
            // reclaimed before the new batch is loaded.
            su.gc();

            // This order is the contract with the build step below. Entries are read back strictly
            // by position through one cursor, so adding, removing or moving a path means making
            // the same change at the same place in the build sequence.
            final String[] filelist =
            {
                "/text.png",
                "/text2.png",
                "/text3.png",
                "/text4.png",
                "/about_content.ung",
                "/difficulty.ung",
                "/fighter_names.uif",
                "/fighter_selection_text.ung",
                "/equip_text.ung",
                "/prepare.ung",
                "/text_level.uif",
                "/level.ung",
                "/text_select.ung",
                "/text_unlock0.ung",
                "/text_unlock1.ung",
                "/text_revive0.ung",
                "/text_revive1.ung",
                "/text_revive2.ung",
                "/evaluation.ung",
                "/score_text.ung",
                "/double_gold.ung",
                "/gold_gained.ung",
                "/amassed_gold.ung",
                "/back_to_main_menu.ung",
                "/back_to_main_menu_red.ung",
                "/next_stage.ung",
                "/text_back_main_menu.ung",
                "/text_no.ung",
                "/text_notice.ung",
                "/text_yes.ung",
                "/text_resume_game.ung",
                "/text_settings.ung",
                "/setting_text.ung",
                "/try_again.ung",
                "/text_help.ung",
                "/text_about.ung",
                "/text_store.ung",
                "/text_lf_ost.ung",
                "/help_text_0.ung",
                "/help_text_1.ung",
                "/help_text_2.ung",
                "/help_text_3a.ung",
                "/help_text_3b.ung",
                "/text_next_step.ung",
                "/text_pass.ung",
                "/text_layout.uif",
                "/congratulatory_speech.ung",
                "/text_super_pack0.ung",
                "/text_super_pack1.ung",
                "/text_restore.ung",
                "/text_continue.ung",
                "/text_account_confliction.ung",
                "/text_cloud_data.ung",
                "/text_local_data.ung",
                "/text_owned_fighter.ung",
                "/text_stage_progress.ung",
                "/text_use_cloud.ung",
                "/text_use_cloud_confirm.ung",
                "/text_use_local.ung",
                "/text_use_local_confirm.ung",
                "/text_cancel.ung",
                "/text_data_warnning_1.ung",
                "/text_failed_using_new_ac0.ung",
                "/text_failed_using_new_ac1.ung",
                "/text_keep_this.ung",
                "/text_replace_with_new_ac.ung",
                "/text_sure.ung",
                "/text_switch_to_this.ung",
                "/text_add.ung",
                "/text_add_bomb.ung",
                "/text_add_s.ung",
                "/guide_bomb.ung",
                "/guide_magnet.ung",
                "/guide_s_attack.ung",
                "/guide_s_attack_item.ung",
                "/guide_shield.ung",
                "/text_take.ung",
                "/text_flash_sale_0.ung",
                "/text_flash_sale_1.ung",
                "/text_sale_intro_0.ung",
                "/text_sale_intro_1.ung",
                "/text_sale_buy.ung",
                "/text_sale_price_desert.ung",
                "/text_sale_price_tempest.ung",
                "/text_sale_price_crimson.ung",
                "/text_sale_intro_2.ung",
                "/text_sale_intro_3.ung",
                "/text_sale_price_desert1.ung",
                "/text_sale_price_tempest1.ung",
                "/text_buy_full_game.ung",
                "/stages_bronze.uif",
                "/stages_silver.uif",
                "/stages_gold.uif",
                "/text_level_reminder0.uif",
                "/text_level_reminder1.uif",
                "/text_coming_soon.ung",
                "/text_new_challenge.ung",
                "/text_normal_stage.ung",
                "/text_activity.ung",
                "/text_challenge.ung",
                "/menu_item_sound.ung",
                "/menu_item_sfx.ung",
                "/text_reset.ung",
                "/text_login_bonus_0.ung",
                "/text_login_bonus_1.ung",
                "/text_login_bonus_2.ung",
                "/select_text.ung",
                "/text_equip0.ung",
                "/text_equip1.ung",
                "/text_equip2.ung",
                "/text_equip3.ung",
                "/text_equip4.ung",
                "/stage_dk_1.ung",
                "/stage_dk_2.ung",
                "/stage_dk_3.ung",
                "/stage_dk_4.ung",
                "/stage_dk_5.ung",
                "/stage_dk_6.ung",
                "/stage_dk_7.ung",
                "/stage_dk_8.ung",
                "/stage_dk_9.ung",
                "/stage_dk_10.ung",
                "/stage_lt_1.ung",
                "/stage_lt_2.ung",
                "/stage_lt_3.ung",
                "/stage_lt_4.ung",
                "/stage_lt_5.ung",
                "/stage_lt_6.ung",
                "/stage_lt_7.ung",
                "/stage_lt_8.ung",
                "/stage_lt_9.ung",
                "/stage_lt_10.ung",
                "/stage_select.ung",
                "/touch_to_continue.ung",
                "/text_exit.ung",
                "/text_more_game.ung",
                "/text_service.ung",
                "/text_start_game.ung",
                "/text_vhelp.ung",
                "/text_more_coin.ung",
                "/text_more_gem.ung",
                "/text_more_crystal.ung",
                "/text_recharge.ung",
                "/text_ability_charge_speed.ung",
                "/text_ability_coinx.ung",
                "/text_ability_percent.ung",
                "/text_ability_plus.ung",
                "/text_ability_power.ung",
                "/text_ability_sec.ung",
                "/text_ability_shield.ung",
                "/text_title_fighter_upgrade.ung",
                "/text_upgrade_fee.ung",
                "/text_upgrade_red.ung",
                "/text_upgrade_blue.ung",
                "/render.uif",
                "/text_google_sign_in.ung",
                "/text_by_latest.ung",
                "/text_by_power.ung",
                "/text_by_type.ung",
                "/text_egg.ung",
                "/text_select_wingman.ung",
                "/text_sell.ung",
                "/text_extend.ung",
                "/text_wingman_name.uif",
                "/text_type_name.uif",
                "/text_wingmans_info.ung",
                "/text_capsule_descrption.uif",
                "/text_space_capsule_title.ung",
                "/text_sell_confirm.ung",
                "/text_no_space.ung"
            };

            for (int i = 0; i < filelist.length; i++) {
                // Paths are rewritten in place with the current language as a folder. For example,
                // if getLanguage() returned "en", "/text.png" would become "/menu/en/text.png".
                filelist[i] = "/menu/" + uu.getLanguage() + filelist[i];
            }
            // The loader slot id 2 must match the one polled with isLoaded(2) below.
            uu.setupLoading(2, filelist);
            // Return right after queuing so the same frame does not poll a batch that has only
            // just started.
            return;

        }

        // A frameCounter of 0 or below also returns here, so the build runs only when frameCounter
        // is above 1 and slot 2 reports done.
        if (frameCounter <= 1 || !uu.isLoaded(2)) {
            return;
        }

        // loadedFileList and b2d are parallel. Index i in both refers to filelist[i] after the
        // language prefix was added.
        final String[] loadedFileList = uu.getLoadedResourceStrings();
        final byte b2d[][] = uu.loadedB2D;

        // This is the single read cursor. Each entry advances it by exactly one. A skipped or
        // extra read shifts every later field onto the wrong file without any error. By the end it
        // must have consumed exactly filelist.length entries, but nothing checks this.
        int filei = 0;

        // Images:
        menuImages[6] = su.loadImage(loadedFileList[filei], b2d[filei]);
        // The four .png entries lead the list and fill menuImages slots 6 to 9. These are the same
        // slots released above.
        ++filei;
        menuImages[7] = su.loadImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        menuImages[8] = su.loadImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        menuImages[9] = su.loadImage(loadedFileList[filei], b2d[filei]);
        ++filei;

        textAboutContentUNGData = uu.loadUNGImage(b2d[filei++]);
        textDifficultyUNGData = uu.loadUNGImage(b2d[filei++]);
        // UIF loaders take both the name and the bytes of one entry. The cursor is advanced on its
        // own line afterwards so both arguments use the same index.
        textFighterNamesUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textFighterSelectionUNGData = uu.loadUNGImage(b2d[filei++]);
        textEquipUNGData = uu.loadUNGImage(b2d[filei++]);
        textEquipTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textLevelsUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textLevelUNGData = uu.loadUNGImage(b2d[filei++]);
        textSelectionUNGData = uu.loadUNGImage(b2d[filei++]);
        textUnlockUNGData = uu.loadUNGImage(b2d[filei++]);
        textUnlockAllStagesUNGData = uu.loadUNGImage(b2d[filei++]);
        textReviveUNGData = uu.loadUNGImage(b2d[filei++]);
        textAdvancedReviveUNGData = uu.loadUNGImage(b2d[filei++]);
        textInstantReviveUNGData = uu.loadUNGImage(b2d[filei++]);
        textCountScoreTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textScoreUNGData = uu.loadUNGImage(b2d[filei++]);
        goldDoubleTextUNGData = uu.loadUNGImage(b2d[filei++]);
        goldGotThisTimeTextUNGData = uu.loadUNGImage(b2d[filei++]);
        allGoldUNGData = uu.loadUNGImage(b2d[filei++]);
        backToMainMenuTextUNGData = uu.loadUNGImage(b2d[filei++]);
        backToMainMenuRedTextUNGData = uu.loadUNGImage(b2d[filei++]);
        nextStageUNGData = uu.loadUNGImage(b2d[filei++]);
        askbackToMainMenuTextUNGData = uu.loadUNGImage(b2d[filei++]);
        noTextUNGData = uu.loadUNGImage(b2d[filei++]);
        noticeTextUNGData = uu.loadUNGImage(b2d[filei++]);
        yesTextUNGData = uu.loadUNGImage(b2d[filei++]);
        resumeGameTextUNGData = uu.loadUNGImage(b2d[filei++]);
        settingTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        settingTextUNGData = uu.loadUNGImage(b2d[filei++]);
        tryAgainTextUNGData = uu.loadUNGImage(b2d[filei++]);
        helpTextUNGData = uu.loadUNGImage(b2d[filei++]);
        aboutTextUNGData = uu.loadUNGImage(b2d[filei++]);
        storeTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        lfOSTTextUNGData = uu.loadUNGImage(b2d[filei++]);
        help0TextUNGData = uu.loadUNGImage(b2d[filei++]);
        help1TextUNGData = uu.loadUNGImage(b2d[filei++]);
        help2TextUNGData = uu.loadUNGImage(b2d[filei++]);
        help3aTextUNGData = uu.loadUNGImage(b2d[filei++]);
        help3bTextUNGData = uu.loadUNGImage(b2d[filei++]);
        nextTextUNGData = uu.loadUNGImage(b2d[filei++]);
        passTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textLayoutUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        congratulationSpeechUNGData = uu.loadUNGImage(b2d[filei++]);
        cosmosPackTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        cosmosPackTextUNGData = uu.loadUNGImage(b2d[filei++]);
        iapRestoreTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textContinueUNGData = uu.loadUNGImage(b2d[filei++]);
        // Fields are paired with files by position, not by name. This one receives
        // "/text_account_confliction.ung", while "/text_data_warnning_1.ung" goes to
        // textAccountConflictionUNGData further down.
        textLocalCloudConflictionUNGData = uu.loadUNGImage(b2d[filei++]);
        textCloudDataUNGData = uu.loadUNGImage(b2d[filei++]);
        textLocalDataUNGData = uu.loadUNGImage(b2d[filei++]);
        textOwnedFightersUNGData = uu.loadUNGImage(b2d[filei++]);
        textStageProgressUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseCloudUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseCloudConfirmUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseLocalUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseLocalConfirmUNGData = uu.loadUNGImage(b2d[filei++]);
        textCancelUNGData = uu.loadUNGImage(b2d[filei++]);
        textAccountConflictionUNGData = uu.loadUNGImage(b2d[filei++]);
        textFailedToUseAccount1UNGData = uu.loadUNGImage(b2d[filei++]);
        textFailedToUseAccount2UNGData = uu.loadUNGImage(b2d[filei++]);
        textKeepThisUNGData = uu.loadUNGImage(b2d[filei++]);
        textReplaceWithNewAccountUNGData = uu.loadUNGImage(b2d[filei++]);
        textSureUNGData = uu.loadUNGImage(b2d[filei++]);
        textSwitchToThisAccountUNGData = uu.loadUNGImage(b2d[filei++]);
        textRearmUNGData = uu.loadUNGImage(b2d[filei++]);
        textRearmBombUNGData = uu.loadUNGImage(b2d[filei++]);
        textRearmSAttackUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideBombUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideMagnetUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideSAttackUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideSAttackItemUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideShieldUNGData = uu.loadUNGImage(b2d[filei++]);
        textTakeUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleTitleDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleTitleTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleBuyUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceCrimsonUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentWithGemsDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentWithGemsTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceWithGemsDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceWithGemsTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textBuyFullGameUNGData = uu.loadUNGImage(b2d[filei++]);

        // This loop reads stageTexts.length entries. The list supplies three here (bronze, silver,
        // gold), so the array length must stay at 3 for the cursor to line up with the reminders
        // that follow.
        for (int i = 0; i < lfUwanGame.stageTexts.length; i++) {
            lfUwanGame.stageTexts[i] = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
            ++filei;
        }

        // The first of the two level reminder UIF files, which come right after the stage texts.
        congratsNextDifficultyIsUnlockUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;

        needToFinishPreviousDifficultyUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;

        textComingSoonUNGData = uu.loadUNGImage(b2d[filei++]);
        textNewChallengeUNGData = uu.loadUNGImage(b2d[filei++]);
        textNormalStageUNGData = uu.loadUNGImage(b2d[filei++]);
        textActivityUNGData = uu.loadUNGImage(b2d[filei++]);
        textChallengeUNGData = uu.loadUNGImage(b2d[filei++]);
        textMusicUNGData = uu.loadUNGImage(b2d[filei++]);
        textSFXUNGData = uu.loadUNGImage(b2d[filei++]);
        resetTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textDailyRewardTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textTodaysRewardUNGData = uu.loadUNGImage(b2d[filei++]);
        textYouGotUNGData = uu.loadUNGImage(b2d[filei++]);
        // By position this reads "/select_text.ung", the entry just before the five equip texts.
        goTextUNGData = uu.loadUNGImage(b2d[filei++]);

        // This loop reads one entry per store item. The list supplies five (text_equip0 to
        // text_equip4), so getTotalItemNumber() must return 5. textEquipUNGDatas must also hold at
        // least that many slots.
        for (int i = 0; i < lfStore.getTotalItemNumber(); i++) {
            textEquipUNGDatas[i] = uu.loadUNGImage(b2d[filei++]);
        }

        // All dark stage texts are read before any light ones, matching the list. getFinalStage is
        // exclusive, and the two ranges together must span ten stages, because the list has ten
        // dark entries. For example, ranges [0,5) and [5,10) give 5 + 5.
        for (int i = 0; i < 2; i++) {
            // The stage number itself is the array index. stageDarkUNGDatas therefore needs a
            // length of at least the larger final stage.
            for (int j = lfUwanGame.getFirstStage(i); j < lfUwanGame.getFinalStage(i); j++) {
                stageDarkUNGDatas[j] = uu.loadUNGImage(b2d[filei++]);
            }
        }
        // The same ranges are walked a second time for the ten light entries. Any change to the
        // stage ranges shifts both loops and everything after them.
        for (int i = 0; i < 2; i++) {
            for (int j = lfUwanGame.getFirstStage(i); j < lfUwanGame.getFinalStage(i); j++) {
                stageLightUNGDatas[j] = uu.loadUNGImage(b2d[filei++]);
            }
        }
        // Reads resume after the twenty stage entries with "/stage_select.ung".
        stageSelectionTextUNGData = uu.loadUNGImage(b2d[filei++]);
        // This is a static field on LFUwanGame, so the text is shared rather than held by this
        // menu.
        LFUwanGame.touchToContinueUNGData = uu.loadUNGImage(b2d[filei++]);
        exitTextUNGData = uu.loadUNGImage(b2d[filei++]);
        moreGamesTextUNGData = uu.loadUNGImage(b2d[filei++]);
        serviceTextUNGData = uu.loadUNGImage(b2d[filei++]);
        startGameTextUNGData = uu.loadUNGImage(b2d[filei++]);
        vHelpTextUNGData = uu.loadUNGImage(b2d[filei++]);
        coinsNotEnoughTextUNGData = uu.loadUNGImage(b2d[filei++]);
        gemsNotEnoughTextUNGData = uu.loadUNGImage(b2d[filei++]);
        blueGemsNotEnoughTextUNGData = uu.loadUNGImage(b2d[filei++]);
        rechargeTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityChargeSpeedUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityCoinXUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityPercentageUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityPlusUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityPowerUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilitySecondUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityShieldUNGData = uu.loadUNGImage(b2d[filei++]);
        textFighterUpgradeTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textUpgradeFeeUNGData = uu.loadUNGImage(b2d[filei++]);
        textUpgradeRedUNGData = uu.loadUNGImage(b2d[filei++]);
        textUpgradeBlueUNGData = uu.loadUNGImage(b2d[filei++]);
        // The second of the two UIF reads among the later entries. Its name is passed with its
        // bytes.
        textRenderUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textGooglePlusSignInUNGData = uu.loadUNGImage(b2d[filei++]);
        textSortByDateUNGData = uu.loadUNGImage(b2d[filei++]);
        textSortByPowerUNGData = uu.loadUNGImage(b2d[filei++]);
        textSortByTypeUNGData = uu.loadUNGImage(b2d[filei++]);
        textEggUNGData = uu.loadUNGImage(b2d[filei++]);
        textWingPlaneSelectionTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textSellUNGData = uu.loadUNGImage(b2d[filei++]);
        textAddMoreWingPlaneSlotUNGData = uu.loadUNGImage(b2d[filei++]);
        textWingPlaneNamesUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textWingPlaneTypesUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textWingPlaneBookTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        // The last UIF read in the list. Three plain UNG reads still follow before the batch is
        // exhausted.
        capsuleLotteryDescriptionUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        capsuleLotteryTitleTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textSellWingPlaneConfirmUNGData = uu.loadUNGImage(b2d[filei++]);
        textNoSpaceUNGData = uu.loadUNGImage(b2d[filei++]);

        // The raw bytes are dropped once every entry has been turned into an image. After this,
        // any element access on loadedB2D throws a NullPointerException, so no read may follow.
        uu.loadedB2D = null;
        // The collection runs once the raw byte arrays are unreferenced, which frees the memory
        // used by the whole batch.
        su.gc();

        // This is reached only after the full batch is built. The menu returns to the status saved
        // before loading started. That same status decided above whether slots 6 to 9 were
        // released.
        changeMenuStatus(lastMenuStatusBeforeLoadingLanguageTexts);
    }

	
	private void updateLoadingMenu() {
		if (frameCounter == 1) {
			LFUwanGame.isMenu = true;
			
			String[] urls = {"/menu/" + "0a" + ".png", "/menu/" + 2 + ".png", "/menu/" + 3 + ".png",
					"/menu/" + "z8" + ".png", "/menu/" + "z81" + ".png", "/menu/" + "z82" + ".png", 
					"/menu/" + "main_menu" + UwanUtility.getAudioFormat()};
			uu.setupLoading(3, urls);
		} else if (frameCounter > 1 && uu.isLoaded(3)) {
			// Images are decoded only once. A null or zero-width slot 3 means they are not loaded
			// yet.
			if (menuImages[3] == null || menuImages[3].getWidth() == 0) {
				String[] imageNames = uu.getLoadedResourceStrings();
				byte[][] imageData = uu.loadedB2D;
				// Loaded entries follow the urls order. Entries 0-5 go to slots 0, 2, 3, 10, 11
				// and 12, and entry 6 is the music track.
				menuImages[0] = su.loadImage(imageNames[0], imageData[0]);
				menuImages[2] = su.loadImage(imageNames[1], imageData[1]);
				menuImages[3] = su.loadImage(imageNames[2], imageData[2]);
				menuImages[10] = su.loadImage(imageNames[3], imageData[3]);
				menuImages[11] = su.loadImage(imageNames[4], imageData[4]);
				menuImages[12] = su.loadImage(imageNames[5], imageData[5]);
				su.m4aLoad(imageData[6], 0, -1);
				// Drops the raw bytes once decoded so the collector can reclaim them before
				// playback starts.
				uu.loadedB2D = null;
				su.gc();
				su.m4aPlay(0);
			}
			switch (menuStatus) {
			
			case 2:
				// Waits more than 3 units of su.currentTime() on the logo. The designer flag is
				// checked last, so it overrides every choice above.
				if (su.currentTime() - uwanLogoStartTime > 3) {
					if(promotionalInfo != -1)
						changeMenuStatus(38);
					else if(benchmarkScore == 0)
						changeMenuStatus(50);
					else
						changeMenuStatus(3);
					if (LFUwanGame.isRunByLFDesigner)
						changeMenuStatus(5);
				}
				break;

			case 9:
				changeMenuStatus(3);
				break;
				
			case 14:
				changeFromBackToMainMenuToMainMenu();
				break;

			default:
				changeMenuStatus(4);
				break;
			}
		}
	}

	private void updateMainMenu() {
		// Positions are reset every frame, but regions are registered only on frame 0. Because of
		// first-wins assignment, later changes to these values do not move the touch areas.
		startGameTextX = 253;
		startGameTextY = 320;
		serviceTextX = ug.getiPadOffsetX(true) + 6;
		serviceTextY = 200;
		aboutTextX = 253;
		aboutTextY = 365;
		moreGamesTextX = 253;
		moreGamesTextY = 1210;
		exitTextX = 253;
		exitTextY = 410;
		activityTextX = ug.getiPadOffsetX(true) + 6;
		activityTextY = 110;
		vHelpTextX = ug.getiPadOffsetX(true) + 6;
		vHelpTextY = 290;
		settingTextX = ug.getiPadOffsetX(false) / 2 + 44;
		settingTextY = 457;
		
		if (frameCounter == 0) { /* Set button regions */
			su.releaseImage(menuLogoImages[0]);

			int regionWidth = ug.getUIFWidth(loginBarUIFImage, 0);
			int regionHeight = ug.getUIFHeight(loginBarUIFImage, 0);
			// Each region is centred on its text position: x minus half the width, y minus half
			// the height.
			assignRegion(21, startGameTextX - regionWidth / 2,
					startGameTextY - regionHeight / 2, regionWidth, regionHeight);
			assignRegion(22, aboutTextX - regionWidth / 2, aboutTextY
					- regionHeight / 2, regionWidth, regionHeight);
			assignRegion(23, moreGamesTextX - regionWidth / 2,
					moreGamesTextY - regionHeight / 2, regionWidth, regionHeight);
			assignRegion(24, exitTextX - regionWidth / 2, exitTextY
					- regionHeight / 2, regionWidth, regionHeight);
			assignRegion(51, 
					294, 13, 
					30, 30, true);
			assignRegion(52, 
					196, 13,
					30, 30, true);
			regionWidth = ug.getUIFWidth(settingsButtonUIFImage, 0);
			regionHeight = ug.getUIFHeight(settingsButtonUIFImage, 0);
			assignRegion(25, settingTextX - regionWidth / 2,
					settingTextY - regionHeight / 2, regionWidth, regionHeight);
			// The side buttons use 80% of the login bar size, e.g. a 200-wide bar gives 160.
			int serviceTextUIFH = ug.getUIFHeight(loginBarUIFImage, 0) * 80 / 100;
			int serviceTextUIFW = ug.getUIFWidth(loginBarUIFImage, 0) * 80 / 100;
			assignRegion(26, serviceTextX - serviceTextUIFH
					/ 2, serviceTextY - serviceTextUIFW / 2, serviceTextUIFH,
					serviceTextUIFW);
			assignRegion(27, vHelpTextX - serviceTextUIFH / 2,
					vHelpTextY - serviceTextUIFW / 2, serviceTextUIFH,
					serviceTextUIFW);
			assignRegion(28, activityTextX - serviceTextUIFH / 2,
					activityTextY - serviceTextUIFW / 2, serviceTextUIFH,
					serviceTextUIFW);
		}
	}
	
	private void updatePromotionalInfo() {
		if(frameCounter == 0){
			assignRegion(60, 272, 
					12, 50, 50, true);
			// A promoted fighter that is already available skips straight to status 3. Otherwise
			// it becomes the selected fighter. Only values 6, 7 and 8 are handled.
			if(promotionalInfo == 6)
				if(lfStore.isFighterAvailable(6))
					changeMenuStatus(3);
				else
					LFUwanGame.currentFighterIndex = 6;
			else if(promotionalInfo == 7)
				if(lfStore.isFighterAvailable(7))
					changeMenuStatus(3);
				else
					LFUwanGame.currentFighterIndex = 7;
			else if(promotionalInfo == 8)
				if(lfStore.isFighterAvailable(8))
					changeMenuStatus(3);
				else
					LFUwanGame.currentFighterIndex = 8;
		}
		// Fighter selection runs unless the block above already left for status 3.
		if(menuStatus != 3)
			updateFighterSelection();
	}

	private void updateRecharge() {
		if (frameCounter == 0) {
			// Each two extra recharge items widen the slide range by 152, e.g. 5-6 items give 156
			// and 7-8 give 308. Counts below 5 or above 10 fall to the widest value, 612.
			switch (lfStore.getTotalRechargeNumber()) {
			case 5:
			case 6:
				rechargeSlidingX.setMaxX(156);
				break;
			case 7:
			case 8:
				rechargeSlidingX.setMaxX(308);
				break;
			case 9:
			case 10:
				rechargeSlidingX.setMaxX(460);
				break;
			default:
				rechargeSlidingX.setMaxX(612);
				break;
			}
		}
		rechargeSlidingX.update();
	}

	private void updateReloadImages() {
		String[] imageNames;
		byte[][] imageData;
		int j;

		if (frameCounter == 0) {
			ug.resetOpenGLStatus();
			isCoinsNotEnoughDialogPop = false;
			isGemsNotEnoughDialogPop = false;
			isBlueGemsNotEnoughDialogPop = false;
			isNeedToFinishPreviousDifficultyDialogPop = false;
			isCongratsNextDifficultyIsUnlockDialogPop = false;
			loadLoadingResource();
		} else if (frameCounter == 1) {
			loadPunchBoxImages();

			j = 0;
			for (int i = 0; i < menuImages.length; i++)
				if (menuImages[i] != null && !menuImages[i].getFileName().equals(""))
					j++;
			imageNames = new String[j];
			j = 0;
			for (int i = 0; i < menuImages.length; i++)
				if (menuImages[i] != null && !menuImages[i].getFileName().equals(""))
					imageNames[j++] = menuImages[i].getFileName();
			uu.setupLoading(4,
					imageNames);
		} else if (frameCounter > 1
				&& uu
						.isLoaded(4)) {
			imageNames = uu.getLoadedResourceStrings();
			imageData = uu.loadedB2D;
			j = 0;
			// Same filter as the two passes above, so the j-th loaded name and data land back in
			// the slot they came from. imageNames[j++] is evaluated before imageData[j - 1], so
			// both use the same index.
			for (int i = 0; i < menuImages.length; i++)
				if (menuImages[i] != null && !menuImages[i].getFileName().equals(""))
					menuImages[i] = su.loadImage(imageNames[j++],
							imageData[j - 1]);
			uu.loadedB2D = null;
			su.gc();
			lfUwanGame.reloadImagesPartA();
		} else if (frameCounter > 1
				&& uu
						.isLoaded(5)) {
			lfUwanGame.reloadImagesPartB();
			changeMenuStatus(lastMenuStatusBeforeReloadImages);
		}
	}

	private void updateStageSelection() {
		int j;

		if (frameCounter == 0) {
			assignRegion(51, 
					294, 13, 
					30, 30, true);
			assignRegion(52,
					196, 13,
					30, 30, true);
			assignRegion(53, 
					10, 208, 
					30, 30, false);
			assignRegion(54,
					280, 208,
					30, 30, false);
			assignRegion(7, -20, 
					70, 360, 290, false);
			// Raises each stored last stage to at least that chapter's first stage. The second
			// column is adjusted only when isActivated is 1.
			for (j = 0; j < 2; j++) {
				if (LFUwanGame.lastStages[j][0] < LFUwanGame.getInstance()
						.getFirstStage(j))
					LFUwanGame.lastStages[j][0] = LFUwanGame.getInstance()
							.getFirstStage(j);
				if (LFUwanGame.isActivated == 1 && LFUwanGame.lastStages[j][1] < 
						LFUwanGame.getInstance().getFirstStage(j))
					LFUwanGame.lastStages[j][1] = LFUwanGame.getInstance()
							.getFirstStage(j);
			}
			// Date.before(null) throws, so activityEndDate must be set whenever activityStartDate
			// is. Both bounds are exclusive, and an activity already recorded as completed stays
			// off.
			if (activityStartDate != null)
				isActivityOn = currentDate.after(activityStartDate)
						&& currentDate.before(activityEndDate)
						&& activityInfoString != null
						&& !activityInfoString.equals(completedActivityInfoString);
		}
	}

	private void updateUwanLogo() {
		// Logo sequence over three frames: load the logo and data, start the timer, then log and
		// move to status 10. Status 13 is recorded as the status to return to.
		if (frameCounter == 0) {
			loadingThreadSleepMilliseconds = 50;
			/* Load logo image and publisher data */
			String[] urls = {
					"/menu/" + 0 + ".png",
					"/menu/" + "publisher" + ".ung"};
			 byte[][] imageData = uu.getResourceByUwan2(
			 urls, false);
			menuLogoImages[0] = su.loadImage(urls[0], imageData[0]);
			uwanLogoUNGData = uu.loadUNGImage(imageData[1]);
			stage789NewCounter++;
		} else if (frameCounter == 1) {
			loadLoadingResource();
			uwanLogoStartTime = su.currentTime();
			checkPromotionalInfo();
			checkNetworkInfo();
		} else if (frameCounter == 2) {
			uu.logDeviceInfo();
			lastMenuStatusBeforeLoadingLanguageTexts = 13;
			changeMenuStatus(10);
		}
	}

	@Override
	public void assignRegion(int regionIndex, int x, int y, int width,
			int height) {
		assignRegion(regionIndex, x, y, width, height, false);
	}

	@Override
	public void assignRegion(int regionIndex, int x, int y, int width,
			int height, boolean isANSRegion) {
		int j = 0;
		
		// Indices outside the 100-entry region tables are ignored silently.
		if (regionIndex < 0 || regionIndex >= isRegionUsed.length)
			return;
		
		/* The current scene data may exclude this region */
		short[][] sceneUNGData = sceneUNGDatas[(menuStatus)];
		// A scene entry whose first value is -regionIndex suppresses that region in the current
		// menu status. Region 0 can never be suppressed this way, since -0 is not negative.
		if (sceneUNGData != null)
			for (int i = 0; i < sceneUNGData.length; i++)
				if (sceneUNGData[i][0] < 0)
					if (sceneUNGData[i][0] == -regionIndex)
						return;
		// The first assignment wins. Later calls for an index already in use are ignored, even
		// with new coordinates.
		if (isRegionUsed[regionIndex])
			return;
		// Layout of a region row: x, y, width, height, then 1 if it is an ANS region and 0
		// otherwise.
		regionInfo[regionIndex][j++] = x;
		regionInfo[regionIndex][j++] = y;
		regionInfo[regionIndex][j++] = width;
		regionInfo[regionIndex][j++] = height;
		regionInfo[regionIndex][j++] = isANSRegion ? 1 : 0;
		isRegionUsed[regionIndex] = true;
	}

	@Override
	public void changeADStatus(int caller) {
		isLastADOn = isADOn;
		
		// Ads show while paused, except in statuses 16-19 and 24, or whenever caller is 4. setAD
		// is only called on a transition. Showing also requires isCosmosPack == 0, while hiding
		// does not.
		if ((isGamePausing && menuStatus != 16
				&& menuStatus != 17
				&& menuStatus != 18
				&& menuStatus != 19
				&& menuStatus != 24) || caller == 4)
			isADOn = true;
		else
			isADOn = false;
		if (isLastADOn == false && isADOn == true) {
			if(LFUwanGame.isCosmosPack == 0)
				su.setAD(true);
		} else if (isLastADOn == true && isADOn == false) {
			su.setAD(false);
		}
	}

	@Override
	public boolean checkIfActivityCompleted() {
		boolean gotBonus = false;

		// The bonus is granted at most once per activity string. It stops once the completed
		// string matches gotBonusActivityInfoString.
		if (completedActivityInfoString == null
				|| completedActivityInfoString.length() <= 0
				|| !completedActivityInfoString.equals(gotBonusActivityInfoString)) {
			// This empty branch covers times outside the activity window, or no activity at all.
			// Nothing is granted there.
			if (activityStartDate == null
					|| !currentDate.after(activityStartDate)
					|| !currentDate.before(activityEndDate));
			else {
				if (LFUwanGame.stages[LFUwanGame.chapterIndex] == activityStage
						&& LFUwanGame.difficulty == activityDifficulty) {
					initialActivityRegions();
					completedActivityInfoString = activityInfoString;
					gotBonus = true;
				}
			}
		}
		return gotBonus;
	}

	@Override
	public void drawUIFButton(SystemImage[] images, UIFImage uifImage, int x,
			int y, int regionNumber) {
		// Pressing shrinks the button. A counter of 10 draws it at 90% scale. Frame 1 is used
		// while the region is dragged.
		ug.drawUIFImageWithAngleScale(images, uifImage, x, y,
				isRegionDragged[regionNumber] ? 1 : 0, 0,
				100 - regionPressedCounter[regionNumber]);
	}

	@Override
	public void drawUNGButton(SystemImage[] images, short[][] ungData, int x,
			int y, int regionNumber) {
		ug.drawUNGImageWithAngleScale(images, ungData, x, y, 0, 100 -
				regionPressedCounter[regionNumber]);
	}

	public void enterBackground() {
		if (!su.iapDuringTransaction()) {
			// Gameplay switches to status 55 on backgrounding. Menus, status 27 and loading
			// screens keep their status.
			if (!LFUwanGame.isMenu && menuStatus != 27
				&& !isLoadingStatus()) {
				changeMenuStatus(55);
			}

			// Audio stop failures are swallowed so the background save and checksum below still
			// run.
			try {
				su.m4aStop();
			} catch (Exception e) { }
			su.enterBackground();
			logEventForPunchbox("Game End", "IMEI",
					su.getIMEI(), "TimeStamp",
					su.currentTime(), "Total Time",
					su.currentTime() - gameStartTime);
			synchronizeSettings(1);
			doChecksum();
			// The checksum is captured after the settings sync, so enterForeground compares
			// against the state that was just saved.
			savedChecksum = UwanUtility.getChecksum();
		}
	}

	public void enterForeground() {
		if (!su.iapDuringTransaction()
				&& !su.isIAPJustCanceled()) {
			doChecksum();
			// A saved checksum of 0 means nothing was saved yet, so resume proceeds. On a mismatch
			// nothing resumes, and only the event and the ad status change.
			if(savedChecksum == UwanUtility.getChecksum() || savedChecksum == 0) {
				logEventForPunchbox("Game Start", "IMEI",
						su.getIMEI(), "TimeStamp",
						su.currentTime(), "Gold",
						lfStore.getGoldenCoins(), "Gems", lfStore.getGems());
				gameStartTime = su.currentTime();
				isKeyUpPressed = isKeyDownPressed = isKeyLeftPressed = isKeyRightPressed = false;
				if (LFUwanGame.isMenu)
					su.m4aResume(false);
				else
					su.m4aPrepare();
				su.enterForeground();
			} else {
				su.flurryLogEvent("8da");
				changeADStatus(0);
			}
		}
	}

	public void exit() {
		synchronizeSettings(1);
		su.m4aReleaseAll();
	}

	@Override
	public short[][] getActivityBackgroundUNGData() {
		// Scene data is indexed by menu status. This returns the entry for status 28.
		return sceneUNGDatas[(28)];
	}

	@Override
	public short[][] getAllGoldUNGData() {
		return allGoldUNGData;
	}

	@Override
	public short[][] getBackToMainMenuRedTextUNGData() {
		return backToMainMenuRedTextUNGData;
	}

	@Override
	public short[][] getBackToMainMenuTextUNGData() {
		return backToMainMenuTextUNGData;
	}

	@Override
	public UIFImage getBigWhiteNumberUIFImage() {
		return bigWhiteNumberUIFImage;
	}

	@Override
	public short[][] getCountScoreTitleUNGData() {
		return textCountScoreTitleUNGData;
	}

	@Override
	public UIFImage getEquipCurrencyUIFImage() {
		return equipCurrencyUIFImage;
	}

	@Override
	public UIFImage getGemPlusIconUIFImage() {
		return gemPlusIconUIFImage;
	}

	@Override
	public short[][] getGoldDoubleTextUNGData() {
		return goldDoubleTextUNGData;
	}

	@Override
	public short[][] getGoldGotThisTimeTextUNGData() {
		return goldGotThisTimeTextUNGData;
	}


	public int getIAPCount(String productId) {
		int count = 1;
		if (productId.equals("LF2.ReviveRightNow")) {
			count = 1;
		} else if (productId.equals("LF2.Activ")) {
			count = 1;
		} else if (productId.equals("LF2.RearmBombs")) {
			count = 3;
		} else if (productId.equals("LF2.RearmSAttack")) {
			count = 3;
		} else if (productId.equals("LF2.FighterDesert")) {
		} else if (productId.equals("LF2.SaleFighterDesert")) {
		} else if (productId.equals("LF2.FighterTempest")) {
		} else if (productId.equals("LF2.SaleFighterTempest")) {
		} else if (productId.equals("LF2.FighterCrimson")) {
		} else {
			// Any other product id is parsed as a numeric IAP code, so a non-numeric id throws
			// NumberFormatException. As a side effect this also sets punchboxPaymentPrice.
			punchboxPaymentPrice = lfStore.getRechargePayCount(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId)));
			count = lfStore.getRechargeGetCount(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId)));
		}
		return count;
	}

	public String getIAPName(String productId) {
		String name;

		if (productId.equals("LF2.ReviveRightNow")) {
			name = "LF2.ReviveRightNow";
		} else if (productId.equals("LF2.Activ")) {
			name = "LF2.Activ";
		} else if (productId.equals("LF2.RearmBombs")) {
			name = "Rearm Bombs";
		} else if (productId.equals("LF2.RearmSAttack")) {
			name = "Rearm S Attack";
		} else if (productId.equals("LF2.FighterDesert")) {
			name = "Fighter Desert";
		} else if (productId.equals("LF2.SaleFighterDesert")) {
			name = "Fighter Desert(Promotion)";
		} else if (productId.equals("LF2.FighterTempest")) {
			name = "Fighter Tempest";
		} else if (productId.equals("LF2.SaleFighterTempest")) {
			name = "Fighter Tempest(Promotion)";
		} else if (productId.equals("LF2.FighterCrimson")) {
			name = "LF2.FighterCrimson";
		} else {
			punchboxPaymentPrice = lfStore.getRechargePayCount(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId)));
			// Currency 0 is reported as Gold and 1 as Gems.
			if(lfStore.getRechargeGetCurrency(
				lfStore.getIndexByIAPCode(Integer.parseInt(productId))) == 0)
			name = "Gold";
			else if(lfStore.getRechargeGetCurrency(
					lfStore.getIndexByIAPCode(Integer.parseInt(productId))) == 1)
				name = "Gems";
			else
				name = "Unknown";
		}
		return name;
	}

	public int getLoadingThreadSleepMilliseconds() {
		return loadingThreadSleepMilliseconds;
	}

	public int getMenuStatus() {
		return menuStatus;
	}

	@Override
	public short[][] getNextStageUNGData() {
		return nextStageUNGData;
	}

	@Override
	public short[][] getNextTextUNGData() {
		return nextTextUNGData;
	}

	@Override
	public int getRegionCenterX(int regionNumber) {
		// Centre is x plus half the width, rounded down, e.g. x 200 and width 51 give 225.
		return regionInfo[regionNumber][0] + regionInfo[regionNumber][2] / 2;
	}

	@Override
	public int getRegionCenterY(int regionNumber) {
		return regionInfo[regionNumber][1] + regionInfo[regionNumber][3] / 2;
	}

	@Override
	public short[][] getScoreTextUNGData() {
		return textScoreUNGData;
	}

	
	@Override
	public short[][] getTryAgainTextUNGData() {
		return tryAgainTextUNGData;
	}
	
	@Override
	public UIFImage getWhiteNumberUIFImage() {
		return whiteNumberUIFImage;
	}

	@Override
	public boolean isActivatingDialogShown() {
		return isActivatingDialogOn;
	}

	@Override
	public boolean isCCMatched(int[] cheatCode, int cheatCodeLength) {
		boolean result = false;
		// Compare the last cheatCodeLength keys of the ring buffer with the code
		for (int i = 0; i < cheatCodeLength; i++) {
			// Adding 30 keeps the index non-negative before the modulo. With cheatKeyBufferIndex 2
			// and a 5-key code, i = 0 reads slot (2 - 5 + 0 + 30) % 30 = 27 and i = 4 reads slot
			// 1. This holds only while cheatCodeLength is at most 30.
			int bufferIndex = (this.cheatKeyBufferIndex - cheatCodeLength + i + 30) % 30;
			if (cheatKeyBuffer[bufferIndex] != cheatCode[i]) {
				return result;
			}
		}
		// Sound slot 3 ("win" in loading()) plays only on a full match, so every caller that
		// matches gets the sound.
		su.playWav(3);
		result = true;
		return result;
	}
	
	public boolean isInMainMenu() {
		return menuStatus == 4;
	}
	
	/**
	 * Returns false for an index outside 0 to 99 or for an unused region.
	 */
	public boolean isInsideRegion(int screenCoordinateX, int screenCoordinateY, int regionIndex) {
		if (regionIndex < 0 || regionIndex >= isRegionUsed.length) {
			return false;
		}
		boolean result = false;
		if (isRegionUsed[regionIndex]) {
			// Converts the top-left corner to a centre point. A region at x 10 with width 40 has
			// its centre at x 30.
			result = ug.isInsideRegion(screenCoordinateX, screenCoordinateY,
					regionInfo[regionIndex][0] + regionInfo[regionIndex][2] / 2,
					regionInfo[regionIndex][1] + regionInfo[regionIndex][3] / 2,
					regionInfo[regionIndex][2], regionInfo[regionIndex][3]);
		}
		return result;
	}
	
	public boolean isInsideRegionForPointerReleased(int screenCoordinateX, int screenCoordinateY, int regionIndex) {
		// A release counts only if the region was also dragged.
		return isInsideRegion(screenCoordinateX, screenCoordinateY, regionIndex) && isRegionDragged[regionIndex];
	}

	@Override
	public boolean isInsideRegionWithPressedXY(short[][] screenCoordinates, int regionIndex, int xIndex, int yIndex) {
		return ug.isInsideRegion(screenCoordinates, regionIndex, xIndex, yIndex) && isRegionDragged[-regionIndex];
	}

	@Override
	public boolean isNonConsumableIAP(String inAppId) {
		// A null id is never non-consumable. Only "lf2.cosmospack" is.
		return inAppId == null ? false : inAppId.equals("lf2.cosmospack");
	}
	
	@Override
	public boolean isRegionPressed(int regionIndex) {
		// Returns false instead of throwing for an index outside 0 to 99.
		if (regionIndex < 0 || regionIndex >= isRegionPressed.length) {
			return false;
		}
		return isRegionPressed[regionIndex];
	}
	
	@Override
	public void keyPressed(int keyCode) {
		// Any key press switches input to iCade mode.
		isiCade = true;
		switch (menuStatus) {
		case 6:
			// The direction flags are updated after this switch, so this test sees the state
			// before the current key. Only the first key of a hold starts the simulated press at
			// the fixed point (160, 240).
			if (!(isKeyUpPressed || isKeyDownPressed ||
					isKeyLeftPressed || isKeyRightPressed)) {
				joystickX = 160; 
				joystickY = 240; 
				lfUwanGame.pointerPressed(0, 1, 1, joystickX, joystickY);
			}
			switch (keyCode) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				// Keys 5 to 12 map to iCadeCommands[0] to [7], so that array needs at least 8
				// entries.
				int command = iCadeCommands[keyCode - 5];
				if (command == 1) {
					if (isiCadePrompt) {
						isiCadePrompt = false;
						// Command 1 first dismisses the iCade prompt if it is showing. It returns
						// before the direction flags and onOKPressed, so this key does nothing
						// else.
						return;
					}
					su.playWav(17);
					changeMenuStatus(55);
					return;
				} else if (command == 5) {
					// Commands 5, 6 and 7 set joystickVelocity to 3, 6 and 9.
					joystickVelocity = 3;
				} else if (command == 6) {
					joystickVelocity = 6;
				} else if (command == 7) {
					joystickVelocity = 9;
				} else {
					lfUwanGame.handleCommand(command);
				}
				break;
			}
			break;
		case 25:
			switch (keyCode) {
			case 3:
			case 4:
				// The press always starts at x = 160. keyReleased then lets go at 240 for key 3
				// and at 80 for key 4, so each key becomes a drag of 80 px.
				pxByKey = 160;
				fighterSlidingButtons.pointerPressed(pxByKey);
				break;
			}
			break;
		case 15:
			switch (keyCode) {
			case 4:
				// Difficulty stays within 0 to 2.
				if (LFUwanGame.difficulty < 2) {
					LFUwanGame.difficulty++;
				}
				break;
			case 3:
				if (LFUwanGame.difficulty > 0) {
					LFUwanGame.difficulty--;
				}
				break;
			case 2:
				if (LFUwanGame.firstStage[LFUwanGame.chapterIndex] > lfUwanGame.getFirstStage(LFUwanGame.chapterIndex)) {
					LFUwanGame.firstStage[LFUwanGame.chapterIndex]--;
				}
				break;
			case 1:
				// The stage can rise only while it is below getFinalStage - 1 and the next stage
				// is within lastStages for this chapter and difficulty.
				if (LFUwanGame.firstStage[LFUwanGame.chapterIndex] != lfUwanGame.getFinalStage(LFUwanGame.chapterIndex) - 1 &&
						LFUwanGame.firstStage[LFUwanGame.chapterIndex] + 1 <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]) {
					LFUwanGame.firstStage[LFUwanGame.chapterIndex]++;
				}
				break;
			}
			break;
		case 30:
			switch (keyCode) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				// In status 30 the key reassigns a command slot instead of running it. The back
				// check at the end is skipped for this status.
				changeiCadeCommand(keyCode - 5);
				break;
			}
			break;
		}
		switch (keyCode) {
		case 1:
			isKeyUpPressed = true;
			break;
		case 2:
			isKeyDownPressed = true;
			break;
		case 3:
			isKeyLeftPressed = true;
			break;
		case 4:
			isKeyRightPressed = true;
			break;
		// Keys 5 and 6 return here. The back check below never runs for them, even when their
		// command is 1.
		case 5:
		case 6:
			onOKPressed(keyCode);
			return;
		}
		// This bound check guards the lookup, because keys outside 5 to 12 are also routed here.
		if (keyCode - 5 > -1 && keyCode - 5 < iCadeCommands.length) {
			if (iCadeCommands[keyCode - 5] == 1) {
				if (menuStatus != 30) {
					// Command 1 acts as back from any status except 30, where keys are being
					// reassigned.
					onBackPressed();
				}
			}
		}
	}
	
	@Override
	public void keyReleased(int keyCode) {
		// Flags are cleared before the status switch, so the status-6 check sees the state after
		// this release.
		switch (keyCode) {
		case 1:
			isKeyUpPressed = false;
			break;
		case 2:
			isKeyDownPressed = false;
			break;
		case 3:
			isKeyLeftPressed = false;
			break;
		case 4:
			isKeyRightPressed = false;
			break;
		}
		switch (menuStatus) {
		case 25:
			switch (keyCode) {
			case 3:
				// Releasing to the right of the press point at 160 for key 3, and to the left for
				// key 4, sets the slide direction.
				fighterSlidingButtons.pointerReleased(240, 350);
				break;
			case 4:
				fighterSlidingButtons.pointerReleased(80, 350);
				break;
			}
			break;
		case 6:
			// The simulated release is sent only once all four direction keys are up, matching the
			// single press in keyPressed.
			if (!(isKeyUpPressed || isKeyDownPressed ||
					isKeyLeftPressed || isKeyRightPressed)) {
				lfUwanGame.pointerReleased(0, 1, 1, joystickX, joystickY, sceneContinueInGameUNGData);
			}
			break;
		}
	}
	
	public void loading() {
		if (uu.isLoadingResource()) {
			// The loop sleeps 50 ms while a resource step runs and 150 ms after it finishes.
			loadingThreadSleepMilliseconds = 50;
			// Indices below 100 are local resource steps. Higher indices load HTTPS content.
			if (uu.getLoadingIndex() < 100) {
				uu.startLoading();
			} else {
				uu.startLoadingHTTPSContent();
			}
			// Sounds load in stages keyed by the step just finished. The second argument of
			// loadWav is the slot number that playWav uses later, such as 3 for "win" and 17 for
			// "button".
			switch (uu.getLastLoadingIndex()) {
			case 1:
				su.loadWav("explosion_boss", 1);
				su.loadWav("explosion_fighter", 2);
				su.loadWav("explosion_ship", 6);
				su.loadWav("power_full", 0);
				su.loadWav("power_up", 4);
				su.loadWav("button", 17);
				su.loadWav("button_back", 18);
				su.loadWav("win", 3);
				su.loadWav("coin", 8);
				su.loadWav("gashapon", 22);
				LFUwanGame.bulletMultipleWavs.loadAllWavs("bullet");
				LFUwanGame.explodeSmallMultipleWavs.loadAllWavs("explosion_small");
				LFUwanGame.explodeMediumMultipleWavs.loadAllWavs("explosion_medium");
				break;
			case 3:
				su.loadWav("thunderbolt_laser", 14, true);
				LFUwanGame.lockLaserMultipleWavs.loadAllWavs("lightning_lock_laser");
				LFUwanGame.missileMultipleWavs.loadAllWavs("lightning_missile");
				LFUwanGame.lockMissileMultipleWavs.loadAllWavs("thunderbolt_lock_missile");
				su.loadWav("firestorm_laser", 13, true);
				LFUwanGame.lockFireBallMultipleWavs.loadAllWavs("firestorm_fire_ball");
				su.loadWav("fire_tornado_flamethrower", 16, true);
				LFUwanGame.gnMissileMultipleWavs.loadAllWavs("fire_tornado_gn_missile");
				LFUwanGame.eballMultipleWavs.loadAllWavs("aurora_eball");
				LFUwanGame.funnelMultipleWavs.loadAllWavs("void_funnel");
				LFUwanGame.desertMissileMultipleWavs.loadAllWavs("desert_missile");
				LFUwanGame.desertSpreadshotMultipleWavs.loadAllWavs("desert_spreadshot");
				su.loadWav("desert_laser", 20, true);
				su.loadWav("desert_laser_s", 21, false);
				LFUwanGame.tempestMissileMultipleWavs.loadAllWavs("tempest_missile");
				LFUwanGame.tempestPowerShotMultipleWavs.loadAllWavs("tempest_power_shoot");
				su.loadWav("tempest_laser", 19, true);
				break;
			case 7:
				lfUwanGame.loadWavResource();
				break;
			}
			// finishLoading runs after every step, including steps with no sounds.
			uu.finishLoading();
			loadingThreadSleepMilliseconds = 150;
		}
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey, int parameterValue) {
		// The map is rebuilt on every call and kept in the field. Each call replaces the previous
		// event's parameters.
		parameters = new HashMap<String, String>();
		// The prefix "" + turns numbers into strings, for example 7 into "7" and 1.5 into "1.5". A
		// null String value becomes "null".
		parameters.put(parameterKey, "" + parameterValue);
		// If two keys are equal, the HashMap keeps only the last value. The handler string still
		// lists both pairs.
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		// Handler message 80000 carries "eventId『key|value". Multiple pairs are joined with
		// commas, for example "Win『stage|3".
		m.obj = eventId + "『" + parameterKey + "|" + parameterValue;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, int parameterValue1, String parameterKey2, int parameterValue2) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, int parameterValue1, String parameterKey2,
			int parameterValue2, String parameterKey3, int parameterValue3) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		FlurryAgent.logEvent(eventId, parameters);
		// "Buy Fighter" is sent as message 80001 instead. Its payload is
		// "IMEI,Fighter<value1>,1,Coin", and keys 2 and 3 and their values are left out.
		if ("Buy Fighter".equals(eventId)) {
			Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80001);
			m.obj = su.getIMEI() + "," + "Fighter" + parameterValue1 + "," + 1 + "," + "Coin";
			LightningFighterActivity.mInstance.mHandler.sendMessage(m);
		} else {
			Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
			m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3;
			LightningFighterActivity.mInstance.mHandler.sendMessage(m);
		}
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, double parameterValue3) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		// Double values use Java's default formatting, so 2.0 is sent as "2.0", not "2".
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, double parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, int parameterValue5,
			String parameterKey6, int parameterValue6) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		parameters.put(parameterKey6, "" + parameterValue6);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5 + "," + parameterKey6 + "|" + parameterValue6;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, String parameterValue5) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, int parameterValue4, String parameterKey5, String parameterValue5,
			String parameterKey6, int parameterValue6, String parameterKey7, int parameterValue7, String parameterKey8, int parameterValue8,
			String parameterKey9, int parameterValue9, String parameterKey10, int parameterValue10) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		parameters.put(parameterKey6, "" + parameterValue6);
		parameters.put(parameterKey7, "" + parameterValue7);
		parameters.put(parameterKey8, "" + parameterValue8);
		parameters.put(parameterKey9, "" + parameterValue9);
		parameters.put(parameterKey10, "" + parameterValue10);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4 + "," + parameterKey5 + "|" + parameterValue5 + "," + parameterKey6 + "|" + parameterValue6
				+ "," + parameterKey7 + "|" + parameterValue7 + "," + parameterKey8 + "|" + parameterValue8 + "," + parameterKey9 + "|" + parameterValue9
				+ "," + parameterKey10 + "|" + parameterValue10;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}
	
	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, String parameterValue4) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		FlurryAgent.logEvent(eventId, parameters);
		Message m = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		m.obj = eventId + "『" + parameterKey1 + "|" + parameterValue1 + "," + parameterKey2 + "|" + parameterValue2 + "," + parameterKey3 + "|" + parameterValue3
				+ "," + parameterKey4 + "|" + parameterValue4;
		LightningFighterActivity.mInstance.mHandler.sendMessage(m);
	}

	@Override
	public void logEventForPunchbox(String eventId, String parameterKey1, String parameterValue1, String parameterKey2, double parameterValue2,
			String parameterKey3, int parameterValue3, String parameterKey4, String parameterValue4, String parameterKey5, String parameterValue5,
			String parameterKey6, int parameterValue6) {
		parameters = new HashMap<String, String>();
		parameters.put(parameterKey1, "" + parameterValue1);
		parameters.put(parameterKey2, "" + parameterValue2);
		parameters.put(parameterKey3, "" + parameterValue3);
		parameters.put(parameterKey4, "" + parameterValue4);
		parameters.put(parameterKey5, "" + parameterValue5);
		parameters.put(parameterKey6, "" + parameterValue6);
		// This overload reports only to Flurry and sends no handler message.
		FlurryAgent.logEvent(eventId, parameters);
	}


	// Indicate whether the payment dialog has been popped
	private boolean isPunchboxPaymentDialogPop = false;
	private boolean isCoinsNotEnoughDialogPop = false;
	private boolean isBlueGemsNotEnoughDialogPop = false;
	private boolean isNeedToFinishPreviousDifficultyDialogPop = false;

	@Override
	public void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, double param2Value, String param3Key, String param3Value, String param4Key, int param4Value, String param5Key, String param5Value, String param6Key, int param6Value) {
		// Each call replaces the shared map, so an earlier event's parameters are never sent
		// again.
		this.parameters = new HashMap<String, String>(); 
		this.parameters.put(param1Key, "" + param1Value); 
		this.parameters.put(param2Key, "" + param2Value);
		this.parameters.put(param3Key, "" + param3Value);
		this.parameters.put(param4Key, "" + param4Value);
		this.parameters.put(param5Key, "" + param5Value);
		this.parameters.put(param6Key, "" + param6Value);
		FlurryAgent.logEvent(eventID, this.parameters);

		Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80001);
		// Only params 1, 3, 4 and 5 are forwarded, comma-joined in that order; param2 and param6
		// go to Flurry only.
		msg.obj = param1Value + "," + param3Value + "," + param4Value + "," + param5Value;
		LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
	}

	@Override
	public void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, double param2Value, String param3Key, String param3Value) {
		this.parameters = new HashMap<String, String>(); 
		this.parameters.put(param1Key, "" + param1Value); 
		this.parameters.put(param2Key, "" + param2Value);
		this.parameters.put(param3Key, "" + param3Value);
		FlurryAgent.logEvent(eventID, this.parameters);

		Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
		// Message 80000 carries the event name, then "『", then key|value pairs joined by commas.
		msg.obj = eventID + "『" + param1Key + "|" + param1Value + "," + param2Key + "|" + param2Value + "," + param3Key + "|" + param3Value;
		LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
	}
	
	@Override
	public void logEventForPunchbox(String eventID, String param1Key, String param1Value, String param2Key, String param2Value, String param3Key, int param3Value) {
		this.parameters = new HashMap<String, String>(); 
		this.parameters.put(param1Key, "" + param1Value); 
		this.parameters.put(param2Key, "" + param2Value);
		this.parameters.put(param3Key, "" + param3Value);

		FlurryAgent.logEvent(eventID, this.parameters);

		// Purchases use the 80001 format instead, with the IMEI first and param3 placed before
		// param2.
		if ("Buy Item".equals(eventID)) {
			Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80001);
			msg.obj = this.su.getIMEI() + "," + param1Value + "," + param3Value + "," + param2Value;
			LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
		} else {
			Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(80000);
			msg.obj = eventID + "『" + param1Key + "|" + param1Value + "," + param2Key + "|" + param2Value + "," + param3Key + "|" + param3Value;
			LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
		}
	}
	
	public void onBackPressed() {
		// Back closes at most one open dialog and does nothing else; the order of these checks
		// decides which dialog closes first.
		if (this.isPunchboxPaymentDialogPop) {
			this.isPunchboxPaymentDialogPop = false;
			return;
		} else if (this.isGemsNotEnoughDialogPop) {
			this.isGemsNotEnoughDialogPop = false;
			return;
		} else if (this.isBlueGemsNotEnoughDialogPop) {
			this.isBlueGemsNotEnoughDialogPop = false;
			return;
		} else if (this.isCoinsNotEnoughDialogPop) {
			this.isCoinsNotEnoughDialogPop = false;
			return;
		} else if (this.isCongratsNextDifficultyIsUnlockDialogPop) {
			this.isCongratsNextDifficultyIsUnlockDialogPop = false;
			return;
		} else if (this.isNeedToFinishPreviousDifficultyDialogPop) {
			this.isNeedToFinishPreviousDifficultyDialogPop = false;
			return;
		}
		
		// Saved before the switch so the check after it can tell whether this press changed the
		// screen.
		int menuStatus = this.menuStatus;
		
		switch (this.menuStatus) {
		case 6:
			this.changeMenuStatus(55);
			break;

		case 7:
		case 51:
			this.changeMenuStatus(25);
			break;

		case 8:
			// From a paused game, Back returns to status 55; otherwise it goes to fighter
			// selection (25).
			if (this.isGamePausing) {
				this.changeMenuStatus(55);
			} else {
				this.changeMenuStatus(25);
			}
			break;

		case 11:
			// reset cheat key.
			this.cheatKeyBufferIndex = 0;
			// Every slot is set to -1 so a partial sequence never carries over into the next visit
			// to the about screen.
			for(int i=0; i<30; i++) {
				this.cheatKeyBuffer[i] = -1;
			}
			
			this.changeMenuStatus(this.lastMenuStatusBeforeAbout);			
			break;

		case 12:
			this.changeMenuStatus(15);
			break;

		case 15:
			this.changeMenuStatus(25);
			break;

		case 16:
			this.changeMenuStatus(this.lastMenuStatusBeforeHelp0);
			break;

		case 24:
			this.changeMenuStatus(this.lastMenuStatusBeforeRecharge);
			break;

		case 25:
			this.changeMenuStatus(4);
			break;

		case 27:
			// Game status 4 goes back to screen 6; any other game status goes to 55.
			if (this.lfUwanGame.getGameStatus() == 4) {
				this.changeMenuStatus(6);
			} else {
				this.changeMenuStatus(55);
			}
			break;

		case 28:
			this.changeMenuStatus(4);
			break;

		case 30:
			this.changeMenuStatus(8);
			break;

		case 38:
			this.changeMenuStatus(3);
			break;

		case 52:
			this.changeMenuStatus(51);
			break;

		case 54:
			this.changeMenuStatus(51);
			break;

		case 55:
			this.changeMenuStatus(6);
			break;
			
		default:
			break;
		}
		
		if (menuStatus != this.menuStatus) {
			this.su.playWav(18);
		}
	}

	@Override
	public void onGooglePlusSignedIn() {
		this.isReadyToBindGoogleToGameData = true;

	}

	@Override
	public void onGooglePlusSignedOut() {
		this.googlePlusID = "";
	}

	
	public void onOKPressed(int x) {
		switch (this.menuStatus) {
		case 3:
			// OK is ignored for the first 10 frames of this screen, and for 30 frames in status 26
			// below.
			if (this.frameCounter > 10) {
				this.su.playWav(17);
				this.changeMenuStatus(4);
			}
			break;

		case 4:
			this.su.playWav(17);
			this.changeMenuStatus(25);
			break;

		case 6:
			if (this.lfUwanGame.getGameStatus() == 4) {
				if (this.lfUwanGame.isGoldFinal()) {
					this.su.playWav(17);
					this.su.flurryLogEvent("Count Score Action(no next stage)", "Congratulations", "Action");
					LFUwanGame.isCongratulations = true;
					this.changeMenuStatus(14);
				} else {
					// forward a tap at (242, 365) to the game
					this.lfUwanGame.pointerPressed(0, 1, 1, 242, 365);
					// The same point is used for press and release so the game registers a
					// complete tap.
					this.lfUwanGame.pointerReleased(0, 1, 1, 242, 365, this.sceneContinueInGameUNGData);
				}
			}
			break;
				
		case 12:
			this.su.playWav(17);
			this.changeMenuStatus(5);
			break;

		case 15:
			// Continues only while the chapter's first stage does not exceed the last stage for
			// the chosen difficulty.
			if (LFUwanGame.firstStage[LFUwanGame.chapterIndex] <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]) {
				this.su.playWav(17);
				this.changeMenuStatus(12);
			}
			break;

		case 25:
			int index = this.fighterSlidingButtons.getIndex();
			// -1 means no fighter is selected, so OK does nothing.
			if (index == -1) {
				break;
			}
			
			// Maps the slot shown on screen to the fighter id that the store uses.
			int p = fighterOrders[index];
			
			if (this.lfStore.isFighterAvailable(p)) {
				this.su.playWav(17);
				this.lfUwanGame.setDemoUpgrade(1, false);
				this.changeMenuStatus(15);				
			} else {
				// currency 0: coins, 1: gems, 4: in-app payment
				if (this.lfStore.getFighterCurrency(p) == 0) {
					if (!this.lfStore.buyFighter(p)) {
						this.isCoinsNotEnoughDialogPop = true;
					}
				} else if (this.lfStore.getFighterCurrency(p) == 1) {
					if (!this.lfStore.buyFighterWithGems(p)) {
						this.isGemsNotEnoughDialogPop = true;
					} 
				} else if (this.lfStore.getFighterCurrency(p) == 4) {
					// Only fighters 6, 7 and 8 have a payment product; any other fighter priced in
					// currency 4 is left unchanged.
					if (p == 6) {
						this.su.iapAddPayment("LF2.FighterDesert", null);
					} else if (p == 7) {
						this.su.iapAddPayment("LF2.FighterTempest", null);
					} else if (p == 8) {
						this.su.iapAddPayment("LF2.FighterCrimson", null);
					}				
				}
			}			
			break;

		case 26:
			if (this.frameCounter > 30) {
				this.su.playWav(17);
				this.changeMenuStatus(4);
			}
			break;

		case 27:
			this.lfUwanGame.recordStagePlayTime();
			this.su.playWav(17);
			this.changeMenuStatus(14);
			break;
		
		default:
			break;
		}
	}


	@Override
	public void paint() {
		ug.clearScreen(0, 0, 0, 0);
		// turn on screen offset
		if (isScreenOffsetYUsed()) {
			ug.setupScreen(screenWidth, screenHeight, screenRatio,
					screenOffsetX, screenOffsetY);
		} else {
			ug.setupScreen(screenWidth, screenHeight, screenRatio,
					screenOffsetX, 0);
		}
		// reset
		ug.resetGlobalClip();
		ug.resetGlobalAlpha();
		ug.resetMaxUNGNumber();
		ug.setGlobalScale(1.0f);

		switch (menuStatus) {
		case 1:
			paintUwanLogo();
			break;
		case 2:
		case 5:
		case 9:
		case 13:
		case 14:
		case 29:
			paintLoading();
			break;
		case 3:
			paintGameLogo();
			break;
		case 4:
			paintMainMenu();
			break;
		case 6:
		case 55:
			// While the game is loading, only the loading screen is drawn, including the rearm
			// dialogs and the pause controls.
			if (lfUwanGame.isLoading()) {
				paintLoading();
			} else {
				lfUwanGame.paint(menuImages);
				if (lfUwanGame.getGameStatus() == 6) {
					paintContinue();
				} else if (lfUwanGame.getGameStatus() == 4) {
					if(isActivatingDialogOn){
						paintActivation();
					}
					if (lfUwanGame.isActivityJustCompleted) {
						paintActivity();
					}
				}
				if (isRearmBombsDialogOn) {
					paintRearmBombs();
				} else if (isRearmSAttackDialogOn) {
					paintRearmSAttack();
				}
				// gems counter fades out after gems were last used
				int alpha = 0;
				// Gems counter stays opaque for 30 game ticks after gems were used, then fades at
				// 5 per tick. Elapsed 30 gives 105, 50 gives 5, and 51 or more gives 0, which
				// skips drawing.
				int elapsedTime = LFUwanGame.getGameTime()
						- lastUsingGemsGameTime;
				if (elapsedTime < 30) {
					alpha = 255;
				} else {
					if ((255 - elapsedTime * 5) > 0) {
						alpha = 255 - elapsedTime * 5;
					} else {
						alpha = 0;
					}
				}
				if (alpha > 0) {
					ug.setGlobalAlpha(alpha);
					lfUwanGame.paintGems(menuImages);
					ug.resetGlobalAlpha();
				}
				// The pause button appears only in state 6 and not while pausing is forbidden.
				// State 55 shows the play button instead.
				if (menuStatus == 6) {
					if (!lfUwanGame.isPausingForbidden()) {
						reference = ug.getReferenceUNGData(
								sceneUNGDatas[55], -29);
						// Frame 1 while region 29 is dragged. The last argument drops as the press
						// counter rises, so a counter of 10 passes 90.
						ug.drawUIFImage(menuImages, pauseUIFImage,
								ug.getReferenceX(reference),
								ug.getReferenceY(reference),
								isRegionDragged[29] ? 1 : 0,
								255, 255, 255, 255, 1, 769, 0,
								100 - regionPressedCounter[29]);
					}
				}
			}

			// The iCade prompt is drawn only while the game frame counter equals 55. It reads
			// iCadeCommands[0..7], so the array needs at least 8 entries.
			if (isiCadePrompt && lfUwanGame.getFrameCounter() == 55) {
				ug.drawUNGImage(menuImages, sceneUNGDatas[55], 160f, 240f);
				ug.drawUIFImage(menuImages, iCadeUIFImage, 64, 240, 0);
				paintiCadeCommand(140, 217, iCadeCommands[0], 1);
				paintiCadeCommand(140, 262, iCadeCommands[1], 1);
				paintiCadeCommand(188, 210, iCadeCommands[2], 2);
				paintiCadeCommand(188, 256, iCadeCommands[3], 2);
				paintiCadeCommand(233, 210, iCadeCommands[4], 2);
				paintiCadeCommand(233, 256, iCadeCommands[5], 2);
				paintiCadeCommand(279, 217, iCadeCommands[6], 3);
				paintiCadeCommand(279, 262, iCadeCommands[7], 3);
				ug.drawUIFImage(menuImages, closeButtonUIFImage,
						295f, 162f, 0);
			}

			// The cheat-code recording screen always shows the pause button, even in state 55, and
			// then no pause overlay is drawn.
			if (LFUwanGame.isCheatCodeRecordingScreen) {
				reference = ug.getReferenceUNGData(sceneUNGDatas[55], -29);
				ug.drawUIFImage(
						menuImages,
						pauseUIFImage,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference),
						isRegionDragged[29] ? 1 : 0,
						255, 255, 255, 255, 1, 769, 0,
						100 - regionPressedCounter[29]);
			} else if (menuStatus == 55){
				// The pause overlay is hidden while a rearm dialog is open.
				if(!isRearmBombsDialogOn && !isRearmSAttackDialogOn){
					ug.drawUNGImage(menuImages,
							sceneUNGDatas[menuStatus], 160f, 240f);
					reference = ug.getReferenceUNGData(
							sceneUNGDatas[55], -29);
					ug.drawUIFImage(
							menuImages,
							playUIFImage,
							ug.getReferenceX(reference),
							ug.getReferenceY(reference),
							isRegionDragged[29] ? 1 : 0,
							255, 255, 255, 255, 1, 769, 0,
							100 - regionPressedCounter[29]);
					lfUwanGame.paintGamePause(menuImages,
							sceneUNGDatas[menuStatus]);
					reference = ug.getReferenceUNGData(
							sceneUNGDatas[menuStatus], -2);
					drawUNGButton(settingTextUNGData,
							ug.getReferenceX(reference),
							ug.getReferenceY(reference), 2);
					reference = ug.getReferenceUNGData(
							sceneUNGDatas[menuStatus], -4);
					drawUNGButton(resumeGameTextUNGData,
							ug.getReferenceX(reference),
							ug.getReferenceY(reference), 4);
					lfUwanGame.paintCoins(menuImages);
					lfUwanGame.paintGems(menuImages);
				}
			}
			break;
		case 10:
			// Coming from state 13, the language-loading state shows only the loading screen, not
			// the sound panel.
			if (lastMenuStatusBeforeLoadingLanguageTexts == 13) {
				paintLoading();
			} else {
				paintSound();
				ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
				ug.drawUIFImage(
						menuImages,
						loadingCycleUIFImage,
						160f,
						240f,
						(frameCounter / 2) % loadingCycleUIFImage.getLength());
			}

			break;
		case 11:
			paintAbout();
			break;
		case 16:
			paintHelp0();
			break;
		case 17:
			paintHelp1();
			break;
		case 18:
			paintHelp2();
			break;
		case 19:
			paintHelp3();
			break;
		case 26:
			if (LFUwanGame.chapterIndex == 1) {
				ug.drawUNGImage(menuImages,
						sceneCongratulations2UNGData, 160f, 240f);
			} else {
				ug.drawUNGImage(menuImages,
						sceneUNGDatas[menuStatus], 160f, 240f);
			}
			ug.drawUNGImage(menuImages, congratulationSpeechUNGData,
					160f, 240f);

			// mirrored big picture of the current fighter
			ug.setMirror(true);
			// Only the draw position depends on the fighter. The fighter's level picks the
			// picture, and its index picks the frame.
			switch (LFUwanGame.currentFighterIndex) {
			case 0:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 300f, LFUwanGame.currentFighterIndex);
				break;
			case 1:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 2:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 3:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 4:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 290f, LFUwanGame.currentFighterIndex);
				break;
			case 5:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						183f, 300f, LFUwanGame.currentFighterIndex);
				break;
			case 6:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						193f, 300f, LFUwanGame.currentFighterIndex);
				break;
			default:
				ug.drawUIFImage(menuImages,
						fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[LFUwanGame.currentFighterIndex]],
						173f, 305f, LFUwanGame.currentFighterIndex);
				break;
			}

			// Mirroring is global, so it must be switched off before later draws.
			ug.setMirror(false);
			// The touch-to-continue prompt waits until frameCounter passes 30, then pulses.
			if (frameCounter > 30) {
				ug.drawUNGImage(
						menuImages,
						LFUwanGame.touchToContinueUNGData,
						160f,
						432f,
						255,
						255,
						255,
						uu.getRepeatedAlpha(frameCounter),
						SystemGraphics.SG_GL_SRC_ALPHA,
						SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
						0,
						100f,
						100f,
						false);
			}
			break;
		case 27:
			lfUwanGame.paint(menuImages);
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			lfUwanGame.paintBackToMainMenu(sceneUNGDatas[menuStatus]);
			if (lfUwanGame.getNumberOfMagnet() == 0
					&& lfUwanGame.getNumberOfCoinsMultiplier() == 0) {
				// no items: center the question between both text lines
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -8);
				reference2 = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -7);
				ug.drawUNGImage(menuImages,
						askbackToMainMenuTextUNGData,
						ug.getReferenceX(reference),
						(ug.getReferenceY(reference) + ug
								.getReferenceY(reference2)) / 2);
			} else {
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -8);
				ug.drawUNGImage(menuImages,
						askbackToMainMenuTextUNGData,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference));
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -7);
				ug.drawUNGImage(menuImages, noticeTextUNGData,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference));

				int offsetY;
				// Language 9 pushes the item icons down by 13.
				if (uu.getLanguage() == 9) {
					offsetY = 13;
				} else {
					offsetY = 0;
				}
				reference2 = ug.getReferenceUNGData(noticeTextUNGData, -1);
				// With no multiplier, frame 3 is drawn at alpha 125. Counts 1 to 3 use frame count
				// - 1, and counts above 3 draw no icon.
				if(lfUwanGame.getNumberOfCoinsMultiplier() == 0){
					ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							3, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66f);
				} else if (lfUwanGame.getNumberOfCoinsMultiplier() <= 3){
					ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							lfUwanGame.getNumberOfCoinsMultiplier() - 1, 0, 66f);
				}
				
				reference2 = ug.getReferenceUNGData(noticeTextUNGData, -2);
				// With no magnet, frame 1 is drawn at alpha 125; otherwise frame 0 is drawn.
				if(lfUwanGame.getNumberOfMagnet() == 0){
					ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[4],
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							1, 255, 255, 255, 125, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 66f);
				} else {
					ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[4], 
							ug.getReferenceX(reference) + ug.getOffsetX(reference2),
							ug.getReferenceY(reference) + offsetY,
							0, 0, 66f);
				}
			}

			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -5);
			drawUNGButton(yesTextUNGData, ug.getReferenceX(reference),
					ug.getReferenceY(reference), 5);
			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -6);
			drawUNGButton(noTextUNGData, ug.getReferenceX(reference),
					ug.getReferenceY(reference), 6);
			break;
		case 28:
			paintActivity();
			break;
		case 30:
			paintiCade();
			break;
		case 31:
			paintLocalCloudConfliction();
			break;
		case 32:
			paintAccountConfliction();
			break;
		case 33:
			paintGuideBomb();
			break;
		case 34:
			paintGuideSAttack();
			break;
		case 35:
			paintGuideSAttackItem();
			break;
		case 36:
			paintGuideShield();
			break;
		case 37:
			paintGuideMagnet();
			break;
		case 38:
			paintPromotionalInfo();
			break;
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
			paintConnecting();
			break;
		case 50:
			paintBenchmark();
			break;
		case 52:
			paintCapsuleLottery();
			break;
		case 53:
			paintCapsuleLotteryGoing();
			break;
		default:
			break;
		}

		// Sliding panels are skipped in state 5. Each is drawn while its animation counter is
		// positive, so it also shows while sliding out.
		if (menuStatus != 5) {
			if (getMenuAnimationCounter(25) > 0
					|| getMenuAnimationCounter(7) > 0
					|| getMenuAnimationCounter(51) > 0) {
				paintFighterSelection();
				paintWingPlaneSelection();
				// The upgrade panel shows only in state 7, on top of the selection panels.
				if (menuStatus == 7) {
					paintFighterUpgrading();
				}
			}
			if (getMenuAnimationCounter(54) > 0) {
				paintWingPlaneBook();
			}
			if (getMenuAnimationCounter(15) > 0) {
				paintStageSelection();
			}
			if (getMenuAnimationCounter(12) > 0) {
				paintEquip();
			}
			if (getMenuAnimationCounter(8) > 0) {
				paintSound();
				if (menuStatus == 10) {
					ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
					ug.drawUIFImage(
							menuImages,
							loadingCycleUIFImage,
							160f,
							240f,
							(frameCounter / 2)
									% loadingCycleUIFImage.getLength());
				}
			}
		}
		// The recharge panel is outside the state-5 check, so it can show in every state.
		if (getMenuAnimationCounter(24) > 0) {
			paintRecharge();
		}
		// This is an else-if chain, so at most one dialog is drawn per frame. Coins win over gems,
		// then blue gems, payment, unfinished difficulty and the difficulty-unlocked notice.
		if (isCoinsNotEnoughDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			drawUIFButton(reviveGreenBarUIFImage,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			drawUNGButton(rechargeTextUNGData,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			ug.drawUNGImage(menuImages, coinsNotEnoughTextUNGData,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		} else if (isGemsNotEnoughDialogPop) {
			// Inside a game, the gems dialog uses the scene 55 backdrop without a recharge button.
			// In the menu it uses the full activation layout.
			if (!AbstractUwanGame.isMenu) {
				ug.drawUNGImage(menuImages,
						sceneUNGDatas[55], 160f, 240f);
				ug.drawUNGImage(menuImages, gemsNotEnoughTextUNGData,
						160f, 240f);
				reference = ug.getReferenceUNGData(activationUNGData, -3);
				drawUIFButton(closeButtonUIFImage,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference),
						3);
			} else {
				ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
				ug.drawUNGImage(menuImages, activationUNGData, 160f,
						240f);
				drawUIFButton(
						reviveGreenBarUIFImage,
						getRegionCenterX(88),
						getRegionCenterY(88),
						88);
				drawUNGButton(
						rechargeTextUNGData,
						getRegionCenterX(88),
						getRegionCenterY(88),
						88);
				reference = ug.getReferenceUNGData(activationUNGData, -2);
				ug.drawUNGImage(menuImages, gemsNotEnoughTextUNGData,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference));
				reference = ug.getReferenceUNGData(activationUNGData, -3);
				drawUIFButton(closeButtonUIFImage,
						ug.getReferenceX(reference),
						ug.getReferenceY(reference),
						3);
			}
		} else if (isBlueGemsNotEnoughDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			drawUIFButton(reviveGreenBarUIFImage,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			drawUNGButton(textSureUNGData,
					getRegionCenterX(88),
					getRegionCenterY(88),
					88);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			ug.drawUNGImage(menuImages, blueGemsNotEnoughTextUNGData,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference));
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		} else if (isPunchboxPaymentDialogPop) {
			paintPunchboxPaymentDialog();
		} else if (isNeedToFinishPreviousDifficultyDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			// The frame is difficulty - 1, so difficulty must be at least 1. The unlock notice
			// below uses difficulty itself.
			ug.drawUIFImage(menuImages,
					needToFinishPreviousDifficultyUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference) + 15,
					LFUwanGame.difficulty - 1);
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		} else if (isCongratsNextDifficultyIsUnlockDialogPop) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUNGImage(menuImages, activationUNGData, 160f, 240f);
			reference = ug.getReferenceUNGData(activationUNGData, -2);
			ug.drawUIFImage(menuImages,
					congratsNextDifficultyIsUnlockUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference) + 15,
					LFUwanGame.difficulty);
			reference = ug.getReferenceUNGData(activationUNGData, -3);
			drawUIFButton(closeButtonUIFImage,
					ug.getReferenceX(reference),
					ug.getReferenceY(reference),
					3);
		}
		paintDailyReward();
		// The spinner is drawn while an in-app purchase is pending, over everything except the
		// touch regions and the performance overlay.
		if (su.iapDuringTransaction()) {
			ug.drawUNGImage(menuImages, sceneBlack, 160f, 240f);
			ug.drawUIFImage(menuImages, loadingCycleUIFImage, 160f,
					240f,
					(frameCounter / 2) % loadingCycleUIFImage.getLength());
		}
		paintRegion();
		// The performance overlay needs the menu images and number font loaded, and it is hidden
		// while cheat codes are being recorded.
		if (isCheatCodePerformanceShown && !LFUwanGame.isCheatCodeRecordingScreen
				&& menuImages != null && whiteNumberUIFImage != null) {
			paintPerformance();
		}
	}


	/**
	 * when pointer dragged
	 * 
	 * @param id
	 *            pointer id
	 * @param pointerX
	 *            X position on screen
	 * @param pointerY
	 *            Y position on screen
	 */
	public void pointerDragged(int id, int act, int param, int pointerX, int pointerY) {
		uu.setOriginalDragXY(pointerX, pointerY);
		if (su.iapDuringTransaction()) {
			return;
		}
		// Screen points are mapped to layout units by removing the offset and dividing by
		// screenRatio. In game (except statuses 8 and 24) the Y offset is left in, so in-game Y
		// includes it.
		int x = Math.round((pointerX - screenOffsetX) / screenRatio);
		int y;
		if (LFUwanGame.isMenu || menuStatus == 8 || menuStatus == 24) {
			y = Math.round((pointerY - screenOffsetY) / screenRatio);
		} else {
			y = Math.round(pointerY / screenRatio);
		}
		// Drag history holds 10 samples, newest at index 0. Coordinates are stored times 100.
		for (int i = 9; i > 0; i--) {
			dragX[i] = dragX[i - 1];
			dragY[i] = dragY[i - 1];
			dragTime[i] = dragTime[i - 1];
		}
		dragX[0] = x * 100;
		dragY[0] = y * 100;
		dragTime[0] = su.currentTime();
		int temp = -1;

		// find the last sample of the recent continuous drag
		for (int i = 0; i < 9; i++) {
			// Samples count as one continuous drag while neighbours are less than 1 time unit
			// apart. Velocity is updated only when at least two gaps qualify (temp > 0); otherwise
			// the previous velocity is kept.
			if (dragTime[i] - dragTime[i + 1] < 1) {
				temp = i;
			} else {
				break;
			}
		}
		if (temp > 0) {
			// Velocity is hundredths of a pixel per time unit, divided by 30. Moving 60 px (6000)
			// over 0.5 units gives 6000 / 0.5 / 30 = 400.
			dragVX = (int) ((dragX[0] - dragX[temp])
					/ (dragTime[0] - dragTime[temp]) / 30);
			dragVY = (int) ((dragY[0] - dragY[temp])
					/ (dragTime[0] - dragTime[temp]) / 30);
		}
		// This latches once the pointer has moved more than 10 units horizontally from the press.
		// Only pointerPressed resets it.
		if (!isSliderMoved && Math.abs(x - pressedX) > 10) {
			isSliderMoved = true;
		}
		short[][] sceneUNGData = getSceneUNGDataForTouch();
		// Regions 1 to 99 are tracked; index 0 is never used. Only regions already pressed get
		// their dragged flag recomputed.
		for (int i = 1; i < 100; i++) {
			if (isRegionPressed[i]) {
				// On the recharge screen, every region except 40 moves with the slider, so its X
				// is subtracted. On the chapter screen, regions 35 to 50 scroll, so the slider
				// offset is added.
				if (menuStatus == 24 && i != 40) {
					isRegionDragged[i] = ug.isInsideRegion(
							sceneUNGData, -i, x - rechargeSlidingX.getX(), y)
							|| isInsideRegion(
									x - rechargeSlidingX.getX(), y, i);
				} else if (menuStatus == 15
						&& (i >= 35 && i <= 50)) {
					isRegionDragged[i] = ug.isInsideRegion(
							sceneUNGData,
							-i,
							x + charpterSlidingButtons.getOffsetX(), y)
							|| isInsideRegion(
									x + charpterSlidingButtons.getOffsetX(), y,
									i);
				} else {
					isRegionDragged[i] = ug.isInsideRegion(
							sceneUNGData, -i, x, y)
							|| isInsideRegion(x, y, i);
				}
			}
		}
		// While any of these dialogs is open, screen-specific handling is skipped, but the region
		// flags above are still updated.
		if (isGemsNotEnoughDialogPop || isCoinsNotEnoughDialogPop
				|| isBlueGemsNotEnoughDialogPop || isReconnectDialogPop
				|| isPunchboxPaymentDialogPop 
				|| isDailyRewardPop 
				|| isNeedToFinishPreviousDifficultyDialogPop
				|| isCongratsNextDifficultyIsUnlockDialogPop) {
			return;
		}
		switch (menuStatus) {
		case 6:
			if ((lfUwanGame.getGameStatus() == 4 && isActivatingDialogOn)
					|| isRearmBombsDialogOn || isRearmSAttackDialogOn) {
				return;
			}
			lfUwanGame.pointerDragged(id, act, param, x, y);
			break;
		case 8:
			if (isSFXPressed) {
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -5);
				int volWidth = ug.getUIFWidth(volumeUIFImage, 1);
				int offsetX = ug.getReferenceX(reference) - volWidth
						+ su.getSFXVolume() * volWidth / 100
						+ volWidth / 2;
				if (x != offsetX) {
					// New volume is (x - refX - volWidth/2 + volWidth) * 100 / volWidth. With refX
					// 100 and width 80, x = 60 gives 0, x = 100 gives 50 and x = 140 gives 100.
					// The raw value is stored first and then clamped to 0..100.
					offsetX = x
							- (ug.getReferenceX(reference) + volWidth
									/ 2) + volWidth;
					offsetX = offsetX * 100 / volWidth;
					su.setSFXVolume(offsetX);
					if (su.getSFXVolume() < 0) {
						su.setSFXVolume(0);
					} else if (su.getSFXVolume() > 100) {
						su.setSFXVolume(100);
					}
				}
			}
			if (isMusicPressed) {
				reference = ug.getReferenceUNGData(
						sceneUNGDatas[menuStatus], -6);
				int volWidth = ug.getUIFWidth(volumeUIFImage, 1);
				int offsetX = ug.getReferenceX(reference) - volWidth
						+ su.getMusicVolume() * volWidth / 100
						+ volWidth / 2;
				if (x != offsetX) {
					offsetX = x
							- (ug.getReferenceX(reference) + volWidth
									/ 2) + volWidth;
					offsetX = offsetX * 100 / volWidth;
					su.m4aSetVolume(offsetX);
					if (su.getMusicVolume() < 0) {
						su.m4aSetVolume(0);
					} else if (su.getMusicVolume() > 100) {
						su.m4aSetVolume(100);
					}
				}
			}
			break;
		case 15:
			isInsideRegion(x, y, 7);
			for (int chapter = 0; chapter < 2; chapter++) {
				// Stages run from the chapter's first stage up to lastStages for the current
				// difficulty, stopping before the final stage. When several match, the last one
				// wins.
				for (int stage = lfUwanGame.getFirstStage(chapter); stage <= LFUwanGame.lastStages[chapter][LFUwanGame.difficulty]
						&& stage < lfUwanGame.getFinalStage(chapter); stage++) {
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus],
							-35 - stage, x + charpterSlidingButtons.getOffsetX(), y)) {
						LFUwanGame.chapterIndex = chapter;
						LFUwanGame.firstStage[LFUwanGame.chapterIndex] = stage;
					}
				}
			}

			break;
		case 24:
			if(LFUwanGame.isMenu)
				rechargeSlidingX.pointerDragged(pointerX, x, getMenuTime());
			break;
		case 25:
			if (!isInsideRegion(x, y, 60)) {
				if (isInsideRegionWithPressedXY(sceneUNGDatas[25],
						-44, x, y)) {
					fighterSlidingButtons.pointerDragged(x);
				}
			}
			break;
		case 51:
			// The slider stays frozen while either wing plane dialog is open.
			if (!isAddMoreWingPlaneSlotDialogOn && !isSellingWingPlaneDialogOn)
				wingPlaneSlidingX.pointerDragged(pointerX, x, getMenuTime());
		}
	}

	/**
	 * when pointer pressed
	 * 
	 * @param id
	 *            pointer id
	 * @param pointerX
	 *            X position on screen
	 * @param pointerY
	 *            Y position on screen
	 */

	public void pointerPressed(int id, int act, int param, int pointerX, int pointerY) {

		if (su.iapDuringTransaction()) {
			return;
		}
		int x = Math.round((pointerX - screenOffsetX) / screenRatio);
		int y;
		if (LFUwanGame.isMenu || menuStatus == 8 || menuStatus == 24) {
			y = Math.round((pointerY - screenOffsetY) / screenRatio);
		} else {
			y = Math.round(pointerY / screenRatio);
		}
		// Only the newest sample is reset. Older history keeps its old times, so a long pause
		// before this press breaks the continuity check on the next drag.
		dragX[0] = x * 100;
		dragY[0] = y * 100;
		dragTime[0] = su.currentTime();
		pressedStartTime = su.currentTime();
		dragVX = 0;
		dragVY = 0;
		pressedX = x;
		isSliderMoved = false;
		short[][] sceneUNGData = getSceneUNGDataForTouch();
		// Press flags are only set here, never cleared. Each hit records the pointer id and starts
		// the counter at 1.
		for (int i = 1; i < 100; i++) {


			if (menuStatus == 24 && i != 40) {
				if (ug.isInsideRegion(sceneUNGData, -i, x
						- rechargeSlidingX.getX(), y)
						|| isInsideRegion(x - rechargeSlidingX.getX(), y, i)) {
					isRegionPressed[i] = true;
					isRegionDragged[i] = true;
					regionPressedTrackID[i] = id;
					regionPressedCounter[i] = 1;
				}
			} else if (menuStatus == 15
					&& (i >= 35 && i <= 50)) {

				if (ug.isInsideRegion(sceneUNGData, -i, x
						+ charpterSlidingButtons.getOffsetX(), y)
						|| isInsideRegion(x + charpterSlidingButtons.getOffsetX(), y, i)) {
					isRegionPressed[i] = true;
					isRegionDragged[i] = true;
					regionPressedTrackID[i] = id;
					regionPressedCounter[i] = 1;
				}
			} else {
				if (ug.isInsideRegion(sceneUNGData, -i, x, y)
						|| isInsideRegion(x, y, i)) {
					isRegionPressed[i] = true;
					isRegionDragged[i] = true;
					regionPressedTrackID[i] = id;
					regionPressedCounter[i] = 1;
				}
			}
		}
		if (isGemsNotEnoughDialogPop || isCoinsNotEnoughDialogPop
				|| isBlueGemsNotEnoughDialogPop || isReconnectDialogPop
				|| isPunchboxPaymentDialogPop 
				|| isDailyRewardPop 
				|| isNeedToFinishPreviousDifficultyDialogPop
				|| isCongratsNextDifficultyIsUnlockDialogPop) {
			return;
		}
		
		switch (menuStatus) {
		case 6:
			if (isiCadePrompt) {
				if (ug.isInsideRegion(x, y, 807 - 512, 162, 60, 60)) {
					isiCadePrompt = false;
				}
				// While the prompt is shown, every press is consumed, whether or not it hits the
				// close area.
				return;
			}
			if ((lfUwanGame.getGameStatus() == 4 && isActivatingDialogOn)
					|| isRearmBombsDialogOn || isRearmSAttackDialogOn) {
				return;
			}
			lfUwanGame.pointerPressed(id, act, param, x, y);
			break;
		case 8:
			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -5);
			int nSFXUIWidth = ug.getUIFWidth(volumeUIFImage, 1);
			// The knob edge runs from -width at volume 0 to 0 at volume 100. With width 80 and
			// volume 50, the knob centre lands at refX (-40 + refX + 40).
			int nSFXedgeX = -nSFXUIWidth + su.getSFXVolume()
					* nSFXUIWidth / 100;

			if (ug.isInsideRegionForSFXMusic(
					volumeButtonUIFImage.data[0], -1, x, y, nSFXedgeX
							+ ug.getReferenceX(reference)
							+ nSFXUIWidth / 2,
					ug.getReferenceY(reference))) {
				isSFXPressed = true;
			}
			reference = ug.getReferenceUNGData(
					sceneUNGDatas[menuStatus], -6);
			int nMusicUIWidth = ug.getUIFWidth(volumeUIFImage, 1);
			int nMusicEdgeX = -nMusicUIWidth + su.getMusicVolume()
					* nMusicUIWidth / 100;
			if (ug.isInsideRegionForSFXMusic(
					volumeButtonUIFImage.data[0], -1, x, y, nMusicEdgeX
							+ ug.getReferenceX(reference)
							+ nMusicUIWidth / 2,
					ug.getReferenceY(reference))) {
				isMusicPressed = true;
			}
			break;
		case 11:
			if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -22, x,
					y) && act == 5) {
				isKeysShown = true;
			} else if (isKeysShown) {
				for (int i = 0; i < 10; i++) {
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus],
							-30 - i, x, y)) {
						cheatKeyBuffer[cheatKeyBufferIndex] = i;
						// This is a circular buffer of 30 entries; once full, the oldest key is
						// overwritten.
						cheatKeyBufferIndex = (cheatKeyBufferIndex + 1)
								% cheatKeyBuffer.length;
						break;
					}
				}
			}
			break;
		case 12:
			int selectedButton = -1;
			// Item regions start at -21. When several match, the last one wins.
			for (int i = 0; i < lfStore.getTotalItemNumber(); i++) {
				if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -(i + 21), x, y)) {
					selectedButton = i;
				}
			}
			// item 4 is not bought here while the magnet guide has not been
			// played on the first stage of chapter 0
			if (selectedButton == -1
					|| (selectedButton == 4
							&& guideMagnetPlayedTimes == 0
							&& LFUwanGame.chapterIndex == 0 && LFUwanGame.firstStage[0] == 0)
					|| lfStore.buyItem(selectedButton)) {
				return;
			}
			// A failed purchase opens a dialog only for currency 1 (gems) or 0 (coins). Any other
			// currency shows nothing.
			if (lfStore.getItemCurrency(selectedButton) == 1
					&& lfStore.getGems() < lfStore
							.getItemPrice(selectedButton)) {
				isGemsNotEnoughDialogPop = true;
			} else {
				if ((lfStore.getItemCurrency(selectedButton) == 0)
						&& lfStore.getGoldenCoins() < lfStore
								.getItemPrice(selectedButton)) {
					isCoinsNotEnoughDialogPop = true;
				}
			}
			break;
		case 25:
			if (!isInsideRegion(x, y, 60)) {
				if (isInsideRegionWithPressedXY(sceneUNGDatas[25],
						-44, x, y)) {
					fighterSlidingButtons.pointerPressed(x);
				}
			}
			break;
		case 30:
			// The checks are exclusive, so only the first matching button applies.
			if (ug.isInsideRegion(x, y, 140, 217, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(0);
			} else if (ug.isInsideRegion(x, y, 140, 262, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(1);
			} else if (ug.isInsideRegion(x, y, 188, 210, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(2);
			} else if (ug.isInsideRegion(x, y, 188, 256, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(3);
			} else if (ug.isInsideRegion(x, y, 233, 210, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(4);
			} else if (ug.isInsideRegion(x, y, 233, 256, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(5);
			} else if (ug.isInsideRegion(x, y, 279, 217, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(6);
			} else if (ug.isInsideRegion(x, y, 279, 262, ug.getUIFWidth(
					iCadeUIFImage, 1), ug.getUIFHeight(iCadeUIFImage, 1))) {
				changeiCadeCommand(7);
			} else if (ug.isInsideRegion(x, y, 160, 350, ug.getUIFWidth(
					reviveGreenBarUIFImage, 0), ug.getUIFHeight(
					reviveGreenBarUIFImage, 0))) {
				regionPressedTrackID[71] = id;
				isRegionPressed[71] = true;
			}
			// In game, y was not offset-corrected, so the reference Y of region -4 in scene 8 is
			// shifted by the same offset to line up.
			int techOfsetY = LFUwanGame.isMenu ? 0 : (int) (screenOffsetY / screenRatio);

			reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
			if (ug.isInsideRegion(
					x,
					y,
					ug.getReferenceX(reference),
					techOfsetY + ug.getReferenceY(reference), reference[3],
					reference[4])) {
				regionPressedTrackID[41] = id;
				isRegionPressed[41] = true;
			}

			break;
		case 24:
			rechargeSlidingX.pointerPressed(x);
			break;
		case 15:
			isInsideRegion(x, y, 7);
			for (int chapter = 0; chapter < 2; chapter++) {
				for (int stage = lfUwanGame.getFirstStage(chapter); stage <= LFUwanGame.lastStages[chapter][LFUwanGame.difficulty]
						&& stage < lfUwanGame.getFinalStage(chapter); stage++) {
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus],
							-35 - stage, x + charpterSlidingButtons.getOffsetX(), y)) {
						LFUwanGame.chapterIndex = chapter;
						LFUwanGame.firstStage[LFUwanGame.chapterIndex] = stage;
					}
				}
			}

			break;
		case 51:
			if (!isAddMoreWingPlaneSlotDialogOn && !isSellingWingPlaneDialogOn)
				wingPlaneSlidingX.pointerPressed(x);
			break;
		}
	}


	// Routes a pointer release to the open dialog or the current menu screen,
	// then clears the tracked touch regions.
	public void pointerReleased(int id, int pointerIndex, int action, int rawX, int rawY) {
		// The whole release, including the region reset at the end, is ignored while an in-app
		// purchase transaction is in progress, so press state held at that moment is kept.
		if(!su.iapDuringTransaction())
		{
		// Maps raw screen pixels to layout coordinates by removing the letterbox offset and
		// dividing by the scale. For example, rawX 300, screenOffsetX 60 and screenRatio 1.5 give
		// x = 160.
		int x = Math.round((rawX - screenOffsetX) / screenRatio);
		int y;
		if (LFUwanGame.isMenu || menuStatus==8|| menuStatus==24) {
			y = Math.round((rawY - screenOffsetY) / screenRatio);
		} else {
			y = Math.round(rawY / screenRatio);
		}

		// Open dialogs are checked in this fixed order. Only the first one that is open gets the
		// release, and the screen underneath gets nothing until it closes.
		if (isCoinsNotEnoughDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isCoinsNotEnoughDialogPop = false;
			} else if (isInsideRegionForPointerReleased(x, y, 88)) {
				// The coins dialog opens the recharge screen at slider offset -466, and the gems
				// dialog opens it at 0. Regions 52 and 51 on status 12 use the same two offsets.
				rechargeSlidingX.setX(-466);
				isCoinsNotEnoughDialogPop = false;
				su.playWav(17);
				// This must be stored before changeMenuStatus replaces menuStatus, or the recharge
				// screen cannot return to where it was opened.
				lastMenuStatusBeforeRecharge = menuStatus;
				changeMenuStatus(24);
			}
		} else if (isGemsNotEnoughDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isGemsNotEnoughDialogPop = false;
			} else if (isInsideRegionForPointerReleased(x, y, 88) && AbstractUwanGame.isMenu) {
				rechargeSlidingX.setX(0);
				isGemsNotEnoughDialogPop = false;
				su.playWav(17);
				lastMenuStatusBeforeRecharge = menuStatus;
				changeMenuStatus(24);
			}
		} else if (isBlueGemsNotEnoughDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isBlueGemsNotEnoughDialogPop = false;
			} else if (isInsideRegionForPointerReleased(x, y, 88)) {
				isBlueGemsNotEnoughDialogPop = false;
				su.playWav(17);
				lastMenuStatusBeforeRecharge = menuStatus;
				changeMenuStatus(15);
			}
		} else if (isReconnectDialogPop) {
			// The server response prefix decides the buttons. A replace-data response offers
			// cancel (sign out, status 8) or accept (adopt the other account's credentials, status
			// 39). Any other response has one button.
			if (su.getHTTPSResponse().startsWith("GOOGLE_PLUS_REPLACE_GAME_DATA_BY_GPLUS")){
				if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
					su.signOutFromGplus();
					su.playWav(18);
					changeMenuStatus(8);
					isReconnectDialogPop = false;
				} else if (isInsideRegionForPointerReleased(x, y, 88)) {
					gaeUserName = anotherGAEUserName;
					gaePassword = anotherGAEPassword;
					changeMenuStatus(39);
					isReconnectDialogPop = false;
				}
			} else {
				if (isInsideRegionForPointerReleased(x, y, 88)) {
					if (su.getHTTPSResponse().startsWith("GOOGLE_PLUS_BIND_FAIL")) {
						su.signOutFromGplus();
						changeMenuStatus(8);
					} else {
						su.playWav(17);
						// Re-enters the current status instead of moving to another one.
						changeMenuStatus(menuStatus);
					}
					isReconnectDialogPop = false;
				}
			}

		} else if (isPunchboxPaymentDialogPop) {
			pointerReleasedPunchboxPaymentDialog(x, y);
		} else if (isNeedToFinishPreviousDifficultyDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
				isNeedToFinishPreviousDifficultyDialogPop = false;
			}
		} else if (isCongratsNextDifficultyIsUnlockDialogPop) {
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {

				isCongratsNextDifficultyIsUnlockDialogPop = false;
			}
		} else {
			// Statuses not listed fall to default and ignore the release.
			switch (menuStatus) {
				case 3:
					// Releases in the first 10 frames of this status are ignored. Status 26 waits
					// 30 frames instead.
					if (frameCounter > 10) {
						su.playWav(17);
						changeMenuStatus(4);
					}
					break;

				case 4:

					if (isInsideRegionForPointerReleased(x, y, 21)) {
						onOKPressed(0);
					} else if (isInsideRegionForPointerReleased(x, y, 22)) {
						su.playWav(17);
						lastMenuStatusBeforeAbout = menuStatus;
						changeMenuStatus(11);
					} else if (isInsideRegionForPointerReleased(x, y, 23)) {
						su.playWav(17);
					} else if (isInsideRegionForPointerReleased(x, y, 24)) {
						su.playWav(17);
						su.askExitGame();
					} else if (isInsideRegionForPointerReleased(x, y, 26)) {
						su.playWav(17);
						Message msg = LightningFighterActivity.mInstance.mHandler.obtainMessage(30000);
						LightningFighterActivity.mInstance.mHandler.sendMessage(msg);
					} else if (isInsideRegionForPointerReleased(x, y, 27)) {
						su.playWav(17);
						lastMenuStatusBeforeHelp0 = menuStatus;
						changeMenuStatus(16);
					} else if (isInsideRegionForPointerReleased(x, y, 28)) {
						// With an empty activity string this button does nothing.
						if (activityInfoString.length()!=0){
							lastActivityFlashCounter++;
							su.playWav(17);
							changeMenuStatus(28);
						}
					}
					break;
				case 6:
					// The pause button wins only when the game allows pausing. Next comes the
					// completed-activity reward panel. Otherwise the release goes to the game
					// itself.
					if (isInsideRegionWithPressedXY(sceneUNGDatas[55], -29, x, y) && !lfUwanGame.isPausingForbidden()) {
						su.playWav(17);
						changeMenuStatus(55);
					} else if (lfUwanGame.isActivityJustCompleted) {
						// Region 76 is set up on first use, before it is hit-tested.
						if(!isRegionUsed[76])
							initialActivityRegions();
						if(isInsideRegionForPointerReleased(x, y, 76))
						{
							getActivityReward();
							lfUwanGame.isActivityJustCompleted = false;
						}
					} else {
						lfUwanGame.pointerReleased(id, pointerIndex, action, x, y, sceneContinueInGameUNGData);
					}

					// This runs after the game has handled the release, so a game status change
					// made by that call is seen here in the same release.
					if (lfUwanGame.getGameStatus() == 4 && !lfUwanGame.isActivityJustCompleted) {
						if (isActivatingDialogOn) {
							if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
								isActivatingDialogOn = false;
							} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
								activateAllStages();
							}
						} else {
							if (isInsideRegionWithPressedXY(LFUwanGame.sceneCountUNGData, -7, x, y)) {
								su.playWav(17);
								if (lfUwanGame.hasNextStage()) {
									changeMenuStatus(27);
								} else {
									su.flurryLogEvent("Count Score Action(no next stage)", "Main Menu","Action");
									changeMenuStatus(14);
								}
							} else if (lfUwanGame.isGoldFinal() && isInsideRegionWithPressedXY(LFUwanGame.sceneCountUNGData, -8, x, y)) {
								su.playWav(17);
								LFUwanGame.isCongratulations = true;
								su.flurryLogEvent("Count Score Action(no next stage)", "Congratulations","Action");
								changeMenuStatus(14);
							}
						}
					} else if (lfUwanGame.getGameStatus() == 6) {
						if (su.isAD()) {
							if (!ug.isiPhone5Rario()) {
								if (ug.isiPadRario()) {
								}
							}
						}

					}

					break;

				case 7:
					if (isInsideRegionForPointerReleased(x, y, 75)) {
						onBackPressed();
					} else if (isInsideRegionForPointerReleased(x, y, 76)) {
						su.playWav(17);
						if (lfStore.upgradeFighter(LFUwanGame.currentFighterIndex))
							changeMenuStatus(25);
						else {
							isCoinsNotEnoughDialogPop = true;
						}
					}
					break;
				case 8:
					// On status 8, y always has the offset removed, but the pause button lives in
					// game-scene coordinates, so the offset is added back when not in the menu.
					// For example, screenOffsetY 90 at ratio 1.5 adds 60.
					int yOffset = LFUwanGame.isMenu ? 0
							: (int) (screenOffsetY / screenRatio);
					if (isGamePausing && isInsideRegionWithPressedXY(sceneUNGDatas[55], -29, x, y + yOffset)) {
						changeMenuStatus(6);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -14, x, y)) {
						su.playWav(17);
						lastMenuStatusBeforeAbout = menuStatus;
						changeMenuStatus(11);
						su.flurryLogEvent("View About");
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -13, x, y)) {
						su.playWav(17);
						lastMenuStatusBeforeHelp0 = menuStatus;
						changeMenuStatus(16);
						su.flurryLogEvent("View Help");
					} else if (!pointerReleasedForRecharge(x, y)) {

						if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -20, x, y)) {
							su.playWav(17);
							LFUwanGame.layoutIndex = 0;
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -19, x, y)) {
							su.playWav(17);
							LFUwanGame.layoutIndex = 1;
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -21, x, y)) {
							su.playWav(17);
							if (LFUwanGame.layoutIndex == 1) {
								LFUwanGame.layoutIndex = 0;
							} else
								LFUwanGame.layoutIndex = 1;
						} else if (isInsideRegion(x, y, 62) && benchmarkScore>minShaderScore) {
								GameEffect.highQualityRendering = 0;
						} else if (isInsideRegion(x, y, 63) && benchmarkScore>minShaderScore) {
							GameEffect.highQualityRendering = 1;
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -15, x, y)) {

							// Finds the current language's index. If it is not in the list, the
							// index stays 0. The list must not be empty, because the modulo below
							// would divide by zero.
							int oldLanguage = uu.getLanguage();
							int currentLanguageIndex = 0;
							for (int i = 0; i < uu.getSupportedLanguages().length; i++) {
								if (uu.getLanguage() == uu.getSupportedLanguages()[i]) {
									currentLanguageIndex = i;
									break;
								}
							}

							// Steps back one language with wraparound. Adding the length keeps the
							// operand non-negative: index 0 of 5 gives (0+5-1)%5 = 4.
							uu
									.setLanguage(uu
											.getSupportedLanguages()[(currentLanguageIndex
											+ uu.getSupportedLanguages().length - 1)
											% uu.getSupportedLanguages().length]);

							// Texts are reloaded (status 10) only when the language really
							// changed. With a single supported language nothing happens.
							if (oldLanguage != uu.getLanguage()) {
								su.playWav(17);
								lastMenuStatusBeforeLoadingLanguageTexts = menuStatus;
								changeMenuStatus(10);
							}

						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -16, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -18, x, y)) {
							int oldLanguage = uu.getLanguage();
							int currentLanguageIndex = 0;
							for (int i = 0; i < uu.getSupportedLanguages().length; i++) {
								if (uu.getLanguage() == uu.getSupportedLanguages()[i]) {
									currentLanguageIndex = i;
									break;
								}
							}
							// Steps forward one language with wraparound: index 4 of 5 gives 0.
							uu
									.setLanguage(uu
											.getSupportedLanguages()[(currentLanguageIndex + 1)
											% uu.getSupportedLanguages().length]);

							if (oldLanguage != uu.getLanguage()) {
								su.playWav(17);
								lastMenuStatusBeforeLoadingLanguageTexts = menuStatus;
								changeMenuStatus(10);
							}
						} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y)) {
							onBackPressed();
						}
					}

					break;
				case 11:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -9, x, y)) {
						onBackPressed();
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -40, x, y)) {
						// The keys are shown only when the press lasted more than 5.0 in the units
						// of su.currentTime(), measured from pressedStartTime.
						if (su.currentTime()-pressedStartTime>5.0)
						{
							isKeysShown=true;
						}
					}
					break;
				case 12:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -10, x, y)) {
						onOKPressed(0);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -50, x, y)) {
						onBackPressed();
					} else if (isInsideRegionForPointerReleased(x, y, 51)) {
						rechargeSlidingX.setX(0);
						su.playWav(17);
						lastMenuStatusBeforeRecharge = menuStatus;
						changeMenuStatus(24);
					} else if (isInsideRegionForPointerReleased(x, y, 52)) {
						rechargeSlidingX.setX(-466);
						su.playWav(17);
						lastMenuStatusBeforeRecharge = menuStatus;
						changeMenuStatus(24);
					}
					break;
				case 15:
					if (isActivatingDialogOn) {
						if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
							isActivatingDialogOn = false;
						} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
							activateAllStages();
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -21, x, y)) {
						su.playWav(17);
						// Difficulty is kept within 0..2.
						if (LFUwanGame.difficulty < 2) {
							LFUwanGame.difficulty++;
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -22, x, y)) {
						su.playWav(17);
						if (LFUwanGame.difficulty > 0) {
							LFUwanGame.difficulty--;
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -64, x, y)) {
						onBackPressed();
					} else if (!pointerReleasedForRecharge(x, y)) {

						// Scans both chapters. Each stage button has region id -35 - stageID
						// (stage 3 is -38). x is shifted by the slider offset so scrolled buttons
						// still match.
						for (int i = 0; i < 2; i++) {
							int currentStageID = lfUwanGame.getFirstStage(i);
							while (currentStageID < lfUwanGame.getFinalStage(i)) {

								if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -35 - currentStageID, x + charpterSlidingButtons.getOffsetX(), y)) {
									LFUwanGame.chapterIndex = i;
									// A stage up to the last one reached at this difficulty is
									// started. Otherwise an unactivated game shows the activation
									// dialog, and a last stage of -1 asks to finish the previous
									// difficulty. Any other case does nothing.
									if (currentStageID <= LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty]) {
										LFUwanGame.firstStage[LFUwanGame.chapterIndex] = (currentStageID);
										su.playWav(17);
										changeMenuStatus(12);
									} else if (LFUwanGame.isActivated == 0) {
										isActivatingDialogOn = true;
									} else if (LFUwanGame.lastStages[LFUwanGame.chapterIndex][LFUwanGame.difficulty] == -1) {
										isNeedToFinishPreviousDifficultyDialogPop = true;
									}
									// Ends only this chapter's stage scan. The outer chapter loop
									// continues.
									break;
								}
								currentStageID++;
							}
						}
					}
					break;
				case 16:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -1, x, y)) {
						su.playWav(17);

						// Help opened from the first tutorial returns to the game and counts a
						// tutorial play. Otherwise it returns to the status saved when help was
						// opened.
						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
							logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Move");
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);

						// From the menu the pages go 16, 17, 18, 19. In game, page 16 jumps
						// straight to 19.
						if (LFUwanGame.isMenu) {
							changeMenuStatus(17);
						} else {
							logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Move");
							logEventForPunchbox("Newbie Guide", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Info");
							changeMenuStatus(19);
						}
					}
					break;
				case 17:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -1, x, y)) {
						su.playWav(17);

						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);
						changeMenuStatus(18);
					}
					break;

				case 18:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -1, x, y)) {
						su.playWav(17);

						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);
						changeMenuStatus(19);
					}
					break;
				case 19:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);

						if (isHelpFromFirstTutorial) {
							isHelpFromFirstTutorial = false;
							tutorialPlayedTimes++;
							changeMenuStatus(6);
							logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Info");
						} else {
							changeMenuStatus(lastMenuStatusBeforeHelp0);
						}
					}
					break;
				case 20:
				case 21:
				case 22:
				case 23:
					// Statuses 20 to 23 share the button layout of scene 20.
					if (isInsideRegionWithPressedXY(sceneUNGDatas[20], -3, x, y)) {
						su.playWav(18);
						changeMenuStatus(4);
					}
					break;
				case 24:
					if (uu.isConnectedToUwan()) {
						// A release counts as a tap only if the slider moved less than 50 since
						// the press, so a drag does not buy anything.
						if (Math.abs(rechargeSlidingX.getLastX() - rechargeSlidingX.getX()) < 50) {
							for (int i = 0; i < lfStore.getTotalRechargeNumber(); i++) {
								// In game, only offers whose recharge currency is 1 respond.
								if (LFUwanGame.isMenu || lfStore.getRechargeGetCurrency(i) == 1) {
									// Buy buttons use region -(51 + i) and restore buttons use
									// -81, both shifted by the slider offset.
									if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -(51 + i), x - rechargeSlidingX.getX(), y)) {
										// Item 3001 cannot be bought while isCosmosPack is 101.
										// Its restore button stays active.
										if(lfStore.getRechargeIAPCode(i) != 3001 || LFUwanGame.isCosmosPack != 101){
										// A gem payment needs at least the pay count in gems. With
										// too few gems nothing happens and no dialog opens.
										// Currency 2 goes through the platform payment.
										if (lfStore.getRechargePayCurrency(i) == 1
												&& lfStore.getGems() >= lfStore
												.getRechargePayCount(i)) {
											lfStore.buyCoinsWithGems(lfStore
													.getRechargeIAPCode(i));
										} else if (lfStore.getRechargePayCurrency(i) == 2) {
											su.iapAddPayment(getProductIdentifier(lfStore.getRechargeIAPCode(i)),
													null);
										}}
									} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -81,x - rechargeSlidingX.getX(), y)) {
										if (lfStore.getRechargeIAPCode(i) == 3001){
											su.iapRestoreAll();
										}
									}
								}
							}
						}
					}
					// The slider always receives the release, even when offline, so its drag state
					// ends.
					rechargeSlidingX.pointerReleased();
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -40, x, y)) {
						onBackPressed();
					}
					break;
				case 25:
					pointerReleasedFighterSelection(x, y);
					break;
				case 26:
					if (frameCounter > 30) {
						su.playWav(17);
						changeMenuStatus(4);
					}
					break;
				case 27:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -5, x, y)) {
						onOKPressed(0);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -6, x, y)) {
						onBackPressed();
					}
					break;

				case 28:
					if (isActivityNotDoneDialogOn) {
						if (isInsideRegionForPointerReleased(x, y, 77)) {
							isActivityNotDoneDialogOn = false;
						}
					} else {
						if (isInsideRegionForPointerReleased(x, y, 75))
						{
							onBackPressed();
						}else if (isInsideRegionForPointerReleased(x, y, 76))
						{
							getActivityReward();
						}
					}

					break;

				case 30:
					if (ug.isInsideRegion(x, y, 160, 350,
							ug.getUIFWidth(reviveGreenBarUIFImage, 0),
							ug.getUIFHeight(reviveGreenBarUIFImage,0))) {
										// iCadeCommands must be at least as long as the default
										// table.
										for (int i = 0; i < ICADE_DEFAULT_COMMANDS.length; i++) {
								iCadeCommands[i] = ICADE_DEFAULT_COMMANDS[i];
							}
					} else if (isInsideRegionForPointerReleased(x, y, 41)) {
						onBackPressed();
					}
					break;
				case 31:
				case 32:
					// Choosing is two-step. Region 45 or 65 picks cloud or local, then 72 confirms
					// and 73 cancels. Status 32 returns to the status saved before the account
					// conflict, and 31 to the one saved before the local/cloud conflict.
					if (isUseCloudData) {
						if (isInsideRegionForPointerReleased(x, y, 73)) {
							isUseCloudData = false;
						} else if (isInsideRegionForPointerReleased(x, y, 72)) {
							isUseCloudData = false;
							CloudData.getInstance().useCloudData();
							CloudData.getInstance().clearConfliction();
							CloudData.getInstance().setLocalCloudTheSame(true);
							if (menuStatus == 32) {
								changeMenuStatus(lastMenuStatusBeforeAccountConfliction);
							} else {
								changeMenuStatus(lastMenuStatusBeforeLocalCloudConfliction);
							}
						}
					} else if (isUseLocalData) {
						if (isInsideRegionForPointerReleased(x, y, 73)) {
							isUseLocalData = false;
						} else if (isInsideRegionForPointerReleased(x, y, 72)) {
							isUseLocalData = false;
							CloudData.getInstance().useLocalData();
							CloudData.getInstance().clearConfliction();
							if (menuStatus == 32) {
								changeMenuStatus(lastMenuStatusBeforeAccountConfliction);
							} else {
								CloudData.getInstance().setLocalCloudTheSame(true);
								changeMenuStatus(lastMenuStatusBeforeLocalCloudConfliction);
							}

						}
					} else {
						if (isInsideRegionForPointerReleased(x, y, 45)) {
							isUseCloudData = true;
						} else if (isInsideRegionForPointerReleased(x, y, 65)) {
							isUseLocalData = true;
						}
					}
					break;

				case 33:
					// Guide buttons are tested against the game scene, so x and y get the same
					// device offsets the game uses.
					if (ug.isInsideRegion(lfUwanGame.sceneGameUNGData,
							-52,
							x-ug.getiPadOffsetX(true), y+lfUwanGame.getiPhone4OffsetY())
							) {
						lfUwanGame.throwBomb();
						guideBombPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Bomb");
					}
					break;
				case 34:
					if (ug.isInsideRegion(lfUwanGame.sceneGameUNGData,
							-51,
							x-ug.getiPadOffsetX(true), y+lfUwanGame.getiPhone4OffsetY())) {
						lfUwanGame.launchSAttack();
						guideSAttackPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "S Attack");
					}
					break;
				case 35:
					if (ug.isInsideRegion(lfUwanGame.sceneGameUNGData,
							-71,
							x-ug.getiPadOffsetX(true), y+lfUwanGame.getiPhone4OffsetY())) {
						lfUwanGame.launchSAttackItem();
						guideSAttackItemPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "S Attack Item");
					}
					break;
				case 36:
					if (isInsideRegionWithPressedXY(sceneUNGDatas[16], -2, x, y)) {
						guideShieldPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(),  "Guide Name", "Shield");
					}
					break;
				case 37:
					if (isInsideRegionWithPressedXY(activationUNGData, -1, x,
							y)) {
						guideMagnetPlayedTimes++;
						changeMenuStatus(6);
						logEventForPunchbox("Newbie Guide End", "IMEI",su.getIMEI(), "TimeStamp",su.currentTime(), "Guide Name", "Magnet");
					}
					break;
				case 38:
					if (isInsideRegion(x, y, 60)) {
						onBackPressed();
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -3, x, y)) {
						if (promotionalInfo == 6) {
							if (lfStore.getFighterCurrency(6) == 1) {
								if (lfStore.buyFighterWithGems(6)) {
									changeMenuStatus(15);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.SaleFighterDesert", null);
							}
						} else if (promotionalInfo == 7) {
							if (lfStore.getFighterCurrency(7) == 1) {
								if (lfStore.buyFighterWithGems(7)) {
									changeMenuStatus(15);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.SaleFighterTempest", null);
							}
						} else if (promotionalInfo == 8) {
							if (lfStore.getFighterCurrency(8) == 1) {
								if (lfStore.buyFighterWithGems(8)) {
									changeMenuStatus(15);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.SaleFighterCrimson", null);
							}
						}
					}
					break;
				case 51:
					pointerReleasedWingPlaneSelection(x, y);
					break;
				case 52:
					pointerReleasedCapsuleLottery(x, y);
					break;
				case 53:
					if (frameCounter >= silverCapsuleOpenUIFImage.getLength() + 3
							&& isInsideRegion(x, y, 10)) {
						changeMenuStatus(52);
					}
					break;
				case 54:
					if (ug.isInsideRegion(sceneUNGDatas[25], -46, x, y)) {
						onBackPressed();
					}
					break;
				case 55:
					if (su.isAD() && !ug.isiPhone5Rario() && ug.isiPadRario()) {
					}
					if (isRearmBombsDialogOn) {
						if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
							// The pressed counter of region 3 is reset before resuming the game.
							regionPressedCounter[3] = 0;
							changeMenuStatus(6);
						} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
							if (lfStore.isUsingGemsToRearm()) {
								// On success the game time of the gem purchase is recorded. On
								// failure the gems dialog opens and takes the following releases.
								if (lfStore.buy3ItemWithGemsInGame(3, 20)) {
									lastUsingGemsGameTime = LFUwanGame.getGameTime();
									changeMenuStatus(6);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.RearmBombs", null);
							}
						}
					} else if (isRearmSAttackDialogOn) {
						if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y)) {
							regionPressedCounter[3] = 0;
							changeMenuStatus(6);
						} else if (isInsideRegionWithPressedXY(activationUNGData, -1, x, y)) {
							if (lfStore.isUsingGemsToRearm()) {
								if (lfStore.buy3ItemWithGemsInGame(1, 20)) {
									lastUsingGemsGameTime = LFUwanGame.getGameTime();
									changeMenuStatus(6);
								} else {
									isGemsNotEnoughDialogPop = true;
								}
							} else {
								su.iapAddPayment("LF2.RearmSAttack", null);
							}
						}
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -2, x, y)) {
						su.playWav(17);
						changeMenuStatus(8);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -3, x, y)) {
						su.playWav(17);
						changeMenuStatus(27);
					} else if (isInsideRegionWithPressedXY(sceneUNGDatas[55], -29, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y)) {
						su.playWav(17);
						changeMenuStatus(6);
					}
					break;
				default:
					break;
			}
		}

		// The click sound plays after dispatch. Both toggle flags are cleared on every release.
		if (isSFXPressed) {
			su.playWav(17);
		}
		isMusicPressed = false;
		isSFXPressed = false;

		// Action 0 clears every region. Any other action clears only the regions held by this
		// pointer id, so other fingers keep their presses. A track id of -1 marks a region with no
		// owner.
		for (int i = 0; i < 100; i++) {
			if(action==0||(isRegionPressed[i]&&regionPressedTrackID[i]==id))
			{
				isRegionPressed[i] = false;
				isRegionDragged[i] = false;
				regionPressedTrackID[i]=-1;
			}
		}
		}
	}

	//////////////////////////////////////////////////////////////////////////
	
	@Override
	public void provideIAPContent(String iapName, boolean isHistoryPurchase)
		{
		// Identifiers matching no branch grant nothing, but the settings are still synchronized at
		// the end.
		if (iapName.equals("lf2.smallgemspack"))
			{
			lfStore.buyGemsWithUSD(1000);
			}
		else if (iapName.equals("lf2.mediumgemspack"))
			{
			lfStore.buyGemsWithUSD(1001);
			}
		else if (iapName.equals("lf2.largegemspack"))
			{
			lfStore.buyGemsWithUSD(1002);
			}
		else if (iapName.equals("lf2.xlargegemspack"))
			{
			lfStore.buyGemsWithUSD(1003);
			}
		else if (iapName.equals("lf2.smallcoinspack"))
			{
			lfStore.buyCoinsWithUSD(2000);
			}
		else if (iapName.equals("lf2.mediumcoinspack"))
			{
			lfStore.buyCoinsWithUSD(2001);
			}
		else if (iapName.equals("lf2.largecoinspack"))
			{
			lfStore.buyCoinsWithUSD(2002);
			}
		else if (iapName.equals("lf2.xlargecoinspack"))
			{
			lfStore.buyCoinsWithUSD(2003);
			}
		else if (iapName.equals("lf2.cosmospack"))
			{
			lfStore.buyPack(3001, isHistoryPurchase);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.Activ"))
			{
			isActivatingDialogOn = false;
			// Activation sets every entry of both stage groups to that group's final stage, so
			// each stage in them counts as reached.
			LFUwanGame.isActivated = 1;
			for (int i = 0; i < 2; ++i)
				{
				for (int j = 0; j < LFUwanGame.lastStages[i].length; ++j)
					{
					LFUwanGame.lastStages[i][j] = this.lfUwanGame.getFinalStage(i);
					}
				}
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.RearmBombs"))
			{
			isRearmBombsDialogOn = false;
			lfStore.addItemNumber(3, 3);
			// The logged price is whatever the last showPayMethod call stored, so it only matches
			// this product if showPayMethod ran for it first.
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Bomb", "Item Count", 3,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.RearmSAttack"))
			{
			isRearmSAttackDialogOn = false;
			lfStore.addItemNumber(1, 3);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"S Attack Item", "Item Count", 3,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.FighterDesert"))
			{
			this.lfStore.unlockFighter(6);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Desert", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.FighterTempest"))
			{
			this.lfStore.unlockFighter(7);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Tempest", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.FighterCrimson"))
			{
			this.lfStore.unlockFighter(8);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Crimson", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.SaleFighterDesert"))
			{
			this.lfStore.unlockFighter(6);
			// Sale variants unlock the same fighter as the regular product and also move the menu
			// to status 15.
			this.changeMenuStatus(15);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Desert(Promotion)", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.SaleFighterTempest"))
			{
			this.lfStore.unlockFighter(7);
			this.changeMenuStatus(15);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Tempest(Promotion)", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.SaleFighterCrimson"))
			{
			this.lfStore.unlockFighter(8);
			this.changeMenuStatus(15);
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"Crimson(Promotion)", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("LF2.ReviveRightNow"))
			{
			this.lfUwanGame.provideIAPRightNowRevive();
			this.logEventForPunchbox("Transaction", "IMEI", SystemUtility
					.getInstance().getIMEI(), "TimeStamp",
					SystemUtility.getInstance().currentTime(), "Item Name",
					"RightNow Revive", "Item Count", 1,
					"Currency", "RMB", "Count",
					this.punchboxPaymentPrice);
			}
		///////////////////////////////////////////////////////////////////////////////////
		else if (iapName.equals("20001"))
			{
			// Numeric identifiers are passed to the store unchanged as the product code.
			lfStore.buyGemsWithUSD(20001);
			}
		else if (iapName.equals("20002"))
			{
			lfStore.buyGemsWithUSD(20002);
			}
		else if (iapName.equals("20003"))
			{
			lfStore.buyGemsWithUSD(20003);
			}
		else if (iapName.equals("20004"))
			{
			lfStore.buyCoinsWithUSD(20004);
			}
		else if (iapName.equals("20005"))
			{
			lfStore.buyCoinsWithUSD(20005);
			}
		else if (iapName.equals("20006"))
			{
			lfStore.buyCoinsWithUSD(20006);
			}
		else if (iapName.equals("30001"))
			{
			lfStore.buyGemsWithUSD(30001);
			}
		else if (iapName.equals("30002"))
			{
			lfStore.buyGemsWithUSD(30002);
			}
		else if (iapName.equals("30003"))
			{
			lfStore.buyGemsWithUSD(30003);
			}
		else if (iapName.equals("30004"))
			{
			lfStore.buyCoinsWithUSD(30004);
			}
		else if (iapName.equals("30005"))
			{
			lfStore.buyCoinsWithUSD(30005);
			}
		else if (iapName.equals("30006"))
			{
			lfStore.buyCoinsWithUSD(30006);
			}
		// Runs after every branch, including restores and unmatched identifiers.
		synchronizeSettings(1);
		}
	
	@Override
	public void releaseAllImagesInAndroidTest()
		{
		for (int i = 0; i < this.menuImages.length; i++)
			{
			su.releaseImageWithoutImageDestroy(this.menuImages[i]);
			}
		}
	
	@Override
	public void reloadImages()
		{
		// Only a status other than 29 is saved, so a second reload while already in 29 keeps the
		// status that was active before the first reload.
		if (menuStatus != 29)
			this.lastMenuStatusBeforeReloadImages = menuStatus;
		changeMenuStatus(29);
		}
	
	@Override
	public void restoreNonConsumableIAP()
		{
		// Only this pack is restored, with the history flag set so the store can tell a restore
		// from a new purchase.
		provideIAPContent("lf2.cosmospack", true);
		}
	
	public void setGameBikeSportData(double value, int RPM, int leftRightSensor, int upDownSensor)
		{
		lfUwanGame.setGameBikeRPM(RPM);
		this.leftRightSensor = leftRightSensor;
		this.upDownSensor = upDownSensor;
		}
	
	public void setPunchboxPaymentDialogHid()
		{
		this.isPunchboxPaymentDialogPop = false;
		}
	
	@Override
	public void setUwanLogoStartTime(double startTime)
		{
		 uwanLogoStartTime = startTime;
		}
	
	@Override
	public void showActivationDialog()
		{
		isActivatingDialogOn = true;
		}
	
	@Override
	public void showPayMethod(String iapIdentifierFromGame)
		{
		// The identifier is stored before the price lookup, so it is updated even if the lookup
		// below throws.
		punchboxPayProductIdentifier = iapIdentifierFromGame;

		/** 在这里根据名字定义价格 */

		if (iapIdentifierFromGame.equals("LF2.Activ"))
			punchboxPaymentPrice = 4;
		else if (iapIdentifierFromGame.equals("LF2.ReviveRightNow"))
			punchboxPaymentPrice =2;
		else if (iapIdentifierFromGame.equals("LF2.RearmBombs"))
			punchboxPaymentPrice = 2;
		else if (iapIdentifierFromGame.equals("LF2.RearmSAttack"))
			punchboxPaymentPrice = 2;
		else if (iapIdentifierFromGame.equals("LF2.FighterDesert")
				|| iapIdentifierFromGame.equals("LF2.SaleFighterDesert"))
			punchboxPaymentPrice = lfStore.getFighterPrice(6);
		else if (iapIdentifierFromGame.equals("LF2.FighterTempest")
				|| iapIdentifierFromGame.equals("LF2.SaleFighterTempest"))
			punchboxPaymentPrice = lfStore.getFighterPrice(7);
		else if (iapIdentifierFromGame.equals("LF2.FighterCrimson")
				|| iapIdentifierFromGame.equals("LF2.SaleFighterCrimson"))
			punchboxPaymentPrice = lfStore.getFighterPrice(8);
		else
			{
			// Any identifier not named above must be a decimal number; anything else makes
			// parseInt throw NumberFormatException, and the dialog flag is then left unset.
			int IAPCode = Integer.parseInt(iapIdentifierFromGame);
			punchboxPaymentPrice = lfStore.getRechargePayCount(lfStore.getIndexByIAPCode(IAPCode));
			}
		// Set last, so the dialog only opens once a price has been assigned.
		isPunchboxPaymentDialogPop = true;
		}
	
	@Override
	public void showRearmBombsDialog()
		{
		// The volume flag and status 55 are set before the dialog flag; provideIAPContent clears
		// the dialog flag once the rearm purchase is delivered.
		isTurnDownVolume = true;
		changeMenuStatus(55);
		isRearmBombsDialogOn = true;
		}
	
	@Override
	public void showRearmSAttackDialog()
		{
		isTurnDownVolume = true;
		changeMenuStatus(55);
		isRearmSAttackDialogOn = true;
		}


	public void update() {
		lfStore.update();
		su.update();
		menuTime++;
		// Each of the 100 regions has a press counter from 0 to 6. It rises by 2 per update while
		// the region is both pressed and dragged, and otherwise falls by 2, so it takes 3 updates
		// to go 0, 2, 4, 6. Region ids must stay below 100.
		for (int i = 0; i < isRegionPressed.length; i++) {
			if (isRegionPressed[i] && isRegionDragged[i]) {
				if (regionPressedCounter[i] < 6) {
					regionPressedCounter[i] += 2;
					if (regionPressedCounter[i] > 6) {
						regionPressedCounter[i] = 6;
					}
				}
			} else {
				if (regionPressedCounter[i] > 0) {
					regionPressedCounter[i] -= 2;
					if (regionPressedCounter[i] < 0) {
						regionPressedCounter[i] = 0;
					}
				}
			}
		}

		// some menus share the fade animation of another menu
		int currentMenuAnimationStatus = menuStatus;
		if (menuStatus == 7) {
			currentMenuAnimationStatus = 25;
		} else if (menuStatus == 10) {
			if (lastMenuStatusBeforeLoadingLanguageTexts != 13) {
				currentMenuAnimationStatus = 8;
			}
		}
		boolean isAllFadeOut = true;
		// menuAnimationCounter needs at least 56 entries, because statuses reach 55. Every counter
		// except the current one fades by 25 per update, so a counter at 100 reaches 0 after 4
		// updates.
		for (int i = 0; i < 56; ++i) {
			if (i != currentMenuAnimationStatus && menuAnimationCounter[i] != 0) {
				menuAnimationCounter[i] -= 25;
				if (menuAnimationCounter[i] < 0) {
					menuAnimationCounter[i] = 0;
				}
				if (menuAnimationCounter[i] > 0) {
					isAllFadeOut = false;
				}
			}
		}
		// On the first update where everything has faded out, the current counter is set to 1.
		// This marks the start time so the fade-in begins from a known point.
		if (isAllFadeOut == true && isLastAllFadeOut == false) {
			lastFadeOutMenuTime = menuTime;
			menuAnimationCounter[currentMenuAnimationStatus] = 1;
		}
		// The fade-in starts on the third update after all others reached 0. It then adds 15 per
		// update and caps at 100, giving 1, 16, 31, ..., 91, 100.
		if (isAllFadeOut == true && menuTime - lastFadeOutMenuTime > 2) {
			menuAnimationCounter[currentMenuAnimationStatus] += 15;
			if (menuAnimationCounter[currentMenuAnimationStatus] > 100) {
				menuAnimationCounter[currentMenuAnimationStatus] = 100;
			}
		}
		isLastAllFadeOut = isAllFadeOut;

		// reset a purchase transaction that has been pending too long
		if (su.iapDuringTransaction()) {
			// A purchase that is still pending more than 50 time units after it started has its
			// start time set to -1.
			if (su.currentTime() - su.iapGetTransactionStartTime() > 50.0d) {
				su.iapSetTransactionStartTime(-1.0);
			}
		}

		// The flag is cleared only after the settings have been synchronized.
		if (isSaveNeeded) {
			synchronizeSettings(1);
			isSaveNeeded = false;
		}

		processLaserWavs();

		int lastMenuStatus; // for entering menu successively
		// If a case changes menuStatus, the switch runs again in the same update so the new status
		// is handled at once. The loop ends when a pass leaves the status unchanged.
		do {
			lastMenuStatus = menuStatus;
			switch (menuStatus) {
			case 1:
				updateUwanLogo();
				break;
			case 2:
			case 9:
				updateLoadingMenu();
				break;
			case 3:
				if (frameCounter == 0) {
					reference = ug.getReferenceUNGData(sceneUNGDatas[3], -5);
					int uifWidth = ug.getUIFWidth(reviveGreenBarUIFImage, 0);
					int uifHeight = ug.getUIFHeight(reviveGreenBarUIFImage, 0);
					assignRegion(21, 250 - uifWidth / 2, 430 - uifHeight / 2, uifWidth, uifHeight);
				}
				break;
			case 4:
				updateMainMenu();
				break;
			case 5:
				// Logging, resource release and the stage reset happen on frame 1 only. On every
				// other frame the counter goes to loadResource, and the game starts once that
				// returns true.
				if (frameCounter == 1) {
					su.flurryLogEvent("Start Game",
							String.valueOf(LFUwanGame.firstStage[LFUwanGame.chapterIndex]), "Stage",
							String.valueOf(LFUwanGame.difficulty), "Difficulty",
							String.valueOf(LFUwanGame.currentFighterIndex), "Fighter");
					su.flurryLogEvent("Start Game - Settings",
							String.valueOf(LFUwanGame.layoutIndex), "Layout",
							String.valueOf(uu.getLanguage()), "Language",
							String.valueOf(SystemUtility.getInstance().isJB()), "isJB",
							String.valueOf(isiCade), "iCade");
					su.flurryLogEvent("Start Game - Items",
							String.valueOf(lfStore.getItemNumber(2)), "Coin Multiplier",
							String.valueOf(lfStore.getItemNumber(4)), "Magnet",
							String.valueOf(lfStore.getItemNumber(0)), "Shield",
							String.valueOf(lfStore.getItemNumber(1)), "Charged Attack",
							String.valueOf(lfStore.getItemNumber(3)), "Bomb");
					releaseResource();
					// When the game is run by the designer, the current stage is kept as it is
					// instead of reset to the chapter's first stage.
					if (!LFUwanGame.isRunByLFDesigner) {
						LFUwanGame.stages[LFUwanGame.chapterIndex] = LFUwanGame.firstStage[LFUwanGame.chapterIndex];
					}
					LFUwanGame.isMenu = false;
					// Only stage 0, played before the bomb guide has ever been shown, counts as
					// the tutorial stage.
					if (guideBombPlayedTimes == 0 && LFUwanGame.stages[LFUwanGame.chapterIndex] == 0) {
						lfUwanGame.isTutorialStage = true;
					} else {
						lfUwanGame.isTutorialStage = false;
					}
				} else if (lfUwanGame.loadResource(frameCounter)) {
					LFUwanGame.isSavedScore = false;
					lfUwanGame.initializeGame();
					changeMenuStatus(6);
				}
				break;
			case 6:
				// in game: show the newbie guides when their conditions are met, otherwise run the game
				if (isiCadePrompt && lfUwanGame.getFrameCounter() == 55) {
					// wait for the iCade prompt
				} else if (tutorialPlayedTimes == 0 && lfUwanGame.getFrameCounter() == 55) {
					isHelpFromFirstTutorial = true;
					// Help 0 returns to status 55, which sets up the gem region again without
					// running the game update.
					lastMenuStatusBeforeHelp0 = 55;
					changeMenuStatus(16);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Move");
				} else if (guideBombPlayedTimes == 0 && lfUwanGame.getFrameCounter() == 650
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0 && lfUwanGame.getBombNumber() > 0) {
					changeMenuStatus(33);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Bomb");
				} else if (guideSAttackPlayedTimes == 0 && lfUwanGame.isFullCharged()
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0
						&& AbstractUwanGame.getGameTime() - lfUwanGame.getLastSAttackItemGameTime() > 3) {
					changeMenuStatus(34);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "S Attack");
				} else if (guideSAttackItemPlayedTimes == 0 && lfUwanGame.getFrameCounter() >= 3344
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0
						&& lfStore.getItemSAttackNumber() > 0) {
					changeMenuStatus(35);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "S Attack Item");
				} else if (guideShieldPlayedTimes == 0 && lfUwanGame.isShieldLaunched()
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0) {
					changeMenuStatus(36);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Shield");
				} else if (guideMagnetPlayedTimes == 0 && lfUwanGame.getGameStatus() == 5
						&& LFUwanGame.stages[LFUwanGame.chapterIndex] == 0) {
					// The magnet is given before switching status, so the guide has a magnet to
					// show.
					lfUwanGame.giveAMagnetForFirstPass();
					changeMenuStatus(37);
					logEventForPunchbox("Newbie Guide", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(),
							"Guide Name", "Magnet");
				} else {
					lfUwanGame.update();
					// move the joystick with the direction keys
					boolean isJoystickMoved = false;
					if (isKeyUpPressed) {
						joystickY -= joystickVelocity;
						isJoystickMoved = true;
					}
					if (isKeyDownPressed) {
						joystickY += joystickVelocity;
						isJoystickMoved = true;
					}
					if (isKeyLeftPressed) {
						joystickX -= joystickVelocity;
						isJoystickMoved = true;
					}
					if (isKeyRightPressed) {
						joystickX += joystickVelocity;
						isJoystickMoved = true;
					}
					if (isJoystickMoved) {
						lfUwanGame.pointerDragged(0, 1, 1, joystickX, joystickY);
					}
				}
				// no break
			case 55:
				if (frameCounter == 0) {
					// region of the gem plus icon beside the gem number
					reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, ug.isiPhone5Rario() ? -24 : -14);
					// The 30x30 hit box sits left of the gem number, so its x position depends on
					// the digit count. Each extra digit moves it left by one digit width. The -15
					// on both axes is half the box.
					assignRegion(77,
							ug.getReferenceX(reference) + ug.getiPadOffsetX(ug.getReferenceX(reference))
							+ reference[3] / 2 - ug.getUIFWidth(equipCurrencyUIFImage, 1)
							- ug.getUIFWidth(whiteNumberUIFImage, 0) * ug.getNumberDigit(lfStore.getDisplayGems())
							- ug.getUIFWidth(gemPlusIconUIFImage, 0) / 2 - 5 - 15, ug.getReferenceY(reference) - 15, 30,
							30);
				}
				break;
			case 7:
			case 25:
			case 51:
				updateFighterSelection();
				if (menuStatus == 51) {
					// Integer division is used here. For example, 10 wing planes give (5 - 3) * 69
					// - 30 = 108, and 6 give -30.
					wingPlaneSlidingX.setMaxX((lfUwanGame.wingPlaneArrayList.size() / 2 - 3) * 69 - 30);
					wingPlaneSlidingX.update();
				}
				break;
			case 8:
				if (frameCounter == 0) {
					assignRegion(51, 294, 13, 30, 30, true);
					assignRegion(52, 196, 13, 30, 30, true);
					assignRegion(61, 40, 350, 180, 50, true);
					assignRegion(62, 40, 355, 40, 40, true);
					assignRegion(63, 180, 355, 40, 40, true);
					reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
					assignRegion(44, reference[6] + 160, reference[7] + 240 - 44, reference[3], reference[4], true);
				} else if (isReadyToBindGoogleToGameData && isGooglePlusSigning) {
					// Both flags are cleared before switching to status 49, so the binding starts
					// only once for each sign-in.
					isReadyToBindGoogleToGameData = false;
					isGooglePlusSigning = false;
					googlePlusID = su.getGooglePlusID();
					changeMenuStatus(49);
				}
				break;
			case 10:
				updateLoadingLanguageTexts();
				break;
			case 11:
				updateAbout();
				break;
			case 12:
				if (frameCounter == 0) {
					assignRegion(51, 294, 13, 30, 30, true);
					assignRegion(52, 196, 13, 30, 30, true);
				}
				break;
			case 13:
				updateFirstLoading();
				break;
			case 14:
				if (frameCounter == 0) {
					isGamePausing = false;
					// Game resources are released on the first frame only, while the loading menu
					// updates every frame.
					lfUwanGame.releaseResource();
				}
				updateLoadingMenu();
				break;
			case 15:
				updateStageSelection();
				break;
			case 16:
				updateHelp0();
				break;
			case 24:
				updateRecharge();
				break;
			case 28:
				if (frameCounter == 0) {
					initialActivityRegions();
				}
				break;
			case 29:
				updateReloadImages();
				break;
			case 30:
				if (frameCounter == 0) {
					assignRegion(71, 110, 335, 100, 30);
					reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
					// In game, the screen offset is divided by screenRatio to turn it into layout
					// units. For example, 40 / 2.0 gives 20. In the menu the offset is 0.
					int offsetY = LFUwanGame.isMenu ? 0 : (int) (screenOffsetY / screenRatio);
					assignRegion(41, reference[6] + 160, reference[7] + 240 + offsetY, reference[3], reference[4]);
				}
				break;
			case 31:
			case 32:
				if (frameCounter == 0) {
					// Both data-source choices are reset each time status 31 or 32 is entered.
					isUseCloudData = false;
					isUseLocalData = false;
					assignRegion(21, 40, 90, 240, 20);
					assignRegion(22, 38, 180, 74, 20);
					assignRegion(50, 38, 200, 74, 20);
					assignRegion(41, 10, 228, 20, 20);
					assignRegion(42, 10, 258, 20, 20);
					assignRegion(43, 4, 288, 62, 20);
					assignRegion(44, 4, 318, 62, 20);
					assignRegion(45, 16, 343, 120, 40, true);
					assignRegion(46, 90, 228, 58, 20);
					assignRegion(47, 90, 258, 58, 20);
					assignRegion(48, 90, 288, 58, 20);
					assignRegion(49, 90, 318, 58, 20);
					assignRegion(23, 208, 180, 74, 20);
					assignRegion(61, 173, 228, 20, 20);
					assignRegion(62, 173, 258, 20, 20);
					assignRegion(63, 167, 288, 62, 20);
					assignRegion(64, 167, 318, 62, 20);
					assignRegion(65, 179, 343, 120, 40, true);
					assignRegion(66, 253, 228, 58, 20);
					assignRegion(67, 253, 258, 58, 20);
					assignRegion(68, 253, 288, 58, 20);
					assignRegion(69, 253, 318, 58, 20);
					assignRegion(70, 201, 200, 74, 20);
					assignRegion(71, 60, 196, 200, 41);
					assignRegion(72, 15, 248, 120, 40, true);
					assignRegion(73, 181, 248, 120, 40, true);
				}
				break;
			case 38:
				updatePromotionalInfo();
				break;
			case 39:
				updateGAELogin();
				break;
			case 40:
				updateGAESignup();
				break;
			case 41:
				updateGAELoadGameData();
				break;
			case 42:
				updateGAEVerifyIAB();
				break;
			case 43:
				updateGAEFinishEquipment();
				break;
			case 44:
				updateGAESaveCoinsWhenBackToMainMenu();
				break;
			case 45:
				updateGAEBuyFighter();
				break;
			case 46:
				updateGAEDailyReward();
				break;
			case 47:
				updateGAESaveCoinsInCounting();
				break;
			case 48:
				updateGAEUpgradeFighter();
				break;
			case 49:
				updateGAEBindGooglePlusToGameData();
				break;
			case 50:
				updateBenchmark();
				break;
			case 53:
				updateCapsuleLotteryGoing();
				break;
			}
		} while (lastMenuStatus != menuStatus);
		// This runs once per update, after the status loop has settled.
		++frameCounter;
	}

	@Override
	public void verifyGooglePlayIAB(String productID, String receipt, String signature) {}
}
