package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public class LFUwanMenu extends AbstractUwanMenu {

	/**
	 * Maps a slider slot position to a fighter id, so slot i shows fighter fighterOrders[i].
	 */
	private static final int[] fighterOrders;
	private short[][] fighterSelectionBGUNGData;
	private short[][] textFighterSelectionUNGData;
	private short[][] starUNGData;
	private short[][] lockUNGData;
	private short[][] upgradeFighterUNGData;
	private short[][] textSalePriceDesertUNGData;
	private short[][] textSalePriceTempestUNGData;
	private short[][] textSalePriceCrimsonUNGData;
	private short[][] whitePointUNGData;
	private short[][] textSelectionUNGData;
	private short[][] textSalePriceWithGemsDesertUNGData;
	private short[][] textSalePriceWithGemsTempestUNGData;
	private UIFImage homeUIFImage;
	private UIFImage settingsButtonUIFImage;
	private UIFImage wingPlaneButtonUIFImage;
	private UIFImage redNumberUIFImage;
	private UIFImage whiteNumberUIFImage;
	private UIFImage smallSelectUIFImage;
	private UIFImage upgradeButtonUIFImage;
	private UIFImage textFighterNamesUIFImage;
	private UIFImage unlockUIFImage;
	private UIFImage reviveYellowBarUIFImage;
	/**
	 * Scratch holder for the most recent reference lookup. It is overwritten by every lookup, so
	 * it must be fetched again before each use.
	 */
	private short[] reference;
	private short[] reference2;
	private UIFImage[] fighterUIFImages;
	private UIFImage[] fighterBigPicturesUIFImages;
	private SlidingButtons fighterSlidingButtons;
	private LFUwanGame lfUwanGame;
	private UwanGraphics ug;
	private UwanUtility uu;
	/**
	 * Indexed by region id (4, 46 and 60 here), so region ids must stay below 100.
	 */
	private boolean[] isRegionDragged = new boolean[100];
	private int[] regionPressedCounter = new int[100];
	public LFStore lfStore;
	private short[][][] sceneUNGDatas;
	private SystemImage[] menuImages;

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
		       this.ug.drawUIFImage(this.menuImages, this.fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[fighterOrders[i]]], this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference) + 15, fighterOrders[i], n8, n8, n8, n, 770, 771, 0, n7 * 85 / 100);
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
		            this.ug.drawUIFImage(this.menuImages, this.fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[fighterOrders[n4]]], this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference) + 15, fighterOrders[n4], n5, n5, n5, n, 770, 771, 0, n10 * 85 / 100);
		       } else {
		            // A locked fighter gets the same picture with the lock icon drawn over it.
		            this.ug.drawUIFImage(this.menuImages, this.fighterBigPicturesUIFImages[LFUwanGame.fighterLevels[fighterOrders[n4]]], this.ug.getReferenceX(this.reference) - this.fighterSlidingButtons.getOffsetX(), this.ug.getReferenceY(this.reference) + 15, fighterOrders[n4], n5, n5, n5, n, 770, 771, 0, n10 * 85 / 100);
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

}
