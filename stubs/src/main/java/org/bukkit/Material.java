// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, BARRIER, CHEST, COMPASS, DIAMOND_AXE, DIAMOND_BOOTS, EMERALD, ENDER_CHEST, EYE_OF_ENDER, FEATHER, FIREWORK,
	GREEN_RECORD, RECORD_4, STAINED_GLASS_PANE, TNT;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
