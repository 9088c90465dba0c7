// Stand-in for a Bukkit potion effect.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
	}
}
