package com.calvora.system;

/**
 * The game's side of the leaderboard service. No leaderboard service is built in, so the player is
 * never signed in, and the game, which reports scores only while signed in, reports none.
 */
public final class GameCenter {

	public GameCenter(boolean isEnabled) {
	}

	public boolean isAuthenticated() {
		return false;
	}

	public String getLocalPlayerAlias() {
		return "";
	}

	public Object getMyContext() {
		return this;
	}

	/**
	 * Not reached: the game reports a score only while signed in.
	 */
	public void reportScore(int score, String leaderboardId, Object context) {
	}
}
