/*
 * Builds a troop or formation flier whose id selects its sprite and hit polygon from shared per-id
 * arrays in the game class. It is sized from the first sprite frame or, when no image is loaded,
 * from the polygon's extents. Each update runs the flight movement, then advances the animation
 * that draw cycles through.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;

/**
 * Troop and formation fliers, ids 192 to 261 (id / 64 of 3 or 4): troopEnemyUIFImages and
 * formationEnemyRanges hold one entry per id. They have no attack series of their own.
 */
public final class EnemyKind3Or4 extends Enemy {

	public EnemyKind3Or4(int enemyId, int spawnX, int spawnY, int facingDir) {
		imageIndex = enemyId - 192;
		UIFImage image = LFUwanGame.troopEnemyUIFImages[imageIndex];
		int[][] polygon = LFUwanGame.formationEnemyRanges != null ? LFUwanGame.formationEnemyRanges[imageIndex] : null;
		int w = image != null && image.data != null ? graphics.getUNGWidth(image.data[0]) : rangeSize(polygon, 0);
		int h = image != null && image.data != null ? graphics.getUNGHeight(image.data[0]) : rangeSize(polygon, 1);
		// Life grows with area but has a floor, then is multiplied by the level: a 40x30 sprite
		// gives 1200 / 8 = 150, while a 20x20 one gives only 50, which is raised to 100.
		int life = Math.max(100, w * h / 8) * level();
		setup(enemyId, 8, spawnX, spawnY, facingDir, 0, life / 100, w, h, life, explodeIndexFor(enemyId));
		setSprite(image);
		speed = enemyId / 64 == 3 ? 200 : 150;
	}

	@Override
	public final int[][] getRanges() {
		return LFUwanGame.formationEnemyRanges != null ? LFUwanGame.formationEnemyRanges[imageIndex] : null;
	}

	@Override
	public final void draw(SystemImage[] images, boolean shadowPass) {
		UIFImage image = LFUwanGame.troopEnemyUIFImages[imageIndex];
		if (image != null && image.getLength() > 0) {
			drawSprite(images, image, x, y, frame % image.getLength(), shadowPass);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return null;
	}

	@Override
	protected final void updateState() {
		updateFlight();
		advance();
	}
}
