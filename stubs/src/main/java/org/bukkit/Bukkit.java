// Bukkit API stand-in, and the server that hosts the plug-in that plugin.yml names.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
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

	/**
	 * The plugin argument is ignored and handler priority is not modelled; real Bukkit orders
	 * handlers by EventPriority.
	 */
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
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
			server.type(line.split(" "));
		plugin.onDisable();
	}

	void type(String[] words) throws ReflectiveOperationException {
		if (words[0].equals("join"))
			players.add(new Player(words[1], new Location(new World(words[2]), Double.parseDouble(words[3]),
					Double.parseDouble(words[4]), Double.parseDouble(words[5])), List.of(words).subList(6, words.length)));
		else if (words[0].startsWith("/"))
			run(console, words);
		else
			for (Player player : players)
				if (player.getName().equals(words[0]))
					say(player, Arrays.copyOfRange(words, 1, words.length));
	}

	void say(Player player, String[] words) throws ReflectiveOperationException {
		if (words[0].startsWith("/")) {
			run(player, words);
			return;
		}
		// The event fires synchronously on the reading thread, while Bukkit normally fires
		// AsyncPlayerChatEvent off the main thread.
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, String.join(" ", words));
		for (Listener listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		if (!event.isCancelled())
			for (Player all : players)
				all.sendMessage("<" + player.getName() + "> " + event.getMessage());
	}

	/**
	 * The executor's boolean result is dropped; real Bukkit shows the command's usage text when it
	 * returns false.
	 */
	void run(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		Command command = commands.get(label.toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command.");
		else
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
	}
}
