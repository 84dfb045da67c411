/*
 * Draws frames for LightningFighter on its GL surface: onSurfaceCreated sets up a pixel-sized
 * orthographic projection and shares the GL object with the graphics and utility singletons, and
 * onDrawFrame runs one game step per frame while the game is running.
 */
package com.calvora.android;

import com.calvora.game.util.UwanUtility;
import com.calvora.system.SystemGraphics;
import com.calvora.system.SystemUtility;

import javax.microedition.khronos.opengles.GL10;

public class UwanRenderer implements GLSurfaceView.Renderer {
	
    private final LightningFighter     lightningFighter;
    private final int                  screenWidth;
    private final int                  screenHeight;    
    public GL10 lastGL;   
    public UwanRenderer(LightningFighter glf, int width, int height) {
        lightningFighter = glf;
        screenWidth = width;
        screenHeight = height;
        lastGL = null;
    } 	
	
    @Override
    public void onDrawFrame(GL10 gl) {
    	   	
		if (lightningFighter.isGameRunning())
		{
			// timer slots: 0 = update, 1 = paint, 2 = whole frame
			UwanUtility.getInstance().recordStartTime(2);			
			try {		
				// Touches are delivered before update so this frame's logic sees them.
				lightningFighter.flushTouchEvents();
				UwanUtility.getInstance().recordStartTime(0);
				LightningFighter.lfUwanMenu.update();
				UwanUtility.getInstance().recordTotalTime(0);
				
				UwanUtility.getInstance().recordStartTime(1);
				LightningFighter.lfUwanMenu.paint();
			} catch (Exception e) { 
				e.printStackTrace(); 
			} 
			SystemGraphics.getInstance().flushAll();
			UwanUtility.getInstance().recordTotalTime(1);
			UwanUtility.getInstance().recordTotalTime(2);
		}	
    }
    
    @Override
    public void onExit() {
    }

   
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }
    
    
    @Override
    public void logLastSwapDuration(long time, long duration) {
    }
    
   
    @Override
    public void onSurfaceCreated(GL10 gl,
    		                     GLSurfaceView.EglConfigInfo egl) {  
    	// On the first creation lastGL is null and nothing reloads; on a later creation with a
    	// different GL object, images are loaded again for the new one.
    	if(lastGL != null){ if(gl != lastGL) { lightningFighter.reloadImages(); } }    	

        gl.glViewport(0, 0, screenWidth, screenHeight);        
        gl.glMatrixMode(GL10.GL_PROJECTION);    
        gl.glLoadIdentity();           
        // Maps one unit to one pixel with the origin at the bottom-left and y growing upward; on a
        // 480x800 screen, (0, 800) is the top-left corner.
        gl.glOrthof(0, screenWidth, 0, screenHeight, -1.0f, 1.0f);     
        gl.glMatrixMode(GL10.GL_MODELVIEW);   	  
          
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glEnable(GL10.GL_BLEND);     
        
        // Both singletons get the new GL object before any frame is drawn with it.
        SystemGraphics.getInstance().setGL(gl);
        SystemUtility.getInstance().setGL(gl);
        lastGL = gl;
    }

}
