/*
 * Stand-in for the Alexandria UI framework: marks a selector's child as one of its options, known by
 * its name.
 */
package io.intino.alexandria.ui.displays.components.selector;

public interface SelectorOption {
}
