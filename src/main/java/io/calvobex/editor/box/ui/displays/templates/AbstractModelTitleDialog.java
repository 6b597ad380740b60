/*
 * Builds the widget tree for a dialog that sets a model's title, plus a second dialog with one
 * text field and Cancel/Add buttons, on the Alexandria UI framework. The outer init registers both
 * dialogs, and each container's init registers its own children. After that, the outer init copies
 * references down the chain into flat public fields, so subclasses can reach any widget in one
 * step. A radio selector switches between a simple title block, which holds an editable field, and
 * a qualified block, which holds a read-only field and project and module combo boxes. Widgets
 * inside the two conditional blocks are created in initConditional, which also fills in the flat
 * fields that were still null.
 */
package io.calvobex.editor.box.ui.displays.templates;

import io.intino.alexandria.core.Box;
import io.intino.alexandria.ui.displays.notifiers.ActionNotifier;
import io.intino.alexandria.ui.displays.notifiers.BlockConditionalNotifier;
import io.intino.alexandria.ui.displays.notifiers.BlockNotifier;
import io.intino.alexandria.ui.displays.notifiers.CloseDialogNotifier;
import io.intino.alexandria.ui.displays.notifiers.DialogNotifier;
import io.intino.alexandria.ui.displays.notifiers.DividerNotifier;
import io.intino.alexandria.ui.displays.notifiers.SelectorComboBoxNotifier;
import io.intino.alexandria.ui.displays.notifiers.SelectorRadioBoxNotifier;
import io.intino.alexandria.ui.displays.notifiers.TemplateNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextEditableNotifier;
import io.intino.alexandria.ui.displays.notifiers.TextNotifier;
import io.calvobex.editor.box.EditorBox;

/**
 * Abstract template, generic over the box type B, that owns the whole tree. Its public fields are
 * shortcuts to nested widgets and stay null until the matching container has been initialised.
 */
public abstract class AbstractModelTitleDialog<B extends Box> extends io.intino.alexandria.ui.displays.components.Template<TemplateNotifier, Void, B> {
	/**
	 * Root of the title dialog. init creates it unless a value is already assigned.
	 */
	public AbstractModelTitleDialog<B>.Dialog dialog;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content content;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TypeSelector typeSelector;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TypeSelector.SimpleOption simpleOption;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TypeSelector.QualifiedOption qualifiedOption;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer titleContainer;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.SimpleTitleBlock simpleTitleBlock;
	/**
	 * Lives inside a conditional block, so it can still be null after init.
	 * SimpleTitleBlock.initConditional assigns it later if so.
	 */
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.SimpleTitleBlock.TitleField titleField;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock qualifiedTitleBlock;
	/**
	 * This field and the project and module fields below sit under QualifiedTitleBlock. If init
	 * copies them as null, QualifiedTitleBlock.initConditional fills them in.
	 */
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedTitleField qualifiedTitleField;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors qualifiedSelectors;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow projectRow;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow.ProjectLabel projectLabel;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow.ProjectSelector projectSelector;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow.AddProjectLink addProjectLink;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow moduleRow;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow.ModuleLabel moduleLabel;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow.ModuleSelector moduleSelector;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow.AddModuleLink addModuleLink;
	/**
	 * The title dialog's divider. The add dialog's divider is held in separator_, so the two names
	 * do not clash.
	 */
	public AbstractModelTitleDialog<EditorBox>.Dialog.Separator separator;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Buttons buttons;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Buttons.CancelButton cancelButton;
	public AbstractModelTitleDialog<EditorBox>.Dialog.Buttons.Save save;
	/**
	 * Root of the second dialog. Its parts are stored in fieldBlock, addField and the
	 * underscore-suffixed fields.
	 */
	public AbstractModelTitleDialog<B>.AddDialog addDialog;
	public AbstractModelTitleDialog<EditorBox>.AddDialog.FieldBlock fieldBlock;
	public AbstractModelTitleDialog<EditorBox>.AddDialog.FieldBlock.AddField addField;
	/**
	 * The trailing underscore tells these add-dialog parts apart from the title dialog's
	 * separator, buttons and cancelButton.
	 */
	public AbstractModelTitleDialog<EditorBox>.AddDialog.Separator separator_;
	public AbstractModelTitleDialog<EditorBox>.AddDialog.Buttons buttons_;
	public AbstractModelTitleDialog<EditorBox>.AddDialog.Buttons.CancelButton cancelButton_;
	public AbstractModelTitleDialog<EditorBox>.AddDialog.Buttons.Add add;

