/*
 * Intercepts the reload commands typed by players: the command is always cancelled, operators
 * trigger a server reload followed by a broadcast notice, and others get the no-permission text
 * after the prefix.
 */
package listeners;

import garvafen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ReloadEvent implements Listener{
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String prefix = cfg.getString("Allgemein.Prefix");
	String msg = cfg.getString("Reload.Message");
	String nop = cfg.getString("Allgemein.KeineRechte");
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e){
		Player p = e.getPlayer();
		String cmd = e.getMessage();
		// The whole message must match exactly, ignoring case, so "/reload confirm" is not caught
		// here.
		if(cmd.equalsIgnoreCase("/reload")||cmd.equalsIgnoreCase("/rl")){
			e.setCancelled(true);
			if(p.isOp()){
				Bukkit.reload();
				for(Player all : Bukkit.getOnlinePlayers()){
					all.sendMessage(prefix+msg);}	
			}else{
				p.sendMessage(prefix+nop);
			}
		}
		
		
	}

}
