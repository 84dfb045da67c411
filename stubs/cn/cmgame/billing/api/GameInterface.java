// Stand-in for the China Mobile game billing SDK (cn.cmgame.billing.api.GameInterface). No
// billing service is reached: every payment is answered as failed (result 2) on the caller's
// thread. A test alone may set nextResult (1 = paid, 3 = cancelled) for the next payment; it goes
// back to failed after that answer.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public final class GameInterface {

	public static final int RESULT_UNPAID = 2;

	public static int nextResult = RESULT_UNPAID;

	public interface IPayCallback {
		void onResult(int resultCode, String id, Object extra);
	}

	private GameInterface() {
	}

	public static void initializeApp(Activity activity, String gameName, String cpName, String tel,
			String extra1, String extra2) {
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String payCode,
			String extra, IPayCallback callback) {
		int result = nextResult;
		nextResult = RESULT_UNPAID;
		callback.onResult(result, payCode, null);
	}
}
