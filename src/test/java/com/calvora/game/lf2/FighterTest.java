package com.calvora.game.lf2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calvora.game.lf2.character.Enemy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The fighter (AttackDataTable) in a stage set up as the menu starts one (GameRig), with the
 * shipped assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class FighterTest {
	private static final int ITEM_SHIELD = 0;
	private static final int ITEM_S_ATTACK = 1;
	private static final int ITEM_BOMB = 3;

	/** Frames until the launch ends and the fighter flies (state 1). */
	private static void untilFlying(GameRig rig) {
		for (int i = 0; i < 200 && rig.fighter.getFighterState() != 1; i++) {
			rig.game.update();
		}
		assertEquals("flying", 1, rig.fighter.getFighterState());
	}

	/** The first enemy of the layout id in the game's slots, or null. */
	private static Enemy find(GameRig rig, int enemyId) {
		for (Enemy e : rig.enemies()) {
			if (e != null && e.enemyId == enemyId) {
				return e;
			}
		}
		return null;
	}

	/** A fort (no turret) 150 px ahead of the fighter, spawned through the enemy buffer as mid-stage spawns are. */
	private static Enemy fortAhead(GameRig rig) {
		LFUwanGame.addToEnemyBuffer(rig.fighter.getPosX() / 100, rig.fighter.getPosY() / 100 - 150, 320, 0);
		rig.game.update();
		Enemy fort = find(rig, 320);
		assertNotNull(fort);
		return fort;
	}

	/** A flier (id 128) spawned onto the fighter, in an otherwise empty sky, for one frame. */
	private static void ram(GameRig rig) {
		rig.game.removeAllEnemies();
		rig.game.clearEnemyBullets();
		LFUwanGame.addToEnemyBuffer(rig.fighter.getPosX() / 100, rig.fighter.getPosY() / 100, 128, 0);
		rig.game.update();
	}

	/**
	 * One enemy bullet (type 0, standing still) at the fighter's centre, written as Enemy.fire
	 * writes it; the next frame's updateEnemyBullets tests it against the fighter. Bullets and
	 * enemies of the stage are cleared first, so that only this one can hit.
	 */
	private static void hitByBullet(GameRig rig) {
		rig.game.removeAllEnemies();
		rig.game.clearEnemyBullets();
		int[] bullet = rig.game.enemyBullet[0];
		bullet[0] = rig.fighter.getPosX();
		bullet[1] = rig.fighter.getPosY();
		bullet[2] = 0;
		bullet[4] = 0;
		bullet[5] = 0;
		bullet[6] = 0;
		bullet[7] = 0;
		bullet[8] = 90;
		rig.game.update();
	}

	/** Frames with an empty sky until the fighter flies again and its invulnerability is over. */
	private static void untilVulnerable(GameRig rig) {
		for (int i = 0; i < 600 && (rig.fighter.getFighterState() != 1 || rig.fighter.hitFlash); i++) {
			rig.game.removeAllEnemies();
			rig.game.clearEnemyBullets();
			rig.game.update();
		}
		assertEquals(1, rig.fighter.getFighterState());
		assertFalse(rig.fighter.hitFlash);
	}

	/**
	 * Each playable fighter's three power-up weapons, at full power (combo of six), shoot down a
	 * ground target put 150 px ahead (fighter 3's first weapon is the flamethrower, whose
	 * particles are its only damage). The weapon is switched as the weapon benchmark does it.
	 */
	@Test
	public void everyFighterWeaponDamagesAnEnemyAhead() {
		for (int fighterIndex = 0; fighterIndex <= 8; fighterIndex++) {
			// from stage 1 on, the fighter starts with a full combo
			GameRig rig = GameRig.stage(fighterIndex, 1, 0);
			rig.store.setItemNumber(ITEM_SHIELD, 999);
			untilFlying(rig);
			for (int slot = 0; slot < 3; slot++) {
				rig.fighter.updateKeyCombo(slot, false);
				assertEquals(fighterIndex * 3 + slot, rig.fighter.comboKey);
				rig.game.removeAllEnemies();
				Enemy fort = fortAhead(rig);
				rig.frames(40);
				assertTrue("fighter " + fighterIndex + " weapon " + slot + " hp " + fort.hp + "/" + fort.maxHp,
						fort.hp < fort.maxHp);
			}
		}
	}

	/**
	 * A wing plane's launch-pad missiles (weapon 5: its pads fill the 150 effect slots from the
	 * top, slot 149 first) add their hits to the fighter's own.
	 */
	@Test
	public void wingPlanePadMissilesAddTheirDamage() {
		int[] wings = { 0, 5 };
		int[] lost = new int[2];
		for (int i = 0; i < 2; i++) {
			GameRig rig = GameRig.stage(0, 0, 2, new WingPlaneInfo(wings[i], 0, 0));
			untilFlying(rig);
			Enemy fort = fortAhead(rig);
			rig.frames(10);
			lost[i] = fort.maxHp - fort.hp;
		}
		assertTrue("without " + lost[0] + ", with " + lost[1], lost[1] > lost[0]);
	}

	/**
	 * Flying into an enemy: a charge above 3000 absorbs the collision and pays 3000 for it; once
	 * the 60-frame grace is over, a charge of exactly 3000 no longer does, and without a shield the
	 * fighter goes down.
	 */
	@Test
	public void chargeAboveThreeThousandAbsorbsACollision() {
		GameRig rig = GameRig.stage(0, 0, 0);
		rig.store.setItemNumber(ITEM_SHIELD, 0);
		untilFlying(rig);
		untilVulnerable(rig);
		rig.fighter.setDamageBudget(6000);
		ram(rig);
		assertEquals(3000f, rig.fighter.getChargeAmount(), 0f);
		assertEquals(1, rig.fighter.getFighterState());
		assertEquals(3, rig.fighter.getLives());
		for (int i = 0; i < 60; i++) {
			rig.game.removeAllEnemies();
			rig.game.update();
		}
		ram(rig);
		assertEquals("dying", 3, rig.fighter.getFighterState());
	}

	/**
	 * Without a shield every hit costs a life; the third leaves the fighter dead (state 4) and the
	 * game at its continue offer.
	 */
	@Test
	public void unshieldedHitsCostTheLivesAndTheLastEndsTheGame() {
		GameRig rig = GameRig.stage(0, 0, 0);
		rig.store.setItemNumber(ITEM_SHIELD, 0);
		untilFlying(rig);
		for (int lives = 3; lives >= 1; lives--) {
			untilVulnerable(rig);
			assertEquals(lives, rig.fighter.getLives());
			hitByBullet(rig);
			assertEquals("dying", 3, rig.fighter.getFighterState());
			for (int i = 0; i < 40 && rig.fighter.getFighterState() == 3; i++) {
				rig.game.update();
			}
			assertEquals(lives - 1, rig.fighter.getLives());
			assertEquals(lives > 1 ? 13 : 4, rig.fighter.getFighterState());
			if (lives > 1) {
				untilVulnerable(rig);
			}
		}
		// the game offers to continue once the dead fighter has lain 20 frames
		rig.frames(20);
		assertEquals(6, rig.game.getGameStatus());
		// a revive (as a delivered purchase gives it) relaunches the fighter with its lives back
		rig.game.provideIAPRightNowRevive();
		assertEquals(2, rig.game.getGameStatus());
		assertEquals(13, rig.fighter.getFighterState());
		assertEquals(3, rig.fighter.getLives());
	}

	/** A hit with a shield in store spends the shield instead of a life. */
	@Test
	public void shieldAbsorbsTheHit() {
		GameRig rig = GameRig.stage(0, 0, 0);
		untilFlying(rig);
		untilVulnerable(rig);
		rig.store.setItemNumber(ITEM_SHIELD, 1);
		hitByBullet(rig);
		assertEquals(0, rig.store.getItemShieldNumber());
		assertEquals(3, rig.fighter.getLives());
		assertEquals(1, rig.fighter.getFighterState());
		assertTrue("shield up", rig.fighter.hitFlash);
	}

	/**
	 * The bomb (the menu's throwBomb) spends one store bomb and starts its explosion; a second
	 * while it runs is refused and spends nothing.
	 */
	@Test
	public void bombSpendsAStoreBomb() {
		GameRig rig = GameRig.stage(0, 0, 0);
		untilFlying(rig);
		rig.store.setItemNumber(ITEM_BOMB, 2);
		rig.game.throwBomb();
		assertEquals(1, rig.store.getItemBombNumber());
		assertTrue(rig.game.isBombExploding());
		rig.game.throwBomb();
		assertEquals(1, rig.store.getItemBombNumber());
	}

	/**
	 * The charged attack (the menu's launchSAttackItem) spends one store S-attack, fills the
	 * charge and starts the special (state 6); a second while it runs is refused. On stage 0 with
	 * no power-up taken (no combo key) the charge still drains, and the special ends with it.
	 */
	@Test
	public void chargedAttackSpendsAStoreItemAndEndsWithItsCharge() {
		GameRig rig = GameRig.stage(0, 0, 0);
		untilFlying(rig);
		rig.store.setItemNumber(ITEM_S_ATTACK, 2);
		rig.game.launchSAttackItem();
		assertEquals(1, rig.store.getItemSAttackNumber());
		assertEquals(6, rig.fighter.getFighterState());
		rig.game.launchSAttackItem();
		assertEquals(1, rig.store.getItemSAttackNumber());
		assertEquals(-1, rig.fighter.comboKey);
		untilVulnerable(rig);
	}
}
