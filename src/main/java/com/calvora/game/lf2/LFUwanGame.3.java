package com.calvora.game.lf2;

import com.calvora.game.AbstractUwanGame;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.character.BackgroundEnemy;
import com.calvora.game.lf2.character.Boss0;
import com.calvora.game.lf2.character.Boss1;
import com.calvora.game.lf2.character.Boss2;
import com.calvora.game.lf2.character.Boss3;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.lf2.character.EnemyKind3Or4;
import com.calvora.game.lf2.character.EnemyKind42;
import com.calvora.game.lf2.character.EnemyKind5;
import com.calvora.game.lf2.character.EnemyKind54;
import com.calvora.game.lf2.character.EnemyKind55;
import com.calvora.game.lf2.character.EnemyKind56;
import com.calvora.game.lf2.character.EnemyKind57;
import com.calvora.game.lf2.character.EnemyKind58;
import com.calvora.game.lf2.character.EnemyKind59;
import com.calvora.game.lf2.character.EnemyKind6;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Chapter, score, spawn buffers and particle systems are static so that the static createEnemy,
 * addScore and spawnUpgradeBox can reach them. The enemies array belongs to the instance.
 */
public final class LFUwanGame extends AbstractUwanGame {
  // image
  public SystemImage[] images;
  private short[][] flashUNGData;
  public static UIFImage[] jewelUIFImages;
  public static UIFImage particlesUIFImage;

  public UIFImage[] itemUIFImages;

  // particle system
  public static ParticleEmitter flameSparkParticleSystem;
  public static ParticleEmitter flameSmokeParticleSystem;
  public static ParticleEmitter flameBlackSmokeParticleSystem;

  public static int[] stages;
  private static final int[] defaultCounts = new int[] {
    7, 3
  };
  private static final int[] primaryTable;
  private static final int[] secondaryTable;

  public static int chapterIndex;
  public static int currentFighterIndex;
  private static int score;

  public static boolean isCheatCodeQuickPass;
  public static boolean isRunByLFDesigner;
  public static float mapScale;
  /**
   * Row layout: [0] type, [1] hp, [2] delay, [3] param. A delay of -1 marks a free row.
   */
  public static int[][] enemyBuffer;
  /**
   * [0] and [1] hold the position and [5] the type. A type of -1 marks a free slot, and 99 is
   * skipped when painting.
   */
  public static int[][] upgradeBox;
  /**
   * Every loop over this array assumes exactly 200 slots. Null slots are skipped.
   */
  private final Enemy[] enemies;

  public boolean isTutorialStage;
  private AttackDataTable fighter;

