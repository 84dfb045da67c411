/*
 * Describes one wing plane by weapon index, type and date. Star and power are looked up by weapon
 * index in a table with one row per index, 25 rows. Weapon index 0 and weapon index 999 act as
 * sentinels with fixed type, date, star and power, applied both in the constructor and again in
 * each getter. sortMethod is shared static state that WingPlaneComparator reads to pick its
 * ordering.
 */
package com.calvora.game.lf2;

public class WingPlaneInfo
{
    /**
     * Column indices into each WING_PLANE_ABILITIES row.
     */
    public static final int WING_PLANE_ABILITY_STAR = 0;
    public static final int WING_PLANE_ABILITY_POWER = 1;
    
    // { Star, Power }
    public static final int WING_PLANE_ABILITIES[][] = {
        { 0, 0 },
        { 1, 300 },
        { 3, 1250 },
        { 1, 350 },
        { 4, 1800 },
        { 2, 600 },
        { 5, 3000 },
        { 3, 1200 },
        { 2, 700 },
        { 4, 1700 },
        { 2, 800 },
        { 2, 750 },
        { 3, 1100 },
        { 3, 1300 },
        { 5, 1800 },
        { 2, 500 },
        { 3, 1100 },
        { 4, 1600 },
        { 4, 1100 },
        { 4, 1600 },
        { 4, 1500 },
        { 5, 2400 },
        { 4, 1200 },
        { 5, 2300 },
        { 5, 2200 }
    };

    // { Requirements for Silver, Requirements for Gold }
    public static final int WING_PLANE_POSSIBILITY_SILVER = 0;
    public static final int WING_PLANE_POSSIBILITY_GOLD = 1;
    /**
     * Parallel to WING_PLANE_ABILITIES with one row per weapon index; each row holds the silver
     * value, then the gold value.
     */
    public static final int WING_PLANE_POSSIBILITIES[][] = {
        { 0, 0 },
        { 220, 0 },
        { 30, 136 },
        { 230, 0 },
        { 0, 60 },
        { 80, 0 },
        { 0, 6 },
        { 30, 136 },
        { 80, 0 },
        { 0, 60 },
        { 80, 0 },
        { 80, 0 },
        { 30, 136 },
        { 30, 136 },
        { 0, 0 },
        { 80, 0 },
        { 30, 136 },
        { 0, 60 },
        { 0, 0 },
        { 0, 60 },
        { 0, 60 },
        { 0, 7 },
        { 0, 0 },
        { 0, 7 },
        { 0, 0 }
    };

    public static final int SORT_BY_STAR = 0;
    public static final int SORT_BY_POWER = 1;
    public static final int SORT_BY_TYPE = 2;
    public static final int SORT_BY_DATE = 3;
    /**
     * Read by WingPlaneComparator; 0 to 2 pick star, power or type, and any other value sorts by
     * date.
     */
    public static int sortMethod;
    
    // Data Members
    private int weaponIndex;
    private int type;
    private int date;

    public WingPlaneInfo(final int weaponIndex, int type, int date) {
        super();
        this.weaponIndex = weaponIndex;
        this.type = type;
        this.date = date;

        // Weapon type can only be 0 to 3;
        // weapon index 0 is forced to type 98, weapon index 999 to type 99
        if (type != 0 && type != 1 && type != 3 && type != 2) {
            // Example: type 7 becomes 0.
            this.type = 0;
        }
        // The sentinel check runs after type normalization, so index 0 becomes type 98 whatever
        // type was passed.
        if (weaponIndex == 0) {
            this.type = 98;
            this.date = -1;
        } else if (weaponIndex == 999) {
            this.type = 99;
            this.date = -2;
        }
    }
    
    /**
     * Index 0 gives power 1 and index 999 gives 0, so 0 ranks above 999 in power order. Indices
     * past the table give 0, and a negative index throws ArrayIndexOutOfBoundsException.
     */
    public static int getPower(final int weaponIndex) {
        int power;
        if (weaponIndex == 0) {
            power = 1;
        }
        else if (weaponIndex == 999) {
            power = 0;
        }
        else {
            power = ((weaponIndex < WingPlaneInfo.WING_PLANE_ABILITIES.length) ? WingPlaneInfo.WING_PLANE_ABILITIES[weaponIndex][1] : 0);
        }
        return power;
    }
    
    public int getDate()
    {
    	if(weaponIndex == 0) 
        	return -1;
        else if(weaponIndex == 999) 
        	return -2;
        else
        	return this.date;
    }

    public int getPower() {
        return getPower(this.weaponIndex);
    }
    
    /**
     * Star is 0 for both sentinels and for indices past the table; a negative index throws.
     */
    public int getStar() {
        int star;
        if (this.weaponIndex == 0 || this.weaponIndex == 999) {
            star = 0;
        }
        else {
            star = ((this.weaponIndex < WingPlaneInfo.WING_PLANE_ABILITIES.length) ? WingPlaneInfo.WING_PLANE_ABILITIES[this.weaponIndex][0] : 0);
        }
        return star;
    }
    
    /**
     * Gives the same sentinel types as the constructor, so later changes to the stored type cannot
     * affect indices 0 and 999.
     */
    public int getType() {
        int type;
        if (this.weaponIndex == 0) {
            type = 98;
        }
        else if (this.weaponIndex == 999) {
            type = 99;
        }
        else {
            type = this.type;
        }
        return type;
    }
    
    public int getWeaponIndex() {
        return this.weaponIndex;
    }


}
