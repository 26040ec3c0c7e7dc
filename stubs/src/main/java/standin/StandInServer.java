// Stand-in for a Bukkit 1.8.8 Minecraft server (stubs/, see README): loads the plug-in jar, keeps one world
// and lets players be typed on standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager, BukkitScheduler {
	/** The server that is running; the Bukkit API stand-in hands its calls on to it. */
	public static StandInServer current;

	public final World world = () -> "world";
	public final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	public final File dataFolder;
	public final PluginDescriptionFile description;
	final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final Map<String, CommandExecutor> executors = new HashMap<String, CommandExecutor>();
	private final Map<String, String> usages = new HashMap<String, String>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	/** The tasks handed to runTask, for the main thread. */
	private final Queue<Runnable> mainThread = new ConcurrentLinkedQueue<Runnable>();
	private final List<Thread> asyncTasks = new CopyOnWriteArrayList<Thread>();
	private final String name;
	private final JavaPlugin plugin;
	private boolean stopped;

	/** Reads plugin.yml from the jar, creates its main class with the data folder plugins/NAME, and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(File jar) throws Exception {
		current = this;
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		name = (String) yml.get("name");
		dataFolder = new File("plugins", name);
		description = new PluginDescriptionFile(String.valueOf(yml.get("version")), (List<String>) yml.get("authors"));
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet()) {
			String label = command.getKey();
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(label, new PluginCommand(label, executor -> executors.put(label, executor)));
			usages.put(label, usage == null ? "/" + label : usage.toString());
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		System.out.println("[Server] Enabling " + name + " v" + description.getVersion());
		// onLoad is never called here, unlike Bukkit, which calls it before onEnable.
		plugin.onEnable();
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<StandInPlayer>(players.values());
	}

	/** Keeps each @EventHandler method of the listener, static ones too, after those registered before. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Passes the event to every handler that takes it, cancelled or not, and tells whether it ended cancelled. */
	public <E extends Event> E fire(E event) {
		String type = event.getClass().getSimpleName();
		// Handlers run in registration order whatever their priority or ignoreCancelled, unlike
		// Bukkit, which orders them by EventPriority and skips cancelled events for
		// ignoreCancelled handlers.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					System.out.println("[Server] Could not pass " + type + " to " + method.getDeclaringClass().getSimpleName() + "." + method.getName() + ": " + e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		if (event instanceof Cancellable) {
			System.out.println("[Server] " + type + (((Cancellable) event).isCancelled() ? " cancelled" : " not cancelled"));
		}
		return event;
	}

	public BukkitTask runTask(Plugin plugin, Runnable task) {
		mainThread.add(task);
		// Returns null where Bukkit returns the scheduled BukkitTask, so a caller here cannot
		// cancel or query it.
		return null;
	}

	public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		asyncTasks.add(thread);
		thread.start();
		// Null again rather than a BukkitTask.
		return null;
	}

	/** Runs the main thread's queued tasks and waits for the asynchronous ones, until none is left. */
	public void settle() throws InterruptedException {
		while (!mainThread.isEmpty() || !asyncTasks.isEmpty()) {
			if (mainThread.isEmpty()) {
				asyncTasks.remove(0).join();
			} else {
				mainThread.poll().run();
			}
		}
	}

	/** Runs "LABEL ARGS" for the sender; when the executor returns false the sender gets the usage. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		String label = words[0].toLowerCase();
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		CommandExecutor executor = executors.get(label);
		// A command whose executor was never set only shows its usage here, whereas Bukkit falls
		// back to the plug-in's own onCommand.
		if (executor == null || !executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Usage lines are sent as written, without Bukkit's replacement of <command> by the
			// label that was typed.
			for (String line : usages.get(label).split("\n")) {
				sender.sendMessage(line);
			}
		}
		return true;
	}

	/** One typed action; the README lists them. */
	public void handle(String line) {
		System.out.println("> " + line);
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			stop();
		} else if (words[0].equals("rain")) {
			fire(new WeatherChangeEvent(true));
		} else if (words[0].equals("join")) {
			join(words[1], Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("quit") && players.containsKey(words[1])) {
			quit(players.get(words[1]));
		} else if (words[0].equals("console") && words[1].startsWith("/")) {
			dispatch(console, line.substring(line.indexOf('/') + 1));
		} else if (players.containsKey(words[0]) && words.length > 1) {
			act(players.get(words[0]), words, line);
		} else {
			System.out.println("[Server] Unknown player or action");
		}
	}

	private void act(StandInPlayer player, String[] words, String line) {
		if (words[1].startsWith("/")) {
			dispatch(player, line.substring(line.indexOf('/') + 1));
		} else if (words[1].equals("use")) {
			player.held = Integer.parseInt(words[2]);
			fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		} else if (words[1].equals("click")) {
			StandInInventory view = player.open != null ? player.open : player.inventory;
			fire(new InventoryClickEvent(player, view, words[2].equals("outside") ? null : view.items[Integer.parseInt(words[2])]));
		} else if (words[1].equals("get")) {
			player.inventory.setItem(Integer.parseInt(words[2]), new ItemStack(Material.valueOf(words[3])));
		} else if (words[1].equals("inv")) {
			player.list("inventory", player.inventory);
		} else if (words[1].equals("break")) {
			fire(new BlockBreakEvent(player));
		} else if (words[1].equals("place")) {
			fire(new BlockPlaceEvent(player));
		} else if (words[1].equals("drop")) {
			fire(new PlayerDropItemEvent(player));
		} else if (words[1].equals("jump")) {
			player.jump();
		} else if (words[1].equals("move")) {
			player.move(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
					Float.parseFloat(words[5]), Float.parseFloat(words[6])));
		} else if (words[1].equals("hunger")) {
			fire(new FoodLevelChangeEvent());
		} else if (words[1].equals("achievement")) {
			fire(new PlayerAchievementAwardedEvent(player));
		} else {
			System.out.println("[Server] Unknown action");
		}
	}

	private void join(String playerName, String[] permissions) {
		StandInPlayer player = new StandInPlayer(playerName, Arrays.asList(permissions), new Location(world, 0, 64, 0, 0, 0));
		players.put(playerName, player);
		String[] message = { "§e" + playerName + " joined the game" };
		fire(new PlayerJoinEvent(player, text -> message[0] = text));
		broadcast(message[0]);
	}

	private void quit(StandInPlayer player) {
		String[] message = { "§e" + player.getName() + " left the game" };
		fire(new PlayerQuitEvent(player, text -> message[0] = text));
		players.remove(player.getName());
		broadcast(message[0]);
	}

	/** Sends the join or quit message to every player online; null means none is sent. */
	private void broadcast(String message) {
		if (message == null) {
			System.out.println("[Server] no broadcast");
		} else {
			for (StandInPlayer player : players.values()) {
				player.sendMessage(message);
			}
		}
	}

	public void stop() {
		if (!stopped) {
			stopped = true;
			System.out.println("[Server] Disabling " + name);
			plugin.onDisable();
		}
	}

	/**
	 * [--spigot-version VERSION] PLUGIN.jar, then one action a line until stop or the end of input, each followed by
	 * the tasks that it handed to the scheduler.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, "UTF-8"));
		int jar = 0;
		if (args[0].equals("--spigot-version")) {
			VersionEndpoint.start(args[1], 0);
			jar = 2;
		}
		StandInServer server = new StandInServer(new File(args[jar]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!server.stopped && (line = in.readLine()) != null) {
			if (!line.trim().isEmpty()) {
				try {
					server.handle(line);
					server.settle();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
		server.stop();
		System.exit(0);
	}
}
