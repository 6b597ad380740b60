/*
 * Stand-in for the Alexandria UI framework: a display that the user clicks, drawn as a link or a
 * button with a title.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public abstract class Actionable<N, B extends Box> extends Display<N, B> {
	private String title;
	private Mode mode;

	public enum Mode {Link, Button}

	public Actionable(B box) {
		super(box);
	}

	public String title() {
		return title;
	}

	public void _title(String title) {
		this.title = title;
	}

	public Mode mode() {
		return mode;
	}

	public void _mode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * What the browser client sends on a click.
	 */
	public void execute() {
	}
}
