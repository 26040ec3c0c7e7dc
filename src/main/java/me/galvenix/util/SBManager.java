/*
 * Builds a fresh sidebar scoreboard for one player, titled with their name, and assigns it to that
 * player. It lists the website, forum and Teamspeak addresses from Main under coloured headers.
 */
package me.galvenix.util;

import me.galvenix.lobbysystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class SBManager {
	
	
	public static void setScoreboard(Player p){
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		Scoreboard board = sm.getNewScoreboard();
		Objective o = board.registerNewObjective("sidebar", "dummy");
		o.setDisplaySlot(DisplaySlot.SIDEBAR);
		o.setDisplayName("§8✘ §e§l" + p.getName() + " §8✘");
		
		// Sidebar lines sort by score, highest first, so scores 9 down to 0 fix the order from top
		// to bottom.
		Score leerzeile1 = o.getScore("§a");
		 leerzeile1.setScore(9);
		
		Score website1 = o.getScore("§aWebsite:");
		 website1.setScore(8);
		 
		 Score website2 = o.getScore("§7➟ " + Main.Website);
		 website2.setScore(7);
		 
		Score leerzeile2 = o.getScore("§b");
		 leerzeile2.setScore(6);
		 
		 Score forum1 = o.getScore("§cForum: ");
		 forum1.setScore(5);
		 
		 Score forum2 = o.getScore("§7➟ " + Main.Forum);
		 forum2.setScore(4);
		
		 Score leerzeile3 = o.getScore("§c");
		 leerzeile3.setScore(3);
		 
		 Score teamspeak1 = o.getScore("§9Teamspeak³:");
		 teamspeak1.setScore(2);
		 
		 Score teamspeak2 = o.getScore("§7➟ " + Main.Teamspeak);
		 teamspeak2.setScore(1);
		
		 // Blank spacer lines use different colour codes, §a to §d, because each entry name holds
		 // only one score, and equal names would collapse into a single line.
		 Score leerzeile4 = o.getScore("§d");
		 leerzeile4.setScore(0);
		 
		 p.setScoreboard(board);
	}
}
