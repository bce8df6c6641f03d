// Stand-in for the server.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {
	void setGameMode(GameMode mode);
	void playSound(Location location, Sound sound, float volume, float pitch);
	Location getLocation();
	Location getEyeLocation();
	boolean teleport(Location location);
	void kickPlayer(String message);
	boolean getAllowFlight();
	void setAllowFlight(boolean flight);
	void setFlying(boolean value);
	void setFlySpeed(float value);
	ItemStack getItemInHand();
	/**
	 * Bukkit returns a PlayerInventory here.
	 */
	Inventory getInventory();
	void updateInventory();
	/**
	 * Bukkit returns an InventoryView here, not void.
	 */
	void openInventory(Inventory inventory);
	void closeInventory();
	void hidePlayer(Player player);
	void showPlayer(Player player);
}
