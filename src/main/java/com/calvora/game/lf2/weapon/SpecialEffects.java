/*
 * Manages a pool of 150 int-array slots that hold the special-weapon projectiles and beams with
 * weapon ids 2, 5, 11, 14, 20 and 26. fire spawns with magicModeActiveState true and updateSpawns
 * with it false, and each picks the ticks and slots for new shots. spawnEffect fills a slot's
 * stats from lookup tables, random numbers and the table position. advance moves each live slot
 * through the states 11, 12, 10 and 3 and frees it back to 0, checkHits turns a flying slot into a
 * hit when it overlaps an enemy, and render draws shadows, bodies, beams and blasts.
 * initPowerTables must run before the first spawn.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;

/**
 * table and activatedTime are inherited from WeaponBase. advance, checkHits and render return at
 * once when more than 150 units of LFUwanGame.getGameTime() have passed since activatedTime, so
 * slots then keep their state untouched until a spawn or a beam hit refreshes it.
 */
public final class SpecialEffects extends WeaponBase {

    /**
     * Sprite sheet for weapon 2 bodies. Its last frame is the cruising sprite, and its length also
     * times the state-12 phase in advance, which lasts until the tick counter reaches twice that
     * length.
     */
    public static UIFImage shotImage;
    /**
     * Rows of {x, y} probe points, multiplied by 100 before use. checkHits reads rows 0 and 1 only
     * for y and rows 2 and 3 only for x as a quick overlap test against the enemy box, then tests
     * every row with isEnemyHit.
     */
    public static int[][] enemyHitOffsets;
	/**
	 * Sprite sheet for the other weapons: render uses frame 1 for weapon 5, 2 for weapon 11, 3 for
	 * weapon 14 and 4 for weapon 20.
	 */
	public static UIFImage effectImage;

	/**
	 * The six headings 330, 210, 0, 180, 45 and 135 repeat, so each entry depends only on its
	 * index % 6. One entry per effect slot; slot scans here also use this length as their upper
	 * bound.
	 */
	private final static int[] slotAngles = { 330, 210, 0, 180, 45, 135, 330,
			210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0,
			180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0, 180, 45,
			135, 330, 210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330,
			210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0,
			180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0, 180, 45,
			135, 330, 210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330,
			210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0,
			180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0, 180, 45,
			135, 330, 210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330,
			210, 0, 180, 45, 135, 330, 210, 0, 180, 45, 135, 330, 210, 0,
			180, 45, 135 };

	/**
	 * Launch speed for weapon 2 by slot % 6, so each six-slot lane has a fixed speed; state 11
	 * drains it by 25 a tick, so 350 stops after 14 ticks and 400 after 16.
	 */
	private static final int[] launchSpeeds = { 350, 350, 400, 400, 300, 300 };

	/**
	 * Lanes (values of slot % 6) that updateSpawns fills for weapon 2, indexed by stat 2 minus 1:
	 * stat 1 fills lane 0, stats 2–3 lanes 0–1, stats 4–5 lanes 0–3, stat 6 all six, so the stat
	 * must be 1 to 6.
	 */
	private static final int[][] type2SlotOffsets = { { 0 }, { 0, 1 },
			{ 0, 1 }, { 0, 1, 2, 3 }, { 0, 1, 2, 3 }, { 0, 1, 2, 3, 4, 5 } };

	/**
	 * Same scheme for weapon 11, except that stat 4 uses three lanes instead of four.
	 */
	private static final int[][] type11SlotOffsets = { { 0 }, { 0, 1 },
			{ 0, 1 }, { 0, 1, 2 }, { 0, 1, 2, 3 }, { 0, 1, 2, 3, 4, 5 } };

	/**
	 * Heading offsets for weapon 11 spawned by fire, indexed by slot % 8 and truncated to int
	 * before 270 is added, so 66.24 gives heading 336 and -16.69 gives 254.
	 */
	private static final float[] angleJitter = { 16.69f, -16.69f, 66.24f,
			-66.24f, 65.55f, -65.55f, 64.53f, -64.53f };

	/**
	 * Heading offsets for weapon 11 spawned by updateSpawns, indexed by slot % 6 (slot % 2 at the
	 * launch pad) and truncated the same way.
	 */
	private static final float[] smallAngleJitter = { 66.24f, -66.24f, 65.55f,
			-65.55f, 64.53f, -64.53f };

	/**
	 * Number of weapon 14 directions per specialLevel. The 0 for levels 0–2 stops the updateSpawns
	 * loop before it would divide by this count.
	 */
	private static final int[] groupCounts = { 0, 0, 0, 3, 4, 5, 7 };

	/**
	 * Start heading added to (360 / count) × slot for weapon 14; at level 4, 90 × slot + 45 gives
	 * 45, 135, 225 and 315 for slots 0–3.
	 */
	private static final int[] groupOffsets = { 0, 0, 0, 30, 45, 54, 13 };

	/**
	 * Weapon 11 base values for fire spawns by slot % 8, turned into a negative per-tick speed
	 * change and a start speed in spawnEffect.
	 */
	private static final int[] turnRates = { 2088, 2088, 2731, 2731, 4833,
			4833, 6977, 6977 };

	/**
	 * Weapon 11 base values for updateSpawns by slot % 6, divided by 25 rather than 16.
	 */
	private static final int[] initialSpeeds = { 2731, 2731, 4833, 4833, 6977,
			6977 };

	/**
	 * Weapon 20 formation by index % 6: the offset is truncated and added to 270 as heading, and
	 * offsetX/offsetY give the start point relative to the table position. Indexes 3–5 repeat 0–2.
	 */
	private static final float[] offsetAngles = { -16.5f, 0.0f, 16.5f, -16.5f,
			0.0f, 16.5f };

	/**
	 * With offsetY: index 0 starts at (-2000, -1500), index 1 at (0, -2800), index 2 at (2000,
	 * -1500).
	 */
	private static final int[] offsetX = { -2000, 0, 2000, -2000, 0, 2000 };

	private static final int[] offsetY = { -1500, -2800, -1500, -1500, -2800,
			-1500 };

	/**
	 * Damage tables indexed by specialLevel 0–6, null until initPowerTables; spawnEffect copies
	 * one entry into stat 26, chosen by weapon, magic-mode flag and launch pad.
	 */
	private int[] frontPowers;
	private int[] rearPowers;
	private int[] lockPowers;
	private int[] basePowers;
	private int[] wingPowers;
	private int[] spinPowers;
	private int[] laserPowers;
	private int[] whipPowers;
	private int[] desertPowers;
	private int[] desertAltPowers;
	private int[] teslaPowers;
	private int[] teslaAltPowers;

	/**
	 * Counts fire calls modulo 180, and updateSpawns resets it to 0 outside the opening. 180 is
	 * divisible by every cadence fire uses at levels 3–6 (2 to 6, and 10), so the wrap keeps the
	 * rhythm.
	 */
	private int frameCounter;

	/**
	 * Step of the weapon 20 sweep in fire, advanced by 2 per volley and wrapped at 150; reset
	 * together with frameCounter.
	 */
	private int cycleIndex;

	/**
	 * table.isSuper() as of the end of the previous advance, so a tesla beam can notice the one
	 * tick on which isSuper turns false.
	 */
	private boolean wasActive;

    /**
     * Spawn code groups slots into lanes by index (pad × 6 + lane, pad × 2 + lane, or slot % 8 for
     * weapon 11 in fire), so all slots of a lane share the remainder from which their heading and
     * speed are looked up.
     */
    private static final int MAX_EFFECT_SLOTS = 150;
    /**
     * Besides the stats named below: [3] is the homing turn limit, [5] the target enemy id, [8]
     * the hit frame, [9]/[10] an aim offset inside the target, [17] a tick counter, [19] the
     * per-tick speed change, [20] the magic-mode flag; [6], [16] and [21]–[25] vary by weapon.
     * States run 11 (launch, slowing) to 12 (accelerating) to 10 (cruising) to 3 (hit) to 0;
     * weapons 5, 20 and 26 start in 10.
     */
    private static final int EFFECT_STAT_COUNT = 27;
    // per slot: [0]/[1] position, [2] state (0 = free), [4] speed, [7] angle in degrees, [11] weapon id, [26] power
    private int[][] effectSlots = new int[MAX_EFFECT_SLOTS][EFFECT_STAT_COUNT];

    /**
     * Trail sparks behind weapon 5; emitted, updated and drawn only while
     * GameEffect.isiPhone4SorAndroidHQ() is true.
     */
    private ParticleEmitter sparkEmitter;
    /**
     * Glow trail behind weapon 11, under the same device check as sparkEmitter.
     */
    private ParticleEmitter glowEmitter;

	/**
	 * Only builds the two emitters; the power tables stay null until initPowerTables runs.
	 */
	public SpecialEffects(AttackDataTable dataTable) {
		super(dataTable);
        sparkEmitter = new ParticleEmitter(3, 3, 0, 0, 255, 255, 255, 0, 255, 255, 255, 33, 255, 255, 255, 66, 255, 255, 255, 100);
        glowEmitter = new ParticleEmitter(1, 1, 8, 12, 110, 255, 0, 0, 130, 255, 65, 33, 205, 255, 0, 66, 0, 0, 0, 100);

	}

