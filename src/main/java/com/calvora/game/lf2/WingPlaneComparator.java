/*
 * Orders WingPlaneInfo objects for sorting, with the primary key chosen by the static
 * WingPlaneInfo.sortMethod. Star, power and date sort high to low, while type sorts low to high.
 * Ties fall back to power and then to weapon index, both high to low.
 */
package com.calvora.game.lf2;

import java.util.Comparator;

public final class WingPlaneComparator implements Comparator
{
    /**
     * Example: power 1250 against 300 gives -1, so a comes first; equal power and equal weapon
     * index gives 0.
     */
    private int compareByPowerThenIndex(final WingPlaneInfo a, final WingPlaneInfo b) {
        int lhsLessThanRhs = 1;
        if (a.getPower() >= b.getPower()) {
            if (a.getPower() > b.getPower()) {
                lhsLessThanRhs = -1;
            }
            else if (a.getWeaponIndex() >= b.getWeaponIndex()) {
                lhsLessThanRhs = ((a.getWeaponIndex() > b.getWeaponIndex()) ? -1 : 0);
            }
        }
        return lhsLessThanRhs;
    }
    
    @Override
    public final int compare(final Object aObj, final Object bObj) {
        final WingPlaneInfo a = (WingPlaneInfo)aObj;
        final WingPlaneInfo b = (WingPlaneInfo)bObj;
        int lhsLessThanRhs = 1;
        // Sort by star: a higher star gives -1; equal stars fall through to power.
        if (WingPlaneInfo.sortMethod == 0) {
            if (a.getStar() >= b.getStar()) {
                lhsLessThanRhs = ((a.getStar() > b.getStar()) ? -1 : this.compareByPowerThenIndex(a, b));
            }
        }
        else if (WingPlaneInfo.sortMethod == 2) {
            // Sort by type: a lower type comes first, so the sentinel types 98 and 99 end up last.
            if (a.getType() <= b.getType()) {
                lhsLessThanRhs = ((a.getType() < b.getType()) ? -1 : this.compareByPowerThenIndex(a, b));
            }
        }
        else if (WingPlaneInfo.sortMethod != 1 && WingPlaneInfo.sortMethod != 0) {
        	if (a.getDate() < b.getDate()) {
                lhsLessThanRhs = 1;
            }
        	else if (a.getDate() > b.getDate()) {
                lhsLessThanRhs = -1;
            }
        	else
        		lhsLessThanRhs = this.compareByPowerThenIndex(a, b);
        }
        else {
            // sortMethod 1 sorts by power, then by index.
            lhsLessThanRhs = this.compareByPowerThenIndex(a, b);
        }
        return lhsLessThanRhs;
    }
}
