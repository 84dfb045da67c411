package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.MultipleWavs;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.system.SystemImage;

public final class LFUwanGame extends AbstractUwanGame {

	public static int					chapterIndex;
	public static int[]					stages;
	private static int					staticState;
	private static final int[]			PRESET_VALUES			= {7, 3};

	private AbstractStore				store;
	private AbstractUwanMenu			menu;
	private double						stageStartTime;
	private boolean						demoSwayReversed;
	private int							demoSwayOffset;
	private int							bikeRpm;
	private final Enemy[]				enemies;
	private Fighter						fighter;

	public SystemImage[]				images;

	public static Enemy					demoEnemy;
	private WingPlaneInfo				wingPlaneInfo;

	public static MultipleWavs	coinMultipleWavs;
	public static MultipleWavs	funnelSMultipleWavs;


	public final void provideIAPRightNowRevive () {
		fighter.reset(true);
		changeGameStatus (2);
		su.flurryLogEvent ("Revive Action", "RightNow Revive" , "Action");
		store.provideReviveRightNowItems();
	}

	public final void recordStagePlayTime ()  {
		menu.logEventForPunchbox ("Stage Play Time", "Stage",  stages[chapterIndex],
									"Total Time", (int)(su.currentTime() - stageStartTime));
	}

	/** Only used in Android tests. */
	public final void releaseAllImagesInAndroidTest () {
		for (int i = 0; i < images.length; i++)  su.releaseImageWithoutImageDestroy(images[i]);
	}

