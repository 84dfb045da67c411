package com.calvora.system;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.flurry.android.FlurryAgent;

/**
 * The platform layer: context and screen, textures, sound effects and music, saved data, the
 * game's server data, time, device facts and the purchase, exit and Google+ requests, which it
 * hands on to the shell (LightningFighterAB and its LFS listener).
 */
public final class SystemUtility {

	private static final String TAG = "LF2";

	private static final String PREFERENCES = "LF2";

	private static final String SECURE_PREFERENCES = "LF2Secure";

	/**
	 * Prefix of the secure keys that record a bought non-consumable product (value 1).
	 */
	private static final String NON_CONSUMABLE_KEY = "IAP.";

	private static SystemUtility instance = null;

	/**
	 * Session id the game's server gave, sent back with each request.
	 */
	public String jsessionid = "";

	/**
	 * Saved by the menu as "IFree".
	 */
	public int iapFree = 0;

	public boolean isUwanReachable = false;

	public boolean isAppleReachable = false;

	private Activity context;

	private int screenWidth;

	private int screenHeight;

	private LightningFighterAB lightningFighterAB;

	private AbstractUwanMenu uwanMenu;

	private GL10 gl;

	private final long startNanos = System.nanoTime();

	private double frameTime = 0;

	private long lastFrameNanos = 0;

	private boolean isSpeedUp = false;

	private double totalTime;

	private long serverEpochOffsetSec = 0;

	private SoundPool soundPool;

	private final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

	private final HashMap<Integer, Boolean> soundLoops = new HashMap<Integer, Boolean>();

	private final HashMap<Integer, Integer> loopStreams = new HashMap<Integer, Integer>();

	private int sfxVolume = 100;

	private int musicVolume = 100;

	private MediaPlayer[] tracks = new MediaPlayer[0];

	private boolean[] isTrackPrepared = new boolean[0];

	private int currentTrack = -1;

	private String httpsResponse = "";

	private final HashMap<String, String> gameData = new HashMap<String, String>();

	private double transactionStartTime = -1;

	private boolean isIAPJustCanceled = false;

	private boolean isADByServer = false;

	private final short[][][] fontUNGData = new short[UwanGraphics.MAX_TEXT_NUMBERS][][];

	private SystemUtility() {
	}

	public static SystemUtility getInstance() {
		if (instance == null) {
			instance = new SystemUtility();
		}
		return instance;
	}

	public static void log(String message) {
		Log.d(TAG, message);
	}

	// ---------------------------------------------------------------- wiring and lifecycle

	public void setContext(Activity context, int screenWidth, int screenHeight) {
		this.context = context;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		if (soundPool == null) {
			soundPool = new SoundPool.Builder().setMaxStreams(16)
					.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
					.build();
		}
	}

	public Context getContext() {
		return context;
	}

	public int getScreenWidth() {
		return screenWidth;
	}

	public int getScreenHeight() {
		return screenHeight;
	}

	public void setLightningFighterAB(LightningFighterAB lightningFighterAB) {
		this.lightningFighterAB = lightningFighterAB;
	}

	public void setUwanMenu(AbstractUwanMenu uwanMenu) {
		this.uwanMenu = uwanMenu;
	}

	/**
	 * The GL that textures are uploaded to; set when the surface is created.
	 */
	public void setGL(GL10 gl) {
		this.gl = gl;
	}

	/**
	 * Called once a frame: advances the clock that currentTime() answers.
	 */
	public void update() {
		long now = System.nanoTime();
		if (lastFrameNanos != 0) {
			double step = (now - lastFrameNanos) / 1e9;
			frameTime += isSpeedUp ? step * 2 : step;
		} else {
			frameTime = (now - startNanos) / 1e9;
		}
		lastFrameNanos = now;
	}

	/**
	 * Seconds since start, advanced once a frame by update() (twice as fast after switchSpeedUp).
	 * Before the first frame it is the real time since start.
	 */
	public double currentTime() {
		if (lastFrameNanos == 0) {
			return (System.nanoTime() - startNanos) / 1e9;
		}
		return frameTime;
	}

	public void switchSpeedUp() {
		isSpeedUp = !isSpeedUp;
	}

	/**
	 * Seconds the game loop spent asking for the last frame.
	 */
	public void setTotalTime(double seconds) {
		totalTime = seconds;
	}

	public void gc() {
		System.gc();
	}

	public void enterBackground() {
		if (soundPool != null) {
			soundPool.autoPause();
		}
	}

	public void enterForeground() {
		if (soundPool != null) {
			soundPool.autoResume();
		}
	}

