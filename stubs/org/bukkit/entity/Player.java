// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final PrintStream out;
	private boolean op;

	public Player(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle) {
		sendMessage("(title) " + title + " (subtitle) " + subtitle);
	}

	public boolean hasPermission(String permission) {
		// Non-ops hold no permission here, not even Bukkit's default-true ones.
		return op;
	}
}
