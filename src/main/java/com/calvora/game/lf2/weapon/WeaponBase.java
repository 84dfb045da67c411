package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UwanGraphics;
import com.calvora.system.SystemImage;

/**
 * Base of the fighter's weapons. Each weapon belongs to one fighter and acts only for 150
 * game-time units after activatedTime, which its activation sets. A weapon overrides the steps it
 * has; the others do nothing.
 */
public abstract class WeaponBase {

	protected final AttackDataTable table;

	// Starts well below zero so that no weapon acts before its first activation.
	protected int activatedTime = -1000;

	public WeaponBase(AttackDataTable table) {
		this.table = table;
	}

	public void initTables() {
	}

	public void applyDamage(Enemy enemy, int top, int bottom, int left, int right) {
	}

	public void render(UwanGraphics g, SystemImage[] images) {
	}

	public void render(UwanGraphics g, SystemImage[] images, boolean shadow) {
	}

	public void activate() {
	}

	public void update() {
	}

	public void reset() {
	}
}