	/**
	 * Fills slot slotIndex for weaponId and makes it live; callers check that the slot is free
	 * first. angle is a heading for weapon 5 (-1 selects the formation headings), a sweep angle
	 * for weapon 20 in magic mode and a formation index otherwise; any other id, as used for
	 * weapon 2, takes the final branch. Weapons 5, 11, 14 and 26 store the id of the target chosen
	 * by findTarget in stat 5.
	 */
	private void spawnEffect(int slotIndex, int weaponId, int angle,
			boolean atLaunchPad, int specialLevel, boolean magicModeActiveState, Enemy[] targets) {

		effectSlots[slotIndex][11] = weaponId;
        activatedTime = LFUwanGame.getGameTime();

		Enemy nearestEnemy = null;

        // [3] = 6 lets advance turn this missile by at most 6 degrees a tick.
        if (weaponId == 5) {

			effectSlots[slotIndex][2] = 10;
			effectSlots[slotIndex][3] = 6;

			// A given angle comes from fire (210–329). With -1, slot parity splits the formation
			// around 270: 290/250 on ticks where bombTimer % 40 == 0, and 310/230 on other ticks
			// such as the % 40 == 3 salvo.
			if (angle != -1) {
				effectSlots[slotIndex][7] = angle;
				effectSlots[slotIndex][26] = lockPowers[specialLevel];
			} else {
				effectSlots[slotIndex][26] = basePowers[specialLevel];
				if (table.getBombTimer() % 40 == 0) {
					if (slotIndex % 2 == 0)
						effectSlots[slotIndex][7] = 290;
					else
						effectSlots[slotIndex][7] = 250;
				} else {
                    if (slotIndex % 2 == 0) {
                        effectSlots[slotIndex][7] = 310;
                    } else {
                        effectSlots[slotIndex][7] = 230;
                    }
                }
			}

			// The launch pad overrides heading (270) and power, which is two thirds of
			// WingPlaneInfo.getPower(5), so 3000 becomes 2000; the start point comes from bullet
			// manager entry 36 or 37 by slot parity.
			if (atLaunchPad) {
				effectSlots[slotIndex][26] = WingPlaneInfo
						.getPower(5)
						* 100 / 150;
				effectSlots[slotIndex][7] = 270;

				effectSlots[slotIndex][0] = table.getBulletManager().getX(
						(slotIndex % 2) + 36);

				effectSlots[slotIndex][1] = (int) (table.getBulletManager().getY(
						(slotIndex % 2) + 36)
						+ 700
						+ 1000 * Math.sin(slotAngles[slotIndex] * Math.PI / 180));
			} else {
				// Starts 1000 out along the heading with y shifted by 400; heading 290 gives about
				// +342 on x and -540 on y.
				effectSlots[slotIndex][0] = (int) (table.getPosX() + 1000 * Math
						.cos(effectSlots[slotIndex][7] * Math.PI / 180));

				effectSlots[slotIndex][1] = (int) (table.getPosY()
						+ 400
						+ 1000 * Math.sin(effectSlots[slotIndex][7] * Math.PI
								/ 180));
			}

			// Weapon 5 starts in state 10, where speed never changes, so it cruises at 1400
			// throughout.
			effectSlots[slotIndex][4] = 1400;

            LFUwanGame.lockMissileMultipleWavs.playWavWithVolume(magicModeActiveState ? 100 : 80, 4);

			// The state was set above, so findTarget measures from this slot's new position rather
			// than from the table position.
			nearestEnemy = findTarget(targets, slotIndex);

            if (nearestEnemy != null) {
                effectSlots[slotIndex][5] = nearestEnemy.id;
            }

		} else if (weaponId == 11) {

			// Both modes set turn limit 2; [19] is the speed change used in state 11 and is
			// overwritten on entering state 12.
			effectSlots[slotIndex][2] = 11;

		 	if (magicModeActiveState) {
				effectSlots[slotIndex][3] = 2;

				effectSlots[slotIndex][26] = wingPowers[specialLevel];
				effectSlots[slotIndex][7] = (int) angleJitter[slotIndex % 8] + 270;
				// With slot % 8 == 2: heading 270 + 66 = 336, [19] = -2 × 2731 / 16 = -341 after
				// truncation toward zero, start speed 1364, so speed runs 1023, 682, 341, 0 and
				// state 12 begins on the fourth tick.
				effectSlots[slotIndex][19] = -2 * turnRates[slotIndex % 8] / 16;
				effectSlots[slotIndex][4] = -effectSlots[slotIndex][19] * 4;
			} else {
				effectSlots[slotIndex][3] = 2;

				effectSlots[slotIndex][26] = spinPowers[specialLevel];

				int speed;

				int angleAdjust;

				if (atLaunchPad) {
					speed = initialSpeeds[slotIndex % 2];
					angleAdjust = (int) smallAngleJitter[slotIndex % 2];
				} else if (specialLevel == 4 && slotIndex % 6 == 2) {
					speed = 0;
					angleAdjust = 0;
				} else {
					speed = initialSpeeds[slotIndex % 6];
					angleAdjust = (int) smallAngleJitter[slotIndex % 6];
				}

				effectSlots[slotIndex][7] = 270 + angleAdjust;
				// Slot 0: [19] = -2 × 2731 / 25 = -218, start speed 1090, reaching 0 after five
				// ticks at heading 336.
				effectSlots[slotIndex][19] = -2 * speed / 25;
				effectSlots[slotIndex][4] = -effectSlots[slotIndex][19] * 5;
			}

			// Launch-pad power is two thirds of getPower(7). Both start points sit 1000 along the
			// heading with y minus 500; the pad source is bullet manager entry 41 for even slots
			// and 40 for odd.
			if (atLaunchPad) {
				effectSlots[slotIndex][26] = WingPlaneInfo
						.getPower(7) * 100
						/ 150;

				effectSlots[slotIndex][0] = (int) (table.getBulletManager().getX(
						41 - (slotIndex % 2)) + 1000 * Math
						.cos(effectSlots[slotIndex][7] * Math.PI / 180));

				effectSlots[slotIndex][1] = (int) (table.getBulletManager().getY(
						41 - (slotIndex % 2))
						- 500 + 1000
						* Math.sin(effectSlots[slotIndex][7] * Math.PI / 180));
			} else {
				effectSlots[slotIndex][0] = (int) (table.getPosX() + 1000 * Math
						.cos(effectSlots[slotIndex][7] * Math.PI / 180));

				effectSlots[slotIndex][1] = (int) (table.getPosY()
						- 500 + 1000
						* Math.sin(effectSlots[slotIndex][7] * Math.PI / 180));
			}

			nearestEnemy = findTarget(targets, slotIndex);

			if (nearestEnemy != null) {
                effectSlots[slotIndex][5] = nearestEnemy.id;
            }

		} else if (weaponId == 14) {

			// Random start speed 450–579, drained by 30 a tick in state 11 (15 to 20 ticks);
			// acceleration 700–799 for state 12; start scale 70–100; pulse phase 90 or 270; spawn
			// time for pulse and spin; spin phase 0–359.
			effectSlots[slotIndex][2] = 11;
			effectSlots[slotIndex][4] = (UwanUtility.getInstance()
					.getPositiveRandomNumber() % 130)
					+ 450;
			effectSlots[slotIndex][19] = ((UwanUtility.getInstance()
					.getPositiveRandomNumber() % 100) + 700);
			effectSlots[slotIndex][6] = (UwanUtility.getInstance()
					.getPositiveRandomNumber() % 31) + 70;
			effectSlots[slotIndex][22] = UwanUtility.getInstance()
					.getPositiveRandomNumber() % 2 == 0 ? 90 : 270;
			effectSlots[slotIndex][23] = LFUwanGame.getGameTime();
			effectSlots[slotIndex][16] = UwanUtility.getInstance()
					.getPositiveRandomNumber() % 360;

			// The launch pad uses bullet manager entry 64 or 65 by parity, with y minus 1800.
			if (atLaunchPad) {
				effectSlots[slotIndex][0] = table.getBulletManager().getX(
						(slotIndex % 2) + 64);
				effectSlots[slotIndex][1] = table.getBulletManager().getY(
						(slotIndex % 2) + 64)
						- 1800;
			} else {
				effectSlots[slotIndex][0] = table.getPosX();
				effectSlots[slotIndex][1] = table.getPosY();
			}

			nearestEnemy = findTarget(targets, slotIndex);

            if (nearestEnemy != null) {
                effectSlots[slotIndex][5] = nearestEnemy.id;
            }

			// Shots from fire get random headings; those from updateSpawns fan out by slot index.
			if (magicModeActiveState) {

				effectSlots[slotIndex][7] = UwanUtility.getInstance().getRandomNumber() % 360;
				effectSlots[slotIndex][26] = laserPowers[specialLevel];

			} else {

				int spawnGroupCount = groupCounts[specialLevel];
				int spawnGroupOffset = groupOffsets[specialLevel];

				if (atLaunchPad) {
                    effectSlots[slotIndex][7] = UwanUtility.getInstance().getRandomNumber() % 360;
                } else {
                    // Uses slotIndex, not the lane: level 5 gives 72 × slot + 54, so slots 0–4
                    // head 54, 126, 198, 270 and 342.
                    effectSlots[slotIndex][7] = 360
							/ spawnGroupCount
							* slotIndex + spawnGroupOffset;
				}
				effectSlots[slotIndex][26] = whipPowers[specialLevel];
			}

			// The launch pad replaces the level power with two thirds of getPower(19).
			if (atLaunchPad) {
				effectSlots[slotIndex][26] = WingPlaneInfo
						.getPower(19) * 100
						/ 150;
			}
		} else if (weaponId == 26) {

			// A beam starts at the table position in state 10. The random values modulo the tesla
			// sheet length are frame indexes for the beam layers, [25] is the frame advance and
			// [24] (10–24) is the boss re-aim countdown.
			effectSlots[slotIndex][0] = table.getPosX();
			effectSlots[slotIndex][1] = table.getPosY();
			effectSlots[slotIndex][2] = 10;
			effectSlots[slotIndex][4] = 5000;
			effectSlots[slotIndex][22] = UwanUtility.getInstance()
					.getPositiveRandomNumber()
					% LFUwanGame.teslaUIFImage.getLength();
			effectSlots[slotIndex][21] = UwanUtility.getInstance()
					.getPositiveRandomNumber()
					% LFUwanGame.teslaUIFImage.getLength();
			effectSlots[slotIndex][19] = UwanUtility.getInstance()
					.getPositiveRandomNumber()
					% LFUwanGame.teslaUIFImage.getLength();
			effectSlots[slotIndex][18] = UwanUtility.getInstance()
					.getPositiveRandomNumber()
					% LFUwanGame.teslaUIFImage.getLength();
			effectSlots[slotIndex][16] = UwanUtility.getInstance()
					.getPositiveRandomNumber()
					% LFUwanGame.teslaUIFImage.getLength();
			effectSlots[slotIndex][25] = 0;
			effectSlots[slotIndex][24] = (UwanUtility.getInstance()
					.getPositiveRandomNumber() % 15) + 10;


			// [6] = 1 makes render draw two extra beam layers.
			if (atLaunchPad) {
                effectSlots[slotIndex][6] = 1;
            } else {
                effectSlots[slotIndex][6] = 0;
            }

			nearestEnemy = findTarget(targets, slotIndex);

			// Without a target the beam lives [23] = 10–29 advance ticks, parked at table y minus
			// 60000. With one [23] = 0, so losing the target frees it on the next tick.
			if (nearestEnemy == null) {
				effectSlots[slotIndex][23] = UwanUtility.getInstance()
						.getPositiveRandomNumber() % 20 + 10;
			} else {
				effectSlots[slotIndex][23] = 0;
				effectSlots[slotIndex][5] = nearestEnemy.id;
				// The heading points at the target, but advance snaps the beam's end onto the
				// target each tick instead of moving it.
				effectSlots[slotIndex][7] = (int) UwanUtility.getInstance().getAngle(
						effectSlots[slotIndex][0], effectSlots[slotIndex][1],
						nearestEnemy.x, nearestEnemy.y);
			}

			if (magicModeActiveState) {
				effectSlots[slotIndex][26] = teslaPowers[specialLevel];
			} else {
				effectSlots[slotIndex][26] = teslaAltPowers[specialLevel];
			}

			// The launch pad multiplies power by 5, so level 6 tesla power 50 becomes 250.
			if (atLaunchPad)
				effectSlots[slotIndex][26] *= 5;

		} else if (weaponId == 20) {

			// In magic mode the start point lies on an ellipse around the table position (5000 on
			// x, 2000 on y), and the heading is angle + 270; angle 18 gives heading 288 and an
			// offset of about (+1545, -1902).
			if (magicModeActiveState) {
				effectSlots[slotIndex][7] = angle + 270;
				effectSlots[slotIndex][0] = (int) (table.getPosX() + 5000 * Math
						.sin(angle * Math.PI / 180));
				effectSlots[slotIndex][1] = (int) (table.getPosY() - 2000 * Math
						.cos(angle * Math.PI / 180));
				effectSlots[slotIndex][26] = desertPowers[specialLevel];
			} else if (atLaunchPad) {
				effectSlots[slotIndex][7] = 270;
				effectSlots[slotIndex][0] = table.getBulletManager().getX(
						(slotIndex % 2) + 42);
				effectSlots[slotIndex][1] = table.getBulletManager().getY(
						(slotIndex % 2) + 42);
				// One fifth of getPower(8), unlike the two thirds used by the other launch pads.
				effectSlots[slotIndex][26] = WingPlaneInfo
						.getPower(8)
						* 100
						/ 500;
			} else {
				// Index 0 gives heading 254, index 1 heading 270 and index 2 heading 286.
				effectSlots[slotIndex][7] = (int) offsetAngles[angle % 6] + 270;
				effectSlots[slotIndex][0] = table.getPosX()
						+ offsetX[angle % 6];
				effectSlots[slotIndex][1] = table.getPosY()
						+ offsetY[angle % 6];
				effectSlots[slotIndex][26] = desertAltPowers[specialLevel];
			}

			LFUwanGame.desertMissileMultipleWavs.playWavWithVolume(50, 6);

			// Weapon 20 cruises at 1450 with no homing, since advance steers only weapons 5 and
			// 11.
			effectSlots[slotIndex][2] = 10;
			effectSlots[slotIndex][4] = 1450;

		} else {

			// Starts 1000 out along slotAngles[slot] with y shifted by 700; lane 0 (330 degrees)
			// lands at about (+866, +200).
			if (atLaunchPad) {
				effectSlots[slotIndex][0] = table.getBulletManager().getX(
						(slotIndex % 2) + 32);

				effectSlots[slotIndex][1] = (int) (table.getBulletManager().getY(
						(slotIndex % 2) + 32)
						+ 700
						+ 1000
						* Math.sin(slotAngles[slotIndex] * Math.PI / 180));
			} else {
				effectSlots[slotIndex][0] = (int) (table.getPosX() + 1000 * Math
						.cos(slotAngles[slotIndex] * Math.PI / 180));

				effectSlots[slotIndex][1] = (int) (table.getPosY()
						+ 700
						+ 1000 * Math.sin(slotAngles[slotIndex] * Math.PI / 180));
			}

			effectSlots[slotIndex][2] = 11;

			effectSlots[slotIndex][26] = magicModeActiveState ? frontPowers[specialLevel]
					: rearPowers[specialLevel];
			// Acceleration of 140–199 used in state 12, after state 11 has drained the launch
			// speed to 0.
			effectSlots[slotIndex][19] = (UwanUtility.getInstance()
					.getPositiveRandomNumber() % 60) + 140;

			// The launch pad heads 90 at the lane speed. Magic mode adds getRandomNumber() % 15 to
			// the heading and % 150 to the speed; otherwise both come straight from the lane.
			if (atLaunchPad) {
				effectSlots[slotIndex][26] = WingPlaneInfo.getPower(3) * 100 / 150;
				effectSlots[slotIndex][7] = 90;
				effectSlots[slotIndex][4] = launchSpeeds[slotIndex % 6];
			} else if (magicModeActiveState) {
				effectSlots[slotIndex][7] = slotAngles[slotIndex]
						+ UwanUtility.getInstance().getRandomNumber() % 15;
				effectSlots[slotIndex][4] = (launchSpeeds[slotIndex % 6] + UwanUtility.getInstance().getRandomNumber() % 150);
			} else {
				effectSlots[slotIndex][7] = slotAngles[slotIndex];
				effectSlots[slotIndex][4] = launchSpeeds[slotIndex % 6];
			}
		}

		// Weapons 5 and 11 always, and weapon 26 only at bosses, aim at a point inside the
		// target's hit polygon. Each try takes (random % (size / 2)) × 100 per axis, so a width of
		// 80 gives a magnitude of at most 3900. The loop keeps the first point
		// isPointInsidePolygon accepts, or the last one after 300 tries; other cases aim at the
		// enemy origin.
		if (nearestEnemy != null
				&& (weaponId == 5
						|| weaponId == 11 || (weaponId == 26 && nearestEnemy
                        .isBoss()))) {

			for (int tries = 0; tries < 300; tries++) {

				effectSlots[slotIndex][9] = UwanUtility.getInstance().getRandomNumber()
						% (nearestEnemy.width / 2) * 100;

				effectSlots[slotIndex][10] = UwanUtility.getInstance().getRandomNumber()
						% (nearestEnemy.height / 2) * 100;

				if (LFUwanGame.isPointInsidePolygon(
						effectSlots[slotIndex][9], effectSlots[slotIndex][10],
						0, 0, nearestEnemy.getRanges())) {
					break;
				}
			}
		} else {
			effectSlots[slotIndex][9] = 0;
			effectSlots[slotIndex][10] = 0;
		}

		// The weapon 11 glow trail reads [20]; [12]–[15] keep two copies of the spawn position.
		effectSlots[slotIndex][20] = magicModeActiveState ? 1 : 0;

		effectSlots[slotIndex][12] = effectSlots[slotIndex][0];
		effectSlots[slotIndex][13] = effectSlots[slotIndex][1];

		effectSlots[slotIndex][14] = effectSlots[slotIndex][0];
		effectSlots[slotIndex][15] = effectSlots[slotIndex][1];

		// Weapon 14 keeps its random spin phase and every other weapon gets 0; [17] restarts each
		// slot's tick counter.
		if (weaponId != 14)
			effectSlots[slotIndex][16] = 0;

		effectSlots[slotIndex][17] = 0;
	}

