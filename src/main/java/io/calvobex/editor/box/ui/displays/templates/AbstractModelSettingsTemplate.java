/*
 * Lays out a settings screen as two registered blocks: a header whose nested title block shows the
 * fixed text "Settings", and an editor block holding a ModelSettingsEditor. init creates each
 * block only while its field is null, then copies the nested components into fields on the
 * template so subclasses can reach them directly. remove unregisters both blocks, and each block's
 * unregister cascades to its own child.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.components.Block;
import io.intino.alexandria.ui.displays.components.Template;
import io.intino.alexandria.ui.displays.components.Text;
import io.intino.alexandria.ui.displays.notifiers.BlockNotifier;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextNotifier;
import io.calvobex.editor.box.EditorBox;

public abstract class AbstractModelSettingsTemplate<B extends Box> extends Template<TemplateNotifier, Void, B> {
	public HeaderBlock headerBlock;
	public HeaderBlock.TitleBlock titleBlock;
	public HeaderBlock.TitleBlock.TitleText titleText;
	public EditorBlock editorBlock;
	public ModelSettingsEditor modelSettingsEditor;

	public AbstractModelSettingsTemplate(B box) {
		super(box);
		id("modelSettingsTemplate");
	}

	@Override
	public void init() {
		super.init();
		if (headerBlock == null)
			headerBlock = register(new HeaderBlock(box()).id("a1052825178").owner(this));
		// These shortcuts read fields that the nested blocks fill in their own init, and each null
		// guard leaves a shortcut null when that level has not been created.
		if (headerBlock != null)
			titleBlock = headerBlock.titleBlock;
		if (titleBlock != null)
			titleText = headerBlock.titleBlock.titleText;
		if (editorBlock == null)
			editorBlock = register(new EditorBlock(box()).id("a1827542417").owner(this));
		if (editorBlock != null)
			modelSettingsEditor = editorBlock.modelSettingsEditor;
	}

	@Override
	public void remove() {
		super.remove();
		if (headerBlock != null)
			headerBlock.unregister();
		if (editorBlock != null)
			editorBlock.unregister();
	}

	public class HeaderBlock extends Block<BlockNotifier, B> {
		public TitleBlock titleBlock;

		public HeaderBlock(B box) {
			super(box);
		}

		@Override
		public void init() {
			super.init();
			if (titleBlock == null)
				titleBlock = register(new TitleBlock(box()).id("a_116034654").owner(AbstractModelSettingsTemplate.this));
		}

		@Override
		public void unregister() {
			super.unregister();
			if (titleBlock != null)
				titleBlock.unregister();
		}

		public class TitleBlock extends Block<BlockNotifier, B> {
			public TitleText titleText;

			public TitleBlock(B box) {
				super(box);
			}

			@Override
			public void init() {
				super.init();
				if (titleText == null)
					titleText = register(new TitleText(box()).id("a309922834").owner(AbstractModelSettingsTemplate.this));
			}

			@Override
			public void unregister() {
				super.unregister();
				if (titleText != null)
					titleText.unregister();
			}

			public class TitleText extends Text<TextNotifier, B> {
				public TitleText(B box) {
					super(box);
					// The label is set in the constructor, before init, so the component holds
					// "Settings" as soon as it is built.
					_value("Settings");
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

	public class EditorBlock extends Block<BlockNotifier, B> {
		public ModelSettingsEditor modelSettingsEditor;

		public EditorBlock(B box) {
			super(box);
		}

		@Override
		public void init() {
			super.init();
			// The editor is also exposed directly on the template
			if (modelSettingsEditor == null)
				modelSettingsEditor = AbstractModelSettingsTemplate.this.modelSettingsEditor = register(new ModelSettingsEditor((EditorBox) this.box()).id("a_1693529402"));
		}

		@Override
		public void unregister() {
			super.unregister();
			// Unregistering the block also unregisters the editor it created.
			if (modelSettingsEditor != null)
				modelSettingsEditor.unregister();
		}
	}
}
