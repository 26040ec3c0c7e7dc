// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	BukkitTask runTask(Plugin plugin, Runnable task);

	BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task);
}
