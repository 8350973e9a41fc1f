/*
 * Holds one particle's texture, position, size and tint, and advances it by one step on each
 * render call. Each step counts the timer, can raise the particle a pixel and fade it, then draws
 * it with its tint. Once the timer passes the limit, the particle removes itself from the screen's
 * particle list.
 */
package com.taldenia.combustion.particles;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.taldenia.combustion.ScreenBase;

/**
 * A short-lived tinted sprite, drawn by its screen until its timer passes the limit.
 */
public class Particle {

	public Texture texture;
	public float x, y;
	public int width, height;
	public Color color = new Color(Color.WHITE);
	/**
	 * Keeps the starting opacity apart from color.a, so the fade scales down from the value that
	 * was set instead of compounding each frame: with alpha 0.8 and a limit of 20, step 10 draws
	 * at 0.4.
	 */
	float alpha = 1;
	boolean fade, moveUp;
	int timer, timerLimit;

	public Particle(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void setFade(boolean fade) {
		this.fade = fade;
	}

	public void setColor(Color color) {
		this.color.set(color);
		alpha = color.a;
	}

	public void setMoveUp(boolean moveUp) {
		this.moveUp = moveUp;
	}

	public void setTimerLimit(int timerLimit) {
		this.timerLimit = timerLimit;
	}

	public void render(SpriteBatch g, ScreenBase base) {
		timer++;
		if (moveUp)
			y++;
		// Fades out evenly over the timer.
		if (fade)
			color.a = alpha * Math.max(0, 1 - (float) timer / timerLimit);
		g.setColor(color);
		g.draw(texture, x, y, width, height);
		g.setColor(Color.WHITE);
		// The particle is still drawn on the frame that removes it, when timer is timerLimit + 1,
		// and removal matches by identity, so it drops only this object.
		if (timer > timerLimit)
			base.particles.removeValue(this, true);
	}

}
