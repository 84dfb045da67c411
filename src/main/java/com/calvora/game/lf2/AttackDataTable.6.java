package com.calvora.game.lf2;

import com.calvora.game.AbstractStore;
import com.calvora.game.AbstractUwanGame;
import com.calvora.game.lf2.weapon.Cannon;
import com.calvora.game.lf2.weapon.FlameBurstEffect;
import com.calvora.game.lf2.weapon.FlamethrowerEffect;
import com.calvora.game.lf2.weapon.LaserWeapon;
import com.calvora.game.lf2.weapon.MissileLauncher;
import com.calvora.game.lf2.weapon.SpecialEffects;
import com.calvora.game.lf2.weapon.TempestLaser;
import com.calvora.game.lf2.weapon.WhipLaser;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Per-fighter attack state. It draws beams, bullets, option sprites, jets and the fighter itself,
 * and it resolves hits and item pickups against the fighter's position.
 */
public final class AttackDataTable
{
    private static UwanGraphics graphics       = null;
    private static SystemUtility soundPlayer    = null;
    private static int[]        abilityTable = null;

    private static final int[] angleTable;

    private static final int[] angleOffsets;

    private static final int[] angleTable2;

    private static final int[][] animationFrames;
    public static int sharedCounter  = 0;
    private int ascentTimer = 0;

    private int  angleIndex = 0;

    private int posX      = 0;

    private int posY      = 0;
    private int animFrame     = 0;

    private int bankAngle     = 0;
    private int dashTimer        = 0;
    private int animFrame2        = 0;
    private int lastHitTimes[]    = null;

    private int[][] attackData     = null;
    private LFUwanGame game              = null;
    private int bossHp           = 0;
    private int lives            = 0;
    private int fighterState     = 0;
    private int activeKey        = 0;
    private int cameraX           = 0;
    public boolean hitFlash    = false;
    public int chargeLevel      = 0;
    public int comboKey       = 0;
    private com.calvora.game.lf2.character.Enemy[] attackers     = null;
    private AbstractStore store         = null;

    private int[] counters     = new int[50];
    private short[][] spriteBuffer = null;
    private int[][][] attackFrames = null;
    private com.calvora.game.lf2.weapon.AimGauge aimer         = null;
    private com.calvora.game.lf2.weapon.WhipLaserEffect dashSkill     = null;
    private TempestLaser effectsC      = null;
    private Cannon chargeSkill    = null;
    private FlamethrowerEffect effectsE      = null;
    private FlameBurstEffect aimPanel     = null;

    public MissileLauncher burstEffect  = null;
    private SpecialEffects actionSequencer     = null;
    private LaserWeapon effectsH      = null;
    private WhipLaser effectsI       = null;
    private EffectTimer bulletManager    = null;

    private com.calvora.game.util.ParticleEmitter smokeEmitter     = null;
    private com.calvora.game.util.ParticleEmitter blackSmokeEmitter     = null;
    private com.calvora.game.util.ParticleEmitter backBatch        = null;

