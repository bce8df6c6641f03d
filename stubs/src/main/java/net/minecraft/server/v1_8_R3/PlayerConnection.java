// Stand-in for the server.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** Delivers packets to one player: a chat packet of type 2 to its action bar, others to its chat. */
public class PlayerConnection {
	private final CraftPlayer player;

	PlayerConnection(CraftPlayer player) { this.player = player; }

	public void sendPacket(PacketPlayOutChat packet) {
		if (packet.type == 2) {
			player.sendActionBar(packet.component.text);
		} else {
			player.sendMessage(packet.component.text);
		}
	}
}
