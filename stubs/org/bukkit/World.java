// Stand-in for a Bukkit world.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class World {
	final String name;
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Ignores location; Bukkit spawns the entity there.
	 */
	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		try {
			return clazz.newInstance();
		} catch (ReflectiveOperationException e) { throw new IllegalArgumentException(e); }
	}
	public void dropItemNaturally(Location location, ItemStack item) { Bukkit.getServer().out.println("* dropped " + item + " at " + location); }
}
