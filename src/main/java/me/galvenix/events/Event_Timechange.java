package me.galvenix.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * A joining player sees noon, fixed, whatever the world's time is.
 */
public class Event_Timechange implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// 6000 ticks is noon; false makes it absolute, so the clock stays put.
		e.getPlayer().setPlayerTime(6000, false);
	}
}
