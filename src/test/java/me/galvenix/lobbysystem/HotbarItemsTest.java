/*
 * Uses hotbar items through the action use <slot> and checks their effects. It covers the
 * silenthub in slot 0, the player hider in slot 3 including players who join later, the own item
 * in slot 8 configured by OwnItem.yml, and double jump with its exceptions.
 */
package me.galvenix.lobbysystem;

import static me.galvenix.lobbysystem.Lobby.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class HotbarItemsTest {
	static final String PF = "§7| §eLobby §8> §7 ";

	@Test
	void silenthubHidesBothWaysAndBack() throws Exception {
		String out = Lobby.run("join Alex", "join Steve lobby.silenthub", "Steve use 0", "Steve use 0");
		// Silenthub hides both ways: Alex stops seeing Steve and Steve stops seeing Alex, and the
		// second use reverses both.
		assertInOrder(out, "> Steve use 0", "Steve | " + PF + "§eDu hast die Silenthub betreten. Hier bist du völlig ungestört.",
				"Alex ~ hides Steve", "Steve ~ hides Alex", "Steve ~ gets in slot 0: TNT §cSilenthub §8✥ §aAktiviert",
				"> Steve use 0", "Steve | " + PF + "§eDu bist nun wieder in der Normalen Lobby.", "Alex ~ shows Steve",
				"Steve ~ shows Alex", "Steve ~ gets in slot 0: TNT §cSilenthub §8✥ §4Deaktiviert");
	}

	@Test
	void hiderHidesEveryoneAlsoLaterJoinsUntilShownAgain() throws Exception {
		// Kim joins while Steve is hiding and must be hidden from him at once; Lea joins after
		// Steve shows everyone again.
		String out = Lobby.run("join Alex", "join Steve", "Steve use 3", "join Kim", "Steve use 3", "join Lea");
		assertInOrder(out, "> Steve use 3", "Steve ~ hides Alex", "Steve ~ gets in slot 3: RECORD_4 §bSpieler Verstecken §8✥ §cVersteckt",
				"> join Kim", "Steve ~ hides Kim", "> Steve use 3", "Steve ~ shows Alex", "Steve ~ shows Kim",
				"Steve ~ gets in slot 3: GREEN_RECORD §bSpieler Verstecken §8✥ §aSichtbar", "> join Lea");
		// The hider changes only what Steve sees: nobody hides Steve, and Lea stays visible.
		assertFalse(out.contains("hides Lea") || out.contains("hides Steve"), out);
	}

	@Test
	void ownItemRunsItsCommandWithItsPermission() throws Exception {
		Lobby.clean();
		// With Command dev, using the item prints the /dev credit line, and lobby.own gates it.
		Lobby.write("OwnItem.yml", "OwnItem:\n  Enable: true\n  ItemID: EMERALD\n  Name: '&aMenü'\n  Permission: lobby.own\n  Command: dev\n");
		String out = Lobby.play(null, "join Steve lobby.own", "Steve use 8", "join Alex", "Alex use 8");
		assertInOrder(out, "Steve ~ gets in slot 8: EMERALD §aMenü", "> Steve use 8", "Steve | §7Dieses Plugin wurde von §dExampleDev");
		// Alex lacks lobby.own, so from his join on he must not get the credit line.
		assertFalse(out.substring(out.indexOf("> join Alex")).contains("Alex | §7Dieses Plugin"), out);
	}

	@Test
	void doublejumpLaunchesUnlessFlyModeCreativeOrSwitchedOff() throws Exception {
		// The first jump comes before any move on the ground, so it is a plain jump. The clicks on
		// slot 16 of the settings menu switch fly mode on and then off again. Kim enters build
		// mode, and so creative, before moving.
		String out = Lobby.run("join Steve lobby.fly", "Steve jump", "Steve move 1 64 1 0 0", "Steve jump", "Steve move 1 64 5 0 0",
				"Steve use 5", "Steve click 16", "Steve jump", "Steve use 5", "Steve click 16", "Steve move 1 64 6 0 0", "Steve jump",
				"join Kim lobby.build", "Kim /build", "Kim move 2 64 2 0 0");
		// At yaw 0 and pitch 0 the direction is (-0, 0, 1); times 1.6 it is (-0, 0, 1.6), and
		// setY(1) gives -0.0,1.0,1.6. In fly mode the toggle is not cancelled.
		assertInOrder(out, "> Steve jump", "Steve ~ jumps", "> Steve move 1 64 1", "Steve ~ flight allowed true", "> Steve jump",
				"Steve ~ flight allowed false", "Steve ~ velocity -0.0,1.0,1.6", "Steve ~ sound ITEM_PICKUP",
				"[Server] PlayerToggleFlightEvent cancelled", "> Steve move 1 64 5", "Steve ~ flight allowed true",
				"> Steve jump", "[Server] PlayerToggleFlightEvent not cancelled", "Steve ~ flying false",
				"> Steve move 1 64 6", "[Server] PlayerMoveEvent not cancelled", "> Steve jump", "Steve ~ jumps");
		// From the first click on the fly entry onwards, no jump may print a launch velocity.
		assertFalse(out.substring(out.indexOf("> Steve click 16")).contains("velocity"), out);
		// A creative player's move must never allow flight.
		assertFalse(out.substring(out.indexOf("> Kim move")).contains("flight allowed"), out);
	}
}
