/*
 * Sends a player to the warp named Spawn through WarpAPI, and console senders get an error
 * instead. The command always returns true, so Bukkit never prints its usage line.
 */
package de.RalviLin.Commands;

import de.RalviLin.API.WarpAPI;
import de.RalviLin.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			WarpAPI.teleport((Player) sender, "Spawn");
		}else {
			sender.sendMessage(Main.prefix + "§4Du musst ein Spieler sein!");
		}
		return true;
	}

}
