// Stand-in for the ck ("COCO") payment SDK's init listener (com.ck.android.app.InitResultListener);
// see InitHelper.
package com.ck.android.app;

public interface InitResultListener {
	void InitFail();

	void InitSuccess();
}
