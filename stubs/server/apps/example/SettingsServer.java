/*
 * Stand-in for the maker's settings server, apps.example, which cannot be had here. For
 * GET /application/ads.php?packagename=P it answers the XML in stubs/server/ads/P.xml (404 for a
 * package it has none for) and it serves the pictures in stubs/server/images under /images/. It
 * listens with https on this machine's port 443; the test JVM resolves apps.example to this
 * machine and trusts its key (surefire's argLine), and the key store is the one the JVM trusts.
 */
package apps.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SettingsServer {
	private static final File ROOT = new File("stubs/server");
	private static final String STARTED = "apps.example.started";

	private SettingsServer() {
	}

	/**
	 * Starts the server once per JVM; later calls, from any class loader, do nothing.
	 */
	public static synchronized void start() throws Exception {
		if (System.getProperty(STARTED) != null)
			return;
		char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/application/ads.php", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String packageName = parameter(exchange.getRequestURI().getRawQuery(), "packagename");
				send(exchange, new File(ROOT, "ads/" + packageName + ".xml"), "text/xml");
			}
		});
		server.createContext("/images/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String name = new File(exchange.getRequestURI().getPath()).getName();
				send(exchange, new File(ROOT, "images/" + name), "image/png");
			}
		});
		server.start();
		System.setProperty(STARTED, "true");
	}

	private static String parameter(String query, String name) {
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2 && kv[0].equals(name))
					return java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8);
			}
		}
		return "";
	}

	private static void send(HttpExchange exchange, File file, String type) throws IOException {
		boolean found = file.isFile();
		byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", found ? type : "text/plain");
		exchange.sendResponseHeaders(found ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
