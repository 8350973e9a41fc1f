/*
 * Keeps an ordered list of UI elements with a shared font, and passes each tick and render call to
 * every element in list order.
 */
package com.taldenia.combustion.ui.main;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.ui.component.UIElement;

public class Gui {

	public Array<UIElement> UI = new Array<UIElement>();
	public BitmapFont font;

	public Gui(BitmapFont font) {
		this.font = font;
	}

	public void tick() {

		// UI.size is re-read on every pass, so elements added during a tick are also ticked in the
		// same pass.
		for (int i = 0; i < UI.size; i++) {
			UIElement element = UI.get(i);
			element.tick();
		}
	}

	public void render(SpriteBatch g) {
		// Elements are drawn in list order, so later entries are drawn after earlier ones.
		for (int i = 0; i < this.UI.size; i++) {
			UIElement element = this.UI.get(i);
			element.render(g);
		}
	}
}
