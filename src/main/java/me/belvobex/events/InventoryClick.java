/*
 * Handles clicks inside the Teleporter menu. Each click there is cancelled so heads cannot be
 * taken. The display name of the clicked head is turned into an online player, and the clicker is
 * teleported to that player.
 */
package me.belvobex.events;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClick implements Listener {

  @EventHandler
  public void onClickSpec(InventoryClickEvent e){
    Player p = (Player)e.getWhoClicked();	
    ItemStack i = e.getCurrentItem();
    // Items with no meta, such as empty slots, are left alone before any display name is read.
    if (e.getCurrentItem() == null) {
      return;
    }
    if (e.getCurrentItem().getItemMeta() == null) {
        return;
      }
    // The menu is recognised by its title alone.
    if(e.getInventory().getName().equalsIgnoreCase("§6Teleporter")){	
	    e.setCancelled(true);
	    if (i.getType() == Material.AIR) {
	        p.closeInventory();
	        return;
	      }
		    Player target = Bukkit.getPlayerExact(getNormalName(i.getItemMeta().getDisplayName()));
		    // The target may have logged off after the menu was opened, and then the menu simply
		    // closes.
		    if (target == null) {
		        p.closeInventory();
		        return;
		      }
		    p.teleport(target.getLocation());
			p.sendMessage("§8┃ §6FFA §8┃ §7You have been telported to §e" + i.getItemMeta().getDisplayName());
			p.closeInventory();
    }
	
}

// strips colour codes from a display name
public static String getNormalName(String str) {
    // Only the colour codes listed here are removed. For example "§ePlayer" becomes "Player", but
    // a "§7" prefix would stay and the exact lookup would fail.
    return str.replace("§e", "").replace("§4", "").replace("§d", "").replace("§c", "").replace("§d", "").replace("§6", "").replace("§a", "").replace("§e", "").replace("§9", "").replace("§f", "").replace("§5", "").replace("§b", "").replace("§e", "");
  }
}
