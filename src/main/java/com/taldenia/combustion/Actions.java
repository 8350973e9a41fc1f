/*
 * Static helpers that build fading, upward-moving particles and append them to a screen's
 * particles array, which ScreenBase.render draws each frame. Both explosion shortcuts pass a
 * colour set to the array overload, which loops once per particle. The addParticle overloads add a
 * single particle.
 */
package com.taldenia.combustion;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.taldenia.combustion.particles.Particle;
import com.taldenia.combustion.particles.SSU_ParticleExplosion;

public class Actions {
	public static void createRainbowExplosion(ScreenBase game,int pos1,int pos2,int explodeSize) {
		Color[] colors = new Color[] { Color.BLACK, Color.BLUE, Color.CLEAR,
				Color.CYAN, Color.DARK_GRAY, Color.GRAY, Color.GREEN,
				Color.LIGHT_GRAY, Color.MAGENTA, Color.MAROON, Color.NAVY,
				Color.OLIVE, Color.ORANGE, Color.PINK, Color.PURPLE, Color.RED,
				Color.TEAL, Color.WHITE, Color.YELLOW };
		createStarSpeedUniverseExplosion(game, pos1, pos2, explodeSize,
				colors);
	}

	public static void createStarSpeedUniverseExplosion(ScreenBase game,int pos1,int pos2,int explodeSize) {
		Color[] colors = new Color[] { Color.RED, Color.ORANGE, Color.YELLOW };
		createStarSpeedUniverseExplosion(game, pos1, pos2, explodeSize, colors);
	}
	
	public static void createStarSpeedUniverseExplosion(ScreenBase game,int pos1,int pos2,int explodeSize, Color[] colors) {
		
		for (int i = 0; i < explodeSize; i++) {
			// MathUtils.random(0, 16) is inclusive, so each particle side is 48 - rand, between 32
			// and 48 pixels. An explodeSize of zero or less adds nothing.
			int rand = MathUtils.random(0, 16);
			// The index runs from 0 to length-1 inclusive, so colors must hold at least one entry.
			Color c = colors[MathUtils.random(colors.length - 1)];
			Particle p = new SSU_ParticleExplosion(
					GraphicsManager_Combustion.particle, pos1, pos2,
					48-rand, 48-rand);
			p.setFade(true);
			p.setColor(c);
			p.setMoveUp(true);
			p.setTimerLimit(30);
			game.particles.add(p);
		}

	}

	public static void addParticle(ScreenBase game,int pos1,int pos2,Color c){
		Particle p = new Particle(
				GraphicsManager_Combustion.particle, pos1, pos2, 48, 48);
		p.setFade(true);
		p.setColor(c);
		p.setMoveUp(true);
		p.setTimerLimit(8);
		game.particles.add(p);
	}
	
	public static void addParticle(ScreenBase game,Texture t,int pos1,int pos2,Color c,int time){
		Particle p = new Particle(
				t, pos1, pos2, t.getWidth(), t.getHeight());
		p.setFade(true);
		p.setColor(c);
		p.setMoveUp(true);
		p.setTimerLimit(time);
		game.particles.add(p);
	}
	
	public static void addParticle(ScreenBase game,Particle p){
		game.particles.add(p);
	}
	
	
}
