// Stand-in for the server.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		// Always true here; Bukkit gives false for over-long names.
		return true;
	}

	@Override
	public boolean equals(Object o) { return super.equals(o) && Objects.equals(owner, ((SkullMeta) o).owner); }

	@Override
	public int hashCode() { return Objects.hash(super.hashCode(), owner); }
}
