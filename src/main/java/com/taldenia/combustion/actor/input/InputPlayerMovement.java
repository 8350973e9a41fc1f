/*
 * Moves the owning actor by speed pixels for each held direction key, polled from Gdx.input, and
 * records the held directions in the isUp, isDown, isLeft and isRight flags. wasd() and
 * arrowKeys() are separate schemes for the caller to choose. Actor.tick calls tick(), which has no
 * body, so movement only happens where one of those two methods is called.
 */
package com.taldenia.combustion.actor.input;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.taldenia.combustion.actor.Actor;

/**
 * 
 * Class that handles the in-game events of the player
 *
 */
public class InputPlayerMovement {
	
	Actor actor;
	
	/**
	 * Starts at 0 until set, so keys update the flags but do not move the actor.
	 */
	public int speed;
	
	public boolean isLeft, isRight, isUp, isDown;
	
	// TODO: DYNAMISCHE BOTSING
	public boolean playerColided = false;
	
	public boolean leftEnabled, rightEnabled, upEnabled, downEnabled, Wenabled, Aenabled, Senabled, Denabled;
	
	public InputPlayerMovement(Actor actor) {

		this.actor = actor;
		
	}
	
	public void LockMovement(Input.Keys key) {
		
	}
	
	public void tick() {
		
		
		
	}
	
	/**
	 * Wasd key movement of the player
	 */
	public void wasd() {
		
		// While playerColided is true nothing moves, and the direction flags keep their last
		// values.
		if(!playerColided) {
			
			// Opposite keys cancel out: with speed 4, holding W and S gives y + 4 − 4, yet both
			// isUp and isDown become true.
			if (Gdx.input.isKeyPressed(Input.Keys.W)) {
				actor.y += speed;
				isUp = true;
			} else {
				isUp = false;
			}
	
			if (Gdx.input.isKeyPressed(Input.Keys.S)) {
				actor.y -= speed;
				isDown = true;
			} else {
				isDown = false;
			}
	
			// Axes are independent, so W plus D moves speed pixels on each axis in the same call.
			if (Gdx.input.isKeyPressed(Input.Keys.A)) {
				actor.x -= speed;
				isLeft = true;
			} else {
				isLeft = false;
			}
	
			if (Gdx.input.isKeyPressed(Input.Keys.D)) {
				actor.x += speed;
				isRight = true;
			} else {
				isRight = false;
			}
			
		}

	}

	/**
	 * Arrow Keys movement of the player
	 */
	public void arrowKeys() {
		
		// Same rules as wasd(), using the arrow keys.
		if(!playerColided) {
			
			if (Gdx.input.isKeyPressed(Input.Keys.UP)) {
				actor.y += speed;
				isUp = true;
			} else {
				isUp = false;
			}
	
			if (Gdx.input.isKeyPressed(Input.Keys.DOWN)) {
				actor.y -= speed;
				isDown = true;
			} else {
				isDown = false;
			}
	
			if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
				actor.x -= speed;
				isLeft = true;
			} else {
				isLeft = false;
			}
	
			if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
				actor.x += speed;
				isRight = true;
			} else {
				isRight = false;
			}
			
		}

	}
	
}
