/*
 * Builds a 45-slot menu from Navigator.yml when a player right-clicks with a compass of one exact
 * display name, and teleports the player when they click a menu item. registerNavigator writes
 * nine entries into the shared static cfg and saves them, and onClick reads those entries to build
 * the menu. Each InventoryClickEvent handler compares the clicked item's display name with one
 * entry's Name, then reads a point from Config_Locations.cfgloc under a matching prefix (Spawn,
 * One to Six, MitteOben, MitteUnten). The menu is recognised only by its title string, which
 * onClick and every click handler must spell identically.
 */
package me.galvenix.util;

import java.io.File;
import java.io.IOException;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Manager_Navigator implements Listener{
	
	public static String pf = Main.pf;
	/**
	 * Used by every teleport handler after setHealth(2): regeneration for 25 ticks at amplifier 10
	 * refills the health that setHealth just lowered.
	 */
	public static PotionEffect regen = new PotionEffect(PotionEffectType.REGENERATION, 25, 10);
	
	/**
	 * The path is relative to the server's working directory, and the doubled slashes resolve like
	 * single ones.
	 */
	public static File file = new File("plugins//LobbySystem//Navigator.yml");
	/**
	 * Loaded once when the class initialises, and no method here reloads it, so edits to the file
	 * after that don't reach the menu. The lookups call replace on whatever getString returns, so
	 * registerNavigator must run, or the file must already hold the keys, before a menu is built
	 * or clicked.
	 */
	public static YamlConfiguration cfg= YamlConfiguration.loadConfiguration(file); 
	
	public static void registerNavigator()
	{    
		cfg.options().header("-.-.-.-.-.-NAVIGATOR-.-.-.-.-.-");

		// Each entry pairs an ItemID, a Material constant name that onClick resolves with
		// Material.getMaterial, with a Name that uses & colour codes. The six One to Six entries
		// share the same default name.
		cfg.addDefault("Navigator.Spawn.ItemID", "EYE_OF_ENDER");
		cfg.addDefault("Navigator.Spawn.Name", "&3&lSpawn");
		cfg.addDefault("Navigator.MitteOben.ItemID", "DIAMOND_BOOTS");
		cfg.addDefault("Navigator.MitteOben.Name", "&5&lJump 'n Run");
		cfg.addDefault("Navigator.MitteUnten.ItemID", "EMERALD");
		cfg.addDefault("Navigator.MitteUnten.Name", "&c&lCommunity");
		cfg.addDefault("Navigator.One.ItemID", "BARRIER");
		cfg.addDefault("Navigator.One.Name", "&4&lComing Soon...");
		cfg.addDefault("Navigator.Two.ItemID", "BARRIER");
		cfg.addDefault("Navigator.Two.Name", "&4&lComing Soon...");
		cfg.addDefault("Navigator.Three.ItemID", "BARRIER");
		cfg.addDefault("Navigator.Three.Name", "&4&lComing Soon...");
		cfg.addDefault("Navigator.Four.ItemID", "BARRIER");
		cfg.addDefault("Navigator.Four.Name", "&4&lComing Soon...");
		cfg.addDefault("Navigator.Five.ItemID", "BARRIER");
		cfg.addDefault("Navigator.Five.Name", "&4&lComing Soon...");
		cfg.addDefault("Navigator.Six.ItemID", "BARRIER");
		cfg.addDefault("Navigator.Six.Name", "&4&lComing Soon...");

		// With copyDefaults on, the save below writes each default only for keys the file lacks,
		// and values already in the file are kept.
		cfg.options().copyDefaults(true);
		
		try {
			// If saving fails, the trace is printed and the defaults still stay in memory for this
			// run.
			cfg.save(file);
		}
		catch (IOException e1)
		{
			e1.printStackTrace();
	    }	
	}
	
	 @EventHandler
	 public static void onClick(PlayerInteractEvent e)
	 {  
		 Player p = e.getPlayer();
		 // Created on every interact event, before the click type is checked. This title is the
		 // only key the click handlers use to tell this menu from other inventories.
		 Inventory inv = Bukkit.createInventory(null, 45, "§bNavigator §8✥ §bSpielmodis");
		 // Only right-clicks open the menu, whether they hit a block or the air.
		 if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
		 {
			if(p.getItemInHand().getType() == Material.COMPASS)
			{
				if(p.getItemInHand().getType() != Material.AIR)
				{
					// The name must match exactly, including the § colour codes.
					if("§bNavigator §8✥ §7Rechtsklick".equals(p.getItemInHand().getItemMeta().getDisplayName()))
					{
						if(p.getItemInHand() != null)
						{
							//Setzt ItemMeta
							ItemStack spawn = new ItemStack(Material.getMaterial(cfg.getString("Navigator.Spawn.ItemID").replace("&", "§")));
							// Each entry below repeats the same steps: look up the material by its
							// configured name, then set its configured display name with & turned
							// into §.
							ItemMeta spawnmeta = spawn.getItemMeta();
							spawnmeta.setDisplayName(cfg.getString("Navigator.Spawn.Name").replace("&", "§"));
							spawn.setItemMeta(spawnmeta);
							//Setzt ItemMeta
							ItemStack jumpnrun = new ItemStack(Material.getMaterial(cfg.getString("Navigator.MitteOben.ItemID").replace("&", "§")));
							ItemMeta jumpnrunmeta = jumpnrun.getItemMeta();
							jumpnrunmeta.setDisplayName(cfg.getString("Navigator.MitteOben.Name").replace("&", "§"));
							jumpnrun.setItemMeta(jumpnrunmeta);
							//Setzt ItemMeta
							ItemStack community = new ItemStack(Material.getMaterial(cfg.getString("Navigator.MitteUnten.ItemID").replace("&", "§")));
							ItemMeta communitymeta = community.getItemMeta();
							communitymeta.setDisplayName(cfg.getString("Navigator.MitteUnten.Name").replace("&", "§"));
							community.setItemMeta(communitymeta);
							
							// One to Six hold the same default Name, so with the defaults their
							// items carry identical display names.
							ItemStack one = new ItemStack(Material.getMaterial(cfg.getString("Navigator.One.ItemID").replace("&", "§")));
							ItemMeta onem = one.getItemMeta();
							onem.setDisplayName(cfg.getString("Navigator.One.Name").replace("&", "§"));
							one.setItemMeta(onem);
							
							ItemStack two = new ItemStack(Material.getMaterial(cfg.getString("Navigator.Two.ItemID").replace("&", "§")));
							ItemMeta twom = two.getItemMeta();
							twom.setDisplayName(cfg.getString("Navigator.Two.Name").replace("&", "§"));
							two.setItemMeta(twom);
							
							ItemStack three = new ItemStack(Material.getMaterial(cfg.getString("Navigator.Three.ItemID").replace("&", "§")));
							ItemMeta threem = three.getItemMeta();
							threem.setDisplayName(cfg.getString("Navigator.Three.Name").replace("&", "§"));
							three.setItemMeta(threem);
							
							ItemStack four = new ItemStack(Material.getMaterial(cfg.getString("Navigator.Four.ItemID").replace("&", "§")));
							ItemMeta fourm = four.getItemMeta();
							fourm.setDisplayName(cfg.getString("Navigator.Four.Name").replace("&", "§"));
							four.setItemMeta(fourm);
							
							ItemStack five = new ItemStack(Material.getMaterial(cfg.getString("Navigator.Five.ItemID").replace("&", "§")));
							ItemMeta fivem = five.getItemMeta();
							fivem.setDisplayName(cfg.getString("Navigator.Five.Name").replace("&", "§"));
							five.setItemMeta(fivem);
							
							ItemStack six = new ItemStack(Material.getMaterial(cfg.getString("Navigator.Six.ItemID").replace("&", "§")));
							ItemMeta sixm = six.getItemMeta();
							sixm.setDisplayName(cfg.getString("Navigator.Six.Name").replace("&", "§"));
							six.setItemMeta(sixm);
							
							
							// Filler for every slot not given an entry; data value 7 picks the
							// pane's colour variant, and the name " " shows a blank tooltip.
							ItemStack holder = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
							ItemMeta holdermeta = holder.getItemMeta();
							holdermeta.setDisplayName(" ");
							holder.setItemMeta(holdermeta);
						    // Fills all 45 slots first so the setItem calls below overwrite only
						    // the nine entry slots.
						    for(int o = 0; o != 45; o++)
						    { 
						    	inv.setItem(o, holder);
						    }
						    
						    // Slot index is row times 9 plus column, counting from 0. Spawn at 22
						    // is row 2, column 4, the middle of the five rows; 13 sits above it
						    // and 31 below it. 11 and 15 are row 1, columns 2 and 6; 19 and 25 are
						    // row 2, columns 1 and 7; 29 and 33 are row 3, columns 2 and 6.
						    inv.setItem(31, community);
							inv.setItem(13, jumpnrun);
							inv.setItem(22, spawn);
							inv.setItem(11, one);
							inv.setItem(19, two);
							inv.setItem(15, three);
							inv.setItem(25, four);
							inv.setItem(29, five);
							inv.setItem(33, six);
							// The sound plays at the player's position before the menu opens.
							p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 1);

							p.openInventory(inv);
						}
					}			
				}
			}
		 }
	 }  
	  
	  @EventHandler
	  public static void onSpawnClick(InventoryClickEvent e)
	  {
		  // The cast is made before the null check that follows.
		  Player p = (Player)e.getWhoClicked();
		  if (e.getWhoClicked() != null)
			  {
			  // Any inventory with this exact title is treated as the navigator menu.
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					// Matching is by display name, not by slot. All handlers receive the same
					// click, so when several entries share a name, every matching handler runs:
					// with the defaults, clicking any "Coming Soon..." barrier runs all six
					// handlers One to Six, each teleporting in turn, and the last one to run
					// decides where the player ends up. The filler pane matches only if an entry's
					// Name is set to " ".
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.Spawn.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{
							// multiply(0) zeroes the look direction, leaving a plain upward push
							// of (0, 0.8, 0) that is applied just before the teleport.
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							// The world is looked up by the name stored under Spawn.World.
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("Spawn.World"));
							// getDouble returns 0.0 for a missing key, so a point that was never
							// stored resolves to 0, 0, 0 in its world.
							double X = Config_Locations.cfgloc.getDouble("Spawn.X");
							double Y = Config_Locations.cfgloc.getDouble("Spawn.Y");
							double Z = Config_Locations.cfgloc.getDouble("Spawn.Z");
							// Yaw and pitch are read as doubles and cast down, because Location
							// takes floats for them.
							float Yaw = (float) Config_Locations.cfgloc.getDouble("Spawn.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("Spawn.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							// Closing the menu after the teleport keeps the player from clicking
							// further entries in it.
							p.closeInventory();
							// Sets health to 2 (one heart), which the regen effect then refills.
							p.setHealth(2);
							p.addPotionEffect(regen);		
						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onOneClick(InventoryClickEvent e)
	  {
		  Player p = (Player)e.getWhoClicked();
		  if (e.getWhoClicked() != null)
		  {
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					// Same flow as onSpawnClick, reading the point stored under the One prefix.
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.One.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							// Each handler differs only in the Navigator name it matches and the
							// Config_Locations prefix it reads.
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("One.World"));
							double X = Config_Locations.cfgloc.getDouble("One.X");
							double Y = Config_Locations.cfgloc.getDouble("One.Y");
							double Z = Config_Locations.cfgloc.getDouble("One.Z");
							float Yaw = (float) Config_Locations.cfgloc.getDouble("One.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("One.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							p.closeInventory();
							p.setHealth(2);
							p.addPotionEffect(regen);
						
						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onTwoClick(InventoryClickEvent e)
	  {
		  // Here the cast comes after the null check; the rest follows onSpawnClick with the Two
		  // prefix.
		  if (e.getWhoClicked() != null)
		  {
			  Player p = (Player)e.getWhoClicked();
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.Two.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("Two.World"));
							double X = Config_Locations.cfgloc.getDouble("Two.X");
							double Y = Config_Locations.cfgloc.getDouble("Two.Y");
							double Z = Config_Locations.cfgloc.getDouble("Two.Z");
							float Yaw = (float) Config_Locations.cfgloc.getDouble("Two.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("Two.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							p.closeInventory();
							p.setHealth(2);
							p.addPotionEffect(regen);
						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onThreeClick(InventoryClickEvent e)
	  {
		  Player p = (Player)e.getWhoClicked();
		  if (e.getWhoClicked() != null)
		  {
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					// Matches the Three entry and reads the point stored under Three.
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.Three.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("Three.World"));
							double X = Config_Locations.cfgloc.getDouble("Three.X");
							double Y = Config_Locations.cfgloc.getDouble("Three.Y");
							double Z = Config_Locations.cfgloc.getDouble("Three.Z");
							float Yaw = (float) Config_Locations.cfgloc.getDouble("Three.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("Three.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							p.closeInventory();
							p.setHealth(2);
							p.addPotionEffect(regen);
						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onFourClick(InventoryClickEvent e)
	  {
		  Player p = (Player)e.getWhoClicked();
		  if (e.getWhoClicked() != null)
		  {
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					// Matches the Four entry and reads the point stored under Four.
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.Four.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("Four.World"));
							double X = Config_Locations.cfgloc.getDouble("Four.X");
							double Y = Config_Locations.cfgloc.getDouble("Four.Y");
							double Z = Config_Locations.cfgloc.getDouble("Four.Z");
							float Yaw = (float) Config_Locations.cfgloc.getDouble("Four.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("Four.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							p.closeInventory();
							p.setHealth(2);
							p.addPotionEffect(regen);

						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onFiveClick(InventoryClickEvent e)
	  {
		  Player p = (Player)e.getWhoClicked();
		  if (e.getWhoClicked() != null)
		  {
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					// Matches the Five entry and reads the point stored under Five.
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.Five.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("Five.World"));
							double X = Config_Locations.cfgloc.getDouble("Five.X");
							double Y = Config_Locations.cfgloc.getDouble("Five.Y");
							double Z = Config_Locations.cfgloc.getDouble("Five.Z");
							float Yaw = (float) Config_Locations.cfgloc.getDouble("Five.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("Five.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							p.closeInventory();
							p.setHealth(2);
							p.addPotionEffect(regen);

						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onSixClick(InventoryClickEvent e)
	  {  
		  Player p = (Player)e.getWhoClicked();
		  if (e.getWhoClicked() != null)
		  {
			  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
			  {
				if (e.getWhoClicked() != null)
				 {
					// Matches the Six entry and reads the point stored under Six.
					if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.Six.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						if(!e.getWhoClicked().getType().equals(Material.AIR))
						{	
							p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
							org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("Six.World"));
							double X = Config_Locations.cfgloc.getDouble("Six.X");
							double Y = Config_Locations.cfgloc.getDouble("Six.Y");
							double Z = Config_Locations.cfgloc.getDouble("Six.Z");
							float Yaw = (float) Config_Locations.cfgloc.getDouble("Six.Yaw");
							float Pitch = (float) Config_Locations.cfgloc.getDouble("Six.Pitch");
							Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
							p.teleport(loc);			            	
							p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
							p.closeInventory();
							p.setHealth(2);
							p.addPotionEffect(regen);							
						}
					}
				 }
			  }
		  }       
	  }
	  
	  @EventHandler
	  public static void onMitteUnten(InventoryClickEvent e)
	  {
		  Player p = (Player)e.getWhoClicked();
		  // Unlike the numbered handlers, this one checks the title with no outer null check.
		  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
		  {
			if (e.getWhoClicked() != null)
			 {
				// Matches the MitteUnten entry, the Emerald item at slot 31 by default.
				if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.MitteUnten.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					if(!e.getWhoClicked().getType().equals(Material.AIR))
					{
						//Teleportiert Spieler zum Punkt "MitteUnten"
						p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
						org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("MitteUnten.World")); 
						double X = Config_Locations.cfgloc.getDouble("MitteUnten.X");
						double Y = Config_Locations.cfgloc.getDouble("MitteUnten.Y");
						double Z = Config_Locations.cfgloc.getDouble("MitteUnten.Z");
						float Yaw = (float) Config_Locations.cfgloc.getDouble("MitteUnten.Yaw");
						float Pitch = (float) Config_Locations.cfgloc.getDouble("MitteUnten.Pitch");
						Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
						p.teleport(loc);
						p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
						p.closeInventory();
						p.setHealth(2);
						p.addPotionEffect(regen);

					}
				}
			 }
		  }
	  }
	  
	  @EventHandler
	  public static void onMitteOben(InventoryClickEvent e)
	  {
		  Player p = (Player)e.getWhoClicked();
		  if(e.getInventory().getName().equals("§bNavigator §8✥ §bSpielmodis"))
		  {
			if (e.getWhoClicked() != null)
			 {
				// Matches the MitteOben entry, the boots item at slot 13 by default.
				if(e.getCurrentItem() != null && e.getCurrentItem().getItemMeta() != null && cfg.getString("Navigator.MitteOben.Name").replace("&", "§").equals(e.getCurrentItem().getItemMeta().getDisplayName()))
				{
					if(!e.getWhoClicked().getType().equals(Material.AIR))
					{
						//Teleportiert Spieler zum Punkt "MitteOben"
						p.setVelocity(p.getLocation().getDirection().multiply(0).add(new Vector(0, 0.8, 0)));
						org.bukkit.World World = Bukkit.getWorld(Config_Locations.cfgloc.getString("MitteOben.World")); 
						double X = Config_Locations.cfgloc.getDouble("MitteOben.X");
						double Y = Config_Locations.cfgloc.getDouble("MitteOben.Y");
						double Z = Config_Locations.cfgloc.getDouble("MitteOben.Z");
						float Yaw = (float) Config_Locations.cfgloc.getDouble("MitteOben.Yaw");
						float Pitch = (float) Config_Locations.cfgloc.getDouble("MitteOben.Pitch");
						Location loc = new Location(World, X, Y, Z, Yaw, Pitch);
						// The point is read the same way as in onSpawnClick, so a missing
						// MitteOben point also resolves to 0, 0, 0.
						p.teleport(loc);
						p.playSound(p.getLocation(), Sound.HURT_FLESH, 1, 1);
						p.closeInventory();
						p.setHealth(2);
						p.addPotionEffect(regen);

					}
				}
			 }
		  }	  
	  }	 
}
