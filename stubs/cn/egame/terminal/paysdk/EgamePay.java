// Stand-in for the China Telecom billing SDK (cn.egame.terminal.paysdk.EgamePay). No billing
// service is reached: every payment is answered with payFailed on the caller's thread.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class EgamePay {

	private EgamePay() {
	}

	public static void init(Context context) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		listener.payFailed(params, -1);
	}
}
