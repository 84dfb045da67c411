/*
 * Defines a boss driven by tables, with 5000 hp per level. It follows the same pattern as Boss2:
 * the constructor deep-copies the link, hit-state, transition and combo tables into inherited
 * fields, and updateState runs updateDefault except in state 1234566. It has five hit states, and
 * the first and last both map to state 1. Its combo rows are 0, 1, 4 and 2, 3, so the combo table
 * reaches the fifth hit state. Unlike Boss0 and Boss2, draw always uses the plain drawSprite call,
 * whatever the step.
 */
package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.system.SystemImage;

public final class Boss3 extends Enemy {

    private final int stateLinks[] = {
            -1, 0, 0, 1, 2, -1, -1, -1, -1
    };
    /**
     * Entries 0 and 4 both give hit state 1.
     */
    private final int hitStates[] = {
            1, 2, 3, 4, 1
    };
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
    
    /**
     * The second entry of the first row goes up to index 4, which is why hitStates has five
     * entries.
     */
    private final int comboTable[][][] = {
    		{
    				{
    						50
    				}, {
    						0, 1, 4
    				}
    		}, {
    				{
    						0
    				}, {
    						2, 3
    				}
    		}
    };

    public Boss3(int enemyId, int spawnX, int spawnY, int facingDir) {
        setup(enemyId, 8, spawnX, spawnY, facingDir, 90, 300, graphics.getUNGWidth(LFUwanGame.boss3UIFImages[0].data[0]),
                graphics.getUNGHeight(LFUwanGame.boss3UIFImages[0].data[0]), level() * 5000, 37);
        uifImages = LFUwanGame.boss3UIFImages;
        setState(0);
        setAnimation(1234566);
        int i = 0;
        // The 9 has to equal stateLinks' length, or the copy would read past the end or leave
        // slots at 0.
        stateLinkTable = new int[9];
        for (i = 0; i < stateLinkTable.length; i++) {
            stateLinkTable[i] = stateLinks[i];
        }
        hitStateTable = new int[5];
        for (i = 0; i < hitStateTable.length; i++) {
            hitStateTable[i] = hitStates[i];
        }
        // The 6 matches the number of rows in transitions, and each row keeps its own length.
        transitionTable = new int[6][];
        for (int j = 0; j < 6; j++) {
            transitionTable[j] = new int[transitions[j].length];
            for (int k = 0; k < transitions[j].length; k++) {
                transitionTable[j][k] = transitions[j][k];
            }
        }
        // A nested copy, so later changes to comboTableCopy leave this instance's comboTable
        // untouched.
        comboTableCopy = new int[2][][];
        for (i = 0; i < 2; i++) {
            comboTableCopy[i] = new int[comboTable[i].length][];
            for (int l = 0; l < comboTable[i].length; l++) {
                comboTableCopy[i][l] = new int[comboTable[i][l].length];
                for (int i1 = 0; i1 < comboTable[i][l].length; i1++) {
                    comboTableCopy[i][l][i1] = comboTable[i][l][i1];
                }
            }
        }
    }

    @Override
    public final int[][] getRanges() {
        return LFUwanGame.boss3Ranges[rangeIndex];
    }

    @Override
    public final void draw(SystemImage[] canvas, boolean isDamageFlash) {
        // The same call is made at every step, with no variant driven by lifeRatio.
        drawSprite(canvas, LFUwanGame.boss3UIFImages[spriteIndex], x, y, frame, isDamageFlash);
    }

    @Override
    protected final short[][][] getAttackSeries() {
        return LFUwanGame.boss3AttackSeries;
    }

    @Override
    protected final void updateState() {
        if (state != 1234566) {
            updateDefault();
        } else {
            // On the first animation step, the sprite is reset to image 0.
            if (animStep == 0) {
                setSprite(LFUwanGame.boss3UIFImages[0]);
            }
            if (isFrameEnd()) {
                // comboTable[0][1][0] is 0, so this gives animation 0 and state hitStates[0],
                // which is 1.
                setAnimation(comboTableCopy[0][1][0]);
                setState(hitStateTable[comboTableCopy[0][1][0]]);
            }
        }
    }
}