	/**
	 * Takes the lowest free slot in the whole pool, ignoring lanes, and spawns there with
	 * atLaunchPad false; index becomes spawnEffect's angle.
	 */
	private void spawnInFreeSlot(int weaponId, int index, int specialLevel,
			boolean magicModeActiveState, Enemy[] targets) {

		int slotToUse = -1;

		for (int slotToUseScan = 0; slotToUseScan < slotAngles.length; slotToUseScan++) {
			if (effectSlots[slotToUseScan][2] == 0) {
				slotToUse = slotToUseScan;
				break;
			}
		}

		// no free slot: nothing is spawned
		if (slotToUse == -1) {
			return;
		}

		spawnEffect(slotToUse, weaponId, index, false, specialLevel,
				magicModeActiveState, targets);

	}

	/**
	 * Builds every power table, indexed by specialLevel 0–6 with zeros for 0–2, and passes each
	 * one to UwanUtility.addToChecksum. spawnEffect indexes these arrays, so this must run before
	 * the first spawn.
	 */
	public final void initPowerTables() {
        frontPowers = new int[] { 0, 0, 0, 672, 751, 781, 749 };
        UwanUtility.addToChecksum(frontPowers);

		rearPowers = new int[] { 0, 0, 0, 1675, 1263, 1260, 1112 };
        UwanUtility.addToChecksum(rearPowers);

		lockPowers = new int[] { 0, 0, 0, 1992, 1983, 1858, 1484 };
        UwanUtility.addToChecksum(lockPowers);

        basePowers = new int[] { 0, 0, 0, 3271, 2416, 1967, 1877 };
        UwanUtility.addToChecksum(basePowers);

        wingPowers = new int[] { 0, 0, 0, 903, 561, 467, 420 };
        UwanUtility.addToChecksum(wingPowers);

        spinPowers = new int[] { 0, 0, 0, 1828, 1840, 1682, 1425 };
        UwanUtility.addToChecksum(spinPowers);

        laserPowers = new int[] { 0, 0, 0, 1630, 1697, 1694, 1523 };
        UwanUtility.addToChecksum(laserPowers);

        whipPowers = new int[] { 0, 0, 0, 1481, 1645, 1608, 1462 };
        UwanUtility.addToChecksum(whipPowers);

        desertPowers = new int[] { 0, 0, 0, 1216, 1217, 1139, 909 };
        UwanUtility.addToChecksum(desertPowers);

        desertAltPowers = new int[] { 0, 0, 0, 2548, 1245, 1130, 949 };
        UwanUtility.addToChecksum(desertAltPowers);

        teslaPowers = new int[] { 0, 0, 0, 67, 56, 52, 50 };
        UwanUtility.addToChecksum(teslaPowers);

        teslaAltPowers = new int[] { 0, 0, 0, 40, 43, 44, 46 };
        UwanUtility.addToChecksum(teslaAltPowers);

    }

