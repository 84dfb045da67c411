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
import com.calvora.game.util.ParticleEmitter;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;

/**
 * Per-fighter attack state: turns key input into per-key counters and a combo key, fires the
 * matching skill or attack each update, and resolves hits against enemies. Positions are in
 * hundredths of a pixel and are divided by 100 wherever pixels are needed.
 */
public final class AttackDataTable {

    private static final int[] angleTable2;
    public static int sharedCounter = 0;
    private static UwanGraphics graphics = null;
    private static final int[][] comboKeyTable;
    private int explodeFrame;
    private int bulletSpawnCountY;
    private int explodeOriginX;
    private int explodeOriginY;
    private int attackTimer;
    private int angleIndex;
    private int posX;
    private int posY;
    private int animFrame = 0;
    private int bankAngle;
    private int lastHitTime;
    private int prevPosY;
    private int animFrame2;
    private int comboLimit;
    private LFUwanGame game;
    private int bombTimer;
    private int enemyCount;
    private int bossHp;
    private int fighterState;
    private int activeKey;
    private int counterX;
    private int counterY;
    private int cameraX;
    /**
     * Indexed by fighterIndex * 3 + slot and by entries of comboKeyTable, so every such value must
     * stay below 50.
     */
    private int[] counters = new int[50];
    private int[] activeThresholds;
    private float chargeAmount;
    private int prevPosX;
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
    private EffectTimer bulletManager;
    private ParticleEmitter smokeEmitter;
    private Enemy[] attackers;
    public boolean hitFlash;
    public int bonusCount;
    public int chargeLevel;
    public int comboKey;
    private AbstractStore store;
    private boolean ended;
    private int[] attackFrame;

