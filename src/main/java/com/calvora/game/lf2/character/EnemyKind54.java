package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

/**
 * Boss 4 (ids 3456 to 3459): the mother ship (3456) and her children (3457 to 3459). Images
 * (boss4UIFImages): 0 child_in, 1 mother_in1, 2 child_attack1, 3 child_attack2, 4 mother_in2, 5
 * mother_attack1, 6 mother_attack2, 7 mother_in3, 8 mother_left, 9 mother_right, 10 to 12
 * mother_attack3 to 5. Attack series (boss4AttackSeries): 0 catk1, 1 catk2, 2 atk1, 3 atk2, 4
 * atk3_1a, 5 atk4, 6 atk5, 7 atk3_1b, 8 atk3_2. Ranges: 0 mother above, 1 mother below, 2 child.
 */
public final class EnemyKind54 extends Enemy {

	private final int[] stateLinks = {
			-1, -1, 0, 0, -1, 0, 0, -1, 1, 1, 1, 1, 0
	};
	private final int[] hitStates = {
			2, 3, 5, 6, 10, 11, 12, 8, 9
	};
	private final int[][] transitions = {
			{
					0, 1, 4
			}, {
					1, 0, 7
			}
	};
	private final int[][][] comboTable = {
			{
					{
							50
					}, {
							2, 3, 6
					}
			}, {
					{
							0
					}, {
							4, 7, 5, 8
					}
			}
	};
	private final int[][][] childComboTable = {
			{
					{
							0
					}, {
							0, 1
					}
			}
	};

	private final boolean isChild;

	public EnemyKind54(int enemyId, int spawnX, int spawnY, int facingDir) {
		isChild = enemyId != 3456;
		int image = isChild ? 0 : 1;
		setup(enemyId, 8, spawnX, spawnY, facingDir, 90, isChild ? 50 : 300, graphics.getUNGWidth(LFUwanGame.boss4UIFImages[image].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss4UIFImages[image].data[0]), level() * (isChild ? 1500 : 5500),
				LFUwanGame.EXPLODE_TYPE_BOSS4_3456 + (enemyId - 3456) % 4);
		uifImages = LFUwanGame.boss4UIFImages;
		setState(image);
		setAnimation(1234566);
		stateLinkTable = stateLinks;
		hitStateTable = hitStates;
		transitionTable = isChild ? new int[0][] : transitions;
		comboTableCopy = isChild ? childComboTable : comboTable;
	}

	@Override
	public final int[][] getRanges() {
		return LFUwanGame.boss4Ranges[isChild ? 2 : rangeIndex];
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		if (step == 3) {
			drawSprite(canvas, LFUwanGame.boss4UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
					- lifeRatio * 0.2F, isDamageFlash);
		} else {
			drawSprite(canvas, LFUwanGame.boss4UIFImages[spriteIndex], x, y, frame, isDamageFlash);
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss4AttackSeries;
	}

	/**
	 * A child is the stage's sub-boss: the boss life bar fills to its life ratio, 0 once it is
	 * gone.
	 */
	@Override
	public final void refreshHitState() {
		super.refreshHitState();
		if (isChild) {
			LFUwanGame.subBossLifeBarRatio = hp > 0 ? (float) hp / maxHp : 0;
		}
	}

	@Override
	protected final void updateState() {
		if (isChild && step == 1) {
			LFUwanGame.subBossLifeBarRatio = hp > 0 ? (float) hp / maxHp : 0;
		}
		if (isChild && LFUwanGame.isBigBang) {
			updatePart();
		} else if (state != 1234566) {
			updateDefault();
		} else {
			if (animStep == 0) {
				setSprite(LFUwanGame.boss4UIFImages[spriteIndex]);
			}
			if (isFrameEnd()) {
				setAnimation(comboTableCopy[0][1][0]);
				setState(hitStateTable[comboTableCopy[0][1][0]]);
			}
		}
	}
}
