package me.galvenix.lobbysystem;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;
import standin.VersionEndpoint;

/**
 * Runs the plug-in jar on the stand-in server as a server does, in the scratch working folder, and returns all
 * that was printed.
 */
final class Lobby {
	/**
	 * Relative to the working folder, like the plug-in's own plugins//LobbySystem paths.
	 */
	static final File DATA = new File("plugins/LobbySystem");

	private Lobby() {
	}

	/** A new data folder, then the actions, with no version endpoint in reach. */
	static String run(String... actions) throws Exception {
		// A fresh folder, so files from earlier tests never reach this run.
		clean();
		return play(null, actions);
	}

	static void clean() throws IOException {
		if (new File("plugins").exists()) {
			try (Stream<Path> files = Files.walk(new File("plugins").toPath())) {
				// Reverse order puts files before their folders, which must be empty to delete.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		// Recreated so that write() can place files before play.
		DATA.mkdirs();
	}

	static void write(String file, String yaml) throws IOException {
		Files.write(new File(DATA, file).toPath(), yaml.getBytes(StandardCharsets.UTF_8));
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(new File(DATA, file).toPath()), StandardCharsets.UTF_8);
	}

	/** Enables the plug-in and plays the actions; the version endpoint answers newestVersion, or is closed for null. */
	static String play(String newestVersion, String... actions) throws Exception {
		return play(newestVersion, 0, actions);
	}

	/** The same with the endpoint answering after delayMillis; at the end the plug-in's own tasks are let finish. */
	static String play(String newestVersion, long delayMillis, String... actions) throws Exception {
		PrintStream out = System.out;
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush, and UTF-8 so that § and umlauts survive toString("UTF-8").
		PrintStream capture = new PrintStream(buffer, true, "UTF-8");
		HttpServer endpoint = null;
		// Errors go to the same buffer, so stack traces such as Could not pass are searchable.
		System.setOut(capture);
		System.setErr(capture);
		try {
			if (newestVersion != null) {
				endpoint = VersionEndpoint.start(newestVersion, delayMillis);
			} else {
				// Port 0 picks a free port, closed after the block, so plain-HTTP requests through
				// java.net reach a proxy with nothing listening.
				try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
					System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
					System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
				}
			}
			// plugin.jar is a system property naming the built jar.
			StandInServer server = new StandInServer(new File(System.getProperty("plugin.jar")));
			for (String action : actions) {
				server.handle(action);
			}
			// Lets the plug-in's own tasks, such as a delayed update check, finish before the
			// output is read.
			server.settle();
		} finally {
			System.setOut(out);
			System.setErr(err);
			if (endpoint != null) {
				endpoint.stop(0);
			}
		}
		return buffer.toString("UTF-8");
	}

	/** Each part is printed, after the one before it. */
	static void assertInOrder(String printed, String... parts) {
		int at = 0;
		for (String part : parts) {
			int found = printed.indexOf(part, at);
			assertTrue(found >= 0, "not printed in this order: " + part + "\n" + printed);
			// The search resumes after the previous match, so parts cannot overlap: parts "ab"
			// then "b" fail against "ab".
			at = found + part.length();
		}
	}

	static int count(String printed, String part) {
		// A limit of -1 keeps trailing empty pieces: "xAx" split on "x" gives 3 pieces, count 2.
		return printed.split(Pattern.quote(part), -1).length - 1;
	}
}
