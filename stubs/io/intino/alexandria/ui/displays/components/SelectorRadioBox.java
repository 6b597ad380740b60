/*
 * Stand-in for the Alexandria UI framework: a selector drawn as radio buttons.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class SelectorRadioBox<N, B extends Box> extends Selector<N, B> {

	public SelectorRadioBox(B box) {
		super(box);
	}
}
