package com.calvora.game.lf2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvora.game.lf2.character.Enemy;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Enemies in stages set up as the menu starts them (GameRig), from the shipped layouts and assets.
 * The fighter carries plenty of shields, so enemy fire never ends the stage early.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class EnemyTest {
	private static final int ITEM_SHIELD = 0;

	/** The class createEnemy gives for id / 64. */
	private static String kindOf(int id) {
		int group = id / 64;
		switch (group) {
		case 2:
			return "AttackImages";
		case 3:
		case 4:
			return "EnemyKind3Or4";
		case 5:
		case 6:
		case 42:
			return "EnemyKind" + group;
		case 10:
			return "BackgroundEnemy";
		default:
			return group < 54 ? "Boss" + (group - 50) : "EnemyKind" + group;
		}
	}

	private static GameRig shieldedStage(int stage, int difficulty) {
		GameRig rig = GameRig.stage(0, stage, difficulty);
		rig.store.setItemNumber(ITEM_SHIELD, 999);
		return rig;
	}

	private static Enemy slotOf(GameRig rig, Enemy enemy) {
		for (Enemy e : rig.enemies()) {
			if (e == enemy) {
				return e;
			}
		}
		return null;
	}

	/** Every record of stage 1's layout (fliers, forts, a ship, the boss) spawns the class its id names. */
	@Test
	public void layoutRecordsSpawnTheKindTheirIdNames() {
		GameRig rig = shieldedStage(1, 0);
		Map<Integer, String> spawned = new HashMap<>();
		for (int f = 0; f < 3000 && spawned.size() < rig.game.enemyData.length; f++) {
			rig.game.update();
			for (Enemy e : rig.enemies()) {
				if (e != null) {
					spawned.putIfAbsent(e.enemyId, e.getClass().getSimpleName());
				}
			}
			if (spawned.containsKey(rig.game.enemyData[rig.game.enemyData.length - 1][2] & 4095)) {
				break;
			}
		}
		for (short[] record : rig.game.enemyData) {
			int id = record[2] & 4095;
			assertEquals("id " + id, kindOf(id), spawned.get(id));
		}
	}

	/**
	 * A flier put ahead of the fighter is hit until its hit points run out: it dies (step 3) only
	 * then, drops coins where it died, scores, and its slot is freed (step 4).
	 */
	@Test
	public void enemyShotDownDiesDropsCoinsAndIsRemoved() {
		GameRig rig = shieldedStage(0, 0);
		for (int i = 0; i < 200 && rig.fighter.getFighterState() != 1; i++) {
			rig.game.update();
		}
		LFUwanGame.addToEnemyBuffer(rig.fighter.getPosX() / 100, rig.fighter.getPosY() / 100 - 200, 128, 0);
		rig.game.update();
		Enemy flier = null;
		for (Enemy e : rig.enemies()) {
			if (e != null && e.enemyId == 128) {
				flier = e;
			}
		}
		assertNotNull(flier);
		int score = rig.game.getScore();
		int f = 0;
		for (; f < 300 && flier.step == 1; f++) {
			assertTrue(flier.hp > 0);
			rig.game.update();
		}
		assertEquals("killed", 3, flier.step);
		assertTrue(flier.hp <= 0);
		rig.game.update();
		int coins = 0;
		for (int[] box : LFUwanGame.upgradeBox) {
			// dropped this frame, one frame's flight from where it died
			if (box[5] == 4 && box[7] == 1 && Math.abs(box[0] - flier.x) <= 2000 && Math.abs(box[1] - flier.y) <= 2000) {
				coins++;
			}
		}
		assertTrue("coins " + coins, coins >= 1);
		assertTrue(rig.game.getScore() > score);
		for (f = 0; f < 300 && slotOf(rig, flier) != null; f++) {
			rig.game.update();
		}
		assertEquals(4, flier.step);
		assertNull(slotOf(rig, flier));
	}

	/**
	 * Each stage's boss (Boss0-3, EnemyKind54-59) comes from its layout, runs its attack series
	 * (it leaves its entry for its attack states and fires bullets from where it is), and its death, once the death
	 * frames are over, ends the boss phase: the game goes from status 2 to 3 and the boss is gone.
	 */
	@Test
	public void bossesRunTheirSeriesAndTheirDeathEndsTheBossPhase() {
		for (int stage = 0; stage <= 9; stage++) {
			// on the hard difficulty, so that every boss lives long enough to fire
			GameRig rig = shieldedStage(stage, 2);
			Enemy boss = null;
			for (int f = 0; f < 4000 && boss == null; f++) {
				rig.game.update();
				for (Enemy e : rig.enemies()) {
					if (e != null && Enemy.isBossType(e.enemyId) && e.enemyId % 64 == 0) {
						boss = e;
					}
				}
			}
			assertNotNull("stage " + stage, boss);
			int bullets = 0;
			int stateChanges = 0;
			int state = boss.state;
			for (int f = 0; f < 3000 && boss.step == 1; f++) {
				rig.game.update();
				if (boss.state != state) {
					stateChanges++;
					state = boss.state;
				}
				for (int[] bullet : rig.game.enemyBullet) {
					// fired this frame, within 60 px of the boss's box
					if (bullet[4] != -1 && bullet[7] == 1 && Math.abs(bullet[0] - boss.x) <= boss.width * 50 + 6000
							&& Math.abs(bullet[1] - boss.y) <= boss.height * 50 + 6000) {
						bullets++;
					}
				}
			}
			String name = "stage " + stage + " " + boss.getClass().getSimpleName();
			assertTrue(name + " states " + stateChanges, stateChanges >= 1);
			assertTrue(name + " bullets " + bullets, bullets > 0);
			assertEquals(name, 3, boss.step);
			assertEquals(name, 2, rig.game.getGameStatus());
			int f = 0;
			for (; f < 300 && rig.game.getGameStatus() == 2; f++) {
				rig.game.update();
			}
			assertEquals(name, 3, rig.game.getGameStatus());
			assertTrue(name + " death frames " + f, f >= 89);
			assertNull(name, slotOf(rig, boss));
			assertEquals(name, 0f, LFUwanGame.bossLifeBarRatio, 0f);
		}
	}
}
