// Bukkit API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Gives a plain Command, not Bukkit's PluginCommand.
	 */
	public Command getCommand(String name) {
		return Bukkit.getServer().getCommand(name);
	}
}
