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
 * The store's rules as the menu uses them. Each test starts the program as the launcher
 * does (Device), goes to the main menu, reaches the screen by touches at the positions its scene
 * data gives, and buys there; the store's refusals are seen in the dialog flags the menu's own
 * code sets, and the purchases in SystemUtility's storage under the keys that
 * LFUwanMenu.synchronizeSettings loads them from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class LFStoreTest {
	private static final int SHIELD = 0;

	private Device device;
	private LFUwanMenu menu;
	private LFStore store;
	private SystemUtility su;

	@Before
	public void startToMainMenu() {
		device = new Device();
		device.start();
		assertTrue("main menu", device.toMainMenu(60));
		device.frames(5);
		menu = device.menu();
		store = LFStore.getInstance();
		su = SystemUtility.getInstance();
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
	public void itemWithTooFewCoinsIsRefusedAndOpensTheCoinsDialog() {
		giveCoins(store.getItemPrice(SHIELD) - 1);
		toEquipment();
		int shields = store.getItemNumber(SHIELD);

		device.tapRow(device.scene(12), -21 - SHIELD);

		assertTrue(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(shields, store.getItemNumber(SHIELD));
		assertEquals(store.getItemPrice(SHIELD) - 1, saved("LFD"));
	}

	@Test
	public void goldCapsuleWithTooFewGemsIsRefusedAndOpensTheGemsDialog() {
		store.addGems(49);
		store.addBlueGems(100);
		toCapsules();
		device.tapRow(device.scene(52), -10); // to the gold capsule

		device.tapRow(device.scene(52), -4);

		assertTrue(menu.isGemsNotEnoughDialogPop);
		assertEquals(52, menu.getMenuStatus());
		assertEquals(49, saved("LFG"));
		assertEquals(100, saved("LFBG"));
	}

	@Test
	public void silverCapsuleWithTooFewBlueGemsIsRefusedAndOpensTheBlueGemsDialog() {
		store.addBlueGems(19);
		store.addGems(100);
		toCapsules();

		device.tapRow(device.scene(52), -4);

		assertTrue(flag("isBlueGemsNotEnoughDialogPop"));
		assertFalse(menu.isGemsNotEnoughDialogPop);
		assertEquals(52, menu.getMenuStatus());
		assertEquals(19, saved("LFBG"));
	}

	@Test
	public void aBoughtItemIsSaved() {
		giveCoins(store.getItemPrice(SHIELD) + 5);
		toEquipment();
		int shields = saved("ITEM_SH");

		device.tapRow(device.scene(12), -21 - SHIELD);

		assertFalse(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(shields + 1, saved("ITEM_SH"));
		assertEquals(5, saved("LFD"));
	}

	@Test
	public void aBoughtFighterIsSaved() {
		int fighter = 1;
		int price = store.getFighterPrice(fighter);
		assertEquals(0, store.getFighterCurrency(fighter));
		giveCoins(price + 7);
		toFighterSelection(fighter);
		assertEquals(0, saved("F" + fighter));

		device.tapRow(device.scene(25), -4);

		assertEquals(1, saved("F" + fighter));
		assertEquals(7, saved("LFD"));
		assertFalse(flag("isCoinsNotEnoughDialogPop"));
	}

	@Test
	public void anUpgradeIsSaved() {
		int price = LFUwanGame.FIGHTER_ABILITIES[1][LFUwanGame.FIGHTER_ABILITY_PRICE];
		giveCoins(price + 3);
		toUpgrade(0);

		device.tapRegion(76);

		assertEquals(25, menu.getMenuStatus());
		assertEquals(1, saved("FLV0"));
		assertEquals(3, saved("LFD"));
	}

	@Test
	public void aCapsuleTakesItsBlueGemsAndItsWingPlaneIsSaved() {
		store.addBlueGems(25);
		toCapsules();
		int wingPlanes = savedWingPlanes();

		device.tapRow(device.scene(52), -4);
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
	public void aFighterWithTooFewCoinsIsRefusedAndOpensTheCoinsDialog() {
		int fighter = 1;
		giveCoins(store.getFighterPrice(fighter) - 1);
		toFighterSelection(fighter);

		device.tapRow(device.scene(25), -4);

		assertTrue(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(0, saved("F" + fighter));
		assertEquals(25, menu.getMenuStatus());
	}

	@Test
	public void anUpgradeWithTooFewCoinsIsRefusedAndOpensTheCoinsDialog() {
		giveCoins(LFUwanGame.FIGHTER_ABILITIES[1][LFUwanGame.FIGHTER_ABILITY_PRICE] - 1);
		toUpgrade(0);

		device.tapRegion(76);

		assertTrue(flag("isCoinsNotEnoughDialogPop"));
		assertEquals(7, menu.getMenuStatus());
		assertEquals(0, LFUwanGame.fighterLevels[0]);
	}

	@Test
	public void withNoFreeSlotTheCapsuleOffersSlotsWhichTooFewGemsDoNotBuy() {
		store.addBlueGems(100);
		store.addGems(49);
		toCapsules();
		fillEverySlot();

		device.tapRow(device.scene(52), -4);
		assertTrue(flag("isAddMoreWingPlaneSlotDialogOn"));
		assertEquals(52, menu.getMenuStatus());
		assertEquals(100, saved("LFBG"));
		device.tapRegion(88);

		assertTrue(menu.isGemsNotEnoughDialogPop);
		assertEquals(13, saved("wnum"));
		assertEquals(49, saved("LFG"));
	}

	// ------------------------------------------------------------------ the player's part

	private void giveCoins(int coins) {
		store.addGoldenCoins(coins);
		device.frames(2);
	}

	/** Main menu, OK to the fighters (showing the given one), the sale screen and back. */
	private void toFighterSelection(int fighter) {
		// the fighter selection opens at the current fighter, as the game saves it
		LFUwanGame.currentFighterIndex = fighter;
		device.tapRegion(21);
		assertTrue("fighter selection", device.untilStatus(25, 15));
		device.frames(20);
	}

	private void toEquipment() {
		toFighterSelection(0);
		device.tapRow(device.scene(25), -4);
		assertTrue("stage selection", device.untilStatus(15, 15));
		device.frames(20);
		device.tapRow(device.scene(15), -35 - LFUwanGame.getInstance().getFirstStage(0));
		assertTrue("equipment", device.untilStatus(12, 15));
		device.frames(20);
	}

	private void toUpgrade(int fighter) {
		toFighterSelection(fighter);
		device.tapRegion(60);
		assertTrue("upgrade", device.untilStatus(7, 15));
		device.frames(20);
	}

	private void toCapsules() {
		toFighterSelection(0);
		device.tapRow(device.scene(25), -7);
		assertTrue("wing planes", device.untilStatus(51, 15));
		device.frames(20);
		device.tapRow(device.scene(51), -4);
		assertTrue("capsules", device.untilStatus(52, 15));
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

	private boolean flag(String name) {
		return (Boolean) device.menuField(name);
	}
}
