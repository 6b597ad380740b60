/*
 * Stand-in for the Alexandria UI framework: a block shown over the page, open or closed; it starts closed.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class BlockPopover<N, B extends Box> extends Block<N, B> {
	private boolean opened;

	public BlockPopover(B box) {
		super(box);
	}

	public boolean opened() {
		return opened;
	}

	public void open() {
		opened = true;
	}

	public void close() {
		opened = false;
	}
}
