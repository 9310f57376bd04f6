/*
 * Clears chat for every online player: a player with the configured permission and no arguments
 * makes each online player receive 200 blank lines, which push earlier messages out of view,
 * followed by a notice naming who cleared it.
 */
package commands;

import garvafen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ChatClear implements CommandExecutor{
	/**
	 * Config strings are read once when the executor is built, which happens after Main has
	 * written defaults for missing keys, so later config edits are not seen by this instance.
	 */
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String prefix = cfg.getString("Allgemein.Prefix");
	String nop = cfg.getString("Allgemein.KeineRechte");
	String per = cfg.getString("ChatClear.Permission");
	String us = cfg.getString("ChatClear.Benutzung");
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-player senders such as the console get false with no message; with any arguments the
		// usage text is sent and false returned.
		if(!(sender instanceof Player)){return false;}
		Player p = (Player) sender;
		if(p.hasPermission(per)){
			if(args.length==0){
				for(Player all : Bukkit.getOnlinePlayers()){
					for(int i = 0; i < 200; i++){
						all.sendMessage(" ");
					}
					all.sendMessage(prefix+"§7Der Chat wurde von §9"+p.getName()+" §7geleert!");
				}
			return true;	
			}
			p.sendMessage(prefix+us);
			
		}else{
			p.sendMessage(nop);
		}
		return false;
	}
}
