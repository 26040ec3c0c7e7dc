/*
 * Sends a fixed greeting to a player who runs the debug command, whatever their permissions;
 * console senders get no reply.
 */
package me.galvenix.commands;

import me.galvenix.lobbysystem.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Debug implements CommandExecutor{

	String pf = Main.pf;
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;	
			if (p.hasPermission("lobby.admin")) {
			
				
				
			}
			
			if (command.getName().equalsIgnoreCase("debug")) {
				p.sendMessage(pf + "Hallo");
				
			}
		}
		// Always false, so Bukkit also shows the command's usage text after the greeting.
		return false;
	}
}
