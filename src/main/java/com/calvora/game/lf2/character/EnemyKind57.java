/*
 * Builds boss 7, a single body without parts, and fills the inherited state, transition and combo
 * table fields. It starts in the intro state 1234566 on image 0. When that animation ends, it
 * takes combo series 0 and hitStates[0] = 1, the 1_attack1 image, and from then on the shared
 * default update drives it.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

/**
 * Boss 7 (id 3648). Images (boss7UIFImages): 0 in_1, 1 1_attack1, 2 3_attack2, 3
 * 5_attack3, 4 2_transform, 5 2_transform_back, 6 4_transform2, 7 4_transform2_back, 8 in_2.
 * Attack series (boss7AttackSeries): 0 to 2 atk1 to atk3 of the difficulty. Ranges: one per form.
 */
public final class EnemyKind57 extends Enemy {

	private final int[] stateLinks = {
			-1, 0, 1, 2, -1, -1, -1, -1, -1
	};
	/**
	 * Attack series 0 to 2 play images 1 to 3, and stateLinks maps those three images to 0, 1 and
	 * 2.
	 */
	private final int[] hitStates = {
			1, 2, 3
	};
	/**
	 * Each row's leading pair is followed by image indexes: {0, 1, 4} names 2_transform and {1, 0,
	 * 5} names 2_transform_back.
	 */
	private final int[][] transitions = {
			{
					0, 1, 4
			}, {
					1, 0, 5
			}, {
					0, 2, 6
			}, {
					2, 0, 7
			}, {
					1, 2, 5, 6
			}, {
					2, 1, 7, 4
			}
	};
	private final int[][][] comboTable = {
			{
					{
							50
					}, {
							0, 1
					}
			}, {
					{
							0
					}, {
							2, 1, 0
					}
			}
	};

	public EnemyKind57(int enemyId, int spawnX, int spawnY, int facingDir) {
		// Life is the level times 7000, and the size comes from the first frame of image 0.
		setup(enemyId, 8, spawnX, spawnY, facingDir, 90, 300, graphics.getUNGWidth(LFUwanGame.boss7UIFImages[0].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss7UIFImages[0].data[0]), level() * 7000, LFUwanGame.EXPLODE_TYPE_BOSS7);
		uifImages = LFUwanGame.boss7UIFImages;
		setState(0);
		setAnimation(1234566);
		stateLinkTable = stateLinks;
		hitStateTable = hitStates;
		transitionTable = transitions;
		comboTableCopy = comboTable;
	}

	@Override
	public final int[][] getRanges() {
		return LFUwanGame.boss7Ranges[rangeIndex];
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		if (step == 3) {
			drawSprite(canvas, LFUwanGame.boss7UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
					- lifeRatio * 0.2F, isDamageFlash);
		} else {
			drawSprite(canvas, LFUwanGame.boss7UIFImages[spriteIndex], x, y, frame, isDamageFlash);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss7AttackSeries;
	}

	@Override
	protected final void updateState() {
		if (state != 1234566) {
			updateDefault();
		} else {
			if (animStep == 0) {
				setSprite(LFUwanGame.boss7UIFImages[spriteIndex]);
			}
			if (isFrameEnd()) {
				setAnimation(comboTableCopy[0][1][0]);
				setState(hitStateTable[comboTableCopy[0][1][0]]);
			}
		}
	}
}
