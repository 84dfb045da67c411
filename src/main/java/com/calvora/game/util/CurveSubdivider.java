/*
 * Smooths an integer polyline by replacing each interior corner with samples of a quadratic curve.
 * The curve runs from the midpoint of the incoming segment, with the corner as its control point,
 * to the midpoint of the outgoing segment. The output PointPath is resized and overwritten. The
 * singleton keeps the current midpoints in instance fields, so the last input point reuses the
 * nextMidpoint left by the interior point before it. A variant repeats some samples at regular
 * spacing.
 */
package com.calvora.game.util;

public final class CurveSubdivider {	
	private static CurveSubdivider instance;
	
	private final int[] prevMidpoint = new int[2];
	private final int[] current = new int[2];
	private final int[] nextMidpoint = new int[2];
	
	public static int[] permutation = new int[] { 17, 38, 11, 55, 51, 28, 33, 0, 
		8, 7, 10, 30, 44, 47, 18, 32, 53, 43, 26, 3, 62, 58, 16, 40, 57, 27, 
		12, 22, 60, 49, 39, 42, 41, 6, 24, 50, 1, 35, 36, 25, 21, 54, 56, 9, 
		29, 48, 13, 2, 37, 5, 31, 46, 45, 20, 52, 14, 23, 15, 61, 59, 19, 34, 4 };

	private CurveSubdivider() {
	}
	
	public static CurveSubdivider getInstance(){
		if(instance == null){
			instance = new CurveSubdivider();
		}
		
		return instance;
	}
	
	public final void subdivide(final PointPath inputPath, final PointPath outputPath) {
		// input path count = n
		int px, py, nx, ny;
		int inputIndex;
		int outputIndex = 0;
		float p;
		
		// The first point emits 3 points, each interior point 4 and the last 2, so n points give
		// 4n - 3, which this formula equals; for n = 5 that is 17. At least two input points are
		// needed, because the first step reads index 1.
		outputPath.setCount(4 + (inputPath.getCount() - 2) * 3 + (inputPath.getCount() - 1));
		
		for (inputIndex = 0; inputIndex < inputPath.getCount(); inputIndex++) {
			if (inputIndex == 0) {
				px = inputPath.points[inputIndex][0];
				py = inputPath.points[inputIndex][1];
				// Integer midpoint of the first segment; the division truncates, so (0 + 5) / 2
				// gives 2.
				nx = (px + inputPath.points[inputIndex + 1][0]) / 2;
				ny = (py + inputPath.points[inputIndex + 1][1]) / 2;
				outputPath.points[outputIndex][0] = px;
				outputPath.points[outputIndex][1] = py;
				outputIndex++;
				outputPath.points[outputIndex][0] = (px + nx) / 2;
				outputPath.points[outputIndex][1] = (py + ny) / 2;
				outputIndex++;
				outputPath.points[outputIndex][0] = nx;
				outputPath.points[outputIndex][1] = ny;
				outputIndex++;
				continue;
			} 
			if (inputIndex == inputPath.getCount() - 1) {
				// Mirrors the opening: first the point halfway from the last interior midpoint to
				// the end, then the end point itself.
				outputPath.points[outputIndex][0] = (inputPath.points[inputIndex][0] + 
						nextMidpoint[0]) / 2;
				outputPath.points[outputIndex][1] = (inputPath.points[inputIndex][1] + 
						nextMidpoint[1]) / 2;
				outputIndex++;
				outputPath.points[outputIndex][0] = inputPath.points[inputIndex][0];
				outputPath.points[outputIndex][1] = inputPath.points[inputIndex][1];
				outputIndex++;
				continue;
			}
			prevMidpoint[0] = (inputPath.points[inputIndex - 1][0] + 
					inputPath.points[inputIndex][0]) / 2;
			prevMidpoint[1] = (inputPath.points[inputIndex - 1][1] + 
					inputPath.points[inputIndex][1]) / 2;
			current[0] = inputPath.points[inputIndex][0];
			current[1] = inputPath.points[inputIndex][1];
			nextMidpoint[0] = (inputPath.points[inputIndex][0] + 
					inputPath.points[inputIndex + 1][0]) / 2;
			nextMidpoint[1] = (inputPath.points[inputIndex][1] + 
					inputPath.points[inputIndex + 1][1]) / 2;
			
			for (int k = 0; k < 3; k++) {
				// p takes the values 0.25, 0.5 and 0.75; the curve's endpoints are written
				// separately, so they are not repeated here.
				p = (float)(k + 1) / 4;
				// This is de Casteljau evaluation: blend prev-to-current and current-to-next by p,
				// then blend those two results by p. With prevMidpoint (0,0), current (8,8),
				// nextMidpoint (16,0) and p = 0.5, the result is (8,4). The int cast truncates
				// toward zero.
				outputPath.points[outputIndex][0] = (int)((prevMidpoint[0] * (1 - p) + 
						current[0] * p) * (1 - p) + (current[0] * (1 - p) + nextMidpoint[0] * p) * p);
				outputPath.points[outputIndex][1] = (int)((prevMidpoint[1] * (1 - p) + 
						current[1] * p) * (1 - p) + (current[1] * (1 - p) + nextMidpoint[1] * p) * p);
				outputIndex++;
			}
			outputPath.points[outputIndex][0] = nextMidpoint[0];
			outputPath.points[outputIndex][1] = nextMidpoint[1];
			outputIndex++;
		}              
	}
	
