package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.system.SystemImage;

/**
 * Paints the help pages, the shield guide and the loading screen. Each page is laid out from UNG
 * anchor references, and uses either the menu demo or the live game behind it.
 */
public class LFUwanMenu extends AbstractUwanMenu {
	private SystemImage[] menuImages;
	private short[][][] sceneUNGDatas;
	private UwanGraphics ug;
	private short[][] sceneBlack;
	private int frameCounter;
	private short[][] helpBackgroundUNGData;
	/**
	 * Pressed state per touch region. Index 29 is the pause button.
	 */
	private boolean[] isRegionPressed = new boolean[100];
	private int menuStatus;
	private UIFImage whiteNumberUIFImage;
	private UIFImage equipCurrencyUIFImage;
	private UIFImage helpBarUIFImage;
	private UIFImage[] fighterUIFImages;
	private UIFImage loadingUIFImage;
	private UIFImage reviveGreenBarUIFImage;
	private UIFImage pauseUIFImage;
	private short[][] loadingCycleUNGData;
	private short[][] help0TextUNGData;
	private short[][] passTextUNGData;
	private short[][] nextTextUNGData;
	private short[][] fingerUNGData;
	private short[][] help1TextUNGData;
	private short[][] chargeFullUNGData;
	private short[][] help2TextUNGData;
	private short[][] help3bTextUNGData;
	private short[][] help3aTextUNGData;
	private short[][] textContinueUNGData;
	private short[][] textGuideShieldUNGData;
	private LFUwanGame lfUwanGame;
	public LFStore lfStore;
	private short[] reference;
	private short[] reference2;
	private int resourceProgressCounter;

