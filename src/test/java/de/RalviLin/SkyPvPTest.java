/*
 * Runs the plugin end to end on the scripted Server: each test writes a config, feeds console
 * lines and searches the console output, config file and stats file for expected text. setUp
 * clears the plugins folder once and starts a local HTTP server that answers every request with
 * newest. The skypvp.updateUrl property points the update check at that server. Tests share the
 * folder and the static newest, and stats.yml is never cleared, so counts from one run stay for
 * the next.
 */
package de.RalviLin;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SkyPvPTest {
	/**
	 * The expected message prefix; tests append text to it to match the start of a whole message.
	 */
	static final String P = "§7[§bSkyPvP§7] ▶ ";
	/**
	 * Body the local update server sends; read on each request, so changing it changes the next
	 * run's update check.
	 */
	static String newest = "1.0";

	@BeforeAll
	static void setUp() throws Exception {
		if (Files.exists(Paths.get("plugins"))) {
			// Reverse order puts deeper paths first, so each folder is empty before its own
			// delete.
			Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
		}
		// Port 0 lets the system choose a free port, read back below to build the URL.
		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		http.createContext("/", exchange -> {
			// The header length is the string length, which equals the byte count for ASCII text
			// such as version numbers.
			exchange.sendResponseHeaders(200, newest.length());
			exchange.getResponseBody().write(newest.getBytes());
			exchange.close();
		});
		http.start();
		// Ends in ?resource= so the resource ID the updater appends forms the same kind of query
		// as its default address.
		System.setProperty("skypvp.updateUrl", "http://localhost:" + http.getAddress().getPort() + "/?resource=");
	}

	/**
	 * Each call builds a new Server in the same folder: config.yml is rewritten, but stats.yml
	 * keeps earlier counts. The result is the console output followed by both files as they stand
	 * after the run; stats.yml must exist, or readAllBytes throws.
	 */
	static String run(String config, String... lines) throws Exception {
		Files.createDirectories(Paths.get("plugins/SkyPvP"));
		Files.write(Paths.get("plugins/SkyPvP/config.yml"), config.getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new Server(new PrintStream(out, true, "UTF-8")).run(Arrays.asList(lines).iterator());
		return out.toString("UTF-8") + new String(Files.readAllBytes(Paths.get("plugins/SkyPvP/config.yml")), "UTF-8")
				+ new String(Files.readAllBytes(Paths.get("plugins/SkyPvP/stats.yml")), "UTF-8");
	}

	/**
	 * Each piece is checked on its own and its text is the failure message, so the order of pieces
	 * in the output is not tested.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part);
		}
	}

	@Test
	void enableWritesConfigAndStopDisables() throws Exception {
		// With an empty config the saved file must hold the default keys and comment header, and
		// both the enable and disable lines must appear.
		has(run(""), "[console] " + P + "§aDas Plugin wurde aktiviert", "§4Das Plugin wurde deaktiviert", "# %killer% steht", "Fallschaden: false");
	}

	@Test
	void updateCheckReportsOnlyANewerVersion() throws Exception {
		// 1.0 must equal the version in plugin.yml for the second run to report up to date, and
		// restoring it keeps other tests from seeing an update.
		newest = "2.0";
		has(run(""), "[console] " + P + "§6Eine neue Version ist verfügbar: §f2.0");
		newest = "1.0";
		has(run(""), "§aDas Plugin ist auf dem neuesten Stand");
	}

	@Test
	void skypvpNeedsPermissionAndAPlayer() throws Exception {
		// Lines read as "join name permissions..." or "sender /command args"; Ann has no
		// permission, Adm has SkyPvP.*, and console runs as the console sender.
		String out = run("", "join Ann", "join Adm SkyPvP.*", "Ann /skypvp", "Adm /SkyPvP commands", "console /skypvp");
		has(out, "[Ann] " + P + "§7Viel Spaß", "[Adm] " + P + "§a- §c/skypvp build", "[console] " + P + "§4Du musst");
		assertFalse(out.contains("§7Du hast"));
	}

	@Test
	void buildModeTwiceGivesBackInventoryAndGameMode() throws Exception {
		// After the first toggle the inventory is empty in creative mode; after the second only
		// the bow from before returns, and the arrow given in build mode is gone.
		has(run("", "join Bea SkyPvP.build", "give Bea BOW 1", "Bea /skypvp build", "inv Bea", "give Bea ARROW 1", "Bea /skypvp build", "inv Bea"),
				"CREATIVE\n* Bea inventory | armour", "SURVIVAL\n* Bea inventory | 0: BOW x1 | armour");
	}

	@Test
	void spawnAsksForSetspawnThenTeleportsThere() throws Exception {
		// Before setspawn, /spawn must ask for it to be set; afterwards it goes to the saved point
		// 3 70 4, not to where Cid stands.
		has(run("", "join Cid SkyPvP.*", "Cid /spawn", "move Cid 3 70 4", "Cid /skypvp setspawn", "move Cid 1 2 3", "Cid /spawn"),
				"[Cid] " + P + "§7Bitte Setze", "* Cid teleported to world 3.0 70.0 4.0");
	}

	@Test
	void fallAndPearlDamageCancelledUntilSwitchedOn() throws Exception {
		// Fall damage is cancelled until fallschaden an and the pearl hit until enderperlenschaden
		// an, and both switches must be saved as true.
		has(run("", "join Dan SkyPvP.*", "fall Dan", "Dan /skypvp fallschaden an", "fall Dan", "hit Dan pearl", "Dan /skypvp enderperlenschaden an",
				"hit Dan pearl"), "cancelled\n[Dan]", "taken\n* Dan damage cancelled\n[Dan]", "taken\n[console]", "Fallschaden: true", "EnderPearlDamage: true");
	}

	@Test
	void kitMenuGivesKitsOnlyWithPermissionAndMovesNothing() throws Exception {
		// Eva lacks SkyPvP.Premium, so her slot 4 click brings a denial and only the slot 1 kit
		// arrives. Eli's slot 4 gives an iron sword with gold armour, a bow and 12 arrows.
		has(run("", "join Eva", "join Eli SkyPvP.Premium", "Eva /kits", "click Eva 4", "click Eva 1", "inv Eva", "Eli /kits", "click Eli 4", "inv Eli"),
				"* Eva opens §bSkyPvP §c~ §aKits | 1: STONE_SWORD x1 §aStarter-Kit [§aDu besitzt", "| 7: DIAMOND_SWORD",
				"keine Berechtigung\n* Eva click cancelled\n* Eva click cancelled",
				"0: STONE_SWORD x1 | 1: ENDER_PEARL x8 | 2: COOKED_BEEF x8 | armour [LEATHER_BOOTS", "0: IRON_SWORD x1", "4: ARROW x12 | armour [GOLD_BOOTS");
	}

	@Test
	void pingShowsOwnLatency() throws Exception {
		// ping Fin 42 sets the field that /ping reads.
		has(run("", "join Fin", "ping Fin 42", "Fin /ping"), "[Fin] " + P + "§7Dein Ping: §a42ms");
	}

	@Test
	void joinAndQuitMessagesTitleAndActionBar() throws Exception {
		// The title and subtitle packets carry JSON, and the join and quit texts are broadcast
		// with the player's name filled in.
		has(run("", "join Gil", "quit Gil"), "* Gil title {\"text\":\"§6Herzlich Wilkommen\"}\n* Gil subtitle {\"text\":\"§aauf §bYourServer\"}\n* Gil actionbar {", "[broadcast] §bGil §ahat SkyPvP betreten!", "[broadcast] §bGil §chat SkyPvP verlassen!");
	}

	@Test
	void deathsAndKillsAreAnnouncedAndCountedForStats() throws Exception {
		// Hal dies to Hop and then alone, so Hop's stats show 1 kill, 0 deaths and K/D 1.0, Hal's
		// show 0 kills and 2 deaths, and stats.yml stores Deaths: 2.
		has(run("", "join Hal", "join Hop", "die Hal Hop", "die Hal", "Hop /stats", "Hop /stats Hal"), "[broadcast] §cHal wurde von §aHop §cgetoetet!",
				"[broadcast] §cHal ist gestorben!", "Kills: §f1\n[Hop]    §6Deaths: §f0", "K/D: §f1.0", "Kills: §f0\n[Hop]    §6Deaths: §f2", "Hal:\n    Deaths: 2");
		// With death messages off the event keeps the server's own text, here "Ida died".
		has(run("Death:\n  Message:\n    activated: false\n", "join Ida", "die Ida"), "[broadcast] Ida died");
	}

	@Test
	void combatLogoutDropsEverythingOnlyAfterAFight() throws Exception {
		// Jan is hit by Jo before quitting, so his bow drops and an experience orb of 11 appears
		// after xp 3; Kim quits without a fight and nothing drops.
		has(run("", "join Jan", "join Jo", "give Jan BOW 1", "xp Jan 3", "hit Jan Jo", "quit Jan"), "[broadcast] " + P + "§7Der Spieler §l§4Jan §r§7hat sich",
				"* dropped BOW x1", "* experience orb spawned with 11");
		assertFalse(run("", "join Kim", "give Kim BOW 1", "quit Kim").contains("dropped"));
	}

	@Test
	void itemSignsNeedPermissionAndValidLines() throws Exception {
		// Lea may create item signs and Lou may not. Lea's first sign is converted and Lou's use
		// gives five of ID 276; abc and 999 are refused. Lou's own [skypvp] sign stays as typed,
		// so his second use gives nothing.
		has(run("", "join Lea SkyPvP.*", "join Lou", "sign Lea [skypvp]|276|5|&aSchwert", "use Lou", "sign Lea [skypvp]|abc|5|x",
				"sign Lea [skypvp]|999|5|x", "sign Lou [skypvp]|276|5|x", "use Lou", "inv Lou"), "* sign SkyPvP|276|5|§aSchwert",
				"Zahlen sein!\n* sign [skypvp]|abc|5|x", "§c999 §7gibt es nicht!", "* sign [skypvp]|276|5|x\n* Lou inventory | 0: DIAMOND_SWORD x5 | armour");
	}
}
