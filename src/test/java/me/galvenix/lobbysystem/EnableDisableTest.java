/*
 * Checks what enabling and disabling the plug-in does. On enable it prints the banner, runs the
 * update check against the version endpoint and writes the default config.yml and Navigator.yml
 * while keeping values already in them. On stop it kicks every player.
 */
package me.galvenix.lobbysystem;

import static me.galvenix.lobbysystem.Lobby.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EnableDisableTest {
	static final String PF = "§7| §eLobby §8> §7 ";

	@Test
	void enableWritesDefaultsBannerAndRegistersCommandsAndListeners() throws Exception {
		// Steve has every permission through *, so each command must be registered; an Unknown
		// command line would mean one is not.
		String out = Lobby.run("join Steve *", "Steve /debug", "Steve /build", "Steve /setloc", "Steve /spec", "Steve /dev", "Steve /update");
		// run leaves the endpoint closed, so the update check must end in the connection error.
		assertInOrder(out, "§6Plugin by: §b[Galvenix, Briredex]", "§6Version: §b1.0", "§6Status: §a§lOnline",
				PF + "Prüfe auf Updates...",
				PF + "§4ERROR: §7Es konnte keine Verbindung mit SpigotMC.org hergestellt werden",
				"Steve |     §7Willkommen §8 «●» §7Steve");
		assertFalse(out.contains("Unknown command"), out);
		// The defaults are written at enable, because run starts from an empty data folder.
		assertInOrder(Lobby.read("config.yml"), "# -_-_-_-_-_ LOBBYSYSTEM KONFIGURATION", "Prefix: '&7| &eLobby &8> &7 '",
				"Forum: '&3MeinForum.de'", "Teamspeak: '&3MeinTeamspeak.de'", "Website: §3MeineWebsite.de", "Scoreboard:\n  Enable: true");
		assertInOrder(Lobby.read("Navigator.yml"), "# -.-.-.-.-.-NAVIGATOR", "Spawn:\n    ItemID: EYE_OF_ENDER\n    Name: '&3&lSpawn'",
				"MitteUnten:\n    ItemID: EMERALD", "Six:\n    ItemID: BARRIER");
	}

	@Test
	void valuesInTheFilesStayAndThePrefixGetsColours() throws Exception {
		// play does not clean, so the files written next are exactly what the plug-in finds at
		// enable.
		Lobby.clean();
		Lobby.write("config.yml", "Prefix: '&aMein &bServer '\nForum: '&bforum.example'\nScoreboard:\n  Enable: false\n");
		Lobby.write("Navigator.yml", "Navigator:\n  Spawn:\n    Name: '&aStart'\n");
		// use 4 opens the navigator, so the configured Spawn entry in slot 22 gets printed.
		String out = Lobby.play(null, "join Steve", "Steve use 4");
		// '&aMein &bServer ' becomes '§aMein §bServer ', and the message follows straight after
		// the prefix's trailing space.
		assertTrue(out.contains("§aMein §bServer Prüfe auf Updates..."), out);
		// The template's §3 stays in front of the configured value's own §b.
		assertTrue(out.contains("§cForum       §8«●»   §3§bforum.example"), out);
		assertTrue(out.contains("Steve ~   22: EYE_OF_ENDER §aStart"), out);
		// Scoreboard.Enable false means no sidebar is shown.
		assertFalse(out.contains("sidebar"), out);
		// Keys already in the file keep their values, and missing ones such as Teamspeak are
		// added.
		assertInOrder(Lobby.read("config.yml"), "Prefix: '&aMein &bServer '", "Forum: '&bforum.example'", "Enable: false",
				"Teamspeak: '&3MeinTeamspeak.de'");
		// The given Spawn Name stays, the missing ItemID is filled in after it and the other
		// sections follow.
		assertInOrder(Lobby.read("Navigator.yml"), "Name: '&aStart'", "ItemID: EYE_OF_ENDER", "MitteOben:");
	}

	@Test
	void updateCheckAtEnableComparesWithPluginYml() throws Exception {
		Lobby.clean();
		// An endpoint answering 2.0, newer than the 1.0 in the banner, must give the update
		// request and no up-to-date line.
		String newer = Lobby.play("2.0");
		assertInOrder(newer, PF + "Es ist eine neue Version verfügbar §b2.0", PF + "Bitte gehe ins Spiel und führe den Command §c/update §7aus.");
		assertFalse(newer.contains("aktuellsten"), newer);
		// The same version as the plug-in counts as current.
		String current = Lobby.play("1.0");
		assertTrue(current.contains(PF + "Das Plugin befindet sich auf der aktuellsten Version."), current);
		assertFalse(current.contains("neue Version"), current);
	}

	@Test
	void disableSaysOfflineAndKicksEveryone() throws Exception {
		// stop disables the server after both players have joined.
		String out = Lobby.run("join Steve", "join Alex", "stop");
		assertInOrder(out, "[Server] Disabling", "§6Status: §4§lOffline");
		for (String name : new String[] { "Steve", "Alex" }) {
			// Each kick must follow the Offline banner, and the reason spans two lines.
			assertInOrder(out, "§6Status: §4§lOffline", name + " ~ kicked: §8« §7Du wurdest von der §3Lobby §7Gekickt §8» \n §7Grund: §cLobby-Reload");
		}
	}
}
