/*
 * Stand-in for the app's web server (stubs/: the real one cannot be had here).
 * GET /wallpaper/newwap/data.php?...&data=<Base64> answers, as plain text, the address of a page
 * built from the decoded data parameter; a data parameter that is not Base64 gets 400.
 * The app reaches it as an HTTP proxy: http.proxyHost=127.0.0.1, http.proxyPort=<its port>.
 * Alone: java stubs/server/fortune/FortuneServer.java [port]
 */
package fortune;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FortuneServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/wallpaper/newwap/data.php", FortuneServer::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String data = null;
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("data=")) {
				data = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
			}
		}
		int status = 200;
		String body;
		try {
			String decoded = new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
			body = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/wallpaper/newwap/page.php?code="
					+ URLEncoder.encode(decoded, StandardCharsets.UTF_8);
		} catch (IllegalArgumentException | NullPointerException e) {
			status = 400;
			body = "bad data";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
	}
}
