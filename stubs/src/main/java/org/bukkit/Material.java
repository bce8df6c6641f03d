// Stand-in for the server.
package org.bukkit;

public enum Material {
	AIR(0), FEATHER(288), COMPASS(345), INK_SACK(351), SKULL_ITEM(397), NETHER_STAR(399);

	private final int id;

	Material(int id) { this.id = id; }

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) return m;
		}
		return null;
	}
}
