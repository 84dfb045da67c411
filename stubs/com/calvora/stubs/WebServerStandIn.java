// Stand-in for the game's web servers: the config server (config.example: the network check, the
// config JSON, the reward XML it points to, the sale-fighter JSON) and the events server
// (events.example: the event text). It listens on port 80 of 127.0.0.1, where a hosts file given
// to the JVM (-Djdk.net.hosts.file) sends those host names, and answers each GET with the file it
// was given for that address, read at the time of the request; any other address gets 404.
package com.calvora.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebServerStandIn {

	private final Map<String, Path> files = new ConcurrentHashMap<String, Path>();
	private HttpServer server;

	/**
	 * Serves the file for requests to "host/path?query" that start with the given address; the
	 * longest address given wins.
	 */
	public WebServerStandIn serve(String address, Path file) {
		files.put(address, file);
		return this;
	}

	public WebServerStandIn start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", this::answer);
		server.start();
		return this;
	}

	public void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private void answer(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host");
		String query = exchange.getRequestURI().getRawQuery();
		String address = (host == null ? "" : host.replaceFirst(":80$", "")) + exchange.getRequestURI().getRawPath()
				+ (query == null ? "" : "?" + query);
		Path file = null;
		int length = -1;
		for (Map.Entry<String, Path> entry : files.entrySet()) {
			if (address.startsWith(entry.getKey()) && entry.getKey().length() > length) {
				file = entry.getValue();
				length = entry.getKey().length();
			}
		}
		byte[] body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		}
		exchange.close();
	}
}
