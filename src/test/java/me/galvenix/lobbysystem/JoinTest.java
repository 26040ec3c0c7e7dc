/*
 * Checks what a joining player gets: a cleared inventory, a sound, blindness, welcome lines, a
 * sidebar built from config.yml and no join broadcast. The hotbar depends on permissions and
 * OwnItem.yml. The update notice goes only to holders of lobby.update, including when the version
 * answer is slow or missing.
 */
package me.galvenix.lobbysystem;

import static me.galvenix.lobbysystem.Lobby.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JoinTest {

	@Test
	void joinGreetsWithoutBroadcastAndShowsTheSidebar() throws Exception {
		String out = Lobby.run("join Alex", "join Steve");
		// Forum shows §3§3 because the template's §3 precedes the default value '&3MeinForum.de',
		// which brings its own colour.
		assertInOrder(out, "> join Steve", "Steve ~ inventory cleared", "Steve ~ sound ENDERDRAGON_DEATH",
				"Steve ~ effect BLINDNESS 30 ticks, amplifier 10", "Steve |     §7Willkommen §8 «●» §7Steve",
				"Steve |     §cForum       §8«●»   §3§3MeinForum.de", "Steve |     §eTeamspeak³  §8«●» §3§3MeinTeamspeak.de",
				"Steve ~ sidebar §8✘ §e§lSteve §8✘", "Steve ~   §aWebsite:", "Steve ~   §7➟ §3MeineWebsite.de", "Steve ~   §cForum: ",
				"Steve ~   §7➟ §3MeinForum.de", "Steve ~   §9Teamspeak³:", "Steve ~   §7➟ §3MeinTeamspeak.de", "[Server] no broadcast");
		assertFalse(out.contains("joined the game"), out);
	}

	@Test
	void hotbarFollowsPermissionsAndOwnItemYml() throws Exception {
		// Steve has * and gets the permission-bound items; Alex, without permissions, gets only
		// slots 3, 4 and 5.
		String out = Lobby.run("join Steve *", "Steve inv", "join Alex", "Alex inv");
		assertInOrder(out, "> Steve inv", "Steve ~   0: TNT §cSilenthub §8✥ §4Deaktiviert",
				"Steve ~   3: GREEN_RECORD §bSpieler Verstecken §8✥ §aSichtbar", "Steve ~   4: COMPASS §bNavigator §8✥ §7Rechtsklick",
				"Steve ~   5: CHEST §bEinstellungen §8✥ §7Rechtsklick", "Steve ~   8: DIAMOND_AXE §6OWNITEM", "Steve ~   27 filler panes");
		// Only the transcript from Alex's inv onwards is checked, so Steve's items earlier do not
		// count.
		String alex = out.substring(out.indexOf("> Alex inv"));
		assertInOrder(alex, "Alex ~   3: GREEN_RECORD", "Alex ~   4: COMPASS", "Alex ~   5: CHEST", "Alex ~   28 filler panes");
		assertFalse(alex.contains("TNT") || alex.contains("DIAMOND_AXE"), alex);
		// The defaults of OwnItem.yml are written at enable.
		assertInOrder(Lobby.read("OwnItem.yml"), "# -.-.-.-.-.-EIGENES ITEM", "Enable: true", "ItemID: DIAMOND_AXE",
				"Name: '&6OWNITEM'", "Permission: lobby.ownitem", "Command: help");

		// Enable false must drop the own item even for a player with every permission; play keeps
		// the other files as they are.
		Lobby.write("OwnItem.yml", "OwnItem:\n  Enable: false\n");
		String disabled = Lobby.play(null, "join Steve *", "Steve inv");
		assertFalse(disabled.contains("DIAMOND_AXE"), disabled);
	}

	@Test
	void updateNoticeOnJoinOnlyForLobbyUpdate() throws Exception {
		Lobby.clean();
		// The endpoint answers 2.0; Alex lacks lobby.update and must get no notice.
		String out = Lobby.play("2.0", "join Alex", "join Steve lobby.update");
		assertFalse(out.contains("Alex | §7| §eLobby §8> §7 Es ist eine neue Version"), out);
		// The join notice colours the version §a§l and ends with a sound.
		assertInOrder(out, "> join Steve", "Steve | §7| §eLobby §8> §7 Es ist eine neue Version verfügbar §a§l2.0",
				"Steve | §7| §eLobby §8> §7 Bitte führe den Command §c/update §7aus.", "Steve ~ sound ANVIL_LAND");

		// The same version as the plug-in gives no notice on join.
		assertFalse(Lobby.play("1.0", "join Steve lobby.update").contains("Steve | §7| §eLobby §8> §7 Es ist eine neue"));

		// With the answer delayed by 1000 ms, Alex's /debug is still answered before Steve's
		// notice arrives, so the join must not wait for the check.
		String slow = Lobby.play("2.0", 1000, "join Steve lobby.update", "join Alex", "Alex /debug");
		assertInOrder(slow, "> join Steve", "> Alex /debug", "Alex | §7| §eLobby §8> §7 Hallo",
				"Steve | §7| §eLobby §8> §7 Es ist eine neue Version verfügbar §a§l2.0");

		String offline = Lobby.play(null, "join Alex", "Alex /debug", "join Steve lobby.update");
		// Two errors with the endpoint closed: one at enable and one for Steve's join, since he
		// holds lobby.update.
		assertEquals(2, Lobby.count(offline, "§4ERROR"), offline);
		// The second error must come after Steve's join.
		assertTrue(offline.indexOf("§4ERROR", offline.indexOf("> join Steve")) > 0, offline);
		// The failed checks must not stop the commands from working.
		assertTrue(offline.contains("Alex | §7| §eLobby §8> §7 Hallo"), offline);
	}
}
