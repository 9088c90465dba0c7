// Stand-in for Bukkit's sign change event.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit, there is no block or cancel state here.
 */
public class SignChangeEvent extends Event {
	final Player player;
	final String[] lines;
	public SignChangeEvent(Player thePlayer, String[] theLines) { this.player = thePlayer; this.lines = theLines; }
	public Player getPlayer() { return player; }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
}
