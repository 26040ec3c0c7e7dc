/*
 * Shows players a framed block of credit lines for the dev command; a non-player sender gets a
 * refusal written to the server console instead.
 */
package me.galvenix.commands;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Dev implements CommandExecutor {

	String pf = Main.pf;

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (command.getName().equalsIgnoreCase("dev")) {
			if (sender instanceof Player) {
				// The bold, struck-through dash line is printed before and after the two text
				// lines to frame them.
				sender.sendMessage("§5§l§m-------------------------------------------");
				sender.sendMessage("§7Dieses Plugin wurde von §dExampleDev §7Programmiert. ");
				sender.sendMessage("§7Mein §r§lYou§4§ltube §7Kanal: §8youtube.com/c/ExampleDev");
				sender.sendMessage("§5§l§m-------------------------------------------");

			} else {
				// This branch is reached only by non-player senders, and the refusal goes to the
				// console sender rather than to the sender.
				Bukkit.getConsoleSender().sendMessage("Du musst ein Spieler sein.");
			}
		}
		return false;
	};
}
