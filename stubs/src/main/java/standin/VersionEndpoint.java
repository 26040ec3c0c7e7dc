// Stand-in for SpigotMC's version endpoint (stubs/, see README): answers the update check on loopback.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import com.sun.net.httpserver.HttpServer;

public class VersionEndpoint {
	/**
	 * Answers POST /api/general.php that names a resource with the given version as its first line, and points
	 * the JVM's http.proxyHost and http.proxyPort at itself, so the plug-in's request to SpigotMC arrives here.
	 * Each answer comes delayMillis after the request, as from a slow SpigotMC.
	 */
	public static HttpServer start(String version, long delayMillis) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/api/general.php", exchange -> {
			try {
				Thread.sleep(delayMillis);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).readLine();
			byte[] reply = (version + "\n").getBytes(StandardCharsets.UTF_8);
			if (exchange.getRequestMethod().equals("POST") && body != null && body.matches("(.*&)?resource=\\d+(&.*)?")) {
				exchange.sendResponseHeaders(200, reply.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(reply);
				}
			} else {
				exchange.sendResponseHeaders(400, -1);
			}
			exchange.close();
		});
		http.start();
		System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
		System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
		return http;
	}
}
