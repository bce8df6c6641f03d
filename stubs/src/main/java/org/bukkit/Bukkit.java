// Stand-in for the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) { Bukkit.server = server; }
	/**
	 * Exact names only here; Bukkit also accepts a unique name prefix.
	 */
	public static Player getPlayer(String name) { return server.getPlayerExact(name); }
	public static Player getPlayerExact(String name) { return server.getPlayerExact(name); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static void broadcastMessage(String message) { server.broadcastMessage(message); }
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
	public static World getWorld(String name) { return server.getWorld(name); }
}