	/**
	 * Spawns only with magicModeActiveState true. Cadence follows table.getBombTimer() for weapons
	 * 2, 20 and 11 and frameCounter for weapons 5, 14 and 26; frameCounter advances on every call.
	 * Weapon 2 handles only levels 3–6, and weapon 11 gives no shots at levels 2 or below.
	 */
	public final void fire(int weaponId, int specialLevel, Enemy[] targets) {

		if (weaponId == 2) {
			// Level 3 spawns on 3 of every 5 bomb ticks (% 5 is 2, 3 or 4), level 4 on 4 of 6,
			// level 5 on 4 of 5, level 6 on every call.
			switch (specialLevel) {
			case 3:
				if (table.getBombTimer() % 5 > 1) {
					spawnInFreeSlot(2, -1, specialLevel, true, targets);
				}
				break;
			case 4:
				if (table.getBombTimer() % 6 > 1) {
					spawnInFreeSlot(2, -1, specialLevel, true, targets);
				}
				break;
			case 5:
				if (table.getBombTimer() % 5 > 0) {
					spawnInFreeSlot(2, -1, specialLevel, true, targets);
				}
				break;
			case 6:
				spawnInFreeSlot(2, -1, specialLevel, true, targets);
				break;
			}
		} else if (weaponId == 20) {
			// Every (8 - level) bomb ticks a mirrored pair fires at plus and minus the sweep
			// angle. cycleIndex 0, 2, 4, 6 give 0, 6, 12, 18; then 8, 10, 12 give 18, 12, 6
			// through 21 - (24 % 21) and so on; 14 gives 0 again.
			if (table.getBombTimer() % (8 - specialLevel) == 0) {
				if (cycleIndex * 3 % 42 < 21) {
					spawnInFreeSlot(20, cycleIndex * 3 % 21, specialLevel,
							true, targets);
					spawnInFreeSlot(20, -(cycleIndex * 3 % 21), specialLevel,
							true, targets);
				} else {
					spawnInFreeSlot(20, (21 - cycleIndex * 3 % 21),
							specialLevel, true, targets);
					spawnInFreeSlot(20, -(21 - cycleIndex * 3 % 21),
							specialLevel, true, targets);
				}

				cycleIndex = (cycleIndex + 2) % slotAngles.length;
			}
		} else if (weaponId == 11) {
			// Every fourth bomb tick fires 2 × (level - 2) shots, so level 3 fires 2 and level 6
			// fires 8. Shot offset takes the first free slot among offset, offset + 8, ... up to
			// 143, so slot % 8 equals offset and picks its angleJitter and turnRates entries; a
			// full lane skips that shot.
			if (table.getBombTimer() % 4 == 0) {
                for (int offset = 0; offset < (specialLevel - 2) << 1; offset++) {
                    for (int type = 0; type < effectSlots.length / 8; type++) {
                        if (effectSlots[type * 8 + offset][2] == 0) {
                            spawnEffect(type * 8 + offset, 11, -1, false, specialLevel, true, targets);
                            break;
                        }
                    }
                }
            }
		} else if (weaponId == 5) {
			// Every (8 - level)th call: level 6 fires every 2nd call and level 3 every 5th, each
			// with a random heading of 210–329.
			if (frameCounter % (6 - specialLevel + 2) == 0)
				spawnInFreeSlot(5, (UwanUtility.getInstance()
						.getPositiveRandomNumber() % 120) + 210, specialLevel,
						true, targets);
		} else if (weaponId == 14) {

			// Fires on the last two of every fireFrameSkip + 1 calls: level 6 (skip 2) when
			// frameCounter % 3 is 1 or 2, level 3 (skip 5) when % 6 is 4 or 5. Each shot takes the
			// lowest free slot.
			int fireFrameSkip = 6 - specialLevel + 2;

			if (frameCounter % (fireFrameSkip + 1) >= fireFrameSkip - 1) {
				for (int slotToUseScan = 0; slotToUseScan < slotAngles.length; slotToUseScan++) {
					if (effectSlots[slotToUseScan][2] == 0) {
						spawnEffect(slotToUseScan, 14, 0, false, specialLevel,
								true, targets);
						break;
					}
				}
			}
		} else if (weaponId == 26) {
			// Every 10th call, one beam goes into each free slot from 0 to level - 2, four at
			// level 6. These pass atLaunchPad true, so they get the extra beam layers and five
			// times the power.
			if (frameCounter % 10 == 0) {
				for (int i = 0; i < specialLevel - 1; i++) {
                    if (effectSlots[i][2] == 0) {
                        spawnEffect(i, 26, 0, true, specialLevel, true, targets);
                    }
                }
			}
		}

		frameCounter = (frameCounter + 1) % 180;

	}

