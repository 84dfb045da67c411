/*
 * Plays a set of clips addressed as consecutive ids from a base id, cycling through them in turn.
 * A play request is skipped when less than the given interval of game time has passed since the
 * last play. Loading and releasing go through the shared SystemUtility, guarded by the loaded flag
 * so each happens once per cycle.
 */
package com.calvora.game.util;

import com.calvora.game.AbstractUwanGame;
import com.calvora.system.SystemUtility;

public class MultipleWavs {
	private static SystemUtility system;
	
	private static int nextBaseId = 123;
	private int baseId;
	private int wavCount;
	private int cursor;
	private boolean loaded;
	private int lastPlayTime;
	
	public MultipleWavs(int count) {
		if (system == null) {
			system = SystemUtility.getInstance();
		}
		// Each auto-numbered instance takes the next multiple of 10000: 1230000, then 1240000.
		baseId = nextBaseId * 10000;
		nextBaseId++;		
		wavCount = count;
		cursor = 0;
		loaded = false;
		lastPlayTime = 0;
	}
	
	public MultipleWavs(int baseId, int count) {
		if (system == null) {
			system = SystemUtility.getInstance();
		}
		this.baseId = baseId;	
		wavCount = count;
		cursor = 0;
		loaded = false;
		lastPlayTime = 0;
	}
		
	public final void loadAllWavs(final String resName) {
		if (!loaded) {
			system.loadMultipleWav(resName, baseId, wavCount);
			loaded = true;
		}
	}
	
	public final void playWav(int interval) {
		playWavWithVolume(100, interval);
	}
	
	public final void playWavWithVolume(final int volumePercentage, int interval) {
		if (loaded && AbstractUwanGame.getGameTime() - lastPlayTime >= interval) {
			system.playMultiplWavWithVolume(baseId + cursor, volumePercentage);
			// Round-robin: with three clips, plays use base, base+1, base+2, then base again. A
			// wavCount of zero makes this modulo throw ArithmeticException.
			cursor = (cursor + 1) % wavCount;
			lastPlayTime = AbstractUwanGame.getGameTime();
		}
	}
	
	public final void releaseAllWavs() {
		if (loaded) {
			system.releaseMultiplWav(baseId, wavCount);
			loaded = false;
		}
	}
}
