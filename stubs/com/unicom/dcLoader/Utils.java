// Stand-in for the China Unicom billing SDK (com.unicom.dcLoader.Utils), without its native
// library. No billing service is reached: every payment is answered as failed (result 2) on the
// caller's thread. A test alone may set nextResult (9 = paid, 3 = cancelled) for the next payment;
// it goes back to failed after that answer.
package com.unicom.dcLoader;

import android.content.Context;

public final class Utils {

	public static final int RESULT_UNPAID = 2;

	public static int nextResult = RESULT_UNPAID;

	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String flag, int resultCode, String comment);
	}

	private Utils() {
	}

	public static Utils getInstances() {
		return instance;
	}

	public void initSDK(Context context, int mode) {
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		int result = nextResult;
		nextResult = RESULT_UNPAID;
		listener.PayResult(payCode, result, "");
	}
}
