/*
 * Defines a boss enemy that is driven by tables. The constructor sizes it from the first boss0
 * image and starts it in state 0. It then points the inherited link, hit-state, transition and
 * combo fields at this instance's own arrays. In every state except 1234566, updateState hands
 * control to the inherited updateDefault. In state 1234566 it holds image 0 until the frame ends
 * and then moves to the first hit state of the combo. draw and getRanges take their images and
 * ranges from LFUwanGame's boss0 tables, using the current spriteIndex and rangeIndex.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

public final class Boss0 extends Enemy {

    private final int stateLinks[] = {
            -1, 0, 0, 1, 2, -1, -1, -1, -1
    };
    private final int hitStates[] = {
            1, 2, 3, 4
    };
    /**
     * Each row here is a separate int array, and the rows don't all have the same length.
     */
    private final int transitions[][] = {
            {
                    0, 1, 5
            }, {
                    0, 2, 5, 7
            }, {
                    1, 0, 6
            }, {
                    1, 2, 7
                    }, {
                    2, 0, 8, 6
            }, {
                    2, 1, 8
            }
    };
    private final int comboTable[][][] = {
            {
                    {
                            50
                    }, {
                            0, 1, 2
                    }
            }, {
                    {
                            0
                    }, {
                            3, 2
                    }
            }
    };

    public Boss0(int enemyId, int spawnX, int spawnY, int facingDir) {
        // The hp grows with level(), for example level 3 gives 12000.
        setup(enemyId, 8, spawnX, spawnY, facingDir, 90, 300, graphics.getUNGWidth(LFUwanGame.boss0UIFImages[0].data[0]),
                graphics.getUNGHeight(LFUwanGame.boss0UIFImages[0].data[0]), level() * 4000, 34);
        uifImages = LFUwanGame.boss0UIFImages;
        setState(0);
        setAnimation(1234566);
        // These are plain reference assignments, so the inherited fields and this instance's
        // arrays are the same objects.
        stateLinkTable = stateLinks;
        hitStateTable = hitStates;
        transitionTable = transitions;
        comboTableCopy = comboTable;
    }

    @Override
    public final int[][] getRanges() {
        return LFUwanGame.boss0Ranges[rangeIndex];
    }

    @Override
    public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
        if (step == 3) {
            // At step 3, two extra values scale with lifeRatio; a lifeRatio of 10 gives 30 and 98.
            drawSprite(canvas, LFUwanGame.boss0UIFImages[spriteIndex], x, y, frame, lifeRatio * 3, 100F
                    - lifeRatio * 0.2F, isDamageFlash);
        } else {
            drawSprite(canvas, LFUwanGame.boss0UIFImages[spriteIndex], x, y, frame, isDamageFlash);
        }
    }

    @Override
    protected final short[][][] getAttackSeries() {
        return LFUwanGame.boss0AttackSeries;
    }

    @Override
    protected final void updateState() {
        if (state != 1234566) {
            updateDefault();
        } else {
            if (animStep == 0) {
                setSprite(LFUwanGame.boss0UIFImages[0]);
            }
            if (isFrameEnd()) {
                // The combo's first entry is 0, so this sets animation 0 and state hitStates[0],
                // which is 1.
                setAnimation(comboTableCopy[0][1][0]);
                setState(hitStateTable[comboTableCopy[0][1][0]]);
            }
        }
    }
}
