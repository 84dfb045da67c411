package com.calvora.android;

import android.content.Context;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's GL view: Android's GLSurfaceView with the game's own Renderer, which also hears when
 * the view leaves its window (onExit). Render mode 0 draws only when asked (requestRender).
 * Android's view gives no hook around the buffer swap, so logLastSwapDuration is not called here.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView {

	public interface Renderer {
		void onSurfaceCreated(GL10 gl, EglConfigInfo config);
		void onSurfaceChanged(GL10 gl, int width, int height);
		void onDrawFrame(GL10 gl);
		void onExit();
		void logLastSwapDuration(long time, long duration);
	}

	/**
	 * The EGL configuration chosen for the surface.
	 */
	public static class EglConfigInfo {
		public final EGLConfig config;

		public EglConfigInfo(EGLConfig config) {
			this.config = config;
		}
	}

	private Renderer renderer;

	public GLSurfaceView(Context context) {
		super(context);
	}

	public void setRenderer(Renderer renderer) {
		this.renderer = renderer;
		super.setRenderer(new android.opengl.GLSurfaceView.Renderer() {
			@Override
			public void onSurfaceCreated(GL10 gl, EGLConfig config) {
				renderer.onSurfaceCreated(gl, new EglConfigInfo(config));
			}

			@Override
			public void onSurfaceChanged(GL10 gl, int width, int height) {
				renderer.onSurfaceChanged(gl, width, height);
			}

			@Override
			public void onDrawFrame(GL10 gl) {
				renderer.onDrawFrame(gl);
			}
		});
	}

	public Renderer getRenderer() {
		return renderer;
	}

	@Override
	protected void onDetachedFromWindow() {
		// The GL thread ends here.
		super.onDetachedFromWindow();
		if (renderer != null) renderer.onExit();
	}
}
