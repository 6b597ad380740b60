/*
 * Stand-in for the Alexandria UI framework: the browser client that a page's soul is prepared for.
 */
package io.intino.alexandria.ui.services.push;

public class UIClient {
}
