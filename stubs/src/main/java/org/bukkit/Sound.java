// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit;

public enum Sound {
	ANVIL_LAND, CHICKEN_EGG_POP, ENDERDRAGON_DEATH, HURT_FLESH, ITEM_PICKUP, LEVEL_UP
}
