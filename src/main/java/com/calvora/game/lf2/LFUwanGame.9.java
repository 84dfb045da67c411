package com.calvora.game.lf2;

import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.util.MultipleWavs;
import com.calvora.game.util.UIFImage;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemImage;

public final class LFUwanGame extends AbstractUwanGame {

	public static int difficulty;
	
	public static int currentFighterIndex;
	
	public static int chapterIndex;
	
	public static int[] fighterLevels;
	public static int[] stages;
	
	public static MultipleWavs coinMultipleWavs;
	public static MultipleWavs eballMultipleWavs;
	public static MultipleWavs funnelMultipleWavs;
	public static MultipleWavs funnelSMultipleWavs;
	public static MultipleWavs tempestPowerShotMultipleWavs;
	public static MultipleWavs tempestMissileMultipleWavs;
	public static MultipleWavs missileMultipleWavs;
	public static MultipleWavs gnMissileMultipleWavs;
	public static MultipleWavs lockLaserMultipleWavs;
	public static MultipleWavs lockMissileMultipleWavs;
	public static MultipleWavs lockFireBallMultipleWavs;
	public static MultipleWavs desertSpreadshotMultipleWavs;
	public static MultipleWavs desertMissileMultipleWavs;
	
	public static UIFImage fighterFlyUIFImage;
	public static UIFImage fighterLaunchUIFImage;
	public static UIFImage[] explodeUIFImages;
	
	private static final int[] defaultCounts = {7, 3};
	private static final int[] valueTable;
	private static final int[] indexTable;
	
	private int loadedDifficulty;
	private AbstractUwanMenu menu;
	private int counter;
	public SystemImage[] images;
	private WingPlaneInfo wingPlaneInfo;
	