	/**
	 * Gives the template the fixed id "modelTitleDialog". Every child is built later in init, not
	 * here.
	 */
	public AbstractModelTitleDialog(B box) {
		super(box);
		id("modelTitleDialog");
	}

	@Override
	public void init() {
		// The framework init runs first, so box() and registration are ready before any child is
		// created.
		super.init();
		// The null check keeps a dialog that was assigned earlier, so calling init again does not
		// build a second tree. register attaches the child, and owner points back to this
		// template.
		if(this.dialog == null) this.dialog = register(new Dialog(box()).id("a_1233503119").owner(this));
		// Each copy is guarded by its parent's field, so a missing level leaves its whole subtree
		// null instead of throwing. For example, if content were null, typeSelector,
		// titleContainer and every field below them would stay null.
		if(this.dialog != null) this.content = this.dialog.content;
		if(this.content != null) this.typeSelector = this.dialog.content.typeSelector;
		if(this.typeSelector != null) this.simpleOption = this.dialog.content.typeSelector.simpleOption;
		if(this.typeSelector != null) this.qualifiedOption = this.dialog.content.typeSelector.qualifiedOption;
		if(this.content != null) this.titleContainer = this.dialog.content.titleContainer;
		// The path is read through this.dialog rather than through the flat field. Both refer to
		// the same object at this point, because each flat field was just copied from that path.
		if(this.titleContainer != null) this.simpleTitleBlock = this.dialog.content.titleContainer.simpleTitleBlock;
		// simpleTitleBlock.titleField is created only in initConditional, so this copy may give
		// null. The conditional block fills it in later.
		if(this.simpleTitleBlock != null) this.titleField = this.dialog.content.titleContainer.simpleTitleBlock.titleField;
		if(this.titleContainer != null) this.qualifiedTitleBlock = this.dialog.content.titleContainer.qualifiedTitleBlock;
		// Like titleField, these qualified fields exist only once
		// QualifiedTitleBlock.initConditional has run. Until then the copies may be null.
		if(this.qualifiedTitleBlock != null) this.qualifiedTitleField = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedTitleField;
		if(this.qualifiedTitleBlock != null) this.qualifiedSelectors = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors;
		if(this.qualifiedSelectors != null) this.projectRow = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow;
		if(this.projectRow != null) this.projectLabel = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow.projectLabel;
		if(this.projectRow != null) this.projectSelector = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow.projectSelector;
		if(this.projectRow != null) this.addProjectLink = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow.addProjectLink;
		if(this.qualifiedSelectors != null) this.moduleRow = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow;
		if(this.moduleRow != null) this.moduleLabel = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow.moduleLabel;
		if(this.moduleRow != null) this.moduleSelector = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow.moduleSelector;
		if(this.moduleRow != null) this.addModuleLink = this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow.addModuleLink;
		// separator and buttons hang directly off the dialog, so they are guarded by dialog
		// instead of content.
		if(this.dialog != null) this.separator = this.dialog.separator;
		if(this.dialog != null) this.buttons = this.dialog.buttons;
		if(this.buttons != null) this.cancelButton = this.dialog.buttons.cancelButton;
		if(this.buttons != null) this.save = this.dialog.buttons.save;
		// Same guarded create-then-copy pattern as the title dialog, applied to the add dialog.
		if(this.addDialog == null) this.addDialog = register(new AddDialog(box()).id("a_1331189376").owner(this));
		if(this.addDialog != null) this.fieldBlock = this.addDialog.fieldBlock;
		if(this.fieldBlock != null) this.addField = this.addDialog.fieldBlock.addField;
		// The add dialog's own separator and buttons go into the underscore fields, not into
		// separator and buttons.
		if(this.addDialog != null) this.separator_ = this.addDialog.separator;
		if(this.addDialog != null) this.buttons_ = this.addDialog.buttons;
		if(this.buttons_ != null) this.cancelButton_ = this.addDialog.buttons.cancelButton;
		if(this.buttons_ != null) this.add = this.addDialog.buttons.add;
		// Ties the simple block to the selector option whose name is "simpleOption", which
		// SimpleOption sets in its constructor. Renaming one string without the other breaks the
		// link between the radio choice and the block.
		if(this.simpleTitleBlock != null) this.simpleTitleBlock.bindTo(this.typeSelector, "simpleOption");
		// Same binding for the qualified block. The string must match the name set in the
		// QualifiedOption constructor.
		if(this.qualifiedTitleBlock != null) this.qualifiedTitleBlock.bindTo(this.typeSelector, "qualifiedOption");
		// Each CloseDialog must be bound to the dialog it closes. This Cancel closes the title
		// dialog, and the next one closes the add dialog.
		if(this.cancelButton != null) this.cancelButton.bindTo(this.dialog);
		if(this.cancelButton_ != null) this.cancelButton_.bindTo(this.addDialog);
	}

