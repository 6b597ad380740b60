/*
 * Abstract UI template bound to a box under the id "exampleTemplate", which creates one untitled
 * link-style action child on init and unregisters it on remove.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.components.Action;
import io.intino.alexandria.ui.displays.components.Actionable;
import io.intino.alexandria.ui.displays.components.Template;
import io.intino.alexandria.ui.displays.notifiers.ActionNotifier;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;

public abstract class AbstractExampleTemplate<B extends Box>  extends Template<TemplateNotifier,Void,B> {
	public AbstractExampleTemplate.Link link;

	public AbstractExampleTemplate(B box) {
		super(box);
		id("exampleTemplate");
	}

	@Override
	public void init() {
		super.init();
		// The null check keeps a repeated init from registering a second link, and the stored
		// instance is what remove later unregisters.
		if(link == null) link = register(new AbstractExampleTemplate.Link(box()).id("a618114612").owner(this));
	}

	public void remove() {
		super.remove();
		// Skipped when init never ran and link is still null.
		if(link != null) link.unregister();
	}



	public  class Link extends Action<ActionNotifier,B> {

		public Link(B box) {
			super(box);
			_title("");
			// The mode is looked up by constant name, so valueOf throws IllegalArgumentException
			// if the enum has no "Link".
			_mode(Actionable.Mode.valueOf("Link"));
		}

		public void init() {
			super.init();
		}

		public void unregister() {
			super.unregister();
		}
	}
}
