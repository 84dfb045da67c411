// Stand-in for the ck ("COCO") payment SDK (com.ck.android.app.PayHelper): Alipay, bank card
// (UnionPay) and Shenzhoufu card payments. No payment service is reached: every payment is
// answered with PaymentFail on the caller's thread.
package com.ck.android.app;

import android.content.Context;

public class PayHelper {

	public PayHelper(Context context) {
	}

	public void startAliPay(ProductInfo product, PaymentResultListener listener) {
		listener.PaymentFail();
	}

	public void startUnion(ProductInfo product, PaymentResultListener listener) {
		listener.PaymentFail();
	}

	public void startSZFPay(ProductInfo product, PaymentResultListener listener) {
		listener.PaymentFail();
	}
}
