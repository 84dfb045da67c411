package com.calvora.game.lf2.character;

import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;

/**
 * Base of every enemy, boss, background object and effect the game keeps in its enemy slots.
 * Positions are kept ×100 (hundredths of a map pixel), sizes in pixels. step is the life step the
 * game reads (1 alive, 3 killed, 4 remove, 5 wreck), state the kind's own AI state.
 */
public abstract class Enemy {

	private static int nextId = 1;

	public int x;
	public int y;
	public int width;
	public int height;
	public int hp;
	public int maxHp;
	public int step;
	public int state;
	public int layer;
	public int id;
	public int enemyId;
	public int kind;
	public int tag;
	public int groundY;
	public double angle;
	public Enemy[] children;
	public int childCount;

	protected final UwanGraphics graphics = UwanGraphics.getInstance();
	protected final UwanUtility random = UwanUtility.getInstance();

	protected UIFImage[] uifImages;
	protected int frame;
	protected int animStep;
	protected int animTick;
	protected int spriteIndex;
	protected int rangeIndex;
	protected int lifeRatio;
	protected int imageIndex;
	protected int variant;
	protected int spawnDelay;
	protected int offsetX;
	protected int speed;
	/**
	 * Fixed to the map: not carried along while the map scrolls.
	 */
	protected boolean mirrored;
	protected int[] stateLinkTable;
	protected int[] hitStateTable;
	protected int[][] transitionTable;
	protected int[][][] comboTableCopy;

	/** Layout flags (record[2] & 0x7000), or 0 / -1. */
	protected int flags;
	/** Movement per frame, ×100. */
	protected int vx;
	protected int vy;
	/** Attack series (index into getAttackSeries()) that the current animation fires; -1 none. */
	protected int animation = -1;
	/** Ground units that leave a wreck go to step 5 instead of 4. */
	protected boolean leavesWreck;

	private int deathFrames;
	private int score;
	private UIFImage sprite;
	private int timer;
	private int hitFlash;
	private int deathFrame;
	private int lastFiredStep = -1;
	private int lastExplosionTime = -1;
	private boolean hasEntered;
	private int position;
	private int comboIndex = -1;
	private int comboCursor;
	private int[] pendingStates;
	private int pendingIndex;
	private int queuedAttack = -1;

	public Enemy() {
	}

	/**
	 * Ids 3200 to 3839 (id / 64 from 50 to 59) are the bosses 0 to 9.
	 */
	public static boolean isBossType(int id) {
		return id / 64 >= 50 && id / 64 <= 59;
	}

	/**
	 * deathFrames is how long the killed look lasts, score the points (in hundreds) a kill gives,
	 * kind the explosion image (LFUwanGame.explodeUIFImages index).
	 */
	protected final void setup(int enemyId, int layer, int x, int y, int flags, int deathFrames, int score, int width,
			int height, long hp, int kind) {
		this.id = nextId++;
		this.enemyId = enemyId;
		this.layer = layer;
		this.x = x;
		this.y = y;
		this.flags = flags;
		this.deathFrames = deathFrames;
		this.score = score;
		this.width = width;
		this.height = height;
		this.hp = (int) hp;
		this.maxHp = (int) hp;
		this.kind = kind;
		this.step = 1;
		this.angle = 90.0D;
		this.groundY = y + height * 50;
	}

	public abstract int[][] getRanges();

	public abstract void draw(SystemImage[] images, boolean shadowPass);

	protected abstract short[][][] getAttackSeries();

	protected abstract void updateState();