    public final void drawJets(SystemImage[] image)
    {
        // On this device the smoke particles take the place of the jet sprites. The early return
        // means the jet sprites are never drawn there.
        if(GameEffect.isiPhone4S())
        {
            graphics.setupBatchRendering();
            smokeEmitter.render(image, LFUwanGame.particlesUIFImage);
            graphics.flushBatchRendering();

            return;
        }
        if(!isJetVisible())
            return;

        int gap;
        int offsetY;
        int red;
        int green;
        int blue;

        switch(LFUwanGame.currentFighterIndex)
        {
        case 0:
            gap  =  5;
            offsetY = 22;
            red   = 102;
            green = 255;
            blue  = 255;
            break;

        case 1:
            gap  =  5;
            offsetY = 22;
            red   = 109;
            green = 255;
            blue  =  96;
            break;

        case 2:
        case 6:
            gap  =  5;
            offsetY = 22;
            red   = 255;
            green = 224;
            blue  =   8;
            break;

        case  3:
            gap  =  5;
            offsetY = 22;
            red   = 255;
            green = 230;
            blue  =  48;
            break;

        case  4:
        case  8:
            gap  =  5;
            offsetY = 22;
            red   = 102;
            green = 255;
            blue  = 255;
            break;

        case 7:
            gap  =  8;
            offsetY = 24;
            red   =  102;
            green = 255;
            blue  = 255;
            break;

        default:
            gap  =  5;
            offsetY = 22;
            red   = 102;
            green = 255;
            blue  = 255;
            break;

        }

        // narrow the jet gap while the fighter banks
        if(!LFUwanGame.isMenu)
            if(angleIndex < 31)
                gap = (int)(gap * Math.cos(angleTable2[angleIndex] * Math.PI / 180));

        // abs keeps the jets mirrored around posX even if the cosine above turns gap negative. The
        // (time / 2) % 2 term bobs both jets by 0 or 1 pixel, switching every two ticks.
        graphics.drawUIFImage(image, LFUwanGame.jetUIFImage, LFUwanGame.getAbsoluteX(posX) - UwanUtility.abs(gap),
                              LFUwanGame.getAbsoluteY(posY) + offsetY + AbstractUwanGame.getGameTime() / 2 % 2, 0, red, green, blue, 255, 1, 1, 0, 100f);
        graphics.drawUIFImage(image, LFUwanGame.jetUIFImage, LFUwanGame.getAbsoluteX(posX)  + UwanUtility.abs(gap),
                              LFUwanGame.getAbsoluteY(posY) + offsetY + AbstractUwanGame.getGameTime() / 2 % 2, 0, red, green, blue, 255, 1, 1, 0, 100f);
    }

