// Stand-in for Bukkit's inventory click event.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * Unlike Bukkit, there is no view, current item or click type here.
 */
public class InventoryClickEvent extends Event {
	final Player whoClicked;
	final Inventory inventory;
	final int slot;
	boolean cancelled;
	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}
	public Player getWhoClicked() { return whoClicked; }
	public Inventory getInventory() { return inventory; }
	public int getSlot() { return slot; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
