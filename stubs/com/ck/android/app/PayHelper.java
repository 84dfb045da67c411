// Stand-in for the ck ("COCO") payment SDK (com.ck.android.app.PayHelper): Alipay, bank card
// (UnionPay) and Shenzhoufu card payments. No payment service is reached: every payment is
// answered with PaymentFail on the caller's thread. A test alone may set nextResult (PAID or
// CANCELLED) for the next payment; it goes back to FAILED after that answer.
package com.ck.android.app;

import android.content.Context;

public class PayHelper {

	public static final int PAID = 0;
	public static final int FAILED = 1;
	public static final int CANCELLED = 2;

	public static final int CHANNEL_ALIPAY = 1;
	public static final int CHANNEL_UNION = 2;
	public static final int CHANNEL_SZF = 3;

	public static int nextResult = FAILED;

	public PayHelper(Context context) {
	}

	public void startAliPay(ProductInfo product, PaymentResultListener listener) {
		answer(CHANNEL_ALIPAY, product, listener);
	}

	public void startUnion(ProductInfo product, PaymentResultListener listener) {
		answer(CHANNEL_UNION, product, listener);
	}

	public void startSZFPay(ProductInfo product, PaymentResultListener listener) {
		answer(CHANNEL_SZF, product, listener);
	}

	private static void answer(int channel, ProductInfo product, PaymentResultListener listener) {
		int result = nextResult;
		nextResult = FAILED;
		if (result == PAID) {
			listener.PaymentSuccess(product.productId, channel, product.price);
		} else if (result == CANCELLED) {
			listener.PaymentCancel();
		} else {
			listener.PaymentFail();
		}
	}
}
