// Stand-in for the punchbox Hailstone SDK's app description (com.punchbox.hailstone.HSAppInfo);
// see HSInstance.
package com.punchbox.hailstone;

import android.content.Context;

public class HSAppInfo {

	public HSAppInfo(Context context, String gameName, String appId, String channelId, String extra) {
	}
}
