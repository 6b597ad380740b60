/*
 * Stand-in for the Alexandria UI framework: a plain action; a click runs no behaviour of the framework's own.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class Action<N, B extends Box> extends Actionable<N, B> {

	public Action(B box) {
		super(box);
	}
}
