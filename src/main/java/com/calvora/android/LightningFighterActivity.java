/*
 * Hosts the game's only activity: it creates the game object, forwards lifecycle, touch, back-key
 * and accelerometer input to it, and routes in-app purchases to one of six billing channels. A
 * purchase enters through iapAddPayment, which either picks a carrier channel from the SIM's IMSI
 * prefix or hands off to the menu's payment chooser. doBilling then posts a message whose what
 * code (20005–20010) selects a channel branch in mHandler. Each success branch credits the item
 * through the game menu and reports it to HSInstance. mHandler also brings background results
 * (promotion flag, event text, daily reward) onto the main thread and opens the redeem-code and
 * reward dialogs. The static mInstance and mContext are set in onCreate and read by the static
 * helpers and callbacks, so onCreate must run first.
 */
package com.calvora.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import com.chukong.util.VersionHandler;
import com.chukong.util.VersionTask;
import com.ck.android.app.InitHelper;
import com.ck.android.app.InitResultListener;
import com.ck.android.app.PayHelper;
import com.ck.android.app.PaymentResultListener;
import com.ck.android.app.ProductInfo;
import com.punchbox.hailstone.HSAppInfo;
import com.punchbox.hailstone.HSInstance;
import com.punchbox.hailstone.HSRedeemListener;
import com.unicom.dcLoader.Utils;
import com.calvora.game.util.UwanUtility;
import com.calvora.lf.R;
import com.calvora.system.LFS;
import com.calvora.system.SystemUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.dom4j.DocumentException;
import org.json.JSONException;
import org.json.JSONObject;

public class LightningFighterActivity extends Activity implements View.OnTouchListener, LFS, SensorEventListener {
	
	public static final String TAG = "LF2_DEBUG";
	// CurrentActivity
	public static LightningFighterActivity mInstance;
	/**
	 * Set to this activity in onCreate. getAPNType, getIntFromMetaData, getStringFromMetaData and
	 * many handler toasts read it, so calling them earlier throws a NullPointerException.
	 */
	public static Context mContext;
	// Uwan
	public static LightningFighter lightningFighter;
	
	/**
	 * Obtained in uwanInit, then re-registered in onResume and unregistered in onPause. Those two
	 * methods null-check it because uwanInit may not have run yet.
	 */
	private SensorManager senSensorManager;
	private Sensor senAccelerometer;

	
	// iCoin
	public static final int ChannelType_AUTO = (-1);
	/**
	 * These values equal getIMSIType's results 0, 1 and 2, and the CHANNEL_CM/UN/CT values below.
	 */
	public static final int ChannelType_CM	 = 0;
	public static final int ChannelType_UN 	 = 1;
	public static final int ChannelType_CT 	 = 2;
	
	// Payment channels
	public static final int CHANNEL_CM 	 	= 0;
	/**
	 * doBilling turns each value into handler code 20005 plus the value: CHANNEL_BANK 4 becomes
	 * 20009, and CHANNEL_SZF 5 becomes 20010.
	 */
	public static final int CHANNEL_UN 	 	= 1;
	public static final int CHANNEL_CT		= 2;
	public static final int CHANNEL_ALIPAY	= 3;
	public static final int CHANNEL_BANK	= 4;
	public static final int CHANNEL_SZF		= 5;
	
	// IAP Index Value for Different Channel here
	// ChinaMobile iCoin
	public static final String IAP_INDEX_CHINA_MOBILE_20_GEMS				= "20001";
	/**
	 * These are product codes passed to getProductInfo and provideIAPContent, not carrier pay
	 * codes.
	 */
	public static final String IAP_INDEX_CHINA_MOBILE_45_GEMS				= "20002";
	public static final String IAP_INDEX_CHINA_MOBILE_70_GEMS				= "20003";
	public static final String IAP_INDEX_CHINA_MOBILE_4000_COINS			= "20004";
	public static final String IAP_INDEX_CHINA_MOBILE_9000_COINS			= "20005";
	public static final String IAP_INDEX_CHINA_MOBILE_15000_COINS			= "20006";
	// Alipay
	public static final String IAP_INDEX_ALIPAY_120_GEMS					= "30001";
	/**
	 * IAP_INDEX_ALIPAY_500_GEMS is the only product with empty CM, CT and UN codes in
	 * getProductInfo. iapAddPayment always sends it to the payment chooser.
	 */
	public static final String IAP_INDEX_ALIPAY_250_GEMS 					= "30002";
	public static final String IAP_INDEX_ALIPAY_500_GEMS					= "30003";
	public static final String IAP_INDEX_ALIPAY_26000_COINS 				= "30004";
	public static final String IAP_INDEX_ALIPAY_55000_COINS					= "30005";
	public static final String IAP_INDEX_ALIPAY_100000_COINS				= "30006";
	
	// IAP For Common Use
	public static final String IAP_ACTIVATION_OF_STAGES						= "LF2.Activ";
	/**
	 * Product ids with the "LF2." prefix, resolved by getProductInfo like the numeric codes.
	 */
	public static final String IAP_FAST_REVIVE								= "LF2.Reviv";
	
	// Activity Info
	private static ApplicationInfo appInfo;
	/**
	 * Assigned in onCreate; the payment success callbacks use it for the IMEI and the timestamp
	 * sent to analytics.
	 */
	SystemUtility su;
	//支付宝
	boolean alipayIsPop = false;
	/**
	 * isChecked stays false until checkPrograme finishes inside init, and iapAddPayment only shows
	 * a retry toast while it is false. isBlackList, when set, forces every purchase into the
	 * chooser.
	 */
	boolean isChecked = false;
	boolean isBlackList = false;

	//当前版本更新信息配置
	public String configversion = "0";
	boolean isShowBuilder = false;
	/**
	 * Written by the InitHelper callbacks in COCOInit. Handler cases 20008–20010 retry COCOInit
	 * while it is false and a network is up, and refuse the payment with a toast if it is still
	 * false.
	 */
	private boolean bCOCOInitSuccess = false;
	
	/**
	 * Case 60000 points this first at the LF2Record folder and then at the LF2 folder. The
	 * background thread started there reads it after that second assignment.
	 */
	public File files;
	
	/**
	 * Returns -1 when there is no active network, for network types other than mobile or wifi, or
	 * on any exception. A mobile network gives 3 if its extra info is "cmnet" in any case and 2
	 * otherwise; wifi gives 1. The handler treats -1 as offline and skips the COCOInit retry.
	 */
	public static int getAPNType() {
        int netType = -1;

        try {
			ConnectivityManager connMgr = (ConnectivityManager)LightningFighterActivity.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo(); 

			if (networkInfo == null) {
            	netType = -1;
			} else {
	            int nType = networkInfo.getType();
	            
	            if (nType == ConnectivityManager.TYPE_MOBILE) {
	            	// Calling equalsIgnoreCase on the literal makes a null extra info compare
	            	// false instead of throwing.
	            	if ("cmnet".equalsIgnoreCase(networkInfo.getExtraInfo())) {
	            		netType = 3;//CMNET;
	            	} else {
	            		netType = 2;//CMWAP;
	            	}
	            } else if (nType == ConnectivityManager.TYPE_WIFI) {
	            	netType = 1;//WIFI;
	            }           
			}
        } catch (Exception e) {}

        return netType;
    }
	
	/**
	 * 获取imsi从而判断运营商
	 * @return
	 */
	public static int getIMSIType(){
		// Maps groups of subscriber-ID prefixes to 0, 1 or 2, which iapAddPayment uses as
		// CHANNEL_CM, CHANNEL_UN and CHANNEL_CT. A null ID or any other prefix gives -1, which
		// sends the purchase to the chooser. Reads mInstance, so it needs onCreate to have run.
		TelephonyManager manager = (TelephonyManager) mInstance.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = manager.getSubscriberId();
    	
		if(imsi!=null){
			if(imsi.startsWith("46000")||imsi.startsWith("46002")||imsi.startsWith("46007")){
				//移动
				return 0;
			}else if(imsi.startsWith("46001")||imsi.startsWith("46006")){
				//联通
				return 1;
			}else if(imsi.startsWith("46003")||imsi.startsWith("46005")){
				//电信
				return 2;
			}
		}
		return -1;
	}
	
