/*
 * Full-screen splash screen that plays a bundled raw video, then opens LightningFighterActivity. A
 * touch, the end of playback or a playback error each lead there: they start the next activity and
 * finish this one, so the splash does not stay on the back stack. isPause links onPause and
 * onResume so that playback is resumed only after an actual pause.
 */
package com.calvora.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.VideoView;

import com.calvora.lf.R;

public class COCOLogoActivity extends Activity {
	VideoView mVideoView;
	private Uri mUri;
	private boolean isPause = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView; if called later, it throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				                          WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.cocolog);
		mVideoView = (VideoView) findViewById(R.id.v_logo);
		// The video is addressed by an android.resource URI built from the package name and the
		// raw resource id.
		mUri = Uri.parse("android.resource://" + getPackageName()
                + "/" + R.raw.cocolog);
		mVideoView.setVideoURI(mUri);
		mVideoView.setFocusable(true);

		mVideoView.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				Log.e("LF2_DEBUG","onTouch...");
				Intent intent = new Intent(COCOLogoActivity.this,LightningFighterActivity.class);
				startActivity(intent);
				COCOLogoActivity.this.finish();
				return false;
			}
		});

		mVideoView.setOnCompletionListener(new OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				Log.e("LF2_DEBUG","onCompletion...");
				Intent intent = new Intent(COCOLogoActivity.this,LightningFighterActivity.class);
				startActivity(intent);
				COCOLogoActivity.this.finish();
			}

		});
		
		mVideoView.setOnPreparedListener(new OnPreparedListener(){

			public void onPrepared(MediaPlayer mp) {
				Log.e("LF2_DEBUG","onPrepared...");
				// This guard keeps a video that is already playing from being started again.
				if(!mVideoView.isPlaying()){
					mVideoView.start();
				}
			}

		});

		mVideoView.setOnErrorListener(new OnErrorListener() {
			
			public boolean onError(MediaPlayer mp, int what, int extra) {
				Log.e("LF2_DEBUG","onError...");
				Log.e("LF2_DEBUG","what = " + what + ", extra = " + extra);
				Intent intent = new Intent(COCOLogoActivity.this,LightningFighterActivity.class);
				startActivity(intent);
				COCOLogoActivity.this.finish();
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own and does not call the completion listener.
				return true;
			}
		});
		
	}

	@Override
	protected void onResume() {
		Log.e("LF2_DEBUG","onResume...");
		// On the first onResume after onCreate the flag is false, and the prepared listener starts
		// playback instead.
		if(isPause){
			mVideoView.resume();
			isPause = false;
		}
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
	    Log.e("LF2_DEBUG","onPause...");
		// The flag records the pause so the next onResume calls resume.
		mVideoView.pause();
		isPause = true;
		super.onPause();
	}

}
