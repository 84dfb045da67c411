package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.lf2.weapon.AimGauge;
import com.calvora.game.lf2.weapon.Cannon;
import com.calvora.game.lf2.weapon.FlameBurstEffect;
import com.calvora.game.lf2.weapon.FlamethrowerEffect;
import com.calvora.game.lf2.weapon.LaserWeapon;
import com.calvora.game.lf2.weapon.MissileLauncher;
import com.calvora.game.lf2.weapon.SpecialEffects;
import com.calvora.game.lf2.weapon.TempestLaser;
import com.calvora.game.lf2.weapon.WhipLaser;
import com.calvora.game.lf2.weapon.WhipLaserEffect;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;

public final class AttackDataTable {

	private static UwanGraphics graphics;
	private static SystemUtility systemUtility;
	private static UwanUtility utility;
	private static AttackDataTable instance;
	private static int[] abilityTable;
	private static final int[] powerTableA;
	private static final int[] powerTableB;
	private static final int[] powerTableC;
	private static final int[][] levelTable;
	private static final int[][] COMBO_KEY_TABLE;
	public static int sharedState;
	private int explodeFrame;
	private int specialState;
	private int shotPower;
	private int posX;
	private int posY;
	private int stateTimer;
	private int comboCount;
	private int maxCombo;
	private int animFrame2;
	private int hitCount;
	private int[] attackStun;
	private int[] lastHitTimes;
	private int[] durationA;
	private int[] durationB;
	private int[] hitboxY;
	private int[] hitboxW;
	private int[] cooldownA;
	private int[] attackDamage;
	private int[] attackSound;
	private int[] attackKnockback;
	private int[] attackEffect;
	private int[] attackEffectB;
	private int[][] attackData;
	private int bonusScore;
	private int fighterState;
	private int activeKey;
	private int counterX;
	private int counterY;
	private int cameraX;
	private int cameraY;
	private int[] damageA;
	private int[] damageB;
	private int[] specialMeter;
	private int[] specialCharges;
	private int[] effectIds;
	private int[] effectTimers;
	private int[] effectX;
	private int[] effectY;
	private int[] effectAlpha;
	private int[] effectScale;
	private int[] effectFrames;
	public boolean specialActive;
	public boolean bombBlocked;
	public int score;
	public int bonus;
	public int timer;
	public int[][][] comboHitTable;
	private Enemy[] attackers;
	private AbstractStore store;
	private boolean invincible;
	private boolean charging;
	private boolean firing;
	private boolean visible;
	private int difficulty = 2;
	private int selectedOption = 0;
	private float chargeAmount;
	private int[][][] attackFrames;
	private AimGauge aimer;
	private WhipLaserEffect dashSkill;
	private TempestLaser effectsC;
	private Cannon chargeSkill;
	private FlamethrowerEffect effectsE;
	private FlameBurstEffect aimPanel;
	public MissileLauncher burstEffect;
	private SpecialEffects actionSequencer;
	private LaserWeapon effectsH;
	private WhipLaser effectsI;
	private int lastAttackTime;
	private int enemyKills;
	private EffectTimer bulletManager;
	private int[][] enemyIds;
	private int[][] enemyFlags;
	private int[][] enemyDamage;
	private int[][] enemyTimes;
	private int[][] enemyHitFlags;

