/*
 * Stand-in for the sign-in service that the pages send a session with no user to: /login?callback=URL
 * signs the browser's session in, with no questions asked, and sends it back to the callback.
 */
package io.intino.alexandria.ui.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

public class SignIn implements HttpHandler {
	private final UIServer server;

	public SignIn(UIServer server) {
		this.server = server;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		server.session(exchange).signIn();
		String query = Objects.toString(exchange.getRequestURI().getRawQuery(), "");
		UIServer.redirect(exchange, Arrays.stream(query.split("&"))
				.filter(parameter -> parameter.startsWith("callback="))
				.map(parameter -> URLDecoder.decode(parameter.substring("callback=".length()), StandardCharsets.UTF_8))
				.findFirst().orElse("/"));
	}
}
