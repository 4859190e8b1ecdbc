/*
 * Reads and writes the plugin's YAML file at plugins/WhisperPL/Config.yml, adding any missing
 * default keys and copying the stored values into the static fields of WhisperSettings. setConfig
 * should run before readConfig so that every key exists when it is read.
 */
package de.velvavia.whisper;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	
	public File getFile(){
		return new File("plugins/WhisperPL", "Config.yml");
	}
	
	public YamlConfiguration getYAMLConfiguration(){
		// Each call loads a fresh copy from disk, so values always reflect the file as it is now.
		return YamlConfiguration.loadConfiguration(getFile());
	}
	
	public void setConfig(){
		YamlConfiguration cfg = getYAMLConfiguration();
		// With copyDefaults on, save writes each default below that the file lacks and leaves
		// existing values unchanged.
		cfg.options().copyDefaults(true);
		cfg.addDefault("whisperRange", 3);
		cfg.addDefault("shoutRange", 100);
		cfg.addDefault("normalMessageRange", 50);
		cfg.addDefault("messagePermission", "whisper.write");
		cfg.addDefault("whisperFormat", "<%player%> &6%message%");
		cfg.addDefault("shoutFormat", "<%player%> &6%message%");
		cfg.addDefault("talkFormat", "<%player%> &6%message%");
		try {
			cfg.save(getFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void readConfig(){
		YamlConfiguration cfg = getYAMLConfiguration();
		// getInt gives 0 for a missing key, so reading before the defaults are saved leaves that
		// range at 0.
		WhisperSettings.whisperRange=cfg.getInt("whisperRange");
		WhisperSettings.shoutRange=cfg.getInt("shoutRange");
		WhisperSettings.normalMessageRange=cfg.getInt("normalMessageRange");
		WhisperSettings.messagePermission=cfg.getString("messagePermission");
		WhisperSettings.whisperFormat=cfg.getString("whisperFormat");
		WhisperSettings.shoutFormat=cfg.getString("shoutFormat");
		WhisperSettings.talkFormat=cfg.getString("talkFormat");
	}

}
