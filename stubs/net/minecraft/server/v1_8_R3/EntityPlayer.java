// Stand-in for the server's player entity.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer {
	public int ping;
	public final PlayerConnection playerConnection;
	public EntityPlayer(String name) { playerConnection = new PlayerConnection(name); }
}