	@Override
	public final void releaseResource() {

		endStage ();

		for (int i = 17; i < 44; i++)   su.releaseImage (images[i]);

		su.m4aReleaseAll();

		// *** RESET ALL ***
		changeGameStatus (0);

		su.releaseImage (images[1]);
		su.releaseImage (images[2]);
		su.releaseImage (images[4]);
		// Only the first three rows are cleared.
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < AttackImages.imageTable[i].length; j++) {
				AttackImages.imageTable[i][j] = null;
			}
		}
		// After this, AttackImages.imageTable is null, so nothing may read it after
		// releaseResource.
		AttackImages.imageTable = null;
		coinMultipleWavs.releaseAllWavs();
		su.releaseWav(9);
		su.releaseWav(15);
		su.releaseWav(10);
		su.releaseWav(11);
		funnelSMultipleWavs.releaseAllWavs();
	}


	public final void reloadImagesPartA () {
		int hasCount = 0;
		for (int i = 0; i < images.length; i++) {
			if (images[i]!=null && !images[i].getFileName().equals ("")) hasCount++;
		}
		String  images_locate[] = new String [hasCount];
		int hasIndex = 0;
		for (int i = 0; i < images.length; i++) {
			if (images[i]!=null && !images[i].getFileName().equals ("")) {
				images_locate[hasIndex] = images[i].getFileName ();
				hasIndex++;
			}
		}
		uu.setupLoading (5, images_locate);
	}

	public final void reloadImagesPartB () {
		String images_str[] = uu.getLoadedResourceStrings();
		byte[][] images_byte = uu.loadedB2D;
		int imageByteID = 0;
		for (int i = 0; i < images.length; i++) {
			// This must skip exactly the entries skipped in reloadImagesPartA, so that imageByteID
			// lines up with the loaded strings and bytes. The images array must not change between
			// the two calls.
			if (images[i]!=null && !images[i].getFileName().equals ("")) {
				images[i] = su.loadImage (images_str[imageByteID], images_byte[imageByteID]);
				imageByteID++;
			}
		}
		// Dropping the loaded bytes lets su.gc reclaim them once the images are built.
		uu.loadedB2D = null;
		su.gc ();
	}

	public final void removeAllEnemies(){
		// This walks a fixed 200 slots, so enemies must hold at least 200 entries.
		for (int i = 0; i < 200; i++) {
			if (enemies[i] != null) {
				if (enemies[i].parts != null) {
					for (int l = 0; l < enemies[i].partCount; l++) {
						if (enemies[i].parts[l] != null) {
							enemies[i].parts[l] = null;
						}
					}
					enemies[i].parts = null;
				}
				enemies[i] = null;
			}
		}
	}

	public final void resetFighterWeapons() {
		fighter.resetAll();
		fighter.resetCounters();
	}

	public final void resetInitialGoldenCoinsThisGame () {
		bombCount = store.getGoldenCoins();
		blueGems = store.getBlueGems();
	}


	public final void resetParticles () {
		// Every one of the 2500 particle slots must already exist.
		for (int j=0; j<2500; j++) {
			ParticleEmitter.particles[j].active = false;
		}
	}


	public final void setAuroraLaserMode (int level) {
		fighter.setDifficulty(level);
	}
	public final void setCurrentWingPlaneInfo (WingPlaneInfo info) {

		wingPlaneInfo = info;

		fighter.setCamera(wingPlaneInfo.getWeaponIndex(), wingPlaneInfo.getType ());
		fighter.resetAll();
		fighter.updateItemFlags ();
	}

	public final void setDemoFever () {
		fighter.tryStartSpecial();
	}

	public final void setDemoFighterFever (boolean b) {
		fighter.setActive(b);
	}

	/** positions are given in units of 100 and the global offset is reset to 0. */
	public final void setDemoFighterXY (int x, int y) {
		globalX=0;
		globalY=0;
		// For example, x = 3 gives position 300.
		fighter.setPosX(globalX + x * 100);
		fighter.setPosY(globalY + y * 100);
		fighter.setItem (fighter.getPosX (), fighter.getPosY ());
	}

	public final void setDemoFullEnergy () {
		fighter.setDamageBudget(9000.0F);
	}

	public final void setDemoUpgrade (int id, boolean resetFirst) {
		if (fighter !=null) {
			if (resetFirst)  fighter.resetAll();
			fighter.updateKeyCombo (id, false);
			fighter.updateItemFlags ();
			fighter.syncDemoEnemy ();
		}
	}

	/** maps the bike RPM to a stage index from 2 to 6. */
	public final void setGameBikeRPM (int rpm) {
		bikeRpm = rpm;
		// Below 30 rpm this default of 3 is kept, so only 30 to 39 rpm gives stage 2.
		int stageIndex = 3;
		if (bikeRpm>=70) {     stageIndex=6;}
		else if (bikeRpm>=60) {stageIndex=5;}
		else if (bikeRpm>=50) {stageIndex=4;}
		else if (bikeRpm>=40) {stageIndex=3;}
		else if (bikeRpm>=30) {stageIndex=2;}

		// setStage is called only on a change, so repeated calls within the same band leave the
		// fighter's stage untouched.
		if (stageIndex != fighter.getStageIndex ())  fighter.setStage (stageIndex);
	}

	public final void setThunderboltLaserMode (int id) {
		fighter.setPowerLevel(id);
	}


	public final void throwBomb () {
		int ax = fighter.getPosX();
		// The target sits half a screen above the fighter, in position units of 100. The halving
		// is integer division done before the scaling, so with no extra height it is 480 / 2 * 100
		// = 24000 units up. An extra height of 81 gives 280 * 100, not 280.5 * 100.
		int ay = fighter.getPosY() - (ug.getExtraScreenHeight() + 480) / 2 * 100;
		fighter.tryUseBomb(ax, ay);
	}


	private int bombCount;

	private	 int             blueGems;

	/** while the combo key is 3 or 42 the fighter sways between -700 and 700, otherwise it returns to 0. */
	public final void updateDemo(boolean b, int x, int y) {
		updateGameTime();
		if (fighter.comboKey == 3 || fighter.comboKey==42)  {
			if (demoSwayReversed) {
				demoSwayOffset += 100;
				if (demoSwayOffset > 700)  demoSwayReversed = !demoSwayReversed;
			} else {
				demoSwayOffset -= 100;
				if (demoSwayOffset < -700)    demoSwayReversed = !demoSwayReversed;
			}
		} else {
			// Setting the flag makes the next combo sway start upward from wherever the offset has
			// been drawn back to.
			demoSwayReversed = true;
			if (demoSwayOffset > 0) demoSwayOffset -= 100;
			else if (demoSwayOffset < 0) demoSwayOffset += 100;
		}
		// The direction flips only after the offset passes 700 or -700. So it really swings
		// between -800 and 800 and shifts x by at most 8.
		fighter.update (enemies,  x + demoSwayOffset/100, y, true);
		if (!b)  fighter.updateSkills (enemies);
		updateEnemy (demoEnemy);
	}

	public final void updateFighterJet ()  {
		fighter.updateFighterJet ();
	}
}
