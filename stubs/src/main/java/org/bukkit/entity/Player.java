// Stand-in for the Bukkit API: a player, with operator flag, permissions and open inventory.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	public Inventory open;

	public Player(String name) { super(name); }

	public boolean isOp() { return op; }

	public boolean hasPermission(String permission) { return op || permissions.contains(permission); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		System.out.println("[" + getName() + "] öffnet " + inventory);
	}
}
