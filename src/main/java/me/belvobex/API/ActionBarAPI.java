/*
 * Sends a text line to one player's action bar by building a chat packet and writing it straight
 * to that player's server connection.
 */
package me.belvobex.API;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ActionBarAPI {
	   // chat packet type 2 is shown above the hotbar
	   public static void sendActionBar(Player p, String nachricht){
	        // The cast works only on a CraftBukkit server, and it is what gives access to the
	        // player's network connection.
	        CraftPlayer cp = (CraftPlayer) p;
	        cp.getHandle().playerConnection.sendPacket(new PacketPlayOutChat(IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + nachricht + "\"}"),(byte) 2));
	    }
	}
