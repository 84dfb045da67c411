package com.calvora.game.lf2;

import com.calvora.game.AbstractUwanGame;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.weapon.SpecialEffects;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;

/**
 * Game class that loads and holds the shared images, UNG data and hit ranges; most are static so
 * other classes read them directly.
 */
public final class LFUwanGame extends AbstractUwanGame {

	public SystemImage[] images;
	public static UIFImage fighterBulletUIFImage, particlesUIFImage, fireBallUIFImage, multiplesUIFImage, gradientLineUIFImage, fireLaserUIFImage, fireLaserHitUIFImage, fireLaserSparkUIFImage, lockLaserHitUIFImages[], lockLaserUIFImage, glowUIFImages[], jetUIFImage, lineUIFImage, jewelUIFImages[], teslaUIFImage, teslaHeadUIFImage, sparkUIFImages[], whipLaserUIFImage, whipLaserHitUIFImage, whipLaserSparkUIFImage, hitUIFImages[], explodeUIFImages[], troopEnemyUIFImages[], chargeUIFImages[], enemyBulletUIFImages[], missileHitUIFImage, shieldUIFImage;
	public UIFImage iconNumberUIFImage, bombButtonUIFImage, itemUIFImages[], countBarGreenUIFImage;
	private UIFImage bossLifeBarImage, countBarRedUIFImage, chargeIconUIFImage, activityEffectUIFImage;
	public static int fighterRange[][], enemyBulletRanges[][][], fighterEatRange[][], shieldRange[][], fortEnemyRanges[][][], formationEnemyRanges[][][], backgroundEnemyRanges[][][], boss0Ranges[][][], boss1Range[][][], boss2Ranges[][][], boss3Ranges[][][], boss4Ranges[][][], boss5Ranges[][][], boss6Ranges[][][], boss7Ranges[][][], boss8Ranges[][][], boss9Ranges[][][], smallExplodePattern[], mediumExplodePattern[];
	private static final int colorTable[], bonusTable[];
	private static LFUwanGame instance;
	private static int score, bestScore;
	private int gemCount, bossIndex, numberOfCoinsMultiplier;
	public short reviveFrameUNGData[][], sceneGameUNGData[][], sceneAskBackToMainMenuUNGData[][];
	public static short sceneCountUNGData[][], shieldCircleUNGData[][], rearmBombUNGData[][], rearmSAtkUNGData[][];
	private short gaugeUNGData[][], flashUNGData[][];
	private AttackDataTable fighter;
	
