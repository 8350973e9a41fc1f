package com.taldenia.combustion.ui.component;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.ui.main.Gui;

/**
 * A line of text drawn at x,y with its gui's font.
 */
public class ElementString implements UIElement {

	Gui gui;
	public String text;
	public int x, y;

	public ElementString(Gui gui, String text, int x, int y) {
		this.gui = gui;
		this.text = text;
		this.x = x;
		this.y = y;
	}

	public void tick() {

	}

	public void render(SpriteBatch g) {
		// The font is read from the gui on every draw, so gui.font must be set before the first
		// render.
		gui.font.draw(g, text, x, y);
	}

}
