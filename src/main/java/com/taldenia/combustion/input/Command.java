package com.taldenia.combustion.input;

import com.badlogic.gdx.Gdx;
import com.taldenia.combustion.DebugScreen;

/**
 * Prints the shared static DebugScreen.command and exits the application when it is exactly
 * "exit".
 */
public class Command {

	public DebugScreen debug;
	
	public Command(DebugScreen debug) {
		
		this.debug = debug;
		
	}
	
	public void check() {
		
		System.out.println(DebugScreen.command);
		
		// The match is case sensitive, and command must be non-null.
		if (DebugScreen.command.equals("exit")) {
			Gdx.app.exit();
			System.out.println("moo");
		}
		System.out.println();
		
	}
	
}
