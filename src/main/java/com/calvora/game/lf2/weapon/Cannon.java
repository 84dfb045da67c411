package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Fighter 5's funnels: one to four drones (power-up level minus two) circle the fighter, and each
 * fires a beam at the enemy nearest to it. Per funnel: [0]/[1] position, [2] beam target x, [3]
 * beam target y, [4] 1 while its beam is on.
 */
public final class Cannon extends WeaponBase {

	private static final int FUNNEL_COUNT = 4;

	public int[][] gaugeLimits;
	private int[][] powerTable;
	private final int[][] funnels = new int[FUNNEL_COUNT][5];
	private final Enemy[] nextTargets = new Enemy[FUNNEL_COUNT];
	private final Enemy[] targets = new Enemy[FUNNEL_COUNT];
	private int funnelCount;
	private int orbit;

	public Cannon(AttackDataTable table) {
		super(table);
	}

	@Override
	public void initTables() {
		// rows 0-2 are unused
		gaugeLimits = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 40, 90 }, { 50, 100 }, { 60, 120 }, { 70, 140 } };
		UwanUtility.addToChecksum(gaugeLimits);
		// rows 0-2 are unused
		powerTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 118, 176 }, { 97, 150 }, { 84, 133 }, { 77, 121 } };
		UwanUtility.addToChecksum(powerTable);
	}

	/**
	 * Called on every step for fighter 5 with its power-up level; the funnels fly while the level
	 * is 3 or more or the gauge holds power.
	 */
	public final void activate(int level) {
		if (level < 3 && table.getCounterX() <= 0)
			return;
		funnelCount = level < 3 ? 1 : level - 2;
		activatedTime = LFUwanGame.getGameTime();
	}

	/**
	 * Each funnel remembers the nearest enemy to it for its next beam, then the funnels whose beam
	 * is on at this enemy deal their damage.
	 */
	public final void checkHit(Enemy enemy, int top, int bottom, int left, int right) {
		if (LFUwanGame.getGameTime() - activatedTime > 150)
			return;
		for (int i = 0; i < funnelCount; i++) {
			if (nextTargets[i] == null || UwanUtility.getDistance(funnels[i][0], funnels[i][1], enemy.x, enemy.y)
					< UwanUtility.getDistance(funnels[i][0], funnels[i][1], nextTargets[i].x, nextTargets[i].y))
				nextTargets[i] = enemy;
			if (funnels[i][4] == 1 && targets[i] == enemy && table.getAnimFrame2() >= 3) {
				int[] row = powerTable[table.getAnimFrame2()];
				LFUwanGame.isEnemyHit(funnels[i][2], funnels[i][3], enemy, (table.isSuper() ? row[1] : row[0]) * table.getCounterX() / 100, 0);
				if (enemy.hp <= 0)
					return;
			}
		}
	}

	/**
	 * Moves the funnels round the fighter (40 pixels out, 4 degrees a frame) and turns each beam on
	 * toward its target when that target is on screen.
	 */
	@Override
	public void update() {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			for (int i = 0; i < FUNNEL_COUNT; i++)
				nextTargets[i] = null;
			return;
		}
		orbit = (orbit + 4) % 360;
		for (int i = 0; i < FUNNEL_COUNT; i++) {
			targets[i] = nextTargets[i];
			nextTargets[i] = null;
			int a = orbit + i * 360 / Math.max(1, funnelCount);
			funnels[i][0] = table.getPosX() + (int) (4000 * Math.cos(a * Math.PI / 180));
			funnels[i][1] = table.getPosY() + (int) (4000 * Math.sin(a * Math.PI / 180));
			boolean on = i < funnelCount && targets[i] != null && targets[i].hp > 0
					&& LFUwanGame.isInsideScreen(targets[i].x, targets[i].y, targets[i].width, targets[i].height);
			if (on && funnels[i][4] == 0)
				LFUwanGame.funnelMultipleWavs.playWavWithVolume(50, 2);
			funnels[i][4] = on ? 1 : 0;
			if (on) {
				funnels[i][2] = targets[i].x;
				funnels[i][3] = targets[i].y;
			}
		}
	}

	@Override
	public void render(UwanGraphics g, SystemImage[] images, boolean shadow) {
		if (LFUwanGame.getGameTime() - activatedTime > 150 || LFUwanGame.currentFighterIndex != 5 || shadow)
			return;
		g.setupBatchRendering();
		for (int i = 0; i < funnelCount; i++) {
			if (funnels[i][4] == 1)
				g.drawUIFRegion(images, LFUwanGame.lineUIFImage, LFUwanGame.getAbsoluteX(funnels[i][0]), LFUwanGame.getAbsoluteY(funnels[i][1]),
						LFUwanGame.getAbsoluteX(funnels[i][2]), LFUwanGame.getAbsoluteY(funnels[i][3]),
						LFUwanGame.getGameTime() % LFUwanGame.lineUIFImage.getLength(), 255, 255, 255);
			g.drawUIFImage(images, LFUwanGame.teslaHeadUIFImage, LFUwanGame.getAbsoluteX(funnels[i][0]), LFUwanGame.getAbsoluteY(funnels[i][1]),
					LFUwanGame.getGameTime() / 2 % LFUwanGame.teslaHeadUIFImage.getLength());
		}
		g.flushBatchRendering();
	}

	@Override
	public void reset() {
		funnelCount = 0;
		for (int i = 0; i < FUNNEL_COUNT; i++) {
			funnels[i][0] = table.getPosX();
			funnels[i][1] = table.getPosY();
			funnels[i][4] = 0;
			targets[i] = null;
			nextTargets[i] = null;
		}
	}
}
