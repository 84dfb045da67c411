package com.calvora.game.lf2;

import com.calvora.game.util.UwanUtility;

/**
 * Static switches that decide whether each visual effect is on, based on the device tier reported
 * by UwanUtility. highQualityRendering acts as an extra override for one of these switches.
 */
public final class GameEffect
{
    /**
     * Only the value 1 counts, and only isiPhone4SorAndroidHQ reads it.
     */
    public static int highQualityRendering;
    
    public static boolean isBlackSmokeBurning() {
        // Also enabled for the single device model index 20005, even when the device is not
        // high-end.
        return UwanUtility.getInstance().isHighEndDevice() || UwanUtility.getDeviceModelIndex() == 20005;
    }
    
    public static boolean isEnemyCatchingFire() {
        return UwanUtility.getInstance().isHighEndDevice();
    }
    
    public static boolean isFlamethrowerHitEffect() {
        return UwanUtility.getInstance().isHighQualityDevice();
    }
    
    public static boolean isiPhone4S() {
        return UwanUtility.getInstance().isHighQualityDevice();
    }
    
    public static boolean isiPhone4SorAndroidHQ() {
        return UwanUtility.getInstance().isHighQualityDevice() || GameEffect.highQualityRendering == 1;
    }
    
    private GameEffect() {
        super();
    }
}
