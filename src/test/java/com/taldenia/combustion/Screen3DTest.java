/*
 * Shows a ScreenBase3D through Core's setScreen and lets five frames pass. It then checks that
 * Core.currentScreen is left null while the shown screen holds the loaded model from the asset
 * manager. That model's first mesh has three vertices.
 */
package com.taldenia.combustion;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Screen3DTest {

	@Test
	public void screen3DShowsItsModelAndRenders() throws Exception {
		ScreenBase3D screen = new ScreenBase3D();
		App.run(() -> {
			Core.getMain().setScreen(screen);
			return null;
		});
		App.frames(5);
		assertNull(Core.currentScreen);
		assertTrue(App.run(() -> Core.getMain().getScreen() == screen
				&& screen.test == AssetManager.asset.get("model/broccoli.obj")
				&& screen.test.meshes.get(0).getNumVertices() == 3));
	}
}
