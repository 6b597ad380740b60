/*
 * Stand-in for the Alexandria UI framework: a line between displays.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public class Divider<N, B extends Box> extends Display<N, B> {

	public Divider(B box) {
		super(box);
	}
}
