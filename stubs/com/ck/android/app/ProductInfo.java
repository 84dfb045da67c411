// Stand-in for the ck ("COCO") payment SDK's product description (com.ck.android.app.ProductInfo).
package com.ck.android.app;

public class ProductInfo {

	final String productId;
	final String price;

	public ProductInfo(String productId, String price, String desc) {
		this.productId = productId;
		this.price = price;
	}
}
