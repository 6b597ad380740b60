/*
 * Displays one User entry in a collaborator selector as a three-level tree: the item holds a
 * block, and the block holds a text component. Each level creates its child in init only while its
 * field is null, so a repeated init does not register a second child. Teardown runs the same chain
 * downward: remove on the item unregisters the block, whose unregister then unregisters the text.
 */
package io.calvobex.editor.box.ui.displays.items;

import io.intino.alexandria.ui.displays.components.Block;
import io.intino.alexandria.ui.displays.components.Item;
import io.intino.alexandria.ui.displays.components.Text;
import io.intino.alexandria.ui.displays.notifiers.BlockNotifier;
import io.intino.alexandria.ui.displays.notifiers.ItemNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextNotifier;
import io.calvobex.editor.box.EditorBox;
import io.calvobex.editor.model.User;

public class CollaboratorSelectorItem extends Item<ItemNotifier, User, EditorBox> {
	public NameBlock nameBlock;
	public NameBlock.Name name;

	public CollaboratorSelectorItem(EditorBox box) {
		super(box);
		id("a_2142293879");
	}

	@Override
	public void init() {
		super.init();
		if (nameBlock == null)
			nameBlock = register(new NameBlock(box()).id("a_887790069").owner(this));
		if (nameBlock != null)
			name = nameBlock.name;
	}

	@Override
	public void remove() {
		super.remove();
		if (nameBlock != null)
			nameBlock.unregister();
	}

	public class NameBlock extends Block<BlockNotifier, EditorBox> {
		public Name name;

		public NameBlock(EditorBox box) {
			super(box);
		}

		@Override
		public void init() {
			super.init();
			if (name == null)
				name = register(new Name(box()).id("a2087500865").owner(CollaboratorSelectorItem.this));
		}

		@Override
		public void unregister() {
			super.unregister();
			if (name != null)
				name.unregister();
		}

		public class Name extends Text<TextNotifier, EditorBox> {
			public Name(EditorBox box) {
				super(box);
			}

			@Override
			public void init() {
				super.init();
			}

			@Override
			public void unregister() {
				super.unregister();
			}
		}
	}
}
