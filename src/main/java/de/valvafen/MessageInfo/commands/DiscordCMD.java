package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class DiscordCMD implements CommandExecutor {
	
	// HauptBefehl: /discord

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the invite code is configured, so the link is made here.
		sender.sendMessage(Main.Prefix + "§7Unser Discord§8: §9https://discord.gg/" + Main.Discord);
		return true;
	}
	
}
