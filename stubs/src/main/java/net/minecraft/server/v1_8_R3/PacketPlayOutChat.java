// Stand-in for the server.
package net.minecraft.server.v1_8_R3;

/**
 * Unlike the server's packet class, this one implements no Packet interface and serializes
 * nothing.
 */
public class PacketPlayOutChat {
	final IChatBaseComponent component;
	final byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}
}
