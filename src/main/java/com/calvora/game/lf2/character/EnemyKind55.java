/*
 * Builds boss 5's shelled body or its wing, and fills the inherited state, transition and combo
 * table fields with tables that both share. Only the body starts in the intro state 1234566; the
 * wing runs the part update every frame instead. When the body's intro animation ends, it switches
 * to the series comboTable[0][1][0] = 0 and the state hitStates[0] = 0.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

/**
 * Boss 5 (ids 3520 and 3521): the shelled body (3520) and its wing (3521). Images
 * (boss5UIFImages): 0 to 3 attack1 to 4, 4 in, 5 shell_out, 6 transform0, 7 wing. Attack series
 * (boss5AttackSeries): 0 atk1_1, 1 atk2_1, 2 atk3_1, 3 atk4_1, 4 atk2_2, 5 atk3_2. Ranges: 0 in
 * the shell, 1 out of it (and the wing).
 */
public final class EnemyKind55 extends Enemy {

	private final int[] stateLinks = {
			0, 0, 1, 1, -1, -1, -1, -1
	};
	/**
	 * Maps each attack series to the image state it plays, so series 4 and 5 reuse images 1 and 2.
	 */
	private final int[] hitStates = {
			0, 1, 2, 3, 1, 2
	};
	private final int[][] transitions = {
			{
					0, 1, 5, 6
			}
	};
	/**
	 * Each row pairs one number (50, then 0) with the attack series indexes that row offers.
	 */
	private final int[][][] comboTable = {
			{
					{
							50
					}, {
							0, 1, 4
					}
			}, {
					{
							0
					}, {
							2, 3, 5
					}
			}
	};

	private final boolean isPart;

	public EnemyKind55(int enemyId, int spawnX, int spawnY, int facingDir) {
		isPart = enemyId != 3520;
		int image = isPart ? 7 : 4;
		// Life is the level times 1500 for the wing or 6000 for the body, and the explode type is
		// offset by 0 for 3520 and by 1 for 3521.
		setup(enemyId, 8, spawnX, spawnY, facingDir, 90, isPart ? 50 : 300, graphics.getUNGWidth(LFUwanGame.boss5UIFImages[image].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss5UIFImages[image].data[0]), level() * (isPart ? 1500 : 6000), LFUwanGame.EXPLODE_TYPE_BOSS5_3520 + (enemyId - 3520) % 2);
		uifImages = LFUwanGame.boss5UIFImages;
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
		return LFUwanGame.boss5Ranges[isPart ? 1 : rangeIndex];
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		if (step == 3) {
			drawSprite(canvas, LFUwanGame.boss5UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
					- lifeRatio * 0.2F, isDamageFlash);
		} else {
			drawSprite(canvas, LFUwanGame.boss5UIFImages[spriteIndex], x, y, frame, isDamageFlash);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss5AttackSeries;
	}

	@Override
	protected final void updateState() {
		if (isPart) {
			updatePart();
		} else if (state != 1234566) {
			updateDefault();
		} else {
			if (animStep == 0) {
				setSprite(LFUwanGame.boss5UIFImages[spriteIndex]);
			}
			if (isFrameEnd()) {
				setAnimation(comboTableCopy[0][1][0]);
				setState(hitStateTable[comboTableCopy[0][1][0]]);
			}
		}
	}
}
