package me.galvenix.events;

import me.galvenix.util.Manager_Hider;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Players who hide the others (Manager_Hider) do not see players who join later either.
 */
public class Event_Hidejoin implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Hiders already hid everyone online when toggling; this covers each newcomer, and the
		// joiner's own view is unchanged.
		for (Player all : Manager_Hider.hider) {
			all.hidePlayer(e.getPlayer());
		}
	}
}
