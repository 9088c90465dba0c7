// Stand-in for an experience orb.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class ExperienceOrb extends Entity {
	public void setExperience(int value) { Bukkit.getServer().out.println("* experience orb spawned with " + value); }
}
