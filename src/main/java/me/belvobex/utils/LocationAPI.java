/*
 * Stores a player's current position under a name and reads it back as a Location. Both methods
 * reload locations.yml from disk on every call, so nothing is cached and getLoc sees whatever
 * setLoc last saved. Entries use the keys name.world, name.x, name.y, name.z, name.yaw and
 * name.pitch. Main must be enabled first, because the file's folder comes from Main.getInstance().
 */
package me.belvobex.utils;

import java.io.File;
import java.io.IOException;

import me.belvobex.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Named locations, kept in locations.yml in the plug-in's data folder so that they survive a
 * restart.
 */
public class LocationAPI {

	private static File getFile() {
		return new File(Main.getInstance().getDataFolder(), "locations.yml");
	}

	public static void setLoc(String name, Player p) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(getFile());
		Location loc = p.getLocation();
		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		// Yaw and pitch are floats written as doubles; getLoc narrows them back, and a float
		// widened and narrowed returns exactly, so 90f stays 90f.
		cfg.set(name + ".yaw", (double) loc.getYaw());
		cfg.set(name + ".pitch", (double) loc.getPitch());
		try {
			cfg.save(getFile());
		} catch (IOException e) {
			// On a failed write the trace is printed and the method returns normally.
			e.printStackTrace();
		}
	}

	// null when nothing is stored under the name
	public static Location getLoc(String name) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(getFile());
		String world = cfg.getString(name + ".world");
		if (world == null) {
			return null;
		}
		// The world is looked up by name, so it is null if no world of that name is loaded. A
		// coordinate key that is missing reads as 0.
		return new Location(Bukkit.getWorld(world), cfg.getDouble(name + ".x"), cfg.getDouble(name + ".y"), cfg.getDouble(name + ".z"),
				(float) cfg.getDouble(name + ".yaw"), (float) cfg.getDouble(name + ".pitch"));
	}
}
