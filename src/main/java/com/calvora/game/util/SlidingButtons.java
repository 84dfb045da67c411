/*
 * Scrolls a row of equally spaced buttons from touch input and settles it on one button. position
 * holds the scroll offset in pixels and index the settled button. The pointer callbacks record
 * movement and timing. update, run once per step, drives a state machine: 0 idle, 1 pick the
 * nearest slot, 2 fling one slot in the drag direction, 3 animate toward target and snap.
 */
package com.calvora.game.util;

import com.calvora.system.SystemUtility;

public class SlidingButtons {
	private static SystemUtility system;
	
	private final int count;
	private final int spacing;
	private float position;
	private float velocity;
	private float target;
	private float accel;
	private int index;
	private double lastPressTime;
	private int lastPointerX;	
	private int state;
	
	public SlidingButtons(int numberOfButtons, int spacingPx, int initialIndex) {
		if (system == null) {
			system = SystemUtility.getInstance();
		}
		
		count = numberOfButtons;
		spacing = spacingPx;
		lastPressTime = 0;
		lastPointerX = 0;
		init(initialIndex);
		state = 0;
	}
	
	public final int getIndex() {
		// Returns -1 between slots, for example at position 150 with spacing 100; a single button
		// always reports 0.
		return count == 1 ? 0 : (int)position % spacing == 0 && index < count ? index : -1;
	}
	
	public final int getOffsetX() {
		return count == 1 ? 0 : (int)position;
	}
	
	public void init(int initialIndex) {
		velocity = 0;
		index = initialIndex;
		position = index * spacing;
		target = position;
		state = 0;
	}
	
	public final void pointerDragged(final int x) {
		if (position < 0 || position > (count - 1) * spacing) {
			// Outside 0 to (count - 1) * spacing, a drag moves a quarter as far; the integer
			// division drops remainders, so a 3-pixel move adds nothing.
			position += (lastPointerX - x) / 4;
		} else {
			position += lastPointerX - x;		
		}
						
		lastPointerX = x;
		lastPressTime = system.currentTime();
	}
	
	public final void pointerPressed(final int x) {
		lastPointerX = x;
		lastPressTime = system.currentTime();
	}
	
	public final void pointerReleased(final int x, final int y) {
	    double dt = system.currentTime() - lastPressTime;
	    
		if (dt == 0) {
			dt = 0.01;
		}
		// Positive when the last move went toward smaller x, which is the direction in which
		// position grows.
		velocity = (float)((lastPointerX - x) / dt / 10);
		
		if(lastPressTime == 0 || system.currentTime() - lastPressTime > 0.5 || UwanUtility.abs(velocity) < 1){ // shift (not ready)
			state = 1;
		} else {
			state = 2; // snap (ready)
		}	
	}
	
	public final void update() {
		boolean f;
		int i; 

		if (state == 1) {
			if (position < spacing / 2) {
				target = 0;
			} else {
				f = false;
				for (i = 1; i < count - 1 && !f; i++) {
					if (position < (i * 2 + 1) * spacing / 2) {
						f = true;
						target = i * spacing;
						break;
					}
				}
				if (!f) {
					target = (count - 1) * spacing;
				}
			}		
			// The starting speed covers a sixth of the gap per step, and accel is chosen so that
			// v*15 + a*15*15/2 equals the gap. Going from 160 to 200 gives v of about 6.67 and a
			// of about -0.53.
			velocity = (target - position) * 5 / 30;
			accel = (target - position - velocity * 15) / 15 / 15 * 2;
			state = 3;
		} else if (state == 2) {
			f = false;
			
			if (velocity > 0) {
				// A fling moves at a fixed integer speed: spacing 100 gives 16 per step.
				velocity = spacing * 5 / 30;
				if (position <= 0) {
					state = 1;
				} else {
					for (i = 1; i < count; i++) {
						if (position <= i * spacing) {
							f = true;
							target = i * spacing;
							break;
						}
					}
					if (!f) {
						state = 1;
					}

				}
			} else if (velocity < 0) {
				velocity = spacing * -5 / 30;
				if (position <= 0) {
					state = 1;
				} else {
					for (i = 1; i < count; i++) {
						if (position <= i * spacing) {
							f = true;
							target = (i - 1) * spacing;
							break;
						}
					}
					if (!f) {
						state = 1; 
					}
				}
			}
			if (state != 1) {
				accel = (target - position - velocity * 15) / 15 / 15 * 2;
				state = 3;
			}
		} else if (state == 3) {
			// f records which side of target the row was on, so a step that jumps past the target
			// by more than 3 is still caught.
			f = position > target;
			position += velocity;
			velocity += accel;
			// snap once close enough or after passing the target
			if (UwanUtility.abs(position - target) < 3 || f != (f = position > target)) { 
				position = target;
				index = (int)(target / spacing);
				state = 0;
			}
		}
	}
}
