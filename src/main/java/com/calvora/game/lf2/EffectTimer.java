package com.calvora.game.lf2;

import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;

/**
 * The fighter's wing planes ("multiples"): 76 slots that fly in formation around the fighter and
 * serve as emitters for its bullets. Slots 0 to 27 belong to the fighters' skills in groups of
 * two to six (0-3, 4-5, 6-9, 10-15, 16-19, 20-23, 24-27), and slots 26 + 2w and 27 + 2w are the
 * two launch pads of wing weapon w (1 to 24).
 * A slot's state is 3 when it is gone, -1 when it has appeared and not fired yet, 0 while it
 * flies and fires, and 2 while it falls away and fades. Its count is 1 when the current power-ups
 * want it and 3 when they do not. Positions are hundredths of a pixel, angles degrees (270 = up).
 */
public final class EffectTimer {

	private static final int SLOT_COUNT = 76;
	private static final int[] GROUP_STARTS = { 0, 4, 6, 10, 16, 20, 24, 28 };
	// Trail colour of each group, as the fighter's update draws it (6 fire, 7 void, 10 yellow, 11 blue).
	private static final int[] GROUP_TYPES = { 6, 10, 11, 7, 11, 7, 11 };

	private final AttackDataTable fighter;
	private final int[] x = new int[SLOT_COUNT];
	private final int[] y = new int[SLOT_COUNT];
	private final int[] angle = new int[SLOT_COUNT];
	private final int[] state = new int[SLOT_COUNT];
	private final int[] count = new int[SLOT_COUNT];
	private final int[] speed = new int[SLOT_COUNT];
	private final int[] heading = new int[SLOT_COUNT];
	private final int[] alpha = new int[SLOT_COUNT];
	private final int[] target = new int[SLOT_COUNT];
	private final int[] sparkFrame = new int[SLOT_COUNT];
	private int[] types;
	private int[] cycleLengths;
	private int[][] offsets;
	private boolean wasSuper;

	public EffectTimer(AttackDataTable fighter) {
		this.fighter = fighter;
		for (int i = 0; i < SLOT_COUNT; i++) {
			state[i] = 3;
			count[i] = 3;
			target[i] = -1;
			sparkFrame[i] = -1;
		}
	}

	/**
	 * First of the two launch-pad slots of wing weapon w.
	 */
	public static int getSlotBase(int weapon) {
		return 26 + weapon * 2;
	}

	/**
	 * Emitters 10 to 15 fire as one volley in super mode, so their bullets follow the volley's
	 * cycle instead of their own.
	 */
	public static boolean hasOwnCycle(int slot) {
		return slot >= 10 && slot <= 15;
	}

	// Launch pads fly beside and behind the fighter, so their trails go on the back layer.
	public static boolean isBackLayer(int slot) {
		return slot >= 28;
	}

	private static int groupOf(int slot) {
		int g = 0;
		while (g < GROUP_STARTS.length - 1 && slot >= GROUP_STARTS[g + 1])
			g++;
		return g;
	}

	/**
	 * Builds the per-slot tables: trail type, volley cycle and formation offset (pixels from the
	 * fighter). Skill groups spread in pairs to both sides,
	 * launch pads sit 30 pixels to either side.
	 */
	public final void init() {
		types = new int[SLOT_COUNT];
		cycleLengths = new int[SLOT_COUNT];
		offsets = new int[SLOT_COUNT][2];
		for (int i = 0; i < SLOT_COUNT; i++) {
			int g = groupOf(i);
			int j = i - GROUP_STARTS[g];
			if (i < 28) {
				types[i] = GROUP_TYPES[g];
				offsets[i][0] = (j % 2 == 0 ? -1 : 1) * (24 + (j / 2) * 14);
				offsets[i][1] = 8 + (j / 2) * 10;
			} else {
				offsets[i][0] = i % 2 == 0 ? -30 : 30;
				offsets[i][1] = 6;
			}
			cycleLengths[i] = hasOwnCycle(i) ? 6 : 1;
		}
		UwanUtility.addToChecksum(types);
		UwanUtility.addToChecksum(offsets);
	}

	/**
	 * Removes every slot at once; wanted slots appear again once the fighter flies.
	 */
	public final void reset() {
		for (int i = 0; i < SLOT_COUNT; i++) {
			state[i] = 3;
			alpha[i] = 0;
			x[i] = fighter.getPosX();
			y[i] = fighter.getPosY();
		}
		clear();
	}

	/**
	 * The launch is over: every wanted slot appears at the fighter.
	 */
	public final void start() {
		for (int i = 0; i < SLOT_COUNT; i++) {
			if (count[i] == 1)
				appear(i);
		}
	}

	private void appear(int i) {
		state[i] = -1;
		alpha[i] = 0;
		angle[i] = 270;
		x[i] = fighter.getPosX();
		y[i] = fighter.getPosY();
	}

	/**
	 * Drops every target and muzzle spark.
	 */
	public final void clear() {
		for (int i = 0; i < SLOT_COUNT; i++) {
			target[i] = -1;
			sparkFrame[i] = -1;
		}
	}

	/**
	 * True when the formation has just switched between its normal and super shape, so that the
	 * fighter restarts its emitters' fire timing.
	 */
	public final boolean tick(boolean isSuper) {
		boolean changed = isSuper != wasSuper;
		wasSuper = isSuper;
		return changed;
	}

