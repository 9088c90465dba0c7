/*
 * Serves as the plugin's entry point. On enable it stores the singleton, creates the data files,
 * writes the config defaults and builds the chat prefix, then registers listeners and commands.
 * Static fields carry state shared with other classes, such as the prefix that Logout puts in its
 * broadcast. Order matters: the instance and config must be ready before any listener or command
 * reads getInstance() or the prefix.
 */
package de.RalviLin.Main;

import de.RalviLin.API.MessageAPI;
import de.RalviLin.API.SpigotUpdater;
import de.RalviLin.Commands.Kit_COMMAND;
import de.RalviLin.Commands.MainCommand;
import de.RalviLin.Commands.Ping_COMMAND;
import de.RalviLin.Commands.Spawn_COMMAND;
import de.RalviLin.Commands.Stats_COMMAND;
import de.RalviLin.Events.Events;
import de.RalviLin.Events.Logout;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
    public static String prefix = "";
    
	private static Main instance;
	
	public static HashMap<Player, ItemStack[]> build = new HashMap<>();
	
	/**
	 * These paths are relative to the server's working directory. Both YAML files are loaded when
	 * the class loads, before onEnable creates them, so a first start begins with empty
	 * configurations.
	 */
	public static File statsFile = new File("plugins/SkyPvP", "stats.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(statsFile);
	public static File kitsFile = new File("plugins/SkyPvP", "kits.yml");
	public static FileConfiguration cfgK = YamlConfiguration.loadConfiguration(kitsFile);
	
	@Override
	public void onEnable() {
		
		Main.instance = this;
		// Runs first: everything after it reads the config or the prefix.
		setupConfig();
		try {
			// If the updater throws an IOException, the error is only printed and startup
			// continues.
			new SpigotUpdater(this, 25772);
		} catch (IOException e) {
			e.printStackTrace();
		}
		MessageAPI.Enable(Bukkit.getConsoleSender());
		registerEvents();
		registerCommands();
	}
	
	@Override
	public void onDisable() {
		MessageAPI.Disable(Bukkit.getConsoleSender());
	}
	
	public void setupConfig() {
	// Creates plugins/SkyPvP, which is the shared parent folder; kitsFile.createNewFile depends on
	// this step having run.
	statsFile.getParentFile().mkdirs();
	if(!statsFile.exists()) {
		try {
			statsFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	if(!kitsFile.exists()) {
		try {
			kitsFile.createNewFile();
		} catch (IOException e) {
		
			e.printStackTrace();
		}
	}
	
	
	
	// Documents the placeholders that the message strings below use.
	getConfig().options().header("%killer% steht für den Killer des Spielers\n" + 
			"%servername% steht für den Servernamen\n%player% steht für den Spielernamen");
	// With copyDefaults on, saveConfig writes each default whose key is missing from config.yml
	// and keeps any values already set.
	getConfig().options().copyDefaults(true);
	
	getConfig().addDefault("Server.name", "YourServer");
	getConfig().addDefault("Server.prefix", "SkyPvP");
	getConfig().addDefault("Server.InventoryPrefix", "SkyPvP");
	getConfig().addDefault("Server.SignName", "SkyPvP");
	
	getConfig().addDefault("Settings.Fallschaden", false);
	getConfig().addDefault("Settings.EnderPearlDamage", false);
	getConfig().addDefault("Server.SignName", "SkyPvP");
	getConfig().addDefault("Join.Title.activated", true);
	getConfig().addDefault("Join.Title.Message1", "&6Herzlich Wilkommen");
	getConfig().addDefault("Join.Title.Message2", "&aauf &b%servername%");
	
	getConfig().addDefault("Join.ActionBar.activated", true);
	getConfig().addDefault("Join.ActionBar.Message", "&bHerzlich Wilkommen auf &6%servername%");
	
	getConfig().addDefault("Join.Message", "&b%player% &ahat SkyPvP betreten!");
	getConfig().addDefault("Quit.Message", "&b%player% &chat SkyPvP verlassen!");
	getConfig().addDefault("Death.Message.activated", true);
	getConfig().addDefault("Death.Message.mitKiller", "&c%player% wurde von &a%killer% &cgetoetet!");
	getConfig().addDefault("Death.Message.ohneKiller", "&c%player% ist gestorben!");
	
	saveConfig();
	
	// Built once after saving, so "SkyPvP" gives "§7[§bSkyPvP§7] ▶ ". A later change to
	// Server.prefix only takes effect after the plugin is enabled again.
	prefix = "§7[§b" + getConfig().getString("Server.prefix") + "§7]" + " ▶ ";
	}
	
	/**
	 * Get instance from Main.java to Events or elsewhat
	 * @return die Plugin-Instanz
	 */
	public static Main getInstance() {
		// Returns null until onEnable has run.
		return instance;
	}
	
	/**
	 * Commands registrieren
	 */
	private void registerCommands() {
		// Each name must be declared in plugin.yml, or getCommand returns null.
		getCommand("SkyPvP").setExecutor(new MainCommand());
		getCommand("Kits").setExecutor(new Kit_COMMAND());
		getCommand("ping").setExecutor(new Ping_COMMAND());
		getCommand("stats").setExecutor(new Stats_COMMAND());
		getCommand("spawn").setExecutor(new Spawn_COMMAND());
		
	}
	
	/**
	 * Events registrieren
	 */
	private void registerEvents() {
		getServer().getPluginManager().registerEvents(new Events(), this);
		// Logout's combat-tag maps belong to this single registered instance.
		getServer().getPluginManager().registerEvents(new Logout(), this);
		
	}
	
}
