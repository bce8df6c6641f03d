// Stand-in for the server.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class CraftPlayer implements Player {
	private final Server server;
	private final String name;
	private final EntityPlayer handle = new EntityPlayer(this);
	private final Inventory inventory = new Inventory(36, "container.inventory");
	private final Set<String> permissions = new HashSet<String>();
	private final Set<Player> hidden = new HashSet<Player>();
	private final List<String> messages = new ArrayList<String>();
	private final List<String> actionBars = new ArrayList<String>();
	private final List<Sound> sounds = new ArrayList<Sound>();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean op, allowFlight, flying;
	private float flySpeed = 0.1f;
	private int heldSlot;
	private Inventory openInventory;
	private String kickReason;

	public CraftPlayer(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public EntityPlayer getHandle() { return handle; }
	public String getName() { return name; }

	public void sendMessage(String message) {
		messages.add(message);
		server.print(name, message);
	}

	public void sendActionBar(String text) {
		actionBars.add(text);
		server.print(name, "action bar: " + text);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		server.print(name, "sound: " + sound);
	}

	public void kickPlayer(String message) {
		kickReason = message;
		server.quit(this);
		server.print(name, "kicked: " + message);
	}

	public List<String> getMessages() { return messages; }
	public List<String> getActionBars() { return actionBars; }
	public List<Sound> getSounds() { return sounds; }
	public String getKickReason() { return kickReason; }

	/** An operator holds every permission. */
	public boolean hasPermission(String node) { return op || permissions.contains(node); }
	public void addPermission(String node) { permissions.add(node); }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }

	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) { gameMode = mode; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public boolean isFlying() { return flying; }
	public void setFlying(boolean value) { flying = value; }
	public float getFlySpeed() { return flySpeed; }
	public void setFlySpeed(float value) { flySpeed = value; }

	public Location getLocation() { return location; }

	public Location getEyeLocation() {
		return new Location(location.getWorld(), location.getX(), location.getY() + 1.62, location.getZ(), location.getYaw(), location.getPitch());
	}

	/**
	 * No PlayerTeleportEvent is fired here and the teleport always succeeds; in CraftBukkit that
	 * event can cancel it and make the method return false.
	 */
	public boolean teleport(Location to) {
		if (to == null) throw new IllegalArgumentException("location");
		location = to;
		return true;
	}

	public Inventory getInventory() { return inventory; }
	public void setHeldItemSlot(int slot) { heldSlot = slot; }

	/** An empty hand holds AIR. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * Does nothing here; the server would resend the inventory to the client.
	 */
	public void updateInventory() {}

	/** The inventory opened with openInventory, or null while none is open. */
	public Inventory getOpenInventory() { return openInventory; }
	public void openInventory(Inventory opened) { openInventory = opened; }
	public void closeInventory() { openInventory = null; }

	public void hidePlayer(Player player) { if (player != this) hidden.add(player); }
	public void showPlayer(Player player) { hidden.remove(player); }
	public boolean canSee(Player player) { return !hidden.contains(player); }
}
