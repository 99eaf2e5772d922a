/*
 * Sets the plugin up on enable: it writes any missing default messages into the config file, reads
 * them back, turns them into display strings held in public static fields, then registers command
 * executors and the join listener. Those static fields are the state that the commands and the
 * join listener share, so loadStrings has to run before anything sends them. onEnable runs
 * loadConfig, then loadStrings, then the console banner, then registration, and finally sets the
 * instance.
 */
package de.valvafen.MessageInfo;

import de.valvafen.MessageInfo.commands.ConfigReloadCMD;
import de.valvafen.MessageInfo.commands.DiscordCMD;
import de.valvafen.MessageInfo.commands.MailCMD;
import de.valvafen.MessageInfo.commands.PluginSupportCMD;
import de.valvafen.MessageInfo.commands.ServerInfoCMD;
import de.valvafen.MessageInfo.commands.ShopCMD;
import de.valvafen.MessageInfo.commands.SkypeCMD;
import de.valvafen.MessageInfo.commands.TeamSpeakCMD;
import de.valvafen.MessageInfo.commands.WebCMD;
import de.valvafen.MessageInfo.events.JoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Filled on enable by loadStrings with config texts whose '&' codes are turned into '§'. They
	 * are null before that, so a message built earlier would show the text "null".
	 */
	public static String Prefix, Discord, TeamSpeak, Shop, EMail, Skype,
	InfoPrefix, Info1, Info2, Info3, Soon, SoonCMD, ConfigRL, NoPerms, ServerName;
	
	/**
	 * Taken from Bukkit when the plugin object is constructed, before onEnable runs.
	 */
	private final ConsoleCommandSender ConsoleSender = Bukkit.getConsoleSender();
	
	/**
	 * Set as the last step of onEnable, so getInstance returns null until enable has finished.
	 */
	public static Main instance;
	
	@Override
	public void onEnable() {
		// The config must be saved and read back before loadStrings reads it, and Prefix must be
		// filled before the banner lines below concatenate it.
		loadConfig();
		loadStrings();
		ConsoleSender.sendMessage(Prefix + "§7Das MessageInfo Plugin wurde §aaktiviert");
		ConsoleSender.sendMessage(Prefix + "§7Developer§8: §bExampleDev");
		ConsoleSender.sendMessage(Prefix + "§7Version§8: §b" + this.getDescription().getVersion());
		registerCommands();
		Bukkit.getServer().getPluginManager().registerEvents(new JoinEvent(), this);
		instance = this;
	}
	
	@Override
	public void onDisable() {
		ConsoleSender.sendMessage(Prefix + "§7Das §c§lMessageInfo§r §7Plugin wurde §4§ldeaktiviert§r");
	}
	
	/**
	 * Each name must be declared as a command of this plugin; otherwise getCommand returns null
	 * and enable fails with a NullPointerException. Alias pairs such as discord and dc each get
	 * their own executor instance. Descriptions and usage set here replace the declared ones at
	 * runtime.
	 */
	private void registerCommands() {
		getCommand("discord").setExecutor(new DiscordCMD());
		getCommand("dc").setExecutor(new DiscordCMD());
		getCommand("ts").setExecutor(new TeamSpeakCMD());
		getCommand("teamspeak").setExecutor(new TeamSpeakCMD());
		getCommand("shop").setExecutor(new ShopCMD());
		getCommand("store").setExecutor(new ShopCMD());
		getCommand("skype").setExecutor(new SkypeCMD());
		getCommand("mail").setExecutor(new MailCMD());
		getCommand("email").setExecutor(new MailCMD());
		getCommand("serverinfo").setExecutor(new ServerInfoCMD());
		getCommand("servernews").setExecutor(new ServerInfoCMD());
		getCommand("servernews").setDescription("Zeigt die ServerNews an!");
		getCommand("discord").setDescription("Joine auf den Discord");
		getCommand("configrl").setExecutor(new ConfigReloadCMD());
		getCommand("configrl").setDescription("§c§lBald!!!");
		getCommand("configrl").setUsage("/configrl");
		getCommand("web").setExecutor(new WebCMD());
		getCommand("website").setExecutor(new WebCMD());
		getCommand("website").setDescription("Rufe unsere Website auf!");
		getCommand("plsupport").setExecutor(new PluginSupportCMD());
		getCommand("plsupport").setDescription("Hole dir den Plugin-Support!!!");
	}
	
	private void loadConfig() {
		FileConfiguration cfg = this.getConfig();
		// addDefault only registers fallback values. copyDefaults(true) together with saveConfig
		// writes the keys the file lacks and leaves values already in the file untouched.
		cfg.addDefault("MessageInfo.Prefix", "&c&lMessageInfo &r&8> &7");
		cfg.addDefault("MessageInfo.NoPerms", "&cDu hast keine Rechte dafuer!!!");
		cfg.addDefault("MessageInfo.Discord", "DiscordCode");
		cfg.addDefault("MessageInfo.TeamSpeak", "&ats.deinteamspeak.de");
		cfg.addDefault("MessageInfo.Soon", "&cDieses &4&l&oFeature&r &cist derzeit deaktiviert&9&l!");
		cfg.addDefault("MessageInfo.SoonCMD", "&cDieser &4&l&oCommand&r &cist derzeit deaktiviert&9&l!");
		cfg.addDefault("MessageInfo.ConfigRL", "&cDu musst &4&l&o/rl&r &ceingeben um das &9&oPlugin&r &cneuzuladen&9&l!");
		cfg.addDefault("MessageInfo.Shop", "&ashop.deinshop.de");
		cfg.addDefault("MessageInfo.Skype", "&aDeinSkypeName");
		cfg.addDefault("MessageInfo.E-Mail", "&aexampleatdeinemail.de");
		cfg.addDefault("MessageInfo.InfoPrefix", "&a&lServerInfos &r&8> &7");
		cfg.addDefault("MessageInfo.Info1", "&7Dieser Server nutzt das &c&lMessageInfo&r &7Plugin");
		cfg.addDefault("MessageInfo.Info2", "&7Da durch ist der Server viel Cooler ;)");
		cfg.addDefault("MessageInfo.Info3", "&7Ein Schoenes Spiel erlebnis wuenscht dir ");
		cfg.addDefault("MessageInfo.ServerName", "&cDeinServerName");
		// Because copyHeader is true, this text is saved above the keys in the written file.
		cfg.options().header("MessageInfo Plugin by ExampleDev"
				+ "\nViel spaß mit dem Plugin ^^"
				+ "\nPlugin gemacht für Server die einen Discord/Teamspeak/Email/Skype Support nutzen"
				+ "\nUnd einen Shop nutzen ;)"
				+ "\n\nAktuelle Version: v." + this.getDescription().getVersion()
				+ "\n\nBei der Discord-Config" 
				+ "\nWird nur der Discord-Code benötigt!"
				+ "\nBitte verwende keine Color-Codes für den Discord-Link!!!"
				+ "\n\nPlaceholders: > || 0 Nur für die Prefixe!!!"
				+ "\n\nPlaceholder: ChatMessages // ue || oe || ae\n");
		cfg.options().copyDefaults(true);
		cfg.options().copyHeader(true);
		// reloadConfig reads the just-saved file back in, so getConfig matches what is on disk.
		saveConfig();
		reloadConfig();
	}
	
	private void loadStrings() {
		FileConfiguration cfg = this.getConfig();
		
		// With the default value, "&c&lMessageInfo &r&8> &7" becomes "§c§lMessageInfo §r§8» §7".
		// Every '>' becomes '»' and every '0' becomes '•'.
		Prefix = cfg.getString("MessageInfo.Prefix").replaceAll("&", "§").replaceAll("[>]", "»").replaceAll("[0]", "•");
		Discord = cfg.getString("MessageInfo.Discord").replaceAll("&", "§");
		TeamSpeak = cfg.getString("MessageInfo.TeamSpeak").replaceAll("&", "§");
		// Umlaut substitution matches inside any word, so "Blue" becomes "Blü". "&" is replaced
		// first, and the letter right after "§" is never taken into an umlaut, so color codes survive.
		Shop = cfg.getString("MessageInfo.Shop").replaceAll("&", "§").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		EMail = cfg.getString("MessageInfo.E-Mail").replaceAll("&", "§").replaceAll("at", "@").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		Skype = cfg.getString("MessageInfo.Skype").replaceAll("&", "§").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		InfoPrefix = cfg.getString("MessageInfo.InfoPrefix").replaceAll("&", "§").replaceAll("[>]", "»").replaceAll("[0]", "•");
		Info1 = cfg.getString("MessageInfo.Info1").replaceAll("&", "§").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		Info2 = cfg.getString("MessageInfo.Info2").replaceAll("&", "§").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		Info3 = cfg.getString("MessageInfo.Info3").replaceAll("&", "§").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		// Soon, SoonCMD and ConfigRL only have '&' converted, with no umlaut substitution.
		Soon = cfg.getString("MessageInfo.Soon").replaceAll("&", "§");
		SoonCMD = cfg.getString("MessageInfo.SoonCMD").replaceAll("&", "§");
		ConfigRL = cfg.getString("MessageInfo.ConfigRL").replaceAll("&", "§");
		NoPerms = cfg.getString("MessageInfo.NoPerms").replaceAll("&", "§").replaceAll("(?<!§)ue", "ü").replaceAll("(?<!§)oe", "ö").replaceAll("(?<!§)ae", "ä");
		ServerName = cfg.getString("MessageInfo.ServerName").replaceAll("&", "§");
	}
	
	/**
	 * Static accessor the join listener uses to read the plugin version; see instance for when it
	 * is set.
	 */
	public static Main getInstance() {
		return instance;
	}

}
