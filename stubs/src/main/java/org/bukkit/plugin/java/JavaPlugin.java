// Stand-in for the server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;

	/**
	 * Server and folder stay null until this runs, and getCommand then throws, unlike Bukkit,
	 * which sets them on load.
	 */
	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {}
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return server.getPluginCommand(name); }
}
