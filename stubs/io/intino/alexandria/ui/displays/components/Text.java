/*
 * Stand-in for the Alexandria UI framework: a display that shows a text value.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public class Text<N, B extends Box> extends Display<N, B> {
	private String value;

	public Text(B box) {
		super(box);
	}

	public String value() {
		return value;
	}

	public void _value(String value) {
		this.value = value;
	}
}
