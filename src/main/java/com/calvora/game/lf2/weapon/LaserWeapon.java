/*
 * Simulates, damages and draws a beam weapon in three variants. The beam is a ring buffer of
 * segments: activate and reset open a newest segment at the owner through addSegment, and
 * updateSegments, run from update, records position history, drags each older linked segment after
 * its newer neighbour by a fixed step and prunes segments past the top of the screen. checkHit
 * walks the same chain newest first against an enemy box and records the hit point that render and
 * the fire particles treat as the beam end. checkHit, render and update act only within 150
 * game-time units of the last activate.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.GameEffect;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.IndexList;
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.PointPath;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

import java.lang.reflect.Array;

/**
 * The owner is reached through the inherited table field, and checkHit, render and update each
 * compare the game time with the inherited activatedTime, which activate sets.
 */
public final class LaserWeapon extends WeaponBase {
    /**
     * Five probe points around a segment, in order up, down, left, right and centre; checkHit
     * multiplies them by 100, so the box it tests reaches 1000 units each way from the segment.
     */
    private static final int[][] offsets = {new int[]{0, -10}, new int[]{0, 10}, new int[]{-10, 0}, new int[]{10, 0}, new int[]{0, 0}};
    /**
     * Number of addSegment calls since reset cleared it; render draws the afterimage trail only
     * once it passes 10.
     */
    private int tickCount;
    /**
     * Seven rows of two values, laid out like the damage tables and filled by initTables.
     */
    public int[][] laserSpeeds;
    /**
     * Rows are indexed by getAnimFrame2(); column 0 is used normally and column 1 when isSuper()
     * is true.
     */
    private int[][] laserDamage;
    /**
     * Ten previous owner positions, slot 0 the newest; updateSegments shifts them one slot older
     * per call so render can offset the trail by how far the owner has moved since.
     */
    private final int[][] history;
    /**
     * World Y of the probe point that last hit in checkHit; update sets it to Integer.MIN_VALUE
     * each frame, meaning no hit since then.
     */
    private int lastHitY;
    /**
     * Screen Y where the fire beam's end was last drawn, used as the beam end when lastHitY holds
     * no hit.
     */
    private int lastFireY;
    /**
     * Beam tilt in degrees, fed to sin and cos in addSegment; update clamps it to plus or minus 25
     * or 42 depending on the mode.
     */
    private int swayAngle;
    /**
     * True when the latest updateSegments switched off a segment that rose past the top limit; it
     * gates the trail in render.
     */
    private boolean dropped;
    private int[][] whipDamage;
    /**
     * Set once a whip-laser hit lands, so further checkHit calls return until updateSegments
     * clears it at the start of the next call.
     */
    private boolean whipHit;
    private int[][] fireDamage;
    public int[][] fireSpeeds;
    public int[][] whipSpeeds;
    /**
     * Scratch list of trail coordinates, six ints per segment pair, cleared on each trail draw.
     */
    private final IndexList pointBuffer;
    // Per segment: x, y, state, dx, dy, phase, then ten older x/y pairs.
    private final int[][] segments;
    // Per hit effect: state, unused, unused, x, y, unused, frame.
    private final int[][] hitEffects;
    private final ParticleEmitter whipSpark;
    private final ParticleEmitter fireSpark;
    private final ParticleEmitter glowEffect;
    private final PointPath laserWidths = new PointPath();
    private final PointPath laserPoints = new PointPath();
    private final PointPath sparkPoints = new PointPath();
    /**
     * Ring index of the next slot addSegment writes; the newest segment sits at head - 1, and the
     * loops walk backwards from there, wrapping with (length + j) % length.
     */
    private int head = 0;
    /**
     * Damage percentage for the current segment; addSegment restores it to 100 and each whip or
     * fire hit steps it down, so later hits before the next segment deal less.
     */
    private int damageScale;
    /**
     * Animation counter copied into the phase field of each newly opened slot; render hands a
     * segment's phase to the line drawer as its animation offset.
     */
    private int phase = 0;

    /**
     * Allocates the buffers; every slot starts at state 0, so the chain is empty until reset or
     * activate adds segments.
     */
    public LaserWeapon(AttackDataTable owner) {
        super(owner);
        this.history = (int[][]) Array.newInstance(int.class, 10, 2);
        this.pointBuffer = new IndexList(400);
        // The slot count grows with the screen's extra height. Example: with no extra height, (480
        // * 200 / 100) / 15 = 64, doubled to 128 plus 3 gives 131 slots of 26 ints.
        this.segments = (int[][]) Array.newInstance(int.class, ((((UwanGraphics.getInstance().getAdditionalHeight() + 480) * 200) / 100) / 15) * 2 + 3, 26);
        this.hitEffects = (int[][]) Array.newInstance(int.class, 30, 7);
        this.whipSpark = new ParticleEmitter(100, 1, 0, 0, 111, 59, 11, 255, 67, 41, 17, 255, 40, 23, 23, 180, 0, 0, 0, 0);
        this.whipSpark.setAdditive(true);
        this.whipSpark.setEnabled(true);
        this.fireSpark = new ParticleEmitter(1, 1, 10, 10, 255, 255, 255, 0, 255, 193, 112, 33, 255, 94, 55, 66, 255, 0, 0, 100);
        this.fireSpark.setEnabled(true);
        this.glowEffect = new ParticleEmitter(100, 3, 0, 0, 111, 111, 111, 0, 67, 67, 67, 106, 23, 23, 23, 112, 0, 0, 0, 0);
        this.glowEffect.setEnabled(true);
    }

