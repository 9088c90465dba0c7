/*
 * Checks in the constructor whether the plugin is current: it reads the first line served at the
 * update address plus the resource ID and tells the console whether that text matches the plugin's
 * version. Network errors leave the constructor as IOException.
 */
package de.RalviLin.API;

import de.RalviLin.Main.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SpigotUpdater {

	// Die System-Property skypvp.updateUrl ersetzt die Adresse vor der Resource-ID
	public SpigotUpdater(JavaPlugin plugin, int resourceId) throws IOException {
		URL url = new URL(System.getProperty("skypvp.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId);
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"))) {
			String newest = reader.readLine();
			// This is a plain text match, so any other reply, even an empty one read as null,
			// gives the new-version message.
			Bukkit.getConsoleSender().sendMessage(Main.prefix + (plugin.getDescription().getVersion().equals(newest)
					? "§aDas Plugin ist auf dem neuesten Stand" : "§6Eine neue Version ist verfügbar: §f" + newest));
		}
	}
	
}
