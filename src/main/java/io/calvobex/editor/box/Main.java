/*
 * Starts the editor's web server. It turns the key=value arguments into the configuration of one
 * EditorBox, then maps four URL patterns to page builders that fill each new page with that box
 * and the path's parameters.
 */
package io.calvobex.editor.box;

import io.intino.alexandria.ui.server.UIServer;
import io.calvobex.editor.box.ui.pages.LanguageNewPage;
import io.calvobex.editor.box.ui.pages.LanguageReleaseHelpPage;
import io.calvobex.editor.box.ui.pages.LanguageReleaseTemplatePage;
import io.calvobex.editor.box.ui.pages.StartingModelPage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class Main {

	/**
	 * Takes key=value arguments, port and title among them, as the box's configuration.
	 */
	public static void main(String[] args) throws IOException {
		Map<String, String> configuration = new HashMap<>();
		// Splits at the first '=', so "title=a=b" gives title mapped to "a=b". An argument with no
		// '=' throws, because indexOf gives -1, and a repeated key keeps its last value.
		for (String arg : args) configuration.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		EditorBox box = new EditorBox(configuration);
		// A missing port entry reaches parseInt as null and throws NumberFormatException before
		// any route is set.
		new UIServer(Integer.parseInt(configuration.get("port")))
				.route("/languages/:language/new", path -> {
					// Each request builds a fresh page, and the single box is the only thing the
					// pages share.
					LanguageNewPage page = new LanguageNewPage();
					page.box = box;
					page.language = path.get("language");
					return page;
				})
				.route("/releases/:group/:language/:version/help", path -> {
					LanguageReleaseHelpPage page = new LanguageReleaseHelpPage();
					page.box = box;
					page.group = path.get("group");
					page.language = path.get("language");
					page.version = path.get("version");
					return page;
				})
				.route("/releases/:group/:language/:version/template", path -> {
					LanguageReleaseTemplatePage page = new LanguageReleaseTemplatePage();
					page.box = box;
					page.group = path.get("group");
					page.language = path.get("language");
					page.version = path.get("version");
					return page;
				})
				.route("/models/:language/:model", path -> {
					StartingModelPage page = new StartingModelPage();
					page.box = box;
					page.language = path.get("language");
					page.model = path.get("model");
					return page;
				})
				.start();
	}
}
