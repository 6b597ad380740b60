/*
 * Page whose soul, when personified, builds a HomeTemplate over the inherited box. It registers
 * the view with the soul and only then calls init.
 */
package io.calvobex.editor.box.ui.pages;

import io.intino.alexandria.ui.Soul;
import io.intino.alexandria.ui.services.push.UIClient;
import io.calvobex.editor.box.ui.displays.templates.HomeTemplate;

public class LanguageNewPage extends AbstractLanguageNewPage {
	public String language;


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
