// Stand-in for Bukkit's quit event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Has no handler list, unlike Bukkit's event.
 */
public class PlayerQuitEvent extends Event {
	final Player player;
	String quitMessage;
	public PlayerQuitEvent(Player who, String quitMessage) { this.player = who; this.quitMessage = quitMessage; }
	public Player getPlayer() { return player; }
	public String getQuitMessage() { return quitMessage; }
	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
