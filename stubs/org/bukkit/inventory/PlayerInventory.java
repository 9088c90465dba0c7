// Stand-in for a player's inventory.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	final ItemStack[] armor = new ItemStack[4];
	public PlayerInventory() { super(36, "inventory"); }
	public ItemStack[] getArmorContents() { return armor.clone(); }
	public void setBoots(ItemStack boots) { armor[0] = boots; }
	public void setLeggings(ItemStack leggings) { armor[1] = leggings; }
	public void setChestplate(ItemStack chestplate) { armor[2] = chestplate; }
	public void setHelmet(ItemStack helmet) { armor[3] = helmet; }
}
