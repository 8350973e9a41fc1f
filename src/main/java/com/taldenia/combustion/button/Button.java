/*
 * Clickable textured rectangle. tick() unprojects the mouse through cam into world coordinates,
 * and if the pointer is inside the bounds on a new touch, onClick forwards to the current
 * ButtonAction. The action defaults to Core.getMain().action at construction, and setAction
 * replaces it.
 */
package com.taldenia.combustion.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.taldenia.combustion.Core;

public class Button {

	float x,y;
	
	int width, height;
	
	Texture texture;
	
	private Vector3 mouse;
	
	OrthographicCamera cam;
	
	/**
	 * Field initializers run before the constructor body, so Core.getMain() must exist whenever a
	 * Button is created.
	 */
	private ButtonAction action = Core.getMain().action;
	
	public Button(float x, float y, Texture buttonSprite, OrthographicCamera cam) {
		
		this.cam = cam;
		
		this.x = x;
		this.y = y;
		texture = buttonSprite;
		
		// Set Texture Width
		width = texture.getWidth();
		// Size comes from the texture's pixel dimensions, so this constructor needs a non-null
		// texture.
		height = texture.getHeight();
		
		// One vector is reused by every tick instead of allocating a new one each frame.
		mouse = new Vector3(0,0,0);
		
	}
	
	public Button(float x, float y, int width, int height, Texture buttonSprite, OrthographicCamera cam) {
		
		this.cam = cam;
		
		this.x = x;
		this.y = y;
		
		this.width = width;
		this.height = height;
		
		texture = buttonSprite;
		
		mouse = new Vector3(0,0,0);
		
	}
	
	public void tick() {
		// Screen y grows downward; unproject converts it into the camera's world space to match
		// the bounds.
		cam.unproject(mouse.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		if(Bounds().contains(mouse.x, mouse.y)) {
			
			// justTouched is true only on the first frame of a press, so holding the button fires
			// once.
			if(Gdx.input.justTouched())
				onClick();
			
		}
		
	}
	
	public void onClick() {
		
		action.onClick();
		
	}
	
	public void render(SpriteBatch b) {
		b.draw(texture, x, y, width, height);
	}
	
	public Rectangle Bounds() {
		return new Rectangle(x,y,width,height);
	}

	public ButtonAction getAction() {
		return action;
	}

	public void setAction(ButtonAction action) {
		this.action = action;
	}
	
}
