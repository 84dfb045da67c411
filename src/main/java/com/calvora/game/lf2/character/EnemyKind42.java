package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Effects and pickups queued through the enemy buffer (ids 2688 to 2751, id / 64 == 42): 2688 the
 * fighter's explosion, 2689 the bomb's big bang, 2690 a collision absorbed by the charge, 2692 a
 * jewel knocked out of a ground unit. They cannot be hit; an effect plays its explosion image once
 * and is removed.
 */
public final class EnemyKind42 extends Enemy {

	public EnemyKind42(int enemyId, int spawnX, int spawnY, int facingDir) {
		int explosion;
		switch (enemyId) {
		case 2688:
			explosion = LFUwanGame.EXPLODE_TYPE_FIGHTER_EXPLODE;
			break;
		case 2689:
			explosion = LFUwanGame.EXPLODE_TYPE_BIG_BANG;
			break;
		default:
			explosion = LFUwanGame.EXPLODE_TYPE_FIGHTER_COLLISION_EXPLODE;
			break;
		}
		UIFImage image = LFUwanGame.explodeUIFImages[explosion];
		int w = image != null && image.data != null ? graphics.getUNGWidth(image.data[0]) : 0;
		int h = image != null && image.data != null ? graphics.getUNGHeight(image.data[0]) : 0;
		setup(enemyId, 9, spawnX, spawnY, facingDir, 0, 0, w, h, 0L, explosion);
		setSprite(image);
	}

	@Override
	public final int[][] getRanges() {
		return null;
	}

	@Override
	public final void draw(SystemImage[] images, boolean shadowPass) {
		if (!shadowPass && enemyId != 2692) {
			drawSprite(images, LFUwanGame.explodeUIFImages[kind], x, y, frame, false);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return null;
	}

	@Override
	protected final void updateState() {
		if (getTimer() == 1) {
			if (enemyId == 2692) {
				LFUwanGame.getInstance().addUpgradeBox(x, y, 4);
				step = 4;
				return;
			}
			if (enemyId == 2688) {
				SystemUtility.getInstance().playWav(LFUwanGame.WAV_EXPLODE_FIGHTER);
			}
		}
		if (isFrameEnd() || LFUwanGame.explodeUIFImages[kind] == null) {
			step = 4;
		} else {
			advance();
		}
	}
}
