// Stand-in for Bukkit's JavaPlugin: config.yml in the data folder, over the config.yml bundled in the jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private File dataFolder;
	private FileConfiguration config;

	/**
	 * Bukkit sets the data folder when it initializes a plugin; this stub needs setDataFolder
	 * before getConfig.
	 */
	public void setDataFolder(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public FileConfiguration getConfig() {
		if(config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		try(InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
			dataFolder.mkdirs();
			Files.copy(defaults, file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

}
