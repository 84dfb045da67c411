/*
 * Static helpers that fetch text and files over HTTP with Apache HttpClient, check whether a URL
 * answers, read device information, and parse an activity XML into ActivityDetail. getSaveXmlName
 * drives the main flow: getHttpGet fetches a JSON pointer, and saveFile downloads the XML it names
 * through getInputStream into a temp file. The File returned by getSaveXmlName can then be given
 * to getXmlData. The nested Callables are invoked directly with call(), so every network helper
 * blocks the calling thread. Most failures are swallowed and show up as null, false, "error" or -1
 * rather than as exceptions.
 */
package com.calvora.android;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.json.JSONObject;

public class ActivityUtil {

	
	
	/**
	 * 返回 url 路径的文件输入流，失败返回null
	 */
	public static InputStream getInputStream(String getUrl) {
		String url = getUrl;
		HttpClient httpClient;
		// This stays null unless the server answers 200, so callers such as saveFile treat null as
		// a failed download.
		InputStream response = null;
		// 连接参数超时设置值
		int connectionTimeout = 10 * 1000; // ms
		// 读参数超时设置值
		int socketTimeout = 20 * 1000; // ms
		// The connection timeout is 10 s and the read timeout is 20 s, twice the connect limit, to
		// allow for large file bodies.
		BasicHttpParams httpParameters = new BasicHttpParams();
		// 连接超时
		HttpConnectionParams.setConnectionTimeout(httpParameters,
				connectionTimeout);
		// Soket 超时
		HttpConnectionParams.setSoTimeout(httpParameters, socketTimeout);
		// 设置socket缓冲区大小
		HttpConnectionParams.setSocketBufferSize(httpParameters, 8192);
		// 设置是否允许重定向 默认true
		HttpClientParams.setRedirecting(httpParameters, true);
		// 填写 User Agent
		String userAgent = "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 6.1; Trident/4.0; SLCC2; .NET CLR 2.0.50727; .NET CLR 3.5.30729; .NET CLR 3.0.30729; MASM; .NET4.0C; .NET4.0E)";

		HttpProtocolParams.setUserAgent(httpParameters, userAgent);
		// 创建 HttpClient
		httpClient = new DefaultHttpClient(httpParameters);
		// The HttpGet constructor sits outside the try block, so a malformed URL throws here
		// instead of returning null.
		HttpGet get = new HttpGet(url);
		get.addHeader("accept", "application/octet-stream");
		try {
			HttpResponse response_ = httpClient.execute(get);
			int code = response_.getStatusLine().getStatusCode();
			if (code == HttpStatus.SC_OK) {
				// The returned stream still reads from the open connection, and the caller owns
				// it; saveFile closes it after copying.
				response = response_.getEntity().getContent();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * 
	 * @param activity
	 *            返回mac地址
	 */
	public static String getMacAddress(Activity activity) {
		WifiManager wifiManager = (WifiManager) activity
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager == null ? null : wifiManager
				.getConnectionInfo();
		String address = wifiInfo != null ? wifiInfo.getMacAddress() : null;
		// This returns an empty string, never null, when there is no Wi-Fi service, no connection
		// info or no reported address.
		if (address == null) {
			address = "";
		}
		return address;
	}

	/**
	 * 获得SD卡路径
	 * 
	 * @return
	 */
	public static String getSDPath() {//
		String localPath;
		localPath = null;
		String status = Environment.getExternalStorageState();
		// Any state other than fully mounted, including a read-only mount, gives null.
		if (!status.equals(Environment.MEDIA_MOUNTED)) {
			return localPath;
		}

		File sdcardDir = Environment.getExternalStorageDirectory();// 得到内存卡路径
		localPath = sdcardDir.toString();//
		return localPath;
	}
	
	/**
	 * 获取本地文件xml，没有文件则下载新的文件  返回一个xml
	 * 仍然没有可用的xml返回null
	 * @param url 请求路径
	 * @param configVersion 本地xml
	 * @param fileRoot 文件存放路径
	 * @param xmlNameHead xml名字头
	 * @return
	 */
	public static File getSaveXmlName(String url,String configVersion,File fileRoot,String xmlNameHead) {
		File file =null;
		// On failure this is "error", or "" if the call threw something unexpected. Neither is
		// valid JSON, so the JSONObject constructor throws and the method returns null.
		String urlData = getHttpGet(url);
		try {
			JSONObject jsonObject = new JSONObject(urlData);
			// The reply must carry string keys "url" and "newconfig"; a missing key throws
			// JSONException, which also leads to null.
			String curl = (jsonObject.getString("url").toString()).trim();
			String newconfig = (jsonObject.getString("newconfig").toString()).trim();

			File temp = new File(fileRoot, xmlNameHead + ".plist.temp");
			// Example: with xmlNameHead "act", newconfig "5" and configVersion "4", the new file
			// is act_5.xml and the fallback below is act_4.xml.
			file = new File(fileRoot,  xmlNameHead+ "_" + newconfig + ".xml");
			File reserve = new File(fileRoot, xmlNameHead + "_" + configVersion + ".xml");
			
			System.out.println("cclog curl=>"+curl);
			// With an empty download URL nothing is fetched, and the newconfig-named file is
			// returned whether or not it exists.
			if(!curl.equals("")){
				boolean isSaveSuccess = saveFile(curl, temp);
				if (isSaveSuccess) {
					temp.renameTo(file);
				}
				System.out.println("cclog isSaveSuccess=>"+isSaveSuccess);
				System.out.println("cclog configversion=>"+!configVersion.equals(newconfig));
				
				// Only a successful download of a different version removes the old local copy and
				// returns the new file.
				if(isSaveSuccess && !configVersion.equals(newconfig)){
					if(reserve.exists()){
						reserve.delete();
					}
				}else{
					// This branch runs when the download failed or the versions match. With
					// matching versions, file and reserve name the same path, so nothing is
					// deleted. With versions 4 and 5 and a failed download, act_5.xml is removed
					// and act_4.xml is returned even if it does not exist.
					if (file.exists() && !configVersion.equals(newconfig)) {
						file.delete();
					}
					
					file =reserve;
				}
			}
		} catch (Exception e) {
			// Any JSON, IO or runtime error makes the whole lookup return null.
			file = null;
			e.printStackTrace();
		}
		return file;
	}

	/**
	 * 获得版本名
	 * 
	 * @param activity
	 * @return
	 */
	public static String getVersionName(Activity activity) {
		PackageManager packageManager = activity.getPackageManager();
		PackageInfo packInfo = null;
		try {
			// This looks up the app's own package with flags 0, which is enough for versionName.
			packInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packInfo.versionName;
	}


	/**
	 * 获取url返回的内容，请求失败返回"error"
	 * 
	 * @param urlStr
	 *            ：路径
	 * @return
	 */

	public static String getHttpGet(String urlStr) {
		String data = "";
		DataCallable dc = new DataCallable(urlStr);
		try {
			// call() runs directly on the current thread, so this blocks for up to the 5 s connect
			// and 5 s read timeouts.
			data = dc.call();
		} catch (Exception e) {

		}
		Log.e("ooooo", "data = " + data);
		return data;
	}
	
	/**
	 * 保存文件到目录
	 * @param url url路径
	 * @param file 文件目录
	 * @return 保存标志，成功true 失败false
	 */
	public static boolean saveFile(String url, File file) {
		boolean saveState = false;
		InputStream inputStream = null;
		BufferedOutputStream bos = null;
		inputStream = getInputStream(url);
		// A failed request returns false before the target file is created.
		if (inputStream == null) {
			return false;
		}
		try {
			bos = new BufferedOutputStream(new FileOutputStream(file));
			byte bts[] = new byte[4 * 1024];
			int read = 0;
			// The copy uses a 4 KB buffer and ends when read returns -1 at the end of the stream.
			while ((read = inputStream.read(bts)) != -1) {
				bos.write(bts, 0, read);
			}
			bos.flush();
			// The finally block still closes both streams before this true is returned.
			return true;
		} catch (Exception e) {
			Log.i("Eggivy", "Failed to save image: ", e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
				}
			}
			if (bos != null) {
				try {
					bos.close();
				} catch (Exception e) {
				}
			}
		}
		// This line is reached only after a copy error, and saveState is never set, so the result
		// is false. A partly written file may be left on disk.
		return saveState;
	}

	/**
	 * 检查网络此时是否可用，请求url失败则返回false
	 * 
	 */
	public static boolean isNetworkAvailable(String url) {
		IsConnCallable ic = new IsConnCallable(url);
		int d = -1;
		// The result is true only when IsConnCallable reports 1, meaning an HTTP 200. A non-200
		// status or a thrown exception gives false.
		boolean flag = true;
		try {
			d = ic.call();
			Log.e("ooooo", "result = " + d);
			if (d != 1) {
				flag = false;
			}
		} catch (Exception e) {
			flag = false;
		}
		Log.e("ooooo", "flag = " + flag);
		return flag;
	}

	/**
	 * 获得并解析xml文件
	 */
	public static ActivityDetail getXmlData(File file)
			throws DocumentException {
		ActivityDetail ad = new ActivityDetail();
		SAXReader reader = new SAXReader();
		Document document;
		// A missing or malformed file throws DocumentException to the caller instead of being
		// caught.
		document = reader.read(file);
		Element activity = document.getRootElement();
		ad.setStartTime(activity.elementText("startTime"));
		ad.setEndTime(activity.elementText("endTime"));
		ad.setDetail(activity.elementText("detail"));
		// Each "activitys" element replaces the stored array, so only the last one counts. With
		// none, lists stays null.
		Iterator it = activity.elementIterator("activitys");
		while (it.hasNext()) {
			Element act = (Element) it.next();
			// Every child must contain a "type" element; otherwise elementText returns null and
			// the equals call throws.
			List ilist = act.elements();// 获得子节点
			int[] L = { 10, 20 };// a missing reward reads as 0 behind the same 1 or 2
			Iterator i = ilist.iterator();
			while (i.hasNext()) {
				Element e = (Element) i.next();
				if (e.elementText("type").equals("gems")) {// 钻石
					// Example: a number of "50" becomes "150", which parses to 150. A non-numeric
					// number, or one long enough to overflow int, throws NumberFormatException.
					L[0] = Integer.valueOf("1" + e.elementText("number"));
				}
				if (e.elementText("type").equals("coins")) {
					System.out.println("cclog=>2" + e.elementText("number"));
					// Coins use the leading 2 in the same way, so "300" becomes 2300.
					L[1] = Integer.valueOf("2" + e.elementText("number"));
				}
			}
			ad.setLists(L);
		}

		return ad;
	}

	/**
	 * This performs one GET and returns the body as a string, or "error" for a non-200 status or
	 * an IO failure; other exceptions propagate to the caller.
	 */
	static class DataCallable implements Callable<String> {
		String data = "";
		String httpUrl = "";

		DataCallable(String url) {
			httpUrl = url;
		}

		public String call() throws Exception {
			HttpGet httpRequest = new HttpGet(httpUrl);
			HttpClient httpClient = new DefaultHttpClient();
			// Both timeouts are 5 s, shorter than those used by getInputStream.
			httpClient.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
			httpClient.getParams().setParameter(
					CoreConnectionPNames.SO_TIMEOUT, 5000);
			try {
				HttpResponse httpResponse = httpClient.execute(httpRequest);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					// The body is read in full before the finally block shuts the connection
					// manager down.
					data = EntityUtils.toString(httpResponse.getEntity());
				} else {
					data = "error";
				}
			} catch (ClientProtocolException e) {
				data = "error";
			} catch (IOException e) {
				data = "error";
			} finally {
				// Shutting down releases this client's connections, since each call builds its own
				// client.
				httpClient.getConnectionManager().shutdown();
			}
			return data;
		}
	}

	/**
	 * This reports only whether a GET returns 200 (1) or not (-1); the response body is never
	 * read.
	 */
	static class IsConnCallable implements Callable<Integer> {
		Integer data = -1;
		String httpUrl = "";

		IsConnCallable(String url) {
			httpUrl = url;
		}

		public Integer call() throws Exception {
			HttpGet httpRequest = new HttpGet(httpUrl);
			// No timeouts are set on this client, unlike in DataCallable.
			HttpClient httpClient = new DefaultHttpClient();
			try {
				HttpResponse httpResponse = httpClient.execute(httpRequest);
				if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					Log.e("ooooo", "HttpStatus.SC_OK");
					data = 1;// 1 为正常
				} else {
					Log.e("ooooo", "HttpStatus fails");
					data = -1;
				}
			} catch (ClientProtocolException e) {
				Log.e("ooooo", "e.printStackTrace() = " + e.toString());
				e.printStackTrace();
				data = -1;
			} catch (IOException e) {
				Log.e("ooooo", "e.printStackTrace() = " + e.toString());
				e.printStackTrace();
				data = -1;
			} catch (Exception e) {
				Log.e("ooooo", "e.printStackTrace() = " + e.toString());
				e.printStackTrace();
				data = -1;
			} finally {
				httpClient.getConnectionManager().shutdown();
			}
			Log.e("ooooo", "data = " + data);
			return data;
		}
	}

}
