/*
 * Holds the details of one purchasable item: a price kept both as text and as a float, a coin
 * amount, several code strings, two descriptions and a product name. Every field starts as an
 * empty string or zero, so the getters return non-null values unless a setter was given null. The
 * fields are package-private, so classes in this package can also read and write them without the
 * accessors.
 */
package com.calvora.android;

public class PayInfo {
	
	String 	price	="";
	String 	CM_Code	="";
	String 	CT_Code	="";
	String 	UN_Code	="";
	String 	mDesc	="";
	String 	desc	="";	
	float   fPrice=0;
	int     iCoin=0;
	String MM_Code= "";
	String A_Code = "";
	String productName = "";
	
	public String getA_Code() {
		return A_Code;
	}
	public String getCM_Code() {
		return CM_Code;
	}
	public String getCT_Code() {
		return CT_Code;
	}
	public String getDesc() {
		return desc;
	}
	public String getMM_Code() {
		return MM_Code;
	}
	public String getPrice() {
		return price;
	}
	public String getProductName() {
		return productName;
	}
	public String getUN_Code() {
		return UN_Code;
	}
	public float getfPrice() {
		return fPrice;
	}
	public int getiCoin() {
		return iCoin;
	}
	public String getmDesc() {
		return mDesc;
	}
	public void setA_Code(String a_Code) {
		A_Code = a_Code;
	}
	public void setCM_Code(String cM_Code) {
		CM_Code = cM_Code;
	}
	public void setCT_Code(String cT_Code) {
		CT_Code = cT_Code;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public void setMM_Code(String mM_Code) {
		MM_Code = mM_Code;
	}
	
	public void setPrice(String price) {
		this.price = price;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setUN_Code(String uN_Code) {
		UN_Code = uN_Code;
	}

	public void setfPrice(float fPrice) {
		this.fPrice = fPrice;
	}
	public void setiCoin(int iCoin) {
		this.iCoin = iCoin;
	}
	public void setmDesc(String mDesc) {
		this.mDesc = mDesc;
	}
	
	

}
