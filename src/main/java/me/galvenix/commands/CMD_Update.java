/*
 * Prints a fixed block of update instructions to players holding lobby.update, framed by header
 * lines and blank lines. Players without the permission get a refusal, and console senders get a
 * not-a-player message through the sender.
 */
package me.galvenix.commands;

import me.galvenix.lobbysystem.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Update implements CommandExecutor{
 
	String pf = Main.pf;
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

			if (sender instanceof Player) {

				Player p = (Player) sender;
			
				// The sender type is checked before the command name, so a console sender gets the
				// not-a-player reply for any command routed here.
				if (command.getName().equalsIgnoreCase("update")) {
					if (p.hasPermission("lobby.update")) {
					
						p.sendMessage("");
						p.sendMessage("§8§l§m---------{-§e§lUPDATE-HELP§8§l§m-}---------");
						p.sendMessage(pf + "Es ist eine neue Version verf§gbar? - Gehe wie folgt vor.");
						p.sendMessage(pf + "Sobald eine meldung in der Konsole kommt, gehst du zur Download");
						p.sendMessage("§7Seite und du lädts dir die neuste Version herunter.");
						p.sendMessage("§7Du Stoppst deinen Server und du löscht den Ordner §e'LobbySystem'§7.");
						p.sendMessage(pf + "Anschliessend Startest du den Server und du richtest das Plugin nach deinen");
						p.sendMessage("§7W§nschen ein.");
						p.sendMessage("§8§l§m---------{-§e§lUPDATE-HELP§8§l§m-}---------");
						p.sendMessage("");
						
					} else {
						p.sendMessage(pf + "Daf§ür hast du keine Rechte!");
					}
				
				}
			}else {
				sender.sendMessage(pf + "Du bist kein Spieler!");
			}
		
		
		// Always false, so Bukkit adds the usage text after these messages.
		return false;
	}

}
