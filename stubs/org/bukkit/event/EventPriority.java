// Stand-in for Bukkit's event priorities, in order.
package org.bukkit.event;

public enum EventPriority {
	NORMAL, HIGHEST
}