	public void update() {
		timer++;
		if (hitFlash > 0) {
			hitFlash--;
		}
		if (!mirrored) {
			y -= LFUwanGame.globalVY;
		}
		if (!hasEntered && LFUwanGame.isInsideMap(x, y, width, height)) {
			hasEntered = true;
		}
		switch (step) {
		case 1:
			if (hp <= 0 && maxHp > 0 && (!isStationary() || LFUwanGame.isInsideScreen(x, y, 10, 10))) {
				step = 3;
				break;
			}
			x += vx;
			y += vy;
			// A boss flying in from above the screen comes down until it is wholly in view.
			if (isBoss() && !mirrored && LFUwanGame.getAbsoluteY(y) < height / 2 + 10) {
				y += 200;
			}
			updateState();
			// The entry animation plays by itself; the kinds advance the other states.
			if (state == 1234566 && sprite != null && !isFrameEnd()) {
				advance();
			}
			if (step == 1) {
				fireSeries();
			}
			if (isBoss() && isMainBody() && maxHp > 0) {
				LFUwanGame.bossLifeBarRatio = hp > 0 ? (float) hp / maxHp : 0;
			}
			// Ground units are removed by the enemy once the map has carried them past the
			// screen; the game removes only the moving ones.
			if (isStationary() && hasEntered && !LFUwanGame.isInsideMap(x, y, width, height)) {
				step = 4;
			}
			break;
		case 3:
			if (deathFrame == 0) {
				killed();
			}
			deathFrame++;
			lifeRatio = deathFrame;
			if (deathFrame >= getDeathLength()) {
				if (isBoss() && isMainBody()) {
					LFUwanGame.bossLifeBarRatio = 0;
					LFUwanGame.isBossDead = true;
				}
				step = leavesWreck ? 5 : 4;
			}
			break;
		case 5:
			updateState();
			if (hasEntered && !LFUwanGame.isInsideMap(x, y, width, height)) {
				step = 4;
			}
			break;
		}
		groundY = y + height * 50;
	}

	private int getDeathLength() {
		UIFImage explosion = getExplosionImage();
		int length = explosion != null ? explosion.getLength() : 0;
		return deathFrames > length ? deathFrames : length;
	}

	private UIFImage getExplosionImage() {
		if (LFUwanGame.explodeUIFImages == null || kind < 0 || kind >= LFUwanGame.explodeUIFImages.length) {
			return null;
		}
		return LFUwanGame.explodeUIFImages[kind];
	}

	/**
	 * The kill: score, coins, a power-up now and then, the explosion sound, and for a boss the big
	 * bang that the game draws the coins under.
	 */
	private void killed() {
		vx = 0;
		vy = 0;
		LFUwanGame.addScore(score * 100);
		if (maxHp <= 0 || getRanges() == null && !isBoss()) {
			return;
		}
		LFUwanGame game = LFUwanGame.getInstance();
		if (isBoss()) {
			if (isMainBody()) {
				LFUwanGame.isBigBang = true;
				game.clearEnemyBullets();
				for (int i = 0; i < 10; i++) {
					game.addUpgradeBox(x, y, 5);
				}
			}
			for (int i = 0; i < 10; i++) {
				game.addUpgradeBox(x, y, 4);
			}
			SystemUtility.getInstance().playWav(LFUwanGame.WAV_EXPLODE_BOSS);
			return;
		}
		int coins = 1 + maxHp / 1000;
		for (int i = 0; i < coins && i < 8; i++) {
			game.addUpgradeBox(x, y, 4);
		}
		if (random.getPositiveRandomNumber() % 8 == 0) {
			game.addUpgradeBox(x, y, random.getPositiveRandomNumber() % 3);
		}
		if (getType() == 6) {
			SystemUtility.getInstance().playWav(LFUwanGame.WAV_EXPLODE_SHIP);
		} else if (maxHp >= 1000) {
			if (LFUwanGame.explodeMediumMultipleWavs != null) {
				LFUwanGame.explodeMediumMultipleWavs.playWav(3);
			}
		} else if (LFUwanGame.explodeSmallMultipleWavs != null) {
			LFUwanGame.explodeSmallMultipleWavs.playWav(3);
		}
	}

	/**
	 * Fires the rows of the current attack series whose frame is the current animation step, once
	 * per step. A row is {frame, bulletType, angle, speed, accel, accelFrames, offsetX, offsetY,
	 * aimed}; missing trailing columns count as 0.
	 */
	private void fireSeries() {
		short[][][] series = getAttackSeries();
		if (series == null || animation < 0 || animation >= series.length || series[animation] == null
				|| animStep == lastFiredStep) {
			return;
		}
		lastFiredStep = animStep;
		if (!LFUwanGame.isInsideScreen(x, y, 0, 0)) {
			return;
		}
		short[][] rows = series[animation];
		for (int i = 0; i < rows.length; i++) {
			if (rows[i] != null && rows[i].length > 1 && rows[i][0] == animStep) {
				fire(rows[i]);
			}
		}
	}

