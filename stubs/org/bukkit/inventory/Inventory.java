// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	final String title;
	ItemStack[] contents;
	public Inventory(int size, String title) { this.title = title; contents = new ItemStack[size]; }
	public String getTitle() { return title; }
	public void setItem(int index, ItemStack item) { contents[index] = item; }
	/**
	 * Fills the first empty slots without merging stacks, and throws when full, where Bukkit
	 * returns leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			contents[Arrays.asList(contents).indexOf(null)] = item;
		}
	}
	public ItemStack[] getContents() { return contents.clone(); }
	public void setContents(ItemStack[] items) { contents = items.clone(); }
	public void clear() { contents = new ItemStack[contents.length]; }
	public String toString() {
		StringBuilder text = new StringBuilder(title);
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] != null) { text.append(" | ").append(i).append(": ").append(contents[i]); }
		}
		return text.toString();
	}
}