    /**
     * Returns the screen X where the live beam crosses screen height y, so trail quads can reach
     * across to the current beam. When y is within 1 pixel of targetY it returns fallbackX
     * unchanged; otherwise it scans up to length - 1 adjacent pairs from the newest and returns
     * Integer.MIN_VALUE if none spans y.
     */
    private int interpolateX(int y, int fallbackX, int targetY) {
        if (UwanUtility.abs(y - targetY) >= 2) {
            for (int j = this.head - 1; j > this.head - this.segments.length; j--) {
                int idx = (this.segments.length + j) % this.segments.length;
                int prev = ((idx - 1) + this.segments.length) % this.segments.length;
                if (this.segments[idx][2] != 0 && this.segments[prev][2] != 0) {
                    int x1 = (int) LFUwanGame.getAbsoluteX(this.segments[idx][0]);
                    int y1 = (int) LFUwanGame.getAbsoluteY(this.segments[idx][1]);
                    int x2 = (int) LFUwanGame.getAbsoluteX(this.segments[prev][0]);
                    int y2 = (int) LFUwanGame.getAbsoluteY(this.segments[prev][1]);
                    // A pair matches when y lies between the older segment's screen Y (y2) and the
                    // newer one's (y1), inclusive; the first match from the newest end wins.
                    if (y <= y1 && y >= y2) {
                        // A vertical pair would divide by zero in the slope, so its shared X is
                        // returned directly.
                        if (x1 == x2) {
                            fallbackX = x2;
                            return fallbackX;
                        }
                        // Linear interpolation through the slope: for x1 = 50, y1 = 100, x2 = 10,
                        // y2 = 0 and y = 25 the slope is 100 / 40 = 2.5, giving 25 / 2.5 + 10 =
                        // 20.
                        fallbackX = (int) (((y - y2) / ((float) (y1 - y2) / (x1 - x2))) + x2);
                        return fallbackX;
                    }
                }
            }
            fallbackX = Integer.MIN_VALUE;
            return fallbackX;
        }
        return fallbackX;
    }

    /**
     * Advances the beam one frame: optionally spawns fire particles at the beam end, ages the
     * position histories, pins the newest segment to the owner and drags each older linked segment
     * after its newer neighbour. skipSpawn suppresses the particles, which reset relies on while
     * rebuilding the chain.
     */
    private void updateSegments(boolean skipSpawn) {
        boolean showEffects;
        int effectX;
        this.whipHit = false;
        // Only for fighter index 2: find where the beam ends, either at an older neighbour marked
        // 3 by a hit or at the last live segment before an empty slot.
        if (LFUwanGame.currentFighterIndex == 2) {
            int effectY = Integer.MIN_VALUE;
            int effectX2 = 0;
            int k = this.head - 2;
            while (true) {
                if (k <= this.head - this.segments.length) {
                    break;
                }
                int idx = (this.segments.length + k) % this.segments.length;
                int prev = ((idx - 1) + this.segments.length) % this.segments.length;
                // Keep walking while the older neighbour is live and not a hit terminator; the
                // walk stops at the first state 0 or 3.
                if (this.segments[prev][2] != 0 && this.segments[prev][2] != 3) {
                    k--;
                } else {
                    if (this.segments[prev][2] == 3) {
                        // A hit terminator uses the hit's screen Y, or lastFireY if no hit was
                        // recorded since update cleared lastHitY.
                        effectY = this.lastHitY == Integer.MIN_VALUE ? this.lastFireY : (int) LFUwanGame.getAbsoluteY(this.lastHitY);
                    } else {
                        effectY = (int) LFUwanGame.getAbsoluteY(this.segments[idx][1]);
                    }
                    // effectX2 stays a raw world X, while effectY is a screen Y that is converted
                    // back in the emit calls.
                    effectX2 = this.segments[idx][0];
                    break;
                }
            }
            if (effectY != Integer.MIN_VALUE && UwanUtility.getInstance().isEffectEnabled() && !skipSpawn) {
                // The value handed to the emitters grows with counterX: a counterX of 100 gives
                // 100 / 2 + 50 = 100.
                int direction = (this.table.getCounterX() / 2) + 50;
                // About 35 percent of calls pass 3 instead of 2 as the fire spark emitter's second
                // argument.
                if (UwanUtility.getInstance().randomChance(35)) {
                    showEffects = true;
                } else {
                    showEffects = false;
                }
                effectX = effectX2;
                // The Y argument rebuilds a world Y as globalY plus 100 per screen unit of
                // effectY.
                this.whipSpark.emit((UwanUtility.getInstance().getPositiveRandomNumber() % 3) + 6, 2, effectX, LFUwanGame.globalY + (effectY * 100), 162, 0, 37, 0, 0, 190, 240, 14, 255, 0, 34, 40, 0, 360, 0, 0, direction, UwanUtility.getInstance().getPositiveRandomNumber() % 360);
                this.fireSpark.emit(1, showEffects ? 3 : 2, effectX, LFUwanGame.globalY + (effectY * 100), 1000, 400, 400, 0, 0, 117, 60, 5, 255, 0, 18, 20, 30, 150, 0, 0, direction, UwanUtility.getInstance().getPositiveRandomNumber() % 360);
                this.glowEffect.emit((UwanUtility.getInstance().getPositiveRandomNumber() % 3) + 3, 1, effectX, LFUwanGame.globalY + (effectY * 100), 95, 150, 51, 0, 0, 27, 108, 20, 30, 120, 31, 45, 0, 360, -15, 0, direction, UwanUtility.getInstance().getPositiveRandomNumber() % 360);
            }
        }
        // Ages the ten-slot histories from oldest to newest; counting i down from 8 copies each
        // slot into slot i + 1 before it is overwritten, and slot 9's old value is discarded.
        for (int i = 8; i >= 0; i--) {
            for (int s = 0; s < this.segments.length; s++) {
                this.segments[s][((i + 1) << 1) + 6] = this.segments[s][(i << 1) + 6];
                this.segments[s][((i + 1) << 1) + 7] = this.segments[s][(i << 1) + 7];
            }
            this.history[i + 1][0] = this.history[i][0];
            this.history[i + 1][1] = this.history[i][1];
        }
        // Slot 0 receives the owner's previous position, matching the segment positions saved just
        // below.
        this.history[0][0] = this.table.getPrevX();
        this.history[0][1] = this.table.getPrevY();
        // Each segment's current position becomes its newest history pair before any position
        // moves.
        for (int s2 = 0; s2 < this.segments.length; s2++) {
            this.segments[s2][6] = this.segments[s2][0];
            this.segments[s2][7] = this.segments[s2][1];
        }
        // The newest live segment follows the owner: X snaps to the owner's X, and Y moves by the
        // owner's own Y change minus globalVY.
        if (this.segments[((this.head - 1) + this.segments.length) % this.segments.length][2] != 0) {
            this.segments[((this.head - 1) + this.segments.length) % this.segments.length][0] = this.table.getPosX();
            int[] iArr = this.segments[((this.head - 1) + this.segments.length) % this.segments.length];
            iArr[1] = iArr[1] + ((this.table.getPosY() - this.table.getPrevY()) - LFUwanGame.globalVY);
        }
        this.dropped = false;
        // Walk from the second-newest segment back; each segment needs itself and its newer
        // neighbour live, and the first gap ends the walk, leaving segments beyond a break
        // untouched.
        for (int j = this.head - 2; j > this.head - this.segments.length; j--) {
            int idx2 = (this.segments.length + j) % this.segments.length;
            if (this.segments[idx2][2] == 0 || this.segments[(idx2 + 1) % this.segments.length][2] == 0) {
                return;
            }
            // Resets the state to live, which also turns a hit terminator (3) set by checkHit back
            // into an ordinary segment.
            this.segments[idx2][2] = 10;
            // Each segment sits at its newer neighbour plus dx in X and minus dy in Y; with dy =
            // 3200 each link is 3200 units smaller in Y than the one before it.
            this.segments[idx2][0] = this.segments[(idx2 + 1) % this.segments.length][0] + this.segments[idx2][3];
            this.segments[idx2][1] = this.segments[(idx2 + 1) % this.segments.length][1] - this.segments[idx2][4];
            // Segments whose screen Y is below -390 are switched off, and dropped records that the
            // beam was clipped this frame.
            if (LFUwanGame.getAbsoluteY(this.segments[idx2][1]) < -390.0f) {
                this.segments[idx2][2] = 0;
                this.dropped = true;
            }
        }
    }