	private static int column(short[] row, int index) {
		return index < row.length ? row[index] : 0;
	}

	private void fire(short[] row) {
		int bulletX = x + column(row, 6) * 100;
		int bulletY = y + column(row, 7) * 100;
		int bulletAngle = column(row, 2);
		if (column(row, 8) != 0) {
			LFUwanGame game = LFUwanGame.getInstance();
			bulletAngle += (int) UwanUtility.getAngle(bulletX, bulletY, game.getFighterX(), game.getFighterY());
		}
		fire(bulletX, bulletY, column(row, 1), bulletAngle, column(row, 3), column(row, 4), column(row, 5));
	}

	/**
	 * Puts one bullet into the first free row of the game's enemy bullets; none is fired when all
	 * 1024 are in use.
	 */
	protected final void fire(int bulletX, int bulletY, int type, int bulletAngle, int bulletSpeed, int accel,
			int accelFrames) {
		int[][] bullets = LFUwanGame.getInstance().enemyBullet;
		for (int i = 0; i < bullets.length; i++) {
			if (bullets[i][4] == -1) {
				bullets[i][0] = bulletX;
				bullets[i][1] = bulletY;
				bullets[i][2] = bulletSpeed;
				bullets[i][3] = 0;
				bullets[i][4] = type;
				bullets[i][5] = accel;
				bullets[i][6] = accelFrames;
				bullets[i][7] = 0;
				bullets[i][8] = (bulletAngle % 360 + 360) % 360;
				return;
			}
		}
	}

	/**
	 * The AI state; for the bosses it also picks the image (spriteIndex) whose frames the state
	 * plays.
	 */
	protected final void setState(int newState) {
		state = newState;
		frame = 0;
		animStep = 0;
		lastFiredStep = -1;
		if (uifImages != null && newState >= 0 && newState < uifImages.length) {
			spriteIndex = newState;
			sprite = uifImages[newState];
		}
		if (stateLinkTable != null && newState >= 0 && newState < stateLinkTable.length && stateLinkTable[newState] >= 0) {
			position = stateLinkTable[newState];
			rangeIndex = position;
		}
	}

	/**
	 * The attack series the state fires; 1234566 is the entry animation, which is also the state
	 * until it ends.
	 */
	protected final void setAnimation(int newAnimation) {
		animation = newAnimation;
		frame = 0;
		animStep = 0;
		lastFiredStep = -1;
		if (newAnimation == 1234566) {
			state = 1234566;
		}
	}

	protected final void setSprite(UIFImage image) {
		sprite = image;
	}

	protected final boolean isFrameEnd() {
		return sprite != null && frame >= sprite.getLength() - 1;
	}

	protected final void advance() {
		frame++;
		animStep++;
	}

	protected final int getTimer() {
		return timer;
	}

	protected static int level() {
		return LFUwanGame.difficulty + 1;
	}

	/**
	 * Boss AI over the four tables: an attack state's position is stateLinkTable[state]; attack
	 * (animation) a runs in state hitStateTable[a]; transitionTable rows {from, to, states...} are
	 * the states that carry the boss from one position to another; comboTableCopy[c] = {{life
	 * percent above which combo c is used}, {attacks in turn}}.
	 */
	protected final void updateDefault() {
		advance();
		if (!isFrameEnd()) {
			return;
		}
		if (pendingStates != null && pendingIndex < pendingStates.length) {
			setAnimation(-1);
			setState(pendingStates[pendingIndex++]);
			return;
		}
		pendingStates = null;
		if (queuedAttack >= 0) {
			int attack = queuedAttack;
			queuedAttack = -1;
			setAnimation(attack);
			setState(hitStateTable[attack]);
			return;
		}
		int lifePercent = maxHp > 0 ? hp * 100 / maxHp : 0;
		int combo = comboTableCopy.length - 1;
		for (int c = 0; c < comboTableCopy.length; c++) {
			if (lifePercent > comboTableCopy[c][0][0]) {
				combo = c;
				break;
			}
		}
		if (combo != comboIndex) {
			// The first combo's first attack already ran when the entry animation ended.
			comboCursor = comboIndex == -1 ? 1 : 0;
			comboIndex = combo;
		}
		int[] attacks = comboTableCopy[combo][1];
		int attack = attacks[comboCursor % attacks.length];
		comboCursor++;
		int target = hitStateTable[attack];
		int to = target < stateLinkTable.length ? stateLinkTable[target] : -1;
		if (to >= 0 && to != position && transitionTable != null) {
			for (int i = 0; i < transitionTable.length; i++) {
				if (transitionTable[i][0] == position && transitionTable[i][1] == to && transitionTable[i].length > 2) {
					pendingStates = new int[transitionTable[i].length - 2];
					for (int j = 0; j < pendingStates.length; j++) {
						pendingStates[j] = transitionTable[i][j + 2];
					}
					pendingIndex = 1;
					queuedAttack = attack;
					setAnimation(-1);
					setState(pendingStates[0]);
					return;
				}
			}
		}
		setAnimation(attack);
		setState(target);
	}

