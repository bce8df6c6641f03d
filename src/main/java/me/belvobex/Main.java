/*
 * Enables the plug-in. It stores the running instance for static lookup, binds each command name
 * to its executor, and registers three listener classes plus itself for join events. Kit and spec
 * are static lists of player names that every listener shares. onEnable never clears them, so they
 * keep their contents if the plug-in is enabled again in the same JVM.
 */
package me.belvobex;

import java.util.ArrayList;
import java.util.List;

import me.belvobex.events.InteractEvent;
import me.belvobex.events.InventoryClick;
import me.belvobex.events.specevents;
import me.belvobex.utils.spawn_iteams;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	public static String prefix = "§8┃ §6FFA §8┃ ";
	/**
	 * Built once from prefix when the class loads, so a later change to prefix leaves this text
	 * unchanged.
	 */
	public static String noPermission = prefix + "§cYou don't have permission to do that.";

	// Names of the players who picked Play, and of those who are spectating.
	public static List<String> Kit = new ArrayList<String>();
	public static List<String> spec = new ArrayList<String>();

	/**
	 * Null until onEnable runs.
	 */
	private static Main instance;

	public static Main getInstance()
	{
		return instance;
	}

	@Override
	public void onEnable()
	{
		// Must come before anything reads getInstance: LocationAPI takes its data folder from it,
		// and a call made before enabling would fail on a null instance.
		instance = this;
		// Each name must be declared in plugin.yml; otherwise getCommand gives null and enabling
		// stops with an exception.
		getCommand("bc").setExecutor(new BC());
		getCommand("ffa").setExecutor(new FFA());
		getCommand("fly").setExecutor(new Fly());
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("report").setExecutor(new Report());
		getCommand("kick").setExecutor(new kick());
		getCommand("setloc").setExecutor(new warp());
		getServer().getPluginManager().registerEvents(new InteractEvent(), this);
		getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		getServer().getPluginManager().registerEvents(new specevents(), this);
		// Registers this class as a listener, without which onJoin would never be called.
		getServer().getPluginManager().registerEvents(this, this);
	}

	// A joining player gets the Play item in slot 8, where the spectator hotbar keeps it.
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		e.getPlayer().getInventory().setItem(8, spawn_iteams.play());
	}
}
