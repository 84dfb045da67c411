package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Fighter 4's aurora beam. It fires while its power-ups reach level 3 or its gauge holds power,
 * and it can be aimed: in form mode 0 it turns toward the nearest enemy ahead, in form mode 2 it
 * follows the fighter's sideways movement. The aim offset also turns the fighter's main gun.
 */
public final class AimGauge extends WeaponBase {

	public int[][] gaugeLimits;
	private int[][] powerTable;
	private final LaserBeam beam = new LaserBeam(3000, 30);
	private int angleOffset;
	private Enemy nextTarget;
	private Enemy aimTarget;

	public AimGauge(AttackDataTable table) {
		super(table);
	}

	@Override
	public void initTables() {
		// rows 0-2 are unused
		gaugeLimits = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 30, 70 }, { 45, 100 }, { 60, 120 }, { 75, 170 } };
		UwanUtility.addToChecksum(gaugeLimits);
		// rows 0-2 are unused
		powerTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 262, 410 }, { 221, 330 }, { 190, 302 }, { 171, 265 } };
		UwanUtility.addToChecksum(powerTable);
	}

	/**
	 * Called on every step for fighter 4; the beam only fires while it has power-ups or power.
	 */
	@Override
	public void activate() {
		if (table.getStat(12) < 3 && table.getCounterX() <= 0)
			return;
		beam.fire(table.getPosX(), table.getPosY() - 1300);
		activatedTime = LFUwanGame.getGameTime();
	}

	public final int getAngleOffset() {
		return angleOffset;
	}

	/**
	 * Remembers the nearest enemy ahead of the fighter for the aiming in update, then lets the
	 * beam hit the enemy box (top..bottom, left..right).
	 */
	public final void checkHit(Enemy enemy, int top, int bottom, int left, int right) {
		if (enemy.y < table.getPosY() && (nextTarget == null || UwanUtility.getDistance(table.getPosX(), table.getPosY(), enemy.x, enemy.y)
				< UwanUtility.getDistance(table.getPosX(), table.getPosY(), nextTarget.x, nextTarget.y)))
			nextTarget = enemy;
		if (LFUwanGame.getGameTime() - activatedTime > 150 || table.getAnimFrame2() < 3)
			return;
		int[] row = powerTable[table.getAnimFrame2()];
		beam.checkHits(enemy, top, bottom, left, right, (table.isSuper() ? row[1] : row[0]) * table.getCounterX() / 100);
	}

	/**
	 * Aims the beam (at most 3 degrees a frame, within 30 either side of straight up) and moves it
	 * with the fighter.
	 */
	@Override
	public void update() {
		aimTarget = nextTarget;
		nextTarget = null;
		if (LFUwanGame.getGameTime() - activatedTime > 150)
			return;
		int wanted = 0;
		if (table.getDifficulty() == 0) {
			if (aimTarget != null && aimTarget.hp > 0)
				wanted = ((int) UwanUtility.getAngle(table.getPosX(), table.getPosY(), aimTarget.x, aimTarget.y) + 630) % 360 - 180;
		} else if (table.isFrozen()) {
			wanted = 30;
		} else if (table.isLocked()) {
			wanted = -30;
		}
		wanted = wanted > 30 ? 30 : wanted < -30 ? -30 : wanted;
		angleOffset += wanted > angleOffset + 3 ? 3 : wanted < angleOffset - 3 ? -3 : wanted - angleOffset;
		beam.update(table.getPosX(), table.getPosY(), table.getHitWidth(), table.getHitHeight(), angleOffset, false);
	}

	@Override
	public void render(UwanGraphics g, SystemImage[] images, boolean shadow) {
		if (LFUwanGame.getGameTime() - activatedTime > 150 || LFUwanGame.currentFighterIndex != 4 || shadow)
			return;
		g.setupBatchRendering();
		beam.render(images, table.getPosX(), table.getPosY(), table.getCounterX(), 0, 1,
				LFUwanGame.whipLaserUIFImage, LFUwanGame.whipLaserHitUIFImage);
		g.flushBatchRendering();
	}

	@Override
	public void reset() {
		angleOffset = 0;
		beam.init(table.getPosX(), table.getPosY());
	}
}
