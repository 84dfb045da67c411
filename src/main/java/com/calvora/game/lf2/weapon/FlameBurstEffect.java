/*
 * Runs a short burst of flame, smoke and spark particles and tests their overlap with an enemy for
 * hits. activate stamps activatedTime and emits from all three emitters. update, render and
 * applyDamage then stay active for 150 game-time units after that stamp. applyDamage sizes each
 * live particle of this effect into a box and probes nine points of it with LFUwanGame.isEnemyHit.
 * Only sparks carry power, so only they add extra damage.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class FlameBurstEffect extends WeaponBase {

	public int[][] frameTable;
	private int[][] powerTable;

	// hit-test order of a 3x3 grid: centre, then edge midpoints, then corners
	private static final int[] slotOrder;

	static {
		// Slot s is grid column s%3 and row s/3. Index 5 is never assigned and keeps the default
		// 0, the top-left corner, so the order is 4,1,3,5,7,0,2,6,8.
		slotOrder = new int[9];
		slotOrder[0] = 4;
		slotOrder[1] = 1;
		slotOrder[2] = 3;
		slotOrder[3] = 5;
		slotOrder[4] = 7;
		slotOrder[6] = 2;
		slotOrder[7] = 6;
		slotOrder[8] = 8;
	}

	/**
	 * The three emitters are built with identical arguments. activate tells them apart by sprite
	 * type (13 flame, 11 smoke, 14 spark) and by giving power only to sparkSystem.
	 */
	private final ParticleEmitter flameSystem = new ParticleEmitter(0, 1, 12, 12,
			235, 254, 255, 0, 235, 243, 255, 23, 141, 170, 208, 80, 199, 213, 239, 100);

	private final ParticleEmitter sparkSystem = new ParticleEmitter(0, 1, 12, 12,
			235, 254, 255, 0, 235, 243, 255, 23, 141, 170, 208, 80, 199, 213, 239, 100);

	private final ParticleEmitter smokeSystem = new ParticleEmitter(0, 1, 12, 12,
			235, 254, 255, 0, 235, 243, 255, 23, 141, 170, 208, 80, 199, 213, 239, 100);
	
	public static void init() {
	}
	
	public FlameBurstEffect(AttackDataTable player) {
		super(player);
	}

	@Override
	public void initTables() {
		
		// rows 0-2 are unused
		frameTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 40, 90 }, { 50, 100 }, { 60, 120 }, { 70, 140 } };
		UwanUtility.addToChecksum(frameTable);

		// rows 0-2 are unused
		powerTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 73, 80 }, { 76, 94 }, { 80, 104 }, { 87, 110 } };
		UwanUtility.addToChecksum(powerTable);
	}

	@Override
	public void applyDamage(Enemy enemy, int posY, int posX, int depth, int heightOffset) {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		// Indices 0 to 2499 of the static ParticleEmitter.particles pool are scanned. Each index
		// counts only if one of this effect's emitters owns it and its life is above zero.
		for (int i = 0; i < 2500; i++) {
			if ((sparkSystem.ownsParticle(i) && sparkSystem.getParticleLife(i) > 0)
					|| ((flameSystem.ownsParticle(i) && flameSystem.getParticleLife(i) > 0))
					|| ((smokeSystem.ownsParticle(i) && smokeSystem.getParticleLife(i) > 0))) {

				int maxLife = ParticleEmitter.particles[i].maxLife;
				// This is the percent of life left, which drives the size curve: life 30 of
				// maxLife 120 gives 25.
				int animIndex = ParticleEmitter.particles[i].life * 100 / maxLife;

				int scale;
				// Size is the base size plus the owning emitter's curve value, times the
				// particle's percent scale: (20 + 10) * 150 / 100 = 45.
				if (sparkSystem.ownsParticle(i)) {
					scale = (ParticleEmitter.particles[i].baseSize + ParticleEmitter.interpolateSize(sparkSystem.sizeStart, sparkSystem.sizeEnd, sparkSystem.sizeCurve, sparkSystem.sizeMiddle, animIndex))
							* ParticleEmitter.particles[i].scale / 100;
				} else if (smokeSystem.ownsParticle(i)) {
					scale = (ParticleEmitter.particles[i].baseSize + ParticleEmitter.interpolateSize(smokeSystem.sizeStart, smokeSystem.sizeEnd, smokeSystem.sizeCurve, smokeSystem.sizeMiddle, animIndex))
							* ParticleEmitter.particles[i].scale / 100;
				} else {
					scale = (ParticleEmitter.particles[i].baseSize + ParticleEmitter.interpolateSize(flameSystem.sizeStart, flameSystem.sizeEnd, flameSystem.sizeCurve, flameSystem.sizeMiddle, animIndex))
							* ParticleEmitter.particles[i].scale / 100;
				}

				int widthNorm = 0, heightNorm = 0;
				switch (ParticleEmitter.particles[i].spriteType) {
					case 11:
						widthNorm = 20;
						heightNorm = 20;
						break;
					case 13:
						widthNorm = 10;
						heightNorm = 10;
						break;
					case 14:
						widthNorm = 30;
						heightNorm = 30;
						break;
				}

				// Box size is the sprite size scaled by that percentage, so sprite 14 at scale 200
				// gives 60 by 60. Half-extents are multiplied by 100 to match particle
				// coordinates.
				final int checkWidth = widthNorm * scale / 100;
				final int checkHeight = heightNorm * scale / 100;
				// The box must overlap posY..posX vertically and depth..heightOffset horizontally.
				if (ParticleEmitter.particles[i].y - checkHeight / 2 * 100 <= posX
						&& ParticleEmitter.particles[i].x - checkWidth / 2 * 100 <= heightOffset
						&& ParticleEmitter.particles[i].x + checkWidth / 2 * 100 >= depth
						&& ParticleEmitter.particles[i].y + checkHeight / 2 * 100 >= posY) {
					
					// Spark damage grows from 1x toward about 1.59x of its power as life runs out:
					// power 80, maxLife 100 and life 50 give 80 * (29 + 100) / 100 = 103.
					int extraPower = 0;
					if (sparkSystem.ownsParticle(i)) {
						extraPower = ParticleEmitter.particles[i].power
								* ((ParticleEmitter.particles[i].maxLife - ParticleEmitter.particles[i].life) * 59 / ParticleEmitter.particles[i].maxLife + 100)
								/ 100;
					} else if (flameSystem.ownsParticle(i)) {
						extraPower = 0;
					} else if (smokeSystem.ownsParticle(i)) {
						extraPower = 0;
					}
					
					for (int slotIndex = 0; slotIndex < 9; slotIndex++) {
						final int slot = slotOrder[slotIndex];
						// Offsets are minus, zero or plus half the box on each axis. Slot 1 with
						// checkHeight 60 keeps x and probes y - 3000.
						final int x = ParticleEmitter.particles[i].x + ((slot % 3 - 1) * checkWidth / 2) * 100;
						final int y = ParticleEmitter.particles[i].y + ((slot / 3 - 1) * checkHeight / 2) * 100;
						
						// The first hitting probe kills the particle so it cannot hit again. The
						// scan stops entirely once the enemy's hp is zero or below.
						if (LFUwanGame.isEnemyHit(x, y, enemy, extraPower, 1)) {
							ParticleEmitter.particles[i].alive = false;
							
							if (extraPower > 0) {
								scale = ParticleEmitter.particles[i].scale;
							}
							if (enemy.hp <= 0) {
								return;
							}
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public void render(UwanGraphics g, SystemImage[] sharedLoader) {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		g.setupBatchRendering();
		flameSystem.render(sharedLoader, LFUwanGame.particlesUIFImage, sparkSystem, smokeSystem, 0);
		g.flushBatchRendering();

		// The shared flame hit systems are drawn after the burst. With the hit effect on, smoke,
		// black smoke and sparks are drawn together, outside a batch of their own while black
		// smoke burns.
		if (GameEffect.isFlamethrowerHitEffect()) {
			if (!GameEffect.isBlackSmokeBurning()) {
				g.setupBatchRendering();
			}
			LFUwanGame.flameSmokeParticleSystem.render(sharedLoader, LFUwanGame.particlesUIFImage, LFUwanGame.flameBlackSmokeParticleSystem,
					LFUwanGame.flameSparkParticleSystem,
					0);
			if (!GameEffect.isBlackSmokeBurning()) {
				g.flushBatchRendering();
			}
		} else {
			g.setupBatchRendering();
			LFUwanGame.flameSmokeParticleSystem.render(sharedLoader, LFUwanGame.particlesUIFImage, 0);
			g.flushBatchRendering();
		}
	}

	@Override
	public void activate() {
		LFUwanGame.isFlameThrowerWavNeedToPlay = true;
		
		activatedTime = LFUwanGame.getGameTime();
		int power = table.isSuper() ? powerTable[table.getAnimFrame2()][1]
				: powerTable[table.getAnimFrame2()][0];
		
		int speedFactor;
		// counterX 0..46 maps to 0..100 and 46..100 maps to 100..150: 73 gives 100 + 27 * 50 / 54
		// = 125, and 23 gives 50.
		if (table.getCounterX() >= 46) {
			speedFactor = 100 + (table.getCounterX() - 46) * 50 / (100 - 46);
		} else {
			speedFactor = table.getCounterX() * 100 / 46;
		}
		
		flameSystem.setMode(1);
		flameSystem.setEnabled(true);
		// Emission starts 900 units above the table position, with a random last argument in
		// 0..359.
		flameSystem.emit(13, 2, table.getPosX(), table.getPosY() - 900, 3000, 3000, 430,
				50, 0, 40, 80, 50, 50, 115, 24, 26, 266, 274, 0, 0,
				speedFactor,
				UwanUtility.getInstance().getPositiveRandomNumber() % 360);

		this.smokeSystem.setMode(1);
		this.smokeSystem.setEnabled(true);
		smokeSystem.emit(11, 2, table.getPosX(), table.getPosY() - 900, 3000, 3000, 430,
				50, 0, 100, 200, 30, 28, 155, 26, 30, 266, 274, 0, 0,
				speedFactor,
				UwanUtility.getInstance().getPositiveRandomNumber() % 360);

		sparkSystem.setMode(1);
		sparkSystem.setPower(power);
		sparkSystem.setEnabled(true);

		// Sparks start a further 0 to 2900 units higher, in steps of 100.
		sparkSystem.emit(14, 2, table.getPosX(),
				table.getPosY() - 900
						- UwanUtility.getInstance().getPositiveRandomNumber() % 30 * 100,
				3000, 3000, 430, 50, 0, 15, 45, 25, 255, 255, 26, 31, 265, 275, 0, 0,
				speedFactor,
				UwanUtility.getInstance().getPositiveRandomNumber() % 360);
	}

	@Override
	public void update() {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		flameSystem.update(sparkSystem, smokeSystem);
	}
}
