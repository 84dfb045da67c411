/*
 * Builds and runs the scenery-style enemies with ids 640 to 659, each looking up its images in the
 * shared sprites table at enemyId minus 640. The constructor calls setup with frame 0's size, then
 * gives some ids random placement, timing, hp, frame and scroll values, and then re-measures the
 * enemy from the frame it chose. getRanges, draw and updateState all branch on enemyId. Ids 653 to
 * 657 and 658 to 659 move down as updateState counts animTick up, and draw turns that count into a
 * vertical offset.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class BackgroundEnemy extends Enemy {

    /**
     * Shared by every instance and indexed by enemyId minus 640, so its 20 slots cover ids 640 to
     * 659; each slot must be loaded before any constructor runs.
     */
    public static UIFImage[] sprites = new UIFImage[20];
    /**
     * Only ids 650 and 651 use this, to divide the timer in draw; it is never zero, so the
     * division is always defined.
     */
    private int frameDivisor = 2;
    /**
     * Given to drawSprite by ids 650 and 651 only; 651 fixes it at 100.
     */
    private int spriteOffset;

    public BackgroundEnemy(int enemyId, int spawnX, int spawnY, int facingDir) {
        // For example, id 649 reads sprites[9].
        imageIndex = enemyId - 640;
        // Frame 0's size is only provisional, because the width and height are worked out again
        // below from whichever frame gets chosen.
        setup(enemyId, 7, spawnX, spawnY, facingDir, 0, 0, graphics.getUNGWidth(sprites[imageIndex].data[0]), graphics.getUNGHeight(
                sprites[imageIndex].data[0]), 15000L, 0);
        mirrored = true;
        angle = 90.0D;
        frame = 0;
        animTick = 0;
        switch (enemyId) {
            default:
                break;

            case 640:
                variant = 2;
                x = 20000;
                spawnDelay = 7000;
                break;

            case 649:
                variant = random.getPositiveRandomNumber() % 3 + 3;
                frame = random.getPositiveRandomNumber() % sprites[imageIndex].getLength();
                // This gives a random x of 0 to 39900 in steps of 100, the same hundredths scale
                // as x = 20000 above.
                x = random.getPositiveRandomNumber() % 400 * 100;
                // This lifts the sprite by half its height plus 30, scaled by 100; a 40-pixel
                // frame moves y by (-20 - 30) * 100 = -5000.
                y += (-graphics.getUNGHeight(sprites[imageIndex].data[frame]) / 2 - 30) * 100;
                spawnDelay = (random.getPositiveRandomNumber() % 50 + 20) * 100;
                break;

            case 650:
            case 651:
                if (enemyId == 650) {
                    hp = 5000;
                    kind = 30;
                    spawnDelay = (random.getPositiveRandomNumber() % 40 + 25) * 100;
                    frame = random.getPositiveRandomNumber() % sprites[imageIndex].getLength();
                    // Unlike the other draws, this one comes from UwanUtility instead of random;
                    // when the value is non-negative the offset is 60 or 70.
                    spriteOffset = UwanUtility.getRandomNumber() % 2 * 10 + 60;
                    frameDivisor = random.getPositiveRandomNumber() % 2 + 2;
                } else if (enemyId == 651) {
                    hp = 12000;
                    kind = 31;
                    spawnDelay = (random.getPositiveRandomNumber() % 25 + 25) * 100;
                    frame = random.getPositiveRandomNumber() % sprites[imageIndex].getLength();
                    spriteOffset = 100;
                    frameDivisor = random.getPositiveRandomNumber() % 2 + 1;
                }
                // During weapon benchmarking or weapon design, the enemy gets a very large hp and
                // no spawn delay, which overrides the random values above.
                if (LFUwanGame.getInstance().isRunningWeaponBenchmark() || LFUwanGame.isDesigningWeapons) {
                    hp = 0x5f5e100;
                    spawnDelay = 0;
                }
                variant = random.getPositiveRandomNumber() % 2 != 0 ? 9 : 8;
                offsetX = random.getPositiveRandomNumber() % 3600;
                speed = random.getPositiveRandomNumber() % 3 + 1;
                break;
        }
        // maxHp is copied only after every branch has set hp, so it matches the final value.
        maxHp = hp;
        // The size is measured again because ids 649, 650 and 651 may have picked a frame other
        // than 0.
        width = graphics.getUNGWidth(sprites[imageIndex].data[frame]);
        height = graphics.getUNGHeight(sprites[imageIndex].data[frame]);
        setAnimation(1234566);
        // This has to come after the re-measure, or the fixed 400 height would be overwritten.
        if (enemyId == 658 || enemyId == 659) {
            height = 400;
        }
    }

    @Override
    public final int[][] getRanges() {
        // Ids that don't appear below keep -1 and get null, for example 640, 649 and 652.
        int rangeType = -1;
        switch (enemyId) {
            default:
                break;

            case 650:
                rangeType = 0;
                break;

            case 651:
                rangeType = 1;
                break;

            case 653:
            case 654:
            case 655:
            case 656:
            case 657:
                rangeType = 2;
                break;

            case 658:
            case 659:
                rangeType = 3;
                break;
        }
        return rangeType != -1 ? LFUwanGame.backgroundEnemyRanges[rangeType] : null;
    }

    @Override
    public final void draw(SystemImage[] images, boolean isBackgroundLayer) {
        switch (enemyId) {
            case 653:
            case 654:
            case 655:
            case 656:
            case 657:
                if (!isBackgroundLayer) {
                    // Frame 1 slides down by animTick * 100, and a second image is drawn at the
                    // fixed position.
                    drawSprite(images, sprites[imageIndex], x, y + animTick * 100, 1, isBackgroundLayer);
                    graphics.drawUIFImage(images, sprites[imageIndex], LFUwanGame.getAbsoluteX(x), LFUwanGame
                            .getAbsoluteY(y), 0);
                }
                break;

            case 658:
            case 659:
                if (!isBackgroundLayer) {
                    // Unlike 653 to 657, these ids first draw with mode 3 beneath the moving
                    // frame.
                    graphics.drawUIFImage(images, sprites[imageIndex], LFUwanGame.getAbsoluteX(x), LFUwanGame
                            .getAbsoluteY(y), 3);
                    drawSprite(images, sprites[imageIndex], x, y + animTick * 100, 1, isBackgroundLayer);
                    graphics.drawUIFImage(images, sprites[imageIndex], LFUwanGame.getAbsoluteX(x), LFUwanGame
                            .getAbsoluteY(y), 0);
                }
                break;

            case 652:
            default:
                drawSprite(images, sprites[imageIndex], x, y, frame, isBackgroundLayer);
                break;

            case 650:
            case 651:
                int fr = 0;
                // A 360-frame sprite spins over time and wraps around; for example, frame 350 at
                // timer 30 with divisor 2 gives (350 + 15) % 360 = 5. Any other sprite stays on
                // its starting frame.
                if (sprites[imageIndex].getLength() == 360) {
                    fr = (frame + getTimer() / frameDivisor) % sprites[imageIndex].getLength();
                } else {
                    fr = frame;
                }
                // The benchmark divides the timer by 100, so the horizontal scroll advances at a
                // hundredth of the normal rate.
                if (LFUwanGame.getInstance().isRunningWeaponBenchmark()) {
                    drawSprite(images, sprites[imageIndex], x, y, fr, offsetX
                            + getTimer() / 100 * speed, spriteOffset, isBackgroundLayer);
                } else {
                    drawSprite(images, sprites[imageIndex], x, y, fr, offsetX
                            + getTimer() * speed, spriteOffset, isBackgroundLayer);
                }
                break;
        }
    }

    @Override
    protected final short[][][] getAttackSeries() {
        return null;
    }

    @Override
    protected final void updateState() {
        switch (enemyId) {
            case 653:
            case 654:
            case 655:
            case 656:
            case 657:
                // animTick only grows while step is 5, and it stops at 110, so the downward slide
                // ends at 11000 units.
                if (step == 5 && animTick < 110) {
                    animTick++;
                }
                break;

            case 658:
            case 659:
                // These ids stop at 106, a slide of 10600 units.
                if (step == 5 && animTick < 106) {
                    animTick++;
                }
                break;
        }
    }
}
