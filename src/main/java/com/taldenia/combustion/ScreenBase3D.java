/*
 * A minimal 3D screen. show builds a ModelBatch, a perspective camera at (10,10,10) aimed at the
 * origin, ambient plus directional light, a green 5-unit box, and an instance of the cached
 * "broccoli" model. render draws only the broccoli instance each frame. hide disposes the batch
 * and the box model, and a later show creates them again.
 */
package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.attributes.ColorAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.utils.ModelBuilder;

public class ScreenBase3D implements Screen {
	public PerspectiveCamera camera;
	public ModelBatch g3D;
	public Environment environment;
	public Model model;
	public Model test;
	public ModelInstance instance;
	public ModelInstance test2;

	@Override
	public void show() {

		g3D = new ModelBatch();
		// 67 degree field of view, with the viewport taken from the window size at show time;
		// resize does nothing, so that size stays.
		camera = new PerspectiveCamera(67, Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		camera.position.set(10f, 10f, 10f);
		camera.lookAt(0, 0, 0);
		// Geometry nearer than 1 or farther than 300 units is clipped; the camera sits about 17.3
		// units (sqrt(300)) from the origin.
		camera.near = 1f;
		camera.far = 300f;
		camera.update();

		this.environment = new Environment();
		this.environment.set(new ColorAttribute(ColorAttribute.AmbientLight,
				0.4f, 0.4f, 0.4f, 1.0f));
		this.environment.add(new DirectionalLight().set(0.8f, 0.8f, 0.8f,
				-1f, -0.8f, -0.2f));

		ModelBuilder modelBuilder = new ModelBuilder();
		this.model = modelBuilder.createBox(5f, 5f, 5f, new Material(
				ColorAttribute.createDiffuse(Color.GREEN)), Usage.Position
				| Usage.Normal);
		this.instance = new ModelInstance(model);
		// Cached model from "model/broccoli.obj", shared through AssetManager, so hide disposes
		// only the box model built here.
		this.test = AssetManager.get3DModel("broccoli");
		this.test2 = new ModelInstance(test);

	}
	
	public void menuTick(){

	}
	
	public void gameTick(){
		
	}

	@Override
	public void render(float delta) {
		g3D.begin(camera);
		g3D.render(test2, environment);
		g3D.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void hide() {
		g3D.dispose();
		model.dispose();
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

}
