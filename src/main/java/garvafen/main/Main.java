/*
 * Plugin entry point: on enable it stores itself in a static field, writes a default for each
 * missing config key, saves, and then registers command executors and event listeners. The static
 * field must be set first because every command and listener reads config through getPlugin() in
 * its field initializers. Those objects are also built only after the defaults exist, so the
 * strings they capture are filled in.
 */
package garvafen.main;

import commands.ChatClear;
import commands.Creator;

import listeners.ChatFilter;
import listeners.Join_LeaveMSG;
import listeners.MOTD;
import listeners.ReloadEvent;
import listeners.UnbekannterCommand;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Set in onEnable and null until then, so getPlugin() called before enabling returns null.
	 */
	public static Main plugin;
 
	public void onEnable(){
		plugin=this;
		FileConfiguration cfg = getPlugin().getConfig();
		// Rewritten on every enable, replacing whatever text the key held before.
		cfg.set("Informationen", "Bitte statt &, § nutzen! (§ = &) ; Support auf meinem Discord: https://support.example/discord ; Es kann ggf. vorkommen das null Messages auftreten, die Notfalls einfach entfernen. ; Weiteres folgt.. ; ");
		// Each missing key gets its default and is saved at once; values already present,
		// including edited ones, are kept.
		if(cfg.getString("Allgemein.Prefix")==null){
			cfg.set("Allgemein.Prefix", "§eChatManager+ §8⎮ §7");
			saveConfig();
		}
		if(cfg.getString("Allgemein.KeineRechte")==null){
			cfg.set("Allgemein.KeineRechte", "§7Dazu hast du keine Rechte!");
			saveConfig();
		}
		
		if(cfg.getString("ChatClear.Permission")==null){
			cfg.set("ChatClear.Permission", "chat.clear");
			saveConfig();
		}
		if(cfg.getString("ChatClear.Benutzung")==null){
			cfg.set("ChatClear.Benutzung", "/chatclear");
			saveConfig();
		}
		if(cfg.getString("UnbekannterCommand.Message")==null){
			cfg.set("UnbekannterCommand.Message", "Dieser Befehl ist uns nicht bekannt!");
			saveConfig();
		}
		// "p.getName()" is the placeholder the join/quit listeners replace with the player name
		if(cfg.getString("Join.Message")==null){
			// The replace stores, for example, "p.getName() hat den Server betreten" as the text.
			cfg.set("Join.Message", "%p hat den Server betreten".replace("%p", "p.getName()"));
			saveConfig();
		}
		if(cfg.getString("Quit.Message")==null){
			cfg.set("Quit.Message", "%p hat den Server verlassen".replace("%p", "p.getName()"));
			saveConfig();
		}
		if(cfg.getString("Filter.Message")==null){
			cfg.set("Filter.Message", "Deine Nachricht wurde blockiert. Sie enthält verbotene Wörter!");
			saveConfig();
		}
		if(cfg.getString("Reload.Message")==null){
			cfg.set("Reload.Message", "Der Server wurde Reloaded!");
			saveConfig();
		}
		if(cfg.getString("MOTD.Text")==null){
			cfg.set("MOTD.Text", "§eDEINSERVER.de §8| §cGaming mit Herz!");
			saveConfig();
		}
		// Checked with contains, so any value already present under this key is left alone.
		if(!cfg.contains("MOTD.Slots")){
			cfg.set("MOTD.Slots", 2018);
			saveConfig();
		}
		loadConfig();
		Bukkit.getConsoleSender().sendMessage("§8--------> §eChatManager+ §8<---------");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("       §8> §cBy AuthorOne §8< ");
		Bukkit.getConsoleSender().sendMessage("       §8> §cBy AuthorTwo §8<       ");
		Bukkit.getConsoleSender().sendMessage("");
		Bukkit.getConsoleSender().sendMessage("§8--------> §eChatManager+ §8<---------");
		// Each alias gets its own ChatClear instance, and each instance reads the config
		// separately when built.
		getCommand("cc").setExecutor(new ChatClear());
		getCommand("chatclear").setExecutor(new ChatClear());
		getCommand("clearchat").setExecutor(new ChatClear());
		getCommand("creator").setExecutor(new Creator());
		getCommand("chatmanager").setExecutor(new Creator());
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new UnbekannterCommand(), this);
		pm.registerEvents(new Join_LeaveMSG(), this);
		pm.registerEvents(new ReloadEvent(), this);
		pm.registerEvents(new MOTD(), this);
		pm.registerEvents(new ChatFilter(), this);
		// A separate Creator instance handles inventory clicks; it holds no state, so it need not
		// be the one that opened the inventory.
		pm.registerEvents(new Creator(), this);
	  }
  
	  public static Main getPlugin(){
		  return plugin;
	  }
	  /**
	   * Copies defaults into the live config and then writes the file.
	   */
	  public void loadConfig(){
		  getConfig().options().copyDefaults(true);
		  saveConfig();
	  }		
	
}