	/**
	 * Returns 0 when the package lookup fails or the key is absent, because Bundle.getInt defaults
	 * to 0. The static appInfo is overwritten on every call.
	 */
	public static int getIntFromMetaData(String key) {
		int value = 0;
		try {
			appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
			value = appInfo.metaData.getInt(key);
		} catch (PackageManager.NameNotFoundException e) {
		}

		return value;
	}
	
    /**
     * True only when an active network exists and reports connected. With no active network, info
     * is null, the NullPointerException is caught, and the result is false.
     */
    private boolean getNetworkInfo(){
     	boolean b = false;
     	try{
	    	ConnectivityManager cwjManager =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    	NetworkInfo info = cwjManager.getActiveNetworkInfo();
	    	b = info.isConnected();
     	}catch(Exception e){
     	
     	}        	
     	return b;	    	
    }   
	
	/**
	 * Lookup table from product code to PayInfo: display text, price label, short id mDesc, gem
	 * count iCoin, numeric price fPrice, and one pay code per carrier channel. Any code not listed
	 * returns null. Product ids passed to the handler's billing cases must appear here, because
	 * those cases read the result without a null check.
	 */
	public static PayInfo getProductInfo(String productCode) {
		PayInfo info = new PayInfo();
		
		String price 	= "";
		String desc    	= "";
		String mDesc	= "";
		String cmCode 	= "";
		String ctCode 	= "";
		String unCode 	= "";
		String mmCode	= "";
		String productName = "";
		int		iCoin	= 0;
		// Default price for branches that never set fPrice. The stage activation and 45-gem
		// entries keep 4.0, which matches their "4.0元" labels. iCoin likewise stays 0 for every
		// non-gem item.
		float	fPrice	= 4.0f;
		
		if (productCode.equals(LightningFighterActivity.IAP_ACTIVATION_OF_STAGES)) {
        	desc = "激活所有关卡";
        	price = "4.0元";
        	mDesc = "LEVELALL";
        	// ChinaMobile
			cmCode = "001";
			// ChinaTelecom
			ctCode = "116737";
			// MM
			mmCode = "30000754004601";
			// UniCom
			unCode = "001";
        	productName = productCode;
        } else if (productCode.equals(LightningFighterActivity.IAP_FAST_REVIVE)) {
        	desc = "快速复活";
        	price = "1.0元";
        	mDesc = "REVIVE";
        	// ChinaMobile
			cmCode = "007";
			// ChinaTelecom
			ctCode = "116743";
			// MM
			mmCode = "30000754004607";
			// UniCom
			unCode = "007";
        	productName = productCode;
        	fPrice = 1.0f;
        } else if (productCode.equals("LF2.ReviveRightNow")) {
        	desc = "原地复活";
        	price = "2.0元";
        	mDesc = "REVIVE_NOW";
        	// ChinaMobile
			cmCode = "012";
			// ChinaTelecom
			ctCode = "5005748";
			// MM
			mmCode = "30000754004612";
			// UniCom
			unCode = "012";
        	productName = productCode;
        	fPrice = 2.0f;
		} else if (productCode.equals(LightningFighterActivity.IAP_INDEX_CHINA_MOBILE_20_GEMS)) {
        	desc = "20钻石";
        	price = "2.0元";
        	iCoin = 20;
        	// ChinaMobile
			cmCode = "002";
			// ChinaTelecom
			ctCode = "116738";
			// MM
			mmCode = "30000754004602";
			// UniCom
			unCode = "002";
        	productName = productCode;
        	mDesc = "DIAMOND20";
        	fPrice = 2.0f;
		} else if (productCode.equals(LightningFighterActivity.IAP_INDEX_CHINA_MOBILE_45_GEMS)) {
        	desc = "45钻石";
        	price = "4.0元";
        	mDesc = "DIAMOND45";
        	iCoin = 45;
        	// ChinaMobile
			cmCode = "003";
			// ChinaTelecom
			ctCode = "116739";
			// MM
			mmCode = "30000754004603";
			// UniCom
			unCode = "003";
        	productName = productCode;
		} else if (productCode.equals(LightningFighterActivity.IAP_INDEX_CHINA_MOBILE_70_GEMS)) {
        	desc = "70钻石";
        	price = "6.0元";
        	mDesc = "DIAMOND70";
        	iCoin = 70;
        	// ChinaMobile
			cmCode = "004";
			// ChinaTelecom
			ctCode = "116740";
			// MM
			mmCode = "30000754004604";
			// UniCom
			unCode = "004";
        	productName = productCode;
        	fPrice = 6.0f;
		} else if (productCode.equals(LightningFighterActivity.IAP_INDEX_ALIPAY_120_GEMS)) {
        	desc = "120钻石";
        	price = "10.0元";
        	iCoin = 120;
        	// ChinaMobile
			cmCode = "005";
			// ChinaTelecom
			ctCode = "116741";
			// MM
			mmCode = "30000754004605";
			// UniCom
			unCode = "005";
        	productName = productCode;
        	mDesc = "DIAMOND120";
        	fPrice = 10.0f;
		} else if (productCode.equals(LightningFighterActivity.IAP_INDEX_ALIPAY_250_GEMS)) {
        	desc = "200钻石";
        	price = "15.0元";
        	mDesc = "DIAMOND200";
        	iCoin = 200;
        	// ChinaMobile
			cmCode = "006";
			// ChinaTelecom
			ctCode = "116742";
			// MM
			mmCode = "30000754004606";
			// UniCom
			unCode = "006";
        	productName = productCode;
        	fPrice = 15.0f;
		} else if (productCode.equals(LightningFighterActivity.IAP_INDEX_ALIPAY_500_GEMS)) {
        	// Every carrier code except mmCode is empty here, which is why iapAddPayment keeps
        	// this product off the carrier channels.
        	desc = "500钻石";
        	price = "30.0元";
        	mDesc = "DIAMOND500";
        	iCoin = 500;
        	// ChinaMobile
			cmCode = "";
			// ChinaTelecom
			ctCode = "";
			// MM
			mmCode = "001";
			// UniCom
			unCode = "";
        	productName = productCode;
        	fPrice = 30.0f;
        } else if (productCode.equals("LF2.SaleFighterDesert")) {
        	desc = "荒漠";
        	price = "5.0元";
        	// ChinaMobile
			cmCode = "010";
			// ChinaTelecom
			ctCode = "123751";
			// MM
			mmCode = "30000754004610";
			// UniCom
			unCode = "010";
        	productName = productCode;
        	mDesc = "Fighter_Desert";
        	fPrice = 5.0f;
        } else if (productCode.equals("LF2.SaleFighterTempest")) {
        	desc = "暴雨";
        	price = "10.0元";
        	// ChinaMobile
			cmCode = "011";
			// ChinaTelecom
			ctCode = "123752";
			// MM
			mmCode = "30000754004611";
			// UniCom
			unCode = "011";
        	productName = productCode;
        	mDesc = "Fighter_Tempest";
        	fPrice = 10.0f;
		} else if (productCode.equals("LF2.FighterDesert")) {
        	desc = "荒漠";
        	price = "5.0元";
        	// ChinaMobile
			cmCode = "010";
			// ChinaTelecom
			ctCode = "123751";
			// MM
			mmCode = "30000754004610";
			// UniCom
			unCode = "010";
        	productName = productCode;
        	mDesc = "Fighter_Desert";
        	fPrice = 5.0f;
        } else if (productCode.equals("LF2.FighterCrimson")) {
        	desc = "绯红闪电";
        	price = "15.0元";
        	mDesc = "Fighter_Crimson";
        	fPrice = 15.0f;
        	// ChinaMobile
			cmCode = "013";
			// ChinaTelecom
			ctCode = "5005749";
			// MM
			mmCode = "30000754004613";
			// UniCom
			unCode = "013";
        	productName = productCode;
		} else if (productCode.equals("LF2.FighterTempest")) {
	    	desc = "暴雨";
	    	price = "10.0元";
	    	// ChinaMobile
			cmCode = "011";
			// ChinaTelecom
			ctCode = "123752";
			// MM
			mmCode = "30000754004611";
			// UniCom
			unCode = "011";
	    	productName = productCode;
	    	mDesc = "Fighter_Tempest";
	    	fPrice = 10.0f;
        } else if (productCode.equals("LF2.RearmBombs")) {
        	desc = "超级武器B";
        	price = "2.0元";
        	// ChinaMobile
			cmCode = "008";
			// ChinaTelecom
			ctCode = "123749";
			// MM
			mmCode = "30000754004608";
			// UniCom
			unCode = "008";
        	productName = productCode;
        	mDesc = "BOMBS";
        	fPrice = 2.0f;
        } else if (productCode.equals("LF2.RearmSAttack")) {
        	desc = "超级必杀技S";
        	price = "2.0元";
        	// ChinaMobile
			cmCode = "009";
			// ChinaTelecom
			ctCode = "123750";
			// MM
			mmCode = "30000754004609";
			// UniCom
			unCode = "009";
        	productName = productCode;
        	mDesc = "ATTACKS";
        	fPrice = 2.0f;
        } else {
        	// Unknown product: no PayInfo is built.
        	return null;
        }
		
		// Copies the locals chosen by the matching branch into the PayInfo returned to the billing
		// cases.
		info.setDesc(desc);
		info.setPrice(price);
		info.setmDesc(mDesc);
		info.setiCoin(iCoin);
		info.setfPrice(fPrice);
		info.setCM_Code(cmCode);
		info.setCT_Code(ctCode);
		info.setMM_Code(mmCode);
		info.setUN_Code(unCode);
		info.setProductName(productName);
		
		return info;
	}
	
