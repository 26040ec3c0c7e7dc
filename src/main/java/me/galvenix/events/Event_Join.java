package me.galvenix.events;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.galvenix.lobbysystem.Main;
import me.galvenix.util.SBManager;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The prefix is copied once, when this class is first loaded. In Main.onEnable that happens at
 * registration, after processData has set Main.pf. A later change to Main.pf is not seen here.
 */
public class Event_Join implements Listener {
    public static String pf = Main.pf;
    /**
     * This is the resource id sent to the SpigotMC version endpoint, the same as the startup check's.
     */
    public static int resource = Main.resource;

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();
        // The inventory is cleared on every join, so anything a player carried is not kept between
        // sessions.
        p.getInventory().clear();
        p.playSound(p.getLocation(), Sound.ENDERDRAGON_DEATH, 10, 10);
        // Blindness lasts 30 ticks, about 1.5 seconds at 20 ticks per second. Amplifier 10 is the
        // effect level.
        p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 10));
        p.sendMessage("");
        p.sendMessage("§r§l§m-------------------------------");
        p.sendMessage("    §7Willkommen §8 «●» §7" + p.getName());
        p.sendMessage("");
        p.sendMessage("    §cForum       §8«●»   §3" + Main.Forum);
        p.sendMessage("    §eTeamspeak³  §8«●» §3" + Main.Teamspeak);
        p.sendMessage("§r§l§m-------------------------------");
        p.sendMessage("");
        // A null join message suppresses the server's default broadcast. Only the private greeting
        // above is shown.
        e.setJoinMessage(null);

        // The config file is read from disk on every join, so a changed Scoreboard.Enable applies
        // to the next join without a reload.
        File file = new File("plugins//LobbySystem//config.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (cfg.getBoolean("Scoreboard.Enable")) {
            SBManager.setScoreboard(p);
        }


        // Only players with lobby.update are checked, so other players never trigger the web
        // request. It runs off the main thread, with bounded waits, so a slow or unreachable
        // SpigotMC does not hold up the server.
        if (p.hasPermission("lobby.update")) {
            Bukkit.getScheduler().runTaskAsynchronously(Main.getInstance(), () -> {
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(
                            "http://www.spigotmc.org/api/general.php")
                            .openConnection();
                    con.setConnectTimeout(5000);
                    con.setReadTimeout(5000);
                    con.setDoOutput(true);
                    con.setRequestMethod("POST");
                    try (OutputStream out = con.getOutputStream()) {
                        out.write(("key=YOUR_SPIGOT_API_KEY&resource="
                                + resource).getBytes("UTF-8"));
                    }
                    // Only the first line of the response is read, and it is compared as the
                    // version string. If that line is null, equalsIgnoreCase throws, and the catch
                    // below reports it as a connection failure.
                    String version;
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(
                            con.getInputStream()))) {
                        version = in.readLine();
                    } finally {
                        con.disconnect();
                    }

                    // Any difference counts as an update, including an installed version newer
                    // than the published one. Case is ignored. The notice is given on the main
                    // thread.
                    if (!version.equalsIgnoreCase(Main.getInstance().getDescription()
                            .getVersion())) {
                        Bukkit.getScheduler().runTask(Main.getInstance(), () -> {
                            p.sendMessage(pf + "Es ist eine neue Version verfügbar §a§l" + version);
                            p.sendMessage(pf + "Bitte führe den Command §c/update §7aus.");
                            p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
                        });
                    }
                } catch (Exception ex) {
                    System.err
                            .println(pf
                                    + "§4ERROR: §7Es konnte keine Verbindung mit SpigotMC.org hergestellt werden und somit auch nicht auf Updates geprüft werden. Schaue manuell auf der Downloadseite des Plugins.");
                }
            });
        }
    }
}
