package com.taldenia.combustion.button;

import com.taldenia.combustion.ScreenBase;

/**
 * Action that switches the main game to the screen given at construction.
 */
public class ButtonAction_SetScreen extends ButtonAction {

	ScreenBase screen; 
	
	public ButtonAction_SetScreen(ScreenBase screen) {

		this.screen = screen;
		
	}
	
	@Override
	public void onClick() {
		
		travelTo(screen);
		
	}

}
