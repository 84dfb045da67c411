package com.calvora.game.lf2.menu;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.LFUwanGame;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanGraphics;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

/**
 * Menu screens for the LF game: equipment store, in-game continue screen and fighter ability bars.
 * All positions come from reference points in the UNG scene data.
 */
public class LFUwanMenu
extends AbstractUwanMenu
{
    private UwanGraphics ug;
    public LFStore lfStore;
    private LFUwanGame lfUwanGame;
    private SystemImage[] menuImages;
    private UwanUtility uu;
    /**
     * Per-region touch flags, indexes 0-99. The home button uses 50, the close button 9, and equip
     * bar i uses i+21.
     */
    private boolean[] isRegionDragged = new boolean[100];
    private boolean[] isRegionPressed = new boolean[100];
    private short[] reference;
    private short[] reference2;
    private short[][][] sceneUNGDatas;
    private short[][] textEquipTitleUNGData;
    private short[][] textEquipUNGData;
    private short[][][] textEquipUNGDatas;
    private short[][] textAbilityPowerUNGData;
    private short[][] textAbilityChargeSpeedUNGData;
    private short[][] textAbilityShieldUNGData;
    private short[][] textAbilitySecondUNGData;
    private short[][] textAbilityCoinXUNGData;
    private short[][] textAbilityPercentageUNGData;
    private UIFImage homeUIFImage;
    private UIFImage selectUIFImage;
    private short[][] goTextUNGData;
    private UIFImage closeButtonUIFImage;
    private UIFImage blueNumberUIFImage;
    private UIFImage redNumberUIFImage;
    private UIFImage whiteNumberUIFImage;
    private UIFImage equipBarUIFImage;
    private UIFImage equipCurrencyUIFImage;
    private UIFImage equipCurrencyGrayUIFImage;
    private int guideMagnetPlayedTimes;
    private UIFImage powerBarUIFImage;
    private UIFImage powerNumberUIFImage;
    private short[][] fighterSelectionBGUNGData;
    private UIFImage reviveGreenBarUIFImage;
    private UIFImage reviveYellowBarUIFImage;
    private short[][] sceneContinueInGameUNGData;
    private short[][] textInstantReviveUNGData;
    private short[][] textReviveUNGData;
    private void paintDailyReward()
    {
    }
    private void paintEquip()
    {
        // Slide-in offsets from an animation counter of 0-100. At 0, index2 = -320 and index =
        // 320; at 50 they are -160 and 160; at 100 both are 0. The header comes in from the left
        // and the bars from the right.
        int index2 = 320 * this.getMenuAnimationCounter(12) / 100 -320;
        int index = 320 - 320 * this.getMenuAnimationCounter(12) / 100;
        this.ug.drawUNGImage(this.menuImages, this.fighterSelectionBGUNGData, 160f, 240f);
        this.ug.drawUNGImage(this.menuImages, this.sceneUNGDatas[25], 160f, 240f);
        // The shared reference field is overwritten by every lookup, so each draw must fetch its
        // own reference first.
        this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -50);
        this.ug.drawUIFImage(this.menuImages, this.homeUIFImage, this.ug.getReferenceX(this.reference)+index2, this.ug.getReferenceY(this.reference), isRegionDragged[50] ? 1 : 0);
        this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -12);
        this.ug.drawUNGImage(this.menuImages, this.textEquipTitleUNGData, this.ug.getReferenceX(this.reference)+index2, this.ug.getReferenceY(this.reference));
        int index3;
        // Vertical nudge by language: 3 px for language 0, 1 px for language 4, otherwise none.
        if (this.uu.getLanguage()==0){
            index3 = 3;
        }else if (this.uu.getLanguage()==4){
            index3 = 1;
        }else{
            index3 = 0;
        }

        // Every item needs an entry in textEquipUNGDatas and itemUIFImages. Its press flag is
        // i+21, so at most 79 items fit in the flag arrays.
        for(int i=0;i<this.lfStore.getTotalItemNumber();++i){
            this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -(i+1));
            boolean itemFull = this.lfStore.isItemFull(i);
            // Bar frame: 1 when pressed or at max count, 2 when empty, otherwise 0. Frame 3 below
            // overrides all of these for the guided slot.
            int index4 = 0;
            if ((!isRegionPressed[i+21])&&(this.lfStore.getItemNumber(i)!=this.lfStore.getItemMaxNumber(i))){
                if (this.lfStore.getItemNumber(i)==0){
                    index4 = 2;
                }
            }else{
                index4 = 1;
            }
            // first chapter first stage, to guide player
            if (i==4 && this.guideMagnetPlayedTimes==0 && LFUwanGame.chapterIndex==0 && LFUwanGame.firstStage[0]==0){
                index4 = 3;
            }
            this.ug.drawUIFImage(this.menuImages, this.equipBarUIFImage, this.ug.getReferenceX(this.reference)+index, this.ug.getReferenceY(this.reference), index4);
            this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -(i+41));
            // Shifting by -reference[3]/2 and +half the text width keeps differently sized labels
            // starting at the same x.
            this.ug.drawUNGImage(this.menuImages, this.textEquipUNGDatas[i], this.ug.getReferenceX(this.reference)+index-this.reference[3]/2+this.ug.getUNGWidth(this.textEquipUNGDatas[i])/2, this.ug.getReferenceY(this.reference)+index3-1);
            this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -(i+1));
            // Offsets inside a bar come from the bar image's first frame and are added to the
            // bar's own point.
            this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -1);
            this.ug.drawUIFImage(LFUwanGame.getInstance().images, this.lfUwanGame.itemUIFImages[i], this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2), this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 0);
            // first chapter first stage, to guide player
            if (!(i==4 && this.guideMagnetPlayedTimes==0 && LFUwanGame.chapterIndex==0 && LFUwanGame.firstStage[0]==0)){
                this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -5);
                this.ug.drawUNGImage(this.menuImages, this.textEquipUNGData, this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)-1, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2));
                // Frame 10 of the blue digits is the separator. The count goes one separator width
                // to its left and the max one width to its right.
                int width = this.ug.getUIFWidth(this.blueNumberUIFImage, 10);
                // index2 is reused here as a language nudge (3 on 4x or 1 for languages 0 and 9,
                // else -1). The slide offset is not needed after the header, and nothing later may
                // rely on it.
                if ((this.uu.getLanguage()==0)||(this.uu.getLanguage()==9)){
                    if (UwanUtility.is4x()){
                        index2 = 3;
                    }else{
                        index2 = 1;
                    }
                }else{
                    index2 = -1;
                }
                this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -4);
                this.ug.drawNumber(this.menuImages, this.blueNumberUIFImage, this.lfStore.getItemNumber(i), this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)-width+1+index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 3);
                this.ug.drawUIFImage(this.menuImages, this.blueNumberUIFImage, this.ug.getReferenceX(this.reference)+this.ug.getOffsetX(this.reference2)+index+1+index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 10);
                this.ug.drawNumber(this.menuImages, this.blueNumberUIFImage, this.lfStore.getItemMaxNumber(i), this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)+width+index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2), 3);
            }
            this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -2);
            this.ug.drawUIFImageWithAngleScale(this.menuImages, itemFull?this.equipCurrencyGrayUIFImage:this.equipCurrencyUIFImage, this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2), this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2)+index3, this.lfStore.getItemCurrency(i), 0, 80f);
            this.reference2 = this.ug.getReferenceUNGData(this.equipBarUIFImage.data[0], -3);
            // index4 and index2 are reused as price and price x.
            index4 = this.lfStore.getItemPrice(i);
            index2 = this.ug.getReferenceX(this.reference)+index+this.ug.getOffsetX(this.reference2)+this.reference2[3]/2;
            // The price is white when affordable or already full, and red otherwise.
            if (this.lfStore.isMoneyEnoughToBuyItem(i)||itemFull){
                this.ug.drawNumberWithKGAP(this.menuImages, this.whiteNumberUIFImage, index4, index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2)+index3, 34);
            }else{
                this.ug.drawNumberWithKGAP(this.menuImages, this.redNumberUIFImage, index4, index2, this.ug.getReferenceY(this.reference)+this.ug.getOffsetY(this.reference2)+index3, 34);
            }
        }
        // Drawn after the loop so the gold and gem bar stays on top of the bars.
        this.paintGoldGemBar();

        this.reference = this.ug.getReferenceUNGData(this.sceneUNGDatas[12], -10);
        this.drawUIFButton(this.selectUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 10);
        // Language 9 moves the go text 3 px lower.
        if (this.uu.getLanguage()==9){
            this.drawUNGButton(this.goTextUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference)+3, 10);
        }else{
            this.drawUNGButton(this.goTextUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 10);
        }
    }
    private void paintContinue()
    {
        this.ug.drawUNGImage(this.menuImages, this.sceneContinueInGameUNGData, 160f, 240f);
        this.ug.drawUNGImage(this.lfUwanGame.images, this.lfUwanGame.reviveFrameUNGData, 160f, 240f, 255, 255, 255, 255, 1, 769, 0, 100f, 100f, false);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -3);
        this.paintGem(this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), this.lfStore.getSaveMeGems(), true);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -1);
        this.drawUIFButton(this.reviveGreenBarUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 1);
        this.drawUNGButton(this.textReviveUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 1);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -4);
        // The revive price is a fixed string, while the gem cost above comes from the store.
        this.ug.drawLocalizedPrice(this.menuImages, this.whiteNumberUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), "\u00a52", false, 100);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -2);
        this.drawUIFButton(this.reviveYellowBarUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 2);
        this.drawUNGButton(this.textInstantReviveUNGData, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), 2);
        this.reference = this.ug.getReferenceUNGData(this.sceneContinueInGameUNGData, -9);
        this.ug.drawUIFImage(this.menuImages, this.closeButtonUIFImage, this.ug.getReferenceX(this.reference), this.ug.getReferenceY(this.reference), this.isRegionPressed[9] ? 1 : 0);

        // Called last so the game's continue overlay draws above the menu.
        this.lfUwanGame.paintContinue(this.sceneContinueInGameUNGData, this.menuImages);
    }

    private void paintFighterAbilities()
    {
        // Slide-in from x = -320 at counter 0 to 0 at counter 100.
        int width = 320 * this.getMenuAnimationCounter(25) / 100 - 320;
        int ms1 = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][2];
        int ms2 = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][3];
        // Capping at 500 keeps the bar scale at most 100 (250 gives 50). The capped value is also
        // the one printed.
        if (ms2>500)
        {
            ms2 = 500;
        }
        if (ms1>500)
        {
            ms1 = 500;
        }
        // The ms2 bar is drawn first and the ms1 bar over it.
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[1], width, 317, 255, 255, 255, 255, 770, 771, 0, ms2*100/500, 100f, false);
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[2], width, 317, 255, 255, 255, 255, 770, 771, 0, ms1*100/500, 100f, false);
        int x = width + this.ug.getUNGWidth(this.textAbilityPowerUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityPowerUNGData, x, 307);
        x = x + this.ug.getUNGWidth(this.textAbilityPowerUNGData)/2+2;
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, ms1, -1, x, 307, 18);
        x = x + this.ug.getNumberWidth(this.powerNumberUIFImage, ms1, false)+2;
        this.ug.drawUIFImage(this.menuImages, this.powerNumberUIFImage, x, 309, 10);
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, ms2, -1, x+4, 307, 18);

        // Full bar at 125. An ability value of 0 gives 100, which scales to 80. There is no cap,
        // so values above 25 scale past 100.
        int chargeSpeed = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][5]+100;
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[2], width, 342, 255, 255, 255, 255, 770, 771, 0, chargeSpeed*100/125, 100f, false);
        x = width + this.ug.getUNGWidth(this.textAbilityChargeSpeedUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityChargeSpeedUNGData, x, 332);
        x = x + this.ug.getUNGWidth(this.textAbilityChargeSpeedUNGData)/2+2;
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, chargeSpeed, -1, x, 332, 18);

        // Full bar at 10. An ability value of 0 gives 5, which scales to 50.
        int shield = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][6]+5;
        this.ug.drawUNGImage(this.menuImages, this.powerBarUIFImage.data[2], width, 367, 255, 255, 255, 255, 770, 771, 0, shield*100/10, 100f, false);
        x = width + this.ug.getUNGWidth(this.textAbilityShieldUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityShieldUNGData, x, 357);
        x = x + this.ug.getUNGWidth(this.textAbilityShieldUNGData)/2+2;
        this.ug.drawNumber(this.menuImages, this.powerNumberUIFImage, shield, x, 357, 18);
        // Moves past the number and half the suffix width so the suffix sits right after the
        // digits.
        x = this.ug.getNumberWidth(this.powerNumberUIFImage, shield, false) + this.ug.getUNGWidth(this.textAbilitySecondUNGData)/2+1 + x;
        this.ug.drawUNGImage(this.menuImages, this.textAbilitySecondUNGData, x, 357);

        int coin = LFUwanGame.FIGHTER_ABILITIES[LFUwanGame.getCurrentFighterAbilityIndex()][4];
        x = width + this.ug.getUNGWidth(this.textAbilityCoinXUNGData)/2;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityCoinXUNGData, x, 382);
        x = x + this.ug.getUNGWidth(this.textAbilityCoinXUNGData)/2+6;
        this.ug.drawNumberWithSpaceWidth(this.menuImages, this.powerNumberUIFImage, coin, -1, x, 382, 18);
        x = this.ug.getNumberWidth(this.powerNumberUIFImage, coin, false) + this.ug.getUNGWidth(this.textAbilityPercentageUNGData)/2 + x;
        this.ug.drawUNGImage(this.menuImages, this.textAbilityPercentageUNGData, x, 382);
    }

}
