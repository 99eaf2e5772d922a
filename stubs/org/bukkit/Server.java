// Stand-in for the Minecraft server's Bukkit API: a plain server that loads the plug-in and
// takes joins and commands from standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	final ConsoleCommandSender console;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public Server(File folder, PrintStream out) throws Exception {
		this.out = out;
		console = new ConsoleCommandSender(out);
		Bukkit.server = this;
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.getName()));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("."), new PrintStream(System.out, true, "UTF-8"))
				.run(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Takes "join NAME", "op NAME", "NAME /cmd args", "/cmd args" (as the console) and "stop". */
	public void run(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +", 2);
			String rest = words.length > 1 ? words[1] : "";
			if (words[0].startsWith("/")) {
				dispatch(console, line.trim().substring(1));
			} else if (words[0].equals("join") && !rest.isEmpty()) {
				players.put(rest, new Player(rest, out));
				pluginManager.callEvent(new PlayerJoinEvent(players.get(rest)));
			} else if (words[0].equals("op") && players.containsKey(rest)) {
				players.get(rest).setOp(true);
			} else if (players.containsKey(words[0]) && rest.startsWith("/")) {
				dispatch(players.get(words[0]), rest.substring(1));
			} else if (!line.trim().isEmpty()) {
				out.println("Unknown input: " + line);
			}
		}
		plugin.onDisable();
	}

	private void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		// Commands are looked up only in the single loaded plug-in; Bukkit resolves them through a
		// server-wide command map.
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred: " + e);
		}
	}
}
