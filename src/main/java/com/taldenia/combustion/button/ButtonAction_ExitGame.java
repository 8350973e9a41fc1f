package com.taldenia.combustion.button;

/**
 * Action that quits the application when clicked.
 */
public class ButtonAction_ExitGame extends ButtonAction {

	@Override
	public void onClick() {
		exitGame();
	}

}
