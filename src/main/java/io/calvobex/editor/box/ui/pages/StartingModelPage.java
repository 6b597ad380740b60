/*
 * Page whose redirect saves the requested address in the session before sending the browser to
 * login, and whose soul builds the home template.
 */
package io.calvobex.editor.box.ui.pages;

import io.intino.alexandria.ui.Soul;
import io.intino.alexandria.ui.services.push.UIClient;
import io.calvobex.editor.box.ui.displays.templates.HomeTemplate;
import io.calvobex.editor.box.util.PathHelper;

public class StartingModelPage extends AbstractStartingModelPage {
    public String language;
    public String model;

    @Override
    public String redirectUrl() {
        session.add("callback", session.browser().requestUrl());
        return PathHelper.loginUrl(session);
    }

    @Override
    public Soul prepareSoul(UIClient client) {
        return new Soul(session) {
            public void personify() {
                HomeTemplate component = new HomeTemplate(StartingModelPage.this.box);
                // The template is registered on the soul before its init runs, the same order the
                // displays use for their children.
                register(component);
                component.init();
            }
        };
    }
}