    /**
     * Opens a new newest segment at the owner, 1300 units smaller in Y than its position, with the
     * step vector older segments will use when trailing it, then advances head and the animation
     * phase.
     */
    private void addSegment() {
        // Each new segment restores full damage for checkHit's falloff.
        this.damageScale = 100;
        this.segments[this.head][0] = this.table.getPosX();
        this.segments[this.head][1] = this.table.getPosY() - 1300;
        this.segments[this.head][2] = 10;
        // Step vector by mode: stat 6 gives a straight (0, 3200), stat 42 a 4000-unit vector along
        // swayAngle, otherwise 3000 units. Example: swayAngle 30 in the last case gives 0.5 * 3000
        // = 1500 and 0.866 * 3000 = 2598.
        if (this.table.getStat(6) >= 3) {
            this.segments[this.head][3] = 0;
            this.segments[this.head][4] = 3200;
        } else if (this.table.getStat(42) >= 3) {
            this.segments[this.head][3] = (int) (4000.0d * Math.sin((this.swayAngle * Math.PI) / 180.0d));
            this.segments[this.head][4] = (int) (4000.0d * Math.cos((this.swayAngle * Math.PI) / 180.0d));
        } else {
            this.segments[this.head][3] = (int) (Math.sin((this.swayAngle * Math.PI) / 180.0d) * 3000.0d);
            this.segments[this.head][4] = (int) (Math.cos((this.swayAngle * Math.PI) / 180.0d) * 3000.0d);
        }
        // Wraps head, so the oldest slot is the next to be reused.
        this.head = (this.head + 1) % this.segments.length;
        // The phase goes into the slot just opened for the next segment, before that slot is
        // filled.
        this.segments[this.head][5] = this.phase;
        // Phase cycles through 0 to 29 for stats 3 and 42 and through 0 to 24 for stat 6; with
        // none of them it stays put.
        if (this.table.getStat(3) >= 3) {
            this.phase = (this.phase + 1) % 30;
        } else if (this.table.getStat(42) >= 3) {
            this.phase = (this.phase + 1) % 30;
        } else if (this.table.getStat(6) >= 3) {
            this.phase = (this.phase + 1) % 25;
        }
        this.tickCount++;
    }

