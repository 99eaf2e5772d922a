/*
 * Answers /shop with one prefixed line naming the configured shop.
 */
package de.valvafen.MessageInfo.commands;

import de.valvafen.MessageInfo.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ShopCMD implements CommandExecutor {
	
	// HauptBefehl: /shop

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// No colour code follows "§8: ", so the link's colour comes from the configured Main.Shop
		// value itself.
		sender.sendMessage(Main.Prefix + "§7Unser Shop§8: " + Main.Shop);
		return true;
	}
	
}
