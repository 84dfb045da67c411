package com.calvora.game.util;

import com.calvora.game.AbstractUwanGame;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;

/**
 * Emits particles into one pool shared by every emitter (particles, filled by the game). Each
 * particle remembers its emitter, which updates and draws it. Positions are world positions in
 * 1/100 px, drawn through AbstractUwanGame.getAbsoluteX/Y.
 * <p>
 * Size: a particle is drawn at (baseSize + interpolateSize(sizeStart, sizeEnd, sizeCurve,
 * sizeMiddle, remaining life %)) * scale / 100 percent of its UIF frame. Colour: four keys of
 * r, g, b, a, at 0, 33, 66 and 100 % of the particle's age, interpolated.
 */
public final class ParticleEmitter {

	public static Particle[] particles;

	/**
	 * Number of live particles in the pool.
	 */
	public static int activeCount;

	public int sizeStart;

	public int sizeEnd;

	/**
	 * Age in percent at which the size passes sizeMiddle; 0 (or 100 and more) is a straight line
	 * from sizeStart to sizeEnd.
	 */
	public int sizeCurve;

	public int sizeMiddle;

	private final int[][] colorKeys = new int[4][4];

	private boolean isEnabled = true;

	private boolean isAdditive = false;

	/**
	 * 1 turns each sprite along its direction of travel; 0 keeps its own angle and spin.
	 */
	private int mode = 0;

	private int power = 0;

	private int gravityX = 0;

	private int gravityY = 0;

	private int extraSpeed = 0;

	private int extraSpeedRandom = 0;

	/**
	 * Next pool slot to try, so that emitting does not scan from 0 every time.
	 */
	private static int searchStart = 0;

	public ParticleEmitter(int sizeStart, int sizeEnd, int sizeCurve, int sizeMiddle, int r0, int g0, int b0,
			int a0, int r1, int g1, int b1, int a1, int r2, int g2, int b2, int a2, int r3, int g3, int b3, int a3) {
		this.sizeStart = sizeStart;
		this.sizeEnd = sizeEnd;
		this.sizeCurve = sizeCurve;
		this.sizeMiddle = sizeMiddle;
		setColors(r0, g0, b0, a0, r1, g1, b1, a1, r2, g2, b2, a2, r3, g3, b3, a3);
	}

	/**
	 * lifePct is the remaining life in percent (100 at birth, 0 at death).
	 */
	public static int interpolateSize(int start, int end, int curve, int middle, int lifePct) {
		int age = 100 - lifePct;
		if (curve <= 0 || curve >= 100) {
			return start + (end - start) * age / 100;
		}
		if (age < curve) {
			return start + (middle - start) * age / curve;
		}
		return middle + (end - middle) * (age - curve) / (100 - curve);
	}

	/**
	 * Four colour keys of r, g, b and alpha (0..255), at 0, 33, 66 and 100 % of a particle's age.
	 */
	public final void setColors(int r0, int g0, int b0, int a0, int r1, int g1, int b1, int a1, int r2, int g2,
			int b2, int a2, int r3, int g3, int b3, int a3) {
		int[] values = { r0, g0, b0, a0, r1, g1, b1, a1, r2, g2, b2, a2, r3, g3, b3, a3 };
		for (int i = 0; i < 16; i++) {
			colorKeys[i >> 2][i & 3] = values[i];
		}
	}

	public final void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Power given to the particles emitted from now on (read by the weapons that hit with them).
	 */
	public final void setPower(int power) {
		this.power = power;
	}

	/**
	 * Acceleration added to every particle of this emitter each frame, in 1/1000 px per frame.
	 */
	public final void setGravity(int x, int y) {
		gravityX = x;
		gravityY = y;
	}

	/**
	 * Speed added to the emitted particles along their angle: speed plus a random 0..random, in
	 * 1/100 px per frame.
	 */
	public final void setVelocity(int speed, int random) {
		extraSpeed = speed;
		extraSpeedRandom = random;
	}

	public final void setAdditive(boolean additive) {
		isAdditive = additive;
	}