	/**
	 * One frame: wanted slots appear while the fighter flies and unwanted ones fall away, every flying slot eases toward
	 * its formation point (spread by half again in super mode, and by the charge while volleys
	 * fire), aimed slots turn to their target or to aimAngle, falling slots sink and fade until
	 * they leave the screen, and muzzle sparks play through their image.
	 */
	public final void update(UIFImage[] sparkImages, int globalY, Enemy[] enemies, boolean isSuper, boolean volley, int aimAngle, int charge) {
		int bottom = globalY + (UwanGraphics.getInstance().getAdditionalHeight() + 480) * 100;
		for (int i = 0; i < SLOT_COUNT; i++) {
			if (count[i] == 1 && state[i] == 3 && fighter.isFlying())
				appear(i);
			else if (count[i] != 1 && (state[i] == -1 || state[i] == 0))
				state[i] = 2;
			if (state[i] == 3)
				continue;
			if (state[i] == 2) {
				y[i] += 300;
				speed[i] = 300;
				heading[i] = 90;
				alpha[i] -= 15;
				if (alpha[i] <= 0 || y[i] > bottom)
					state[i] = 3;
			} else {
				int spread = isSuper ? 150 : 100;
				if (volley && i < 28)
					spread += charge / 6;
				int tx = fighter.getPosX() + offsets[i][0] * spread;
				int ty = fighter.getPosY() + offsets[i][1] * spread;
				int dx = (tx - x[i]) / 4;
				int dy = (ty - y[i]) / 4;
				x[i] += dx;
				y[i] += dy;
				speed[i] = (int) Math.sqrt((double) dx * dx + (double) dy * dy);
				if (speed[i] > 0)
					heading[i] = ((int) UwanUtility.getAngle(0, 0, dx, dy) + 360) % 360;
				alpha[i] = Math.min(255, alpha[i] + 25);
				Enemy enemy = target[i] == -1 ? null : LFUwanGame.getEnemy(enemies, target[i]);
				if (enemy != null)
					angle[i] = ((int) UwanUtility.getAngle(x[i], y[i], enemy.x, enemy.y) + 360) % 360;
				else if (i >= 16 && i < 20)
					angle[i] = aimAngle;
				else
					angle[i] = 270;
			}
			if (sparkFrame[i] != -1) {
				sparkFrame[i]++;
				UIFImage spark = sparkImages[getSparkIndex(i)];
				if (spark == null || sparkFrame[i] >= spark.getLength())
					sparkFrame[i] = -1;
			}
		}
	}

	public final int getX(int i) {
		return x[i];
	}

	public final int getY(int i) {
		return y[i];
	}

	public final int getAngle(int i) {
		return angle[i];
	}

	public final int getState(int i) {
		return state[i];
	}

	public final void setState(int i, int s) {
		state[i] = s;
	}

	public final void setSlotCount(int i, int n) {
		count[i] = n;
	}

	/**
	 * Places every slot at (px, py), as the menu's demo fighter is placed.
	 */
	public final void setSlot(int px, int py) {
		for (int i = 0; i < SLOT_COUNT; i++) {
			x[i] = px;
			y[i] = py;
		}
	}

	public final void setTarget(int i, int enemyId) {
		target[i] = enemyId;
	}

	// Every shot from an emitter lights its muzzle spark.
	public final void setFireTime(int i, int time) {
		sparkFrame[i] = 0;
	}

	/**
	 * The emitter's bullet has reached frame 'frame' of its fire cycle of 'interval' ticks. A new
	 * cycle restarts the muzzle spark.
	 */
	public final void syncFrame(int i, int frame, int interval) {
		if (frame == 0 && interval > 0)
			sparkFrame[i] = 0;
	}

	public final int getCycleLength(int i) {
		return cycleLengths[i];
	}

	public final int getType(int i) {
		return types == null ? 0 : types[i];
	}

	public final int getSpeed(int i) {
		return speed[i];
	}

	public final int getHeading(int i) {
		return heading[i];
	}

	/**
	 * Frame of multiplesUIFImage for slot i: one per skill group (0 to 6), then one per wing weapon
	 * (7 for weapon 1 up to 30 for weapon 24).
	 */
	public final int getFrame(int i) {
		return i < 28 ? groupOf(i) : 7 + (i - 28) / 2;
	}

	public final int getSparkFrame(int i) {
		return sparkFrame[i];
	}

	// Skill slots 10 to 15 flash the fighter's own spark (26, which the draw turns into 27 or 28
	// at the higher power-up levels); the others use the small spark 0.
	public final int getSparkIndex(int i) {
		return hasOwnCycle(i) ? 0x1A : 0;
	}

	public final int getAlpha(int i) {
		return alpha[i];
	}

	public final boolean isFinished(int i) {
		return state[i] == 3;
	}

	public final boolean isDead(int i) {
		return state[i] == 2 || state[i] == 3;
	}

	public final boolean isOffscreen(int i) {
		return !LFUwanGame.isInsideScreen(x[i], y[i], 20, 20);
	}

	// Slots that are appearing or fading are drawn see-through with their alpha.
	public final boolean isMultiple(int i) {
		return state[i] == 2 || alpha[i] < 255;
	}
}
