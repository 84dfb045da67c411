/*
 * Drives each screen reachable from the main menu through Robolectric, one fresh program per test,
 * and checks what each tap leaves behind. Each test reaches its screen through a chain of helpers:
 * toMainMenu, then toFighterSelection, then row -4, -7 or -8 of the fighter selection's scene for
 * stages, wing planes or settings. Taps land at scene row centres, at numbered regions, or at
 * fixed points. Results are read from menu.getMenuStatus(), from the menu's private fields through
 * device.menuField, from static LFUwanGame fields, from LFStore counts, and from SystemUtility
 * storage after two frames. Payment tests open the pay dialog, choose Alipay and close it, then
 * check that nothing was granted.
 */
package com.calvora.game.lf2.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;

import com.calvora.android.Device;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Every screen that the menu reaches from its main menu, driven as a player would:
 * the program starts as the launcher starts it (Device), and each screen is reached and used by
 * touches at the positions its UNG rows and hard-coded regions give, through LFUwanMenu's pointer
 * methods and update(). Each test is one job of one screen, or the dialog its wrong input opens.
 * LFStoreTest covers the store's own refusals and saved counts; these tests cover the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class MenuScreensTest {
	/** The punchbox pay-method dialog (pointerReleasedPunchboxPaymentDialog): Alipay and close. */
	private static final int[] ALIPAY = { 142, 241 };
	/**
	 * Both are absolute screen points rather than scene rows, so tap() sends them as they are,
	 * with no slider offset added.
	 */
	private static final int[] PAY_CLOSE = { 299, 171 };

	/**
	 * Built anew for each test; start() returns the started device, and its controller carries the
	 * activity through the lifecycle that end() finishes.
	 */
	private Device device;
	/**
	 * Taken once after start; tests read its status code and its public flags directly, and its
	 * private ones through flag().
	 */
	private LFUwanMenu menu;
	private LFStore store;
	private SystemUtility su;
	/**
	 * LFUwanGame's instance, whose wingPlaneArrayList the helpers rewrite in place so the menu
	 * sees the change.
	 */
	private LFUwanGame game;

	@Before
	public void start() {
		// currentFighterIndex is static, so it is reset before the program starts; otherwise a
		// fighter set by an earlier test could decide where this test's fighter selection opens.
		LFUwanGame.currentFighterIndex = 0;
		device = new Device().start();
		menu = device.menu();
		store = LFStore.getInstance();
		su = SystemUtility.getInstance();
		game = LFUwanGame.getInstance();
	}

	@After
	public void end() {
		// Ends the activity by pause, stop and destroy, in that order.
		device.controller.pause().stop().destroy();
	}

	// ------------------------------------------------------------------ main menu

	@Test
	public void exitAsksFirst() {
		toMainMenu();
		// Kept so the assertions prove that the tap made a new dialog rather than finding one left
		// from an earlier start.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

		device.tapRegion(24);

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertNotSame(before, dialog);
		assertTrue(dialog.isShowing());
		assertEquals("退出游戏", Shadows.shadowOf(dialog).getTitle().toString());
		// Status 4 is the main menu, as the help and about tests return to it; it stays there
		// while the dialog shows.
		assertEquals(4, menu.getMenuStatus());
	}

	// ------------------------------------------------------------------ flash sale (38)

	@Test
	public void flashSaleFighterStaysLockedWhileBillingAnswersUnpaidAndCloses() {
		// The flash sale is reached with no tap at all, only by waiting after the start.
		assertTrue("flash sale", device.untilStatus(38, 60));
		device.frames(12);
		// The array is indexed by fighter - 6, so a sale of fighter 6 must use the first
		// identifier and fighter 7 the second.
		int fighter = (Integer) device.menuField("promotionalInfo");

		device.tapRow(device.scene(38), -3);
		assertTrue(payDialog());
		assertEquals(new String[] { "LF2.SaleFighterDesert", "LF2.SaleFighterTempest" }[fighter - 6],
				device.menuField("punchboxPayProductIdentifier"));
		// Alipay then close: billing here answers unpaid, so the close has to leave the fighter
		// locked.
		tap(ALIPAY);
		tap(PAY_CLOSE);

		assertFalse(payDialog());
		assertFalse(store.isFighterAvailable(fighter));
		assertEquals(38, menu.getMenuStatus());
		// Region 60 leaves the sale for status 3.
		device.tapRegion(60);
		assertTrue(device.untilStatus(3, 15));
	}

	// ------------------------------------------------------------------ fighter selection (25)

	@Test
	public void fighterSelectionBrowsesAndGoesOnWithAnOwnedFighter() {
		toFighterSelection(0);

		// A 100 px drag from right to left moves on one fighter, and the opposite drag moves back.
		device.drag(220, 150, 120, 150);
		assertTrue("next fighter", device.runUntil(() -> LFUwanGame.currentFighterIndex == 1, 5));
		device.drag(120, 150, 220, 150);
		assertTrue("back to the first", device.runUntil(() -> LFUwanGame.currentFighterIndex == 0, 5));
		// The slide settles before row -4, the go-on button, is tapped.
		device.frames(10);
		device.tapRow(device.scene(25), -4);

		assertTrue("stage selection", device.untilStatus(15, 15));
	}

	@Test
	public void fighterSoldByPaymentStaysLockedWhileBillingAnswersUnpaid() {
		toFighterSelection(7);

		// Fighter 7 is not owned, so the same row that moves on for an owned fighter opens the pay
		// dialog instead.
		device.tapRow(device.scene(25), -4);
		assertTrue(payDialog());
		assertEquals("LF2.FighterTempest", device.menuField("punchboxPayProductIdentifier"));
		tap(ALIPAY);
		tap(PAY_CLOSE);

		assertFalse(payDialog());
		assertFalse(store.isFighterAvailable(7));
		// F7 is the stored ownership key; it stays 0 after an unpaid answer.
		assertEquals(0, saved("F7"));
		assertEquals(25, menu.getMenuStatus());
	}

	@Test
	public void upgradeOpensOnlyForAnOwnedFighter() {
		// Fighter 1 is not owned, so region 60 does nothing and the status stays 25.
		toFighterSelection(1);
		device.tapRegion(60);
		device.frames(5);
		assertEquals(25, menu.getMenuStatus());

		device.drag(120, 150, 220, 150);
		assertTrue(device.runUntil(() -> LFUwanGame.currentFighterIndex == 0, 5));
		device.frames(10);
		device.tapRegion(60);

		assertTrue("upgrade", device.untilStatus(7, 15));
		device.frames(5);
		// Region 75 closes the upgrade screen.
		device.tapRegion(75);
		assertTrue("closed", device.untilStatus(25, 15));
	}

	// ------------------------------------------------------------------ stage selection (15)

	@Test
	public void difficultyStepsUpAndDownWithinItsThreeLevels() {
		toStageSelection();

		// Row -21 steps up and row -22 steps down. Three steps up must end at 2; the steps down
		// then give 1 and 0, and the last tap is held at 0 instead of wrapping.
		for (int i = 0; i < 3; i++) {
			device.tapRow(device.scene(15), -21);
		}
		assertEquals(2, LFUwanGame.difficulty);
		device.tapRow(device.scene(15), -22);
		assertEquals(1, LFUwanGame.difficulty);
		device.tapRow(device.scene(15), -22);
		device.tapRow(device.scene(15), -22);
		assertEquals(0, LFUwanGame.difficulty);
	}

	@Test
	public void aStageOfEitherChapterOpensItsEquipment() {
		toStageSelection();
		// Stage rows start at -35, so stage s of either chapter is row -35 - s; this picks the
		// first stage of chapter 1.
		int cityStage = game.getFirstStage(1);

		device.tapRow(device.scene(15), -35 - cityStage);
		assertTrue(device.untilStatus(12, 15));
		assertEquals(1, LFUwanGame.chapterIndex);
		assertEquals(cityStage, LFUwanGame.firstStage[1]);

		device.frames(10);
		// Row -50 leaves the equipment screen for the stage selection; row -35 is then stage 0 of
		// chapter 0.
		device.tapRow(device.scene(12), -50);
		assertTrue(device.untilStatus(15, 15));
		device.frames(10);
		device.tapRow(device.scene(15), -35);
		assertTrue(device.untilStatus(12, 15));
		assertEquals(0, LFUwanGame.chapterIndex);
		assertEquals(0, LFUwanGame.firstStage[0]);
	}

	@Test
	public void aLockedStageAsksForActivationAndStaysLockedWhileBillingAnswersUnpaid() {
		toStageSelection();

		device.tapRow(device.scene(15), -36); // stage 1, not reached yet
		assertTrue(flag("isActivatingDialogOn"));
		// Row -1 of the activation dialog asks to pay; row -3 closes the dialog.
		device.tapRow(activation(), -1);
		assertTrue(payDialog());
		assertEquals("LF2.Activ", device.menuField("punchboxPayProductIdentifier"));
		tap(ALIPAY);
		tap(PAY_CLOSE);
		device.tapRow(activation(), -3);

		assertFalse(flag("isActivatingDialogOn"));
		assertEquals(0, LFUwanGame.isActivated);
		// The stage progress is unchanged, so the same stage asks again.
		assertEquals(0, LFUwanGame.lastStages[0][0]);
		device.tapRow(device.scene(15), -36);
		assertTrue(flag("isActivatingDialogOn"));
		assertEquals(15, menu.getMenuStatus());
	}

	// ------------------------------------------------------------------ equipment (12)

	@Test
	public void equipmentBuysEveryItemThatIsNotFullThenGoes() {
		toStageSelection();
		device.tapRow(device.scene(15), -35 - game.getFirstStage(1));
		assertTrue(device.untilStatus(12, 15));
		device.frames(10);
		// cost adds the price of each item that is not full and skips the full ones, such as the
		// starter bombs.
		int[] before = new int[store.getTotalItemNumber()];
		int cost = 0;
		for (int i = 0; i < before.length; i++) {
			before[i] = store.getItemNumber(i);
			cost += store.isItemFull(i) ? 0 : store.getItemPrice(i);
		}
		// a full item is refused without its charge or the coins dialog
		assertTrue("the starter bombs are full", store.isItemFull(3));
		// Coins equal cost + 10, so if every non-full item takes its price once, exactly 10 are
		// left.
		store.addGoldenCoins(cost + 10);
		device.frames(2);

		for (int i = 0; i < before.length; i++) {
			device.tapRow(device.scene(12), -21 - i);
		}

		for (int i = 0; i < before.length; i++) {
			// Each item must go up by one, capped at its maximum; a full item at its maximum stays
			// there.
			assertEquals("item " + i, Math.min(before[i] + 1, store.getItemMaxNumber(i)), store.getItemNumber(i));
		}
		assertEquals(10, store.getGoldenCoins());
		assertFalse(flag("isCoinsNotEnoughDialogPop"));
		// Row -10 starts the game: status 5 while loading, then 6.
		device.tapRow(device.scene(12), -10);
		assertTrue("loading the game", device.untilStatus(5, 15));
		assertTrue("game", device.untilStatus(6, 30));
	}

	// ------------------------------------------------------------------ recharge store (24)
	// The store answers only while uu.isConnectedToUwan(): the start checks it on a device that is
	// online, as Robolectric's is.

	@Test
	public void coinsAreBoughtWithGemsAndNotWithoutThem() {
		int offer = 6; // 4000 coins for 20 gems
		assertEquals(1, store.getRechargePayCurrency(offer));
		// Gems equal the offer's price + 5, so the first buy leaves 5 and the second is refused.
		store.addGems(store.getRechargePayCount(offer) + 5);
		toFighterSelection(0);
		device.tapRegion(52);
		assertTrue(device.untilStatus(24, 15));
		device.frames(10);

		tapOffer(offer);
		assertEquals(store.getRechargeGetCount(offer), store.getGoldenCoins());
		assertEquals(5, store.getGems());
		// With 5 gems the second tap changes neither coins nor gems, and no screen change follows.
		tapOffer(offer);

		assertEquals(store.getRechargeGetCount(offer), store.getGoldenCoins());
		assertEquals(5, store.getGems());
		assertEquals(24, menu.getMenuStatus());
		// Row -40 leaves the recharge store.
		device.tapRow(device.scene(24), -40);
		assertTrue(device.untilStatus(25, 15));
	}

	@Test
	public void aGemPackByPaymentGivesNoGemsWhileBillingAnswersUnpaid() {
		// Offer 0 uses currency 2, which goes through the pay dialog, unlike offer 6's currency 1,
		// which is paid in gems.
		assertEquals(2, store.getRechargePayCurrency(0));
		toFighterSelection(0);
		device.tapRegion(51);
		assertTrue(device.untilStatus(24, 15));
		device.frames(10);

		tapOffer(0);
		assertTrue(payDialog());
		// The product identifier is the offer's IAP code written as text.
		assertEquals(String.valueOf(store.getRechargeIAPCode(0)), device.menuField("punchboxPayProductIdentifier"));
		tap(ALIPAY);
		tap(PAY_CLOSE);

		assertFalse(payDialog());
		assertEquals(0, store.getGems());
		assertEquals(0, saved("LFG"));
	}

	// ------------------------------------------------------------------ wing planes (51, 54)

	@Test
	public void aTappedWingPlaneIsEquipped() {
		// Two planes are placed first; the second is a separate object, so assertSame can only
		// pass after the tap equips it.
		List<Object> slots = wingPlanes(2);
		toWingPlanes();
		WingPlaneInfo second = (WingPlaneInfo) slots.get(1);
		assertNotSame(second, game.getCurrentWingPlaneInfo());

		tapSlot(1);

		assertSame(second, game.getCurrentWingPlaneInfo());
	}

	@Test
	public void sellingAsksFirstAndThenPaysTheWingPlanesCoins() {
		List<Object> slots = wingPlanes(1);
		toWingPlanes();
		tapSlot(0);
		WingPlaneInfo sold = game.getCurrentWingPlaneInfo();
		int price = store.getWingPlanePrice(sold.getStar());
		// The confirm dialog's rows are read before it opens; row -6 answers no and row -5 answers
		// yes.
		short[][] confirm = (short[][]) device.menuField("sceneSellingConfirmUNGData");

		device.tapRow(device.scene(51), -6);
		assertTrue(flag("isSellingWingPlaneDialogOn"));
		device.tapRow(confirm, -6); // no
		assertFalse(flag("isSellingWingPlaneDialogOn"));
		assertTrue(slots.contains(sold));
		device.tapRow(device.scene(51), -6);
		device.tapRow(confirm, -5); // yes

		assertFalse(flag("isSellingWingPlaneDialogOn"));
		assertFalse(slots.contains(sold));
		// Coins equal the price exactly because the program starts with none, as the recharge
		// test's exact count also shows.
		assertEquals(price, store.getGoldenCoins());
	}

	@Test
	public void wingPlanesSortByEachOrder() {
		List<Object> slots = wingPlanes(4);
		toWingPlanes();

		for (int i = 0; i < 4; i++) {
			// A different shuffle for each order makes the tap actually reorder the list; the
			// check sorts a copy with the game's comparator and compares it with the list the menu
			// sorted in place.
			Collections.shuffle(slots, new Random(i));
			// Order i is row -33 - i and sets sortMethod to i.
			device.tapRow(device.scene(51), -33 - i);
			assertEquals(i, WingPlaneInfo.sortMethod);
			List<Object> sorted = new ArrayList<>(slots);
			Collections.sort(sorted, game.wingPlaneInfoComparator);
			assertEquals(sorted, slots);
		}
	}

	@Test
	public void wingPlaneScreenChangesTheFighter() {
		toWingPlanes();

		// Row -10 moves to the next fighter and row -11 to the previous one.
		device.tapRow(device.scene(51), -10);
		assertEquals(1, LFUwanGame.currentFighterIndex);
		device.tapRow(device.scene(51), -11);
		assertEquals(0, LFUwanGame.currentFighterIndex);
		device.tapRow(device.scene(51), -11); // the first stays first
		assertEquals(0, LFUwanGame.currentFighterIndex);
	}

	@Test
	public void theLastSlotAddsFiveSlotsForGems() {
		// Exactly the price of five slots, so the gems must end at 0.
		store.addGems(50);
		toWingPlanes();
		List<Object> slots = game.wingPlaneArrayList;
		int count = slots.size();
		// the list slides left until its last slot shows
		device.drag(300, 190, 20, 190);
		device.drag(300, 190, 20, 190);
		device.frames(20);

		tapSlot(count - 1);
		assertTrue(flag("isAddMoreWingPlaneSlotDialogOn"));
		// Region 88 confirms buying the slots.
		device.tapRegion(88);

		assertFalse(flag("isAddMoreWingPlaneSlotDialogOn"));
		assertEquals(count + 5, slots.size());
		assertEquals(0, store.getGems());
		// the save after the slot count changed once skipped the spent gems (the save cache is kept
		// by call order, menu.md 5.4): a player with exactly 50 gems got them back on the next start
		assertEquals(count + 5, saved("wnum"));
		assertEquals(0, saved("LFG"));
	}

	@Test
	public void theBookOpensAndComesBack() {
		toWingPlanes();

		device.tapRow(device.scene(51), -27);
		assertTrue(device.untilStatus(54, 15));
		device.frames(10);
		// The book is left through row -46 of scene 25's data and returns to status 51.
		device.tapRow(device.scene(25), -46);

		assertTrue(device.untilStatus(51, 15));
	}

	// ------------------------------------------------------------------ capsule lottery (52, 53)

	@Test
	public void aGoldCapsuleTakesGemsOpensAndShowsItsWingPlane() {
		store.addGems(55);
		// With count 0, every slot not marked 999 is emptied, so the won plane has room and before
		// starts at 0.
		wingPlanes(0);
		int before = wingPlanesInGame();
		toWingPlanes();
		device.tapRow(device.scene(51), -4);
		assertTrue(device.untilStatus(52, 15));
		device.frames(10);
		// Row -11 picks the gold capsule, whose capsuleType is 50, the gem cost that takes 55 down
		// to 5.
		device.tapRow(device.scene(52), -11);
		assertEquals(50, device.menuField("capsuleType"));

		device.tapRow(device.scene(52), -4);
		assertEquals(53, menu.getMenuStatus());
		assertEquals(5, store.getGems());
		assertTrue(device.runUntil(() -> wingPlanesInGame() == before + 1, 10));
		device.frames(20);
		// Region 10 closes the opened capsule, back to status 52.
		device.tapRegion(10);

		assertTrue(device.untilStatus(52, 15));
	}

	// ------------------------------------------------------------------ settings (8)

	@Test
	public void volumeSlidersSetTheSoundAndMusicVolumes() {
		toSettings();
		int sfx = su.getSFXVolume();
		int music = su.getMusicVolume();

		// The knob for volume v sits at x = 100 + v * 160 / 100, so a drag starts on it; dropping
		// at 140 gives (140 - 100) * 100 / 160 = 25 and dropping at 220 gives 75.
		device.drag(100 + sfx * 160 / 100, 80, 140, 80);
		device.drag(100 + music * 160 / 100, 130, 220, 130);

		assertEquals(25, su.getSFXVolume());
		assertEquals(75, su.getMusicVolume());
	}

	@Test
	public void layoutButtonsChooseTheLayout() {
		toSettings();

		// Row -19 sets layout 1, row -20 sets layout 0, and row -21 toggles between them.
		device.tapRow(device.scene(8), -19);
		assertEquals(1, LFUwanGame.layoutIndex);
		device.tapRow(device.scene(8), -20);
		assertEquals(0, LFUwanGame.layoutIndex);
		device.tapRow(device.scene(8), -21);
		assertEquals(1, LFUwanGame.layoutIndex);
		device.tapRow(device.scene(8), -21);
		assertEquals(0, LFUwanGame.layoutIndex);
	}

	@Test
	public void aNewLanguageReloadsTheTexts() {
		toSettings();
		UwanUtility uu = UwanUtility.getInstance();
		int language = uu.getLanguage();
		// The test expects the game to start at the first supported language, and row -16 to
		// choose the second.
		int next = uu.getSupportedLanguages()[1];
		assertEquals(uu.getSupportedLanguages()[0], language);

		device.tapRow(device.scene(8), -16);
		// A language change passes through status 10 while the texts reload, then returns to 8.
		assertTrue(device.untilStatus(10, 15));
		assertTrue(device.untilStatus(8, 20));

		assertEquals(next, uu.getLanguage());
		SystemImage text = ((SystemImage[]) device.menuField("menuImages"))[6];
		// The text image path holds the language number, so it shows that the images were
		// reloaded, not only the setting.
		assertEquals("/menu/" + next + "/text.png", text.getFileName());
		device.frames(10);
		device.tapRow(device.scene(8), -15);
		assertTrue(device.untilStatus(10, 15));
		assertTrue(device.untilStatus(8, 20));
		assertEquals(language, uu.getLanguage());
	}

	@Test
	public void settingsOpenHelpAndAboutAndComeBack() {
		toSettings();

		// Help (16) and about (11) each come back to settings through their own back rows, and row
		// -4 leaves settings for the fighter selection.
		device.tapRow(device.scene(8), -13);
		assertTrue(device.untilStatus(16, 15));
		device.frames(5);
		device.tapRow(device.scene(16), -1);
		assertTrue(device.untilStatus(8, 15));
		device.frames(5);
		device.tapRow(device.scene(8), -14);
		assertTrue(device.untilStatus(11, 15));
		device.frames(5);
		device.tapRow(device.scene(11), -9);
		assertTrue(device.untilStatus(8, 15));
		device.frames(5);
		device.tapRow(device.scene(8), -4);
		assertTrue(device.untilStatus(25, 15));
	}

	// ------------------------------------------------------------------ help (16-19)

	@Test
	public void helpPagesFollowEachOtherBackToTheMainMenu() {
		toMainMenu();
		// Region 27 opens help at page 16. Each page's row -2 leads to the next page, and after
		// page 19 it leads to the main menu.
		device.tapRegion(27);

		for (int page = 16; page <= 19; page++) {
			assertTrue("page " + page, device.untilStatus(page, 5));
			device.frames(5);
			device.tapRow(device.scene(page), -2);
		}

		assertTrue(device.untilStatus(4, 15));
	}

	// ------------------------------------------------------------------ about (11)

	@Test
	public void creditsScroll() {
		toMainMenu();
		device.tapRegion(22);
		assertTrue(device.untilStatus(11, 15));
		device.frames(3);
		// creditsHeight is multiplied by 100 because creditsY counts in hundredths.
		int height = (Integer) device.menuField("creditsHeight") * 100;
		int y = (Integer) device.menuField("creditsY");

		device.frames(10);

		// 80 hundredths a frame upwards; past the top they start again at the end
		for (int i = 0; i < 10; i++) {
			// The test replays the scroll rule for the 10 frames; for example, y 50 goes below 0
			// and restarts at height.
			y = y - 80 < 0 ? height : y - 80;
		}
		assertEquals(y, (int) (Integer) device.menuField("creditsY"));
		device.tapRow(device.scene(11), -9);
		assertTrue(device.untilStatus(4, 15));
	}

	@Test
	public void aLongPressShowsTheHiddenKeyPadWhoseCodeShowsThePerformance() {
		toMainMenu();
		device.tapRegion(22);
		assertTrue(device.untilStatus(11, 15));
		device.frames(5);
		// Row -40's centre is the hidden spot; a tap there is too short to show the pad.
		int[] keys = device.rowCentre(device.scene(11), -40);
		device.tap(keys[0], keys[1]); // a short press shows nothing
		assertFalse(flag("isKeysShown"));

		device.touch(MotionEvent.ACTION_DOWN, keys[0], keys[1]);
		device.frame();
		double pressed = su.currentTime();
		// The finger is held until the program's clock has moved more than 5.2 past the press.
		assertTrue(device.runUntil(() -> su.currentTime() - pressed > 5.2, 10));
		device.touch(MotionEvent.ACTION_UP, keys[0], keys[1]);
		device.frames(2);
		assertTrue(flag("isKeysShown"));
		for (int digit : new int[] { 6, 6, 0, 0, 5, 5 }) { // CHEAT_CODE_PERFORMANCE_SHOWN
			// Digit d is row -30 - d, so 6 is row -36.
			device.tapRow(device.scene(11), -30 - digit);
		}

		assertTrue(flag("isCheatCodePerformanceShown"));
	}

	// ------------------------------------------------------------------ activity challenge (28)

	@Test
	public void theChallengeRewardIsPaidOnceAfterItsStageIsWon() {
		// the events server's answer (LightningFighterActivity message 61001) before the logo
		// reads it: easy, first stage, 500 coins, running now
		LightningFighterActivity.mInstance.mHandler.sendMessage(LightningFighterActivity.mInstance.mHandler
				.obtainMessage(61001, "2020/01/01 00:00<br>2099/12/31 23:59<br>1<br>1<br>500"));
		// Running the main looper's pending work hands the message to the handler before the menu
		// is reached.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		toMainMenu();
		device.tapRegion(28);
		assertTrue(device.untilStatus(28, 15));
		device.frames(5);

		device.tapRegion(76); // not won yet
		assertTrue(flag("isActivityNotDoneDialogOn"));
		// Region 77 closes the not-done dialog, and region 76 claims the reward.
		device.tapRegion(77);
		assertFalse(flag("isActivityNotDoneDialogOn"));
		assertEquals(0, store.getGoldenCoins());

		// the game reports its stage won, as LFUwanGame does at the end of a stage
		LFUwanGame.stages[0] = 0;
		// Setting stages[0] to 0 is the win this check looks for; the second claim must pay
		// nothing.
		assertTrue(menu.checkIfActivityCompleted());
		device.tapRegion(76);
		assertEquals(500, store.getGoldenCoins());
		device.tapRegion(76);
		assertEquals(500, store.getGoldenCoins());
		assertFalse(flag("isActivityNotDoneDialogOn"));
		device.tapRegion(75);
		assertTrue(device.untilStatus(4, 15));
	}

	// ------------------------------------------------------------------ the player's way

	private void toMainMenu() {
		// Waits for the main menu, then runs five frames before any tap.
		assertTrue("main menu", device.toMainMenu(60));
		device.frames(5);
	}

	private void toFighterSelection(int fighter) {
		toMainMenu();
		// the fighter selection opens at the current fighter, as the game saves it
		LFUwanGame.currentFighterIndex = fighter;
		device.tapRegion(21);
		assertTrue("fighter selection", device.untilStatus(25, 15));
		device.frames(20);
	}

	private void toStageSelection() {
		toFighterSelection(0);
		// Row -4 of the fighter selection leads to the stages, -7 to the wing planes and -8 to
		// settings.
		device.tapRow(device.scene(25), -4);
		assertTrue("stage selection", device.untilStatus(15, 15));
		device.frames(20);
	}

	private void toWingPlanes() {
		toFighterSelection(0);
		device.tapRow(device.scene(25), -7);
		assertTrue("wing planes", device.untilStatus(51, 15));
		device.frames(20);
	}

	private void toSettings() {
		toFighterSelection(0);
		device.tapRow(device.scene(25), -8);
		assertTrue("settings", device.untilStatus(8, 15));
		device.frames(20);
	}

	/** Wing planes won earlier in the first slots; the others empty. */
	@SuppressWarnings("unchecked")
	private List<Object> wingPlanes(int count) {
		// Slots holding 999 are left as they are. The others are rewritten in order: the first
		// count get a first argument of 2, 3 and so on, and the rest get 0. The game's own list is
		// returned.
		List<Object> slots = game.wingPlaneArrayList;
		int planes = 0;
		for (int i = 0; i < slots.size(); i++) {
			if (((WingPlaneInfo) slots.get(i)).getWeaponIndex() != 999) {
				slots.set(i, new WingPlaneInfo(planes < count ? 2 + planes : 0, planes % 4, planes));
				planes++;
			}
		}
		return slots;
	}

	private int wingPlanesInGame() {
		int count = 0;
		for (Object info : game.wingPlaneArrayList) {
			// A slot counts as a plane unless its weapon index is 0 or 999.
			int weapon = ((WingPlaneInfo) info).getWeaponIndex();
			count += weapon != 0 && weapon != 999 ? 1 : 0;
		}
		return count;
	}

	/** Slot k: the 69 px box of the two-row list, k / 2 columns right of row -17. */
	private void tapSlot(int k) {
		// For k = 3, the tap goes one column right (69 px) and one row down (69 px) from row -17's
		// centre, shifted by the slider's x.
		int[] first = device.rowCentre(device.scene(51), -17);
		int slider = ((SlidingX) device.menuField("wingPlaneSlidingX")).getX();
		device.tap(first[0] + 69 * (k / 2) + slider, first[1] + 69 * (k % 2));
	}

	/** Buy bar -(51 + i) of the recharge store, where the slider shows it. */
	private void tapOffer(int i) {
		int[] bar = device.rowCentre(device.scene(24), -51 - i);
		// The slider's x is added so the tap lands where the bar shows after any slide.
		int slider = ((SlidingX) device.menuField("rechargeSlidingX")).getX();
		device.tap(bar[0] + slider, bar[1]);
	}

	private short[][] activation() {
		return (short[][]) device.menuField("activationUNGData");
	}

	private boolean payDialog() {
		return flag("isPunchboxPaymentDialogPop");
	}

	private void tap(int[] point) {
		device.tap(point[0], point[1]);
	}

	private boolean flag(String name) {
		// Reads a private menu field by name and unboxes it, so it works only for Boolean fields.
		return (Boolean) device.menuField(name);
	}

	/** A saved count, read back as synchronizeSettings loads it. */
	private int saved(String key) {
		// Two frames run first so that a save the last tap caused has been written before it is
		// read.
		device.frames(2);
		return su.storageGetSecureSavedData(key);
	}
}
