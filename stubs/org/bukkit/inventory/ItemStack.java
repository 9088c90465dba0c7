// Stand-in for a Bukkit item stack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	final int amount;
	ItemMeta meta;
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	/**
	 * Ignores damage, which Bukkit keeps as durability.
	 */
	public ItemStack(Material type, int amount, short damage) { this(type, amount); }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta; }
	public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta; return true; }
	public String toString() { return type + " x" + amount + (meta == null ? "" : " " + meta); }
}
