package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.PointPath;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.system.SystemImage;

/**
 * One segmented beam, built like LaserWeapon's: a ring of segments, the newest anchored to the
 * fighter and each older one placed from its newer neighbour by its own step. Per segment: x, y,
 * state (0 free, 10 live, 3 hit this update), dx, dy, phase and hit-sprite frame.
 */
public final class LaserBeam {

	private final int stepLength;
	private final int phaseLength;
	private final int[][] segments;
	private final PointPath points = new PointPath();
	private final PointPath tmpPoints = new PointPath();
	private int head;
	private int phase;
	private int angle;
	private int hitWidth;
	private int hitHeight;
	private int lastY;

	/**
	 * stepLength is the distance between segments (×100) and phaseLength the length of the
	 * texture phase cycle. The ring is long enough for the beam to pass the top of the screen.
	 */
	public LaserBeam(int stepLength, int phaseLength) {
		this.stepLength = stepLength;
		this.phaseLength = phaseLength;
		this.segments = new int[(UwanGraphics.getInstance().getAdditionalHeight() + 480) * 100 / stepLength + 4][7];
	}

	private int index(int j) {
		return ((j % segments.length) + segments.length) % segments.length;
	}

	/**
	 * Frees every segment and restarts the ring at (x, y).
	 */
	public final void init(int x, int y) {
		head = 0;
		phase = 0;
		lastY = y;
		for (int i = 0; i < segments.length; i++) {
			segments[i][0] = x;
			segments[i][1] = y;
			segments[i][2] = 0;
		}
	}

	/**
	 * Adds a live segment at (x, y), heading along the angle of the last update (0 is straight
	 * up, positive to the right), and advances the ring.
	 */
	public final void fire(int x, int y) {
		segments[head][0] = x;
		segments[head][1] = y;
		segments[head][2] = 10;
		segments[head][3] = (int) (Math.sin(angle * Math.PI / 180.0) * stepLength);
		segments[head][4] = (int) (Math.cos(angle * Math.PI / 180.0) * stepLength);
		segments[head][5] = phase;
		segments[head][6] = 0;
		head = index(head + 1);
		phase = (phase + 1) % phaseLength;
	}

	/**
	 * Moves the beam with the fighter at (x, y). The newest segment follows the fighter, every
	 * older live segment is rebuilt from its newer neighbour, and segments that pass 390 pixels
	 * above the screen are freed. hitWidth and hitHeight (pixels) size the probe box of checkHits.
	 * A frozen beam keeps its segments where they are.
	 */
	public final void update(int x, int y, int hitWidth, int hitHeight, int angle, boolean frozen) {
		this.angle = angle;
		this.hitWidth = hitWidth;
		this.hitHeight = hitHeight;
		if (frozen) {
			lastY = y;
			return;
		}
		int newest = index(head - 1);
		if (segments[newest][2] != 0) {
			segments[newest][0] = x;
			segments[newest][1] += y - lastY - LFUwanGame.globalVY;
		}
		lastY = y;
		for (int j = head - 2; j > head - segments.length; j--) {
			int idx = index(j);
			int newer = index(j + 1);
			if (segments[idx][2] == 0 || segments[newer][2] == 0)
				break;
			segments[idx][2] = 10;
			segments[idx][6]++;
			segments[idx][0] = segments[newer][0] + segments[idx][3];
			segments[idx][1] = segments[newer][1] - segments[idx][4];
			if (LFUwanGame.getAbsoluteY(segments[idx][1]) < -390.0f)
				segments[idx][2] = 0;
		}
	}

	/**
	 * Tests the enemy box (top..bottom, left..right, ×100) against the live segments, newest
	 * first, and deals damage at the first probe point that hits. At most one hit per call.
	 */
	public final void checkHits(Enemy enemy, int top, int bottom, int left, int right, int damage) {
		int halfW = hitWidth * 100 / 2;
		int halfH = hitHeight * 100 / 2;
		for (int j = head - 1; j > head - segments.length; j--) {
			int idx = index(j);
			if (segments[idx][2] == 0)
				return;
			int segX = segments[idx][0];
			int segY = segments[idx][1];
			if (LFUwanGame.getAbsoluteY(segY) < 0.0f || segY - halfH > bottom || segY + halfH < top
					|| segX - halfW > right || segX + halfW < left)
				continue;
			int[][] probes = { { 0, 0 }, { 0, -halfH }, { 0, halfH }, { -halfW, 0 }, { halfW, 0 } };
			for (int k = 0; k < probes.length; k++) {
				if (LFUwanGame.isEnemyHit(segX + probes[k][0], segY + probes[k][1], enemy, damage, 0)) {
					segments[idx][2] = 3;
					segments[idx][6] = 0;
					return;
				}
			}
		}
	}

	/**
	 * Draws the beam from the fighter at (x, y) through the live segments that are on screen,
	 * with frame beamIndex of the beam image, width power and blend factor blend, then the hit
	 * sprite at every segment hit this update.
	 */
	public final void render(SystemImage[] images, int x, int y, int power, int beamIndex, int blend, UIFImage beam, UIFImage hit) {
		if (power <= 0)
			return;
		UwanGraphics g = UwanGraphics.getInstance();
		int count = 1;
		for (int j = head - 1; j > head - segments.length; j--) {
			int idx = index(j);
			if (segments[idx][2] == 0 || LFUwanGame.getAbsoluteY(segments[idx][1]) < -30.0f)
				break;
			count++;
		}
		if (count > 1) {
			points.setCount(count);
			points.points[count - 1][0] = (int) LFUwanGame.getAbsoluteX(x);
			points.points[count - 1][1] = (int) LFUwanGame.getAbsoluteY(y);
			int tailPhase = 0;
			for (int n = count - 2, j = head - 1; n >= 0; n--, j--) {
				int idx = index(j);
				points.points[n][0] = (int) LFUwanGame.getAbsoluteX(segments[idx][0]);
				points.points[n][1] = (int) LFUwanGame.getAbsoluteY(segments[idx][1]);
				tailPhase = segments[idx][5];
			}
			g.drawPolylineWithSkips(images, beam.data[beamIndex], power, points, tmpPoints, 90, tailPhase, 255, 255, 255, 255, blend, blend);
		}
		for (int i = 0; hit != null && i < segments.length; i++) {
			if (segments[i][2] == 3)
				g.drawUIFImage(images, hit, LFUwanGame.getAbsoluteX(segments[i][0]), LFUwanGame.getAbsoluteY(segments[i][1]), segments[i][6] % hit.getLength(), 255, 255, 255, 255, 1, 1, 0, power);
		}
	}
}
