/*
 * Tracks up to six burn effects, each tied to a target ID, and limits how often new burns start by
 * game time. ignite stores the intensity, then refuses to start a burn within 30 ticks of the last
 * one or when the target already carries maxAvailableTarget active burns; otherwise it fills the
 * first inactive slot. extinguish deactivates every slot on a target and stops its particles, and
 * reset deactivates all slots. The index accessors expect 0 to 5.
 */
package com.calvora.game.lf2;

import com.calvora.game.util.UwanUtility;

public final class BurningTargetTracker
{
    /**
     * One shared utility instance, fetched the first time any tracker is constructed.
     */
    private static UwanUtility utility;

    private int lastSpawnTime;
    private int lastIntensity;
    // Per slot: { source id, source type, state (10 = active), target id, emits smoke flag, duration }
    private final int[][] slots;

    public BurningTargetTracker() {
        super();
        this.slots = new int[6][6];
        if (BurningTargetTracker.utility == null) {
            BurningTargetTracker.utility = UwanUtility.getInstance();
        }
    }
    
    public final int getLastIntensity() {
        return this.lastIntensity;
    }
    
    public final int getTargetId(final int index) {
        return this.slots[index][3];
    }
    
    public final void ignite(final int id, final int type, final int targetId, final int dummay, final int maxAvailableTarget, final int intensity) {
        this.lastIntensity = intensity;
        // Example: with the last spawn at 100 and the game time at 120, the gap 20 < 30 returns
        // early without moving lastSpawnTime.
        if (LFUwanGame.getGameTime() - this.lastSpawnTime < 30) {
            return;
        }
        int count = 0;
        for (int i = 0; i < 6; ++i) {
            // ++count runs only for active slots on the same target. With a cap of 2, the second
            // such slot returns; a cap of 0 or less is never reached, so it never blocks.
            if (this.isActive(i) && this.getTargetId(i) == targetId && ++count == maxAvailableTarget) {
                return;
            }
        }
        for (int i = 0; i < 6; ++i) {
            if (!this.isActive(i)) {
                this.slots[i][0] = id;
                this.slots[i][1] = type;
                this.slots[i][2] = 10;
                this.slots[i][3] = targetId;
                this.slots[i][4] = 1;
                // Duration falls in 60..99 because a non-negative random value mod 40 gives 0..39.
                this.slots[i][5] = BurningTargetTracker.utility.getPositiveRandomNumber() % 40 + 60;
                break;
            }
        }
        // The cooldown restarts even when all six slots were active and nothing was stored.
        this.lastSpawnTime = LFUwanGame.getGameTime();
    }
    
    public final int getSourceId(final int index) {
        return this.slots[index][0];
    }
    
    public final void reset() {
        // Only the state column is cleared; the other columns keep stale values, but isActive
        // reads state alone.
        this.lastSpawnTime = 0;
        for (int i = 0; i < 6; ++i) {
            this.slots[i][2] = 0;
        }
    }
    
    public final int getSourceType(final int index) {
        return this.slots[index][1];
    }
    
    public final int getDuration(final int index) {
        return this.slots[index][5];
    }
    
    public final boolean isActive(final int index) {
        return this.slots[index][2] == 10;
    }
    
    public final void extinguish(final int targetId) {
        for (int i = 0; i < 6; ++i) {
            if (this.isActive(i) && this.getTargetId(i) == targetId) {
                this.slots[i][2] = 0;
                // ignite always sets this flag to 1, so the stop call runs once per matching slot
                // and may repeat for the same target.
                if (this.slots[i][4] == 1) {
                    LFUwanGame.flameSmokeParticleSystem.stopForTarget(targetId, LFUwanGame.flameBlackSmokeParticleSystem, LFUwanGame.flameSparkParticleSystem, -1);
                }
            }
        }
    }
}
