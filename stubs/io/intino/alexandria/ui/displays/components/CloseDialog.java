/*
 * Stand-in for the Alexandria UI framework: an action that closes the dialog it is bound to.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class CloseDialog<N, B extends Box> extends Actionable<N, B> {
	private Dialog<?, ?> dialog;

	public CloseDialog(B box) {
		super(box);
	}

	public void bindTo(Dialog<?, ?> dialog) {
		this.dialog = dialog;
	}

	@Override
	public void execute() {
		dialog.close();
	}
}
