/*
 * Declares the name of a custom device-state permission as a constant.
 */
package com.unionpay.upomp.lthj.plugin.ui;

public final class Manifest
{
    public static final class permission
    {
      public static final String DEVICE_STATE = "com.ut.permission.DEVICE_STATE";
    }
}
