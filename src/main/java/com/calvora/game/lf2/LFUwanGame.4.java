package com.calvora.game.lf2;

import com.calvora.game.AbstractUwanGame;
import com.calvora.game.AbstractUwanMenu;
import com.calvora.game.lf2.character.AttackImages;
import com.calvora.game.lf2.character.BackgroundEnemy;
import com.calvora.game.util.UIFImage;
import com.calvora.system.SystemImage;

import java.lang.reflect.Array;

public final class LFUwanGame extends AbstractUwanGame
{
	public static short[][][] boss0AttackSeries;
	public static short[][][] boss1AttackSeries;
	public static short[][][] boss2AttackSeries;
	public static short[][][] boss3AttackSeries;
	public static short[][][] boss4AttackSeries;
	public static short[][][] boss5AttackSeries;
	public static short[][][] boss6AttackSeries;
	public static short[][][] boss7AttackSeries;
	public static short[][][] boss8AttackSeries;
	public static short[][][] boss9AttackSeries;
	public static int chapterIndex;
	public static int currentFighterIndex;
	public static int difficulty;
	private static int stageCounter;
	private static int score;
	public static UIFImage tankRuinUIFImage;
	private static final int[] presetValues = {7, 3};
	public static UIFImage[] explodeUIFImages;
	public static int[] stages;
	public static UIFImage[] troopEnemyUIFImages;
	public static UIFImage[] fortEnemyUIFImages;
	public static UIFImage[] cannonUIFImages;
	public static UIFImage[] shipEnemyUIFImages;
	public static UIFImage[] boss0UIFImages;
	public static UIFImage[] boss1UIFImages;
	public static UIFImage[] boss2UIFImages;
	public static UIFImage[] boss3UIFImages;
	public static UIFImage[] boss4UIFImages;
	public static UIFImage[] boss5UIFImages;
	public static UIFImage[] boss6UIFImages;
	public static UIFImage[] boss7UIFImages;
	public static UIFImage[] boss8UIFImages;
	public static UIFImage[] boss9UIFImages;
	private static final int[] stageTable;
	private static final int[] rankTable;
	private int pendingState;
	private short[][] overlayUNGData;
	public short[][] enemyData;
	private AbstractUwanMenu menu;
	public short[][] mapUNGData;
	private int rateBaseValue;
	private int savedValue;
	private int rateStartTime;
	private final String[] fighterNames;
	public SystemImage[] images;

