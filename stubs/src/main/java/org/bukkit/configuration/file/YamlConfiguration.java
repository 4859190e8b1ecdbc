// Bukkit API stand-in; snakeyaml reads and writes the YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			Map<String, Object> read = new Yaml().load(Files.readString(file.toPath()));
			if (read != null)
				cfg.values.putAll(read);
		} catch (IOException e) {
		}
		return cfg;
	}

	public YamlConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	/**
	 * Paths stay flat keys, not split at dots as in Bukkit, and unlike Bukkit the getters ignore
	 * defaults until save copies them in.
	 */
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public void save(File file) throws IOException {
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}

	public int getInt(String path) {
		return values.get(path) instanceof Number number ? number.intValue() : 0;
	}

	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
}
