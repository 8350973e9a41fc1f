package com.taldenia.combustion;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Starts the real Core in a Lwjgl3 window (one per test JVM) and runs checks on its render thread. */
public class App {

	/**
	 * A StringBuffer, because the render thread appends to it while the test thread reads it.
	 */
	static final StringBuffer log = new StringBuffer();
	static Thread thread;
	static volatile Throwable failure;

	static synchronized void start() throws Exception {
		// There is one window per JVM. Later calls reuse it.
		if (thread != null)
			return;
		// Autoflush is on, and only println(String) is copied to the log.
		System.setOut(new PrintStream(System.out, true) {
			@Override
			public void println(String line) {
				log.append(line).append('\n');
				super.println(line);
			}
		});
		// Removed so that startup writes the version file fresh.
		new File("ver.dat").delete();
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowPosition(0, 0);
		thread = new Thread(() -> new Lwjgl3Application(new Core(), config));
		// A daemon thread, so the JVM can exit after the tests even if the window is still open.
		thread.setDaemon(true);
		thread.setUncaughtExceptionHandler((t, e) -> failure = e);
		thread.start();
		// Waits up to 30 s (300 × 100 ms) for the first screen, or stops early if the app dies.
		for (int i = 0; i < 300 && Core.currentScreen == null && thread.isAlive(); i++)
			Thread.sleep(100);
		// One round trip makes sure a full frame has run.
		run(() -> null);
	}

	/** Runs the check on the render thread at the next frame and returns its result. */
	static <T> T run(Callable<T> check) throws Exception {
		start();
		FutureTask<T> task = new FutureTask<T>(check);
		Gdx.app.postRunnable(task);
		// Waits up to 15 s (300 × 50 ms). A check that throws is rethrown by get as an
		// ExecutionException.
		for (int i = 0; i < 300 && !task.isDone(); i++) {
			if (!thread.isAlive())
				throw new AssertionError("the app has ended", failure);
			Thread.sleep(50);
		}
		return task.get(1, TimeUnit.SECONDS);
	}

	static void frames(int count) throws Exception {
		for (int i = 0; i < count; i++)
			run(() -> null);
	}

	static void assertEnded() throws Exception {
		thread.join(10000);
		assertTrue("the app still runs", !thread.isAlive() && failure == null);
	}

	/** Sends real input to the window through the X server: the pointer over it, then the keys. */
	static void xdotool(String... args) throws Exception {
		// The pointer is moved to 100,100 first, inside the window placed at 0,0, so the keys
		// reach it.
		String[] command = new String[args.length + 4];
		command[0] = "xdotool";
		command[1] = "mousemove";
		command[2] = "100";
		command[3] = "100";
		System.arraycopy(args, 0, command, 4, args.length);
		assertTrue(new ProcessBuilder(command).inheritIO().start().waitFor() == 0);
		// Lets a few frames poll the input before the caller checks the result.
		frames(3);
	}
}
