/*
 * Base page built on "editor-elements" that renders "homeTemplate", with a configured title and a
 * classpath favicon.
 */
package io.calvobex.editor.box.ui.pages;

import io.intino.alexandria.ui.server.pages.WebPage;
import io.calvobex.editor.box.EditorBox;

import java.net.URL;

public abstract class AbstractStartingModelPage extends WebPage {
    public EditorBox box;

    public AbstractStartingModelPage() {
        super("editor-elements");
    }

    @Override
    public String execute() {
        return super.template("homeTemplate");
    }

    protected String title() {
        // box must be set first, and a null "title" value makes replace throw
        // NullPointerException.
        return "{title}".replace("{title}", box.configuration().get("title"));
    }

    protected URL favicon() {
        return this.getClass().getResource("/images/favicon.ico");
    }
}
