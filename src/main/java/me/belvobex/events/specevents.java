/*
 * Stops players whose names are in Main.spec from dealing damage, taking damage, picking up items,
 * breaking blocks and placing blocks. Each handler cancels its event on a name match. Any
 * exception is swallowed, and the event then goes ahead uncancelled.
 */
package me.belvobex.events;

import me.belvobex.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class specevents implements Listener {
	
	  @EventHandler
	  public void onPlayerHit(EntityDamageByEntityEvent e)
	  {
	    try
	    {
	      // Only direct hits count here, because for a projectile the damager is the projectile
	      // and not the player.
	      if ((e.getDamager() instanceof Player))
	      {
	        Player d = (Player)e.getDamager();
	        if (Main.spec.contains(d.getName())) {
	          e.setCancelled(true);
	        }
	      }
	    }
	    catch (Exception localException) {}
	  }
	  @EventHandler
	  public void onPlayerDamage(EntityDamageEvent e)
	  {
	    try
	    {
	      // This covers every damage cause, including falls and fire, for spectators.
	      if ((e.getEntity() instanceof Player))
	      {
	        Player p = (Player)e.getEntity();
	        if (Main.spec.contains(p.getName())) {
	          e.setCancelled(true);
	        }
	      }
	    }
	    catch (Exception localException) {}
	  }
	  @EventHandler
	  public void onPlayerPickUp(PlayerPickupItemEvent e)
	  {
	    try
	    {
	      // Dropped items stay on the ground for other players while a spectator is nearby.
	      if (Main.spec.contains(e.getPlayer().getName())) {
	        e.setCancelled(true);
	      }
	    }
	    catch (Exception localException) {}
	  }
	  @EventHandler
	  public void onPlayerBreak(BlockBreakEvent e)
	  {
	    try
	    {
	      if (Main.spec.contains(e.getPlayer().getName())) {
	        e.setCancelled(true);
	      }
	    }
	    catch (Exception localException) {}
	  }
	  @EventHandler
	  public void onPlayerPlace(BlockPlaceEvent e)
	  {
	    try
	    {
	      if (Main.spec.contains(e.getPlayer().getName())) {
	        e.setCancelled(true);
	      }
	    }
	    catch (Exception localException) {}
	  }

}
