package io.calvobex.editor.box.util;

import io.intino.alexandria.ui.services.push.UISession;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PathHelper {

	/**
	 * The sign-in URL, which sends the browser back to the session's "callback" once signed in.
	 */
	public static String loginUrl(UISession session) {
		return "/login?callback=" + URLEncoder.encode((String) session.get("callback"), StandardCharsets.UTF_8);
	}
}
