package com.calvora.game.lf2.menu;
import com.calvora.android.LightningFighterActivity;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UwanGraphics;
import com.calvora.system.SystemImage;
import com.calvora.system.SystemUtility;
import java.util.Collections;

public class LFUwanMenu extends AbstractUwanMenu
{
	private void pointerReleasedCapsuleLottery(int x, int y)
	{
		boolean ifHasMagnetWeapon = false;

		if (isAddMoreWingPlaneSlotDialogOn)
		{
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y))
			{
				// To cancel the add more wing plane slot dialog.
				isAddMoreWingPlaneSlotDialogOn = false;
			}
			else if (isInsideRegionForPointerReleased(x, y, 88))
			{
				// The dialog closes whether or not the purchase succeeds.
				isAddMoreWingPlaneSlotDialogOn = false;

				if(lfStore.buy5MoreWingPlaneSlot())
				{
					for(int i=0; i<5; i++)
					{
						lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));
					}

					// Sorting puts the five new slots where the comparator ranks them, so the last
					// slot stays the add-slot button.
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
				}
				else
					isGemsNotEnoughDialogPop = true;
			}
		}
		else
		{
			if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -46, x, y))
				onBackPressed();
			else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y))
			{
				su.playWav(17);

				for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
				{
					if (((WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i)).getWeaponIndex() == 0)
					{
						ifHasMagnetWeapon = true;
						break;
					}
				}

				// The lottery only proceeds when some slot has weapon index 0. Otherwise the
				// add-slot dialog is offered instead.
				if (ifHasMagnetWeapon)
				{
					// Type 20 uses the silver purchase and the blue-gem shortage dialog; any other
					// type uses gold.
					if (capsuleType == 20)
					{
						if (lfStore.buyCapsuleLotterySilver())
							changeMenuStatus(53);
						else
							isBlueGemsNotEnoughDialogPop = true;
					}
					else if(lfStore.buyCapsuleLotteryGold())
						changeMenuStatus(53);
					else
						isGemsNotEnoughDialogPop = true;
				}
				else
				{
					// To add more wing plane slot
					isAddMoreWingPlaneSlotDialogOn = true;
				}
			}
			else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -10, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -11, x, y))
			{
				// Switch between the two capsule types
				su.playWav(17);
				if(capsuleType == 20)
					capsuleType = 50;
				else
					capsuleType = 20;
			}
		}
	}

	private void pointerReleasedFighterSelection(int x, int y)
	{
		int tempIndex = 0;

		// To check whether user has switched to a new fighter.
		fighterSlidingButtons.pointerReleased(x, y);

		if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y))
			onOKPressed(0);
		else if (isInsideRegionForPointerReleased(x, y, 60))
		{
			// Check if the fighter has been unlocked and its level is within the upgrade range
			tempIndex = fighterSlidingButtons.getIndex();
			// An index of -1 means no fighter is selected. Returning here avoids indexing
			// fighterOrders with it.
			if (tempIndex == -1)
				return;
			tempIndex = fighterOrders[tempIndex];
			// Only unlocked fighters below level 4 can open the upgrade screen.
			if (lfStore.isFighterAvailable(tempIndex) && LFUwanGame.fighterLevels[tempIndex] < 4)
			{
				su.playWav(17);
				changeMenuStatus(7);
			}
		}
		else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -7, x, y))
		{
			su.playWav(17);
			changeMenuStatus(51);
		}
		else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -8, x, y))
		{
			su.playWav(17);
			changeMenuStatus(8);
		}
		else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -46, x, y))
			// Back button
			onBackPressed();
		else
			// Recharge buttons
			pointerReleasedForRecharge(x, y);
	}

	/**
	 * Returns true when a recharge button consumed the tap, so callers skip their other buttons.
	 */
	private boolean pointerReleasedForRecharge(int x, int y)
	{
		boolean ifSuccess = true;

		if (isInsideRegionForPointerReleased(x, y, 51) && LFUwanGame.isMenu)
		{
			// The slider offset, 0 or -466, picks which recharge panel is shown.
			rechargeSlidingX.setX(0);
			su.playWav(17);
			// Saved before the status changes so the recharge screen knows where to return.
			lastMenuStatusBeforeRecharge = menuStatus;
			changeMenuStatus(24);
		}
		else if (isInsideRegionForPointerReleased(x, y, 52) && LFUwanGame.isMenu)
		{
			rechargeSlidingX.setX(-466);
			su.playWav(17);
			lastMenuStatusBeforeRecharge = menuStatus;
			changeMenuStatus(24);
		}
		else
			ifSuccess = false;

		return ifSuccess;
	}

	private void pointerReleasedPunchboxPaymentDialog(int x, int y)
	{
		// This dialog uses fixed screen coordinates rather than scene data.
		if (ug.isInsideRegion(x, y, 284, 156, 30, 30))
		{
			// To cancel payment
			SystemUtility.log("Cancel payment");
			isPunchboxPaymentDialogPop = false;
		}
		else if (ug.isInsideRegion(x, y, 102, 216, 80, 50))
		{
			// 支付宝支付
			SystemUtility.log("支付宝支付" + punchboxPayProductIdentifier);
			// Each payment button sends the same product identifier with its own channel code, and
			// the dialog stays open.
			LightningFighterActivity.mInstance.doBilling(punchboxPayProductIdentifier, 3);
		}
		else if (ug.isInsideRegion(x, y, 228, 216, 80, 50))
		{
			// 银行卡支付
			SystemUtility.log("银行卡支付" + punchboxPayProductIdentifier);
			LightningFighterActivity.mInstance.doBilling(punchboxPayProductIdentifier, 4);
		}
		else if (ug.isInsideRegion(x, y, 102, 300, 80, 50))
		{
			// 神州付支付
			SystemUtility.log("神州付支付" + punchboxPayProductIdentifier);
			LightningFighterActivity.mInstance.doBilling(punchboxPayProductIdentifier, 5);
		}
	}

	private void pointerReleasedWingPlaneSelection(int x, int y)
	{
		int tempIndex = 0;

		if (isAddMoreWingPlaneSlotDialogOn)
		{
			if (isInsideRegionWithPressedXY(activationUNGData, -3, x, y))
			{
				// To cancel the add more wing plane slot dialog.
				isAddMoreWingPlaneSlotDialogOn = false;
			}
			else if (isInsideRegionForPointerReleased(x, y, 88))
			{
				isAddMoreWingPlaneSlotDialogOn = false;

				if(lfStore.buy5MoreWingPlaneSlot())
				{
					for(int i=0; i<5; i++)
					{
						lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));
					}

					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
				}
				else
					isGemsNotEnoughDialogPop = true;
			}
		}
		else if (isSellingWingPlaneDialogOn)
		{
			if (isInsideRegionWithPressedXY(sceneSellingConfirmUNGData, -5, x, y))
			{
				for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
				{
					// Matched by identity, not equals, so the exact equipped object is found. If
					// it is missing, tempIndex stays 0 and the first slot becomes current after
					// the sort.
					if (lfUwanGame.wingPlaneArrayList.get(i) == lfUwanGame.getCurrentWingPlaneInfo())
					{
						tempIndex = i;
						break;
					}
				}

				// Add golden coins
				lfStore.addGoldenCoins(lfStore.getWingPlanePrice(lfUwanGame.getCurrentWingPlaneInfo().getStar()));

				// Remove the wing plane
				lfUwanGame.wingPlaneArrayList.remove(lfUwanGame.getCurrentWingPlaneInfo());

				// Add the new empty wing plane
				lfUwanGame.wingPlaneArrayList.add(new WingPlaneInfo(0, 0, 0));

				// Sort the array list
				Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);

				// Update the info pointer
				lfUwanGame.setCurrentWingPlaneInfo((WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(tempIndex));

				isSellingWingPlaneDialogOn = false;
			}
			else if (isInsideRegionWithPressedXY(sceneSellingConfirmUNGData, -6, x, y))
				isSellingWingPlaneDialogOn = false;
		}
		else
		{
			if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -46, x, y) || isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -12, x, y))
				onBackPressed();
			else if (!pointerReleasedForRecharge(x, y))
			{
				if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -4, x, y))
				{
					su.playWav(17);
					changeMenuStatus(52);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -27, x, y))
				{
					su.playWav(17);
					changeMenuStatus(54);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -6, x, y))
				{
					// Slots with weapon index 0 or 999 cannot be sold.
					if (lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() != 0 && lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() != 999)
						isSellingWingPlaneDialogOn = true;
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -10, x, y))
				{
					// Move to the following fighter in the order
					if (fighterSlidingButtons.getIndex() < fighterOrders.length - 1)
					{
						// The bounds check keeps the index inside fighterOrders.
						fighterSlidingButtons.init(fighterSlidingButtons.getIndex() + 1);
						LFUwanGame.currentFighterIndex = fighterOrders[fighterSlidingButtons.getIndex()];
						weaponChangingCounter = 0;
						// With the counter reset, 0 % 360 / 120 = 0, which shows the first of the
						// three demo stages.
						lfUwanGame.setDemoUpgrade(weaponChangingCounter % 360 / 120, true);
						su.playWav(17);
					}
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -11, x, y))
				{
					// Move to the preceding fighter in the order
					if (fighterSlidingButtons.getIndex() > 0)
					{
						fighterSlidingButtons.init(fighterSlidingButtons.getIndex() - 1);
						LFUwanGame.currentFighterIndex = fighterOrders[fighterSlidingButtons.getIndex()];
						weaponChangingCounter = 0;
						lfUwanGame.setDemoUpgrade(weaponChangingCounter % 360 / 120, true);
						su.playWav(17);
					}
				}
				// Sort the wing planes with the selected sort method
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -33, x, y))
				{
					WingPlaneInfo.sortMethod = 0;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -34, x, y))
				{
					WingPlaneInfo.sortMethod = 1;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -35, x, y))
				{
					WingPlaneInfo.sortMethod = 2;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (isInsideRegionWithPressedXY(sceneUNGDatas[menuStatus], -36, x, y))
				{
					WingPlaneInfo.sortMethod = 3;
					Collections.sort(lfUwanGame.wingPlaneArrayList, lfUwanGame.wingPlaneInfoComparator);
					su.playWav(17);
				}
				else if (!isSliderMoved)
				{
					// The slot origin always comes from scene 51, whatever menuStatus is.
					reference = ug.getReferenceUNGData(sceneUNGDatas[51], -17);
					// Find the wing plane slot that has been tapped
					for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
					{
						// Slots form two rows of 69-pixel squares that fill column by column. For
						// example, i = 5 sits in column 2 and row 1, so the tap is tested at x -
						// 138 and y - 69, shifted by the slider's x.
						if (ug.isInsideRegion(x - i / 2 * 69, y - (i % 2) * 69, ug.getReferenceX(reference) + wingPlaneSlidingX.getX(),
								ug.getReferenceY(reference), 69, 69))
						{
							// The last slot opens the add more wing plane slot dialog
							if (i == lfUwanGame.wingPlaneArrayList.size() - 1)
							{
								// The last entry in the sorted list always acts as the add-slot
								// button, not a selectable wing plane.
								isAddMoreWingPlaneSlotDialogOn = true;
								break;
							}

							// To check if the user has pressed the same wing plane which is already equipped
							if (lfUwanGame.getCurrentWingPlaneInfo() != lfUwanGame.wingPlaneArrayList.get(i))
							{
								// Update the wing plane info pointer
								lfUwanGame.setCurrentWingPlaneInfo((WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i));
								// Tapping the already-equipped plane does not break, but slot
								// regions do not overlap, so nothing else matches.
								break;
							}
						}
					}
				}
			}

			// Runs after every tap in this branch, so the slider is released even when a button
			// handled the tap.
			wingPlaneSlidingX.pointerReleased();
		}
	}

	private void processLaserWavs()
	{
		if (LFUwanGame.isFireWavNeedToPlay)
		{
			if (!su.isWavPlaying(13))
				su.playWavWithVolume(13, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
			else
				su.setLoopWavVolume(13, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
		}
		else if (!su.isLoopWavStopped(13))
			su.stopLoopWav(13);

		// The flag is cleared on every call, so the game must set it again each frame or the loop
		// stops on the next call.
		LFUwanGame.isFireWavNeedToPlay = false;

		if (LFUwanGame.isFlameThrowerWavNeedToPlay)
		{
			// A power of 70 gives 70 * 100 / 140 = 50.
			int volumePercentage = 100 * lfUwanGame.getWhipLaserPowerPercentage() / 140;

			// Weapon index 6 at zero power still plays at 50 instead of falling silent.
			if (lfUwanGame.getWhipLaserPowerPercentage() == 0 && lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() == 6)
				volumePercentage = 50;

			if (!su.isWavPlaying(16))
				su.playWavWithVolume(16, volumePercentage);
			else
				su.setLoopWavVolume(16, volumePercentage);
		}
		else if (!su.isLoopWavStopped(16))
			su.stopLoopWav(16);

		LFUwanGame.isFlameThrowerWavNeedToPlay = false;

		if (LFUwanGame.isWhipLaserWavNeedToPlay)
		{
			// Fighters 1 and 98 use the scaled volume; all others play at the raw power value.
			if (LFUwanGame.currentFighterIndex != 1 && LFUwanGame.currentFighterIndex != 98)
			{
				if (!su.isWavPlaying(14))
					su.playWavWithVolume(14, lfUwanGame.getWhipLaserPowerPercentage());
				else
					su.setLoopWavVolume(14, lfUwanGame.getWhipLaserPowerPercentage());
			}
			else
			{
				if (!su.isWavPlaying(14))
					su.playWavWithVolume(14, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
				else
					su.setLoopWavVolume(14, 100 * lfUwanGame.getWhipLaserPowerPercentage() / 170);
			}
		}
		else if (!su.isLoopWavStopped(14))
			su.stopLoopWav(14);

		LFUwanGame.isWhipLaserWavNeedToPlay = false;

		if (LFUwanGame.isTempestLaserWavNeedToPlay)
		{
			// If the flag is set for a fighter other than 7, the loop is neither started nor
			// stopped.
			if (LFUwanGame.currentFighterIndex == 7)
			{
				if (!su.isWavPlaying(19))
					su.playWavWithVolume(19, lfUwanGame.getWhipLaserPowerPercentage());
				else
					su.setLoopWavVolume(19, lfUwanGame.getWhipLaserPowerPercentage());
			}
		}
		else if (!su.isLoopWavStopped(19))
			su.stopLoopWav(19);

		LFUwanGame.isTempestLaserWavNeedToPlay = false;

		if (LFUwanGame.isDesertLaserWavNeedToPlay)
		{
			// If the flag is set for a fighter other than 6, the loop is neither started nor
			// stopped.
			if (LFUwanGame.currentFighterIndex == 6)
			{
				if (!su.isWavPlaying(20))
					su.playWavWithVolume(20, lfUwanGame.getWhipLaserPowerPercentage());
				else
					su.setLoopWavVolume(20, lfUwanGame.getWhipLaserPowerPercentage());
			}
		}
		else if (!su.isLoopWavStopped(20))
			su.stopLoopWav(20);

		LFUwanGame.isDesertLaserWavNeedToPlay = false;
	}

	private void releaseResource()
	{
		// Release the images used in the menu.
		su.releaseImage(menuImages[0]);
		su.releaseImage(menuImages[2]);
		su.releaseImage(menuImages[3]);
		su.releaseImage(menuImages[10]);
		su.releaseImage(menuImages[11]);
		su.releaseImage(menuImages[12]);

		// Release resources used in the audio library
		su.m4aReleaseAll();
	}

	private int synchronizeInt(String name, int var)
	{
		// Status 0 loads, except on first run, and status 1 saves. savedData is indexed by call
		// order, so every pass must call these methods in the same order. The counter advances in
		// every status, including when nothing is loaded or saved.
		if (synchronizeStatus == 0 && !isFirstRun)
		{
			int storedValue = su.storageGetSavedData(name);

			// Integer.MIN_VALUE means nothing is stored, so the caller's default is kept.
			if (storedValue != Integer.MIN_VALUE)
				var = storedValue;

			if (synchronizeCounter < savedData.length)
				// Remember the loaded value
				savedData[synchronizeCounter] = var;
		}
		else if (synchronizeStatus == 1)
		{
			// Only values that differ from the cached copy are written. Entries past the 1024-slot
			// cache are written on every save pass.
			if (synchronizeCounter < savedData.length)
			{
				if (var != savedData[synchronizeCounter])
				{
					// Update OS Storage
					su.storageSetSavedData(name, var);
					savedData[synchronizeCounter] = var;
				}
			}
			else
				su.storageSetSavedData(name, var);
		}

		synchronizeCounter++;

		return var;
	}

	private int synchronizeSecureInt(String name, int var)
	{
		if (synchronizeStatus == 0 && !isFirstRun)
		{
			int storedValue = su.storageGetSecureSavedData(name);

			if (storedValue != Integer.MIN_VALUE)
				var = storedValue;

			if (synchronizeCounter < savedData.length)
				// Remember the loaded value
				savedData[synchronizeCounter] = var;
		}
		else if (synchronizeStatus == 1)
		{
			if (synchronizeCounter < savedData.length)
			{
				if (var != savedData[synchronizeCounter])
				{
					// Update OS Storage
					su.storageSetSecureSavedData(name, var);
					savedData[synchronizeCounter] = var;
				}
			}
			else
				su.storageSetSecureSavedData(name, var);
		}

		synchronizeCounter++;

		return var;
	}

	private String synchronizeSecureString(String name, String str)
	{
		if (synchronizeStatus == 0 && !isFirstRun)
		{
			String tempStr = su.storageGetSecureSavedDataInString(name);
			// An empty stored string counts as absent and keeps the default. This method neither
			// caches nor advances synchronizeCounter.
			if (!tempStr.equals(""))
				str = tempStr;
		}
		else if (synchronizeStatus == 1)
		{
			// A null string is never written.
			if (str != null)
				su.storageSetSecureSavedData(name, str);
		}

		return str;
	}

	/**
	 * Maps a slider position to a fighter index.
	 */
	private static final int[] fighterOrders;

	private SystemUtility su;
	private UwanGraphics ug;
	private LFUwanGame lfUwanGame;
	public LFStore lfStore;

	private SlidingX rechargeSlidingX;
	private SlidingX wingPlaneSlidingX;
	private SlidingButtons fighterSlidingButtons;

	private SystemImage[] menuImages;
	private short[][][] sceneUNGDatas;
	// Used for displaying the confirmation dialog of selling wing planes
	private short[][] sceneSellingConfirmUNGData;
	// Used for displaying the add more wing plane slot dialog
	private short[][] activationUNGData;

	private short[] reference;

	private String punchboxPayProductIdentifier;

	private int menuStatus;
	private int lastMenuStatusBeforeRecharge;
	/**
	 * Toggles between 20 and 50; starts at 20.
	 */
	private int capsuleType = 20;
	private int weaponChangingCounter;
	private int synchronizeCounter;
	private int synchronizeStatus;

	private boolean isSellingWingPlaneDialogOn;
	private boolean isAddMoreWingPlaneSlotDialogOn;
	private boolean isSliderMoved;

	/**
	 * Caches up to 1024 synchronized ints by call order.
	 */
	private int[] savedData = new int[1024];

	// Indicate whether the payment dialog has been popped
	private boolean isPunchboxPaymentDialogPop;
	private boolean isBlueGemsNotEnoughDialogPop;
	private boolean isFirstRun;
}