	/**
	 * Traces the same curve as subdivide, but after some samples it writes the sample just
	 * produced a second time. skipLimit sets the spacing of these repeats and skipNumber shifts
	 * where they fall. skipLimit must be nonzero, because both modulo operations divide by it.
	 */
	public final void subdivideWithSkips(final PointPath inputPath, final PointPath outputPath, 
			final int skipLimit, final int skipNumber) {
		// input path count = n
		int px, py, nx, ny;
		int inputIndex;
		int outputIndex = 0;
		float p;
		int numberOfSkips = 0;
		int sum = 0;
		
		// Counts interior indices i where (i + skipNumber) is divisible by skipLimit; with
		// skipLimit 3, skipNumber 0 and five points, only i = 3 qualifies.
		for (int i = 1; i < inputPath.getCount() - 1; i++) {
			if((i + skipNumber) % skipLimit == 0) {
				numberOfSkips++;
			}
		}
		// Reserves numberOfSkips extra slots on top of the 4n - 3 plain points, for example 1 + 17
		// = 18 in the case above.
		outputPath.setCount(numberOfSkips + 2 + 2 + (inputPath.getCount() - 1) + 
				(inputPath.getCount() - 1 - 1) * 3);
		
		// Paths of zero, one or two points are copied through unchanged, replacing the count set
		// just above.
		if (inputPath.getCount() <= 2) {
			outputPath.setCount(inputPath.getCount());
			for (int i = 0; i < inputPath.getCount(); i++) {
				outputPath.points[i][0] = inputPath.points[i][0];
				outputPath.points[i][1] = inputPath.points[i][1];
			}
			return;
		}
		
		for (inputIndex = 0; inputIndex < inputPath.getCount(); inputIndex++) {
			if (inputIndex == 0) {
				px = inputPath.points[inputIndex][0];
				py = inputPath.points[inputIndex][1];
				nx = (px + inputPath.points[inputIndex + 1][0]) / 2;
				ny = (py + inputPath.points[inputIndex + 1][1]) / 2;
				outputPath.points[outputIndex][0] = px;
				outputPath.points[outputIndex][1] = py;
				outputIndex++;
				outputPath.points[outputIndex][0] = (px + nx) / 2;
				outputPath.points[outputIndex][1] = (py + ny) / 2;
				outputIndex++;
				outputPath.points[outputIndex][0] = nx;
				outputPath.points[outputIndex][1] = ny;
				outputIndex++;
				continue;
			} 
			if (inputIndex == inputPath.getCount() - 1) {
				outputPath.points[outputIndex][0] = (inputPath.points[inputIndex][0] + 
						nextMidpoint[0]) / 2;
				outputPath.points[outputIndex][1] = (inputPath.points[inputIndex][1] + 
						nextMidpoint[1]) / 2;
				outputIndex++;
				outputPath.points[outputIndex][0] = inputPath.points[inputIndex][0];
				outputPath.points[outputIndex][1] = inputPath.points[inputIndex][1];
				outputIndex++;
				continue;
			}
			prevMidpoint[0] = (inputPath.points[inputIndex - 1][0] + 
					inputPath.points[inputIndex][0]) / 2;
			prevMidpoint[1] = (inputPath.points[inputIndex - 1][1] + 
					inputPath.points[inputIndex][1]) / 2;
			current[0] = inputPath.points[inputIndex][0];
			current[1] = inputPath.points[inputIndex][1];
			nextMidpoint[0] = (inputPath.points[inputIndex][0] + 
					inputPath.points[inputIndex + 1][0]) / 2;
			nextMidpoint[1] = (inputPath.points[inputIndex][1] + 
					inputPath.points[inputIndex + 1][1]) / 2;
			
			for (int k = 0; k < 3; k++) {
				p = (float)(k + 1) / 4;
				outputPath.points[outputIndex][0] = (int)((prevMidpoint[0] * (1 - p) + 
						current[0] * p) * (1 - p) + (current[0] * (1 - p) + nextMidpoint[0] * p) * p);
				outputPath.points[outputIndex][1] = (int)((prevMidpoint[1] * (1 - p) + 
						current[1] * p) * (1 - p) + (current[1] * (1 - p) + nextMidpoint[1] * p) * p);
				outputIndex++;

				// Takes the index of the sample just written, subtracts the repeats already
				// inserted (sum), adds four times skipNumber, and tests that against a period of
				// four times skipLimit. The factor four matches the points each interior input
				// contributes.
				if (numberOfSkips > 0 && ((outputIndex - 1 - sum + (skipNumber << 2)) 
						% (skipLimit << 2) == 0)){				
					outputPath.points[outputIndex][0] = outputPath.points[outputIndex - 1][0];
					outputPath.points[outputIndex][1] = outputPath.points[outputIndex - 1][1];
					outputIndex++;
					sum++;
				}
			}
			outputPath.points[outputIndex][0] = nextMidpoint[0];
			outputPath.points[outputIndex][1] = nextMidpoint[1];
			outputIndex++;
		}              
	}

}
