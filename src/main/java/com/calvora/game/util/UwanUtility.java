package com.calvora.game.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Random;

import android.content.Context;
import android.util.Log;

import com.calvora.system.SystemUtility;

/**
 * Engine helpers: loading batches read by the "loading" thread, the file parsers, random numbers,
 * the checksum, angles and distances, frame timers, device class and tilt.
 * <p>
 * A path such as "/menu/0a.png" names the asset "menu/0a.png" (src/main/assets). The formats the
 * parsers read are described at each parser.
 */
public final class UwanUtility {

	private static final String TAG = "UwanUtility";

	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * Base address of the game's own server that the HTTPS batches talk to.
	 */
	public static final String UWAN_SERVER_URL = "https://uwan.example/";

	private static UwanUtility instance = null;

	private static final Random random = new Random();

	private static int checksum = 0;

	private static final int TIMER_SLOTS = 3;

	private static final int TIMER_HISTORY = 80;

	/**
	 * Raw bytes of the last finished batch, in the order of its paths. Callers drop it when done.
	 */
	public byte[][] loadedB2D;

	private volatile boolean isLoadingResource = false;

	private volatile int loadingIndex = -1;

	private volatile int lastLoadingIndex = -1;

	private volatile int loadedIndex = -1;

	private String[] loadingPaths;

	private String[] loadedResourceStrings;

	private int httpsKind;

	private String httpsEndpoint;

	private String httpsQuery;

	private int readPosition = 0;

	private final long[] startTimes = new long[TIMER_SLOTS];

	private final double[][] totalTimes = new double[TIMER_SLOTS][TIMER_HISTORY];

	private final int[] totalTimeCursor = new int[TIMER_SLOTS];

	private int language = 0;

	private int[] supportedLanguages = { 0 };

	private float tiltX;

	private int originalDragX;

	private int originalDragY;

	private UwanUtility() {
	}

	public static UwanUtility getInstance() {
		if (instance == null) {
			instance = new UwanUtility();
		}
		return instance;
	}

	// ---------------------------------------------------------------- math and random

	public static int abs(int value) {
		return value < 0 ? -value : value;
	}

	public static float abs(float value) {
		return value < 0 ? -value : value;
	}

	/**
	 * Direction from (x1, y1) to (x2, y2) in degrees, 0 pointing right and 90 down the screen.
	 */
	public static double getAngle(int x1, int y1, int x2, int y2) {
		return Math.atan2(y2 - y1, x2 - x1) * 180 / Math.PI;
	}

