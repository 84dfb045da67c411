package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;

/**
 * Game scene. paint draws the background, enemies, fighter, bullets and HUD in that order, then
 * the result panel on top while the game status is 4.
 */
public final class LFUwanGame extends AbstractUwanGame {

  private int numberOfCoinsMultiplier;
  
  private int itemFourCount;
  private static final int[] ITEM_COUNT_TABLE = { 7, 3 };
  private static int score;
  private static int bestScore;
  private final Enemy[] enemies;
  private static final int[] BOSS_BONUS_TABLE;
  private static final int[] ACHIEVEMENT_THRESHOLD;
  private AttackDataTable fighter;
  private int goldAtStageStart;
  public static int[] stages;
  private int idleTimer;
  private int cameraX;
  private int equipSlot;
  public static int layoutIndex;
  public static int[] gemCounter;
  private static LFUwanGame instance;
  public static int difficulty;
  public static int chapterIndex;
  public short[][] sceneGameUNGData;
  public static short[][] sceneCountUNGData;
  public short[][] mapUNGData;
  private short[][] hitData;
  public static short[][] rearmSAtkUNGData;
  public static short[][] rearmBombUNGData;
  private short[] laserPoints;
  private short[] iconReferenceUNGData;
  private short[][] gaugeUNGData;
  public int[][] enemyBullet;
  public static int currentFighterIndex;
  public static boolean isBigBang;
  public static UIFImage[] enemyBulletUIFImages;
  public static UIFImage[] jewelUIFImages;
  public UIFImage[] stageTexts;
  public UIFImage iconNumberUIFImage;
  public UIFImage[] itemUIFImages;
  
  private UIFImage bossLifeBarImage;
  private UIFImage chargeIconUIFImage;
  private UIFImage countBarRedUIFImage;
  public UIFImage bombButtonUIFImage;
  public UIFImage countBarGreenUIFImage;
  private UIFImage activityEffectUIFImage;
  
