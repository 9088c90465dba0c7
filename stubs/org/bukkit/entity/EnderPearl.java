// Stand-in for a thrown ender pearl.
package org.bukkit.entity;

public class EnderPearl extends Entity {
}
