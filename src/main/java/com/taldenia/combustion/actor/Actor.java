/*
 * Game entity with an integer position and size, a texture, an optional player input controller
 * and a list of Task objects. Each tick first runs the controller when the actor is player
 * controlled, then performs every task in list order. Rendering and collision both use the same x,
 * y, width, height box.
 */
package com.taldenia.combustion.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.AssetManager;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.actor.input.InputPlayerMovement;
import com.taldenia.combustion.actor.task.Task;

/**
 * Absract Actor 
 *
 */

// TODO: TASKS
// TODO: MOVEMENT
// TODO: INTERACTABLES
// TODO: SHOOTING
// TODO: HEALTH SYSTEM

public class Actor {

	public int health = 1;
	public int sheild = 1;
	
	/**
	 * x and y are the bottom-left corner used for both drawing and bounds.
	 */
	public int x,y,width,height;
	
	public Texture mySprite;
	
	public boolean isPlayerControlled = false;
	
	/**
	 * All of the Assets that are for the Actor objects
	 */
	public AssetManager assets;
	/**
	 * INFORMATION HANDLING
	 */
	public Array<Task> tasks = new Array<Task>();
	/**
	 * Player INPUT event handling from this class
	 */
	public InputPlayerMovement playerController;
	
	public Actor(int x, int y) {
		
		// Reads the main instance's asset manager, so Core.getMain() must be set before any Actor
		// is built.
		assets = Core.getMain().asset;
		
		this.x = x;
		this.y = y;
		
		// Every actor built this way gets a controller, but it is only ticked when
		// isPlayerControlled is true.
		playerController = new InputPlayerMovement(this);
		
		width = 32;
		height = 32;
		
	}

	/**
	 * Leaves position and size at zero and playerController null, so tick() only works while
	 * isPlayerControlled stays false.
	 */
	public Actor() {
		
		assets = Core.getMain().asset;
		

		
		
	}
	
	public void tick() {
		
		if(isPlayerControlled) {
			
			// Input is applied before tasks, so tasks see the position after this frame's
			// movement.
			playerController.tick();
			
		}
		// Tasks
		for(int i = 0; i < tasks.size; i++) {
			
			Task task = tasks.get(i);
			
			task.Preform(this);
			
		}
		
	}
	
	public void render(SpriteBatch batch) {
		
		batch.draw(mySprite, x, y, width, height);
		
	}
	
	public Rectangle Bounds() {
		// Builds a new Rectangle on each call.
		return new Rectangle(x,y,width,height);
	}
	
	public boolean isCollidingWith(Actor other) {
		
		// libGDX overlaps uses strict comparisons, so boxes that only share an edge do not
		// collide.
		if(Bounds().overlaps(other.Bounds())) {
			
			return true;
			
		} else {
			
			return false;
			
		}
		
	}

	public void setActorPos(int x, int y) {
		
		this.x = x;
		this.y = y;
		
	}
	
	
	
}
