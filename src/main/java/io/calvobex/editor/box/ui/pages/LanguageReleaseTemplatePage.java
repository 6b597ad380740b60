/*
 * Template page whose redirect records the current request URL in the session before returning the
 * login URL. Its soul builds a HomeTemplate over the inherited box, registers it, then initializes
 * it.
 */
package io.calvobex.editor.box.ui.pages;

import io.intino.alexandria.ui.Soul;
import io.intino.alexandria.ui.services.push.UIClient;
import io.calvobex.editor.box.ui.displays.templates.HomeTemplate;
import io.calvobex.editor.box.util.PathHelper;

public class LanguageReleaseTemplatePage extends AbstractLanguageReleaseTemplatePage {
	public String group;
	public String language;
	public String version;


	@Override
	public String redirectUrl() {
		// The session key "callback" holds the URL that was requested before the redirect.
		this.session.add("callback", this.session.browser().requestUrl());
		return PathHelper.loginUrl(this.session);
	}

	@Override
	public Soul prepareSoul(UIClient client) {
		return new Soul(session) {
			public void personify() {
				HomeTemplate view = new HomeTemplate(box);
				register(view);
				view.init();
			}
		};
	}
}
