// Stand-in for Bukkit's configuration options.
package org.bukkit.configuration.file;

/**
 * Lacks Bukkit's getters for both options.
 */
public class FileConfigurationOptions {
	String header;
	boolean copyDefaults;
	public FileConfigurationOptions header(String value) { header = value; return this; }
	public FileConfigurationOptions copyDefaults(boolean value) { copyDefaults = value; return this; }
}
