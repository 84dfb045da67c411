/*
 * Builds boss 6's body or one of its two eyes, and fills the inherited state, transition and combo
 * table fields with tables that all three share. The body starts in the intro state 1234566. When
 * that animation ends, it takes combo series 0 and its image state hitStates[0] = 1. Each eye runs
 * the part update instead.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

/**
 * Boss 6 (ids 3584 to 3586): the body (3584) and its two eyes (3585, 3586). Images
 * (boss6UIFImages): 0 1_in, 1 1_attack, 2 2_in, 3 2_out, 4 3_attack, 5 4_out_transform, 6
 * 5_attack, 7 6_in, 8 6_out, 9 7_transform, 10 7_shell_in, 11 8, 12 9, 13 9_eye, 14 to 17
 * 9b_attack to 9e_attack. Attack series (boss6AttackSeries): 0 atk1_1, 1 atk3_1, 2 atk5_1, 3 to
 * 6 atk9_1 to atk9_4, 7 atk5_2. Ranges: one per form 0 to 3; the eyes take the last.
 */
public final class EnemyKind56 extends Enemy {

	/**
	 * Holds one entry per image, 18 in all, and each value is either -1 or a number from 0 to 3.
	 */
	private final int[] stateLinks = {
			-1, 0, -1, -1, 1, -1, 2, -1, -1, -1, -1, -1, 3, -1, 3, 3, 3, 3
	};
	private final int[] hitStates = {
			1, 4, 6, 14, 15, 16, 17, 6
	};
	/**
	 * Rows differ in length, and after two leading values each row lists image indexes, such as 8
	 * to 12 in the third row.
	 */
	private final int[][] transitions = {
			{
					0, 1, 2, 3
			}, {
					1, 2, 5, 7
			}, {
					2, 3, 8, 9, 10, 11, 12
			}, {
					0, 2, 2, 3, 5, 7
			}, {
					0, 3, 2, 3, 5, 7, 8, 9, 10, 11, 12
			}, {
					1, 3, 5, 7, 8, 9, 10, 11, 12
			}
	};
	/**
	 * Four rows carry the leading numbers 75, 50, 25 and 0; the third row offers series 2 and 7,
	 * and hitStates maps both of them to image 6.
	 */
	private final int[][][] comboTable = {
			{
					{
							75
					}, {
							0
					}
			}, {
					{
							50
					}, {
							1
					}
			}, {
					{
							25
					}, {
							2, 7
					}
			}, {
					{
							0
					}, {
							3, 4, 5, 6
					}
			}
	};

	private final boolean isPart;

	public EnemyKind56(int enemyId, int spawnX, int spawnY, int facingDir) {
		isPart = enemyId != 3584;
		int image = isPart ? 13 : 0;
		// The eyes get the level times 1500 life and the body 6500, while the offset (id - 3584) %
		// 3 gives explode types 0, 1 and 2 for the three ids.
		setup(enemyId, 8, spawnX, spawnY, facingDir, 90, isPart ? 50 : 300, graphics.getUNGWidth(LFUwanGame.boss6UIFImages[image].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss6UIFImages[image].data[0]), level() * (isPart ? 1500 : 6500), LFUwanGame.EXPLODE_TYPE_BOSS6_3584 + (enemyId - 3584) % 3);
		uifImages = LFUwanGame.boss6UIFImages;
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
		return LFUwanGame.boss6Ranges[isPart ? 3 : rangeIndex];
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		if (step == 3) {
			drawSprite(canvas, LFUwanGame.boss6UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
					- lifeRatio * 0.2F, isDamageFlash);
		} else {
			drawSprite(canvas, LFUwanGame.boss6UIFImages[spriteIndex], x, y, frame, isDamageFlash);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss6AttackSeries;
	}

	@Override
	protected final void updateState() {
		if (isPart) {
			updatePart();
		} else if (state != 1234566) {
			updateDefault();
		} else {
			if (animStep == 0) {
				setSprite(LFUwanGame.boss6UIFImages[spriteIndex]);
			}
			if (isFrameEnd()) {
				setAnimation(comboTableCopy[0][1][0]);
				setState(hitStateTable[comboTableCopy[0][1][0]]);
			}
		}
	}
}
