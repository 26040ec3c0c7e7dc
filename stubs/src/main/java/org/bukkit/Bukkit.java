// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.StandInInventory;
import standin.StandInScoreboard;
import standin.StandInServer;

/** Hands every call on to the stand-in server that is running. */
public final class Bukkit {
	private Bukkit() {
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return StandInServer.current.getOnlinePlayers();
	}

	public static ConsoleCommandSender getConsoleSender() {
		return StandInServer.current.console;
	}

	public static PluginManager getPluginManager() {
		return StandInServer.current;
	}

	public static BukkitScheduler getScheduler() {
		return StandInServer.current;
	}

	/**
	 * owner is ignored in this stub, unlike Bukkit, where the inventory returns it as its holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(title, size);
	}

	public static ScoreboardManager getScoreboardManager() {
		return new StandInScoreboard();
	}

	public static World getWorld(String name) {
		World world = StandInServer.current.world;
		return world.getName().equals(name) ? world : null;
	}
}
