package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.taldenia.combustion.actor.Actor;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.particles.Particle;
import com.taldenia.combustion.ui.component.ElementString;
import com.taldenia.combustion.ui.component.UiControlSlider;
import com.taldenia.combustion.ui.main.Gui;

/**
 * Primary Screen
 */
public class ScreenBase implements Screen {

	/**
	 * Used to Contain Actor's
	 * 
	 * @see Actor
	 */
	public Array<Actor> actors = new Array<Actor>();

	/**
	 * Used to Contain Particles's
	 * 
	 * @see Particle
	 */
	public Array<Particle> particles = new Array<Particle>();

	/**
	 * Used to Contain Button's
	 */
	public Array<Button> buttons = new Array<Button>();

	public static long endTime;
	/**
	 * Static and set when the class first loads, so it keeps the camera Core held at that moment,
	 * and Core.create must already have run.
	 */
	public static OrthographicCamera camera = Core.getMain().camera;
	/** Temporary sprite batch for rendering */
	public SpriteBatch g = Core.getMain().g;
	/** Temporary sprite batch for rendering */
	public SpriteBatch g2 = Core.getMain().g2;
	/** Temporary shape renderer for rendering */
	public ShapeRenderer r = Core.getMain().r;
	public BitmapFont font;
	public Texture test;
	public Utils utils;
	ElementString text;
	Gui gui;
	/**
	 * True if we are paused, otherwise false
	 */
	public boolean paused = false;
	public AssetManager assets = Core.getMain().asset;
	public Texture explosion;
	public UiControlSlider activeSlider;
	private String errorMsg;
	
	public Vector3 mousePos;
	@Override
	public void show() {
		
		if(mousePos == null){
			mousePos = new Vector3(0,0,0);
		}
		
		// Reused if set, so showing the same screen again keeps its Utils.
		if(utils == null)
			utils = new Utils(this);
		Combustion.Utils = utils;
		
		// Fixes the camera to CAM_WIDTH by CAM_HEIGHT each time the screen is shown.
		if(camera != null)
			utils.setCameraSize(Core.CAM_WIDTH, Core.CAM_HEIGHT, true);
		if(camera != null)
			camera.update();
		Core.Debug("New Screen Loading (" + this.getClass().getName() +")");
		Core.Debug("Total Textures Loaded: " + assets.getLoadedTextures());
		Core.Debug("Total Sprites Loaded: " + assets.getLoadedSprites());
		Core.Debug("Free Memory: " +(Runtime.getRuntime().freeMemory())+" bytes");
		// Startup time is logged only once, on the first screen shown after create.
		if (!Core.counted) {
			endTime = System.currentTimeMillis();
			Core.Debug("Game Started in: " + (endTime - Core.startTime) + "ms");
			// A start slower than 300 ms is reported as an error, on desktop only.
			if(endTime - Core.startTime > 300) {
				Core.Error("Game Started in: " + (endTime - Core.startTime) + "ms"+ " That's a bit slow");
			}
			Core.counted = true;
		}
		if(gui == null)
		gui = new Gui(Core.font);

		if(text == null) {
			text = new ElementString(gui, "123",200,200);
			gui.UI.add(text);
		}
		Core.setGui(gui);
		
	}
	
	public void MenuTick() {
		utils.logic();
		if (Gdx.input.isKeyPressed(Input.Keys.P)) {
			utils.toggleGamePaused();
		}
		for (int i = 0; i < buttons.size; i++) {
			Button b = buttons.get(i);
			b.tick();
		}
	}

	public void Gametick() {
		for (int i = 0; i < actors.size; i++) {
			Actor a = actors.get(i);
			a.tick();
		}
	}
	
	@Override
	public void render(float delta) {
		// Turns the pointer position into world coordinates before the tick logic uses mousePos.
		camera.unproject(mousePos.set(Gdx.input.getX(), Gdx.input.getY(),0f));
  		// Menu logic and buttons still run while paused; only actors stop.
  		MenuTick();
		if (!paused) {
			Gametick();
		}
		

		// The projection is set before begin so this batch draws in camera space.
		g.setProjectionMatrix(camera.combined);
		r.setProjectionMatrix(camera.combined);
		g.begin();
        	

			// Draw order puts actors below particles and particles below buttons.
			for (int i = 0; i < actors.size; i++) {
				Actor a = actors.get(i);
				a.render(g);
			}


			for (int i = 0; i < particles.size; i++) {
				Particle p = particles.get(i);
				p.render(g, this);
			}

			for (int i = 0; i < buttons.size; i++) {
				Button b = buttons.get(i);
				b.render(g);
			}

		
		g.end();

	}

	@Override
	public void resize(int width, int height) {
		// Only rescales the camera when legacy scaling is off.
		if(!Core.legacyScaling)
		utils.setCameraSize(width, height, true);
	}

	@Override
	public void hide() {


	}

	@Override
	public void pause() {
	

	}

	@Override
	public void resume() {
	
	}

	@Override
	public void dispose() {
		
	}

	/**
	 * Returns Error Message if any.
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Used to Set a Error Message from any importance 
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @return the loadedScores
	 */
	public boolean isLoadedScores() {
		return loadedScores;
	}

	/**
	 * @param loadedScores the loadedScores to set
	 */
	public void setLoadedScores(boolean loadedScores) {
		this.loadedScores = loadedScores;
	}

	/**
	 * @return the connectionFailed
	 */
	public boolean isConnectionFailed() {
		return connectionFailed;
	}

	/**
	 * @param connectionFailed the connectionFailed to set
	 */
	public void setConnectionFailed(boolean connectionFailed) {
		this.connectionFailed = connectionFailed;
	}

	/**
	 * @return the submittedScore
	 */
	public boolean isSubmittedScore() {
		return submittedScore;
	}

	/**
	 * @param submittedScore the submittedScore to set
	 */
	public void setSubmittedScore(boolean submittedScore) {
		this.submittedScore = submittedScore;
	}

	/**
	 * Not used by the screen itself
	 */
	private boolean loadedScores;
	
	/**
	 * Not used by the screen itself
	 */
	private boolean connectionFailed;
	
	/**
	 * Not used by the screen itself
	 */
	private boolean submittedScore;
	
	
}
