// Stand-in for the China Unicom billing SDK (com.unicom.dcLoader.Utils), without its native
// library. No billing service is reached: every payment is answered as failed (result 2) on the
// caller's thread.
package com.unicom.dcLoader;

import android.content.Context;

public final class Utils {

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
		listener.PayResult(payCode, 2, "");
	}
}