	@Override
	public final boolean loadResource(int type) {
		// Type 2 starts the chain. Later calls with a type above 2 check loader slots 7, 8 and 9
		// in that order, and only the slot 9 branch returns true, when the fighter's assets are in
		// place.
		if (type == 2) {
			
			// release stuffs if needed
			if (currentFighterIndex != 1 && currentFighterIndex != 98 && currentFighterIndex != 4 && currentFighterIndex != 5) {
				su.releaseWav(14);
			}
			
			// wingPlaneInfo must be set before a type 2 call.
			if (currentFighterIndex != 0 && wingPlaneInfo.getWeaponIndex() != 3) {
				missileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 0 && currentFighterIndex != 8 && wingPlaneInfo.getWeaponIndex() != 4 && wingPlaneInfo.getWeaponIndex() != 23) {
				lockLaserMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 1 && wingPlaneInfo.getWeaponIndex() != 5) {
				lockMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 2) {
				su.releaseWav(13);
			}
			
			if (currentFighterIndex != 2 && wingPlaneInfo.getWeaponIndex() != 9) {
				lockFireBallMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 3 && wingPlaneInfo.getWeaponIndex() != 6) {
				su.releaseWav(16);
			}
			
			if (currentFighterIndex != 3 && wingPlaneInfo.getWeaponIndex() != 7) {
				gnMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 4 && wingPlaneInfo.getWeaponIndex() != 19) {
				eballMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 5) {
				funnelMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 6 && wingPlaneInfo.getWeaponIndex() != 8) {
				desertMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 6) {
				desertSpreadshotMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 6) {
				su.releaseWav(20);
			}
			
			if (currentFighterIndex != 6) {
				su.releaseWav(21);
			}
			
			if (currentFighterIndex != 7 && wingPlaneInfo.getWeaponIndex() != 17) {
				tempestMissileMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 7) {
				tempestPowerShotMultipleWavs.releaseAllWavs();
			}
			
			if (currentFighterIndex != 7) {
				su.releaseWav(19);
			}
			
			
			
			// prepare loading paths
			String[] paths = {"/1.png", "/2.png", "/4.png", "/boss" + chapterIndex + UwanUtility.getAudioFormat(),
					"/128a.atk", "/129a.atk", "/130a.atk", "/131a.atk", "/132a.atk", "/133a.atk", 
					"/134a.atk", "/135a.atk", "/136a.atk", "/137a.atk", "/138a.atk", "/139a.atk", 
					"/140a.atk", "/141a.atk", "/142a.atk", "/143a.atk", "/144a.atk", "/145a.atk", 
					"/146a.atk", "/147a.atk", "/148a.atk", "/149a.atk", "/150a.atk", "/151a.atk", 
					"/152a.atk", "/153a.atk", "/154a.atk", "/155a.atk", "/156a.atk", "/157a.atk", 
					"/158a.atk", "/159a.atk", "/160a.atk", "/161a.atk", "/162a.atk", "/163a.atk", 
					"/164a.atk", "/165a.atk", "/166a.atk", "/167a.atk", "/168a.atk", "/169a.atk", 
					"/170a.atk", "/171a.atk", "/172a.atk", "/173a.atk", "/174a.atk", "/175a.atk",
					"/176a.atk", "/128b.atk", "/129b.atk", "/130b.atk", "/131b.atk", "/132b.atk", 
					"/133b.atk", "/134b.atk", "/135b.atk", "/136b.atk", "/137b.atk", "/138b.atk", 
					"/139b.atk", "/140b.atk", "/141b.atk", "/142b.atk", "/143b.atk", "/144b.atk", 
					"/145b.atk", "/146b.atk", "/147b.atk", "/148b.atk", "/149b.atk", "/150b.atk", 
					"/151b.atk", "/152b.atk", "/153b.atk", "/154b.atk", "/155b.atk", "/156b.atk", 
					"/157b.atk", "/158b.atk", "/159b.atk", "/160b.atk", "/161b.atk", "/162b.atk", 
					"/163b.atk", "/164b.atk", "/165b.atk", "/166b.atk", "/167b.atk", "/168b.atk", 
					"/169b.atk", "/170b.atk", "/171b.atk", "/172b.atk", "/173b.atk", "/174b.atk",
					"/175b.atk", "/176b.atk", "/128c.atk", "/129c.atk", "/130c.atk", "/131c.atk", 
					"/132c.atk", "/133c.atk", "/134c.atk", "/135c.atk", "/136c.atk", "/137c.atk", 
					"/138c.atk", "/139c.atk", "/140c.atk", "/141c.atk", "/142c.atk", "/143c.atk", 
					"/144c.atk", "/145c.atk", "/146c.atk", "/147c.atk", "/148c.atk", "/149c.atk", 
					"/150c.atk", "/151c.atk", "/152c.atk", "/153c.atk", "/154c.atk", "/155c.atk", 
					"/156c.atk", "/157c.atk", "/158c.atk", "/159c.atk", "/160c.atk", "/161c.atk", 
					"/162c.atk", "/163c.atk", "/164c.atk", "/165c.atk", "/166c.atk", "/167c.atk", 
					"/168c.atk", "/169c.atk", "/170c.atk", "/171c.atk", "/172c.atk", "/173c.atk", 
					"/174c.atk", "/175c.atk", "/176c.atk"
			};
			
			// prefix the attack data paths with their folder
			for (int i = 0; i < paths.length; i++) {
				// Only attack data gets the difficulty folder, so "/128a.atk" becomes "/" +
				// difficultyName() + "/128a.atk"; images and music keep root paths.
				if (paths[i].endsWith(".atk")) {
					paths[i] = "/" + difficultyName() + paths[i];
				}
			}
			
			// do it
			uu.setupLoading(7, paths);
		} else if (type > 2 && uu.isLoaded(7)) {
			String[] paths = uu.getLoadedResourceStrings();
			
			// get byte storages
			byte[][] b2d = uu.loadedB2D;
			
			// load images
			images[1] = su.loadImage(paths[0], b2d[0]);
			images[2] = su.loadImage(paths[1], b2d[1]);
			images[4] = su.loadImage(paths[2], b2d[2]);
			
			// load BGM
			su.m4aLoad(b2d[3], 1, -1);
			
			// load attack images
			AttackImages.attackImageSets = new short[3][AttackImages.attackTable.length][][];
			// Paths 0 to 3 are the three images and the boss music, so attack data starts at index
			// 4. Sets a, b and c are read in that order, each taking attackTable.length entries;
			// the path list holds 49 per letter (128 to 176), so these must stay equal or every
			// later set shifts.
			for (int i = 4, j = 0; j < 3; j++) {
				for (int k = 0; k < AttackImages.attackImageSets[j].length; k++, i++) {
					AttackImages.attackImageSets[j][k] = uu.loadShortArray(paths[i], b2d[i]);
				}
			}
			
			loadedDifficulty = difficulty;
			
			// Dropping the raw bytes once they are decoded lets gc reclaim them before the next
			// phase.
			uu.loadedB2D = null;
			su.gc();
			
			loadStageAssets();
		} else if (type > 2 && uu.isLoaded(8)) {
			// load stage stuffs
			loadStageResources();
			
			// prepare loading paths
			String aSpecifier = "/f" + currentFighterIndex + "a.png";
			// Level 0 reads from the root and higher levels from a folder one above the level. For
			// example, fighter 3 at level 1 reads "/lv2/f3b.png".
			String bSpecifier = fighterLevels[currentFighterIndex] > 0 ? "/lv" + (fighterLevels[currentFighterIndex] + 1) + "/f" + currentFighterIndex + "b.png" : "/f" + currentFighterIndex + "b.png";
			String cSpecifier = "/f" + currentFighterIndex + "c.png";
			String wingLaunchSpecifier = fighterLevels[currentFighterIndex] > 0 ? "/lv" + (fighterLevels[currentFighterIndex] + 1) + "/fighter" + currentFighterIndex + "_launch.uif" : "/fighter" + currentFighterIndex + "_launch.uif";
			String wingFlySpecifier = fighterLevels[currentFighterIndex] > 0 ? "/lv" + (fighterLevels[currentFighterIndex] + 1) + "/fighter" + currentFighterIndex + "_jet.uif" : "/fighter" + currentFighterIndex + "_jet.uif";
			String bombExpandSpecifier = "/bomb" + currentFighterIndex + "_expand.uif";
			
			// do it
			uu.setupLoading(9, new String[] {aSpecifier, bSpecifier, cSpecifier, wingLaunchSpecifier, wingFlySpecifier, bombExpandSpecifier});
		} else if (type > 2 && uu.isLoaded(9)) {
			String[] paths = uu.getLoadedResourceStrings();
			
			// get byte storages
			byte[][] b2d = uu.loadedB2D;
			
			// load images
			images[17+(currentFighterIndex*3)] = su.loadImage(paths[0], b2d[0]);
			images[18+(currentFighterIndex*3)] = su.loadImage(paths[1], b2d[1]);
			images[19+(currentFighterIndex*3)] = su.loadImage(paths[2], b2d[2]);
			
			fighterLaunchUIFImage = uu.loadUIFImage(paths[3], b2d[3]);
			fighterFlyUIFImage = uu.loadUIFImage(paths[4], b2d[4]);
			// Slot 49 holds the bomb expansion of the current fighter only.
			explodeUIFImages[49] = uu.loadUIFImage(paths[5], b2d[5]);
			
			uu.loadedB2D = null;
			su.gc();
			
			return true;
		}
		return false;
	}

