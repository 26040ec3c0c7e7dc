/*
 * Cancels block breaking, block placing and item dropping for every player who is not in
 * CMD_Build.build. Those three actions therefore go through only while the player is in build
 * mode.
 */
package me.galvenix.events;

import me.galvenix.commands.CMD_Build;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Only players in build mode (/build) may break or place blocks and drop items.
 */
public class Event_BuildCMD implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		// The set is checked anew at each event, so switching /build on or off takes effect on the
		// very next break, place or drop.
		if (!CMD_Build.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!CMD_Build.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (!CMD_Build.build.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
