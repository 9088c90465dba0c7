/*
 * Handles the main SkyPvP command for players only. It branches first on permission, then on the
 * argument count and the first argument. Players with neither SkyPvP.* nor SkyPvP.build get only a
 * greeting. Others get help with no arguments, one-word subcommands with one argument (build
 * toggle, spawn setting, command and permission lists, sign help), or two-word settings switches
 * with two arguments. Build mode keeps each player's saved inventory in the shared Main.build map
 * until it is toggled off, and the method always returns true.
 */
package de.RalviLin.Commands;

import de.RalviLin.API.WarpAPI;
import de.RalviLin.Main.Main;

import java.io.IOException;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MainCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// Every later branch runs only for senders holding SkyPvP.* or SkyPvP.build, and the
			// subcommands that need SkyPvP.* still check it themselves.
			if(!p.hasPermission("SkyPvP.*") && !p.hasPermission("SkyPvP.build")) {
				p.sendMessage(Main.prefix + "§7Viel Spaß bei §6SkyPvP");
			}else if(args.length == 0) {
				p.sendMessage(Main.prefix + "§7Mach §c/skypvp §7commands um alle Commands zu sehen");
				p.sendMessage(Main.prefix + "§7Mach §c/skypvp §7permissions um alle Permissions zu sehen");
				p.sendMessage(Main.prefix + "§bBy ExampleDev");
			}else if(args.length == 1) {
				if (args[0].equalsIgnoreCase("build")) {
					if(p.hasPermission("SkyPvP.build") || p.hasPermission("SkyPvP.*") ) {
						// An entry in Main.build means build mode is on. Turning it off clears the
						// creative inventory, puts back the contents stored when it was turned on,
						// removes the entry and switches to survival.
						if(Main.build.containsKey(p)) {
							p.getInventory().clear();
							ItemStack[] contents = Main.build.get(p);
							p.getInventory().setContents(contents);
							Main.build.remove(p);
							p.sendMessage(Main.prefix + "§7Baumodus §4§lDeaktiviert§r§7!");
							p.setGameMode(GameMode.SURVIVAL);
						}else { 
							// The contents are stored before the inventory is cleared, so the
							// player's items can be restored when build mode ends.
							Main.build.put(p, p.getInventory().getContents());
							p.getInventory().clear();
							p.sendMessage(Main.prefix + "§7Baumodus §aAktiviert§7!");
							p.setGameMode(GameMode.CREATIVE);
						}
					}
					
				}else if(args[0].equalsIgnoreCase("setspawn")) {
					if(p.hasPermission("SkyPvP.*")) {
						try {
						      // Saves the current location under the warp key Spawn through
						      // WarpAPI. If the save fails, only the stack trace is printed and
						      // the player gets no reply.
						      WarpAPI.setWarp(p.getLocation(), "Spawn");
						      p.sendMessage(Main.prefix + "§7Der Spawn für §6SkyPvP §7wurde §aerfolgreich §7gesetzt!");
						    } catch (IOException e) {
						      e.printStackTrace();
						    }
					}else p.sendMessage(Main.prefix + "§7Du hast §l§4keine §r§7Berechtigung für diesen Befehl!");	
				}else if(args[0].equalsIgnoreCase("commands")) {
					if(p.hasPermission("SkyPvP.*")) {
						p.sendMessage(Main.prefix +"§a- §c/skypvp setspawn §7//Setzt den Spawn");
						p.sendMessage(Main.prefix +"§a- §c/skypvp fallschaden an§7/§caus ");
						p.sendMessage(Main.prefix +"§a- §c/skypvp enderperlenschaden an§7/§caus");
						p.sendMessage(Main.prefix +"§a- §c/skypvp schild §7//Infos zum Schild");
					}
					// This check is separate from the one above, so a SkyPvP.* holder sees the
					// admin list followed by the build line.
					if(p.hasPermission("SkyPvP.build") || p.hasPermission("SkyPvP.*")) {
						p.sendMessage(Main.prefix +"§a- §c/skypvp build §7//aktiviert den Baumodus!");
					}else p.sendMessage(Main.prefix + "§7Du hast §4§lkeine §r§7Berechtigung für diesen Befehl!");
					
				}else if(args[0].equalsIgnoreCase("permissions")) {
					if(p.hasPermission("SkyPvP.*")) {
						p.sendMessage(Main.prefix +"§a- §cSkyPvP.* §7//Alle Permissions");
						p.sendMessage(Main.prefix +"§a- §cSkyPvP.build §7//Nur bauen");
						p.sendMessage(Main.prefix +"§a- §cSkyPvP.Premium §7//Premium Kit");
						p.sendMessage(Main.prefix +"§a- §cSkyPvP.YouTuber §7//YouTuber Kit");
					}else p.sendMessage(Main.prefix + "§7Du hast §4§lkeine §r§7Berechtigung für diesen Befehl!");
					
				}else if(args[0].equalsIgnoreCase("schild")) {
						// Sign help has no permission check beyond the gate at the top.
						p.sendMessage(Main.prefix + "§7Schreibe in die §a1§7.Zeile:");
						p.sendMessage(Main.prefix + "§c[skypvp]");
						p.sendMessage(Main.prefix + "§7Schreibe in die §a2§7.Zeile:");
						p.sendMessage(Main.prefix + "§7Item ID §cz.B. 276 §7(Dia-Schwert)");
						p.sendMessage(Main.prefix + "§7Schreibe in die §a3§7.Zeile:");
						p.sendMessage(Main.prefix + "§7Item Anzahl §cz.B. 64");
						p.sendMessage(Main.prefix + "§7Die §aVierte §7Zeile ist egal dort kannst du den");
						p.sendMessage(Main.prefix + "§cItem Namen §7eintragen §cz.B. §f&a§aDiamant-Schwert");
						p.sendMessage(Main.prefix + "§7Verwende Farb-Codes wie §2&2 §7für farbiges Schreiben!");
				}
			}else if(args.length == 2) {
				// Only an or aus changes a setting. Any other second word, an unknown first word,
				// or more than two arguments sends nothing and leaves the config unchanged.
				if (args[0].equalsIgnoreCase("fallschaden")) {
					if(!p.hasPermission("SkyPvP.*")) {
						p.sendMessage(Main.prefix + "§7Du hast §4§lkeine §r§7Berechtigung für diesen Befehl!");
					}else if(args[1].equalsIgnoreCase("an")) {
						// saveConfig writes the new Settings.Fallschaden value to the plugin's
						// config file right away, so it persists.
						Main.getInstance().getConfig().set("Settings.Fallschaden", true);
						Main.getInstance().saveConfig();
						p.sendMessage(Main.prefix + "§7Fallschaden §aaktiviert§7!");
					}else if(args[1].equalsIgnoreCase("aus")) {
						Main.getInstance().getConfig().set("Settings.Fallschaden", false);
						Main.getInstance().saveConfig();
						p.sendMessage(Main.prefix + "§7Fallschaden §l§4deaktiviert§r§7!");
					}
				}else if(args[0].equalsIgnoreCase("enderperlenschaden")) {
					if(!p.hasPermission("SkyPvP.*")) {
						p.sendMessage(Main.prefix + "§7Du hast §4§lkeine §r§7Berechtigung für diesen Befehl!");
					}else if(args[1].equalsIgnoreCase("an")) {
						// Same pattern for Settings.EnderPearlDamage: set, then save at once.
						Main.getInstance().getConfig().set("Settings.EnderPearlDamage", true);
						Main.getInstance().saveConfig();
						p.sendMessage(Main.prefix + "§7Enderperlenschaden §aaktiviert§7!");
					}else if(args[1].equalsIgnoreCase("aus")) {
						Main.getInstance().getConfig().set("Settings.EnderPearlDamage", false);
						Main.getInstance().saveConfig();
						p.sendMessage(Main.prefix + "§7Enderperlenschaden §l§4deaktiviert§r§7!");
					}
				}
			
			}
		}else {
			// Non-player senders, such as the console, get only this message.
			sender.sendMessage(Main.prefix + "§4Du musst ein Spieler sein!");		
		}
			return true;
	}
}
