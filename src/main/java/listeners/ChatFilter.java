/*
 * Blocks chat messages containing listed words or link-like fragments: a matching message is
 * cancelled and only its sender gets the configured filter notice after the prefix. The first word
 * is checked for every player, while the rest of the list is checked only for players without the
 * system.architekt permission. All checks form one else-if chain run top to bottom, so at most one
 * notice is sent per message.
 */
package listeners;

import garvafen.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFilter implements Listener{
	/**
	 * Prefix and notice are read once when the listener is built, after Main has set their
	 * defaults.
	 */
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String prefix = cfg.getString("Allgemein.Prefix");
	String msg = cfg.getString("Filter.Message");
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		// String.contains is case-sensitive and matches substrings, so "hundesohn" in lower case
		// passes, while the exact spelling is caught even inside a longer word.
		if(e.getMessage().contains("Hundesohn")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			// Players with system.architekt may use the words and links below.
			if(!e.getPlayer().hasPermission("system.architekt")){
			if(e.getMessage().contains("Hurenesohn")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Bastardsohn")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Bastard")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".de")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".com")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".eu")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".org")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".tv")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".at")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains(".gs")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Hure")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().startsWith("https://")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Hurenetochter")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Nutte")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Nuttensohn")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Nuttentochter")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Mistgeburt")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Misgeburt")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Fettsack")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);	
			}else
			if(e.getMessage().contains("Schwanzlutscher")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);	
			}else
			if(e.getMessage().contains("Behindertes Kind")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Behindert")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("bhd")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Arschloch")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Schwanz")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Arschlecker")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}else
			if(e.getMessage().contains("Arschgeige")){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
			}
		}
		
	}
}
