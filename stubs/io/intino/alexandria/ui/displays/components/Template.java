/*
 * Stand-in for the Alexandria UI framework: a display with a template's own children; T is the type of its item, if any.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public class Template<N, T, B extends Box> extends Display<N, B> {

	public Template(B box) {
		super(box);
	}
}
