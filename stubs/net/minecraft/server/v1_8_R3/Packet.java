// Stand-in for a packet to the client.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
