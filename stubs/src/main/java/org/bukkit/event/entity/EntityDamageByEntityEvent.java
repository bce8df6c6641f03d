// Stand-in for the server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Both damager and victim are players here, and no cause or damage is kept, unlike Bukkit.
 */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Player damager;

	public EntityDamageByEntityEvent(Player damager, Player entity) {
		super(entity);
		this.damager = damager;
	}

	public Player getDamager() { return damager; }
}
