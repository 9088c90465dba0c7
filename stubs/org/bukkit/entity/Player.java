// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

/**
 * A class here, while Bukkit's Player is an interface.
 */
public class Player extends Entity implements CommandSender {
	final String name;
	final Collection<String> permissions;
	final PlayerInventory inventory = new PlayerInventory();
	public Location location;
	public Inventory openInventory;
	public Player killer;
	int level;
	float exp;
	public Player(String name, Collection<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}
	private void print(String text) { Bukkit.getServer().out.println(text); }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public void sendMessage(String message) { print("[" + name + "] " + message); }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Only prints; unlike Bukkit, the mode is not kept.
	 */
	public void setGameMode(GameMode mode) { print("* " + name + " game mode " + mode); }
	public Location getLocation() { return location; }
	public boolean teleport(Location to) { location = to; print("* " + name + " teleported to " + to); return true; }
	/**
	 * Applies no effect, unlike Bukkit; it only returns true.
	 */
	public boolean addPotionEffect(PotionEffect effect) { return true; }
	public void playSound(Location at, Sound sound, float volume, float pitch) {
	}
	public void openInventory(Inventory opened) { openInventory = opened; print("* " + name + " opens " + opened); }
	public Player getKiller() { return killer; }
	public float getExp() { return exp; }
	public void setExp(float value) { exp = value; }
	public int getLevel() { return level; }
	public void setLevel(int value) { level = value; }
	// 1.8 formula
	public int getExpToLevel() { return level >= 30 ? 112 + (level - 30) * 9 : level >= 15 ? 37 + (level - 15) * 5 : 7 + level * 2; }
}
