package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Ground forts and tanks, ids 320 to 360 (id / 64 == 5; 350 is the menu's demo target). They stay
 * with the map, are hit only on it, carry a cannon turret when the layout flags name one (1 to 3:
 * cannonUIFImages 0 to 2) that fires at the fighter, and leave a ruin when destroyed.
 */
public final class EnemyKind5 extends Enemy {

	/**
	 * Ids with a hit polygon of their own, in the order of LFUwanGame.fortEnemyRanges.
	 */
	private static final int[] RANGE_IDS = {
			320, 321, 322, 323, 350, 351, 360
	};

	private final int turret;
	private int turretAngle = 90;

	public EnemyKind5(int enemyId, int spawnX, int spawnY, int facingDir) {
		imageIndex = enemyId - 320;
		rangeIndex = indexFor(RANGE_IDS, enemyId);
		UIFImage image = LFUwanGame.fortEnemyUIFImages[imageIndex];
		int w = image != null && image.data != null ? graphics.getUNGWidth(image.data[0]) : rangeSize(getRanges(), 0);
		int h = image != null && image.data != null ? graphics.getUNGHeight(image.data[0]) : rangeSize(getRanges(), 1);
		int life = Math.max(200, w * h / 6) * level();
		setup(enemyId, 7, spawnX, spawnY, facingDir, 0, life / 100, w, h, life, explodeIndexFor(enemyId));
		setSprite(image);
		mirrored = true;
		leavesWreck = true;
		turret = facingDir > 0 ? ((facingDir >> 12) - 1) % 3 : -1;
	}

	@Override
	public final int[][] getRanges() {
		return LFUwanGame.fortEnemyRanges != null ? LFUwanGame.fortEnemyRanges[rangeIndex] : null;
	}

	@Override
	public final void draw(SystemImage[] images, boolean shadowPass) {
		if (step == 5) {
			if (!shadowPass) {
				drawSprite(images, LFUwanGame.tankRuinUIFImage, x, y, 0, false);
			}
			return;
		}
		UIFImage image = LFUwanGame.fortEnemyUIFImages[imageIndex];
		if (image != null && image.getLength() > 0) {
			drawSprite(images, image, x, y, frame % image.getLength(), shadowPass);
		}
		if (turret >= 0 && step == 1 && LFUwanGame.cannonUIFImages[turret] != null) {
			drawSprite(images, LFUwanGame.cannonUIFImages[turret], x, y, 0, (turretAngle - 90) * 10, 100.0F, shadowPass);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return null;
	}

	@Override
	protected final void updateState() {
		if (step != 1) {
			return;
		}
		advance();
		if (turret >= 0 && LFUwanGame.isInsideScreen(x, y, width, height)) {
			LFUwanGame game = LFUwanGame.getInstance();
			turretAngle = (int) UwanUtility.getAngle(x, y, game.getFighterX(), game.getFighterY());
			// One aimed shell every 90 frames while on screen.
			if (getTimer() % 90 == 0) {
				fire(x, y, turret, turretAngle, 300, 0, 0);
			}
		}
	}
}
