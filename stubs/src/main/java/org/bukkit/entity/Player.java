// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {
	void playSound(Location location, Sound sound, float volume, float pitch);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void kickPlayer(String message);

	boolean performCommand(String command);

	void setScoreboard(Scoreboard scoreboard);

	void setPlayerTime(long time, boolean relative);
}
