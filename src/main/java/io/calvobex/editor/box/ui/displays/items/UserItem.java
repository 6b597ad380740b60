/*
 * Item display for a User that holds two text child components; init creates them and registers
 * them with this item as owner, and remove unregisters them after the parent's own removal.
 */
package io.calvobex.editor.box.ui.displays.items;

import io.intino.alexandria.ui.displays.components.Item;
import io.intino.alexandria.ui.displays.components.Text;
import io.intino.alexandria.ui.displays.notifiers.ItemNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextNotifier;
import io.calvobex.editor.box.EditorBox;
import io.calvobex.editor.model.User;

public class UserItem extends Item<ItemNotifier, User, EditorBox> {
	public FullName fullName;
	public Email email;

	public UserItem(EditorBox box) {
		super(box);
		id("a21978769");
	}

	@Override
	public void init() {
		super.init();
		// The null check lets init run again without registering a second child, and it keeps any
		// component already assigned.
		if (fullName == null) {
			fullName = register(new FullName(UserItem.this.box()).id("a_1318332504").owner(this));
		}
		if (email == null) {
			email = register(new Email(UserItem.this.box()).id("a_1307108242").owner(this));
		}
	}

	@Override
	public void remove() {
		super.remove();
		// These guards cover remove being called before init, when the children were never
		// created.
		if (fullName != null) {
			fullName.unregister();
		}
		if (email != null) {
			email.unregister();
		}
	}

	/**
	 * Its overrides only delegate to Text, so it behaves as a plain text component.
	 */
	public class FullName extends Text<TextNotifier, EditorBox> {
		public FullName(EditorBox box) {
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

	public class Email extends Text<TextNotifier, EditorBox> {
		public Email(EditorBox box) {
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
