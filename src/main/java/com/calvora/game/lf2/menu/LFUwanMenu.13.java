package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.lf2.WingPlaneInfo;
import com.calvora.game.util.SlidingX;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Paints the wing plane book, wing plane selection and iCade key setup screens, including their
 * slide-in animations and confirm dialogs.
 */
public class LFUwanMenu extends AbstractUwanMenu
{

	private short[][] activationUNGData;

	private short[][] addMoreWingPlaneSpaceUNGData;

	private UIFImage arrowDownUIFImage;

	private UIFImage arrowLeftUIFImage;

	private UIFImage arrowRightUIFImage;

	private UIFImage backUIFImage;

	private short[][] chargeFullUNGData;

	private UIFImage closeButtonUIFImage;

	private UIFImage eggUIFImage;

	private short[][] fighterSelectionBGUNGData;

	private int frameCounter;

	private UIFImage homeUIFImage;

	private UIFImage iCadeUIFImage;

	private boolean isAddMoreWingPlaneSlotDialogOn;

	private boolean isSellingWingPlaneDialogOn;

	private short[][] noTextUNGData;

	/**
	 * Scratch value reused by every reference-point lookup. Read it right after setting it.
	 */
	private short[] reference;

	private short[][] resetTextUNGData;

	private UIFImage reviveGreenBarUIFImage;

	private short[][] sceneBlack;

	private short[][] sceneSellingConfirmUNGData;

	private UIFImage sortButtonUIFImage;

	private short[][] sortByStarUNGData;

	private short[][] starUNGData;

	private short[][] textAddMoreWingPlaneSlotUNGData;

	private short[][] textEggUNGData;

	private short[][] textSellUNGData;

	private short[][] textSellWingPlaneConfirmUNGData;

	private short[][] textSortByDateUNGData;

	private short[][] textSortByPowerUNGData;

	private short[][] textSortByTypeUNGData;

	private short[][] textWingPlaneBookTitleUNGData;

	private UIFImage textWingPlaneNamesUIFImage;

	private short[][] textWingPlaneSelectionTitleUNGData;

	private UIFImage upgradeButtonUIFImage;

	private UIFImage whiteNumberUIFImage;

	private UIFImage wingPlaneBigPreviewUIFImage;

	private UIFImage wingPlaneBookUIFImage;

	private UIFImage wingPlaneBoxUIFImage;

	private UIFImage wingPlaneFrameUIFImage;

	private short[][] wingPlaneSelectionBackgroundUNGData;

	private short[][] yesTextUNGData;

	/**
	 * Indexed by region id; every id used here (up to 71) must stay below 100.
	 */
	private boolean[] isRegionDragged = new boolean[100];

	private int[] wingPlanePickedTimes;

	private SlidingX wingPlaneSlidingX;

	private UwanGraphics ug;

	private UwanUtility uu;

	public LFStore lfStore;

	private LFUwanGame lfUwanGame;

	private int[] iCadeCommands;

	private short[][][] sceneUNGDatas;

	private SystemImage[] menuImages;

	public int screenOffsetY;

	public float screenRatio;

	private void paintWingPlaneBook()
	{
		ug.drawUNGImage(menuImages, fighterSelectionBGUNGData, 160.0F, 240.0F);

		ug.drawUNGImage(menuImages, sceneUNGDatas[25], 160.0F, 240.0F);

		paintGoldGemBar();

		// Slides the page in from the left. Counter 0 puts everything 350 px off to the left, 100
		// puts it in place, and 50 gives -175. The background and gold/gem bar do not move.
		int xOffset = (getMenuAnimationCounter(54) * 350 / 100 - 350);

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -46);
		ug.drawUIFImage(menuImages, homeUIFImage, ug.getReferenceX(reference) + xOffset,
				ug.getReferenceY(reference), isRegionDragged[46] ? 1 : (0));

