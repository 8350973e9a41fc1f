/*
 * Drives one Button through three kinds of action on the render thread. The default action only
 * logs an error. A set-screen action makes the target both Core.currentScreen and the shown
 * screen, with its utils filled in. The exit action ends the shared application, so it has to run
 * last.
 */
package com.taldenia.combustion;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.button.ButtonAction_ExitGame;
import com.taldenia.combustion.button.ButtonAction_SetScreen;

public class ButtonsTest {

	@Test
	public void buttonsSwitchScreensLogAndExit() throws Exception {
		ScreenBase target = App.run(() -> new ScreenBase());
		Button button = App.run(() -> new Button(0, 0, 10, 10, AssetManager.getTexture("bullet"), ScreenBase.camera));
		App.run(() -> {
			// A new button starts with the action object that Core holds.
			assertSame(Core.getMain().action, button.getAction());
			button.onClick();
			button.setAction(new ButtonAction_SetScreen(target));
			button.onClick();
			return null;
		});
		assertTrue(App.log.toString().contains(
				"[COMBUSTION-ERROR]: This button has no proper action or the super is being called\n"));
		assertSame(target, Core.currentScreen);
		assertTrue(App.run(() -> Core.getMain().getScreen() == target && target.utils != null));
		button.setAction(new ButtonAction_ExitGame());
		App.run(() -> {
			button.onClick();
			return null;
		});
		App.assertEnded();
	}
}
