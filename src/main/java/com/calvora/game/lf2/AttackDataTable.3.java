package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.lf2.weapon.AimGauge;
import com.calvora.game.lf2.weapon.BurstEffect;
import com.calvora.game.lf2.weapon.Cannon;
import com.calvora.game.lf2.weapon.FlameBurstEffect;
import com.calvora.game.lf2.weapon.FlamethrowerEffect;
import com.calvora.game.lf2.weapon.LaserWeapon;
import com.calvora.game.lf2.weapon.SpecialEffects;
import com.calvora.game.lf2.weapon.TempestLaser;
import com.calvora.game.lf2.weapon.WhipLaser;
import com.calvora.game.lf2.weapon.WhipLaserEffect;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Single shared table holding the fighter's bullet pool, damage tables, fire timing and
 * special-attack state; get it through getInstance.
 */
public final class AttackDataTable {
    private static UwanGraphics graphics;
    private static SystemUtility soundPlayer;
    private static AttackDataTable instance;
    // Bullet ids fired by each weapon, -1 for an empty slot
    private static int[][] weaponBullets;
    public static int stageIndex;

    private int explodeFrame;
    private int bulletSpawnCountY;
    private int explodeOriginX;
    private int explodeOriginY;
    private int attackTimer;
    private int attackTimerA;
    private int hitCount;
    private int angleIndex;
    private int posX;
    private int posY;
    private int comboCount;
    private int stateTimer;
    private int powerLevel;
    private int globalAttackActive;
    private int[] damageC;
    private int[] lastHitTimes;
    private int[] durationB;
    private int[] durationA;
    private int[] hitboxY;
    private int[] hitboxW;
    private int[] cooldownA;
    private int[] attackDamage;
    private int[] attackStun;
    private int[] attackKnockback;
    private int[] attackSound;
    private int[] attackEffect;
    // Per bullet: [0] dx, [1] dy, [2] fire interval, [3] copies, [6] frame cycle length,
    // [7] flags, [8] damage, [9] width, [10] height, [12] sprite frame
    private int[][] attackData;
    private LFUwanGame game;
    private int prevPosY;
    private int sparkRotation;
    private int bossHp;
    private int lives;
    private int fighterState;
    private int invulnTimer;
    private int keyCombo;
    private int cameraY;
    private int[] damageA;
    private int[] damageB;
    private int[] specialMeter;
    private int[] specialCharges;
    private int[] attackFrame;
    private int[] effectIds;
    private int[] effectTimers;
    private int[] effectY;
    private int[] effectX;
    private int[] effectAlpha;
    private int[] effectScale;
    private int[] effectFrames;

    public boolean hitFlash;
    public boolean bombBlocked;
    public int bonusCount;
    public int extraCount;
    public int attackMode;

    private Enemy[] attackers;
    private AbstractStore store;
    private boolean locked;
    private boolean frozen;
    private boolean hidden;
    private int bombCount = 2;
    // Upgrade levels; they index the damage tables
    private int[] counters = new int[50];
    private float chargeMeter;
    private int[][][] attackFrames;
    private AimGauge aimer;
    private WhipLaserEffect dashSkill;
    private TempestLaser effectsC;
    private Cannon chargeSkill;
    private FlamethrowerEffect effectsE;
    private FlameBurstEffect aimPanel;
    public BurstEffect burstEffect;
    private SpecialEffects actionSequencer;
    private LaserWeapon effectsH;
    private WhipLaser effectsI;
    private int lastFireTime;
    private int prevPosX;
    private EffectTimer bulletManager;
    private int[][] enemyIds;
    private int[][] enemyFlags;
    private int[][] enemyDamage;
    private int[][] enemyTimes;
    private int[][] enemyHitFlags;

