/*
 * Base click action whose onClick only logs an error; subclasses override it and use the travelTo
 * and exitGame helpers.
 */
package com.taldenia.combustion.button;

import com.badlogic.gdx.Gdx;
import com.taldenia.combustion.Core;
import com.taldenia.combustion.ScreenBase;

public class ButtonAction {

	public void onClick() {
		Core.Error("This button has no proper action or the super is being called");
	}
	
	public void travelTo(ScreenBase to) {
		Core.getMain().setScreenTo(to);
	}
	
	public void exitGame() {
		Gdx.app.exit();
	}

	
	
}
