package com.taldenia.combustion.input;

import com.badlogic.gdx.InputAdapter;
import com.taldenia.combustion.DebugScreen;

/**
 * Types into the debug console: every printable character is appended to the command line.
 * Backspace and Enter are read by DebugScreen.tick, so control characters are left out.
 */
public class KeyboardListener extends InputAdapter {

	@Override
	public boolean keyTyped(char character) {
		// Backspace and Enter would otherwise end up as text in the command. Returning false
		// leaves them to be handled elsewhere.
		if (Character.isISOControl(character))
			return false;
		DebugScreen.command += character;
		return true;
	}

}
