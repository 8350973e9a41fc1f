package com.taldenia.combustion;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public class Files {
	public static String dataDir = "SOMETHING_BROKE";
	public static com.badlogic.gdx.Files.FileType fileType;

	public void init() {
		// == compares references; it works only if name() returns the same interned string.
		if (Gdx.app.getType().name() == "Desktop") {
			dataDir = "/Application Data/" + Core.GAME_NAME;
			fileType = com.badlogic.gdx.Files.FileType.External;
		}

		if (Gdx.app.getType().name() == "Android") {
			dataDir = "/SWD/" + Core.GAME_NAME;
			fileType = com.badlogic.gdx.Files.FileType.Local;
		}
		// On other platforms fileType stays null and dataDir keeps its fallback value.
		if (!Gdx.files.getFileHandle(dataDir, fileType).exists()) {
			Gdx.files.getFileHandle(dataDir, fileType).mkdirs();
		}
		Core.Debug("SaveDir: " + dataDir);
	}

	public void destroySaves() {

		if (Gdx.files.getFileHandle(dataDir, fileType).exists()) {
			Gdx.files.getFileHandle(dataDir, fileType).deleteDirectory();
			Core.Debug("Local Saves have been Destroyed");
		}
	}

	/**
	 * 
	 * @param saveFile
	 *            - Name of the Save File without extension
	 * @param yourVar
	 *            - The Variable you wish to use returns 0 if there is no data
	 * @return Integer
	 */
	public static int pendData(String saveFile, int yourVar) {
		if (Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", fileType)
				.exists()) {
			yourVar = loadDataInt(saveFile);
			return yourVar;
		}
		saveDataInt(saveFile, 0, false);
		return 0;
	}

	/**
	 * 
	 * @param saveFile
	 *            - Name of the Save File without extension
	 * @param yourVar
	 *            - The Variable you wish to use
	 * @return Float
	 */
	public static float pendDataFloat(String saveFile, float yourVar) {
		if (Gdx.files.getFileHandle(dataDir + "/" + saveFile + ".sg", fileType)
				.exists()) {
			yourVar = loadDataFloat(saveFile);
			return yourVar;
		}
		saveDataFloat(saveFile, yourVar, false);
		return yourVar;
	}

	/**
	 * 
	 * @param saveFile
	 *            - Name of the Save File without extension
	 * @param data
	 *            - The integer data you wish to save
	 * @param override
	 *            - true to append to the file instead of overwriting it
	 */
	public static void saveDataInt(String saveFile, int data, boolean override) {
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile
				+ ".sg", fileType);
		// With override true the text is appended, so a later load reads joined digits and may
		// fail to parse.
		save.writeString(data + "", override);
	}

	/**
	 * 
	 * @param saveFile
	 *            - Name of the Save File without extension
	 * @param data
	 *            - The float data you wish to save
	 * @param override
	 *            - true to append to the file instead of overwriting it
	 */
	public static void saveDataFloat(String saveFile, float data, boolean override) {
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile
				+ ".sg", fileType);
		save.writeString(data + "", override);
	}

	/**
	 * 
	 * @param saveFile
	 *            - Name of the Save File without extension
	 * @return the stored integer
	 */
	public static int loadDataInt(String saveFile) {
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile
				+ ".sg", fileType);
		// Throws NumberFormatException if the file is empty or not a number.
		return Integer.parseInt(save.readString());
	}

	/**
	 * 
	 * @param saveFile
	 *            - Name of the Save File without extension
	 * @return the stored float
	 */
	public static float loadDataFloat(String saveFile) {
		FileHandle save = Gdx.files.getFileHandle(dataDir + "/" + saveFile
				+ ".sg", fileType);
		return Float.parseFloat(save.readString());
	}

	public static void generateVersionNumber(String version) {
		FileHandle save = Gdx.files.getFileHandle("ver.dat", com.badlogic.gdx.Files.FileType.Local);
		save.writeString(version, false);
	}

	public static String checkGameVersion() {
		// Check To see if we are currently running on Desktop as if we are not
		// we don't need to check for a version number.
		if (Gdx.app.getType().name() == "Desktop") {
			FileHandle save = Gdx.files.getFileHandle("ver.dat", com.badlogic.gdx.Files.FileType.Local);
			return save.readString();
		} else {
			// Off desktop no file is read and this fixed string is returned.
			return "1212";
		}
	}
}