	/**
	 * With playOpening, table.getCameraX() selects one launch-pad weapon to spawn. Otherwise, each
	 * weapon whose table.getStat(id) is high enough spawns into its lanes on a bomb-timer beat.
	 * Every spawn here passes magicModeActiveState false.
	 */
	public final void updateSpawns(int specialLevel, Enemy[] targets, boolean playOpening) {

		if (playOpening) {

			// Two lanes (slot % 6 of 0 and 1); each takes its highest free slot, counting down
			// from pad 24.
			if (table.getCameraX() == 3 && table.getBombTimer() % 40 == 0) {

				for (int batteryLevelType = 0; batteryLevelType < 2; batteryLevelType++) {
					for (int laungPadSlot = 24; laungPadSlot >= 0; laungPadSlot--) {
						if (effectSlots[laungPadSlot
								* 6
								+ batteryLevelType][2] == 0) {
							spawnEffect(laungPadSlot * 6 + batteryLevelType, 2,
									-1, true, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			// Lanes are slot % 2, scanned down from slots 148 and 149.
			if (table.getCameraX() == 5 && table.getBombTimer() % 40 == 0) {
				for (int batteryLevelType = 0; batteryLevelType < 2; batteryLevelType++) {
					for (int laungPadSlot = 74; laungPadSlot >= 0; laungPadSlot--) {
						if (effectSlots[laungPadSlot
								* 2
								+ batteryLevelType][2] == 0) {
							spawnEffect(laungPadSlot * 2 + batteryLevelType, 5,
									-1, true, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			if (table.getCameraX() == 7 && table.getBombTimer() % 40 == 0) {

				for (int batteryLevelType = 0; batteryLevelType < 2; batteryLevelType++) {
					for (int laungPadSlot = 74; laungPadSlot >= 0; laungPadSlot--) {
						if (effectSlots[laungPadSlot
								* 2
								+ batteryLevelType][2] == 0) {
							spawnEffect(laungPadSlot * 2 + batteryLevelType,
									11, -1, true, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			// Fires on bomb ticks 0 and 6 of every 24. The slot index passed as angle goes unused,
			// because launch-pad weapon 20 heads 270.
			if (table.getCameraX() == 8
					&& (table.getBombTimer() % 24 == 0 || table.getBombTimer() % 24 == 6)) {

				for (int batteryLevelType = 0; batteryLevelType < 2; batteryLevelType++) {
					for (int laungPadSlot = 74; laungPadSlot >= 0; laungPadSlot--) {
						if (effectSlots[laungPadSlot
								* 2
								+ batteryLevelType][2] == 0) {
							spawnEffect(laungPadSlot * 2 + batteryLevelType,
									20, laungPadSlot * 2 + batteryLevelType,
									true, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			// Unlike the other launch pads, this scan counts upward and takes the lowest free
			// slot.
			if (table.getCameraX() == 19 && table.getBombTimer() % 40 == 0) {

				for (int batteryLevelType = 0; batteryLevelType < 2; batteryLevelType++) {
					for (int laungPadSlot = 0; laungPadSlot < 75; laungPadSlot++) {
						if (effectSlots[laungPadSlot
								* 2
								+ batteryLevelType][2] == 0) {
							spawnEffect(laungPadSlot * 2 + batteryLevelType,
									14, 0, true, specialLevel, false, targets);
							break;
						}
					}
				}
			}
		} else {

			// Resetting these here makes the next fire call start from frameCounter 0 and sweep
			// angle 0.
			frameCounter = 0;
			cycleIndex = 0;

			// Every 40 bomb ticks, one shot per listed lane goes into its lowest free slot pad × 6
			// + lane; pads run 0–24, so a lane holds up to 25 shots.
			if (table.getStat(2) > 0 && table.getBombTimer() % 40 == 0) {
				for (int typeIndex = 0; typeIndex < type2SlotOffsets[table
						.getStat(2) - 1].length; typeIndex++) {
					for (int laungPadSlot = 0; laungPadSlot < 25; laungPadSlot++) {
						if (effectSlots[laungPadSlot
								* 6
								+ type2SlotOffsets[table
										.getStat(2) - 1][typeIndex]][2] == 0) {
							spawnEffect(
									laungPadSlot * 6
											+ type2SlotOffsets[table
													.getStat(2) - 1][typeIndex],
									2, -1, false, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			// Same beat and lane scheme for weapon 11, using type11SlotOffsets.
			if (table.getStat(11) > 0 && table.getBombTimer() % 40 == 0) {
				for (int typeIndex = 0; typeIndex < type11SlotOffsets[table
						.getStat(11) - 1].length; typeIndex++) {
					for (int laungPadSlot = 0; laungPadSlot < 25; laungPadSlot++) {
						if (effectSlots[laungPadSlot
								* 6
								+ type11SlotOffsets[table
										.getStat(11) - 1][typeIndex]][2] == 0) {
							spawnEffect(
									laungPadSlot
											* 6
											+ type11SlotOffsets[table
													.getStat(11) - 1][typeIndex],
									11, -1, false, specialLevel, false, targets);
							break;

						}
					}
				}
			}

			// Beats are bomb tick 0 of 40, plus tick 3 once stat 5 exceeds 4. Odd stats fire one
			// lane (slot % 2 == 0) and even stats two, but stat 5 fires two on tick 0 and one on
			// tick 3, and stat 6 fires two on both.
			if (table.getStat(5) > 0 && (table.getBombTimer() % 40 == 0 || table.getBombTimer() % 40 == 3
					&& table.getStat(5) > 4)) {

				int batteryCount = table.getStat(5) % 2 == 0 ? 2 : 1;

				if (table.getBombTimer() % 40 == 0 && table.getStat(5) > 4)
					batteryCount = 2;

				for (int batteryLevelType = 0; batteryLevelType < batteryCount; batteryLevelType++) {

					for (int laungPadSlot = 0; laungPadSlot < 75; laungPadSlot++) {
						if (effectSlots[laungPadSlot
								* 2
								+ batteryLevelType][2] == 0) {
							spawnEffect(laungPadSlot * 2 + batteryLevelType, 5,
									-1, false, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			// On bomb tick 0 of 24, formation indexes 0–2 are tried, and on tick 6 indexes 3–5.
			// Level 3 keeps only index 1, level 4 only 0–2 (nothing on tick 6), level 5 all but 3
			// and 5 (only index 4 on tick 6), and any other level all six.
			if (table.getStat(20) > 2
					&& (table.getBombTimer() % 24 == 0 || table.getBombTimer() % 24 == 6)) {
				for (int angle = 0; angle < 3; angle++) {
					int angleTest = table.getBombTimer() % 24 == 6 ? angle + 3 : angle;
					if (specialLevel == 3 ? angleTest == 1
							: specialLevel == 4 ? angleTest <= 2 : specialLevel != 5
									|| (angleTest != 3 && angleTest != 5)) {
						spawnInFreeSlot(20, angleTest, specialLevel, false, targets);
					}
				}
			}

			// One lane per weapon 14 direction: lane typeIndex covers slots pad × count +
			// typeIndex, so with count 4, lane 1 owns slots 1, 5, 9 and so on; each lane takes its
			// lowest free slot.
			if (table.getStat(14) > 2 && table.getBombTimer() % 40 == 0) {
				int spawnType = groupCounts[specialLevel];

				for (int typeIndex = 0; typeIndex < spawnType; typeIndex++) {
					for (int laungPadSlot = 0; laungPadSlot < slotAngles.length / spawnType; laungPadSlot++) {
						if (effectSlots[laungPadSlot * spawnType
								+ typeIndex][2] == 0) {
							spawnEffect(laungPadSlot * spawnType + typeIndex, 14,
									0, false, specialLevel, false, targets);
							break;
						}
					}
				}
			}

			// Every 30 bomb ticks, beams fill the free slots from 0 to level - 2; only slot 0
			// counts as launch pad.
			if (table.getStat(26) > 2) {
				if (table.getBombTimer() % 30 == 0) {
					for (int i = 0; i < specialLevel - 1; i++) {
						if (effectSlots[i][2] == 0) {
							spawnEffect(i, 26, 0, i == 0, specialLevel, false, targets);
						}
					}
				}
			}
		}

	}

	/**
	 * Tests every flying slot (states 10, 11, 12) against one enemy with its stat 26 as damage,
	 * and each weapon 26 slot in state 3 along its beam with stat 21. It returns as soon as a hit
	 * leaves the enemy's hp at 0 or below, so later slots are not spent on it.
	 */
	public final void checkHits(Enemy enemyToCheck, int enemyY1, int enemyY2, int enemyX1, int enemyX2) {

        int x;
        int y;

        if (LFUwanGame.getGameTime() - activatedTime > 150) {
          return;
        }

		boolean enemyFound;

		for (int slotToUse = 0; slotToUse < effectSlots.length; slotToUse++) {

			if (effectSlots[slotToUse][2] == 10 || effectSlots[slotToUse][2] == 11 || effectSlots[slotToUse][2] == 12) {
				x = effectSlots[slotToUse][0];
				y = effectSlots[slotToUse][1];

				// Quick reject: the shot's probe box, built from rows 0–3 of enemyHitOffsets, must
				// overlap [enemyX1, enemyX2] × [enemyY1, enemyY2].
				if (y + enemyHitOffsets[0][1] * 100 > enemyY2
						|| x + enemyHitOffsets[2][0] * 100 > enemyX2
						|| x + enemyHitOffsets[3][0] * 100 < enemyX1
						|| y + enemyHitOffsets[1][1] * 100 < enemyY1)
					continue;

				// enemyFound turns false on a hit, and the loop stops at the first probe that
				// hits, so one slot damages the enemy at most once per call.
				enemyFound = true;

				for (int offset = 0; offset < enemyHitOffsets.length; offset++) {
					if (LFUwanGame.isEnemyHit(
							x + enemyHitOffsets[offset][0] * 100, y
									+ enemyHitOffsets[offset][1] * 100, enemyToCheck,
							effectSlots[slotToUse][26], 0)) {
						enemyFound = false;
						break;
					}
				}

				// The slot enters state 3 and its hit animation restarts at frame 0; a weapon 26
				// beam in state 10 reaches its beam phase this way.
				if (!enemyFound) {
					effectSlots[slotToUse][2] = 3;
					effectSlots[slotToUse][8] = 0;
					if (enemyToCheck.hp <= 0) {
						return;
					}
				}
			} else if (effectSlots[slotToUse][2] == 3
					&& effectSlots[slotToUse][11] == 26) {
				// [21] is the beam's damage for this tick. After a hit here it stays 0, and the
				// beam skips this test, until advance reloads it from [26].
				if (effectSlots[slotToUse][21] > 0) {
					int distDX = (table.getPosX() - effectSlots[slotToUse][0]);
					int distDY = (table.getPosY() - effectSlots[slotToUse][1]);
					int distToTarget = (int) Math.sqrt((double) distDX * distDX + (double) distDY
							* distDY);

					double teslaAngle = UwanUtility.getInstance().getAngle(table.getPosX(),
							table.getPosY(), effectSlots[slotToUse][0],
							effectSlots[slotToUse][1]);


					// test points every 3000 units along the beam
					for (int testSlot = 0; testSlot < distToTarget / 3000; testSlot++) {
						// Points start at the table position and walk toward the slot; a distance
						// of 10000 gives points at 0, 3000 and 6000, and anything under 3000 gives
						// none.
						x = (int) (table.getPosX() + testSlot * 3000
								* Math.cos(teslaAngle * Math.PI / 180));
						y = (int) (table.getPosY() + testSlot * 3000
								* Math.sin(teslaAngle * Math.PI / 180));

						if (y + enemyHitOffsets[0][1] * 100 > enemyY2
								|| x + enemyHitOffsets[2][0] * 100 > enemyX2
								|| x + enemyHitOffsets[3][0] * 100 < enemyX1
								|| y + enemyHitOffsets[1][1] * 100 < enemyY1)
							continue;

						enemyFound = true;

						for (int testOffset = 0; testOffset < enemyHitOffsets.length; testOffset++) {
							if (LFUwanGame.isEnemyHit(
									x + enemyHitOffsets[testOffset][0] * 100, y
									+ enemyHitOffsets[testOffset][1] * 100, enemyToCheck,
									effectSlots[slotToUse][21], 0)) {
								enemyFound = false;
								break;
							}
						}

						// The beam's damage is spent, so checking moves on to the next slot.
						if (!enemyFound) {
							effectSlots[slotToUse][21] = 0;
							if (enemyToCheck.hp <= 0) {
								return;
							}
							break;
						}
					}
				}
			}

		}
	}

	/**
	 * Draws in two batches: first shadows, or bodies and beams, for every live slot; then, in the
	 * non-shadow pass only, hit animations on top. Shadows are drawn offset by (-20, +20) ×
	 * shadowScale at 60 × scale, and beams and weapon 14 have none.
	 */
	public final void render(UwanGraphics gc, SystemImage[] imageImpl, boolean shadow) {

        if (LFUwanGame.getGameTime() - activatedTime > 150) {
            return;
        }

        gc.setupBatchRendering();

        if(!shadow && GameEffect.isiPhone4SorAndroidHQ()){
            sparkEmitter.render(imageImpl, LFUwanGame.particlesUIFImage);
            glowEmitter.render(imageImpl, LFUwanGame.particlesUIFImage);
        }

		for (int slotToRender = 0; slotToRender < effectSlots.length; slotToRender++) {

			if (effectSlots[slotToRender][2] == 0)
				continue;

			float scale = LFUwanGame.mapScale / 100.0f;

			// shadowScale is √(1920/720) × 100/60, about 2.72, when mapScale is under 37.5, and
			// √(1 / scale) × 100/60 otherwise; at mapScale 100 that is about 1.67, an offset of
			// about 33.
			float shadowScale =  (float) (LFUwanGame.mapScale < 37.5f ? Math.sqrt(1920 / 720.0) : Math.sqrt(1 / scale)) * (100 / 60f);

			// Weapon 2: state 3 draws nothing in this batch, state 11 shows frame 0, state 12
			// steps through frame [17] / 2, and state 10 shows the last frame rotated to the
			// heading. The state-12 frame stays below the sheet length because advance leaves
			// state 12 at [17] == 2 × length.
			if (effectSlots[slotToRender][11] == 2) {
				switch (effectSlots[slotToRender][2]) {
				case 3:
					break;
				case 11:

					if (shadow)
						gc.drawUIFImage(imageImpl, shotImage,
								(int) (LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]) + (-20f * shadowScale)),
								(int) (LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]) + (20f * shadowScale)),
								0, 0, 0, 0, (int) (120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 60 * scale);
					else
						gc.drawUIFImage(imageImpl, shotImage,
								LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
								LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), 0);


					break;
				case 12:
					if (shadow)
						gc.drawUIFImage(imageImpl, shotImage,
								(int) (LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]) + (-20f * shadowScale)), ((int) (LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]) + (20f * shadowScale))),
								effectSlots[slotToRender][17] / 2, 0, 0,
								0, (int) (120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, 0, 60 * scale);
					else
						gc.drawUIFImage(imageImpl, shotImage,
								LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
								LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), effectSlots[slotToRender][17] / 2);

					break;
				default:


					if (shadow)
						gc.drawUIFImage(imageImpl, shotImage,
								(int) (LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]) + (-20f * shadowScale)), ((int) (LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]) + (20f * shadowScale))),
								shotImage.getLength() - 1, 0, 0, 0, (int) (120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
								(effectSlots[slotToRender][7] - 270) * 10, 60 * scale);
					else
						gc.drawUIFImage(imageImpl, shotImage, LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
										LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), shotImage.getLength() - 1, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA,
										(effectSlots[slotToRender][7] - 270) * 10, 100f);

					break;
				}
			}  else if (effectSlots[slotToRender][11] == 26) {

                // Beam from the table position to the slot, in states 10 and 3 only; [25] advances
                // the frame on each state-3 tick.
                if (!shadow && (effectSlots[slotToRender][2] == 10 || effectSlots[slotToRender][2] == 3)) {
					gc.drawUIFRegion(imageImpl, LFUwanGame.teslaUIFImage,
							(int) LFUwanGame.getAbsoluteX(table.getPosX()),
							(int) LFUwanGame.getAbsoluteY(table.getPosY()),
							LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                            LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), (effectSlots[slotToRender][22] + effectSlots[slotToRender][25])
									% LFUwanGame.teslaUIFImage.getLength(), 150, 1, 1);


					// Launch-pad beams add two more layers with their own frame offsets.
					if (effectSlots[slotToRender][6] == 1) {

						gc.drawUIFRegion(imageImpl, LFUwanGame.teslaUIFImage,
								(int) LFUwanGame.getAbsoluteX(table.getPosX()),
								(int) LFUwanGame.getAbsoluteY(table.getPosY()),
								(int) LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
								(int) LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), (effectSlots[slotToRender][21] + effectSlots[slotToRender][25])
										% LFUwanGame.teslaUIFImage.getLength(), 150, 1, 1);

						gc.drawUIFRegion(imageImpl, LFUwanGame.teslaUIFImage,
								(int) LFUwanGame.getAbsoluteX(table.getPosX()),
								(int) LFUwanGame.getAbsoluteY(table.getPosY()),
								(int) LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
								(int) LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), (effectSlots[slotToRender][19] + effectSlots[slotToRender][25])
										% LFUwanGame.teslaUIFImage.getLength(), 150, 1, 1);
						
						
					}					
				}
			} else if (effectSlots[slotToRender][11] == 14) {

                // Weapon 14 has no shadow. Its spin grows by 4 per unit of game time since spawn
                // on top of the random phase [16], scaled by 10 like the other rotations, and the
                // [6] pulse from advance is its scale.
                if (!shadow) {
                    gc.drawUIFImage(imageImpl, effectImage,
                            LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                            LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), 3, 255, 255, 255, 255, 1, 1,
                            (effectSlots[slotToRender][16] + 4 * (LFUwanGame.getGameTime() - effectSlots[slotToRender][23])) * 10, effectSlots[slotToRender][6]);
                }

			} else {

				// Heading relative to 270, times 10, is the rotation. Weapon 11 stays unrotated
				// while [17] < 9, which covers states 11 and 12 and the start of state 10.
				int angle = (effectSlots[slotToRender][7] - 270) * 10;

				int frame;

				if (effectSlots[slotToRender][11] == 11) {
					frame = 2;
					if (effectSlots[slotToRender][17] < 9)
						angle = 0;

				} else if (effectSlots[slotToRender][11] == 20)
					frame = 4;
				else
					frame = 1;


				// Hit slots of these weapons are drawn only in the second batch.
				if (effectSlots[slotToRender][2] == 3) 
					continue;

				if (shadow)
                    gc.drawUIFImage(imageImpl, effectImage,
                            (int) (LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]) + (-20f * shadowScale)),
                            ((int) (LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]) + (20f * shadowScale))),
                            frame, 0, 0, 0, (int) (120 * scale), SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle, 60 * scale);
				else
                    gc.drawUIFImage(imageImpl, effectImage,
                            LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                            LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]),
                            frame, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, angle, 100f);

			}

		}

        gc.flushBatchRendering();

        // Second batch, non-shadow only. Weapon 26 shows its hit sheet in every live state at
        // frame [8] modulo the sheet length; the others only in state 3, with weapon 11 using
        // different colour arguments.
        if(!shadow) {

            gc.setupBatchRendering();

            for (int slotToRender = 0; slotToRender < effectSlots.length; slotToRender++) {

                if (effectSlots[slotToRender][2] == 0)
                    continue;
                if (effectSlots[slotToRender][11] == 2) {
                    switch (effectSlots[slotToRender][2]) {
                        case 3:
                            gc.drawUIFImage(imageImpl, LFUwanGame.missileHitUIFImage,
                                    LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                                    LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), effectSlots[slotToRender][8], 255, 255, 255, 255, 1, 1, 0, 100f);

                            break;
                    }

                } else if (effectSlots[slotToRender][11] == 26) {
                    gc.drawUIFImage(imageImpl, LFUwanGame.whipLaserHitUIFImage,
                            LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                            LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), effectSlots[slotToRender][8] % LFUwanGame.whipLaserHitUIFImage.getLength(),
                            66, 255, 255, 255, 1, 1, 0, 50f);

                } else if (effectSlots[slotToRender][2] == 3) {

                    if (effectSlots[slotToRender][11] == 11) {
                        gc.drawUIFImage(imageImpl, LFUwanGame.missileHitUIFImage,
                                LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                                LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), effectSlots[slotToRender][8], 100, 255, 100, 255, 1, 1, 0, 100f);

                    } else {

                        gc.drawUIFImage(imageImpl, LFUwanGame.missileHitUIFImage,
                                LFUwanGame.getAbsoluteX(effectSlots[slotToRender][0]),
                                LFUwanGame.getAbsoluteY(effectSlots[slotToRender][1]), effectSlots[slotToRender][8], 255, 255, 255, 255, 1, 1, 0, 100f);

                    }

                }

            }

            gc.flushBatchRendering();

        }
	}

	/**
	 * Moves every slot one tick through its state machine and frees finished ones. The weapon 14
	 * pulse is recomputed first for every slot carrying id 14, free or not.
	 */
	public final void advance(Enemy[] targets) {

		if (LFUwanGame.getGameTime() - activatedTime > 150) {
		  return;
		}

        if(GameEffect.isiPhone4SorAndroidHQ()){
            sparkEmitter.update();
            glowEmitter.update();
        }

		for (int slotToUpdate = 0; slotToUpdate < effectSlots.length; slotToUpdate++) {

			if (effectSlots[slotToUpdate][11] == 14) {
				// Phase 90 or 270 plus 180 per unit of game time flips the sine between +1 and -1,
				// so the scale alternates between 99 and 87: phase 90 at spawn time gives 99, and
				// one unit later 87.
				effectSlots[slotToUpdate][6] = (int) (93 + Math
						.sin((effectSlots[slotToUpdate][22] + 180
								* (LFUwanGame.getGameTime() - effectSlots[slotToUpdate][23]))
								* Math.PI / 180) * 6);
			}

			if (effectSlots[slotToUpdate][2] == 11) {

				// The negative [19] slows the missile to a stop along its launch heading; it then
				// enters state 12 with acceleration 240, or 300 when [3] is 0.
				if (effectSlots[slotToUpdate][11] == 11) {

					effectSlots[slotToUpdate][4] += effectSlots[slotToUpdate][19];

					effectSlots[slotToUpdate][0] = (int) (effectSlots[slotToUpdate][0] + effectSlots[slotToUpdate][4]
							* Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
					// States 11 and 12 also subtract LFUwanGame.globalVY from y; the state-10 move
					// does not.
					effectSlots[slotToUpdate][1] = (int) (effectSlots[slotToUpdate][1]
							+ effectSlots[slotToUpdate][4]
							* Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180) - LFUwanGame.globalVY);

					if (effectSlots[slotToUpdate][4] <= 0) {
						effectSlots[slotToUpdate][4] = 0;
						effectSlots[slotToUpdate][2] = 12;
						if (effectSlots[slotToUpdate][3] == 0)
							effectSlots[slotToUpdate][19] = 300;
						else
							effectSlots[slotToUpdate][19] = 240;
					}
				} else if (effectSlots[slotToUpdate][11] == 14) {

					// Drains 30 a tick while [17] is 0. On stopping, [17] becomes -1 to -3 and
					// counts up, a pause of 1–3 ticks before state 12 and the sound.
					if (effectSlots[slotToUpdate][4] > 0
							&& effectSlots[slotToUpdate][17] == 0) {

						effectSlots[slotToUpdate][4] -= 30;

						effectSlots[slotToUpdate][0] = (int) (effectSlots[slotToUpdate][0] + effectSlots[slotToUpdate][4]
								* Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
						effectSlots[slotToUpdate][1] = (int) (effectSlots[slotToUpdate][1]
								+ effectSlots[slotToUpdate][4]
								* Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180) - LFUwanGame.globalVY);

						if (effectSlots[slotToUpdate][4] <= 0)
							effectSlots[slotToUpdate][17] = -(UwanUtility
									.getInstance().getPositiveRandomNumber() % 3 + 1);

					} else if (effectSlots[slotToUpdate][17] < 0) {

						effectSlots[slotToUpdate][17]++;

						if (effectSlots[slotToUpdate][17] >= 0) {
							effectSlots[slotToUpdate][2] = 12;
							LFUwanGame.eballMultipleWavs.playWavWithVolume(table.isSuper() ? 60 : 50, 2);
						}
					}
				} else {

					// Weapon 2 drains 25 a tick; lane speed 400 stops after 16 ticks.
					effectSlots[slotToUpdate][4] -= 25;

					effectSlots[slotToUpdate][0] = (int) (effectSlots[slotToUpdate][0] + effectSlots[slotToUpdate][4]
							* Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
					effectSlots[slotToUpdate][1] = (int) (effectSlots[slotToUpdate][1]
							+ effectSlots[slotToUpdate][4]
							* Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180) - LFUwanGame.globalVY);

					if (effectSlots[slotToUpdate][4] <= 0) {
						effectSlots[slotToUpdate][4] = 0;
						effectSlots[slotToUpdate][2] = 12;
						LFUwanGame.missileMultipleWavs.playWavWithVolume(table.isSuper() ? 60 : 50, 4);
					}
				}
			} else if (effectSlots[slotToUpdate][2] == 12) {

				// Counts [17] up, faces 270 unless weapon 14 finds its target, and accelerates by
				// [19]. Weapon 11 cruises from [17] == 7, reaching 1680 from rest with 240; weapon
				// 14 cruises from 3, so 700 gives 2100; weapon 2 cruises after twice its sheet
				// length.
				effectSlots[slotToUpdate][17]++;
				effectSlots[slotToUpdate][7] = 270;

				effectSlots[slotToUpdate][4] += effectSlots[slotToUpdate][19];

				effectSlots[slotToUpdate][0] = (int) (effectSlots[slotToUpdate][0] + effectSlots[slotToUpdate][4]
						* Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
				effectSlots[slotToUpdate][1] = (int) (effectSlots[slotToUpdate][1]
						+ effectSlots[slotToUpdate][4]
						* Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180) - LFUwanGame.globalVY);

				if (effectSlots[slotToUpdate][11] == 11) {
					if (effectSlots[slotToUpdate][17] == 7) {
						effectSlots[slotToUpdate][2] = 10;

						LFUwanGame.gnMissileMultipleWavs.playWavWithVolume(table.isSuper() ? 70 : 50, 1);
					}
				} else if (effectSlots[slotToUpdate][11] == 14) {
					Enemy nearestEnemy = LFUwanGame.getEnemy(targets, effectSlots[slotToUpdate][5]);

                    if (nearestEnemy != null) {
                        effectSlots[slotToUpdate][7] = (int) UwanUtility.getInstance().getAngle(
								effectSlots[slotToUpdate][0],
								effectSlots[slotToUpdate][1], nearestEnemy.x,
								nearestEnemy.y);
					}

					if (effectSlots[slotToUpdate][17] == 3) {
						effectSlots[slotToUpdate][2] = 10;

					}
				} else if (effectSlots[slotToUpdate][17] == shotImage
                        .getLength() << 1) {
                    effectSlots[slotToUpdate][2] = 10;
                }
			} else if (effectSlots[slotToUpdate][2] == 10) {

				effectSlots[slotToUpdate][17]++;

				// After 5 ticks, while the target exists (in the menu only up to tick 15), turns
				// by at most [3] toward the aim point. Heading 290 with target 250 gives dAngle
				// 40, so the heading becomes 284; heading 250 with target 290 gives 320, so 256.
				// It snaps when within [3], and does not turn while the raw difference exceeds 90.
				if (effectSlots[slotToUpdate][11] == 5) {
					Enemy nearestEnemy = LFUwanGame.getEnemy(targets, effectSlots[slotToUpdate][5]);

					if (LFUwanGame.isMenu && effectSlots[slotToUpdate][17] > 15) {
                        nearestEnemy = null;
                    }

					if (effectSlots[slotToUpdate][17] > 5
							&& nearestEnemy != null
							&& effectSlots[slotToUpdate][3] != 0) {

						int angle;
						int dAngle;

						angle = (int) UwanUtility.getInstance().getAngle(effectSlots[slotToUpdate][0],
								effectSlots[slotToUpdate][1], nearestEnemy.x + effectSlots[slotToUpdate][9], nearestEnemy.y + effectSlots[slotToUpdate][10]);

						dAngle = (effectSlots[slotToUpdate][7] + 360 - angle) % 360;

						if (UwanUtility.abs(effectSlots[slotToUpdate][7] - angle) <= 90) {

							if(dAngle < effectSlots[slotToUpdate][3]) {
                                effectSlots[slotToUpdate][7] = angle;
                            } else if (dAngle < 180) {
                                effectSlots[slotToUpdate][7] = (effectSlots[slotToUpdate][7] + 360 - effectSlots[slotToUpdate][3]) % 360;
                            } else if (dAngle > (360 - effectSlots[slotToUpdate][3])) {
                                effectSlots[slotToUpdate][7] = angle;
                            } else {
                                effectSlots[slotToUpdate][7] = (effectSlots[slotToUpdate][7] + effectSlots[slotToUpdate][3]) % 360;
                            }

						}
					}

					// Particle origin sits 1800 behind the missile along its heading.
					int tempX = -(int) (1800 * Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
					int tempY = -(int) (1800 * Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180));

                    if(GameEffect.isiPhone4SorAndroidHQ()){
                        sparkEmitter.emit((UwanUtility.getInstance().getPositiveRandomNumber() % 3) + 6, 1,
                                effectSlots[slotToUpdate][0] + tempX,
                                effectSlots[slotToUpdate][1] + tempY, 0, 0, 0, 100, 100, 50, 120, 30, 90, 0, 40, 45, 0, 360, 0, 0, 100, (effectSlots[slotToUpdate][7] + 90) % 360);
                    }

				} else if (effectSlots[slotToUpdate][11] == 11) {

					// Steers only while its y exceeds the target's y, in steps of [3], moving down
					// only from above 240 and up only from below 300, and never past the target
					// angle: heading 270 toward 262 goes 268, 266, 264, 262. In the menu it stops
					// steering after its first tick.
					Enemy nearestEnemy = LFUwanGame.getEnemy(targets, effectSlots[slotToUpdate][5]);

                    if (LFUwanGame.isMenu && effectSlots[slotToUpdate][17] > 0) {
                        nearestEnemy = null;
                    }

					if (effectSlots[slotToUpdate][17] > 1
							&& nearestEnemy != null
							&& effectSlots[slotToUpdate][3] != 0
							&& effectSlots[slotToUpdate][1] > nearestEnemy.y) {

						int angle;

						angle = (int) UwanUtility.getInstance().getAngle(effectSlots[slotToUpdate][0],
								effectSlots[slotToUpdate][1], nearestEnemy.x + effectSlots[slotToUpdate][9], nearestEnemy.y + effectSlots[slotToUpdate][10]);

						if(effectSlots[slotToUpdate][7] > angle  && effectSlots[slotToUpdate][7] > 240) {

                            effectSlots[slotToUpdate][7] -= effectSlots[slotToUpdate][3];

                            if (effectSlots[slotToUpdate][7] < angle) {
                                effectSlots[slotToUpdate][7] = angle;
                            }
						} else if (effectSlots[slotToUpdate][7] < angle && effectSlots[slotToUpdate][7] < 300) {

                            effectSlots[slotToUpdate][7] += effectSlots[slotToUpdate][3];

                            if (effectSlots[slotToUpdate][7] > angle) {
                                effectSlots[slotToUpdate][7] = angle;
                            }
						}

					}

					int tempX = -(int) (1800 * Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
					int tempY = -(int) (1800 * Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180));


                    int particle = effectSlots[slotToUpdate][20] == 1 ? 1 : 0;
                    if(GameEffect.isiPhone4SorAndroidHQ()){
                        // The second argument is 1 for slots spawned in magic mode ([20] = 1) and
                        // 3 otherwise.
                        glowEmitter.emit(2, particle != 0 ? 1 : 3,
                                effectSlots[slotToUpdate][0] + tempX,
                                effectSlots[slotToUpdate][1] + tempY, 200, 100, 50, 100, 0, 30, 0, particle != 0 ? 35 : 15, 255, 0, 10, 15, 0, 360, 0, 0, 100, 0);
                    }

				}

				// After 16 ticks, lowers [16] by one each tick while 100 × cos(heading) ×
				// cos([16]) stays under 70. Only weapon 14 keeps a nonzero [16], which render uses
				// as its spin phase.
				if (effectSlots[slotToUpdate][17] > 16
						&& 100 * Math.cos(effectSlots[slotToUpdate][7]
								* Math.PI / 180)
								* Math.cos(effectSlots[slotToUpdate][16]
										* Math.PI / 180) < 70
						&& effectSlots[slotToUpdate][16] > 0) {
					effectSlots[slotToUpdate][16]--;
				}

				// Beams do not travel. With a target, the end point sits on the target plus the
				// aim offset, and checkHits moves it to state 3 on contact; without one it is
				// parked at table y minus 60000 and counts [23] down until freed.
				if (effectSlots[slotToUpdate][11] == 26) {
					Enemy nearestEnemy = LFUwanGame
                            .getEnemy(targets, effectSlots[slotToUpdate][5]);

					if (nearestEnemy == null) {
						effectSlots[slotToUpdate][0] = table.getPosX();
						effectSlots[slotToUpdate][1] = table.getPosY() - 60000;
						effectSlots[slotToUpdate][23]--;
						if (effectSlots[slotToUpdate][23] <= 0)
							effectSlots[slotToUpdate][2] = 0;
					} else {
						effectSlots[slotToUpdate][0] = nearestEnemy.x
								+ effectSlots[slotToUpdate][9];
						effectSlots[slotToUpdate][1] = nearestEnemy.y
                                + effectSlots[slotToUpdate][10];

						int distance = (int) Math
								.sqrt((table.getPosX() - effectSlots[slotToUpdate][0])
										* (table.getPosX() - effectSlots[slotToUpdate][0])
										+ (table.getPosY() - effectSlots[slotToUpdate][1])
										* (table.getPosY() - effectSlots[slotToUpdate][1]));

						// The beam is freed beyond 60000 units from the table position, or once
						// the target's screen y is negative outside the menu.
						if ((distance > 60000)
								|| (LFUwanGame.getAbsoluteY(nearestEnemy.y) < 0 && !LFUwanGame.isMenu))
							effectSlots[slotToUpdate][2] = 0;
					}
				} else {
					// Other weapons keep their speed constant in state 10.
					effectSlots[slotToUpdate][0] = (int) (effectSlots[slotToUpdate][0] + effectSlots[slotToUpdate][4]
							* Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
					effectSlots[slotToUpdate][1] = (int) (effectSlots[slotToUpdate][1] + effectSlots[slotToUpdate][4]
							* Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180));
				}

				// free the slot once it has left the visible area
				if (effectSlots[slotToUpdate][17] > 30) {
					int x = effectSlots[slotToUpdate][0];
					int y = effectSlots[slotToUpdate][1];

					// A slot is kept while y lies within 10000 of [globalY, globalY + 100 × (480 +
					// getAdditionalHeight())] and x within 10000 of [0, 40000]; x = -10000 stays,
					// and x = -10001 is freed.
					if (y + 10000 >= LFUwanGame.globalY) {
						if (y - 10000 <= (LFUwanGame.globalY + 100
								* (480 + UwanGraphics.getInstance().getAdditionalHeight()))) {
							if ((x - 10000) <= (40000)) {
								if ((x + 10000) >= 0) {
									continue;
								}
							}
						}
					}

					effectSlots[slotToUpdate][2] = 0;
				}
			} else if (effectSlots[slotToUpdate][2] == 3) {

				// Keeps gliding along its heading while speed drops by 150 and scale by 7 each
				// tick; freed when either goes negative.
				if (effectSlots[slotToUpdate][11] == 14) {
					effectSlots[slotToUpdate][0] = (int) (effectSlots[slotToUpdate][0] + effectSlots[slotToUpdate][4]
							* Math.cos(effectSlots[slotToUpdate][7] * Math.PI / 180));
					effectSlots[slotToUpdate][1] = (int) (effectSlots[slotToUpdate][1] + effectSlots[slotToUpdate][4]
							* Math.sin(effectSlots[slotToUpdate][7] * Math.PI / 180));

					effectSlots[slotToUpdate][4] -= 150;
					effectSlots[slotToUpdate][6] -= 7;
					if (effectSlots[slotToUpdate][6] < 0
							|| effectSlots[slotToUpdate][4] < 0)
						effectSlots[slotToUpdate][2] = 0;

				} else {

					// The hit frame [8] and beam frame [25] advance once per tick while the blast
					// drifts with globalVY.
					effectSlots[slotToUpdate][1] -= LFUwanGame.globalVY;

					effectSlots[slotToUpdate][8]++;
					effectSlots[slotToUpdate][25]++;

					// A beam stays in state 3 while its target lives. When the hit sheet ends, a
					// stat 26 of 3 or more restarts it at frame 0 instead of freeing it.
					if (effectSlots[slotToUpdate][11] == 26) {

						if (effectSlots[slotToUpdate][8] >= LFUwanGame.whipLaserHitUIFImage
								.getLength())
							effectSlots[slotToUpdate][2] = 0;

						Enemy nearestEnemy = LFUwanGame.getEnemy(targets, effectSlots[slotToUpdate][5]);

						effectSlots[slotToUpdate][24]--;

						// Lost target: skip to three frames before the end, so the blast finishes
						// within three ticks.
						if (nearestEnemy == null) {
							if (effectSlots[slotToUpdate][8] < LFUwanGame.whipLaserHitUIFImage
									.getLength() - 3) {
								effectSlots[slotToUpdate][8] = LFUwanGame.whipLaserHitUIFImage
										.getLength() - 3;
							}
						} else {

							if (effectSlots[slotToUpdate][2] == 0
									&& table.getStat(26) >= 3) {

								effectSlots[slotToUpdate][8] = 0;
								effectSlots[slotToUpdate][2] = 3;
							}

							// Frees the beam on the tick where isSuper() has just turned false,
							// since wasActive holds the previous tick's value.
							if (wasActive && !table.isSuper()) {
								effectSlots[slotToUpdate][2] = 0;
							}

							// Bosses get a fresh aim point every [24] ticks, redrawn from 10–24,
							// using the same 300-try polygon search as spawnEffect.
							if (nearestEnemy.isBoss() && effectSlots[slotToUpdate][24] <= 0) {

								effectSlots[slotToUpdate][24] = UwanUtility
										.getInstance().getPositiveRandomNumber()
										% 15 + 10;

								for (int tries = 0; tries < 300; tries++) {
									effectSlots[slotToUpdate][9] = UwanUtility
											.getInstance().getRandomNumber()
											% (nearestEnemy.width / 2) * 100;
									effectSlots[slotToUpdate][10] = UwanUtility
											.getInstance().getRandomNumber()
											% (nearestEnemy.height / 2) * 100;

									if (LFUwanGame.isPointInsidePolygon(
											effectSlots[slotToUpdate][9],
											effectSlots[slotToUpdate][10], 0, 0,
											nearestEnemy.getRanges())) {
										break;
									}
								}
							}

							effectSlots[slotToUpdate][0] = nearestEnemy.x
									+ effectSlots[slotToUpdate][9];
							effectSlots[slotToUpdate][1] = nearestEnemy.y
									+ effectSlots[slotToUpdate][10];

							// Damage is applied to the target directly every tick with [21]; it is
							// skipped only when stat 26 is 0 while a weapon benchmark is running.
							if (table.getStat(26) != 0 || !LFUwanGame.getInstance()
									.isRunningWeaponBenchmark()) {
								LFUwanGame.isEnemyHit(effectSlots[slotToUpdate][0],
										effectSlots[slotToUpdate][1], nearestEnemy,
										effectSlots[slotToUpdate][21], 0);
							}

                            // Each beam tick refreshes activatedTime, which keeps the whole pool
                            // active while a beam holds a target.
                            activatedTime = LFUwanGame.getGameTime();


							int distance = (int) Math
									.sqrt((table.getPosX() - effectSlots[slotToUpdate][0])
											* (table.getPosX() - effectSlots[slotToUpdate][0])
											+ (table.getPosY() - effectSlots[slotToUpdate][1])
											* (table.getPosY() - effectSlots[slotToUpdate][1]));

							if ((distance > 60000)
									|| (LFUwanGame.getAbsoluteY(nearestEnemy.y) < 0 && !LFUwanGame.isMenu))
								effectSlots[slotToUpdate][2] = 0;
						}

						// Reloads the beam damage for the next tick, after it was used above or
						// zeroed by checkHits.
						effectSlots[slotToUpdate][21] = effectSlots[slotToUpdate][26];

					} else if (effectSlots[slotToUpdate][8] >= LFUwanGame.missileHitUIFImage
							.getLength()) {
						// Weapons other than 14 and 26 are freed once [8] reaches the length of
						// missileHitUIFImage.
						effectSlots[slotToUpdate][2] = 0;
					}
				}
			}
		}

		// Stored for the isSuper transition check in the next advance.
		wasActive = table.isSuper();
	}

	/**
	 * Frees slots by state only; the other stats stay until the next spawnEffect overwrites them.
	 */
	public final void clearSlots() {

		for (int slotToClear = 0; slotToClear < effectSlots.length; slotToClear++) {

			effectSlots[slotToClear][2] = 0;

		}

	}

	/**
	 * Returns the live enemy (step 1, hit points left, a hit polygon, on screen) nearest to slot
	 * slotIndex, or to the fighter while that slot is free; parts of compound enemies count too.
	 * Null when there is none.
	 */
	public final Enemy findTarget(Enemy[] targets, int slotIndex) {
		// Every caller here sets the slot's state first, so distance is measured from the slot;
		// the table position is used only for a free slot.
		int fromX = effectSlots[slotIndex][2] == 0 ? table.getPosX() : effectSlots[slotIndex][0];
		int fromY = effectSlots[slotIndex][2] == 0 ? table.getPosY() : effectSlots[slotIndex][1];
		Enemy nearest = null;
		double nearestDistance = 0;
		for (int i = 0; targets != null && i < targets.length; i++) {
			// k = -1 stands for the enemy itself, and 0 to childCount - 1 for its children.
			for (int k = -1; targets[i] != null && k < targets[i].childCount; k++) {
				Enemy enemy = k == -1 ? targets[i] : targets[i].children[k];
				if (enemy == null || enemy.step != 1 || enemy.hp <= 0 || enemy.getRanges() == null
						|| !LFUwanGame.isInsideScreen(enemy.x, enemy.y, enemy.width, enemy.height))
					continue;
				double distance = UwanUtility.getDistance(fromX, fromY, enemy.x, enemy.y);
				// A strictly smaller distance wins, so on a tie the enemy found first in scan
				// order is kept.
				if (nearest == null || distance < nearestDistance) {
					nearest = enemy;
					nearestDistance = distance;
				}
			}
		}
		return nearest;
	}
}
