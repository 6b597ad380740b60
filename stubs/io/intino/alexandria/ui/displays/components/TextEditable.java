/*
 * Stand-in for the Alexandria UI framework: a text that the user may edit unless it is read-only.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class TextEditable<N, B extends Box> extends Text<N, B> {
	private boolean readonly;

	public TextEditable(B box) {
		super(box);
	}

	public boolean readonly() {
		return readonly;
	}

	public void _readonly(boolean readonly) {
		this.readonly = readonly;
	}
}
