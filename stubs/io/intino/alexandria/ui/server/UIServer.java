/*
 * Stand-in for the Alexandria UI framework: the UI server, on the JDK's own HTTP server. It keeps one
 * session a browser, by a cookie, and answers each route with the page that the program builds for
 * it, or with a redirect to the page's redirectUrl while the session has no user.
 */
package io.intino.alexandria.ui.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.intino.alexandria.ui.Soul;
import io.intino.alexandria.ui.server.pages.WebPage;
import io.intino.alexandria.ui.services.push.UIClient;
import io.intino.alexandria.ui.services.push.UISession;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class UIServer {
	private static final String SESSION_COOKIE = "session";
	private final HttpServer server;
	private final Map<String, UISession> sessions = new HashMap<>();
	private final Map<String, Function<Map<String, String>, WebPage>> routes = new LinkedHashMap<>();

	public UIServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.createContext("/login", new SignIn(this));
	}

	/**
	 * The page builder gets the path's parameters, named by the ":name" segments of the route.
	 */
	public UIServer route(String path, Function<Map<String, String>, WebPage> page) {
		routes.put(path, page);
		return this;
	}

	public void start() {
		server.start();
	}

	UISession session(HttpExchange exchange) {
		String cookies = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookies != null)
			for (String cookie : cookies.split(";\\s*")) {
				UISession session = sessions.get(cookie.substring(cookie.indexOf('=') + 1));
				if (cookie.startsWith(SESSION_COOKIE + "=") && session != null) return session;
			}
		String id = UUID.randomUUID().toString();
		UISession session = new UISession();
		sessions.put(id, session);
		exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + id + "; Path=/; HttpOnly");
		return session;
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			for (Map.Entry<String, Function<Map<String, String>, WebPage>> route : routes.entrySet()) {
				Map<String, String> parameters = match(route.getKey(), exchange.getRequestURI().getPath());
				if (parameters != null) {
					serve(exchange, route.getValue().apply(parameters));
					return;
				}
			}
			answer(exchange, 404, "text/plain", "No page at " + exchange.getRequestURI().getPath());
		} catch (Exception e) {
			answer(exchange, 500, "text/plain", String.valueOf(e.getMessage()));
		}
	}

	private void serve(HttpExchange exchange, WebPage page) throws IOException {
		page.session = session(exchange);
		page.session.browser().requestUrl("http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI());
		String redirect = page.session.signedIn() ? null : page.redirectUrl();
		if (redirect != null) {
			redirect(exchange, redirect);
			return;
		}
		Soul soul = page.prepareSoul(new UIClient());
		soul.personify();
		page.soul = soul;
		answer(exchange, 200, "text/html", page.execute());
	}

	private static Map<String, String> match(String route, String path) {
		String[] expected = route.split("/");
		String[] actual = path.split("/");
		if (expected.length != actual.length) return null;
		Map<String, String> parameters = new HashMap<>();
		for (int i = 0; i < expected.length; i++)
			if (expected[i].startsWith(":")) parameters.put(expected[i].substring(1), actual[i]);
			else if (!expected[i].equals(actual[i])) return null;
		return parameters;
	}

	static void redirect(HttpExchange exchange, String location) throws IOException {
		exchange.getResponseHeaders().set("Location", location);
		exchange.sendResponseHeaders(302, -1);
		exchange.close();
	}

	private static void answer(HttpExchange exchange, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
