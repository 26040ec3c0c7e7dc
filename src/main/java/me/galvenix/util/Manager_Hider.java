/*
 * Toggles whether a player sees everyone else, driven by right-clicks with the hider item. The
 * held item's display name picks the direction. The static hider list records who is hiding, and
 * the item is swapped for its counterpart so that the next click reverses it. Event_Hidejoin reads
 * the same list to hide newcomers from hiders. A NullPointerException anywhere in the handler,
 * such as from an item without meta or display name, ends it without effect.
 */
package me.galvenix.util;

import java.util.ArrayList;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The player hider in slot 3: "Sichtbar" hides all other players from the player, "Versteckt" shows them again.
 */
public class Manager_Hider implements Listener {

	/**
	 * The players who hide the others; Event_Hidejoin hides newcomers from them too.
	 */
	public static ArrayList<Player> hider = new ArrayList<Player>();

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		String pf = Main.pf;
		try {
			Player p = e.getPlayer();
			// Empty hands are skipped before the item meta is read.
			if (p.getItemInHand().getType() != Material.AIR) {
				// Left clicks and physical actions are ignored, so only a right-click toggles.
				if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
					// Only the name is matched, not the slot, so any held item carrying this exact
					// name works.
					if (p.getItemInHand().getItemMeta().getDisplayName().equals("§bSpieler Verstecken §8✥ §aSichtbar")) {
						// The guard keeps a player from being added twice, so the single remove
						// below takes them fully out of the list.
						if (!hider.contains(p)) {
							hider.add(p);
							// Only players online at this moment are hidden; players who join
							// later are hidden by Event_Hidejoin through the list.
							for (Player all : Bukkit.getOnlinePlayers()) {
								p.hidePlayer(all);
							}
							ItemStack versteckt = new ItemStack(Material.RECORD_4);
							ItemMeta verstecktmeta = versteckt.getItemMeta();
							verstecktmeta.setDisplayName("§bSpieler Verstecken §8✥ §cVersteckt");
							versteckt.setItemMeta(verstecktmeta);
							// The replacement always goes into slot 3, whichever slot held the
							// clicked item.
							p.getInventory().setItem(3, versteckt);
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							p.sendMessage(pf + "Alle Spieler sind nun §cversteckt§7.");
						}
					} else if (p.getItemInHand().getItemMeta().getDisplayName().equals("§bSpieler Verstecken §8✥ §cVersteckt")) {
						if (hider.contains(p)) {
							hider.remove(p);
							// Shows every online player again, including those that Event_Hidejoin
							// hid on joining while this player was in the list.
							for (Player all : Bukkit.getOnlinePlayers()) {
								p.showPlayer(all);
							}
							ItemStack sichtbar = new ItemStack(Material.GREEN_RECORD);
							ItemMeta sichtbarmeta = sichtbar.getItemMeta();
							sichtbarmeta.setDisplayName("§bSpieler Verstecken §8✥ §aSichtbar");
							sichtbar.setItemMeta(sichtbarmeta);
							p.getInventory().setItem(3, sichtbar);
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
							p.sendMessage(pf + "Alle Spieler sind nun wieder §asichtbar§7.");
						}
					}
				}
			}
		} catch (NullPointerException e1) {
			// Items ohne Namen werden ignoriert
		}
	}
}
