package com.calvora.game.util;

/**
 * One slot of the shared particle pool (ParticleEmitter.particles). Positions and velocities are
 * in 1/100 px, sizes and scale in percent.
 */
public final class Particle {

	public boolean alive;

	public ParticleEmitter owner;

	public int x;

	public int y;

	public int vx;

	public int vy;

	public int ax;

	public int ay;

	public int drag;

	public int life;

	public int maxLife;

	public int baseSize;

	public int sizeGrowth;

	public int scale;

	public int alpha;

	public int power;

	public int spriteType;

	public int angle;

	public int spin;

}
