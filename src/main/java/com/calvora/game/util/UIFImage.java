/*
 * Holds public short arrays for data and path; their lengths are set through setSize and
 * setPathLength rather than read from the arrays.
 */
package com.calvora.game.util;

public class UIFImage {
	public static int totalNumberOfUIFImages = 0;
	
	public short[][][] data;
	public short[][] path;
	
	public boolean isQuarterMapping;
	public boolean isQuarterRotating;
	public boolean isMirrorRightHalf = false;
	
	private int length = 0;
	private int pathLength = 0;
	
	public int getLength() {
		return length;
	}
	
	public int getPathLength() {
		return pathLength;
	}
	
	public void setSize(int size) {
		length = size;
	}
	
	public void setPathLength(int size) {
		pathLength = size;
	}
		
}
