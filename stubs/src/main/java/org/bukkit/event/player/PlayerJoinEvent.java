// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.event.player;

import java.util.function.Consumer;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	private final Consumer<String> broadcast;

	/** The stand-in server passes where the join message goes; null means no broadcast. */
	public PlayerJoinEvent(Player who, Consumer<String> broadcast) {
		super(who);
		this.broadcast = broadcast;
	}

	public void setJoinMessage(String joinMessage) {
		// The message is broadcast at once here, while Bukkit sends only the last one set.
		broadcast.accept(joinMessage);
	}
}
