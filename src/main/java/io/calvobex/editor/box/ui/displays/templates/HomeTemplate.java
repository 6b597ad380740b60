package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.ui.displays.components.Template;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;
import io.calvobex.editor.box.EditorBox;

/**
 * The root display that each page's soul builds.
 */
public class HomeTemplate extends Template<TemplateNotifier, Void, EditorBox> {

	public HomeTemplate(EditorBox box) {
		super(box);
		id("homeTemplate");
	}
}
