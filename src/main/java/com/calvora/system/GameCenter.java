package com.calvora.system;

import java.util.HashMap;

/**
 * The game's side of the leaderboard service. No leaderboard service is built in, so the player is
 * never authenticated; scores reported are kept here as the best score per leaderboard.
 */
public final class GameCenter {

	private final boolean isEnabled;

	private boolean isAuthenticated = false;

	private String localPlayerAlias = "";

	private final HashMap<String, Integer> bestScores = new HashMap<String, Integer>();

	public GameCenter(final boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public boolean isAuthenticated() {
		return isEnabled && isAuthenticated;
	}

	public String getLocalPlayerAlias() {
		return localPlayerAlias;
	}

	public Object getMyContext() {
		return this;
	}

	public void reportScore(final int score, final String leaderboardId, final Object context) {
		if (!isAuthenticated()) {
			return;
		}
		final Integer best = bestScores.get(leaderboardId);
		if (best == null || best.intValue() < score) {
			bestScores.put(leaderboardId, Integer.valueOf(score));
		}
	}
}
