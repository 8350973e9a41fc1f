/*
 * Console-style debug overlay that Core.render draws while its debugScreen flag is on. render
 * prints the framework version and the loaded texture and sprite counts near the top-left, and
 * tick polls keys for the command line.
 */
package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.input.Command;

public class DebugScreen {
	
	public BitmapFont font;
	/**
	 * Static, so the command text is shared by every instance.
	 */
	public static String command;
	
	public Texture logo;
	public Texture bg;
	Command commands;
	
	int timer=10;
	
	
	public DebugScreen(){
		commands = new Command(this);
		command = "Combustion console hit backspace and start typing";
		font = new BitmapFont(Gdx.files.internal("font.fnt"));
		logo = AssetManager.getTexture("logosmall_new");
		bg = AssetManager.getTexture("gui_default");

	}
	
	public void tick() {
				
		
			// Keys are polled, so holding BACKSPACE clears the whole command every frame, and
			// holding ENTER runs check every frame.
			if(Gdx.input.isKeyPressed(Input.Keys.BACKSPACE)) {
			command = "";
			}
			if(Gdx.input.isKeyPressed(Input.Keys.ENTER)) {
			commands.check();
			}
		
	}
	
	public void render(SpriteBatch g) {
		timer++;
		font.setColor(Color.WHITE);
		
		font.getData().setScale(0.6f,0.6f);
		// Text is placed from the top edge downward.
		font.draw(g, "Combustion "+Core.VERSION_STRING, 20, Core.HEIGHT-10);
	
	
		font.getData().setScale(0.3f,0.3f);
		font.draw(g, "Loaded assets: ", 20, Core.HEIGHT-35);
		font.draw(g, "Textures:  "+Core.getMain().asset.getLoadedTextures(), 20, Core.HEIGHT-52);
		font.draw(g, "Sprites:  "+Core.getMain().asset.getLoadedSprites(), 160, Core.HEIGHT-52);
	

	}
	
}
