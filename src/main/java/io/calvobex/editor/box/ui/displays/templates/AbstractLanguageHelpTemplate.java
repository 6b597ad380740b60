/*
 * Builds the component tree of a help panel: a prompt to pick a version, a notice with a button
 * for creating a version that does not exist yet, and a block holding a help editor stamp. init
 * creates and registers each top block, then copies references to nested children into the
 * template's own fields so subclasses can reach them directly. Each nested block creates its
 * children in its own init, always naming the outer template as owner. Each block's unregister
 * cascades to its children, and remove starts that cascade from the three top blocks after the
 * base removal.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.components.Action;
import io.intino.alexandria.ui.displays.components.Actionable;
import io.intino.alexandria.ui.displays.components.Block;
import io.intino.alexandria.ui.displays.components.DisplayStamp;
import io.intino.alexandria.ui.displays.components.Template;
import io.intino.alexandria.ui.displays.components.Text;
import io.intino.alexandria.ui.displays.notifiers.ActionNotifier;
import io.intino.alexandria.ui.displays.notifiers.BlockNotifier;
import io.intino.alexandria.ui.displays.notifiers.DisplayStampNotifier;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextNotifier;

public abstract class AbstractLanguageHelpTemplate<B extends Box> extends Template<TemplateNotifier, Void, B> {

	/**
	 * Shortcut fields mirroring nested children; they stay null until init or a block's init
	 * assigns them.
	 */
	public AbstractLanguageHelpTemplate<B>.SelectVersionBlock selectVersionBlock;
	public AbstractLanguageHelpTemplate<B>.SelectVersionBlock.SelectVersionText selectVersionText;
	public AbstractLanguageHelpTemplate<B>.VersionNotCreatedBlock versionNotCreatedBlock;
	public AbstractLanguageHelpTemplate<B>.VersionNotCreatedBlock.VersionNotCreatedContent versionNotCreatedContent;
	public AbstractLanguageHelpTemplate<B>.VersionNotCreatedBlock.VersionNotCreatedContent.VersionNotCreatedText versionNotCreatedText;
	public AbstractLanguageHelpTemplate<B>.VersionNotCreatedBlock.VersionNotCreatedContent.CreateVersion createVersion;
	public AbstractLanguageHelpTemplate<B>.VersionBlock versionBlock;
	public AbstractLanguageHelpTemplate<B>.VersionBlock.HelpEditor helpEditor;

	public AbstractLanguageHelpTemplate(B box) {
		super(box);
		// Fixed id shared by every instance of this template.
		id("languageHelpTemplate");
	}

	public void init() {
		super.init();
		// A field that is already set is kept, so a second init call does not register a second
		// block; register returns the component, which is why its result can be assigned.
		if (selectVersionBlock == null) selectVersionBlock = register(new SelectVersionBlock(box()).id("a_1669462562").owner(this));
		// Copies whatever the block holds at this moment, which is null if the block's own init
		// has not yet created its text.
		if (selectVersionBlock != null)  selectVersionText = selectVersionBlock.selectVersionText;
		if (versionNotCreatedBlock == null) versionNotCreatedBlock = register(new VersionNotCreatedBlock(box()).id("a1250445997").owner(this));
		if (versionNotCreatedBlock != null)  versionNotCreatedContent = versionNotCreatedBlock.versionNotCreatedContent;
		// Guarded on the template's copy of the content, then read through the block chain, so
		// both refer to the same content object.
		if (versionNotCreatedContent != null)  versionNotCreatedText = versionNotCreatedBlock.versionNotCreatedContent.versionNotCreatedText;
		if (versionNotCreatedContent != null)  createVersion = versionNotCreatedBlock.versionNotCreatedContent.createVersion;
		if (versionBlock == null) versionBlock = register(new VersionBlock(box()).id("a863239298").owner(this));
		// VersionBlock.init also writes the template's helpEditor itself, so this shortcut is
		// filled even if the copy here reads null.
		if (versionBlock != null)  helpEditor = versionBlock.helpEditor;
	}

	public void remove() {
		super.remove();
		// Only top blocks are unregistered here; their unregister methods reach the nested
		// children, and the shortcut fields keep their references afterwards.
		if (selectVersionBlock != null) selectVersionBlock.unregister();
		if (versionNotCreatedBlock != null) versionNotCreatedBlock.unregister();
		if (versionBlock != null) versionBlock.unregister();
	}

	public class SelectVersionBlock extends Block<BlockNotifier, B> {

		public SelectVersionBlock.SelectVersionText selectVersionText;

		public SelectVersionBlock(B box) {
			super(box);
		}

		public void init() {
			super.init();
			// Owner is the outer template rather than this block, as for every nested component in
			// this class.
			if (selectVersionText == null) selectVersionText = register(new SelectVersionText(box()).id("a_1102371406").owner(AbstractLanguageHelpTemplate.this));
		}

		public void unregister() {
			super.unregister();
			// Runs after the block's own unregistration, so the child goes last.
			if (selectVersionText != null)selectVersionText.unregister();
		}

		public class SelectVersionText extends Text<TextNotifier, B> {

			public SelectVersionText(B box) {
				super(box);
				_value("Select version on right panel to open help");
			}

			public void init() {
				super.init();
			}

			public void unregister() {
				super.unregister();
			}
		}
	}

	public class VersionNotCreatedBlock extends Block<BlockNotifier, B> {

		public VersionNotCreatedBlock.VersionNotCreatedContent versionNotCreatedContent;

		public VersionNotCreatedBlock(B box) {
			super(box);
		}

		public void init() {
			super.init();
			// Same create-once guard as in the template, keyed on this block's field.
			if (versionNotCreatedContent == null) versionNotCreatedContent = register(new VersionNotCreatedContent(box()).id("a1331743263").owner(AbstractLanguageHelpTemplate.this));
		}

		public void unregister() {
			super.unregister();
			if (versionNotCreatedContent != null)versionNotCreatedContent.unregister();
		}

		public class VersionNotCreatedContent extends Block<BlockNotifier, B> {

			public VersionNotCreatedContent.VersionNotCreatedText versionNotCreatedText;
			public VersionNotCreatedContent.CreateVersion createVersion;

			public VersionNotCreatedContent(B box) {
				super(box);
			}

			public void init() {
				super.init();
				// Both children of the content are created here, text before button, each only
				// when its field is still null.
				if (versionNotCreatedText == null) versionNotCreatedText = register(new VersionNotCreatedText(box()).id("a1165608347").owner(AbstractLanguageHelpTemplate.this));
				if (createVersion == null) createVersion = register(new CreateVersion(box()).id("a556790852").owner(AbstractLanguageHelpTemplate.this));
			}

			public void unregister() {
				super.unregister();
				if (versionNotCreatedText != null)versionNotCreatedText.unregister();
				if (createVersion != null)createVersion.unregister();
			}

			public class VersionNotCreatedText extends Text<TextNotifier, B> {

				public VersionNotCreatedText(B box) {
					super(box);
					_value("This version of the DSL has not been defined yet. To define its help, you must first create the version.");
				}

				public void init() {
					super.init();
				}

				public void unregister() {
					super.unregister();
				}
			}

			public class CreateVersion extends Action<ActionNotifier, B> {

				public CreateVersion(B box) {
					super(box);
					_title("Create version");
					// Enum lookup by name: Java's valueOf throws IllegalArgumentException if Mode
					// has no constant named Button, which would make this constructor fail.
					_mode(Actionable.Mode.valueOf("Button"));
				}

				public void init() {
					super.init();
				}

				public void unregister() {
					super.unregister();
				}
			}
		}
	}

	public class VersionBlock extends Block<BlockNotifier, B> {

		public VersionBlock.HelpEditor helpEditor;

		public VersionBlock(B box) {
			super(box);
		}

		public void init() {
			super.init();
			// the editor is also exposed directly on the template
			if (helpEditor == null) helpEditor = AbstractLanguageHelpTemplate.this.helpEditor = register(new HelpEditor(box()).id("a1854569451").owner(AbstractLanguageHelpTemplate.this));
		}

		public void unregister() {
			super.unregister();
			// Ends the cascade started by the template's remove; the editor's own unregister only
			// calls the base.
			if (helpEditor != null)helpEditor.unregister();
		}

		public class HelpEditor extends DisplayStamp<DisplayStampNotifier, B> {

			public HelpEditor(B box) {
				super(box);
			}

			public void init() {
				super.init();
			}

			public void unregister() {
				super.unregister();
			}
		}
	}
}
