// Stand-in for the Bukkit API: what the server list shows.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {
	String motd;
	int maxPlayers;

	public String getMotd() { return motd; }

	public void setMotd(String motd) { this.motd = motd; }

	public int getMaxPlayers() { return maxPlayers; }

	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
}
