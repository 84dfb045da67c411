/*
 * Abstract hooks that a concrete shell subclass fills in; SystemUtility must be given one through
 * setLightningFighterAB before its forwarding methods run, because they call it without a null
 * check.
 */
package com.calvora.system;

import android.app.Activity;

/**
 * The shell's side of the engine: SystemUtility hands exit, Google+, touch and purchase requests
 * on to it.
 */
public abstract class LightningFighterAB {

	public abstract void askExitGame();

	public abstract void completeKnock2Achievement(int score);

	public abstract void connectGameBike();

	public abstract void disconnectGameBike();

	public abstract Activity getActivity();

	public abstract int getGameBikeCalibrationX();

	public abstract int getGameBikeCalibrationY();

	public abstract String getGooglePlusID();

	public abstract String getGooglePlusName();

	/**
	 * SystemUtility.iapAddPayment calls iapAddPayment on the returned listener directly, so this
	 * must not return null while purchases can be made.
	 */
	public abstract LFS getLFSListener();

	public abstract boolean isGameBikeConnected();

	public abstract void resetTouches();

	/**
	 * Receives SystemUtility.setAD's isOn argument unchanged.
	 */
	public abstract void setAD(boolean closeAD);

	public abstract void setGameBikeCalibrationX();

	public abstract void setGameBikeCalibrationY();

	public abstract void setGameBikeResistance(int resistance);

	public abstract void signInWithGplus();

	public abstract void signOutFromGplus();
}
