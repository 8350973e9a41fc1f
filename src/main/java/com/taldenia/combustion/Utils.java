/*
 * Keeps a per-frame counter and wraps camera setup, mouse unprojection and pause toggling for one
 * ScreenBase. logic() must be called once per frame, because toggleGamePaused uses the counter to
 * ignore toggles that come too soon after the last one. Both camera methods replace the shared
 * static ScreenBase.camera. Unless Core.legacyScaling is set, they also overwrite Core.WIDTH and
 * Core.HEIGHT.
 */
package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

public class Utils {

	/**
	 * Screen whose paused flag toggleGamePaused flips.
	 */
	ScreenBase base;
	
	/**
	 * Static, so one setting is shared by every Utils instance; canPause writes it.
	 */
	public static boolean isPausingEnabled = true;
	
	// 'TIMERS'
	int timer = 0;
	
	public Utils(ScreenBase base) {
		
		this.base = base;
		
	}
	
	public void logic() {
		
		// Counts calls since the last accepted toggle; toggleGamePaused reads it and resets it to
		// zero as a debounce.
		timer += 1;
		
	}
	
	/**
	 * Sets the size of the camera and sets the scaling
	 * 
	 * @param width camera width
	 * @param height camera height
	 */
	public void setCameraSize(int width, int height, boolean autoRepos) {
		
		// A new camera object replaces the shared static one rather than resizing it, so code
		// still holding the previous reference keeps the old camera.
		ScreenBase.camera = new OrthographicCamera(width, height);
		
		if(!Core.legacyScaling) {
			
			Core.WIDTH = width;
			Core.HEIGHT = height;
			
		}
		
		if(autoRepos) {
			
			// Integer division centers the view so world (0,0) sits at the bottom-left corner;
			// e.g. width 801 gives x 400.
			ScreenBase.camera.position.set(width / 2, height / 2, 0);
			
		}
		
		ScreenBase.camera.update();
		
	}
	
	public void autoResizeCamera() {
		
		// Desktop sizing uses the monitor's display mode, not the current window size.
		if(Core.Device == "Desktop") {
			
			ScreenBase.camera = new OrthographicCamera(Gdx.graphics.getDisplayMode().width, Gdx.graphics.getDisplayMode().height);
			
			if(!Core.legacyScaling) {
				
				Core.WIDTH = Gdx.graphics.getDisplayMode().width;
				Core.HEIGHT = Gdx.graphics.getDisplayMode().height;
				// Unlike setCameraSize, repositioning here happens only when legacy scaling is
				// off.
				ScreenBase.camera.position.set(Gdx.graphics.getDisplayMode().width / 2, Gdx.graphics.getDisplayMode().height / 2, 0);
				
			}
			
			ScreenBase.camera.update();
			
		} else {
			
			Core.Error("The Method autoResizeCamera() does not currently work on android");
			
		}
		
		
	}
	
	public void UnprojectVector(OrthographicCamera cam, Vector3 vect) {
		
		// Converts the mouse's screen pixels to world coordinates of cam, overwriting vect's
		// contents with the result.
		cam.unproject(vect.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
	}
	
	public void canPause(boolean can) {
		
		isPausingEnabled = can;
		
	}
	
	/**
	 * Toggles the games isPasued variable referenced in ScreenBase
	 * @see {@link ScreenBase#paused}
	 */
	public void toggleGamePaused() {
		
		if(isPausingEnabled) {

			// Debounce: a toggle is accepted only after more than 10 logic() ticks, so a key held
			// every frame flips pause at most once per 11 ticks.
			if(timer > 10) {
				// The sound plays on every accepted toggle, whether pausing or unpausing.
				AssetManager.getSound("default_pause").play();
				if(base.paused) {

					base.paused = false;
					timer = 0;
					
				} else {

					base.paused = true;
					timer = 0;
					
				}
				
				Core.Debug("IS PAUSED: " + base.paused);
				
			}
			
		} else {
			
			// The same debounce limits how often the error is logged.
			if(timer > 10) {
				
				Core.Error("Built in Pausing has been disabled for this Screen/Session");
				timer = 0;
			}
			
		}
		
	}
	
}