    /**
     * Tests one enemy, given its box from y1 to y2 and x1 to x2 in world units, against the live
     * chain newest first, dealing damage through LFUwanGame.isEnemyHit at the first probe point
     * that lands. At most one hit is recorded per call, and damageScale and whipHit carry state
     * between calls in the same frame.
     */
    public final void checkHit(Enemy enemy, int y1, int y2, int x1, int x2) {
        if (LFUwanGame.getGameTime() - this.activatedTime <= 150) {
            int isWhip = 0;
            int isFire = 0;
            if (this.table.getStat(3) >= 3) {
                isWhip = 1;
            }
            if (this.table.getStat(42) >= 3) {
                isFire = 1;
            }
            int isWhipLaser = 0;
            if (this.table.getStat(6) >= 3) {
                isWhipLaser = 1;
            }
            // A whip-laser hits only once per frame.
            if (isWhipLaser != 0 && this.whipHit) {
                return;
            }
            // A whip-laser also skips an enemy whose groundY is less than the last hit's Y; with
            // no hit yet, lastHitY is Integer.MIN_VALUE and never blocks.
            if (isWhipLaser != 0 && this.lastHitY > enemy.groundY) {
                return;
            }
            int hit = 0;
            // Walk newest to oldest and stop at the first empty slot, so segments beyond a gap
            // cannot hit.
            int j = this.head - 1;
            while (true) {
                if (j <= this.head - this.segments.length) {
                    break;
                }
                int idx = (this.segments.length + j) % this.segments.length;
                if (this.segments[idx][2] == 0) {
                    break;
                }
                int segX = this.segments[idx][0];
                int segY = this.segments[idx][1];
                // Segments above the screen top (negative screen Y) are skipped; otherwise the
                // 1000-unit box around the segment must overlap the enemy box.
                if (!(LFUwanGame.getAbsoluteY(segY) < 0.0f) && (offsets[0][1] * 100) + segY <= y2 && (offsets[2][0] * 100) + segX <= x2 && (offsets[3][0] * 100) + segX >= x1 && (offsets[1][1] * 100) + segY >= y1) {
                    int weaponScale = 100;
                    if (isWhip != 0) {
                        // For the whip, tilt is the change in direction between the segment three
                        // newer and the one three older, so bent parts of the beam hit harder.
                        int next = ((idx + 3) + this.segments.length) % this.segments.length;
                        int prev = ((idx - 3) + this.segments.length) % this.segments.length;
                        int angleA = (int) UwanUtility.getAngle(this.segments[next][0], this.segments[next][1], this.segments[idx][0], this.segments[idx][1]);
                        int tilt = UwanUtility.abs(angleA - ((int) UwanUtility.getAngle(this.segments[idx][0], this.segments[idx][1], this.segments[prev][0], this.segments[prev][1])));
                        // The four newest segments, j from head - 1 to head - 4, get no bend
                        // bonus.
                        if (j > this.head - 5) {
                            tilt = 0;
                        }
                        // Example: a tilt of 10 gives 100 + 80 / 5 = 116 when counterX is above
                        // 80, else 100 + 90 / 5 = 118.
                        if (this.table.getCounterX() > 80) {
                            weaponScale = 100 + ((tilt << 3) / 5);
                        } else {
                            weaponScale = 100 + ((tilt * 9) / 5);
                        }
                    }
                    // Picks the damage row by getAnimFrame2() and the column by isSuper();
                    // whip-laser takes precedence over whip, whip over fire, and with none of the
                    // stats baseDamage stays 0.
                    int baseDamage = 0;
                    if (isWhipLaser != 0) {
                        baseDamage = this.table.isSuper() ? this.whipDamage[this.table.getAnimFrame2()][1] : this.whipDamage[this.table.getAnimFrame2()][0];
                    } else if (isWhip != 0) {
                        baseDamage = this.table.isSuper() ? this.laserDamage[this.table.getAnimFrame2()][1] : this.laserDamage[this.table.getAnimFrame2()][0];
                    } else if (isFire != 0) {
                        baseDamage = this.table.isSuper() ? this.fireDamage[this.table.getAnimFrame2()][1] : this.fireDamage[this.table.getAnimFrame2()][0];
                    }
                    int k = 0;
                    while (true) {
                        if (k >= offsets.length) {
                            break;
                        }
                        // Damage is counterX times baseDamage, scaled down step by step with
                        // integer division. Example: counterX 100 and baseDamage 15397 give 15397
                        // / 30 = 513, kept at 513 with both scales at 100, but 513 * 15 / 100 = 76
                        // at damageScale 15.
                        if (LFUwanGame.isEnemyHit((offsets[k][0] * 100) + segX, (offsets[k][1] * 100) + segY, enemy, ((((((this.table.getCounterX() * baseDamage) / 100) / 30) * this.damageScale) / 100) * weaponScale) / 100, 0)) {
                            // Pure whip-laser hits end the beam: the hit segment becomes
                            // terminator 3, and older live segments with Y less than the enemy's
                            // groundY are switched off.
                            if (isWhip == 0 && isFire == 0) {
                                if (isWhipLaser != 0) {
                                    this.whipHit = true;
                                    this.segments[idx][2] = 3;
                                    for (int s = j - 1; s > this.head - this.segments.length; s--) {
                                        int t = (this.segments.length + s) % this.segments.length;
                                        if (this.segments[t][2] != 0 && this.segments[t][1] < enemy.groundY) {
                                            this.segments[t][2] = 0;
                                        }
                                    }
                                }
                            } else if (this.damageScale == 100) {
                                // Whip and fire hits step damageScale through 100, 15, 10, 5, 2
                                // and 0, so each further enemy hit before the next addSegment
                                // takes a smaller share; 0 stays 0.
                                this.damageScale = 15;
                            } else if (this.damageScale == 15) {
                                this.damageScale = 10;
                            } else if (this.damageScale == 10) {
                                this.damageScale = 5;
                            } else if (this.damageScale == 5) {
                                this.damageScale = 2;
                            } else if (this.damageScale == 2) {
                                this.damageScale = 0;
                            }
                            // A killed enemy leaves lastHitY and the hit effects unchanged.
                            if (enemy.hp <= 0) {
                                return;
                            }
                            // Records the world Y of the probe point that landed; updateSegments
                            // and render use it as the beam end.
                            this.lastHitY = (offsets[k][1] * 100) + segY;
                            // Whip and fire hits always try to spawn a hit effect, whip-laser hits
                            // only when getRandomNumber() is a multiple of 4.
                            if (isWhip != 0 || isFire != 0 || (isWhipLaser != 0 && UwanUtility.getInstance().getRandomNumber() % 4 == 0)) {
                                for (int s2 = 0; s2 < this.hitEffects.length; s2++) {
                                    // Takes the first free slot; when all 30 are busy no effect is
                                    // added.
                                    if (this.hitEffects[s2][0] == 0) {
                                        this.hitEffects[s2][0] = 3;
                                        this.hitEffects[s2][3] = segX;
                                        this.hitEffects[s2][4] = this.lastHitY;
                                        this.hitEffects[s2][6] = 0;
                                        break;
                                    }
                                }
                            }
                            hit = 1;
                            break;
                        } else {
                            k++;
                        }
                    }
                    if (hit != 0) {
                        return;
                    }
                }
                j--;
            }
        }
    }

