package com.taldenia.combustion.particles;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.taldenia.combustion.ScreenBase;

/**
 * An explosion particle: flies out from its spawn point in a random direction of its own.
 */
public class SSU_ParticleExplosion extends Particle {

	float speedX, speedY;

	public SSU_ParticleExplosion(Texture texture, int x, int y, int width, int height) {
		super(texture, x, y, width, height);
		// The direction covers the full circle in radians and the speed is 1 to 4 pixels per
		// frame. Both are picked once, so each particle flies in a straight line.
		float angle = MathUtils.random(MathUtils.PI2);
		float speed = MathUtils.random(1f, 4f);
		speedX = MathUtils.cos(angle) * speed;
		speedY = MathUtils.sin(angle) * speed;
	}

	@Override
	public void render(SpriteBatch g, ScreenBase base) {
		x += speedX;
		y += speedY;
		// Moves before the base render, so even the first frame is drawn away from the spawn
		// point.
		super.render(g, base);
	}

}
