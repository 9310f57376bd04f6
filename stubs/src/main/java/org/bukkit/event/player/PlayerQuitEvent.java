// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	/**
	 * Starts with no quit message, while a server passes in its default one.
	 */
	public PlayerQuitEvent(Player player) { super(player, null); }

	public String getQuitMessage() { return message; }

	public void setQuitMessage(String message) { this.message = message; }
}
