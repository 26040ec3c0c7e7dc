// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {
	};
	public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION") {
	};

	private final String name;

	private PotionEffectType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