	/**
	 * Rebuilt by each showServiceDialog call; the confirm handler reads the code typed into input.
	 */
	AlertDialog.Builder builder;
	EditText input;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, the
	 * main thread. Background threads and SDK callbacks therefore post here to show toasts and
	 * dialogs. Code groups are: 1000x log only, 20005–20010 billing, 30000 redeem dialog, 4000x
	 * redeem results, 60000/60001 daily reward, 61000/61001 event text, 70000 promotion flag,
	 * 8000x analytics, 90000 toast.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
		    // Codes 10000–10004 only log.
		    case 10000:
		    	Log.e(TAG, "10000");
		    	break;
		    case 10001:
		    	Log.e(TAG, "10001");
		    	break;
		    case 10002:
		    	Log.e(TAG, "10002");
		    	break;
		    case 10003:
		    	Log.e(TAG, "10003");
		    	break;
		    case 10004:
		    	Log.e(TAG, "10004");
		    	break;
		    case 20005:{		//	ChinaMobile
		    	Log.e(TAG, "20005");
		    	// doBilling stores the product id in msg.obj; the same pattern holds in every
		    	// billing case below.
		    	final String productId = (String)msg.obj;
		    	PayInfo data = LightningFighterActivity.getProductInfo(productId);
		    	String payCode = data.getCM_Code();
		    	final float fPrice = data.getfPrice();
		    	// iCoin here is fPrice truncated, not the gem count. addCash therefore receives
		    	// the price times 100: "LF2.Reviv" has fPrice 1.0 and sends 100. The second
		    	// addCash argument, 0 here, matches this branch's channel constant, and the other
		    	// branches pass 1 to 5 in the same way.
		    	final int iCoin = (int)data.getfPrice();
				   GameInterface.doBilling(mContext, true, true, payCode, null, new GameInterface.IPayCallback() {
					   
						@Override
						public void onResult(int resultCode, String orderId, Object arg2) {
							// Result 1 is success and 3 is cancel; every other code shows the
							// failure toast.
							if (1 == resultCode) {
								Toast.makeText(mInstance, "支付成功", Toast.LENGTH_LONG).show();
								// Credits the item before reporting to analytics. The same order
								// is used by every channel's success path.
								lightningFighter.lfUwanMenu.provideIAPContent(productId, false);
								HSInstance.addCash(su.getIMEI(), 0, 0, iCoin * 100);
								lightningFighter.lfUwanMenu.logEventForPunchbox("Payment Complete", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Price", (int)fPrice, "IAP ID", productId, "Item Name", lightningFighter.lfUwanMenu.getIAPName(productId), "Item Count", lightningFighter.lfUwanMenu.getIAPCount(productId));
							} else if (3 == resultCode){
								Toast.makeText(mInstance, "取消支付", Toast.LENGTH_LONG).show();
							} else {
								Toast.makeText(mInstance, "支付失败",Toast.LENGTH_LONG).show();
							}
						}
					});	
				break;}
		    case 20006:{   //  ChinaUnicom
		    	Log.e(TAG, "20006");
		    	final String productId = (String)msg.obj;		    			    	
		    	PayInfo data = LightningFighterActivity.getProductInfo(productId);
		    	String desc = data.getmDesc();
		    	String price = data.getDesc();
		    	final float fPrice = data.getfPrice();
		    	final int iCoin = (int)data.getfPrice();
		    	String unCode = data.getUN_Code();

				// The UN pay code selects the item; the callback gets a numeric result code.
				Utils.getInstances().pay(LightningFighterActivity.mContext, unCode, new Utils.UnipayPayResultListener() {
					
					@Override
					public void PayResult(String flag, int resultCode, 
							String comment) {
						// 9 is success, 2 is failure and 3 is cancel. Code 15 and any other code
						// show nothing.
						if (resultCode==9) {
							Toast.makeText(mInstance, "支付成功", Toast.LENGTH_LONG).show();
							lightningFighter.lfUwanMenu.provideIAPContent(productId, false);
							lightningFighter.lfUwanMenu.setPunchboxPaymentDialogHid();
							HSInstance.addCash(su.getIMEI(), 1, 0, iCoin * 100);
							lightningFighter.lfUwanMenu.logEventForPunchbox("Payment Complete", 
									"IMEI", su.getIMEI(), 
									"TimeStamp", su.currentTime(), 
									"Price", (int)fPrice, 
									"IAP ID", productId, 
									"Item Name", lightningFighter.lfUwanMenu.getIAPName(productId), 
									"Item Count", lightningFighter.lfUwanMenu.getIAPCount(productId));
							
						} else if(resultCode==15){
							
						} else if(resultCode==2) {
							Toast.makeText(mInstance, "支付失败", 1000).show();
						} else if(resultCode==3) {
							Toast.makeText(mInstance, "支付取消", 1000).show();
						}						
					}
				});
				break;}
		    case 20007:{	//  ChinaTelecom
		    	Log.e(TAG, "20007");
		    	final String productId = (String)msg.obj;		    			    		
		    	PayInfo data = LightningFighterActivity.getProductInfo(productId);
		    	String toolsDesc = data.getDesc();
		    	String desc = data.getmDesc();
		    	final float fPrice = data.getfPrice();
		    	final int iCoin = (int)data.getfPrice();		    	
		    	String toolsAlias = data.getCT_Code();

				// toolsAlias carries the CT pay code and toolsDesc the display text from
				// getProductInfo.
				Map<String,String> parameters = new HashMap<String,String>();
				parameters.put("toolsAlias", toolsAlias);
				parameters.put("toolsDesc", toolsDesc);
				EgamePay.pay(mInstance, parameters, new EgamePayListener() {
					// Credits and reports first, then shows the success toast.
					public void paySuccess(Map<String,String> params) {
						lightningFighter.lfUwanMenu.provideIAPContent(productId, false);
						HSInstance.addCash(su.getIMEI(), 2, 0, iCoin * 100);
						lightningFighter.lfUwanMenu.logEventForPunchbox("Payment Complete", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Price", (int)fPrice, "IAP ID", productId, "Item Name", lightningFighter.lfUwanMenu.getIAPName(productId), "Item Count", lightningFighter.lfUwanMenu.getIAPCount(productId));
						Toast.makeText(LightningFighterActivity.this, "支付成功。", Toast.LENGTH_SHORT).show();
					}
					public void payFailed(Map<String,String> params, int errorInt) {
						Toast.makeText(LightningFighterActivity.this, "支付失败。", Toast.LENGTH_SHORT).show();
					}
					public void payCancel(Map<String,String> params) {
						Toast.makeText(LightningFighterActivity.this, "取消支付。", Toast.LENGTH_SHORT).show();
					}
				});
				break;}
		    case 20008:{	//  Alipay
		    	Log.e(TAG, "20008");
				
		    	// Retries SDK init when it has not succeeded and getAPNType sees some network.
		    	// This shared pattern opens the 20008, 20009 and 20010 cases.
		    	if (!bCOCOInitSuccess && -1 != getAPNType()) {
		    		COCOInit();
		    	}
				
				// alipayIsPop is set just before startAliPay and cleared in all three callbacks.
				// While it is set, further taps only toast and leave. This channel alone has the
				// guard.
				if (alipayIsPop) {	//	正在处理,不可重复点击
					Toast.makeText(mContext, "交易处理中,请勿重复点击。", Toast.LENGTH_SHORT).show();
					break;
				} 
		
		       	if (bCOCOInitSuccess) {
		       		final String punchboxPayProductIdentifier = (String)msg.obj;
		       		
			    	PayInfo data = LightningFighterActivity.getProductInfo(punchboxPayProductIdentifier);
			    	String toolsDesc = data.getmDesc();
			    	String desc = data.getDesc();
			    	final float fPrice = data.getfPrice();
			    	final int iCoin = (int)data.getfPrice();
			    	
			    	final PayHelper payHelper = new PayHelper(mContext);
			    	
			    	Log.e(TAG, "payHelper.startAliPay...");
					Log.e(TAG, "desc = " + desc + ", fPrice = " + fPrice + ", punchboxPayProductIdentifier = " + punchboxPayProductIdentifier);
					//支付宝
					alipayIsPop = true;//标志正在处理支付
					// The price goes out as the float's string form, so 2.0f becomes "2.0". The
					// display text (desc) is the product name.
					payHelper.startAliPay(new ProductInfo(punchboxPayProductIdentifier,
							fPrice + "", desc),
							new PaymentResultListener() {
								@Override
								public void PaymentSuccess(String msg, int chnlType, String amt) {
									alipayIsPop = false;
									lightningFighter.lfUwanMenu.provideIAPContent(punchboxPayProductIdentifier, false);
									lightningFighter.lfUwanMenu.setPunchboxPaymentDialogHid();
									HSInstance.addCash(su.getIMEI(), 3, 0, iCoin * 100);
									lightningFighter.lfUwanMenu.logEventForPunchbox("Payment Complete", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Price", (int)fPrice, "IAP ID", punchboxPayProductIdentifier, "Item Name", lightningFighter.lfUwanMenu.getIAPName(punchboxPayProductIdentifier), "Item Count", lightningFighter.lfUwanMenu.getIAPCount(punchboxPayProductIdentifier));
								}
								
								@Override
								public void PaymentFail() {
									alipayIsPop = false;
									Toast.makeText(mContext, "支付失败。", Toast.LENGTH_SHORT).show();
								}
								
								@Override
								public void PaymentCancel() {
									alipayIsPop = false;
									Toast.makeText(mContext, "取消支付。", Toast.LENGTH_SHORT).show();
								}
							});
				} else {
					Toast.makeText(mContext, "初始化未成功,请选择其他支付方式。", Toast.LENGTH_SHORT).show();
				}
				break;}
		    case 20009:{	//  UnionPayment
		    	Log.e(TAG, "20009");
		    	
		    	if (!bCOCOInitSuccess && -1 != getAPNType()) {
		    		COCOInit();
		    	}

		    	if (bCOCOInitSuccess) {
		       		final String punchboxPayProductIdentifier = (String)msg.obj;

			    	PayInfo data = LightningFighterActivity.getProductInfo(punchboxPayProductIdentifier);
			    	String toolsDesc = data.getmDesc();
			    	String desc = data.getDesc();
			    	final float fPrice = data.getfPrice();
			    	final int iCoin = (int)data.getfPrice();
			    	
			    	final PayHelper payHelper = new PayHelper(mContext);
			    	
			    	Log.e(TAG, "payHelper.startUnion...");
					Log.e(TAG, "desc = " + desc + ", fPrice = " + fPrice + ", punchboxPayProductIdentifier = " + punchboxPayProductIdentifier);
					// Same flow as startAliPay but without the re-entry guard; analytics gets
					// channel 4.
					payHelper.startUnion(new ProductInfo(punchboxPayProductIdentifier,
							fPrice + "", desc),
							new PaymentResultListener() {
								
								@Override
								public void PaymentSuccess(String msg, int faceValue,
										String chnlId) {
									lightningFighter.lfUwanMenu.provideIAPContent(punchboxPayProductIdentifier, false);
									lightningFighter.lfUwanMenu.setPunchboxPaymentDialogHid();
									HSInstance.addCash(su.getIMEI(), 4, 0, iCoin * 100);
									lightningFighter.lfUwanMenu.logEventForPunchbox("Payment Complete", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Price", (int)fPrice, "IAP ID", punchboxPayProductIdentifier, "Item Name", lightningFighter.lfUwanMenu.getIAPName(punchboxPayProductIdentifier), "Item Count", lightningFighter.lfUwanMenu.getIAPCount(punchboxPayProductIdentifier));
								}
								
								@Override
								public void PaymentFail() {
									Toast.makeText(mContext, "支付失败。", Toast.LENGTH_SHORT).show();
								}
								
								@Override
								public void PaymentCancel() {
									Toast.makeText(mContext, "取消支付。", Toast.LENGTH_SHORT).show();
								}
							});
				} else {
					Toast.makeText(mContext, "初始化未成功,请选择其他支付方式。", Toast.LENGTH_SHORT).show();
				}
				break;}
		    case 20010:{	//  SZFPay
		    	Log.e(TAG, "20010");
		    	
		    	if (!bCOCOInitSuccess && -1 != getAPNType()) {
		    		COCOInit();
		    	}
		    	
		    	if (bCOCOInitSuccess) {
		       		final String punchboxPayProductIdentifier = (String)msg.obj;
		       		
			    	PayInfo data = LightningFighterActivity.getProductInfo(punchboxPayProductIdentifier);
			    	String toolsDesc = data.getmDesc();
			    	String desc = data.getDesc();
			    	final float fPrice = data.getfPrice();
			    	final int iCoin = (int)data.getfPrice();
			    	
			    	final PayHelper payHelper = new PayHelper(mContext);
			    	// Same flow on the SZF channel; analytics gets channel 5.
			    	payHelper.startSZFPay(new ProductInfo(punchboxPayProductIdentifier,
			    			fPrice + "", desc),	
							new PaymentResultListener() {
								@Override
								public void PaymentSuccess(String msg, int chnlType, String amt) {
									lightningFighter.lfUwanMenu.provideIAPContent(punchboxPayProductIdentifier, false);
									lightningFighter.lfUwanMenu.setPunchboxPaymentDialogHid();
									HSInstance.addCash(su.getIMEI(), 5, 0, iCoin * 100);
									lightningFighter.lfUwanMenu.logEventForPunchbox("Payment Complete", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Price", (int)fPrice, "IAP ID", punchboxPayProductIdentifier, "Item Name", lightningFighter.lfUwanMenu.getIAPName(punchboxPayProductIdentifier), "Item Count", lightningFighter.lfUwanMenu.getIAPCount(punchboxPayProductIdentifier));
								}
								
								@Override
								public void PaymentFail() {
									Toast.makeText(mContext, "支付失败。", Toast.LENGTH_SHORT).show();
								}
								
								@Override
								public void PaymentCancel() {
									Toast.makeText(mContext, "取消支付。", Toast.LENGTH_SHORT).show();
								}
							});
				} else {
					Toast.makeText(mContext, "初始化未成功,请选择其他支付方式。", Toast.LENGTH_SHORT).show();
				}
				break;}
		    case 30000:
		    	Log.e(TAG, "30000");
		    	
		    	// Offline, this posts a 90000 toast instead of opening the redeem dialog.
		    	if (!getNetworkInfo()) {
		    		Message msgToast = mHandler.obtainMessage(90000);
	    			msgToast.obj = "未检测到网络,请检查网络连接.";
    				mHandler.sendMessage(msgToast);
		    	} else {
		    		showServiceDialog();
		    	}
		    	break;
		    case 40000:
		    	// msg.obj is the reward name chosen in RedeemSuccess.
		    	String succese = (String)msg.obj;
				Toast.makeText(mInstance, "成功兑换" + succese, Toast.LENGTH_LONG).show();
		    	break;
		    case 40001:
		    	String faild = (String)msg.obj;
		    	// Turns the server's English failure message into the shown Chinese text.
		    	String faildStr= getStatusMessage(faild);
				Toast.makeText(mInstance, faildStr, Toast.LENGTH_LONG).show();
		    	break;
		    case 60000:{  // 活动
		    	Log.e("ooooo", "60000");
		    	
		    	// LF2Record holds one empty marker file per day a reward was claimed. LF2 holds
		    	// the cached config XML.
		    	files = new File(getFilesDir(),"LF2Record");
		    	if (!files.exists()) {
		    		files.mkdir();
		    	}
		    	
		    	files = new File(getFilesDir(), "LF2");
		    	if (!files.exists()) {
					files.mkdir();
				}
		    	
		    	// The first listed file's name, minus "LF2_" and ".xml", becomes configversion:
		    	// "LF2_7.xml" gives "7". An empty folder keeps the initial "0".
		    	File[] listFils = files.listFiles();
				if(listFils.length != 0){
					configversion = listFils[0].getName().replace("LF2_", "").replace(".xml", "").trim();
				}

				// Network access and XML parsing run on this thread; only a qualifying result
				// returns to the handler as 60001.
				Runnable runnable = new Runnable() {
					public void run() {
						File file = null;
						
						// When the check passes, the thread builds a query from version name,
						// channel, MAC and current configversion. ActivityUtil.getSaveXmlName
						// returns the file to parse.
						boolean b = ActivityUtil.isNetworkAvailable("http://config.example/bydr/");
						if(b) {
							
							//如果有网络就连接，传后台参数，加载界面
							String versionName = "2.0.0";
							// Falls back to "2.0.0" if the package lookup fails.
							try {
								versionName = getPackageManager().getPackageInfo(LightningFighterActivity.this.getPackageName(), 0).versionName;
							} catch (PackageManager.NameNotFoundException e) {
							}
							
							String channel = getStringFromMetaData("hs_channelid");
							// A missing or empty channel meta-data value is sent as "000000"; case
							// 61000 does the same.
							if(channel == null || channel.length() == 0){
								channel = "000000";
							}
							
							String url = "http://config.example/bydr/?gameconfig/getConfig/appid=APP_ID_PLACEHOLDER&channel="+channel+"&version="+versionName+"&mac="+ActivityUtil.getMacAddress(LightningFighterActivity.this)+"&file=nomal&configversion="+configversion;
							
							Log.e("ooooo", url);
							
							file = ActivityUtil.getSaveXmlName(url,configversion,files,"LF2");
							
						}else{
							//如果无网络，判读本地是否有缓存xml，取缓存数据
							file = new File(files,"LF2_"+configversion+".xml");
							// Offline, only a cached file named after the current configversion is
							// used. If there is none, file stays null and nothing is shown.
							if (!file.exists()) {
								file = null;
							} 
						}
						
						if(file != null){
							ActivityDetail detail = null;
							try {
								// A parse failure leaves detail null, so no reward is offered.
								detail = ActivityUtil.getXmlData(file);
							} catch (DocumentException e) {
							}
							
							if(detail != null){
								String startTime = detail.getStartTime();
								String endTime = detail.getEndTime();
								String detail_str = detail.getDetail();
								// The first two list entries become the gem and coin rewards named
								// in the dialog text.
								int p1 = detail.getLists()[0];
								int p2 = detail.getLists()[1];
								
								Log.e("ooooo", "p1 = " + p1);
								Log.e("ooooo", "p2 = " + p2);
								
								// Dates use zero-padded fixed-width fields, so String.compareTo
								// orders them the same as calendar order.
								SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
								String str2 = sdf.format(new Date());
								
								Log.e("ooooo", str2);
								
								// min <= 0 means start is on or before today; max <= 0 means today
								// is on or before end. Both ends are inclusive.
								int min = startTime.compareTo(str2);
								int max = str2.compareTo(endTime);
								// 活动期间内且当天尚未领取
								if (min <= 0 && max <= 0 && !isExitFile("LF2Record/" + str2)) {
									Message message = mHandler.obtainMessage(60001);
									// Packs five fields with "』" between them; case 60001 splits
									// on the same character and reads indexes 0–4.
									message.obj = startTime+"』"+endTime+"』"+detail_str+"』"+p1+"』"+p2;
									mHandler.sendMessage(message);
								}
							}
						}
					}
				};
				
				Thread thread = new Thread(runnable);
				thread.start();
				break;}
		    case 60001:{
		    	
		    	String msgStr = (String)msg.obj;
		    	
				String[] split = msgStr.split("』");
				
				String listsp1 = split[3];
				String listsp2 = split[4];
				
				// Drops the first character of each reward value before it is shown and passed to
				// showDialog for crediting.
				listsp1 = listsp1.substring(1);
				listsp2 = listsp2.substring(1);
				
				String msgString = "活动开始时间：" + split[0] + "\n\n" + "活动结束时间：" + split[1] + "\n\n" + "活动内容：" + "\n \t\t" + split[2] + "\n\n" + "活动奖励：" 
									+ "\n\t\t" + " 钻石数：" + listsp1 + "钻石" 
									+ "\n\t\t" + " 金币数：" + listsp2 +"金币" + "\n" ;
				
				showDialog(split[0], split[1], split[2], listsp1, listsp2, msgString);
				break;}
		    case 61000:{
				
				// Fetches event text on its own thread and copies the stream into memory 4096
				// bytes at a time. A read error is swallowed, and whatever was read up to that
				// point is kept.
				Runnable runnable = new Runnable() {
					public void run() {
						String channel = getStringFromMetaData("hs_channelid");
						if(channel == null || channel.length() == 0){
							channel = "000000";
						}
						
						InputStream in = ActivityUtil.getInputStream("http://events.example/game_event.php?path="+channel);
						
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						
						try {
							byte[] b = new byte[4096];
							for (int n; (n = in.read(b)) != -1;) {
								bytes.write(b, 0, n);
							}
						} catch (Exception e) {
						}

						String str = bytes.toString();
						
						// bytes.toString never returns null, so only text containing "<br>" is
						// forwarded as 61001.
						if(str != null && str.indexOf("<br>")!=-1){
							
							Message msg = mHandler.obtainMessage(61001);
							msg.obj = str;
							mHandler.sendMessage(msg);
						}
						
					}
				};
				
				Thread thread = new Thread(runnable);
				thread.start();
				break;}
		    case 61001:{
		    	
			   Log.e("ooooo", "61001....");
			    	
		       String str2 = (String)msg.obj;
		       Log.e("ooooo", "str2 = " + str2);
		       
		       // Hands the raw event text to the game menu, which displays it.
		       lightningFighter.lfUwanMenu.activityInfoString = str2;
			   
			   break;}
		    case 70000:
		    	Log.e(TAG, "70000....");
		    	// Reached only when getPromotionalInfo sees info equal to "0".
		    	lightningFighter.lfUwanMenu.promotionalInfo = 6;
		    	break;
		    case 80000:{
		    	Log.e(TAG, "80000....");
		    	
		    	String str = (String)msg.obj;
		    	if (str != null && 0 != str.indexOf("\u300E")) {
			    	String[] strin = str.split("\u300E");
			    	
			    	if (strin[0] != null && strin[1] != null && strin[0].length() > 0 && strin[1].length() > 0) {
				    	HSInstance.customEvent(su.getIMEI(), "", "", strin[0], strin[1]);
			    	}
		    	}
		    	
		    	break;}
		    case 80001:{
		    	Log.e(TAG, "80001....");
		    	
		    	String str = (String)msg.obj;
		    	// Expects exactly four non-empty comma-separated fields and skips text that starts
		    	// with a comma. "a,b,30,Gem" calls shopTrade("a", "", "b", 30, 1, 0, 0). A
		    	// non-numeric third field is sent as -1.
		    	if (str != null && -1 != str.indexOf(",") && 0 != str.indexOf(",")) {
			    	String[] strin = str.split(",");
			    	
			    	if (strin.length == 4) {
				    	if (strin[0] != null && strin[1] != null && strin[2] != null && strin[3] != null && strin[0].length() > 0 && strin[1].length() > 0 && strin[2].length() > 0 && strin[3].length() > 0) {
				    		int value = -1;
				    		try {
				    			value = Integer.parseInt(strin[2]); 
				    		} catch (NumberFormatException e) {
				    			
				    		}
	
				    		// Coin = 0, Gem = 1, RMB = 2, unknown = -1
				    		int type = 2;
				    		if ("Coin".equals(strin[3])) {
				    			type = 0;
				    		} else if ("Gem".equals(strin[3])) {
				    			type = 1;
				    		} else if (!"RMB".equals(strin[3])) {
				    			type = -1;
				    		}
				    		
							HSInstance.shopTrade(strin[0], "", strin[1], value, type, 0, 0);
				    	}
			    	}
		    	}
		    	
            	break;}
		    case 90000:{
	    		// Shared toast sink for text posted from other methods and threads.
	    		String b = (String)msg.obj;
	    		Toast.makeText(mContext, b, Toast.LENGTH_SHORT).show();
	    		break;}
		    default:
		    	break;
		    }
		}
	};
	
	/**
	 * Sends a GET on a background thread with 3000 ms connect and socket timeouts and reads the
	 * JSON "info" field. Only the value "0" posts 70000. Network and JSON errors are ignored, and
	 * the finally block shuts the connection manager down on every path.
	 */
	private void getPromotionalInfo() {
		Runnable runnable = new Runnable() {
			public void run() {
				DefaultHttpClient client = new DefaultHttpClient();
				try {
					HttpGet get = new HttpGet("http://config.example/bydr/?shandian/getConfig");
					client.getParams().setParameter("http.connection.timeout", 3000);
					client.getParams().setParameter("http.socket.timeout", 3000);
					String jsonString = EntityUtils.toString(client.execute(get).getEntity());
					Log.e(TAG, "jsonString = " + jsonString);
					String result = new JSONObject(jsonString).getString("info");
					Log.e(TAG, "result = " + result);
					if ("0".equals(result)) {
						Message msg = mHandler.obtainMessage(70000);
						mHandler.sendMessage(msg);
					}
				} catch (ClientProtocolException e) {
				} catch (IOException | JSONException e) {
				} finally {
					client.getConnectionManager().shutdown();
				}
			}
		};
		
		Thread thread = new Thread(runnable);
		thread.start();
	}
	
	/**
	 * Queues 60000 and then 61000. Each case starts its own thread, so their network results may
	 * arrive in either order.
	 */
	private void getPromotionalInfo2() {
		mHandler.sendEmptyMessage(60000);
		Message msg = mHandler.obtainMessage(61000);
		mHandler.sendMessage(msg);
	}
	
    /**
     * Maps the redeem server's English failure texts to user messages. Anything unmatched,
     * including the "返回码无效" text posted by RedeemSuccess, gets the network-check hint.
     */
    public String getStatusMessage(String str){
    	if(str.equals("code lenth error")){
    		return "兑换失败,兑换码不是8位数。";
    	}else if(str.equals("The code has been used")){
    		return "兑换失败,兑换码已经使用过。";
    	}else if(str.equals("no code exist or out of date")){
    		return "兑换失败,兑换码不存在或已过期。";
    	}else if(str.equals("used or locked")){
    		return "兑换失败,兑换码已经锁定或使用。";
    	}else if(str.equals("no code exist or locked have used")){
    		return "兑换失败,兑换码不存在或已经使用。";
    	}else if(str.equals("no lock code exist")){
    		return "兑换失败,无对应的锁定兑换码。";
    	}else if(str.equals("The code is invalid")){
    		return "兑换失败,兑换码不能为空。";
    	}else{
    		return "兑换失败,请检查网络是否正常。";
    	}
    }
	
	/**
	 * Builds a new dialog on every call, replacing the builder and input fields.
	 */
	private void showServiceDialog(){

		input = new EditText(mContext);

		//获取对话框对象
		builder = new AlertDialog.Builder(this);

		//添加提示信息
		builder.setTitle("请输入兑换码").setView(input)
		//添加确定和取消按钮，并添加单击事件
		.setNegativeButton("确定", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				String value = input.getText().toString();
				
				// Results come back through mHandler as 40000 or 40001 rather than touching the UI
				// directly.
				HSInstance.redeemWithCode(value, new HSRedeemListener(){

					@Override
					public void RedeemFailed(int code, String message) {
						Log.e("ooooo", "RedeemFailed = " + code);
						Message msg = mHandler.obtainMessage(40001);
						msg.obj = message;
						mHandler.sendMessage(msg);
					}

					@Override
					public void RedeemSuccess(int code) {
						Log.e("ooooo", "RedeemSuccess = " + code);
	
						// Each known code credits one product id and posts its display name: 2000
						// activates all stages, 1020/1045/1070/1120/1200/1500 give gem packs, and
						// 3001–3003 give fighters. Any other code posts a 40001 failure.
						if(code==2000){
							//全部
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_ACTIVATION_OF_STAGES, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "激活全部关卡";
							mHandler.sendMessage(msg);
						}else if(code==1020){
							//20钻石
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_INDEX_CHINA_MOBILE_20_GEMS, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "20钻石";
							mHandler.sendMessage(msg);
						}else if(code==1045){
							//45钻石
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_INDEX_CHINA_MOBILE_45_GEMS, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "45钻石";
							mHandler.sendMessage(msg);
						}else if(code==1070){
							//70钻石
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_INDEX_CHINA_MOBILE_70_GEMS, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "70钻石";
							mHandler.sendMessage(msg);
						}else if(code==1120){
							//120钻石
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_INDEX_ALIPAY_120_GEMS, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "120钻石";
							mHandler.sendMessage(msg);
						}else if(code==1200){
							//200钻石
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_INDEX_ALIPAY_250_GEMS, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "200钻石";
							mHandler.sendMessage(msg);
						}else if(code==1500){
							//500钻石
							lightningFighter.lfUwanMenu.provideIAPContent(LightningFighterActivity.IAP_INDEX_ALIPAY_500_GEMS, false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "500钻石";
							mHandler.sendMessage(msg);
						}else if(code==3001){
							//荒漠
							lightningFighter.lfUwanMenu.provideIAPContent("LF2.FighterDesert", false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "战机荒漠";
							mHandler.sendMessage(msg);
						}else if(code==3002){
							//暴雨
							lightningFighter.lfUwanMenu.provideIAPContent("LF2.FighterTempest", false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "战机暴雨";
							mHandler.sendMessage(msg);
						}else if(code==3003){
							//绯红闪电
							lightningFighter.lfUwanMenu.provideIAPContent("LF2.FighterCrimson", false);
							Message msg = mHandler.obtainMessage(40000);
							msg.obj = "绯红闪电";
							mHandler.sendMessage(msg);
						}else{
							//返回码无效
							Message msg = mHandler.obtainMessage(40001);
							msg.obj = "返回码无效";
							mHandler.sendMessage(msg);
						}
					}
					
				});
				
			}
			
		}).setPositiveButton("取消", new DialogInterface.OnClickListener(){

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Toast.makeText(mContext, "取消兑换", Toast.LENGTH_LONG).show();
			}

		}).show();
	}
	
	/**
	 * Reads the publisher id and secret key from meta-data and starts InitHelper. bCOCOInitSuccess
	 * changes only when a callback fires; until then it keeps its previous value.
	 */
	void COCOInit() {
		Log.e(TAG, "自有支付 INIT...");
	    
	    String app_key = getStringFromMetaData("chukong_publisherid");
	    String secret_key =  getStringFromMetaData("punchbox_secrectkey");
	    
	    Log.e(TAG, "app_key = " + app_key);
	    InitHelper initHelper = new InitHelper(mContext);
	    initHelper.initSDK(app_key, secret_key,
	    		new InitResultListener() {
				@Override	    	
				public void InitFail() {
					Log.e(TAG, "InitHelper init fail...");
					bCOCOInitSuccess = false;
				}
				@Override
				public void InitSuccess() {
					Log.e(TAG, "InitHelper init success...");
					bCOCOInitSuccess = true;
				}
			});
	}

	/**
	 * Scans installed packages for either name. isBlackList is set on a match, and isChecked
	 * becomes true whether or not a match is found. The scan runs synchronously inside init.
	 */
	public void checkPrograme(String ps1, String ps2) {
		PackageManager pm = this.getPackageManager();
		List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
		for (PackageInfo packageInfo : packageInfos) {
			String packageName = packageInfo.packageName;
			if(packageName.equals(ps1)||packageName.equals(ps2)){
				isBlackList = true;
				isChecked = true;
				break;
			}
		}
		isChecked = true;
	}
	
	/**
	 * Returns "" when the package lookup fails and null when the key is absent. Any "ChannelId:"
	 * text is removed, so "ChannelId:123" becomes "123". Also overwrites the static appInfo.
	 */
	public static String getStringFromMetaData(String key) {
		String value = "";
		try {
			appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
			value = appInfo.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return value;
		}

		if(value != null && value.startsWith("ChannelId:")){
			value = value.replace("ChannelId:", "");
		}
		
		return value;
	}

	/**
	 * The path is relative to the app's internal files folder; case 60000 passes "LF2Record/" plus
	 * today's date.
	 */
	private boolean isExitFile(String str){
		boolean isExit = false;
		
		File file = new  File(getFilesDir(),str);
		isExit = file.exists();
		
		return isExit;
	}
	
	/**
	 * The dialog is not cancelable, so only the button closes it. gems and coins are strings that
	 * the click handler parses.
	 */
	private void showDialog(String startTime,String endTime, String detail, final String gems, final String coins, String msgString) {
		final AlertDialog dlg = new AlertDialog.Builder(this).create();
		dlg.setCancelable(false);
		dlg.show();
		Window window = dlg.getWindow();
		window.setContentView(R.layout.show_dialog);
		TextView tv_text = (TextView)window.findViewById(R.id.tv_text);
		tv_text.setText(msgString);
		ImageButton btn_sure = (ImageButton)window.findViewById(R.id.btn_sure);
		
		btn_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Adds gems, then coins, then writes today's marker file so case 60000 won't offer
				// the reward again today. A NumberFormatException skips the remaining steps,
				// including the marker. The dialog closes in every case.
				try {
					lightningFighter.lfUwanMenu.lfStore.addGems(Integer.parseInt(gems));
					lightningFighter.lfUwanMenu.lfStore.addGoldenCoins(Integer.parseInt(coins));
					try {
						// 记录当天已领取
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						String str2 = sdf.format(new Date());
						
						File file = new  File(getFilesDir(),"LF2Record/" + str2);
						if (!file.exists()) {
							file.createNewFile();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (NumberFormatException e1) {
				}

				dlg.dismiss();

			}

		});

	}
	
	/**
	 * Posts to mInstance's handler so the chosen channel runs on the main thread. A channelType
	 * outside 0–5, such as ChannelType_AUTO, posts nothing.
	 */
	public void doBilling(final String productId, int channelType) {		
		if (channelType == 0) {
			Message msgForIAP0 = mInstance.mHandler.obtainMessage(20005);
			msgForIAP0.obj = productId;
		    mInstance.mHandler.sendMessage(msgForIAP0);
		} else if (LightningFighterActivity.CHANNEL_UN == channelType) {
	        Message msgForIAP = mInstance.mHandler.obtainMessage(20006);
	        msgForIAP.obj = productId;
	        mInstance.mHandler.sendMessage(msgForIAP);
		} else if (LightningFighterActivity.CHANNEL_CT == channelType) {
			Message msgForIAP2 = mInstance.mHandler.obtainMessage(20007);
	        msgForIAP2.obj = productId;
	        mInstance.mHandler.sendMessage(msgForIAP2);
		} else if (LightningFighterActivity.CHANNEL_ALIPAY == channelType) {
			//支付宝
			Message msgForIAP3 = mInstance.mHandler.obtainMessage(20008);
	        msgForIAP3.obj = productId;
	        mInstance.mHandler.sendMessage(msgForIAP3);
		}else if (LightningFighterActivity.CHANNEL_BANK == channelType) {
			Message msgForIAP4 = mInstance.mHandler.obtainMessage(20009);
	        msgForIAP4.obj = productId;
	        mInstance.mHandler.sendMessage(msgForIAP4);
		}else if (LightningFighterActivity.CHANNEL_SZF == channelType) {
			Message msgForIAP5 = mInstance.mHandler.obtainMessage(20010);
	        msgForIAP5.obj = productId;
	        mInstance.mHandler.sendMessage(msgForIAP5);
		}
	}
	
	//	－－－Start Uwan Related
	private void uwanInit() {
		// Creates the game, makes this activity its touch and LFS listener, and registers the
		// accelerometer at normal rate. Called from onCreate on a fresh start and from onStart
		// when lightningFighter is null.
		lightningFighter = new LightningFighter();
		lightningFighter.onCreate(this);
		lightningFighter.setOnTouchListener(this);
		lightningFighter.setLFSListener(this);
		
        senSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
   	 	senAccelerometer = senSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);  	 	
   	 	senSensorManager.registerListener(this, senAccelerometer , SensorManager.SENSOR_DELAY_NORMAL);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Starts each creation with the SDK marked uninitialised until COCOInit's callback reports
		// otherwise.
		bCOCOInitSuccess = false;

	    // Must come before uwanInit and init, which read these statics directly or through
	    // helpers.
	    mInstance = this;
	    mContext = this;
	    
	    // With saved state, the existing static lightningFighter is kept; onStart builds one if it
	    // is null.
	    if (savedInstanceState == null) {
	    	// Initialize Uwan
	    	uwanInit();
	    }
	    
	    // Setup Activity Parameter
	    su = SystemUtility.getInstance();
	    VersionHandler handler = new VersionHandler(this);
        // Starts a version check using the pb_appid and hs_channelid meta-data values.
        String path = VersionTask.getVersionInstall(this,
                getStringFromMetaData("pb_appid"),
                getStringFromMetaData("hs_channelid"),
                false);
        new VersionTask(path, this, handler).execute();
		
	    //  获取活动参数
		getPromotionalInfo();
		
		//	配置参数
		getPromotionalInfo2();		
		
		// Queued after the 60000 and 61000 messages posted by getPromotionalInfo2, so the toast
		// shows after those cases run.
		if(!getNetworkInfo()) {
    		Message msgToast = mHandler.obtainMessage(90000);
			msgToast.obj = "未检测到网络,无法获取活动信息.";
			mHandler.sendMessage(msgToast);
    	}
		
		// Must follow su's assignment; init leaves isChecked true, which iapAddPayment needs.
		init();
	}
	
	/**
	 * Runs the package scan first, then payment SDK init, carrier billing setup, EgamePay init,
	 * and finally the HSInstance session, logged in with the IMEI as both id and name.
	 */
	void init() {
    	
    	// 安装了这两个应用时，支付改由玩家选择支付方式
    	checkPrograme("com.lbe.security","com.kingroot.kinguser");
		COCOInit();
             
        //	－－－China Mobile Inits
        GameInterface.initializeApp(mInstance, "闪电战机2",
				"Example Games Co., Ltd.",
				"4000000000", null, null);
        
		Log.e(TAG, "UNPAY INIT...");
		
		//	－－－China Telecom Inits
		Log.e(TAG, "CT INIT...");
        EgamePay.init(mContext);

		//	－－－自有统计 Inits
		Log.e(TAG, "自有统计 INIT...");
		String channelId = getStringFromMetaData("hs_channelid");				//渠道号
	    String appId = getStringFromMetaData("hs_appid");						//游戏ID编号
	    HSInstance.initialized(new HSAppInfo(mContext, "闪电战机2", appId, channelId, ""));
	    HSInstance.startSession();	    	
    	HSInstance.userLogin(getIMEI(), getIMEI());
    }
	
	/**
	 * Returns "" if the lookup throws. A null from getDeviceId is passed through unchanged.
	 */
	String getIMEI() {
	    String imei = "";
	    
	    try {
	    	TelephonyManager TelephonyMgr = (TelephonyManager)LightningFighterActivity.mContext.getSystemService(Context.TELEPHONY_SERVICE);
	    	imei = TelephonyMgr.getDeviceId();
	    } catch (Exception e) {
	    	
	    }
    	
    	return imei;
    }
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The game view receives every touch through this activity.
		return lightningFighter.onTouch(v, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		lightningFighter.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Rebuilds the game when the static reference is null, then starts it on both paths.
		if (null == lightningFighter) {
			uwanInit();
			lightningFighter.onStart();
		}else {
			lightningFighter.onStart();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		lightningFighter.onStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		lightningFighter.onResume();
		EgameAgent.onResume(mContext);
		// Re-registers the listener removed in onPause; the null check covers a run where uwanInit
		// never ran.
		if (senSensorManager != null) {
			senSensorManager.registerListener(this, senAccelerometer, SensorManager.SENSOR_DELAY_NORMAL);
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		lightningFighter.onPause();
		EgameAgent.onPause(mContext);
		// Stops sensor delivery while paused.
		if (senSensorManager != null) {
			senSensorManager.unregisterListener(this);
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) {
	    super.onConfigurationChanged(configuration);

	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so the game alone decides what Back does.
		lightningFighter.onBackPressed();
	}

	//－－－Start IAP Related
	@Override
	public void iapAddPayment(String productId) {
		// Purchases are refused until checkPrograme has run.
		if (!isChecked) {
    		Message msgToast = mHandler.obtainMessage(90000);
			msgToast.obj = "支付检测中，请稍候再试。";
			mHandler.sendMessage(msgToast);
		} else {
			//当前手机用户
			int type = getIMSIType();
			Log.e("ooooo", "type = " + type);
			// The carrier channel is used only for a known IMSI type, a product other than the
			// 500-gem pack, and no blacklist match. For example, type 1 with "20002" goes to
			// CHANNEL_UN and then handler code 20006. Every other case opens the chooser.
			if ((type == 0 || type == 1 || type == 2) && !IAP_INDEX_ALIPAY_500_GEMS.equals(productId) && !isBlackList) {
				if (type == 0) {
					doBilling(productId, LightningFighterActivity.CHANNEL_CM);
				} else if(type == 1) {
					Log.e(TAG, "UNPAY");
					doBilling(productId, LightningFighterActivity.CHANNEL_UN);
				} else if (type == 2) {
					doBilling(productId, LightningFighterActivity.CHANNEL_CT);
				}
			}else{
				Log.e("ooooo", "showPayMethod");
				
		 		// The chooser leads back to doBilling with the channel the player picks.
		 		LightningFighter.lfUwanMenu.showPayMethod(productId);
			}
		}
	}
	
	//－－－SensorEventListener
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// Negates and halves x and passes y and z unchanged: x = 4.0 becomes -2.0.
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float agx = event.values[0];
            float agy = event.values[1];
            float agz = event.values[2];
            
            UwanUtility.getInstance().setAccelerometer(-agx / 2.0f, agy, agz);
        }
	}
	
	//－－－Achievement Related
	public void completeKnock2Achievement(int productId)
	{
	}
	
	/**
	 * The sign-in hooks do nothing, and the ID and name getters return fixed text.
	 */
	public void signInWithGplus(){
		
	}
	
	public void signOutFromGplus(){
		
	}
	
	public String getGooglePlusID()
	{
		return "G+ID";
	}
	
	public String getGooglePlusName()
	{
		return "G+Name";
	}
	
	//－－－Start Game Bike Function
	public void connectGameBike()
	{
		
	}
	
	/**
	 * The game bike methods do nothing; the query methods return false or 0.
	 */
	public void disconnectGameBike()
	{
	}
	
	public void setGameBikeResistance(int resistance)
	{
	}
	
	public boolean isGameBikeConnected()
	{
		return false;
	}
	
	public void setGameBikeCalibrationX()
	{
		
	}
	
	public int getGameBikeCalibrationX()
	{
		int calibration = 0;
		
		return calibration;
	}
	
	public void setGameBikeCalibrationY()
	{
		
	}
	
	public int getGameBikeCalibrationY()
	{
		int calibration = 0;
		
		return calibration;
	}
	
	/**
	 * Returns 0 with no network or on any exception, including a null extra info. A mobile network
	 * gives 4 for "cmnet" and 2 otherwise; wifi gives 1. These codes differ from getAPNType's (-1
	 * and 3).
	 */
	public int getNetWorkType() {
		int netType = 0;

		try {
			ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

			int nType = networkInfo.getType();

			if (nType == ConnectivityManager.TYPE_MOBILE) {
				if (networkInfo.getExtraInfo().toLowerCase().equals("cmnet")) {
					netType = 4;// CMNET;
				} else {
					netType = 2;// CMWAP;
				}
			} else if (nType == ConnectivityManager.TYPE_WIFI) {
				netType = 1;// WIFI;
			}
		} catch (Exception e) {
		}

		return netType;
	}
	
	//获得手机本地MAC地址，所以只能在获取了wifi权限后调用此函数
	public String getLocalMacAddress() {
		// Returns "" when the reported address is null or empty.
		WifiManager wifi = (WifiManager) mContext.getSystemService( Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();        
		
		String macAddress = info.getMacAddress();
		
		if ("".equals(macAddress) || null == macAddress) {
			macAddress = "";
		}

		return macAddress;
	}   
}
