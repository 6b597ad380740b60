/*
 * Stand-in for the Alexandria UI framework: the displays that a page shows to one session.
 */
package io.intino.alexandria.ui;

import io.intino.alexandria.ui.displays.Display;
import io.intino.alexandria.ui.services.push.UISession;

import java.util.ArrayList;
import java.util.List;

public abstract class Soul {
	private final UISession session;
	private final List<Display<?, ?>> displays = new ArrayList<>();

	public Soul(UISession session) {
		this.session = session;
	}

	public abstract void personify();

	/**
	 * Takes the display in; its init is left to the caller.
	 */
	public void register(Display<?, ?> display) {
		displays.add(display);
	}

	public Display<?, ?> display(String id) {
		return displays.stream().filter(display -> id.equals(display.id())).findFirst().orElse(null);
	}
}
