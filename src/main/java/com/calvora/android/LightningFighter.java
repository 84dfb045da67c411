/*
 * Hosts the game inside an Android activity. onCreate sets up a full-screen GL surface, the
 * renderer, the shared menu object and a touch-event pool, then starts two threads that both run
 * this class's run method and pick their job by thread name. The "game loop" thread asks the
 * surface for a frame about every 33 ms, while the "loading" thread keeps calling the menu's
 * loading step. Touch input given to onTouch is queued under this object's lock and handed to the
 * menu on the render side through flushTouchEvents. Lifecycle calls toggle isGameRunning and
 * isGameExit, which both loops read, and most platform requests from the game are forwarded to the
 * activity.
 */
package com.calvora.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.flurry.android.FlurryAgent;
import com.calvora.game.lf2.menu.LFUwanMenu;
import com.calvora.game.util.UwanUtility;
import com.calvora.system.LFS;
import com.calvora.system.LightningFighterAB;
import com.calvora.system.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class LightningFighter extends LightningFighterAB implements Runnable {
	
	/**
	 * Integer division gives 33 ms, the frame target the game loop uses directly and multiplies
	 * for its slower modes.
	 */
	private static final int GAME_LOOP_DELAY = 1000 / 30;
	/**
	 * Size of every per-slot touch array; on each multitouch event, slots at or past the event's
	 * pointer count are cleared.
	 */
	private static final int MAX_TOUCHPOINTS = 10;
	/**
	 * Selects the branch of onTouch; while false, only the primary pointer is tracked, and pointer
	 * and holdCount are not set on queued events.
	 */
	private static boolean IS_MULTITOUCH = false;
	
	/**
	 * Static so the renderer can reach it as LightningFighter.lfUwanMenu; assigned in onCreate and
	 * then used by both worker threads, the render thread and the lifecycle callbacks.
	 */
	public static LFUwanMenu lfUwanMenu;
	private LightningFighterActivity lightningFighterActivity;
	private SystemUtility systemUtility;

	/**
	 * Volatile because onDestroy writes it on one thread while both loops in run poll it on their
	 * own threads.
	 */
	private volatile boolean 		 isGameExit;
	/**
	 * Cleared in onPause, set in onResume and at game-loop start; both the loop and
	 * UwanRenderer.onDrawFrame skip drawing while it is false.
	 */
	private boolean                  isGameRunning;
	
	private boolean[]                isTouched = new boolean[MAX_TOUCHPOINTS];	
	private float                    scaleX = 1f;
	private float                    scaleY = 1f;
	private int[]               	 id  = new int[MAX_TOUCHPOINTS];
	/**
	 * Last queued drag position, indexed by pointer id rather than slot; -1 after resetTouches
	 * means no drag has been queued yet.
	 */
	private int[]                    lastTouchX = new int[MAX_TOUCHPOINTS];
	private int[]                    lastTouchY = new int[MAX_TOUCHPOINTS];
	private int[]                    touchX = new int[MAX_TOUCHPOINTS];
	private int[]                    touchY = new int[MAX_TOUCHPOINTS];
	private GLSurfaceView            glSurfaceView;
	private UwanRenderer             uwanRenderer;
	private LFS                      lfsListener;
	/**
	 * touchEvents is the list last handed to the render side; touchEventsBuffer collects new
	 * events from onTouch until the next getTouchEvents swap.
	 */
	private List<TouchEvent>         touchEvents = new ArrayList<TouchEvent>();
	private List<TouchEvent>         touchEventsBuffer = new ArrayList<TouchEvent>();
	private Pool<TouchEvent>		 touchEventPool;	
	private long                     lastDraggedMillis;
	



	// Sleeps for the rest of the frame time, or just yields when little time is left.
	private void delayWithoutTotalTime(long optimalTime, long updateDurationMillis) {
		try {
			// Example: with a 33 ms target and 5 ms already spent it sleeps 28 ms; with 31 ms
			// spent only 2 ms remain, which is not above 3, so it just yields. Exceptions from
			// sleep, including interruption, are dropped.
			if (optimalTime - updateDurationMillis > 3) { 
				     Thread.sleep(optimalTime - updateDurationMillis);
			} else { Thread.yield();}
		} catch (Exception e) { }
	}

	
	
	@Override
	public void askExitGame() {
		// The dialog is built on the UI thread because this can be reached from the game threads;
		// the negative button has no listener, so it only closes the dialog.
		lightningFighterActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				   (new AlertDialog.Builder(lightningFighterActivity)).setTitle("退出游戏")
				    .setMessage("确认退出?")
				    .setNegativeButton(android.R.string.no,
				      null)
				    .setPositiveButton(android.R.string.yes,
				      new DialogInterface.OnClickListener() {
				       
				       @Override
				       public void onClick(DialogInterface dialog,
				         int which) { 
				    	// Confirming stops the menu, finishes the activity and then ends the whole
				    	// process, so the worker threads end with it.
				    	lfUwanMenu.exit();
				        lightningFighterActivity.finish();
				        System.exit(0);
				       }
				      }).create().show(); 
		   }	
	  });
		
	}
	
	
	/**
	 * The achievement, game-bike and Google+ methods below forward unchanged to the activity and
	 * keep no state here.
	 */
	@Override
	public void completeKnock2Achievement(int Score) {
		lightningFighterActivity.completeKnock2Achievement(Score);
	}
   
	@Override
	public void connectGameBike() {
		lightningFighterActivity.connectGameBike();
	}
	@Override
	public void disconnectGameBike() {
		lightningFighterActivity.disconnectGameBike();
	}
	/**
	 * Called once per frame from UwanRenderer.onDrawFrame, so the menu's pointer handlers run on
	 * the same thread as its update and paint.
	 */
	public void flushTouchEvents() {
		List<TouchEvent> touchEvents = getTouchEvents();
		for (int i = 0; i < touchEvents.size(); i++) {
			TouchEvent touchEvent = touchEvents.get(i);
			switch(touchEvent.type) {
			case TouchEvent.TOUCH_DOWN:
				lfUwanMenu.pointerPressed(touchEvent.pointer, 1, touchEvent.holdCount, touchEvent.x, touchEvent.y);
				break;
			case TouchEvent.TOUCH_DRAGGED:
				lfUwanMenu.pointerDragged(touchEvent.pointer, 1, touchEvent.holdCount, touchEvent.x, touchEvent.y);
				lastDraggedMillis = System.currentTimeMillis();
				break;
			case TouchEvent.TOUCH_UP:
				lfUwanMenu.pointerReleased(touchEvent.pointer, 1, touchEvent.holdCount, touchEvent.x, touchEvent.y);
				break;
			}
		}
	}	
    
	@Override
	public Activity getActivity() {
		return lightningFighterActivity;
	}
    
	@Override
	public int getGameBikeCalibrationX() {
		return lightningFighterActivity.getGameBikeCalibrationX();
	}
    
	@Override
	public int getGameBikeCalibrationY() {
		return lightningFighterActivity.getGameBikeCalibrationY();
	}
    
	@Override
	public String getGooglePlusID() {
		return lightningFighterActivity.getGooglePlusID();
	}
    
    
	@Override
	public String getGooglePlusName() {
		return lightningFighterActivity.getGooglePlusName();
	}
    
    
	@Override
	public LFS getLFSListener() {
		return lfsListener;
	}
    

	
	/**
	 * The swap uses the same lock as onTouch, so no event is lost or seen twice. Events in the
	 * previously returned list go back to the pool first, so a returned list and its events stay
	 * valid only until the next call.
	 */
	public List<TouchEvent> getTouchEvents() {
		synchronized(this) {
			int len = touchEvents.size();
			for(int i = 0; i < len; i++) touchEventPool.free(touchEvents.get(i));
			touchEvents.clear();
			touchEvents.addAll(touchEventsBuffer);
			touchEventsBuffer.clear();
			return touchEvents;
		}
	}	
	
	
	@Override
	public boolean isGameBikeConnected() {
		return lightningFighterActivity.isGameBikeConnected();
	}
	
	public boolean isGameRunning() {
		return isGameRunning;
	}
	
	/**
	 * Back goes to the menu's own handling unless the main menu is showing, where it opens the
	 * exit dialog instead.
	 */
	public void onBackPressed() {
		if(lfUwanMenu.isInMainMenu() == false) { lfUwanMenu.onBackPressed(); } 
		else { askExitGame(); }
	}
	
	public void onCreate(LightningFighterActivity lightningFighterActivity) {
		this.lightningFighterActivity = lightningFighterActivity;
		
		// For Full Screen and No Header
		lightningFighterActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		lightningFighterActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                                                      WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The same display size goes to SystemUtility, the renderer and the menu, so all three
		// share one pixel coordinate space.
		Display display = lightningFighterActivity.getWindowManager().getDefaultDisplay();
		
		systemUtility = SystemUtility.getInstance();
		systemUtility.setLightningFighterAB(this);		
		systemUtility.setContext(lightningFighterActivity, display.getWidth(), display.getHeight());

		glSurfaceView = new GLSurfaceView(lightningFighterActivity);
		uwanRenderer = new UwanRenderer(this, display.getWidth(), display.getHeight());
		
		glSurfaceView.setRenderer(uwanRenderer);
		glSurfaceView.setRenderMode(0);// render only when requested by the game loop
		// setContentView comes after the no-title request above, because the platform rejects
		// window feature requests once content is set.
		lightningFighterActivity.setContentView(glSurfaceView);		
		glSurfaceView.setPreserveEGLContextOnPause(true);	
		
		// Menu and pool are created before the threads start, because both loops and onTouch use
		// them right away.
		lfUwanMenu = new LFUwanMenu(display.getWidth(), display.getHeight());
		Pool.PoolObjectFactory<TouchEvent> factory = new Pool.PoolObjectFactory<TouchEvent>() {
			@Override
			public TouchEvent createObject() {
				return new TouchEvent();
			}
		};
		touchEventPool = new Pool<TouchEvent>(factory, 100);		
		// Starts every slot at -1 so the first move of any pointer is queued as a drag.
		resetTouches();
		
		// start the game loop thread and the loading thread
		(new Thread(this, "game loop")).start();
		(new Thread(this, "loading")).start(); 
	}
	
		
	/**
	 * Setting isGameExit lets both loops in run finish their current pass and return.
	 */
	public void onDestroy() {
		isGameExit = true;
		systemUtility.destroy();		
		lfUwanMenu.exit();
	}
	
	/**
	 * With isGameRunning false the loop stops requesting frames and waits about 330 ms per pass.
	 */
	public void onPause() {
		isGameRunning = false;	
		lfUwanMenu.enterBackground();
		glSurfaceView.onPause();		
	}
	
	
	/**
	 * Clearing the last-touch positions on resume keeps stale coordinates from suppressing the
	 * first drag afterwards.
	 */
	public void onResume() {				
		isGameRunning = true;
		lfUwanMenu.enterForeground(); 
		glSurfaceView.onResume(); 	
		resetTouches();
	}    
    
	/**
	 * The analytics session is tied to the activity's start and stop.
	 */
	public void onStart() {
		FlurryAgent.onStartSession(lightningFighterActivity, "YOUR_FLURRY_API_KEY");
	}
    
	public void onStop() {
		FlurryAgent.onEndSession(lightningFighterActivity);
	}

	
	/**
	 * Always reports the event as consumed. Raw coordinates are multiplied by scaleX and scaleY
	 * and truncated to int before being stored and queued.
	 */
	public boolean onTouch(View view, MotionEvent event) {
		if(IS_MULTITOUCH){
			synchronized(this) {
				int action = event.getAction() & MotionEvent.ACTION_MASK;
				// Example: a second finger going down gives ACTION_POINTER_DOWN with index 1 in
				// these bits, so only slot 1 queues a TOUCH_DOWN below.
				int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
				int pointerCount = event.getPointerCount();
				try{
					for(int i = 0; i < MAX_TOUCHPOINTS; i++) {
						// Slots past the current pointer count are marked free on every event.
						if(i >= pointerCount){
							isTouched[i] = false;
							id[i] = -1;
							continue;
						}
						int pointerId = event.getPointerId(i);
						// Compares the unmasked action, so only a plain move event processes every
						// pointer.
						if(event.getAction() != MotionEvent.ACTION_MOVE && i != pointerIndex) {
							// for up/down/cancel events, only process the pointer the action refers to
							continue;
						}
						switch(action){
						case MotionEvent.ACTION_DOWN: 
						case MotionEvent.ACTION_POINTER_DOWN: {
							TouchEvent touchEvent = touchEventPool.newObject();
							touchEvent.type = TouchEvent.TOUCH_DOWN;
							touchEvent.pointer = pointerId;
							touchEvent.x = touchX[i] = (int)(event.getX(i) * scaleX);
							touchEvent.y = touchY[i] = (int)(event.getY(i) * scaleY);
							touchEvent.holdCount = event.getPointerCount();
							isTouched[i] = true;
							id[i] = pointerId;
							touchEventsBuffer.add(touchEvent);
							break;
						}
						
						case MotionEvent.ACTION_UP:    
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_POINTER_UP: { 
							TouchEvent touchEvent = touchEventPool.newObject();
							touchEvent.type = TouchEvent.TOUCH_UP;
							touchEvent.pointer = pointerId;
							touchEvent.x = touchX[i] = (int)(event.getX(i) * scaleX);
							touchEvent.y = touchY[i] = (int)(event.getY(i) * scaleY);
							touchEvent.holdCount = event.getPointerCount();
							isTouched[i] = false;
							id[i] = -1;
							touchEventsBuffer.add(touchEvent);
							break;
						}
						case MotionEvent.ACTION_MOVE:
							touchX[i] = (int)(event.getX(i) * scaleX);
							touchY[i] = (int)(event.getY(i) * scaleY);
							// A drag is queued only when both x and y differ from the last queued
							// position for this pointer id; a move along one axis alone is not
							// queued.
							if( lastTouchX[pointerId] != touchX[i] && lastTouchY[pointerId] != touchY[i]) {
								TouchEvent touchEvent = touchEventPool.newObject();
								touchEvent.type = TouchEvent.TOUCH_DRAGGED;
								touchEvent.pointer = pointerId;
								touchEvent.x = touchX[i];
								touchEvent.y = touchY[i];
								touchEvent.holdCount = event.getPointerCount();
								isTouched[i] = true;
								id[i] = pointerId;
								touchEventsBuffer.add(touchEvent);
								lastTouchX[pointerId] = touchX[i];
								lastTouchY[pointerId] = touchY[i];
							}
							break;
						}
					}
				} catch (Exception e) { }
				return true;
			}
		}
		else{
			synchronized(this) {
				// One pooled event per call, using only the primary pointer's position.
				TouchEvent touchEvent = touchEventPool.newObject();
				switch(event.getAction()) {
					case MotionEvent.ACTION_DOWN:  touchEvent.type = TouchEvent.TOUCH_DOWN;    isTouched[0] = true; break;        
					case MotionEvent.ACTION_UP:    			
					case MotionEvent.ACTION_CANCEL: touchEvent.type = TouchEvent.TOUCH_UP; 		isTouched[0] = false; break;	
					case MotionEvent.ACTION_MOVE:   touchEvent.type = TouchEvent.TOUCH_DRAGGED;	isTouched[0] = true; break;
					// Any other action returns the unused object to the pool and still consumes
					// the event.
					default: touchEventPool.free(touchEvent); return true;
				}									
				touchEvent.x = touchX[0] = (int)(event.getX() * scaleX);
				touchEvent.y = touchY[0] = (int)(event.getY() * scaleY);		
				touchEventsBuffer.add(touchEvent);				
			}
			return true;
		}
	}
	
	
	public void reloadImages() {
		lfUwanMenu.reloadImages();
	}
	
	@Override
	public void resetTouches() {
		for(int i=0; i<lastTouchX.length; i++) {			
			lastTouchX[i] = -1;
			lastTouchY[i] = -1;			
		}
	}

	
	@Override
	public void run() {
		// Both threads started in onCreate run this method; the thread name picks the loop, and
		// any other name returns at once.
		if(Thread.currentThread().getName().equals("loading")) {
			while(isGameExit == false) {
				lfUwanMenu.loading();
				// The menu decides the pause between loading steps.
				try {Thread.sleep(lfUwanMenu.getLoadingThreadSleepMilliseconds());
				} catch (InterruptedException e) { e.printStackTrace(); }
			}
			return;
		}

		if(Thread.currentThread().getName().equals("game loop")) {
			isGameExit = false;
			isGameRunning = true;
			while(isGameExit == false) {
				long updateDurationMillis = System.currentTimeMillis();
				// Only the render request is timed, so this measures the time spent in
				// requestRender; it is passed to SystemUtility in seconds.
				if(isGameRunning) glSurfaceView.requestRender();				
				updateDurationMillis = System.currentTimeMillis() - updateDurationMillis;
				systemUtility.setTotalTime((double)updateDurationMillis/1000.0);
				// Pass length is 231 ms while resources load, 33 ms while running and 330 ms while
				// paused, each minus the time just measured.
				if(UwanUtility.getInstance().isLoadingResource()){ 	delayWithoutTotalTime(GAME_LOOP_DELAY * 7, updateDurationMillis); }
				else { 	delayWithoutTotalTime(isGameRunning ? GAME_LOOP_DELAY : GAME_LOOP_DELAY * 10, updateDurationMillis);	}	 
			} 
		}
	}
	
	@Override
	public void setAD(boolean closeAD) {
	}
	
	@Override
	public void setGameBikeCalibrationX() {
		lightningFighterActivity.setGameBikeCalibrationX();
	}
    
	@Override
	public void setGameBikeCalibrationY() {
		lightningFighterActivity.setGameBikeCalibrationY();
	}
    
	@Override
	public void setGameBikeResistance(int resistance) {
		lightningFighterActivity.setGameBikeResistance(resistance);
	}
	
	
	public void setLFSListener(LFS lfsListener) {
		this.lfsListener = lfsListener;
	}
	
	
	/**
	 * Must be called after onCreate, which creates glSurfaceView.
	 */
	public void setOnTouchListener(View.OnTouchListener onTouchListener) {
		glSurfaceView.setOnTouchListener(onTouchListener);
	}	
    
	@Override
	public void signInWithGplus() {
		lightningFighterActivity.signInWithGplus();
	}
    
	@Override
	public void signOutFromGplus() {
		lightningFighterActivity.signOutFromGplus();
	}
	
	
	/**
	 * type holds one of the three constants, x and y are scaled pixel coordinates, and pointer and
	 * holdCount are filled only by the multitouch path.
	 */
	public static class TouchEvent {
		public static final int TOUCH_DOWN    = 0;
		public static final int TOUCH_UP      = 1;
		public static final int TOUCH_DRAGGED = 2;
		public int type;
		public int pointer;
		public int x,y;
		public int holdCount;
	}
}
