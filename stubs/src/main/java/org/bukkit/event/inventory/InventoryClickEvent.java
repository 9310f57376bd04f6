// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

/**
 * Carries no slot or clicking player, unlike Bukkit's event.
 */
public class InventoryClickEvent extends Event {
	final Inventory clicked;

	public InventoryClickEvent(Inventory clicked) { this.clicked = clicked; }

	public Inventory getClickedInventory() { return clicked; }
}