	/**
	 * Loads every resource for the current stage from the buffers already held by uu, expands the
	 * map and overlay rows, loads only the current boss, then frees the raw buffers. The boss is
	 * chosen by stages[chapterIndex], so chapterIndex must be set before this runs.
	 */
	private void loadStageResources()
	{
		int seriesIndex = 0;
		// resIndex walks loadedResourceStrings and loadedB2D in lockstep, so the load order below
		// must match the packed resource order exactly. Adding, removing or reordering any load
		// shifts every later index.
		String[] loadedResourceStrings = LFUwanGame.uu.getLoadedResourceStrings();
		byte[][] loadedB2D = LFUwanGame.uu.loadedB2D;
		su.m4aLoad( loadedB2D[0], 0, -1);
		int imageIndex = 6;
		int resIndex = 1;
		// Slots 6 to 16 take the eleven entries at resource indexes 1 to 11.
		while ( imageIndex <= 16)
		{
			images[imageIndex] = su.loadImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			imageIndex++;
			resIndex++;
		}
		// The enemy data, the map and the overlay each take one resource slot, in that order,
		// directly after the images.
		enemyData = loadEnemyData( loadedB2D[resIndex]);
		resIndex++;
		mapUNGData = LFUwanGame.uu.loadUNGImage( loadedB2D[resIndex]);
		resIndex++;
		overlayUNGData = LFUwanGame.uu.loadUNGImage( loadedB2D[resIndex]);
		resIndex++;

		// Each row is split into three rows (start piece, middle run, end piece)
		// unless the data already holds a row of type 400.
		int[] dimensions = {mapUNGData.length * 3, 8};
		// Each source row becomes three: a start piece of size 1, a middle run two shorter, and an
		// end piece of size 1. For a row with column 4 = 10 and column 7 = 20, the three rows get
		// column 4 = 1, 8, 1 and column 7 = 20, 21, 29.
		short[][] expanded = (short[][]) Array.newInstance( short.class, dimensions);
		boolean hasMarker = false;
		for ( int row = 0; row < mapUNGData.length; row++)
		{
			// A row with column 5 equal to 400 stops the loop, and the whole expanded array is
			// then dropped, even rows already copied before it. So data is expanded fully or not
			// at all.
			if ( mapUNGData[row][5] == 400)
			{
				hasMarker = true;
				break;
			}
			expanded[row * 3][0] = mapUNGData[row][0];
			expanded[row * 3][1] = mapUNGData[row][1];
			expanded[row * 3][2] = (short) ( mapUNGData[row][2] + 1);
			expanded[row * 3][3] = mapUNGData[row][3];
			expanded[row * 3][4] = 1;
			expanded[row * 3][5] = mapUNGData[row][5];
			expanded[row * 3][6] = mapUNGData[row][6];
			expanded[row * 3][7] = mapUNGData[row][7];
			expanded[row * 3 + 1][0] = mapUNGData[row][0];
			expanded[row * 3 + 1][1] = mapUNGData[row][1];
			expanded[row * 3 + 1][2] = (short) ( mapUNGData[row][2] + 1);
			expanded[row * 3 + 1][3] = mapUNGData[row][3];
			// A column 4 value below 2 gives a middle run of zero or negative size. The short
			// casts wrap silently if a sum passes 32767.
			expanded[row * 3 + 1][4] = (short) ( mapUNGData[row][4] - 2);
			expanded[row * 3 + 1][5] = mapUNGData[row][5];
			expanded[row * 3 + 1][6] = mapUNGData[row][6];
			expanded[row * 3 + 1][7] = (short) ( mapUNGData[row][7] + 1);
			expanded[row * 3 + 2][0] = mapUNGData[row][0];
			expanded[row * 3 + 2][1] = mapUNGData[row][1];
			expanded[row * 3 + 2][2] = (short) ( mapUNGData[row][4] - 2);
			expanded[row * 3 + 2][3] = mapUNGData[row][3];
			expanded[row * 3 + 2][4] = 1;
			expanded[row * 3 + 2][5] = mapUNGData[row][5];
			expanded[row * 3 + 2][6] = mapUNGData[row][6];
			expanded[row * 3 + 2][7] = (short) ( mapUNGData[row][7] + mapUNGData[row][4] - 1);
		}
		if ( !hasMarker)
		{
			mapUNGData = expanded;
		}

		// Same three-way split and all-or-nothing marker rule as the map data above.
		int[] overlayDimensions = {overlayUNGData.length * 3, 8};
		short[][] overlayExpanded = (short[][]) Array.newInstance( short.class, overlayDimensions);
		boolean overlayHasMarker = false;
		for ( int row = 0; row < overlayUNGData.length; row++)
		{
			if ( overlayUNGData[row][5] == 400)
			{
				overlayHasMarker = true;
				break;
			}
			overlayExpanded[row * 3][0] = overlayUNGData[row][0];
			overlayExpanded[row * 3][1] = overlayUNGData[row][1];
			overlayExpanded[row * 3][2] = (short) ( overlayUNGData[row][2] + 1);
			overlayExpanded[row * 3][3] = overlayUNGData[row][3];
			overlayExpanded[row * 3][4] = 1;
			overlayExpanded[row * 3][5] = overlayUNGData[row][5];
			overlayExpanded[row * 3][6] = overlayUNGData[row][6];
			overlayExpanded[row * 3][7] = overlayUNGData[row][7];
			overlayExpanded[row * 3 + 1][0] = overlayUNGData[row][0];
			overlayExpanded[row * 3 + 1][1] = overlayUNGData[row][1];
			overlayExpanded[row * 3 + 1][2] = (short) ( overlayUNGData[row][2] + 1);
			overlayExpanded[row * 3 + 1][3] = overlayUNGData[row][3];
			overlayExpanded[row * 3 + 1][4] = (short) ( overlayUNGData[row][4] - 2);
			overlayExpanded[row * 3 + 1][5] = overlayUNGData[row][5];
			overlayExpanded[row * 3 + 1][6] = overlayUNGData[row][6];
			overlayExpanded[row * 3 + 1][7] = (short) ( overlayUNGData[row][7] + 1);
			overlayExpanded[row * 3 + 2][0] = overlayUNGData[row][0];
			overlayExpanded[row * 3 + 2][1] = overlayUNGData[row][1];
			overlayExpanded[row * 3 + 2][2] = (short) ( overlayUNGData[row][4] - 2);
			overlayExpanded[row * 3 + 2][3] = overlayUNGData[row][3];
			overlayExpanded[row * 3 + 2][4] = 1;
			overlayExpanded[row * 3 + 2][5] = overlayUNGData[row][5];
			overlayExpanded[row * 3 + 2][6] = overlayUNGData[row][6];
			overlayExpanded[row * 3 + 2][7] = (short) ( overlayUNGData[row][7] + overlayUNGData[row][4] - 1);
		}
		if ( !overlayHasMarker)
		{
			overlayUNGData = overlayExpanded;
		}

		// These array lengths fix how many resource slots each group consumes. Resizing any of
		// these arrays changes every later index.
		for ( int i = 0; i < AttackImages.uifImages.length; i++, resIndex++)
		{
			AttackImages.uifImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < troopEnemyUIFImages.length; i++, resIndex++)
		{
			troopEnemyUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < fortEnemyUIFImages.length; i++, resIndex++)
		{
			fortEnemyUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < cannonUIFImages.length; i++, resIndex++)
		{
			cannonUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		// The tank ruin image takes a single slot between the cannon and ship groups.
		tankRuinUIFImage = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		resIndex++;
		for ( int i = 0; i < shipEnemyUIFImages.length; i++, resIndex++)
		{
			shipEnemyUIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}
		for ( int i = 0; i < BackgroundEnemy.uifImages.length; i++, resIndex++)
		{
			BackgroundEnemy.uifImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
		}

		// Only the boss of the current stage is loaded.
		switch ( stages[chapterIndex])
		{
		// Each boss case loads its images, a fixed number of attack series (4, 2, 5, 5, 9, 6, 8,
		// 3, 3, 3 for bosses 0 to 9), then its explosion images into fixed explodeUIFImages slots.
		// The last load of a case does not advance resIndex because nothing is read after it.
		case 0:
			for ( int i = 0; i < boss0UIFImages.length; i++, resIndex++)
			{
				boss0UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss0AttackSeries = new short[4][][];
			// seriesIndex starts at 0 and only one case runs, so sharing the counter across cases
			// is safe.
			while ( seriesIndex < boss0AttackSeries.length)
			{
				boss0AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[34] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 1:
			for ( int i = 0; i < boss1UIFImages.length; i++, resIndex++)
			{
				boss1UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss1AttackSeries = new short[2][][];
			while ( seriesIndex < boss1AttackSeries.length)
			{
				boss1AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[35] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 2:
			for ( int i = 0; i < boss2UIFImages.length; i++, resIndex++)
			{
				boss2UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss2AttackSeries = new short[5][][];
			while ( seriesIndex < boss2AttackSeries.length)
			{
				boss2AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[36] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 3:
			for ( int i = 0; i < boss3UIFImages.length; i++, resIndex++)
			{
				boss3UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss3AttackSeries = new short[5][][];
			while ( seriesIndex < boss3AttackSeries.length)
			{
				boss3AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[37] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 4:
			for ( int i = 0; i < boss4UIFImages.length; i++, resIndex++)
			{
				boss4UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss4AttackSeries = new short[9][][];
			while ( seriesIndex < boss4AttackSeries.length)
			{
				boss4AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[38] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[39] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[40] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[41] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 5:
			for ( int i = 0; i < boss5UIFImages.length; i++, resIndex++)
			{
				boss5UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss5AttackSeries = new short[6][][];
			while ( seriesIndex < boss5AttackSeries.length)
			{
				boss5AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[42] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[43] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 6:
			for ( int i = 0; i < boss6UIFImages.length; i++, resIndex++)
			{
				boss6UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss6AttackSeries = new short[8][][];
			while ( seriesIndex < boss6AttackSeries.length)
			{
				boss6AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[44] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[45] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[46] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[47] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 7:
			for ( int i = 0; i < boss7UIFImages.length; i++, resIndex++)
			{
				boss7UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss7AttackSeries = new short[3][][];
			while ( seriesIndex < boss7AttackSeries.length)
			{
				boss7AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[51] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 8:
			for ( int i = 0; i < boss8UIFImages.length; i++, resIndex++)
			{
				boss8UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss8AttackSeries = new short[3][][];
			while ( seriesIndex < boss8AttackSeries.length)
			{
				boss8AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[52] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			resIndex++;
			LFUwanGame.explodeUIFImages[53] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		case 9:
			for ( int i = 0; i < boss9UIFImages.length; i++, resIndex++)
			{
				boss9UIFImages[i] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			}
			boss9AttackSeries = new short[3][][];
			while ( seriesIndex < boss9AttackSeries.length)
			{
				boss9AttackSeries[seriesIndex] = LFUwanGame.uu.loadSeriesData( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
				seriesIndex++;
				resIndex++;
			}
			LFUwanGame.explodeUIFImages[54] = LFUwanGame.uu.loadUIFImage( loadedResourceStrings[resIndex], loadedB2D[resIndex]);
			break;

		// A stage value outside 0 to 9 loads no boss resources at all.
		default:
			break;
		}
		// Dropping the raw byte arrays must come after the last read from loadedB2D. Everything
		// needed has been decoded by this point, so the collection can reclaim them.
		LFUwanGame.uu.loadedB2D = null;
		su.gc();
		// Only stage 1 loads this extra sound, and it is loaded after the raw resource bytes are
		// released.
		if ( stages[chapterIndex] == 1)
		{
			su.loadWav( "explosion_boat", 7);
		}
		// currentFighterIndex must be a valid index into fighterNames, or this logging call
		// throws.
		menu.logEventForPunchbox( "Stage Start", "IMEI", su.getIMEI(), "TimeStamp", su.currentTime(), "Difficulty",
				difficulty, "Stage", stages[chapterIndex], "Fighter", fighterNames[currentFighterIndex]);
	}

	public static void decreaseScore10Percent()
	{
		// Multiplying before dividing keeps the precision: 1234 becomes 111060 / 100 = 1110,
		// truncated toward zero. A score above about 23.8 million overflows int in the
		// multiplication.
		score = score * 90 / 100;
	}

	private int computeRate()
	{
		// Count change scaled by 30 over elapsed game time: base 100, count 40 and 600 elapsed
		// give 60 * 30 / 600 = 3. Integer division truncates. The call throws ArithmeticException
		// when getGameTime() equals rateStartTime.
		return ( rateBaseValue - getCurrentCount()) * 30 / ( getGameTime() - rateStartTime);
	}
}
