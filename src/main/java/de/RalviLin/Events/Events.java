/*
 * Handles player events with texts and switches from the plugin config: join, quit and death
 * messages, a title and action bar on join, cancelled fall and pearl damage, the kit menu and item
 * signs. Config texts go through message, which fills in %player% and %servername% and turns &
 * codes into colours. json wraps that text for title and chat packets, which send writes straight
 * to the player's connection. Deaths and kills are counted in Main.cfg and saved on each death.
 * Item signs are converted by onSignChange and redeemed by onSignClick, both keyed on the
 * configured sign name.
 */
package de.RalviLin.Events;

import de.RalviLin.API.MessageAPI;
import de.RalviLin.Main.Main;

import java.io.IOException;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

public class Events implements Listener {
	
	/**
	 * Fetched once when the listener is built and kept for its lifetime.
	 */
	private final FileConfiguration config = Main.getInstance().getConfig();
	
	/**
	 * Both the path and Server.name must be set, or getString yields null and replace throws.
	 * Example: "&a%player%" for Ann becomes "§aAnn".
	 */
	private String message(String path, Player p) {
		return ChatColor.translateAlternateColorCodes('&', config.getString(path).replace("%player%", p.getName()).replace("%servername%", config.getString("Server.name")));
	}
	
	private void send(Player p, Packet packet) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
	
