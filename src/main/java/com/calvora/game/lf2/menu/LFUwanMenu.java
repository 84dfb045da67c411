package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;
import java.util.Date;
import java.util.HashMap;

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
	 * Declared final with no initializer, so Java requires this field and the arrays below it to
	 * be assigned exactly once in a static initializer of this class. The class does not compile
	 * otherwise.
	 */
	private static final int[][] DAILY_REWARDS;
	
	private static final int CHEAT_CODE_PERFORMANCE_SHOWN[];
	private static final int CHEAT_CODE_ANDROID_RELEASE_OPENGL_CONTEXT[];
	private static final int ICADE_DEFAULT_COMMANDS[];
	private static final int[] fighterOrders;
	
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
	private short[][] onePixelUNGData;
	private short[][] resumeGameTextUNGData;
	private short[][] backToMainMenuTextUNGData;
	private short[][] backToMainMenuRedTextUNGData;
	private short[][] sceneContinueInGameUNGData;
	private short[][] goTextUNGData;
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
	private SlidingButtons fighterSlidingButtons;
	private short[][] helpTextUNGData;
	private short[][] helpBackgroundUNGData;
	private short[][] help0TextUNGData;
	private short[][] help1TextUNGData;
	private short[][] help2TextUNGData;
	private short[][] help3aTextUNGData;
	private short[][] help3bTextUNGData;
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
	private short[][] activationUNGData;

	private short[][] settingTextUNGData;
	private short[][] nextStageUNGData;
  
	private short[][] cosmosPackTitleUNGData;
	private short[][] fbUNGData;
	private short[][] guideArrowUNGData;
	private short[][] sceneCongratulations2UNGData;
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
	private boolean isConnectingResultHandled;
	private int totalNumberOfWingPlaneSlots;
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
	private int lastMenuStatusBeforeAbout;
	private int lastMenuStatusBeforeRecharge;
	private int lastMenuStatusBeforeLoadingLanguageTexts;
	
}
