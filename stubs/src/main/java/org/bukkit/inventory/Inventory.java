// Stand-in for the Bukkit API: a titled row of item slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	final ItemStack[] items;
	final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() { return title; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	@Override
	public String toString() { return title + " " + Arrays.toString(items); }
}
