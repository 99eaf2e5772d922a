package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ConfigReloadCMD implements CommandExecutor {
	
	// HauptBefehl: /configrl

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("messageinfo.configrl")) {
			sender.sendMessage(Main.Prefix + Main.NoPerms);
			return true;
		}
		// Reloading from here is not done yet: /rl reloads the plugin.
		sender.sendMessage(Main.Prefix + Main.SoonCMD);
		sender.sendMessage(Main.Prefix + Main.ConfigRL);
		return true;
	}
	
}
