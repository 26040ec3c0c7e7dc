// Stand-in for Bukkit's inventories (stubs/, see README): a titled row of slots.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
	private final String name;
	final ItemStack[] items;

	public StandInInventory(String name, int size) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	/** A client that shows this menu sees the change. */
	public void setItem(int index, ItemStack item) {
		items[index] = item;
		for (StandInPlayer viewer : StandInServer.current.players.values()) {
			if (viewer.open == this) {
				viewer.sees("slot " + index + " change to", item);
			}
		}
	}

	public void clear() {
		// Viewers are not shown this here, unlike in Bukkit.
		Arrays.fill(items, null);
	}
}
