// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.command;

public class Command {

	private String usage;
	private CommandExecutor executor;

	public Command(String name) {
		usage = "/" + name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Drops the description; Bukkit's Command keeps it for getDescription.
	 */
	public void setDescription(String description) {
	}

	public void setUsage(String usage) {
		this.usage = usage;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage);
		}
	}
}
