package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.AchievementSystem;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;
import java.util.Collections;

public class LFUwanMenu extends AbstractUwanMenu {

    //Shader
    private int benchmarkScore;
    private double benchmarkTotalTime;
    private int minShaderScore;
    
    //normal
    private String lastActivityFlashDateString;
    private int lastActivityFlashCounter;
    static public int iapPaidTimes;
    private int lotteryWingPlaneType;
    private int lotteryWingPlaneWeapon;
	private int itemsForNewbieToken;
    public LFStore lfStore;
    private LFUwanGame lfUwanGame;
    public String activityInfoString;
    private String completedActivityInfoString;
    private String gotBonusActivityInfoString;
    private int synchronizeStatus;
    private String googlePlusID;
    private String gaeUserName;
    private String gaePassword;
    private int synchronizeCounter;
    private boolean isFirstRun;
    private int frameCounter;
    private int menuStatus;
    private boolean[] isRegionPressed = new boolean[100];
    private String[] dayStrings;
    private SystemUtility su;
    private UwanGraphics ug;
    private UwanUtility uu;
    private short[][][] sceneUNGDatas;
    private int stage789NewCounter;
    private int totalNumberOfWingPlaneSlots;
    private int[] wingPlanePickedTimes;
    
    //cheat
    private int[] iCadeCommands; //Game controller
    private int pxByKey;
    private int weaponChangingCounter;
    private boolean isKeyLeftPressed;
    private boolean isKeyRightPressed;
    private boolean isKeysShown;
    private int wingPlaneOrderCounter;
    static private final int[] CHEAT_CODE_PERFORMANCE_SHOWN;
    private boolean isCheatCodePerformanceShown;
	static private final int[] CHEAT_CODE_ANDROID_RELEASE_OPENGL_CONTEXT;
	private boolean isAndroidOpenGLContextReleased;
    
    //fighter selection
    static private final int[] fighterOrders;
    private SlidingButtons fighterSlidingButtons;
    
    private int creditsY;
    private int dragVY;  
    private int creditsHeight;
    private short[] reference;
    private UIFImage silverCapsuleOpenUIFImage;
    private int tutorialPlayedTimes;
    private int guideBombPlayedTimes;
    private int guideMagnetPlayedTimes;
    private int guideSAttackPlayedTimes;
    private int guideSAttackItemPlayedTimes;
    private int guideShieldPlayedTimes;
    
	public static int dailyRewardCounter;
	static public String dailyRewardLastDateString;

    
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
                WingPlaneInfo wingPlaneInfo = lfUwanGame.wingPlaneArrayList.get(i);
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
            reference = ug.getReferenceUNGData(sceneUNGDatas[11], -1);
            creditsY = (ug.getReferenceY(reference) - 120) * 100;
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
                WingPlaneInfo wingPlaneInfo = lfUwanGame.wingPlaneArrayList.get(i);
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
    
}
