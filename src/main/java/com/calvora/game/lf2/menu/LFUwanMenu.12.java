package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

// Paints the menu screens: here the sound options, the stage selection screen and the Uwan logo.
public class LFUwanMenu extends AbstractUwanMenu {
    private short[][] aboutTextUNGData;
    private int activityBonusCoins;
    private int activityDifficulty;
    private int activityStage;
    private int benchmarkScore;
    private SlidingButtons charpterSlidingButtons;
    private UIFImage equipCurrencyUIFImage;
    private short[][] fighterSelectionBGUNGData;
    private short[][] helpTextUNGData;
    private UIFImage homeUIFImage;
    private boolean isActivatingDialogOn;
    private boolean isActivityOn;
    private boolean isMusicPressed;
    private boolean isSFXPressed;
    private UIFImage languagesUIFImage;
    private UIFImage layoutButtonsUIFImage;
    private UIFImage layoutMenuButtonUIFImage;
    private UIFImage levelUIFImage;
    private UIFImage optionsItemBarUIFImage;
    private short[] reference;
    private UIFImage renderBarUIFImage;
    private short[][] sceneBlack;
    private short[][] settingTitleUNGData;
    private UIFImage stageNewUIFImage;
    private short[][] stageSelectionTextUNGData;
    private short[][] textComingSoonUNGData;
    private short[][] textDifficultyUNGData;
    private UIFImage textFighterNamesUIFImage;
    private UIFImage textLayoutUIFImage;
    private short[][] textLevelUNGData;
    private UIFImage textLevelsUIFImage;
    private short[][] textMusicUNGData;
    private short[][] textNewChallengeUNGData;
    private short[][] textNormalStageUNGData;
    private UIFImage textRenderUIFImage;
    private short[][] textSFXUNGData;
    private double uwanLogoStartTime;
    private short[][] uwanLogoUNGData;
    private UIFImage volumeButtonUIFImage;
    private UIFImage volumeUIFImage;
    private UIFImage whiteNumberUIFImage;
    /**
     * Pressed state per region id. Every id passed to drawUNGButton or drawUIFButton, including
     * the stage ids j + 35, must stay below 100.
     */
    private boolean[] isRegionDragged = new boolean[100];
    private SystemUtility su;
    private UwanGraphics ug;
    private UwanUtility uu;
    private LFUwanGame lfUwanGame;
    private int stage789NewCounter;
    private int minShaderScore;
    private short[][][] stageDarkUNGDatas;
    private short[][][] stageLightUNGDatas;
    private short[][][] sceneUNGDatas;
    private SystemImage[] menuImages;
    private SystemImage[] menuLogoImages;
    public int screenOffsetY;
    public float screenRatio;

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
                            0xff, 0xff, 0xff, 770, 771, 0, 80.0F);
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
}
