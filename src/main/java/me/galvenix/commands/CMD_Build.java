/*
 * Toggles a build mode for players holding lobby.build. The first call adds the player to the
 * shared build list, clears their inventory and sets creative mode. The next call removes them and
 * sets survival mode.
 */
package me.galvenix.commands;

import java.util.ArrayList;

import me.galvenix.lobbysystem.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Build implements CommandExecutor {

	String pf = Main.pf;
	/**
	 * Public static, so other classes can see who is listed; a player stays listed until they
	 * toggle again.
	 */
	public static ArrayList<Player> build = new ArrayList<Player>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
	if(sender instanceof Player) {
		
		Player p = (Player) sender;
		
		if (p.hasPermission("lobby.build")) {	
			
			if (!build.contains(p)) {
				build.add(p);
				p.sendMessage(pf + "Build-Mode f§r §3" + p.getName() + " §7aktiviert§7.");
				p.getInventory().clear();
				p.setGameMode(GameMode.CREATIVE);
			} else {
				build.remove(p);
				p.sendMessage(pf + "Build-Mode f§r §3" + p.getName() + " §7deaktiviert §7.");
				p.setGameMode(GameMode.SURVIVAL);
				}
			return true;
			}
		}
		
	// Returning false makes Bukkit also send the command's usage text, so only a refused toggle gets it.
	return false;
	}
}
