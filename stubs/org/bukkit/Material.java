// Stand-in for Bukkit's materials, with their 1.8 ids.
package org.bukkit;

/**
 * Only these materials exist; any other id gives null here.
 */
public enum Material {
	AIR(0), IRON_SWORD(267), STONE_SWORD(272), DIAMOND_SWORD(276), GOLD_SWORD(283), BOW(261), ARROW(262),
	LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
	IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
	GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317),
	GOLDEN_APPLE(322), FISHING_ROD(346), COOKED_BEEF(364), ENDER_PEARL(368);
	final int id;
	Material(int id) { this.id = id; }
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) { return m; }
		}
		return null;
	}
}
