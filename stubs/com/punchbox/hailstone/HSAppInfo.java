// Stand-in for the punchbox Hailstone SDK's app description (com.punchbox.hailstone.HSAppInfo);
// see HSInstance.
package com.punchbox.hailstone;

import android.content.Context;

public class HSAppInfo {

	final Context context;
	final String gameName;
	final String appId;
	final String channelId;
	final String extra;

	public HSAppInfo(Context context, String gameName, String appId, String channelId, String extra) {
		this.context = context;
		this.gameName = gameName;
		this.appId = appId;
		this.channelId = channelId;
		this.extra = extra;
	}
}
