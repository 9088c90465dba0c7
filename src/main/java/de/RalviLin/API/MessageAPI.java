/*
 * Static helpers send fixed chat lines to a command sender. Enable and Disable each send three
 * prefixed lines, including the plugin version from Main's instance description. NoPermission
 * sends one line without the prefix.
 */
package de.RalviLin.API;

import de.RalviLin.Main.Main;

import org.bukkit.command.CommandSender;

public class MessageAPI {

	public static void Enable(CommandSender p) {
		p.sendMessage(Main.prefix + "§aDas Plugin wurde aktiviert");
		p.sendMessage(Main.prefix + "§6Version: §f" + Main.getInstance().getDescription().getVersion());
		p.sendMessage(Main.prefix + "§aBy §6ExampleDev");
	}
	
	public static void Disable(CommandSender p) {
		p.sendMessage(Main.prefix + "§4Das Plugin wurde deaktiviert");
		p.sendMessage(Main.prefix + "§6Version: §f" + Main.getInstance().getDescription().getVersion());
		p.sendMessage(Main.prefix + "§aBy §6ExampleDev");
	}
	
	public static void NoPermission(CommandSender p) {
		p.sendMessage("§7[§c!§7] §4Du hast dafür keine Berechtigung");
	}
	
}