	/**
	 * A boss part (a boss id after its body's): plays its image over and over and goes down with
	 * the body.
	 */
	protected final void updatePart() {
		advance();
		if (isFrameEnd()) {
			frame = 0;
		}
		if (LFUwanGame.isBigBang && step == 1) {
			hp = 0;
			step = 3;
		}
	}

	protected final void drawSprite(SystemImage[] images, UIFImage image, int posX, int posY, int frameIndex,
			boolean shadowPass) {
		drawSprite(images, image, posX, posY, frameIndex, 0, 100.0F, shadowPass);
	}

	/**
	 * Draws one frame at a map position (×100), turned by rotation (0.1 degree) and scaled by
	 * scalePercent. The shadow pass draws a dark copy 20 px left and down, scaled by the map scale;
	 * a hit flashes the sprite; while killed the explosion is drawn over it once per frame.
	 */
	protected final void drawSprite(SystemImage[] images, UIFImage image, int posX, int posY, int frameIndex,
			int rotation, float scalePercent, boolean shadowPass) {
		if (image == null || image.data == null) {
			return;
		}
		if (frameIndex < 0 || frameIndex >= image.getLength()) {
			frameIndex = frameIndex < 0 ? 0 : image.getLength() - 1;
		}
		float screenX = LFUwanGame.getAbsoluteX(posX);
		float screenY = LFUwanGame.getAbsoluteY(posY);
		if (step == 3 && !isBoss() || step == 4) {
			// A killed enemy shows only its explosion; bosses keep their own dying look.
			if (!shadowPass) {
				drawExplosion(images);
			}
			return;
		}
		if (shadowPass) {
			graphics.drawUIFImage(images, image, screenX - 20, screenY + 20, frameIndex, 0, 0, 0, 96, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, rotation,
					scalePercent * LFUwanGame.mapScale / 100.0F);
			return;
		}
		graphics.drawUIFImage(images, image, screenX, screenY, frameIndex, 255, 255, 255, 255, SystemGraphics.SG_GL_SRC_ALPHA, SystemGraphics.SG_GL_ONE_MINUS_SRC_ALPHA, rotation,
				scalePercent);
		if (hitFlash > 0) {
			// Additive copy: the sprite flashes white for the frames after a hit.
			graphics.drawUIFImage(images, image, screenX, screenY, frameIndex, 255, 255, 255, 160, SystemGraphics.SG_GL_SRC_ALPHA, 1, rotation,
					scalePercent);
		}
		if (step == 3) {
			drawExplosion(images);
		}
	}

	private void drawExplosion(SystemImage[] images) {
		if (step == 3 && lastExplosionTime != timer) {
			lastExplosionTime = timer;
			UIFImage explosion = getExplosionImage();
			if (explosion != null && deathFrame > 0 && deathFrame <= explosion.getLength()) {
				graphics.drawUIFImage(images, explosion, LFUwanGame.getAbsoluteX(x), LFUwanGame.getAbsoluteY(y), deathFrame - 1);
			}
		}
	}

	/**
	 * Layout ids that own an explosion image, in the order of LFUwanGame.explodeUIFImages 0 to 32.
	 */
	private static final int[] EXPLODE_IDS = {
			128, 129, 130, 131, 132, 133, 134, 139, 140, 142, 146, 152, 192, 194, 196, 198, 200, 202, 204, 216, 228,
			229, 236, 320, 321, 322, 323, 351, 384, 385, 650, 651, 653
	};

