/*
 * Bukkit plugin entry point that loads the configuration, registers a chat listener and binds the
 * whisper and shout commands when enabled.
 */
package de.velvavia.whisper;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class WhisperPlugin extends JavaPlugin {
	@Override
	public void onEnable() {
		Config cfg = new Config();
		cfg.setConfig();
		cfg.readConfig();
		Bukkit.getServer().getPluginManager().registerEvents(new NormalMessageChange(), this);
		// getCommand returns null for commands missing from plugin.yml, which would make enabling
		// fail here; each command gets its own Commands instance.
		getCommand("whisper").setExecutor(new Commands());
		getCommand("shout").setExecutor(new Commands());
		
		Bukkit.getConsoleSender().sendMessage("[WhisperPlugin] wurde aktiviert.");
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("[WhisperPlugin] wurde deaktiviert.");
	}

	
}
