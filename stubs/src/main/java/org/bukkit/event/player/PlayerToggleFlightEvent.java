// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;

public class PlayerToggleFlightEvent extends PlayerEvent implements Cancellable {
	private boolean cancelled;

	public PlayerToggleFlightEvent(Player who) {
		super(who);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