    private void resetState() {
        // Restores the fighter's attack state for a new run and re-applies the key combo.
        globalAttackActive--;
        attackTimer = 0;
        attackTimerA = 0;
        angleIndex = 15;
        comboCount = 0;
        // All 50 upgrade levels return to 0, so every damage table is read at index 0.
        for (int i = 0; i < 50; i++) {
            counters[i] = 0;
        }
        keyCombo = 0;
        if (LFUwanGame.isRunByLFDesigner)
            keyCombo = 0;
        // powerLevel indexes the tables from effectX to effectIds, so each of them needs at least
        // six entries.
        powerLevel = LFUwanGame.isMenu ? 5 : 2;
        updateKeyCombo(keyCombo, false);
    }

    public static AttackDataTable getInstance() {
        if (instance == null)
            instance = new AttackDataTable();
        return instance;
    }

    // --- Launch icon ---

    public static void drawLaunchIcon(SystemImage[] imgs, int x, int y, boolean selected) {
        // The icon is lifted above y by 4, by entry [7] of the last frame's first part, and by
        // half the last frame's height. Values of 10 and 30 give y - 29.
        short[] lastFrame = LFUwanGame.fighterLaunchUIFImage.data[LFUwanGame.fighterLaunchUIFImage.getLength() - 1][0];
        graphics.drawUIFImage(imgs, LFUwanGame.fighterLaunchUIFImage, x,
                y - 4 - lastFrame[7] - graphics.getUIFHeight(LFUwanGame.fighterLaunchUIFImage, LFUwanGame.fighterLaunchUIFImage.getLength() - 1) / 2,
                LFUwanGame.fighterLaunchUIFImage.getLength() - 1);
    }

    // --- Drawing ---

