/*
 * Cancels every food level change, so no player's food bar drops or rises.
 */
package me.galvenix.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

/**
 * Nobody gets hungry in the lobby.
 */
public class Event_Foodchange implements Listener {

	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
	}
}
