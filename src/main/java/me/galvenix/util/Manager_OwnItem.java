/*
 * Runs the command in OwnItem.yml as the player when they right-click while holding an item whose
 * display name equals OwnItem.Name, provided they have OwnItem.Permission.
 */
package me.galvenix.util;

import java.io.File;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Manager_OwnItem implements Listener{

	@EventHandler
	public void onClick(PlayerInteractEvent e)
	{
		// Reads the file anew on every interact event, so edits take effect with no reload.
		File file = new File("plugins//LobbySystem//OwnItem.yml");
		YamlConfiguration cfg= YamlConfiguration.loadConfiguration(file); 
	
		// A missing key or an item without a name throws here and ends the handler.
		try
		{
			Player p = e.getPlayer();
			if(p.getItemInHand().getType() != Material.AIR)
			{
				if(e.getAction() != null)
				{
					if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
					{
						//Führt den Befehl des OwnItems aus
						if(p.getItemInHand().getItemMeta().getDisplayName().equals(cfg.getString("OwnItem.Name").replace("&", "§"))) 
						{
							if(p.hasPermission(cfg.getString("OwnItem.Permission")))
							{
								// performCommand runs the command as the player, with the player's
								// own permissions.
								p.performCommand(cfg.getString("OwnItem.Command"));
							}
						}
					}
				}
			}
		}
		catch(NullPointerException e1)
		{
		 //Fehlende Einträge oder Items ohne Namen werden ignoriert
		}
	}
}
