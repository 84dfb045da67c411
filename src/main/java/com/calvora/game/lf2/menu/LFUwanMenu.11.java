package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Paints menu screens for the promotion, rearm dialogs and recharge store; reference is shared
 * scratch state that every paint step overwrites.
 */
public class LFUwanMenu extends AbstractUwanMenu {
	private short[] reference, reference2;
	public int screenOffsetY;
	public float screenRatio;
	private int menuStatus;

	/**
	 * One slot per button id used by the paint code, for example 1, 3, 40, 51 + i and 81.
	 */
	private boolean[] isRegionDragged = new boolean[100];
	private int[] regionPressedCounter = new int[100];

	private short[][][] sceneUNGDatas;
	private short[][] sceneBlack;
	private short[][] textSaleBuyUNGData, iapRestoreTextUNGData;
	private short[][] textRearmBombUNGData;
	private short[][] textRearmUNGData;
	private short[][] textRearmSAttackUNGData;
	private short[][] activationUNGData;

	private short[][] fighterSelectionBGUNGData;

	private UIFImage rechargeBarUIFImage;
	private UIFImage rechargeGemsUIFImage;
	private UIFImage rechargeGoldenCoinsUIFImage;
	private UIFImage rechargePackUIFImage;
	private short[][] cosmosPackTitleUNGData;
	private short[][] cosmosPackTextUNGData;

	private UIFImage reviveGreenBarUIFImage;
	private UIFImage reviveYellowBarUIFImage;
	private UIFImage bigWhiteNumberUIFImage;
	private SystemImage punchboxSystemImage;
	private UIFImage whiteNumberUIFImage;

	private UIFImage closeButtonUIFImage;

	public int promotionalInfo;

	private UIFImage homeUIFImage;

	private short[][] storeTitleUNGData;
	private UIFImage[] fighterUIFImages;
	
	private SlidingButtons fighterSlidingButtons;
	private SlidingX rechargeSlidingX;

	private short[][] textSaleContentDesertUNGData;
	private short[][] textSaleContentTempestUNGData;
	private short[][] textSaleContentWithGemsDesertUNGData;
	private short[][] textSaleContentWithGemsTempestUNGData;
	private short[][] textSaleTitleDesertUNGData;
	private short[][] textSaleTitleTempestUNGData;

	private UwanUtility uu;
	private UwanGraphics ug;
	private LFUwanGame lfUwanGame;
	public LFStore lfStore;
	private SystemImage[] menuImages;
	private UIFImage[] fighterBigPicturesUIFImages;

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
				paintGem(ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), lfStore.getRechargePayCount(i), true);
			} else if (lfStore.getRechargePayCurrency(i) == 2) {
				String price = "¥" + lfStore.getRechargePayCount(i);
				// The price shrinks as the region is held, for example a press counter of 20 draws
				// it at scale 80.
				ug.drawLocalizedPrice(menuImages, whiteNumberUIFImage, ug.getReferenceX(reference) + rechargeSlidingX.getX(), ug.getReferenceY(reference), price, false, 100 - regionPressedCounter[51 + i]);
			}
		}
		// Drawn last so the gold and gem totals stay above every store entry.
		paintGoldGemBar();
	}
}
