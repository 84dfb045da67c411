package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Menu screens drawn on a 320x480 layout centred at (160, 240). isRegionDragged and
 * regionPressedCounter are indexed by touch-region id, so every id used here must stay below 100.
 */
public class LFUwanMenu extends AbstractUwanMenu {
    private int frameCounter;
    private int menuStatus;

    private short[][][] sceneUNGDatas;

    private short[][] startGameTextUNGData;
    private short[][] aboutTextUNGData;
    private short[][] moreGamesTextUNGData;
    private short[][] exitTextUNGData;
    private short[][] serviceTextUNGData;

    private int vHelpTextX;
    private int vHelpTextY;
    private int activityTextX;
    private int activityTextY;
    private UIFImage loginBarUIFImage;
    private UIFImage reviveGreenBarUIFImage;
    private UIFImage whiteNumberUIFImage;
    private UIFImage blueNumberUIFImage;
    private UIFImage equipCurrencyUIFImage;
    private SystemImage[] menuImages;
    private UwanGraphics ug;
    private UwanUtility uu;
    private short[][] textActivityUNGData;
    private short[][] onePixelUNGData;
    private short[][] sceneBlack;
    private short[][] textCloudDataUNGData;
    private short[][] textLocalDataUNGData;
    private short[][] textOwnedFightersUNGData;
    private short[][] textStageProgressUNGData;
    private short[][] textLocalCloudConflictionUNGData;
    private short[][] textUseCloudUNGData;
    private short[][] textUseLocalUNGData;
    private short[][] textUseCloudConfirmUNGData;
    private short[][] textUseLocalConfirmUNGData;
    private short[][] vHelpTextUNGData;
    private int moreGamesTextY;
    private int moreGamesTextX;
    private int exitTextY;
    private int exitTextX;
    private int aboutTextY;
    private int aboutTextX;
    private int serviceTextX;
    private int serviceTextY;
    public LFStore lfStore;
    public String activityInfoString;
    private LFUwanGame lfUwanGame;
    private boolean[] isRegionDragged = new boolean[100];
    private int[] regionPressedCounter = new int[100];
    private int lastActivityFlashCounter;
    private boolean isUseCloudData;
    private boolean isUseLocalData;
    private int startGameTextY;
    private int startGameTextX;
    private short[][] noTextUNGData;
    private short[][] yesTextUNGData;
    private short[][] sceneGameCenterErrorUNGData;
    private int benchmarkScore;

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
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140, 0, 255, 255, 255, 770, 771, 0, 100.0F, 100.0F, false);
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - 30, 255, 255, 255, 255, 770, 771, 0, 100.0F, 100.0F, false);
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - 30 * 2, 255, 255, 255, 255, 770, 771, 0, 100.0F, 100.0F, false);
            ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 + 30, 255, 255, 255, 255, 770, 771, 0, 100.0F, 100.0F, false);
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
                ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - (displayFPS - 30) * 1, 0, 255, 0, 255, 770, 771, 0, 100.0F, 100.0F, false);
            } else {
                ug.drawUNGImage(menuImages, onePixelUNGData, 300 - i * 2, 140 - (displayFPS - 30) * 1, 255, 0, 0, 255, 770, 771, 0, 100.0F, 100.0F, false);
            }
        }
        ug.flushBatchRendering();
        ug.drawString(160, 20, "Benchmark: " + benchmarkScore, 3);
    }
}