	@Override
	public void remove() {
		// Removes the template first, then unregisters both dialogs. Their unregister methods
		// cascade down through every nested container.
		super.remove();
		if(dialog != null) dialog.unregister();
		if(addDialog != null) addDialog.unregister();
	}


	/**
	 * The title dialog. It stacks the content block, a divider and a button row, in that order of
	 * registration.
	 */
	public class Dialog extends io.intino.alexandria.ui.displays.components.Dialog<DialogNotifier, B> {
		public AbstractModelTitleDialog<EditorBox>.Dialog.Content content;
		public AbstractModelTitleDialog<EditorBox>.Dialog.Separator separator;
		public AbstractModelTitleDialog<EditorBox>.Dialog.Buttons buttons;

		public Dialog(B box) {
			super(box);
		}

		@Override
		public void init() {
			super.init();
			// The owner is the outer template, not this Dialog. The same holds for every widget in
			// the tree, so they all report to one AbstractModelTitleDialog.
			if(content == null) content = register(new Content(box()).id("a137068361").owner(AbstractModelTitleDialog.this));
			if(separator == null) separator = register(new Separator(box()).id("a778567133").owner(AbstractModelTitleDialog.this));
			if(buttons == null) buttons = register(new Buttons(box()).id("a2034059100").owner(AbstractModelTitleDialog.this));
		}

		@Override
		public void unregister() {
			// Unregisters itself before its children. The nested unregister overrides follow the
			// same parent-first order.
			super.unregister();
			if(content != null) content.unregister();
			if(separator != null) separator.unregister();
			if(buttons != null) buttons.unregister();
		}


		/**
		 * Holds the type selector above the title container.
		 */
		public class Content extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
			public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TypeSelector typeSelector;
			public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer titleContainer;

			public Content(B box) {
				super(box);
			}

			@Override
			public void init() {
				super.init();
				if(typeSelector == null) typeSelector = register(new TypeSelector(box()).id("a2082232672").owner(AbstractModelTitleDialog.this));
				if(titleContainer == null) titleContainer = register(new TitleContainer(box()).id("a1430075711").owner(AbstractModelTitleDialog.this));
			}

			@Override
			public void unregister() {
				super.unregister();
				if(typeSelector != null) typeSelector.unregister();
				if(titleContainer != null) titleContainer.unregister();
			}


			/**
			 * Radio selector that chooses between the simple and the qualified title form.
			 */
			public class TypeSelector extends io.intino.alexandria.ui.displays.components.SelectorRadioBox<SelectorRadioBoxNotifier, B> {
				public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TypeSelector.SimpleOption simpleOption;
				public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TypeSelector.QualifiedOption qualifiedOption;

