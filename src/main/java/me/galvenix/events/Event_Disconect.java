package me.galvenix.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * A player leaves without a broadcast, as Event_Join does for joining.
 */
public class Event_Disconect implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Null drops the quit message entirely, not just its text.
		e.setQuitMessage(null);
	}
}
