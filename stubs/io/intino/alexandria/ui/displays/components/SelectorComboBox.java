/*
 * Stand-in for the Alexandria UI framework: a selector drawn as a combo box.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class SelectorComboBox<N, B extends Box> extends Selector<N, B> {

	public SelectorComboBox(B box) {
		super(box);
	}
}
