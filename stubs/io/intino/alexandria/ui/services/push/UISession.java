/*
 * Stand-in for the Alexandria UI framework: the session of one browser, with its values, the URL it
 * requested last and whether a user has signed in.
 */
package io.intino.alexandria.ui.services.push;

import java.util.HashMap;
import java.util.Map;

public class UISession {
	private final Map<String, Object> values = new HashMap<>();
	private final Browser browser = new Browser();
	private boolean signedIn;

	public void add(String name, Object value) {
		values.put(name, value);
	}

	public Object get(String name) {
		return values.get(name);
	}

	public Browser browser() {
		return browser;
	}

	public boolean signedIn() {
		return signedIn;
	}

	public void signIn() {
		signedIn = true;
	}

	public static class Browser {
		private String requestUrl;

		public String requestUrl() {
			return requestUrl;
		}

		public void requestUrl(String requestUrl) {
			this.requestUrl = requestUrl;
		}
	}
}
