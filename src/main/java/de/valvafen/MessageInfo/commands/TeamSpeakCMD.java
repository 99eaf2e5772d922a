/*
 * Answers /ts with the prefix and the configured Main.TeamSpeak address, ignoring any arguments.
 */
package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TeamSpeakCMD implements CommandExecutor {
	
	// HauptBefehl: /ts

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The address is sent as configured, with no port or scheme added.
		sender.sendMessage(Main.Prefix + "§7Unser TeamSpeak§8: " + Main.TeamSpeak);
		return true;
	}
	
}