	public void destroy() {
		m4aReleaseAll();
		if (soundPool != null) {
			soundPool.release();
			soundPool = null;
		}
		soundIds.clear();
		soundLoops.clear();
		loopStreams.clear();
	}

	// ---------------------------------------------------------------- handed on to the shell

	public void askExitGame() {
		lightningFighterAB.askExitGame();
	}

	public void resetTouches() {
		lightningFighterAB.resetTouches();
	}

	public void setAD(boolean isOn) {
		lightningFighterAB.setAD(isOn);
	}

	public String getGooglePlusID() {
		return lightningFighterAB.getGooglePlusID();
	}

	public String getGooglePlusName() {
		return lightningFighterAB.getGooglePlusName();
	}

	public void signOutFromGplus() {
		lightningFighterAB.signOutFromGplus();
	}

	/**
	 * The product is paid through the shell's billing, which answers by itself (content to the
	 * menu, or a toast) and never ends a transaction here, so none is started.
	 */
	public void iapAddPayment(String productId, Object extra) {
		lightningFighterAB.getLFSListener().iapAddPayment(productId);
	}

	/**
	 * A purchase counts as running while iapSetTransactionStartTime has set a start time of 0 or
	 * more (iapAddPayment sets none), until it is set to -1.
	 */
	public boolean iapDuringTransaction() {
		return transactionStartTime >= 0;
	}

	public double iapGetTransactionStartTime() {
		return transactionStartTime;
	}

	/**
	 * -1 ends the running purchase as cancelled.
	 */
	public void iapSetTransactionStartTime(double time) {
		if (time < 0 && transactionStartTime >= 0) {
			isIAPJustCanceled = true;
		}
		transactionStartTime = time;
	}

	/**
	 * True once after a purchase was cancelled.
	 */
	public boolean isIAPJustCanceled() {
		boolean result = isIAPJustCanceled;
		isIAPJustCanceled = false;
		return result;
	}

	/**
	 * Gives the menu back the non-consumable products recorded as bought.
	 */
	public void iapRestoreAll() {
		Map<String, ?> saved = getSecurePreferences().getAll();
		for (String key : saved.keySet()) {
			if (key.startsWith(NON_CONSUMABLE_KEY)) {
				String productId = key.substring(NON_CONSUMABLE_KEY.length());
				if (uwanMenu.isNonConsumableIAP(productId) && isNonConsumableProductPurchased(productId)) {
					uwanMenu.restoreNonConsumableIAP();
				}
			}
		}
	}

	public static boolean isNonConsumableProductPurchased(String productId) {
		return getInstance().storageGetSecureSavedData(NON_CONSUMABLE_KEY + productId) == 1;
	}

	public boolean isAD() {
		return isADByServer;
	}

	public void setADByServer(boolean isAD) {
		isADByServer = isAD;
	}

	// ---------------------------------------------------------------- images and text

