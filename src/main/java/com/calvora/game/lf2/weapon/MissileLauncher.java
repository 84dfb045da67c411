package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.EffectTimer;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;

/**
 * Lock-on weapons 4 and 23 (lock laser), 9 (lock fireball) and 17 (tempest missile). Each shot
 * locks the nearest enemy on screen and homes on it. Row i of offsets is shot i: [0]/[1]
 * position, [2] state (0 free, 10 flying, 3 hit), [3] target id, [4] speed, [5] weapon, [6] power,
 * [7] heading, [8] hit frame, [9]/[10] aim offset from the target's centre. Row i of slots is the
 * lock marker the game draws on shot i's target: [0] the target's kind, [1] marker scale from
 * 100 down to 10 (0 = none), [2] rotation.
 */
public final class MissileLauncher extends WeaponBase {

	private static final int SHOT_COUNT = 40;

	public int[][] slots = new int[SHOT_COUNT][3];
	public int[][] offsets = new int[SHOT_COUNT][11];

	private int[] laserPowers;
	private int[] fireBallPowers;
	private int[] missilePowers;

	public MissileLauncher(AttackDataTable table) {
		super(table);
	}

	/**
	 * Damage per power-up level; levels 0 to 2 deal none.
	 */
	public final void initPowerTables() {
		laserPowers = new int[] { 0, 0, 0, 1210, 1180, 1090, 980 };
		UwanUtility.addToChecksum(laserPowers);
		fireBallPowers = new int[] { 0, 0, 0, 1460, 1320, 1250, 1130 };
		UwanUtility.addToChecksum(fireBallPowers);
		missilePowers = new int[] { 0, 0, 0, 1750, 1560, 1410, 1290 };
		UwanUtility.addToChecksum(missilePowers);
	}

	private static boolean isLockWeapon(int weapon) {
		return weapon == 4 || weapon == 9 || weapon == 17 || weapon == 23;
	}

	private int powerOf(int weapon, int level) {
		int[] powers = weapon == 9 ? fireBallPowers : weapon == 17 ? missilePowers : laserPowers;
		return powers[level < 0 ? 0 : level > 6 ? 6 : level];
	}

	/**
	 * Super mode: the combo key's lock weapon fires every (8 - level) bomb ticks.
	 */
	public final void fireWeapon(int comboKey, int level) {
		if (isLockWeapon(comboKey) && level >= 3 && table.getBombTimer() % (8 - level) == 0)
			launch(comboKey, table.getPosX(), table.getPosY() - 1300, powerOf(comboKey, level) * 3 / 2);
	}

	/**
	 * From the wing plane's two launch pads (wing = true, every 40 bomb ticks, two thirds of the
	 * plane's power), or from the fighter for each lock weapon whose power-ups reached level 3.
	 */
	public final void autoFire(boolean wing) {
		if (wing) {
			int weapon = table.getCameraX();
			if (isLockWeapon(weapon) && table.getBombTimer() % 40 == 0) {
				int base = EffectTimer.getSlotBase(weapon);
				for (int pad = 0; pad < 2; pad++)
					launch(weapon, table.getBulletManager().getX(base + pad), table.getBulletManager().getY(base + pad),
							WingPlaneInfo.getPower(weapon) * 100 / 150);
			}
		} else if (table.getBombTimer() % 40 == 0) {
			int[] weapons = { 4, 9, 17, 23 };
			for (int k = 0; k < weapons.length; k++) {
				if (table.getStat(weapons[k]) >= 3)
					launch(weapons[k], table.getPosX(), table.getPosY() - 1300, powerOf(weapons[k], table.getStat(weapons[k])));
			}
		}
	}

	private void launch(int weapon, int x, int y, int power) {
		for (int i = 0; i < SHOT_COUNT; i++) {
			if (offsets[i][2] != 0 || slots[i][1] != 0)
				continue;
			offsets[i][0] = x;
			offsets[i][1] = y;
			offsets[i][2] = 10;
			offsets[i][3] = -1;
			offsets[i][4] = weapon == 17 ? 1400 : 1800;
			offsets[i][5] = weapon;
			offsets[i][6] = power;
			offsets[i][7] = 270;
			offsets[i][8] = 0;
			offsets[i][9] = 0;
			offsets[i][10] = 0;
			activatedTime = LFUwanGame.getGameTime();
			if (weapon == 9)
				LFUwanGame.lockFireBallMultipleWavs.playWavWithVolume(table.isSuper() ? 70 : 50, 3);
			else if (weapon == 17)
				LFUwanGame.tempestMissileMultipleWavs.playWavWithVolume(table.isSuper() ? 70 : 50, 3);
			else
				LFUwanGame.lockLaserMultipleWavs.playWavWithVolume(table.isSuper() ? 70 : 50, 3);
			return;
		}
	}

