// Bukkit API stand-in, and the server that hosts the plug-in that plugin.yml names.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	static Bukkit server;
	final Map<String, Command> commands = new HashMap<>();
	final List<Player> players = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();
	final CommandSender console = System.out::println;

	public static Bukkit getServer() {
		return server;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, ?>) description.get("commands")).keySet())
			server.commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		plugin.onDisable();
	}
}
