/*
 * A reusable array of integer points whose logical length, count, can be smaller than the array.
 */
package com.calvora.game.util;

public final class PointPath {
	public int[][] points;
	private int count;
	
	public final int getCount() {
		return count;
	}
	
	/**
	 * Grows to twice the requested length and discards old contents; setCount(5) on an empty path
	 * allocates 10 rows.
	 */
	public final void setCount(final int newLength) {
		if (points == null || points.length < newLength) {
			points = new int[newLength << 1][2];
		}
		count = newLength;
	}
}