	public final void loadWavResource() {
		coinMultipleWavs.loadAllWavs("coin");
		
		// Every bomb sound goes to slot 9, so only the current fighter's bomb is held.
		switch (currentFighterIndex) {
		case 2:
			su.loadWav("bomb_firestorm", 9);
			su.loadWav("firestorm_spread_s", 15);
			break;
		case 6:
			su.loadWav("bomb_desert", 9);
			break;
		case 8:
			su.loadWav("bomb_crimson", 9);
			break;
		case 7:
			su.loadWav("bomb_tempest", 9);
			break;
		case 5:
			su.loadWav("bomb_void", 9);
			
			su.loadWav("void_laser_s", 11);
			su.loadWav("void_spread_s", 10);
			
			funnelSMultipleWavs.loadAllWavs("void_funnel_s");
			break;
		case 4:
			su.loadWav("bomb_aurora", 9);
			break;
		case 1:
			su.loadWav("bomb_thunderbolt", 9);
			break;
		case 3:
			su.loadWav("bomb_firetornado", 9);
			break;
		// Falling into default is harmless because default only breaks.
		case 0:
			su.loadWav("bomb_lightning", 9);
		default:
			break;
		}
	}
	
	public final void logFighterDead() {
		// stages is indexed by chapter, so chapterIndex must be within its bounds.
		menu.logEventForPunchbox("Fighter Dead", "Fighter Index", currentFighterIndex, "Stage", stages[chapterIndex]);
	}
}
