// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
	public static Player getPlayer(String name) { return server.players.get(name.toLowerCase()); }
	/**
	 * Ignores owner, which Bukkit keeps as the inventory's holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
	public static int broadcastMessage(String message) { server.out.println("[broadcast] " + message); return server.players.size(); }
}