	/**
	 * Decodes the PNG bytes and uploads them as a GL texture. Without bytes, or when they cannot
	 * be decoded, the image has width 0, which draws nothing.
	 */
	public SystemImage loadImage(String path, byte[] bytes) {
		if (bytes == null) {
			Log.w(TAG, "no image data for " + path);
			return new SystemImage(0, 0, 0, path);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
		if (bitmap == null) {
			Log.w(TAG, "cannot decode " + path);
			return new SystemImage(0, 0, 0, path);
		}
		SystemImage image = upload(bitmap, path);
		bitmap.recycle();
		return image;
	}

	/**
	 * An image read straight from the assets.
	 */
	public SystemImage loadImageDirectly(String assetName) {
		byte[][] data = UwanUtility.getInstance().getResourceByUwan2(new String[] { assetName }, false);
		return loadImage(assetName, data[0]);
	}

	private SystemImage upload(Bitmap bitmap, String fileName) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4);
		pixels.order(ByteOrder.nativeOrder());
		bitmap.copyPixelsToBuffer(pixels);
		pixels.position(0);
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, width, height, 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE,
				pixels);
		return new SystemImage(textures[0], width, height, fileName);
	}

	/**
	 * Deletes the texture. Null and unloaded images are passed over.
	 */
	public void releaseImage(SystemImage image) {
		if (image != null && image.texture[0] != 0) {
			gl.glDeleteTextures(1, image.texture, 0);
		}
		releaseImageWithoutImageDestroy(image);
	}

	/**
	 * Forgets the texture without GL, for when the GL context is already gone.
	 */
	public void releaseImageWithoutImageDestroy(SystemImage image) {
		if (image != null) {
			image.release();
		}
	}

	/**
	 * A texture holding the text in white, fontSize px high. Its drawing row (getFontUNGData) is
	 * centred on the point it is drawn at.
	 */
	public SystemImage createImageFromString(String text, int slot, int fontSize) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(fontSize);
		paint.setColor(Color.WHITE);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
		int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
		SystemImage image = upload(bitmap, "");
		bitmap.recycle();
		fontUNGData[slot] = new short[][] { { (short) slot, 0, 0, (short) width, (short) height, 0,
				(short) (-width / 2), (short) (-height / 2) } };
		return image;
	}

	/**
	 * The drawing row of the text image made last for the slot.
	 */
	public short[][] getFontUNGData(int slot) {
		return fontUNGData[slot];
	}

	// ---------------------------------------------------------------- sound effects

	/**
	 * Loads the asset "name.wav" into the slot.
	 */
	public void loadWav(String name, int slot) {
		loadWav(name, slot, false);
	}

	/**
	 * Loads the asset "name.wav" into the slot; a looping slot plays until stopLoopWav.
	 */
	public void loadWav(String name, int slot, boolean isLoop) {
		if (soundPool == null) {
			return;
		}
		try {
			AssetFileDescriptor fd = context.getAssets().openFd(name + ".wav");
			soundIds.put(slot, soundPool.load(fd, 1));
			soundLoops.put(slot, isLoop);
			fd.close();
		} catch (IOException e) {
			Log.w(TAG, "cannot load sound " + name);
		}
	}

	public void playWav(int slot) {
		playWavWithVolume(slot, 100);
	}

	/**
	 * Plays the slot at percent of the effects volume.
	 */
	public void playWavWithVolume(int slot, int percent) {
		Integer soundId = soundIds.get(slot);
		if (soundPool == null || soundId == null) {
			return;
		}
		float volume = sfxVolume * percent / 10000f;
		boolean isLoop = Boolean.TRUE.equals(soundLoops.get(slot));
		int streamId = soundPool.play(soundId, volume, volume, 1, isLoop ? -1 : 0, 1f);
		if (isLoop && streamId != 0) {
			loopStreams.put(slot, streamId);
		}
	}

	/**
	 * Whether the looping slot is playing.
	 */
	public boolean isWavPlaying(int slot) {
		return loopStreams.containsKey(slot);
	}

	public boolean isLoopWavStopped(int slot) {
		return !loopStreams.containsKey(slot);
	}

	public void setLoopWavVolume(int slot, int percent) {
		Integer streamId = loopStreams.get(slot);
		if (soundPool != null && streamId != null) {
			float volume = sfxVolume * percent / 10000f;
			soundPool.setVolume(streamId, volume, volume);
		}
	}

	public void stopLoopWav(int slot) {
		Integer streamId = loopStreams.remove(slot);
		if (soundPool != null && streamId != null) {
			soundPool.stop(streamId);
		}
	}

	public void releaseWav(int slot) {
		stopLoopWav(slot);
		Integer soundId = soundIds.remove(slot);
		soundLoops.remove(slot);
		if (soundPool != null && soundId != null) {
			soundPool.unload(soundId);
		}
	}

	/**
	 * Loads the sound count times, into the slots baseId to baseId + count - 1.
	 */
	public void loadMultipleWav(String name, int baseId, int count) {
		for (int i = 0; i < count; i++) {
			loadWav(name, baseId + i);
		}
	}

	public void playMultiplWavWithVolume(int id, int percent) {
		playWavWithVolume(id, percent);
	}

	public void releaseMultiplWav(int baseId, int count) {
		for (int i = 0; i < count; i++) {
			releaseWav(baseId + i);
		}
	}

	/**
	 * The effects volume, 0 to 100.
	 */
	public int getSFXVolume() {
		return sfxVolume;
	}

	public void setSFXVolume(int volume) {
		sfxVolume = volume;
	}

	// ---------------------------------------------------------------- music

	public void m4aInit(int trackCount) {
		m4aReleaseAll();
		tracks = new MediaPlayer[trackCount];
		isTrackPrepared = new boolean[trackCount];
	}

	/**
	 * Loads the bytes of a music file into the track; loops -1 repeats it forever.
	 */
	public void m4aLoad(byte[] data, int track, int loops) {
		m4aRelease(track);
		if (data == null) {
			return;
		}
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(new MediaDataSource() {
				@Override
				public int readAt(long position, byte[] buffer, int offset, int size) {
					if (position >= data.length) {
						return -1;
					}
					int n = (int) Math.min(size, data.length - position);
					System.arraycopy(data, (int) position, buffer, offset, n);
					return n;
				}

				@Override
				public long getSize() {
					return data.length;
				}

				@Override
				public void close() {
				}
			});
			player.setLooping(loops == -1);
			tracks[track] = player;
		} catch (RuntimeException e) {
			Log.w(TAG, "cannot load music track " + track, e);
			player.release();
		}
	}

	private boolean prepareTrack(int track) {
		if (track < 0 || track >= tracks.length || tracks[track] == null) {
			return false;
		}
		if (!isTrackPrepared[track]) {
			try {
				tracks[track].prepare();
				isTrackPrepared[track] = true;
			} catch (IOException e) {
				Log.w(TAG, "cannot prepare music track " + track, e);
			} catch (RuntimeException e) {
				Log.w(TAG, "cannot prepare music track " + track, e);
			}
		}
		return isTrackPrepared[track];
	}

	/**
	 * Plays the track from its start, stopping the one playing.
	 */
	public void m4aPlay(int track) {
		if (currentTrack != track) {
			m4aStop();
		}
		currentTrack = track;
		if (prepareTrack(track)) {
			MediaPlayer player = tracks[track];
			player.setVolume(musicVolume / 100f, musicVolume / 100f);
			player.seekTo(0);
			player.start();
		}
	}

	public void m4aPrepareAndPlay(int track) {
		m4aPlay(track);
	}

	/**
	 * Makes the current track ready to start again after a stop.
	 */
	public void m4aPrepare() {
		prepareTrack(currentTrack);
	}

	public void m4aPause() {
		if (currentTrack >= 0 && currentTrack < tracks.length && tracks[currentTrack] != null
				&& isTrackPrepared[currentTrack] && tracks[currentTrack].isPlaying()) {
			tracks[currentTrack].pause();
		}
	}

	/**
	 * Goes on with the current track, from its start when fromStart is set.
	 */
	public void m4aResume(boolean fromStart) {
		if (prepareTrack(currentTrack)) {
			MediaPlayer player = tracks[currentTrack];
			if (fromStart) {
				player.seekTo(0);
			}
			player.setVolume(musicVolume / 100f, musicVolume / 100f);
			player.start();
		}
	}

	public void m4aStop() {
		if (currentTrack >= 0 && currentTrack < tracks.length && tracks[currentTrack] != null
				&& isTrackPrepared[currentTrack]) {
			tracks[currentTrack].stop();
			isTrackPrepared[currentTrack] = false;
		}
	}

	public void m4aStopAndClearTrackIndex() {
		m4aStop();
		currentTrack = -1;
	}

	public void m4aRelease(int track) {
		if (track >= 0 && track < tracks.length && tracks[track] != null) {
			tracks[track].release();
			tracks[track] = null;
			isTrackPrepared[track] = false;
		}
	}

	public void m4aReleaseAll() {
		for (int i = 0; i < tracks.length; i++) {
			m4aRelease(i);
		}
		currentTrack = -1;
	}

	/**
	 * The music volume, 0 to 100.
	 */
	public void m4aSetVolume(int volume) {
		musicVolume = volume;
		if (currentTrack >= 0 && currentTrack < tracks.length && tracks[currentTrack] != null) {
			tracks[currentTrack].setVolume(volume / 100f, volume / 100f);
		}
	}

	public int getMusicVolume() {
		return musicVolume;
	}

	// ---------------------------------------------------------------- saved data

	private SharedPreferences getPreferences() {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	private SharedPreferences getSecurePreferences() {
		return context.getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE);
	}

	/**
	 * Integer.MIN_VALUE for a key never saved.
	 */
	public int storageGetSavedData(String key) {
		return getPreferences().getInt(key, Integer.MIN_VALUE);
	}

	public void storageSetSavedData(String key, int value) {
		getPreferences().edit().putInt(key, value).apply();
	}

	/**
	 * Integer.MIN_VALUE for a key never saved.
	 */
	public int storageGetSecureSavedData(String key) {
		return getSecurePreferences().getInt(key, Integer.MIN_VALUE);
	}

	public void storageSetSecureSavedData(String key, int value) {
		getSecurePreferences().edit().putInt(key, value).apply();
	}

	public void storageSetSecureSavedData(String key, String value) {
		getSecurePreferences().edit().putString(key, value).apply();
	}

	/**
	 * "" for a key never saved.
	 */
	public String storageGetSecureSavedDataInString(String key) {
		return getSecurePreferences().getString(key, "");
	}

	/**
	 * Writes everything saved so far to the device.
	 */
	public void storageSynchronizeSavedData() {
		getPreferences().edit().commit();
		getSecurePreferences().edit().commit();
	}

	// ---------------------------------------------------------------- the game's server

	/**
	 * The reply to the last server request (UwanUtility.setupLoadingHTTPS).
	 */
	public String getHTTPSResponse() {
		return httpsResponse;
	}

	/**
	 * Stores the reply. Its lines after the first that read "key=value" are the game data.
	 */
	public void setHTTPSResponse(String response) {
		httpsResponse = response;
		String[] lines = response.split("\r?\n");
		boolean hasGameData = false;
		for (int i = 1; i < lines.length; i++) {
			int split = lines[i].indexOf('=');
			if (split > 0) {
				if (!hasGameData) {
					gameData.clear();
					hasGameData = true;
				}
				gameData.put(lines[i].substring(0, split), lines[i].substring(split + 1));
			}
		}
	}

	/**
	 * 0 when the server sent no such key.
	 */
	public int getGameDataInt(String key) {
		String value = gameData.get(key);
		return value == null ? 0 : Integer.parseInt(value.trim());
	}

	/**
	 * "null" when the server sent no such key.
	 */
	public String getGameDataString(String key) {
		String value = gameData.get(key);
		return value == null ? "null" : value;
	}

	public String getGAEUserName() {
		return storageGetSecureSavedDataInString("GAEUserName");
	}

	public String getGAEPassword() {
		return storageGetSecureSavedDataInString("GAEPassword");
	}

	private boolean isNetworkConnected() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The leaderboard service counts as reachable whenever the device is online.
	 */
	public void checkIfAppleReachable() {
		isAppleReachable = isNetworkConnected();
	}

	/**
	 * The game's own server is not rebuilt here (the README says so): it counts as reachable
	 * whenever the device is online.
	 */
	public void checkIfUwanReachable() {
		isUwanReachable = isNetworkConnected();
	}

	/**
	 * Reads the server's Unix time (seconds, as text) from its "epoch" page in the background.
	 */
	public void loadServerEpochFromUwan() {
		if (!isNetworkConnected()) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(
							UwanUtility.UWAN_SERVER_URL + "epoch").openConnection();
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					StringBuilder text = new StringBuilder();
					try {
						InputStream in = connection.getInputStream();
						try {
							int c;
							while ((c = in.read()) >= 0) {
								text.append((char) c);
							}
						} finally {
							in.close();
						}
					} finally {
						connection.disconnect();
					}
					setServerEpochSec(Long.parseLong(text.toString().trim()));
				} catch (IOException e) {
					Log.w(TAG, "no server time");
				} catch (NumberFormatException e) {
					Log.w(TAG, "no server time");
				}
			}
		}, "uwan epoch").start();
	}

	public void setServerEpochSec(long epochSec) {
		serverEpochOffsetSec = epochSec - System.currentTimeMillis() / 1000;
	}

	/**
	 * The date, in "yyyy.MM.dd", of now (corrected by the server's time) plus the seconds given.
	 */
	public String dailyRewardGetDateFormatString(double offsetSec) {
		long millis = System.currentTimeMillis() + serverEpochOffsetSec * 1000 + (long) (offsetSec * 1000);
		return new SimpleDateFormat("yyyy.MM.dd", Locale.US).format(new Date(millis));
	}

	// ---------------------------------------------------------------- device and analytics

	/**
	 * The device id, or "" when the device does not give it.
	 */
	public String getIMEI() {
		try {
			TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = manager.getDeviceId();
			return imei == null ? "" : imei;
		} catch (RuntimeException e) {
			return "";
		}
	}

	public String getModelName() {
		return Build.MODEL;
	}

	/**
	 * Android 4.1 (Jelly Bean) or later.
	 */
	public boolean isJB() {
		return Build.VERSION.SDK_INT >= 16;
	}

	/**
	 * Opens the game's page in the store app so the player can rate it.
	 */
	public void startiRate() {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + context.getPackageName())));
		} catch (RuntimeException e) {
			Log.w(TAG, "no store app");
		}
	}

	/**
	 * Sends an event to the statistics service; the arguments after the event are value, key
	 * pairs.
	 */
	public void flurryLogEvent(String event, String... valueKeyPairs) {
		HashMap<String, String> parameters = new HashMap<String, String>();
		for (int i = 0; i + 1 < valueKeyPairs.length; i += 2) {
			parameters.put(valueKeyPairs[i + 1], valueKeyPairs[i]);
		}
		FlurryAgent.logEvent(event, parameters);
	}
}