  private void paintEnemies(SystemImage[] systemImages) {
    // visible enemy
    for (int j = 0; j < 200; ++j) {
      // An enemy is drawn when it is on screen, owns children, or reports itself visible. The
      // later layer 8 and 9 passes test differently.
      if (enemies[j] != null && enemies[j].layer == 0 && (isInsideScreen(enemies[j].posX, enemies[j].posY, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].isVisible())) {
        enemies[j].draw(systemImages, false);
      }
    }
    // Draw order sets stacking: 0, 1-5, scaled 7, 7, scaled 8, scaled 9, scaled fighter, 8, 9.
    // Scaled copies therefore sit under the normal ones.
    for (int layer = 1; layer <= 5; ++layer) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == layer && (isInsideScreen(enemies[j].posX, enemies[j].posY, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].isVisible())) {
          enemies[j].draw(systemImages, false);
        }
      }
    }
    // map scaling effect
    if (mapScale > 0) {
      for (int j = 0; j < 200; ++j) {
        // The scaled passes test visibility at an offset of (-2000, +2000) and ignore isVisible().
        if (enemies[j] != null && enemies[j].layer == 7 && (isInsideScreen(enemies[j].posX - 2000, enemies[j].posY + 2000, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
          enemies[j].draw(systemImages, true);
        }
      }
    }
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null && enemies[j].layer == 7 && (isInsideScreen(enemies[j].posX, enemies[j].posY, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].isVisible())) {
        enemies[j].draw(systemImages, false);
      }
    }
    // map scaling effect
    if (mapScale > 0) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == 8 && (isInsideScreen(enemies[j].posX - 2000, enemies[j].posY + 2000, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
          enemies[j].draw(systemImages, true);
        }
      }
    }
    if (mapScale > 0) {
      for (int j = 0; j < 200; ++j) {
        if (enemies[j] != null && enemies[j].layer == 9 && (isInsideScreen(enemies[j].posX - 2000, enemies[j].posY + 2000, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
          enemies[j].draw(systemImages, true);
        }
      }
    }
    if (mapScale > 0) {
      // fighter
      fighter.draw(systemImages, true, false);
    }
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null && enemies[j].layer == 8 && (isInsideScreen(enemies[j].posX, enemies[j].posY, enemies[j].width, enemies[j].height) || enemies[j].children != null)) {
        enemies[j].draw(systemImages, false);
      }
    }
    for (int j = 0; j < 200; ++j) {
      // Layer 9 skips isVisible(); enemies of type 49 are drawn even when off screen.
      if (enemies[j] != null && enemies[j].layer == 9 && (isInsideScreen(enemies[j].posX, enemies[j].posY, enemies[j].width, enemies[j].height) || enemies[j].children != null || enemies[j].getType() == 49)) {
        enemies[j].draw(systemImages, false);
      }
    }
    // particle effect
    if (GameEffect.isEnemyCatchingFire()) {
      // Setup and flush must test the same condition so each batch stays paired. Batching is used
      // only while black smoke is not burning.
      if (!GameEffect.isBlackSmokeBurning()) {
        ug.setupBatchRendering();
      }
      flameSmokeParticleSystem.draw(systemImages, particlesUIFImage, flameBlackSmokeParticleSystem, flameSparkParticleSystem, -1);
      if (!GameEffect.isBlackSmokeBurning()) {
        ug.flushBatchRendering();
      }
    }
    // after burst effect
    for (int i = 0; i < fighter.burstEffect.entries.length; i++) {
      if (fighter.burstEffect.entries[i][1] != 0) {
        boolean isFinish = false;
        for (int j = 0; j < 200; ++j) {
          if (enemies[j] != null) {
            if (fighter.burstEffect.entries[i][0] == enemies[j].kind) {
              isFinish = true;
              // The value fades linearly: 10 gives 255, 55 gives 128 (integer division), and 100
              // gives 0. Values outside 10-100 fall outside 0-255.
              int alpha = -100 * 255 * (fighter.burstEffect.entries[i][1] - 10) / 90 / 100 + 255;
              // draw 3 times; 770, 771 = GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
              for (int k = 0; k < 3; k++) {
                // The three copies differ only in that argument, which is offset by 1800, 3000 and
                // 4200.
                ug.drawUNGImage(systemImages, flashUNGData, getAbsoluteX(enemies[j].posX + fighter.burstEffect.offsets[i][9]), getAbsoluteY(enemies[j].posY + fighter.burstEffect.offsets[i][10]), 255, 255, 255, alpha, 770, 771, fighter.burstEffect.entries[i][2] + k * 1200 + 1800, fighter.burstEffect.entries[i][1], fighter.burstEffect.entries[i][1], false);
              }
              // Only the first enemy whose kind matches gets the flash.
              break;
            }
            else if (enemies[j].children != null) {
              isFinish = false;
              for (int k = 0; k < enemies[j].childCount; k++) {
                if (enemies[j].children[k] == null) {
                  continue;
                }
                if (fighter.burstEffect.entries[i][0] == enemies[j].children[k].kind) {
                  isFinish = true;
                  int alpha = -100 * 255 * (fighter.burstEffect.entries[i][1] - 10) / 90 / 100 + 255;
                  // draw 3 times
                  for (int k1 = 0; k1 < 3; k1++) {
                    ug.drawUNGImage(systemImages, flashUNGData, getAbsoluteX(enemies[j].children[k].posX + fighter.burstEffect.offsets[i][9]), getAbsoluteY(enemies[j].children[k].posY + fighter.burstEffect.offsets[i][10]), 255, 255, 255, alpha, 770, 771, fighter.burstEffect.entries[i][2] + k1 * 1200 + 1800, fighter.burstEffect.entries[i][1], fighter.burstEffect.entries[i][1], false);
                  }
                  break;
                }
              }
              // A matching child also ends the scan over enemies.
              if (isFinish) {
                break;
              }
            }
          }
        }
      }
    }
  }

  /**
   * 判斷是否為寶石類型
   */
  private static boolean isJewelKind(int kind) {
    return kind == 4 || kind == 5;
  }

  public static void addScore(int add) {
    // The cheat divides by 13 and rounds down to a multiple of 100. For example, 10000 gives 769,
    // which becomes 700. Any positive add below 1300 scores nothing.
    int d = isCheatCodeQuickPass ? (add / 13 - ((add / 13) % 100)) : add;
    score += d;
  }

  public static void addToEnemyBuffer(int type, int hp, int delay, int param) {
    // Only the first 99 rows are used. When none is free the entry is silently dropped.
    for (int i = 0; i < 99; i++) {
      if (enemyBuffer[i][2] != -1) {
        continue;
      }
      enemyBuffer[i][0] = type;
      enemyBuffer[i][1] = hp;
      enemyBuffer[i][2] = delay;
      enemyBuffer[i][3] = param;
      break;
    }
  }

  private int sumEnemyHp() {
    int n = 0;
    for (int j = 0; j < 200; ++j) {
      if (enemies[j] != null) {
        n += enemies[j].hp;
      }
    }
    return n;
  }

  /**
   * Puts a new upgrade box into the first free slot; types 0-2 only appear with a chance of about 81%.
   */
  private static void spawnUpgradeBox(int x, int y, int type, int param) {
    if (uu.getPositiveRandomNumber() % 100 > 80 && (type == 0 || type == 1 || type == 2)) {
      return;
    }
    // When no slot is free the box is not spawned.
    for (int i = 0; i < upgradeBox.length; i++) {
      if (upgradeBox[i][5] != -1) {
        continue;
      }
      upgradeBox[i][0] = x;
      upgradeBox[i][1] = y;
      upgradeBox[i][5] = type;
      upgradeBox[i][6] = uu.getPositiveRandomNumber() % 360;
      upgradeBox[i][4] = 0;
      upgradeBox[i][7] = param;
      if (type == 0 || type == 1 || type == 2) {
        // Types 0-2 get [8] in 1440-2159; other types get 360-1079.
        upgradeBox[i][8] = uu.getPositiveRandomNumber() % 720 + 1440;
        // With a width of 320, the base is 800 * 3 / 5 = 480, plus the random term modulo 80.
        upgradeBox[i][12] = (ug.getWidth() + 480) * 3 / 5 + UwanUtility.getRandomNumber() % ((ug.getWidth() + 480) / 10);
      }
      else {
        upgradeBox[i][8] = uu.getPositiveRandomNumber() % 720 + 360;
        upgradeBox[i][12] = (ug.getWidth() + 480) / 2 + UwanUtility.getRandomNumber() % ((ug.getWidth() + 480) / 10);
      }
      if (isJewelKind(type) || type == 7) {
        upgradeBox[i][9] = UwanUtility.getRandomNumber() % 100;
        upgradeBox[i][10] = -(uu.getPositiveRandomNumber() % 50 + 550);
        upgradeBox[i][2] = 0;
        // Precedence makes this (r % 320) / 4.
        upgradeBox[i][11] = 200 + UwanUtility.getRandomNumber() % (640 / 2) / 4;
        upgradeBox[i][3] = 90;
        if (type == 7) {
          // Type 7 starts [2] at 300 instead of 0.
          upgradeBox[i][2] = 300;
        }
      }
      else {
        upgradeBox[i][2] = 150 + uu.getPositiveRandomNumber() % 100;
        upgradeBox[i][11] = 200 + UwanUtility.getRandomNumber() % (640 / 2) / 4;
        // [11] and [12] are multiplied by 100 to match the x and y units. Type 7 and the jewels
        // instead take a fixed 90.
        upgradeBox[i][3] = (int) UwanUtility.getDistance(x, y, upgradeBox[i][11] * 100, upgradeBox[i][12] * 100 + globalY);
      }
      return;
    }
  }

  /**
   * Jewels are drawn in their own batch first, so upgrade boxes and items always draw over them.
   */
  private void paintUpgradeBoxes(SystemImage[] systemImages) {
    // jewel
    ug.setupBatchRendering();
    for (int i = 0; i < upgradeBox.length; i++) {
      if (upgradeBox[i][5] == -1 || upgradeBox[i][5] == 99) {
        continue;
      }
      switch (upgradeBox[i][5]) {
        case 4:
        case 5: {
          // The random phase in [6] offsets each jewel's animation frame, wrapped to the frame
          // count.
          ug.drawUIFImage(systemImages, jewelUIFImages[upgradeBox[i][5]], getAbsoluteX(upgradeBox[i][0]), getAbsoluteY(upgradeBox[i][1]), (upgradeBox[i][7] + upgradeBox[i][6]) % jewelUIFImages[upgradeBox[i][5]].getLength());
          break;
        }
        default: {
          break;
        }
      }
    }
    ug.flushBatchRendering();
    // upgrade
    ug.setupBatchRendering();
    for (int i = 0; i < upgradeBox.length; i++) {
      if (upgradeBox[i][5] == -1 || upgradeBox[i][5] == 99) {
        continue;
      }
      switch (upgradeBox[i][5]) {
        case 0:
        case 1:
        case 2: {
          // Each fighter owns three frames, so fighter 2 with type 1 uses frame 7. Beyond the last
          // frame, the current stage modulo 3 is used.
          int index = currentFighterIndex * 3 + upgradeBox[i][5];
          if (index >= jewelUIFImages[0].getLength()) {
            index = fighter.getCurrentStage() % 3;
          }
          ug.drawUIFImage(systemImages, jewelUIFImages[0], getAbsoluteX(upgradeBox[i][0]), getAbsoluteY(upgradeBox[i][1]), index);
          break;
        }
        case 7: {
          ug.drawUIFImage(systemImages, itemUIFImages[3], getAbsoluteX(upgradeBox[i][0]), getAbsoluteY(upgradeBox[i][1]), 0);
          break;
        }
      }
    }
    ug.flushBatchRendering();
  }

  private void loadStageAssets() {
    String stagePath = "/stage" + stages[chapterIndex];
    // iPad stages 7-9 have their own folder
    if (UwanUtility.getDeviceModelIndex() == 30001 && (stages[chapterIndex] == 7 || stages[chapterIndex] == 8 || stages[chapterIndex] == 9)) {
      stagePath += "iPad";
    }
    // custom stage
    else if (isRunByLFDesigner) {
      stagePath = "/stage999";
    }
    String enemyLayout;
    String difficulty = "";
    difficulty += "/android";
    if (isTutorialStage) {
      // The flag is cleared here, so only one load uses the tutorial layout.
      isTutorialStage = false;
      enemyLayout = difficulty + "/" + "enemy_layout_newbie" + ".dat";
    }
    else {
      // Gives "/android/<difficulty>/enemy_layoutN.dat". It keeps this root path unless the
      // designer prefix is added below.
      enemyLayout = difficulty + "/" + LFUwanGame.difficultyName() + "/" + "enemy_layout" + stages[chapterIndex] + ".dat";
    }
    String resources[] = new String[] {
        "/stage2" + UwanUtility.getAudioFormat(),
        "/a0.png", "/a1.png", "/a2.png", "/a3.png", "/a4.png", "/a5.png", "/b0.png", "/b1.png", "/b2.png", "/b3.png", "/b4.png", enemyLayout, "/map" + stages[chapterIndex] + ".ung",
        "/map" + stages[chapterIndex] + "_repeated.ung",
        "/128.uif", "/129.uif", "/130.uif", "/131.uif", "/132.uif", "/133.uif", "/134.uif", "/135.uif", "/136.uif", "/137.uif", "/138.uif", "/139.uif", "/140.uif", "/141.uif", "/142.uif",
        "/143.uif", "/144.uif", "/145.uif", "/146.uif", "/147.uif", "/148.uif", "/149.uif", "/150.uif", "/151.uif", "/152.uif", "/153.uif", "/154.uif", "/155.uif", "/156.uif",
        "/157.uif", "/158.uif", "/159.uif", "/160.uif", "/161.uif", "/162.uif", "/163.uif", "/164.uif", "/165.uif", "/166.uif", "/167.uif", "/168.uif", "/169.uif", "/170.uif",
        "/171.uif", "/172.uif", "/173.uif", "/174.uif", "/175.uif", "/176.uif",
        "/192.uif", "/193.uif", "/194.uif", "/195.uif", "/196.uif", "/197.uif", "/198.uif", "/199.uif", "/200.uif", "/201.uif", "/202.uif", "/203.uif", "/204.uif", "/205.uif",
        "/206.uif", "/207.uif", "/208.uif", "/209.uif", "/210.uif", "/211.uif", "/212.uif", "/213.uif", "/214.uif", "/215.uif", "/216.uif", "/217.uif", "/218.uif", "/219.uif",
        "/220.uif", "/221.uif", "/222.uif", "/223.uif", "/224.uif", "/225.uif", "/226.uif", "/227.uif", "/228.uif", "/229.uif", "/230.uif", "/231.uif", "/232.uif", "/233.uif",
        "/234.uif", "/235.uif", "/236.uif", "/237.uif", "/238.uif", "/239.uif", "/240.uif", "/241.uif", "/242.uif", "/243.uif", "/244.uif", "/245.uif", "/246.uif", "/247.uif",
        "/248.uif", "/249.uif", "/250.uif", "/251.uif", "/252.uif", "/253.uif", "/254.uif", "/255.uif", "/256.uif", "/257.uif", "/258.uif", "/259.uif", "/260.uif", "/261.uif",
        "/320.uif", "/321.uif", "/322.uif", "/323.uif", "/324.uif", "/325.uif", "/326.uif", "/327.uif", "/328.uif", "/329.uif", "/330.uif", "/331.uif", "/332.uif", "/333.uif",
        "/334.uif", "/335.uif", "/336.uif", "/337.uif", "/338.uif", "/339.uif", "/340.uif", "/341.uif", "/342.uif", "/343.uif", "/344.uif", "/345.uif", "/346.uif", "/347.uif",
        "/348.uif", "/349.uif", "/350.uif", "/351.uif", "/352.uif", "/353.uif", "/354.uif", "/355.uif", "/356.uif", "/357.uif", "/358.uif", "/359.uif", "/360.uif",
        // cannon
        "/cannon0.uif", "/cannon1.uif", "/cannon2.uif", "/tank_ruin.uif",
        "/384.uif", "/385.uif", "/386.uif",
        "/640.uif", "/641.uif", "/642.uif", "/643.uif", "/644.uif", "/645.uif", "/646.uif", "/647.uif", "/648.uif", "/649.uif", "/650.uif", "/651.uif", "/652.uif", "/653.uif",
        "/654.uif", "/655.uif", "/656.uif", "/657.uif", "/658.uif", "/659.uif",
    };
    boolean isAddDifficulty = false;
    for (int j = 0; j < resources.length; ++j) {
      if (resources[j].endsWith(".dat")) {
        if (isRunByLFDesigner) {
          resources[j] = stagePath + resources[j];
        }
      }
      else {
        // Stages 8 and 9 take b2-b4, and every entry from /128.uif onward, from the stage 7
        // folder. The latch depends on /128.uif preceding those entries in the array.
        if (stages[chapterIndex] == 8 || stages[chapterIndex] == 9) {
          // b2-b4 and everything from /128.uif on come from the stage 7 folder
          if (isAddDifficulty || (resources[j].equals("/b2.png") || resources[j].equals("/b3.png") || resources[j].equals("/b4.png") || resources[j].equals("/128.uif"))) {
            if (resources[j].equals("/128.uif")) {
              isAddDifficulty = true;
            }
            // ipad
            if (UwanUtility.getDeviceModelIndex() == 30001 && (stages[chapterIndex] == 7 || stages[chapterIndex] == 8 || stages[chapterIndex] == 9)) {
              resources[j] = "/stage7iPad" + resources[j];
            }
            else {
              resources[j] = "/stage7" + resources[j];
            }
          }
          else {
            resources[j] = stagePath + resources[j];
          }
        }
        else {
          resources[j] = stagePath + resources[j];
        }
      }
    }
    // The audio entry is replaced after prefixing, so it never carries a stage folder. Chapter 1
    // uses the stage 7 track; all other chapters use the stage 2 track.
    if (chapterIndex == 1) {
      resources[0] = "/stage7" + UwanUtility.getAudioFormat();
    }
    else {
      resources[0] = "/stage2" + UwanUtility.getAudioFormat();
    }
    String[] bossResources = getBossResourceStrings();
    // Boss resources follow the stage resources, keeping the stage list's order and indices
    // unchanged.
    String[] temporaryResources = new String[resources.length + bossResources.length];
    for (int j = 0; j < resources.length; ++j) {
      temporaryResources[j] = resources[j];
    }
    for (int j = 0; j < bossResources.length; ++j) {
      temporaryResources[j + resources.length] = bossResources[j];
    }
    uu.setupLoading(8, temporaryResources);
  }

  /**
   * Returns null for id 350, for ids whose id / 64 has no case, for excluded background ids, and
   * whenever a constructor throws. Callers must handle null. Coordinates are multiplied by 100.
   */
  public static Enemy createEnemy(int x, int y, int id, int type) {
    Enemy e = null;
    // Without this check, 350 / 64 = 5 would create an EnemyKind5.
    if (id == 350) {
      // skip
      return null;
    }
    try {
      switch (id / 64) {
        case 3:
        case 4: {
          e = new EnemyKind3Or4(id, x * 100, y * 100, type);
          break;
        }
        case 5: {
          e = new EnemyKind5(id, x * 100, y * 100, type);
          break;
        }
        case 6: {
          e = new EnemyKind6(id, x * 100, y * 100, type);
          break;
        }
        case 50: {
          // boss
          e = new Boss0(id, x * 100, y * 100, type);
          break;
        }
        case 51: {
          e = new Boss1(id, x * 100, y * 100, type);
          break;
        }
        case 2: {
          e = new AttackImages(id, x * 100, y * 100, type);
          break;
        }
        case 52: {
          e = new Boss2(id, x * 100, y * 100, type);
          break;
        }
        case 53: {
          e = new Boss3(id, x * 100, y * 100, type);
          break;
        }
        case 54: {
          e = new EnemyKind54(id, x * 100, y * 100, type);
          break;
        }
        case 55: {
          e = new EnemyKind55(id, x * 100, y * 100, type);
          break;
        }
        case 56: {
          e = new EnemyKind56(id, x * 100, y * 100, type);
          break;
        }
        case 57: {
          e = new EnemyKind57(id, x * 100, y * 100, type);
          break;
        }
        case 58: {
          e = new EnemyKind58(id, x * 100, y * 100, type);
          break;
        }
        case 59: {
          e = new EnemyKind59(id, x * 100, y * 100, type);
          break;
        }
        case 42: {
          e = new EnemyKind42(id, x * 100, y * 100, type);
          break;
        }
        case 10: {
          // Ids 640-703 land here. Of these, 642-648 and 652-659 yield null.
          if (id == 642 || id == 643 || id == 644 || id == 645 || id == 646 || id == 647 || id == 648 || id == 653 || id == 654 || id == 655 || id == 656 || id == 657 || id == 658 || id == 659 || id == 652) {
            break;
          }
          e = new BackgroundEnemy(id, x * 100, y * 100, type);
          break;
        }
      }
    }
    catch (Exception ex) {
      // Any constructor failure is swallowed and reported as no enemy.
      e = null;
    }
    return e;
  }
}
