/*
 * Stand-in for the Alexandria UI framework: a page that the UI server serves. Its template draws the
 * soul's displays as plain HTML, each with its id, its kind, its text or title and its children; that
 * plain drawing stands in for the framework's browser client.
 */
package io.intino.alexandria.ui.server.pages;

import io.intino.alexandria.ui.Soul;
import io.intino.alexandria.ui.displays.Display;
import io.intino.alexandria.ui.displays.components.Actionable;
import io.intino.alexandria.ui.displays.components.Text;
import io.intino.alexandria.ui.services.push.UIClient;
import io.intino.alexandria.ui.services.push.UISession;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Base64;

public abstract class WebPage {
	private final String app;
	public UISession session;
	public Soul soul;

	public WebPage(String app) {
		this.app = app;
	}

	public abstract String execute();

	/**
	 * Where a session with no user is sent instead of the page; none by default.
	 */
	public String redirectUrl() {
		return null;
	}

	public abstract Soul prepareSoul(UIClient client);

	protected abstract String title();

	protected abstract URL favicon();

	protected String template(String displayId) {
		return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(title()) + "</title>" +
				"<link rel=\"icon\" href=\"data:image/x-icon;base64," + icon() + "\"></head>" +
				"<body data-app=\"" + app + "\">" + draw(soul.display(displayId)) + "</body></html>";
	}

	private String icon() {
		try (InputStream icon = favicon().openStream()) {
			return Base64.getEncoder().encodeToString(icon.readAllBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static String draw(Display<?, ?> display) {
		Class<?> kind = display.getClass();
		while (!kind.getPackageName().startsWith("io.intino.alexandria")) kind = kind.getSuperclass();
		String label = display instanceof Text<?, ?> text ? text.value() : display instanceof Actionable<?, ?> action ? action.title() : null;
		StringBuilder html = new StringBuilder("<div id=\"" + escape(display.id()) + "\" data-kind=\"" + kind.getSimpleName() + "\">");
		if (label != null) html.append(escape(label));
		display.children().forEach(child -> html.append(draw(child)));
		return html.append("</div>").toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
