// Stand-in for Bukkit's scoreboards (stubs/, see README): a board with one objective and its scores.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class StandInScoreboard implements ScoreboardManager, Scoreboard, Objective {
	DisplaySlot slot;
	String title;
	final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

	public Scoreboard getNewScoreboard() {
		return new StandInScoreboard();
	}

	/**
	 * Ignores both arguments and returns this board; Bukkit creates a separate Objective.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		return this;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public void setDisplayName(String displayName) {
		title = displayName;
	}

	public Score getScore(String entry) {
		return score -> scores.put(entry, score);
	}
}
