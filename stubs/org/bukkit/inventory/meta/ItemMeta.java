// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	String displayName;
	List<String> lore;
	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lines) { lore = lines; }
	public String toString() { return displayName + " " + lore; }
}
