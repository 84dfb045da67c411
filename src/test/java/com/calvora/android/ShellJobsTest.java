/*
 * Runs the Android shell's jobs under Robolectric: purchases routed by the SIM's subscriber id,
 * the redeem-code dialog, the dated reward from the config server, event text, promotion, the
 * statistics relay, the back key, lifecycle threads, multi-touch, tilt, and exit checked in a
 * separate JVM. Each test fills the controller, activity and server fields through start() and
 * serveReward(), and end() releases them after the test. Background fetches are awaited by taking
 * a snapshot of the live threads before an action. settle() then joins only the new default-named
 * threads and runs the main looper, so assertions see the finished results.
 */
package com.calvora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.cmgame.billing.api.GameInterface;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.menu.LFStore;
import com.calvora.game.lf2.menu.LFUwanMenu;
import com.calvora.game.util.UwanUtility;
import com.calvora.lf.R;
import com.calvora.stubs.StubGL10;
import com.calvora.stubs.WebServerStandIn;
import com.calvora.system.SystemUtility;
import com.punchbox.hailstone.HSInstance;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/**
 * The shell's jobs (LightningFighterActivity, LightningFighter) under Robolectric with the
 * stand-ins of stubs/: each test drives the activity as the engine, the player or the device
 * would, without the menu's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class ShellJobsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * end() tears it down when non-null, so a test that destroys the activity itself sets it back
	 * to null.
	 */
	private ActivityController<LightningFighterActivity> controller;
	private LightningFighterActivity activity;
	/**
	 * Set only by tests that serve answers, and stopped in end().
	 */
	private WebServerStandIn server;

	@After
	public void end() {
		if (server != null) server.stop();
		if (controller != null) controller.pause().stop().destroy();
	}

	/** The activity's start, with the background fetches it begins run to their end. */
	private void start() {
		controller = Robolectric.buildActivity(LightningFighterActivity.class);
		// The snapshot is taken before setup(), so settle() waits only for the threads that
		// setup() started.
		Set<Thread> before = threads();
		controller.setup();
		activity = controller.get();
		settle(before);
	}

	private static Set<Thread> threads() {
		// Copied into a set so later snapshots can be compared with it by membership.
		return new HashSet<Thread>(Thread.getAllStackTraces().keySet());
	}

	/** Waits (bounded) for the worker threads started since 'before', then runs the main thread's messages. */
	private static void settle(Set<Thread> before) {
		// Runs pending main-thread messages first, because some of them may start the worker
		// threads that are then joined.
		idle();
		// One deadline for all joins, so the total wait stays near 30 s. Math.max(1, …) matters
		// because join(0) waits forever.
		long end = System.currentTimeMillis() + 30000;
		for (Thread thread : threads()) {
			// Only default-named threads are joined. The shell's named "game loop" and "loading"
			// threads are not waited on.
			if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
				try {
					thread.join(Math.max(1, end - System.currentTimeMillis()));
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		}
		// Runs whatever the finished threads posted back to the main looper.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends a message to the activity's handler as the engine does, and waits for what it starts. */
	private void send(int what, Object obj) {
		Set<Thread> before = threads();
		// The message goes through the handler's queue. It runs during settle()'s first idle.
		activity.mHandler.sendMessage(activity.mHandler.obtainMessage(what, obj));
		settle(before);
	}

	private static LFUwanMenu menu() {
		return LightningFighter.lfUwanMenu;
	}

	private static LFStore store() {
		return menu().lfStore;
	}

	private void setCarrier(String imsi) {
		Device.setCarrier(activity, imsi);
	}

	private Path file(String text) throws Exception {
		Path path = folder.newFile().toPath();
		Files.write(path, text.getBytes(StandardCharsets.UTF_8));
		return path;
	}

	/** The config server's answers: network check, config JSON naming the reward XML, the XML. */
	private void serveReward(LocalDate from, LocalDate to) throws Exception {
		// The config JSON names the XML's URL and a config version. The same file answers both the
		// bare path and the getConfig query.
		Path config = file("{\"url\": \"http://config.example/bydr/LF2_7.xml\", \"newconfig\": \"7\"}");
		server = new WebServerStandIn().serve("config.example/bydr/", config)
				.serve("config.example/bydr/?gameconfig/getConfig/", config)
				.serve("config.example/bydr/LF2_7.xml", file("<root><startTime>" + from + "</startTime><endTime>" + to
						+ "</endTime><detail>Winter gift</detail><activitys>"
						+ "<a><type>gems</type><number>50</number></a>"
						+ "<b><type>coins</type><number>3000</number></b></activitys></root>"))
				.start();
	}

	@Test
	public void purchaseAnsweredUnpaidDeliversNothing() {
		start();
		setCarrier("460001234567890");
		int gems = store().getGems();
		activity.iapAddPayment("20001");
		idle();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals(gems, store().getGems());
	}

	@Test
	public void purchaseSetPaidDeliversTheProduct() {
		start();
		setCarrier("460001234567890");
		int gems = store().getGems();
		GameInterface.nextResult = 1;
		activity.iapAddPayment("20001");
		idle();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals(gems + 20, store().getGems());
	}

	@Test
	public void purchaseRoutesByCarrierElseToThePayMethodDialog() {
		start();
		// Each row pairs a subscriber id with the handler message its purchase must queue.
		String[][] routes = { { "460001234567890", "20005" }, { "460011234567890", "20006" },
				{ "460031234567890", "20007" } };
		for (String[] route : routes) {
			setCarrier(route[0]);
			activity.iapAddPayment("20001");
			assertTrue(route[0], activity.mHandler.hasMessages(Integer.parseInt(route[1])));
			// Cleared so the next row's hasMessages sees only its own message.
			activity.mHandler.removeMessages(Integer.parseInt(route[1]));
		}
		setCarrier("460001234567890");
		// A routed carrier still leads to the dialog for product 30003.
		activity.iapAddPayment("30003");
		assertPayMethodDialog();
		// With no subscriber id, no carrier route applies.
		setCarrier(null);
		activity.iapAddPayment("20001");
		assertPayMethodDialog();
	}

	@Test
	public void purchaseWithASecurityAppInstalledGoesToThePayMethodDialog() {
		PackageInfo app = new PackageInfo();
		app.packageName = "com.kingroot.kinguser";
		// Installed before start() so that the shell finds the package when the purchase is made.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		start();
		setCarrier("460001234567890");
		activity.iapAddPayment("20001");
		assertPayMethodDialog();
	}

	/** No carrier billing asked for; the menu's pay-method dialog is up: its Alipay button bills through the shell. */
	private void assertPayMethodDialog() {
		// None of the three carrier billing messages may be queued.
		for (int what = 20005; what <= 20007; what++) {
			assertFalse(activity.mHandler.hasMessages(what));
		}
		// taps are held back while a purchase runs; none of an earlier test is running
		SystemUtility.getInstance().iapSetTransactionStartTime(-1);
		LFUwanMenu menu = menu();
		// Maps the design-space point (102, 216) to screen pixels through the menu's scale and
		// offsets. For example, a ratio of 1.5 with zero offsets gives (153, 324).
		menu.pointerReleased(0, 1, 0, Math.round(102 * menu.screenRatio) + menu.screenOffsetX,
				Math.round(216 * menu.screenRatio) + menu.screenOffsetY);
		// 20008 is the message through which the shell bills the Alipay choice.
		assertTrue(activity.mHandler.hasMessages(20008));
		activity.mHandler.removeMessages(20008);
		menu.onBackPressed(); // closes the dialog again
	}

	@Test
	public void redeemCodeOfflineOnlineRefusedAndEmpty() {
		start();
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so the network can be restored for the online half of the test.
		NetworkInfo online = connectivity.getActiveNetworkInfo();
		shadowOf(connectivity).setActiveNetworkInfo(null);
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		send(30000, null);
		assertEquals("未检测到网络,请检查网络连接.", ShadowToast.getTextOfLatestToast());
		// The latest dialog is unchanged, which shows that no code dialog opened while offline.
		assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());

		shadowOf(connectivity).setActiveNetworkInfo(online);
		// Each pair is the code typed and the toast expected. The empty code has its own refusal
		// text.
		String[][] answers = { { "ABCD1234", "兑换失败,兑换码不存在或已过期。" }, { "", "兑换失败,兑换码不能为空。" } };
		for (String[] answer : answers) {
			send(30000, null);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("请输入兑换码", shadowOf(dialog).getTitle());
			((EditText) shadowOf(dialog).getView()).setText(answer[0]);
			// The confirm button is the dialog's negative button.
			assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
			dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
			idle();
			assertEquals(answer[1], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void rewardDialogInsideItsDatesAddsGemsAndCoinsOnceADay() throws Exception {
		// The reward's dates run from a week before today to a week after, so today falls inside
		// them.
		serveReward(LocalDate.now().minusDays(7), LocalDate.now().plusDays(7));
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		int gems = store().getGems();
		int coins = store().getGoldenCoins();
		dialog.findViewById(R.id.btn_sure).performClick();
		assertEquals(gems + 50, store().getGems());
		assertEquals(coins + 3000, store().getGoldenCoins());
		// A file named after today's date under LF2Record marks the day's reward as given.
		assertTrue(new File(activity.getFilesDir(), "LF2Record/" + LocalDate.now()).exists());
		assertFalse(dialog.isShowing());

		// once a day; the next day the same config version, downloaded again, still serves
		send(60000, null);
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
		// Deleting the record acts as a new day, so the same config version shows the dialog
		// again.
		assertTrue(new File(activity.getFilesDir(), "LF2Record/" + LocalDate.now()).delete());
		send(60000, null);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
	}

	@Test
	public void noRewardDialogOutsideItsDates() throws Exception {
		// The window opens 20 days from now, so start() shows no dialog.
		serveReward(LocalDate.now().plusDays(20), LocalDate.now().plusDays(40));
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void eventTextFromTheEventsServer() throws Exception {
		start();
		// Served after start(), so only the explicit 61000 request fetches it. The raw text,
		// including the <br> tags, must be stored unchanged.
		server = new WebServerStandIn().serve("events.example/game_event.php?path=000000",
				file("2026/12/01 00:00<br>2026/12/31 23:59<br>1<br>2<br>500")).start();
		send(61000, null);
		assertEquals("2026/12/01 00:00<br>2026/12/31 23:59<br>1<br>2<br>500", menu().activityInfoString);
	}

	@Test
	public void saleFighterPromotedByTheConfigServer() throws Exception {
		// Served before start() because the promotion fetch happens during startup. An info value
		// of "0" leads to promotionalInfo 6.
		server = new WebServerStandIn().serve("config.example/bydr/?shandian/getConfig", file("{\"info\": \"0\"}"))
				.start();
		start();
		assertEquals(6, menu().promotionalInfo);
	}

	@Test
	public void statisticsRelayReachesHailstone() {
		start();
		// dispatchMessage runs the handler on this thread right away. The 『 separator splits the
		// event name from its parameters.
		activity.mHandler.dispatchMessage(activity.mHandler.obtainMessage(80000, "Win『stage|3"));
		assertEquals("customEvent Win stage|3", HSInstance.lastCall);
		// The comma fields are read in order: the leading 8600 does not appear in the call, and
		// the currency "Gem" becomes 1.
		activity.mHandler.dispatchMessage(activity.mHandler.obtainMessage(80001, "8600,Bomb,3,Gem"));
		assertEquals("shopTrade Bomb 3 1", HSInstance.lastCall);
	}

	@Test
	public void backKeyGoesBackAScreenAndAtTheMainMenuAsksToExit() throws Exception {
		start();
		// changeMenuStatus is private, so it is reached through reflection to jump straight to
		// screen 25.
		Method changeMenuStatus = LFUwanMenu.class.getDeclaredMethod("changeMenuStatus", int.class);
		changeMenuStatus.setAccessible(true);
		changeMenuStatus.invoke(menu(), 25);
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		activity.onBackPressed();
		idle();
		// From screen 25, back returns to the main menu (4) without a dialog.
		assertEquals(4, menu().getMenuStatus());
		assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());

		// At the main menu, back opens the exit dialog instead.
		activity.onBackPressed();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出游戏", shadowOf(dialog).getTitle());
		assertEquals("确认退出?", shadowOf(dialog).getMessage());
		// The negative button only closes the dialog, and the activity keeps running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void pauseAndResumeStopAndRestartDrawingAndDestroyEndsTheThreads() throws Exception {
		Set<Thread> before = threads();
		start();
		Set<Thread> shell = threads();
		// Keeps only the two named shell threads that start() created.
		shell.removeIf(thread -> before.contains(thread)
				|| !thread.getName().equals("game loop") && !thread.getName().equals("loading"));
		assertEquals(2, shell.size());
		// the game loop has begun running (it starts in the running state)
		long end = System.currentTimeMillis() + 10000;
		for (Thread thread : shell) {
			while (thread.getState() != Thread.State.TIMED_WAITING && System.currentTimeMillis() < end) {
				Thread.sleep(1);
			}
		}
		// The content view's first child is the shell's GLSurfaceView.
		GLSurfaceView.Renderer renderer = ((GLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content))
				.getChildAt(0)).getRenderer();
		StubGL10 gl = new StubGL10();
		renderer.onSurfaceCreated(gl, new GLSurfaceView.EglConfigInfo(null));

		controller.pause();
		// While paused, a drawn frame must leave the menu clock where it was.
		int time = AbstractUwanMenu.getMenuTime();
		renderer.onDrawFrame(gl);
		assertEquals(time, AbstractUwanMenu.getMenuTime());
		controller.resume();
		assertTrue(LightningFighterActivity.lightningFighter.isGameRunning());

		controller.pause().stop().destroy();
		// Nulled so end() does not destroy the activity a second time.
		controller = null;
		for (Thread thread : shell) {
			thread.join(10000);
			assertFalse(thread.getName(), thread.isAlive());
		}
	}

	@Test
	public void aSecondFingerQueuesNoTouch() {
		start();
		LightningFighter fighter = LightningFighterActivity.lightningFighter;
		// Drains touches already queued so the count below covers only this test's events.
		fighter.getTouchEvents();
		View view = activity.findViewById(android.R.id.content);
		activity.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		// A second finger's down event, with pointer index 1 packed into the action bits.
		activity.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 0));
		assertEquals(1, fighter.getTouchEvents().size());
	}

	/** Yes of the exit dialog ends the program: run in a JVM of its own, it must end there with status 0. */
	@Test
	public void exitDialogYesEndsTheProgram() throws Exception {
		List<String> command = new ArrayList<String>();
		command.add(System.getProperty("java.home") + "/bin/java");
		// Reuses this JVM's arguments and class path, preferring surefire's class path when it is
		// set.
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.add("-cp");
		command.add(System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")));
		command.add(ExitYes.class.getName());
		File log = folder.newFile();
		Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
		boolean ended = process.waitFor(120, TimeUnit.SECONDS);
		// Killed whether or not it ended within the 120 s, so no child outlives the test.
		process.destroyForcibly();
		String output = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
		// "pressing Yes" shows the press was reached. Exit status 0 can only come from the
		// program, because main() itself exits with 2 or 3.
		assertTrue(output, ended && output.contains("pressing Yes"));
		assertEquals(output, 0, process.exitValue());
	}

	/** The exit dialog's Yes, pressed in the JVM started by exitDialogYesEndsTheProgram. */
	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = "w320dp-h480dp-mdpi")
	public static class ExitYes {
		public static void main(String[] args) {
			Result result = JUnitCore.runClasses(ExitYes.class);
			System.out.println(result.getFailures());
			// Both codes differ from 0, so reaching this line counts as a failure in the parent
			// test.
			System.exit(result.wasSuccessful() ? 2 : 3);
		}

		@Test
		public void pressYes() throws Exception {
			ActivityController<LightningFighterActivity> controller = Robolectric
					.buildActivity(LightningFighterActivity.class).setup();
			Method changeMenuStatus = LFUwanMenu.class.getDeclaredMethod("changeMenuStatus", int.class);
			changeMenuStatus.setAccessible(true);
			// Status 4 is the main menu, where back opens the exit dialog.
			changeMenuStatus.invoke(menu(), 4);
			controller.get().onBackPressed();
			idle();
			System.out.println("pressing Yes");
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			idle();
		}
	}

	@Test
	public void tiltReachesTheGame() {
		controller = Robolectric.buildActivity(LightningFighterActivity.class);
		SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor is added before setup() so the activity's listener registers on it.
		shadowOf(sensors).addSensor(accelerometer);
		controller.setup();
		shadowOf(sensors).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] { 3f, 1f, 9f }).build());
		// An x reading of 3 reaches the game as a tilt of -1.5.
		assertEquals(-1.5f, UwanUtility.getInstance().getTiltX(), 0f);
	}
}
