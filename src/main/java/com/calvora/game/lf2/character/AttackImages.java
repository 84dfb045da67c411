package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;

/**
 * Air enemies 128 to 176 (id / 64 == 2), each with its image, hit polygon and three attack
 * series (sets a, b and c of the stage's difficulty).
 */
public final class AttackImages extends Enemy {

	public static UIFImage[] uifImages = new UIFImage[49];
	public static int[][][] ranges;
	public static short[][][][] attackImageSets;
	/**
	 * Per id, how many have been spawned: successive enemies of one id take sets a, b and c in
	 * turn.
	 */
	public static int[] attackTable = new int[49];

	private final short[][][] series;

	public AttackImages(int enemyId, int spawnX, int spawnY, int facingDir) {
		imageIndex = enemyId - 128;
		UIFImage image = uifImages[imageIndex];
		int w = image != null && image.data != null ? graphics.getUNGWidth(image.data[0]) : rangeSize(ranges[imageIndex], 0);
		int h = image != null && image.data != null ? graphics.getUNGHeight(image.data[0]) : rangeSize(ranges[imageIndex], 1);
		int life = Math.max(100, w * h / 8) * level();
		setup(enemyId, 8, spawnX, spawnY, facingDir, 0, life / 100, w, h, life, explodeIndexFor(enemyId));
		setSprite(image);
		speed = 150;
		int set = attackTable[imageIndex]++ % 3;
		series = new short[][][] {
				attackImageSets != null && attackImageSets[set] != null ? attackImageSets[set][imageIndex] : null
		};
		setAnimation(0);
	}

	@Override
	public final int[][] getRanges() {
		return ranges != null ? ranges[imageIndex] : null;
	}

	@Override
	public final void draw(SystemImage[] images, boolean shadowPass) {
		UIFImage image = uifImages[imageIndex];
		if (image != null && image.getLength() > 0) {
			drawSprite(images, image, x, y, frame % image.getLength(), shadowPass);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return series;
	}

	@Override
	protected final void updateState() {
		updateFlight();
		// The series counts its frames from the moment the enemy shows on the screen.
		if (LFUwanGame.isInsideScreen(x, y, width, height)) {
			advance();
		}
	}
}
