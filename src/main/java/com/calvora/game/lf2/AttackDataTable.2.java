package com.calvora.game.lf2;
import com.calvora.game.util.UwanUtility;

/**
 * Holds a table of 205 attack entries of 13 ints each, plus per-entry buffers sized from that
 * table. The table and every buffer use the same entry index, 0 to 204.
 */
public final class AttackDataTable {
    private int prevPosX;
    /**
     * Holds one int per table entry, indexed like attackData. It is created only alongside
     * attackFrames, so it stays null until initAttackData has run once.
     */
    private int[] lastHitTimes;

    /**
     * Holds 205 rows of 13 ints once initAttackData has finished, and is null before that. This
     * class reads only field [3] of each row, and only as a buffer size.
     */
    private int[][] attackData;

    /**
     * Holds one int per table entry and is created in the same step as attackFrames and
     * lastHitTimes.
     */
    private int[] attackFrame;
    /**
     * Entry i gets attackData[i][3] rows of 7 ints. A non-null value here is what marks all three
     * per-entry buffers as already allocated.
     */
    private int[][][] attackFrames;

    // Fills the table of 205 entries of 13 values each, then allocates the per-entry buffers once.
    private void initAttackData() {
        // This local shadows the field of the same name. Until the assignment at the end, the bare
        // name means this local, and the field keeps its previous value, which is null on the
        // first call. Every index from 0 to 204 is filled exactly once below. An index left out
        // would stay null, and the sizing loop would throw NullPointerException when it reads [3].
        int[][] attackData = new int[205][];

        // Every row gets a fresh 13-int array. If one array were reused for all rows, every entry
        // would be the same object and would end up holding the last row's values.
        int[] additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        // [3] is the one field this class reads itself: it sets how many 7-int buffer rows this
        // entry receives in the sizing loop.
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =      0;
        attackData[  0] = additionalValues;

        // Entry 1 mirrors entry 0: [0] and [4] change sign, [12] goes from 0 to 1, and every other
        // field is equal.
        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =      1;
        attackData[  1] = additionalValues;

        // Entry 2 matches entries 0 and 1 except that [0] and [4] are both 0, [5] is -1900 and [9]
        // is 6.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =      6;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =      2;
        attackData[  2] = additionalValues;

        // Entries 3 and 4 are exact mirrors of each other in [0] and [4], with [12] set to 3 and
        // 4.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =      3;
        attackData[  3] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =      4;
        attackData[  4] = additionalValues;

        // Entries 5 and 6 repeat entries 3 and 4 with only [9], [10] and [12] changed.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     39;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =      5;
        attackData[  5] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    900;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     39;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =      6;
        attackData[  6] = additionalValues;

        // Entries 7 and 8 keep the [0], [1], [4] and [5] of entries 0 and 1. [9] and [10] are 28
        // and 60 instead of 20 and 58.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =      7;
        attackData[  7] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1750;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =      8;
        attackData[  8] = additionalValues;

        // Entry 9 is entry 2 with [9] set to 15 and [10] set to 60.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     15;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =      9;
        attackData[  9] = additionalValues;

        // Entries 0 to 9 all share [2] 3, [6] 6, the same [7] and [8] 100. From here on those
        // fields vary between groups of rows.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    161;
        additionalValues[ 9] =     28;
        additionalValues[10] =     46;
        additionalValues[11] =      0;
        additionalValues[12] =     10;
        attackData[ 10] = additionalValues;

        // Entries 11 and 12 differ only in the sign of [0] and in [12]. [4] is 0 in both. Entries
        // 189 and 190 copy entry 12 with new [0], [7] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =   -800;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111168;
        additionalValues[ 8] =    117;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     11;
        attackData[ 11] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    800;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111168;
        additionalValues[ 8] =    117;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     12;
        attackData[ 12] = additionalValues;

        // [3] is 30 here, so this entry gets 30 buffer rows instead of 50. Entries 28 and 48 are
        // the only other rows with 30.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2100;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     30;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     17;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     13;
        attackData[ 13] = additionalValues;

        // Entries 14 to 17 share [7] with entry 13 and keep [2] and [6] at 2.
        additionalValues = new int[13];
        additionalValues[ 0] =   -800;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    115;
        additionalValues[ 9] =     12;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     14;
        attackData[ 14] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    115;
        additionalValues[ 9] =     12;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     15;
        attackData[ 15] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    167;
        additionalValues[ 9] =     14;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     16;
        attackData[ 16] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    167;
        additionalValues[ 9] =     14;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     17;
        attackData[ 17] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2013298560;
        additionalValues[ 8] =     90;
        additionalValues[ 9] =     29;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     18;
        attackData[ 18] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     34;
        additionalValues[10] =     70;
        additionalValues[11] =      0;
        additionalValues[12] =     19;
        attackData[ 19] = additionalValues;

        // Entries 24 to 27 reuse entries 20 to 23 with [2] lowered to 2 and a different [7]. Both
        // sets carry [12] values 20 to 23, so [12] is not unique across the table and cannot lead
        // back to one row.
        additionalValues = new int[13];
        additionalValues[ 0] =   -201;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     20;
        attackData[ 20] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    202;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     21;
        attackData[ 21] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -700;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     22;
        attackData[ 22] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    703;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1627422702;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     23;
        attackData[ 23] = additionalValues;

        // Entry 24 is a copy of entry 20 apart from [2] and [7], and [12] stays 20. Entries 187
        // and 188 copy entries 26 and 27 in turn, changing only [0] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =   -201;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     20;
        attackData[ 24] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    202;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    100;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =     21;
        attackData[ 25] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -700;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     22;
        attackData[ 26] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    703;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     23;
        attackData[ 27] = additionalValues;

        // This row has [3] 30, which gives 30 buffer rows. It is the only row whose [8] is a
        // literal 0, though the computed [8] values further down can also come out as 0.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     30;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 8388862;
        additionalValues[ 8] =      0;
        additionalValues[ 9] =     42;
        additionalValues[10] =     12;
        additionalValues[11] =      0;
        additionalValues[12] =     28;
        attackData[ 28] = additionalValues;

        // Entries 29, 56 and 57 share [7] and have [8] 83.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645376;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     25;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =     29;
        attackData[ 29] = additionalValues;

        // Entries 30 to 38 share [2] 1, [6] 16, the same [7] and [8] 72. Entries 30/31, 34/35 and
        // 36/37 are exact mirrors in [0] and [4], and entry 38 has both at 0.
        additionalValues = new int[13];
        additionalValues[ 0] =  -2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -3220;
        additionalValues[ 5] =  -1680;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     59;
        additionalValues[10] =     46;
        additionalValues[11] =      0;
        additionalValues[12] =     30;
        attackData[ 30] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   3220;
        additionalValues[ 5] =  -1680;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     59;
        additionalValues[10] =     46;
        additionalValues[11] =      0;
        additionalValues[12] =     31;
        attackData[ 31] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -2730;
        additionalValues[ 5] =  -2450;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     52;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     32;
        attackData[ 32] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   2730;
        additionalValues[ 5] =  -2450;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     53;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     33;
        attackData[ 33] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1890;
        additionalValues[ 5] =  -3010;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     47;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     34;
        attackData[ 34] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1890;
        additionalValues[ 5] =  -3010;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     47;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     35;
        attackData[ 35] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -980;
        additionalValues[ 5] =  -3220;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     39;
        additionalValues[10] =     62;
        additionalValues[11] =      0;
        additionalValues[12] =     36;
        attackData[ 36] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    980;
        additionalValues[ 5] =  -3220;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     39;
        additionalValues[10] =     62;
        additionalValues[11] =      0;
        additionalValues[12] =     37;
        attackData[ 37] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3500;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =     72;
        additionalValues[ 9] =     33;
        additionalValues[10] =     62;
        additionalValues[11] =      0;
        additionalValues[12] =     38;
        attackData[ 38] = additionalValues;

        // Entries 39 to 47 share [2] 4, the same [7] and [8] 100. Entries 42/43 and 46/47 are
        // exact mirrors in [0] and [4].
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     21;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     39;
        attackData[ 39] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -800;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     24;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     40;
        attackData[ 40] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    900;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     24;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     41;
        attackData[ 41] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     23;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     42;
        attackData[ 42] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1800;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     23;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     43;
        attackData[ 43] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1400;
        additionalValues[ 1] =  -1300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     42;
        additionalValues[10] =     45;
        additionalValues[11] =      0;
        additionalValues[12] =     44;
        attackData[ 44] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1400;
        additionalValues[ 1] =  -1300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     42;
        additionalValues[10] =     45;
        additionalValues[11] =      0;
        additionalValues[12] =     45;
        attackData[ 45] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2000;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     40;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     46;
        attackData[ 46] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2000;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1200;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2014871424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     40;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     47;
        attackData[ 47] = additionalValues;

        // This row has [3] 30 and is one of the three entries with 30 buffer rows.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     30;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 234913664;
        additionalValues[ 8] =    198;
        additionalValues[ 9] =     15;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     48;
        attackData[ 48] = additionalValues;

        // Entries 49 to 54 use the [7] of entries 30 to 38 but have [8] 100 and larger [9] values.
        // Entries 49 to 53 keep [6] 16. Entries 51 and 52 are exact mirrors in [0] and [4].
        additionalValues = new int[13];
        additionalValues[ 0] =  -2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -2300;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    131;
        additionalValues[10] =     91;
        additionalValues[11] =      0;
        additionalValues[12] =     49;
        attackData[ 49] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   2300;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    131;
        additionalValues[10] =     92;
        additionalValues[11] =      0;
        additionalValues[12] =     50;
        attackData[ 50] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -2500;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     87;
        additionalValues[10] =     97;
        additionalValues[11] =      0;
        additionalValues[12] =     51;
        attackData[ 51] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2200;
        additionalValues[ 1] =  -1500;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   2500;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     87;
        additionalValues[10] =     97;
        additionalValues[11] =      0;
        additionalValues[12] =     52;
        attackData[ 52] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1500;
        additionalValues[ 5] =  -3800;
        additionalValues[ 6] =     16;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     77;
        additionalValues[10] =    110;
        additionalValues[11] =      0;
        additionalValues[12] =     53;
        attackData[ 53] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1500;
        additionalValues[ 5] =  -3800;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 2147483520;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     75;
        additionalValues[10] =    110;
        additionalValues[11] =      0;
        additionalValues[12] =     54;
        attackData[ 54] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4200;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1610612608;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     65;
        additionalValues[10] =    116;
        additionalValues[11] =      0;
        additionalValues[12] =     55;
        attackData[ 55] = additionalValues;

        // Entries 56 and 57 are exact mirrors in [0] and [4]. Entries 193 to 196 copy this pair
        // twice, changing [0], [7] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =  -1200;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645376;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     56;
        attackData[ 56] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1200;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645376;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     57;
        attackData[ 57] = additionalValues;

        // Entries 58 to 62 are the only rows with [11] set to 1, and they share [8] 300. Their
        // [12] runs 24 to 28, and 28 is also the [12] of entry 28.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2013298560;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     48;
        additionalValues[10] =    143;
        additionalValues[11] =      1;
        additionalValues[12] =     24;
        attackData[ 58] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -201;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -100;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     35;
        additionalValues[10] =    142;
        additionalValues[11] =      1;
        additionalValues[12] =     25;
        attackData[ 59] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    202;
        additionalValues[ 1] =  -1600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    100;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     35;
        additionalValues[10] =    142;
        additionalValues[11] =      1;
        additionalValues[12] =     26;
        attackData[ 60] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -700;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -400;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1962967022;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     53;
        additionalValues[10] =    138;
        additionalValues[11] =      1;
        additionalValues[12] =     27;
        attackData[ 61] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    703;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    400;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1962967022;
        additionalValues[ 8] =    300;
        additionalValues[ 9] =     53;
        additionalValues[10] =    138;
        additionalValues[11] =      1;
        additionalValues[12] =     28;
        attackData[ 62] = additionalValues;

        // Entries 191 and 192 copy this entry with new [0], [7] and [8]. Entry 177 has the same
        // [8], 266.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1912602496;
        additionalValues[ 8] =    266;
        additionalValues[ 9] =     29;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     58;
        attackData[ 63] = additionalValues;

        // In entries 64 to 72, [12] values 59, 60 and 61 go with a negative, zero and positive
        // [4]. Keep that pairing when editing any of these rows.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407424;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 64] = additionalValues;

        // Entries 65 to 67 and 68 to 70 are two copies of one set of three that differ only in
        // [0]. Entries 179 to 186 copy the set again, changing [0] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =   -704;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[ 65] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      4;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 66] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    604;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[ 67] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -605;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[ 68] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      5;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 69] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    705;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[ 70] = additionalValues;

        // Entries 71 and 72 are exact mirrors in [0] and [4]. Their [12] values, 61 and 59, follow
        // the sign of [4] as in entries 64 to 70.
        additionalValues = new int[13];
        additionalValues[ 0] =   1500;
        additionalValues[ 1] =  -1400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1650;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 671121280;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     27;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[ 71] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1500;
        additionalValues[ 1] =  -1400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1650;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 671121280;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     27;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[ 72] = additionalValues;

        // Entries 73 to 79 share [1] -5400 and the same [7], while [0] ranges from -6000 to 6000.
        // Across these rows [12] is 64, 65 or 66 for a negative, zero or positive [4].
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 73] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2300;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     66;
        attackData[ 74] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -4100;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 75] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2300;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     64;
        attackData[ 76] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -6000;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     64;
        attackData[ 77] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   4100;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 78] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   6000;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    121;
        additionalValues[11] =      0;
        additionalValues[12] =     66;
        attackData[ 79] = additionalValues;

        // Entries 80 to 83 are identical except for [0], which runs 6 to 9.
        additionalValues = new int[13];
        additionalValues[ 0] =      6;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 80] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      7;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 81] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      8;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 82] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      9;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1600;
        additionalValues[ 6] =      8;
        additionalValues[ 7] = 1879080942;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[ 83] = additionalValues;

        // Entries 84 to 87 copy entry 73 with [0] set to 6 to 9 and a different [7]. Entries 80 to
        // 83 use the same [0] values, so [0] alone does not identify a row.
        additionalValues = new int[13];
        additionalValues[ 0] =      6;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 84] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      7;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 85] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      8;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 86] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      9;
        additionalValues[ 1] =  -5400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      5;
        additionalValues[ 7] = 2113961966;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     51;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     65;
        attackData[ 87] = additionalValues;

        // Entries 88 to 93 differ only in [0], which runs 10 to 15. Entries 111 to 116 reuse those
        // [0] values and the same [12], 80, with other fields changed.
        additionalValues = new int[13];
        additionalValues[ 0] =     10;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 88] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     11;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 89] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     12;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 90] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     13;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 91] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     14;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 92] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     15;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -3000;
        additionalValues[ 6] =     24;
        additionalValues[ 7] = 2080375022;
        additionalValues[ 8] =    250;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[ 93] = additionalValues;

        // Entries 94 to 99 share [2] 2 and the same [7]. Entries 96 and 97 differ only in [0] and
        // share [12] 68 with entry 95. Entries 98 and 99 are mirrors in [0] and [4].
        additionalValues = new int[13];
        additionalValues[ 0] =    100;
        additionalValues[ 1] =  -3600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     46;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     67;
        attackData[ 94] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     68;
        attackData[ 95] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2000;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     68;
        attackData[ 96] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     68;
        attackData[ 97] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -742;
        additionalValues[ 5] =  -1856;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     69;
        attackData[ 98] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    742;
        additionalValues[ 5] =  -1856;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     70;
        attackData[ 99] = additionalValues;

        // Entries 100 to 104 repeat the [0] and [1] of entries 94 and 96 to 99, with other [5],
        // [6], [7] and [12]. Entry 95 has no counterpart here.
        additionalValues = new int[13];
        additionalValues[ 0] =    100;
        additionalValues[ 1] =  -3600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     46;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     73;
        attackData[100] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2000;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     74;
        attackData[101] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -2600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     31;
        additionalValues[10] =    127;
        additionalValues[11] =      0;
        additionalValues[12] =     74;
        attackData[102] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     75;
        attackData[103] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2400;
        additionalValues[ 1] =  -2900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    600;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =    123;
        additionalValues[11] =      0;
        additionalValues[12] =     76;
        attackData[104] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -1100;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1100;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     92;
        additionalValues[10] =    105;
        additionalValues[11] =      0;
        additionalValues[12] =     71;
        attackData[105] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -1100;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1100;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2113961856;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     92;
        additionalValues[10] =    106;
        additionalValues[11] =      0;
        additionalValues[12] =     72;
        attackData[106] = additionalValues;

        // Entries 107 to 109 share [7] with entries 19, 129 and 130, and share [8] 83 with entries
        // 29, 56 and 57.
        additionalValues = new int[13];
        additionalValues[ 0] =   -500;
        additionalValues[ 1] =  -2000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -400;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     30;
        additionalValues[10] =     66;
        additionalValues[11] =      0;
        additionalValues[12] =     77;
        attackData[107] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    500;
        additionalValues[ 1] =  -2000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    400;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     31;
        additionalValues[10] =     65;
        additionalValues[11] =      0;
        additionalValues[12] =     78;
        attackData[108] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =     83;
        additionalValues[ 9] =     29;
        additionalValues[10] =     66;
        additionalValues[11] =      0;
        additionalValues[12] =     79;
        attackData[109] = additionalValues;

        // [8] is 390 here, a value no other row uses.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    390;
        additionalValues[ 9] =     28;
        additionalValues[10] =     76;
        additionalValues[11] =      0;
        additionalValues[12] =     81;
        attackData[110] = additionalValues;

        // Entries 111 to 116 differ only in [0], 10 to 15. They carry the same [0] values and the
        // same [12], 80, as entries 88 to 93.
        additionalValues = new int[13];
        additionalValues[ 0] =     10;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[111] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     11;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[112] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     12;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[113] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     13;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[114] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     14;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[115] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     15;
        additionalValues[ 1] =  -3900;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -4000;
        additionalValues[ 6] =     18;
        additionalValues[ 7] = 2113929454;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     13;
        additionalValues[10] =     72;
        additionalValues[11] =      0;
        additionalValues[12] =     80;
        attackData[116] = additionalValues;

        // Entries 117 to 123 share [6] 1 and the same [7]. Entries 119/120 and 121/122 are exact
        // mirrors in [0] and [4], and entry 123 has both at 0.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1743;
        additionalValues[ 5] =   -980;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     58;
        additionalValues[10] =     34;
        additionalValues[11] =      0;
        additionalValues[12] =     82;
        attackData[117] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1743;
        additionalValues[ 5] =   -980;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     58;
        additionalValues[10] =     34;
        additionalValues[11] =      0;
        additionalValues[12] =     83;
        attackData[118] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1000;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     45;
        additionalValues[10] =     43;
        additionalValues[11] =      0;
        additionalValues[12] =     84;
        attackData[119] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1000;
        additionalValues[ 5] =  -1700;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     45;
        additionalValues[10] =     43;
        additionalValues[11] =      0;
        additionalValues[12] =     85;
        attackData[120] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -550;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     32;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     86;
        attackData[121] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1000;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    550;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     32;
        additionalValues[10] =     47;
        additionalValues[11] =      0;
        additionalValues[12] =     87;
        attackData[122] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     20;
        additionalValues[10] =     48;
        additionalValues[11] =      0;
        additionalValues[12] =     88;
        attackData[123] = additionalValues;

        // Entries 124 to 128 share [2] 1, [6] 2 and the same [7]. Entries 124/125 and 126/127 are
        // exact mirrors in [0] and [4], and entry 128 has both at 0.
        additionalValues = new int[13];
        additionalValues[ 0] =   -900;
        additionalValues[ 1] =  -2200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -3857;
        additionalValues[ 5] =  -4596;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     70;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =     89;
        attackData[124] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    900;
        additionalValues[ 1] =  -2200;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   3857;
        additionalValues[ 5] =  -4596;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     70;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =     90;
        attackData[125] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1553;
        additionalValues[ 5] =  -5796;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     70;
        additionalValues[11] =      0;
        additionalValues[12] =     91;
        attackData[126] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1800;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1553;
        additionalValues[ 5] =  -5796;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     70;
        additionalValues[11] =      0;
        additionalValues[12] =     92;
        attackData[127] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3000;
        additionalValues[ 2] =      1;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -6000;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 2147483562;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     42;
        additionalValues[10] =     60;
        additionalValues[11] =      0;
        additionalValues[12] =     93;
        attackData[128] = additionalValues;

        // Entries 129 and 130 differ only in the sign of [0]. [4] is 0 and [12] is 94 in both.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =    133;
        additionalValues[ 9] =     32;
        additionalValues[10] =     79;
        additionalValues[11] =      0;
        additionalValues[12] =     94;
        attackData[129] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1800;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1879080832;
        additionalValues[ 8] =    133;
        additionalValues[ 9] =     32;
        additionalValues[10] =     79;
        additionalValues[11] =      0;
        additionalValues[12] =     94;
        attackData[130] = additionalValues;

        // Entries 131 to 136 and 137 to 142 match position by position in [0], [1], [4] and [5].
        // The second group has [2] 4, [6] 1 and the [7] of entries 117 to 123, with other [9],
        // [10] and [12]. Entries 197 and 198 copy entry 131 with new [0], [7] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[131] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[132] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     57;
        additionalValues[10] =     50;
        additionalValues[11] =      0;
        additionalValues[12] =     96;
        attackData[133] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782784;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     57;
        additionalValues[10] =     50;
        additionalValues[11] =      0;
        additionalValues[12] =     97;
        attackData[134] = additionalValues;

        // Entries 135 and 136 are exact mirrors in [0] and [4], with [12] set to 98 and 99.
        additionalValues = new int[13];
        additionalValues[ 0] =  -1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 672694144;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     50;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     98;
        attackData[135] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 672694144;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     50;
        additionalValues[10] =     56;
        additionalValues[11] =      0;
        additionalValues[12] =     99;
        attackData[136] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =    100;
        attackData[137] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     59;
        additionalValues[10] =     71;
        additionalValues[11] =      0;
        additionalValues[12] =    100;
        attackData[138] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1800;
        additionalValues[ 1] =   -600;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     73;
        additionalValues[10] =     63;
        additionalValues[11] =      0;
        additionalValues[12] =    101;
        attackData[139] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2500;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1300;
        additionalValues[ 5] =   -800;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     73;
        additionalValues[10] =     63;
        additionalValues[11] =      0;
        additionalValues[12] =    102;
        attackData[140] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     62;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    103;
        attackData[141] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1100;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1200;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     62;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    104;
        attackData[142] = additionalValues;

        // [2] is 5 here, a value shared only with entry 160.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4100;
        additionalValues[ 2] =      5;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     40;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    105;
        attackData[143] = additionalValues;

        // Entries 153 to 158 repeat entries 144 to 149 field by field except [9], [10] and [12].
        // Entries 144 and 145 are exact mirrors in [0] and [4].
        additionalValues = new int[13];
        additionalValues[ 0] =  -3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =    106;
        attackData[144] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     56;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =    107;
        attackData[145] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    108;
        attackData[146] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     28;
        additionalValues[10] =     74;
        additionalValues[11] =      0;
        additionalValues[12] =    109;
        attackData[147] = additionalValues;

        // Entries 148 and 149 differ only in the sign of [0] and in [12]. Entries 199 and 200 copy
        // entry 148 with new [0], [7] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    110;
        attackData[148] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    111;
        attackData[149] = additionalValues;

        // Entry 159 repeats this entry with [2] 4, [6] 1 and [12] 121.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4000;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    104;
        additionalValues[10] =    199;
        additionalValues[11] =      0;
        additionalValues[12] =    112;
        attackData[150] = additionalValues;

        // Entries 151 and 152 are the only rows with a positive [1].
        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =    800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =  -1550;
        additionalValues[ 5] =   -450;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    195;
        additionalValues[10] =    102;
        additionalValues[11] =      0;
        additionalValues[12] =    113;
        attackData[151] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =    800;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   1550;
        additionalValues[ 5] =   -450;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    192;
        additionalValues[10] =    102;
        additionalValues[11] =      0;
        additionalValues[12] =    114;
        attackData[152] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    164;
        additionalValues[10] =    164;
        additionalValues[11] =      0;
        additionalValues[12] =    115;
        attackData[153] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   3600;
        additionalValues[ 1] =  -2500;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    950;
        additionalValues[ 5] =   -950;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 1880653696;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    164;
        additionalValues[10] =    164;
        additionalValues[11] =      0;
        additionalValues[12] =    116;
        attackData[154] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    101;
        additionalValues[10] =    196;
        additionalValues[11] =      0;
        additionalValues[12] =    117;
        attackData[155] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    450;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    101;
        additionalValues[10] =    196;
        additionalValues[11] =      0;
        additionalValues[12] =    118;
        attackData[156] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     81;
        additionalValues[10] =    194;
        additionalValues[11] =      0;
        additionalValues[12] =    119;
        attackData[157] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   2600;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     81;
        additionalValues[10] =    194;
        additionalValues[11] =      0;
        additionalValues[12] =    120;
        attackData[158] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -4000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =    104;
        additionalValues[10] =    199;
        additionalValues[11] =      0;
        additionalValues[12] =    121;
        attackData[159] = additionalValues;

        // [8] is 333 here, and [2] is 5 as in entry 143.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      5;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218240;
        additionalValues[ 8] =    333;
        additionalValues[ 9] =     55;
        additionalValues[10] =     92;
        additionalValues[11] =      0;
        additionalValues[12] =    122;
        attackData[160] = additionalValues;

        // Entries 161/162 and 168/169 differ only in [7]. Entries 175 and 176 share the [7] of
        // 168/169 but have a wider [0]. Entries 201 and 202 copy entry 161 with new [0], [7] and
        // [8].
        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[161] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[162] = additionalValues;

        // Entries 163 to 166 differ only in [0], 24 to 27, and in [1]. Entries 170 to 173 reuse
        // the same [0] and [1] pairs with other [5], [6], [7], [9], [10] and [12].
        additionalValues = new int[13];
        additionalValues[ 0] =     24;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[163] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     25;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[164] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     26;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[165] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     27;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[166] = additionalValues;

        // Entries 203 and 204 copy this entry with new [0], [7] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2200;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002304;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[167] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[168] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1600;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[169] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     24;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[170] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     25;
        additionalValues[ 1] =  -3400;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[171] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     26;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[172] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     27;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[173] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     61;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    125;
        attackData[174] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =  -1900;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[175] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   1900;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 2046852992;
        additionalValues[ 8] =    100;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[176] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -3600;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1900;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744128;
        additionalValues[ 8] =    266;
        additionalValues[ 9] =     38;
        additionalValues[10] =     77;
        additionalValues[11] =      0;
        additionalValues[12] =    126;
        attackData[177] = additionalValues;

        // [8] is 400 here, a value no other row uses.
        additionalValues = new int[13];
        additionalValues[ 0] =      0;
        additionalValues[ 1] =  -1400;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1912635264;
        additionalValues[ 8] =    400;
        additionalValues[ 9] =     38;
        additionalValues[10] =     89;
        additionalValues[11] =      0;
        additionalValues[12] =    127;
        attackData[178] = additionalValues;

        // From entry 179 on, [8] is computed rather than written as a literal. Entries 179 and 180
        // copy entry 66 apart from [0] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =     28;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        // The scale makes a power of 1666 give 100, the literal [8] of entry 66. The product is
        // formed in int before the division, so it stays in range only while getPower returns at
        // most 21,474,836. The quotient is truncated toward zero: 1000 gives 60, any power up to
        // 16 gives 0, and -1000 gives -60. getPower is called once, while the table is built.
        additionalValues[ 8] =    WingPlaneInfo.getPower(1) * 100 / 1666;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[179] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     29;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(1) * 100 / 1666;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[180] = additionalValues;

        // Entries 181 to 186 are two copies of entries 65, 66 and 67, changing only [0] and [8].
        additionalValues = new int[13];
        additionalValues[ 0] =   -730;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        // With divisor 4998, a power of 4998 gives 100, 2499 gives 50 and 10000 gives 200, since
        // 1,000,000 / 4998 is 200.08 and the fraction is dropped.
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[181] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     30;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[182] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    630;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[183] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -631;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     57;
        additionalValues[11] =      0;
        additionalValues[12] =     59;
        attackData[184] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     31;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2000;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     25;
        additionalValues[10] =     59;
        additionalValues[11] =      0;
        additionalValues[12] =     60;
        attackData[185] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    731;
        additionalValues[ 1] =   -200;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    700;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      6;
        additionalValues[ 7] = 2080407534;
        additionalValues[ 8] =    WingPlaneInfo.getPower(2) * 100 / 4998;
        additionalValues[ 9] =     28;
        additionalValues[10] =     58;
        additionalValues[11] =      0;
        additionalValues[12] =     61;
        attackData[186] = additionalValues;

        additionalValues = new int[13];
        // Entries 187 and 188 copy entries 26 and 27 apart from [0] and [8].
        additionalValues[ 0] =   -746;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        // With divisor 1999, a power of 1999 gives 100 and 3000 gives 150, since 300,000 / 1999 is
        // 150.07 and the fraction is dropped.
        additionalValues[ 8] =    WingPlaneInfo.getPower(10) * 100 / 1999;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     22;
        attackData[187] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    747;
        additionalValues[ 1] =  -1900;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    500;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1342210030;
        additionalValues[ 8] =    WingPlaneInfo.getPower(10) * 100 / 1999;
        additionalValues[ 9] =     26;
        additionalValues[10] =     69;
        additionalValues[11] =      0;
        additionalValues[12] =     23;
        attackData[188] = additionalValues;

        additionalValues = new int[13];
        // Entries 189 and 190 copy entry 12 apart from [0], [7] and [8].
        additionalValues[ 0] =     48;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111278;
        // With divisor 1500, a power of 1500 gives 100 and 2250 gives 150.
        additionalValues[ 8] =    WingPlaneInfo.getPower(11) * 100 / 1500;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     12;
        attackData[189] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     49;
        additionalValues[ 1] =  -1800;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1950;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 973111278;
        additionalValues[ 8] =    WingPlaneInfo.getPower(11) * 100 / 1500;
        additionalValues[ 9] =     13;
        additionalValues[10] =     41;
        additionalValues[11] =      0;
        additionalValues[12] =     12;
        attackData[190] = additionalValues;

        additionalValues = new int[13];
        // Entries 191 and 192 copy entry 63 apart from [0], [7] and [8].
        additionalValues[ 0] =     50;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1912602606;
        additionalValues[ 8] =    WingPlaneInfo.getPower(12) * 100 / 1500;
        additionalValues[ 9] =     29;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     58;
        attackData[191] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     51;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 1912602606;
        additionalValues[ 8] =    WingPlaneInfo.getPower(12) * 100 / 1500;
        additionalValues[ 9] =     29;
        additionalValues[10] =     54;
        additionalValues[11] =      0;
        additionalValues[12] =     58;
        attackData[192] = additionalValues;

        additionalValues = new int[13];
        // Entries 193 to 196 copy entries 56 and 57 twice. [12] stays 56 for a negative [4] and 57
        // for a positive one.
        additionalValues[ 0] =   -252;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        // With divisor 3000, a power of 3000 gives 100 and 4500 gives 150.
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     56;
        attackData[193] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    252;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     57;
        attackData[194] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =   -253;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =   -150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     56;
        attackData[195] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =    253;
        additionalValues[ 1] =  -1000;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =    150;
        additionalValues[ 5] =  -1800;
        additionalValues[ 6] =      2;
        additionalValues[ 7] = 1610645486;
        additionalValues[ 8] =    WingPlaneInfo.getPower(13) * 100 / 3000;
        additionalValues[ 9] =     18;
        additionalValues[10] =     75;
        additionalValues[11] =      0;
        additionalValues[12] =     57;
        attackData[196] = additionalValues;

        additionalValues = new int[13];
        // Entries 197 and 198 copy entry 131 apart from [0], [7] and [8].
        additionalValues[ 0] =     56;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782894;
        // Dividing by 1000 after multiplying by 100 amounts to the power divided by 10 and
        // truncated: 1234 gives 123.
        additionalValues[ 8] =    WingPlaneInfo.getPower(15) * 100 / 1000;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[197] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     57;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      3;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1450;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1343782894;
        additionalValues[ 8] =    WingPlaneInfo.getPower(15) * 100 / 1000;
        additionalValues[ 9] =     49;
        additionalValues[10] =     53;
        additionalValues[11] =      0;
        additionalValues[12] =     95;
        attackData[198] = additionalValues;

        additionalValues = new int[13];
        // Entries 199 and 200 copy entry 148 apart from [0], [7] and [8]. The divisor 1500 scales
        // as for entry 189.
        additionalValues[ 0] =     58;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218350;
        additionalValues[ 8] =    WingPlaneInfo.getPower(16) * 100 / 1500;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    110;
        attackData[199] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     59;
        additionalValues[ 1] =  -2300;
        additionalValues[ 2] =      4;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1500;
        additionalValues[ 6] =      1;
        additionalValues[ 7] = 1612218350;
        additionalValues[ 8] =    WingPlaneInfo.getPower(16) * 100 / 1500;
        additionalValues[ 9] =     19;
        additionalValues[10] =     78;
        additionalValues[11] =      0;
        additionalValues[12] =    110;
        attackData[200] = additionalValues;

        additionalValues = new int[13];
        // Entries 201 and 202 copy entry 161 apart from [0], [7] and [8].
        additionalValues[ 0] =     66;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744238;
        // With divisor 2250, a power of 2250 gives 100 and 4500 gives 200.
        additionalValues[ 8] =    WingPlaneInfo.getPower(20) * 100 / 2250;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[201] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     67;
        additionalValues[ 1] =  -4500;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -1850;
        additionalValues[ 6] =      4;
        additionalValues[ 7] = 1979744238;
        additionalValues[ 8] =    WingPlaneInfo.getPower(20) * 100 / 2250;
        additionalValues[ 9] =     30;
        additionalValues[10] =     93;
        additionalValues[11] =      0;
        additionalValues[12] =    123;
        attackData[202] = additionalValues;

        additionalValues = new int[13];
        // Entries 203 and 204 copy entry 167 apart from [0], [7] and [8]. The divisor 1999 scales
        // as for entry 187.
        additionalValues[ 0] =     68;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2200;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    WingPlaneInfo.getPower(21) * 100 / 1999;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[203] = additionalValues;

        additionalValues = new int[13];
        additionalValues[ 0] =     69;
        additionalValues[ 1] =  -5600;
        additionalValues[ 2] =      2;
        additionalValues[ 3] =     50;
        additionalValues[ 4] =      0;
        additionalValues[ 5] =  -2200;
        additionalValues[ 6] =      3;
        additionalValues[ 7] = 906002414;
        additionalValues[ 8] =    WingPlaneInfo.getPower(21) * 100 / 1999;
        additionalValues[ 9] =     37;
        additionalValues[10] =    119;
        additionalValues[11] =      0;
        additionalValues[12] =    124;
        attackData[204] = additionalValues;

        // This call comes only after all 205 rows, including the getPower-derived [8] values, have
        // been written. Moving any row assignment below it would hand it an incomplete table.
        UwanUtility.addToChecksum(attackData);
        // Only from this point does the field hold the new table, and the sizing loop reads
        // through the field.
        this.attackData = attackData;
        
        // The buffers are created only on the first call. Later calls keep them even if the number
        // of entries or any [3] value has changed, so they stay sized by the first table. All
        // three per-entry arrays are created together under this one check.
        if (attackFrames == null) {
            // One slot per entry, 205 with the rows above, and the same for lastHitTimes.
            attackFrames = new int[this.attackData.length][][];
            lastHitTimes = new int[this.attackData.length];
            for (int i=0; i<attackFrames.length; i++) {
                // Entry i gets [3] rows of 7 ints: [3] 50 gives 350 ints and [3] 30 gives 210. A
                // [3] of 0 gives an empty buffer, and a negative [3] throws
                // NegativeArraySizeException here.
                attackFrames[i] = new int[this.attackData[i][3]][7];
            }
            
            attackFrame = new int[this.attackData.length];
        }
    }
}
