// Stand-in for the server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		this.meta = type == Material.AIR ? null : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() { return type; }

	/**
	 * Returns the stored meta itself, so changes show without setItemMeta, unlike Bukkit, which
	 * hands out a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) return false;
		ItemStack i = (ItemStack) o;
		return type == i.type && amount == i.amount && damage == i.damage && Objects.equals(meta, i.meta);
	}

	@Override
	public int hashCode() { return Objects.hash(type, amount, damage, meta); }
}
