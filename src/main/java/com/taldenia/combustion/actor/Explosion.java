/*
 * Actor that grows by 9 pixels in width and height on each tick, then removes itself from its
 * screen's actor list.
 */
package com.taldenia.combustion.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.ScreenBase;

public class Explosion extends Actor {

	int degradeTime = 0;
	
	ScreenBase base;
	
	public Explosion(int x, int y, ScreenBase b) {
		
		super(x,y);
		
		mySprite = b.explosion;
		
		width = 32;
		height = 32;
		
		base = b;
		
	}
	
	@Override
	public void tick() {
		
		super.tick();
		
		degradeTime += 1;
		
		// Ticks 1 to 29 grow the box, reaching 32 + 29 × 9 = 293 pixels; tick 30 removes it. x and
		// y stay fixed, so growth extends right and up only.
		if(degradeTime < 30) {
			
			width += 9;
			height += 9;
			
		} else {
			
			// Identity removal (true) removes only this instance.
			base.actors.removeValue(this, true);
			
		}
		
	}
	
	@Override 
	public void render(SpriteBatch b) {
		super.render(b);
	}
	
}
