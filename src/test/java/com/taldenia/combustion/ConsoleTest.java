/*
 * Types into the debug console with real X key events: Backspace leaves the line empty, and typed
 * letters build the command. Control characters fed straight to the input processor are ignored,
 * and Return runs exit, which ends the app.
 */
package com.taldenia.combustion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.Gdx;

public class ConsoleTest {

	@Test
	public void typedCommandRunsAndExitEndsTheApp() throws Exception {
		App.start();
		App.xdotool("keydown", "BackSpace");
		App.xdotool("keyup", "BackSpace");
		assertEquals("", App.run(() -> DebugScreen.command));
		App.xdotool("type", "exit");
		assertEquals("exit", App.run(() -> {
			Gdx.input.getInputProcessor().keyTyped('\b');
			Gdx.input.getInputProcessor().keyTyped('\n');
			Gdx.input.getInputProcessor().keyTyped('\r');
			return DebugScreen.command;
		}));
		new ProcessBuilder("xdotool", "keydown", "Return").start().waitFor();
		App.assertEnded();
		// Return is released after the app has ended, so the key is not left held down in the X
		// server.
		new ProcessBuilder("xdotool", "keyup", "Return").start().waitFor();
	}
}
