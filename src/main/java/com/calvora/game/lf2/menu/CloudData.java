/*
 * Keeps one shared, lazily created record of player progress, currency, item counts and account
 * identity as public fields that callers read and write directly. Three private flags hold the
 * results of account and local-versus-cloud comparisons, but only isLocalCloudTheSame has a
 * setter.
 */
package com.calvora.game.lf2.menu;

public class CloudData {
	private static CloudData instance;
	
	/**
	 * Nine ints, one per fighter slot, all zero until a caller sets them.
	 */
	public int[] isFighterAvailables = new int[9];
	/**
	 * Two rows of three ints, indexed [0..1][0..2].
	 */
	public int[][] lastStages = new int[2][3];
	public int lastStageEasy;
	public int lastStageNormal;
	public int lastStageHard;
	public int isJB;
	public int isCosmosPack;
	public int dailyRewardCounter;
	public String dailyRewardLastDateString;
		
	public int goldenCoins;
	public int gems;
	public int itemMagnet;
	public int itemShield;
	public int itemCoinsMultiplier;
	public int itemChargedAttack;
	public int itemBomb;
	public int iapFree;
	
	private boolean isAccountConflicted = false;
	private boolean isLocalCloudConflicted = false;
	private boolean isLocalCloudTheSame = false;

	public String playerID = "";
	public String playerName = "";
	
	/**
	 * Singleton pattern.
	 */
	private CloudData(){
		isAccountConflicted = false;
		isLocalCloudConflicted = false;	
		isLocalCloudTheSame = false;	
		playerID = "";
		playerName = "";
	}
	
	/**
	 * Singleton pattern.
	 */
	public static CloudData getInstance(){
		// Creates the instance on the first call, and every later call returns that same object.
		if(instance == null){
			instance = new CloudData();
		}
		return instance;
	}

	/**
	 * Only the two conflict flags return to false; isLocalCloudTheSame keeps its value.
	 */
	public void clearConfliction(){
		isLocalCloudConflicted = false;
		isAccountConflicted = false;
	}
	
	public void checkIfConflicted(){
			
	}
	
	public void useLocalData(){
		
	}
	
	public void useCloudData(){
		
	}
	
	public boolean isAccountConflicted() {
		return isAccountConflicted;
	}

	public boolean isLocalCloudConflicted() {
		return isLocalCloudConflicted;
	}
	public boolean isLocalCloudTheSame() {
		return isLocalCloudTheSame;
	}

	public void setLocalCloudTheSame(boolean isLocalCloudTheSame) {
		this.isLocalCloudTheSame = isLocalCloudTheSame;
	}
}
