/*
 * Opens the navigator and the settings menu through hotbar slots 4 and 5 and clicks entries by
 * slot number. Navigator entries teleport to places stored by /setloc. The settings menu switches
 * fly and double jump so that only one of them is on at a time. Clicks on empty or unnamed items,
 * or outside the menu, must not make a handler fail.
 */
package me.galvenix.lobbysystem;

import static me.galvenix.lobbysystem.Lobby.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class MenusTest {
	static final String PF = "§7| §eLobby §8> §7 ";

	@Test
	void navigatorTeleportsToThePlacesSetlocStored() throws Exception {
		// mitteunten is stored at 10 65 -4 with yaw 90 and pitch 30 and is reached through the
		// Community entry in slot 31. spawn is stored at 1 64 2 with pitch -20 and is reached
		// through slot 22. The move to 0 64 0 shows the targets come from the file.
		String out = Lobby.run("join Steve *", "Steve move 10 65 -4 90 30", "Steve /setloc mitteunten", "Steve move 1 64 2 0 -20",
				"Steve /setloc spawn", "Steve move 0 64 0 0 0", "Steve use 4", "Steve click 31", "Steve use 4", "Steve click 22");
		// Each teleport comes with an upward push, a sound, the menu closing, health 2.0 and
		// regeneration; the click itself is cancelled because Steve is not in build mode.
		assertInOrder(out, "> Steve use 4", "Steve ~ sound ITEM_PICKUP", "Steve ~ opens menu §bNavigator §8✥ §bSpielmodis",
				"Steve ~   13: DIAMOND_BOOTS §5§lJump 'n Run", "Steve ~   22: EYE_OF_ENDER §3§lSpawn", "Steve ~   31: EMERALD §c§lCommunity",
				"Steve ~   36 filler panes", "> Steve click 31", "Steve ~ velocity 0.0,0.8,0.0",
				"Steve ~ teleported to world 10.0 65.0 -4.0 yaw 90.0 pitch 30.0", "Steve ~ sound HURT_FLESH", "Steve ~ closes the menu",
				"Steve ~ health 2.0", "Steve ~ effect REGENERATION 25 ticks, amplifier 10", "[Server] InventoryClickEvent cancelled",
				"> Steve click 22", "Steve ~ velocity", "Steve ~ teleported to world 1.0 64.0 2.0 yaw 0.0 pitch -20.0", "Steve ~ health 2.0");
	}

	@Test
	void settingsToggleFlyAndDoublejumpExclusively() throws Exception {
		// Alex lacks lobby.fly, so his click on the fly entry must change nothing.
		String out = Lobby.run("join Alex", "Alex use 5", "Alex click 16", "join Steve lobby.fly", "Steve use 5", "Steve click 16",
				"Steve use 5", "Steve click 13", "Steve use 5", "Steve click 10");
		assertInOrder(out, "> Alex use 5", "Alex ~ opens menu §8✥ §aEinstellungen §8✥", "Alex ~   10: ENDER_CHEST §5§lGadets §8✥  §5§lExtras",
				"Alex ~   13: FIREWORK §r§lDoublejump §8✥ §aAktiviert", "Alex ~   16: FEATHER §r§lFly §8✥ §cDeaktiviert", "> Alex click 16",
				"> Steve click 16", "Steve ~ flight allowed true", "Steve ~ flying true", "Steve ~ closes the menu",
				"Steve | " + PF + "Der §r§lDoublejump §7wurde deaktiviert, da er nicht mit dem Flug-Modus fungiert.",
				"Steve ~   13: FIREWORK §r§lDoublejump §8✥ §cDeaktiviert", "Steve ~   16: FEATHER §r§lFly §8✥ §aAktiviert",
				"> Steve click 13", "Steve ~ flying false",
				"Steve | " + PF + "Der §r§lFlugmodus §7wurde deaktiviert, da er nicht mit dem Doublejump fungiert.",
				"Steve ~   13: FIREWORK §r§lDoublejump §8✥ §aAktiviert", "Steve ~   16: FEATHER §r§lFly §8✥ §cDeaktiviert",
				"> Steve click 10", "Steve | " + PF + "§cDie Gadets folgen noch...", "Steve ~ closes the menu");
		// Only the part between Alex's click and Steve's join is checked.
		String alex = out.substring(out.indexOf("> Alex click 16"), out.indexOf("> join Steve"));
		assertFalse(alex.contains("flying true") || alex.contains("closes the menu"), alex);
		// Steve's clicks must not affect Alex.
		assertFalse(out.substring(out.indexOf("> join Steve")).contains("Alex ~"), out);
	}

	@Test
	void menusPassOverEmptyAndUnnamedItems() throws Exception {
		// get places a nameless COMPASS in slot 1 and a nameless CHEST in slot 2; using them and
		// clicking outside exercise the null paths.
		String out = Lobby.run("join Steve", "Steve get 1 COMPASS", "Steve use 1", "Steve get 2 CHEST", "Steve use 2",
				"Steve use 4", "Steve click outside", "Steve use 5", "Steve click outside");
		assertInOrder(out, "> Steve use 4", "Steve ~ opens menu", "> Steve use 5", "Steve ~ opens menu");
		// A listener throwing would print Could not pass, so this line must not appear.
		assertFalse(out.contains("Could not pass"), out);
	}
}
