/*
 * Shows kills, deaths and K/D from Main.cfg under Stats.<name>.Kills and Stats.<name>.Deaths. With
 * no arguments it shows the sender's own stats, and with one argument it shows those of the online
 * player named. A player counts as having stats if either key exists, and a missing key reads as
 * 0. Only players may use the command, and it always returns true, sending nothing for two or more
 * arguments.
 */
package de.RalviLin.Commands;

import de.RalviLin.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Stats_COMMAND implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§4Du musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		if(args.length == 0) {
		if(!Main.cfg.contains("Stats."+p.getName()+".Deaths") && !Main.cfg.contains("Stats."+p.getName()+".Kills")) {
			p.sendMessage(Main.prefix + "§7Du hast noch §4§lkeine §7Stats!");
		}else {
			int k = Main.cfg.getInt("Stats."+p.getName()+".Kills");
			int d = Main.cfg.getInt("Stats."+p.getName()+".Deaths");
			// With zero deaths the K/D equals the kill count, which avoids dividing by zero. For
			// example, 7 kills and 0 deaths give 7.0, and 7 kills and 3 deaths give 2.333,
			// truncated below to 2.33.
			double kd = d == 0 ? k : (double)k / d;
			// truncate to two decimal places
			kd = (int)(kd*100)/100.0;
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("§7[]§7§m-----------§r§7[ §6SkyPvP  §8▎  §6Stats §7]§7§m-----------§r§7[]");
			p.sendMessage("");
			p.sendMessage("   §6Name: §f"+p.getName());
			p.sendMessage("   §6Kills: §f"+k);
			p.sendMessage("   §6Deaths: §f"+d);
			p.sendMessage("   §6K/D: §f"+kd);
			p.sendMessage("");
			p.sendMessage("§7[]§7§m-----------§r§7[ §6SkyPvP  §8▎  §6Stats §7]§7§m-----------§r§7[]");
		}
		
	}else if(args.length == 1) {
		// Bukkit.getPlayer finds only online players, so an offline name with stored stats still
		// gets the no-stats message, which repeats the name as typed.
		Player target = Bukkit.getPlayer(args[0]);
		if(target == null || (!Main.cfg.contains("Stats."+target.getName()+".Deaths") && !Main.cfg.contains("Stats."+target.getName()+".Kills"))) {
			p.sendMessage(Main.prefix + "§7Der Spieler §6"+args[0]+" §7hat noch §l§4keine §r§7Stats!");
		}else {
			int k = Main.cfg.getInt("Stats."+target.getName()+".Kills");
			int d = Main.cfg.getInt("Stats."+target.getName()+".Deaths");
			double kd = d == 0 ? k : (double)k / d;
			// truncate to two decimal places
			kd = (int)(kd*100)/100.0;
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			p.sendMessage("");
			// The frame for another player has a different title and shows the display name, while
			// the config keys use the plain name.
			p.sendMessage("§7[]§7§m-----------§r§7[ §5FFA  §8▎  §6Stats §7]§7§m-----------§r§7[]");
			p.sendMessage("");
			p.sendMessage("   §6Name: §f"+target.getDisplayName());
			p.sendMessage("   §6Kills: §f"+k);
			p.sendMessage("   §6Deaths: §f"+d);
			p.sendMessage("   §6K/D: §f"+kd);
			p.sendMessage("");
			p.sendMessage("§7[]§7§m-----------§r§7[ §5FFA  §8▎  §6Stats §7]§7§m-----------§r§7[]");
		}
		
	}
		return true;
	}	

}
