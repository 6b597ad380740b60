/*
 * Stand-in for the Alexandria UI framework: a type marker for the first type parameter of a display.
 */
package io.intino.alexandria.ui.displays.notifiers;

public class ActionNotifier {
}
