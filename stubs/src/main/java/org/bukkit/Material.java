// Stand-in for the server.
package org.bukkit;

public enum Material {
	AIR, FEATHER, COMPASS, INK_SACK, SKULL_ITEM, NETHER_STAR;
}
