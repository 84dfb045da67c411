// Stand-in for the ck ("COCO") payment SDK's initialiser (com.ck.android.app.InitHelper). There is
// nothing to set up, so init answers InitSuccess on the caller's thread; payments through PayHelper
// are then answered unpaid.
package com.ck.android.app;

import android.content.Context;

public class InitHelper {

	public InitHelper(Context context) {
	}

	public void initSDK(String appKey, String secretKey, InitResultListener listener) {
		listener.InitSuccess();
	}
}
