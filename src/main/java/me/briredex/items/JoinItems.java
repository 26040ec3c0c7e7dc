/*
 * Fills a joining player's inventory with the lobby hotbar and writes the OwnItem.yml defaults.
 * The config file is loaded once into the shared static cfg when the class initialises. Each join
 * adds any missing default keys and saves the file back before the own-item settings are read. All
 * 36 main inventory slots are first covered with a blank-named grey pane, and then the hotbar
 * slots are overwritten with the lobby items, empty slots, the permission-gated TNT in slot 0 and
 * the configured item in slot 8.
 */
package me.briredex.items;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinItems implements Listener{



	public static File file = new File("plugins//LobbySystem//OwnItem.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
		public static void setItems(PlayerJoinEvent e){
		//Erstmal Settings einstellen
      	
      	cfg.options().header("-.-.-.-.-.-EIGENES ITEM-.-.-.-.-.-");
     	// Defaults only fill keys the file lacks, so copyDefaults(true) followed by save writes
     	// missing entries and keeps values that are already set.
     	cfg.addDefault("OwnItem.Enable", true);
     	cfg.addDefault("OwnItem.ItemID", "DIAMOND_AXE");
     	cfg.addDefault("OwnItem.Name", "&6OWNITEM");
     	cfg.addDefault("OwnItem.Permission", "lobby.ownitem");
     	cfg.addDefault("OwnItem.Command", "help");
     	cfg.options().copyDefaults(true);
     	try {
 			cfg.save(file);
 		} catch (IOException e1) {
 			e1.printStackTrace();
 		}

     	//Nun die Items rein machen
		Player p = e.getPlayer();
		//Leere Felder
		ItemStack holder = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
		ItemMeta holdermeta = holder.getItemMeta();
		holdermeta.setDisplayName(" ");
		holder.setItemMeta(holdermeta);
		
		// 9*4 = 36 covers slots 0 to 35, hotbar plus storage, so the hotbar items below must be
		// placed after this loop or it would cover them.
		for(int o = 0;o!=9*4;o++)
		{
			p.getInventory().setItem(o, holder);
		}
		
		//Navigator
		ItemStack navigator = new ItemStack(Material.COMPASS);
		ItemMeta navimeta = navigator.getItemMeta();
		navimeta.setDisplayName("§bNavigator §8✥ §7Rechtsklick");
		navigator.setItemMeta(navimeta);
		p.getInventory().setItem(4, navigator);
		
		//Spielersichtbarkeit
		ItemStack hider = new ItemStack(Material.GREEN_RECORD);
		ItemMeta hidermeta = hider.getItemMeta();
		hidermeta.setDisplayName("§bSpieler Verstecken §8✥ §aSichtbar");
		hider.setItemMeta(hidermeta);
		p.getInventory().setItem(3, hider);
		//Einstellungen
		ItemStack settings = new ItemStack(Material.CHEST);
		ItemMeta settingsmeta = settings.getItemMeta();
		settingsmeta.setDisplayName("§bEinstellungen §8✥ §7Rechtsklick");
		settings.setItemMeta(settingsmeta);
		p.getInventory().setItem(5, settings);
		//Freie Plätze
		ItemStack frei = new ItemStack(Material.AIR);
		// Slot 8 is emptied here and only refilled by the configured own item at the end of the
		// method.
		p.getInventory().setItem(1, frei);
		p.getInventory().setItem(2, frei);
		p.getInventory().setItem(6, frei);
		p.getInventory().setItem(7, frei);
		p.getInventory().setItem(8, frei);
		//Silenthub nur mit Berechtigung
		ItemStack silenthub = new ItemStack(Material.TNT);
		ItemMeta silenthubmeta = silenthub.getItemMeta();
		silenthubmeta.setDisplayName("§cSilenthub §8✥ §4Deaktiviert");
		silenthub.setItemMeta(silenthubmeta);
		// Without the permission, slot 0 keeps its grey pane from the fill loop.
		if(p.hasPermission("lobby.silenthub"))
			{
				p.getInventory().setItem(0, silenthub);
		}
		//Eigenes Item aus OwnItem.yml
		// An ItemID that names no material gives no item to build, so there is no own item.
		if(Material.getMaterial(cfg.getString("OwnItem.ItemID")) == null)
			return;
		ItemStack ownitem = new ItemStack(Material.getMaterial(cfg.getString("OwnItem.ItemID")));
		ItemMeta ownitemmeta = ownitem.getItemMeta();
		// Turns & colour codes into section signs; for example, the default &6OWNITEM becomes
		// §6OWNITEM.
		ownitemmeta.setDisplayName(cfg.getString("OwnItem.Name").replace("&", "§"));
		ownitem.setItemMeta(ownitemmeta);
		// Both Enable and the configured permission are needed; otherwise slot 8 stays empty from
		// the clearing above.
		if(cfg.getBoolean("OwnItem.Enable"))
			if(p.hasPermission(cfg.getString("OwnItem.Permission")))
			p.getInventory().setItem(8, ownitem);
	}
}
