package com.taldenia.combustion;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.taldenia.combustion.button.ButtonAction;
import com.taldenia.combustion.input.KeyboardListener;
import com.taldenia.combustion.ui.main.Gui;

/**
 * The Base Class for any Projects Using the Combustion Framework
 */
public class Core extends Game {
	/**
	 * Our Input Listener
	 * Used to track the Key Presses<br>
	 * @see KeyboardListener
	 */
	public KeyboardListener keys;
	
	/**
	 * Set to True if Planning to Scale with ratio instead
	 *<br /> or if every screen is already as designed
	 */
	public static boolean legacyScaling = true;
	/**
	 * Whether a ver.dat version file should be generated.
	 */
	public static boolean doesGenerateVerFile = true;
	public static String game_version = "1.0";
	/**
	 * The Name of the Framework, shown in the startup log
	 */
	public final String COMBUSTION_NAME = "Combustion Framework";
	/**The Current Screen Being Used */
	public static ScreenBase currentScreen;
	/**The Current Gui on the Current Screen */
	public static Gui currentGui;
	/**
	 * The Version of the Framework
	 */
	public static String VERSION_STRING = "Alpha 0.7 WIP";
	/**The Name of the Current App */
	public static String GAME_NAME = "No Name Given";

	/**The Type of Device the Game is Currently Running On */
	public static String Device;

	/**The OS Name */
	public static String OSname;

	public static boolean counted = false;
	public static long startTime;

	/**
	 * The Build Number
	 */
	public static int VERSION = 58;
	/**
	 * The Games Width
	 */
	public static int WIDTH = 1280;
	/**
	 * The Games Height
	 */
	public static int HEIGHT = 720;
	
	/**
	 * The Camera Width
	 */
	public static int CAM_WIDTH = 480;
	/**
	 * The Camera Height
	 */
	public static int CAM_HEIGHT = 800;

	private static Core main;
	/**
	 * Used to Get the Cores Reference
	 * @return the running Core instance
	 */
	public static Core getMain() {
		return main;
	}

	public String jreArch;
	public ButtonAction action;
	public static BitmapFont font;
	public AssetManager asset;
	public Files files;
	public DebugScreen debug;
	public int debugTimer = 10;
	public static boolean debugScreen = true;
	/** Temporary sprite batch for rendering */
	public SpriteBatch g;
	/** Temporary sprite batch for rendering */
	public  SpriteBatch g2;
	/** Temporary shape renderer */
	public ShapeRenderer r;
	public OrthographicCamera camera;

	int test = 0;

	@Override
	public void create() {
		// Always set to true here, whatever the static default says.
		doesGenerateVerFile = true;
		GraphicsManager_Combustion.init();
		keys = new KeyboardListener();	
		Gdx.input.setInputProcessor(keys);
		startTime = System.currentTimeMillis();
		Device = Gdx.app.getType().name();
		OSname = System.getProperty("os.name");
		jreArch = System.getProperty("sun.arch.data.model");
		Debug(COMBUSTION_NAME + " " + VERSION_STRING + " - Build: "
				+ VERSION);
		Debug("Running on a " + Device);
		Debug("OS Version: " + OSname + " JRE Arch: " + jreArch);
		Debug("Game: " + GAME_NAME);

		files = new Files();
		files.init();
		if (doesGenerateVerFile)
			Files.generateVersionNumber(game_version);

		asset = new AssetManager();
		Combustion.Core = this;
		Combustion.AssetManager = asset;
		Combustion.Files = files;

		// grabbing the resolution of the primary monitor.
		WIDTH = Gdx.graphics.getDisplayMode().width;
		HEIGHT = Gdx.graphics.getDisplayMode().height;
		camera = new OrthographicCamera();
		font = new BitmapFont(Gdx.files.internal("font.fnt"));
		debug = new DebugScreen();
		g = new SpriteBatch();
		g2 = new SpriteBatch();
		r = new ShapeRenderer();
		action = new ButtonAction();
		Debug("Loaded Button Scripts");
		// main must be set before the ScreenBase below is built, because its field initializers
		// call getMain().
		main = this;
		// Clearing this lets ScreenBase.resize rescale the camera to the window size.
		legacyScaling = false;
		
		setScreen(new ScreenBase());

	}
	
	@Override
	public void setScreen(Screen screen) {
		currentScreen = screen instanceof ScreenBase ? (ScreenBase) screen : null;
		super.setScreen(screen);	
		
	}
	
	@Override
	public void dispose() {
		super.dispose();
		g.dispose();
		g2.dispose();
		r.dispose();
		font.dispose();
		debug.font.dispose();
	}

	public static void setGui(Gui gui) {
		currentGui = gui;
	}

	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.graphics.getGL20().glClear(
				GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		super.render();
	
		// for the sole purpose of toggling the debug screen

		g.begin();
		// debugTimer counts frames since the key was last seen held, so the toggle fires only
		// after more than 10 frames without it; holding the key keeps resetting it.
		debugTimer++;
		if (Gdx.input.isKeyPressed(Input.Keys.GRAVE)) {
			if (debugTimer > 10) {
				if (debugScreen) {
					debugScreen = false;
				} else {
					debugScreen = true;
				}
			}
			debugTimer = 0;
		}
		if (debugScreen) {
			debug.render(g);
			debug.tick();
		}
		g.end();
		// The GUI gets its own begin/end pass, drawn over the debug overlay.
		g.begin();
		if (currentGui!=null){
		currentGui.render(g);
		currentGui.tick();
		}
		g.end();

	}

	public static String getOSname() {
		return OSname;
	}

	public static String getDeviceName() {
		return Device;
	}
	
	/**
	 * Empty hook, does nothing by default
	 */
	public void setScreen() { 
		
	}

	/**
	 * Use this if you wish to display mobile specific features on Desktop
	 * otherwise does not need to be used
	 * 
	 * @param force
	 *            - true if you want to force the name to be android
	 */
	public static void forceMobileIdentity(boolean force) {
		if (force) {
			Device = "Android";
		} else {
			Device = Gdx.app.getType().name();
		}
	}

	public void resize(int width, int height) {
		super.resize(width, height);
	}

	/**
	 * Equivalent to System.out.println() for Combustion Development
	 * 
	 * @param Text
	 *            - the message to print
	 */
	public static void Debug(String Text) {
		System.out.println("[COMBUSTION]: "+Text);
	}
	
	public static void Error(String Text) {
		// Errors print only on desktop, or not at all when forceMobileIdentity has set the device
		// to Android.
		if (Device.equals("Desktop")) {
			System.out.println("[COMBUSTION-ERROR]: "+Text);
		}
	}
	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	public void setScreenTo(ScreenBase screen) {
		setScreen(screen);
	}
}
