package me.galvenix.events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

/**
 * It does not rain in the lobby; the weather may still clear up.
 */
public class Event_Weatherchange implements Listener {

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		// True means rain is starting; changes to clear weather pass.
		if (e.toWeatherState()) {
			e.setCancelled(true);
		}
	}
}
