// Stand-in for the Minecraft server and its console (lines in the README).
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class runs a script: run loads plugin.yml,
 * registers its commands, enables the main class, plays each input line as an event or command,
 * then disables the plugin.
 */
public class Server {
	public final PrintStream out;
	final CommandSender console;
	final World world = new World("world");
	final Map<String, Player> players = new HashMap<>();
	final Map<String, PluginCommand> commands = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();
	Block sign;
	public Server(PrintStream out) { this.out = out; console = message -> out.println("[console] " + message); Bukkit.server = this; }
	public static void main(String[] args) throws Exception { new Server(System.out).run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")).lines().iterator()); }
	public PluginManager getPluginManager() { return pluginManager; }
	public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
	public void run(Iterator<String> lines) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(getClass().getResourceAsStream("/plugin.yml")));
		description.getCommands().keySet().forEach(name -> commands.put(name.toLowerCase(), new PluginCommand()));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.description = description;
		plugin.onEnable();
		// Input ends at a stop line or the last line, and a runtime error in one line is printed
		// while the next still runs.
		for (String line; lines.hasNext() && !(line = lines.next().trim()).equals("stop");) {
			try {
				play(line, line.split("\\s+"));
			} catch (RuntimeException e) { out.println("* error: " + e); }
		}
		plugin.onDisable();
	}
	private void play(String line, String[] a) {
		Player p = Bukkit.getPlayer(a.length > 1 && !a[1].startsWith("/") ? a[1] : a[0]);
		switch (a[0]) {
		case "join":
			p = new CraftPlayer(a[1], Arrays.asList(a).subList(2, a.length), new Location(world, 0, 64, 0));
			players.put(a[1].toLowerCase(), p);
			broadcast(call(new PlayerJoinEvent(p, "§e" + a[1] + " joined the game")).getJoinMessage());
			break;
		case "move":
			p.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			break;
		case "ping":
			((CraftPlayer) p).getHandle().ping = Integer.parseInt(a[2]);
			break;
		case "give":
			p.getInventory().addItem(new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3])));
			break;
		case "xp":
			p.setLevel(Integer.parseInt(a[2]));
			break;
		case "hit":
			Entity damager = a[2].equals("pearl") ? new EnderPearl() : a[2].equals("mob") ? new Entity() : Bukkit.getPlayer(a[2]);
			// In 1.8 a pearl hurts its thrower as fall damage.
			damage(p, new EntityDamageByEntityEvent(damager, p, damager instanceof EnderPearl ? DamageCause.FALL : DamageCause.ENTITY_ATTACK));
			break;
		case "fall":
			damage(p, new EntityDamageEvent(p, DamageCause.FALL));
			break;
		case "die":
			p.killer = a.length > 2 ? Bukkit.getPlayer(a[2]) : null;
			broadcast(call(new PlayerDeathEvent(p, a[1] + " died")).getDeathMessage());
			break;
		case "click":
			InventoryClickEvent click = call(new InventoryClickEvent(p, p.openInventory, Integer.parseInt(a[2])));
			out.println("* " + a[1] + (click.isCancelled() ? " click cancelled" : " takes an item"));
			break;
		case "sign":
			String[] text = line.split("\\s+", 3)[2].split("\\|", 4);
			sign = new Block(text);
			call(new SignChangeEvent(p, text));
			out.println("* sign " + String.join("|", text));
			break;
		case "use":
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, sign));
			break;
		case "inv":
			out.println("* " + a[1] + " " + p.getInventory() + " | armour " + Arrays.toString(p.getInventory().getArmorContents()));
			break;
		case "quit":
			broadcast(call(new PlayerQuitEvent(p, "§e" + a[1] + " left the game")).getQuitMessage());
			players.remove(a[1].toLowerCase());
			break;
		default:
			getCommand(a[1].substring(1)).execute(a[0].equals("console") ? console : p, a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
		}
	}
	private <T extends Event> T call(T event) {
		pluginManager.callEvent(event);
		return event;
	}
	private void damage(Player p, EntityDamageEvent event) { out.println("* " + p.getName() + " damage " + (call(event).isCancelled() ? "cancelled" : "taken")); }
	private void broadcast(String message) {
		if (message != null) {
			Bukkit.broadcastMessage(message);
		}
	}
}
