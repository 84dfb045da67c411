/*
 * Builds boss 8's body or its escort, both sized from image 0, and fills the inherited state,
 * transition and combo table fields. Only the body starts in the intro state 1234566. When that
 * ends, the body takes combo series 0 and hitStates[0] = 1. The escort runs the part update every
 * frame and always uses the first range.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

/**
 * Boss 8 (ids 3712 and 3713): the body (3712) and its escort (3713). Images
 * (boss8UIFImages): 0 0_in, 1 1_attack1, 2 3_attack2, 3 5_attack3, 4 1_transform1, 5
 * 2_transform2. Attack series (boss8AttackSeries): 0 to 2 atk1 to atk3 of the difficulty. Ranges:
 * one per form; the escort takes the first.
 */
public final class EnemyKind58 extends Enemy {

	private final int[] stateLinks = {
			-1, 0, 1, 2, -1, -1
	};
	private final int[] hitStates = {
			1, 2, 3
	};
	/**
	 * Rows {0, 1, 4} and {1, 2, 5} list the transform images 4 and 5 after their leading pair, and
	 * {0, 2, 4, 5} lists both images.
	 */
	private final int[][] transitions = {
			{
					0, 1, 4
			}, {
					1, 2, 5
			}, {
					0, 2, 4, 5
			}
	};
	/**
	 * Three rows carry the leading numbers 66, 33 and 0, and each offers a single attack series, 0
	 * to 2 in turn.
	 */
	private final int[][][] comboTable = {
			{
					{
							66
					}, {
							0
					}
			}, {
					{
							33
					}, {
							1
					}
			}, {
					{
							0
					}, {
							2
					}
			}
	};

	private final boolean isPart;

	public EnemyKind58(int enemyId, int spawnX, int spawnY, int facingDir) {
		isPart = enemyId != 3712;
		int image = 0;
		// The escort gets the level times 2000 life against the body's 7500, and it uses an
		// explode type of its own rather than an id offset.
		setup(enemyId, 8, spawnX, spawnY, facingDir, 90, isPart ? 50 : 300, graphics.getUNGWidth(LFUwanGame.boss8UIFImages[image].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss8UIFImages[image].data[0]), level() * (isPart ? 2000 : 7500), enemyId == 3712 ? LFUwanGame.EXPLODE_TYPE_BOSS8 : LFUwanGame.EXPLODE_TYPE_BOSS8_3713);
		uifImages = LFUwanGame.boss8UIFImages;
		setState(image);
		if (!isPart) {
			setAnimation(1234566);
		}
		stateLinkTable = stateLinks;
		hitStateTable = hitStates;
		transitionTable = transitions;
		comboTableCopy = comboTable;
	}

	@Override
	public final int[][] getRanges() {
		return LFUwanGame.boss8Ranges[isPart ? 0 : rangeIndex];
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		if (step == 3) {
			drawSprite(canvas, LFUwanGame.boss8UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
					- lifeRatio * 0.2F, isDamageFlash);
		} else {
			drawSprite(canvas, LFUwanGame.boss8UIFImages[spriteIndex], x, y, frame, isDamageFlash);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss8AttackSeries;
	}

	@Override
	protected final void updateState() {
		if (isPart) {
			updatePart();
		} else if (state != 1234566) {
			updateDefault();
		} else {
			if (animStep == 0) {
				setSprite(LFUwanGame.boss8UIFImages[spriteIndex]);
			}
			if (isFrameEnd()) {
				setAnimation(comboTableCopy[0][1][0]);
				setState(hitStateTable[comboTableCopy[0][1][0]]);
			}
		}
	}
}
