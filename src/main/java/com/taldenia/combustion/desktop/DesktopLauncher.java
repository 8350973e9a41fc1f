/*
 * Starts the desktop build by opening a Lwjgl3 window titled Combustion and running a new Core as
 * its application.
 */
package com.taldenia.combustion.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.taldenia.combustion.Core;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Combustion");
		new Lwjgl3Application(new Core(), config);
	}
}
