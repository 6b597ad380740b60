/*
 * Stand-in for the Alexandria UI framework: a dialog, a block shown over the page that is open or
 * closed; it starts closed.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class Dialog<N, B extends Box> extends BlockPopover<N, B> {

	public Dialog(B box) {
		super(box);
	}
}
