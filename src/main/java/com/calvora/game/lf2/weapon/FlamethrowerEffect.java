/*
 * Fires flame and spark particles from one or two points and tests their overlap with an enemy
 * through LFUwanGame.isEnemyHit. Every spark hit adds a burst of smoke at the hit point. fire
 * picks the origin: the player variant calls fireAt twice, from bullet-manager slots 38 and 39,
 * and the other variant calls it once, 900 units above the table position. fireAt stamps
 * activatedTime, which keeps update, render and applyDamage active for 150 game-time units. Hits
 * use the particle box with nine probe points: sprite 11 for flame, sprite 8 for spark.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class FlamethrowerEffect extends WeaponBase {

	public int[][] frameTable;
	private int[][] powerTable;

	// hit-test order of a 3x3 grid: centre, then edge midpoints, then corners
	private static final int[] slotOrder;

	static {
		// Slot s is grid column s%3 and row s/3. Index 5 keeps the default 0.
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

	private final ParticleEmitter flameSystem = new ParticleEmitter(100, 1, 12, 12,
			231, 121, 32, 112, 255, 150, 58, 110, 255, 132, 3, 12, 255, 14, 1, 0);

	private final ParticleEmitter sparkSystem = new ParticleEmitter(100, 1, 12, 12,
			255, 128, 0, 0, 255, 125, 78, 255, 223, 134, 48, 255, 255, 128, 0, 0);

	public FlamethrowerEffect(AttackDataTable player) {
		super(player);
	}

	private void fireAt(int posX, int posY, boolean isPlayerAnonymousClass) {
		activatedTime = LFUwanGame.getGameTime();
		int power = table.isSuper() ? powerTable[table.getAnimFrame2()][1]
				: powerTable[table.getAnimFrame2()][0];
		
		// The player variant scales counterY linearly to 100 at 46. Otherwise counterX 0..46 maps
		// to 0..100 and 46..100 maps to 100..150, so 73 gives 125.
		int speedFactor;
		if (isPlayerAnonymousClass) {
			speedFactor = table.getCounterY() * 100 / 46;
		} else if (table.getCounterX() >= 46) {
			speedFactor = 100 + (table.getCounterX() - 46) * 50 / (100 - 46);
		} else {
			speedFactor = table.getCounterX() * 100 / 46;
		}

		// Flame particles use sprite 11 and get no power, so they never add extra damage.
		flameSystem.setVelocity(885, 50);

		flameSystem.emit(11, 2, posX, posY,
				1500, 0, 0, 0, 0, 90, 36, 25, 0, 0, 24, 26, 266, 274, 0,
				0, speedFactor,
				UwanUtility.getInstance().getPositiveRandomNumber() % 360);

		if (isPlayerAnonymousClass) {
			// In the player variant, spark power comes from WingPlaneInfo.getPower(6) rather than
			// powerTable.
			sparkSystem.setPower(WingPlaneInfo.getPower(6) * 100 / 14273);
		} else {
			sparkSystem.setPower(power);
		}
		sparkSystem.setGravity(48, 40);

		sparkSystem.setVelocity(885, 50);
		sparkSystem.emit(8, 2, posX, posY,
				1500, 525, 0, 0, 0, 24, 240, 30, 0, 0, 29, 31, 266, 274, 0,
				0, speedFactor,
				UwanUtility.getInstance().getPositiveRandomNumber() % 360);

		// Colours are set after emitting. The alternate palette applies only when fighter 3 is
		// current and its level is at least 4.
		if (LFUwanGame.fighterLevels[3] >= 4 && LFUwanGame.currentFighterIndex == 3) {
			flameSystem.setColors(0, 120, 255,
					112, 255, 150, 58,
					110, 255, 132, 3,
					12, 255, 14, 1, 0);

			sparkSystem.setColors(185, 70, 120,
					0, 255, 125, 78,
					255, 223, 134, 48,
					255, 255, 128, 0, 0);
		} else {
			flameSystem.setColors(231, 121, 32,
					112, 255, 150, 58,
					110, 255, 132, 3,
					12, 255, 14, 1, 0);

			sparkSystem.setColors(255, 128, 0,
					0, 255, 125, 78,
					255, 223, 134, 48,
					255, 255, 128, 0, 0);
		}
	}

	public static void init() {
	}

	@Override
	public void initTables() {
		// rows 0-2 are unused
		frameTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 40, 90 }, { 50, 100 }, { 60, 120 }, { 70, 140 } };
		UwanUtility.addToChecksum(frameTable);
		
		// rows 0-2 are unused
		powerTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 75, 121 }, { 77, 140 }, { 81, 154 }, { 87, 164 } };
		UwanUtility.addToChecksum(powerTable);
	}

	@Override
	public void applyDamage(Enemy enemy, int posY, int posX, int depth, int heightOffset) {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		// Pool indices not owned by either emitter, or with no life left, are skipped.
		for (int i = 0; i < 2500; i++) {
			if (!((sparkSystem.ownsParticle(i) && sparkSystem.getParticleLife(i) > 0)
					|| (flameSystem.ownsParticle(i) && flameSystem.getParticleLife(i) > 0))) {
				continue;
			}

			int maxLife = ParticleEmitter.particles[i].maxLife;
			// This is the percent of life remaining: life 30 of 120 gives 25. Scale is base size
			// plus the curve value, times the particle's percent scale.
			int animIndex = ParticleEmitter.particles[i].life * 100 / maxLife;

			int scale;
			if (sparkSystem.ownsParticle(i)) {
				scale = (ParticleEmitter.particles[i].baseSize + ParticleEmitter.interpolateSize(sparkSystem.sizeStart, sparkSystem.sizeEnd, sparkSystem.sizeCurve, sparkSystem.sizeMiddle, animIndex))
						* ParticleEmitter.particles[i].scale / 100;
			} else {
				scale = (ParticleEmitter.particles[i].baseSize + ParticleEmitter.interpolateSize(flameSystem.sizeStart, flameSystem.sizeEnd, flameSystem.sizeCurve, flameSystem.sizeMiddle, animIndex))
						* ParticleEmitter.particles[i].scale / 100;
			}

			int widthNorm = 0, heightNorm = 0;
			switch (ParticleEmitter.particles[i].spriteType) {
				case 8:
					widthNorm = 29;
					heightNorm = 33;
					break;
				case 11:
					widthNorm = 30;
					heightNorm = 30;
					break;
			}

			// At scale 100, sprite 8 is 29 by 33 and sprite 11 is 30 by 30, and scale 200 doubles
			// them. Half-extents are multiplied by 100 to match particle coordinates.
			final int checkWidth = widthNorm * scale / 100;
			final int checkHeight = heightNorm * scale / 100;
			// Boxes missing posY..posX vertically or depth..heightOffset horizontally are skipped.
			if (!(ParticleEmitter.particles[i].y - checkHeight / 2 * 100 <= posX
					&& ParticleEmitter.particles[i].x - checkWidth / 2 * 100 <= heightOffset
					&& ParticleEmitter.particles[i].x + checkWidth / 2 * 100 >= depth
					&& ParticleEmitter.particles[i].y + checkHeight / 2 * 100 >= posY)) {
				continue;
			}

			int extraPower = 0;
			if (sparkSystem.ownsParticle(i)) {
				// Spark damage rises from 1x toward about 1.59x of its power as life elapses:
				// power 100, maxLife 100 and life 20 give 100 * 147 / 100 = 147.
				extraPower = ParticleEmitter.particles[i].power
						* ((ParticleEmitter.particles[i].maxLife - ParticleEmitter.particles[i].life) * 59 / ParticleEmitter.particles[i].maxLife + 100)
						/ 100;
			} else if (flameSystem.ownsParticle(i)) {
				extraPower = 0;
			}

			for (int slotIndex = 0; slotIndex < 9; slotIndex++) {
				final int slot = slotOrder[slotIndex];
				
				// Probes sit at -1, 0 or +1 half-box per axis, tried centre first.
				final int x = ParticleEmitter.particles[i].x + ((slot % 3 - 1) * checkWidth / 2) * 100;
				final int y = ParticleEmitter.particles[i].y + ((slot / 3 - 1) * checkHeight / 2) * 100;
				
				if (!LFUwanGame.isEnemyHit(x, y, enemy, extraPower, 1)) {
					continue;
				}

				// Killing the particle keeps it from hitting twice.
				ParticleEmitter.particles[i].alive = false;

				if (extraPower > 0) {
					// The burst size follows the particle's scale, capped at 122.
					scale = ParticleEmitter.particles[i].scale;
					if (scale > 122) {
						scale = 122;
					}

					if (GameEffect.isFlamethrowerHitEffect()) {
						LFUwanGame.flameSmokeParticleSystem.setVelocity(225, 25);
						LFUwanGame.flameSmokeParticleSystem.setGravity(75, 5);
						// This emits 6 to 8 smoke particles at the probe point, shifted by half
						// the box height. Black smoke and sparks are added only when the hit
						// effect is on.
						LFUwanGame.flameSmokeParticleSystem.emit(UwanUtility.getInstance().getPositiveRandomNumber() % 3 + 6, 1,
								x, y + checkHeight / 2 * 100, 500, 150, 50, 0, 2, 0, 150, 13, 0, 0, 24,
								48, 260, 280, 2, 0, scale,
								UwanUtility.getInstance().getPositiveRandomNumber() % 360);

						LFUwanGame.flameBlackSmokeParticleSystem.setVelocity(225, 25);
						LFUwanGame.flameBlackSmokeParticleSystem.emit(UwanUtility.getInstance().getPositiveRandomNumber() % 3 + 6, 1,
								x, y + checkHeight / 2 * 100, 500, 150, 50, 0, 3, 59, 197, 11, 0, 0, 45,
								59, 260, 280, 3, 0, scale,
								UwanUtility.getInstance().getPositiveRandomNumber() % 360);

						LFUwanGame.flameSparkParticleSystem.setVelocity(864, 45);
						LFUwanGame.flameSparkParticleSystem.emit(12, 1,
							x, y - scale * 20 / 100 * 100 + checkHeight / 2 * 100, 432, 81, 0, 137, 3, 39,
							48, 40, 187, 0, 24, 45, 260, 280, -6, 0, 100,
							UwanUtility.getInstance().getPositiveRandomNumber() % 360);
					} else {
						LFUwanGame.flameSmokeParticleSystem.setVelocity(225, 25);
						LFUwanGame.flameSmokeParticleSystem.setGravity(75, 5);
						LFUwanGame.flameSmokeParticleSystem.emit(UwanUtility.getInstance().getPositiveRandomNumber() % 3 + 6, 1,
								x, y + checkHeight / 2 * 100, 500, 150, 50, 0, 2, 0, 150, 13, 0, 0, 24,
								48, 260, 280, 2, 0, scale,
								UwanUtility.getInstance().getPositiveRandomNumber() % 360);
					}
				}
				// Any hitting probe, flame or spark, ends work on this particle. The whole scan
				// ends once the enemy's hp is zero or below.
				if (enemy.hp > 0) {
					break;
				}
				return;
			}
		}
	}

	@Override
	public void render(UwanGraphics g, SystemImage[] sharedLoader) {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		g.setupBatchRendering();
		// Flame and sparks are drawn in one batch. The shared hit systems follow, with no batch of
		// their own while black smoke burns.
		flameSystem.render(sharedLoader, LFUwanGame.particlesUIFImage, sparkSystem , 0);
		g.flushBatchRendering();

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

	public void fire(boolean isPlayerAnonymousClass) {
		LFUwanGame.isFlameThrowerWavNeedToPlay = true;
		
		if (isPlayerAnonymousClass) {
			// Each fireAt call emits a full set of flame and sparks, so the player variant emits
			// two sets.
			fireAt(table.getBulletManager().getX(38), table.getBulletManager().getY(38), true);
			fireAt(table.getBulletManager().getX(39), table.getBulletManager().getY(39), true);
		} else {
			fireAt(table.getPosX(), table.getPosY() - 900, false);
		}
	}

	@Override
	public void update() {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		flameSystem.update(sparkSystem);
	}
}
