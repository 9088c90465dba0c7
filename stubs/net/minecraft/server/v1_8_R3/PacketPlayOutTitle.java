// Stand-in for the title packet.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
	final EnumTitleAction action;
	final IChatBaseComponent component;
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) { this.action = action; this.component = component; }
	public String toString() { return action.name().toLowerCase() + " " + component; }
	/**
	 * The server's enum also has TIMES, CLEAR, RESET.
	 */
	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}
}
