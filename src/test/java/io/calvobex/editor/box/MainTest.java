/*
 * End-to-end check of Main over HTTP. One server is started once on a free port and serves every
 * test. Each test sends its requests through a client that keeps cookies, so the session can carry
 * a sign-in from one request to the next.
 */
package io.calvobex.editor.box;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import java.net.CookieManager;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class MainTest {
	private static String base;
	/**
	 * JUnit builds a new instance for each test and for each parameterized case, so each one
	 * starts with an empty cookie store and is therefore signed out.
	 */
	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

	@BeforeAll
	static void start() throws Exception {
		// Port 0 makes the system choose a free port, which is read and then released so that Main
		// can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			base = "http://localhost:" + socket.getLocalPort();
		}
		Main.main(new String[]{"port=" + base.substring(base.lastIndexOf(':') + 1), "title=Editor box"});
	}

	@Test
	void languageNewPageIsServedWithoutSigningIn() throws Exception {
		HttpResponse<String> page = get(base + "/languages/dsl/new");
		assertEquals(200, page.statusCode());
		assertTrue(page.body().contains("<title>Editor box</title>"));
		// The root display is expected with id homeTemplate, drawn as a Template.
		assertTrue(page.body().contains("<div id=\"homeTemplate\" data-kind=\"Template\">"));
	}

	@ParameterizedTest
	@ValueSource(strings = {"/releases/io.calvobex/dsl/1.0.0/help", "/releases/io.calvobex/dsl/1.0.0/template", "/models/dsl/model"})
	void signedOutPagesSendToTheLoginThatSendsBack(String path) throws Exception {
		HttpResponse<String> signedOut = get(base + path);
		assertEquals(302, signedOut.statusCode());
		String login = "/login?callback=" + URLEncoder.encode(base + path, StandardCharsets.UTF_8);
		assertEquals(login, signedOut.headers().firstValue("Location").orElseThrow());

		// HttpClient does not follow redirects by default, so each hop is requested and checked by
		// hand.
		HttpResponse<String> signIn = get(base + login);
		assertEquals(base + path, signIn.headers().firstValue("Location").orElseThrow());
		// The session cookie from the first request now carries the sign-in, so the same path
		// answers 200.
		HttpResponse<String> page = get(base + path);
		assertEquals(200, page.statusCode());
		assertTrue(page.body().contains("<title>Editor box</title>"));
	}

	private HttpResponse<String> get(String url) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString());
	}
}
