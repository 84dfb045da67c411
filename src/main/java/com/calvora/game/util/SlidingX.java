/*
 * Tracks one horizontal offset x kept between -maxX and 0. Dragging past either edge uses a
 * rubber-band effect, release starts a fling computed from recent samples, and x springs back when
 * released out of range. A pressPosition of Integer.MIN_VALUE means no finger is down, and update
 * acts only then, so a new instance stays still until pointerReleased or reset is called.
 */
package com.calvora.game.util;

public class SlidingX {
	private int x;
	private int maxX;
	private int pressPosition;
	private int friction;
	private int velocity;
	/**
	 * Holds ten (sampleX, sampleTime) pairs with the newest at index 0; samples counts every push
	 * and can exceed ten.
	 */
	private int[][] history = new int[10][2];
	private int samples;
	private int lastX;
	
	public SlidingX() {
	}
	
	public int getLastX(){
		return lastX;
	}
	
	public int getX() {
		return x;
	}
	
	public void pointerDragged(int sampleX, int pointerX, int sampleTime) {
		if (lastX + pointerX - pressPosition > 0) {
			// Past an edge the overshoot is halved: lastX 0, a press at 100 and the pointer at 140
			// give 20; with maxX 300, an offset of -340 gives -320.
			x = (lastX + pointerX - pressPosition) / 2;
		} else if (lastX + pointerX - pressPosition < -maxX) {
			x = (lastX + pointerX - pressPosition + maxX) / 2 - maxX;
		} else {
			x = lastX + pointerX - pressPosition;
		}
		
		for (int i = history.length - 1; i > 0; i--) {
			history[i][0] = history[i - 1][0];		
			history[i][1] = history[i - 1][1]; 
		}
		history[0][0] = sampleX;
		history[0][1] = sampleTime;
		samples++;
	}
	
	public void pointerPressed(int position) {
		pressPosition = position;
		lastX = x;
		velocity = 0;
		samples = 0;
		
		for (int i = history.length - 1; i >= 0; i--) {
			history[i][0] = 0;
			history[i][1] = 0;
		}
	}
	
	public void pointerReleased() {
		int start = 0;
		pressPosition = Integer.MIN_VALUE;
		// Picks the oldest stored sample that lies within 5 time units of the newest; with times
		// 14, 18 and 20 it picks the sample at 18.
		start = Math.max(0, Math.min(samples, history.length) - 1);
		for (int i = start; i > 0; i--) {
			if(history[0][1] - history[i][1] < 5){
				start = i;
				break;
			}
		}
			
		if (history[start][1] == history[0][1]) {
			velocity = 0;
		} else {
			// Integer velocity capped at 30 either way; a position of 90 at time 18 and 100 at
			// time 20 gives 5.
			velocity = (history[start][0] - history[0][0]) / (history[start][1] - history[0][1]);
			if (Math.abs(velocity) > 30) {
				if (velocity > 0) {
					velocity = 30;
				} else {
					velocity = -30;
				}
			}
		}
		if (x > 0 || x < -maxX) {
			if (x > 0) {
				// Each spring-back step is a seventh of the overshoot, so x = 35 moves back 5 per
				// update.
				friction = x > 0? Math.abs(x) / 7: Math.abs(x + maxX) / 7;
			} else if (x < -maxX) {
				friction = x > 0? Math.abs(x) / 7: Math.abs(x + maxX) / 7;
			}
		}
	}
	
	public void reset() {
		pressPosition = Integer.MIN_VALUE;
	}
	
	public void setMaxX(int x) {
		maxX = x;
	}
	
	public void setX(int _x) {
		x = _x;
	}
	
	public void update() {
		if (pressPosition == Integer.MIN_VALUE) {
			if (x > 0 || x < -maxX) {
				if (friction < 3) {
					friction = 3;
				}
				if (x > 0) {
					x -= friction;
					if (x < 0) {
						x = 0;
					}
				} else if (x < -maxX) {
					x += friction;
					if (x > -maxX) {
						x = -maxX;
					}
				}
			} else {
				if (velocity != 0) {
					x += velocity;
					if (x > 0) {
						x = 0;
						velocity = 0;
					} else if (x < -maxX) {
						x = -maxX;
						velocity = 0;
					}
					// Velocity decays by 2 toward zero on each step: 7, then 5, 3 and 1, covering
					// 16 in all.
					if (velocity > 0) {
						velocity -= 2;
						if (velocity < 0) {
							velocity = 0;
						}
					} else {
						velocity += 2;
						if (velocity > 0) {
							velocity = 0;
						}
					}
				}
			}
		}
	}
}
