/*
 * Stand-in for the Alexandria UI framework: an action that opens the popover it is bound to.
 */
package io.intino.alexandria.ui.displays.components;

import io.intino.alexandria.core.Box;

public class OpenPopover<N, B extends Box> extends Actionable<N, B> {
	private TriggerEvent triggerEvent;
	private BlockPopover<?, ?> popover;

	public enum TriggerEvent {MouseClick}

	public OpenPopover(B box) {
		super(box);
	}

	public TriggerEvent triggerEvent() {
		return triggerEvent;
	}

	public void _triggerEvent(TriggerEvent triggerEvent) {
		this.triggerEvent = triggerEvent;
	}

	public void bindTo(BlockPopover<?, ?> popover) {
		this.popover = popover;
	}

	@Override
	public void execute() {
		popover.open();
	}
}
