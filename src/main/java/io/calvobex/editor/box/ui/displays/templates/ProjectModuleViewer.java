/*
 * Bare template over the editor box: its constructor passes the box to Template and adds no id or
 * children.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.ui.displays.components.Template;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;
import io.calvobex.editor.box.EditorBox;

public class ProjectModuleViewer extends Template<TemplateNotifier, Void, EditorBox> {

	public ProjectModuleViewer(EditorBox box) {
		super(box);
	}
}
