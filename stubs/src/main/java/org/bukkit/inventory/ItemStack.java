// Stand-in for the Bukkit 1.8.8 API (stubs/, see README): only the members the plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Equality is identity here, while Bukkit's ItemStack compares type, amount, durability and meta.
 */
public class ItemStack {
	private final Material type;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this.type = type;
	}

	/** Amount and damage are not shown by the stand-in client, so they are not kept. */
	public ItemStack(Material type, int amount, short damage) {
		this(type);
	}

	public Material getType() {
		return type;
	}

	/** A copy, to be handed back through setItemMeta; null for AIR. */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : new Meta(meta);
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = new Meta((Meta) itemMeta);
		return true;
	}

	private static final class Meta implements ItemMeta {
		private String name;
		private List<String> lore;

		Meta() {
		}

		Meta(Meta other) {
			name = other.name;
			lore = other.lore;
		}

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = new ArrayList<String>(lore);
		}
	}
}
