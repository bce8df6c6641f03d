/*
 * Handles right-clicks with the three spawn hotbar items. The feather moves a player into
 * spectating: the name is dropped from Main.Kit and added to Main.spec, the player is hidden and
 * given the compass and play items. The dye reverses this and gives back the feather and the kits
 * star. The compass opens a menu of player heads, and InventoryClick handles clicks in that menu.
 * Both name collections are shared with specevents, which blocks actions for names in Main.spec.
 */
package me.belvobex.events;

import java.util.ArrayList;
import java.util.List;

import me.belvobex.Main;
import me.belvobex.utils.LocationAPI;
import me.belvobex.utils.spawn_iteams;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class InteractEvent implements Listener {	
 /**
  * Returns a new nether star each time it is called, and it is placed in slot 4 when a player
  * returns to play.
  */
 public ItemStack KitsMenu() {
	    ItemStack Kits = new ItemStack(Material.NETHER_STAR);
	    ItemMeta KitsMeta = Kits.getItemMeta();
	    KitsMeta.setDisplayName("§8» §6Kits");
	    List<String> KitsLore = new ArrayList<String>();
	    KitsLore.add("§aSelect Your Kit");
	    KitsMeta.setLore(KitsLore);
	    Kits.setItemMeta(KitsMeta);
		return Kits;
	  }
// opens a menu with one head per online player
public static void Teleporter(Player p){
	// The menu has 45 slots, or five rows. If more than 45 players are online, the extra heads are
	// left out because the leftovers returned by addItem are ignored.
	Inventory menu = Bukkit.createInventory(null, 45, "§6Teleporter");
	for(Player player : Bukkit.getOnlinePlayers()){ 
		// Damage value 3 gives the player-head variant of the skull item.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta mskull = (SkullMeta) skull.getItemMeta();
		mskull.setOwner(player.getName());
		// The plain player name is used as the display name, because InventoryClick looks the
		// teleport target up by this text.
		mskull.setDisplayName(player.getName());
		skull.setItemMeta(mskull);

		menu.addItem(skull);
	}
	p.openInventory(menu);

}
@EventHandler	
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			// The held stack is compared with a freshly built item, so type, amount and meta must
			// all match. A stack of two feathers is not recognised.
			if (p.getItemInHand().equals(spawn_iteams.Spec())) {
				e.setCancelled(true);
				// Main.spec is updated before the hiding loop, so the contains check below is
				// always true on this path.
				Main.Kit.remove(p.getName());
				Main.spec.add(p.getName());
				p.teleport(LocationAPI.getLoc("spawn"));
				p.teleport(LocationAPI.getLoc("spawn"));
				p.sendMessage("§8┃ §6FFA §8┃ §3You are now a §bSpectate");
				p.getInventory().clear();
				p.getInventory().setArmorContents(null);
		        p.getInventory().setItem(0, spawn_iteams.SpecCompass());
		        p.getInventory().setItem(8, spawn_iteams.play());
				p.setGameMode(GameMode.ADVENTURE);
				p.setAllowFlight(true);
				p.setFlying(true);
				if (Main.spec.contains(p.getName()))
			      {
			        for (Player a : Main.getInstance().getServer().getOnlinePlayers()) {
			          a.hidePlayer(p);
		          }
		       }
		       p.updateInventory();
			}
			else if (p.getItemInHand().equals(spawn_iteams.play())) {
				e.setCancelled(true);
				// The guard keeps a name from being added to Main.Kit twice when the dye is used
				// again.
				if (!Main.Kit.contains(e.getPlayer().getName())) {
					Main.Kit.add(e.getPlayer().getName());
				}
				// The name is removed from Main.spec first, so the check below passes and every
				// online player can see this player again.
				Main.spec.remove(p.getName());
				p.teleport(LocationAPI.getLoc("spawn"));
				p.teleport(LocationAPI.getLoc("spawn"));
				p.getInventory().clear();
				p.getInventory().setArmorContents(null);
				p.getInventory().setItem(0, spawn_iteams.Spec());
				p.getInventory().setItem(4, KitsMenu());

				p.setGameMode(GameMode.ADVENTURE);
				p.setAllowFlight(false);
				p.setFlying(false);
				if (!Main.spec.contains(p.getName()))
			      {
			        for (Player a2 : Main.getInstance().getServer().getOnlinePlayers()) {
			          a2.showPlayer(p);
		          }
		       }
		       p.updateInventory();
			}
			
			else if (p.getItemInHand().equals(spawn_iteams.SpecCompass())) {
				e.setCancelled(true);
				Teleporter(p);
				p.updateInventory();
			}
		}
		
		
	}
}
