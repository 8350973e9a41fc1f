package com.taldenia.combustion.input;

import com.badlogic.gdx.Gdx;

import java.util.HashMap;

/**
 * App-wide static map from binding names to key codes. setKey overwrites an existing name, and
 * getKey returns null for unknown names. isKeyBindPressed polls a raw key code directly without
 * consulting the map.
 */
public class KeyBinds {

	private static HashMap<String, Integer> UsedKeys = new HashMap<String, Integer>();
	
	public static void setKey(String keyName, int keyCode) {
		
		UsedKeys.put(keyName, keyCode);
		
	}
	
	public static Integer getKey(String keyName) { 
		
		return UsedKeys.get(keyName); 

		
	}
	
	public static boolean isKeyBindPressed(int keyCode) {
		
		if(Gdx.input.isKeyPressed(keyCode)) 
			return true;
		else
			return false;
		
	}
	
	
	
}
