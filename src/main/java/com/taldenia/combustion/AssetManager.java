/*
 * Lazily loads images, sounds, music and 3D models by bare name and caches them in static maps, so
 * every caller and every instance shares one copy per name. Each getter builds its path as
 * directory + name + extension and loads only on the first request; for example
 * getTexture("bullet") reads "img/bullet.png".
 */
package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g3d.Model;

import java.util.HashMap;

public class AssetManager {
	public static String imageDir = "img/";
	public static String soundDir = "sound/";
	public static String modelDir = "model/";
	private static HashMap<String, Texture> textures;	
	private static HashMap<String, Sprite> sprites;
	private static HashMap<String, Sound> sounds;
	private static HashMap<String, Music> music;
	private static HashMap<String, Model> models;
	/**
	 * libGDX's asset loader, used here only by get3DModel.
	 */
	static com.badlogic.gdx.assets.AssetManager asset;
	static {
		textures = new HashMap<String, Texture>();
		sprites = new HashMap<String, Sprite>();
		sounds = new HashMap<String, Sound>();
		music = new HashMap<String, Music>();
		models = new HashMap<String, Model>();
		asset = new com.badlogic.gdx.assets.AssetManager();
	}

	public static Texture getTexture(String s) {
//		Just in time Loading
		if (!textures.containsKey(s)) {
			textures.put(s, new Texture(imageDir + s + ".png"));
		}
		return textures.get(s);
	}

	public static Sprite getSprite(String s) {
		if (!sprites.containsKey(s)) {
			// Loads its own Texture instead of going through getTexture. An image used both as a
			// sprite and as a texture is therefore loaded twice, and this copy is not counted in
			// textures.
			Texture tex = new Texture(imageDir + s + ".png");		
			sprites.put(s, new Sprite(tex));
		}
		return sprites.get(s);
	}

	public static com.badlogic.gdx.audio.Sound getSound(String s) {
		if (!sounds.containsKey(s)) {
			sounds.put(s, Gdx.audio.newSound(Gdx.files.internal(soundDir + s + ".ogg")));
		}
		return sounds.get(s);
	}

	public static Model get3DModel(String s) {
		if (!models.containsKey(s)) {
			asset.load(modelDir + s + ".obj",Model.class);
			// finishLoading blocks until the queued model is ready, so get can be called right
			// after.
			asset.finishLoading();
			Model m = asset.get(modelDir+s+".obj", Model.class);
			models.put(s, m);
		}
		return models.get(s);
	}
	
	public static Music getMusic(String s) {
		if (!music.containsKey(s)) {
			music.put(s,
					Gdx.audio.newMusic(Gdx.files.internal(soundDir + s + ".ogg")));
		}
		return music.get(s);
	}
	
	/**
	 * Reads the static map, so any instance reports the same count.
	 */
	public int getLoadedTextures() {
		return textures.size();		
	}
	
	public int getLoadedSprites() {
		return sprites.size();
	}
}
