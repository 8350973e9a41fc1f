/*
 * Checks what Core's startup leaves behind in the one shared window: the startup log lines, the
 * first screen and its data directory, and the version file. It also checks the global Combustion
 * handles and the first gui text reaching the frame buffer. Last, it follows explosion particles
 * from spawn to removal over real frames.
 */
package com.taldenia.combustion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.ScreenUtils;
import com.taldenia.combustion.particles.Particle;
import com.taldenia.combustion.ui.component.ElementString;

public class CoreTest {

	@Test
	public void startShowsTheFirstScreen() throws Exception {
		App.start();
		assertTrue(App.log.toString().contains("[COMBUSTION]: Running on a Desktop\n"));
		assertTrue(App.log.toString().contains("[COMBUSTION]: SaveDir: /Application Data/No Name Given\n"));
		assertTrue(App.log.toString().contains("[COMBUSTION]: Total Textures Loaded: 3\n"));
		assertTrue(App.run(() -> Core.currentScreen == Core.getMain().getScreen()
				&& Core.currentScreen.getClass() == ScreenBase.class
				&& Gdx.files.getFileHandle(Files.dataDir, Files.fileType).isDirectory()));
	}

	@Test
	public void startWritesTheVersionFile() throws Exception {
		// App deletes ver.dat before launch, so a match here shows that startup wrote
		// game_version, and checkGameVersion reads back the same value.
		assertEquals(Core.game_version, App.run(() -> Gdx.files.local("ver.dat").readString()));
		assertEquals(Core.game_version, App.run(Files::checkGameVersion));
	}

	@Test
	public void startHandsOverTheGlobalAccess() throws Exception {
		assertTrue(App.run(() -> Combustion.Core == Core.getMain()
				&& Combustion.AssetManager == Core.getMain().asset
				&& Combustion.Files == Core.getMain().files
				&& Combustion.Utils == Core.currentScreen.utils));
	}

	@Test
	public void shownScreenDrawsItsGuiText() throws Exception {
		byte[] pixels = App.run(() -> {
			assertSame(Core.currentScreen.gui, Core.currentGui);
			assertSame(Core.font, Core.currentGui.font);
			assertEquals("123", ((ElementString) Core.currentGui.UI.get(0)).text);
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			Core.getMain().g.begin();
			Core.currentGui.render(Core.getMain().g);
			Core.getMain().g.end();
			// Reads a 60 by 40 pixel block starting at 200,160 as RGBA bytes, so every fourth
			// byte, starting at index 0, is a red channel.
			return ScreenUtils.getFrameBufferPixels(200, 160, 60, 40, false);
		});
		int lit = 0;
		// Counts pixels whose red byte is above 128 after the gui is drawn over a freshly cleared
		// buffer; more than 100 such pixels shows the text landed in that block.
		for (int i = 0; i < pixels.length; i += 4)
			if ((pixels[i] & 0xff) > 128)
				lit++;
		assertTrue("lit pixels: " + lit, lit > 100);
	}

	@Test
	public void explosionParticlesMoveFadeAndExpire() throws Exception {
		ScreenBase screen = App.run(() -> Core.currentScreen);
		Particle p = App.run(() -> {
			// A count of zero spawns nothing, so the list is still empty before the call that
			// spawns five.
			Actions.createStarSpeedUniverseExplosion(screen, 300, 200, 0);
			assertEquals(0, screen.particles.size);
			Actions.createStarSpeedUniverseExplosion(screen, 300, 200, 5);
			assertEquals(5, screen.particles.size);
			return screen.particles.get(0);
		});
		App.frames(3);
		assertTrue(p.x != 300 || p.y != 200);
		// An alpha below 1 after three frames shows that these particles fade, and the changed
		// position shows they fly off their spawn point.
		assertTrue(p.color.a < 1);
		// The test expects all five particles to have removed themselves after 38 frames in total.
		App.frames(35);
		assertEquals(0, (int) App.run(() -> screen.particles.size));
	}
}
