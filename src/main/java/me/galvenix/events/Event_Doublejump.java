package me.galvenix.events;

import me.galvenix.util.Manager_Settings;

import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;

/**
 * Double jump: flight is allowed on landing so that the double-tap of the jump key reaches the server, which
 * turns it into a launch up and forward. Creative players and players in fly mode fly as usual; membership in
 * Manager_Settings.doublejump means double jump is off.
 */
public class Event_Doublejump implements Listener {

	/**
	 * Creative and fly-mode players keep ordinary flight; membership in doublejump switches the
	 * launch off.
	 */
	private static boolean canDoublejump(Player p) {
		return p.getGameMode() != GameMode.CREATIVE && !Manager_Settings.fly.contains(p) && !Manager_Settings.doublejump.contains(p);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		// Flight is granted only on the ground, so there is one launch per landing.
		if (canDoublejump(p) && p.isOnGround()) {
			p.setAllowFlight(true);
		}
	}

	@EventHandler
	public void onDoublejump(PlayerToggleFlightEvent e) {
		Player p = e.getPlayer();
		if (canDoublejump(p)) {
			// Cancelling keeps the player from starting to fly; removing flight makes further taps
			// do nothing until landing.
			e.setCancelled(true);
			p.setAllowFlight(false);
			// Example: yaw 0, pitch 0 gives direction (0,0,1), which becomes (0,1,1.6): 1.6
			// forward and 1 up.
			p.setVelocity(p.getLocation().getDirection().multiply(1.6).setY(1));
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 1, 1);
		}
	}
}
