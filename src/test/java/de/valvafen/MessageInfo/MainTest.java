/*
 * Tests the plug-in end to end by feeding scripted input lines to a Server rooted in a temporary
 * folder and then searching the captured output for expected texts. Each call to run builds a
 * fresh server over the same folder, so a config saved by one run is read again by the next run in
 * the same test. Expected strings carry the § colour codes and the "[name] " tag that Player puts
 * before each message.
 */
package de.valvafen.MessageInfo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Runs the stand-in server, which loads Main from plugin.yml, on the given input lines. */
public class MainTest {

	/**
	 * PREFIX is the chat prefix the plug-in puts before its messages, and ALEX is how such a
	 * message appears when it is sent to player Alex.
	 */
	private static final String PREFIX = "§c§lMessageInfo §r§8» §7", ALEX = "[Alex] " + PREFIX;

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Output is captured as UTF-8 so that § and umlauts compare intact, and autoflush makes sure
	 * every line is in the buffer before toString reads it.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new Server(folder.getRoot(), new PrintStream(bytes, true, "UTF-8")).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return bytes.toString("UTF-8");
	}

	/**
	 * The searched text doubles as the failure message, so a failing assertion names the missing
	 * line.
	 */
	private static void assertShown(String output, String... texts) {
		for (String text : texts) {
			assertTrue(text, output.contains(text));
		}
	}

	@Test
	public void enableWritesConfigKeepsEditsAndDisables() throws Exception {
		String output = run("stop");
		assertShown(output, PREFIX + "§7Das MessageInfo Plugin wurde §aaktiviert\n", "§7Version§8: §b1.0\n");
		assertTrue(output.endsWith("§7Das §c§lMessageInfo§r §7Plugin wurde §4§ldeaktiviert§r\n"));
		Path config = folder.getRoot().toPath().resolve("plugins/MessageInfo/config.yml");
		String yaml = new String(Files.readAllBytes(config), "UTF-8");
		assertTrue(yaml.startsWith("# MessageInfo Plugin by ExampleDev\n"));
		String serverName = "  ServerName: '&cDeinServerName'\n";

		// Recolours the shop entry and deletes the ServerName line before a second run. That run
		// must show "&bshop" as "§bshop.deinshop.de", which proves the edit is kept, and its save
		// must write the deleted key back from the defaults.
		Files.write(config, yaml.replace("&ashop", "&bshop").replace(serverName, "").getBytes("UTF-8"));
		assertShown(run("join Alex", "Alex /store"), ALEX + "§7Unser Shop§8: §bshop.deinshop.de\n");
		yaml = new String(Files.readAllBytes(config), "UTF-8");
		assertTrue(yaml.contains("&bshop") && yaml.contains(serverName));
	}

	@Test
	public void joinAndCommandsShowTheirTexts() throws Exception {
		String output = run("join ExampleDev", "join Alex", "Alex /serverinfo", "Alex /plsupport", "Alex /dc",
				"Alex /teamspeak", "Alex /skype", "Alex /email", "Alex /website", "/serverinfo", "/plsupport");
		assertShown(output, "[ExampleDev] §7Dieser Server nutzt dein Plugin §8(§c§lMessageInfo§r §av.1.0§8)\n",
				ALEX + "§7Dieser Server nutzt das Plugin §8(§c§lMessageInfo§r §av.1.0§8) §4§l!!!\n",
				"[Alex] §a§lServerInfos §r§8» §7§7Ein Schönes Spiel erlebnis wünscht dir §cDeinServerName\n",
				"[Alex] (title) " + PREFIX + " (subtitle) §c§l§oBALD!!!§r\n",
				ALEX + "§7Unser Discord§8: §9https://discord.gg/DiscordCode\n",
				ALEX + "§7Unser TeamSpeak§8: §ats.deinteamspeak.de\n",
				ALEX + "§7Unser Skype§8: §aDeinSkypeName\n",
				// The colour code's letter before "e" stays a colour code, not an umlaut.
				ALEX + "§7Unsere E-Mail§8: §aexample@deinemail.de\n",
				ALEX + "§cDieses §4§l§oFeature§r");
		// The unprefixed "Dieser" line is meant only for ExampleDev, so Alex must never receive
		// it.
		assertFalse(output.contains("[Alex] §7Dieser") || output.contains("error"));
	}

	@Test
	public void configReloadNeedsThePermission() throws Exception {
		String output = run("join Alex", "Alex /configrl", "join Sam", "op Sam", "Sam /configrl", "/configrl");
		assertShown(output, ALEX + "§cDu hast keine Rechte dafür!!!\n", "[Sam] " + PREFIX + "§cDieser §4§l§oCommand§r",
				"\n" + PREFIX + "§cDu musst §4§l§o/rl§r");
		// Alex is not op, so he gets the no-permission text and never the reload notice.
		assertFalse(output.contains(ALEX + "§cDieser"));
	}
}
