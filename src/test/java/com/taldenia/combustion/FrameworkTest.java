/*
 * Exercises the framework's smaller parts one at a time against the running app: save files, key
 * binds, the Data helpers, actors with tasks and movement, explosions, pausing, camera sizing,
 * asset caching and the mobile identity. Work that touches the GL context or the live input runs
 * inside App.run. Held keys come from xdotool, and each test that presses a key releases it again.
 */
package com.taldenia.combustion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.sun.net.httpserver.HttpServer;
import com.taldenia.combustion.actor.Actor;
import com.taldenia.combustion.actor.Explosion;
import com.taldenia.combustion.actor.task.Task;
import com.taldenia.combustion.button.Button;
import com.taldenia.combustion.data.Data;
import com.taldenia.combustion.input.KeyBinds;

public class FrameworkTest {

	@Test
	public void savesRoundTripPendAppendAndDestroy() throws Exception {
		// Every save call runs on the render thread, since the files are reached through
		// Gdx.files.
		App.run(() -> {
			Files.saveDataInt("int", 42, false);
			assertEquals(42, Files.loadDataInt("int"));
			Files.saveDataFloat("float", 1.5f, false);
			assertEquals(1.5f, Files.loadDataFloat("float"), 0);
			// pendData on a missing key returns 0 and leaves the key reading 0, whatever value is
			// passed; on an existing key it returns the stored value, 42 here.
			assertEquals(0, Files.pendData("pend", 7));
			assertEquals(0, Files.loadDataInt("pend"));
			assertEquals(42, Files.pendData("int", 7));
			// The float variant differs: for a missing key it returns the given value and stores
			// it.
			assertEquals(2.5f, Files.pendDataFloat("pendFloat", 2.5f), 0);
			assertEquals(2.5f, Files.loadDataFloat("pendFloat"), 0);
			// Appending puts the new digits after the stored text, so 42 followed by 3 reads back
			// as 423.
			Files.saveDataInt("int", 3, true);
			assertEquals(423, Files.loadDataInt("int"));
			// An empty save file makes loadDataInt throw NumberFormatException instead of
			// returning a default.
			Gdx.files.getFileHandle(Files.dataDir + "/empty.sg", Files.fileType).writeString("", false);
			try {
				Files.loadDataInt("empty");
				fail();
			} catch (NumberFormatException expected) {
			}
			// destroySaves removes the whole data directory, not only the files in it.
			Core.getMain().files.destroySaves();
			assertFalse(Gdx.files.getFileHandle(Files.dataDir, Files.fileType).exists());
			return null;
		});
	}

	@Test
	public void keyBindsFollowTheHeldKey() throws Exception {
		KeyBinds.setKey("jump", Keys.W);
		// Binding a name again replaces its key, and a name that was never bound gives null.
		KeyBinds.setKey("jump", Keys.SPACE);
		assertEquals(Keys.SPACE, (int) KeyBinds.getKey("jump"));
		assertNull(KeyBinds.getKey("fly"));
		App.xdotool("keydown", "space");
		// isKeyBindPressed is true while xdotool holds the key down and false once the key is
		// released.
		assertTrue(App.run(() -> KeyBinds.isKeyBindPressed(KeyBinds.getKey("jump"))));
		App.xdotool("keyup", "space");
		assertFalse(App.run(() -> KeyBinds.isKeyBindPressed(KeyBinds.getKey("jump"))));
	}