	/**
	 * Emits count particles at (x, y), 1/100 px. Nothing is emitted while the emitter is disabled
	 * or the pool is full.
	 *
	 * @param spriteType frame of the particles' UIF image
	 * @param speed speed along the angle, 1/100 px per frame, plus 0..speedRandom
	 * @param jitter the start position moves by up to +/- jitter in x and y
	 * @param drag per mille of the speed lost each frame
	 * @param spin degrees the sprite turns each frame
	 * @param life life in frames, plus 0..lifeRandom
	 * @param sizeGrowth percent added to the base size every 10 frames
	 * @param alphaMin alpha factor 0..255 chosen between alphaMin and alphaMax (both 0: 255)
	 * @param baseSizeMin base size in percent, chosen between baseSizeMin and baseSizeMax
	 * @param angleMin direction in degrees (0 right, 90 down), chosen between angleMin and angleMax
	 * @param accelX acceleration of the particle, 1/100 px per frame
	 * @param scale percent scale of the particle
	 * @param rotation angle of the sprite in degrees
	 */
	public final void emit(int spriteType, int count, int x, int y, int speed, int speedRandom, int jitter,
			int drag, int spin, int life, int lifeRandom, int sizeGrowth, int alphaMin, int alphaMax,
			int baseSizeMin, int baseSizeMax, int angleMin, int angleMax, int accelX, int accelY, int scale,
			int rotation) {
		if (!isEnabled || particles == null) {
			return;
		}
		UwanUtility uu = UwanUtility.getInstance();
		for (int n = 0; n < count; n++) {
			int slot = findFreeSlot();
			if (slot < 0) {
				return;
			}
			Particle p = particles[slot];
			p.alive = true;
			p.owner = this;
			p.x = x + randomBetween(uu, -jitter, jitter);
			p.y = y + randomBetween(uu, -jitter, jitter);
			int v = speed + randomBetween(uu, 0, speedRandom) + extraSpeed
					+ randomBetween(uu, 0, extraSpeedRandom);
			double a = randomBetween(uu, angleMin, angleMax) * Math.PI / 180;
			p.vx = (int) (v * Math.cos(a));
			p.vy = (int) (v * Math.sin(a));
			p.ax = accelX;
			p.ay = accelY;
			p.drag = drag;
			p.maxLife = Math.max(1, life + randomBetween(uu, 0, lifeRandom));
			p.life = p.maxLife;
			p.baseSize = randomBetween(uu, baseSizeMin, baseSizeMax);
			p.sizeGrowth = sizeGrowth;
			p.alpha = (alphaMin == 0 && alphaMax == 0) ? 255 : randomBetween(uu, alphaMin, alphaMax);
			p.scale = scale;
			p.power = power;
			p.spriteType = spriteType;
			p.angle = rotation;
			p.spin = spin;
			activeCount++;
		}
	}

	private static int randomBetween(UwanUtility uu, int a, int b) {
		int low = Math.min(a, b);
		int high = Math.max(a, b);
		return low + uu.getPositiveRandomNumber() % (high - low + 1);
	}

	private static int findFreeSlot() {
		for (int i = 0; i < particles.length; i++) {
			int slot = (searchStart + i) % particles.length;
			if (!particles[slot].alive) {
				searchStart = slot + 1;
				return slot;
			}
		}
		return -1;
	}

	public final boolean ownsParticle(int poolIndex) {
		return particles[poolIndex].alive && particles[poolIndex].owner == this;
	}

	public final int getParticleLife(int poolIndex) {
		return particles[poolIndex].life;
	}

	/**
	 * Ends every particle of this emitter.
	 */
	public final void clear() {
		if (particles == null) {
			return;
		}
		for (int i = 0; i < particles.length; i++) {
			if (ownsParticle(i)) {
				kill(particles[i]);
			}
		}
	}

	/**
	 * Cuts the remaining life of the particles of this emitter and the two others down to
	 * lifeLeft frames (0 or less ends them now). Particles carry no target, so this applies to them
	 * whichever target they were emitted at.
	 */
	public final void stopForTarget(int targetId, ParticleEmitter other1, ParticleEmitter other2, int lifeLeft) {
		if (particles == null) {
			return;
		}
		for (int i = 0; i < particles.length; i++) {
			Particle p = particles[i];
			if (p.alive && (p.owner == this || p.owner == other1 || p.owner == other2)) {
				if (lifeLeft <= 0) {
					kill(p);
				} else if (p.life > lifeLeft) {
					p.life = lifeLeft;
				}
			}
		}
	}

