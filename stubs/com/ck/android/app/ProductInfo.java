// Stand-in for the ck ("COCO") payment SDK's product description (com.ck.android.app.ProductInfo).
package com.ck.android.app;

public class ProductInfo {

	public ProductInfo(String productId, String price, String desc) {
	}
}
