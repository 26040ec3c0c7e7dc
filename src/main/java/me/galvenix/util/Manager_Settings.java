/*
 * Runs the lobby settings menu: right-clicking with the chest item from the join hotbar opens a
 * 27-slot menu, and three click handlers react to its buttons. The menu is recognised by its title
 * and the buttons by their display names. The two static player lists hold the shared on/off
 * state, which is read when the menu is built and changed by the clicks. Turning fly on also
 * switches double jump off, and turning double jump back on ends fly mode, so the two are never
 * active together. The gadgets button only shows a placeholder message.
 */
package me.galvenix.util;

import java.util.ArrayList;
import java.util.List;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Manager_Settings implements Listener{
/**
 * Chat prefix for messages, read from Main.pf when this listener is constructed.
 */
String pf = Main.pf;	
	
/**
 * Uses the same title as every menu built in onClick; the click handlers compare against that
 * title, not against this object.
 */
public static Inventory inv = Bukkit.createInventory(null, 9*3, "§8✥ §aEinstellungen §8✥");
	
	/**
	 * Players who turned fly on; a player keeps flight only while in this list.
	 */
	public static ArrayList<Player> fly = new ArrayList<Player>();
	/**
	 * Holds players who switched double jump off: the menu shows Deaktiviert for members, and
	 * onDJClick adds a player when toggling off.
	 */
	public static ArrayList<Player> doublejump = new ArrayList<Player>();
	
	@EventHandler
		public void onClick(PlayerInteractEvent e){
			Player p = e.getPlayer();
			if(p.getItemInHand().getType() != null)
			if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
				if(p.getItemInHand().getType() == Material.AIR)
				return;
				// The chest is recognised only by its exact display name, which matches the name
				// JoinItems gives the settings item.
				if("§bEinstellungen §8✥ §7Rechtsklick".equals(p.getItemInHand().getItemMeta().getDisplayName()))
				if(p.getItemInHand() != null){	
					List<String> onlyvip =  new ArrayList<String>();
							onlyvip.add("            §8« §bPremium-Zugriff §8»");
							onlyvip.add("§8« §b§l Exklusiv für Premium-Käufer §8»");
					ItemStack flyoff = new ItemStack(Material.FEATHER);
					ItemMeta flyoffmeta = flyoff.getItemMeta();
					flyoffmeta.setDisplayName("§r§lFly §8✥ §cDeaktiviert");
					flyoffmeta.setLore(onlyvip);
					flyoff.setItemMeta(flyoffmeta);
					
					ItemStack flyon = new ItemStack(Material.FEATHER);
					ItemMeta flyonmeta = flyon.getItemMeta();
					flyonmeta.setDisplayName("§r§lFly §8✥ §aAktiviert");
					flyonmeta.setLore(onlyvip);
					flyon.setItemMeta(flyonmeta);
					
					ItemStack doublejumpoff = new ItemStack(Material.FIREWORK);
					ItemMeta djoffmeta = doublejumpoff.getItemMeta();
					djoffmeta.setDisplayName("§r§lDoublejump §8✥ §cDeaktiviert");
					doublejumpoff.setItemMeta(djoffmeta);
					
					ItemStack doublejumpon = new ItemStack(Material.FIREWORK);
					ItemMeta djonmeta = doublejumpon.getItemMeta();
					djonmeta.setDisplayName("§r§lDoublejump §8✥ §aAktiviert");
					doublejumpon.setItemMeta(djonmeta);
					
					ItemStack gadets = new ItemStack(Material.ENDER_CHEST);
					ItemMeta gadetsmeta = gadets.getItemMeta();
					gadetsmeta.setDisplayName("§5§lGadets §8✥  §5§lExtras");
					gadets.setItemMeta(gadetsmeta);
					
					
					
					ItemStack holder = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
					ItemMeta holdermeta = holder.getItemMeta();
					holdermeta.setDisplayName(" ");
					holder.setItemMeta(holdermeta);
					
					// A new menu for each opening, so players who have it open at the same time each
					// keep their own. Fills all 27 slots (3 rows of 9) with grey panes first so the
					// buttons placed afterwards overwrite only their own slots.
					inv = Bukkit.createInventory(null, 9*3, "§8✥ §aEinstellungen §8✥");
					for(int o = 0;o!=9*3;o++)
					{
						inv.setItem(o, holder);
					}
					inv.setItem(10, gadets);
					
					// The button shows the current state, so slot 16 reads Aktiviert when the
					// player is in fly.
					if(fly.contains(p))
						inv.setItem(16, flyon);
					else
					inv.setItem(16, flyoff);
					// Membership in doublejump shows the off label, matching how onDJClick uses
					// the list.
					if(doublejump.contains(p))
					inv.setItem(13, doublejumpoff);
					else
					inv.setItem(13, doublejumpon);
					
					
					
					p.openInventory(inv);
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0f, 1.0f);
					// Opening the menu removes flight from anyone not in fly, so flight only lasts
					// while fly is toggled on.
					if(!fly.contains(p))
					{
						p.setAllowFlight(false);
						p.setFlying(false);
					}
				}
			}
		}
	@EventHandler
		public void onFlyClick(InventoryClickEvent e){
			Player p = (Player) e.getWhoClicked();
				if(e.getWhoClicked() != null)
				if(e.getInventory().getName().equals("§8✥ §aEinstellungen §8✥"))
				if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && e.getCurrentItem().getItemMeta().getDisplayName() != null)
				if(e.getCurrentItem().getType() == Material.FEATHER && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r§lFly §8✥ §cDeaktiviert") && e.getWhoClicked() != null 
				|| e.getCurrentItem().getItemMeta().getDisplayName().equals("§r§lFly §8✥ §aAktiviert") && e.getWhoClicked() != null && !e.getWhoClicked().equals(Material.AIR))
				if(p.hasPermission("lobby.fly"))
				{
					if(fly.contains(p) == false)
					{
						fly.add(p);
						p.setAllowFlight(true);
						p.setFlying(true);
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0f, 1.0f);
						p.closeInventory();
						// Flight and double jump exclude each other, so enabling fly puts the
						// player into doublejump, the off list, and tells them why.
						if(!doublejump.contains(p))
						{
							doublejump.add(p);
							p.sendMessage(pf + "Der §r§lDoublejump §7wurde deaktiviert, da er nicht mit dem Flug-Modus fungiert.");
						}
					}
					else if(fly.contains(p))
					{
							fly.remove(p);
							p.setAllowFlight(false);
							p.setFlying(false);
							p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0f, 1.0f);
							p.closeInventory();
					}
				}
		
			
		}
	@EventHandler
		public void onDJClick(InventoryClickEvent e){
			Player p = (Player) e.getWhoClicked();
				if(e.getWhoClicked() != null)
				if(e.getInventory().getName().equals("§8✥ §aEinstellungen §8✥"))
				if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && e.getCurrentItem().getItemMeta().getDisplayName() != null)
				if(e.getCurrentItem().getType() == Material.FIREWORK && e.getCurrentItem().getItemMeta().getDisplayName().equals("§r§lDoublejump §8✥ §cDeaktiviert") && e.getWhoClicked() != null 
				|| e.getCurrentItem().getItemMeta().getDisplayName().equals("§r§lDoublejump §8✥ §aAktiviert") && e.getWhoClicked() != null && !e.getWhoClicked().equals(Material.AIR))
				{
					// A player not in the list has double jump on, so this click switches it off.
					if(doublejump.contains(p) == false)
					{
						doublejump.add(p);
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0f, 1.0f);
						p.closeInventory();
					}
					else
					{
						doublejump.remove(p);
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0f, 1.0f);
						p.closeInventory();
						
						// Re-enabling double jump ends fly mode, for the same reason that enabling
						// fly disabled double jump.
						if(fly.contains(p))
						{
							fly.remove(p);
							p.setFlying(false);
							p.sendMessage(pf + "Der §r§lFlugmodus §7wurde deaktiviert, da er nicht mit dem Doublejump fungiert.");
						}
					}
				}
		}
	@EventHandler
	public void onGadetsClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
			if(e.getWhoClicked() != null)
			if(e.getInventory().getName().equals("§8✥ §aEinstellungen §8✥"))
			if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && e.getCurrentItem().getItemMeta().getDisplayName() != null)
			if(e.getCurrentItem().getType() == Material.ENDER_CHEST && e.getCurrentItem().getItemMeta().getDisplayName().equals("§5§lGadets §8✥  §5§lExtras") && e.getWhoClicked() != null 
			|| e.getCurrentItem().getItemMeta().getDisplayName().equals("§4§lComing Soon..") && e.getWhoClicked() != null && !e.getWhoClicked().equals(Material.AIR))
			{
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0f, 1.0f);
				p.sendMessage(pf + "§cDie Gadets folgen noch...");
				p.closeInventory();
			}
	}
	}
