/*
 * Application class that loads the native megjb library and initialises the com.unicom.dcLoader
 * payment SDK when the process starts. getCurProcessName finds the name of the current process by
 * matching its pid in the list of running processes.
 */
package com.calvora.android;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.unicom.dcLoader.Utils;

public class CmgameApplication extends Application {

    /**
     * 通过pid来获取processName
     * @param context
     * @return
     */
    String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (RunningAppProcessInfo processInfo : manager
                .getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        // This returns an empty string when no running process matches this pid.
        return "";
    }

    /**
     * 加载本地库并初始化联通支付SDK
     */
    @Override
    public void onCreate() {
        // Catching Throwable means a failed library load or SDK init is silently ignored, and the
        // app keeps starting.
        try {
            System.loadLibrary("megjb");

            /**
             * 判断进程是否为主进程
             */
            if (getCurProcessName(this).equals(getPackageName())) {
                Log.i("MyApplication", "[unipay] Do application init");
            }
            Log.i("MyApplication", "[unipay] call unipay sdk init");
            // The main-process check guards only the log line above, so this init runs in every
            // process of the app.
            Utils.getInstances().initSDK(this, 1);

        } catch (Throwable e) {
        }
    }
}
