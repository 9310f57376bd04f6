/*
 * Replaces the server's join and quit broadcasts with the configured prefix plus text,
 * substituting the player's name for the literal placeholder "p.getName()" that Main writes into
 * the defaults.
 */
package listeners;

import garvafen.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Join_LeaveMSG implements Listener{
	FileConfiguration cfg = Main.getPlugin().getConfig();
	String prefix = cfg.getString("Allgemein.Prefix");
	String msg = cfg.getString("Join.Message");
	String msg2 = cfg.getString("Quit.Message");
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		// With the default text and a player named player1, this gives prefix + "player1 hat den
		// Server betreten".
		e.setJoinMessage(prefix+msg.replace("p.getName()", p.getName()));
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		e.setQuitMessage(prefix+msg2.replace("p.getName()", p.getName()));
	}

}
