/*
 * Drives five laser beams that test for hits for 150 game-time units after activate. activate
 * fires every beam and stamps activatedTime. update advances a shared angle and passes each beam
 * its own sine-wave offset. applyDamage lets more beams test for hits at higher stages. render
 * draws the beams and a spark image only when fighter 6 is current, counterX is above zero and
 * isRendered is false.
 */
package com.calvora.game.lf2.weapon;

import com.calvora.game.lf2.AttackDataTable;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.character.Enemy;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class WhipLaserEffect extends WeaponBase {

	public int[][] hitBoxes;
	private int angle;
	private int[][] powerTable;

	private LaserBeam[] lasers = new LaserBeam[5];

	public WhipLaserEffect(AttackDataTable player) {
		super(player);

		for (int i = 0; i < lasers.length; i++) {
			lasers[i] = new LaserBeam(3000, 30);
		}
	}

	private int waveOffset(int offset) {
		// Amplitude is 10 up to counterX 46 and reaches 20 at 100: 73 gives 10 + 27 * 10 / 54 =
		// 15. Angle 90 with offset 0 then returns 15.
		int amplitude = table.getCounterX() <= 46 ? 10 : 10 + (table.getCounterX() - 46) * 10 / 54;
		return (int) (Math.sin((angle + offset) * Math.PI / 180) * amplitude);
	}

	@Override
	public void initTables() {
		// rows 0-2 are unused
		hitBoxes = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 28, 49 },	{ 34, 66 },	{ 40, 83 }, { 46, 100 } };
		UwanUtility.addToChecksum(hitBoxes);

		
		// rows 0-2 are unused
		powerTable = new int[][] { { 0, 0 }, { 0, 0 }, { 0, 0 },
				{ 301, 480 }, { 209, 295 }, { 152, 219 }, { 127, 174 } };
		UwanUtility.addToChecksum(powerTable);
	}

	@Override
	public void applyDamage(Enemy enemy, int posY, int posX, int depth, int heightOffset) {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		int stageIndex = table.getAnimFrame2();
		int extraPower;
		if (table.isSuper()) {
			// Damage is the stage's powerTable entry times counterX percent: stage 3, not super,
			// with counterX 50 gives 301 * 50 / 100 = 150.
			extraPower = powerTable[stageIndex][1] * table.getCounterX() / 100;
		} else {
			extraPower = powerTable[stageIndex][0] * table.getCounterX() / 100;
		}

		// Stage 3 checks beam 0 and stage 6 checks beams 0 to 3. Beam 4 joins from stage 3, so
		// stages below 3 check none.
		for (int i = 0; i < stageIndex - 2; i++) {
			lasers[i].checkHits(enemy, posY, posX, depth, heightOffset, extraPower);
		}
		if (stageIndex >= 3) {
			lasers[4].checkHits(enemy, posY, posX, depth, heightOffset, extraPower);
		}
	}

	@Override
	public void render(UwanGraphics g, SystemImage[] sharedLoader, boolean isRendered) {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}
		if (LFUwanGame.currentFighterIndex != 6 || table.getCounterX() <= 0) {
			return;
		}
		
		if (isRendered || table.getCounterX() <= 0) {
			return;
		}
		
		// sparking
		int scaling = table.getCounterX() > 20
				? 60 + (table.getCounterX() - 20) * 34 / (100 - 20)
				: table.getCounterX() * 60 / 20;
		
		g.setupBatchRendering();
		for (int i = 0; i < lasers.length - 1; i++) {
			lasers[i].render(sharedLoader, table.getPosX(), table.getPosY(), table.getCounterX(), 1, 1, LFUwanGame.whipLaserUIFImage,
					LFUwanGame.whipLaserHitUIFImage);
		}
		lasers[4].render(sharedLoader, table.getPosX(), table.getPosY(), table.getCounterX(), 1, 1, LFUwanGame.whipLaserUIFImage,
				LFUwanGame.whipLaserHitUIFImage);

		// scaling runs 0..60 while counterX is up to 20 and 60..94 above that: counterX 60 gives
		// 60 + 40 * 34 / 80 = 77.
		g.drawUIFImage(sharedLoader, LFUwanGame.whipLaserSparkUIFImage,
				LFUwanGame.getAbsoluteX(table.getPosX()), LFUwanGame.getAbsoluteY(table.getPosY()) - 21.0F,
				5,
				255, 255, 255, 255,
				1, 1, (LFUwanGame.getGameTime() * 3) % 360 * 10, scaling);
		g.flushBatchRendering();
	}

	public void reset() {
		angle = 0;

		for (int i = 0; i < 4; i++) {
			lasers[i].init(table.getPosX(), table.getPosY());
		}
		lasers[4].init(table.getPosX(), table.getPosY());
	}

	@Override
	public void activate() {
		LFUwanGame.isDesertLaserWavNeedToPlay = true;
		
		for (int i = 0; i < lasers.length - 1; i++) {
			lasers[i].fire(table.getPosX(), table.getPosY());
		}
		lasers[4].fire(table.getPosX(), table.getPosY());
		activatedTime = LFUwanGame.getGameTime();
	}

	@Override
	public void update() {
		if (LFUwanGame.getGameTime() - activatedTime > 150) {
			return;
		}

		// calculate angle
		if (table.getStat(18) >= 3) {
			// The angle advances only when stat 18 is at least 3. It moves 7 per update, rising to
			// 10 at counterX 100.
			angle += (table.getCounterX() <= 46)
					? 7
					: 7 + (table.getCounterX() - 46) * 3 / (100 - 46) ;
		}

		for (int i = 0; i < lasers.length - 1; i++) {
			// Beams 0 to 3 get phase offsets 72, 144, 216 and 288 degrees, and beam 4 gets 0, so
			// the five beams are spread evenly round the wave.
			lasers[i].update(table.getPosX(), table.getPosY(), table.getHitWidth(),
					table.getHitHeight(), waveOffset((i + 1) * 72), false);
		}
		lasers[4].update(table.getPosX(), table.getPosY(), table.getHitWidth(),
				table.getHitHeight(), waveOffset(0), false);
	}
}
