// Stand-in for the chukong update SDK's check task (com.chukong.util.VersionTask). No update
// service is reached: no update is installed (getVersionInstall gives "") and a check finds no
// newer version, so its handler is never told of one.
package com.chukong.util;

import android.app.Activity;

public class VersionTask {

	public VersionTask(String path, Activity activity, VersionHandler handler) {
	}

	public static String getVersionInstall(Activity activity, String appId, String channelId,
			boolean force) {
		return "";
	}

	public void execute() {
	}
}
