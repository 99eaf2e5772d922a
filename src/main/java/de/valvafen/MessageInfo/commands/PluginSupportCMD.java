/*
 * Answers /plsupport with a fixed block of prefixed notices framed by blank lines and, for
 * players, a title built from the configured prefix; label and arguments are ignored.
 */
package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PluginSupportCMD implements CommandExecutor {
	
	// HauptBefehl: /plsupport

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender gets the messages; only a player gets the title.
		CommandSender p = sender;
		
		p.sendMessage("");
		p.sendMessage(Main.Prefix + "§cDu kannst auf den §9§oDiscord§r §cjoinen§4§l!!");
		p.sendMessage("");
		p.sendMessage(Main.Prefix + "§c§l§oBald!!!§r");
		p.sendMessage("");
		if (p instanceof Player) {
			((Player) p).sendTitle(Main.Prefix, "§c§l§oBALD!!!§r");
		}
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}
	
}
