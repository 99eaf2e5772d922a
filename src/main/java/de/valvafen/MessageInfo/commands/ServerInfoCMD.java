/*
 * Prints the three configured info lines under InfoPrefix to any sender, with ServerName appended
 * to the third, between "§8" spacer lines.
 */
package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ServerInfoCMD implements CommandExecutor {
	
	// HauptBefehl: /serverinfo

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		p.sendMessage("§8");
		p.sendMessage(Main.InfoPrefix+ Main.Info1);
		p.sendMessage(Main.InfoPrefix + Main.Info2);
		// Info3's default ends in a space, so the server name continues its sentence.
		p.sendMessage(Main.InfoPrefix + Main.Info3+ Main.ServerName);
		p.sendMessage("§8");
		return true;
	}
	
}
