/*
 * Global static access points to engine objects, filled in by Core.create, plus console logging;
 * Error prints only when Device is "Desktop".
 */
package com.taldenia.combustion;

public class Combustion {
	/**
	 * Global Access for using the Engine
	 */
	public static Core Core;
	public static AssetManager AssetManager;
	public static Files Files;
	public static Utils Utils;
	public static Actions Actions;
	
	public static void Debug(String Text) {
		System.out.println("[COMBUSTION]: "+Text);
	}
	public static void Error(String Text) {
		if (Core.Device.equals("Desktop")) {
			System.out.println("[COMBUSTION-ERROR]: "+Text);
		}
	}
}
