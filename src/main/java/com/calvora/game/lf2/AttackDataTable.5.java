package com.calvora.game.lf2;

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
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemUtility;

public final class AttackDataTable {
    private static UwanGraphics graphics;
    private static SystemUtility soundPlayer;

    private static final int[] angleOffsets;
    private static final int[] angleTable2;
    private static final int[][] animationFrames;

    public static int activeCount;

    private int explodeFrame;
    private int attackTimerA;
    private int attackTimer;
    private int ascentTimer;
    private int angleIndex;   // fly angle (roll angle) index
    public int  posX;         // absolute X
    public int  posY;         // absolute Y
    private int animFrame;
    private int bankAngle;    // fly angle (roll angle)
    private int animFrame2;
    private int prevPosX;
    private int prevPosY;
    private int weaponLevel;
    private int comboLimit;
    private int[] lastHitTimes;
    private int[][] attackData;
    private int flashTimer;
    private int sparkFrame;
    private int sparkType;
    private int fighterState;
    private int chargeUiCounter;
    private int comboAnimCounter;
    private int fighterMode;
    private int[] attackFrame;

    public boolean hitFlash;
    public boolean lockVertical;
    public int     explodeType;
    public int     chargeLevel;
    public int     comboKey;
    public int[][][] comboHitTable;

    private boolean movingLeft;
    private boolean movingRight;
    private boolean blinking;
    private boolean chargeHit;

    private int[] counters = new int[50];
    private float chargeAmount;
    private int[][][] attackFrames;

    private AimGauge aimer;
    private WhipLaserEffect dashSkill;
    private TempestLaser    effectsC;
    private Cannon chargeSkill;
    private FlamethrowerEffect effectsE;
    private FlameBurstEffect aimPanel;
    public MissileLauncher burstEffect;
    private SpecialEffects actionSequencer;
    private LaserWeapon effectsH;
    private WhipLaser effectsI;
    private EffectTimer bulletManager;

    private int[][] enemyIds;
    private int[][] enemyFlags;
    private int[][] enemyDamage;
    private int[][] enemyTimes;
    private int[][] enemyHitFlags;

    private ParticleEmitter blackSmokeEmitter;
    private ParticleEmitter backBatch;

