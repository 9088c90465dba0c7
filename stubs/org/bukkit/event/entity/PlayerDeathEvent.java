// Stand-in for Bukkit's player death event.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit, no drops or experience are kept here.
 */
public class PlayerDeathEvent extends Event {
	final Player player;
	String deathMessage;
	public PlayerDeathEvent(Player player, String deathMessage) { this.player = player; this.deathMessage = deathMessage; }
	public Player getEntity() { return player; }
	public String getDeathMessage() { return deathMessage; }
	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
}
