/*
 * Stops any player command whose first word has no help topic, so the server never runs it, and
 * tells the player with the configured prefix and message.
 */
package listeners;

import garvafen.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UnbekannterCommand implements Listener{
	/**
	 * Read once when the listener is built, so a later config change needs a new listener.
	 */
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String prefix = cfg.getString("Allgemein.Prefix");
	String msg = cfg.getString("UnbekannterCommand.Message");
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e){
		// Only the first word counts, so "/foo bar" is looked up as "/foo".
		String cmd = e.getMessage().split(" ")[0];
		if(Bukkit.getHelpMap().getHelpTopic(cmd)==null){
			e.setCancelled(true);
			e.getPlayer().sendMessage(prefix+msg);
		}
	}

}
