/*
 * Toggles invisibility for players holding lobby.spec and tracks the hidden players in the public
 * static inSpec list. Entering hides the player from every online player, and leaving shows them
 * again. Both directions play a level-up sound and apply a short blindness effect.
 */
package me.galvenix.commands;

import java.util.ArrayList;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CMD_Spec implements CommandExecutor {


	String pf = Main.pf;

	public static ArrayList<Player> inSpec = new ArrayList<Player>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (command.getName().equalsIgnoreCase("spec")) {

			if (sender instanceof Player) {

				Player p = (Player) sender;

				if (p.hasPermission("lobby.spec")) {

					if (!inSpec.contains(p)) {
						
						inSpec.add(p);
						p.addPotionEffect(
								new PotionEffect(PotionEffectType.BLINDNESS, 30, 1));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
						p.sendMessage(pf + "Du bist nun für alle Spieler ücUnsichtbarü7.");

						// getOnlinePlayers includes p, so the loop also calls hidePlayer on the
						// sender itself.
						for (Player all : Bukkit.getOnlinePlayers()) {
							all.hidePlayer(p);
						}

					} else if (inSpec.contains(p)) {
						
						inSpec.remove(p);
						p.addPotionEffect(
								new PotionEffect(PotionEffectType.BLINDNESS, 30, 1));
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
						p.sendMessage(pf + "Du bist nun für alle Spieler üaSichtbarü7.");

						for (Player all : Bukkit.getOnlinePlayers()) {
							all.showPlayer(p);
						}

					}

				} else {
					p.sendMessage(pf + "ücDafür hast du keine Rechte");
				}

			}

		}
		return false;
	};
}
