/*
 * Base page that renders the "homeTemplate" template of "editor-elements". It takes its title from
 * the box configuration and its favicon from the classpath.
 */
package io.calvobex.editor.box.ui.pages;

import io.intino.alexandria.ui.server.pages.WebPage;
import io.calvobex.editor.box.EditorBox;

import java.net.URL;

public abstract class AbstractLanguageNewPage extends WebPage {
	public EditorBox box;


	public AbstractLanguageNewPage() {
		super("editor-elements");
	}

	@Override
	public String execute() {
		return super.template("homeTemplate");
	}

	protected String title() {
		// Returns exactly the configured "title" value, so box must be assigned first.
		return "{title}".replace("{title}", box.configuration().get("title"));
	}

	protected URL favicon() {
		// Class.getResource returns null when the icon is missing from the classpath.
		return this.getClass().getResource("/images/favicon.ico");
	}

}
