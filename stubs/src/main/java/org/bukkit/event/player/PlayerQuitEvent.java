// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.event.player;

import java.util.function.Consumer;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	private final Consumer<String> broadcast;

	/** The stand-in server passes where the quit message goes; null means no broadcast. */
	public PlayerQuitEvent(Player who, Consumer<String> broadcast) {
		super(who);
		this.broadcast = broadcast;
	}

	public void setQuitMessage(String quitMessage) {
		// The message is broadcast at once here, while Bukkit sends only the last one set.
		broadcast.accept(quitMessage);
	}
}
