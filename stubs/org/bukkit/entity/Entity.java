// Stand-in for a Bukkit entity.
package org.bukkit.entity;

public class Entity {
}
