/*
 * Replies to /mail with the shared prefix and the configured Main.EMail address, ignoring any
 * arguments.
 */
package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MailCMD implements CommandExecutor {
	
	// HauptBefehl: /mail

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(Main.Prefix + "§7Unsere E-Mail§8: " + Main.EMail);
		// Returning true keeps Bukkit from also sending the usage text.
		return true;
	}
	
}
