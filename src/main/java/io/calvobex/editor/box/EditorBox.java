/*
 * Application box that stores the startup configuration map and returns that same map, uncopied,
 * from configuration().
 */
package io.calvobex.editor.box;

import io.intino.alexandria.core.Box;

import java.util.Map;

public class EditorBox extends Box {
	private final Map<String, String> configuration;

	public EditorBox(Map<String, String> configuration) {
		this.configuration = configuration;
	}

	public Map<String, String> configuration() {
		return configuration;
	}
}
