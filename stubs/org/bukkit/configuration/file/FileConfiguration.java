// Stand-in for Bukkit's FileConfiguration: top-level keys of a YAML file, with bundled defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> values = Map.of();
	private Map<String, Object> defaults;
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		try(defaults) {
			Map<String, Object> read = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
			if(read != null) values = read;
			this.defaults = new Yaml().load(defaults);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	private Object get(String key) {
		// Unlike Bukkit, where a missing key falls back to defaults anyway, this stub uses
		// defaults only after copyDefaults(true).
		return values.getOrDefault(key, copyDefaults ? defaults.get(key) : null);
	}

	public int getInt(String key) {
		return get(key) instanceof Number number ? number.intValue() : 0;
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(get(key));
	}

}
