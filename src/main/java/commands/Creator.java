/*
 * Opens a 9-slot display inventory holding two paper items for a player who runs the command with
 * no arguments. As a listener it cancels every click inside any inventory whose title equals that
 * display title, so the items cannot be moved or taken.
 */
package commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Creator implements CommandExecutor, Listener{
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)){return false;}
		Player p = (Player)sender;
		if(args.length==0){
		Inventory inv = Bukkit.createInventory(null, 9, "§eChatManager+");
		ItemStack C = new ItemStack(Material.PAPER);
		ItemMeta CM = C.getItemMeta();
		CM.setDisplayName("§7Copyright © AuthorOne 2018");
		C.setItemMeta(CM);
		ItemStack C1 = new ItemStack(Material.PAPER);
		ItemMeta CM1 = C1.getItemMeta();
		CM1.setDisplayName("§7Copyright © AuthorTwo 2018");
		C1.setItemMeta(CM1);
		inv.setItem(3, C);
		inv.setItem(5, C1);
		p.openInventory(inv);
		}
		return false;
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// Matching is by title text alone, so any other inventory given the same title is locked
		// as well; the null check covers clicks outside any inventory window.
		if(e.getClickedInventory()!=null&&e.getClickedInventory().getTitle().equals("§eChatManager+")){
			e.setCancelled(true);
		}
	}

}