  private static final int[][] DIRS;
  private static final int[] ENEMY_LIMIT_TABLE;
  private AbstractStore store;
  private AbstractUwanMenu menu;
  private boolean isBenchmarkRunning;
  private int activityEffectStartTime;
  private int lastSparkTime;
  private int lastItemTime;
  private int goldGotThisTime;
  private int bossLifeBarState;
  private int bossLifeBarX;
  public boolean isActivityJustCompleted;
  public static boolean isBossLifeBarIncreasing;
  private int benchmarkTimer;
  public SystemImage[] images;
@Override
  public final void paint(SystemImage[] images) {
    this.getGameStatus();
    for (int i2 = 0; i2 < 200; ++i2) {
      // An enemy slot is drawn only when it is filled, its state is -1, and it is either on
      // screen, has an attachment or is forced visible. The loop covers 200 slots, so the enemies
      // array must hold at least 200 entries.
      if (this.enemies[i2] == null || this.enemies[i2].state != -1 || !LFUwanGame.isInsideScreen(this.enemies[i2].x, this.enemies[i2].y, this.enemies[i2].width, this.enemies[i2].height) && this.enemies[i2].attachment == null && !this.enemies[i2].isForcedVisible()) {
        continue;
      }
      this.enemies[i2].draw(this.images, false);
    }
    // The background is drawn with nearest filtering. Linear filtering is restored before any
    // sprite is drawn.
    SystemGraphics.getInstance().setNearestFilter();
    int baseX;
    int offsetY;
    // Scroll positions are kept in hundredths of a pixel, so globalX 12345 shifts the map by 123
    // pixels. Below zero, integer division truncates toward zero. If globalY is not positive and
    // hitData is null, no background is drawn.
    if (globalY > 0) {
      LFUwanGame.ug.updateClipBounds();
      LFUwanGame.ug.drawUNGImage(this.images, this.mapUNGData, -globalX / 100 + bombShakingX, -globalY / 100 + bombShakingY);
      LFUwanGame.ug.resetGlobalClip();
    } else if (this.hitData != null) {
      // The background tiles vertically once the map has scrolled above its top edge.
      baseX = LFUwanGame.ug.getUNGHeight(this.hitData);
      // The double modulo keeps the offset in [0, baseX) even for negative globalY. With globalY
      // -25000 and a height of 480, -250 % 480 is -250, and (-250 + 480) % 480 gives 230. A zero
      // height would throw here.
      offsetY = ((globalY / 100 % baseX) + baseX) % baseX;
      // While the map has scrolled up by less than one tile height, the map is still partly
      // visible, so it is drawn with one tile copy. Past that point, two stacked copies one height
      // apart cover the screen. With offset 230 and height 480 they sit at -230 and 250.
      if (globalY / 100 > -baseX) {
        LFUwanGame.ug.updateClipBounds();
        LFUwanGame.ug.drawUNGImage(this.images, this.mapUNGData, -globalX / 100 + bombShakingX, -globalY / 100 + bombShakingY);
        LFUwanGame.ug.resetGlobalClip();
        LFUwanGame.ug.drawUNGImage(this.images, this.hitData, -globalX / 100 + bombShakingX, -offsetY + bombShakingY);
      } else {
        LFUwanGame.ug.drawUNGImage(this.images, this.hitData, -globalX / 100 + bombShakingX, -offsetY + bombShakingY);
        LFUwanGame.ug.drawUNGImage(this.images, this.hitData, -globalX / 100 + bombShakingX, baseX + (-offsetY + bombShakingY));
      }
    }
    SystemGraphics.getInstance().setLinearFilter();
    // Under big bang the upgrade boxes go beneath enemies and the fighter. Otherwise they are
    // drawn on top of them.
    if (LFUwanGame.isBigBang) {
      this.paintUpgradeBoxes(this.images);
      this.paintEnemies(this.images);
      this.fighter.draw(this.images, false, false);
    } else {
      this.paintEnemies(this.images);
      this.fighter.draw(this.images, false, false);
      this.paintUpgradeBoxes(this.images);
    }
    // Bullets are drawn in one batch, which must be flushed before any other drawing. Each of the
    // 1024 rows holds [0],[1] position, [4] image index (-1 means the slot is free), [7] frame
    // counter and [8] angle.
    LFUwanGame.ug.setupBatchRendering();
    for (offsetY = 0; offsetY < 1024; ++offsetY) {
      // Culling uses a fixed 54 by 54 box, whatever the bullet image size.
      if (this.enemyBullet[offsetY][4] == -1 || !LFUwanGame.isInsideScreen(this.enemyBullet[offsetY][0], this.enemyBullet[offsetY][1], 54, 54)) {
        continue;
      }
      int imageIndex = this.enemyBullet[offsetY][4];
      // The angle is shifted by 90 and passed scaled by ten, so an angle of 180 becomes 900.
      int angle = this.enemyBullet[offsetY][8] - 90;
      // Image indices beyond the bullet image table are skipped rather than drawn.
      if (this.enemyBullet[offsetY][4] < LFUwanGame.enemyBulletUIFImages.length) {
        // The counter is halved, so the animation advances every second tick. Counter 9 with a
        // 4-frame image gives 4 % 4, frame 0.
        int frameIndex = this.enemyBullet[offsetY][7] / 2 % LFUwanGame.enemyBulletUIFImages[imageIndex].getLength();
        LFUwanGame.ug.drawUNGImageWithAngleScale(this.images, LFUwanGame.enemyBulletUIFImages[this.enemyBullet[offsetY][4]].data[frameIndex], this.getAbsoluteX(this.enemyBullet[offsetY][0]), this.getAbsoluteY(this.enemyBullet[offsetY][1]), angle * 10, 100.0f);
      }
    }
    LFUwanGame.ug.flushBatchRendering();
    // Only screen ratio type 2 gets the gauge, placed below the 480-pixel base height plus the
    // extra height.
    if (LFUwanGame.ug.getScreenRatioType() == 2) {
      LFUwanGame.ug.drawUNGImage(this.images, this.gaugeUNGData, 160.0f, 480 + LFUwanGame.ug.getAdditionalHeight(), 255, 255, 255, 255, 770, 771, 0, 100.0f, 100.0f, true);
    }
    SystemImage[] images2 = this.images;
    LFUwanGame.ug.drawUNGImage(images2, this.sceneGameUNGData, 160.0f, 240.0f);
    // laserPoints is scratch space: each lookup replaces it with another reference point of the
    // scene layout.
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -63);
    // With no multiplier, the icon is drawn faded at alpha 125 in frame 3. A multiplier of 1 to 3
    // selects frames 0 to 2, and higher values draw nothing.
    if (this.numberOfCoinsMultiplier == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[2], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 3, 255, 255, 255, 125, 770, 771, 0, 66.0f);
    } else if (this.numberOfCoinsMultiplier <= 3) {
      LFUwanGame.ug.drawUIFImageWithAngleScale(images2, this.itemUIFImages[2], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), this.numberOfCoinsMultiplier - 1, 0, 66.0f);
    }
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -60);
    // An empty shield count draws the faded frame 1. Otherwise frame 0 is drawn with the count
    // placed at the icon's own reference point -1.
    if (this.store.getItemShieldNumber() == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[0], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, 125, 770, 771, 0, 66.0f);
    } else {
      LFUwanGame.ug.drawUIFImageWithAngleScale(images2, this.itemUIFImages[0], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 0, 0, 66.0f);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(this.itemUIFImages[0].data[0], -1);
      LFUwanGame.ug.drawNumber(images2, this.iconNumberUIFImage, this.store.getItemShieldNumber(), LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)) + LFUwanGame.ug.getOffsetX(this.iconReferenceUNGData), LFUwanGame.ug.getReferenceY(this.laserPoints) + LFUwanGame.ug.getOffsetY(this.iconReferenceUNGData), 3);
    }
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -62);
    // Same layout as the shield icon, driven by itemFourCount.
    if (this.itemFourCount == 0) {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[4], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, 125, 770, 771, 0, 66.0f);
    } else {
      LFUwanGame.ug.drawUIFImageWithAngleScale(images2, this.itemUIFImages[4], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)), LFUwanGame.ug.getReferenceY(this.laserPoints), 0, 0, 66.0f);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(this.itemUIFImages[4].data[0], -1);
      LFUwanGame.ug.drawNumber(images2, this.iconNumberUIFImage, this.itemFourCount, LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.ug.getReferenceX(this.laserPoints)) + LFUwanGame.ug.getOffsetX(this.iconReferenceUNGData), LFUwanGame.ug.getReferenceY(this.laserPoints) + LFUwanGame.ug.getOffsetY(this.iconReferenceUNGData), 3);
    }
    // idleTimer is the alpha of the boss life bar, so the bar fades out as the timer drops and
    // vanishes at zero.
    if (this.idleTimer > 0) {
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -5);
      LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 0, 255, 255, 255, this.idleTimer, 770, 771, 0, 100.0f);
      // The clip limits the bar frames to reference area -5 until resetGlobalClip. Frame 2 is
      // always drawn last, so it sits on top.
      LFUwanGame.ug.setGlobalClip(this.sceneGameUNGData, -5, 0);
      if (LFUwanGame.isBossLifeBarIncreasing) {
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.bossLifeBarX, LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, this.idleTimer, 770, 771, 0, 100.0f);
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.bossLifeBarX, LFUwanGame.ug.getReferenceY(this.laserPoints), 2, 255, 255, 255, this.idleTimer, 770, 771, 0, 100.0f);
      } else {
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.bossLifeBarX, LFUwanGame.ug.getReferenceY(this.laserPoints), 1, 255, 255, 255, this.idleTimer, 770, 771, 0, 100.0f);
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.lastItemTime, LFUwanGame.ug.getReferenceY(this.laserPoints), 3, 255, 255, 255, this.idleTimer, 770, 771, 0, 100.0f);
        LFUwanGame.ug.drawUIFImage(images2, this.bossLifeBarImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.lastSparkTime, LFUwanGame.ug.getReferenceY(this.laserPoints), 2, 255, 255, 255, this.idleTimer, 770, 771, 0, 100.0f);
      }
      LFUwanGame.ug.resetGlobalClip();
    }
    this.paintLifes();
    // Layout 1 or the fixed-left layout swaps the special-attack position between references -71
    // and -61. The charge icon at 192 takes the other one, so the two trade sides.
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout ? -71 : -61);
    if (this.store.getItemSAttackNumber() == 0) {
      // With no special attacks left, the icon is faded and the rearm overlay is drawn over it.
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[1], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), 1, 255, 255, 255, 125, 770, 771, 0, 100.0f);
      LFUwanGame.ug.drawUNGImage(images2, LFUwanGame.rearmSAtkUNGData, LFUwanGame.ug.getReferenceX(this.laserPoints) - 0.5f + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - 0.5f - (float)this.getiPhone4OffsetY());
    } else {
      LFUwanGame.ug.drawUIFImage(images2, this.itemUIFImages[1], LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), 0);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(this.itemUIFImages[1].data[0], -1);
      LFUwanGame.ug.drawNumber(images2, this.iconNumberUIFImage, this.store.getItemSAttackNumber(), LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout) + LFUwanGame.ug.getOffsetX(this.iconReferenceUNGData), LFUwanGame.ug.getReferenceY(this.laserPoints) + LFUwanGame.ug.getOffsetY(this.iconReferenceUNGData) - this.getiPhone4OffsetY(), 3);
    }
    this.paintChargingBar(images2);
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout ? -52 : -2);
    // The bomb count doubles as the button frame. Zero bombs also gets the rearm overlay.
    LFUwanGame.ug.drawUIFImage(images2, this.bombButtonUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), this.getBombNumber());
    if (this.getBombNumber() == 0) {
      LFUwanGame.ug.drawUNGImage(images2, LFUwanGame.rearmBombUNGData, 1.5f + LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY());
    }
    // cameraX is used as the charge icon's alpha, and the icon appears only for fighters 1 and 4.
    // Frames 0/1 follow fighter 1's power level, and frames 2/3 follow fighter 4's difficulty.
    if (this.cameraX > 0 && (LFUwanGame.currentFighterIndex == 1 || LFUwanGame.currentFighterIndex == 4)) {
      offsetY = 0;
      if (LFUwanGame.currentFighterIndex == 1) {
        offsetY = this.fighter.getPowerLevel() == 0 ? 0 : 1;
      } else if (LFUwanGame.currentFighterIndex == 4) {
        offsetY = this.fighter.getDifficulty() == 0 ? 2 : 3;
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, LFUwanGame.layoutIndex == 1 || this.isFixedForLeftLayout ? -61 : -71);
      LFUwanGame.ug.drawUIFImage(images2, this.chargeIconUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints) + LFUwanGame.ug.getiPadOffsetX(LFUwanGame.layoutIndex == 0 || this.isFixedForLeftLayout), LFUwanGame.ug.getReferenceY(this.laserPoints) - this.getiPhone4OffsetY(), offsetY, 255, 255, 255, this.cameraX, 770, 771, 0, 100.0f);
    }
    this.laserPoints = LFUwanGame.ug.getReferenceUNGData(this.sceneGameUNGData, -4);
    // The score colour depends on the difficulty.
    switch (LFUwanGame.difficulty) {
         case 0:
             LFUwanGame.ug.drawNumber(images, this.menu.getWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints) + 7, 34, false, 0, 91, 255, 0, 255, 100);
             break;
         case 1:
             LFUwanGame.ug.drawNumber(images, this.menu.getWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints) + 7, 34, false, 0, 255, 255, 255, 255, 100);
             break;
         case 2:
             LFUwanGame.ug.drawNumber(images, this.menu.getWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints) + 7, 34, false, 0, 255, 240, 0, 255, 100);
             break;
    }
    this.paintCoins(images);
    // The effect frame is the game time elapsed since activityEffectStartTime. It is shown only
    // while that value is inside the animation, and a negative value means the effect has not
    // started.
    offsetY = this.getGameTime() - this.activityEffectStartTime;
    if (offsetY < this.activityEffectUIFImage.getLength() && offsetY >= 0) {
      // The effect sits two fifths of the way down the screen: with no extra height, 960 / 5 =
      // 192.
      LFUwanGame.ug.drawUIFImage(images2, this.activityEffectUIFImage, 160.0f, (480 + LFUwanGame.ug.getAdditionalHeight() << 1) / 5, offsetY, 255, 255, 255, 255, 1, 1, 0, 100.0f);
    }
    // Status 4 is the result panel, drawn over the finished play field.
    if (this.getGameStatus() == 4) {
      LFUwanGame.ug.drawUNGImage(images, this.menu.getActivityBackgroundUNGData(), 160.0f, 240.0f);
      LFUwanGame.ug.drawUNGImage(this.images, LFUwanGame.sceneCountUNGData, 160.0f, 240.0f);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -1);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getCountScoreTitleUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints) + 3);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -20);
      LFUwanGame.ug.drawUIFImage(images, this.stageTexts[LFUwanGame.difficulty], LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), LFUwanGame.stages[LFUwanGame.chapterIndex]);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -2);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getScoreTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints));
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -9);
      this.iconReferenceUNGData = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -11);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), LFUwanGame.score, LFUwanGame.ug.getReferenceX(this.iconReferenceUNGData) + this.iconReferenceUNGData[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 3, 255, 255, 255, 255, 100);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -3);
      LFUwanGame.ug.drawUIFImage(this.images, LFUwanGame.jewelUIFImages[5], LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), this.getGameTime() % LFUwanGame.jewelUIFImages[5].getLength());
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -13);
      // Digit widths are taken at the 80% scale used for these numbers.
      int number10width = LFUwanGame.ug.getUIFWidth(this.menu.getBigWhiteNumberUIFImage(), 0) * 80 / 100;
      int offsetWidth = LFUwanGame.ug.getUIFWidth(this.menu.getBigWhiteNumberUIFImage(), 10) * 80 / 100;
      // Centres the count, glyph 10 and the number 10, so the width includes two extra digits.
      // With digit width 20, glyph width 16 and a one-digit count: (16 + 20 * 3 + 10) / 2 = 43.
      int posX = LFUwanGame.ug.getReferenceX(this.laserPoints) + (offsetWidth + number10width * (2 + LFUwanGame.ug.getNumberDigit(LFUwanGame.gemCounter[5])) + 10) / 2;
      // The x returned by drawNumber anchors glyph 10 and the number drawn to its left.
      posX = LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), LFUwanGame.gemCounter[5], posX, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      LFUwanGame.ug.drawUIFImageWithAngleScale(images, this.menu.getBigWhiteNumberUIFImage(), posX - 5 - offsetWidth / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 10, 0, 80.0f);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), 10, posX - 10 - offsetWidth, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -4);
      LFUwanGame.ug.drawUIFImage(this.images, LFUwanGame.jewelUIFImages[4], LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), this.getGameTime() % LFUwanGame.jewelUIFImages[4].getLength());
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -14);
      // Same layout as above, but the trailing number 1 adds only one digit to the width.
      posX = LFUwanGame.ug.getReferenceX(this.laserPoints) + (offsetWidth + number10width * (1 + LFUwanGame.ug.getNumberDigit(LFUwanGame.gemCounter[4])) + 10) / 2;
      posX = LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), LFUwanGame.gemCounter[4], posX, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      LFUwanGame.ug.drawUIFImageWithAngleScale(images, this.menu.getBigWhiteNumberUIFImage(), posX - 5 - offsetWidth / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 10, 0, 80.0f);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), 1, posX - 10 - offsetWidth, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      if (this.equipSlot == 5) {
        this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -21);
        LFUwanGame.ug.drawUIFImageWithAngleScale(images, this.menu.getEquipCurrencyUIFImage(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 5, 0, 120.0f);
        this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -22);
        // Rows are stages and columns are difficulties. The reward is drawn only when both indices
        // fall inside the table.
        if (LFUwanGame.difficulty < AbstractStore.BLUE_GEMS_BY_STAGE[0].length && LFUwanGame.stages[LFUwanGame.chapterIndex] < AbstractStore.BLUE_GEMS_BY_STAGE.length) {
          LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), AbstractStore.BLUE_GEMS_BY_STAGE[LFUwanGame.stages[LFUwanGame.chapterIndex]][LFUwanGame.difficulty], LFUwanGame.ug.getReferenceX(this.laserPoints) - this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 18, false, 4, 255, 255, 255, 255, 80);
        }
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -10);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getGoldDoubleTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints) - this.laserPoints[3] / 2 + LFUwanGame.ug.getUNGWidth(this.menu.getGoldDoubleTextUNGData()) / 2, LFUwanGame.ug.getReferenceY(this.laserPoints));
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -11);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), this.goldGotThisTime, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      this.laserPoints =LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -5);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getGoldGotThisTimeTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints) - this.laserPoints[3] / 2 + LFUwanGame.ug.getUNGWidth(this.menu.getGoldGotThisTimeTextUNGData()) / 2, LFUwanGame.ug.getReferenceY(this.laserPoints));
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -15);
      // Gold earned this stage is the displayed total minus the amount held when the stage
      // started.
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), this.store.getDisplayGoldenCoins() - this.goldAtStageStart, LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 80);
      int persuasionWidth = 0;
      int persuasionScale = 100;
      // For language 0 the total-gold text is drawn at 90% and moved left by 5% of its width. A
      // width of 200 gives 200 * 10 / 100 / 2 = 10.
      if (uu.getLanguage() == 0) {
        persuasionWidth = LFUwanGame.ug.getUNGWidth(this.menu.getAllGoldUNGData()) * 10 / 100 / 2;
        persuasionScale = 90;
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -6);
      LFUwanGame.ug.drawUNGImage(images, this.menu.getAllGoldUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints) - persuasionWidth - this.laserPoints[3] / 2 + LFUwanGame.ug.getUNGWidth(this.menu.getAllGoldUNGData()) / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 255, 255, 255, 255, 770, 771, 0, persuasionScale, persuasionScale,false);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -16);
      LFUwanGame.ug.drawNumber(images, this.menu.getBigWhiteNumberUIFImage(), this.store.getDisplayGoldenCoins(), LFUwanGame.ug.getReferenceX(this.laserPoints) + this.laserPoints[3] / 2, LFUwanGame.ug.getReferenceY(this.laserPoints), 34, false, 4, 255, 255, 255, 255, 90);
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -7);
      // Button 7 is red back-to-menu when a next stage exists, and green when the gold is not
      // final. Otherwise it is not drawn.
      if (this.hasNextStage()) {
        this.menu.drawUIFButton(this.images, this.countBarRedUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
        this.menu.drawUNGButton(images, this.menu.getBackToMainMenuRedTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
      } else if (!this.isGoldFinal()) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
        this.menu.drawUNGButton(images, this.menu.getBackToMainMenuTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 7);
      }
      this.laserPoints = LFUwanGame.ug.getReferenceUNGData(LFUwanGame.sceneCountUNGData, -8);
      // Button 8 is next if the gold is final, else next stage, else try again when the fighter's
      // state mode is 4. In any other case it is absent.
      if (this.isGoldFinal()) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
        this.menu.drawUNGButton(images, this.menu.getNextTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
      } else if (this.hasNextStage()) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
        this.menu.drawUNGButton(images, this.menu.getNextStageUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
      } else if (this.fighter.getStateMode() == 4) {
        this.menu.drawUIFButton(this.images, this.countBarGreenUIFImage, LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
        this.menu.drawUNGButton(images, this.menu.getTryAgainTextUNGData(), LFUwanGame.ug.getReferenceX(this.laserPoints), LFUwanGame.ug.getReferenceY(this.laserPoints), 8);
      }
      // Right after an activity completes, the count scene is drawn again over the finished panel.
      if (this.isActivityJustCompleted) {
        LFUwanGame.ug.drawUNGImage(this.images, LFUwanGame.sceneCountUNGData, 160.0f, 240.0f);
      }
    }
  }

}
