package com.calvora.game.lf2.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvora.android.Device;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.system.SystemUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * The store's rules as the menu uses them (issue 7). Each test starts the program as the launcher
 * does (Device), goes to the main menu, reaches the screen by touches at the positions its scene
 * data gives, and buys there; the store's refusals are seen in the dialog flags the menu's own
 * code sets, and the purchases in SystemUtility's storage under the keys that
 * LFUwanMenu.synchronizeSettings loads them from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class LFStoreTest {
	private static final int SHIELD = 0;
	private static final int BOMB = 3;

	private Device device;
	private LFUwanMenu menu;
	private LFStore store;
	private SystemUtility su;

	@Before
	public void startToMainMenu() throws Exception {
		// The store and the game are the program's singletons: a fresh start gets fresh ones.
		setStatic(LFStore.class, "instance", null);
		setStatic(LFUwanGame.class, "instance", null);
		device = new Device();
		device.start();
		assertTrue("flash sale", device.untilStatus(38, 60));
		menu = device.menu();
		store = LFStore.getInstance();
		su = SystemUtility.getInstance();
		device.activity.onBackPressed();
		assertTrue("title", device.untilStatus(3, 5));
		device.frames(12);
		device.tap(160, 240);
		assertTrue("main menu", device.untilStatus(4, 5));
		device.frames(5);
	}

	@After
	public void endProgram() throws Exception {
		// ends this start's game loop and loading threads (the next test starts its own program)
		Field exit = LightningFighterActivity.lightningFighter.getClass().getDeclaredField("isGameExit");
		exit.setAccessible(true);
		exit.set(LightningFighterActivity.lightningFighter, true);
	}

	// ------------------------------------------------------------------ rules

	@Test
	public void itemWithTooFewCoinsIsRefusedAndOpensTheCoinsDialog() throws Exception {
		giveCoins(store.getItemPrice(SHIELD) - 1);
		toEquipment();
		int shields = store.getItemNumber(SHIELD);

		tapRow(12, -21 - SHIELD);

		assertTrue(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(shields, store.getItemNumber(SHIELD));
		assertEquals(store.getItemPrice(SHIELD) - 1, saved("LFD"));
	}

	@Test
	public void goldCapsuleWithTooFewGemsIsRefusedAndOpensTheGemsDialog() throws Exception {
		store.addGems(49);
		store.addBlueGems(100);
		toCapsules();
		tapRow(52, -10); // to the gold capsule

		tapRow(52, -4);

		assertTrue(menu.isGemsNotEnoughDialogPop);
		assertEquals(52, menu.getMenuStatus());
		assertEquals(49, saved("LFG"));
		assertEquals(100, saved("LFBG"));
	}

	@Test
	public void silverCapsuleWithTooFewBlueGemsIsRefusedAndOpensTheBlueGemsDialog() throws Exception {
		store.addBlueGems(19);
		store.addGems(100);
		toCapsules();

		tapRow(52, -4);

		assertTrue(flag("isBlueGemsNotEnoughDialogPop"));
		assertFalse(menu.isGemsNotEnoughDialogPop);
		assertEquals(52, menu.getMenuStatus());
		assertEquals(19, saved("LFBG"));
	}

	@Test
	public void aBoughtItemIsSaved() throws Exception {
		giveCoins(store.getItemPrice(SHIELD) + 5);
		toEquipment();
		int shields = saved("ITEM_SH");

		tapRow(12, -21 - SHIELD);

		assertFalse(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(shields + 1, saved("ITEM_SH"));
		assertEquals(5, saved("LFD"));
	}

	@Test
	public void aBoughtFighterIsSaved() throws Exception {
		int fighter = 1;
		int price = store.getFighterPrice(fighter);
		assertEquals(0, store.getFighterCurrency(fighter));
		giveCoins(price + 7);
		toFighterSelection(fighter);
		assertEquals(0, saved("F" + fighter));

		tapRow(25, -4);

		assertEquals(1, saved("F" + fighter));
		assertEquals(7, saved("LFD"));
		assertFalse(flag("isCoinsNotEnoughDialogPop"));
	}

	@Test
	public void anUpgradeIsSaved() throws Exception {
		int price = LFUwanGame.FIGHTER_ABILITIES[1][LFUwanGame.FIGHTER_ABILITY_PRICE];
		giveCoins(price + 3);
		toUpgrade(0);

		tapRegion(76);

		assertEquals(25, menu.getMenuStatus());
		assertEquals(1, saved("FLV0"));
		assertEquals(3, saved("LFD"));
	}

	@Test
	public void aCapsuleTakesItsBlueGemsAndItsWingPlaneIsSaved() throws Exception {
		store.addBlueGems(25);
		toCapsules();
		int wingPlanes = savedWingPlanes();

		tapRow(52, -4);
		assertEquals(53, menu.getMenuStatus());
		device.frames(2);
		assertEquals(5, saved("LFBG"));
		// the opening puts the new wing plane in a free slot; leaving the app saves it
		assertTrue(device.runUntil(() -> menu.getMenuStatus() == 53 && wingPlanesInGame() > wingPlanes, 10));
		device.controller.pause();

		assertEquals(wingPlanes + 1, savedWingPlanes());
		assertEquals(13, saved("wnum"));
	}

	// ------------------------------------------------------------------ branches under these rules

	@Test
	public void aFullItemIsRefusedWithoutDialogOrCharge() throws Exception {
		giveCoins(10000);
		toEquipment();
		assertTrue(store.isItemFull(BOMB)); // the starter items fill the bombs

		tapRow(12, -21 - BOMB);

		assertEquals(store.getItemMaxNumber(BOMB), saved("ITEM_BO"));
		assertEquals(10000, saved("LFD"));
		assertFalse(flag("isCoinsNotEnoughDialogPop"));
	}

	@Test
	public void aFighterWithTooFewCoinsIsRefusedAndOpensTheCoinsDialog() throws Exception {
		int fighter = 1;
		giveCoins(store.getFighterPrice(fighter) - 1);
		toFighterSelection(fighter);

		tapRow(25, -4);

		assertTrue(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(0, saved("F" + fighter));
		assertEquals(25, menu.getMenuStatus());
	}

	@Test
	public void anUpgradeWithTooFewCoinsIsRefusedAndOpensTheCoinsDialog() throws Exception {
		giveCoins(LFUwanGame.FIGHTER_ABILITIES[1][LFUwanGame.FIGHTER_ABILITY_PRICE] - 1);
		toUpgrade(0);

		tapRegion(76);

		assertTrue(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(7, menu.getMenuStatus());
		assertEquals(0, LFUwanGame.fighterLevels[0]);
	}

	@Test
	public void withNoFreeSlotTheCapsuleOffersSlotsAndTakesNothing() throws Exception {
		store.addBlueGems(100);
		toCapsules();
		fillEverySlot();

		tapRow(52, -4);

		assertTrue(flag("isAddMoreWingPlaneSlotDialogOn"));
		assertEquals(52, menu.getMenuStatus());
		assertEquals(100, saved("LFBG"));
	}

	@Test
	public void fiveMoreSlotsWithTooFewGemsOpenTheGemsDialog() throws Exception {
		store.addGems(49);
		toCapsules();
		fillEverySlot();
		tapRow(52, -4);

		tapRegion(88);

		assertTrue(menu.isGemsNotEnoughDialogPop);
		assertEquals(13, saved("wnum"));
		assertEquals(49, saved("LFG"));
	}

	/**
	 * The save after the slot count changed once skipped the spent gems (the save cache is kept by
	 * call order, menu.md 5.4): a player with exactly 50 gems got them back on the next start.
	 */
	@Test
	public void fiveMoreSlotsTakeTheGemsAndAreSaved() throws Exception {
		store.addGems(50);
		toCapsules();
		fillEverySlot();
		tapRow(52, -4);

		tapRegion(88);

		assertFalse(menu.isGemsNotEnoughDialogPop);
		assertEquals(18, saved("wnum"));
		assertEquals(0, saved("LFG"));
	}

	// ------------------------------------------------------------------ the player's part

	private void giveCoins(int coins) {
		store.addGoldenCoins(coins);
		device.frames(2);
	}

	/** Main menu, OK to the fighters (showing the given one), the sale screen and back. */
	private void toFighterSelection(int fighter) throws Exception {
		// the fighter selection opens at the current fighter, as the game saves it
		LFUwanGame.currentFighterIndex = fighter;
		tapRegion(21);
		assertTrue("fighter selection", device.untilStatus(25, 5));
		device.frames(20);
	}

	private void toEquipment() throws Exception {
		toFighterSelection(0);
		tapRow(25, -4);
		assertTrue("stage selection", device.untilStatus(15, 5));
		device.frames(20);
		tapRow(15, -35 - LFUwanGame.getInstance().getFirstStage(0));
		assertTrue("equipment", device.untilStatus(12, 5));
		device.frames(20);
	}

	private void toUpgrade(int fighter) throws Exception {
		toFighterSelection(fighter);
		tapRegion(60);
		assertTrue("upgrade", device.untilStatus(7, 5));
		device.frames(20);
	}

	private void toCapsules() throws Exception {
		toFighterSelection(0);
		tapRow(25, -7);
		assertTrue("wing planes", device.untilStatus(51, 5));
		device.frames(20);
		tapRow(51, -4);
		assertTrue("capsules", device.untilStatus(52, 5));
		device.frames(20);
	}

	/** Wing planes won earlier fill the empty slots. */
	@SuppressWarnings("unchecked")
	private void fillEverySlot() {
		java.util.List<Object> slots = LFUwanGame.getInstance().wingPlaneArrayList;
		for (int i = 0; i < slots.size(); i++) {
			if (((WingPlaneInfo) slots.get(i)).getWeaponIndex() == 0) {
				slots.set(i, new WingPlaneInfo(2, 0, 0));
			}
		}
	}

	private void tapRow(int scene, int ref) throws Exception {
		short[][] data = scene == -1 ? (short[][]) get("activationUNGData") : ((short[][][]) get("sceneUNGDatas"))[scene];
		for (short[] row : data) {
			if (row[0] == ref) {
				device.tap(160 + row[6] + row[3] / 2, 240 + row[7] + row[4] / 2);
				return;
			}
		}
		throw new AssertionError("no row " + ref + " in scene " + scene);
	}

	private void tapRegion(int region) {
		device.tap(menu.getRegionCenterX(region), menu.getRegionCenterY(region));
	}

	// ------------------------------------------------------------------ what the game sees

	/** A saved count, read back as synchronizeSettings loads it. */
	private int saved(String key) {
		device.frames(2);
		return su.storageGetSecureSavedData(key);
	}

	private int savedWingPlanes() {
		int count = 0;
		for (int i = 0; i < saved("wnum"); i++) {
			int weapon = su.storageGetSecureSavedData("wi" + i);
			count += weapon != 0 && weapon != 999 ? 1 : 0;
		}
		return count;
	}

	private int wingPlanesInGame() {
		int count = 0;
		for (Object info : LFUwanGame.getInstance().wingPlaneArrayList) {
			int weapon = ((WingPlaneInfo) info).getWeaponIndex();
			count += weapon != 0 && weapon != 999 ? 1 : 0;
		}
		return count;
	}

	private boolean flag(String name) throws Exception {
		return (Boolean) get(name);
	}

	private Object get(String name) throws Exception {
		Field field = LFUwanMenu.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(menu);
	}

	private static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}
}
