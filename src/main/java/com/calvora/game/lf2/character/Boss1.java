/*
 * Runs a boss whose states are all written out in this class rather than left to updateDefault. It
 * enters in state 9, moves to state 0 once it has come down to absolute y 179, and from there
 * follows stateLinks at the end of each frame. Along the way it sets the shared
 * LFUwanGame.globalVY at set points. draw stacks several boss1 image layers on top of each other,
 * and the layers depend on the state. getRanges returns no hit range while the boss is in state 9.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

public final class Boss1 extends Enemy {

	/**
	 * Each row, indexed by state, holds the state to go to when a frame ends; both state 0 and
	 * state 1 lead to state 1.
	 */
	private static final int[][] stateLinks = {
			{
					1
			}, {
					1
			}, new int[0], new int[0], new int[0], new int[0], new int[0], new int[0], new int[1], new int[0],
			new int[0], new int[0], new int[0], new int[0], new int[0]
	};

	public Boss1(int enemyId, int spawnX, int spawnY, int facingDir) {
		setup(enemyId, 7, spawnX, spawnY, facingDir, 90, 300, graphics.getUNGWidth(LFUwanGame.boss1UIFImages[0].data[0]),
				graphics.getUNGHeight(LFUwanGame.boss1UIFImages[0].data[0]), level() * 6000, 35);
		uifImages = LFUwanGame.boss1UIFImages;
		setState(9);
		setAnimation(9);
	}

	@Override
	public final int[][] getRanges() {
		// In state 9 this returns null, so the boss can't be hit while it is entering.
		return state != 9 ? LFUwanGame.boss1Range[0] : null;
	}

	@Override
	public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
		// Only states 0, 1 and 9 draw anything; any other state draws nothing.
		switch (state) {
		default:
			break;

		case 1:
			drawSprite(canvas, LFUwanGame.boss1UIFImages[spriteIndex], x, y, frame, isDamageFlash);
			drawSprite(canvas, LFUwanGame.boss1UIFImages[4], x, y, frame, isDamageFlash);
			drawSprite(canvas, LFUwanGame.boss1UIFImages[7], x, y, frame, isDamageFlash);
			break;

		case 0:
		case 9:
			drawSprite(canvas, LFUwanGame.boss1UIFImages[0], x, y, frame, isDamageFlash);
			// The frames of image 2 are followed by those of image 3. For example, if image 2 has
			// 30 frames, frame 35 shows frame 5 of images 3 and 6.
			if (frame < LFUwanGame.boss1UIFImages[2].getLength()) {
				drawSprite(canvas, LFUwanGame.boss1UIFImages[2], x, y, frame, isDamageFlash);
				drawSprite(canvas, LFUwanGame.boss1UIFImages[5], x, y, frame, isDamageFlash);
			} else {
				drawSprite(canvas, LFUwanGame.boss1UIFImages[3], x, y, frame
						- LFUwanGame.boss1UIFImages[2].getLength(), isDamageFlash);
				drawSprite(canvas, LFUwanGame.boss1UIFImages[6], x, y, frame
						- LFUwanGame.boss1UIFImages[2].getLength(), isDamageFlash);
			}
			break;
		}
	}

	@Override
	protected final short[][][] getAttackSeries() {
		return LFUwanGame.boss1AttackSeries;
	}

	@Override
	protected final void updateState() {
		switch (state) {
		default:
			break;

		case 1:
			// At frame 124 of state 1, globalVY is set to 50 before the case falls through to
			// advance.
			if (frame == 124) {
				LFUwanGame.globalVY = 50;
			}
			// falls through

		case 0:
			advance();
			break;

		case 9:
			// On the first frame of the entry, the boss is mirrored and placed at x = 20000.
			if (frame == 0) {
				mirrored = true;
				x = 20000;
			}
			if (LFUwanGame.getAbsoluteY(y) >= 179.0F) {
				setState(0);
				setAnimation(0);
			}
			break;
		}
		if (isFrameEnd()) {
			// The old state has to be saved first, because setState overwrites state before the
			// animation and the loop check use it.
			int prevState = state;
			setState(stateLinks[state][0]);
			setAnimation(stateLinks[prevState][0]);
			// When state 1 loops back into itself, globalVY is reset to 0.
			if (prevState == 1 && state == 1) {
				LFUwanGame.globalVY = 0;
			}
		}
		if (frame == 0 && state == 0) {
			LFUwanGame.globalVY = 50;
		}
	}
}
