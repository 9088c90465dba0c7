/*
 * Builds an item stack from material, data value, amount, name and lore; the edited meta must be
 * set back on the stack for the name and lore to apply.
 */
package de.RalviLin.API;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

	public static ItemStack CreateItemwithMaterial(Material m, int subId, int amount, String displayName, ArrayList<String> lore) {
		ItemStack item = new ItemStack(m, amount, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}
	
}
