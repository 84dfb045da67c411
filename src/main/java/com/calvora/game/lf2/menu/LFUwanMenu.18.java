package com.calvora.game.lf2.menu;

import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;

/**
 * This menu holds the language-dependent text graphics. updateLoadingLanguageTexts fills all of
 * them from one loading batch, and they are reloaded as a group.
 */
public class LFUwanMenu extends AbstractUwanMenu {

    private short[][] aboutTextUNGData;
    private short[][] allGoldUNGData;
    private short[][] askbackToMainMenuTextUNGData;
    private short[][] backToMainMenuRedTextUNGData;
    private short[][] backToMainMenuTextUNGData;
    private short[][] blueGemsNotEnoughTextUNGData;
    private UIFImage capsuleLotteryDescriptionUIFImage;
    private short[][] capsuleLotteryTitleTextUNGData;
    private short[][] coinsNotEnoughTextUNGData;
    private short[][] congratulationSpeechUNGData;
    private short[][] cosmosPackTextUNGData;
    private short[][] cosmosPackTitleUNGData;
    private short[][] exitTextUNGData;
    /**
     * updateLoadingLanguageTexts queues its batch when this equals 1 and builds only when it is
     * above 1.
     */
    private int frameCounter;
    private short[][] gemsNotEnoughTextUNGData;
    private short[][] goTextUNGData;
    private short[][] goldDoubleTextUNGData;
    private short[][] goldGotThisTimeTextUNGData;
    private short[][] help0TextUNGData;
    private short[][] help1TextUNGData;
    private short[][] help2TextUNGData;
    private short[][] help3aTextUNGData;
    private short[][] help3bTextUNGData;
    private short[][] helpTextUNGData;
    private short[][] iapRestoreTextUNGData;
    /**
     * This is the status restored after the language texts are built. A value of 13 also keeps
     * menuImages slots 6 to 9 from being released before the reload.
     */
    private int lastMenuStatusBeforeLoadingLanguageTexts;
    private short[][] lfOSTTextUNGData;
    private short[][] moreGamesTextUNGData;
    private short[][] nextStageUNGData;
    private short[][] nextTextUNGData;
    private short[][] noTextUNGData;
    private short[][] noticeTextUNGData;
    private short[][] passTextUNGData;
    private short[][] rechargeTextUNGData;
    private short[][] resetTextUNGData;
    private short[][] resumeGameTextUNGData;
    private short[][] serviceTextUNGData;
    private short[][] settingTextUNGData;
    private short[][] settingTitleUNGData;
    private short[][] stageSelectionTextUNGData;
    private short[][] startGameTextUNGData;
    private short[][] storeTitleUNGData;
    private short[][] textAbilityChargeSpeedUNGData;
    private short[][] textAbilityCoinXUNGData;
    private short[][] textAbilityPercentageUNGData;
    private short[][] textAbilityPlusUNGData;
    private short[][] textAbilityPowerUNGData;
    private short[][] textAbilitySecondUNGData;
    private short[][] textAbilityShieldUNGData;
    private short[][] textAboutContentUNGData;
    private short[][] textAccountConflictionUNGData;
    private short[][] textActivityUNGData;
    private short[][] textAddMoreWingPlaneSlotUNGData;
    private short[][] textAdvancedReviveUNGData;
    private short[][] textBuyFullGameUNGData;
    private short[][] textCancelUNGData;
    private short[][] textChallengeUNGData;
    private short[][] textCloudDataUNGData;
    private short[][] textComingSoonUNGData;
    private short[][] textContinueUNGData;
    private short[][] textCountScoreTitleUNGData;
    private short[][] textDailyRewardTitleUNGData;
    private short[][] textDifficultyUNGData;
    private short[][] textEggUNGData;
    private short[][] textEquipTitleUNGData;
    private short[][] textEquipUNGData;
    private short[][] textFailedToUseAccount1UNGData;
    private short[][] textFailedToUseAccount2UNGData;
    private UIFImage textFighterNamesUIFImage;
    private short[][] textFighterSelectionUNGData;
    private short[][] textFighterUpgradeTitleUNGData;
    private short[][] textGooglePlusSignInUNGData;
    private short[][] textGuideBombUNGData;
    private short[][] textGuideMagnetUNGData;
    private short[][] textGuideSAttackItemUNGData;
    private short[][] textGuideSAttackUNGData;
    private short[][] textGuideShieldUNGData;
    private short[][] textInstantReviveUNGData;
    private short[][] textKeepThisUNGData;
    private UIFImage textLayoutUIFImage;
    private short[][] textLevelUNGData;
    private UIFImage textLevelsUIFImage;
    private short[][] textLocalCloudConflictionUNGData;
    private short[][] textLocalDataUNGData;
    private short[][] textMusicUNGData;
    private short[][] textNewChallengeUNGData;
    private short[][] textNoSpaceUNGData;
    private short[][] textNormalStageUNGData;
    private short[][] textOwnedFightersUNGData;
    private short[][] textRearmBombUNGData;
    private short[][] textRearmSAttackUNGData;
    private short[][] textRearmUNGData;
    private UIFImage textRenderUIFImage;
    private short[][] textReplaceWithNewAccountUNGData;
    private short[][] textReviveUNGData;
    private short[][] textSFXUNGData;
    private short[][] textSaleBuyUNGData;
    private short[][] textSaleContentDesertUNGData;
    private short[][] textSaleContentTempestUNGData;
    private short[][] textSaleContentWithGemsDesertUNGData;
    private short[][] textSaleContentWithGemsTempestUNGData;
    private short[][] textSalePriceCrimsonUNGData;
    private short[][] textScoreUNGData;

