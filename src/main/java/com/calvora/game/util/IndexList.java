/*
 * Keeps ints in insertion order in an array that doubles when full; clear only resets the count
 * and keeps the array.
 */
package com.calvora.game.util;

/**
 * A list of ints that grows as needed.
 */
public final class IndexList {

	private int[] values;

	private int size;

	public IndexList(int capacity) {
		// A capacity of zero or less becomes 1, since doubling an empty array would leave it
		// empty.
		values = new int[capacity > 0 ? capacity : 1];
		size = 0;
	}

	public final void add(int value) {
		if (size == values.length) {
			int[] grown = new int[values.length << 1];
			System.arraycopy(values, 0, grown, 0, size);
			values = grown;
		}
		values[size++] = value;
	}

	public final int get(int index) {
		if (index < 0 || index >= size) {
			throw new IndexOutOfBoundsException("index " + index + ", size " + size);
		}
		return values[index];
	}

	public final int size() {
		return size;
	}

	public final void clear() {
		size = 0;
	}
}
