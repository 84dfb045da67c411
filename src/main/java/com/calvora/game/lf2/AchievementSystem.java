/*
 * Maps the numeric achievement IDs, which are the MISSION_ constants 0 to 14, to external task ID
 * strings. It also keeps a per-achievement done array sized from that mapping table.
 * getKnockKnockTaskID checks the ID against the array's length and then scans the table, parsing
 * each string key and comparing it with the requested ID.
 */
package com.calvora.game.lf2;

public class AchievementSystem
{
    public static final int MISSION_FIRST_LOGIN = 0;
    public static final int MISSION_LOGIN_CONTINUOUSLY_3_DAYS = 1;
    public static final int MISSION_FIRST_REVIVE = 2;
    public static final int MISSION_FIRST_EQUIPMENT = 3;
    public static final int MISSION_SCORE_500000_WITHOUT_S_ATK = 4;
    public static final int MISSION_SCORE_1000000_WITHOUT_EATING_ANY_POWERUP = 5;
    public static final int MISSION_GOT_2ND_FIGHTER = 6;
    public static final int MISSION_GOT_9_FIGHTERS = 7;
    public static final int MISSION_GOT_150000_GOLD = 8;
    public static final int MISSION_ENVOLVE_FIGHTER_3_TIMES = 9;
    public static final int MISSION_COMPLETE_BROWN_STAGE0 = 10;
    public static final int MISSION_COMPLETE_BROWN_1_TO_7 = 11;
    public static final int MISSION_COMPLETE_SILVER_1_TO_7 = 12;
    public static final int MISSION_COMPLETE_GOLD_1_TO_7 = 13;
    public static final int MISSION_COMPLETE_GOLD_SHANGHAI_WITHOUT_DEATH = 14;

    // Array<Achievement ID> Use for identifying whether a task is done
    public static int[] achievementDone;

    // Array<Achievement ID, Knock Knock Task ID>
    public static final String[][] MISSIONS = {
        // KEY = Achievement ID, VALUE = Knock Knock Task ID
        { "0", "gtbPRPM4sSt9jxV" },
        { "1", "3LVUMDamS3aqNva" },
        { "2", "8JqPSF9X5XQX2Tr" },
        { "3", "fUeDVdTdr2AxERL" },
        { "4", "FEyBzJHYUex7aX2" },
        { "5", "aWTtpR2EctspwWj" },
        { "6", "JUtkHz7z7rJ6YG8" },
        { "7", "j54yAVbkH2azF2g" },
        { "8", "jeS3ZM4nKnhGKCE" },
        { "9", "5jcfbKt9TUsDHLe" },
        { "10", "bgdjYgGFY2pfmXC" },
        { "11", "qD2tNNwTsNG9ZyV" },
        { "12", "XZ8m9DYFQht2F6P" },
        { "13", "7WfTKRadEfrdjYq" },
        { "14", "HyxxT9dgJDv96D7" }
    };

    static {
        // The array gets one slot per MISSIONS row (15 here), and getKnockKnockTaskID uses its
        // length as the valid ID range, so adding a table row also widens the accepted IDs.
        AchievementSystem.achievementDone = new int[AchievementSystem.MISSIONS.length];
    }

    public AchievementSystem() {
        super();
    }

    public static void completeAchievement(final int achievementID) {
    }

    public static String getKnockKnockTaskID(final int achievementID) {
        String knockKnockTaskID = null;

        // Make sure the achievement ID is correct
        if (achievementID < 0 || achievementID >= achievementDone.length) {
            // IDs outside 0..length-1, such as -1 or 15, give null without scanning the table.
            return knockKnockTaskID;
        }
        try {
            // Search for the ID in the existing tasks
            for (int i = 0; i < MISSIONS.length; i++) {
                // Keys are stored as strings and parsed on every call; a malformed key throws
                // inside the try, which stops the scan, and the method then returns null.
                if (achievementID == Integer.parseInt(MISSIONS[i][0])) {
                    knockKnockTaskID = MISSIONS[i][1];
                    break;
                }
            }
        } catch (Exception e) {}

        // Null when no row's key equals the ID; otherwise the task string of the first matching
        // row.
        return knockKnockTaskID;
    }
}
