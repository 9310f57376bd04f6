/*
 * Answers server-list pings with the configured message and maximum-player figure, both read once
 * when the listener is built.
 */
package listeners;

import garvafen.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class MOTD implements Listener{
	
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String motd = cfg.getString("MOTD.Text");
	/**
	 * getInt returns 0 when the key is absent or not a number.
	 */
	Integer slots = cfg.getInt("MOTD.Slots");
	
	@EventHandler
	public void onPing(ServerListPingEvent e){
		e.setMotd(motd);
		e.setMaxPlayers(slots);
	}

}
