package com.calvora.game.lf2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvora.android.Device;
import com.calvora.game.lf2.menu.LFStore;
import com.calvora.game.lf2.menu.LFUwanMenu;

import android.view.MotionEvent;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Playing a stage. Each test starts the program as the launcher does (Device), goes
 * from the main menu through the fighter selection (25), the stage selection (15) and the
 * equipment (12) into the first stage (5, 6) by touches at the positions the screens' scene
 * data give, and plays it by frames of the program's own loop (LFUwanMenu.update and its pointer
 * methods). The first stage's help pages and guides (16, 19, 33-37) are closed by touches as
 * they come, as a first-time player does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class StageTest {
	private static final int ITEM_SHIELD = 0;
	private static final int ITEM_S_ATTACK = 1;
	private static final int ITEM_COINS_MULTIPLIER = 2;
	private static final int ITEM_BOMB = 3;
	private static final int ITEM_MAGNET = 4;
	/** Frames of play that a bounded wait may take: a whole first stage takes about 4000. */
	private static final int STAGE_FRAMES = 6000;

	private Device device;
	private LFUwanMenu menu;
	private LFUwanGame game;
	private LFStore store;
	/** Each game status in the order the frames showed them. */
	private final List<Integer> gameStatuses = new ArrayList<>();

	@Before
	public void startToMainMenu() {
		device = new Device();
		device.start();
		assertTrue("main menu", device.toMainMenu(60));
		menu = device.menu();
		game = LFUwanGame.getInstance();
		store = LFStore.getInstance();
	}

	@After
	public void endProgram() {
		device.controller.pause().stop().destroy();
	}

	@Test
	public void aStageIsEnteredFromTheMainMenu() {
		toEquipment();
		go();

		List<Integer> statuses = device.statuses;
		assertEquals(Arrays.asList(4, 25, 15, 12, 5, 6), statuses.subList(statuses.size() - 6, statuses.size()));
		assertFalse(LFUwanGame.isMenu);
		assertEquals(game.getFirstStage(0), LFUwanGame.stages[0]);
		assertTrue("launched", play(() -> game.getFighter().getFighterState() == 1, 200));
		assertEquals(2, game.getGameStatus());
		// the fighter follows a drag to the left, 140 % of each 5 px move of the finger
		int x = LFUwanGame.getAbsoluteX(game.getFighter().getPosX());
		device.drag(200, 300, 150, 300);
		device.frames(10);
		assertEquals(x - 70, LFUwanGame.getAbsoluteX(game.getFighter().getPosX()), 8);
	}

	/**
	 * The boss dies under the fighter's own fire; the game goes through the boss's death (3) and
	 * the fly-out (5) to the results (4), which add the coin multiplier's bonus (50 % of the
	 * stage's coins); "next" loads and starts the next stage, which the activation bought in the
	 * stage selection opens. Enemy fire aims by
	 * chance and the fighter does not dodge: shields bought to the full in the equipment screen
	 * take the hits (each with its invulnerable time) before the lives do, so that the stage is
	 * not lost by luck.
	 */
	@Test
	public void aClearedStageAddsItsCoinBonusAndGoesOnToTheNextStage() {
		int shields = store.getItemMaxNumber(ITEM_SHIELD) - store.getItemNumber(ITEM_SHIELD);
		store.addGoldenCoins(store.getItemPrice(ITEM_COINS_MULTIPLIER) + store.getItemPrice(ITEM_S_ATTACK)
				+ shields * store.getItemPrice(ITEM_SHIELD));
		toStageSelection();
		// a locked stage asks for the activation, bought on a China Mobile SIM whose billing the
		// test sets to answer paid
		Device.setCarrier(device.activity, "460001234567890");
		GameInterface.nextResult = 1;
		device.tapRow(scene(15), -36 - game.getFirstStage(0));
		device.tapRow(table("activationUNGData"), -1);
		assertEquals(1, LFUwanGame.isActivated);
		toFirstStage(0);
		device.tapRow(scene(12), -21 - ITEM_COINS_MULTIPLIER);
		device.tapRow(scene(12), -21 - ITEM_S_ATTACK);
		for (int i = 0; i < shields; i++) {
			device.tapRow(scene(12), -21 - ITEM_SHIELD);
		}
		assertEquals(1, store.getItemNumber(ITEM_COINS_MULTIPLIER));
		assertTrue(store.isItemFull(ITEM_SHIELD));
		assertTrue(store.getItemSAttackNumber() > 0);
		go();
		int coinsAtStart = store.getGoldenCoins();

		assertTrue("boss dead", play(() -> game.getGameStatus() == 3, STAGE_FRAMES));
		// the player steers a little and lifts the finger, which lets the fighter fly out
		device.drag(160, 400, 160, 390);
		assertTrue("results", play(() -> game.getGameStatus() == 4, STAGE_FRAMES));
		int coinsBeforeResults = store.getGoldenCoins();
		device.frames(5);

		assertEquals(Arrays.asList(2, 3, 5, 4), gameStatuses);
		// on the way the first stage's help (16), bomb guide (33), S-attack item guide (35, in play)
		// and magnet guide (37) showed and closed
		assertTrue(device.statuses.containsAll(Arrays.asList(16, 33, 35, 37)));
		int stageCoins = coinsBeforeResults - coinsAtStart;
		assertTrue("coins collected " + stageCoins, stageCoins > 0);
		assertEquals(coinsBeforeResults + stageCoins * 50 / 100, store.getGoldenCoins());

		device.tapRow(LFUwanGame.sceneCountUNGData, -8);
		assertTrue("next stage", device.runUntil(() -> game.getGameStatus() == 2, 20));
		assertEquals(game.getFirstStage(0) + 1, LFUwanGame.stages[0]);
		assertEquals(6, menu.getMenuStatus());
	}

	/**
	 * After the last life the continue screen (game status 6) offers the gem revive: with too few
	 * gems it opens the gems dialog and takes nothing; with enough it takes them and the fighter
	 * launches again in play.
	 */
	@Test
	public void theContinueScreenRevivesWithGemsAndAsksForMoreWhenTooFew() {
		store.addGems(store.getSaveMeGems() - 1);
		toEquipment();
		go();
		loseEveryLife();

		device.tapRow(table("sceneContinueInGameUNGData"), -1);
		assertTrue(menu.isGemsNotEnoughDialogPop);
		assertEquals(6, game.getGameStatus());
		assertEquals(store.getSaveMeGems() - 1, store.getGems());
		device.tapRow(table("activationUNGData"), -3);
		assertFalse(menu.isGemsNotEnoughDialogPop);

		store.addGems(1); // as a recharge gives them
		device.tapRow(table("sceneContinueInGameUNGData"), -1);
		assertEquals(0, store.getGems());
		assertEquals(2, game.getGameStatus());
		assertTrue("launched again", play(() -> game.getFighter().getFighterState() == 1, 200));
	}

	/** Cancel on the continue screen ends the game in its results, whose "back" returns to the main menu. */
	@Test
	public void givingUpAtTheContinueScreenEndsTheGame() {
		toEquipment();
		go();
		loseEveryLife();

		device.tapRow(table("sceneContinueInGameUNGData"), -9);
		assertEquals(4, game.getGameStatus());
		assertFalse("no next stage after a lost game", game.hasNextStage());
		device.tapRow(LFUwanGame.sceneCountUNGData, -7);

		assertTrue("main menu", device.untilStatus(4, 10));
		List<Integer> statuses = device.statuses;
		assertEquals(Arrays.asList(6, 14, 4), statuses.subList(statuses.size() - 3, statuses.size()));
		assertTrue(LFUwanGame.isMenu);
	}

	/**
	 * A bomb bought in the equipment screen, thrown by the bomb button in play, explodes and leaves
	 * no enemy bullet (they turn into coins).
	 */
	@Test
	public void aBombBoughtInTheEquipmentIsThrownInPlay() {
		store.setItemNumber(ITEM_BOMB, 0); // the starter bombs are used up
		store.addGoldenCoins(store.getItemPrice(ITEM_BOMB));
		toEquipment();
		device.tapRow(scene(12), -21 - ITEM_BOMB);
		assertEquals(1, store.getItemBombNumber());
		go();
		assertTrue("enemy fire", play(() -> menu.getMenuStatus() == 6 && game.getFighter().getFighterState() == 1
				&& enemyBullets() > 0, STAGE_FRAMES));

		// the bomb button of the layout in use (left by default)
		int bombButton = LFUwanGame.layoutIndex == 1 || LFUwanGame.isFixedForLeftLayout ? -52 : -2;
		touchHud(MotionEvent.ACTION_DOWN, bombButton);
		device.frame();

		assertEquals(0, store.getItemBombNumber());
		assertTrue(game.isBombExploding());
		assertEquals(0, enemyBullets());
		touchHud(MotionEvent.ACTION_UP, bombButton);
	}

	/**
	 * A magnet bought in the equipment screen (of the second chapter: the first stage sells none
	 * before its magnet guide) draws a coin jewel from far off to the fighter.
	 */
	@Test
	public void aMagnetBoughtInTheEquipmentDrawsInAFarJewel() throws ReflectiveOperationException {
		store.addGoldenCoins(store.getItemPrice(ITEM_MAGNET));
		toStageSelection();
		toFirstStage(1);
		device.tapRow(scene(12), -21 - ITEM_MAGNET);
		assertEquals(1, store.getItemMagnetNumber());
		go();
		assertTrue("launched", play(() -> game.getFighter().getFighterState() == 1, 200));

		// a coin jewel 300 px above the fighter, put out as an enemy's death puts one out
		int slot = 0;
		while (LFUwanGame.upgradeBox[slot][5] != -1) slot++;
		java.lang.reflect.Method spawn = LFUwanGame.class.getDeclaredMethod("spawnUpgradeBox", int.class, int.class, int.class, int.class);
		spawn.setAccessible(true);
		spawn.invoke(null, game.getFighter().getPosX(), game.getFighter().getPosY() - 30000, 4, 0);
		int jewel = slot;
		assertTrue("homing", play(() -> LFUwanGame.upgradeBox[jewel][4] == 9999, 10));
	}

	/** The pause button opens the pause screen (55), whose "main menu" asks (27) and returns (14, 4). */
	@Test
	public void pauseAsksAndReturnsToTheMainMenu() {
		toEquipment();
		go();
		assertTrue("launched", play(() -> game.getFighter().getFighterState() == 1, 200));

		device.tapRow(scene(55), -29);
		assertEquals(55, menu.getMenuStatus());
		int frame = game.getFrameCounter();
		device.frames(10);
		assertEquals("paused", frame, game.getFrameCounter());
		device.tapRow(scene(55), -3);
		assertEquals(27, menu.getMenuStatus());
		device.tapRow(scene(27), -5);

		assertTrue("main menu", device.untilStatus(4, 10));
		List<Integer> statuses = device.statuses;
		assertEquals(Arrays.asList(6, 55, 27, 14, 4), statuses.subList(statuses.size() - 5, statuses.size()));
		assertTrue(LFUwanGame.isMenu);
	}

	// ------------------------------------------------------------------ the player's part

	/** Main menu, start, fighter 0, the chapter's first stage, to the equipment screen. */
	private void toEquipment() {
		toStageSelection();
		toFirstStage(0);
	}

	private void toStageSelection() {
		device.tapRegion(21);
		assertTrue("fighter selection", device.untilStatus(25, 15));
		device.frames(20);
		// the carousel opens at the flash sale's fighter: drags to its left end, fighter 0
		for (int i = 0; i < 3 && LFUwanGame.currentFighterIndex != 0; i++) {
			device.drag(10, 150, 310, 150);
			device.frames(40);
		}
		assertEquals(0, LFUwanGame.currentFighterIndex);
		device.tapRow(scene(25), -4);
		assertTrue("stage selection", device.untilStatus(15, 15));
		device.frames(20);
	}

	private void toFirstStage(int chapter) {
		device.tapRow(scene(15), -35 - game.getFirstStage(chapter));
		assertTrue("equipment", device.untilStatus(12, 15));
		device.frames(20);
	}

	/** "Go" in the equipment screen: the stage loads (5) and plays (6). */
	private void go() {
		device.tapRow(scene(12), -10);
		assertTrue("stage", device.untilStatus(6, 20));
		record();
	}

	/**
	 * Frames of play until the condition holds, the first stage's help pages and guides closed as
	 * they come; false after the given frames.
	 */
	private boolean play(BooleanSupplier condition, int frames) {
		for (int f = 0; f < frames && !condition.getAsBoolean(); f++) {
			closeGuide();
			device.frame();
			record();
		}
		return condition.getAsBoolean();
	}

	/**
	 * Enemy bullets at the fighter, one a frame, written as Enemy.fire writes them, so that the
	 * game's own hit test takes its shield and its lives, until the continue screen (game status
	 * 6) shows.
	 */
	private void loseEveryLife() {
		assertTrue("continue screen", play(() -> {
			int[] bullet = game.enemyBullet[0];
			bullet[0] = game.getFighter().getPosX();
			bullet[1] = game.getFighter().getPosY();
			bullet[2] = 0;
			bullet[4] = 0;
			bullet[5] = 0;
			bullet[6] = 0;
			bullet[7] = 0;
			bullet[8] = 90;
			return game.getGameStatus() == 6;
		}, STAGE_FRAMES));
		game.clearEnemyBullets();
		assertEquals(6, menu.getMenuStatus());
	}

	/** The first stage's help pages (16-19) and guides (33-37), closed where they point. */
	private void closeGuide() {
		switch (menu.getMenuStatus()) {
		case 16:
			device.tapRow(scene(16), -1);
			break;
		case 19:
			device.tapRow(scene(19), -2);
			break;
		case 33:
			tapHud(-52);
			break;
		case 34:
			tapHud(-51);
			break;
		case 35:
			assertEquals("S-attack item guide in play", 2, game.getGameStatus());
			tapHud(-71);
			break;
		case 36:
			device.tapRow(scene(16), -2);
			break;
		case 37:
			device.tapRow(table("activationUNGData"), -1);
			break;
		default:
			break;
		}
	}

	/**
	 * A tap on a button of the game's HUD (scene_game.ung), which the game draws and hit-tests
	 * getiPhone4OffsetY() px above its row on this screen.
	 */
	private void tapHud(int ref) {
		touchHud(MotionEvent.ACTION_DOWN, ref);
		device.frames(2);
		touchHud(MotionEvent.ACTION_UP, ref);
		device.frames(2);
	}

	private void touchHud(int action, int ref) {
		int[] centre = device.rowCentre(game.sceneGameUNGData, ref);
		device.touch(action, centre[0], centre[1] - game.getiPhone4OffsetY());
	}

	// ------------------------------------------------------------------ what the game shows

	/** Notes the game status when it changed. */
	private void record() {
		int status = game.getGameStatus();
		if (gameStatuses.isEmpty() || gameStatuses.get(gameStatuses.size() - 1) != status) {
			gameStatuses.add(status);
		}
	}

	private int enemyBullets() {
		int count = 0;
		for (int[] bullet : game.enemyBullet) {
			count += bullet[4] != -1 ? 1 : 0;
		}
		return count;
	}

	private short[][] scene(int status) {
		return device.scene(status);
	}

	private short[][] table(String name) {
		return (short[][]) device.menuField(name);
	}
}
