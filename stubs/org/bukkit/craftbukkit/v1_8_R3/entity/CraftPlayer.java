// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Creates its own handle from the name, whereas CraftBukkit wraps the server's entity.
 */
public class CraftPlayer extends Player {
	final EntityPlayer handle;
	public CraftPlayer(String name, Collection<String> permissions, Location location) {
		super(name, permissions, location);
		handle = new EntityPlayer(name);
	}
	public EntityPlayer getHandle() { return handle; }
}
