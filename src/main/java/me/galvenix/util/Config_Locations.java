package me.galvenix.util;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The places that /setloc stores and the navigator teleports to.
 */
public class Config_Locations {

	public static File loc = new File("plugins//LobbySystem//Locations.yml");
	/**
	 * Loaded once when the class loads; the path is relative to the working folder.
	 */
	public static YamlConfiguration cfgloc = YamlConfiguration.loadConfiguration(loc);
}
