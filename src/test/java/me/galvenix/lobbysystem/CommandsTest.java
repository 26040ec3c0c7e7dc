/*
 * Drives the plug-in's chat commands through Lobby.run and checks the printed transcript. It
 * covers /setloc writing a place into Locations.yml, /build switching the game mode, /spec hiding
 * the sender from everyone, and the replies to /dev, /debug and /update. Each test also checks
 * what a player without the permission, or the console, gets.
 */
package me.galvenix.lobbysystem;

import static me.galvenix.lobbysystem.Lobby.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class CommandsTest {
	/**
	 * The default Prefix from config.yml with & turned into §; every expected chat message starts
	 * with it.
	 */
	static final String PF = "§7| §eLobby §8> §7 ";

	@Test
	void setlocStoresThePlaceOrExplainsWhyNot() throws Exception {
		// Steve stands at 5 70 -3 with yaw 45 and pitch 10 before /setloc spawn, so those numbers
		// must reappear in the file. A bare /setloc, Alex without lobby.setloc and the console
		// each produce one of the three refusals.
		String out = Lobby.run("join Steve lobby.setloc", "Steve move 5 70 -3 45 10", "Steve /setloc spawn", "Steve /setloc",
				"join Alex", "Alex /setloc spawn", "console /setloc spawn");
		assertInOrder(out, "Steve | " + PF + "Du hast die Location §3Spawn §7hinzugefügt.",
				"Steve | " + PF + "Bitte benutze §c/setloc <SPAWN,MitteOben,MitteUnten,ONE,TWO,THREE,FOUR,FIVE,SIX>",
				"Alex | " + PF + "§cDafür hast du keine Rechte", "> console", PF + "Du musst ein Spieler sein!");
		// The section is written as Spawn although the argument was typed in lower case.
		assertInOrder(Lobby.read("Locations.yml"), "Spawn:\n  X: 5.0\n  Y: 70.0\n  Z: -3.0\n  Yaw: 45.0\n  Pitch: 10.0\n  World: world");
	}

	@Test
	void buildTogglesCreativeWithAnEmptyInventory() throws Exception {
		// /build runs twice to switch on and then off; Alex lacks lobby.build and receives only
		// the line /build.
		String out = Lobby.run("join Steve lobby.build", "Steve /build", "Steve /build", "join Alex", "Alex /build");
		assertInOrder(out, "> Steve /build", "Steve | " + PF + "Build-Mode f§r §3Steve §7aktiviert§7.", "Steve ~ inventory cleared",
				"Steve ~ game mode CREATIVE", "> Steve /build", "Steve | " + PF + "Build-Mode f§r §3Steve §7deaktiviert §7.",
				"Steve ~ game mode SURVIVAL", "> Alex /build", "Alex | /build");
		// Without the permission, Alex's game mode must never be changed.
		assertFalse(out.contains("Alex ~ game mode"), out);
	}

	@Test
	void specTogglesBeingHiddenFromEveryone() throws Exception {
		// Alex and Kim join before Steve, so there are players to hide him from; the second /spec
		// must show him to both again.
		String out = Lobby.run("join Alex", "join Kim", "join Steve lobby.spec", "Steve /spec", "Steve /spec", "Alex /spec");
		assertInOrder(out, "> Steve /spec", "Steve ~ effect BLINDNESS 30 ticks, amplifier 1", "Steve ~ sound LEVEL_UP",
				"Steve | " + PF + "Du bist nun für alle Spieler", "Alex ~ hides Steve", "Kim ~ hides Steve",
				"> Steve /spec", "Alex ~ shows Steve", "Kim ~ shows Steve", "> Alex /spec", "Alex | /spec");
		// /spec hides only the sender, so no line may show Alex being hidden.
		assertFalse(out.contains("hides Alex"), out);
	}

	@Test
	void devDebugAndUpdateAnswer() throws Exception {
		// Steve holds lobby.update; /dev is also tried from the console, and /update from Alex,
		// who has no permissions.
		String out = Lobby.run("join Steve lobby.update", "Steve /dev", "console /dev", "Steve /debug", "Steve /update",
				"join Alex", "Alex /update");
		assertInOrder(out, "Steve | §5§l§m-------------------------------------------",
				"Steve | §7Dieses Plugin wurde von §dExampleDev §7Programmiert. ", "> console /dev", "Du musst ein Spieler sein.",
				"Steve | " + PF + "Hallo", "> Steve /update", "Steve | §8§l§m---------{-§e§lUPDATE-HELP§8§l§m-}---------",
				"Steve | §7Du Stoppst deinen Server und du löscht den Ordner §e'LobbySystem'§7.", "> Alex /update",
				"Alex | " + PF + "Daf§ür hast du keine Rechte!");
		// The credit line is printed exactly once, because the console's /dev must not produce it.
		assertEquals(1, Lobby.count(out, "Dieses Plugin wurde"), out);
	}
}
