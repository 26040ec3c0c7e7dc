package me.galvenix.util;

import me.galvenix.commands.CMD_Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps the lobby items and the menu entries in place: clicks outside build mode are cancelled. The menus'
 * own click handlers still act on the click.
 */
public class Manager_GUI implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// This applies to every inventory, the player's own included; other click listeners still
		// run on the cancelled event.
		if (!CMD_Build.build.contains(e.getWhoClicked())) {
			e.setCancelled(true);
		}
	}
}
