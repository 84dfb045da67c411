package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

public class LFUwanMenu extends AbstractUwanMenu {
    /** menu button var */
    private boolean[] isRegionDragged = new boolean[100];

    // activity menu
    public String activityInfoString;
    private String completedActivityInfoString;
    private String gotBonusActivityInfoString;
    private short[][] activationUNGData;
    private UIFImage silverCapsuleOpenUIFImage;
    private UIFImage goldCapsuleOpenUIFImage;
    private UIFImage capsuleLotteryDescriptionUIFImage;
    private UIFImage wingPlaneBigPreviewUIFImage;
    private UIFImage textWingPlaneNamesUIFImage;
    private UIFImage textWingPlaneTypesUIFImage;
    private UIFImage wingPlaneTypesUIFImage;
    private short[][] capsuleLotteryTitleTextUNGData;
    private short[][] capsuleSparkUNGData;
    private UIFImage connectingUIFImage;
    private short[][] loadingCycleUNGData;
    private short[][] yesTextUNGData;

    /** transition animation */
    private int frameCounter;
    
    /**
     * Counts finished draw rounds across every paintBenchmark call, so a higher score means faster
     * drawing within the same time budget.
     */
    private int benchmarkScore;
    private double benchmarkTotalTime;
    private short[] reference;
    private int activityBonusCoins;
    private String activityContentString1;
    private String activityContentString2;
    private String activityTimeString;
    private boolean isActivityNotDoneDialogOn;
    private int lotteryWingPlaneType;
    private int lotteryWingPlaneWeapon;
    private boolean isReconnectDialogPop;
    private int errorCode;
    private boolean isAddMoreWingPlaneSlotDialogOn;
    private int anotherGemNumber;
    private int anotherGoldenCoinsNumber;
    private int anotherFighterNumber;
    private String anotherGooglePlusUserName;
    /**
     * 20 selects the silver capsule; any other value selects gold.
     */
    private int capsuleType = 20;

    private UwanGraphics ug;
    private UwanUtility uu;
    private SystemUtility su;
    private SystemImage[] menuImages;
    private LFUwanGame lfUwanGame;
    public LFStore lfStore;

    /** scene & UI material */
    private short[][][] sceneUNGDatas;
    // scene
    private short[][] sceneBlack;
    
    private UIFImage arrowLeftUIFImage;
    private UIFImage arrowRightUIFImage;
    private short[][] fighterSelectionBGUNGData;
    private short[][] goldGemBarUNGData;
    private UIFImage redNumberUIFImage;
    private UIFImage homeUIFImage;
    private UIFImage reviveYellowBarUIFImage;
    private UIFImage whiteNumberUIFImage;
    private UIFImage reviveGreenBarUIFImage;
    private UIFImage closeButtonUIFImage;
    private UIFImage equipCurrencyUIFImage;

    // texts
    private short[][] textSureUNGData;
    private short[][] textNoSpaceUNGData;
    private short[][] textSortByPowerUNGData;
    private short[][] textChallengeUNGData;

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
                ug.drawUIFImage(menuImages, reviveYellowBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 0, 255, 255, 255, 122, 770, 771, 0, 100.0F);
                ug.drawUIFImage(menuImages, reviveGreenBarUIFImage, getRegionCenterX(76), getRegionCenterY(76), 0, 255, 255, 255, 122, 770, 771, 0, 100.0F);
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
        // Uses the actual blue gem balance, not the displayed one, to decide whether region 4 is
        // live.
        if (lfStore.getBlueGems() >= 20)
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
}