				public TypeSelector(B box) {
					super(box);
					// Turning off multiple selection makes the two options mutually exclusive, so
					// at most one of the bound title blocks is selected.
					_multipleSelection(false);
				}

				@Override
				public void init() {
					super.init();
					// Registration order sets the order of the options: simple first, then
					// qualified.
					if(simpleOption == null) simpleOption = register(new SimpleOption(box()).id("a152790342").owner(AbstractModelTitleDialog.this));
					if(qualifiedOption == null) qualifiedOption = register(new QualifiedOption(box()).id("a_1274777774").owner(AbstractModelTitleDialog.this));
				}

				@Override
				public void unregister() {
					super.unregister();
					if(simpleOption != null) simpleOption.unregister();
					if(qualifiedOption != null) qualifiedOption.unregister();
				}


				/**
				 * A text widget used as a selector option. Its name is the key that
				 * SimpleTitleBlock is bound to in the outer init.
				 */
				public class SimpleOption extends io.intino.alexandria.ui.displays.components.Text<TextNotifier, B> implements io.intino.alexandria.ui.displays.components.selector.SelectorOption {

					public SimpleOption(B box) {
						super(box);
						// Must equal the string passed to simpleTitleBlock.bindTo in the outer
						// init.
						name("simpleOption");
						// The label the user sees for this option. Only name is used for the
						// binding.
						_value("Simple name");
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

				/**
				 * Second selector option, keyed by "qualifiedOption" for QualifiedTitleBlock.
				 */
				public class QualifiedOption extends io.intino.alexandria.ui.displays.components.Text<TextNotifier, B> implements io.intino.alexandria.ui.displays.components.selector.SelectorOption {

					public QualifiedOption(B box) {
						super(box);
						// Must equal the string passed to qualifiedTitleBlock.bindTo in the outer
						// init.
						name("qualifiedOption");
						_value("Qualified name");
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

			/**
			 * Plain block that holds both conditional title blocks side by side. Which one is in
			 * use depends on the selector binding.
			 */
			public class TitleContainer extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
				public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.SimpleTitleBlock simpleTitleBlock;
				public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock qualifiedTitleBlock;

				public TitleContainer(B box) {
					super(box);
				}

				@Override
				public void init() {
					super.init();
					if(simpleTitleBlock == null) simpleTitleBlock = register(new SimpleTitleBlock(box()).id("a430881817").owner(AbstractModelTitleDialog.this));
					if(qualifiedTitleBlock == null) qualifiedTitleBlock = register(new QualifiedTitleBlock(box()).id("a_1684344353").owner(AbstractModelTitleDialog.this));
				}

				@Override
				public void unregister() {
					super.unregister();
					if(simpleTitleBlock != null) simpleTitleBlock.unregister();
					if(qualifiedTitleBlock != null) qualifiedTitleBlock.unregister();
				}


				/**
				 * Conditional block bound to the simple option. Its child is created in
				 * initConditional instead of in an init override.
				 */
				public class SimpleTitleBlock extends io.intino.alexandria.ui.displays.components.BlockConditional<BlockConditionalNotifier, B> {
					public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.SimpleTitleBlock.TitleField titleField;

					public SimpleTitleBlock(B box) {
						super(box);
					}

					/**
					 * Calls super.init itself, then creates the title field. It then copies the
					 * field into the outer template, reaching it through
					 * dialog.content.titleContainer.simpleTitleBlock. This requires the outer init
					 * to have set those levels.
					 */
					public void initConditional() {
						super.init();
						// The null check means calling this again reuses the existing field.
						if(titleField == null) titleField = register(new TitleField(box()).id("a_1188919960").owner(AbstractModelTitleDialog.this));
						// Fills in the outer shortcut only if the outer init left it null, so a
						// value assigned earlier is kept.
						if(AbstractModelTitleDialog.this.titleField == null) AbstractModelTitleDialog.this.titleField = AbstractModelTitleDialog.this.dialog.content.titleContainer.simpleTitleBlock.titleField;
					}

					@Override
					public void unregister() {
						super.unregister();
						if(titleField != null) titleField.unregister();
					}


					/**
					 * Editable text input for a plain, unqualified title. No handlers are attached
					 * in this class.
					 */
					public class TitleField extends io.intino.alexandria.ui.displays.components.TextEditable<TextEditableNotifier, B> {

						public TitleField(B box) {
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

				/**
				 * Conditional block bound to the qualified option. It holds a read-only title
				 * field and the project and module selectors.
				 */
				public class QualifiedTitleBlock extends io.intino.alexandria.ui.displays.components.BlockConditional<BlockConditionalNotifier, B> {
					public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedTitleField qualifiedTitleField;
					public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors qualifiedSelectors;

					public QualifiedTitleBlock(B box) {
						super(box);
					}

					/**
					 * Calls super.init, creates both children, then fills in every outer shortcut
					 * below this block that is still null.
					 */
					public void initConditional() {
						super.init();
						if(qualifiedTitleField == null) qualifiedTitleField = register(new QualifiedTitleField(box()).id("a_66266914").owner(AbstractModelTitleDialog.this));
						// The QualifiedSelectors registered here creates its own rows in its init.
						// The following lines read through those rows.
						if(qualifiedSelectors == null) qualifiedSelectors = register(new QualifiedSelectors(box()).id("a226847833").owner(AbstractModelTitleDialog.this));
						if(AbstractModelTitleDialog.this.qualifiedTitleField == null) AbstractModelTitleDialog.this.qualifiedTitleField = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedTitleField;
						if(AbstractModelTitleDialog.this.qualifiedSelectors == null) AbstractModelTitleDialog.this.qualifiedSelectors = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors;
						// From here on the code reads qualifiedSelectors.projectRow and
						// qualifiedSelectors.moduleRow and their children. Those exist only after
						// QualifiedSelectors.init and the row inits have run.
						if(AbstractModelTitleDialog.this.projectRow == null) AbstractModelTitleDialog.this.projectRow = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow;
						// Dereferences projectRow, so that row must already exist when this line
						// runs. The same applies to moduleRow in the lines below.
						if(AbstractModelTitleDialog.this.projectLabel == null) AbstractModelTitleDialog.this.projectLabel = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow.projectLabel;
						if(AbstractModelTitleDialog.this.projectSelector == null) AbstractModelTitleDialog.this.projectSelector = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow.projectSelector;
						if(AbstractModelTitleDialog.this.addProjectLink == null) AbstractModelTitleDialog.this.addProjectLink = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.projectRow.addProjectLink;
						if(AbstractModelTitleDialog.this.moduleRow == null) AbstractModelTitleDialog.this.moduleRow = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow;
						if(AbstractModelTitleDialog.this.moduleLabel == null) AbstractModelTitleDialog.this.moduleLabel = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow.moduleLabel;
						if(AbstractModelTitleDialog.this.moduleSelector == null) AbstractModelTitleDialog.this.moduleSelector = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow.moduleSelector;
						if(AbstractModelTitleDialog.this.addModuleLink == null) AbstractModelTitleDialog.this.addModuleLink = AbstractModelTitleDialog.this.dialog.content.titleContainer.qualifiedTitleBlock.qualifiedSelectors.moduleRow.addModuleLink;
					}

					@Override
					public void unregister() {
						super.unregister();
						if(qualifiedTitleField != null) qualifiedTitleField.unregister();
						if(qualifiedSelectors != null) qualifiedSelectors.unregister();
					}


					/**
					 * Title field for the qualified form. It is marked read-only, so it does not
					 * take typing.
					 */
					public class QualifiedTitleField extends io.intino.alexandria.ui.displays.components.TextEditable<TextEditableNotifier, B> {

						public QualifiedTitleField(B box) {
							super(box);
							// Sets read-only at construction, so the field cannot be edited from
							// the start.
							_readonly(true);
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

					/**
					 * Groups the project row and the module row under the qualified title field.
					 */
					public class QualifiedSelectors extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
						public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow projectRow;
						public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow moduleRow;

						public QualifiedSelectors(B box) {
							super(box);
						}

						@Override
						public void init() {
							super.init();
							// Registers the project row before the module row, which fixes their
							// order on screen.
							if(projectRow == null) projectRow = register(new ProjectRow(box()).id("a_942378874").owner(AbstractModelTitleDialog.this));
							if(moduleRow == null) moduleRow = register(new ModuleRow(box()).id("a1116048346").owner(AbstractModelTitleDialog.this));
						}

						@Override
						public void unregister() {
							super.unregister();
							if(projectRow != null) projectRow.unregister();
							if(moduleRow != null) moduleRow.unregister();
						}


						/**
						 * One row with a label, a project combo box and a link for adding a
						 * project.
						 */
						public class ProjectRow extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
							public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow.ProjectLabel projectLabel;
							public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow.ProjectSelector projectSelector;
							public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ProjectRow.AddProjectLink addProjectLink;

							public ProjectRow(B box) {
								super(box);
							}

							@Override
							public void init() {
								super.init();
								// Label, combo box and link are registered in that order, so they
								// appear left to right in the same sequence.
								if(projectLabel == null) projectLabel = register(new ProjectLabel(box()).id("a_121333962").owner(AbstractModelTitleDialog.this));
								if(projectSelector == null) projectSelector = register(new ProjectSelector(box()).id("a_1971565755").owner(AbstractModelTitleDialog.this));
								if(addProjectLink == null) addProjectLink = register(new AddProjectLink(box()).id("a1115701381").owner(AbstractModelTitleDialog.this));
							}

							@Override
							public void unregister() {
								super.unregister();
								if(projectLabel != null) projectLabel.unregister();
								if(projectSelector != null) projectSelector.unregister();
								if(addProjectLink != null) addProjectLink.unregister();
							}


							/**
							 * Static caption for the project combo box.
							 */
							public class ProjectLabel extends io.intino.alexandria.ui.displays.components.Text<TextNotifier, B> {

								public ProjectLabel(B box) {
									super(box);
									_value("Project");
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

							/**
							 * Combo box for picking one project. No options are filled in by this
							 * class.
							 */
							public class ProjectSelector extends io.intino.alexandria.ui.displays.components.SelectorComboBox<SelectorComboBoxNotifier, B> {

								public ProjectSelector(B box) {
									super(box);
									// Single selection, so at most one project can be chosen.
									_multipleSelection(false);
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

							/**
							 * Action shown as a link instead of a button. Nothing in this class
							 * handles a click.
							 */
							public class AddProjectLink extends io.intino.alexandria.ui.displays.components.Action<ActionNotifier, B> {

								public AddProjectLink(B box) {
									super(box);
									_title("Add project");
									// Mode.valueOf looks up the enum constant by its exact name. A
									// string that is not a constant name throws
									// IllegalArgumentException when the widget is built.
									_mode(io.intino.alexandria.ui.displays.components.Actionable.Mode.valueOf("Link"));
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

						/**
						 * Same layout as ProjectRow, but for the module: label, combo box and add
						 * link.
						 */
						public class ModuleRow extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
							public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow.ModuleLabel moduleLabel;
							public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow.ModuleSelector moduleSelector;
							public AbstractModelTitleDialog<EditorBox>.Dialog.Content.TitleContainer.QualifiedTitleBlock.QualifiedSelectors.ModuleRow.AddModuleLink addModuleLink;

							public ModuleRow(B box) {
								super(box);
							}

							@Override
							public void init() {
								super.init();
								// Registration order puts the label first, then the selector, then
								// the link.
								if(moduleLabel == null) moduleLabel = register(new ModuleLabel(box()).id("a_1258390791").owner(AbstractModelTitleDialog.this));
								if(moduleSelector == null) moduleSelector = register(new ModuleSelector(box()).id("a_456183782").owner(AbstractModelTitleDialog.this));
								if(addModuleLink == null) addModuleLink = register(new AddModuleLink(box()).id("a452732024").owner(AbstractModelTitleDialog.this));
							}

							@Override
							public void unregister() {
								super.unregister();
								if(moduleLabel != null) moduleLabel.unregister();
								if(moduleSelector != null) moduleSelector.unregister();
								if(addModuleLink != null) addModuleLink.unregister();
							}


							/**
							 * Static caption for the module combo box.
							 */
							public class ModuleLabel extends io.intino.alexandria.ui.displays.components.Text<TextNotifier, B> {

								public ModuleLabel(B box) {
									super(box);
									_value("Module");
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

							/**
							 * Combo box for picking one module. No options are supplied by this
							 * class.
							 */
							public class ModuleSelector extends io.intino.alexandria.ui.displays.components.SelectorComboBox<SelectorComboBoxNotifier, B> {

								public ModuleSelector(B box) {
									super(box);
									// Single selection, so at most one module can be chosen.
									_multipleSelection(false);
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

							/**
							 * Link-style action for adding a module. No click handling is defined
							 * in this class.
							 */
							public class AddModuleLink extends io.intino.alexandria.ui.displays.components.Action<ActionNotifier, B> {

								public AddModuleLink(B box) {
									super(box);
									_title("Add module");
									// Same Link mode lookup as AddProjectLink. A misspelled
									// constant name would throw when the widget is built.
									_mode(io.intino.alexandria.ui.displays.components.Actionable.Mode.valueOf("Link"));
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
				}
			}
		}

		/**
		 * Divider between the title dialog's content and its button row. It has no children to
		 * register.
		 */
		public class Separator extends io.intino.alexandria.ui.displays.components.Divider<DividerNotifier, B> {

			public Separator(B box) {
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

		/**
		 * Button row of the title dialog: Cancel first, then Save.
		 */
		public class Buttons extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
			public AbstractModelTitleDialog<EditorBox>.Dialog.Buttons.CancelButton cancelButton;
			public AbstractModelTitleDialog<EditorBox>.Dialog.Buttons.Save save;

			public Buttons(B box) {
				super(box);
			}

			@Override
			public void init() {
				super.init();
				// Cancel is registered before Save, which puts it first in the row.
				if(cancelButton == null) cancelButton = register(new CancelButton(box()).id("a_2005818357").owner(AbstractModelTitleDialog.this));
				if(save == null) save = register(new Save(box()).id("a927063504").owner(AbstractModelTitleDialog.this));
			}

			@Override
			public void unregister() {
				super.unregister();
				if(cancelButton != null) cancelButton.unregister();
				if(save != null) save.unregister();
			}


			/**
			 * Closes its dialog when pressed. Which dialog that is comes from the bindTo call in
			 * the outer init.
			 */
			public class CancelButton extends io.intino.alexandria.ui.displays.components.CloseDialog<CloseDialogNotifier, B> {

				public CancelButton(B box) {
					super(box);
					_title("Cancel");
					// Shown as a button. The add links use Link mode instead.
					_mode(io.intino.alexandria.ui.displays.components.Actionable.Mode.valueOf("Button"));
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

			/**
			 * Save action. No handler is attached in this class, so saving has no effect until one
			 * is added.
			 */
			public class Save extends io.intino.alexandria.ui.displays.components.Action<ActionNotifier, B> {

				public Save(B box) {
					super(box);
					_title("Save");
					// Button mode, matching Cancel, so the two look alike in the row.
					_mode(io.intino.alexandria.ui.displays.components.Actionable.Mode.valueOf("Button"));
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

	/**
	 * Second dialog with a single text field and Cancel/Add buttons. It is registered beside the
	 * title dialog, not inside it.
	 */
	public class AddDialog extends io.intino.alexandria.ui.displays.components.Dialog<DialogNotifier, B> {
		public AbstractModelTitleDialog<EditorBox>.AddDialog.FieldBlock fieldBlock;
		public AbstractModelTitleDialog<EditorBox>.AddDialog.Separator separator;
		public AbstractModelTitleDialog<EditorBox>.AddDialog.Buttons buttons;

		public AddDialog(B box) {
			super(box);
		}

		@Override
		public void init() {
			super.init();
			// Same null-guarded create-and-register steps as in Dialog.init, all owned by the
			// outer template.
			if(fieldBlock == null) fieldBlock = register(new FieldBlock(box()).id("a971062660").owner(AbstractModelTitleDialog.this));
			if(separator == null) separator = register(new Separator(box()).id("a1808680881").owner(AbstractModelTitleDialog.this));
			if(buttons == null) buttons = register(new Buttons(box()).id("a_1391009323").owner(AbstractModelTitleDialog.this));
		}

		@Override
		public void unregister() {
			// Unregisters itself, then its field block, separator and buttons.
			super.unregister();
			if(fieldBlock != null) fieldBlock.unregister();
			if(separator != null) separator.unregister();
			if(buttons != null) buttons.unregister();
		}


		/**
		 * Wraps the add dialog's only input field.
		 */
		public class FieldBlock extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
			public AbstractModelTitleDialog<EditorBox>.AddDialog.FieldBlock.AddField addField;

			public FieldBlock(B box) {
				super(box);
			}

			@Override
			public void init() {
				super.init();
				// The null check reuses an existing field if init runs again.
				if(addField == null) addField = register(new AddField(box()).id("a999910023").owner(AbstractModelTitleDialog.this));
			}

			@Override
			public void unregister() {
				super.unregister();
				if(addField != null) addField.unregister();
			}


			/**
			 * Editable text input of the add dialog. It is reached from outside through the
			 * addField shortcut.
			 */
			public class AddField extends io.intino.alexandria.ui.displays.components.TextEditable<TextEditableNotifier, B> {

				public AddField(B box) {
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

		/**
		 * Divider between the add dialog's field and its buttons. It is separate from the title
		 * dialog's Separator.
		 */
		public class Separator extends io.intino.alexandria.ui.displays.components.Divider<DividerNotifier, B> {

			public Separator(B box) {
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

		/**
		 * Button row of the add dialog: Cancel first, then Add.
		 */
		public class Buttons extends io.intino.alexandria.ui.displays.components.Block<BlockNotifier, B> {
			public AbstractModelTitleDialog<EditorBox>.AddDialog.Buttons.CancelButton cancelButton;
			public AbstractModelTitleDialog<EditorBox>.AddDialog.Buttons.Add add;

			public Buttons(B box) {
				super(box);
			}

			@Override
			public void init() {
				super.init();
				// Cancel is registered before Add, the same order as in the title dialog's
				// Cancel/Save row.
				if(cancelButton == null) cancelButton = register(new CancelButton(box()).id("a1201180159").owner(AbstractModelTitleDialog.this));
				if(add == null) add = register(new Add(box()).id("a618192886").owner(AbstractModelTitleDialog.this));
			}

			@Override
			public void unregister() {
				super.unregister();
				if(cancelButton != null) cancelButton.unregister();
				if(add != null) add.unregister();
			}


			/**
			 * Closes the add dialog. The target is set by cancelButton_.bindTo(addDialog) in the
			 * outer init.
			 */
			public class CancelButton extends io.intino.alexandria.ui.displays.components.CloseDialog<CloseDialogNotifier, B> {

				public CancelButton(B box) {
					super(box);
					_title("Cancel");
					_mode(io.intino.alexandria.ui.displays.components.Actionable.Mode.valueOf("Button"));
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

			/**
			 * Add action of the second dialog. No handler is attached in this class.
			 */
			public class Add extends io.intino.alexandria.ui.displays.components.Action<ActionNotifier, B> {

				public Add(B box) {
					super(box);
					_title("Add");
					// Button mode, so Add looks the same as Cancel.
					_mode(io.intino.alexandria.ui.displays.components.Actionable.Mode.valueOf("Button"));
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
}
