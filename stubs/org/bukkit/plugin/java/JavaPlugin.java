// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	public PluginDescriptionFile description;
	FileConfiguration config;
	public void onEnable() {
	}
	public void onDisable() {
	}
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	public PluginCommand getCommand(String name) { return getServer().getCommand(name); }
	private File configFile() { return new File("plugins/" + description.getName(), "config.yml"); }
	/**
	 * Loads from disk only, without Bukkit's defaults from the jar's bundled config.yml.
	 */
	public FileConfiguration getConfig() {
		if (config == null) { config = YamlConfiguration.loadConfiguration(configFile()); }
		return config;
	}
	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) { e.printStackTrace(); }
	}
}
