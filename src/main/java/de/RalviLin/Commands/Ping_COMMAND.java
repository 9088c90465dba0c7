/*
 * Tells a player their latency, read from the ping field of the server-side player behind
 * CraftPlayer. Other senders get an error, and it always returns true, so no usage text shows.
 */
package de.RalviLin.Commands;

import de.RalviLin.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Ping_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			sender.sendMessage(Main.prefix + "§7Dein Ping: §a" + ((CraftPlayer) sender).getHandle().ping + "ms");
		}else {
			sender.sendMessage(Main.prefix + "§4Du musst ein Spieler sein!");
		}
		return true;
	}

}