    public final void draw(SystemImage[] image, boolean isMapDraw, boolean ispCultimate)
    {
        if(!isMapDraw)
        {
            // This must stay the same test as the flush further down, so that every batch setup
            // has a matching flush. Fighter 5 with counters[16] at 3 or more in super mode skips
            // both.
            if(LFUwanGame.currentFighterIndex != 5 || counters[16] < 3 || !isSuper()) {
                graphics.setupBatchRendering();
            }

            for(int i = 0; i < attackData.length; i++)
            {
                // lastHitTimes holds a game time per attack slot. Only slots touched within the
                // last 150 ticks are drawn.
                if(LFUwanGame.getGameTime() - lastHitTimes[i] >= 150)
                    continue;

                // Only the low byte of the type field is compared, so any higher bits do not
                // change which branch is taken.
                if((attackData[i][7] & 0xFF) == 170)
                {
                    float px = 0;
                    // The sentinels make the first on-screen frame win. After the loop, px/py is
                    // the frame lowest on screen and py2 is the highest.
                    float py = -12345678;
                    float py2 = 12345678;
                    int angle3 = 270;
                    // n starts at 1, so n - 1 is the number of visible frames and n > 1 means at
                    // least one was found.
                    int n = 1;
                    for(int j = 0; j < attackData[i][3]; j++)
                    {
                        if(attackFrames[i][j][0] == 10 && LFUwanGame.isInsideScreen(attackFrames[i][j][1], attackFrames[i][j][2], attackData[i][9], attackData[i][10]))
                        {
                            n++;
                            if(py < LFUwanGame.getAbsoluteY(attackFrames[i][j][2]))
                            {
                                px = LFUwanGame.getAbsoluteX(attackFrames[i][j][1]);
                                py = LFUwanGame.getAbsoluteY(attackFrames[i][j][2]);
                                angle3 = (attackFrames[i][j][5] - 270) * 10;
                            }
                            if(py2 > LFUwanGame.getAbsoluteY(attackFrames[i][j][2]))
                                py2 = LFUwanGame.getAbsoluteY(attackFrames[i][j][2]);
                        }
                    }

                    if(n > 1)
                    {
                        int width;

                        width = LFUwanGame.fighterBulletUIFImage.data[93][0][3];
                        spriteBuffer[0][0] = LFUwanGame.fighterBulletUIFImage.data[93][0][0];
                        spriteBuffer[0][1] = LFUwanGame.fighterBulletUIFImage.data[93][0][1];
                        spriteBuffer[0][2] = LFUwanGame.fighterBulletUIFImage.data[93][0][2];
                        spriteBuffer[0][3] = (short)width;
                        // The beam stretches 60 per count. For two visible frames (n = 3) the
                        // height is 180 and the pivot offset is -30 - 120 = -150.
                        spriteBuffer[0][4] = (short)(60 * n);
                        spriteBuffer[0][5] = 1;
                        spriteBuffer[0][6] = (short)(-width / 2);
                        spriteBuffer[0][7] = (short)(-30 - 60 * (n - 1));
                        graphics.drawUNGImage(image, spriteBuffer, px, py, 255, 255, 255, 255, 1, 1, angle3, 100f, 100f, false);
                        width = LFUwanGame.fighterBulletUIFImage.data[92][0][3];
                        spriteBuffer[0][0] = LFUwanGame.fighterBulletUIFImage.data[92][0][0];
                        spriteBuffer[0][1] = LFUwanGame.fighterBulletUIFImage.data[92][0][1];
                        // The inner layer's source row scrolls by 20 each tick and wraps every 10
                        // ticks, from 0 up to 180.
                        spriteBuffer[0][2] = (short)(LFUwanGame.fighterBulletUIFImage.data[92][0][2] + (LFUwanGame.getGameTime() % 10) * 20);
                        spriteBuffer[0][3] = (short)width;
                        spriteBuffer[0][4] = (short)(60 * n);
                        spriteBuffer[0][5] = 0;
                        spriteBuffer[0][6] = (short)(-width / 2);
                        spriteBuffer[0][7] = (short)(-30 - 60 * (n - 1));
                        graphics.drawUNGImage(image, spriteBuffer, px, py, 255, 255, 255, 255, 1, 1, angle3, 100f, 100f, false);
                    }
                }
                else
                {
                    for(int j = 0; j < attackData[i][3]; j++)
                        if(attackFrames[i][j][0] == 10)
                        {
                            if(LFUwanGame.isInsideScreen(attackFrames[i][j][1], attackFrames[i][j][2], attackData[i][9], attackData[i][10]))
                            {
                                // Sprite 0x51 is the only bullet drawn with a green tint. All
                                // others use white.
                                if(attackData[i][12] == 0x51)
                                    graphics.drawUIFImage(image, LFUwanGame.fighterBulletUIFImage, LFUwanGame.getAbsoluteX(attackFrames[i][j][1]), LFUwanGame.getAbsoluteY(attackFrames[i][j][2]), attackData[i][12], 137, 255, 161, 255, 1, 1, (attackFrames[i][j][5] - 270) * 10, 100f);
                                else
                                    graphics.drawUIFImage(image, LFUwanGame.fighterBulletUIFImage, LFUwanGame.getAbsoluteX(attackFrames[i][j][1]), LFUwanGame.getAbsoluteY(attackFrames[i][j][2]), attackData[i][12], 255, 255, 255, 255, 1, 1, (attackFrames[i][j][5] - 270) * 10, 100f);
                            }
                        }
                        else if(attackFrames[i][j][0] == 3)
                            if((attackData[i][7] & 0xFF) != 254)
                                graphics.drawUIFImage(image, LFUwanGame.hitUIFImages[attackData[i][11]], LFUwanGame.getAbsoluteX(attackFrames[i][j][3]) , LFUwanGame.getAbsoluteY(attackFrames[i][j][4]) - 12, attackFrames[i][j][6], 255, 255, 255, 255, 1, 1, 0, 100f);
                }
            }
            if(LFUwanGame.currentFighterIndex != 5 || counters[16] < 3 || !isSuper()) {
                graphics.flushBatchRendering();
            }
        }
        actionSequencer.render(graphics, image, isMapDraw);
        burstEffect.render(graphics, image, isMapDraw);

        if(!isMapDraw)
        {
            aimer.render(graphics, image, ispCultimate);
            dashSkill.render(graphics, image, ispCultimate);
            effectsC.renderTempest(graphics, image, ispCultimate);
            effectsE.render(graphics, image);
            aimPanel.render(graphics, image);
            chargeSkill.render(graphics, image, ispCultimate);
            effectsH.render(graphics, image, ispCultimate);
            effectsI.renderWhip(graphics, image, ispCultimate);
        }

        if(!isMapDraw && GameEffect.isiPhone4S())
        {
            graphics.setupBatchRendering();
            blackSmokeEmitter.render(image, LFUwanGame.particlesUIFImage);
            backBatch.render(image, LFUwanGame.particlesUIFImage);
            graphics.flushBatchRendering();
        }

        // The 76 slots match the slot array rebuilt in updateItemFlags.
        int bulletCount = 76;
        for(int i = 0; i < bulletCount; i++)
        {
            if(bulletManager.isFinished(i))
                continue;

            // Stored angles use 270 as zero rotation. For example, 280 becomes (280 - 270) * 10 =
            // 100.
            int angle2 = (bulletManager.getAngle(i) - 270) * 10;

            if(bulletManager.isMultiple(i))
            {
                graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, LFUwanGame.getAbsoluteX(bulletManager.getX(i)), LFUwanGame.getAbsoluteY(bulletManager.getY(i)), bulletManager.getFrame(i), 255, 255, 255, bulletManager.getAlpha(i), 770, 771, angle2, 100f);
            }
            else
            {
                if(isMapDraw)
                {
                    float scale = (float)(LFUwanGame.mapScale) / 100;
                    // temp is 1.667 * sqrt(100 / mapScale). At mapScale 100 it is 1.667, giving a
                    // shadow offset of about (-33, +33). Below 37.5 it is held at sqrt(8/3), the
                    // value at 37.5, so the offset stops growing.
                    float temp = 1.6666666f * (float)(LFUwanGame.mapScale < 37.5 ? Math.sqrt(8.0 / 3.0) : Math.sqrt(1.0f / scale));
                    graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, (int)(LFUwanGame.getAbsoluteX(bulletManager.getX(i)) + temp * -20), (int)(LFUwanGame.getAbsoluteY(bulletManager.getY(i)) + temp * 20), bulletManager.getFrame(i), 0, 0, 0, (int)(120 * scale), 770, 771, angle2, scale * 60);
                }
                else
                {
                    if(bulletManager.getSparkFrame(i) != -1)
                    {
                        int sparkIndex = bulletManager.getSparkIndex(i);
                        if(sparkIndex == 0x1A)
                        {
                            // Spark 0x1A is swapped for 0x1B or 0x1C while animFrame2 is 5 or 6.
                            if(animFrame2 == 5)
                                sparkIndex = 0x1B;
                            else if(animFrame2 == 6)
                                sparkIndex = 0x1C;
                        }

                        // Sparks are drawn at 70 instead of 100 once counters[25] exceeds 3.
                        int sparkAlpha = counters[25] > 3 ? 70 : 100;
                        graphics.drawUIFImage(image, LFUwanGame.sparkUIFImages[sparkIndex], LFUwanGame.getAbsoluteX(bulletManager.getX(i)), LFUwanGame.getAbsoluteY(bulletManager.getY(i)), bulletManager.getSparkFrame(i), 255, 255, 255, 255, 1, 1, angle2, sparkAlpha);
                    }

                    // The extra alt-frame layer is left out on the devices GameEffect reports
                    // here. The main frame below is always drawn.
                    if(!GameEffect.isiPhone4SorAndroidHQ()) {
                        graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, (float)AbstractUwanGame.getAbsoluteX(bulletManager.getX(i)), (float)AbstractUwanGame.getAbsoluteY(bulletManager.getY(i)) + (float)(AbstractUwanGame.getGameTime() / 2 % 2), bulletManager.getAltFrame(i), 255, 255, 255, 255, 1, 1, angle2, 100f);
                    }
                    graphics.drawUIFImage(image, LFUwanGame.multiplesUIFImage, LFUwanGame.getAbsoluteX(bulletManager.getX(i)), LFUwanGame.getAbsoluteY(bulletManager.getY(i)), bulletManager.getFrame(i), 255, 255, 255, 255, 770, 771, angle2, 100f);
                }
            }
        }

        if(!isMapDraw)
            drawJets(image);

        // States 1, 6 and 7 always draw the fighter. State 8 draws only after animFrame passes 30,
        // state 3 only while ascentTimer is below 2, and state 13 draws the launch sprite. Any
        // other state draws nothing.
        if(!LFUwanGame.isMenu)
            switch(fighterState)
            {
            default:
                break;

            case 6:
            case 7:
            case 1:
                drawFighter(image, isMapDraw);
                break;

            case 8:
                if(animFrame > 30)
                    drawFighter(image, isMapDraw);
                break;

            case 3:
                if(ascentTimer < 2)
                    drawFighter(image, isMapDraw);
                break;

            case 13:
                if(isMapDraw)
                {
                    float scale = (float)(LFUwanGame.mapScale) / 100;
                    float temp = 1.6666666f * (float)(LFUwanGame.mapScale < 37.5 ? Math.sqrt(2.6666667f) : Math.sqrt(1.0f / scale));
                    // The map shadow sits 138 lower when zoomed and 70 lower at mapScale 100.
                    graphics.drawUIFImage(image, LFUwanGame.fighterLaunchUIFImage, (int)(160 + temp * -20), (int)(240 + graphics.getAdditionalHeight() + temp * 20 + (LFUwanGame.mapScale != 100 ? 138 : 70)), animFrame, 0, 0, 0, (int)(120 * scale), 770, 771, 0, scale * 60);
                }
                else
                {
                    graphics.drawUIFImage(image, LFUwanGame.fighterLaunchUIFImage, 160f, 240 + graphics.getAdditionalHeight(), animFrame);
                }
                break;
            }
        else if(bossHp != -1)
            graphics.drawUIFImage(image, LFUwanGame.sparkUIFImages[lives], LFUwanGame.getAbsoluteX(posX), LFUwanGame.getAbsoluteY(posY), bossHp, 255, 255, 255, 255, 1, 1, 0, 100f);
    }

    /**
     * The shield polygon is tested while hitFlash is set, and such a hit is absorbed without
     * consuming a shield. The return value reports only whether the point was inside, not whether
     * the fighter died.
     */
    public final boolean checkHit(int hitX, int hitY)
    {
        boolean isSuccess = LFUwanGame.isPointInsidePolygon(hitX, hitY, posX, posY, hitFlash ? LFUwanGame.shieldRange : LFUwanGame.fighterRange);
        if(isSuccess)
        {
            if(LFUwanGame.isCheatCodeUnbeatable)
            {
                // With the unbeatable cheat a hit only grants 60 invulnerable time.
                setInvulnerableTime(60);
            }
            else if(!hitFlash && !tryConsumeShield())
            {
                handleFighterDeath();
            }
        }
        return isSuccess;
    }

    /**
     * Returns true for any type once the point is inside the eat polygon, even for types with no
     * case below.
     */
    public final boolean tryEat(int c1, int c2, int type)
    {
        boolean eaten = false;
        if(LFUwanGame.isPointInsidePolygon(c1, c2, posX, posY, LFUwanGame.fighterEatRange))
        {
            // Only types 0 to 8 are tallied. Other values are eaten without being counted.
            if(type >= 0 && type < 9)
                LFUwanGame.gemCounter[type]++;

            int key = activeKey;
            switch(type)
            {
            case 0:
            case 1:
            case 2:
                game.isNeverEatingPowerup = false;
                // The matching key is type % 3 + fighter * 3. For example, fighter 2 eating type 1
                // matches key 7.
                if(key != type % 3 + LFUwanGame.currentFighterIndex * 3)
                {
                    animFrame2  = 2;
                    soundPlayer.playWav(0);
                }
                else
                {
                    soundPlayer.playWav(4);
                }
                updateKeyCombo(type, true);
                break;

            case 4:
                LFUwanGame.coinMultipleWavs.playWavWithVolume(20, 1);
                // Coins are not credited while the quick-pass cheat is on, although the sound
                // still plays.
                if (!LFUwanGame.isCheatCodeQuickPass) store.addGoldenCoins(1);
                break;

            case 5:
                LFUwanGame.coinMultipleWavs.playWavWithVolume(20, 1);
                if (!LFUwanGame.isCheatCodeQuickPass) store.addGoldenCoins(10);
                break;

            case 7:
                // With no additional height, both offsets are 16000: 160 * 100 across and 480 / 3
                // * 100 down.
                explodeAt(AbstractUwanGame.globalX + 16000, AbstractUwanGame.globalY + (graphics.getAdditionalHeight() + 480) / 3 * 100);
                break;

            default:
                break;
            }

            // Only power-ups 0 to 2 rebuild the slot counts, and this happens after updateKeyCombo
            // has run.
            if(type == 0 || type == 1 || type == 2)
                updateItemFlags();

            eaten = true;
        }
        return eaten;
    }

    /**
     * counters has 50 entries. A type outside 0 to 49 throws ArrayIndexOutOfBoundsException.
     */
    public final int getStat(int type)
    {
        return counters[type];
    }

    /**
     * Rebuilds all 76 slot counts from scratch. Every slot defaults to 3, and the first matching
     * condition in the chain lowers its group to 1. Because it is an else-if chain, only one group
     * applies, and counters[7] takes priority over the later counters.
     */
    public final void updateItemFlags()
    {
        int[] temp = new int[76];
        for(int i = 0; i < 76; i++)
            temp[i] = 3;

        if(counters[7] == 3 || counters[7] == 4)
        {
            temp[1] = 1;
            temp[2] = 1;
        }
        else if(counters[7] > 4)
        {
            temp[0] = 1;
            temp[1] = 1;
            temp[2] = 1;
            temp[3] = 1;
        }
        else if(counters[10] > 2)
        {
            temp[4] = 1;
            temp[5] = 1;
        }
        else if(counters[40] == 6)
        {
            temp[6] = 1;
            temp[7] = 1;
            temp[8] = 1;
            temp[9] = 1;
        }
        else if(counters[40] == 5)
        {
            temp[6] = 1;
            temp[7] = 1;
            temp[8] = 1;
        }
        else if(counters[40] == 4)
        {
            temp[6] = 1;
            temp[7] = 1;
        }
        else if(counters[40] == 3)
        {
            temp[6] = 1;
        }
        else if(counters[15] == 6)
        {
            temp[10] = 1;
            temp[11] = 1;
            temp[12] = 1;
            temp[13] = 1;
            temp[14] = 1;
            temp[15] = 1;
        }
        else if(counters[15] == 5)
        {
            temp[10] = 1;
            temp[11] = 1;
            temp[12] = 1;
            temp[13] = 1;
        }
        else if(counters[15] == 4)
        {
            temp[10] = 1;
            temp[11] = 1;
        }
        else if(counters[15] == 3)
        {
            temp[10] = 1;
        }
        else if(counters[12] == 6)
        {
            temp[16] = 1;
            temp[17] = 1;
            temp[18] = 1;
            temp[19] = 1;
        }
        else if(counters[12] == 5)
        {
            temp[16] = 1;
            temp[17] = 1;
            temp[18] = 1;
        }
        else if(counters[12] == 4)
        {
            temp[16] = 1;
            temp[17] = 1;
        }
        else if(counters[12] == 3)
        {
            temp[16] = 1;
        }
        else if(counters[17] == 6)
        {
            temp[20] = 1;
            temp[21] = 1;
            temp[22] = 1;
            temp[23] = 1;
        }
        else if(counters[17] == 5)
        {
            temp[20] = 1;
            temp[21] = 1;
            temp[22] = 1;
        }
        else if(counters[17] == 4)
        {
            temp[20] = 1;
            temp[21] = 1;
        }
        else if(counters[17] == 3)
        {
            temp[20] = 1;
        }
        else if(counters[25] == 4)
        {
            temp[24] = 1;
            temp[25] = 1;
        }
        else if(counters[25] > 4)
        {
            temp[24] = 1;
            temp[25] = 1;
            temp[26] = 1;
            temp[27] = 1;
        }
        // This is applied on top of whichever group was chosen above. getSlotBase must return at
        // most 74 so that type + 1 stays inside the array.
        if(cameraX != 0)
        {
            int type = EffectTimer.getSlotBase(cameraX);
            temp[type] = 1;
            temp[type + 1] = 1;
        }

        for(int i = 0; i < 76; i++)
            bulletManager.setSlotCount(i, temp[i]);
    }

    public final void setItem(int item, int flag)
    {
        bulletManager.setSlot(item, flag);
    }
}
