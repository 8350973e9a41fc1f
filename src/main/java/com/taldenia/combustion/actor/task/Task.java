package com.taldenia.combustion.actor.task;

import com.taldenia.combustion.actor.Actor;

/**
 * Base task does nothing; subclasses override Preform to act on the actor each tick.
 */
public class Task {
	
	public Task() {
	
	}
	
	/**
	 * Preforms this task if the conditions are met
	 * 
	 * @param actor
	 */
	public void Preform(Actor actor) {
		
	}
	
	
}
