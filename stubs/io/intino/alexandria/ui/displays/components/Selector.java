/*
 * Stand-in for the Alexandria UI framework: the base of both selectors. Its options are its
 * SelectorOption children, known by name; the selection is the name of the selected option.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.Display;
import io.intino.alexandria.ui.displays.components.selector.SelectorOption;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class Selector<N, B extends Box> extends Display<N, B> {
	private final List<Consumer<String>> listeners = new ArrayList<>();
	private boolean multipleSelection;
	private String selection;

	public Selector(B box) {
		super(box);
	}

	public boolean multipleSelection() {
		return multipleSelection;
	}

	public void _multipleSelection(boolean multipleSelection) {
		this.multipleSelection = multipleSelection;
	}

	public String selection() {
		return selection;
	}

	/**
	 * What the browser client sends when the user picks an option: the selection becomes that option,
	 * or none when the selector has no option of that name, and all bound to it are told.
	 */
	public void select(String option) {
		selection = children().stream().filter(c -> c instanceof SelectorOption && option.equals(c.name())).findFirst().map(Display::name).orElse(null);
		listeners.forEach(listener -> listener.accept(selection));
	}

	public void onSelect(Consumer<String> listener) {
		listeners.add(listener);
	}
}