	/**
	 * Tests the active shots against the given enemy whose bounds are
	 * top..bottom and left..right.
	 */
	public final void checkHits(Enemy enemy, int top, int bottom, int left, int right) {
		// Nothing is tested unless an attack was started within the last 150 game-time units. Each
		// attack below must also have hit within that window.
		if (LFUwanGame.getGameTime() - lastAttackTime <= 150) {
			for (int attack = 0; attack < attackData.length; attack++) {
				if (LFUwanGame.getGameTime() - lastHitTimes[attack] < 150) {
					for (int shot = 0; shot < attackData[attack][3]; shot++) {
						// Only shots in frame state 10 can hit. A non-persistent hit moves the
						// shot to state 3, which takes it out of later tests.
						if (attackFrames[attack][shot][0] == 10) {
							int reduced;
							// A low byte of 170 marks an attack whose per-point damage is cut to
							// 90% and whose stored damage drops after a hit.
							if ((attackData[attack][7] & 0xff) == 170) {
								reduced = 1;
							} else {
								reduced = 0;
							}
							int shape = attackData[attack][12];
							int shotX = attackFrames[attack][shot][1];
							int shotY = attackFrames[attack][shot][2];
							// This is a coarse box test on the unrotated shape points 0 to 3,
							// scaled by 100 and offset from the shot, before any per-point
							// rotation. Shapes must therefore have at least four points.
							if (comboHitTable[shape][0][1] * 100 + shotY <= bottom
									&& comboHitTable[shape][2][0] * 100 + shotX <= right
									&& comboHitTable[shape][3][0] * 100 + shotX >= left
									&& comboHitTable[shape][1][1] * 100 + shotY >= top) {
								for (int point = 0; point < comboHitTable[attackData[attack][12]].length; point++) {
									int offsetX = comboHitTable[shape][point][0] * 100;
									int offsetY = comboHitTable[shape][point][1] * 100;
									// A shot heading of 270 degrees gives angle 0, so the shape
									// offsets are used unrotated.
									int angle = attackFrames[attack][shot][5] - 270;
									// rotate the shape point around the shot position
									int hitX = (int) (shotX + offsetX * Math.cos(angle * 3.141592653589793 / 180.0)
											- offsetY * Math.sin(angle * 3.141592653589793 / 180.0));
									// This is the y half of the standard 2D rotation: y' = x*sin +
									// y*cos.
									double partialY = shotY + offsetX * Math.sin(angle * 3.141592653589793 / 180.0);
									int hitY = (int) (Math.cos(angle * 3.141592653589793 / 180.0) * offsetY + partialY);
									int damage = attackData[attack][8];
									if (reduced != 0) {
										// Integer 90%: a damage of 25 becomes 22.
										damage = damage * 90 / 100;
									}
									if (LFUwanGame.isEnemyHit(hitX, hitY, enemy, damage, 0)) {
										// Bits 8 to 11 equal to 3 (0x300) mark a persistent attack
										// that is tracked per enemy instead of being spent. Its
										// row is attack - 30, so such attacks must sit at index 30
										// or above.
										if ((attackData[attack][7] & 0xf00) == 768) {
											int row = attack - 30;
											int slot = -1;
											for (int index = 0; index < enemyDamage[row].length; index++) {
												if (enemyIds[row][index] == enemy.id) {
													// Keeps the largest shot y seen for this enemy.
													if (enemyDamage[row][index] < shotY) {
														enemyDamage[row][index] = shotY;
													}
													slot = index;
													break;
												}
											}
											// An enemy not yet listed takes the first slot whose
											// id is -1. If no slot is free, slot stays -1 and the
											// hit is not recorded.
											if (slot == -1) {
												for (int index = 0; index < enemyDamage[row].length; index++) {
													if (enemyIds[row][index] == -1) {
														enemyIds[row][index] = enemy.id;
														enemyFlags[row][index] = 0;
														enemyDamage[row][index] = shotY;
														slot = index;
														break;
													}
												}
											}
											if (slot != -1) {
												// The timer is refreshed from column 11 on every
												// hit, not only the first.
												enemyTimes[row][slot] = attackData[attack][11];
												if (enemyHitFlags[row][slot] == 0) {
													enemyHitFlags[row][slot] = 1;
												}
											}
										} else if (reduced != 0) {
											// This permanently rescales the attack's stored
											// damage, so every later shot of it uses the lower
											// value. 100 becomes 30, and any value below 4 becomes
											// 0.
											attackData[attack][8] = attackData[attack][8] * 30 / 100;
										} else {
											// For shapes 24 to 28, the impact point is placed
											// halfway along the hit point's offset, plus a random
											// jitter.
											if (shape >= 24 && shape <= 28) {
												int[] frame = attackFrames[attack][shot];
												int centerX = shotX + comboHitTable[shape][point][0] * 100 / 2;
												frame[3] = centerX + UwanUtility.nextRandom() % 500;
												int[] frame1 = attackFrames[attack][shot];
												int centerY = comboHitTable[shape][point][1] * 100 / 2 + shotY;
												frame1[4] = centerY + UwanUtility.nextRandom() % 500;
											} else {
												int[] frame = attackFrames[attack][shot];
												frame[3] = UwanUtility.nextRandom() % 500 + shotX;
												int[] frame1 = attackFrames[attack][shot];
												frame1[4] = UwanUtility.nextRandom() % 500 + shotY;
											}
											attackFrames[attack][shot][0] = 3;
											attackFrames[attack][shot][6] = 0;
										}
										// Once the enemy has no hp left, no further shots or
										// attacks are applied to it.
										if (enemy.hp <= 0) {
											return;
										}
										// A shot hits at most once per call: the remaining shape
										// points are skipped.
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public final void setActive(boolean active) {
		if (active) {
			// The charge is set to 9000 before the special is tried.
			chargeAmount = 9.0E3F;
			tryStartSpecial();
		} else {
			setState(1);
		}
	}

	public final void loadTables() {
		// The attack data is built first, and each table is registered with addToChecksum as it is
		// assigned. In every table, entries 0 to 2 are 100.
		initAttackData();
		UwanUtility.addToChecksum(specialMeter = (new int[] { 100, 100, 100,
				321, 264, 235, 237 }));
		UwanUtility.addToChecksum(specialCharges = (new int[] { 100, 100, 632,
				422, 334, 289, 264 }));
		UwanUtility.addToChecksum(durationA = (new int[] { 100, 100, 100, 144,
				107, 95, 89 }));
		UwanUtility.addToChecksum(durationB = (new int[] { 100, 100, 100, 61,
				64, 62, 64 }));
		UwanUtility.addToChecksum(cooldownA = (new int[] { 100, 100, 100, 452,
				187, 140, 119 }));
		UwanUtility.addToChecksum(attackDamage = (new int[] { 100, 100, 100,
				159, 136, 117, 112 }));
		UwanUtility.addToChecksum(effectAlpha = (new int[] { 100, 100, 100,
				547, 678, 508, 608 }));
		UwanUtility.addToChecksum(effectScale = (new int[] { 100, 100, 100,
				176, 185, 159, 169 }));
		UwanUtility.addToChecksum(effectFrames = (new int[] { 100, 100, 100,
				467, 438, 438, 374 }));
		UwanUtility.addToChecksum(attackStun = (new int[] { 100, 100, 100,
				201, 153, 125, 119 }));
		UwanUtility.addToChecksum(damageA = (new int[] { 100, 100, 100, 565,
				350, 291, 262 }));
		UwanUtility.addToChecksum(damageB = (new int[] { 100, 100, 100, 303,
				255, 176, 175 }));
		UwanUtility.addToChecksum(attackSound = (new int[] { 100, 100, 100,
				2267, 1378, 932, 779 }));
		UwanUtility.addToChecksum(attackKnockback = (new int[] { 100, 100, 100,
				450, 354, 222, 193 }));
		UwanUtility.addToChecksum(attackEffect = (new int[] { 100, 100, 100,
				598, 247, 308, 222 }));
		UwanUtility.addToChecksum(attackEffectB = (new int[] { 100, 100, 100,
				809, 341, 234, 200 }));
		UwanUtility.addToChecksum(effectX = (new int[] { 100, 100, 100, 966,
				1216, 759, 727 }));
		UwanUtility.addToChecksum(effectY = (new int[] { 100, 100, 100, 524,
				665, 381, 364 }));
		UwanUtility.addToChecksum(hitboxY = (new int[] { 100, 100, 100, 542,
				508, 507, 529 }));
		UwanUtility.addToChecksum(hitboxW = (new int[] { 100, 100, 100, 278,
				206, 185, 181 }));
		UwanUtility.addToChecksum(effectIds = (new int[] { 100, 100, 100, 614,
				386, 321, 329 }));
		UwanUtility.addToChecksum(effectTimers = (new int[] { 100, 100, 100,
				296, 225, 184, 185 }));
		aimer.initTables();
		dashSkill.initTables();
		effectsC.initTables();
		effectsE.initTables();
		aimPanel.initTables();
		chargeSkill.initTables();
		burstEffect.initPowerTables();
		actionSequencer.initPowerTables();
		effectsH.init();
		effectsI.initTables();
		bulletManager.init();
		// The static tables are registered after every weapon has built its own tables.
		UwanUtility.addToChecksum(abilityTable);
		UwanUtility.addToChecksum(WingPlaneInfo.WING_PLANE_ABILITIES);
		UwanUtility.addToChecksum(WingPlaneInfo.WING_PLANE_POSSIBILITIES);
		UwanUtility.addToChecksum(COMBO_KEY_TABLE);
	}

	public final void setStage(int i) {
		// The stage number is 1-based: stage 1 gives 0. It is set before the key combo and item
		// flags are updated.
		animFrame2 = i - 1;
		updateKeyCombo(activeKey, false);
		updateItemFlags();
	}

	public final void setCamera(int x, int y) {
		cameraX = x;
		cameraY = y;
	}

	public final void resetCounters() {
		counterX = counterY = 0;
	}

	public final void setDifficulty(int level) {
		difficulty = level;
	}

	public final boolean tryUseBomb(int x, int y) {
		boolean result = true;
		int i = store.getItemBombNumber();
		// A bomb is used only in fighter state 1, 6 or 8, with at least one bomb held, no
		// explosion running (explodeFrame is -1) and bombs not blocked.
		if ((fighterState == 1 || fighterState == 6 || fighterState == 8)
				&& i > 0 && explodeFrame == -1 && !bombBlocked) {
			// The bomb is consumed before the explosion starts. On refusal, nothing is consumed
			// and false is returned.
			store.consumeItemBomb();
			explodeAt(x, y);
		} else {
			result = false;
		}
		return result;
	}

	public final int getDifficulty() {
		return difficulty;
	}

	public final void setPosX(int x) {
		posX = x;
	}

	public final int getExplodeFrame() {
		return explodeFrame;
	}

	public final void setPosY(int y) {
		posY = y;
	}

	public final int getBombCount() {
		return store.getItemBombNumber();
	}

	public final void setSelectedOption(int selectedOption) {
		this.selectedOption = selectedOption;
	}

	public final float getAbsolutePosX() {
		return LFUwanGame.getAbsoluteX(posX);
	}

	public final float getAbsolutePosY() {
		return LFUwanGame.getAbsoluteY(posY);
	}

	public final float getChargeAmount() {
		return chargeAmount;
	}

	public final int getShotPower() {
		return shotPower;
	}

	public final int getPosX() {
		return posX;
	}

	public final int getPosY() {
		return posY;
	}

	public final int getEnemyKills() {
		return enemyKills;
	}

	public final int getComboCount() {
		return comboCount;
	}

	public final int getMaxCombo() {
		return maxCombo;
	}

	public final int getHitCount() {
		return hitCount;
	}

	public final EffectTimer getBulletManager() {
		return bulletManager;
	}

	public final int getBonusScore() {
		return bonusScore;
	}

	public final int getFighterState() {
		return fighterState;
	}

	public final int getSelectedOption() {
		return selectedOption;
	}

	public final int getAnimFrame2() {
		return animFrame2;
	}

	public final int getActiveKey() {
		return activeKey;
	}

	public final int getCounterX() {
		return counterX;
	}

	public final int getCounterY() {
		return counterY;
	}

	public final int getCameraX() {
		return cameraX;
	}

}
