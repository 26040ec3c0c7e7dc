package me.galvenix.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

/**
 * No achievements are awarded in the lobby.
 */
public class Event_Achievements implements Listener {

	@EventHandler
	public void onAchievement(PlayerAchievementAwardedEvent e) {
		// Cancelled for every player, build mode included.
		e.setCancelled(true);
	}
}