    public final void renderEffects() {
        int diffX = posX - prevPosX;
        int diffY = posY - prevPosY;
        if (GameEffect.isiPhone4S()) {
            smokeEmitter.update();
            if (isRenderReady()) {
                int horizontalDir2;
                int w;
                int lifeTime;
                int forwardOffset;
                int horizontalDir;

                switch (LFUwanGame.currentFighterIndex) {
                    case 0:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = -1;
                        horizontalDir2 = 0;
                        forwardOffset = 5;
                        w = 11;
                        lifeTime = 18;
                        break;
                    case 1:
                        smokeEmitter.setColors(30, 255, 30, 0, 100, 220, 100, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                        horizontalDir = -1;
                        horizontalDir2 = 0;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 16;
                        break;
                    case 2:
                        smokeEmitter.setColors(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 20;
                        break;
                    case 3:
                        smokeEmitter.setColors(187, 91, 50, 0, 255, 246, 20, 98, 255, 246, 20, 99, 255, 246, 20, 100);
                        horizontalDir = 0;
                        horizontalDir2 = 0;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 20;
                        break;
                    case 4:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 19;
                        break;
                    case 6:
                        smokeEmitter.setColors(187, 91, 50, 0, 250, 120, 1, 98, 250, 120, 1, 99, 250, 120, 1, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 20;
                        break;
                    case 7:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = 0;
                        forwardOffset = 8;
                        w = 12;
                        lifeTime = 19;
                        break;
                    case 8:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = 0;
                        forwardOffset = 6;
                        w = 10;
                        lifeTime = 17;
                        break;
                    default:
                        smokeEmitter.setColors(40, 200, 251, 0, 100, 255, 255, 98, 100, 255, 255, 99, 100, 255, 255, 100);
                        horizontalDir = 0;
                        horizontalDir2 = -1;
                        forwardOffset = 5;
                        w = 9;
                        lifeTime = 19;
                        break;
                }
                if (!LFUwanGame.isMenu) {
                    // angleIndex is 15 after reset, and only indices below 31 are read from
                    // angleTable2. The cosine takes degrees, e.g. an entry of 60 turns offset 5
                    // into 2.5, which truncates to 2.
                    int index = angleIndex;
                    if (index < 31) {
                        // narrow the trail while the fighter banks
                        forwardOffset = (int) (double) (((double) forwardOffset)
                                * Math.cos(Math.PI * angleTable2[index] / 180.0));
                    }
                }
                // trail particles on both sides, interpolated along the movement since the last frame
                for (int i = 0; i < 4; i++) {
                    // Each of the four particles per side steps a quarter of the way from the
                    // previous position, e.g. diffX 800 gives 200, 400, 600, 800, so the last
                    // lands on the current position. The left trail sits |offset| pixels out and
                    // the right one |offset| + 1; abs keeps the spacing positive if the cosine
                    // goes negative.
                    smokeEmitter.emit(10, 1, posX + horizontalDir2 * 100 - UwanUtility.abs(forwardOffset) * 100
                            + (i + 1) * diffX / 4, posY + w * 100 + (i + 1) * diffY / 4, 300, 0, 0, 0, 0, lifeTime, 4, 0, 255, 0, 6, 11, 90, 90, 0, 0, 100, 0);
                    smokeEmitter.emit(10, 1, posX + horizontalDir * 100 + (UwanUtility.abs(forwardOffset) + 1) * 100
                            + (i + 1) * diffX / 4, posY + w * 100 + (i + 1) * diffY / 4, 300, 0, 0, 0, 0, lifeTime, 4, 0, 255, 0, 6, 11, 90, 90, 0, 0, 100, 0);
                }
            }
        }
        // This runs outside the platform check so that the next diff never spans more than one
        // call's movement.
        prevPosX = posX;
        prevPosY = posY;
    }

    /**
     * checkEnemyCollision reads this as a shield, where each absorbed hit costs 3000.
     */
    public final void setDamageBudget(float amount) {
        chargeAmount = amount;
    }

    /**
     * Every state change restarts animFrame at 0.
     */
    public final void setState(int state) {
        fighterState = state;
        animFrame = 0;
    }

    /**
     * This maps the key into this fighter's three-slot band, e.g. fighter 4 with key 5 gives slot
     * 2 and key 14. A negative key gives a negative slot, since Java's % keeps the sign of the
     * dividend.
     */
    public final void updateKeyCombo(int key, boolean repeat) {
        int slot = key % 3;
        key = (LFUwanGame.currentFighterIndex * 3) + slot;

        // These checks read counters before they are cleared below, so a weapon is reset only when
        // its key had no count in the previous combo. Clearing counters earlier would reset it on
        // every press.
        if (((key == 3) && (counters[3] == 0)) || (((key == 42) && (counters[42] == 0)) || ((key == 6) && (counters[6] == 0)))) {
            effectsH.reset();
        } else {
            if ((key == 18) && (counters[18] == 0)) {
                dashSkill.reset();
            } else {
                if ((key == 21) && (counters[21] == 0)) {
                    effectsC.resetTempest();
                } else {
                    if ((key == 12) && (counters[12] == 0)) {
                        aimer.reset();
                    } else {
                        if ((key == 17) && (counters[17] == 0)) {
                            chargeSkill.reset();
                        } else {
                            if ((key == 44) && (counters[44] == 0)) {
                                effectsI.resetWhip();
                            }
                        }
                    }
                }
            }
        }

        // animFrame2 counts presses up to 6. Only at 6 can the same key count as a repeat, and
        // with repeat set that holds attackTimer at 90 and switches to state 6.
        int repeated = 0;
        if (animFrame2 >= 6) {
            if (activeKey == key) {
                if (repeat) {
                    attackTimer = 90;
                    if (fighterState != 6) {
                        setState(6);
                    }
                }
                repeated = 1;
            }
        } else {
            animFrame2++;
        }
        if (repeated == 0) {
            // Switching to a different key cuts attackTimer to at most 1 and clears column 1 of
            // every missile slot. Any non-repeat press also clears attackFrame.
            if (activeKey != key) {
                if (attackTimer > 1) {
                    attackTimer = 1;
                }
                MissileLauncher bombWeapon = burstEffect;
                int i = 0;
                while (true) {
                    if (i >= bombWeapon.slots.length) {
                        break;
                    } else {
                        bombWeapon.slots[i][1] = 0;
                        i++;
                    }
                }
            }
            for (int i = 0; i < attackFrame.length; i++) {
                attackFrame[i] = 0;
            }
        }
        activeKey = key;
        // The counters are rebuilt from scratch by tallying the first animFrame2 entries of
        // comboKeyTable[activeKey]. That row needs at least six entries, and activeKey must be a
        // valid row. comboKey becomes the last entry whose tally reaches 3, or stays -1 when none
        // does.
        for (key = 0; key < 50; key++) {
            counters[key] = 0;
        }
        comboKey = -1;
        for (key = 0; key < animFrame2; key++) {
            counters[comboKeyTable[activeKey][key]]++;
            if (counters[comboKeyTable[activeKey][key]] >= 3) {
                comboKey = comboKeyTable[activeKey][key];
            }
        }
    }

    public final void setStore(AbstractStore abstractStore) {
        store = abstractStore;
    }

    public final void setGame(LFUwanGame lfUwanGame) {
        game = lfUwanGame;
    }

    /**
     * The hit is ignored within 60 game-time units of the last absorbed hit, with the unbeatable
     * cheat on, while hitFlash is set, or while an explosion is running (explodeFrame 0 or more).
     */
    public final void checkEnemyCollision(Enemy enemy, int top, int bottom, int left, int right) {
        if (LFUwanGame.getGameTime() - lastHitTime >= 60 && !LFUwanGame.isCheatCodeUnbeatable) {
            int j = 0;
            if (!hitFlash) {
                if (explodeFrame >= 0) return;
                // A box test comes first: 2100 either side in x and 2700 in y, i.e. 21 and 27
                // pixels, before the per-point checks against fighterRange.
                if (bottom >= posY - 2700 && left <= posX + 2100 && right >= posX - 2100 && top <= posY + 2700) {

                    while (j < LFUwanGame.fighterRange.length) {
                        // fighterRange offsets are in pixels and are scaled by 100 to match posX
                        // and posY. Only the first point that hits is handled before the method
                        // returns.
                        if (LFUwanGame.isEnemyHit(posX + LFUwanGame.fighterRange[j][0] * 100,
                                posY + LFUwanGame.fighterRange[j][1] * 100, enemy, 3000, 0)) {
                            // A budget above 3000 absorbs the hit and starts the 60-unit grace
                            // period; exactly 3000 does not. Otherwise a shield is tried before
                            // the fighter dies.
                            if (chargeAmount > 3000.0f) {
                                chargeAmount -= 3000.0f;
                                lastHitTime = LFUwanGame.getGameTime();
                                LFUwanGame.addToEnemyBuffer(posX / 100, posY / 100, 2690, -1);
                                return;
                            } else {
                                if (!tryConsumeShield()) {
                                    handleFighterDeath();
                                }
                                return;
                            }
                        }
                        j++;
                    }

                }
            }
        }
    }

    /**
     * Every weapon tests the enemy first; explosion damage follows only while explodeFrame is not
     * -1.
     */
    public final void processFighterHit(Enemy enemy, int top, int bottom, int left, int right, Enemy[] enemies) {
        if (enemy.getFrame() != null) {
            aimer.checkHit(enemy, top, bottom, left, right);
            dashSkill.applyDamage(enemy, top, bottom, left, right);
            effectsC.updateBeams(enemy, top, bottom, left, right);
            effectsE.applyDamage(enemy, top, bottom, left, right);
            aimPanel.applyDamage(enemy, top, bottom, left, right);
            chargeSkill.checkHit(enemy, top, bottom, left, right);
            effectsH.checkHit(enemy, top, bottom, left, right);
            effectsI.checkSegmentHits(enemy, top, bottom, left, right);
            burstEffect.checkHits(enemy, top, bottom, left, right);
            actionSequencer.checkHits(enemy, top, bottom, left, right);
            int fighterIdx = LFUwanGame.currentFighterIndex;
            // A fighter index past the end of activeThresholds falls back to entry 0.
            if (fighterIdx >= activeThresholds.length) {
                fighterIdx = 0;
            }
            // activeThresholds caps the total explosion damage, and bulletSpawnCountY holds how
            // much of it has been spent so far.
            if (explodeFrame != -1 && bulletSpawnCountY < activeThresholds[fighterIdx]) {
                // dx and dy are converted to pixels so the distance compares directly with the
                // frame width, which is also in pixels.
                int dx = (explodeOriginX - enemy.posX) / 100;
                int dy = (explodeOriginY - enemy.posY) / 100;
                int distance = (int) Math.sqrt((double) ((dx * dx) + (dy * dy)));
                // Each hit's share is the cap divided by a third of the frame count. For example,
                // a cap of 900 over 30 frames gives 900 / 10 = 90. The last share is trimmed so
                // the total never passes the cap.
                int damage = activeThresholds[fighterIdx] / (LFUwanGame.explodeUIFImages[bonusCount].getLength() / 3);
                if (bulletSpawnCountY + damage > activeThresholds[fighterIdx]) {
                    damage = activeThresholds[fighterIdx] - bulletSpawnCountY;
                }
                // The full share is charged against the cap before distance falloff, so a reduced
                // hit still uses up the same budget.
                bulletSpawnCountY += damage;
                int frameW = graphics.getUNGWidth(LFUwanGame.explodeUIFImages[bonusCount].data[explodeFrame]);
                if (distance > frameW * 3) {
                    // Too far: halve damage
                    damage /= 2;
                } else if (distance > frameW) {
                    // Between one and three frame widths, damage falls linearly to half, which
                    // meets the halving applied beyond that. For example, width 20, distance 40
                    // and damage 90 give 90 - (20 * 90) / 40 / 2 = 90 - 22 = 68.
                    damage -= ((distance - frameW) * damage) / (frameW << 1) / 2;
                }
                enemy.hp -= damage;
            }
        }
    }

    /**
     * This runs one attack step. A fighter skill whose key count reached 3 replaces the normal
     * attack, while counterX alone fires the skill alongside it. Fighters 4 and 5 call their
     * skills on every step.
     */
    public final void updateSkills(Enemy[] enemies) {
        attackers = enemies;
        int usedSkill = 0;
        if ((LFUwanGame.currentFighterIndex == 1
                || LFUwanGame.currentFighterIndex == 98
                || LFUwanGame.currentFighterIndex == 2)
                && (counters[3] >= 3
                || counters[42] >= 3
                || counters[6] >= 3
                || counterX > 0)) {
            effectsH.activate();
            if (counters[3] >= 3
                    || counters[42] >= 3
                    || counters[6] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 97
                && (counters[44] >= 3
                || counterX > 0)) {
            effectsI.markStartTime();
            if (counters[44] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 4) {
            aimer.activate();
            if (counters[12] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 6
                && (counters[18] >= 3
                || counterX > 0)) {
            dashSkill.activate();
            if (counters[18] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 7
                && (counters[21] >= 3
                || counterX > 0)) {
            effectsC.fireTempest();
            if (counters[21] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 5) {
            chargeSkill.activate(counters[17]);
            if (counters[17] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 3
                && (counters[9] >= 3
                || counterX > 0)) {
            effectsE.fire(false);
            if (counters[9] >= 3) {
                usedSkill = 1;
            }
        } else if (LFUwanGame.currentFighterIndex == 99
                && (counters[43] >= 3
                || counterX > 0)) {
            aimPanel.activate();
            if (counters[43] >= 3) {
                usedSkill = 1;
            }
        }
        // With a super, comboKey together with animFrame2 from 3 to 6 picks the attack. Any other
        // pair fires only the missile launcher and the sequencer.
        if (usedSkill == 0) {
            if (isSuper()) {
                MissileLauncher bombWeapon = burstEffect;
                bombWeapon.fireWeapon(comboKey, animFrame2);
                actionSequencer.fire(comboKey, animFrame2, attackers);
                if (comboKey == 1) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(7, 3);
                            break;
                        case 4:
                            applyAttack(13, 2);
                            break;
                        case 5:
                            applyAttack(14, 1);
                            break;
                        case 6:
                            applyAttack(15, 0);
                            break;
                    }
                } else if (comboKey == 4) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(23, 17);
                            break;
                        case 4:
                            applyAttack(24, 16);
                            break;
                        case 5:
                            applyAttack(25, 14);
                            break;
                        case 6:
                            applyAttack(26, 13);
                            break;
                    }
                } else if (comboKey == 7) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(32, 21);
                            break;
                        case 4:
                            applyAttack(33, 21);
                            break;
                        case 5:
                            applyAttack(34, 21);
                            break;
                        case 6:
                            applyAttack(35, 21);
                            break;
                    }
                } else if (comboKey == 10) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(43, 27);
                            break;
                        case 4:
                            applyAttack(44, 27);
                            break;
                        case 5:
                            applyAttack(45, 27);
                            break;
                        case 6:
                            applyAttack(46, 27);
                            break;
                    }
                } else if (comboKey == 13) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(69, 30);
                            break;
                        case 4:
                            applyAttack(70, 29);
                            break;
                        case 5:
                            applyAttack(71, 29);
                            break;
                        case 6:
                            applyAttack(72, 29);
                            break;
                    }
                } else if (comboKey == 16) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(78, 32);
                            break;
                        case 4:
                            applyAttack(79, 32);
                            break;
                        case 5:
                            applyAttack(80, 32);
                            break;
                        case 6:
                            applyAttack(81, 32);
                            break;
                    }
                } else if (comboKey == 15) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(61, 15);
                            break;
                        case 4:
                            applyAttack(62, 14);
                            break;
                        case 5:
                            applyAttack(63, 13);
                            break;
                        case 6:
                            applyAttack(64, 12);
                            break;
                    }
                } else if (comboKey == 19) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(87, 34);
                            break;
                        case 4:
                            applyAttack(88, 34);
                            break;
                        case 5:
                            applyAttack(89, 34);
                            break;
                        case 6:
                            applyAttack(90, 33);
                            break;
                    }
                } else if (comboKey == 22) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(95, 3);
                            break;
                        case 4:
                            applyAttack(96, 2);
                            break;
                        case 5:
                            applyAttack(97, 1);
                            break;
                        case 6:
                            applyAttack(98, 0);
                            break;
                    }
                } else if (comboKey == 25) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(104, 3);
                            break;
                        case 4:
                            applyAttack(105, 2);
                            break;
                        case 5:
                            applyAttack(106, 1);
                            break;
                        case 6:
                            applyAttack(107, 0);
                            break;
                    }
                } else if (comboKey == 40) {
                    switch (animFrame2) {
                        case 3:
                            applyAttack(52, 27);
                            break;
                        case 4:
                            applyAttack(53, 27);
                            break;
                        case 5:
                            applyAttack(54, 27);
                            break;
                        case 6:
                            applyAttack(55, 27);
                            break;
                    }
                }
            } else {
                MissileLauncher bombWeapon = burstEffect;
                bombWeapon.autoFire(false);
                actionSequencer.updateSpawns(animFrame2, attackers, false);
                // The first match wins, so the order of these branches sets the priority, e.g. any
                // counters[0] count beats a full counters[1] chain. The last branch is the
                // fallback when nothing earlier matched, skipped only once counters[26] has
                // reached 3.
                if (counters[0] >= 5) {
                    applyAttack(9, 6);
                } else if (counters[0] > 0) {
                    applyAttack(8, 7);
                } else if (counters[1] == 6) {
                    applyAttack(6, 0);
                } else if (counters[1] == 5) {
                    applyAttack(5, 1);
                } else if (counters[1] == 4) {
                    applyAttack(4, 2);
                } else if (counters[1] == 3) {
                    applyAttack(3, 3);
                } else if (counters[1] == 2) {
                    applyAttack(2, 4);
                } else if (counters[1] == 1) {
                    applyAttack(1, 5);
                } else if (counters[2] >= 5) {
                    applyAttack(12, 8);
                } else if (counters[2] >= 3) {
                    applyAttack(11, 9);
                } else if (counters[2] > 0) {
                    applyAttack(10, 10);
                } else if (counters[4] == 6) {
                    applyAttack(22, 12);
                } else if (counters[4] == 5) {
                    applyAttack(21, 13);
                } else if (counters[4] == 4) {
                    applyAttack(20, 14);
                } else if (counters[4] == 3) {
                    applyAttack(19, 15);
                } else if (counters[4] == 2) {
                    applyAttack(18, 17);
                } else if (counters[4] == 1) {
                    applyAttack(17, 17);
                } else if (counters[5] > 0) {
                    applyAttack(16, 11);
                } else if (counters[7] == 6) {
                    applyAttack(31, 21);
                } else if (counters[7] == 5) {
                    applyAttack(30, 21);
                } else if (counters[7] == 4) {
                    applyAttack(29, 21);
                } else if (counters[7] == 3) {
                    applyAttack(28, 21);
                } else if (counters[7] == 2) {
                    applyAttack(27, 21);
                } else if (counters[8] > 0) {
                    applyAttack(36, 10);
                } else if (counters[10] == 6) {
                    applyAttack(42, 1);
                } else if (counters[10] == 5) {
                    applyAttack(41, 25);
                } else if (counters[10] == 4) {
                    applyAttack(40, 25);
                } else if (counters[10] == 3) {
                    applyAttack(39, 25);
                } else if (counters[10] == 2) {
                    applyAttack(38, 25);
                } else if (counters[11] > 0) {
                    applyAttack(37, 16);
                } else if (counters[13] == 6) {
                    applyAttack(68, 29);
                } else if (counters[13] == 5) {
                    applyAttack(67, 29);
                } else if (counters[13] == 4) {
                    applyAttack(66, 29);
                } else if (counters[13] == 3) {
                    applyAttack(65, 30);
                } else if (counters[14] >= 3 && counters[14] <= 6) {
                    applyAttack(73, 27);
                } else if (counters[16] == 6) {
                    applyAttack(77, 0);
                } else if (counters[16] == 5) {
                    applyAttack(76, 1);
                } else if (counters[16] == 4) {
                    applyAttack(75, 3);
                } else if (counters[16] == 3) {
                    applyAttack(74, 5);
                } else if (counters[15] == 6) {
                    applyAttack(60, 6);
                } else if (counters[15] == 5) {
                    applyAttack(59, 6);
                } else if (counters[15] == 4) {
                    applyAttack(58, 6);
                } else if (counters[15] == 3) {
                    applyAttack(57, 6);
                } else if (counters[15] == 2) {
                    applyAttack(56, 6);
                } else if (counters[19] == 6) {
                    applyAttack(86, 33);
                } else if (counters[19] == 5) {
                    applyAttack(85, 34);
                } else if (counters[19] == 4) {
                    applyAttack(84, 34);
                } else if (counters[19] == 3) {
                    applyAttack(83, 34);
                } else if (counters[22] == 6) {
                    applyAttack(94, 0);
                } else if (counters[22] == 5) {
                    applyAttack(93, 1);
                } else if (counters[22] == 4) {
                    applyAttack(92, 2);
                } else if (counters[22] == 3) {
                    applyAttack(91, 3);
                } else if (counters[25] == 6) {
                    applyAttack(103, 1);
                } else if (counters[25] == 5) {
                    applyAttack(102, 3);
                } else if (counters[25] == 4) {
                    applyAttack(101, 3);
                } else if (counters[25] == 3) {
                    applyAttack(100, 3);
                } else if (counters[24] == 6) {
                    applyAttack(109, 15);
                } else if (counters[24] >= 3) {
                    applyAttack(108, 17);
                } else if (counters[40] == 6) {
                    applyAttack(51, 24);
                } else if (counters[40] == 5) {
                    applyAttack(50, 25);
                } else if (counters[40] == 4) {
                    applyAttack(49, 25);
                } else if (counters[40] == 3) {
                    applyAttack(48, 25);
                } else if (counters[40] == 2) {
                    applyAttack(47, 25);
                } else if (counters[20] >= 3) {
                    applyAttack(82, 31);
                } else if (counters[23] >= 3) {
                    applyAttack(99, 4);
                } else if (counters[26] < 3) {
                    applyAttack(0, 11);
                }
            }
        }
        // This extra attack runs after, and independent of, the skill or combo attack, so both can
        // fire in one step.
        switch (cameraX) {
            case 1:
                applyAttack(110, 11);
                break;
            case 2:
                applyAttack(111, 11);
                break;
            case 4:
            case 9:
            case 17:
            case 23: {
                MissileLauncher bombWeapon = burstEffect;
                bombWeapon.autoFire(true);
                break;
            }
            case 6:
                effectsE.fire(true);
                break;
            case 10:
                applyAttack(112, 21);
                break;
            case 11:
                applyAttack(113, 11);
                break;
            case 12:
                applyAttack(114, 11);
                break;
            case 13:
                applyAttack(115, 11);
                break;
            case 15:
                applyAttack(116, 11);
                break;
            case 16:
                applyAttack(117, 11);
                break;
            case 20:
                applyAttack(118, 11);
                break;
            case 21:
                applyAttack(119, 11);
                break;
            case 3:
            case 5:
            case 7:
            case 8:
            case 19:
                actionSequencer.updateSpawns(animFrame2, attackers, true);
                break;

        }
        bombTimer++;
        ended = true;
    }

    /**
     * Order matters here. Counters are cleared before updateKeyCombo rebuilds them, and
     * setState(13) comes after it so both the state and animFrame end fresh.
     */
    public final void reset(boolean respawn) {
        int i = 0;
        ended = false;
        hitFlash = false;
        explodeFrame = -1;
        comboKey = -1;
        attackTimer = 0;
        bankAngle = 0;
        angleIndex = 15;
        LFUwanGame.lastJewelTime = LFUwanGame.getGameTime();
        animFrame2 = 0;
        comboLimit = 3;
        bossHp = -1;
        bombTimer = 0;
        activeKey = 0;
        counterX = 0;
        counterY = 0;
        enemyCount = 0;
        lastHitTime = 0;
        while (i < 50) {
            counters[i] = 0;
            i++;
        }
        if (LFUwanGame.isRunByLFDesigner) {
            activeKey = 0;
        }
        if (respawn) {
            game.isNoDeath = false;
        }
        if (LFUwanGame.isMenu) {
            setState(8);
        } else {
            bulletManager.reset();
            resetState();
            // animFrame2 of 5 becomes 6 inside updateKeyCombo, so a full six-entry combo exists at
            // once on respawn, or when the chapter's stage value is above 0 and not 7.
            if (respawn || (LFUwanGame.stages[LFUwanGame.chapterIndex] > 0 && LFUwanGame.stages[LFUwanGame.chapterIndex] != 7)) {
                animFrame2 = 5;
                updateKeyCombo(activeKey, false);
            }
            setState(13);
        }
        // The score penalty applies only on respawn, after the state reset.
        if (respawn) {
            LFUwanGame.decreaseScore10Percent();
        }
        resetAll();
    }

}
