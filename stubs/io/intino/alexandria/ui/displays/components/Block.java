/*
 * Stand-in for the Alexandria UI framework: a display that holds others.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public class Block<N, B extends Box> extends Display<N, B> {

	public Block(B box) {
		super(box);
	}
}
