/*
 * Toggles a per-player silent lobby mode when a player with lobby.silenthub right-clicks a named
 * toggle item. Membership is kept in the static slhub list. Entering hides the player and every
 * online player from each other and puts a TNT item with the active name in hotbar slot 0. Leaving
 * shows them again and puts back the item with the inactive name. The held item's display name
 * picks the branch, so the names checked here must match exactly the names this class sets on slot
 * 0.
 */
package me.galvenix.events;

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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Event_Silenthub implements Listener {


    /**
     * Players currently in the silent hub; being static, it is shared by all instances and kept
     * between events. The contains checks before add and remove keep each player in it at most
     * once.
     */
    public static ArrayList<Player> slhub = new ArrayList<>();

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        String pf = Main.pf;
        // Any NullPointerException in the body ends the handler with no effect and no message, for
        // example when the held item has no meta or no display name.
        try {
            Player p = e.getPlayer();
            if (p.getItemInHand().getType() != null && p.getItemInHand().getType() != Material.AIR && !p.getItemInHand().getType().equals(Material.AIR)) {
                if (p.hasPermission("lobby.silenthub")) {
                    // The inactive name is accepted on any item type, while the leaving branch
                    // below also requires the item to be TNT.
                    if (p.getItemInHand().getItemMeta().getDisplayName().equals("§cSilenthub §8✥ §4Deaktiviert")) {
                        if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
                            // A player already listed is left unchanged, so a repeated click with
                            // the inactive item does nothing.
                            if (!slhub.contains(p)) {
                                slhub.add(p);
                                p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 10));
                                p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
                                p.sendMessage(pf + "§eDu hast die Silenthub betreten. Hier bist du völlig ungestört.");
                                // Hiding works in both directions, so the player neither sees nor
                                // is seen by anyone online at that moment.
                                for (Player all : Bukkit.getOnlinePlayers()) {
                                    all.hidePlayer(p);
                                    p.hidePlayer(all);
                                    ItemStack slhubon = new ItemStack(Material.TNT);
                                    ItemMeta slhubonmeta = slhubon.getItemMeta();
                                    slhubonmeta.setDisplayName("§cSilenthub §8✥ §aAktiviert");
                                    slhubon.setItemMeta(slhubonmeta);
                                    p.getInventory().setItem(0, slhubon);
                                }

                            }
                        }
                    } else if (p.getItemInHand().getType().equals(Material.TNT)) {
                        if (p.getItemInHand().getItemMeta().getDisplayName().equals("§cSilenthub §8✥ §aAktiviert")) {
                            if (e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
                                if (p.getItemInHand().getType() != Material.AIR && e.getAction() != null) {
                                    // Leaving requires membership; a player holding the active TNT
                                    // who is not listed gets no effect.
                                    if (slhub.contains(p)) {
                                        slhub.remove(p);
                                        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 10));
                                        p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
                                        p.sendMessage(pf + "§eDu bist nun wieder in der Normalen Lobby.");
                                        // Each showPlayer pair undoes the two hidePlayer calls
                                        // made on entering.
                                        for (Player all : Bukkit.getOnlinePlayers()) {
                                            all.showPlayer(p);
                                            p.showPlayer(all);
                                            ItemStack slhuboff = new ItemStack(Material.TNT);
                                            ItemMeta slhuboffmeta = slhuboff.getItemMeta();
                                            slhuboffmeta.setDisplayName("§cSilenthub §8✥ §4Deaktiviert");
                                            slhuboff.setItemMeta(slhuboffmeta);
                                            p.getInventory().setItem(0, slhuboff);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (NullPointerException e1) {
        }
    }
}