	private static void kill(Particle p) {
		p.alive = false;
		p.owner = null;
		if (activeCount > 0) {
			activeCount--;
		}
	}

	public final void update() {
		update(null, null);
	}

	public final void update(ParticleEmitter other) {
		update(other, null);
	}

	/**
	 * Advances the particles of this emitter and of the others given by one frame.
	 */
	public final void update(ParticleEmitter other1, ParticleEmitter other2) {
		if (particles == null) {
			return;
		}
		for (int i = 0; i < particles.length; i++) {
			Particle p = particles[i];
			if (p.alive && (p.owner == this || (other1 != null && p.owner == other1)
					|| (other2 != null && p.owner == other2))) {
				p.owner.step(p);
			}
		}
	}

	private void step(Particle p) {
		p.life--;
		if (p.life <= 0) {
			kill(p);
			return;
		}
		p.x += p.vx;
		p.y += p.vy;
		p.vx += p.ax + gravityX / 10;
		p.vy += p.ay + gravityY / 10;
		if (p.drag != 0) {
			p.vx -= p.vx * p.drag / 1000;
			p.vy -= p.vy * p.drag / 1000;
		}
		p.angle += p.spin;
		if ((p.maxLife - p.life) % 10 == 0) {
			p.baseSize += p.sizeGrowth;
		}
	}

	public final void render(SystemImage[] images, UIFImage uif) {
		drawParticles(images, uif, null, null, 0);
	}

	public final void render(SystemImage[] images, UIFImage uif, int offsetY) {
		drawParticles(images, uif, null, null, offsetY);
	}

	public final void render(SystemImage[] images, UIFImage uif, ParticleEmitter other, int offsetY) {
		drawParticles(images, uif, other, null, offsetY);
	}

	/**
	 * Draws the particles of this emitter and of the others given, in pool order, moved offsetY
	 * px down the screen.
	 */
	public final void render(SystemImage[] images, UIFImage uif, ParticleEmitter other1, ParticleEmitter other2,
			int offsetY) {
		drawParticles(images, uif, other1, other2, offsetY);
	}

	private void drawParticles(SystemImage[] images, UIFImage uif, ParticleEmitter other1, ParticleEmitter other2,
			int offsetY) {
		if (particles == null || uif == null) {
			return;
		}
		UwanGraphics ug = UwanGraphics.getInstance();
		for (int i = 0; i < particles.length; i++) {
			Particle p = particles[i];
			if (p.alive && (p.owner == this || (other1 != null && p.owner == other1)
					|| (other2 != null && p.owner == other2))) {
				p.owner.drawParticle(ug, images, uif, p, offsetY);
			}
		}
	}

	private void drawParticle(UwanGraphics ug, SystemImage[] images, UIFImage uif, Particle p, int offsetY) {
		int lifePct = p.life * 100 / p.maxLife;
		int size = (p.baseSize + interpolateSize(sizeStart, sizeEnd, sizeCurve, sizeMiddle, lifePct)) * p.scale
				/ 100;
		if (size <= 0) {
			return;
		}
		int age = 100 - lifePct;
		// keys at 0, 33, 66 and 100
		int key = age >= 66 ? 2 : age >= 33 ? 1 : 0;
		int from = key * 33;
		int to = key == 2 ? 100 : from + 33;
		int[] c = new int[4];
		for (int k = 0; k < 4; k++) {
			c[k] = colorKeys[key][k] + (colorKeys[key + 1][k] - colorKeys[key][k]) * (age - from) / (to - from);
		}
		int alpha = c[3] * p.alpha / 255;
		int angle = p.angle;
		if (mode == 1) {
			angle = (int) (Math.atan2(p.vy, p.vx) * 180 / Math.PI) + 90;
		}
		// the transform argument carries the rotation in tenths of a degree
		ug.drawUIFImage(images, uif, AbstractUwanGame.getAbsoluteX(p.x), AbstractUwanGame.getAbsoluteY(p.y) + offsetY,
				p.spriteType, c[0], c[1], c[2], alpha, SystemGraphics.SG_GL_SRC_ALPHA, isAdditive ? 1 : SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle * 10, size);
	}
}
