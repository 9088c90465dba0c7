/*
 * Opens the kit menu for a player who runs the command, and any other sender gets an error. It
 * always returns true, so Bukkit shows no usage text.
 */
package de.RalviLin.Commands;

import de.RalviLin.Main.Inventory;
import de.RalviLin.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Kit_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Inventory.openKits((Player) sender);
		}else {
			sender.sendMessage(Main.prefix + "§4Du musst ein Spieler sein!");
		}
		return true;
	}

}
