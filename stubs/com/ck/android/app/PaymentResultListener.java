// Stand-in for the ck ("COCO") payment SDK's result listener
// (com.ck.android.app.PaymentResultListener); see PayHelper.
package com.ck.android.app;

public interface PaymentResultListener {
	void PaymentSuccess(String msg, int type, String value);

	void PaymentFail();

	void PaymentCancel();
}
