/*
 * Stand-in for the Alexandria UI framework: the base of an application's box.
 */
package io.intino.alexandria.core;

public abstract class Box {
}
