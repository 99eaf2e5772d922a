/*
 * Greets each joining player with a chat notice that carries the plugin version, read through
 * Main.getInstance, and the configured prefix; Main registers this listener during enable.
 */
package de.valvafen.MessageInfo.events;

import de.valvafen.MessageInfo.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Names are compared exactly and case-sensitively, so a name with different casing falls
		// to the public branch.
		Player p = e.getPlayer();
		// Listed players get the developer notice instead of the public one
		if (p.getName().equals("ExampleDev") || p.getName().equals("ExampleUser1") || p.getName().equals("ExampleUser2") || p.getName().equals("ExampleUser3") || p.getName().equals("ExampleUser4")) {
			p.sendMessage("§7Dieser Server nutzt dein Plugin §8(§c§lMessageInfo§r §av." + Main.getInstance().getDescription().getVersion() + "§8)");
			// Shows the prefix on its own so the player sees how the configured value renders.
			p.sendMessage(Main.Prefix+ " §8<- §7Ist der §e§lPrefix§4§l!!!");
		} else {
			p.sendMessage("");
			p.sendMessage(Main.Prefix+"§7Dieser Server nutzt das Plugin §8(§c§lMessageInfo§r §av." + Main.getInstance().getDescription().getVersion() + "§8) §4§l!!!");
			p.sendMessage("");
		}
	}
}
