/*
 * Saves the player's current position under one of nine names in the shared location config:
 * spawn, one to six, mitteunten and mitteoben. Each branch writes X, Y, Z, yaw, pitch and the
 * world name under its own section, sends a confirmation, then saves cfgloc to the file loc. Names
 * are matched ignoring case, while the section keys keep fixed capitals such as MitteOben. Checks
 * run in this order: command name, player sender, at least one argument, then the lobby.setloc
 * permission.
 */
package me.galvenix.commands;

import static me.galvenix.util.Config_Locations.cfgloc;
import static me.galvenix.util.Config_Locations.loc;

import java.io.IOException;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_SetLocations implements CommandExecutor {

	String pf = Main.pf;

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Any other command name routed to this executor skips everything and returns false with
		// no message.
		if (command.getName().equalsIgnoreCase("setloc")) {

			if (sender instanceof Player) {

				Player p = (Player) sender;

				// The argument count is tested before the permission. A player without
				// lobby.setloc who types no argument therefore gets the usage hint, not the
				// refusal.
				if (args.length != 0) {

					if (p.hasPermission("lobby.setloc")) {

						// Only args[0] is read and extra arguments are ignored; a name that
						// matches no branch changes nothing and sends no message.
						if (args[0].equalsIgnoreCase("spawn")) {
							// Example: standing at x 10.5, y 64, z -3.2 with yaw 90 and pitch 0 in
							// world lobby writes Spawn.X=10.5, Spawn.Y=64.0, Spawn.Z=-3.2,
							// Spawn.Yaw=90.0, Spawn.Pitch=0.0 and Spawn.World=lobby.
							cfgloc.set("Spawn.X", p.getLocation().getX());
							cfgloc.set("Spawn.Y", p.getLocation().getY());
							cfgloc.set("Spawn.Z", p.getLocation().getZ());
							cfgloc.set("Spawn.Yaw", p.getLocation().getYaw());
							cfgloc.set("Spawn.Pitch", p.getLocation().getPitch());
							// The world is stored by its name, so the section holds only plain
							// values.
							cfgloc.set("Spawn.World", p.getLocation().getWorld().getName());
							// The confirmation is sent before the save, so the player sees it even
							// if writing the file fails.
							p.sendMessage(pf + "Du hast die Location §3Spawn §7hinzugefügt.");

							// Each branch saves straight after writing. An IOException only prints
							// a stack trace, and the new values stay set on cfgloc in memory.
							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}

						} else if (args[0].equalsIgnoreCase("one")) {
							cfgloc.set("One.X", p.getLocation().getX());
							cfgloc.set("One.Y", p.getLocation().getY());
							cfgloc.set("One.Z", p.getLocation().getZ());
							cfgloc.set("One.Yaw", p.getLocation().getYaw());
							cfgloc.set("One.Pitch", p.getLocation().getPitch());
							cfgloc.set("One.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3One §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}

						} else if (args[0].equalsIgnoreCase("two")) {
							cfgloc.set("Two.X", p.getLocation().getX());
							cfgloc.set("Two.Y", p.getLocation().getY());
							cfgloc.set("Two.Z", p.getLocation().getZ());
							cfgloc.set("Two.Yaw", p.getLocation().getYaw());
							cfgloc.set("Two.Pitch", p.getLocation().getPitch());
							cfgloc.set("Two.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3Two §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (args[0].equalsIgnoreCase("three")) {
							cfgloc.set("Three.X", p.getLocation().getX());
							cfgloc.set("Three.Y", p.getLocation().getY());
							cfgloc.set("Three.Z", p.getLocation().getZ());
							cfgloc.set("Three.Yaw", p.getLocation().getYaw());
							cfgloc.set("Three.Pitch", p.getLocation().getPitch());
							cfgloc.set("Three.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3Three §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (args[0].equalsIgnoreCase("four")) {
							cfgloc.set("Four.X", p.getLocation().getX());
							cfgloc.set("Four.Y", p.getLocation().getY());
							cfgloc.set("Four.Z", p.getLocation().getZ());
							cfgloc.set("Four.Yaw", p.getLocation().getYaw());
							cfgloc.set("Four.Pitch", p.getLocation().getPitch());
							cfgloc.set("Four.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3Four §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (args[0].equalsIgnoreCase("five")) {
							cfgloc.set("Five.X", p.getLocation().getX());
							cfgloc.set("Five.Y", p.getLocation().getY());
							cfgloc.set("Five.Z", p.getLocation().getZ());
							cfgloc.set("Five.Yaw", p.getLocation().getYaw());
							cfgloc.set("Five.Pitch", p.getLocation().getPitch());
							cfgloc.set("Five.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3Five §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (args[0].equalsIgnoreCase("six")) {
							cfgloc.set("Six.X", p.getLocation().getX());
							cfgloc.set("Six.Y", p.getLocation().getY());
							cfgloc.set("Six.Z", p.getLocation().getZ());
							cfgloc.set("Six.Yaw", p.getLocation().getYaw());
							cfgloc.set("Six.Pitch", p.getLocation().getPitch());
							cfgloc.set("Six.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3Six §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (args[0].equalsIgnoreCase("mitteunten")) {
							cfgloc.set("MitteUnten.X", p.getLocation().getX());
							cfgloc.set("MitteUnten.Y", p.getLocation().getY());
							cfgloc.set("MitteUnten.Z", p.getLocation().getZ());
							cfgloc.set("MitteUnten.Yaw", p.getLocation().getYaw());
							cfgloc.set("MitteUnten.Pitch", p.getLocation().getPitch());
							cfgloc.set("MitteUnten.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3MitteUnten §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						} else if (args[0].equalsIgnoreCase("MitteOben")) {
							cfgloc.set("MitteOben.X", p.getLocation().getX());
							cfgloc.set("MitteOben.Y", p.getLocation().getY());
							cfgloc.set("MitteOben.Z", p.getLocation().getZ());
							cfgloc.set("MitteOben.Yaw", p.getLocation().getYaw());
							cfgloc.set("MitteOben.Pitch", p.getLocation().getPitch());
							cfgloc.set("MitteOben.World", p.getLocation().getWorld().getName());
							p.sendMessage(pf + "Du hast die Location §3MitteOben §7hinzugefügt.");

							try {
								cfgloc.save(loc);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					} else {
						// Only players who gave at least one argument see this, because the empty
						// case is handled first.
						p.sendMessage(pf + "§cDafür hast du keine Rechte");
					}
				} else {
					p.sendMessage(pf + "Bitte benutze §c/setloc <SPAWN,MitteOben,MitteUnten,ONE,TWO,THREE,FOUR,FIVE,SIX>");
				}
			}else {
				Bukkit.getConsoleSender().sendMessage(pf + "Du musst ein Spieler sein!");
			}

		}
		// Always false, so Bukkit also sends the command's usage text after any of the messages
		// above.
		return false;
	}

};
