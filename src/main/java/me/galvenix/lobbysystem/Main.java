/*
 * Plugin entry point that loads the config into static fields, checks SpigotMC for a newer version
 * and registers the listeners and commands. onEnable runs these steps in a set order. The instance
 * is stored first so getInstance works for later tasks. registerConfig fills in missing keys
 * before processData reads them. The blocking update check finishes before any listener is
 * registered. Other classes read pf, Forum, Teamspeak and resource straight from the static
 * fields, which are null until processData has run. On disable, every online player is kicked.
 */
package me.galvenix.lobbysystem;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import me.galvenix.commands.CMD_Build;
import me.galvenix.commands.CMD_Debug;
import me.galvenix.commands.CMD_Dev;
import me.galvenix.commands.CMD_SetLocations;
import me.galvenix.commands.CMD_Spec;
import me.galvenix.commands.CMD_Update;
import me.galvenix.events.Event_Achievements;
import me.galvenix.events.Event_BuildCMD;
import me.galvenix.events.Event_Disconect;
import me.galvenix.events.Event_Doublejump;
import me.galvenix.events.Event_Foodchange;
import me.galvenix.events.Event_Hidejoin;
import me.galvenix.events.Event_Join;
import me.galvenix.events.Event_Silenthub;
import me.galvenix.events.Event_Timechange;
import me.galvenix.events.Event_Weatherchange;
import me.galvenix.util.Manager_GUI;
import me.galvenix.util.Manager_Hider;
import me.galvenix.util.Manager_Navigator;
import me.galvenix.util.Manager_OwnItem;
import me.galvenix.util.Manager_Settings;
import me.briredex.items.JoinItems;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    /**
     * These four strings hold config values with & replaced by §; each is null until processData
     * runs.
     */
    public static String pf;
    public static String Forum;
    public static String Teamspeak;
    public static String Website;
    /**
     * Set to this plugin at the start of onEnable and returned by getInstance; it is null before
     * enabling.
     */
    public static Plugin plugin;
    /**
     * This is the SpigotMC resource id used by the startup update check and by Event_Join's.
     */
    public static int resource = 41773;

    public void onEnable() {
        // This must come before anything that calls getInstance, such as the tasks Event_Join
        // schedules.
        plugin = this;
        // processData calls replace on each getString result, so the keys must exist;
        // registerConfig copies the defaults first, so the four keys are always present.
        registerConfig();
        processData();
        Bukkit.getConsoleSender().sendMessage("§3####################");
        Bukkit.getConsoleSender().sendMessage("§6Plugin by: §b" + getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage("§6Version: §b" + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("§6Status: §a§lOnline");
        Bukkit.getConsoleSender().sendMessage("§3####################");


        Manager_Navigator.registerNavigator();


        // Compare the installed version with the latest one published on SpigotMC
        System.out.println(pf + "Prüfe auf Updates...");
        // This request runs synchronously in onEnable, so server startup waits until it succeeds
        // or fails, at most the two timeouts. Any failure, including a null first line, is
        // reported as a connection error and does not stop enabling.
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(
                    "http://www.spigotmc.org/api/general.php")
                    .openConnection();
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            con.setDoOutput(true);
            con.setRequestMethod("POST");
            // The form body sends the API key field and the resource id; the first line of the
            // response is taken as the published version.
            con.getOutputStream()
                    .write(("key=YOUR_SPIGOT_API_KEY&resource="
                            + resource).getBytes("UTF-8"));
            String version = new BufferedReader(new InputStreamReader(
                    con.getInputStream())).readLine();

            if (!version.equalsIgnoreCase(getDescription()
                    .getVersion())) {
                // A mismatch in either direction is reported as an update; an equal version,
                // ignoring case, prints the up-to-date message.
                System.err.println(pf
                        + "Es ist eine neue Version verfügbar §b" + version);
                Bukkit.getConsoleSender()
                        .sendMessage(
                                pf
                                        + "Bitte gehe ins Spiel und führe den Command §c/update §7aus.");
            } else {
                System.out.println(pf
                        + "Das Plugin befindet sich auf der aktuellsten Version.");
            }

        } catch (Exception ex) {
            System.err
                    .println(pf
                            + "§4ERROR: §7Es konnte keine Verbindung mit SpigotMC.org hergestellt werden und somit auch nicht auf Updates geprüft werden. Schaue manuell auf der Downloadseite des Plugins.");
        }


        // Event_Join copies pf and resource into its own static fields when its class initializes,
        // so it must not load before processData has set pf; constructing it here meets that rule.
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new Manager_Hider(), this);
        pm.registerEvents(new Manager_GUI(), this);
        pm.registerEvents(new Manager_Settings(), this);
        pm.registerEvents(new Manager_OwnItem(), this);
        pm.registerEvents(new Manager_Navigator(), this);
        pm.registerEvents(new Event_Join(), this);
        pm.registerEvents(new Event_BuildCMD(), this);
        pm.registerEvents(new JoinItems(), this);
        pm.registerEvents(new Event_Disconect(), this);
        pm.registerEvents(new Event_Doublejump(), this);
        pm.registerEvents(new Event_Hidejoin(), this);
        pm.registerEvents(new Event_Foodchange(), this);
        pm.registerEvents(new Event_Timechange(), this);
        pm.registerEvents(new Event_Achievements(), this);
        pm.registerEvents(new Event_Weatherchange(), this);
        pm.registerEvents(new Event_Silenthub(), this);
        // Each command name must be declared in the plugin description, or getCommand returns null
        // and setExecutor throws during enabling.
        getCommand("debug").setExecutor(new CMD_Debug());
        getCommand("build").setExecutor(new CMD_Build());
        getCommand("setloc").setExecutor(new CMD_SetLocations());
        getCommand("spec").setExecutor(new CMD_Spec());
        getCommand("dev").setExecutor(new CMD_Dev());
        getCommand("update").setExecutor(new CMD_Update());
    }


    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§3####################");
        Bukkit.getConsoleSender().sendMessage("§6Plugin by: §b" + getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage("§6Version: §b" + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("§6Status: §4§lOffline");
        Bukkit.getConsoleSender().sendMessage("§3####################");
        // Every online player is kicked with a reload reason when the plugin is disabled.
        for (Player all : Bukkit.getOnlinePlayers()) {
            all.kickPlayer("§8« §7Du wurdest von der §3Lobby §7Gekickt §8» \n §7Grund: §cLobby-Reload");
        }
    }


    public void registerConfig() {
        // reloadConfig reads config.yml from disk. addDefault with copyDefaults(true) adds only
        // the missing keys, so values already set are kept. saveConfig writes the merged result
        // back and creates the file on first start.
        reloadConfig();
        getConfig().options().header("-_-_-_-_-_ LOBBYSYSTEM KONFIGURATION -_-_-_-_-_ ");
        getConfig().addDefault("Prefix", "&7| &eLobby &8> &7 ");
        getConfig().addDefault("Forum", "&3MeinForum.de");
        getConfig().addDefault("Teamspeak", "&3MeinTeamspeak.de");
        // This default already uses §, so the replacement in processData leaves it unchanged.
        getConfig().addDefault("Website", "§3MeineWebsite.de");
        // Event_Join reads this flag again from plugins/LobbySystem/config.yml on every join.
        getConfig().addDefault("Scoreboard.Enable", true);
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void processData() {
        // Example: the default Prefix "&7| &eLobby &8> &7 " becomes "§7| §eLobby §8> §7 ". Every &
        // is replaced, including one meant as plain text.
        pf = getConfig().getString("Prefix").replace("&", "§");
        Forum = getConfig().getString("Forum").replace("&", "§");
        Teamspeak = getConfig().getString("Teamspeak").replace("&", "§");
        Website = getConfig().getString("Website").replace("&", "§");
    }

    /**
     * Returns the instance stored at the start of onEnable; Event_Join uses it to schedule its
     * tasks.
     */
    public static Plugin getInstance() {
        return plugin;
    }
}
