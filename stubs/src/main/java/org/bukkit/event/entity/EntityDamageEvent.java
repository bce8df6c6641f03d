// Stand-in for the server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** The stand-in's only entities are players. */
public class EntityDamageEvent extends Event {
	private final Player entity;

	public EntityDamageEvent(Player entity) { this.entity = entity; }

	public Player getEntity() { return entity; }
}