	/**
	 * Locks each new shot on the nearest live enemy on screen, steers the shots toward their
	 * targets (10 degrees a frame), plays hit animations, frees shots that leave the screen and
	 * shrinks the lock markers.
	 */
	public final void update(Enemy[] enemies) {
		if (LFUwanGame.getGameTime() - activatedTime > 150)
			return;
		for (int i = 0; i < SHOT_COUNT; i++) {
			int[] shot = offsets[i];
			if (shot[2] == 10) {
				Enemy enemy = shot[3] == -1 ? null : LFUwanGame.getEnemy(enemies, shot[3]);
				if (enemy == null && shot[3] == -1) {
					enemy = nearest(enemies, shot[0], shot[1]);
					if (enemy != null) {
						shot[3] = enemy.id;
						slots[i][0] = enemy.kind;
						slots[i][1] = 100;
					}
				}
				if (enemy != null) {
					int bearing = (int) UwanUtility.getAngle(shot[0], shot[1], enemy.x + shot[9], enemy.y + shot[10]);
					int diff = (bearing - shot[7] + 540) % 360 - 180;
					shot[7] = (shot[7] + (diff > 10 ? 10 : diff < -10 ? -10 : diff) + 360) % 360;
				} else {
					slots[i][1] = 0;
				}
				shot[0] += (int) (shot[4] * Math.cos(shot[7] * Math.PI / 180));
				shot[1] += (int) (shot[4] * Math.sin(shot[7] * Math.PI / 180));
				if (!LFUwanGame.isInsideScreen(shot[0], shot[1], 100, 100)) {
					shot[2] = 0;
					slots[i][1] = 0;
				}
			} else if (shot[2] == 3) {
				shot[1] -= LFUwanGame.globalVY;
				if (++shot[8] >= hitImage(shot[5]).getLength()) {
					shot[2] = 0;
					slots[i][1] = 0;
				}
			}
			if (slots[i][1] > 10)
				slots[i][1] -= 6;
			if (slots[i][1] != 0 && slots[i][1] < 10)
				slots[i][1] = 10;
			slots[i][2] = (slots[i][2] + 40) % 3600;
		}
	}

	private Enemy nearest(Enemy[] enemies, int fromX, int fromY) {
		Enemy best = null;
		double bestDistance = 0;
		for (int i = 0; enemies != null && i < enemies.length; i++) {
			Enemy enemy = enemies[i];
			if (enemy == null || enemy.step != 1 || enemy.hp <= 0 || enemy.getRanges() == null
					|| !LFUwanGame.isInsideScreen(enemy.x, enemy.y, enemy.width, enemy.height))
				continue;
			double distance = UwanUtility.getDistance(fromX, fromY, enemy.x, enemy.y);
			if (best == null || distance < bestDistance) {
				best = enemy;
				bestDistance = distance;
			}
		}
		return best;
	}

	/**
	 * Hits the enemy box (top..bottom, left..right) with every flying shot whose point lies in
	 * the enemy's hit polygon. Returns once the enemy has no hit points left.
	 */
	public final void checkHits(Enemy enemy, int top, int bottom, int left, int right) {
		if (LFUwanGame.getGameTime() - activatedTime > 150)
			return;
		for (int i = 0; i < SHOT_COUNT; i++) {
			int[] shot = offsets[i];
			if (shot[2] != 10 || shot[0] < left || shot[0] > right || shot[1] < top || shot[1] > bottom)
				continue;
			if (LFUwanGame.isEnemyHit(shot[0], shot[1], enemy, shot[6], 0)) {
				shot[2] = 3;
				shot[8] = 0;
				if (enemy.hp <= 0)
					return;
			}
		}
	}

	private static UIFImage shotImage(int weapon) {
		return weapon == 9 ? LFUwanGame.fireBallUIFImage : weapon == 17 ? SpecialEffects.effectImage : LFUwanGame.lockLaserUIFImage;
	}

	private static UIFImage hitImage(int weapon) {
		return weapon == 4 || weapon == 23 ? LFUwanGame.lockLaserHitUIFImages[0] : LFUwanGame.missileHitUIFImage;
	}

	/**
	 * Flying shots turned along their heading (in the shadow pass a dark copy offset down-left
	 * by the map scale), then the hit animations on top.
	 */
	public final void render(UwanGraphics g, SystemImage[] images, boolean shadow) {
		if (LFUwanGame.getGameTime() - activatedTime > 150)
			return;
		float scale = LFUwanGame.mapScale / 100.0f;
		float shadowScale = (float) (LFUwanGame.mapScale < 37.5f ? Math.sqrt(1920 / 720.0) : Math.sqrt(1 / scale)) * (100 / 60f);
		g.setupBatchRendering();
		for (int i = 0; i < SHOT_COUNT; i++) {
			int[] shot = offsets[i];
			if (shot[2] != 10)
				continue;
			int rotation = (shot[7] - 270) * 10;
			if (shadow)
				g.drawUIFImage(images, shotImage(shot[5]), (int) (LFUwanGame.getAbsoluteX(shot[0]) - 20f * shadowScale),
						(int) (LFUwanGame.getAbsoluteY(shot[1]) + 20f * shadowScale), 0, 0, 0, 0, (int) (120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, rotation, 60 * scale);
			else
				g.drawUIFImage(images, shotImage(shot[5]), LFUwanGame.getAbsoluteX(shot[0]), LFUwanGame.getAbsoluteY(shot[1]), 0, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, rotation, 100f);
		}
		for (int i = 0; !shadow && i < SHOT_COUNT; i++) {
			int[] shot = offsets[i];
			if (shot[2] == 3)
				g.drawUIFImage(images, hitImage(shot[5]), LFUwanGame.getAbsoluteX(shot[0]), LFUwanGame.getAbsoluteY(shot[1]), shot[8], 255, 255, 255, 255, 1, 1, 0, 100f);
		}
		g.flushBatchRendering();
	}

	public final void reset() {
		for (int i = 0; i < SHOT_COUNT; i++) {
			offsets[i][2] = 0;
			slots[i][1] = 0;
		}
	}
}
