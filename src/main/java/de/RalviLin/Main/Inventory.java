/*
 * Builds a one-row chest menu of three kits and opens it for the given player. Each kit is a sword
 * icon whose lore starts with an ownership line and then lists the kit contents. The starter kit
 * is always shown as owned, while the premium and YouTuber lines depend on the player's
 * permissions.
 */
package de.RalviLin.Main;

import de.RalviLin.API.ItemCreator;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class Inventory {
	public static void openKits(Player p) {
		String name = Main.getInstance().getConfig().getString("Server.InventoryPrefix");
		// Caps the configured prefix at 19 characters so the whole title stays at 32: "§b" (2)
		// plus 19 plus " §c~ §aKits" (11). For example, a 25-character prefix keeps only its first
		// 19 characters.
		if(name.length() > 19) {
			name = name.substring(0, 19);
		}
		// Has no holder and 9 slots; the kits sit in slots 1, 4 and 7, spread evenly across the
		// row.
		org.bukkit.inventory.Inventory inv = Bukkit.createInventory(null, 9, "§b" + name + " §c~ §aKits");
		
		ArrayList<String> starter = new ArrayList<>();
		starter.add("§aDu besitzt dieses Kit");
		starter.add("§7- §bSteinschwert");
		starter.add("§7- §bLederrüstung");
		starter.add("§7- §b8 Enderperlen");
		starter.add("§7- §b8 Steaks");
		inv.setItem(1, ItemCreator.CreateItemwithMaterial(Material.STONE_SWORD, 0, 1, "§aStarter-Kit", starter));
		
		ArrayList<String> premium = new ArrayList<>();
		// Only the first lore line depends on the permission; the contents list is shown either
		// way.
		if(p.hasPermission("SkyPvP.Premium")) {
		premium.add("§aDu besitzt dieses Kit");
		}else {
		premium.add("§cDu besitzt dieses Kit nicht");
		}
		premium.add("§7- §bEisenschwert");
		premium.add("§7- §bGoldrüstung");
		premium.add("§7- §b8 Enderperlen");
		premium.add("§7- §b8 Steaks");
		premium.add("§7- §bBogen");
		premium.add("§7- §b12 Pfeile");
		inv.setItem(4, ItemCreator.CreateItemwithMaterial(Material.GOLD_SWORD, 0, 1, "§6Premium-Kit", premium));
		

		ArrayList<String> youtuber = new ArrayList<>();
		if(p.hasPermission("SkyPvP.YouTuber")) {
		youtuber.add("§aDu besitzt dieses Kit");
		}else {
		youtuber.add("§cDu besitzt dieses Kit nicht");
		}
		youtuber.add("§7- §bDiaschwert");
		youtuber.add("§7- §bEisenrüstung");
		youtuber.add("§7- §b8 Enderperlen");
		youtuber.add("§7- §b8 Steaks");
		youtuber.add("§7- §bBogen");
		youtuber.add("§7- §b12 Pfeile");
		youtuber.add("§7- §b2 Goldäpfel");
		youtuber.add("§7- §bAngel");
		inv.setItem(7, ItemCreator.CreateItemwithMaterial(Material.DIAMOND_SWORD, 0, 1, "§5YouTuber-Kit", youtuber));
		
		
		p.openInventory(inv);
	}
}