	@Override
	public final void loadPermanentResourcePartB() {
		// Resources come in one fixed sequence. The index of each slot in loadedB2D and
		// loadedResourceStrings must match the order below, or every later asset gets the wrong
		// data.
		String loadedResourceStrings[] = uu.getLoadedResourceStrings();
		byte loadedB2D[][] = uu.loadedB2D;
		images[0] = su.loadImage(loadedResourceStrings[0], loadedB2D[0]);
		images[3] = su.loadImage(loadedResourceStrings[1], loadedB2D[1]);
		images[5] = su.loadImage(loadedResourceStrings[2], loadedB2D[2]);
		// Slots 0 to 2 were the plain images above, so the shared cursor starts at 3. Every load
		// must move it forward by exactly one.
		int i = 3;
		sceneGameUNGData = uu.loadUNGImage(loadedB2D[i++]);
		reviveFrameUNGData = uu.loadUNGImage(loadedB2D[i++]);
		// The cursor is 5 here, so the literal index matches loadedResourceStrings[i].
		fighterBulletUIFImage = uu.loadUIFImage(loadedResourceStrings[5], loadedB2D[i++]);
		particlesUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		// The loop's update clause advances i, so the body uses i without ++. The same holds for
		// every loop below.
		for(int j = 0; j < 2; i++, j++) hitUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		fireBallUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		fireLaserUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		fireLaserHitUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		fireLaserSparkUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		multiplesUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		gradientLineUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		whipLaserUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		whipLaserHitUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		whipLaserSparkUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		SpecialEffects.effectImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		SpecialEffects.shotImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		// lockLaserHitUIFImages, sparkUIFImages, hitUIFImages, glowUIFImages, jewelUIFImages,
		// chargeUIFImages and the boss and background range arrays must already be allocated,
		// because their lengths set how many slots are read.
		for(int j = 0; j < lockLaserHitUIFImages.length; i++, j++) lockLaserHitUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		lockLaserUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		iconNumberUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		bombButtonUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		itemUIFImages = new UIFImage[5];
		for(int j = 0; j < itemUIFImages.length; i++, j++) itemUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		// The slot is still consumed, which keeps the cursor aligned.
		uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]); // loaded but not kept
		glowUIFImages[0] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		glowUIFImages[1] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		jetUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		jewelUIFImages[0] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		lineUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		teslaUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		teslaHeadUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		for(int j = 0; j < sparkUIFImages.length; i++, j++) sparkUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		fighterRange = uu.loadRanges(loadedB2D[i++]);
		shieldRange = uu.loadRanges(loadedB2D[i++]);
		SpecialEffects.enemyHitOffsets = uu.loadRanges(loadedB2D[i++]);
		fighterEatRange = uu.loadRanges(loadedB2D[i++]);
		// The table is sized by the fighter bullet frame count, so fighterBulletUIFImage must be
		// loaded first.
		fighter.comboHitTable = new int[fighterBulletUIFImage.getLength()][][];
		for(int j = 0; j < fighter.comboHitTable.length; i++, j++) fighter.comboHitTable[j] = uu.loadRanges(loadedB2D[i]);
		AttackImages.ranges = new int[AttackImages.images.length][][];
		for(int j = 0; j < AttackImages.ranges.length; i++, j++) AttackImages.ranges[j] = uu.loadRanges(loadedB2D[i]);
		formationEnemyRanges = new int[troopEnemyUIFImages.length][][];
		for(int j = 0; j < formationEnemyRanges.length; i++, j++) formationEnemyRanges[j] = uu.loadRanges(loadedB2D[i]);
		fortEnemyRanges = new int[7][][];
		for(int j = 0; j < fortEnemyRanges.length; i++, j++) fortEnemyRanges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < backgroundEnemyRanges.length; i++, j++) backgroundEnemyRanges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss0Ranges.length; i++, j++) boss0Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss1Range.length; i++, j++) boss1Range[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss2Ranges.length; i++, j++) boss2Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss3Ranges.length; i++, j++) boss3Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss4Ranges.length; i++, j++) boss4Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss5Ranges.length; i++, j++) boss5Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss6Ranges.length; i++, j++) boss6Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss7Ranges.length; i++, j++) boss7Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss8Ranges.length; i++, j++) boss8Ranges[j] = uu.loadRanges(loadedB2D[i]);
		for(int j = 0; j < boss9Ranges.length; i++, j++) boss9Ranges[j] = uu.loadRanges(loadedB2D[i]);
		// Only the array length is needed here. The bullet images themselves are loaded further
		// down.
		enemyBulletRanges = new int[enemyBulletUIFImages.length][][];
		for(int j = 0; j < enemyBulletRanges.length; i++, j++) enemyBulletRanges[j] = uu.loadRanges(loadedB2D[i]);
		sceneAskBackToMainMenuUNGData = uu.loadUNGImage(loadedB2D[i++]);
		sceneCountUNGData = uu.loadUNGImage(loadedB2D[i++]);
		bossLifeBarImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		chargeUIFImages[0] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		chargeUIFImages[1] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		gaugeUNGData = uu.loadUNGImage(loadedB2D[i++]);
		countBarGreenUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		countBarRedUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		flashUNGData = uu.loadUNGImage(loadedB2D[i++]);
		missileHitUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		shieldUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		shieldCircleUNGData = uu.loadUNGImage(loadedB2D[i++]);
		rearmBombUNGData = uu.loadUNGImage(loadedB2D[i++]);
		rearmSAtkUNGData = uu.loadUNGImage(loadedB2D[i++]);
		activityEffectUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		chargeIconUIFImage = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i++]);
		// Only jewel slots 0 and 4 to 7 are filled in this method.
		for(int j = 4; j < 8; i++, j++) jewelUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		for(int j = 0; j < enemyBulletUIFImages.length; i++, j++) enemyBulletUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		for(int j = 0; j <= 33; i++, j++) explodeUIFImages[j] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		// Slot 50 shares the same object as slot 33; it is not a separate copy.
		explodeUIFImages[50] = explodeUIFImages[33];
		// This is the last resource, so the cursor is not advanced.
		explodeUIFImages[48] = uu.loadUIFImage(loadedResourceStrings[i], loadedB2D[i]);
		// each pattern entry packs the first three values of a frame (after frame 0) into one int
		smallExplodePattern = new int[explodeUIFImages[12].getLength() - 1];
		// The packed layout is data[1] in bits 16 and up, data[2] in bits 8 to 15 and data[0] in
		// the low byte. For example, values 3, 2, 1 give (2<<16)+(1<<8)+3 = 131331. The fields
		// stay separate only while each value is in 0 to 255. A one-frame image gives an empty
		// pattern.
		for(int j = 0; j < smallExplodePattern.length; j++) smallExplodePattern[j] = (explodeUIFImages[12].data[j + 1][0][1] << 16) + (explodeUIFImages[12].data[j + 1][0][2] << 8) + explodeUIFImages[12].data[j + 1][0][0];
		mediumExplodePattern = new int[explodeUIFImages[1].getLength() - 1];
		for(int j = 0; j < mediumExplodePattern.length; j++) mediumExplodePattern[j] = (explodeUIFImages[1].data[j + 1][0][1] << 16) + (explodeUIFImages[1].data[j + 1][0][2] << 8) + explodeUIFImages[1].data[j + 1][0][0];
		// This drops the raw bytes once every slot has been parsed. Any read of loadedB2D after
		// this point would fail.
		uu.loadedB2D = null;
		su.gc();
		// This must run after the fighter bullet image and comboHitTable are loaded.
		fighter.updateBulletSizes();
	}
	
}
