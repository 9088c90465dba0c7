// Stand-in for Bukkit's interact event.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

/**
 * Unlike Bukkit, there is no cancelling and no held item here.
 */
public class PlayerInteractEvent extends Event {
	final Player player;
	final Action action;
	final Block clickedBlock;
	public PlayerInteractEvent(Player who, Action action, Block clickedBlock) {
		this.player = who;
		this.action = action;
		this.clickedBlock = clickedBlock;
	}
	public Player getPlayer() { return player; }
	public Action getAction() { return action; }
	public Block getClickedBlock() { return clickedBlock; }
}
