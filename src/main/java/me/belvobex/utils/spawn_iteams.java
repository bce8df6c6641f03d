/*
 * Builds the spawn hotbar items. Each call returns a new stack, and InteractEvent recognises held
 * items by equality with these, so a change to a name or material here changes what matches.
 */
package me.belvobex.utils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class spawn_iteams {
	
	  public static ItemStack SpecCompass() {
		    ItemStack i = new ItemStack(Material.COMPASS);
		    ItemMeta m = i.getItemMeta();

		    m.setDisplayName("§8» §eCompass");
		    i.setItemMeta(m);
		    return i;
		  }
	  public static ItemStack Spec() {
		    ItemStack i = new ItemStack(Material.FEATHER);
		    ItemMeta m = i.getItemMeta();

		    m.setDisplayName("§8» §6Spectate");

		    i.setItemMeta(m);
		    return i;
		  }
	  public static ItemStack play() {
		    // Damage value 10 on an ink sack gives lime dye.
		    ItemStack i = new ItemStack(Material.INK_SACK, 1, (short)10);
		    ItemMeta m = i.getItemMeta();

		    m.setDisplayName("§8» §6Play");

		    i.setItemMeta(m);
		    return i;
		  }

}