	public static double getDistance(int x1, int y1, int x2, int y2) {
		double dx = x2 - x1;
		double dy = y2 - y1;
		return Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Any int, negative ones included.
	 */
	public static int getRandomNumber() {
		return random.nextInt();
	}

	public final int getPositiveRandomNumber() {
		return random.nextInt(Integer.MAX_VALUE);
	}

	/**
	 * True with the given chance in percent.
	 */
	public final boolean randomChance(int percent) {
		return getPositiveRandomNumber() % 100 < percent;
	}

	/**
	 * A value going 0 up to 255 and back down as the frame counts up: 8 steps per frame.
	 */
	public final int getRepeatedAlpha(int frame) {
		return getRepeatedAlpha(frame, 8);
	}

	public final int getRepeatedAlpha(int frame, int speed) {
		int v = abs(frame * speed) % 510;
		return v < 256 ? v : 510 - v;
	}

	// ---------------------------------------------------------------- checksum

	public static void clearChecksum() {
		checksum = 0;
	}

	public static int getChecksum() {
		return checksum;
	}

	public static void addToChecksum(int value) {
		checksum = checksum * 31 + value;
	}

	public static void addToChecksum(int[] values) {
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				addToChecksum(values[i]);
			}
		}
	}

	public static void addToChecksum(int[][] values) {
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				addToChecksum(values[i]);
			}
		}
	}

	public static void addToChecksum(String value) {
		if (value != null) {
			for (int i = 0; i < value.length(); i++) {
				addToChecksum(value.charAt(i));
			}
		}
	}

	// ---------------------------------------------------------------- loading batches

	/**
	 * Queues a batch of files for the loading thread. isLoaded(id) turns true once it is read,
	 * and stays true until the next batch is set up.
	 */
	public final synchronized void setupLoading(int id, String[] paths) {
		loadingPaths = paths;
		loadingIndex = id;
		isLoadingResource = true;
	}

	/**
	 * Queues a request to the game's server (ids from 100). kind 1 is a GET, 2 a POST of query.
	 * The reply is SystemUtility.getHTTPSResponse().
	 */
	public final synchronized void setupLoadingHTTPS(int id, int kind, String endpoint,
			String query) {
		httpsKind = kind;
		httpsEndpoint = endpoint;
		httpsQuery = query;
		loadingIndex = id;
		isLoadingResource = true;
	}

	public final boolean isLoadingResource() {
		return isLoadingResource;
	}

	public final int getLoadingIndex() {
		return loadingIndex;
	}

	/**
	 * The id of the batch that startLoading or startLoadingHTTPSContent last read.
	 */
	public final int getLastLoadingIndex() {
		return lastLoadingIndex;
	}

	/**
	 * Reads the queued batch (on the loading thread).
	 */
	public final void startLoading() {
		String[] paths;
		int id;
		synchronized (this) {
			paths = loadingPaths;
			id = loadingIndex;
		}
		byte[][] data = getResourceByUwan2(paths, false);
		synchronized (this) {
			loadedResourceStrings = paths;
			loadedB2D = data;
			lastLoadingIndex = id;
		}
	}

	/**
	 * Sends the queued server request (on the loading thread). When the server cannot be reached
	 * the reply is ResponseMessage.NETWORK_NOT_AVAILABLE.
	 */
	public final void startLoadingHTTPSContent() {
		int id;
		int kind;
		String endpoint;
		String query;
		synchronized (this) {
			id = loadingIndex;
			kind = httpsKind;
			endpoint = httpsEndpoint;
			query = httpsQuery;
		}
		SystemUtility su = SystemUtility.getInstance();
		String response;
		try {
			response = requestServer(su, kind, endpoint, query);
		} catch (IOException e) {
			response = ResponseMessage.NETWORK_NOT_AVAILABLE;
		}
		su.setHTTPSResponse(response);
		lastLoadingIndex = id;
	}

	private static String requestServer(SystemUtility su, int kind, String endpoint,
			String query) throws IOException {
		boolean isPost = kind == 2;
		String address = UWAN_SERVER_URL + endpoint + (isPost || query.length() == 0 ? "" : "?" + query);
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			if (su.jsessionid != null && su.jsessionid.length() > 0) {
				connection.setRequestProperty("Cookie", "JSESSIONID=" + su.jsessionid);
			}
			if (isPost) {
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				out.write(query.getBytes(UTF8));
				out.close();
			}
			String cookie = connection.getHeaderField("Set-Cookie");
			if (cookie != null && cookie.startsWith("JSESSIONID=")) {
				int end = cookie.indexOf(';');
				su.jsessionid = cookie.substring("JSESSIONID=".length(), end < 0 ? cookie.length() : end);
			}
			InputStream in = connection.getInputStream();
			try {
				return new String(readAll(in), UTF8);
			} finally {
				in.close();
			}
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Ends the step the loading thread ran: isLoaded(id) of its batch turns true.
	 */
	public final synchronized void finishLoading() {
		loadedIndex = lastLoadingIndex;
		if (loadingIndex == lastLoadingIndex) {
			isLoadingResource = false;
		}
	}

	public final boolean isLoaded(int id) {
		return !isLoadingResource && loadedIndex == id;
	}

	/**
	 * The paths of the last finished batch.
	 */
	public final String[] getLoadedResourceStrings() {
		return loadedResourceStrings;
	}

	/**
	 * Reads the assets now (every caller passes isFromFiles false). A file that cannot be read
	 * gives null.
	 */
	public final byte[][] getResourceByUwan2(String[] paths, boolean isFromFiles) {
		if (paths == null) {
			return null;
		}
		Context context = SystemUtility.getInstance().getContext();
		byte[][] data = new byte[paths.length][];
		for (int i = 0; i < paths.length; i++) {
			data[i] = readResource(context, paths[i]);
		}
		return data;
	}

	private static byte[] readResource(Context context, String path) {
		if (path == null) {
			return null;
		}
		String name = path.startsWith("/") ? path.substring(1) : path;
		InputStream in = null;
		try {
			in = context.getAssets().open(name);
			return readAll(in);
		} catch (IOException e) {
			Log.w(TAG, "cannot read " + path);
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	// ---------------------------------------------------------------- parsers

	/**
	 * The rows of a text file: each line that is not empty and does not start with '#' is one row
	 * of integers separated by blanks or commas.
	 */
	private static ArrayList<int[]> readRows(byte[] data) {
		ArrayList<int[]> rows = new ArrayList<int[]>();
		String[] lines = new String(data, UTF8).split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] tokens = line.split("[\\s,]+");
			int[] row = new int[tokens.length];
			for (int j = 0; j < tokens.length; j++) {
				row[j] = Integer.parseInt(tokens[j]);
			}
			rows.add(row);
		}
		return rows;
	}

	private static short[] toShorts(int[] row, int length) {
		short[] result = new short[length < 0 ? row.length : length];
		for (int i = 0; i < result.length && i < row.length; i++) {
			result[i] = (short) row[i];
		}
		return result;
	}

	/**
	 * UNG: text, one row of 8 integers per line (image index, srcX, srcY, width, height,
	 * transform, destX, destY). Null gives null.
	 */
	public final short[][] loadUNGImage(byte[] data) {
		if (data == null) {
			return null;
		}
		ArrayList<int[]> rows = readRows(data);
		short[][] table = new short[rows.size()][];
		for (int i = 0; i < table.length; i++) {
			table[i] = toShorts(rows.get(i), 8);
		}
		return table;
	}

	/**
	 * UIF: text. "frames F", then F times "frame R" followed by R UNG rows; then optionally
	 * "path P" followed by P rows of 4 integers, and "flags Q R M" (quarter mapping, quarter
	 * rotating, mirror right half; 0 or 1). Null gives null.
	 */
	public final UIFImage loadUIFImage(String path, byte[] data) {
		if (data == null) {
			Log.w(TAG, "no UIF data for " + path);
			return null;
		}
		UIFImage uif = new UIFImage();
		uif.path = new short[0][];
		String[] lines = new String(data, UTF8).split("\r?\n");
		int frame = -1;
		int pathRow = -1;
		int rowsLeft = 0;
		ArrayList<short[]> rows = new ArrayList<short[]>();
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] tokens = line.split("[\\s,]+");
			if (tokens[0].equals("frames")) {
				uif.data = new short[Integer.parseInt(tokens[1])][][];
				uif.setSize(uif.data.length);
			} else if (tokens[0].equals("frame")) {
				frame++;
				rowsLeft = Integer.parseInt(tokens[1]);
				rows.clear();
				uif.data[frame] = new short[rowsLeft][];
			} else if (tokens[0].equals("path")) {
				uif.path = new short[Integer.parseInt(tokens[1])][];
				uif.setPathLength(uif.path.length);
				pathRow = 0;
				frame = -2;
			} else if (tokens[0].equals("flags")) {
				uif.isQuarterMapping = Integer.parseInt(tokens[1]) != 0;
				uif.isQuarterRotating = Integer.parseInt(tokens[2]) != 0;
				uif.isMirrorRightHalf = Integer.parseInt(tokens[3]) != 0;
			} else {
				int[] values = new int[tokens.length];
				for (int j = 0; j < tokens.length; j++) {
					values[j] = Integer.parseInt(tokens[j]);
				}
				if (frame == -2) {
					uif.path[pathRow++] = toShorts(values, 4);
				} else {
					short[][] table = uif.data[frame];
					table[table.length - rowsLeft] = toShorts(values, 8);
					rowsLeft--;
				}
			}
		}
		UIFImage.totalNumberOfUIFImages++;
		return uif;
	}

	public static void releaseUIFImage(UIFImage uif) {
		if (uif != null && uif.data != null) {
			uif.data = null;
			uif.path = null;
			uif.setSize(0);
			uif.setPathLength(0);
			UIFImage.totalNumberOfUIFImages--;
		}
	}

	/**
	 * Ranges (.rang): text, one point "x y" in px per line. Null gives null.
	 */
	public final int[][] loadRanges(byte[] data) {
		if (data == null) {
			return null;
		}
		ArrayList<int[]> rows = readRows(data);
		int[][] ranges = new int[rows.size()][2];
		for (int i = 0; i < ranges.length; i++) {
			ranges[i][0] = rows.get(i)[0];
			ranges[i][1] = rows.get(i)[1];
		}
		return ranges;
	}

	/**
	 * Attack series (.atk): text, one row of integers per line; rows may differ in length.
	 */
	public final short[][] loadSeriesData(String path, byte[] data) {
		return loadShortArray(path, data);
	}

	/**
	 * Text, one row of integers per line; rows may differ in length. Null gives null.
	 */
	public final short[][] loadShortArray(String path, byte[] data) {
		if (data == null) {
			Log.w(TAG, "no data for " + path);
			return null;
		}
		ArrayList<int[]> rows = readRows(data);
		short[][] table = new short[rows.size()][];
		for (int i = 0; i < table.length; i++) {
			table[i] = toShorts(rows.get(i), -1);
		}
		return table;
	}

	// ---------------------------------------------------------------- binary reader

	public final void resetReadPosition() {
		readPosition = 0;
	}

	/**
	 * The next two bytes as a big-endian short.
	 */
	public final short readShort(byte[] data) {
		int high = data[readPosition] & 0xFF;
		int low = data[readPosition + 1] & 0xFF;
		readPosition += 2;
		return (short) ((high << 8) | low);
	}

	public final byte readByte(byte[] data) {
		return data[readPosition++];
	}

	/**
	 * Skips one short value (two bytes).
	 */
	public final void skipValue(byte[] data) {
		readPosition += 2;
	}

	// ---------------------------------------------------------------- timers

	public final void recordStartTime(int slot) {
		startTimes[slot] = System.nanoTime();
	}

	public final void recordTotalTime(int slot) {
		totalTimes[slot][totalTimeCursor[slot]] = (System.nanoTime() - startTimes[slot]) / 1e9;
		totalTimeCursor[slot] = (totalTimeCursor[slot] + 1) % TIMER_HISTORY;
	}

	/**
	 * Seconds, averaged over the last 80 records of the slot.
	 */
	public final double getAvgTotalTime(int slot) {
		double sum = 0;
		for (int i = 0; i < TIMER_HISTORY; i++) {
			sum += totalTimes[slot][i];
		}
		return sum / TIMER_HISTORY;
	}

	/**
	 * Record i (0 the oldest .. 79 the newest) of the slot, in seconds.
	 */
	public final double getTotalTime(int slot, int i) {
		return totalTimes[slot][(totalTimeCursor[slot] + i) % TIMER_HISTORY];
	}

	// ---------------------------------------------------------------- device, language, input

	/**
	 * ".wav": the music tracks are WAV files.
	 */
	public static String getAudioFormat() {
		return ".wav";
	}

	private static int getShortSide() {
		SystemUtility su = SystemUtility.getInstance();
		return Math.min(su.getScreenWidth(), su.getScreenHeight());
	}

	private static int getLongSide() {
		SystemUtility su = SystemUtility.getInstance();
		return Math.max(su.getScreenWidth(), su.getScreenHeight());
	}

	/**
	 * The screen class: 3 for a tablet-shaped screen (long side under 1.5 times the short one), 2
	 * for a long phone screen (16:9 and longer), 1 for the others.
	 */
	public final int getDeviceGroupIndex() {
		int shortSide = getShortSide();
		int longSide = getLongSide();
		if (shortSide > 0 && longSide * 2 < shortSide * 3) {
			return 3;
		}
		if (shortSide > 0 && longSide * 9 >= shortSide * 16) {
			return 2;
		}
		return 1;
	}

	/**
	 * 30001 for a tablet-shaped screen, 20005 for a long screen of 720 px or more across, 20003
	 * for a smaller long screen, 10001 for the others.
	 */
	public static int getDeviceModelIndex() {
		switch (getInstance().getDeviceGroupIndex()) {
		case 3:
			return 30001;
		case 2:
			return getShortSide() >= 720 ? 20005 : 20003;
		default:
			return 10001;
		}
	}

	/**
	 * Screens of 640 to 1279 px across.
	 */
	public static boolean is2x() {
		return getShortSide() >= 640 && getShortSide() < 1280;
	}

	/**
	 * Screens of 1280 px across and more.
	 */
	public static boolean is4x() {
		return getShortSide() >= 1280;
	}

	/**
	 * Four processors or more.
	 */
	public final boolean isHighEndDevice() {
		return Runtime.getRuntime().availableProcessors() >= 4;
	}

	/**
	 * Screens of 720 px across and more.
	 */
	public final boolean isHighQualityDevice() {
		return getShortSide() >= 720;
	}

	public final boolean isEffectEnabled() {
		return isHighEndDevice();
	}

	public final void logDeviceInfo() {
		Log.i(TAG, "model " + SystemUtility.getInstance().getModelName() + ", screen "
				+ SystemUtility.getInstance().getScreenWidth() + "x" + SystemUtility.getInstance().getScreenHeight()
				+ ", group " + getDeviceGroupIndex() + ", model index " + getDeviceModelIndex());
	}

	public final boolean isConnectedToUwan() {
		return SystemUtility.getInstance().isUwanReachable;
	}

	public final boolean isConnectedToApple() {
		return SystemUtility.getInstance().isAppleReachable;
	}

	public final int getLanguage() {
		return language;
	}

	public final void setLanguage(int language) {
		this.language = language;
	}

	public final int[] getSupportedLanguages() {
		return supportedLanguages;
	}

	public final void setSupportedLanguages(int[] languages) {
		supportedLanguages = languages;
	}

	/**
	 * Where the current drag started, in screen units.
	 */
	public final void setOriginalDragXY(int x, int y) {
		originalDragX = x;
		originalDragY = y;
	}

	/**
	 * Accelerometer values from the shell; the game reads the x tilt.
	 */
	public final void setAccelerometer(float x, float y, float z) {
		tiltX = x;
	}

	public final float getTiltX() {
		return tiltX;
	}
}
