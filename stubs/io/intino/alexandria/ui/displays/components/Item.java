/*
 * Stand-in for the Alexandria UI framework: a row of a list, showing an item of type T.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public class Item<N, T, B extends Box> extends Display<N, B> {

	public Item(B box) {
		super(box);
	}
}
