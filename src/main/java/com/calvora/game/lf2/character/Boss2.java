/*
 * Defines a boss driven by tables, set up like Boss0 but with 4500 hp per level, nine transition
 * rows and five hit states. The constructor copies its link, hit-state, transition and combo
 * tables element by element into newly allocated inherited fields. In every state except 1234566,
 * updateState hands control to updateDefault. In state 1234566 it holds image 0 and then enters
 * the combo's first hit state when the frame ends. draw passes extra values to drawSprite at step
 * 3, and getRanges reads boss2Ranges by rangeIndex.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

public final class Boss2 extends Enemy {

	private final int[] stateLinks = {
			-1, 0, 1, 2, 3, 3, -1, -1, -1, -1, -1
	};
	private final int[] hitStates = {
			1, 2, 3, 4, 5
	};
	/**
	 * The last three rows each list 3, and 10 appears only in those three rows.
	 */
	private final int[][] transitions = {
			{
					0, 1, 6
			}, {
					0, 2, 6, 8
			}, {
					1, 0, 7
			}, {
					1, 2, 8
					}, {
					2, 0, 9, 7
			}, {
					2, 1, 9
			}, {
					0, 3, 6, 8, 10
			}, {
					1, 3, 8, 10
			}, {
					2, 3, 10
			}
	};
	private final int[][][] comboTable = {
			{
					{
							40
					}, {
							0, 1, 2
					}
			}, {
					{
							0
					}, {
							3, 4
					}
			}
	};

	public Boss2(int enemyId, int spawnX, int spawnY, int facingDir) {
		setup(enemyId, 8, spawnX, spawnY, facingDir, 90, 300, graphics.getUNGWidth(LFUwanGame.boss2UIFImages[0].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss2UIFImages[0].data[0]), level() * 4500, 36);
		uifImages = LFUwanGame.boss2UIFImages;
		setState(0);
		setAnimation(1234566);
		// A single counter is reused by the simple copy loops below.
		int i = 0;
		// The 11 here has to match stateLinks' length, because the loop reads stateLinks by index.
		stateLinkTable = new int[11];
		for (i = 0; i < stateLinkTable.length; i++) {
			stateLinkTable[i] = stateLinks[i];
		}
		hitStateTable = new int[5];
		for (i = 0; i < hitStateTable.length; i++) {
			hitStateTable[i] = hitStates[i];
		}
		// A fixed count of 9, equal to the number of rows in transitions; each row is then copied
		// at its own length.
		transitionTable = new int[9][];
		for (int j = 0; j < 9; j++) {
			transitionTable[j] = new int[transitions[j].length];
			for (int k = 0; k < transitions[j].length; k++) {
				transitionTable[j][k] = transitions[j][k];
			}
		}
		// This is a deep copy, so writes to comboTableCopy never reach comboTable.
		comboTableCopy = new int[2][][];
		for (i = 0; i < 2; i++) {
			comboTableCopy[i] = new int[comboTable[i].length][];
			for (int l = 0; l < comboTable[i].length; l++) {
				comboTableCopy[i][l] = new int[comboTable[i][l].length];
				for (int i1 = 0; i1 < comboTable[i][l].length; i1++) {
					comboTableCopy[i][l][i1] = comboTable[i][l][i1];
				}
			}
		}
	}

	@Override
	public final int[][] getRanges() {
		return LFUwanGame.boss2Ranges[rangeIndex];
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		if (step == 3) {
			// As in Boss0, a lifeRatio of 10 gives 30 and 98.
			drawSprite(canvas, LFUwanGame.boss2UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
					- lifeRatio * 0.2F, isDamageFlash);
		} else {
			drawSprite(canvas, LFUwanGame.boss2UIFImages[spriteIndex], x, y, frame, isDamageFlash);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss2AttackSeries;
	}

	@Override
	protected final void updateState() {
		if (state != 1234566) {
			updateDefault();
		} else {
			if (animStep == 0) {
				setSprite(LFUwanGame.boss2UIFImages[0]);
			}
			if (isFrameEnd()) {
				// comboTable[0][1][0] is 0, so this sets animation 0 and state hitStates[0], which
				// is 1.
				setAnimation(comboTableCopy[0][1][0]);
				setState(hitStateTable[comboTableCopy[0][1][0]]);
			}
		}
	}
}
