// Stand-in for a player's connection.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Bukkit;

public class PlayerConnection {
	final String name;
	public PlayerConnection(String name) { this.name = name; }
	/**
	 * Prints rather than sends the packet.
	 */
	public void sendPacket(Packet packet) { Bukkit.getServer().out.println("* " + name + " " + packet); }
}