	/**
	 * Wraps the translated text in a one-field JSON object, e.g. {"text":"§aHi"}, as the title and
	 * chat packets need.
	 */
	private IChatBaseComponent json(String path, Player p) {
		return IChatBaseComponent.ChatSerializer.a("{\"text\":\"" + message(path, p) + "\"}");
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(message("Join.Message", p));
		if(config.getBoolean("Join.Title.activated")) {
			send(p, new PacketPlayOutTitle(EnumTitleAction.TITLE, json("Join.Title.Message1", p)));
			send(p, new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, json("Join.Title.Message2", p)));
		}
		if(config.getBoolean("Join.ActionBar.activated")) {
			// Chat type 2 shows the text in the action bar above the hotbar instead of in the
			// chat.
			send(p, new PacketPlayOutChat(json("Join.ActionBar.Message", p), (byte) 2));
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(message("Quit.Message", e.getPlayer()));
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		// getKiller is null unless another player caused the death, which selects the ohneKiller
		// text.
		Player killer = p.getKiller();
		if(config.getBoolean("Death.Message.activated")) {
			if(killer != null) {
				e.setDeathMessage(message("Death.Message.mitKiller", p).replace("%killer%", killer.getName()));
			}else {
				e.setDeathMessage(message("Death.Message.ohneKiller", p));
			}
		}
		// Counting happens even with death messages off, and a kill is only counted when a player
		// killed.
		count("Stats." + p.getName() + ".Deaths");
		if(killer != null) {
			count("Stats." + killer.getName() + ".Kills");
		}
		// The whole stats file is written on every death so counts survive a restart; a write
		// error is only printed.
		try {
			Main.cfg.save(Main.statsFile);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	private void count(String path) {
		// A missing path reads as 0, so the first death stores 1.
		Main.cfg.set(path, Main.cfg.getInt(path) + 1);
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// && binds tighter than ||, so this cancels fall damage while Settings.Fallschaden is
		// false, or damage from an ender pearl while Settings.EnderPearlDamage is false.
		if(e.getCause() == DamageCause.FALL && !config.getBoolean("Settings.Fallschaden") || e instanceof EntityDamageByEntityEvent
				&& ((EntityDamageByEntityEvent) e).getDamager() instanceof EnderPearl && !config.getBoolean("Settings.EnderPearlDamage")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onKitClick(InventoryClickEvent e) {
		// The menu is recognised only by the end of its title; every other inventory is left
		// alone.
		if(!e.getInventory().getTitle().endsWith(" §c~ §aKits")) {
			return;
		}
		// Cancelled before the slot check, so no click in the menu moves an item, whatever the
		// permission.
		e.setCancelled(true);
		Player p = (Player) e.getWhoClicked();
		// Slot 1 needs no permission, slot 4 needs SkyPvP.Premium and slot 7 SkyPvP.YouTuber;
		// other slots give nothing.
		if(e.getSlot() == 1) {
			giveKit(p, Material.STONE_SWORD, "LEATHER");
		}else if(e.getSlot() == 4) {
			if(p.hasPermission("SkyPvP.Premium")) {
				giveKit(p, Material.IRON_SWORD, "GOLD", new ItemStack(Material.BOW, 1), new ItemStack(Material.ARROW, 12));
			}else MessageAPI.NoPermission(p);
		}else if(e.getSlot() == 7) {
			if(p.hasPermission("SkyPvP.YouTuber")) {
				giveKit(p, Material.DIAMOND_SWORD, "IRON", new ItemStack(Material.BOW, 1), new ItemStack(Material.ARROW, 12),
						new ItemStack(Material.GOLDEN_APPLE, 2), new ItemStack(Material.FISHING_ROD, 1));
			}else MessageAPI.NoPermission(p);
		}
	}
	
	/**
	 * armor is a material prefix: LEATHER gives LEATHER_HELMET to LEATHER_BOOTS, and a prefix
	 * without all four pieces makes valueOf throw. Armour slots are overwritten while items are
	 * added, so repeated clicks stack more swords, pearls and beef.
	 */
	private void giveKit(Player p, Material sword, String armor, ItemStack... items) {
		p.getInventory().setHelmet(new ItemStack(Material.valueOf(armor + "_HELMET"), 1));
		p.getInventory().setChestplate(new ItemStack(Material.valueOf(armor + "_CHESTPLATE"), 1));
		p.getInventory().setLeggings(new ItemStack(Material.valueOf(armor + "_LEGGINGS"), 1));
		p.getInventory().setBoots(new ItemStack(Material.valueOf(armor + "_BOOTS"), 1));
		p.getInventory().addItem(new ItemStack(sword, 1), new ItemStack(Material.ENDER_PEARL, 8), new ItemStack(Material.COOKED_BEEF, 8));
		p.getInventory().addItem(items);
	}
	
	// Item-Schilder, siehe /skypvp schild
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		// Only a first line of [skypvp], in any case, from a player with SkyPvP.* is converted;
		// any other sign stays as typed.
		Player p = e.getPlayer();
		if(!e.getLine(0).equalsIgnoreCase("[skypvp]") || !p.hasPermission("SkyPvP.*")) {
			return;
		}
		try {
			Integer.parseInt(e.getLine(2));
			if(Material.getMaterial(Integer.parseInt(e.getLine(1))) == null) {
				p.sendMessage(Main.prefix + "§7Die Item ID §c" + e.getLine(1) + " §7gibt es nicht!");
				return;
			}
		} catch (NumberFormatException ex) {
			p.sendMessage(Main.prefix + "§7Item ID und Anzahl müssen Zahlen sein!");
			return;
		}
		for(int i = 1; i < 4; i++) {
			e.setLine(i, ChatColor.translateAlternateColorCodes('&', e.getLine(i)));
		}
		// The typed tag is replaced by the configured sign name, which onSignClick later compares
		// exactly.
		e.setLine(0, signName());
	}
	
	private String signName() {
		return ChatColor.translateAlternateColorCodes('&', config.getString("Server.SignName"));
	}
	
	@EventHandler
	public void onSignClick(PlayerInteractEvent e) {
		// Only right clicks on signs count, and the first line must equal the translated sign
		// name.
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			if(s.getLine(0).equals(signName())) {
				e.getPlayer().getInventory().addItem(new ItemStack(Material.getMaterial(Integer.parseInt(s.getLine(1))), Integer.parseInt(s.getLine(2))));
			}
		}
	}
	
}