	@Test
	public void dataEncodesTagsAndPages() throws Exception {
		// encryptInteger maps 102 to a fixed three-character string and rejects a negative number
		// with NumberFormatException.
		assertEquals("8aN", Data.encryptInteger(102));
		try {
			Data.encryptInteger(-1);
			fail();
		} catch (NumberFormatException expected) {
		}
		// getTag returns the text between the opening and closing tag; when the closing tag is
		// missing it throws StringIndexOutOfBoundsException.
		assertEquals("Combustion", Data.getTag("<html><title>Combustion</title></html>", "title"));
		try {
			Data.getTag("<title>Combustion", "title");
			fail();
		} catch (StringIndexOutOfBoundsException expected) {
		}
		// Port 0 lets the system pick a free loopback port, so getPage can be checked against a
		// known body without outside network access.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "<score>12</score>".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			assertEquals("<score>12</score>", Data.getPage("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
		} finally {
			server.stop(0);
		}
		// getPage returns null both for a malformed URL and for the server that has just been
		// stopped.
		assertNull(Data.getPage("not a url"));
		assertNull(Data.getPage("http://127.0.0.1:" + server.getAddress().getPort() + "/"));
	}

	@Test
	public void actorsRunTasksCollideAndMoveWithKeys() throws Exception {
		List<String> done = new ArrayList<String>();
		// Actors are built inside App.run, while tick runs its tasks in the order they were added.
		Actor actor = App.run(() -> new Actor(0, 0));
		actor.tasks.add(new Task() {
			public void Preform(Actor a) { done.add("first"); }
		});
		actor.tasks.add(new Task() {
			public void Preform(Actor a) { done.add("second"); }
		});
		actor.tick();
		assertEquals(List.of("first", "second"), done);
		Actor other = App.run(() -> new Actor(31, 31));
		// The test expects overlap when the other actor sits 31 away on each axis, but none when
		// it sits 32 away along x alone.
		assertTrue(actor.isCollidingWith(other));
		other.setActorPos(32, 0);
		assertFalse(actor.isCollidingWith(other));
		actor.playerController.speed = 5;
		// W and Up are held together, so both wasd and arrowKeys see their up key.
		App.xdotool("keydown", "w", "Up");
		App.run(() -> {
			// With up held, each controller call moves y by speed, first to 5 and then to 10, and
			// sets isUp.
			actor.playerController.wasd();
			assertEquals(5, actor.y);
			actor.playerController.arrowKeys();
			assertEquals(10, actor.y);
			assertTrue(actor.playerController.isUp);
			// Once playerColided is set, neither call moves the actor, so y stays at 10.
			actor.playerController.playerColided = true;
			actor.playerController.wasd();
			actor.playerController.arrowKeys();
			assertEquals(10, actor.y);
			return null;
		});
		App.xdotool("keyup", "w", "Up");
	}

	@Test
	public void explosionGrowsThenLeavesTheScreen() throws Exception {
		App.run(() -> {
			// A fresh ScreenBase gets the bullet texture as its explosion image.
			ScreenBase screen = new ScreenBase();
			screen.explosion = AssetManager.getTexture("bullet");
			Explosion explosion = new Explosion(0, 0, screen);
			screen.actors.add(explosion);
			// Each Gametick widens the explosion by 9 from 32, so after 29 ticks it is 32 + 29 * 9
			// = 293 wide and still listed, and the thirtieth tick removes it.
			for (int i = 0; i < 29; i++)
				screen.Gametick();
			assertEquals(32 + 29 * 9, explosion.width);
			assertTrue(screen.actors.contains(explosion, true));
			screen.Gametick();
			assertEquals(0, screen.actors.size);
			return null;
		});
	}

	@Test
	public void pauseTogglesAfterTenTicksAndStopsActorsOnly() throws Exception {
		App.run(() -> {
			ScreenBase screen = new ScreenBase();
			Utils utils = new Utils(screen);
			// After ten logic calls the toggle is refused and paused stays false; after an
			// eleventh call the toggle goes through.
			for (int i = 0; i < 10; i++)
				utils.logic();
			utils.toggleGamePaused();
			assertFalse(screen.paused);
			utils.logic();
			utils.toggleGamePaused();
			assertTrue(screen.paused);
			assertTrue(App.log.toString().contains("[COMBUSTION]: IS PAUSED: true\n"));
			// With canPause(false), even eleven more logic calls do not let the toggle through, so
			// paused stays true until canPause(true).
			utils.canPause(false);
			for (int i = 0; i < 11; i++)
				utils.logic();
			utils.toggleGamePaused();
			utils.canPause(true);
			assertTrue(screen.paused);

			// ticks[0] counts runs of the actor's task and ticks[1] counts button ticks; one
			// render while paused ticks the button but not the actor.
			int[] ticks = new int[2];
			Texture texture = AssetManager.getTexture("bullet");
			Actor actor = new Actor(0, 0);
			actor.mySprite = texture;
			actor.tasks.add(new Task() {
				public void Preform(Actor a) { ticks[0]++; }
			});
			screen.actors.add(actor);
			screen.buttons.add(new Button(0, 0, texture, ScreenBase.camera) {
				public void tick() { ticks[1]++; }
			});
			screen.utils = utils;
			screen.mousePos = new com.badlogic.gdx.math.Vector3();
			screen.render(0);
			assertEquals(0, ticks[0]);
			assertEquals(1, ticks[1]);
			return null;
		});
	}

	@Test
	public void cameraSizeFollowsLegacyScalingAndResize() throws Exception {
		App.run(() -> {
			Utils utils = Core.currentScreen.utils;
			Core.legacyScaling = true;
			int width = Core.WIDTH;
			// With legacyScaling on, setCameraSize changes the camera viewport to 100 but leaves
			// Core.WIDTH as it was.
			utils.setCameraSize(100, 50, true);
			assertEquals(width, Core.WIDTH);
			assertEquals(100, ScreenBase.camera.viewportWidth, 0);
			Core.legacyScaling = false;
			// With legacyScaling off, the size also becomes Core.WIDTH and HEIGHT, and the camera
			// centres on half of it: 150 by 100 for 300 by 200.
			utils.setCameraSize(300, 200, true);
			assertEquals(300, Core.WIDTH);
			assertEquals(200, Core.HEIGHT);
			assertEquals(150, ScreenBase.camera.position.x, 0);
			assertEquals(100, ScreenBase.camera.position.y, 0);
			// resize sets the viewport and Core.HEIGHT back to the real window size, so the shared
			// screen matches the window again.
			Core.currentScreen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			assertEquals(Gdx.graphics.getWidth(), ScreenBase.camera.viewportWidth, 0);
			assertEquals(Gdx.graphics.getHeight(), Core.HEIGHT);
			return null;
		});
	}

	@Test
	public void assetsAreCachedByName() throws Exception {
		App.run(() -> {
			AssetManager assets = Core.getMain().asset;
			int textures = assets.getLoadedTextures(), sprites = assets.getLoadedSprites();
			// Asking for a name twice returns the same object and does not raise the texture
			// count.
			assertSame(AssetManager.getTexture("bullet"), AssetManager.getTexture("bullet"));
			assertEquals(textures, assets.getLoadedTextures());
			assertSame(AssetManager.getSprite("bullet"), AssetManager.getSprite("bullet"));
			// getSprite adds one counted sprite whose texture is not the one getTexture caches
			// under the same name, yet the texture count does not change.
			assertNotSame(AssetManager.getTexture("bullet"), AssetManager.getSprite("bullet").getTexture());
			assertEquals(sprites + 1, assets.getLoadedSprites());
			assertEquals(textures, assets.getLoadedTextures());
			assertSame(AssetManager.getSound("default_pause"), AssetManager.getSound("default_pause"));
			assertSame(AssetManager.getMusic("default_pause"), AssetManager.getMusic("default_pause"));
			return null;
		});
	}

	@Test
	public void mobileIdentityHidesErrors() throws Exception {
		App.run(() -> {
			// forceMobileIdentity switches the reported device name, and while it is on,
			// Core.Error prints nothing.
			Core.forceMobileIdentity(true);
			assertEquals("Android", Core.getDeviceName());
			Core.Error("hidden");
			Core.forceMobileIdentity(false);
			assertEquals("Desktop", Core.getDeviceName());
			Core.Error("shown");
			return null;
		});
		assertFalse(App.log.toString().contains("[COMBUSTION-ERROR]: hidden"));
		assertTrue(App.log.toString().contains("[COMBUSTION-ERROR]: shown\n"));
	}
}
