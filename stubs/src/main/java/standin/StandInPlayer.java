// Stand-in for a player and its client (stubs/, see README): prints, after the name, what the client would see;
// "|" marks a chat line.
package standin;

import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class StandInPlayer implements Player {
	private final String name;
	private final List<String> permissions;
	final Hotbar inventory = new Hotbar();
	StandInInventory open;
	int held;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying, onGround = true;

	/** "*" among the permissions grants all. */
	StandInPlayer(String name, List<String> permissions, Location location) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
	}

	/** Prints only while the player is online: a player who left has no client. */
	private void print(String mark, String text) {
		if (StandInServer.current.players.get(name) == this) {
			System.out.println(name + " " + mark + " " + text);
		}
	}

	private void show(String text) {
		print("~", text);
	}

	void list(String heading, StandInInventory shown) {
		show(heading + " " + shown.getName());
		int panes = 0;
		for (int slot = 0; slot < shown.items.length; slot++) {
			ItemStack item = shown.items[slot];
			if (item != null && item.getType() == Material.STAINED_GLASS_PANE) {
				panes++;
			} else if (item != null && item.getType() != Material.AIR) {
				show("  " + slot + ": " + describe(item));
			}
		}
		show("  " + panes + " filler panes");
	}

	private static String describe(ItemStack item) {
		return item.getType() + " " + item.getItemMeta().getDisplayName();
	}

	/** Shows an item put in place, not a filler pane or air. */
	void sees(String what, ItemStack item) {
		if (item != null && item.getType() != Material.STAINED_GLASS_PANE && item.getType() != Material.AIR) {
			show(what + " " + describe(item));
		}
	}

	/** The second tap of the jump key: the client asks to fly only where flight is allowed. */
	void jump() {
		onGround = false;
		if (!allowFlight) {
			show("jumps");
		} else if (!StandInServer.current.fire(new PlayerToggleFlightEvent(this)).isCancelled()) {
			setFlying(!flying);
		}
	}

	/** Walks to the place and stands on the ground there; a cancelled move leaves the player where it was. */
	void move(Location to) {
		Location from = location;
		location = to;
		onGround = true;
		if (StandInServer.current.fire(new PlayerMoveEvent(this)).isCancelled()) {
			location = from;
		}
		show("stands at " + location);
	}

	public void sendMessage(String message) {
		print("|", message);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains("*") || permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		// No teleport event is fired and the move always succeeds, unlike Bukkit, where a
		// cancelled teleport returns false.
		this.location = location;
		show("teleported to " + location);
		return true;
	}

	public void setVelocity(Vector velocity) {
		show("velocity " + velocity);
		onGround = false;
	}

	public EntityType getType() {
		return EntityType.PLAYER;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean isOnGround() {
		return onGround;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		show("effect " + effect);
		// Always reports success, unlike Bukkit, which returns false when an effect of that type
		// is already active.
		return true;
	}

	public void setHealth(double health) {
		// Any value is accepted here, unlike Bukkit, which throws for health below zero or above
		// the maximum.
		show("health " + health);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[held];
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		show("game mode " + mode);
	}

	public InventoryView openInventory(Inventory menu) {
		open = (StandInInventory) menu;
		list("opens menu", open);
		// Returns null, unlike Bukkit, which returns the opened InventoryView.
		return null;
	}

	public void closeInventory() {
		if (open != null) {
			open = null;
			show("closes the menu");
		}
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// Location, volume and pitch are ignored here; Bukkit plays the sound at that location
		// with them.
		show("sound " + sound);
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			show("hides " + player.getName());
		}
	}

	public void showPlayer(Player player) {
		if (player != this) {
			show("shows " + player.getName());
		}
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		flying &= flight;
		show("flight allowed " + flight);
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("Cannot make player fly if flight is not allowed");
		}
		flying = value;
		show("flying " + value);
	}

	public void kickPlayer(String message) {
		show("kicked: " + message);
		// Removes the player at once without firing a kick or quit event, unlike Bukkit.
		StandInServer.current.players.remove(name);
	}

	public boolean performCommand(String command) {
		return StandInServer.current.dispatch(this, command);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		StandInScoreboard board = (StandInScoreboard) scoreboard;
		if (board.slot != null) {
			show("sidebar " + board.title);
			board.scores.entrySet().stream().sorted(Map.Entry.<String, Integer> comparingByValue().reversed())
					.forEach(line -> show("  " + line.getKey()));
		}
	}

	public void setPlayerTime(long time, boolean relative) {
		show("time " + time + (relative ? " relative" : " fixed"));
	}

	/** The hotbar (0 to 8) and the three storage rows; the client shows the items put in, not the filler panes. */
	class Hotbar extends StandInInventory implements PlayerInventory {
		Hotbar() {
			super("container.inventory", 36);
		}

		@Override
		public void setItem(int index, ItemStack item) {
			super.setItem(index, item);
			sees("gets in slot " + index + ":", item);
		}

		@Override
		public void clear() {
			super.clear();
			show("inventory cleared");
		}
	}
}
