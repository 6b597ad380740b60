/*
 * Stand-in for the Alexandria UI framework: the base of every display, a node in the tree of
 * displays that a page's soul holds.
 */
package io.intino.alexandria.ui.displays;

import io.intino.alexandria.core.Box;

import java.util.ArrayList;
import java.util.List;

public abstract class Display<N, B extends Box> {
	private final B box;
	private final List<Display<?, ?>> children = new ArrayList<>();
	private Display<?, ?> parent;
	private Display<?, ?> owner;
	private String id;
	private String name;

	public Display(B box) {
		this.box = box;
	}

	public B box() {
		return box;
	}

	public String id() {
		return id;
	}

	public <D extends Display<?, ?>> D id(String id) {
		this.id = id;
		return self();
	}

	public String name() {
		return name;
	}

	public <D extends Display<?, ?>> D name(String name) {
		this.name = name;
		return self();
	}

	public <D extends Display<?, ?>> D owner(Display<?, ?> owner) {
		this.owner = owner;
		return self();
	}

	public List<Display<?, ?>> children() {
		return List.copyOf(children);
	}

	public void init() {
	}

	/**
	 * Adds the child and runs its init before handing it back, typed as the caller's field.
	 */
	public <D extends Display<?, ?>> D register(Display<?, ?> child) {
		children.add(child);
		child.parent = this;
		child.init();
		return child.self();
	}

	public void unregister() {
		if (parent != null) parent.children.remove(this);
		parent = null;
	}

	public void remove() {
		unregister();
	}

	@SuppressWarnings("unchecked")
	private <D extends Display<?, ?>> D self() {
		return (D) this;
	}
}
