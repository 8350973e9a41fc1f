/*
 * Holds the shared particle texture; init, called early in Core.create, loads it.
 */
package com.taldenia.combustion;

import com.badlogic.gdx.graphics.Texture;

public class GraphicsManager_Combustion {
	public static Texture particle;
	
	public static void init() {
		particle = AssetManager.getTexture("bullet");
	}
	
}