    // First frame: queue the language files for loading; later frames: build the texts once they are loaded.
    private void updateLoadingLanguageTexts() {

        // On the first frame only the batch is queued. Nothing is built until a later frame finds
        // it loaded, so this method must be called again on following frames.
        if (frameCounter == 1) {

            // When the previous status is 13, menuImages slots 6 to 9 are not released here. They
            // are still overwritten once the batch is built.
            if (lastMenuStatusBeforeLoadingLanguageTexts != 13) {
                su.releaseImage(menuImages[6]);
                su.releaseImage(menuImages[7]);
                su.releaseImage(menuImages[8]);
                su.releaseImage(menuImages[9]);
            }
            // The collection runs after the release so the memory of the old text images can be
            // reclaimed before the new batch is loaded.
            su.gc();

            // This order is the contract with the build step below. Entries are read back strictly
            // by position through one cursor, so adding, removing or moving a path means making
            // the same change at the same place in the build sequence.
            final String[] filelist =
            {
                "/text.png",
                "/text2.png",
                "/text3.png",
                "/text4.png",
                "/about_content.ung",
                "/difficulty.ung",
                "/fighter_names.uif",
                "/fighter_selection_text.ung",
                "/equip_text.ung",
                "/prepare.ung",
                "/text_level.uif",
                "/level.ung",
                "/text_select.ung",
                "/text_unlock0.ung",
                "/text_unlock1.ung",
                "/text_revive0.ung",
                "/text_revive1.ung",
                "/text_revive2.ung",
                "/evaluation.ung",
                "/score_text.ung",
                "/double_gold.ung",
                "/gold_gained.ung",
                "/amassed_gold.ung",
                "/back_to_main_menu.ung",
                "/back_to_main_menu_red.ung",
                "/next_stage.ung",
                "/text_back_main_menu.ung",
                "/text_no.ung",
                "/text_notice.ung",
                "/text_yes.ung",
                "/text_resume_game.ung",
                "/text_settings.ung",
                "/setting_text.ung",
                "/try_again.ung",
                "/text_help.ung",
                "/text_about.ung",
                "/text_store.ung",
                "/text_lf_ost.ung",
                "/help_text_0.ung",
                "/help_text_1.ung",
                "/help_text_2.ung",
                "/help_text_3a.ung",
                "/help_text_3b.ung",
                "/text_next_step.ung",
                "/text_pass.ung",
                "/text_layout.uif",
                "/congratulatory_speech.ung",
                "/text_super_pack0.ung",
                "/text_super_pack1.ung",
                "/text_restore.ung",
                "/text_continue.ung",
                "/text_account_confliction.ung",
                "/text_cloud_data.ung",
                "/text_local_data.ung",
                "/text_owned_fighter.ung",
                "/text_stage_progress.ung",
                "/text_use_cloud.ung",
                "/text_use_cloud_confirm.ung",
                "/text_use_local.ung",
                "/text_use_local_confirm.ung",
                "/text_cancel.ung",
                "/text_data_warnning_1.ung",
                "/text_failed_using_new_ac0.ung",
                "/text_failed_using_new_ac1.ung",
                "/text_keep_this.ung",
                "/text_replace_with_new_ac.ung",
                "/text_sure.ung",
                "/text_switch_to_this.ung",
                "/text_add.ung",
                "/text_add_bomb.ung",
                "/text_add_s.ung",
                "/guide_bomb.ung",
                "/guide_magnet.ung",
                "/guide_s_attack.ung",
                "/guide_s_attack_item.ung",
                "/guide_shield.ung",
                "/text_take.ung",
                "/text_flash_sale_0.ung",
                "/text_flash_sale_1.ung",
                "/text_sale_intro_0.ung",
                "/text_sale_intro_1.ung",
                "/text_sale_buy.ung",
                "/text_sale_price_desert.ung",
                "/text_sale_price_tempest.ung",
                "/text_sale_price_crimson.ung",
                "/text_sale_intro_2.ung",
                "/text_sale_intro_3.ung",
                "/text_sale_price_desert1.ung",
                "/text_sale_price_tempest1.ung",
                "/text_buy_full_game.ung",
                "/stages_bronze.uif",
                "/stages_silver.uif",
                "/stages_gold.uif",
                "/text_level_reminder0.uif",
                "/text_level_reminder1.uif",
                "/text_coming_soon.ung",
                "/text_new_challenge.ung",
                "/text_normal_stage.ung",
                "/text_activity.ung",
                "/text_challenge.ung",
                "/menu_item_sound.ung",
                "/menu_item_sfx.ung",
                "/text_reset.ung",
                "/text_login_bonus_0.ung",
                "/text_login_bonus_1.ung",
                "/text_login_bonus_2.ung",
                "/select_text.ung",
                "/text_equip0.ung",
                "/text_equip1.ung",
                "/text_equip2.ung",
                "/text_equip3.ung",
                "/text_equip4.ung",
                "/stage_dk_1.ung",
                "/stage_dk_2.ung",
                "/stage_dk_3.ung",
                "/stage_dk_4.ung",
                "/stage_dk_5.ung",
                "/stage_dk_6.ung",
                "/stage_dk_7.ung",
                "/stage_dk_8.ung",
                "/stage_dk_9.ung",
                "/stage_dk_10.ung",
                "/stage_lt_1.ung",
                "/stage_lt_2.ung",
                "/stage_lt_3.ung",
                "/stage_lt_4.ung",
                "/stage_lt_5.ung",
                "/stage_lt_6.ung",
                "/stage_lt_7.ung",
                "/stage_lt_8.ung",
                "/stage_lt_9.ung",
                "/stage_lt_10.ung",
                "/stage_select.ung",
                "/touch_to_continue.ung",
                "/text_exit.ung",
                "/text_more_game.ung",
                "/text_service.ung",
                "/text_start_game.ung",
                "/text_vhelp.ung",
                "/text_more_coin.ung",
                "/text_more_gem.ung",
                "/text_more_crystal.ung",
                "/text_recharge.ung",
                "/text_ability_charge_speed.ung",
                "/text_ability_coinx.ung",
                "/text_ability_percent.ung",
                "/text_ability_plus.ung",
                "/text_ability_power.ung",
                "/text_ability_sec.ung",
                "/text_ability_shield.ung",
                "/text_title_fighter_upgrade.ung",
                "/text_upgrade_fee.ung",
                "/text_upgrade_red.ung",
                "/text_upgrade_blue.ung",
                "/render.uif",
                "/text_google_sign_in.ung",
                "/text_by_latest.ung",
                "/text_by_power.ung",
                "/text_by_type.ung",
                "/text_egg.ung",
                "/text_select_wingman.ung",
                "/text_sell.ung",
                "/text_extend.ung",
                "/text_wingman_name.uif",
                "/text_type_name.uif",
                "/text_wingmans_info.ung",
                "/text_capsule_descrption.uif",
                "/text_space_capsule_title.ung",
                "/text_sell_confirm.ung",
                "/text_no_space.ung"
            };

            for (int i = 0; i < filelist.length; i++) {
                // Paths are rewritten in place with the current language as a folder. For example,
                // if getLanguage() returned "en", "/text.png" would become "/menu/en/text.png".
                filelist[i] = "/menu/" + uu.getLanguage() + filelist[i];
            }
            // The loader slot id 2 must match the one polled with isLoaded(2) below.
            uu.setupLoading(2, filelist);
            // Return right after queuing so the same frame does not poll a batch that has only
            // just started.
            return;

        }

        // A frameCounter of 0 or below also returns here, so the build runs only when frameCounter
        // is above 1 and slot 2 reports done.
        if (frameCounter <= 1 || !uu.isLoaded(2)) {
            return;
        }

        // loadedFileList and b2d are parallel. Index i in both refers to filelist[i] after the
        // language prefix was added.
        final String[] loadedFileList = uu.getLoadedResourceStrings();
        final byte b2d[][] = uu.loadedB2D;

        // This is the single read cursor. Each entry advances it by exactly one. A skipped or
        // extra read shifts every later field onto the wrong file without any error. By the end it
        // must have consumed exactly filelist.length entries, but nothing checks this.
        int filei = 0;

        // Images:
        menuImages[6] = su.loadImage(loadedFileList[filei], b2d[filei]);
        // The four .png entries lead the list and fill menuImages slots 6 to 9. These are the same
        // slots released above.
        ++filei;
        menuImages[7] = su.loadImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        menuImages[8] = su.loadImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        menuImages[9] = su.loadImage(loadedFileList[filei], b2d[filei]);
        ++filei;

        textAboutContentUNGData = uu.loadUNGImage(b2d[filei++]);
        textDifficultyUNGData = uu.loadUNGImage(b2d[filei++]);
        // UIF loaders take both the name and the bytes of one entry. The cursor is advanced on its
        // own line afterwards so both arguments use the same index.
        textFighterNamesUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textFighterSelectionUNGData = uu.loadUNGImage(b2d[filei++]);
        textEquipUNGData = uu.loadUNGImage(b2d[filei++]);
        textEquipTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textLevelsUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textLevelUNGData = uu.loadUNGImage(b2d[filei++]);
        textSelectionUNGData = uu.loadUNGImage(b2d[filei++]);
        textUnlockUNGData = uu.loadUNGImage(b2d[filei++]);
        textUnlockAllStagesUNGData = uu.loadUNGImage(b2d[filei++]);
        textReviveUNGData = uu.loadUNGImage(b2d[filei++]);
        textAdvancedReviveUNGData = uu.loadUNGImage(b2d[filei++]);
        textInstantReviveUNGData = uu.loadUNGImage(b2d[filei++]);
        textCountScoreTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textScoreUNGData = uu.loadUNGImage(b2d[filei++]);
        goldDoubleTextUNGData = uu.loadUNGImage(b2d[filei++]);
        goldGotThisTimeTextUNGData = uu.loadUNGImage(b2d[filei++]);
        allGoldUNGData = uu.loadUNGImage(b2d[filei++]);
        backToMainMenuTextUNGData = uu.loadUNGImage(b2d[filei++]);
        backToMainMenuRedTextUNGData = uu.loadUNGImage(b2d[filei++]);
        nextStageUNGData = uu.loadUNGImage(b2d[filei++]);
        askbackToMainMenuTextUNGData = uu.loadUNGImage(b2d[filei++]);
        noTextUNGData = uu.loadUNGImage(b2d[filei++]);
        noticeTextUNGData = uu.loadUNGImage(b2d[filei++]);
        yesTextUNGData = uu.loadUNGImage(b2d[filei++]);
        resumeGameTextUNGData = uu.loadUNGImage(b2d[filei++]);
        settingTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        settingTextUNGData = uu.loadUNGImage(b2d[filei++]);
        tryAgainTextUNGData = uu.loadUNGImage(b2d[filei++]);
        helpTextUNGData = uu.loadUNGImage(b2d[filei++]);
        aboutTextUNGData = uu.loadUNGImage(b2d[filei++]);
        storeTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        lfOSTTextUNGData = uu.loadUNGImage(b2d[filei++]);
        help0TextUNGData = uu.loadUNGImage(b2d[filei++]);
        help1TextUNGData = uu.loadUNGImage(b2d[filei++]);
        help2TextUNGData = uu.loadUNGImage(b2d[filei++]);
        help3aTextUNGData = uu.loadUNGImage(b2d[filei++]);
        help3bTextUNGData = uu.loadUNGImage(b2d[filei++]);
        nextTextUNGData = uu.loadUNGImage(b2d[filei++]);
        passTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textLayoutUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        congratulationSpeechUNGData = uu.loadUNGImage(b2d[filei++]);
        cosmosPackTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        cosmosPackTextUNGData = uu.loadUNGImage(b2d[filei++]);
        iapRestoreTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textContinueUNGData = uu.loadUNGImage(b2d[filei++]);
        // Fields are paired with files by position, not by name. This one receives
        // "/text_account_confliction.ung", while "/text_data_warnning_1.ung" goes to
        // textAccountConflictionUNGData further down.
        textLocalCloudConflictionUNGData = uu.loadUNGImage(b2d[filei++]);
        textCloudDataUNGData = uu.loadUNGImage(b2d[filei++]);
        textLocalDataUNGData = uu.loadUNGImage(b2d[filei++]);
        textOwnedFightersUNGData = uu.loadUNGImage(b2d[filei++]);
        textStageProgressUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseCloudUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseCloudConfirmUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseLocalUNGData = uu.loadUNGImage(b2d[filei++]);
        textUseLocalConfirmUNGData = uu.loadUNGImage(b2d[filei++]);
        textCancelUNGData = uu.loadUNGImage(b2d[filei++]);
        textAccountConflictionUNGData = uu.loadUNGImage(b2d[filei++]);
        textFailedToUseAccount1UNGData = uu.loadUNGImage(b2d[filei++]);
        textFailedToUseAccount2UNGData = uu.loadUNGImage(b2d[filei++]);
        textKeepThisUNGData = uu.loadUNGImage(b2d[filei++]);
        textReplaceWithNewAccountUNGData = uu.loadUNGImage(b2d[filei++]);
        textSureUNGData = uu.loadUNGImage(b2d[filei++]);
        textSwitchToThisAccountUNGData = uu.loadUNGImage(b2d[filei++]);
        textRearmUNGData = uu.loadUNGImage(b2d[filei++]);
        textRearmBombUNGData = uu.loadUNGImage(b2d[filei++]);
        textRearmSAttackUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideBombUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideMagnetUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideSAttackUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideSAttackItemUNGData = uu.loadUNGImage(b2d[filei++]);
        textGuideShieldUNGData = uu.loadUNGImage(b2d[filei++]);
        textTakeUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleTitleDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleTitleTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleBuyUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceCrimsonUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentWithGemsDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSaleContentWithGemsTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceWithGemsDesertUNGData = uu.loadUNGImage(b2d[filei++]);
        textSalePriceWithGemsTempestUNGData = uu.loadUNGImage(b2d[filei++]);
        textBuyFullGameUNGData = uu.loadUNGImage(b2d[filei++]);

        // This loop reads stageTexts.length entries. The list supplies three here (bronze, silver,
        // gold), so the array length must stay at 3 for the cursor to line up with the reminders
        // that follow.
        for (int i = 0; i < lfUwanGame.stageTexts.length; i++) {
            lfUwanGame.stageTexts[i] = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
            ++filei;
        }

        // The first of the two level reminder UIF files, which come right after the stage texts.
        congratsNextDifficultyIsUnlockUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;

        needToFinishPreviousDifficultyUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;

        textComingSoonUNGData = uu.loadUNGImage(b2d[filei++]);
        textNewChallengeUNGData = uu.loadUNGImage(b2d[filei++]);
        textNormalStageUNGData = uu.loadUNGImage(b2d[filei++]);
        textActivityUNGData = uu.loadUNGImage(b2d[filei++]);
        textChallengeUNGData = uu.loadUNGImage(b2d[filei++]);
        textMusicUNGData = uu.loadUNGImage(b2d[filei++]);
        textSFXUNGData = uu.loadUNGImage(b2d[filei++]);
        resetTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textDailyRewardTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textTodaysRewardUNGData = uu.loadUNGImage(b2d[filei++]);
        textYouGotUNGData = uu.loadUNGImage(b2d[filei++]);
        // By position this reads "/select_text.ung", the entry just before the five equip texts.
        goTextUNGData = uu.loadUNGImage(b2d[filei++]);

        // This loop reads one entry per store item. The list supplies five (text_equip0 to
        // text_equip4), so getTotalItemNumber() must return 5. textEquipUNGDatas must also hold at
        // least that many slots.
        for (int i = 0; i < lfStore.getTotalItemNumber(); i++) {
            textEquipUNGDatas[i] = uu.loadUNGImage(b2d[filei++]);
        }

        // All dark stage texts are read before any light ones, matching the list. getFinalStage is
        // exclusive, and the two ranges together must span ten stages, because the list has ten
        // dark entries. For example, ranges [0,5) and [5,10) give 5 + 5.
        for (int i = 0; i < 2; i++) {
            // The stage number itself is the array index. stageDarkUNGDatas therefore needs a
            // length of at least the larger final stage.
            for (int j = lfUwanGame.getFirstStage(i); j < lfUwanGame.getFinalStage(i); j++) {
                stageDarkUNGDatas[j] = uu.loadUNGImage(b2d[filei++]);
            }
        }
        // The same ranges are walked a second time for the ten light entries. Any change to the
        // stage ranges shifts both loops and everything after them.
        for (int i = 0; i < 2; i++) {
            for (int j = lfUwanGame.getFirstStage(i); j < lfUwanGame.getFinalStage(i); j++) {
                stageLightUNGDatas[j] = uu.loadUNGImage(b2d[filei++]);
            }
        }
        // Reads resume after the twenty stage entries with "/stage_select.ung".
        stageSelectionTextUNGData = uu.loadUNGImage(b2d[filei++]);
        // This is a static field on LFUwanGame, so the text is shared rather than held by this
        // menu.
        LFUwanGame.touchToContinueUNGData = uu.loadUNGImage(b2d[filei++]);
        exitTextUNGData = uu.loadUNGImage(b2d[filei++]);
        moreGamesTextUNGData = uu.loadUNGImage(b2d[filei++]);
        serviceTextUNGData = uu.loadUNGImage(b2d[filei++]);
        startGameTextUNGData = uu.loadUNGImage(b2d[filei++]);
        vHelpTextUNGData = uu.loadUNGImage(b2d[filei++]);
        coinsNotEnoughTextUNGData = uu.loadUNGImage(b2d[filei++]);
        gemsNotEnoughTextUNGData = uu.loadUNGImage(b2d[filei++]);
        blueGemsNotEnoughTextUNGData = uu.loadUNGImage(b2d[filei++]);
        rechargeTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityChargeSpeedUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityCoinXUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityPercentageUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityPlusUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityPowerUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilitySecondUNGData = uu.loadUNGImage(b2d[filei++]);
        textAbilityShieldUNGData = uu.loadUNGImage(b2d[filei++]);
        textFighterUpgradeTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textUpgradeFeeUNGData = uu.loadUNGImage(b2d[filei++]);
        textUpgradeRedUNGData = uu.loadUNGImage(b2d[filei++]);
        textUpgradeBlueUNGData = uu.loadUNGImage(b2d[filei++]);
        // The second of the two UIF reads among the later entries. Its name is passed with its
        // bytes.
        textRenderUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textGooglePlusSignInUNGData = uu.loadUNGImage(b2d[filei++]);
        textSortByDateUNGData = uu.loadUNGImage(b2d[filei++]);
        textSortByPowerUNGData = uu.loadUNGImage(b2d[filei++]);
        textSortByTypeUNGData = uu.loadUNGImage(b2d[filei++]);
        textEggUNGData = uu.loadUNGImage(b2d[filei++]);
        textWingPlaneSelectionTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        textSellUNGData = uu.loadUNGImage(b2d[filei++]);
        textAddMoreWingPlaneSlotUNGData = uu.loadUNGImage(b2d[filei++]);
        textWingPlaneNamesUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textWingPlaneTypesUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        textWingPlaneBookTitleUNGData = uu.loadUNGImage(b2d[filei++]);
        // The last UIF read in the list. Three plain UNG reads still follow before the batch is
        // exhausted.
        capsuleLotteryDescriptionUIFImage = uu.loadUIFImage(loadedFileList[filei], b2d[filei]);
        ++filei;
        capsuleLotteryTitleTextUNGData = uu.loadUNGImage(b2d[filei++]);
        textSellWingPlaneConfirmUNGData = uu.loadUNGImage(b2d[filei++]);
        textNoSpaceUNGData = uu.loadUNGImage(b2d[filei++]);

        // The raw bytes are dropped once every entry has been turned into an image. After this,
        // any element access on loadedB2D throws a NullPointerException, so no read may follow.
        uu.loadedB2D = null;
        // The collection runs once the raw byte arrays are unreferenced, which frees the memory
        // used by the whole batch.
        su.gc();

        // This is reached only after the full batch is built. The menu returns to the status saved
        // before loading started. That same status decided above whether slots 6 to 9 were
        // released.
        changeMenuStatus(lastMenuStatusBeforeLoadingLanguageTexts);
    }

}
