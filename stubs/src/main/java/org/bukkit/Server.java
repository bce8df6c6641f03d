// Stand-in for the server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Online players, one world "world", and the plug-in's commands and listeners. */
public class Server {
	private final File pluginFolder;
	private final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	private final World world = new World("world");
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();
	private Consumer<String> out = line -> {};
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) { print("console", message); }
		public boolean hasPermission(String name) { return true; }
		public boolean isOp() { return true; }
		public String getName() { return "CONSOLE"; }
	};

	public Server(File pluginFolder) {
		this.pluginFolder = pluginFolder;
		Bukkit.setServer(this);
	}

	/** Reads plugin.yml from the loader, declares its commands, creates the main class, enables it. */
	@SuppressWarnings("unchecked")
	public void loadPlugin(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> c : declared.entrySet()) {
			Command command = new Command(c.getKey(), (String) c.getValue().get("usage"));
			commands.put(c.getKey().toLowerCase(), command);
			for (Object alias : (List<Object>) c.getValue().getOrDefault("aliases", Arrays.asList())) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(this, new File(pluginFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	/** Runs a typed command line without its '/'; false when no plug-in declares the command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) return false;
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// A command with no usage in plugin.yml has a null usage, and this line throws; Bukkit
			// sends nothing in that case.
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
		return true;
	}

	public CraftPlayer join(String name) {
		// Every player joins at 0, 64, 0 facing 0, 0 in this stub, not at the world's spawn.
		CraftPlayer player = new CraftPlayer(this, name, new Location(world, 0, 64, 0, 0, 0));
		players.put(name.toLowerCase(), player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/**
	 * No quit event is fired here; in Bukkit, a kick or quit fires PlayerQuitEvent.
	 */
	public void quit(Player player) { players.remove(player.getName().toLowerCase()); }

	public CraftPlayer getPlayerExact(String name) { return players.get(name.toLowerCase()); }

	public Collection<CraftPlayer> getOnlinePlayers() { return players.values(); }

	public void broadcastMessage(String message) {
		for (Player p : players.values()) p.sendMessage(message);
	}

	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
	public PluginManager getPluginManager() { return pluginManager; }
	public Command getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	public CommandSender getConsoleSender() { return console; }
	public void setOutput(Consumer<String> out) { this.out = out; }

	public void print(String who, String text) { out.accept("[" + who + "] " + text); }
}
