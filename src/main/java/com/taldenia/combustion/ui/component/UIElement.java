package com.taldenia.combustion.ui.component;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * An element of a Gui, ticked and drawn by it each frame.
 */
public interface UIElement {

	/**
	 * tick updates state. render only draws, into a batch the caller has already begun.
	 */
	public void tick();

	public void render(SpriteBatch g);

}
