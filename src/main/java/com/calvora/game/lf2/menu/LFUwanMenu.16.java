package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.SlidingButtons;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemUtility;

public class LFUwanMenu extends AbstractUwanMenu{
	/**
	 * Runs once per frame while the menu first loads. Frame 1 queues batch 1 of menu resources,
	 * and later frames poll for it. Once batch 1 is decoded, part A of the game's permanent
	 * resources is started. When batch 6 reports loaded, the menu is finished and switched to
	 * status 2.
	 */
	private void updateFirstLoading() {
		int menuI = 0;
		switch(frameCounter){
		case 1:
			String[] loadedStrings = {
					"/menu/4.png",
					"/menu/5.png",
					"/menu/recharge_bg_in_game.ung",
					"/menu/help_background.ung",
					"/menu/finger.ung",

					"/menu/chargbar_full.ung",
					"/menu/help_text_bar.uif",

					"/menu/gold_gem_bar.ung",
					"/menu/capsule_open.uif",
					"/menu/capsule_gold_open.uif",
					
					"/menu/capsule_spark.ung",
					
					// scenes.
					"/menu/scene_black.ung",
					"/menu/scene_about.ung",
					"/menu/scene_activity.ung",
					"/menu/scene_game_logo.ung",
					"/menu/scene_main_menu.ung",
					"/menu/scene_pause.ung",
					"/menu/scene_sound.ung",
					"/menu/scene_stage_select.ung",
					"/menu/scene_equip.ung",
					"/menu/scene_recharge.ung",
					"/menu/scence_help0.ung",

					"/menu/scence_help1.ung",
					"/menu/scence_help2.ung",
					"/menu/scence_help3.ung",
					"/menu/scene_game_center_connect.ung",
					"/menu/scene_game_center_show_leaderboard.ung",
					"/menu/scene_fighter_selection.ung",
					"/menu/scene_congratulations.ung",
					"/menu/scene_congratulations2.ung",
					"/menu/scene_flash_sale.ung",
					
					"/menu/scene_revive.ung",
					"/menu/scene_game_center_error.ung",
					"/menu/scene_account_confliction.ung",
					"/menu/scene_wingman_selection.ung",
					"/menu/scene_open_capsule.ung",
					
					"/menu/scene_sell_confirm.ung",
					
					"/menu/power_bar.uif",
					"/menu/power_number.uif",
					"/menu/check.ung",
					"/menu/one_pixel.ung",
					"/menu/icade.uif",
					
					"/menu/text_languages.uif",
					"/menu/back_to_login.uif",

					"/menu/revive_bar_a.uif",
					"/menu/revive_bar_b.uif",
					"/menu/revive_back_close.uif",
					
					"/menu/unlock_stage.ung",
					
					"/menu/level.uif",
					"/menu/fighter.uif",
					"/menu/fighter_lv2.uif",
					"/menu/fighter_lv3.uif",
					"/menu/fighter_lv4.uif",
					"/menu/fighter_lv5.uif",
					"/menu/fighter_selection.uif",
					"/menu/fighter_selection_lv2.uif",
					"/menu/fighter_selection_lv3.uif",
					"/menu/fighter_selection_lv4.uif",
					"/menu/fighter_selection_lv5.uif",
					
					"/menu/scene_fighter_selection_bg.ung",
					"/menu/unlock.uif",
					"/menu/loadingCycle.uif",
					
					"/menu/layout_buttons.uif",
					"/menu/layout_menu_button.uif",
					
					"/menu/blue_number.uif",
					"/menu/red_number.uif",
					"/menu/white_number.uif",
					"/menu/big_white_number.uif",
					
					"/menu/select.uif",
					"/menu/select_bar.uif",
					"/menu/white_point.ung",
					"/menu/equip_bar.uif",
					"/menu/equip_currency.uif",
					
					"/menu/equip_currency_gray.uif",
					"/menu/buy_diamond.uif",
					"/menu/buy_gold.uif",
					"/menu/buy_pack.uif",
					"/menu/recharge_bar.uif",
					
					"/menu/login_bar.uif",
					"/menu/icon_help.uif",
					"/menu/icon_lf_ost.ung",
					"/menu/availiable_on_itunes.ung",
					
					"/menu/icon_plus_coin.uif",
					"/menu/icon_plus_gem.uif",
					"/menu/icon_plus_blue_gem.uif",
					
					"/menu/guide_arrow.ung",
					"/menu/stage_new.uif",
					
					"/menu/connecting.uif",
					"/menu/reward_bar.ung",
					
					"/menu/volume.uif",
					"/menu/volume_button.uif",
					"/menu/back.uif",
					"/menu/play.uif",
					
					"/menu/pause.uif",
					"/menu/options_item_bar.uif",
					"/menu/menu_item_setting.uif",
					
					"/menu/wingman_button.uif",
					"/menu/info_icon.uif",
					
					"/menu/lock.ung",
					"/menu/keys.ung",
					"/menu/facebook.ung",
					"/menu/twitter.ung",
					"/menu/weibo.ung",
					
					"/menu/icon_mail.uif",
					"/menu/icon_rank.uif",
					"/menu/fighter_level.uif",
					
					"/menu/upgrade_button.uif",
					"/menu/upgrade_arrow.ung",
					"/menu/star.ung",
					
					"/menu/render_bar.uif",
					"/menu/gamebike_button.uif",
					
					"/menu/arrow_down.uif",
					"/menu/arrow_left.uif",
					"/menu/arrow_right.uif",
					"/menu/egg.uif",
					
					"/menu/upgrade_button1.uif",
					
					"/menu/wingman_arrange_bar.uif",
					"/menu/wingman_box.uif",
					"/menu/wingman_cercle.uif",
					"/menu/wingman_frame.uif",
					"/menu/wingmans_logo.uif",
					"/menu/upgrade_fighter.ung",
					"/menu/upgrade_wingman.ung",
					"/menu/white_star.ung",
					"/menu/wingman_back.ung",
					"/menu/lock_icon.ung",
					"/menu/type_icon.uif",
					"/menu/wingmans_info_icon.uif"
					};
			uu.setupLoading(1, loadedStrings);
			break;

		default:
			// The batch is queued on frame 1, so polling starts on frame 2. A counter of 0 falls
			// through here and does nothing.
			if (frameCounter > 1 && uu.isLoaded(1)) {
				String[] loadedString = uu.getLoadedResourceStrings();
				byte[][] loadedByte = uu.loadedB2D;
				// menuI is a cursor into the loaded arrays, and every load below takes the next
				// entry. The statements must follow the path list exactly, one per path. Adding,
				// removing or moving a path without the matching change here shifts every later
				// asset into the wrong field. Example: scene_about is the 13th path (cursor 12)
				// but goes into sceneUNGDatas[11].
				menuImages[4] = su.loadImage(loadedString[menuI], loadedByte[menuI++]);
				menuImages[5] = su.loadImage(loadedString[menuI], loadedByte[menuI++]);
				rechargeInGameBackgroundUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				helpBackgroundUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				fingerUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				chargeFullUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				// .uif entries go through loadUIFImage, which also takes the path, while .ung
				// entries take only bytes and .png entries use su.loadImage. Changing a path's
				// extension means changing its loader too.
				helpBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				goldGemBarUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				silverCapsuleOpenUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				goldCapsuleOpenUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				capsuleSparkUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneBlack = uu.loadUNGImage(loadedByte[menuI++]);
				// Scene slots are chosen per line and do not follow list order, so check the index
				// as well as the position when editing.
				sceneUNGDatas[11] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[28] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[3] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[4] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[55] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[8] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[15] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[12] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[24] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[16] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[17] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[18] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[19] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[20] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[21] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[25] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[26] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneCongratulations2UNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[38] = uu.loadUNGImage(loadedByte[menuI++]);
				
				sceneContinueInGameUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneGameCenterErrorUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[31] = uu.loadUNGImage(loadedByte[menuI++]);
				// Slot 32 holds the same array object as slot 31, so an in-place change to one
				// shows in both.
				sceneUNGDatas[32] = sceneUNGDatas[31];
				sceneUNGDatas[51] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneUNGDatas[52] = uu.loadUNGImage(loadedByte[menuI++]);
				sceneSellingConfirmUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				powerBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				powerNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				checkUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				onePixelUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				iCadeUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				languagesUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				homeUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				reviveGreenBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				reviveYellowBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				closeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				activationUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				levelUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				// Each of these loops takes as many entries as its array has slots. The list holds
				// five fighter paths and then five fighter_selection paths, so both arrays need
				// five slots or every later entry is misread.
				for (int i = 0; i < fighterUIFImages.length; i ++) {
					fighterUIFImages[i] = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				}
				for (int i = 0; i < fighterBigPicturesUIFImages.length; i ++) {
					fighterBigPicturesUIFImages[i] = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				}
				
				fighterSelectionBGUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				unlockUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				loadingCycleUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				layoutButtonsUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				layoutMenuButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				blueNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				redNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				whiteNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				bigWhiteNumberUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				selectUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				smallSelectUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				whitePointUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				equipBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				equipCurrencyUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				equipCurrencyGrayUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rechargeGemsUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rechargeGoldenCoinsUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rechargePackUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				rechargeBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				loginBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				loginHelpIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				lfOSTUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				availableOniTunesUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				coinPlusIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				gemPlusIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				blueGemPlusIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				guideArrowUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				stageNewUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				connectingUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rewardBarUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				volumeUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				volumeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);				
				backUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				playUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				pauseUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				optionsItemBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				settingsButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				wingPlaneButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				infoIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				lockUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				keysUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				fbUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				twitterUNGData = uu.loadUNGImage(loadedByte[menuI++]);				
				weiboUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				
				mailIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				rankIconUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				fighterLevelUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
								
				upgradeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				upgradeArrowUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				starUNGData = uu.loadUNGImage(loadedByte[menuI++]);

				renderBarUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				gameBikeButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				arrowDownUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				arrowLeftUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				arrowRightUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				eggUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				upgradeButton2UIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);

				sortButtonUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneBoxUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneCircleUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneFrameUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneBigPreviewUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				upgradeFighterUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				upgradeWingPlaneUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				sortByStarUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				wingPlaneSelectionBackgroundUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				addMoreWingPlaneSpaceUNGData = uu.loadUNGImage(loadedByte[menuI++]);
				wingPlaneTypesUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				wingPlaneBookUIFImage = uu.loadUIFImage(loadedString[menuI], loadedByte[menuI++]);
				
				// Drops the raw bytes so they can be collected once decoding is done. Every read
				// of loadedByte has to come before this line.
				uu.loadedB2D = null;
				su.gc();
				
				loadPunchBoxImages();
				
				// reference is reused as scratch and holds only the last lookup. Here it is
				// element -1 of scene 11.
				reference = ug.getReferenceUNGData(sceneUNGDatas[11], -1);

				// Credits start half of reference[4] plus 20 down, and the scroll height adds the
				// same amount. Example: reference[4] = 100 gives creditsY = 70 and creditsHeight =
				// text height + 70.
				creditsHeight = ug.getUNGHeight(textAboutContentUNGData)+ (reference[4] / 2 + 20);			
				creditsY = reference[4] / 2 + 20;

				// Now element -21 of scene 25. Its reference[3] is passed to the fighter sliding
				// buttons.
				reference = ug.getReferenceUNGData(sceneUNGDatas[25], -21);
				
				fighterSlidingButtons = new SlidingButtons(
						9, 
						reference[3], 
						LFUwanGame.currentFighterIndex);
							
				charpterSlidingButtons = new SlidingButtons(1, 184, LFUwanGame.chapterIndex);

				lfUwanGame.loadPermanentResourcePartA();
			} else if (frameCounter > 1 && uu.isLoaded(6)) {
				lfUwanGame.loadPermanentResourcePartB();

				// Scenes 6 and 27 are taken from the game object after part B rather than loaded
				// from the list above.
				sceneUNGDatas[6] = lfUwanGame.sceneGameUNGData;
				sceneUNGDatas[27] = lfUwanGame.sceneAskBackToMainMenuUNGData;
				
				lfUwanGame.initializeFighter();
								
				// per scene: the scene index, then pairs of (element id, x offset to add).
				int[][][] textAlignDatas = {
						{
							{25}, 
							{-8, ug.getiPadOffsetX(false) / 2}, 
							{-46, ug.getiPadOffsetX(false) / 2}
						},
						{
							{8},
							{-4, ug.getiPadOffsetX(false) / 2}
						},
						{
							{24}, 
							{-40, ug.getiPadOffsetX(false) / 2}
						},
						{
							{15},
							{-64, ug.getiPadOffsetX(false) / 2}
						},
						{
							{12},
							{-50, ug.getiPadOffsetX(false) / 2}
						},
						{
							{55},
							{-29, ug.getiPadOffsetX(true)}
						},
						{
							{11}, 
							{-40, ug.getiPadOffsetX(false) / 2},
							{-41, ug.getiPadOffsetX(false) / 2},
							{-42, ug.getiPadOffsetX(false) / 2},
							{-9, ug.getiPadOffsetX(false) / 2}
						},
				};
				
				// For every element of each listed scene whose id (field 0) matches a listed id,
				// the offset is added to field 6. It adds rather than sets, so it must run only
				// once or the shift doubles. Example: with getiPadOffsetX(false) = 64, element -8
				// of scene 25 moves by 32. Scene 55 uses getiPadOffsetX(true) unhalved. Every
				// listed scene must already be loaded; all seven are filled from batch 1.
				for (int i = 0; i < textAlignDatas.length; i ++) {
					for (int j = 0; j < sceneUNGDatas[textAlignDatas[i][0][0]].length; j ++) {
						for (int k = 1; k < textAlignDatas[i].length; k ++) {
							if (sceneUNGDatas[textAlignDatas[i][0][0]][j][0] == 
								textAlignDatas[i][k][0]) {
								sceneUNGDatas[textAlignDatas[i][0][0]][j][6] += 
									textAlignDatas[i][k][1];
								
							}
						}
					}
				}
				
				// Leaves loading only after both batches and the fighter are set up.
				changeMenuStatus(2);
				su.startiRate();
			}
			break;
		}
	}
	
	/**
	 * Built once batch 1 is decoded, from the current fighter index and chapter index.
	 */
	private SlidingButtons fighterSlidingButtons;
	private SlidingButtons charpterSlidingButtons;
	
	/**
	 * Scratch result of the latest reference lookup; its contents depend on which scene was
	 * queried last.
	 */
	private short[] reference;
	
	private SystemUtility su;
	
	// scene ung Datas.
	private short[][] sceneBlack;
	
	// other ung Datas.
	private short[][] capsuleSparkUNGData;
	
	/**
	 * Used for the credits height. It is not filled from the path list in this method.
	 */
	private short[][] textAboutContentUNGData;
	/**
	 * Set from the about scene's reference data; see updateFirstLoading.
	 */
	private int creditsHeight;
	private int creditsY;
	
	private short[][] keysUNGData;
	private short[][] fighterSelectionBGUNGData;
	private short[][] sceneCongratulations2UNGData;
	private short[][] sceneSellingConfirmUNGData;
	private short[][] sceneContinueInGameUNGData;
	private short[][] sceneGameCenterErrorUNGData;
	
	private short[][] whitePointUNGData;
	
	private short[][] wingPlaneSelectionBackgroundUNGData;
	private short[][] addMoreWingPlaneSpaceUNGData;
	
	
	private UIFImage pauseUIFImage;
	private UIFImage powerBarUIFImage;
	
	private UIFImage reviveGreenBarUIFImage;
	private UIFImage reviveYellowBarUIFImage;
	private UIFImage closeButtonUIFImage;
	
	private UIFImage equipBarUIFImage;
	private UIFImage equipCurrencyUIFImage;
	private UIFImage equipCurrencyGrayUIFImage;
	private UIFImage rechargeGemsUIFImage;
	private UIFImage rechargeGoldenCoinsUIFImage;
	private UIFImage rechargePackUIFImage;
	private UIFImage rechargeBarUIFImage;
	private UIFImage loginBarUIFImage;
	private UIFImage mailIconUIFImage;
	private UIFImage rankIconUIFImage;
	
	private UIFImage selectUIFImage;
	private UIFImage smallSelectUIFImage;
	
	private UIFImage backUIFImage;
	private UIFImage volumeUIFImage;
	private UIFImage volumeButtonUIFImage;
	private UIFImage playUIFImage;
	
	private UIFImage connectingUIFImage;
	
	private UIFImage loginHelpIconUIFImage;
	
	private UIFImage coinPlusIconUIFImage;
	private UIFImage gemPlusIconUIFImage;
	private UIFImage blueGemPlusIconUIFImage;
	
	/**
	 * Array length fixes how many consecutive list entries are read into it.
	 */
	private UIFImage[] fighterUIFImages;
	private UIFImage[] fighterBigPicturesUIFImages;
	
	private UIFImage levelUIFImage;
	private UIFImage fighterLevelUIFImage;
	private UIFImage stageNewUIFImage;
	
	private UIFImage loadingCycleUIFImage;
	
	private short[][] activationUNGData;
	private short[][] onePixelUNGData;
	
	private UIFImage layoutButtonsUIFImage;
	private UIFImage layoutMenuButtonUIFImage;
		
	private UIFImage blueNumberUIFImage;
	private UIFImage redNumberUIFImage;
	private UIFImage whiteNumberUIFImage;
	private UIFImage bigWhiteNumberUIFImage;
	
	private UIFImage eggUIFImage;
	
	private UIFImage settingsButtonUIFImage;
	private UIFImage optionsItemBarUIFImage;
	private UIFImage helpBarUIFImage;
	private UIFImage homeUIFImage;
	private UIFImage silverCapsuleOpenUIFImage;
	private UIFImage goldCapsuleOpenUIFImage;
	private UIFImage iCadeUIFImage;
	private UIFImage languagesUIFImage;
	private UIFImage powerNumberUIFImage;
	private UIFImage wingPlaneButtonUIFImage;
	private UIFImage infoIconUIFImage;
	private UIFImage unlockUIFImage;
	private UIFImage sortButtonUIFImage;
	private UIFImage wingPlaneBoxUIFImage;
	private UIFImage wingPlaneCircleUIFImage;
	private UIFImage wingPlaneFrameUIFImage;
	private UIFImage wingPlaneBigPreviewUIFImage;
	private UIFImage wingPlaneTypesUIFImage;
	private UIFImage wingPlaneBookUIFImage;
	private UIFImage arrowDownUIFImage;
	private UIFImage arrowLeftUIFImage;
	private UIFImage arrowRightUIFImage;

	/**
	 * Selects the loading step: 1 queues the batch, and values above 1 poll.
	 */
	private int frameCounter;
	
	private UIFImage upgradeButtonUIFImage;
	private short[][] upgradeArrowUNGData;
	private short[][] upgradeFighterUNGData;
	private short[][] upgradeWingPlaneUNGData;
	private short[][] sortByStarUNGData;
	
	private UIFImage renderBarUIFImage;
	private UIFImage gameBikeButtonUIFImage;
	private UIFImage upgradeButton2UIFImage;
	
	private short[][] availableOniTunesUNGData;
	private short[][] rechargeInGameBackgroundUNGData;
	private short[][] helpBackgroundUNGData;
	private short[][] fingerUNGData;
	private short[][] guideArrowUNGData;
	private short[][] rewardBarUNGData;
	private short[][] chargeFullUNGData;
	private short[][] lfOSTUNGData;
	private short[][] goldGemBarUNGData;
	
	private short[][] lockUNGData;
	private short[][] starUNGData;
	private short[][] twitterUNGData;
	private short[][] weiboUNGData;
	private short[][] fbUNGData;
	
	private short[][] checkUNGData;
}
