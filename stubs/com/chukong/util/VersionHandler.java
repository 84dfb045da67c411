// Stand-in for the chukong update SDK's result handler (com.chukong.util.VersionHandler). It would
// offer a newer build to the player; with no update service there is never one to offer.
package com.chukong.util;

import android.app.Activity;

public class VersionHandler {

	public VersionHandler(Activity activity) {
	}
}
