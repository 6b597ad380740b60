/*
 * Stand-in for the Alexandria UI framework: a block hidden until shown, which builds its children in
 * initConditional the first time it is shown.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class BlockConditional<N, B extends Box> extends Block<N, B> {
	private boolean visible;
	private boolean initialized;

	public BlockConditional(B box) {
		super(box);
	}

	public void initConditional() {
	}

	public boolean visible() {
		return visible;
	}

	public void show() {
		if (!initialized) {
			initialized = true;
			initConditional();
		}
		visible = true;
	}

	public void hide() {
		visible = false;
	}

	/**
	 * Shows this block while the selector's selection is the option of that name, and hides it
	 * otherwise.
	 */
	public void bindTo(Selector<?, ?> selector, String option) {
		selector.onSelect(selection -> {
			if (option.equals(selection)) show();
			else hide();
		});
	}
}