    public final void update(Enemy[] enemies, float absX, float absY, boolean btnPressed) {
        // The previous position is saved before any movement in this frame.
        prevPosX = posX;
        prevPosY = posY;

        movingLeft = false;
        movingRight = false;

        if (flashTimer > 0) {
            if (--flashTimer <= 0) {
                hitFlash = blinking = false;
            }
        }

        if (fighterState == 1 || fighterState == 7 || fighterState == 6) {
            float dx = absX - LFUwanGame.getAbsoluteX(posX);
            float dy = absY - LFUwanGame.getAbsoluteY(posY);
            double d = Math.sqrt(dx*dx + dy*dy);

            // This skips movement when the fighter is already on the target, which also avoids
            // dividing by zero.
            if (d > 0.0) {
                if (absX != -1f) {
                    movingRight = absX > LFUwanGame.getAbsoluteX(posX);
                    movingLeft = LFUwanGame.getAbsoluteX(posX) > absX;

                    // a full step would overshoot the target, so move by the remaining distance
                    if (dx > 0f && absX - LFUwanGame.getAbsoluteX((int)(posX + 4000f*dx/d)) < 0f || dx < 0f && absX - LFUwanGame.getAbsoluteX((int)(posX + 4000f*dx/d)) > 0f) {
                        // The target is within one step, so dx scaled by 100 is added instead and
                        // no snap is applied.
                        posX = (int)(posX + dx * 100f);
                    } else {
                        // Moves by 4000 along the unit direction, e.g. dx = 3, dy = 4, d = 5 gives
                        // a step of 2400 in X and 3200 in Y. The result is then snapped to a
                        // multiple of 100.
                        posX = (int) (4000f*dx/d + posX);
                        posX -= posX % 100;
                    }
                }

                if (!LFUwanGame.isMenu) {
                    // Maps posX 2100..37900 onto globalX 0..8000 with integer division. For
                    // example, posX 20000 gives 17900 * 80 / 358 = 4000.
                    LFUwanGame.globalX = (posX - 2100) * 80 / 358;

                    int minGlobalX = 0;

                    // On ratio type 3 the camera keeps a margin equal to the side offset in
                    // hundredths, rounded up. It is applied at both ends.
                    if (graphics.getScreenRatioType() == 3) {
                        minGlobalX = (int)Math.ceil(graphics.getScreenOffsetX() / graphics.getScreenRatio()) * 100;
                    }

                    if (LFUwanGame.globalX < minGlobalX) {
                        LFUwanGame.globalX = minGlobalX;
                    } else if (LFUwanGame.globalX > 8000 - minGlobalX) {
                        LFUwanGame.globalX = 8000 - minGlobalX;
                    }

                    // Snapping after the clamp keeps globalX in range, because both bounds are
                    // multiples of 100.
                    LFUwanGame.globalX -= LFUwanGame.globalX % 100;
                }

                // When absY is -1 or lockVertical is set, posY stays unchanged.
                if (absY != -1f && !lockVertical) {
                    if ((dy > 0f && absY - LFUwanGame.getAbsoluteY((int)(posY + 4000f*dy/d)) < 0f || dy < 0f && absY - LFUwanGame.getAbsoluteY((int)(posY + 4000f*dy/d)) > 0f)) {
                        posY = (int)(posY + 100f * dy);
                    } else {
                        posY = (int)(posY + dy*4000f/d);
                        posY -= posY % 100;
                    }
                }
            }

            // bankAngle moves 5 per frame. The bound check happens before the step, so from 0 it
            // stops at ±40, not ±36. With no horizontal movement it eases back by 5 until it is
            // within ±4.
            if (movingLeft) {
                if (bankAngle > -36) {
                    bankAngle -= 5;
                }
            } else if (movingRight) {
                if (bankAngle < 36) {
                    bankAngle += 5;
                }
            } else if (bankAngle >= 5) {
                bankAngle -= 5;
            } else if (bankAngle <= -5) {
                bankAngle += 5;
            }

            // angleIndex is centred on 15 and clamped to 0..30. bankAngle ±5 gives 12 or 18.
            // bankAngle ±40 gives -5 or 35 before the clamp.
            angleIndex = 15;
            if (bankAngle < 0) {
                angleIndex += (bankAngle - 1) / 2;

                if (angleIndex < 0) {
                    angleIndex = 0;
                }
            } else if (bankAngle > 0) {
                angleIndex += (bankAngle + 1) / 2;

                if (angleIndex > 30) {
                    angleIndex = 30;
                }
            }
        }

        // While attackTimer runs, each frame adds 50 to the charge. Reaching zero forces state 7.
        if (attackTimer > 0) {
            attackTimer--;
            chargeAmount += 50f;

            if (attackTimer == 0) {
                setState(7);
            }
        }

        switch (fighterState) {
            case 1:
                if (comboKey != -1 && btnPressed) {
                    // Charge gained per held frame is (ability[5] + 100) * 5 / 100. Ability 0
                    // gives 5, so the 9000 cap takes 1800 frames.
                    chargeAmount += (LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][5] + 100) * 5 / 100F;

                    if (chargeAmount > 9000f) {
                        chargeAmount = 9000f;
                    }

                    // chargeLevel only climbs while the charge is exactly full, up to the last
                    // frame of chargeUIFImages[1]. The sound plays only on the first full frame.
                    // Any frame below full resets the level to 0.
                    if (chargeAmount == 9000f) {
                        if (chargeLevel == 0) {
                            soundPlayer.playWav(0);
                        }

                        if (chargeLevel < LFUwanGame.chargeUIFImages[1].getLength() - 1) {
                            chargeLevel++;
                        }
                    } else {
                        chargeLevel = 0;
                    }
                }
                break;

            case 3:
                chargeUiCounter -= 5;
                if (chargeUiCounter < 0) {
                    chargeUiCounter = 0;
                }

                comboAnimCounter -= 5;
                if (comboAnimCounter < 0) {
                    comboAnimCounter = 0;
                }

                // After ascentTimer passes 28 the fighter relaunches through state 13 if
                // comboLimit is above 0, otherwise it goes to state 4.
                if (++ascentTimer > 28) {
                    if (comboLimit > 0) {
                        bulletManager.reset();
                        resetState();
                        setState(13);
                    } else {
                        setState(4);
                    }
                }
                break;

            // Holding in state 6 drains 50 per frame and keeps invulnerability topped up. When the
            // charge runs out it is clamped to 0, and attackTimerA is zeroed so state 7 lasts 16
            // frames before returning to state 1.
            case 6:
                if (comboKey != -1) {
                    chargeAmount -= 50f;
                    setInvulnerableTime(30);
                }

                if (chargeAmount < 0f) {
                    chargeAmount = 0f;
                    setState(7);
                    attackTimerA = 0;
                }
                break;

            case 7:
                attackTimerA++;
                if (attackTimerA > 15) {
                    setState(1);
                }
                break;

            case 8:
                if (animFrame == 1) {
                    bulletManager.reset();
                    resetAll();
                    resetState();

                    // Invulnerability is (ability[6] + 5) * 30 frames, e.g. 150 at ability 0.
                    setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);

                    if (!LFUwanGame.isMenu) {
                        posX = LFUwanGame.globalX + 16000;
                        posY = LFUwanGame.globalY + (graphics.getAdditionalHeight() + 240 + UwanGraphics.getFrameOffsetY(LFUwanGame.fighterLaunchUIFImage.data[LFUwanGame.fighterLaunchUIFImage.getLength() - 1])) * 100 - UwanGraphics.getFrameOffsetY(LFUwanGame.fighterFlyUIFImage.data[LFUwanGame.fighterFlyUIFImage.getLength() / 2]);
                    }

                    // The last position is set equal to the new one so the placement is not
                    // treated as movement.
                    LFUwanGame.fighterRelativeX = LFUwanGame.getAbsoluteX(posX);
                    LFUwanGame.fighterRelativeY = LFUwanGame.getAbsoluteY(posY);
                    LFUwanGame.fighterLastX = LFUwanGame.fighterRelativeX;
                    LFUwanGame.fighterLastY = LFUwanGame.fighterRelativeY;
                } else if (animFrame > 30) {
                    setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);
                    setState(1);
                }
                break;

            case 13:
                // Launch ends on the last frame of fighterLaunchUIFImage. Until then the position
                // is derived from that frame.
                if (animFrame == LFUwanGame.fighterLaunchUIFImage.getLength() - 1) {
                    setInvulnerableTime((LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6] + 5) * 30);

                    updateItemFlags();
                    bulletManager.start();

                    setState(1);
                } else {
                    // follow the launch animation frame by frame
                    posX = LFUwanGame.globalX + (UwanGraphics.getFrameOffsetX(LFUwanGame.fighterLaunchUIFImage.data[animFrame]) + 160 - UwanGraphics.getFrameOffsetX(LFUwanGame.fighterFlyUIFImage.data[LFUwanGame.fighterFlyUIFImage.getLength() / 2])) * 100;
                    posY = LFUwanGame.globalY + (graphics.getAdditionalHeight() + 240 + UwanGraphics.getFrameOffsetY(LFUwanGame.fighterLaunchUIFImage.data[animFrame]) - UwanGraphics.getFrameOffsetY(LFUwanGame.fighterFlyUIFImage.data[LFUwanGame.fighterFlyUIFImage.getLength() / 2])) * 100;
                    LFUwanGame.fighterRelativeX = LFUwanGame.getAbsoluteX(posX);
                    LFUwanGame.fighterRelativeY = LFUwanGame.getAbsoluteY(posY);
                    LFUwanGame.fighterLastX    = LFUwanGame.fighterRelativeX;
                    LFUwanGame.fighterLastY = LFUwanGame.fighterRelativeY;
                }
                break;

            default:
                break;
        }

        // animFrame advances after the state switch, so the state checks above see the value from
        // the previous frame.
        animFrame++;

        renderEffects();

        // Groups whose last hit is 150 or more game time units old are not advanced at all.
        for (int ai = 0; ai < attackData.length; ai++) {
            if (LFUwanGame.getGameTime() - lastHitTimes[ai] >= 150) {
                continue;
            }

            // attackData[ai][3] is how many entries of attackFrames[ai] are live. Entry [0] is a
            // slot state: 10 is flying, 3 is playing its hit animation, 0 is free.
            for (int ai2 = 0; ai2 < attackData[ai][3]; ai2++) {
                if (attackFrames[ai][ai2][0] == 10) {
                    // A heading of 270 uses the raw velocity in attackData [4] and [5], corrected
                    // for vertical scroll. Any other heading moves |attackData[5]| along
                    // attackFrames [5] degrees.
                    if (attackFrames[ai][ai2][5] != 270) {
                        attackFrames[ai][ai2][1] += UwanUtility.abs(attackData[ai][5]) * Math.cos(attackFrames[ai][ai2][5] * 3.141592653589793D / 180D);
                        attackFrames[ai][ai2][2] += UwanUtility.abs(attackData[ai][5]) * Math.sin(attackFrames[ai][ai2][5] * 3.141592653589793D / 180D);
                    } else {
                        attackFrames[ai][ai2][1] += attackData[ai][4];
                        attackFrames[ai][ai2][2] += attackData[ai][5] - LFUwanGame.globalVY;
                    }

                    // When the low byte of attackData[7] is 170, the shot carries this frame's
                    // fighter displacement. That displacement depends on prevPosX and prevPosY
                    // being taken before any movement.
                    if ((attackData[ai][7] & 0xFF) == 170) {
                        attackFrames[ai][ai2][1] += posX - prevPosX;
                        attackFrames[ai][ai2][2] += posY - prevPosY;
                    }

                    // A shot is freed once it lies wholly outside the visible height or outside
                    // 0..40000 in X. Its half width and half height come from attackData [9] and
                    // [10] in pixels, scaled by 100.
                    if (attackFrames[ai][ai2][2] + (attackData[ai][10] / 2) * 100 < LFUwanGame.globalY || attackFrames[ai][ai2][2] - (attackData[ai][10] / 2) * 100 > LFUwanGame.globalY + Math.ceil(graphics.getScreenHeight() / graphics.getScreenRatio()) * 100D
                            || attackFrames[ai][ai2][1] + (attackData[ai][9] / 2) * 100 < 0 || attackFrames[ai][ai2][1] - (attackData[ai][9] / 2) * 100 > 40000) {
                        attackFrames[ai][ai2][0] = 0;
                    }
                } else {
                    if (attackFrames[ai][ai2][0] != 3) {
                        continue;
                    }
                    // Entry [6] counts hit animation frames. The slot is freed when it equals the
                    // length of hit image attackData[ai][11].
                    attackFrames[ai][ai2][6] += 1;
                    if (attackFrames[ai][ai2][6] == LFUwanGame.hitUIFImages[attackData[ai][11]].getLength()) {
                        attackFrames[ai][ai2][0] = 0;
                    }
                }
            }
        }
        if (sparkFrame != -1) {
            sparkFrame++;
            if (LFUwanGame.sparkUIFImages[sparkType] != null && sparkFrame >= LFUwanGame.sparkUIFImages[sparkType].getLength()) {
                sparkFrame = -1;
            }
        }
        // When tick reports true, attackFrame is rebuilt. With counters[15] at 3 or more, indices
        // listed in animationFrames[64] get 7 in super mode, and those in animationFrames[60] get
        // 4 otherwise.
        if (bulletManager.tick(isSuper())) {
            for (int i = 0; i < attackFrame.length; i++) {
                attackFrame[i] = 0;
            }
            if (counters[15] >= 3) {
                if (isSuper()) {
                    for (int i = 0; i < animationFrames[64].length; i++) {
                        int frame = animationFrames[64][i];
                        attackFrame[frame] = 7;
                    }
                } else {
                    for (int i = 0; i < animationFrames[60].length; i++) {
                        int frame = animationFrames[60][i];
                        attackFrame[frame] = 4;
                    }
                }
            }
        }
        // Aimer offsets apply only while counters[17] is below 3. Otherwise shots aim straight at
        // 270.
        int aimAngle = counters[17] < 3 ? aimer.getAngleOffset() + 270 : 270;
        isCharging();
        // The charge is passed as a whole count of 50-unit steps, so a full 9000 gives 180.
        bulletManager.update(LFUwanGame.sparkUIFImages, LFUwanGame.globalY, enemies, isSuper(), counters[15] >= 3, aimAngle, (int)(chargeAmount / 50F));
        if (GameEffect.isiPhone4S()) {
            // Both emitters are cleared each frame, so trails exist only for the bullets emitted
            // below in this frame.
            blackSmokeEmitter.clear();
            backBatch.clear();
            if (isCharging()) {
                int trailOffset = 0;
                int trailRadius;
                switch (comboKey) {
                    case 7:
                        trailRadius = 600;
                        break;

                    case 25:
                        trailRadius = 200;
                        break;

                    default:
                        trailRadius = 300;
                        break;
                }
                for (int bullet = 0; bullet < 76; bullet++) {
                    int segments = isSuper() && comboKey == 15 ? 7 : 4;
                    // The trail points opposite the bullet direction and is offset sideways by
                    // trailRadius.
                    int angle = (bulletManager.getDirection(bullet) + 180) % 360;
                    int offsetX = -(int)(trailRadius * Math.sin((angle - 90) * 3.141592653589793D / 180D));
                    int offsetY = (int)(trailRadius * Math.cos((angle - 90) * 3.141592653589793D / 180D));
                    // stepX and stepY are one frame of bullet travel. With 4 segments and stepX
                    // 400, points land at -300, -200, -100 and 0 from the bullet's X.
                    int stepX = (int)(bulletManager.getSpeed(bullet) * Math.cos(bulletManager.getHeading(bullet) * 3.141592653589793D / 180D));
                    int stepY = (int)(bulletManager.getSpeed(bullet) * Math.sin(bulletManager.getHeading(bullet) * 3.141592653589793D / 180D));
                    if (!bulletManager.isDead(bullet) && !bulletManager.isOffscreen(bullet)) {
                        switch (bulletManager.getType(bullet)) {
                            case 6:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColorGradient(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                                } else {
                                    blackSmokeEmitter.setColorGradient(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                                }
                                break;

                            case 7:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColorGradient(200, 50, 255, 0, 200, 50, 168, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                } else {
                                    blackSmokeEmitter.setColorGradient(200, 50, 255, 0, 200, 50, 168, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                }
                                break;

                            case 10:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColorGradient(187, 91, 50, 0, 255, 246, 20, 98, 255, 246, 20, 99, 255, 246, 20, 100);
                                } else {
                                    blackSmokeEmitter.setColorGradient(187, 91, 50, 0, 255, 246, 20, 98, 255, 246, 20, 99, 255, 246, 20, 100);
                                }
                                break;

                            case 11:
                                if (EffectTimer.isBackLayer(bullet)) {
                                    backBatch.setColorGradient(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                } else {
                                    blackSmokeEmitter.setColorGradient(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                                }
                                break;

                            default:
                                break;
                        }
                    }
                    // The first four bullets take their trail angle from angleOffsets instead of
                    // their own direction.
                    if (bullet < 4) {
                        angle = angleOffsets[bullet];
                        if (bullet < 3) {
                            trailOffset = 100;
                        }
                    }
                    for (int segment = 0; segment < segments; segment++) {
                        if (!bulletManager.isDead(bullet) && !bulletManager.isOffscreen(bullet)) {
                            if (EffectTimer.isBackLayer(bullet)) {
                                backBatch.emit(10, 1, bulletManager.getX(bullet) + trailOffset + offsetX - stepX + (segment + 1) * stepX / segments, bulletManager.getY(bullet) + offsetY - stepY + (segment + 1) * stepY / segments, 300, 0, 0, 0, 0, 20, 1, 0, 255, 0, 7, 12, angle, angle, 0, 0, 100, 0);
                            } else {
                                blackSmokeEmitter.emit(10, 1, bulletManager.getX(bullet) + trailOffset + offsetX - stepX + (segment + 1) * stepX / segments, bulletManager.getY(bullet) + offsetY - stepY + (segment + 1) * stepY / segments, 300, 0, 0, 0, 0, 20, 1, 0, 255, 0, 7, 12, angle, angle, 0, 0, 100, 0);
                            }
                        }
                    }
                }
            }
        }
        // An enemy hit slot survives only if its flag was set since the previous update. Otherwise
        // all four fields become -1. Flags are cleared again below, so they must be set afresh
        // every frame.
        for (int i7 = 0; i7 < enemyDamage.length; i7++) {
            for (int k4 = 0; k4 < enemyDamage[i7].length; k4++) {
                if (enemyHitFlags[i7][k4] == 0) {
                    enemyIds[i7][k4] = -1;
                    enemyFlags[i7][k4] = -1;
                    enemyDamage[i7][k4] = -1;
                    enemyTimes[i7][k4] = -1;
                } else {
                    // enemyTimes picks the hit image. Its frame index wraps at that image's
                    // length, and the Y value follows the vertical scroll.
                    enemyFlags[i7][k4] = (enemyFlags[i7][k4] + 1) % LFUwanGame.hitUIFImages[enemyTimes[i7][k4]].getLength();
                    enemyDamage[i7][k4] -= LFUwanGame.globalVY;
                }
            }
            for (int l4 = 0; l4 < enemyDamage[i7].length; l4++) {
                enemyHitFlags[i7][l4] = 0;
            }
        }
        aimer.update();
        dashSkill.update();
        effectsC.sweepBeams();
        effectsE.update();
        aimPanel.update();
        chargeSkill.update();
        burstEffect.update(enemies);
        actionSequencer.advance(enemies);

        effectsH.update();
        effectsI.updatePath(enemies);

        // The gauge limit comes from the current fighter's weapon table at weaponLevel. Column 1
        // is used in super mode.
        int gaugeLimit;
        if (LFUwanGame.currentFighterIndex == 2) {
            gaugeLimit = effectsH.fireSpeeds[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 3) {
            gaugeLimit = effectsE.frameTable[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 99) {
            gaugeLimit = aimPanel.frameTable[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 5) {
            gaugeLimit = chargeSkill.gaugeLimits[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 4) {
            gaugeLimit = aimer.gaugeLimits[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 6) {
            gaugeLimit = dashSkill.hitBoxes[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 7) {
            gaugeLimit = effectsC.gaugeLimits[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 98) {
            gaugeLimit = effectsH.whipSpeeds[weaponLevel][isSuper() ? 1 : 0];
        } else if (LFUwanGame.currentFighterIndex == 97) {
            gaugeLimit = effectsI.gaugeLimits[weaponLevel][isSuper() ? 1 : 0];
        } else {
            gaugeLimit = effectsH.laserSpeeds[weaponLevel][isSuper() ? 1 : 0];
        }

        if (fighterMode == 6 && comboAnimCounter < 46) {
            comboAnimCounter++;
        } else if (comboAnimCounter > 0) {
            comboAnimCounter -= 6;
        }

        // When the current fighter's weapon counter is 0, the gauge drains. Emptying it resets
        // every weapon effect.
        if ((counters[3] == 0 && LFUwanGame.currentFighterIndex == 1 || counters[42] == 0 && LFUwanGame.currentFighterIndex == 98 || counters[18] == 0 && LFUwanGame.currentFighterIndex == 6 || counters[21] == 0 && LFUwanGame.currentFighterIndex == 7 || counters[6] == 0 && LFUwanGame.currentFighterIndex == 2 || counters[9] == 0 && LFUwanGame.currentFighterIndex == 3 || counters[43] == 0 && LFUwanGame.currentFighterIndex == 99 || counters[12] == 0 && LFUwanGame.currentFighterIndex == 4 || counters[17] == 0 && LFUwanGame.currentFighterIndex == 5)) {
            if (chargeUiCounter > 0) {
                if (LFUwanGame.currentFighterIndex == 3) {
                    chargeUiCounter -= 5;
                } else {
                    chargeUiCounter -= 6;
                }

                if (chargeUiCounter <= 0) {
                    chargeUiCounter = 0;

                    effectsH.reset();
                    effectsI.resetWhip();
                    aimer.reset();
                    dashSkill.reset();
                    effectsC.resetTempest();
                    chargeSkill.reset();
                }
            }
        } else if (chargeUiCounter < gaugeLimit && (effectsH.isDropped() || chargeHit && counters[6] >= 3
                || chargeHit && counters[9] >= 3 || chargeHit && counters[43] >= 3
                || chargeHit && counters[44] >= 3 || chargeHit && counters[18] >= 3
                || chargeHit && counters[21] >= 3 || chargeHit && counters[12] >= 3
                || chargeHit && counters[17] >= 3)) {
            // Super mode fills 12 per frame, 2 for fighter 5, clamped to gaugeLimit. Otherwise the
            // gauge fills by 1, except in state 3.
            if (isSuper()) {
                if (LFUwanGame.currentFighterIndex == 5) {
                    chargeUiCounter += 2;
                } else {
                    chargeUiCounter += 12;
                }

                if (chargeUiCounter > gaugeLimit) {
                    chargeUiCounter = gaugeLimit;
                }
            } else if (fighterState != 3) {
                chargeUiCounter++;
            }
        } else if (chargeUiCounter > gaugeLimit) {
            // Above the limit the gauge drains 5 on even game times for fighter 5, 1 for fighter 3
            // and 2 otherwise.
            if (LFUwanGame.currentFighterIndex == 5) {
                if (LFUwanGame.getGameTime() % 2 == 0) {
                    chargeUiCounter -= 5;
                }
            } else if (LFUwanGame.currentFighterIndex == 3) {
                chargeUiCounter--;
            } else {
                chargeUiCounter -= 2;
            }
        }

        // Releasing the button zeroes both counters after all of this frame's gauge changes.
        if (!btnPressed) {
            chargeUiCounter = 0;
            comboAnimCounter = 0;
        }

        // explodeFrame and sparkFrame use -1 to mean no animation is playing.
        if (explodeFrame >= 0) {
            explodeFrame++;

            if (explodeFrame > LFUwanGame.explodeUIFImages[explodeType].getLength() - 1) {
                explodeFrame = -1;
            }
        }

        // chargeHit only counts for the frame it was set in.
        chargeHit = false;

        LFUwanGame.flameSmokeParticleSystem.update(LFUwanGame.flameBlackSmokeParticleSystem, LFUwanGame.flameSparkParticleSystem);
    }

}