    /**
     * Draws the beam, trail, hit effects and muzzle spark inside the active window when counterX
     * is positive and followerShoot is false. Unlike checkHit and update, it picks the mode from
     * LFUwanGame.currentFighterIndex: 1 for whip, 98 for whip-laser, 2 for fire.
     */
    public final void render(UwanGraphics g, SystemImage[] sysImage, boolean followerShoot) {
        if (LFUwanGame.getGameTime() - this.activatedTime <= 150 && this.table.getCounterX() > 0 && !followerShoot) {
            boolean isWhip = false;
            boolean isWhipLaser = false;
            boolean isFire = false;
            if (LFUwanGame.currentFighterIndex == 1) {
                isWhip = true;
            }
            if (LFUwanGame.currentFighterIndex == 98) {
                isWhipLaser = true;
            }
            if (LFUwanGame.currentFighterIndex == 2) {
                isFire = true;
            }
            if (isWhip || isWhipLaser) {
                g.setupBatchRendering();
                // Afterimage trail, only where GameEffect.isiPhone4SorAndroidHQ() is true, after
                // more than 10 segments and when the beam was clipped this frame: quads span from
                // where the beam was offsets2 frames ago to where it is now.
                if (GameEffect.isiPhone4SorAndroidHQ() && this.dropped && this.tickCount > 10 && (isWhip || isWhipLaser)) {
                    // History depth grows with counterX and is capped at 9: counterX 100 gives
                    // 1000 / 200 + 5 = 10, clamped to 9, and counterX 0 gives 5.
                    int offsets2 = ((this.table.getCounterX() * 10) / 200) + 5;
                    if (offsets2 >= this.history.length) {
                        offsets2 = this.history.length - 1;
                    }
                    int headX = (int) LFUwanGame.getAbsoluteX(this.segments[((this.head - 1) + this.segments.length) % this.segments.length][0]);
                    int headY = (int) LFUwanGame.getAbsoluteY(this.segments[((this.head - 1) + this.segments.length) % this.segments.length][1]);
                    this.pointBuffer.clear();
                    // Starts offsets2 slots behind head, skipping the newest segments.
                    for (int j = this.head - offsets2; j > this.head - this.segments.length; j--) {
                        int idx = (this.segments.length + j) % this.segments.length;
                        int prev = ((idx - 1) + this.segments.length) % this.segments.length;
                        // Old segment positions come from history slot offsets2 - 1, shifted by
                        // how far the owner has moved since, so the trail stays attached to the
                        // owner.
                        int x1 = (int) LFUwanGame.getAbsoluteX((this.segments[idx][((offsets2 - 1) << 1) + 6] + (this.table.getPosX() - this.history[offsets2 - 1][0])));
                        int y1 = (int) LFUwanGame.getAbsoluteY((this.segments[idx][((offsets2 - 1) << 1) + 7] + (this.table.getPosY() - this.history[offsets2 - 1][1])));
                        int x2 = (int) LFUwanGame.getAbsoluteX((this.segments[prev][((offsets2 - 1) << 1) + 6] + (this.table.getPosX() - this.history[offsets2 - 1][0])));
                        int y2 = (int) LFUwanGame.getAbsoluteY((this.segments[prev][((offsets2 - 1) << 1) + 7] + (this.table.getPosY() - this.history[offsets2 - 1][1])));
                        // Only pairs whose newer end has a non-negative screen Y greater than the
                        // older end's are used.
                        if (y1 >= 0 && y1 > y2) {
                            // Finds the live beam's X at both heights, using the head's screen X
                            // when a height is within 1 pixel of the head's.
                            int mx1 = interpolateX(y2, headX, headY);
                            int mx2 = interpolateX(y1, headX, headY);
                            this.pointBuffer.add(x2);
                            this.pointBuffer.add(mx1);
                            this.pointBuffer.add(y2);
                            this.pointBuffer.add(x1);
                            this.pointBuffer.add(mx2);
                            this.pointBuffer.add(y1);
                        }
                    }
                    // Six buffered ints become four points, so 12 ints give 8 points.
                    this.laserPoints.setCount((this.pointBuffer.size() << 2) / 6);
                    int p = this.laserPoints.getCount() - 1;
                    if (p - 3 >= 0) {
                        int m = 0;
                        while (true) {
                            if (m >= this.pointBuffer.size()) {
                                break;
                            }
                            int b1 = this.pointBuffer.get(m);
                            int b2 = this.pointBuffer.get(m + 1);
                            int b3 = this.pointBuffer.get(m + 2);
                            int b4 = this.pointBuffer.get(m + 3);
                            int b5 = this.pointBuffer.get(m + 4);
                            int b6 = this.pointBuffer.get(m + 5);
                            // Fills from the end of the point array backwards: old X then beam X
                            // at the older height, then the same at the newer height; the loop
                            // stops once fewer than four slots remain.
                            this.laserPoints.points[p - 3][0] = b1;
                            this.laserPoints.points[p - 3][1] = b3;
                            this.laserPoints.points[p - 2][0] = b2;
                            this.laserPoints.points[p - 2][1] = b3;
                            this.laserPoints.points[p - 1][0] = b4;
                            this.laserPoints.points[p - 1][1] = b6;
                            this.laserPoints.points[p][0] = b5;
                            this.laserPoints.points[p][1] = b6;
                            p -= 4;
                            if (p - 3 < 0) {
                                break;
                            } else {
                                m += 6;
                            }
                        }
                    }
                    // Whip-laser draws with entry 2 of the gradient image data, whip with entry 0.
                    if (isWhipLaser) {
                        g.drawPolylinePoints(sysImage, LFUwanGame.gradientLineUIFImage.data[2], this.laserPoints, 255, 255, 255, 255, 1, 1);
                    } else {
                        g.drawPolylinePoints(sysImage, LFUwanGame.gradientLineUIFImage.data[0], this.laserPoints, 255, 255, 255, 255, 1, 1);
                    }
                }
                // First pass counts the pairs to draw: both ends live, phase under 30, and at
                // least one end at a screen Y of -30 or more.
                int count = 0;
                for (int j2 = this.head - 2; j2 > this.head - this.segments.length; j2--) {
                    int idx2 = (this.segments.length + j2) % this.segments.length;
                    int prev2 = ((idx2 - 1) + this.segments.length) % this.segments.length;
                    if ((LFUwanGame.getAbsoluteY(this.segments[idx2][1]) >= (-30.0f) || LFUwanGame.getAbsoluteY(this.segments[prev2][1]) >= (-30.0f)) && this.segments[idx2][5] < 30 && this.segments[prev2][2] != 0 && this.segments[idx2][2] != 0) {
                        count++;
                    }
                }
                // One more point than pairs, because adjacent pairs share an end.
                this.laserWidths.setCount(count + 1);
                int count2 = count;
                int tailAnim = 0;
                for (int j3 = this.head - 2; j3 > this.head - this.segments.length; j3--) {
                    int idx3 = (this.segments.length + j3) % this.segments.length;
                    int prev3 = ((idx3 - 1) + this.segments.length) % this.segments.length;
                    if ((LFUwanGame.getAbsoluteY(this.segments[idx3][1]) >= (-30.0f) || LFUwanGame.getAbsoluteY(this.segments[prev3][1]) >= (-30.0f)) && this.segments[idx3][5] < 30 && this.segments[prev3][2] != 0 && this.segments[idx3][2] != 0) {
                        // Second pass repeats the same test and fills from index count downward,
                        // so index count holds the newest drawn segment and index 0 the tail.
                        this.laserWidths.points[count2][0] = (int) LFUwanGame.getAbsoluteX(this.segments[idx3][0]);
                        this.laserWidths.points[count2][1] = (int) LFUwanGame.getAbsoluteY(this.segments[idx3][1]);
                        count2--;
                        // At the last counted pair the older end is written to slot 0, and the
                        // newer end's phase becomes the line's animation offset.
                        if (count2 == 0) {
                            this.laserWidths.points[count2][0] = (int) LFUwanGame.getAbsoluteX(this.segments[prev3][0]);
                            this.laserWidths.points[count2][1] = (int) LFUwanGame.getAbsoluteY(this.segments[prev3][1]);
                            tailAnim = this.segments[idx3][5];
                        }
                    }
                }
                // Whip-laser draws with entry 2 of the whip image data, whip with entry 0.
                if (isWhipLaser) {
                    g.drawPolylineWithSkips(sysImage, LFUwanGame.whipLaserUIFImage.data[2], this.table.getCounterX(), this.laserWidths, this.sparkPoints, 90, tailAnim, 255, 255, 255, 255, 1, 1);
                } else {
                    g.drawPolylineWithSkips(sysImage, LFUwanGame.whipLaserUIFImage.data[0], this.table.getCounterX(), this.laserWidths, this.sparkPoints, 90, tailAnim, 255, 255, 255, 255, 1, 1);
                }
                g.flushBatchRendering();
            } else if (isFire) {
                // Fire counts pairs with both ends live and one end at screen Y 0 or more,
                // stopping at the first empty or hit-terminated older neighbour and adding one
                // point when the beam ends in a hit.
                int count3 = 0;
                int j4 = this.head - 2;
                while (true) {
                    if (j4 <= this.head - this.segments.length) {
                        break;
                    }
                    int idx4 = (this.segments.length + j4) % this.segments.length;
                    int prev4 = ((idx4 - 1) + this.segments.length) % this.segments.length;
                    if (this.segments[idx4][2] != 0 && this.segments[prev4][2] != 0 && (LFUwanGame.getAbsoluteY(this.segments[idx4][1]) >= 0.0f || LFUwanGame.getAbsoluteY(this.segments[prev4][1]) >= 0.0f)) {
                        count3++;
                    }
                    if (this.segments[prev4][2] == 0 || this.segments[prev4][2] == 3) {
                        if (this.segments[prev4][2] == 3) {
                            count3++;
                        }
                        break;
                    } else {
                        j4--;
                    }
                }
                this.laserWidths.setCount(count3 + 1);
                int count4 = count3;
                int tailAnim2 = 0;
                int j5 = this.head - 2;
                while (true) {
                    if (j5 <= this.head - this.segments.length) {
                        break;
                    }
                    int idx5 = (this.segments.length + j5) % this.segments.length;
                    int prev5 = ((idx5 - 1) + this.segments.length) % this.segments.length;
                    // Writes the newer end, steps down and writes the older end; the next pair's
                    // newer end, the same segment, overwrites that shared point.
                    if (this.segments[idx5][2] != 0 && this.segments[prev5][2] != 0 && (LFUwanGame.getAbsoluteY(this.segments[idx5][1]) >= 0.0f || LFUwanGame.getAbsoluteY(this.segments[prev5][1]) >= 0.0f)) {
                        this.laserWidths.points[count4][0] = (int) LFUwanGame.getAbsoluteX(this.segments[idx5][0]);
                        this.laserWidths.points[count4][1] = (int) LFUwanGame.getAbsoluteY(this.segments[idx5][1]);
                        tailAnim2 = this.segments[idx5][5];
                        count4--;
                        this.laserWidths.points[count4][0] = (int) LFUwanGame.getAbsoluteX(this.segments[prev5][0]);
                        this.laserWidths.points[count4][1] = (int) LFUwanGame.getAbsoluteY(this.segments[prev5][1]);
                    }
                    if (this.segments[prev5][2] == 0 || this.segments[prev5][2] == 3) {
                        if (this.segments[prev5][2] == 3) {
                            // A hit terminator ends the polyline at the older segment's X and the
                            // hit's screen Y, or at lastFireY when lastHitY holds no hit.
                            int targetY = this.lastHitY == Integer.MIN_VALUE ? this.lastFireY : (int) LFUwanGame.getAbsoluteY(this.lastHitY);
                            this.laserWidths.points[count4][0] = (int) LFUwanGame.getAbsoluteX(this.segments[idx5][0]);
                            this.laserWidths.points[count4][1] = (int) LFUwanGame.getAbsoluteY(this.segments[idx5][1]);
                            this.laserWidths.points[count4 - 1][0] = (int) LFUwanGame.getAbsoluteX(this.segments[prev5][0]);
                            this.laserWidths.points[count4 - 1][1] = targetY;
                            tailAnim2 = this.segments[idx5][5];
                        }
                        break;
                    } else {
                        j5--;
                    }
                }
                g.drawPolylineWithSkips(sysImage, LFUwanGame.fireLaserUIFImage.data[0], this.table.getCounterX(), this.laserWidths, this.sparkPoints, 50, tailAnim2, 255, 255, 255, 255, 1, 1);
                // Outside menus, the hit image is drawn at the beam end found the same way,
                // animated by game time modulo its frame count.
                if (!LFUwanGame.isMenu) {
                    int j6 = this.head - 2;
                    while (true) {
                        if (j6 <= this.head - this.segments.length) {
                            break;
                        }
                        int idx6 = (this.segments.length + j6) % this.segments.length;
                        int prev6 = ((idx6 - 1) + this.segments.length) % this.segments.length;
                        if (this.segments[prev6][2] != 0 && this.segments[prev6][2] != 3) {
                            j6--;
                        } else {
                            int targetY2;
                            if (this.segments[prev6][2] == 3) {
                                if (this.lastHitY == Integer.MIN_VALUE) {
                                    targetY2 = this.lastFireY;
                                } else {
                                    targetY2 = (int) LFUwanGame.getAbsoluteY(this.lastHitY);
                                }
                            } else {
                                targetY2 = (int) LFUwanGame.getAbsoluteY(this.segments[idx6][1]);
                            }
                            // Saved so a later frame without a hit can reuse this end height.
                            this.lastFireY = targetY2;
                            g.drawUIFImage(sysImage, LFUwanGame.fireLaserHitUIFImage, LFUwanGame.getAbsoluteX(this.segments[idx6][0]), targetY2, LFUwanGame.getGameTime() % LFUwanGame.fireLaserHitUIFImage.getLength(), 255, 255, 255, 255, 1, 1, 0, this.table.getCounterX());
                            break;
                        }
                    }
                }
                // Fire sparks draw in a batch; the whip spark emitter then renders with the glow
                // emitter passed in.
                g.setupBatchRendering();
                this.fireSpark.render(sysImage, LFUwanGame.particlesUIFImage, 0);
                g.flushBatchRendering();
                this.whipSpark.render(sysImage, LFUwanGame.particlesUIFImage, this.glowEffect, 0);
            }
            // Hit effect slots in state 3 are drawn at their recorded world point while their
            // frame counter is below the whip-laser hit image's length, whip and whip-laser each
            // with its own colour arguments.
            g.setupBatchRendering();
            for (int i = 0; i < this.hitEffects.length; i++) {
                if (this.hitEffects[i][0] == 3) {
                    if (isWhip) {
                        if (this.hitEffects[i][6] < LFUwanGame.whipLaserHitUIFImage.getLength()) {
                            g.drawUIFImage(sysImage, LFUwanGame.whipLaserHitUIFImage, LFUwanGame.getAbsoluteX(this.hitEffects[i][3]), LFUwanGame.getAbsoluteY(this.hitEffects[i][4]), this.hitEffects[i][6], 255, 255, 255, 255, 1, 1, 0, this.table.getCounterX());
                        }
                    } else if (isWhipLaser && this.hitEffects[i][6] < LFUwanGame.whipLaserHitUIFImage.getLength()) {
                        g.drawUIFImage(sysImage, LFUwanGame.whipLaserHitUIFImage, LFUwanGame.getAbsoluteX(this.hitEffects[i][3]), LFUwanGame.getAbsoluteY(this.hitEffects[i][4]), this.hitEffects[i][6], 55, 255, 55, 255, 1, 1, 0, this.table.getCounterX());
                    }
                }
            }
            // Muzzle spark drawn 10 screen units above the owner; the rotation argument advances
            // with game time, so time 100 gives (300 % 360) * 10 = 3000.
            if (isWhip) {
                g.drawUIFImage(sysImage, LFUwanGame.whipLaserSparkUIFImage, LFUwanGame.getAbsoluteX(this.table.getPosX()), LFUwanGame.getAbsoluteY(this.table.getPosY()) - 10.0f, 0, 255, 255, 255, 255, 1, 1, ((LFUwanGame.getGameTime() * 3) % 360) * 10, this.table.getCounterX());
            } else if (isWhipLaser) {
                g.drawUIFImage(sysImage, LFUwanGame.whipLaserSparkUIFImage, LFUwanGame.getAbsoluteX(this.table.getPosX()), LFUwanGame.getAbsoluteY(this.table.getPosY()) - 10.0f, 3, 255, 255, 31, 255, 1, 1, ((LFUwanGame.getGameTime() * 3) % 360) * 10, this.table.getCounterX());
            } else if (isFire) {
                g.drawUIFImage(sysImage, LFUwanGame.fireLaserSparkUIFImage, LFUwanGame.getAbsoluteX(this.table.getPosX()), LFUwanGame.getAbsoluteY(this.table.getPosY()) - 10.0f, 0, 255, 255, 255, 255, 1, 1, 0, this.table.getCounterX());
                g.drawUIFImage(sysImage, LFUwanGame.fireLaserSparkUIFImage, LFUwanGame.getAbsoluteX(this.table.getPosX()), LFUwanGame.getAbsoluteY(this.table.getPosY()) - 10.0f, 1, 255, 255, 255, 255, 1, 1, ((LFUwanGame.getGameTime() * 3) % 360) * 10, this.table.getCounterX());
            }
            g.flushBatchRendering();
            return;
        }
    }