	private void paintGuideShield() {
		paintHelpBackground();

		// 引导盾牌图标界面
		ug.drawUNGImage(menuImages, this.sceneBlack, 160.0F, 240.0F);

		// Scene 17 is used here instead of menuStatus, and the bar and text are raised 170 above
		// anchor -3.
		reference = ug.getReferenceUNGData(sceneUNGDatas[17], -3);
		ug.drawUIFImage(menuImages, this.helpBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference) - 170, 2);
		ug.drawUNGImage(menuImages, this.textGuideShieldUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference) - 170);

		// 护盾图标
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -60);
		ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[0],
				ug.getReferenceX(reference)
						+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
				ug.getReferenceY(reference), 0, 0, 66.0F);
		// 护盾数量
		if (lfStore.getItemShieldNumber() > 0) {
			// The count position comes from anchor -1 inside the icon's first frame data, so the
			// number follows the icon's layout.
			reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[0].data[0], -1);
			ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfStore.getItemShieldNumber(),
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference))
							+ ug.getOffsetX(reference2),
					ug.getReferenceY(reference) + ug.getOffsetY(reference2), 3);
		}

		reference = ug.getReferenceUNGData(sceneUNGDatas[16], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(textContinueUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp0() {
		paintHelpBackground();

		// isMenu means no live game is behind the page. Without it, the finger sits on its fixed
		// anchor.
		if (lfUwanGame.isMenu != false) {
			lfUwanGame.paintDemoFighterJet();
			ug.drawUIFImage(menuImages, fighterUIFImages[lfUwanGame.fighterLevels[lfUwanGame.currentFighterIndex]], lfUwanGame.getDemoFighterX(), lfUwanGame.getDemoFighterY(),
					lfUwanGame.currentFighterIndex);

			// The finger keeps the same offset from anchor -5 that the demo fighter has from
			// anchor -4, so it follows the moving fighter. With the fighter at (170,300) and
			// anchor -4 at (160,320), the offset is (10,-20). With anchor -5 at (200,400), the
			// finger lands at (210,380).
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -4);
			float fingerOffsetX = lfUwanGame.getDemoFighterX() - ug.getReferenceX(reference);
			float fingerOffsetY = lfUwanGame.getDemoFighterY() - ug.getReferenceY(reference);

			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -5);
			ug.drawUNGImage(menuImages, fingerUNGData,
					fingerOffsetX + ug.getReferenceX(reference),
					fingerOffsetY + ug.getReferenceY(reference));

		} else {
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -5);
			ug.drawUNGImage(menuImages, fingerUNGData,
					ug.getReferenceX(reference), ug.getReferenceY(reference));
		}

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference), 0);
		ug.drawUNGImage(menuImages, help0TextUNGData,
				ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);
		drawUNGButton(passTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(nextTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp1() {
		paintHelpBackground();
		paintHelp1Items();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference), 1);
		ug.drawUNGImage(menuImages, help1TextUNGData,
				ug.getReferenceX(reference), ug.getReferenceY(reference));

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);
		drawUNGButton(passTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(nextTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	/**
	 * In the menu demo, items are placed on the fixed anchors of scene 17. In a live game, they
	 * use sceneGameUNGData anchors, so they sit on the real HUD positions.
	 */
	private void paintHelp1Items() {
		if (lfUwanGame.isMenu != false) {

			reference = ug.getReferenceUNGData(sceneUNGDatas[17], -4);
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(),
					0);
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -71);
			// A zero count draws frame 1 through the extended overload, with no number. Any other
			// count draws frame 0 plus the count.
			if (lfStore.getItemSAttackNumber()==0 ) {
				ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1],
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(true),
						ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(),
						1, 255, 255, 255, 125, 770,
						771, 0, 100.0F);
			} else {
				ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[1],
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(true),
						ug.getReferenceY(reference) - lfUwanGame.getiPhone4OffsetY(),
						0);
				reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[1].data[0], -1);
				ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage,
						lfStore.getItemSAttackNumber(),
						ug
								.getReferenceX(reference)
								+ ug.getiPadOffsetX(true)
								+ ug
										.getOffsetX(reference2),
						ug.getReferenceY(reference)
								+ ug.getOffsetY(reference2)
								- lfUwanGame.getiPhone4OffsetY(), 3);
			}
			
		}

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[17], -5);
			ug.drawUNGImage(menuImages, chargeFullUNGData,
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference)
							- lfUwanGame.getiPhone4OffsetY());
		} else {
			lfUwanGame.paintChargingBar(lfUwanGame.images);
		}

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[17], -6);
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.bombButtonUIFImage,
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference)
							- lfUwanGame.getiPhone4OffsetY(),
					3);
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -52);
			// The frame index is the current bomb count, so the bomb button image needs a frame
			// for every count the game can reach.
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.bombButtonUIFImage,
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(true),
					ug.getReferenceY(reference)
							- lfUwanGame.getiPhone4OffsetY(),
					lfUwanGame.getBombNumber());
		}
	}

	private void paintHelp2() {
		paintHelpBackground();
		paintHelp2Items();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference) - 10, 2);
		ug.drawUNGImage(menuImages, help2TextUNGData,
				ug.getReferenceX(reference), ug.getReferenceY(reference) - 10);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -1);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);
		drawUNGButton(passTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 1);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(nextTextUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp2Items() {
		// 金币
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -63);
		// With a multiplier of 0 in a live game, the icon is drawn with frame 3 through the
		// extended overload. For multipliers 1 to 3, the frame is the multiplier minus one, so 2
		// gives frame 1. Above 3, nothing is drawn. The menu demo always uses frame 0.
		if (lfUwanGame.getNumberOfCoinsMultiplier() == 0 && !lfUwanGame.isMenu) {
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					3, 255, 255, 255, 125, 770,
					771, 0, 66.0F);
		} else if (lfUwanGame.getNumberOfCoinsMultiplier() <= 3) {
			ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[2],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					(lfUwanGame.isMenu != false ? 1 : lfUwanGame.getNumberOfCoinsMultiplier()) - 1, 0, 66.0F);
		}

		// 护盾图标
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -60);
		// In the menu demo, the shield and magnet always show frame 0 with no count. A zero count
		// shows the greyed frame only in a live game.
		if (lfStore.getItemShieldNumber() == 0 && !lfUwanGame.isMenu) {
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[0],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					1, 255, 255, 255, 125, 770,
					771, 0, 66.0F);
		} else {
			ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[0],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference), 0, 0, 66.0F);

			// 护盾数量
			if (!lfUwanGame.isMenu) {
				reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[0].data[0], -1);
				ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfStore.getItemShieldNumber(),
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(ug.getReferenceX(reference))
								+ ug.getOffsetX(reference2),
						ug.getReferenceY(reference) + ug.getOffsetY(reference2), 3);
			}
		}

		// 磁铁
		reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -62);
		if (lfUwanGame.getNumberOfMagnet() == 0 && !lfUwanGame.isMenu) {
			ug.drawUIFImage(lfUwanGame.images, lfUwanGame.itemUIFImages[4],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					1, 255, 255, 255, 125, 770,
					771, 0, 66.0F);
		} else {
			ug.drawUIFImageWithAngleScale(lfUwanGame.images, lfUwanGame.itemUIFImages[4],
					ug.getReferenceX(reference)
							+ ug.getiPadOffsetX(ug.getReferenceX(reference)),
					ug.getReferenceY(reference),
					0, 0, 66.0F);
			// 磁铁数量
			if (!lfUwanGame.isMenu) {
				reference2 = ug.getReferenceUNGData(lfUwanGame.itemUIFImages[4].data[0], -1);
				ug.drawNumber(lfUwanGame.images, lfUwanGame.iconNumberUIFImage, lfUwanGame.getNumberOfMagnet(),
						ug.getReferenceX(reference)
								+ ug.getiPadOffsetX(ug.getReferenceX(reference))
								+ ug.getOffsetX(reference2),
						ug.getReferenceY(reference) + ug.getOffsetY(reference2), 3);
			}
		}

		// 生命
		if (lfUwanGame.isMenu != false) {
			// This still uses the magnet anchor (-62) fetched above, offset down by reference[4].
			// Moving or removing the magnet block moves the life icon. The spacing is 60% of the
			// fighter width, so a width of 50 gives 30.
			int lifeSpacing = (ug.getUIFWidth(
					fighterUIFImages[lfUwanGame.fighterLevels[lfUwanGame.currentFighterIndex]],
					lfUwanGame.currentFighterIndex) * 60) / 100;
			for (int i = 0; i < 1; i++) {
				ug.drawUIFImageWithAngleScale(menuImages, fighterUIFImages[lfUwanGame.fighterLevels[lfUwanGame.currentFighterIndex]],
						ug.getReferenceX(reference) - (i * (lifeSpacing + 1)) + ug.getiPadOffsetX(ug.getReferenceX(reference)),
						ug.getReferenceY(reference)
								+ reference[4],
						lfUwanGame.currentFighterIndex, 0, 60.0F);
			}
		} else {
			lfUwanGame.paintLifes();
		}
	}

	private void paintHelp3() {
		paintHelpBackground();
		paintHelp3Items();

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -3);
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference) - 7, ug.getReferenceY(reference) - 10, 3);
		ug.drawUNGImage(menuImages, help3aTextUNGData,
				ug.getReferenceX(reference) - 7, ug.getReferenceY(reference) - 10);

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -4);
			ug.drawUIFImage(menuImages, helpBarUIFImage,
					ug.getReferenceX(reference), ug.getReferenceY(reference), 4);
			ug.drawUNGImage(menuImages, help3bTextUNGData,
					ug.getReferenceX(reference), ug.getReferenceY(reference));
		} else {
			// Both this anchor and the coin anchor in paintHelp3Items switch between -23 and -13
			// on isiPhone5Rario, so they must change together.
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData,
					ug.isiPhone5Rario() ? -23 : -13);
			ug.drawUIFImage(menuImages, helpBarUIFImage,
					ug.getReferenceX(reference) + 40,
					ug.getReferenceY(reference) - 55, 4);
			ug.drawUNGImage(menuImages, help3bTextUNGData,
					ug.getReferenceX(reference) + 40,
					ug.getReferenceY(reference) - 55);
		}

		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[19], -7);
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -4);
		}
		ug.drawUIFImage(menuImages, helpBarUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference) + 7, 5);

		reference = ug.getReferenceUNGData(sceneUNGDatas[menuStatus], -2);
		drawUIFButton(reviveGreenBarUIFImage, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
		drawUNGButton(textContinueUNGData, ug.getReferenceX(reference),
				ug.getReferenceY(reference), 2);
	}

	private void paintHelp3Items() {
		// 暂停
		reference = ug.getReferenceUNGData(sceneUNGDatas[55], -29);
		// The pause frame reflects the press state of region 29: 1 while pressed, 0 otherwise.
		ug.drawUIFImage(menuImages, pauseUIFImage,
				ug.getReferenceX(reference), ug.getReferenceY(reference),
				isRegionPressed[29] != false ? 1 : 0,
				255, 255, 255, 255, 1, 769, 0, 100.0F);

		int number;

		// 分数
		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[19], -7);
			// The menu demo shows the fixed sample values 99999 and 123 instead of live score and
			// coins.
			number = 99999;
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData, -4);
			number = lfUwanGame.getScore();
		}
		// The number is shifted right by half of reference[3]. The +7 matches the bar drawn behind
		// it in paintHelp3.
		ug.drawNumber(menuImages, whiteNumberUIFImage, number,
				ug.getReferenceX(reference)
						+ reference[3] / 2,
				ug.getReferenceY(reference) + 7, 34);

		// 金币
		if (lfUwanGame.isMenu != false) {
			reference = ug.getReferenceUNGData(sceneUNGDatas[19], -6);
			number = 123;
		} else {
			reference = ug.getReferenceUNGData(lfUwanGame.sceneGameUNGData,
					ug.isiPhone5Rario() ? -23 : -13);
			number = lfUwanGame.getCoinsGotInThisGame();
		}
		// The currency icon is centred half its width right of the anchor's left edge, and the
		// number starts right after the icon. With anchor x 200, reference[3] of 100, picwidth 30
		// and no iPad offset, the icon centre is at 165 and the number starts at 180.
		int picwidth = ug.getUIFWidth(equipCurrencyUIFImage, 0);
		ug.drawUIFImage(menuImages, equipCurrencyUIFImage,
				ug.getReferenceX(reference)
						+ ug.getiPadOffsetX(ug.getReferenceX(reference))
						- reference[3] / 2 + picwidth/2,
				ug.getReferenceY(reference), 0);
		ug.drawNumber(menuImages, whiteNumberUIFImage, number,
				ug.getReferenceX(reference)
						+ ug.getiPadOffsetX(ug.getReferenceX(reference))
						- reference[3] / 2
						+ picwidth,
				ug.getReferenceY(reference), 18);
	}

	/**
	 * Draws every help item from all three pages and then the sceneBlack layer over them, so the
	 * items show dimmed behind each page. Each page then redraws its own items after this call,
	 * which puts them above the dark layer.
	 */
	private void paintHelpBackground() {
		if (lfUwanGame.isMenu != false) {
			// Full-screen layers are drawn at the 160,240 centre of the 320x480 layout.
			ug.drawUNGImage(menuImages, this.helpBackgroundUNGData, 160.0F, 240.0F);
		} else {
			lfUwanGame.paint(menuImages);
		}

		paintHelp1Items();
		paintHelp2Items();
		paintHelp3Items();

		ug.drawUNGImage(menuImages, sceneBlack, 160.0F, 240.0F);

		// A status with no scene data draws no page layer. Only the background and the dark
		// overlay remain.
		if (this.sceneUNGDatas[this.menuStatus] != null) {
			ug.drawUNGImage(menuImages, this.sceneUNGDatas[this.menuStatus], 160.0F, 240.0F);
		}
	}

	private void paintLoading() {
		// The angle advances 300 per call and is passed on unwrapped. The counter starts at 0, so
		// the first painted frame has angle 0.
		int angle = 300 * (this.resourceProgressCounter);

		// 转圈图标
		ug.drawUNGImageWithAngleScale(
				menuImages,
				this.loadingCycleUNGData,
				320
						- ug.getUIFWidth(this.loadingUIFImage, this.loadingUIFImage.getLength() - 1) - 25 + ug
						.getiPadOffsetX(false),
				480 - ug.getUIFHeight(this.loadingUIFImage, 0),
				angle, 80.0F);

		// “加载中”图标
		ug
				.drawUIFImage(
						menuImages,
						this.loadingUIFImage,
						320
								- ug.getUIFWidth(this.loadingUIFImage, this.loadingUIFImage.getLength() - 1) / 2 - 10 + ug
								.getiPadOffsetX(false), 480
								- ug.getUIFHeight(this.loadingUIFImage, 0), this.frameCounter
								% this.loadingUIFImage.getLength());

		resourceProgressCounter++;
		this.paintUwanLogo();
	}
}
