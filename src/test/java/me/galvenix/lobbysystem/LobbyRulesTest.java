/*
 * Checks the lobby's standing rules through the server's cancel reports. Breaking, placing,
 * dropping and inventory clicks are allowed only in build mode. There is no hunger, rain,
 * achievement or quit broadcast, and the time is fixed at noon on join.
 */
package me.galvenix.lobbysystem;

import static me.galvenix.lobbysystem.Lobby.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class LobbyRulesTest {

	@Test
	void onlyBuildModeMayBreakPlaceDropAndMoveItems() throws Exception {
		// The same four actions run before and after /build, so each must flip from cancelled to
		// not cancelled.
		String out = Lobby.run("join Steve lobby.build", "Steve break", "Steve place", "Steve drop", "Steve click 4", "Steve /build",
				"Steve break", "Steve place", "Steve drop", "Steve click 4");
		assertInOrder(out, "[Server] BlockBreakEvent cancelled", "[Server] BlockPlaceEvent cancelled",
				"[Server] PlayerDropItemEvent cancelled", "[Server] InventoryClickEvent cancelled", "> Steve /build",
				"[Server] BlockBreakEvent not cancelled", "[Server] BlockPlaceEvent not cancelled",
				"[Server] PlayerDropItemEvent not cancelled", "[Server] InventoryClickEvent not cancelled");
	}

	@Test
	void noHungerRainAchievementsQuitBroadcastAndNoonOnJoin() throws Exception {
		// Alex joins first, so there is someone who could receive a broadcast.
		String out = Lobby.run("join Alex", "join Steve", "Steve hunger", "rain", "Steve achievement", "quit Steve");
		// setPlayerTime(6000, false) shows as a fixed time 6000 for the joining player.
		assertInOrder(out, "> join Steve", "Steve ~ time 6000 fixed", "[Server] FoodLevelChangeEvent cancelled",
				"[Server] WeatherChangeEvent cancelled", "[Server] PlayerAchievementAwardedEvent cancelled", "> quit Steve",
				"[Server] no broadcast");
		assertFalse(out.contains("left the game"), out);
	}
}
