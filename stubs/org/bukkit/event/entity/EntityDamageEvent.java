// Stand-in for Bukkit's damage event.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit, this stub carries no damage amount.
 */
public class EntityDamageEvent extends Event {
	final Entity entity;
	final DamageCause cause;
	boolean cancelled;
	public EntityDamageEvent(Entity damagee, DamageCause cause) { this.entity = damagee; this.cause = cause; }
	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}
}