	/**
	 * Index into a table whose entries belong to the given ids: the last id not above enemyId, so
	 * an id without its own entry shares the one before it (135 uses 134's).
	 */
	protected static int indexFor(int[] ids, int enemyId) {
		int index = 0;
		for (int i = 0; i < ids.length && ids[i] <= enemyId; i++) {
			index = i;
		}
		return index;
	}

	protected static int explodeIndexFor(int enemyId) {
		return indexFor(EXPLODE_IDS, enemyId);
	}

	/**
	 * Width (column 0) or height (column 1) in pixels of a hit polygon; 0 without one.
	 */
	protected static int rangeSize(int[][] ranges, int column) {
		if (ranges == null || ranges.length == 0) {
			return 0;
		}
		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;
		for (int i = 0; i < ranges.length; i++) {
			min = Math.min(min, ranges[i][column]);
			max = Math.max(max, ranges[i][column]);
		}
		return max - min;
	}

	/**
	 * Movement of the fliers, picked by the layout flags (flags >> 12): 0 straight down, 1 down
	 * and then at the fighter, 2 from the left heading right, 3 from the right heading left, 4
	 * down, hover, then up and away, 5 weaving down, 6 diving at the fighter, 7 with the map.
	 */
	protected final void updateFlight() {
		int screenY = (int) LFUwanGame.getAbsoluteY(y);
		switch ((flags >> 12) & 7) {
		default:
		case 0:
			vx = 0;
			vy = speed;
			break;
		case 1:
			if (variant == 0) {
				vx = 0;
				vy = speed;
				if (screenY > 160) {
					variant = 1;
					aimAtFighter();
				}
			}
			break;
		case 2:
			vx = speed;
			vy = 0;
			break;
		case 3:
			vx = -speed;
			vy = 0;
			break;
		case 4:
			if (variant == 0) {
				vx = 0;
				vy = speed;
				if (screenY > 120) {
					variant = 1;
					spawnDelay = getTimer();
				}
			} else if (getTimer() - spawnDelay < 150) {
				vy = 0;
			} else {
				vy = -speed;
			}
			break;
		case 5:
			vy = speed;
			vx = (int) (Math.sin(getTimer() * 6 * Math.PI / 180) * speed);
			break;
		case 6:
			if (variant == 0) {
				variant = 1;
				aimAtFighter();
			}
			break;
		case 7:
			mirrored = true;
			vx = 0;
			vy = 0;
			break;
		}
		if (vx != 0 || vy != 0) {
			angle = vx == 0 ? (vy > 0 ? 90.0D : 270.0D) : vy == 0 ? (vx > 0 ? 0.0D : 180.0D) : Math.atan2(vy, vx) * 180 / Math.PI;
		}
	}

	private void aimAtFighter() {
		LFUwanGame game = LFUwanGame.getInstance();
		double heading = UwanUtility.getAngle(x, y, game.getFighterX(), game.getFighterY()) * Math.PI / 180;
		vx = (int) (Math.cos(heading) * speed);
		vy = (int) (Math.sin(heading) * speed);
	}

	/**
	 * Drawn even when off screen: the bosses, whose parts reach beyond their centre box.
	 */
	public boolean isVisible() {
		return isBoss();
	}

	public int getLaneCount() {
		return 0;
	}

	public int getType() {
		return enemyId / 64;
	}

	public boolean isStationary() {
		return mirrored;
	}

	/**
	 * True once the enemy has been on the map; the game removes a moving one that is then off it.
	 */
	public boolean isLeavingStage() {
		return hasEntered;
	}

	public boolean isBurnable() {
		return step == 1 && maxHp > 0 && getRanges() != null;
	}

	public void refreshHitState() {
		hitFlash = 2;
		if (isBoss() && isMainBody() && maxHp > 0) {
			LFUwanGame.bossLifeBarRatio = hp > 0 ? (float) hp / maxHp : 0;
		}
	}

	public boolean isBoss() {
		return isBossType(enemyId);
	}

	/**
	 * A boss built of several layout ids has its body at the first id of its 64 (3200, 3264 …);
	 * only the body's death ends the boss phase.
	 */
	protected boolean isMainBody() {
		return enemyId % 64 == 0;
	}
}
