/*
 * Stores named locations in a YAML file under plugins/SkyPvP and teleports players to them. The
 * file is loaded once into a static configuration when the class initializes. setWarp writes the
 * world name, coordinates, yaw and pitch under the warp name and saves the file, and teleport
 * reads those same keys back.
 */
package de.RalviLin.API;

import de.RalviLin.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WarpAPI {
	
	private static File locfile = new File("plugins/SkyPvP", "locations.yml");
	/**
	 * Both methods share this in-memory copy, so a warp set by setWarp can be teleported to at
	 * once without reloading the file.
	 */
	private static FileConfiguration cfgloc = YamlConfiguration.loadConfiguration(locfile);
	
	public static void teleport(Player p, String warpName) 
	{ 
		// A name that is missing from the file goes to the else branch, whose message always
		// speaks of the spawn, whatever name was asked for.
		if (cfgloc.contains(warpName)) {
			
			
			String w = cfgloc.getString(warpName+ ".w");
		    double x = cfgloc.getDouble(warpName + ".x");
		    double y = cfgloc.getDouble(warpName + ".y");
		    double z = cfgloc.getDouble(warpName + ".z");
		    double yaw = cfgloc.getDouble(warpName + ".yaw");
		    double pitch = cfgloc.getDouble(warpName + ".pitch");
		    // The world is looked up by its stored name, and yaw and pitch come back from YAML as
		    // doubles, so they are cast to float.
		    Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		    loc.setYaw((float) yaw);
		    loc.setPitch((float) pitch);
			p.teleport(loc);
			// Blindness lasts 23 ticks at amplifier 1 and is applied after the teleport.
			p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 23, 1));
			p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 1.0F, 1.0F);
		}else {
			p.sendMessage(Main.prefix + "§7Bitte Setze den Spawn mit §c/SkyPvP setspawn§7!");
		}

	}
	
	public static void setWarp(Location loc, String warpName) throws IOException {
		cfgloc.set(warpName + ".w", loc.getWorld().getName());
		cfgloc.set(warpName + ".x", loc.getX());
		cfgloc.set(warpName + ".y", loc.getY());
		cfgloc.set(warpName + ".z", loc.getZ());
		cfgloc.set(warpName + ".yaw", loc.getYaw());
		cfgloc.set(warpName + ".pitch", loc.getPitch());
		// Every call rewrites the whole file from the shared configuration, and a failed save is
		// passed to the caller as an IOException.
		cfgloc.save(locfile);
	}
	
	

}
