/*
 * Stand-in for the Alexandria UI framework: a place that hosts another display.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;

public class DisplayStamp<N, B extends Box> extends Display<N, B> {

	public DisplayStamp(B box) {
		super(box);
	}
}
