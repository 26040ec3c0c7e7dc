// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {
	Location getLocation();

	boolean teleport(Location location);

	void setVelocity(Vector velocity);

	EntityType getType();

	World getWorld();

	boolean isOnGround();
}