    private void drawFighter(SystemImage[] imgs, boolean slowTime) {
        if (bossHp != -1) {
            int offsetY;
            if (lives == 32) {
                // At 20 per frame with a 3600 wrap, the spark makes one full turn every 180
                // frames.
                sparkRotation = (sparkRotation + 20) % 3600;
                offsetY = -4;
            } else {
                sparkRotation = 0;
                offsetY = 0;
            }
            graphics.drawUIFImage(imgs, LFUwanGame.sparkUIFImages[lives], LFUwanGame.getAbsoluteX(posX),
                LFUwanGame.getAbsoluteY(posY) + offsetY, bossHp, 255, 255, 255, 255, 1, 1, sparkRotation, 100.0f);
        }
        if (slowTime) {
            float ratio = LFUwanGame.mapScale / 100.0f;
            float mapRatio = 1.6666666f;
            // Below mapScale 37.5 the scale is held at its value there, since 1 / 0.375 is 2.6667,
            // so it stays continuous. At mapScale 100 the scale is 1.6667; at 50 it is about
            // 2.357.
            float scale = mapRatio * (float)(LFUwanGame.mapScale < 37.5
                ? Math.sqrt(2.6666666666666665)
                : Math.sqrt(1.0f / ratio));
            graphics.drawUIFImage(imgs, LFUwanGame.fighterFlyUIFImage,
                (int)((float)LFUwanGame.getAbsoluteX(posX) + -20.0f * scale),
                (int)(20.0f * scale + (float)LFUwanGame.getAbsoluteY(posY)),
                angleIndex, 0, 0, 0, (int)(120.0f * ratio), 770, 771, 0, 60.0f * ratio);
        } else {
            graphics.drawUIFImage(imgs, LFUwanGame.fighterFlyUIFImage, LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY), angleIndex);
            if (LFUwanGame.isCheatCodeUnbeatable || hitFlash) {
                int shieldAlpha = 255;
                // Alpha ramps up while prevPosY is below 45, so 9 gives 51. Otherwise it scales
                // down once invulnTimer - prevPosY drops below 10.
                if (prevPosY < 45)
                    shieldAlpha = 255 * prevPosY / 45;
                else if (invulnTimer - prevPosY < 10)
                    shieldAlpha = 255 * (invulnTimer - prevPosY) / 10;
                int shieldColorB = shieldAlpha;
                // Green is 134/255 of alpha, so an alpha of 255 gives 134.
                graphics.drawUIFImage(imgs, LFUwanGame.shieldUIFImage, LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY) - 4.0f,
                    LFUwanGame.getGameTime() % LFUwanGame.shieldUIFImage.getLength(), shieldAlpha, shieldAlpha * 134 / 255, shieldColorB, shieldAlpha, 1, 1, 0, 100.0f);
                graphics.drawUNGImage(imgs, LFUwanGame.shieldCircleUNGData,
                    LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY) - 4.0f,
                    shieldAlpha, shieldAlpha, shieldAlpha, shieldAlpha, 1, 1, 0, 100.0f, 100.0f, false);
            }
        }
        int glowSet = (LFUwanGame.currentFighterIndex == 3) ? 1 : 0;
        // The glow frame advances once every 3 ticks.
        graphics.drawUIFImage(imgs, LFUwanGame.glowUIFImages[glowSet],
            LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY),
            LFUwanGame.getGameTime() / 3 % LFUwanGame.glowUIFImages[glowSet].getLength(), 255, 255, 255, 255, 1, 1, 0, 110.0f);
    }

    // --- Attack mechanics ---

    private void applyAttack(int weaponId, int difficulty) {
        // This is declared outside both loops, so once one bullet of this weapon has played a
        // sound in this call, later bullets fired in the same call stay silent.
        boolean playedSound = false;
        if (weaponId < 120) {
            for (int slot = 0; slot < weaponBullets[weaponId].length; slot++) {
                // Fire interval [2] and cycle length [6] are divisors below, so neither may be 0
                // for a listed bullet.
                int bulletId = weaponBullets[weaponId][slot];
                if (bulletId == -1) continue;

                // Only act on this bullet's fire interval
                if (LFUwanGame.getGameTime() % attackData[bulletId][2] != 0) continue;

                // Use the first free copy of this bullet
                for (int copy = 0; copy < attackData[bulletId][3]; copy++) {
                    // Only the first copy whose [0] is 0 is used. It runs the fire check and
                    // advances the animation, then the loop breaks. If every copy is busy, no copy
                    // reaches that code, so this bullet's animation frame does not advance on this
                    // tick.
                    int[] attackFrame = attackFrames[bulletId][copy];
                    if (attackFrame[0] != 0) continue;

                    // Check if this frame in the animation should fire
                    if ((attackData[bulletId][7] >> 30 - this.attackFrame[bulletId] & 1) != 0) {
                        // Activate bullet state: [0]=lifeTimer, [1]=worldX, [2]=worldY, [5]=angle
                        attackFrame[0] = 10;
                        // lastHitTimes is kept per bullet, while lastFireTime records a launch by
                        // any bullet.
                        lastHitTimes[bulletId] = LFUwanGame.getGameTime();
                        lastFireTime = LFUwanGame.getGameTime();

                        // Set damage from different tables based on weapon ID
                        if (weaponId > 0 && weaponId <= 6) {
                            // Damage is written into the shared row [8] at each launch from the
                            // current upgrade level, so an upgrade takes effect on the next shot.
                            // Weapon ids that match no branch, such as 0, 16, 36 or 73, keep
                            // whatever [8] already held. Each counters entry used here must stay
                            // below its table's length.
                            attackData[bulletId][8] = durationA[counters[1]];
                            // Shifting left by one doubles the damage: 30 becomes 60.
                            if (bulletId >= 5 && bulletId <= 9) attackData[bulletId][8] <<= 1;
                        } else if (weaponId == 7 || weaponId == 13 || weaponId == 14 || weaponId == 15) {
                            attackData[bulletId][8] = durationB[counters[1]];
                        } else if (weaponId >= 17 && weaponId <= 22) {
                            attackData[bulletId][8] = attackDamage[counters[4]];
                            if (bulletId == 39) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 23 && weaponId <= 26) {
                            attackData[bulletId][8] = cooldownA[counters[4]];
                        } else if (weaponId >= 27 && weaponId <= 31) {
                            attackData[bulletId][8] = effectScale[counters[7]];
                            if (bulletId == 19) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 32 && weaponId <= 35) {
                            attackData[bulletId][8] = effectAlpha[counters[7]];
                            if (bulletId == 24) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 38 && weaponId <= 42) {
                            attackData[bulletId][8] = damageC[counters[10]];
                            // The integer math truncates: 33 becomes 49.
                            if (bulletId == 71 || bulletId == 72)
                                attackData[bulletId][8] = attackData[bulletId][8] * 150 / 100;
                        } else if (weaponId >= 43 && weaponId <= 46) {
                            attackData[bulletId][8] = effectFrames[counters[10]];
                        } else if (weaponId >= 47 && weaponId <= 51) {
                            attackData[bulletId][8] = specialCharges[counters[40]];
                        } else if (weaponId >= 52 && weaponId <= 55) {
                            attackData[bulletId][8] = specialMeter[counters[40]];
                        } else if (weaponId >= 56 && weaponId <= 60) {
                            // Bullet 110 keeps the damage it already held.
                            if (bulletId != 110) attackData[bulletId][8] = attackKnockback[counters[15]];
                        } else if (weaponId >= 61 && weaponId <= 64) {
                            attackData[bulletId][8] = attackStun[counters[15]];
                        } else if (weaponId >= 65 && weaponId <= 68) {
                            attackData[bulletId][8] = damageB[counters[13]];
                            if (bulletId == 94) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 69 && weaponId <= 72) {
                            attackData[bulletId][8] = damageA[counters[13]];
                            if (bulletId == 100) attackData[bulletId][8] <<= 1;
                        } else if (weaponId >= 74 && weaponId <= 77) {
                            attackData[bulletId][8] = attackEffect[counters[16]];
                        } else if (weaponId >= 78 && weaponId <= 81) {
                            attackData[bulletId][8] = attackSound[counters[16]];
                        } else if (weaponId >= 83 && weaponId <= 86) {
                            // These six tables are indexed by powerLevel, not by an upgrade
                            // counter.
                            attackData[bulletId][8] = effectX[powerLevel];
                            // Halving truncates: 25 becomes 12.
                            if (bulletId == 133 || bulletId == 134) attackData[bulletId][8] /= 2;
                        } else if (weaponId >= 87 && weaponId <= 90) {
                            attackData[bulletId][8] = effectY[powerLevel];
                            if (bulletId == 139 || bulletId == 140) attackData[bulletId][8] /= 2;
                        } else if (weaponId >= 91 && weaponId <= 94) {
                            attackData[bulletId][8] = hitboxW[powerLevel];
                            if (bulletId == 150) attackData[bulletId][8] *= 3;
                        } else if (weaponId >= 95 && weaponId <= 98) {
                            attackData[bulletId][8] = hitboxY[powerLevel];
                        } else if (weaponId >= 100 && weaponId <= 103) {
                            attackData[bulletId][8] = effectTimers[powerLevel];
                        } else if (weaponId >= 104 && weaponId <= 107) {
                            attackData[bulletId][8] = effectIds[powerLevel];
                        }

                        // Flag 238 launches from a tracked emitter, the rest from the fighter
                        if ((attackData[bulletId][7] & 0xFF) == 0xEE) {
                            // Offset is rotated by the emitter's angle
                            int targetId = UwanUtility.abs(attackData[bulletId][0]) % 100;
                            // The emitter index is the low two decimal digits of the x offset, so
                            // dx -1203 selects emitter 3; the same value serves as both selector
                            // and offset.
                            attackFrame[5] = bulletManager.getAngle(targetId);
                            int angle = attackFrame[5] - 270;
                            int dx = attackData[bulletId][0], dy = attackData[bulletId][1];
                            // The offset is turned by the emitter angle minus 270, the fighter's
                            // straight-ahead angle. At 270 it is unchanged; at 360 the turn is 90
                            // degrees and (0, -500) becomes (500, 0). The int casts truncate
                            // toward zero.
                            int rx = (int)(dx * Math.cos(angle * Math.PI / 180.0) - dy * Math.sin(angle * Math.PI / 180.0));
                            int ry = (int)(dx * Math.sin(angle * Math.PI / 180.0) + dy * Math.cos(angle * Math.PI / 180.0));
                            attackFrame[1] = rx + bulletManager.getX(targetId);
                            attackFrame[2] = ry + bulletManager.getY(targetId);
                            // An emitter in state -1 is switched to 0 by its first shot; every
                            // shot stamps the emitter's fire time.
                            if (bulletManager.getState(targetId) == -1) {
                                bulletManager.setState(targetId, 0);
                            }
                            bulletManager.setFireTime(targetId, LFUwanGame.getGameTime());
                        } else {
                            attackFrame[1] = posX + attackData[bulletId][0];
                            attackFrame[2] = posY + attackData[bulletId][1];
                            attackFrame[5] = 270;
                            // The first launch from the fighter turns the spark on. bossHp leaves
                            // -1 and lives takes difficulty, which drawFighter then uses as an
                            // index into sparkUIFImages.
                            if (bossHp == -1) {
                                bossHp = 0;
                                lives = difficulty;
                            }
                            // Flag 170: fixed fan of angles
                            if ((attackData[bulletId][7] & 0xFF) == 0xAA) {
                                // The angles sit symmetrically about 270, 40 and 15 degrees to
                                // either side. Other 0xAA bullets keep 270.
                                if (bulletId == 124)      attackFrame[5] = 230;
                                else if (bulletId == 125) attackFrame[5] = 310;
                                else if (bulletId == 126) attackFrame[5] = 255;
                                else if (bulletId == 127) attackFrame[5] = 285;
                                else if (bulletId == 128) attackFrame[5] = 270;
                                attackData[bulletId][5] = -6000;
                            }
                        }
                        // this.attackFrame still holds the frame that fired, because it advances
                        // only after the sounds.
                        if (this.attackFrame[bulletId] == 1 && bulletId == 88) {
                            LFUwanGame.funnelMultipleWavs.playWavWithVolume(50, 1);
                            playedSound = true;
                        }
                        // Charged sound for ID 111-116
                        if (bulletId >= 111 && bulletId <= 116) {
                            // Below 1100 charge this sound plays on every launch; from 1100 up it
                            // plays only on animation frame 1.
                            if (chargeMeter < 1100) {
                                LFUwanGame.funnelSMultipleWavs.playWavWithVolume(100, 4);
                                playedSound = true;
                            } else if (this.attackFrame[bulletId] == 1) {
                                LFUwanGame.funnelSMultipleWavs.playWavWithVolume(100, 1);
                                playedSound = true;
                            }
                        }
                        if (bulletId == 150) {
                            LFUwanGame.tempestPowerShotMultipleWavs.playWavWithVolume(50, 3);
                            playedSound = true;
                        } else if (weaponId >= 95 && weaponId <= 98) {
                            LFUwanGame.tempestPowerShotMultipleWavs.playWavWithVolume(100, 3);
                            playedSound = true;
                        }
                        if (!playedSound) {
                            switch (weaponId) {
                                case 7:
                                case 13:
                                case 14:
                                case 15:
                                case 23:
                                case 24:
                                case 25:
                                case 26:
                                    LFUwanGame.bulletMultipleWavs.playWavWithVolume(100, 2);
                                    break;
                                default:
                                    switch (weaponId) {
                                        case 16:
                                            LFUwanGame.bulletMultipleWavs.playWavWithVolume(40, 3);
                                            break;
                                        case 28:
                                        case 29:
                                        case 30:
                                        case 31:
                                            LFUwanGame.bulletMultipleWavs.playWavWithVolume(30, 3);
                                            break;
                                        case 32:
                                        case 33:
                                        case 34:
                                        case 35:
                                            soundPlayer.playWavWithVolume(15, 70);
                                            break;
                                        case 39:
                                        case 40:
                                        case 41:
                                        case 42:
                                        case 43:
                                        case 44:
                                        case 45:
                                        case 46:
                                            if (bulletId != 71 && bulletId != 72)
                                                LFUwanGame.bulletMultipleWavs.playWavWithVolume(30, 3);
                                            break;
                                        case 83:
                                        case 84:
                                        case 85:
                                        case 86:
                                        case 87:
                                        case 88:
                                        case 89:
                                        case 90:
                                            LFUwanGame.desertSpreadshotMultipleWavs.playWavWithVolume(30, 4);
                                            break;
                                        default:
                                            LFUwanGame.bulletMultipleWavs.playWavWithVolume(30, 1);
                                            break;
                                    }
                                    break;
                            }
                            playedSound = true;
                        }
                    }

                    // Advance the animation frame and update the emitter
                    if ((attackData[bulletId][7] & 0xFF) == 0xEE) {
                        int targetId = UwanUtility.abs(attackData[bulletId][0]) % 100;
                        // The emitter receives the frame before it is advanced.
                        bulletManager.syncFrame(targetId, this.attackFrame[bulletId], attackData[bulletId][2]);
                    }
                    int fmt = UwanUtility.abs(attackData[bulletId][0]) % 100;
                    // fmt is computed for every bullet, but it changes the wrap length only in
                    // super state with attackMode 15, for emitters that have their own cycle.
                    if (isSuper() && attackMode == 15 && EffectTimer.hasOwnCycle(fmt)) {
                        this.attackFrame[bulletId] = (this.attackFrame[bulletId] + 1) % bulletManager.getCycleLength(fmt);
                    } else {
                        this.attackFrame[bulletId] = (this.attackFrame[bulletId] + 1) % attackData[bulletId][6];
                    }
                    if ((attackData[bulletId][7] & 0xFF) == 0xEE) {
                        byte fireFrame = (byte) (isSuper() ? 10 : 3);
                        // Targeting runs when the frame has just advanced to 10 in super state, or
                        // to 3 otherwise, and only for emitters 10 to 15. A missing target, or one
                        // at x <= 0, is passed as -1.
                        if (this.attackFrame[bulletId] == fireFrame
                                && fmt >= 10 && fmt <= 15) {
                            Enemy target = actionSequencer.findTarget(attackers, 0);
                            int tid = (target != null && target.x > 0) ? target.id : -1;
                            bulletManager.setTarget(fmt, tid);
                        }
                    }
                    // At most one copy of each bullet launches per tick.
                    break;
                }
            }
        }
    }

    private void explodeAt(int x, int y) {
        explodeFrame = 0;
        bulletSpawnCountY = 0;
        explodeOriginX = x;
        explodeOriginY = y;
        LFUwanGame.getInstance().convertEnemyBulletsToGoldenCoins();
        bonusCount = 49;
        // World coordinates are divided by 100 for the enemy buffer: 12345 becomes 123.
        LFUwanGame.addToEnemyBuffer(explodeOriginX / 100, explodeOriginY / 100, 2689, -1);
        soundPlayer.playWav(9);
        setInvulnerableTime(60);
    }

    private void setInvulnerableTime(int time) {
        // A shorter request never cuts running invulnerability short. While hitFlash is set, time
        // must be at least prevPosY, so 60 is ignored while prevPosY is 100. A time of 0 sets both
        // timers without raising hitFlash.
        if (!hitFlash || time >= prevPosY) {
            if (time > 0) hitFlash = true;
            invulnTimer = time;
            prevPosY = time;
        }
    }

    public final int getLevelCounter() {
        return cameraY;
    }

    public final boolean isCharging() {
        // Charging covers states 6 and 7 as well as 1, so super state also counts as charging.
        return fighterState == 1 || fighterState == 6 || fighterState == 7;
    }

    public final boolean isDashing() {
        return fighterState == 3;
    }

    public final boolean isSuper() {
        return fighterState == 6;
    }

    public final boolean isLocked() { return locked; }
    public final boolean isFrozen() { return frozen; }
    public final boolean isHidden() { return hidden; }

    public final boolean hasMaxSkill() {
        return counters[12] >= 3 || counters[3] >= 3;
    }

    public final boolean tryStartSpecial() {
        // Being in state 6 already counts as success, without restarting the special or its
        // invulnerability.
        if (fighterState == 6) return true;
        // The meter must be exactly 9000, and bombBlocked is ignored in the menu.
        if ((bombBlocked && !LFUwanGame.isMenu) || chargeMeter != 9000 || fighterState != 1)
            return false;
        game.isNeverUsingSAttack = false;
        setState(6);
        setInvulnerableTime(180);
        // For fighter 5, counters[17] is checked before counters[16], so level 3 in both plays
        // sound 11.
        if (LFUwanGame.currentFighterIndex == 5 && counters[17] >= 3)
            soundPlayer.playWav(11);
        else if (LFUwanGame.currentFighterIndex == 5 && counters[16] >= 3)
            soundPlayer.playWav(10);
        else if (LFUwanGame.currentFighterIndex == 6 && counters[18] >= 3)
            soundPlayer.playWav(21);
        return true;
    }

    public final boolean tryChargedAttack() {
        // Because of short-circuit order, the store item is consumed only after the 90-tick
        // cooldown and the state check pass. True is returned once the item is consumed, whatever
        // tryStartSpecial returns.
        if (AbstractUwanGame.getGameTime() - prevPosX > 90 && fighterState == 1 && store.consumeItemChargedAttack()) {
            chargeMeter = 9000;
            tryStartSpecial();
            prevPosX = AbstractUwanGame.getGameTime();
            return true;
        }
        return false;
    }

    public final void updateBulletSizes() {
        // Width [9] and height [10] come from sprite frame [12]; rerun this after those change.
        for (int slot = 0; slot < attackData.length; slot++) {
            attackData[slot][9] = graphics.getUIFWidth(LFUwanGame.fighterBulletUIFImage, attackData[slot][12]);
            attackData[slot][10] = graphics.getUIFHeight(LFUwanGame.fighterBulletUIFImage, attackData[slot][12]);
        }
    }

    public final void clearBullets() {
        bulletManager.clear();
    }

    public final void resetAll() {
        // Reset bullet pool: animation frames and active copies
        for (int bulletId = 0; bulletId < attackData.length; bulletId++) {
            attackFrame[bulletId] = 0;
            for (int copy = 0; copy < attackData[bulletId][3]; copy++) {
                attackFrames[bulletId][copy][0] = 0;
            }
        }
        bulletManager.clear();
        for (int enemySlot = 0; enemySlot < enemyDamage.length; enemySlot++) {
            for (int bulletSlot = 0; bulletSlot < enemyDamage[enemySlot].length; bulletSlot++) {
                // -1 marks an empty enemy slot; hit flags go back to 0.
                enemyIds[enemySlot][bulletSlot] = -1;
                enemyFlags[enemySlot][bulletSlot] = -1;
                enemyDamage[enemySlot][bulletSlot] = -1;
                enemyTimes[enemySlot][bulletSlot] = -1;
                enemyHitFlags[enemySlot][bulletSlot] = 0;
            }
        }
        aimer.reset();
        dashSkill.reset();
        effectsC.resetTempest();
        FlamethrowerEffect flamethrower = effectsE;
        flamethrower.init();
        FlameBurstEffect flameBurst = aimPanel;
        flameBurst.init();
        chargeSkill.reset();
        burstEffect.reset();
        actionSequencer.clearSlots();
        effectsH.reset();
        effectsI.resetWhip();
    }

    public final void syncDemoEnemy() {
        int enemyX = posX;
        int enemyY = posY - 23000;
        Enemy demoEnemy = LFUwanGame.demoEnemy;
        // The demo enemy is pinned 23000 world units above the fighter, and its hp is refilled on
        // every call.
        demoEnemy.hp = 10000000;
        demoEnemy.x = enemyX;
        demoEnemy.y = enemyY;
    }
}