    /**
     * Reports whether the latest updateSegments clipped a segment at the top.
     */
    public final boolean isDropped() {
        return this.dropped;
    }

    /**
     * Builds the six per-frame tables and registers each with UwanUtility.addToChecksum; checkHit
     * indexes the damage tables, so this must run before it. Rows 0 to 2 hold zeros, so those
     * animation frames deal no damage.
     */
    @Override // com.calvora.game.lf2.weapon.WeaponBase
    public final void initTables() {
        this.laserSpeeds = new int[][]{new int[2], new int[2], new int[2], new int[]{30, 70}, new int[]{45, 100}, new int[]{60, 120}, new int[]{75, 170}};
        UwanUtility.addToChecksum(this.laserSpeeds);
        this.laserDamage = new int[][]{new int[2], new int[2], new int[2], new int[]{15397, 18856}, new int[]{13106, 16318}, new int[]{11277, 16801}, new int[]{10763, 14377}};
        UwanUtility.addToChecksum(this.laserDamage);
        this.fireSpeeds = new int[][]{new int[2], new int[2], new int[2], new int[]{30, 70}, new int[]{45, 100}, new int[]{60, 120}, new int[]{75, 170}};
        UwanUtility.addToChecksum(this.fireSpeeds);
        this.fireDamage = new int[][]{new int[2], new int[2], new int[2], new int[]{15264, 12462}, new int[]{12995, 10784}, new int[]{11178, 11104}, new int[]{10671, 9502}};
        UwanUtility.addToChecksum(this.fireDamage);
        this.whipSpeeds = new int[][]{new int[2], new int[2], new int[2], new int[]{30, 70}, new int[]{45, 100}, new int[]{60, 120}, new int[]{75, 170}};
        UwanUtility.addToChecksum(this.whipSpeeds);
        this.whipDamage = new int[][]{new int[2], new int[2], new int[2], new int[]{18257, 22166}, new int[]{15387, 19155}, new int[]{13237, 19723}, new int[]{12635, 16878}};
        UwanUtility.addToChecksum(this.whipDamage);
    }

