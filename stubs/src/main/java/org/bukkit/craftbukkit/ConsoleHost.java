// Stand-in for the server: a console host that loads a plug-in jar; players act by typed lines.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** java -jar STAND-IN.jar PLUGIN.jar; the README lists the lines it reads. */
public class ConsoleHost {
	private static PrintStream out;
	private static Server server;

	public static void main(String[] args) throws Exception {
		out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		// Bukkit's Server is an interface, but here it is a class built directly around a plug-in
		// folder.
		server = new Server(new File("plugins"));
		server.setOutput(out::println);
		server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleHost.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			try {
				if (!line.isEmpty() && !run(line, line.split("\\s+"))) out.println("cannot read: " + line);
			} catch (NumberFormatException e) {
				out.println("cannot read: " + line);
			} catch (RuntimeException e) {
				out.println("error: " + (e.getCause() != null ? e.getCause() : e));
			}
		}
	}

	private static boolean run(String line, String[] w) {
		if (w.length < 2) return false;
		if (w[0].equals("join") && w.length == 2) {
			server.join(w[1]);
			return true;
		}
		CommandSender sender = w[0].equals("console") ? server.getConsoleSender() : server.getPlayerExact(w[0]);
		if (sender != null && w[1].startsWith("/")) {
			if (!server.dispatchCommand(sender, line.substring(line.indexOf('/') + 1))) out.println("Unknown command.");
			return true;
		}
		// Here getPlayerExact gives a CraftPlayer, while Bukkit's gives a Player, and an unknown
		// name gives null.
		CraftPlayer p = server.getPlayerExact(w[w[0].matches("op|perm") ? 1 : 0]);
		CraftPlayer other = w.length == 3 ? server.getPlayerExact(w[2]) : null;
		String alone = w.length == 2 ? w[1] : "";
		if (p == null) return false;
		if (w[0].equals("op") && w.length == 2) p.setOp(true);
		else if (w[0].equals("perm") && w.length == 3) p.addPermission(w[2]);
		else if (w[1].equals("move") && w.length == 5) {
			Location at = p.getLocation();
			p.teleport(new Location(at.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), at.getYaw(), at.getPitch()));
		}
		else if (w[1].equals("slot") && w.length == 3) p.setHeldItemSlot(Integer.parseInt(w[2]));
		else if (alone.equals("right")) call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		else if (w[1].equals("click") && w.length == 3 && p.getOpenInventory() != null) {
			// Bukkit's InventoryClickEvent takes a view, slot type, slot, click and action, not a
			// player, inventory and slot.
			call(new InventoryClickEvent(p, p.getOpenInventory(), Integer.parseInt(w[2])));
		}
		else if (w[1].equals("hit") && other != null) call(new EntityDamageByEntityEvent(p, other));
		else if (alone.equals("pickup")) call(new PlayerPickupItemEvent(p));
		else if (alone.equals("break")) call(new BlockBreakEvent(p));
		else if (alone.equals("place")) call(new BlockPlaceEvent(p));
		else if (alone.equals("look")) look(p);
		else return false;
		return true;
	}

	private static void call(Event event) {
		// Bukkit's callEvent returns nothing, but this one returns the event so that the host can
		// read whether it was cancelled.
		if (server.getPluginManager().callEvent(event).isCancelled()) out.println("cancelled");
	}

	private static void look(CraftPlayer p) {
		Inventory open = p.getOpenInventory();
		String s = "at " + p.getLocation() + ", " + p.getGameMode() + ", allow-flight " + p.getAllowFlight() + ", flying " + p.isFlying()
				+ ", fly speed " + p.getFlySpeed() + ", hotbar:" + items(p.getInventory(), 9);
		if (open != null) s += " open " + open.getName() + ":" + items(open, open.getSize());
		s += " hidden from:";
		for (CraftPlayer other : server.getOnlinePlayers()) {
			if (!other.canSee(p)) s += " " + other.getName();
		}
		server.print(p.getName(), s);
	}

	private static String items(Inventory inventory, int slots) {
		String s = "";
		for (int slot = 0; slot < slots; slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) s += " " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName() + ";";
		}
		return s;
	}
}
