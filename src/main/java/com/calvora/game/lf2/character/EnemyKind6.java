package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Ships, ids 384 to 386 (id / 64 == 6). They sail on the map (layout flags 2 to the right, 3 to
 * the left, otherwise at anchor), fire at the fighter while on screen, and are hit inside the box
 * of their image, as they have no range table of their own.
 */
public final class EnemyKind6 extends Enemy {

	private final int[][] box;

	public EnemyKind6(int enemyId, int spawnX, int spawnY, int facingDir) {
		imageIndex = enemyId - 384;
		UIFImage image = LFUwanGame.shipEnemyUIFImages[imageIndex];
		int w = graphics.getUNGWidth(image.data[0]);
		int h = graphics.getUNGHeight(image.data[0]);
		int life = Math.max(300, w * h / 4) * level();
		setup(enemyId, 7, spawnX, spawnY, facingDir, 0, life / 100, w, h, life, explodeIndexFor(enemyId));
		setSprite(image);
		box = new int[][] {
				{
						-w / 2, -h / 2
				}, {
						w / 2, -h / 2
				}, {
						w / 2, h / 2
				}, {
						-w / 2, h / 2
				}
		};
		mirrored = true;
		speed = 50;
		int course = (facingDir >> 12) & 7;
		if (course == 2) {
			vx = speed;
			angle = 0.0D;
		} else if (course == 3) {
			vx = -speed;
			angle = 180.0D;
		}
	}

	@Override
	public final int[][] getRanges() {
		return box;
	}

	@Override
	public final void draw(SystemImage[] images, boolean shadowPass) {
		UIFImage image = LFUwanGame.shipEnemyUIFImages[imageIndex];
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
		advance();
		// One aimed shot every 120 frames while on screen.
		if (getTimer() % 120 == 0 && LFUwanGame.isInsideScreen(x, y, width, height)) {
			LFUwanGame game = LFUwanGame.getInstance();
			fire(x, y, 1, (int) UwanUtility.getAngle(x, y, game.getFighterX(), game.getFighterY()), 250, 0, 0);
		}
	}
}