    /**
     * Rebuilds the beam at the owner: clears sway, head, phase and hit effects, switches off every
     * segment, seeds the histories, then runs addSegment and a particle-free updateSegments once
     * per slot so the chain is fully grown before the first frame. It then clears dropped and
     * tickCount, which the rebuild changed.
     */
    @Override // com.calvora.game.lf2.weapon.WeaponBase
    public final void reset() {
        this.swayAngle = 0;
        this.head = 0;
        this.phase = 0;
        for (int i = 0; i < this.hitEffects.length; i++) {
            this.hitEffects[i][0] = 0;
        }
        for (int i2 = 0; i2 < this.segments.length; i2++) {
            this.segments[i2][2] = 0;
            // Each segment's newest history pair starts at the owner's X and globalY minus 50000;
            // the rebuild's updates push these seeds into older slots as real positions arrive.
            this.segments[i2][6] = this.table.getPosX();
            this.segments[i2][7] = LFUwanGame.globalY - 50000;
        }
        for (int i3 = 0; i3 < 10; i3++) {
            this.history[i3][0] = this.table.getPosX();
            this.history[i3][1] = this.table.getPosY();
        }
        for (int i4 = 0; i4 < this.segments.length; i4++) {
            addSegment();
            updateSegments(true);
        }
        this.dropped = false;
        this.tickCount = 0;
    }

