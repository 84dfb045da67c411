package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.GameCenter;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * It controls the menu part display of this game.
 */
public class LFUwanMenu extends AbstractUwanMenu {
    public static int dailyRewardCounter;
    public static String dailyRewardLastDateString;
    public static int iapPaidTimes;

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

    private int upDownSensor;

    private int frameCounter;

    private double[] dragTime = new double[10];

    public String activityInfoString = "";
    private String completedActivityInfoString = "";
    private String dailyRewardInfoString = "";
    private String gotBonusActivityInfoString = "";
    private String lastActivityFlashDateString = "";
    private String[] dayStrings = new String[3];
    private boolean[] isRegionDragged = new boolean[100];
    private boolean[] isRegionPressed = new boolean[100];
    private boolean[] isRegionUsed = new boolean[100];
    private int[] cheatKeyBuffer = new int[30];

    private int[] dragX = new int[10];
    private int[] dragY = new int[10];
    private int[] regionPressedCounter = new int[100];
    private int[] regionPressedTrackID = new int[100];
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

    private boolean isiCade;

    private int[] iCadeCommands;

    private boolean isiCadePrompt;

    private boolean isHelpFromFirstTutorial;

    private int cheatKeyBufferIndex;
    private boolean isCoinsNotEnoughDialogPop;

    private boolean isBlueGemsNotEnoughDialogPop;

    private boolean isNeedToFinishPreviousDifficultyDialogPop;

    private boolean isDailyRewardPop;

    private boolean isPunchboxPaymentDialogPop;

    private int tutorialPlayedTimes;

    private String googlePlusID = "";
    private String gaeUserName;
    private String gaePassword;

    private double systemStartTime;

    private boolean isActivatingDialogOn;
    private boolean isActivityNotDoneDialogOn;
    private boolean isAddMoreWingPlaneSlotDialogOn;
    private boolean isGamePausing;
    private boolean isKeysShown;
    private boolean isRearmBombsDialogOn;
    private boolean isRearmSAttackDialogOn;
    private boolean isReconnectDialogPop;
    private boolean isSellingWingPlaneDialogOn;
    private boolean isTurnDownVolume;
    private int lastMenuStatus;
    private int menuStatus;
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
    private int capsuleType = 20;
    private int joystickVelocity = 3;
    private UIFImage[] fighterBigPicturesUIFImages = new UIFImage[5];
    private UIFImage[] fighterUIFImages = new UIFImage[5];

    private short[][][] textEquipUNGDatas;
    private short[][][] stageDarkUNGDatas;
    private short[][][] stageLightUNGDatas;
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
        cheatKeyBuffer[cheatKeyBufferIndex++] = uu.getGroupName();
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
}
