package de.RalviLin.Events;

import de.RalviLin.Main.Main;

import java.util.Calendar;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Combat tag listener: playerdb maps a player name to the moment the tag expires, and
 * playerdamagerid records whether the last tag came from a player or a mob.
 */
public class Logout implements Listener {
	/**
	 * Database for entries
	 */
	public HashMap<String, Calendar> playerdb = new HashMap<String, Calendar>();
	/**
	 * Database for entries (playername -> player/mob)
	 */
	public HashMap<String, String> playerdamagerid = new HashMap<String, String>();
	
	
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onLogout(PlayerQuitEvent e) {
		// Only a tag that has not yet expired leads to a penalty. The broadcast is sent before
		// items and experience are dropped.
		if(playerTriedEscape(e.getPlayer())) {
			Bukkit.broadcastMessage(Main.prefix + "§7Der Spieler §l§4" + e.getPlayer().getDisplayName() + " §r§7hat sich während des Kampfes ausgeloggt!");
			punishDropInventory(e.getPlayer());
			punishDropExp(e.getPlayer());
		}
	}
	
	/**
	 * Injector Methode
	 * @param e Der Schaden
	 */
	@EventHandler
	public void injectorFight(EntityDamageByEntityEvent e) {
		
        // Tag length in seconds. When both sides are players, both are tagged by the same hit.
        int timeout = 5;
        
        if(e.getDamager() instanceof Player) {
        	Player player = (Player) e.getDamager();
        	playerInject(player, e.getEntity(), timeout);
        }
        if(e.getEntity() instanceof Player) {
        	Player player = (Player) e.getEntity();
        	playerInject(player, e.getDamager(), timeout);
        }
	}
	
	/**
	 * Zweite Injectormethode
	 * @param e Das PlayerDeathEvent
	 */
	@EventHandler
	public void injectorKill(PlayerDeathEvent e) {

		playerdb.remove(e.getEntity().getName());
		// Deaths without a player killer tag nobody.
		Player p = e.getEntity().getKiller();
		if(p == null) {
			return;
		}
		
        int timeout = 5;
        
        playerInject(p, e.getEntity(), timeout);
	}
	
	/**
	 * Funktion für Exp droppen
	 * @param player Der Spieler
	 */
	public void punishDropExp(Player player) {
		player.getLocation().getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience((int)(player.getExp() * player.getExpToLevel()));
		player.setExp(0);
		// The level is lowered first, then getExpToLevel gives that level's cost, so each orb
		// holds one whole level. From level 3, orbs for levels 2, 1 and 0 are spawned.
		while(!(player.getLevel() == 0)) {
			player.setLevel(player.getLevel() - 1);
			player.getLocation().getWorld().spawn(player.getLocation(), ExperienceOrb.class).setExperience(player.getExpToLevel());
		}
	}
	/**
	 * Unterfunktion
	 * @param player
	 */
	public void punishDropInventory(Player player) {
		punishDropInventory(player, true, true);
	}
	/**
	 * Hauptfunktion zum Droppen von kompletten Inventarinhalten
	 * @param player Spieler
	 * @param inv Soll Inventory gedroppt werden
	 * @param armor Soll Armor gedroppt werden
	 */
	public void punishDropInventory(Player player, boolean inv, boolean armor) {
		
		// The arrays are copied before the inventory is cleared, so the drops below still see the
		// items.
		ItemStack[] stacks = player.getInventory().getContents().clone();
		ItemStack[] armorstacks = player.getInventory().getArmorContents().clone();
		if(inv) {
		player.getInventory().clear();
		}
		if(armor) {
		player.getInventory().setBoots(null);
		player.getInventory().setChestplate(null);
		player.getInventory().setHelmet(null);
		player.getInventory().setLeggings(null);
		}
		if(inv) {
		for(ItemStack stack: stacks) {
			// Empty slots come back as null or AIR and are skipped.
			if(stack == null || stack.getType() == Material.AIR) {
				continue;
			}
			player.getLocation().getWorld().dropItemNaturally(player.getLocation(), stack);
		}
		}
		
		if(armor) {
			
			for(ItemStack stack: armorstacks) {
				if(stack == null || stack.getType() == Material.AIR) {
					continue;
				}
				player.getLocation().getWorld().dropItemNaturally(player.getLocation(), stack);
			}
		
		}
	}
	
	/**
	 * Prüft ob der Spieler sich ausgeloggt hat und hier Probleme verursacht
	 * @param player Der Spieler
	 * @return true, wenn Strafe notwendig
	 */
	public boolean playerTriedEscape(Player player) {

		// Players never tagged have no entry and are never punished. A death removes the entry,
		// and an expired one simply lies in the past.
		Calendar c = playerdb.get(player.getName());
		if(c == null) {
			return false;
		}
		Calendar now = Calendar.getInstance();
		// A time equal to the expiry counts as expired.
		if(now.before(c)) {
			return true;
		}else {
			return false;
		}
		
	}
	
	/**
	 * Tags only ever grow. A new expiry replaces the stored one only if it is later, and only then
	 * is the damager kind updated.
	 */
	public void playerInject(Player player, Entity killer, int timeout) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.SECOND, timeout);
		
		Calendar cb = playerdb.get(player.getName());
		if(cb != null) {
			if(c.after(cb)) {
				playerdb.put(player.getName(), c);
				if(killer instanceof Player) {
					playerdamagerid.put(player.getName(), "player");
				}else {
					playerdamagerid.put(player.getName(), "mob");
				}
			}
		}else {
			playerdb.put(player.getName(), c);
			if(killer instanceof Player) {
				playerdamagerid.put(player.getName(), "player");
			}else {
				playerdamagerid.put(player.getName(), "mob");
			}
		}	
	}
}