    /**
     * Adds one segment at the owner, flags the sound for the current fighter (index 2 the fire
     * sound, 1 or 98 the whip sound), and restarts the 150-unit window in which checkHit, render
     * and update act.
     */
    @Override // com.calvora.game.lf2.weapon.WeaponBase
    public final void activate() {
        addSegment();
        if (LFUwanGame.currentFighterIndex == 2) {
            LFUwanGame.isFireWavNeedToPlay = true;
        } else if (LFUwanGame.currentFighterIndex == 1 || LFUwanGame.currentFighterIndex == 98) {
            LFUwanGame.isWhipLaserWavNeedToPlay = true;
        }
        this.activatedTime = LFUwanGame.getGameTime();
    }

    /**
     * Per frame inside the active window: advances the particle emitters, clears lastHitY, steers
     * swayAngle from device tilt or owner state, then, unless the fighter state is 13, advances
     * the segments and the hit effect frames.
     */
    @Override // com.calvora.game.lf2.weapon.WeaponBase
    public final void update() {
        if (LFUwanGame.getGameTime() - this.activatedTime <= 150) {
            this.glowEffect.update(this.whipSpark, this.fireSpark);
            // Runs only when one of the mode stats is at least 3 or counterX is positive.
            if (this.table.getStat(3) >= 3 || this.table.getStat(42) >= 3 || this.table.getStat(6) >= 3 || this.table.getCounterX() > 0) {
                boolean isWhip = false;
                boolean isFire = false;
                if (this.table.getStat(3) >= 3) {
                    isWhip = true;
                }
                if (this.table.getStat(42) >= 3) {
                    isFire = true;
                }
                boolean isWhipLaser = false;
                if (this.table.getStat(6) >= 3) {
                    isWhipLaser = true;
                }
                // No hit yet this frame; checkHit may fill it in, and until then the beam end
                // falls back to lastFireY.
                this.lastHitY = Integer.MIN_VALUE;
                // Tilt steering for the whip with option 1 outside menus: swayAngle moves 5
                // degrees per frame toward the device tilt times 100, clamped to plus or minus 25.
                // Example: a tilt of 0.18 gives a target of 18, so sway goes 5, 10, 15, 18; a
                // target of exactly 0 leaves sway where it is.
                if (isWhip && this.table.getSelectedOption() == 1 && !LFUwanGame.isMenu) {
                    int targetAngle = (int) (UwanUtility.getInstance().getTiltX() * 100.0f);
                    if (targetAngle > 25) {
                        targetAngle = 25;
                    }
                    if (targetAngle < -25) {
                        targetAngle = -25;
                    }
                    if (targetAngle > 0) {
                        this.swayAngle += 5;
                        if (this.swayAngle > targetAngle) {
                            this.swayAngle = targetAngle;
                        }
                    } else if (targetAngle < 0) {
                        this.swayAngle -= 5;
                        if (this.swayAngle < targetAngle) {
                            this.swayAngle = targetAngle;
                        }
                    }
                } else if (isWhip) {
                    // Otherwise the whip leans 12 degrees per frame up to 42 while frozen or down
                    // to -42 while locked, and otherwise returns toward 0 by 8 per frame without
                    // overshooting.
                    if (this.table.isFrozen()) {
                        this.swayAngle += 12;
                        if (this.swayAngle > 42) {
                            this.swayAngle = 42;
                        }
                    } else if (this.table.isLocked()) {
                        this.swayAngle -= 12;
                        if (this.swayAngle < -42) {
                            this.swayAngle = -42;
                        }
                    } else if (this.swayAngle > 0) {
                        this.swayAngle -= 8;
                        if (this.swayAngle < 0) {
                            this.swayAngle = 0;
                        }
                    } else if (this.swayAngle < 0) {
                        this.swayAngle += 8;
                        if (this.swayAngle > 0) {
                            this.swayAngle = 0;
                        }
                    }
                } else if (isFire) {
                    // Fire uses the same scheme with a limit of 25 and a return rate of 7.
                    if (this.table.isFrozen()) {
                        this.swayAngle += 12;
                        if (this.swayAngle > 25) {
                            this.swayAngle = 25;
                        }
                    } else if (this.table.isLocked()) {
                        this.swayAngle -= 12;
                        if (this.swayAngle < -25) {
                            this.swayAngle = -25;
                        }
                    } else if (this.swayAngle > 0) {
                        this.swayAngle -= 7;
                        if (this.swayAngle < 0) {
                            this.swayAngle = 0;
                        }
                    } else if (this.swayAngle < 0) {
                        this.swayAngle += 7;
                        if (this.swayAngle > 0) {
                            this.swayAngle = 0;
                        }
                    }
                }
                // Fighter state 13 holds the beam and hit effects still for this frame.
                if (this.table.getFighterState() != 13) {
                    updateSegments(false);
                    // Hit effects only age once the whip-laser hit image is loaded, since their
                    // lifetime is measured in its frames.
                    if (LFUwanGame.whipLaserHitUIFImage != null) {
                        for (int i = 0; i < this.hitEffects.length; i++) {
                            if (this.hitEffects[i][0] == 3) {
                                int[] iArr = this.hitEffects[i];
                                iArr[6] = iArr[6] + 1;
                                if (isWhip || isFire) {
                                    // Whip and fire effects last (length + 8) * 2 frames: a
                                    // 10-frame image frees the slot when the counter reaches 36.
                                    if (this.hitEffects[i][6] == (LFUwanGame.whipLaserHitUIFImage.getLength() + 8) << 1) {
                                        this.hitEffects[i][0] = 0;
                                    }
                                } else if (isWhipLaser && this.hitEffects[i][6] == LFUwanGame.whipLaserHitUIFImage.getLength()) {
                                    // Whip-laser hit effects free their slot once the hit image has played.
                                    this.hitEffects[i][0] = 0;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