		reference = ug.getReferenceUNGData(sceneUNGDatas[25], -1);
		ug.drawUNGImage(menuImages, textWingPlaneBookTitleUNGData, ug.getReferenceX(reference)
				+ xOffset, ug.getReferenceY(reference));

		for (int i = 0; i < LFUwanGame.WING_PLANE_BOOK.length; i++)
		{
			// Row i is labelled with 5 - i stars, so row 0 gets 5 and row 4 gets 1. Any row from
			// index 5 on gets none.
			for (int j = 0; j < 5 - i; j++)
			{
				ug.drawUNGImageWithAngleScale(menuImages, starUNGData, j * 15 + 15 + xOffset, i * 70 + 107, 0, 80);
			}
			for (int j = 0; j < LFUwanGame.WING_PLANE_BOOK[i].length; j++)
			{
				ug.drawUIFImageWithAngleScale(menuImages, wingPlaneBoxUIFImage, j % 5 * 60 + 40 + xOffset, i * 70 + 140
						+ j / 5 * 50, 0, 0, 80);

				int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(LFUwanGame.WING_PLANE_BOOK[i][j]);

				// planes never picked are drawn darkened
				int transRGB;
				// A weapon index beyond wingPlanePickedTimes is drawn at full brightness instead
				// of throwing; only an in-range count of zero darkens the plane.
				if (LFUwanGame.WING_PLANE_BOOK[i][j] < wingPlanePickedTimes.length && wingPlanePickedTimes[LFUwanGame.WING_PLANE_BOOK[i][j]] == 0)
				{
					transRGB = 60;
				}
				else
				{
					transRGB = 255;
				}
				ug.drawUIFImage(menuImages, wingPlaneBigPreviewUIFImage, j % 5 * 60 + 40 + xOffset, i * 70 + 140 + j
						/ 5 * 50, multipleImageIndex, transRGB, transRGB, transRGB, 255, 770,
						771, 0, 80);
			}
		}
	}

	private void paintWingPlaneSelection()
	{
		// Nothing is drawn while this screen's animation counter is 0.
		if (getMenuAnimationCounter(51) != 0)
		{
			// Header slides 300 px in from the left. Counter 50 gives -150.
			int xOffset = (getMenuAnimationCounter(51) * 300 / 100 - 300);

			reference = ug.getReferenceUNGData(sceneUNGDatas[25], -46);
			ug.drawUIFImage(menuImages, homeUIFImage, ug.getReferenceX(reference) + xOffset,
					ug.getReferenceY(reference), isRegionDragged[46] ? 1 : (0));

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -1);
			ug.drawUNGImage(menuImages, textWingPlaneSelectionTitleUNGData, ug.getReferenceX(reference)
					+ xOffset, ug.getReferenceY(reference));

			// The bottom panel rises from 240 px below (counter 0) to its place (counter 100).
			int yOffset = 240 - getMenuAnimationCounter(51) * 240 / 100;

			ug.drawUNGImage(menuImages, wingPlaneSelectionBackgroundUNGData, 160.0F, yOffset + 404);

			// Weapon index 0 shows no name.
			if (lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex() != 0)
			{
				int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(lfUwanGame.getCurrentWingPlaneInfo().getWeaponIndex());
				ug.drawUIFImage(menuImages, textWingPlaneNamesUIFImage, 160.0F, yOffset + 270, multipleImageIndex);
			}

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -33);
			// Each sort button uses frame 1 when it is the active sortMethod: 0 star, 1 power, 2
			// type, 3 date. The button and its label share region ids 33–36.
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 0 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					33);
			drawUNGButton(sortByStarUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 33);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -34);
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 1 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					34);
			drawUNGButton(textSortByPowerUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 34);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -35);
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 2 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					35);
			drawUNGButton(textSortByTypeUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 35);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -36);
			drawUNGButton(sortButtonUIFImage.data[WingPlaneInfo.sortMethod == 3 ? 1 : 0],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset,
					36);
			drawUNGButton(textSortByDateUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference)
					+ yOffset, 36);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51],
					-17);

			// Slots fill columns of two at a 69 px pitch and scroll with wingPlaneSlidingX. For
			// example, i = 5 is column 2 (x + 138), lower row (y + 69).
			for (int i = 0; i < lfUwanGame.wingPlaneArrayList.size(); i++)
			{
				WingPlaneInfo one = (WingPlaneInfo) lfUwanGame.wingPlaneArrayList.get(i);

				// the current wing plane blinks
				int transRGB;
				if (one == lfUwanGame.getCurrentWingPlaneInfo())
				{
					// Blinks the current plane: a 0–255 repeated alpha is scaled into 125–255, so
					// it never fades below about half brightness (alpha 255 gives 255, alpha 0
					// gives 125).
					transRGB = uu.getRepeatedAlpha(frameCounter, 5) * 130 / 255 + 125;
				}
				else
				{
					transRGB = 255;
				}

				ug.drawUIFImage(menuImages, wingPlaneBoxUIFImage, ug.getReferenceX(reference)
						+ wingPlaneSlidingX.getX() + i / 2 * 69, ug.getReferenceY(reference) + yOffset + i % 2
						* 69, one == lfUwanGame.getCurrentWingPlaneInfo() ? 1 : 0);

				// Weapon index 999 is drawn as the add-more-space tile. Index 0 gets only the
				// empty box, with no preview, stars or frame.
				if (one.getWeaponIndex() == 999)
				{
					ug.drawUNGImage(menuImages, addMoreWingPlaneSpaceUNGData, ug
							.getReferenceX(reference)
							+ i / 2 * 69 + wingPlaneSlidingX.getX(), ug.getReferenceY(reference) + yOffset
							+ i % 2 * 69, transRGB, transRGB, transRGB, 0xff, 770,
							771, 0, 100.0F, 100.0F, false);
				}
				else if (one.getWeaponIndex() != 0)
				{
					int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(one.getWeaponIndex());

					ug.drawUIFImage(menuImages, wingPlaneBigPreviewUIFImage, ug.getReferenceX(reference)
							+ i / 2 * 69 + wingPlaneSlidingX.getX(),
							ug.getReferenceY(reference) + yOffset + i % 2 * 69, multipleImageIndex, transRGB,
							transRGB, transRGB, 0xff);

					// Sort method 1 shows power / 32 (power 320 shows 10); methods 0, 2 and 3 show
					// stars. Other values show neither.
					switch (WingPlaneInfo.sortMethod)
					{
					case 0:
					case 2:
					case 3:
						// Stars are centred on the slot 12 px apart. For example, 3 stars sit at
						// -12, 0 and +12.
						for (int k = 0; k < one.getStar(); k++)
						{
							ug
									.drawUNGImageWithAngleScale(
											menuImages,
											starUNGData,
											ug.getReferenceX(reference) + wingPlaneSlidingX.getX() + i / 2 * 69 + k
													* 12 - (one.getStar() - 1) * 12 / 2, ug
													.getReferenceY(reference) + yOffset + i % 2 * 69 + 25, 0, 50.0F);
						}
						break;
					case 1:
						ug.drawNumber(menuImages, whiteNumberUIFImage, one.getPower() / 32, ug
								.getReferenceX(reference)
								+ wingPlaneSlidingX.getX() + i / 2 * 69, ug.getReferenceY(reference) + yOffset
								+ i % 2 * 69 + 25, 3, false, 0, 0xff, 0xff, 0xff, 0xff, 70);
						break;
					default:
						break;
					}

					ug.drawUIFImage(menuImages, wingPlaneFrameUIFImage,
							ug.getReferenceX(reference) + wingPlaneSlidingX.getX() + i / 2 * 69,
							ug.getReferenceY(reference) + yOffset + i % 2 * 69, one.getType());
				}
			}

			// Side buttons start 50 px outward and close in as the counter reaches 100. The left
			// ones add the offset and the right one subtracts it.
			int xOffsetMenuAnimationCounter = 50 - getMenuAnimationCounter(51) * 50 / 100;

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -12);
			// The frame cycles with game time; the modulo keeps the index inside each image's
			// frame count.
			drawUNGButton(
					arrowDownUIFImage.data[LFUwanGame.getGameTime() % arrowDownUIFImage.getLength()],
					ug.getReferenceX(reference), ug.getReferenceY(reference) + yOffset, 12);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -10);
			drawUNGButton(
					arrowLeftUIFImage.data[LFUwanGame.getGameTime() % arrowLeftUIFImage.getLength()],
					ug.getReferenceX(reference) + xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 10);
			reference = ug.getReferenceUNGData(sceneUNGDatas[51], -11);
			drawUNGButton(
					arrowRightUIFImage.data[LFUwanGame.getGameTime() % arrowRightUIFImage.getLength()],
					ug.getReferenceX(reference) - xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 11);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51],
					-6);
			drawUIFButton(upgradeButtonUIFImage, ug.getReferenceX(reference) + xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 6);
			drawUNGButton(textSellUNGData, ug.getReferenceX(reference) + xOffsetMenuAnimationCounter,
					ug.getReferenceY(reference), 6);

			reference = ug
					.getReferenceUNGData(sceneUNGDatas[51], -4);
			drawUIFButton(eggUIFImage, ug.getReferenceX(reference) + xOffsetMenuAnimationCounter, ug
					.getReferenceY(reference), 4);
			drawUNGButton(textEggUNGData, xOffsetMenuAnimationCounter + ug.getReferenceX(reference),
					ug.getReferenceY(reference) + 17, 4);

			reference = ug.getReferenceUNGData(sceneUNGDatas[51],
					-27);
			drawUIFButton(wingPlaneBookUIFImage, ug.getReferenceX(reference), ug
					.getReferenceY(reference), 27);

			// Dialogs are painted last so they cover the screen. The add-slot dialog wins if both
			// flags are set.
			if (isAddMoreWingPlaneSlotDialogOn)
			{
				ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

				ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 240.0F);

				reference = ug.getReferenceUNGData(activationUNGData, -1);
				drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 1);
				paintGem(ug.getReferenceX(reference), ug.getReferenceY(reference), 50, true);
				lfUwanGame.paintGems(menuImages);

				reference = ug.getReferenceUNGData(activationUNGData, -2);
				ug.drawUNGImage(menuImages, textAddMoreWingPlaneSlotUNGData, ug
						.getReferenceX(reference), ug.getReferenceY(reference));

				reference = ug.getReferenceUNGData(activationUNGData, -3);
				drawUIFButton(closeButtonUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 3);
			}
			else if (isSellingWingPlaneDialogOn)
			{
				ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

				ug.drawUNGImage(menuImages, activationUNGData, 160.0F, 235.0F);

				int multipleImageIndex = lfUwanGame.getMultipleImageIndexByWeapon(lfUwanGame.getCurrentWingPlaneInfo()
						.getWeaponIndex());

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -1);
				ug.drawUIFImage(menuImages, wingPlaneBigPreviewUIFImage, ug.getReferenceX(reference),
						ug.getReferenceY(reference), multipleImageIndex);

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -7);
				for (int k = 0; k < lfUwanGame.getCurrentWingPlaneInfo().getStar(); k++)
				{
					ug.drawUNGImageWithAngleScale(menuImages, starUNGData, ug
							.getReferenceX(reference)
							+ k * 12 - (lfUwanGame.getCurrentWingPlaneInfo().getStar() - 1) * 12 / 2, ug
							.getReferenceY(reference), 0, 50.0F);
				}

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -2);
				// The sell price depends only on the plane's star count.
				paintGoldCoins(ug.getReferenceX(reference), ug.getReferenceY(reference),
						lfStore.getWingPlanePrice(lfUwanGame.getCurrentWingPlaneInfo().getStar()), false);

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -4);
				ug.drawUNGImage(menuImages, textSellWingPlaneConfirmUNGData, ug
						.getReferenceX(reference), ug.getReferenceY(reference));

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -5);
				drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 5);
				drawUNGButton(yesTextUNGData, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 5);

				reference = ug.getReferenceUNGData(sceneSellingConfirmUNGData, -6);
				drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference), ug
						.getReferenceY(reference), 6);
				drawUNGButton(noTextUNGData, ug.getReferenceX(reference), ug.getReferenceY(reference),
						6);
			}
		}
	}

	private void paintiCade()
	{
		paintSound();

		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

		ug.drawUNGImage(menuImages, sceneUNGDatas[55], 160.0F, 240.0F);
		ug.drawUIFImage(menuImages, iCadeUIFImage, 64, 240, 0);

		// Eight bound keys in three columns: type 1 on the left, 2 in the middle and 3 on the
		// right. iCadeCommands needs at least 8 entries.
		paintiCadeCommand(140, 217, iCadeCommands[0], 1);
		paintiCadeCommand(140, 262, iCadeCommands[1], 1);
		paintiCadeCommand(188, 210, iCadeCommands[2], 2);
		paintiCadeCommand(188, 256, iCadeCommands[3], 2);
		paintiCadeCommand(233, 210, iCadeCommands[4], 2);
		paintiCadeCommand(233, 256, iCadeCommands[5], 2);
		paintiCadeCommand(279, 217, iCadeCommands[6], 3);
		paintiCadeCommand(279, 262, iCadeCommands[7], 3);

		drawUIFButton(reviveGreenBarUIFImage, getRegionCenterX(71), getRegionCenterY(71),
				71);
		drawUNGButton(resetTextUNGData, getRegionCenterX(71), getRegionCenterY(71), 71);

		int yOffset = 0;
		// Outside the menu the back button is shifted by the screen offset, converted to menu
		// units through screenRatio.
		if (!LFUwanGame.isMenu) yOffset = (int) (screenOffsetY / screenRatio);
		reference = ug.getReferenceUNGData(sceneUNGDatas[8], -4);
		drawUIFButton(backUIFImage, ug.getReferenceX(reference), ug.getReferenceY(reference)
				+ yOffset, 41);
	}

	private void paintiCadeCommand(int x, int y, int key, int type)
	{
		int spriteLevel;
		// Keys 3 and 4 always use sprite level 2, whatever column they sit in.
		if (key == 4 || key == 3)
		{
			spriteLevel = 2;
		}
		else
		{
			spriteLevel = type;
		}
		ug.drawUIFImage(menuImages, iCadeUIFImage, x, y, spriteLevel);

		// icon of the command bound to this key
		switch (key)
		{
		case 1:
			ug.drawUIFImage(menuImages, backUIFImage, x + 0.5f, y + 0.5f, 0);
			break;
		case 2:
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1], x + 0.5f, y + 0.5f, 0);
			break;
		case 3:
			ug.drawUNGImageWithAngleScale(menuImages, chargeFullUNGData, x + 0.5f, y + 0.5f, 0, 80.0F);
			break;
		case 4:
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[3], x + 0.5f, y + 0.5f, 0);
			break;
		case 5:
			ug.drawUIFImage(menuImages, iCadeUIFImage, x + 1.0F, y + 1.0F, 5);
			break;
		case 6:
			ug.drawUIFImage(menuImages, iCadeUIFImage, x + 1.0F, y + 1.0F, 6);
			break;
		case 7:
			ug.drawUIFImage(menuImages, iCadeUIFImage, x + 1.0F, y + 1.0F, 7);
			break;
		default:
			break;
		}
	}
}
