// Stand-in for the China Telecom statistics agent (cn.egame.terminal.sdk.log.EgameAgent): the
// pause and resume reports are accepted and nothing is kept or sent.
package cn.egame.terminal.sdk.log;

import android.content.Context;

public final class EgameAgent {

	private EgameAgent() {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
