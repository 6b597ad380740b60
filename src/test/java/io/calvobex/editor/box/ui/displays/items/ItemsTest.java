/*
 * Checks that both items build their child displays only once, even when init runs twice, and that
 * remove empties their children at every level.
 */
package io.calvobex.editor.box.ui.displays.items;

import io.calvobex.editor.box.EditorBox;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ItemsTest {
	private final EditorBox box = new EditorBox(Map.of("title", "Editor"));

	@Test
	void itemsBuildTheirChildrenOnceAndTakeThemOutOnRemove() {
		UserItem user = new UserItem(box);
		user.init();
		// A second init must add no second set of children, which would show up as duplicates in
		// the lists below.
		user.init();
		assertEquals(List.of(user.fullName, user.email), user.children());
		CollaboratorSelectorItem collaborator = new CollaboratorSelectorItem(box);
		collaborator.init();
		collaborator.init();
		assertEquals(List.of(collaborator.nameBlock), collaborator.children());
		// The collaborator's name sits one level down, inside nameBlock.
		assertEquals(List.of(collaborator.name), collaborator.nameBlock.children());

		user.remove();
		collaborator.remove();
		assertEquals(List.of(), user.children());
		assertEquals(List.of(), collaborator.children());
		assertEquals(List.of(), collaborator.nameBlock.children());
	}
}
