// Stand-in for the China Telecom billing SDK (cn.egame.terminal.paysdk.EgamePay). No billing
// service is reached: every payment is answered with payFailed on the caller's thread. A test
// alone may set nextResult (PAID or CANCELLED) for the next payment; it goes back to FAILED after
// that answer.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public final class EgamePay {

	public static final int PAID = 0;
	public static final int FAILED = 1;
	public static final int CANCELLED = 2;

	public static int nextResult = FAILED;

	private EgamePay() {
	}

	public static void init(Context context) {
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		int result = nextResult;
		nextResult = FAILED;
		if (result == PAID) {
			listener.paySuccess(params);
		} else if (result == CANCELLED) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, -1);
		}
	}
}
